/*
 * Abstract data-binding holder for a coordinator layout with four lists and a toolbar. It has no
 * binding variables, only widget references set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorListBinding2 extends ViewDataBinding
{
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final ToolbarSimpleBackBinding toolbar;
    public final RecyclerView upperList;
    public final RecyclerView bottomList;
    
    /**
     * emptyText is accepted but no field keeps it, so callers cannot reach that TextView through
     * this binding.
     */
    protected CoordinatorListBinding2(final Object o, final View view, final int n, final CoordinatorLayout coordinatorLayout, final RecyclerView firstRecyclerView, final RecyclerView secondRecyclerView, final TextView emptyText, final ToolbarSimpleBackBinding toolbar, RecyclerView upperList, RecyclerView bottomList) {
        super(o, view, n);
        this.coordinatorLayout = coordinatorLayout;
        // firstRecyclerView, secondRecyclerView, upperList and bottomList are four arguments of
        // the same type, so their order in the call decides which list each field names.
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.toolbar = toolbar;
        this.upperList = upperList;
        this.bottomList = bottomList;
    }
}
