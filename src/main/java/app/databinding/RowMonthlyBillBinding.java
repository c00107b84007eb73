/*
 * Fills a monthly-bill row from an ElectricityBillDetailOffline: the month goes into a TextView,
 * and the power consumption and bill amount go into the two EditText inputs inherited from the
 * superclass. Setting the item or invalidating the binding marks dirty bits and schedules a pass.
 * executeBindings then writes all three texts inside the same check, so they are refreshed
 * together from one item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.ElectricityBillDetailOffline;
import com.greensolar.app.R;

/**
 * Binding of row_monthly_bill; the item's month, power and amount fill the row.
 */
public class RowMonthlyBillBinding extends MonthlyBillBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Four views have ids but no expressions of their own, so they are placed by id: powerInput in
     * slot 2, billInput in slot 4, and the two buttons in slots 3 and 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powerInput, 2);
        sViewsWithIds.put(R.id.powerButton, 3);
        sViewsWithIds.put(R.id.billInput, 4);
        sViewsWithIds.put(R.id.billButton, 5);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowMonthlyBillBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 is the root, 1 is the month TextView, and 2 to 5 hold the
        // id-mapped inputs and buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowMonthlyBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (EditText) bindings[4]
                , (Button) bindings[3]
                , (EditText) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public void setItem(ElectricityBillDetailOffline item) {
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
        ElectricityBillDetailOffline item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // String.valueOf turns each getter's value into text, so a power figure of 250 shows
            // as "250"; a null item writes null, which leaves the field empty.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? String.valueOf(item.getMonth()) : null);
            TextViewBindingAdapter.setText(this.powerInput, item != null ? String.valueOf(item.getPowerConsume()) : null);
            // Writing into the EditTexts replaces whatever the user typed there whenever a new
            // item is set or the binding is invalidated.
            TextViewBindingAdapter.setText(this.billInput, item != null ? String.valueOf(item.getBillAmount()) : null);
        }
    }
}
