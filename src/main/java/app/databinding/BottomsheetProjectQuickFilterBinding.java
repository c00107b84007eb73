/*
 * Binds the project quick filter sheet, which has no bound expressions. The constructor has
 * mapBindings gather the root CoordinatorLayout, the filter container and the category list into a
 * three-slot array. mDirtyFlags is guarded by the instance lock and only tracks whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binding of bottomsheet_project_quick_filter.
 */
public class BottomsheetProjectQuickFilterBinding extends QuickFilterBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so id-mapped views start at 1. The array size of 3 given to
        // mapBindings is therefore the highest slot plus one.
        sViewsWithIds.put(R.id.filterContainer, 1);
        sViewsWithIds.put(R.id.categoryList, 2);
    }

    private final CoordinatorLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetProjectQuickFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomsheetProjectQuickFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with the full-invalidation bit, and
            // requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // With nothing bound, executing only clears the flag, so hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
