package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The connected customers list: the list (recyclerView), its empty state (emptyLayout) and a
 * load-more footer shown while more pages remain.
 */
public abstract class ConnectedCustomerListBinding extends ViewDataBinding {

    public final NoDataFoundBinding emptyLayout;
    public final RecyclerView recyclerView;

    @Bindable
    protected boolean mHasMore;

    protected ConnectedCustomerListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            NoDataFoundBinding emptyLayout,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setHasMore(boolean hasMore);

    public boolean getHasMore() {
        return mHasMore;
    }
}
