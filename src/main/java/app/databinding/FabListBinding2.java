/*
 * Abstract data-binding holder for a list screen, bound to enabled and loading flags. The screen
 * has a floating action button, a search bar, a footer, an empty-state layout and a toolbar. The
 * included layouts are exposed as their own binding objects, so callers reach their widgets
 * through those nested bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding2 extends ViewDataBinding
{
    public final FloatingActionButton fab;
    public final FooterBinding footer;
    protected Boolean mEnabled;
    /**
     * Boxed like mEnabled, so the flag can hold null as well as true or false.
     */
    protected Boolean mLoading;
    public final EmptyListBinding projectsEmpty;
    public final RecyclerView recyclerView;
    public final SearchBarBinding searchBar;
    public final ToolbarSimpleBackBinding toolbar;
    
    protected FabListBinding2(final Object o, final View view, final int n, final FloatingActionButton fab, final SearchBarBinding searchBar, final FooterBinding footer, final EmptyListBinding projectsEmpty, final RecyclerView recyclerView, final ToolbarSimpleBackBinding toolbar) {
        super(o, view, n);
        this.fab = fab;
        this.searchBar = searchBar;
        this.footer = footer;
        this.projectsEmpty = projectsEmpty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    
    public abstract void setEnabled(final Boolean p0);
    
    public abstract void setLoading(final Boolean p0);
}
