/*
 * Binds the year picker sheet, which has no bound expressions. mapBindings fills four slots: the
 * root CoordinatorLayout at 0, the title at 1, the NumberPicker at 2 and the submit button at 3.
 * The constructor passes these to PickerBinding. mDirtyFlags is guarded by the instance lock and
 * only tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binding of bottomsheet_year_picker: the year picker and the submit button.
 */
public class BottomsheetYearPickerBinding extends PickerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtYearTitle, 1);
        sViewsWithIds.put(R.id.valuePicker, 2);
        sViewsWithIds.put(R.id.buttonSubmit, 3);
    }

    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetYearPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomsheetYearPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PickerBinding receives root, button, picker and title, so the casts follow its parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (Button) bindings[3]
                , (NumberPicker) bindings[2]
                , (TextView) bindings[1]
        );
        // coordinatorLayout is the base field holding slot 0; its binding tag is cleared after
        // mapping.
        this.coordinatorLayout.setTag(null);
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
            // Only the flag reset is needed.
            mDirtyFlags = 0;
        }
    }
}
