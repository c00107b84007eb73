/*
 * Shows one follow-up history entry as two text views, its title and its date. The constructor
 * maps three views (the root plus the two texts), clears their tags and invalidates everything, so
 * the first executeBindings pass writes both texts. setEntry stores a FollowUpItem in the
 * HeaderItemBinding base field, sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the dirty bits under the instance lock before it reads the entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.FollowUpItem;

/**
 * Binds row_follow_up_history_item: entry fills mboundView1; entry fills mboundView2.
 */
public class RowFollowUpHistoryItemBinding extends HeaderItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: entry changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public RowFollowUpHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowFollowUpHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEntry(FollowUpItem entry) {
        this.entry = entry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the entry changed,
        // before the rebind is requested.
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowUpItem entry = this.entry;

        // Either bit in 0x3 rewrites both texts together; a null entry sets both to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, entry != null ? entry.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, entry != null ? entry.getDate() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, and again after any setEntry or
        // invalidateAll call until the next pass clears the flags.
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
        requestRebind();
    }
}
