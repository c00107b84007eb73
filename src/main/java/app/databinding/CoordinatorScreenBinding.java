/*
 * Abstract binding base that exposes four views of a coordinator screen: the CoordinatorLayout
 * itself, an action button, a search EditText and a status TextView. It declares no model
 * variables or setters, so callers work with these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Auto-generated DataBinding base.
 */
public abstract class CoordinatorScreenBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    public final Button actionButton;
    public final EditText searchField;
    public final TextView statusText;

    /**
     * Passes the first three arguments to ViewDataBinding unchanged and keeps the four views in
     * final fields.
     */
    protected CoordinatorScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                        CoordinatorLayout coordinator, Button actionButton,
                                        EditText searchField, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.actionButton = actionButton;
        this.searchField = searchField;
        this.statusText = statusText;
    }
}
