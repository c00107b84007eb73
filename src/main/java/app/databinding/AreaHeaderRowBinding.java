/*
 * Abstract binding for an area header row that exposes a header LinearLayout and a nested
 * RecyclerView. A concrete subclass implements setItem for the row's AreaItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AreaOfOperation;

/**
 * Base of the row_area_of_operation_header_item binding: the views and variables its users reach.
 */
public abstract class AreaHeaderRowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout header;

    /**
     * Protected so that the subclass implementing setItem can store and read it; this class only
     * declares it and offers no getter, so callers keep their own reference.
     */
    protected AreaOfOperation.AreaItem item;

    protected AreaHeaderRowBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   RecyclerView recyclerView,
                                   LinearLayout header) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.header = header;
    }

    public abstract void setItem(AreaOfOperation.AreaItem item);
}
