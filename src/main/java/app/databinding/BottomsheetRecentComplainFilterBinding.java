/*
 * Binds the recent complaint filter sheet, which has no bound expressions. mapBindings places the
 * root LinearLayout at slot 0 and the four radio buttons, the subject field and the clear and
 * apply buttons at slots 1 to 7, and the constructor passes them to OptionsBinding. mDirtyFlags
 * only says whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binding of bottomsheet_recent_complain_filter: the status options, the subject picker and the
 * apply and clear buttons.
 */
public class BottomsheetRecentComplainFilterBinding extends OptionsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor reads from the bindings array, so
        // changing one means changing the matching cast there.
        sViewsWithIds.put(R.id.rbAll, 1);
        // optionTwo sends status "0" (closed) and optionThree "1" (open)
        sViewsWithIds.put(R.id.rbClosed, 2);
        sViewsWithIds.put(R.id.rbOpen, 3);
        sViewsWithIds.put(R.id.rbInProgress, 4);
        sViewsWithIds.put(R.id.edtSelectSubject, 5);
        sViewsWithIds.put(R.id.btnClearFilter, 6);
        sViewsWithIds.put(R.id.btnApplyFilter, 7);
    }

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetRecentComplainFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomsheetRecentComplainFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // OptionsBinding takes the views in its own parameter order, which is not slot order:
        // apply button first, then clear, then subject, then radio buttons 1 to 4.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[6]
                , (EditText) bindings[5]
                , (AppCompatRadioButton) bindings[1]
                , (AppCompatRadioButton) bindings[2]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read to locate the root view.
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
            // Nothing is bound, so this only resets the pending state that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
}
