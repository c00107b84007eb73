/*
 * Binds a milestone list screen: a toolbar include and a no-data include sit in the root, and a
 * recycler view, a bottom layout and two buttons are found by id and handed to the parent. It
 * binds no data of its own, so executeBindings clears the flags and runs both includes,
 * hasPendingBindings asks both, and invalidateAll resets this binding and both includes before
 * scheduling a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

public class MilestoneBinding extends ListScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, includes the toolbar at slot 1 and the no-data layout at slot 2; slots
        // 3 to 6 are the views found by id.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 2}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMileStone, 3);
        sViewsWithIds.put(R.id.llBottomLayout, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.btnAddMilestone, 6);
    }

    public MilestoneBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, matching the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MilestoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (NoDataFoundBinding) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (ToolbarSimpleBackBinding) bindings[1]);
        // Both includes become children of this binding, the empty state here and the toolbar
        // after the root is set.
        setContainedBinding(this.emptyState);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no view depends on them.
            this.dirtyFlags = 0L;
        }
        // Both includes run their own pending work on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work here.
        if (this.toolbar.hasPendingBindings() || this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the only bit this class sets; it just marks the binding as pending until
            // executeBindings runs.
            this.dirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }
}
