/*
 * Shows an AssigneeItem in one check box, with its name as the label and its checked value as the
 * state. Both are written together when the item flag or the invalidate-all flag is set. The root
 * and the check box are found through binding tags, so no id table is needed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.AssigneeItem;

/**
 * Binds row_enquiry_assignee_member: item fills mboundView1; item checks mboundView1.
 */
public class RowEnquiryAssigneeMemberBinding extends AssigneeMemberRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final CheckBox mboundView1;

    public RowEnquiryAssigneeMemberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowEnquiryAssigneeMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(AssigneeItem item) {
        // The item is stored first, so the rebind that follows reads the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssigneeItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // The check box is itself the text view here, so the name becomes its label.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
            // The box is checked only when getChecked() equals 1; any other value, or a null item,
            // leaves it unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, item != null && item.getChecked() == 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 is enough for the first pass, since executeBindings tests the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
