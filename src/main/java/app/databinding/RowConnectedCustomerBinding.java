/*
 * Binds a connected-customer row by writing a CustomerEntry's e-mail as the text of editButton and
 * its mobile as the text of selectButton. Both buttons are found through the id table and handed
 * to the superclass; only the root layout comes from a binding tag. setItem sets dirty bit 0x1 and
 * requests a rebind. executeBindings applies both texts after clearing the flags under the lock,
 * using null when no item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ConnectedCustomer;
import com.greensolar.app.R;

/**
 * Binding of row_connected_customer; the item's e-mail and mobile label its two buttons.
 */
public class RowConnectedCustomerBinding extends CustomerItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id table maps R.id.editButton to slot 1 and R.id.selectButton to slot 2, matching
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editButton, 1);
        sViewsWithIds.put(R.id.selectButton, 2);
    }

    private final LinearLayout mboundView0;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowConnectedCustomerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowConnectedCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending 0x1 is dropped, but 0x2 still passes the 0x3
            // test and rebinds both buttons.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(ConnectedCustomer.CustomerEntry item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectedCustomer.CustomerEntry item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText accepts a Button because Button is a TextView.
            TextViewBindingAdapter.setText(this.editButton, item != null ? item.getEmail() : null);
            TextViewBindingAdapter.setText(this.selectButton, item != null ? item.getMobile() : null);
        }
    }
}
