/*
 * Wires the milestone-selection layout into the fields of EditFormBinding. mapBindings fills seven
 * slots, with the toolbar include at slot 1 and the no-data include at slot 5. The layout binds no
 * expressions of its own. So executeBindings only clears the dirty flag and then runs the two
 * contained bindings, and invalidateAll and hasPendingBindings pass through to them the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Choosing milestones for a payment request: the toolbar, the request name and amount, the
 * milestones, their empty state and the submit button.
 */
public class ActivitySelectMilestoneForPaymentRequestBinding extends EditFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, two includes and four views found by ID.
        sIncludes = new IncludedLayouts(7);
        // Both includes sit under the root at slot 0; their tags map to slots 1 and 5 and their
        // layouts follow in the same order.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 5},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        // Maps each view ID to the slot mapBindings stores that view in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtRequestName, 2);
        sViewsWithIds.put(R.id.edtRequestAmount, 3);
        sViewsWithIds.put(R.id.recyclerViewMilestone, 4);
        sViewsWithIds.put(R.id.btnSubmit, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectMilestoneForPaymentRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySelectMilestoneForPaymentRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 are each passed twice, so pairs of superclass fields refer to the same view
        // or include.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (SearchBarBinding) bindings[5]
                , (RecyclerView) bindings[4]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (NoDataFoundBinding) bindings[5]
                , (AppCompatButton) bindings[6]
        );
        // Registers the included bindings as children of this binding.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flag under the same lock invalidateAll uses, so an invalidation
        // racing with this pass is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no local expressions, so the pass only forwards to the included bindings.
        executeBindingsOn(this.includeToolbar);
        executeBindingsOn(this.includeProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, even when this binding's own flag is clear.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has, and it stands for everything invalidated.
            mDirtyFlags = 0x1L;
        }
        // The includes are invalidated before the rebind request so the next pass refreshes them
        // too.
        this.includeToolbar.invalidateAll();
        this.includeProgress.invalidateAll();
        requestRebind();
    }
}
