/*
 * Binds the assigned checklist layout, which has no variables. The superclass gets the no-data
 * binding as header, along with the list, while the toolbar binding is kept privately. Both
 * included bindings are children of this one, and every pass, pending check and refresh is
 * forwarded to them in the same order, header first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * The assigned checklists: the toolbar, the list and its empty state (header).
 */
public class ActivityExecutionAssignedChecklistBinding extends ListHeaderBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // The toolbar include fills slot 1 and the no-data include slot 3, and the list, found by
        // id, takes slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 3},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityExecutionAssignedChecklistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityExecutionAssignedChecklistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoDataFoundBinding) bindings[3]
                , (RecyclerView) bindings[2]
        );
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        // Registered as a child like the header, so the toolbar's own rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of this layout's own is bound, so after the flags are cleared the pass only runs
        // both children.
        executeBindingsOn(this.header);
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flag is set or either child has work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single all-dirty bit, replacing the initial -1, before both children are
            // invalidated and a pass is scheduled.
            mDirtyFlags = 0x1L;
        }
        this.header.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
