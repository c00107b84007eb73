/*
 * Fills a project-details option row with its icon and title from a menu item. setData stores the
 * item, sets bit 0x1, notifies observers and schedules a rebind. executeBindings reads and clears
 * mDirtyFlags under the lock, then writes the title and picks how to set the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attachments.MenuItem2;

/**
 * The option (data) fills the icon and title.
 */
public class RowProjectDetailsOptionBinding extends RowProjectDetailsOptionBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public RowProjectDetailsOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots taken from layout tags: root at 0, icon at 1 and title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowProjectDetailsOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(MenuItem2 data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem2 data = this.mData;
        if ((dirtyFlags & 0x3L) != 0) {
            String title = data != null ? data.getTitle() : null;
            // 0 stands both for a null item and for an item whose getIcon returns 0, so the branch
            // below needs only one test.
            int icon = data != null ? data.getIcon() : 0;
            TextViewBindingAdapter.setText(this.mboundView2, title);
            // Example: a nonzero resource id is loaded into the image view. A null item or an icon
            // of 0 clears the image with a null drawable instead of keeping the previous one.
            if (icon != 0) {
                this.mboundView1.setImageResource(icon);
            } else {
                this.mboundView1.setImageDrawable(null);
            }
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
            // Set, not OR-ed: after this only 0x2 is pending, which the 0x3 test still accepts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
