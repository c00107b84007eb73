/*
 * Connects the quick menu layout to CoordinatorListBinding2, passing it the coordinator root, both
 * lists, the empty text and the toolbar binding. No values are bound here; the only dirty bit
 * comes from invalidateAll. Each pass rebinds the toolbar, which is registered as a child and
 * invalidated together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * The quick menu: the toolbar, the upper menu (home menu items) and the bottom menu (top menu
 * items).
 */
public class ActivityQuickMenuBinding extends CoordinatorListBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Six slots in all. The toolbar include sits inside the linear layout in slot 1, not the
        // root, and is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_simple_back"}, new int[]{2},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upperList, 3);
        sViewsWithIds.put(R.id.bottomList, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
    }

    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityQuickMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityQuickMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are each passed twice, in the order of the CoordinatorListBinding2
        // parameters; the root in slot 0 is the coordinator layout itself.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (ToolbarSimpleBackBinding) bindings[2]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        setContainedBinding(this.toolbar);
        // The root's binding tag is cleared through the superclass field; setRootTag below then
        // tags the root with this binding.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared so hasPendingBindings can return false once the pass ends.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar too makes the next pass redraw it in full.
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
