/*
 * Holds a list screen with a nested search bar binding, a nested footer binding, a RecyclerView
 * and a ClickHandler, plus a sticky flag declared settable through setSticky.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final SearchBarBinding searchBar;

    public final FooterBinding footer;

    public final RecyclerView list;

    public final ClickHandler clickHandler;

    /**
     * Boxed, so it starts null rather than false, and reading code must handle that.
     */
    protected Boolean sticky;

    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SearchBarBinding searchBar, FooterBinding footer, RecyclerView list,
                                ClickHandler clickHandler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.footer = footer;
        this.list = list;
        this.clickHandler = clickHandler;
    }

    public abstract void setSticky(Boolean sticky);
}
