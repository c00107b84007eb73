/*
 * Connects the proposal layout to CardListBinding2, handing it the ten views in slots 1 to 10: the
 * submit button, card, both check boxes, the add image, both lists, the title, the toolbar binding
 * and the footer text. No values are bound here; the only dirty bit comes from invalidateAll. Each
 * pass rebinds the toolbar binding, which is registered as a child and invalidated together with
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * The proposal screen: the toolbar, the email list with its add control, the proposal card with
 * its title, status and documents, the customer and team email choices and the submit button.
 */
public class ActivityProposalBinding extends CardListBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: root 0, the toolbar include in slot 1 under the root, and ten views by id
        // in slots 2 to 10.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAddEmail, 2);
        sViewsWithIds.put(R.id.firstList, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.footerText, 6);
        sViewsWithIds.put(R.id.secondList, 7);
        sViewsWithIds.put(R.id.firstCheckBox, 8);
        sViewsWithIds.put(R.id.secondCheckBox, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityProposalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityProposalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the CardListBinding2 parameter order, not slot order: slot 10 comes
        // first and slot 1 is second to last.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[10]
                , (CardView) bindings[4]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[9]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (TextView) bindings[6]
        );
        // toolbarBinding is the field the superclass constructor assigned from slot 1.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared so that hasPendingBindings turns false after the pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated along with this binding, so both are redrawn on the next
        // pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
