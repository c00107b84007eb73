/*
 * Binds the reschedule follow-up sheet. mapBindings fills five slots: the root LinearLayout at 0,
 * and the date, remarks and time slot fields and the submit button at 1 to 4. The constructor
 * passes these on to RescheduleFollowUpBinding in that order. The only state is mDirtyFlags, which
 * records under the instance lock whether a rebind is pending.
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
 * Binds bottomsheet_reschedule_follow_up, which has no bound expressions.
 */
public class BottomsheetRescheduleFollowUpBinding extends RescheduleFollowUpBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edtDate, 1);
        sViewsWithIds.put(R.id.edtRemarks, 2);
        sViewsWithIds.put(R.id.edtTimeSlot, 3);
        sViewsWithIds.put(R.id.buttonSubmit, 4);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, kept so its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;

    public BottomsheetRescheduleFollowUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomsheetRescheduleFollowUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (Button) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to the full-invalidation bit, replacing the -1 start value, and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Executing only resets the flag, since the layout has no expressions to evaluate.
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
