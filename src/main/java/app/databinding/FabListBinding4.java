/*
 * Holds a list screen's floating add button, RecyclerView, toolbar and three included layout
 * bindings, with nullable Booleans for the button's visibility and a refreshing state that
 * concrete subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding4 extends ViewDataBinding {

    public final FloatingActionButton addFab;
    public final NoDataFoundBinding headerList;
    public final LoadMoreProgressBarBinding filterList;
    public final RecyclerView itemList;
    public final SearchBarBinding3 sortList;
    public final ToolbarSimpleBackBinding toolbar;
    protected Boolean fabVisible;
    protected Boolean refreshing;

    /**
     * The included bindings are stored under the names used here: the NoDataFoundBinding as
     * headerList, the LoadMoreProgressBarBinding as filterList and the SearchBarBinding3 as
     * sortList, which comes before itemList in the argument list.
     */
    protected FabListBinding4(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addFab,
                              NoDataFoundBinding headerList, LoadMoreProgressBarBinding filterList,
                              SearchBarBinding3 sortList,  RecyclerView itemList, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFab = addFab;
        this.headerList = headerList;
        this.filterList = filterList;
        this.sortList = sortList;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    public abstract void setFabVisible(Boolean fabVisible);

    public abstract void setRefreshing(Boolean refreshing);
}
