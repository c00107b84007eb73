/*
 * Concrete binding for the add-remarks sheet: it locates the remarks EditText and submit Button in
 * the inflated view tree and exposes them as fields. With no bound variables, its dirty flag only
 * tracks whether a rebind is pending, and executeBindings clears that flag without changing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

/**
 * Binds bottomsheet_add_remarks, which has no bound expressions.
 */
public class BottomsheetAddRemarksBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 has no entry and
     * holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edtRemarks, 1);
        sViewsWithIds.put(R.id.buttonSubmit, 2);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText edtRemarks;
    @NonNull
    public final Button buttonSubmit;
    private final LinearLayout mboundView0;

    public BottomsheetAddRemarksBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the array size and must exceed the highest slot used in sViewsWithIds, here 2;
        // otherwise the reads in the private constructor would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomsheetAddRemarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.edtRemarks = (EditText) bindings[1];
        this.buttonSubmit = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass, so hasPendingBindings reports true
        // until it runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock as invalidateAll keeps an invalidation
        // from another thread from being lost between the read and the reset.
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
