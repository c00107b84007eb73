/*
 * Connects the map view layout to CheckCardBinding, passing it the list view card, the satellite
 * check box and the count label found by id in slots 2, 4 and 3. No values are bound here: the
 * only dirty bit comes from invalidateAll. Each pass only rebinds the included toolbar in slot 1,
 * which is registered as a child and invalidated with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * The projects on a map: the toolbar, the list view card (back to the list) with the project
 * count, the satellite choice and the map fragment.
 */
public class ActivityProjectListMapViewBinding extends CheckCardBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, the toolbar include in slot 1 under the root, then the card, label
        // and check box.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewListView, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.chkSelect, 4);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityProjectListMapViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProjectListMapViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the CheckCardBinding constructor (card, check box, then label),
        // which is why slot 4 comes before slot 3.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (CheckBox) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits lets hasPendingBindings return false after the pass, even though
            // no view reads them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so the next pass redraws it.
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
