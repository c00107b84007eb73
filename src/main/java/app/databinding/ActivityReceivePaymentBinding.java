/*
 * Binds the received-payments screen. mapBindings locates the views and four included layouts, and
 * the constructor keeps them and marks everything dirty. The two setters each record a flag, set a
 * dirty bit and request a rebind. executeBindings later snapshots and clears the bits, updates
 * only the views whose bits are set, then runs each included binding's own pass. Dirty bits are
 * 0x1 for isSearch, 0x2 for isLoading and 0x4 for a full refresh, and setters and the rebind pass
 * share them under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The received payments: the toolbar (layoutToolbar, filter count), the search bar, the payments,
 * their empty state, a load-more footer and the add button. isSearch (a search is typed) shows the
 * search bar's clear control; isLoading shows the footer.
 */
public class ActivityReceivePaymentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, index 0 to 6. The includes sit inside the root at slot 0 and fill slots 1,
        // 2, 4 and 5, with layout names and resources listed in that same order.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 2, 4, 5},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        // Views located by id go to fixed slots; slot 0, the root, has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.fabAddReceivePaymentRequest, 6);
    }

    public final FloatingActionButton fabAddReceivePaymentRequest;
    public final NoDataFoundBinding layoutNoData;
    public final SearchBarBinding3 layoutSearchBar;
    public final ToolbarSimpleBackBinding layoutToolbar;
    public final RecyclerView recyclerView;

    private final LinearLayout mboundView0;
    private final LoadMoreProgressBarBinding mboundView5;
    private boolean mIsSearch;
    private boolean mIsLoading;
    private long mDirtyFlags = -1L;

    public ActivityReceivePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the filled slot array that the
        // private constructor reads; the size 7 must exceed every index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityReceivePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fabAddReceivePaymentRequest = (FloatingActionButton) bindings[6];
        this.layoutNoData = (NoDataFoundBinding) bindings[4];
        this.layoutSearchBar = (SearchBarBinding3) bindings[2];
        this.layoutToolbar = (ToolbarSimpleBackBinding) bindings[1];
        this.recyclerView = (RecyclerView) bindings[3];
        // Registering each included binding as a child ties it to this binding, so the passes
        // below can run and invalidate it.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutSearchBar);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried for view lookup, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView5 = (LoadMoreProgressBarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Starts from a full refresh so the first pass sets every bound view, whatever the flags
        // hold.
        invalidateAll();
    }

    public void setIsSearch(boolean isSearch) {
        this.mIsSearch = isSearch;
        // The bit is set under the lock so it cannot be lost while executeBindings is taking its
        // snapshot.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    public boolean getIsSearch() {
        return mIsSearch;
    }

    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSearch = this.mIsSearch;
        boolean isLoading = this.mIsLoading;
        // 0x5 is isSearch's bit or the full-refresh bit. Example: after only setIsLoading(true)
        // the flags are 0x2, so 0x2 & 0x5 is 0 and the clear control is left alone, while 0x2 &
        // 0x6 is 2 and the footer is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.layoutSearchBar.imageViewCancel, isSearch);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.mboundView5.getRoot(), isLoading);
        }
        // Included layouts run their own passes after this screen's views, whether or not any bit
        // here was set.
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.layoutSearchBar);
        executeBindingsOn(this.layoutToolbar);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any included binding reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            // Assigns rather than ORs, because 0x4 alone covers both views and any earlier single
            // bits are redundant.
            mDirtyFlags = 0x4L;
        }
        // Each included binding is refreshed too before the rebind is requested.
        this.layoutNoData.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        this.layoutToolbar.invalidateAll();
        this.mboundView5.invalidateAll();
        requestRebind();
    }
}
