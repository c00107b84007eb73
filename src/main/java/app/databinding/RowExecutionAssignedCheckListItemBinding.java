/*
 * Shows an AssignedChecklist's name as the heading of a row that also holds a RecyclerView for its
 * items. The list is found by id and passed to ExecutionCheckItemBinding, and nothing here sets
 * its adapter or data. setItem stores the checklist in mItem and sets bit 0x1; executeBindings
 * writes the heading when 0x1 or the invalidate-all bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AssignedChecklist;
import com.greensolar.app.R;

/**
 * Binding of row_execution_assigned_check_list_item: the checklist's name over its items, which
 * the adapter fills.
 */
public class RowExecutionAssignedCheckListItemBinding extends ExecutionCheckItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id, taking slot 2 of three; the root and the heading are the
        // tagged slots 0 and 1.
        sViewsWithIds.put(R.id.rvItems, 2);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowExecutionAssignedCheckListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowExecutionAssignedCheckListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // This lets the binding be found again from the root view.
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
    public void setItem(AssignedChecklist item) {
        // The checklist is stored before the bit and the rebind, so the next pass binds this
        // checklist.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        AssignedChecklist item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setItem(null), or no setItem call at all, leaves the heading null, since
            // the name is read only from a non-null item.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getChecklistName() : null);
        }
    }
}
