package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Project;

/**
 * Binding of a project row of the assignment screen: the project (item) and its members.
 */
public abstract class ProjectAssignBinding extends ViewDataBinding {

    public final RecyclerView rvMembers;

    protected Project mItem;

    protected ProjectAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvMembers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMembers = rvMembers;
    }

    public abstract void setItem(Project item);
}
