/*
 * Concrete binding for the cart quantity sheet: it passes the quantity and kW fields, their minus
 * and plus controls, the radio group and the update button to QuantityUpdateBinding, and binds one
 * variable. setProduct stores the CartItem, marks bit 0x1 and requests a rebind, after which
 * executeBindings writes the product name into mboundView1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.CartItem;

/**
 * Binds bottomsheet_e_market_place_cart_quantity_update: product fills mboundView1.
 */
public class BottomsheetEMarketPlaceCartQuantityUpdateBinding extends QuantityUpdateBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edittextQuantity, 2);
        sViewsWithIds.put(R.id.textViewQty, 3);
        sViewsWithIds.put(R.id.edittextKW, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.textViewMinus, 6);
        sViewsWithIds.put(R.id.textViewPlus, 7);
        sViewsWithIds.put(R.id.textViewKWMinus, 8);
        sViewsWithIds.put(R.id.textViewKWPlus, 9);
        sViewsWithIds.put(R.id.btUpdate, 10);
    }

    // 0x1L: product changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /**
     * Slot 1 has no id in sViewsWithIds, so mapBindings locates this TextView without an id and it
     * stays private; it is the only view the product variable drives.
     */
    private final TextView mboundView1;

    public BottomsheetEMarketPlaceCartQuantityUpdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BottomsheetEMarketPlaceCartQuantityUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 10 go to the superclass in its parameter order. The kW minus and plus are
        // slots 8 and 9, after the quantity minus and plus at 6 and 7.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (RadioGroup) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (Button) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProduct(CartItem product) {
        // Storing the field before setting the dirty bit lets the scheduled executeBindings read
        // the new product.
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem product = this.product;

        // Runs on a product change (0x1) or a full invalidation (0x2), so the first pass after the
        // constructor's invalidateAll also fills the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product gives null text rather than an exception; otherwise the text is
            // whatever product.getProductName() returns.
            TextViewBindingAdapter.setText(this.mboundView1, product != null ? product.getProductName() : null);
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
