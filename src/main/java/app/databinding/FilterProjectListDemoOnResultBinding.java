package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.FilterItem;

/**
 * Binding of the project filter screen: the filter list on one side and, for the selected
 * filter, its options (list filters) or its search or date field.
 */
public abstract class FilterProjectListDemoOnResultBinding extends ViewDataBinding {

    public final Button btnApplyFilter;
    public final Button btnClearFilter;
    public final EditText edtSearchField;
    public final EditText edtSelectDateField;
    public final RecyclerView rvMainOptions;
    public final RecyclerView rvOptions;

    protected FilterItem mFilterItem;

    protected FilterProjectListDemoOnResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnApplyFilter, Button btnClearFilter,
            EditText edtSearchField, EditText edtSelectDateField, RecyclerView rvMainOptions,
            RecyclerView rvOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilter = btnApplyFilter;
        this.btnClearFilter = btnClearFilter;
        this.edtSearchField = edtSearchField;
        this.edtSelectDateField = edtSelectDateField;
        this.rvMainOptions = rvMainOptions;
        this.rvOptions = rvOptions;
    }

    public abstract void setFilterItem(FilterItem filterItem);
}
