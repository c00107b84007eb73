/*
 * Abstract base that holds the from-date field, the to-date field and the submit button. A
 * subclass's constructor sets them once and they are exposed as final fields. The class adds no
 * variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the date-range sheet: from and to dates and the submit button.
 */
public abstract class SelectDateRangeBinding extends ViewDataBinding {

    public final Button buttonSubmit;
    public final EditText edtFromDate;
    public final EditText edtToDate;

    protected SelectDateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonSubmit, EditText edtFromDate, EditText edtToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.edtFromDate = edtFromDate;
        this.edtToDate = edtToDate;
    }
}
