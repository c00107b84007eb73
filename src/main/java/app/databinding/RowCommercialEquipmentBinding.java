/*
 * Holds the views of one commercial equipment row and copies a CommercialItem's name and quantity
 * into two text views. setItem sets a dirty bit and asks for a rebind. executeBindings then clears
 * the flags under the lock and writes both texts, or null for both when no item is set. The
 * constructor maps eight view slots, hands slots 3 to 7 to the superclass, and ends with
 * invalidateAll so the first bind always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.CommercialCategory;

/**
 * A commercial equipment row: the item's name and quantity (item), and the price, unit price or
 * description and unit the adapter writes.
 */
public class RowCommercialEquipmentBinding extends ItemSummaryBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    /**
     * Starts at -1L, so every bit is set. invalidateAll replaces it with 0x2, and setItem ORs in
     * 0x1, giving 0x3 when both happen before a bind.
     */
    private long mDirtyFlags = -1L;

    public RowCommercialEquipmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of eight view slots. With no id table, every slot comes from
        // a binding tag, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowCommercialEquipmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CommercialCategory.CommercialItem item) {
        this.item = item;
        // The bit is set under this lock because executeBindings reads and clears the same field
        // under it. The notification and rebind request run outside the lock.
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
            // Copying and then zeroing under the lock means a setItem made during a bind sets a
            // fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommercialCategory.CommercialItem item = this.item;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // texts are written even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = item != null ? item.getItemName() : null;
            String quantity = item != null ? item.getQuantity() : null;
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, quantity);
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
            // Assigns rather than ORs, so a pending item bit is dropped, but 0x2 alone passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
