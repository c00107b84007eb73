/*
 * Captures the area-of-operation screen's next button and list for the parent binding. The layout
 * has no bound expressions, so the single dirty bit only records whether a rebind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binding of activity_area_of_operation.
 */
public class ActivityAreaOfOperationBinding extends AreaOfOperationBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNextList, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
    }

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityAreaOfOperationBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0 and the two id-mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAreaOfOperationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the button in slot 2
        // comes before the list in slot 1.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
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
        // The flags are taken and cleared only so hasPendingBindings turns false after a pass. No
        // view is written.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
