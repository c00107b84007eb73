/*
 * Abstract binding for the application filter screen. It holds the apply and clear buttons and
 * eight text fields, and carries a MyApplicationFilterResponse variable that the subclass's
 * setFilterListResponse binds. Every view field is final and set once in the constructor, in the
 * same order as its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.model2.MyApplicationFilterResponse;

/**
 * Binding of the application filter screen: date range, the option pickers and the apply and
 * clear buttons, with the filter lists the pickers offer.
 */
public abstract class FilterMyApplicationOnResultBinding extends ViewDataBinding {

    public final Button btnApplyFilter;
    public final Button btnClearFilter;
    public final EditText edtBranch;
    public final EditText edtCategory;
    public final EditText edtCoWorker;
    public final EditText edtDateFrom;
    public final EditText edtDateTo;
    public final EditText edtProjectType;
    public final EditText edtScheme;
    public final EditText edtStatus;

    /**
     * Never written by this base; it stays null until a subclass stores the response.
     */
    protected MyApplicationFilterResponse mFilterListResponse;

    protected FilterMyApplicationOnResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnApplyFilter, Button btnClearFilter, EditText edtBranch,
            EditText edtCategory, EditText edtCoWorker, EditText edtDateFrom, EditText edtDateTo,
            EditText edtProjectType, EditText edtScheme, EditText edtStatus) {
        // Parameter order matters here: the eight EditText parameters share one type, so swapping
        // two of them would still compile but store the views in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilter = btnApplyFilter;
        this.btnClearFilter = btnClearFilter;
        this.edtBranch = edtBranch;
        this.edtCategory = edtCategory;
        this.edtCoWorker = edtCoWorker;
        this.edtDateFrom = edtDateFrom;
        this.edtDateTo = edtDateTo;
        this.edtProjectType = edtProjectType;
        this.edtScheme = edtScheme;
        this.edtStatus = edtStatus;
    }

    public abstract void setFilterListResponse(MyApplicationFilterResponse filterListResponse);
}
