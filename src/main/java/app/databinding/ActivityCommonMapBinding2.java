/*
 * Maps the map screen's root layout and its switch, address text and save button into the fields
 * of ActivityCommonMapBinding. No variable or expression is bound, so a binding pass only clears
 * the dirty flag. hasPendingBindings reports true from construction until the first pass clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binding of activity_common_map.
 */
public class ActivityCommonMapBinding2 extends ActivityCommonMapBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchMapType, 1);
        sViewsWithIds.put(R.id.textViewAddress, 2);
        sViewsWithIds.put(R.id.btnSaveLocation, 3);
    }

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityCommonMapBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root and 1 to 3 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCommonMapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (SwitchCompat) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, the only bit this class uses.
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
            // Clearing the flag is the whole pass, because no view here depends on data and there
            // is nothing to set.
            mDirtyFlags = 0;
        }
    }
}
