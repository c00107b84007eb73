package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.model2.ElectricityBillDetailOffline;

/**
 * Binding of a monthly electricity bill row: the month, the power consumed and the bill amount,
 * each with a button.
 */
public abstract class MonthlyBillBinding extends ViewDataBinding {

    public final Button billButton;
    public final EditText billInput;
    public final Button powerButton;
    public final EditText powerInput;

    protected ElectricityBillDetailOffline mItem;

    protected MonthlyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button billButton, EditText billInput, Button powerButton, EditText powerInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billButton = billButton;
        this.billInput = billInput;
        this.powerButton = powerButton;
        this.powerInput = powerInput;
    }

    public abstract void setItem(ElectricityBillDetailOffline item);
}
