/*
 * Abstract binding that holds the challan list and the included empty-state layout's own binding.
 * It declares no variables, so callers drive the empty state and the list directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The delivery challan list: the list (recyclerView) and its empty state (noDataLayout).
 */
public abstract class DownloadChallanBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a View, so its own views are reached through it.
     */
    public final NoDataFoundBinding noDataLayout;
    public final RecyclerView recyclerView;

    protected DownloadChallanBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            NoDataFoundBinding noDataLayout,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
    }
}
