/*
 * Concrete binding for the add-route sheet: mapBindings fills six slots, and the constructor hands
 * the coordinator root, save button, co-worker and route-name fields, card container and title to
 * CoordinatorFormBinding2. No variables are bound, so the dirty flag only records a pending
 * rebind, which executeBindings clears without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binding of bottomsheet_add_route: the co-worker picker, the route name and the save button.
 */
public class BottomsheetAddRouteBinding extends CoordinatorFormBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.txtTitleAddRoute, 2);
        sViewsWithIds.put(R.id.edtCoWorker, 3);
        sViewsWithIds.put(R.id.edtRouteName, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }

    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetAddRouteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomsheetAddRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match CoordinatorFormBinding2's constructor. Slot 3 is the
        // co-worker field and slot 4 the route name, and both are EditTexts, so swapping them
        // would raise no cast error but would wire the wrong fields.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (AppCompatButton) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tag on the superclass's rootLayout view, then setRootTag records this binding
        // on the root.
        this.rootLayout.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
