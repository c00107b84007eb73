/*
 * Shows a CartItem header as two texts: the product name and the quantity detail string. All three
 * views of the row come from binding tags, with no ids to look up. setHeader stores the item and
 * flags it, and executeBindings reads both values once and writes them when the header flag or the
 * invalidate-all flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attachments.CartItem;

/**
 * A product row: the product's name and quantity (header).
 */
public class RowEMarketPlaceProductItemBinding extends HeaderBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * This is null because every view here, slots 0 to 2, is found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a new header and 0x2 marks everything invalidated. The starting value -1 has
     * every bit set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowEMarketPlaceProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowEMarketPlaceProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
    public void setHeader(CartItem header) {
        this.header = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem header = this.header;
        if ((dirtyFlags & 0x3L) != 0) {
            String name = header != null ? header.getProductName() : null;
            // getQuantityDetail is shown as is, unlike the numeric quantity that the cart row
            // formats. A null header sets both texts to null.
            String quantity = header != null ? header.getQuantityDetail() : null;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
