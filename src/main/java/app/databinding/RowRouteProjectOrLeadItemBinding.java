/*
 * Shows a RouteProjectItem's name in the single text view of a row. setData stores the item in the
 * superclass field data, sets bit 0x1 and requests a rebind. executeBindings copies and clears the
 * mask under the lock, then writes getName(), or null when no item is set. The constructor ends
 * with invalidateAll so that a first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.RouteProjectItem;

/**
 * Binds row_route_project_or_lead_item: data fills mboundView1.
 */
public class RowRouteProjectOrLeadItemBinding extends RouteProjectRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: data changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public RowRouteProjectOrLeadItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped, the root and the text view, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowRouteProjectOrLeadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(RouteProjectItem data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteProjectItem data = this.data;

        // For example, the mask is 0x2 after construction; setData makes it 0x3, and one pass
        // writes the name and resets the mask to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getName() : null);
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
        // Overwrites the mask rather than ORing into it, which drops a pending 0x1 bit; the 0x2
        // bit alone still makes the next pass write the text.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
