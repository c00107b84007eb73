/*
 * Holds one ApplicationData item for a tracking row and records pending work in a bit mask.
 * setItem and invalidateAll set bits under the instance lock and then request a rebind.
 * executeBindings takes the mask and zeroes it, and hasPendingBindings reports true while any bit
 * remains set. The constructor ends with invalidateAll, so a new binding always has one pass
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ApplicationData;
import com.greensolar.app.R;

/**
 * Binding of row_track_application_detail, a quick-menu entry of the application tracking screen.
 * The entry (item) is kept for the adapter.
 */
public class RowTrackApplicationDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private ApplicationData mItem;

    private final LinearLayout mboundView0;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowTrackApplicationDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one view, the root at index 0. Both lookup tables are null, so no
        // included layouts or id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowTrackApplicationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because the everything bit already covers a
            // pending item bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setItem(ApplicationData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen inside the same lock, so a setItem call that runs
            // meanwhile leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
