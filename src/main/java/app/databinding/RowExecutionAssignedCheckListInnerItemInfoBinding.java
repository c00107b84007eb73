/*
 * Shows one checklist entry's title in a row that also has an action image. The image is found by
 * id, goes to ExecutionCheckListInnerItemBinding, and gets no value from this class. setItem
 * stores the ChecklistItem and marks it dirty, and executeBindings writes the title when that mark
 * or the invalidate-all mark is set, reading the dirty bits under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model.AssignedChecklist;

/**
 * Binds row_execution_assigned_check_list_inner_item_info: item fills mboundView1.
 */
public class RowExecutionAssignedCheckListInnerItemInfoBinding extends ExecutionCheckListInnerItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The action image is found by id into slot 2; slots 0 and 1, the root and the title, come
        // from binding tags.
        sViewsWithIds.put(R.id.actionView, 2);
    }

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public RowExecutionAssignedCheckListInnerItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowExecutionAssignedCheckListInnerItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Everything is marked dirty, so the title is written on the first pass even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void setItem(AssignedChecklist.ChecklistItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, and the item field is read afterwards,
            // outside it. That is why setters write the field before setting their bit.
            mDirtyFlags = 0;
        }
        AssignedChecklist.ChecklistItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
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
