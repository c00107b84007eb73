package app.databinding;

import android.view.View;

import app.model.UserLastActivityModel;

/**
 * A last-activity row as UserLastActivityAdapter uses it: its viewModel is the activity variable
 * that LastActivityAdapter sets through setActivity.
 */
public abstract class UserLastActivityItemBinding extends UserLastActivityBinding {

    protected UserLastActivityItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public void setViewModel(UserLastActivityModel viewModel) {
        setActivity(viewModel);
    }
}
