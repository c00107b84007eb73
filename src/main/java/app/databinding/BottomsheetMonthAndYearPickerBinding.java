/*
 * Binding for the month and year picker sheet: it pulls two NumberPickers and a submit button out
 * of the inflated tree into public fields and keeps the root LinearLayout private. Because it
 * binds no variables, the constructor's invalidateAll schedules one pass whose only work is
 * clearing the dirty flag in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

/**
 * Binding of bottomsheet_month_and_year_picker: the month and year pickers and the submit button.
 */
public class BottomsheetMonthAndYearPickerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monthPicker, 1);
        sViewsWithIds.put(R.id.yearPicker, 2);
        sViewsWithIds.put(R.id.buttonSubmit, 3);
    }

    /**
     * Final and set once in the constructor from the slots mapped in the static block; this class
     * never sets picker ranges or values.
     */
    public final Button buttonSubmit;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetMonthAndYearPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomsheetMonthAndYearPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. The views are then read
        // from their slots: monthPicker from slot 1, yearPicker from slot 2 and buttonSubmit from
        // slot 3.
        super(bindingComponent, root, 0);
        this.buttonSubmit = (Button) bindings[3];
        this.monthPicker = (NumberPicker) bindings[1];
        this.yearPicker = (NumberPicker) bindings[2];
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
