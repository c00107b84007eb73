/*
 * Fills a payment-request row from a ReceivePaymentModel and toggles its two buttons. Two setters
 * feed one dirty mask: setPaymentRequest sets 0x1, setShowActions sets 0x2 and invalidateAll sets
 * 0x4. executeBindings refreshes the six text views and the pay button when 0x1 or 0x4 is set, and
 * the more button when 0x2 or 0x4 is set. The mask is read and cleared under the instance lock,
 * and each setter requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ReceivePaymentModel;
import utils.ViewUtils;

/**
 * The request (paymentRequest) fills the project, request name, amount and dates and shows the pay
 * button (remindButton) when it can be paid now; showActions shows the more button.
 */
public class RowReceivePaymentBinding extends ReceivePaymentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private long mDirtyFlags = -1L;

    public RowReceivePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped: the root, six text views in slots 1 to 6, and the two buttons in
        // slots 7 and 8, which are handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowReceivePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[8]
                , (AppCompatButton) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remindButton.setTag(null);
        this.moreButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x4, so the first pass runs both blocks of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setPaymentRequest(ReceivePaymentModel paymentRequest) {
        this.mPaymentRequest = paymentRequest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setShowActions(boolean showActions) {
        this.mShowActions = showActions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceivePaymentModel paymentRequest = this.mPaymentRequest;
        boolean showActions = this.mShowActions;
        // 0x5 combines the request bit and the invalidate-all bit; with flags of 0x2 alone, when
        // only showActions changed, this block is skipped and the texts are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // The texts are written only when a request is set; a null request leaves them
            // unchanged, while the pay button below is still hidden.
            if (paymentRequest != null) {
                TextViewBindingAdapter.setText(this.mboundView1, paymentRequest.getProjectName());
                TextViewBindingAdapter.setText(this.mboundView2, paymentRequest.getRequestName());
                // String.valueOf turns the amount into text, so the default string form of its
                // type is shown.
                TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(paymentRequest.getRequestAmount()));
                TextViewBindingAdapter.setText(this.mboundView4, paymentRequest.getRequestDate());
                TextViewBindingAdapter.setText(this.mboundView5, paymentRequest.getReceivedAmount());
                TextViewBindingAdapter.setText(this.mboundView6, paymentRequest.getReceivedDate());
            }
            // The button is visible only when payNow equals exactly 1; any other value, or no
            // request at all, hides it.
            ViewUtils.setVisible(this.remindButton, paymentRequest != null && paymentRequest.getPayNow() == 1);
        }
        // 0x6 combines the showActions bit with the invalidate-all bit, so the first pass applies
        // whatever mShowActions holds at that point.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.moreButton, showActions);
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
            // Uses 0x4 rather than 0x2 because 0x2 is already the showActions bit in this class.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
