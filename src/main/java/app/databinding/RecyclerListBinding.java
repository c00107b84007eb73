/*
 * Abstract data binding base for a list screen. It holds a RecyclerView plus bindings for included
 * toolbar, search bar, no-data and load-more progress layouts. Two nullable Boolean bindable
 * variables are supplied through setEnabled and setVisible, which subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final NoDataFoundBinding searchBarBinding;

    @NonNull
    public final LoadMoreProgressBarBinding progressBinding;

    @NonNull
    public final SearchBarBinding3 emptyStateBinding;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ToolbarSimpleBackBinding toolbarBinding;
    /**
     * A second ToolbarSimpleBackBinding, passed as its own argument. Like layoutSearchBar and
     * layoutNoData, it need not be the same object as the field of the same type above.
     */
    public final ToolbarSimpleBackBinding toolbar;
    public final SearchBarBinding3 layoutSearchBar;
    public final NoDataFoundBinding layoutNoData;

    /**
     * These are boxed Booleans, so each can be null as well as true or false.
     */
    @Bindable
    protected Boolean enabled;

    @Bindable
    protected Boolean visible;

    protected RecyclerListBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  NoDataFoundBinding searchBarBinding,
                                  LoadMoreProgressBarBinding progressBinding,
                                  SearchBarBinding3 emptyStateBinding,
                                  RecyclerView itemList,
                                  ToolbarSimpleBackBinding toolbarBinding, ToolbarSimpleBackBinding toolbar, SearchBarBinding3 layoutSearchBar, NoDataFoundBinding layoutNoData) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.searchBarBinding = searchBarBinding;
        this.progressBinding = progressBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.itemList = itemList;
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbar;
        this.layoutSearchBar = layoutSearchBar;
        this.layoutNoData = layoutNoData;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setVisible(@Nullable Boolean visible);

}
