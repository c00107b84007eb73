/*
 * Shows a RouteItem's name in a route row's TextView; the menu icon and the left and right images
 * are handed to the superclass unbound. The route item is held in the inherited status field.
 * setStatus, invalidateAll and executeBindings coordinate through mDirtyFlags under the instance
 * lock, so each change leads to a scheduled rewrite of the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.RouteItem;

/**
 * Binds row_my_route_item: status fills mboundView1.
 */
public class RowMyRouteItemBinding extends DualImageBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * ivMenu, leftImage and rightImage are mapped by id to slots 2, 3 and 4, and are passed to the
     * superclass in that slot order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.leftImage, 3);
        sViewsWithIds.put(R.id.rightImage, 4);
    }

    // 0x1L: status changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public RowMyRouteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowMyRouteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStatus(RouteItem status) {
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new status, under its own property id, before the view pass is
        // queued.
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteItem status = this.status;

        if ((dirtyFlags & 0x3L) != 0) {
            // The text shown is the item's name; a null status writes null, which empties the
            // TextView.
            TextViewBindingAdapter.setText(this.mboundView1, status != null ? status.getName() : null);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }
}
