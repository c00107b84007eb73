/*
 * Fills one payment-history row from a transaction model, writing its amount, date, mode and
 * transaction id into four text views. The constructor maps the layout's views and calls
 * invalidateAll. setItem stores the transaction, marks it dirty and asks for a rebind. The later
 * executeBindings pass reads and clears the dirty bits under the object's lock before writing the
 * texts. mDirtyFlags is the state these methods share, and hasPendingBindings reports whether any
 * bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.ApplicationPaymentHistoryResponse;

/**
 * The transaction (item) fills the amount, date, mode and transaction id.
 */
public class RowPaymentHistoryItemBinding extends PaymentHistoryItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so a
     * new row still binds once.
     */
    private long mDirtyFlags = -1L;

    public RowPaymentHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of five views, indexes 0 to 4,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowPaymentHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ApplicationPaymentHistoryResponse.TransactionModel item) {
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
        ApplicationPaymentHistoryResponse.TransactionModel item = this.mItem;
        // Example: after construction the flags are 0x2 and setItem makes them 0x3. This pass then
        // sees 0x3 & 0x3 = 3, writes the texts and leaves the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item nothing is written, so the views keep whatever text they last had.
            if (item != null) {
                TextViewBindingAdapter.setText(this.mboundView1, item.getAmount());
                TextViewBindingAdapter.setText(this.mboundView2, item.getDate());
                TextViewBindingAdapter.setText(this.mboundView3, item.getMode());
                TextViewBindingAdapter.setText(this.mboundView4, item.getTransactionId());
            }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
