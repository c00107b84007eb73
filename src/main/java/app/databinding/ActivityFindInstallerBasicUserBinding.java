/*
 * Binds the find-installer screen for basic users: the load-more footer's visibility follows
 * loading, and the search bar's cancel icon follows showClear. Each setter stores its value in an
 * inherited field, sets its own dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock, applies only the changed visibilities, then runs the bindings of the
 * four includes. invalidateAll and hasPendingBindings also reach those includes, so a full refresh
 * or a pending change in any of them is handled from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * loading shows the load-more footer; showClear shows the search bar's clear control.
 */
public class ActivityFindInstallerBasicUserBinding extends FindInstallerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: root 0, toolbar 1, search bar 2, list 3, empty state 4, load-more footer 5,
        // and the two buttons at 6 and 7. The four includes are inflated from their own layouts.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 2, 4, 5},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnSelectInstaller, 6);
        sViewsWithIds.put(R.id.btnSendQueryGetQuotes, 7);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private final LoadMoreProgressBarBinding mboundView5;
    private long mDirtyFlags = -1L;

    public ActivityFindInstallerBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFindInstallerBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[7]
                , (NoDataFoundBinding) bindings[4]
                , (SearchBarBinding3) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // The empty-state and search bar includes are held in inherited fields set by the
        // superclass constructor, so they can be registered only after that call.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutSearchBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // The footer's binding is kept so that its root view's visibility can follow loading.
        this.mboundView5 = (LoadMoreProgressBarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Bit 0x1 marks loading, 0x2 marks showClear and 0x4 marks a full refresh; each setter
            // sets only its own bit.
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
        // 0x5 takes loading or a full refresh. For example, after setShowClear alone the flags are
        // 0x2, 0x2 & 0x5 = 0, and the footer is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.mboundView5.getRoot(), loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Reaches into the search bar's binding for its cancel icon, so the icon's visibility
            // is driven from this binding's showClear.
            ViewUtils.setVisible(this.layoutSearchBar.imageViewCancel, showClear);
        }
        executeBindingsOn(this.layoutEmpty);
        executeBindingsOn(this.layoutSearchBar);
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSearchBar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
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
            // Each include is also invalidated, so the full refresh reaches their views.
            mDirtyFlags = 0x4L;
        }
        this.layoutEmpty.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView5.invalidateAll();
        requestRebind();
    }
}
