package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.model.ConnectedCustomer;

/**
 * Binding of a connected customer row: the e-mail and phone buttons of the customer (item).
 */
public abstract class CustomerItemBinding extends ViewDataBinding {

    public final Button editButton;
    public final Button selectButton;

    protected ConnectedCustomer.CustomerEntry mItem;

    protected CustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button editButton, Button selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.selectButton = selectButton;
    }

    public abstract void setItem(ConnectedCustomer.CustomerEntry item);
}
