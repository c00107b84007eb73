/*
 * Abstract binding for the follow-up list screen. It holds the list and three included layouts'
 * bindings (toolbar, search bar, no-data), plus loading and showClear flags whose setters a
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The follow-up list: the toolbar (layoutToolbar, with the filter count), the search bar, the
 * follow-ups (rvFollowUps), their empty state and a load-more footer.
 */
public abstract class FollowUpListBinding extends ViewDataBinding {

    public final NoDataFoundBinding layoutNoData;
    public final SearchBarBinding3 layoutSearchBar;
    /**
     * Nested toolbar binding; its own views are reached through this field.
     */
    public final ToolbarSimpleBackBinding layoutToolbar;
    public final RecyclerView rvFollowUps;

    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mShowClear;

    protected FollowUpListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            NoDataFoundBinding layoutNoData,
            SearchBarBinding3 layoutSearchBar,
            ToolbarSimpleBackBinding layoutToolbar,
            RecyclerView rvFollowUps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.layoutSearchBar = layoutSearchBar;
        this.layoutToolbar = layoutToolbar;
        this.rvFollowUps = rvFollowUps;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        // Returns the stored flag, which is false until a subclass setter changes it.
        return mLoading;
    }

    public abstract void setShowClear(boolean showClear);

    public boolean getShowClear() {
        // Likewise false by default, because this base never writes the field.
        return mShowClear;
    }
}
