/*
 * Shows one UserLastActivityModel in a row of three text views. setActivity stores the model, sets
 * bit 0x1 under the instance lock, notifies listeners and requests a rebind; invalidateAll, called
 * from the constructor, sets 0x2 instead. executeBindings snapshots and clears the mask, then
 * rewrites all three texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.UserLastActivityModel;

/**
 * Binds row_user_last_activity_item: activity fills mboundView1; activity fills mboundView2;
 * activity fills mboundView3.
 */
public class RowUserLastActivityItemBinding extends UserLastActivityItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: activity changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public RowUserLastActivityItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views: the root LinearLayout at 0 and the three text views at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowUserLastActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Guarantees a pending pass, so the first executeBindings writes the texts, as null if no
        // activity has been set.
        invalidateAll();
    }

    @Override
    public void setActivity(UserLastActivityModel activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserLastActivityModel activity = this.activity;

        // 0x3 covers both bits, so the three texts always change together; there is no per-field
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no activity, every text is set to null, which clears any earlier text.
            TextViewBindingAdapter.setText(this.mboundView1, activity != null ? activity.getProjectName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, activity != null ? activity.getLastActivity() : null);
            TextViewBindingAdapter.setText(this.mboundView3, activity != null ? activity.getTime() : null);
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
            // Assignment replaces a pending 0x1, because the 0x2 bit already triggers the same
            // full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
