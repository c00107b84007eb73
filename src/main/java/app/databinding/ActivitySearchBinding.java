/*
 * Binds the search screen on top of SearchBinding, which holds the search views and four boolean
 * flags. Each setter stores its flag, marks its own bit (0x1 cancel, 0x2 history, 0x4 results, 0x8
 * loading) and requests a rebind. executeBindings snapshots the bits, updates only the views whose
 * bit or the full-refresh bit 0x10 is set, then runs the included empty-state binding. The flags
 * start false, so the first full refresh applies false to all four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * Binds the search flags: showCancel shows the clear control, showHistory the history list,
 * showResults the result list and loading the progress bar.
 */
public class ActivitySearchBinding extends SearchBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots, 0 to 8: the empty-state layout is included into the root at slot 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found"}, new int[]{8},
                new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        // Slot 5, the progress bar, has no id entry and is held only in the private field
        // mboundView5.
        sViewsWithIds.put(R.id.imageViewBack, 1);
        sViewsWithIds.put(R.id.edtSearch, 2);
        sViewsWithIds.put(R.id.imageViewCancel, 3);
        sViewsWithIds.put(R.id.layoutSearchBarLanding, 4);
        sViewsWithIds.put(R.id.rvSearchHistory, 6);
        sViewsWithIds.put(R.id.rvSearchResult, 7);
    }

    private final LinearLayout mboundView0;
    private final ProgressBar mboundView5;
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the slot array read by the private constructor; size 9 must exceed the
        // highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; both recycler views are passed twice.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (NoDataFoundBinding) bindings[8]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
        );
        // The empty-state binding handed to the base is registered as a child so this binding
        // drives its passes and invalidation.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        // Clears the progress bar's lookup tag once it is held in a field.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Full refresh first, so every flag is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void setShowCancel(boolean showCancel) {
        this.mShowCancel = showCancel;
        // A locked OR, so a concurrent snapshot in executeBindings cannot drop the bit.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setShowHistory(boolean showHistory) {
        this.mShowHistory = showHistory;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setShowResults(boolean showResults) {
        this.mShowResults = showResults;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and zeroed in one locked step; bits set during the pass wait for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showCancel = this.mShowCancel;
        boolean showHistory = this.mShowHistory;
        boolean showResults = this.mShowResults;
        boolean loading = this.mLoading;
        // Each mask pairs one flag's bit with the full-refresh bit 0x10. Example:
        // setShowResults(true) then setLoading(false) leave 0xC. Both 0xC & 0x11 and 0xC & 0x12
        // are 0, so the cancel control and history are untouched, while 0xC & 0x14 is 4 and 0xC &
        // 0x18 is 8, so the results and the progress bar are updated.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewUtils.setVisible(this.imageViewCancel, showCancel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewUtils.setVisible(this.rvSearchHistory, showHistory);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewUtils.setVisible(this.rvSearchResult, showResults);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewUtils.setVisible(this.mboundView5, loading);
        }
        // The empty-state pass runs on every pass, whether or not a bit was set.
        executeBindingsOn(this.layoutNoData);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or the empty-state binding has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone covers all four views, so earlier single bits are dropped.
            mDirtyFlags = 0x10L;
        }
        this.layoutNoData.invalidateAll();
        requestRebind();
    }
}
