/*
 * Exposes the filter sheet's three status radio buttons and its apply and clear buttons as final
 * fields set once by the constructor. Nothing here reads the chosen status or listens to the
 * buttons; that is left to the code holding this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the received-payments filter: the status options and the apply and clear buttons.
 */
public abstract class ReceivePaymentFilterBinding extends ViewDataBinding {

    public final Button btnApplyFilter;
    public final Button btnClearFilter;
    public final RadioButton radioActive;
    public final RadioButton radioAll;
    public final RadioButton radioInactive;

    protected ReceivePaymentFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnApplyFilter, Button btnClearFilter,
            RadioButton radioActive, RadioButton radioAll, RadioButton radioInactive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilter = btnApplyFilter;
        this.btnClearFilter = btnClearFilter;
        this.radioActive = radioActive;
        this.radioAll = radioAll;
        this.radioInactive = radioInactive;
    }
}
