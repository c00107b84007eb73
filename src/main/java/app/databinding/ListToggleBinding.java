/*
 * Holds a list screen with a nested search bar binding, two RecyclerView fields and a nested
 * no-data binding, plus an expanded flag declared settable through setExpanded.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToggleBinding extends ViewDataBinding {
    public final SearchBarBinding searchBar;

    public final RecyclerView list;
    /**
     * Filled from its own argument, separate from list; since both are RecyclerView, only argument
     * position tells them apart.
     */
    public final RecyclerView recyclerView;
    public final NoDataFoundBinding layoutNoData;

    /**
     * Primitive, so it starts false and cannot be null; setExpanded also takes a primitive.
     */
    protected boolean expanded;

    protected ListToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SearchBarBinding searchBar, RecyclerView list, RecyclerView recyclerView, NoDataFoundBinding layoutNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.list = list;
        this.recyclerView = recyclerView;
        this.layoutNoData = layoutNoData;
    }

    public abstract void setExpanded(boolean expanded);
}
