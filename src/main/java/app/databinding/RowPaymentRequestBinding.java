/*
 * Fills a payment-request row: amount and status go into two text views and the selection check
 * box is ticked to match the request. The check box and action button are passed to the
 * superclass, which holds them as cbSelect and btnAction. setItem stores the request, sets bit 0x1
 * and asks for a rebind. executeBindings reads and clears the flags under the lock and writes the
 * views only when a request is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.PaymentRequest;

/**
 * The request (item) fills the amount and status and ticks the selection box while selected.
 */
public class RowPaymentRequestBinding extends PaymentRequestRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public RowPaymentRequestBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the check box at 1, the two texts at 2 and 3 and the button
        // at 4. With no id map, every one comes from a layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowPaymentRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (CheckBox) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The inherited check box and button were also found by tag, so their tags are cleared
        // here too.
        this.cbSelect.setTag(null);
        this.btnAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(PaymentRequest item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentRequest item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null request nothing is written, so the views keep the last request's values.
            // The check box is only set from isSelected; nothing here reads it back.
            if (item != null) {
                TextViewBindingAdapter.setText(this.mboundView2, item.getAmount());
                TextViewBindingAdapter.setText(this.mboundView3, item.getStatus());
                CompoundButtonBindingAdapter.setChecked(this.cbSelect, item.isSelected());
            }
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
