/*
 * Abstract binding for an assignee member row with no exposed views, only an AssigneeItem variable
 * that a subclass sets through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.AssigneeItem;

/**
 * Base of the row_enquiry_assignee_member binding: the views and variables its users reach.
 */
public abstract class AssigneeMemberRowBinding extends ViewDataBinding {

    protected AssigneeItem item;

    protected AssigneeMemberRowBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(AssigneeItem item);

    /**
     * Returns the protected item field as it stands; it is null until something assigns it.
     */
    public AssigneeItem getItem() {
        return item;
    }
}
