/*
 * Binds a sub-item row holding a RecyclerView, which is found through the id table and passed to
 * the superclass. setData stores a DocumentFile in mData, sets bit 0x1, notifies the property
 * change and requests a rebind. executeBindings only copies and resets the flags, so no view is
 * written from the data here. The constructor clears the root tag and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DocumentFile;
import com.greensolar.app.R;

/**
 * Binding of row_document_received_sub_item. The group is kept for the adapter, which lists its
 * documents.
 */
public class RowDocumentReceivedSubItemBinding extends DocumentReceivedRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.recyclerView is slot 1; slot 0, the root, comes from its binding tag.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private final LinearLayout mboundView0;
    // 0x1: data, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowDocumentReceivedSubItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots in all: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowDocumentReceivedSubItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public void setData(DocumentFile data) {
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
            // Resetting the flags is still needed, because hasPendingBindings reports true until
            // the field returns to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
