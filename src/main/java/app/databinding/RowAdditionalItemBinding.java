/*
 * Binds one additional item row: setItem records the AdditionalItem and marks it dirty, and
 * executeBindings later writes its name and rate into the two edit texts. A long of dirty flags,
 * guarded by synchronizing on the instance, carries pending changes from the setter or
 * invalidateAll to the binding pass, which reads and clears it in one step. A null item empties
 * both fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model2.LeadToProposalResponse;

/**
 * Binds row_additional_item: item fills nameEditText; item fills priceEditText.
 */
public class RowAdditionalItemBinding extends AdditionalItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the removeButton id to slot 3 of the bindings array, so mapBindings can place that view
     * by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.removeButton, 3);
    }

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RowAdditionalItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four slots: the root layout at 0, the two edit texts at 1 and 2 and
        // the remove button at 3, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowAdditionalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (Button) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.priceEditText.setTag(null);
        setRootTag(root);
        // Replaces the starting all-ones flag value (-1) with just the invalidate bit and
        // schedules a first bind, so the row is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void setItem(LeadToProposalResponse.AdditionalItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a setItem arriving during the
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadToProposalResponse.AdditionalItem item = this.item;

        // Mask 0x3 covers both bits: after setItem the flags are 0x1, after invalidateAll 0x2, and
        // either way the result is nonzero, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.priceEditText, item != null ? item.getRate() : null);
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
