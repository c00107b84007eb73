/*
 * Casts the proposal screen's mapped views into the DetailScreenBinding fields and binds one
 * value, itemState. setItemState stores it, sets a dirty bit and requests a rebind;
 * executeBindings then writes its PV AC capacity into noteField before running the included
 * toolbar binding. The toolbar include is registered as a child, so hasPendingBindings and
 * invalidateAll cover it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model2.LeadToProposalResponse;

/**
 * The lead proposal: the PV AC capacity (filled from the loaded information, itemState), the
 * additional items, the quick and selected module and inverter makes with their add controls, the
 * amount, the send-email choice and the submit button; the main layout shows once the proposal has
 * loaded.
 */
public class ActivityLeadProposalBinding extends DetailScreenBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 slots: the root at 0, the toolbar include at 1, and the ids below in slots 2 to 16.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 2);
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.edittextProjectPvCapacity, 4);
        sViewsWithIds.put(R.id.imgAddItem, 5);
        sViewsWithIds.put(R.id.firstList, 6);
        sViewsWithIds.put(R.id.ivAddModule, 7);
        sViewsWithIds.put(R.id.thirdList, 8);
        sViewsWithIds.put(R.id.fifthList, 9);
        sViewsWithIds.put(R.id.ivAddInverter, 10);
        sViewsWithIds.put(R.id.secondList, 11);
        sViewsWithIds.put(R.id.fourthList, 12);
        sViewsWithIds.put(R.id.layoutTwo, 13);
        sViewsWithIds.put(R.id.statusText, 14);
        sViewsWithIds.put(R.id.selectCheckBox, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }

    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLeadProposalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityLeadProposalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 4, 5, 7, 10 and 16 are each passed twice, so those pairs of superclass
        // parameters share one object; each cast must match that slot's view type.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[16]
                , (CheckBox) bindings[15]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[2]
                , (LinearLayout) bindings[13]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[9]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (TextView) bindings[14]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[3]
                , (AppCompatButton) bindings[16]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
        );
        // Registers the toolbar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemState(LeadToProposalResponse.Information itemState) {
        this.itemState = itemState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadToProposalResponse.Information itemState = this.itemState;
        // 0x3 is the itemState bit or the invalidate-all bit, so the capacity is written on the
        // first pass and after every setItemState.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null itemState yields null, and so does a non-null one with a null capacity;
            // either way setText receives null and the field is emptied.
            String capacity = itemState != null ? itemState.getPvAcCapacity() : null;
            TextViewBindingAdapter.setText(this.noteField, capacity);
        }
        // The toolbar's own pending bindings run on every pass, regardless of this binding's
        // flags.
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
            // 0x2 replaces the flags and lies inside 0x3, so the next pass rewrites the capacity;
            // the toolbar is invalidated too.
            mDirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
