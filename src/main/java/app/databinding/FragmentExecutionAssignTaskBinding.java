/*
 * Binds the checklist assignment layout, whose only binding work is keeping the included
 * empty-state layout in step. The constructor maps the inflated tree into four slots and hands the
 * list, the included binding and the button to FragmentAssignTaskBinding. executeBindings,
 * hasPendingBindings and invalidateAll each also act on layoutNoData, so refreshing this binding
 * refreshes the included one in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * The checklist assignment has no variables.
 */
public class FragmentExecutionAssignTaskBinding extends FragmentAssignTaskBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_no_data_found, whose binding lands in slot 2. The size
        // 4 matches the slot count later passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found"}, new int[]{2},
                new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvChecklist, 1);
        sViewsWithIds.put(R.id.btnShowAssignedCheckList, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentExecutionAssignTaskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentExecutionAssignTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (NoDataFoundBinding) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // Registers the included binding as contained, so it is rebound through this binding and
        // executeBindingsOn can run its work.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules the first pass, which also
        // binds the included layout.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutNoData);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.layoutNoData.invalidateAll();
        requestRebind();
    }
}
