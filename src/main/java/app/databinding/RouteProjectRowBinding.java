/*
 * Declares the abstract binding base for a route project row: it holds the RouteProjectItem being
 * shown and leaves to subclasses how setting it reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.RouteProjectItem;

/**
 * Base of the row_route_project_or_lead_item binding: the views and variables its users reach.
 */
public abstract class RouteProjectRowBinding extends ViewDataBinding {

    /**
     * Holds the item last handed to the binding, for subclasses to read when they bind.
     */
    protected RouteProjectItem data;

    protected RouteProjectRowBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(RouteProjectItem data);
}
