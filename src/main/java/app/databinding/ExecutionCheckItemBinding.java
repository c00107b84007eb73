/*
 * Abstract binding for one assigned checklist: it exposes the nested rvItems list and the
 * AssignedChecklist variable that the subclass's setItem binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AssignedChecklist;

/**
 * Binding of an assigned checklist with the list of its items.
 */
public abstract class ExecutionCheckItemBinding extends ViewDataBinding {

    public final RecyclerView rvItems;

    protected AssignedChecklist mItem;

    protected ExecutionCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
    }

    public abstract void setItem(AssignedChecklist item);
}
