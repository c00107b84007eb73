package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ReceivePaymentModel;

/**
 * A payment request row of the receive-payment list: the project, request and amounts, and the
 * more and remind buttons shown while actions are allowed.
 */
public abstract class ReceivePaymentBinding extends ViewDataBinding {

    public final AppCompatButton moreButton;
    public final AppCompatButton remindButton;

    @Bindable
    protected ReceivePaymentModel mPaymentRequest;
    @Bindable
    protected boolean mShowActions;

    protected ReceivePaymentBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton moreButton,
            AppCompatButton remindButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
        this.remindButton = remindButton;
    }

    public abstract void setPaymentRequest(ReceivePaymentModel paymentRequest);

    public ReceivePaymentModel getPaymentRequest() {
        return mPaymentRequest;
    }

    public abstract void setShowActions(boolean showActions);

    public boolean getShowActions() {
        return mShowActions;
    }
}
