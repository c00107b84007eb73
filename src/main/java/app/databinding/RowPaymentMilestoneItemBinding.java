/*
 * Fills a payment-milestone row from a profile state, writing its milestone name, amount, payment
 * type and payment date into four text views. Two images and an action button are found by id and
 * given to the superclass. setItem stores the state, sets bit 0x1 and schedules a rebind.
 * executeBindings reads and clears mDirtyFlags under the lock and, if bit 0x1 or 0x2 was set,
 * rewrites all four texts. invalidateAll forces that by setting 0x2, and the constructor calls it
 * so a new row binds once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.PaymentRemindersModel;
import com.greensolar.app.R;

/**
 * Binding of row_payment_milestone_item: the milestone's name, amount, payment type and date, with
 * its two images and the edit button.
 */
public class RowPaymentMilestoneItemBinding extends TwoImageItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstImage, 5);
        sViewsWithIds.put(R.id.secondImage, 6);
        // Indexes 5 to 7 follow the five tagged views at 0 to 4, which is why mapBindings is asked
        // for eight slots.
        sViewsWithIds.put(R.id.actionButton, 7);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowPaymentMilestoneItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowPaymentMilestoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (Button) bindings[7]
        );
        // Clearing each tag after mapping leaves the views untagged once their references are held
        // in fields.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setItem(PaymentRemindersModel.ProfileGroup.ProfileState item) {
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
        PaymentRemindersModel.ProfileGroup.ProfileState item = this.mItem;
        // Example: flags of 0x1 after setItem give 0x1 & 0x3 = 1, so the texts are rewritten,
        // while flags of 0 mean nothing is touched. A null item writes null into all four views,
        // blanking them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getMilestone() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getAmount() : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getPaymentType() : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getPaymentDate() : null);
        }
    }
}
