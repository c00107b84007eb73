/*
 * Holds a route-project row's remove button, stored once at construction. It also has two
 * variables, the RouteProjectItem and a selection flag, for which abstract setters are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.RouteProjectItem;

/**
 * Base of the row_selected_route_item binding: the views and variables its users reach.
 */
public abstract class SelectedRouteItemBinding extends ViewDataBinding {

    @NonNull
    public final Button removeButton;

    protected RouteProjectItem item;

    /**
     * This is a primitive, so it starts false before any setter call.
     */
    protected boolean selectionEnabled;

    protected SelectedRouteItemBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       Button removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.removeButton = removeButton;
    }

    public abstract void setItem(RouteProjectItem item);

    public abstract void setSelectionEnabled(boolean selectionEnabled);
}
