/*
 * Concrete binding for the email free-report sheet: mapBindings fills three slots, and the
 * constructor passes the submit button and email field to EmailFreeReportBinding while keeping the
 * root LinearLayout private. It binds no variables, so its flag handling only marks a rebind as
 * pending and then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binding of bottomsheet_email_free_report.
 */
public class BottomsheetEmailFreeReportBinding extends EmailFreeReportBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtEmailId, 1);
        sViewsWithIds.put(R.id.buttonSubmit, 2);
    }

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetEmailFreeReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomsheetEmailFreeReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button before the EditText, the reverse of their slot numbers 2
        // and 1, so the casts follow that order.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (EditText) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag so that the root carries this binding rather
        // than the tag mapBindings used to find it.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
