/*
 * Concrete binding for the payment request filter sheet: it passes the CoordinatorLayout root, the
 * radio group, three radio buttons and a submit button to RadioChoiceBinding, and keeps a
 * container privately. No variables are bound, so invalidateAll sets bit 0x1, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * The payment request filter sheet: all, paid and unpaid choices and the submit button.
 */
public class BottomsheetFilterPaymentRequestBinding extends RadioChoiceBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because slots 0 to 2 hold the root, the LinearLayout and the
        // RadioGroup, which have no entries here.
        sViewsWithIds.put(R.id.radioAll, 3);
        sViewsWithIds.put(R.id.radioOne, 4);
        sViewsWithIds.put(R.id.radioZero, 5);
        sViewsWithIds.put(R.id.buttonSubmit, 6);
    }

    private final LinearLayout mboundView1;
    private final RadioGroup mboundView2;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1; either way
     * a rebind counts as pending.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetFilterPaymentRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomsheetFilterPaymentRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 6 are each passed twice, so both of the superclass's groups of radio-button
        // and button fields refer to the same view objects. The RadioGroup from slot 2 is also
        // kept here as mboundView2.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (Button) bindings[6]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[4]
                , (AppCompatRadioButton) bindings[5]
                , (RadioGroup) bindings[2]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[4]
                , (AppCompatRadioButton) bindings[5]
                , (Button) bindings[6]
        );
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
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
