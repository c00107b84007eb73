/*
 * Wires the module-selection layout into ButtonListBinding2. mapBindings fills five slots: the
 * toolbar include at slot 1, the list at 2, the no-data include at 3 and the submit button at 4.
 * No expressions are bound here. Binding passes, invalidation and the pending check only clear or
 * test the single dirty flag and then cascade to the two contained bindings.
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
 * Choosing modules or inverters: the toolbar, the list, its empty state and the submit button.
 */
public class ActivitySelectModuleListBinding extends ButtonListBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, two includes and two views found by ID.
        sIncludes = new IncludedLayouts(5);
        // The includes under the root take slots 1 and 3, matched in order to their layouts.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 3},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewModule, 2);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }

    private final LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectModuleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectModuleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 are each passed twice, so pairs of superclass fields share one object.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (NoDataFoundBinding) bindings[3]
                , (RecyclerView) bindings[2]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (RecyclerView) bindings[2]
                , (NoDataFoundBinding) bindings[3]
                , (AppCompatButton) bindings[4]
        );
        // Registers both included bindings as children so they are bound along with this one.
        setContainedBinding(this.searchBarBinding);
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flag is read and cleared under the lock that invalidateAll also takes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing local to bind, so only the contained bindings are run.
        executeBindingsOn(this.searchBarBinding);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either contained binding makes this one pending as well.
        if (this.searchBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the single invalidate-all bit rather than OR-ing it in.
            mDirtyFlags = 0x1L;
        }
        // Cascades the invalidation before asking for the rebind.
        this.searchBarBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
