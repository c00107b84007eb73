/*
 * Fills the fees field of the third apply-online step from a PaymentFeeResponse, while the parent
 * binding holds the bank, terms and submit views. setPaymentFeeByCapacity stores the response,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then takes and clears the flags under
 * the lock, and writes getResult() into edtTotalFees only when the setter bit or the
 * invalidate-all bit is set. hasPendingBindings reports any flag still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model2.PaymentFeeResponse;

/**
 * Binds activity_apply_online_step3: paymentFeeByCapacity fills edtTotalFees.
 */
public class ActivityApplyOnlineStep3Binding extends ApplyOnlineStep3Binding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 2 to 7. Slot 0, the root, and slot 1, edtTotalFees, have no
     * entry and are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edtAccountHolder, 2);
        sViewsWithIds.put(R.id.edtBankName, 3);
        sViewsWithIds.put(R.id.edtIFSCCode, 4);
        sViewsWithIds.put(R.id.edtAccountNo, 5);
        sViewsWithIds.put(R.id.checkTerms, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }

    // 0x1L: paymentFeeByCapacity changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityApplyOnlineStep3Binding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the fees field at 1 and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityApplyOnlineStep3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (CheckBox) bindings[6]
                , (EditText) bindings[1]
                , (Button) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views carried binding tags only so mapBindings could find them. The tags are
        // cleared once the views are captured.
        this.edtTotalFees.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit and schedules the first pass, so the
        // fees field is written once even if no response is ever set.
        invalidateAll();
    }

    @Override
    public void setPaymentFeeByCapacity(PaymentFeeResponse paymentFeeByCapacity) {
        this.paymentFeeByCapacity = paymentFeeByCapacity;
        synchronized (this) {
            // The lock keeps this update to the flags from racing with executeBindings, which
            // reads and clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing together means a setter that runs during this pass sets a
            // new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        PaymentFeeResponse paymentFeeByCapacity = this.paymentFeeByCapacity;

        // 0x3 covers the setter bit 0x1 and the invalidate-all bit 0x2. After
        // setPaymentFeeByCapacity, flags are 0x1, and 0x1 & 0x3 = 0x1, which is non-zero, so the
        // text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null response gives null text, so no earlier fee stays on screen.
            TextViewBindingAdapter.setText(this.edtTotalFees, paymentFeeByCapacity != null ? paymentFeeByCapacity.getResult() : null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
