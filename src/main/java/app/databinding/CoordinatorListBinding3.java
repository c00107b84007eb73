/*
 * Holds the root coordinator layout and its RecyclerView for a list screen; the constructor hands
 * the binding component, root and field count to ViewDataBinding before storing the two views.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorListBinding3 extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;
    public final RecyclerView itemList;

    protected CoordinatorListBinding3(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout,
                                      RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }
}
