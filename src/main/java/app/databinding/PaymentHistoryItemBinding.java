/*
 * Gives the payment history row one bindable transaction and no exposed views. getItem returns
 * mItem, which only a subclass's setItem can fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.ApplicationPaymentHistoryResponse;

/**
 * A payment history row; the transaction is bound through setItem.
 */
public abstract class PaymentHistoryItemBinding extends ViewDataBinding {

    /**
     * Being bindable lets changes be announced under its BR id. It is null before setItem runs.
     */
    @Bindable
    protected ApplicationPaymentHistoryResponse.TransactionModel mItem;

    protected PaymentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ApplicationPaymentHistoryResponse.TransactionModel item);

    public ApplicationPaymentHistoryResponse.TransactionModel getItem() {
        return mItem;
    }
}
