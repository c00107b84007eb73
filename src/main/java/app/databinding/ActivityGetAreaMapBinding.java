/*
 * Holds the area-map screen's root, its location image and its top switch, the last two found by
 * id. No expressions are bound, so the dirty-flag methods only track and clear a pending pass. The
 * constructor reads the three slots, clears the root's tag and calls invalidateAll to schedule the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

/**
 * Binding of activity_get_area_map: the map, the my-location button and the map-type switch.
 */
public class ActivityGetAreaMapBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSwitch, 1);
        sViewsWithIds.put(R.id.ivLocation, 2);
    }

    public final ImageView ivLocation;
    public final SwitchCompat topSwitch;

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityGetAreaMapBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, topSwitch is slot 1 and ivLocation slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGetAreaMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivLocation = (ImageView) bindings[2];
        this.topSwitch = (SwitchCompat) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so taking and zeroing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
