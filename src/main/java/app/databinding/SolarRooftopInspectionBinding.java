/*
 * Abstract base of the rooftop inspection screen. It keeps the view references a subclass has
 * found; three of them are bindings of included layouts that have their own views. It also holds
 * two bindable flags: the subclass implements their setters, and the getters here read the stored
 * fields. Both flags are primitives and start false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The rooftop inspections: the toolbar (toolbarLayout, filter count), the search bar, the
 * inspections (recyclerView), their empty state (emptyLayout), a load-more footer, the download
 * button and the add button (fabAdd).
 */
public abstract class SolarRooftopInspectionBinding extends ViewDataBinding {

    public final AppCompatButton btnDownload;
    /**
     * emptyLayout, layoutSearchBar and toolbarLayout are bindings, not views. Reach the inner
     * controls through them, for example layoutSearchBar.edtSearch.
     */
    public final NoDataFoundBinding emptyLayout;
    public final FloatingActionButton fabAdd;
    public final SearchBarBinding3 layoutSearchBar;
    public final RecyclerView recyclerView;
    public final ToolbarSimpleBackBinding toolbarLayout;

    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mClearButtonVisible;

    protected SolarRooftopInspectionBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnDownload,
            NoDataFoundBinding emptyLayout,
            FloatingActionButton fabAdd,
            SearchBarBinding3 layoutSearchBar,
            RecyclerView recyclerView,
            ToolbarSimpleBackBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.emptyLayout = emptyLayout;
        this.fabAdd = fabAdd;
        this.layoutSearchBar = layoutSearchBar;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * This setter is abstract, so the subclass decides which views react; getLoading returns the
     * last value stored in mLoading.
     */
    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setClearButtonVisible(boolean clearButtonVisible);

    public boolean getClearButtonVisible() {
        return mClearButtonVisible;
    }
}
