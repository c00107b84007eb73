/*
 * Binds one checklist item row that carries a quantity: the parent receives the edit text in slot
 * 1, and this class keeps the root and the text view in slot 2. setItem stores a CheckListItem and
 * raises dirty bit 0x1, invalidateAll replaces the flags with 0x2, and executeBindings takes and
 * clears them under the lock, then writes the item's text and quantity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model2.CheckList;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds row_installation_inner_activity_with_quantity_item: item fills mboundView1; item fills
 * quantity.
 */
public class RowInstallationInnerActivityWithQuantityItemBinding extends InstallationQuantityItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings still fills all three slots read by the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public RowInstallationInnerActivityWithQuantityItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowInstallationInnerActivityWithQuantityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // quantity is the parent's field; clearing its tag drops the binding marker the layout
        // gave it.
        this.quantity.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CheckList.CheckListItem item) {
        // item is a parent field, stored before the flag is raised so the next bind reads it.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the item changed before the rebind is requested.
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
        CheckList.CheckListItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null to both views, which empties them.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getText() : null);
            // String.valueOf turns the quantity into text, e.g. a quantity of 3 becomes "3".
            TextViewBindingAdapter.setText(this.quantity, item != null ? String.valueOf(item.getQuantity()) : null);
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
            // Assignment, not OR: 0x2 alone still passes the 0x3 test, so the full bind runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
