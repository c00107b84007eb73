/*
 * Holds the views of the basic user's project screen and keeps two flags in step with them.
 * setShowClear and setIsLoading each store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose bit is set.
 * The included layouts are child bindings, so invalidateAll, hasPendingBindings and
 * executeBindings each pass through to all four of them. The constructor must map the views first,
 * since every field comes from the array that mapBindings returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * A basic user's projects: the toolbar, the search bar, the map view card, the projects, their
 * empty state, a load-more footer and the select-project button. showClear shows the search bar's
 * clear control; isLoading the footer.
 */
public class ActivityMyProjectBasicUserBinding extends ViewDataBinding {

    /**
     * Lists which layouts are included under the root (slot 0) and the array slots they land in.
     * The constructor's casts of bindings[1], [2], [5] and [6] depend on this order.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 2, 5, 6},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        // Views found by id, each with its slot in the bindings array. Together with the includes
        // these slots cover 1 to 7, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewMapView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btnSelectProject, 7);
    }

    public final AppCompatButton btnSelectProject;
    public final CardView cardViewMapView;
    public final NoDataFoundBinding layoutNoData;
    public final SearchBarBinding3 layoutSearchBar;
    public final RecyclerView recyclerView;

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private final LoadMoreProgressBarBinding mboundView6;
    private boolean mShowClear;
    private boolean mIsLoading;
    /**
     * Bit 0x1 is showClear, 0x2 is isLoading and 0x4 is a full rebind; the starting value of -1
     * sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyProjectBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array: one slot for the root plus seven views or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMyProjectBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSelectProject = (AppCompatButton) bindings[7];
        this.cardViewMapView = (CardView) bindings[3];
        this.layoutNoData = (NoDataFoundBinding) bindings[5];
        this.layoutSearchBar = (SearchBarBinding3) bindings[2];
        this.recyclerView = (RecyclerView) bindings[4];
        // Marks each include as owned by this binding, so that a rebind it requests runs through
        // this binding's executeBindings.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutSearchBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried for view lookup, now that mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView6 = (LoadMoreProgressBarBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // invalidateAll replaces the -1 with 0x4, which still passes both masks in
        // executeBindings, so the first bind sets both visibilities.
        invalidateAll();
    }

    /**
     * The bit is set under the same lock that executeBindings uses to read and clear the flags, so
     * a change made during a bind is kept for the next one.
     */
    public void setShowClear(boolean showClear) {
        this.mShowClear = showClear;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    public boolean getShowClear() {
        return mShowClear;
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
        // Reading and zeroing in one locked step means a concurrent setter either lands in this
        // pass or leaves its bit for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showClear = this.mShowClear;
        boolean isLoading = this.mIsLoading;
        // 0x5 is showClear's bit or the full-rebind bit. After only setIsLoading the flags are
        // 0x2: 0x2 & 0x5 is 0, so the clear control is left alone, while 0x2 & 0x6 is 2, so the
        // footer is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.layoutSearchBar.imageViewCancel, showClear);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.mboundView6.getRoot(), isLoading);
        }
        // The includes are rebound on every pass, whatever this binding's own bits say.
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.layoutSearchBar);
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView6);
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: any pending variable bits are dropped, but 0x4 makes both masks
            // match.
            mDirtyFlags = 0x4L;
        }
        this.layoutNoData.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView6.invalidateAll();
        requestRebind();
    }
}
