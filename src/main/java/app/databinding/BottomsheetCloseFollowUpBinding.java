/*
 * Concrete binding for the close follow-up sheet: it passes the close button, search field and
 * status text to CoordinatorScreenBinding, which holds them as fields along with the
 * CoordinatorLayout root. Nothing is bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binds bottomsheet_close_follow_up, which has no bound expressions.
 */
public class BottomsheetCloseFollowUpBinding extends CoordinatorScreenBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.searchField, 2);
        sViewsWithIds.put(R.id.statusText, 3);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetCloseFollowUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomsheetCloseFollowUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 has no entry in sViewsWithIds and is cast to the CoordinatorLayout root, while
        // slots 1 to 3 follow the ids registered in the static block. Each cast must match the
        // view type in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (Button) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
        );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
