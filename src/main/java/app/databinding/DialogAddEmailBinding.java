/*
 * Abstract binding for the add-e-mail dialog that exposes the submit button and the e-mail field
 * as public final fields. A concrete subclass maps the layout and passes both views to the
 * protected constructor, button first.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the add-e-mail dialog (dialog_add_email): the address and the submit button.
 */
public abstract class DialogAddEmailBinding extends ViewDataBinding {

    public final AppCompatButton btnSubmit;
    public final AppCompatEditText edtEmail;

    protected DialogAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSubmit, AppCompatEditText edtEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtEmail = edtEmail;
    }
}
