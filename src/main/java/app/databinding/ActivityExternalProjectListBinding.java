/*
 * Abstract base for the external project list binding. It exposes the list and its no-data layout
 * and holds the isLoading variable, whose setter a subclass supplies so that a change also
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The external project list: the projects (recyclerProjects), their empty state (layoutNoData) and
 * a progress bar shown while loading.
 */
public abstract class ActivityExternalProjectListBinding extends ViewDataBinding {

    public final NoDataFoundBinding layoutNoData;
    public final RecyclerView recyclerProjects;

    @Bindable
    protected boolean mIsLoading;

    protected ActivityExternalProjectListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            NoDataFoundBinding layoutNoData,
            RecyclerView recyclerProjects) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.recyclerProjects = recyclerProjects;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }
}
