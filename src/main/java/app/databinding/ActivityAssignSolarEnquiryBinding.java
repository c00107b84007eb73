/*
 * Declares the fields shared by the assign-enquiry bindings. A subclass maps the layout and passes
 * the button, the empty-state binding and the list into this constructor, which stores them in the
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The assign-enquiry screen: the list of assignees (list), its empty state (header) and the submit
 * button (actionButton).
 */
public abstract class ActivityAssignSolarEnquiryBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final NoDataFoundBinding header;
    public final RecyclerView list;

    protected ActivityAssignSolarEnquiryBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton actionButton,
            NoDataFoundBinding header,
            RecyclerView list) {
        // The three fields are assigned only after the base constructor returns, so they are still
        // null while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.header = header;
        this.list = list;
    }
}
