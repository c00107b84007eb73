/*
 * Keeps one last-activity row's model variable for subclasses to bind through setActivity.
 * UserLastActivityItemBinding's setViewModel forwards to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.UserLastActivityModel;

/**
 * Base of the row_user_last_activity_item binding: the views and variables its users reach.
 */
public abstract class UserLastActivityBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setActivity stores a model.
     */
    protected UserLastActivityModel activity;

    protected UserLastActivityBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActivity(UserLastActivityModel activity);
}
