/*
 * Declares the application list screen's views and two bindable flags: loading and clear-button
 * visibility. The search bar, empty state and toolbar arrive as nested bindings of their included
 * layouts, so their views are reached through those objects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The application list: the toolbar (filter action and count), the search bar, the applications
 * (recyclerView), their empty state and a load-more footer.
 */
public abstract class MyApplicationBinding extends ViewDataBinding {

    public final NoDataFoundBinding layoutNoData;
    public final SearchBarBinding3 layoutSearchBar;
    public final RecyclerView recyclerView;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * Both flags are bindable and default to false. A subclass's setter changes them and can
     * notify listeners by their BR ids.
     */
    @Bindable
    protected boolean mIsLoading;
    @Bindable
    protected boolean mIsClearVisible;

    protected MyApplicationBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            NoDataFoundBinding layoutNoData,
            SearchBarBinding3 layoutSearchBar,
            RecyclerView recyclerView,
            ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.layoutSearchBar = layoutSearchBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsClearVisible(boolean isClearVisible);

    /**
     * Returns the stored value only; it never reads the search bar's text.
     */
    public boolean getIsClearVisible() {
        return mIsClearVisible;
    }
}
