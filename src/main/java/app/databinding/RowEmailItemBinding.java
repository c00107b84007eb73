package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an e-mail address row: the address (data) and its remove button, hidden on the
 * last row (isLast).
 */
public abstract class RowEmailItemBinding extends ViewDataBinding {

    public final Button buttonRemove;
    public final EditText edtEmailAddress;

    protected String mData;
    protected Boolean mIsLast;

    protected RowEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonRemove, EditText edtEmailAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRemove = buttonRemove;
        this.edtEmailAddress = edtEmailAddress;
    }

    public abstract void setData(String data);

    public abstract void setIsLast(Boolean isLast);
}
