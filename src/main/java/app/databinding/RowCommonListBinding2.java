/*
 * Shows a CommonListItem's value in the single TextView of a list row inside a root LinearLayout.
 * setData records the item, sets dirty bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock, then writes getValue() to the text, or null when no item is
 * set. The constructor ends with invalidateAll, so the first pass runs even before any data
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attachments.CommonListItem;
import com.greensolar.app.R;

/**
 * Binding of row_common_list; data's value is shown.
 */
public class RowCommonListBinding2 extends RowCommonListBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: data, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowCommonListBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the text view. Both are located through binding
        // tags, since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowCommonListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough, because executeBindings tests the 0x3 mask.
            mDirtyFlags = 0x2L;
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
    public void setData(CommonListItem data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock: a setData made during the bind sets 0x1 again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonListItem data = this.mData;
        // Example: after setData only, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // refreshed. With flags 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getValue() : null);
        }
    }
}
