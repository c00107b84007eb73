/*
 * Shows a payment reminder's title and label in one row. Views tagged in the layout become fields
 * here, while the view with id actionView is looked up by id and handed to the superclass.
 * setMilestone stores the reminder, sets bit 0x1 and requests a rebind. executeBindings later
 * takes and clears mDirtyFlags under the lock and writes both texts, and hasPendingBindings
 * reports whether any bit is left. invalidateAll replaces the flags with 0x2 so everything is
 * rewritten.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.PaymentRemindersModel;
import com.greensolar.app.R;

/**
 * Binding of row_payment_milestone_details_item; the reminder's title and label are shown.
 */
public class RowPaymentMilestoneDetailsItemBinding extends PaymentMilestoneDetailsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 in the bindings array is where mapBindings places actionView, which the private
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.actionView, 3);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // 0x1: milestone, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowPaymentMilestoneDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for four slots: indexes 0 to 2 are tagged views and 3 comes from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowPaymentMilestoneDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
    public void setMilestone(PaymentRemindersModel.ProfileGroup.ProfileState.Reminder milestone) {
        this.mMilestone = milestone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that property 261 changed before the
        // rebind is scheduled.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentRemindersModel.ProfileGroup.ProfileState.Reminder milestone = this.mMilestone;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null reminder passes null, so both texts are cleared instead of keeping old
            // values.
            TextViewBindingAdapter.setText(this.mboundView1, milestone != null ? milestone.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, milestone != null ? milestone.getLabel() : null);
        }
    }
}
