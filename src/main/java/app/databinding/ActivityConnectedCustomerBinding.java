/*
 * Binds the connected-customer list screen: a RecyclerView, an included empty-state layout, the
 * back toolbar and a load-more footer include. The only bound value, hasMore, sets the visibility
 * of the footer. On each pass, and on every pending check and invalidation, this binding handles
 * its own state first and then forwards the call to all three included bindings.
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
 * hasMore shows the load-more footer.
 */
public class ActivityConnectedCustomerBinding extends ConnectedCustomerListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // Three includes sit in slots 1, 3 and 4, listed in the same order as their layouts; only
        // the RecyclerView at slot 2 is found by id.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 3, 4},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private final LoadMoreProgressBarBinding mboundView4;
    private long mDirtyFlags = -1L;

    public ActivityConnectedCustomerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityConnectedCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoDataFoundBinding) bindings[3]
                , (RecyclerView) bindings[2]
        );
        // The empty-state binding is stored by the parent as emptyLayout, so it can only be
        // registered after super returns.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (LoadMoreProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // mHasMore is a primitive that holds false until this is first called, so the
        // constructor's invalidateAll applies false.
        this.mHasMore = hasMore;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasMore = this.mHasMore;
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set on the root view of the included footer binding, not on a view of
            // this layout; 0x3 matches both a setHasMore call (0x1) and invalidateAll (0x2).
            ViewUtils.setVisible(this.mboundView4.getRoot(), hasMore);
        }
        // Runs for all three includes on every pass, after the footer update.
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include keeps this binding pending, checked in the order empty
        // layout, toolbar, footer.
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Every include is invalidated too, so the next pass rebinds all four layouts.
        this.emptyLayout.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView4.invalidateAll();
        requestRebind();
    }
}
