/*
 * Exposes a payment request row's select box and action button as public finals fixed at
 * construction, with a bindable request that setItem supplies and getItem returns.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.PaymentRequest;

/**
 * A payment request row: the selection box (cbSelect), the amount and status, and the action
 * button (btnAction).
 */
public abstract class PaymentRequestRowBinding extends ViewDataBinding {

    public final AppCompatButton btnAction;
    public final CheckBox cbSelect;

    @Bindable
    protected PaymentRequest mItem;

    /**
     * The button comes before the checkbox. Their types differ, so swapping the two arguments
     * fails to compile.
     */
    protected PaymentRequestRowBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnAction,
            CheckBox cbSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.cbSelect = cbSelect;
    }

    public abstract void setItem(PaymentRequest item);

    /**
     * Returns the stored request, which is null before setItem runs.
     */
    public PaymentRequest getItem() {
        return mItem;
    }
}
