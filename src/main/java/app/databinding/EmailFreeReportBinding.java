/*
 * Abstract binding with no variables that only holds the e-mail field and the submit button.
 * Reading the address and handling the click are left to the screen that uses it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the e-mail report sheet: the address and the submit button.
 */
public abstract class EmailFreeReportBinding extends ViewDataBinding {

    public final Button buttonSubmit;
    public final EditText edtEmailId;

    protected EmailFreeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonSubmit, EditText edtEmailId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.edtEmailId = edtEmailId;
    }
}
