/*
 * Exposes the dispatch screen's views and one bindable loading flag to the generated
 * implementation and the screen. The empty state and toolbar are included layouts, so they arrive
 * as their own binding objects and their inner views are reached through them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The material dispatch list: the toolbar (download action), the dispatches (recyclerView), their
 * empty state (layoutEmpty), a load-more footer and the action button.
 */
public abstract class MaterialDispatchBinding extends ViewDataBinding {

    public final AppCompatButton btnAction;
    public final NoDataFoundBinding layoutEmpty;
    public final RecyclerView recyclerView;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * Being bindable gives it a BR id that a subclass can pass to notifyPropertyChanged. Like any
     * boolean field it starts false until setIsLoading runs.
     */
    @Bindable
    protected boolean mIsLoading;

    protected MaterialDispatchBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnAction,
            NoDataFoundBinding layoutEmpty,
            RecyclerView recyclerView,
            ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setIsLoading(boolean isLoading);

    /**
     * Returns the stored flag as last written; this class never writes it, so it is false unless a
     * subclass's setter has.
     */
    public boolean getIsLoading() {
        return mIsLoading;
    }
}
