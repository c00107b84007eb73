/*
 * Holds final references to an edit form's views: text inputs, two RecyclerViews, save and submit
 * buttons, and nested bindings for the toolbar, progress area and no-data layout. A concrete
 * binding locates each view and passes it to the protected constructor in the declared order. The
 * constructor stores each view unchanged. The class adds no variables, setters or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatButton;

public abstract class EditFormBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnSave;

    public final EditText etTitle;

    public final EditText etDescription;

    /**
     * A nested binding for an included layout; the included layout's own views are reached through
     * this object's fields rather than directly on this class.
     */
    public final SearchBarBinding includeToolbar;

    public final RecyclerView listTags;

    public final ToolbarSimpleBackBinding includeProgress;
    public final RecyclerView recyclerViewMilestone;
    public final EditText edtRequestAmount;
    public final EditText edtRequestName;
    public final NoDataFoundBinding layoutNoData;
    public final AppCompatButton btnSubmit;

    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnSave, EditText etTitle, EditText etDescription, SearchBarBinding includeToolbar, RecyclerView listTags, ToolbarSimpleBackBinding includeProgress, RecyclerView recyclerViewMilestone, EditText edtRequestAmount, EditText edtRequestName, NoDataFoundBinding layoutNoData, AppCompatButton btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etTitle = etTitle;
        this.etDescription = etDescription;
        this.includeToolbar = includeToolbar;
        this.listTags = listTags;
        this.includeProgress = includeProgress;
        this.recyclerViewMilestone = recyclerViewMilestone;
        this.edtRequestAmount = edtRequestAmount;
        this.edtRequestName = edtRequestName;
        this.layoutNoData = layoutNoData;
        this.btnSubmit = btnSubmit;
    }
}
