/*
 * Binds a state row inside a card, writing a FinancialIncentiveStateList's state into labelView.
 * The image view and card view are found through the id table and passed to the superclass along
 * with the label; only the root and label come from binding tags. setItem sets bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the lock, then writes the state, or
 * null with no item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

/**
 * Binds row_dialog_state: item fills labelView.
 */
public class RowDialogStateBinding extends CardItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.imageView goes to slot 2 and R.id.cardView to slot 3, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.cardView, 3);
    }

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RowDialogStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowDialogStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CardView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views have their tags cleared; the image and card were found by id.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(app.model2.FinancialIncentiveStateList item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The initial 0 is replaced straight away by the value read under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.FinancialIncentiveStateList item = this.item;

        // Example: flags 0x2 from invalidateAll or 0x1 from setItem both pass the 0x3 test and
        // rewrite the label.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, item != null ? item.getState() : null);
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
