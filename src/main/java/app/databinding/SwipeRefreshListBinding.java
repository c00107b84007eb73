/*
 * Holds a swipe-to-refresh list screen's views: two RecyclerView fields, the refresh layout, a
 * ClickHandler and a nested toolbar binding. A ProjectItem value is declared settable through
 * setItems.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.ProjectItem;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    public final RecyclerView list;

    public final SwipeRefreshLayout swipeRefresh;

    public final ClickHandler clickHandler;
    public final ToolbarSimpleBackBinding toolbar;
    /**
     * Filled from its own argument, separate from list; since both are RecyclerView, only position
     * tells them apart.
     */
    public final RecyclerView recyclerView;

    protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView list, SwipeRefreshLayout swipeRefresh,
                                      ClickHandler clickHandler, ToolbarSimpleBackBinding toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.swipeRefresh = swipeRefresh;
        this.clickHandler = clickHandler;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(ProjectItem items);

    /**
     * Declared after the setter, which Java allows; it starts null until assigned.
     */
    protected ProjectItem items;
}
