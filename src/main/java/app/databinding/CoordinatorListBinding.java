/*
 * Abstract data binding base that holds a CoordinatorLayout and a RecyclerView as final fields.
 * Both are set once by the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorListBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView itemList;

    protected CoordinatorListBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     CoordinatorLayout coordinatorLayout,
                                     RecyclerView itemList) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.itemList = itemList;
    }

}
