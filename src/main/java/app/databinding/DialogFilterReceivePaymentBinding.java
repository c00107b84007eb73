/*
 * Concrete binding of the receive-payment filter dialog. It maps the inflated tree into six slots,
 * hands the two buttons and three radio buttons to ReceivePaymentFilterBinding, and keeps the root
 * LinearLayout. With no variables, the dirty-flag methods only record that a pass is pending, and
 * executeBindings clears that record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binding of dialog_filter_receive_payment.
 */
public class DialogFilterReceivePaymentBinding extends ReceivePaymentFilterBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the all, active and inactive radio buttons; slots 4 and 5 are the clear
        // and apply buttons.
        sViewsWithIds.put(R.id.radioAll, 1);
        sViewsWithIds.put(R.id.radioActive, 2);
        sViewsWithIds.put(R.id.radioInactive, 3);
        sViewsWithIds.put(R.id.btnClearFilter, 4);
        sViewsWithIds.put(R.id.btnApplyFilter, 5);
    }

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public DialogFilterReceivePaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFilterReceivePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, not slot order: apply (5), clear (4),
        // active (2), all (1), inactive (3). Swapping two of the same type would compile but bind
        // the wrong view.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[3]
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
