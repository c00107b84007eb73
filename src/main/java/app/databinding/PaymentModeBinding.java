/*
 * Describes the payment mode spinner row for its generated binding: one text view, spinnerView,
 * and a payment mode item passed in through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.PaymentModeSource;

/**
 * Base of the row_payment_mode_spinner binding: the views and variables its users reach.
 */
public abstract class PaymentModeBinding extends ViewDataBinding {

    @NonNull
    public final TextView spinnerView;

    /**
     * Not bindable and not set by this class. It stays null until a subclass's setItem stores the
     * mode, and nothing here reads it back.
     */
    protected PaymentModeSource.PaymentMode item;

    protected PaymentModeBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 TextView spinnerView) {
        super(bindingComponent, root, localFieldCount);
        this.spinnerView = spinnerView;
    }

    public abstract void setItem(PaymentModeSource.PaymentMode item);
}
