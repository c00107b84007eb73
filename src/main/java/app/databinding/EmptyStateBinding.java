/*
 * Abstract data-binding holder with no widget fields, bound only to a PaymentSummaryItem through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.PaymentSummaryItem;

public abstract class EmptyStateBinding extends ViewDataBinding
{
    protected PaymentSummaryItem mViewModel;
    
    protected EmptyStateBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    public abstract void setViewModel(final PaymentSummaryItem p0);
}
