/*
 * Shows a follow-up item's mobile number and status in a row that also holds one action button.
 * The button has only an id, so it is looked up through sViewsWithIds and passed to the
 * FollowUpItemBinding base without being bound here. setItem stores a FollowUpItem2, sets bit 0x1
 * and requests a rebind. invalidateAll, called once from the constructor, sets 0x2, so the first
 * pass fills both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.FollowUpItem2;
import com.greensolar.app.R;

/**
 * Binding of row_follow_up_item; the item's mobile number and status are shown.
 */
public class RowFollowUpItemBinding extends FollowUpItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the button in slot 3, after the root (0) and the two bound texts (1 and 2), giving
        // the 4 slots that mapBindings allocates.
        sViewsWithIds.put(R.id.btnFirstAction, 3);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowFollowUpItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowFollowUpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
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
    public void setItem(FollowUpItem2 item) {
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
            // The flags are cleared inside the lock, so hasPendingBindings reports false once this
            // pass has taken the bits.
            mDirtyFlags = 0;
        }
        FollowUpItem2 item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getMobileNo() : null);
            // String.valueOf turns the status into text before it is shown; a null item sets both
            // texts to null.
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? String.valueOf(item.getStatus()) : null);
        }
    }
}
