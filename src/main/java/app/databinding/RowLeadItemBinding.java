/*
 * Binds one lead row: the parent holds the image in slot 3, and this class keeps the root and two
 * text views. setItem stores a FormViewModel and raises dirty bit 0x1, invalidateAll replaces the
 * flags with 0x2, and executeBindings takes and clears them under the lock, then writes
 * getIdNumber into the first text and getStatusText into the second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.FormViewModel;
import com.greensolar.app.R;

/**
 * Binding of row_lead_item, a lead: its client's name (getIdNumber) and status, with the options
 * image.
 */
public class RowLeadItemBinding extends ImageItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2, the root and both texts, have no id entry here but are still read from the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowLeadItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowLeadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Clearing the tags drops the binding markers the layout gave these views.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x2 alone still passes the 0x3 test, so the full bind runs.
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
    public void setItem(FormViewModel item) {
        // item is a parent field, stored before the flag is raised so the next bind reads it.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the item changed before the rebind is requested.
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
        FormViewModel item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null to both texts, which empties them.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getIdNumber() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getStatusText() : null);
        }
    }
}
