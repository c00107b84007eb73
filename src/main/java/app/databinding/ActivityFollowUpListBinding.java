/*
 * Binds the follow-up list screen: the load-more footer's visibility follows loading, and the
 * search bar's cancel icon follows showClear. The setters store values in inherited fields, set
 * their own dirty bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, applies only the changed visibility, then runs the bindings of the four includes. The
 * toolbar, search bar and empty-state bindings come from superclass fields, while this class holds
 * the footer.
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
 * loading shows the load-more footer; showClear shows the search bar's clear control.
 */
public class ActivityFollowUpListBinding extends FollowUpListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root 0, toolbar 1, search bar 2, list 3, empty state 4 and the load-more
        // footer 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 2, 4, 5},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFollowUps, 3);
    }

    private final LinearLayout mboundView0;
    private final LoadMoreProgressBarBinding mboundView5;
    private long mDirtyFlags = -1L;

    public ActivityFollowUpListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFollowUpListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoDataFoundBinding) bindings[4]
                , (SearchBarBinding3) bindings[2]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (RecyclerView) bindings[3]
        );
        // These three include bindings are set by the superclass constructor, so they are
        // registered only after it returns.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutSearchBar);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LoadMoreProgressBarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        // Bit 0x1 is loading, 0x2 is showClear and 0x4 is the full refresh set by invalidateAll.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setShowClear(boolean showClear) {
        this.mShowClear = showClear;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.mLoading;
        boolean showClear = this.mShowClear;
        // 0x5 takes loading or a full refresh. For example, after setLoading(true) the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, so the footer's visibility is updated to true.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.mboundView5.getRoot(), loading);
        }
        // 0x6 takes showClear or a full refresh; a loading change alone (0x1) leaves the cancel
        // icon as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.layoutSearchBar.imageViewCancel, showClear);
        }
        // Runs each include's own pending bindings as part of this pass.
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.layoutSearchBar);
        executeBindingsOn(this.layoutToolbar);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include keeps this binding reported as pending.
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSearchBar.hasPendingBindings()) {
            return true;
        }
        if (this.layoutToolbar.hasPendingBindings()) {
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
            // The full-refresh bit replaces the others, and each include is invalidated so the
            // refresh reaches their views too.
            mDirtyFlags = 0x4L;
        }
        this.layoutNoData.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        this.layoutToolbar.invalidateAll();
        this.mboundView5.invalidateAll();
        requestRebind();
    }
}
