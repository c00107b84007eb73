/*
 * Abstract binding for one checklist entry within an assigned checklist. The actionView image is
 * exposed to callers, and the AssignedChecklist.ChecklistItem variable is bound by the subclass's
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.AssignedChecklist;

/**
 * Base of the row_execution_assigned_check_list_inner_item_info binding: the views and variables its users reach.
 */
public abstract class ExecutionCheckListInnerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionView;

    protected AssignedChecklist.ChecklistItem item;

    protected ExecutionCheckListInnerItemBinding(Object bindingComponent,
                                                 View root,
                                                 int localFieldCount,
                                                 ImageView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
    }

    public abstract void setItem(AssignedChecklist.ChecklistItem item);
}
