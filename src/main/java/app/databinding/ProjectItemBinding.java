/*
 * Exposes a project row's three views and the ProjectItem the row shows. setItem is abstract, so
 * the subclass decides how an item is stored in the protected item field and shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.ProjectItem;

/**
 * Base of the row_my_project_item_pro_user binding: the views and variables its users reach.
 */
public abstract class ProjectItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionsView;

    @NonNull
    public final ImageView menuView;

    @NonNull
    public final LinearLayout tapView;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass writes it, and no getter
     * exposes it.
     */
    protected ProjectItem item;

    protected ProjectItemBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 LinearLayout actionsView,
                                 ImageView menuView,
                                 LinearLayout tapView) {
        super(bindingComponent, root, localFieldCount);
        this.actionsView = actionsView;
        this.menuView = menuView;
        this.tapView = tapView;
    }

    public abstract void setItem(ProjectItem item);
}
