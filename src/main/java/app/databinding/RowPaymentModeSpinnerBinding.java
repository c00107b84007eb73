/*
 * Shows a payment mode's name in one spinner row. The view with id spinnerView is passed to the
 * superclass, and the row's own text view is kept here. setItem stores the mode in the inherited
 * item field, sets bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags
 * under the lock and writes the name when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model2.PaymentModeSource;

/**
 * Binds row_payment_mode_spinner: item fills mboundView1.
 */
public class RowPaymentModeSpinnerBinding extends PaymentModeBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The spinner view lands at index 2, after the tagged root and text view at 0 and 1,
        // giving the three slots requested from mapBindings.
        sViewsWithIds.put(R.id.spinnerView, 2);
    }

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public RowPaymentModeSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowPaymentModeSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(PaymentModeSource.PaymentMode item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The initial 0 is overwritten at once inside the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentModeSource.PaymentMode item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null mode writes null, clearing the row's text.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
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
            // Assignment rather than OR drops any pending 0x1 bit, but 0x2 alone still passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
