/*
 * Shows or hides the load-more footer and the search bar's cancel image on the solar rooftop
 * inspection list screen, and drives four included layouts. The superclass constructor receives
 * the id'd views and the toolbar, search-bar and empty-state bindings; the footer binding and root
 * are kept here. Each of the two setters sets one bit and schedules a rebind. Every pass and every
 * invalidateAll also reaches all four includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * loading shows the load-more footer; clearButtonVisible shows the search bar's clear control.
 */
public class ActivitySolarRooftopInspectionBinding extends SolarRooftopInspectionBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots. The root in slot 0 includes four layouts, whose bindings land in slots 1, 2, 4
        // and 5, and slots 3, 6 and 7 hold views with ids.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 2, 4, 5},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnDownload, 6);
        sViewsWithIds.put(R.id.fabAddSolarRooftopInspection, 7);
    }

    private final LinearLayout mboundView0;
    private final LoadMoreProgressBarBinding mboundView5;
    /**
     * Bits: 0x1 loading, 0x2 clearButtonVisible, 0x4 invalidate-all. The field starts with every
     * bit set until invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySolarRooftopInspectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySolarRooftopInspectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (NoDataFoundBinding) bindings[4]
                , (FloatingActionButton) bindings[7]
                , (SearchBarBinding3) bindings[2]
                , (RecyclerView) bindings[3]
                , (ToolbarSimpleBackBinding) bindings[1]
        );
        // Links each include binding to this one so their rebind requests go through it.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.layoutSearchBar);
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LoadMoreProgressBarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the inherited mLoading field that executeBindings reads, then marks bit 0x1.
     */
    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setClearButtonVisible(boolean clearButtonVisible) {
        this.mClearButtonVisible = clearButtonVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and resets the bits under the setters' lock, so a flag set during the pass is
            // applied in the next one.
            mDirtyFlags = 0;
        }
        boolean loading = this.mLoading;
        boolean clearButtonVisible = this.mClearButtonVisible;
        // 0x5 and 0x6 each pair one flag with 0x4. After setLoading alone the bits are 0x1, so
        // only the footer root's visibility is written.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.mboundView5.getRoot(), loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.layoutSearchBar.imageViewCancel, clearButtonVisible);
        }
        // The include passes run every time, even when none of this binding's bits were set.
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.layoutSearchBar);
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts as pending here.
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSearchBar.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Cascades to all four includes so their views are rewritten on the next pass as well.
        this.emptyLayout.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        this.toolbarLayout.invalidateAll();
        this.mboundView5.invalidateAll();
        requestRebind();
    }
}
