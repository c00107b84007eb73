/*
 * Shows a date header as one line of text. Unlike the sibling bindings here, it extends
 * ViewDataBinding directly and keeps the date in its own mDate field. setDate stores the string,
 * marks bit 0x1 and requests a rebind, and executeBindings writes mDate into the text view when
 * either bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A date header in the chat: the date.
 */
public class RowHeaderItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Written by setDate and read by getDate and executeBindings; it is null until setDate is
     * called.
     */
    private String mDate;
    private long mDirtyFlags = -1L;

    public RowHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDate(String date) {
        this.mDate = date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    /**
     * Returns the last value passed to setDate, which can be ahead of the text on screen until the
     * scheduled pass runs.
     */
    public String getDate() {
        return mDate;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = this.mDate;
        if ((dirtyFlags & 0x3L) != 0) {
            // The string goes in unchanged, so a null date clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, date);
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
        requestRebind();
    }
}
