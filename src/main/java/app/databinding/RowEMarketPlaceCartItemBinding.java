/*
 * Shows a CartItem's product name and quantity in two text views. setViewModel stores the item and
 * flags it, and executeBindings writes both texts when either that flag or the invalidate-all flag
 * is set. The image view and the root container are passed to ImageContainerBinding and get no
 * values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attachments.CartItem;
import com.greensolar.app.R;

/**
 * Binding of row_e_market_place_cart_item: the product's name and quantity, with the remove image.
 */
public class RowEMarketPlaceCartItemBinding extends ImageContainerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, into slot 3; slots 0 to 2 are the container and the
        // two texts, found through binding tags.
        sViewsWithIds.put(R.id.imageView, 3);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    // 0x1: viewModel, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowEMarketPlaceCartItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowEMarketPlaceCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // container is the root layout in slot 0, already stored by the superclass; its tag is
        // cleared here like the other bound views.
        this.container.setTag(null);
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
    public void setViewModel(CartItem viewModel) {
        // The item is stored before the flag and the rebind request, so the next executeBindings
        // reads this item.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock; a setter that runs during binding sets
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        CartItem viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getProductName() : null);
            // The quantity is turned into text, so 3 becomes "3". With no view model, both texts
            // are set to null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? String.valueOf(viewModel.getQuantity()) : null);
        }
    }
}
