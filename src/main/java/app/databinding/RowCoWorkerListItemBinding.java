/*
 * Binds a co-worker row: setData stores the CoWorkerModel and marks bit 0x1, and executeBindings
 * writes the name and expiry date into two text views and passes the model's selected flag to
 * ViewUtils.setSelectedState on the root layout. The base class receives no views, so all three
 * are kept as fields here, fetched from the bindings array by position. Flags go through a locked
 * read-and-clear, so a change made mid-pass triggers another bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.CoWorkerModel;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of row_co_worker_list_item; data's name and expiry date are shown, and the row is marked
 * selected with the co-worker.
 */
public class RowCoWorkerListItemBinding extends CoWorkerRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // 0x1: data, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowCoWorkerListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, name at 1 and expiry date at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCoWorkerListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x2, forcing the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setData(CoWorkerModel data) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing here, inside the lock, means a setData during the pass marks 0x1 afresh
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        CoWorkerModel data = this.mData;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getExpiryDate() : null);
            // Null data counts as not selected, so a reused row loses the selected state.
            ViewUtils.setSelectedState(this.mboundView0, data != null && data.isSelected());
        }
    }
}
