/*
 * Binds a checklist header row: the parent holds headerLayout and itemsRecycler, and this class
 * keeps the root and the header text view. setData stores a CheckList and raises dirty bit 0x1,
 * invalidateAll replaces the flags with 0x2, and executeBindings takes and clears them under the
 * lock, then writes the checklist's text into the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CheckList;
import com.greensolar.app.R;

/**
 * Binding of row_installation_header_item; the checklist's text is the header.
 */
public class RowInstallationHeaderItemBinding extends InstallationHeaderRowBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1, the root and the header text, have no id entry here but are still read from
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.itemsRecycler, 3);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: data, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowInstallationHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowInstallationHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the tag drops the binding marker the layout gave this view.
        this.mboundView1.setTag(null);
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
    public void setData(CheckList data) {
        // mData is a parent field, stored before the flag is raised so the next bind reads it.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the data changed before the rebind is requested.
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckList data = this.mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Unlike rows that skip a null model, a null data still writes null, which empties the
            // header text.
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getText() : null);
        }
    }
}
