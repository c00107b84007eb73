/*
 * Binds the product list layout through two Boolean variables held by the superclass, enabled and
 * visible. Each setter stores its value, marks its own bit (0x1 for enabled, 0x2 for visible) and
 * requests a rebind. invalidateAll marks 0x4, which both masks in executeBindings include. enabled
 * drives the load-more progress binding's root view and visible drives imageViewCancel inside the
 * empty-state binding, with a null value unboxed as false. The four included bindings are
 * registered as children and are forwarded every pass, pending check and refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The product list: the toolbar (cart and filter actions), the search bar, the products, their
 * empty state and the load-more footer. visible shows the search bar's clear control; enabled
 * (loading) shows the footer.
 */
public class ActivityEMarketPlaceProductListBinding extends RecyclerListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Four layouts are included under the root, in slots 1, 2, 4 and 5 (toolbar, search bar,
        // no-data, load-more). Only the list, in slot 3, is found by id.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 2, 4, 5},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemList, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityEMarketPlaceProductListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEMarketPlaceProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar, search bar and no-data bindings are each passed twice, at different
        // parameter positions of the superclass constructor.
        super(bindingComponent, root, 0
                , (NoDataFoundBinding) bindings[4]
                , (LoadMoreProgressBarBinding) bindings[5]
                , (SearchBarBinding3) bindings[2]
                , (RecyclerView) bindings[3]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (SearchBarBinding3) bindings[2]
                , (NoDataFoundBinding) bindings[4]
        );
        // Registering each include as a child routes its rebind requests through this binding.
        setContainedBinding(this.searchBarBinding);
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.emptyStateBinding);
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // The field is a Boolean and may be null. Null is not rejected here and reaches safeUnbox
        // in the next pass.
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        Boolean visible = this.visible;
        // Example: setEnabled(true) sets 0x1. 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, so only
        // the progress root is updated and the cancel control keeps its state.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox gives false for null, so before any setEnabled call the first pass passes
            // false for the progress root.
            ViewUtils.setVisible(this.progressBinding.getRoot(), safeUnbox(enabled));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.emptyStateBinding.imageViewCancel, safeUnbox(visible));
        }
        // Children run after both visibility updates, on every pass, whichever bits were set.
        executeBindingsOn(this.searchBarBinding);
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.emptyStateBinding);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops pending per-variable bits, yet 0x4 lies in both masks, so both
            // views are updated from the current fields.
            mDirtyFlags = 0x4L;
        }
        this.searchBarBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.emptyStateBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
