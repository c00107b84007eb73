/*
 * Binds a payment summary row whose layout has only its root view. setViewModel stores the summary
 * item, sets bit 0x1, notifies observers and asks for a rebind. executeBindings then only reads
 * and clears mDirtyFlags under the lock, so no view changes, and hasPendingBindings turns false
 * after that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.model.PaymentSummaryItem;

/**
 * A payment summary row. The summary item (viewModel) declares no values yet, so the row keeps it
 * without writing views.
 */
public class RowPaymentSummaryItemBinding extends EmptyStateBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RowPaymentSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the tagged root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowPaymentSummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(PaymentSummaryItem viewModel) {
        this.mViewModel = viewModel;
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
            // Zeroing the flags is the whole effect of a pass, and it is what makes
            // hasPendingBindings report false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentSummaryItem viewModel = this.mViewModel;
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
            // The constructor's call replaces the initial -1 with 0x2, which still counts as
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
