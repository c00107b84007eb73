/*
 * Shows one FilterOption as the text of a spinner row. setOption stores the option, sets bit 0x1
 * under the instance lock, notifies listeners and requests a rebind; invalidateAll, called by the
 * constructor, sets 0x2. executeBindings takes and clears the mask, then writes the option's shown
 * name, or null, into mboundView1 when either bit is set. The row view is found by id and exposed
 * without being bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.FilterOption;

/**
 * Binds row_common_spinner: option fills mboundView1.
 */
public class SpinnerOptionItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The static block fills this table so that mapBindings can locate R.id.row by its id and put
     * it in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.row, 2);
    }

    // 0x1L: option changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout row;
    protected FilterOption option;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public SpinnerOptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 and 1 are the tagged bound views, and 2 is the view found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpinnerOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // row does not get setTag(null); only the two views bound by tag are cleared.
        this.row = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FilterOption getOption() {
        return option;
    }

    public void setOption(FilterOption option) {
        this.option = option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterOption option = this.option;

        // 0x3 accepts either bit, so both setOption and invalidateAll cause the text to be
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // options built from a value alone (time slots, counts) show that value
            TextViewBindingAdapter.setText(this.mboundView1, option == null ? null : option.getShownName());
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
