/*
 * Binds a barcode serial number row from two inputs, a SerialNumberItem and a position string,
 * each with its own dirty bit so executeBindings updates only what changed. The serial number goes
 * to serialNumberView and the position to the text view at slot 1; the info button and status icon
 * are found by id and given to the base class without data. Setters mark bits under the instance
 * lock, and the binding pass takes and clears them in one locked step, so a change during a pass
 * is bound on the next one.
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

import app.model.SerialNumberItem;
import com.greensolar.app.R;

/**
 * Binding of row_barcode_serial_number_list_item; position and the item's serial number are shown.
 */
public class RowBarcodeSerialNumberListItemBinding extends BarcodeSerialNumberItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigned in the static block: serialNumberView at slot 2, statusIcon at 3 and infoButton at
     * 4 of the five-slot array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serialNumberView, 2);
        sViewsWithIds.put(R.id.statusIcon, 3);
        sViewsWithIds.put(R.id.infoButton, 4);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: item, 0x2: position, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public RowBarcodeSerialNumberListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowBarcodeSerialNumberListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in the order button, serial number text, status
        // icon, which is why the slots are cast as 4, 2, 3.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4, which both masks in executeBindings cover, so the first pass writes both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setItem(SerialNumberItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setPosition(String position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SerialNumberItem item = this.mItem;
        String position = this.mPosition;
        // Mask 0x5 is item (0x1) or invalidate (0x4): after only setPosition the flags are 0x2,
        // 0x2 & 0x5 is 0, and the serial number text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.serialNumberView, item != null ? item.getSerialNumber() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null position clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, position);
        }
    }
}
