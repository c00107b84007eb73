/*
 * Keeps a status-timeline row in step with three inputs held by the parent class: the item,
 * hasPrevious and hasNext. Each setter stores its value, sets its own dirty bit under the instance
 * lock, notifies listeners and requests a rebind. executeBindings snapshots and clears the mask,
 * then updates only the views whose own bit or the everything bit is set. invalidateAll runs from
 * the constructor and sets that everything bit, so the first pass fills all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.TrackStatusItem;

/**
 * Binds row_track_application_status: hasPrevious shows or hides mboundView1; item fills
 * mboundView2; hasNext shows or hides mboundView3.
 */
public class RowTrackApplicationStatusBinding extends TrackApplicationStatusBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: item changed, 0x2L: hasPrevious changed, 0x4L: hasNext changed, 0x8L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final View mboundView1;
    private final TextView mboundView2;
    private final View mboundView3;

    public RowTrackApplicationStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Four bound views at indexes 0 to 3, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowTrackApplicationStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(TrackStatusItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setHasPrevious(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens inside the lock, so a setter that runs while views are being
            // updated leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        TrackStatusItem item = this.item;
        boolean hasPrevious = this.hasPrevious;
        boolean hasNext = this.hasNext;

        // Each mask pairs a view's own bit with 0x8. For example, setHasNext alone leaves 0x4,
        // which fails 0x9 and 0xa but passes 0xc, so only mboundView3 changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item passes null to setText, which clears the old title instead of keeping
            // it.
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getTitle() : null);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // GONE rather than INVISIBLE, so the hidden view takes no space in the row.
            this.mboundView1.setVisibility(hasPrevious ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(hasNext ? View.VISIBLE : View.GONE);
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
            // Assignment replaces any single pending bit, since 0x8 is part of all three masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
