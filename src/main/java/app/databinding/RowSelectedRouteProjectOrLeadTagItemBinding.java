/*
 * Binds a tag row that shows a route project or lead item's name as its button text. setItem
 * stores the item, marks bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears both bits under the lock, then rewrites the button text when
 * either one is set. A null item puts null text on the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.RouteProjectItem;

/**
 * The project or lead (item) names the tag.
 */
public class RowSelectedRouteProjectOrLeadTagItemBinding extends RouteTagItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowSelectedRouteProjectOrLeadTagItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowSelectedRouteProjectOrLeadTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // btnTag is slot 1 of the two mapped views and is the only view that receives data.
        this.btnTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(RouteProjectItem item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteProjectItem item = this.mItem;
        // 0x3 covers both the item bit and the invalidate bit, so the first pass after
        // construction and every setItem refresh the text.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = item != null ? item.getName() : null;
            TextViewBindingAdapter.setText(this.btnTag, name);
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
            // Replacing instead of ORing is enough, since 0x2 alone passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
