/*
 * Binds a list screen whose root holds a toolbar include and a search bar include, and whose inner
 * container holds a no-data include and a load-more include; a recycler view and a floating button
 * are found by id. The two setters store a Boolean, set one dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock, pushes changed values into two of
 * the included bindings, and runs each include's own pass. invalidateAll marks everything dirty,
 * including the four includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

import utils.ViewUtils;

public class ComplaintListBinding extends FabListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout complaintContainer;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Eight slots, matching the count given to mapBindings: slot 0 is the root, 1 the inner
        // container, 2 to 5 the includes, and 6 and 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar"}, new int[]{2, 3}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar});
        sIncludes.setIncludes(1, new String[]{"layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{4, 5}, new int[]{R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewRecentComplain, 6);
        sViewsWithIds.put(R.id.floatingRaiseComplain, 7);
    }

    public ComplaintListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ComplaintListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (FloatingActionButton) bindings[7], (NoDataFoundBinding) bindings[4], (LoadMoreProgressBarBinding) bindings[5], (SearchBarBinding3) bindings[3], (RecyclerView) bindings[6], (ToolbarSimpleBackBinding) bindings[2]);
        // Each include is registered as a child of this binding, so this binding's rebinds can
        // drive it.
        setContainedBinding(this.headerList);
        setContainedBinding(this.filterList);
        setContainedBinding(this.sortList);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.complaintContainer = (FrameLayout) bindings[1];
        this.complaintContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFabVisible(Boolean fabVisible) {
        this.refreshing = fabVisible;
        synchronized (this) {
            // Sets bit 32, which the mask 96 in executeBindings picks up together with
            // invalidateAll's 64.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean refreshing) {
        this.fabVisible = refreshing;
        synchronized (this) {
            // Sets bit 16, which the mask 80 picks up together with 64.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            this.dirtyFlags = 0L;
        }
        Boolean refreshing = this.fabVisible;
        Boolean fabVisible = this.refreshing;
        boolean showLoadMore = false;
        // 80 is 16 plus 64, and 96 is 32 plus 64. For example, after only setRefreshing the flags
        // are 16: 16 & 80 = 16 refreshes sortList, while 16 & 96 = 0 leaves filterList's root as
        // it is.
        long searchDirty = 80 & dirtyFlags;
        long loadMoreDirty = dirtyFlags & 96;
        if (loadMoreDirty != 0) {
            // safeUnbox turns a null Boolean into false.
            showLoadMore = ViewDataBinding.safeUnbox(fabVisible);
        }
        if (loadMoreDirty != 0) {
            ViewUtils.setViewState(this.filterList.getRoot(), showLoadMore);
        }
        if (searchDirty != 0) {
            this.sortList.setRefreshing(refreshing);
        }
        // The includes run their own pending work on every pass, even when none of this binding's
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.sortList);
        ViewDataBinding.executeBindingsOn(this.headerList);
        ViewDataBinding.executeBindingsOn(this.filterList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending work for this binding.
        if (this.toolbar.hasPendingBindings() || this.sortList.hasPendingBindings() || this.headerList.hasPendingBindings() || this.filterList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are replaced; 64 still matches both
            // masks, so every value is pushed again.
            this.dirtyFlags = 64;
        }
        this.toolbar.invalidateAll();
        this.sortList.invalidateAll();
        this.headerList.invalidateAll();
        this.filterList.invalidateAll();
        requestRebind();
    }

}
