/*
 * Declares the quantity field of an installation checklist item row and the CheckListItem variable
 * a subclass binds through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.CheckList;

/**
 * Base of the row_installation_inner_activity_with_quantity_item binding: the views and variables its users reach.
 */
public abstract class InstallationQuantityItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText quantity;

    /**
     * Written only by subclasses through setItem. No getter is offered, so callers keep their own
     * reference to the item.
     */
    protected CheckList.CheckListItem item;

    protected InstallationQuantityItemBinding(Object bindingComponent,
                                              View root,
                                              int localFieldCount,
                                              EditText quantity) {
        super(bindingComponent, root, localFieldCount);
        this.quantity = quantity;
    }

    /**
     * The constructor takes no item, so the quantity field shows nothing bound until setItem is
     * called.
     */
    public abstract void setItem(CheckList.CheckListItem item);
}
