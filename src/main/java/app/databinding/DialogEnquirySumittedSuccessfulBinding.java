/*
 * Binds a success dialog whose only variable is label. setLabel stores the string, marks bit 0x1
 * dirty and asks for a rebind, and executeBindings then copies label into the TextView
 * mboundView1. The button gets its slot from sViewsWithIds, while mboundView1, the label's target,
 * fills slot 1 without an entry there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

/**
 * Binds dialog_enquiry_sumitted_successful: label fills mboundView1.
 */
public class DialogEnquirySumittedSuccessfulBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionButton, 2);
    }

    // 0x1L: label changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button actionButton;
    protected String label;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public DialogEnquirySumittedSuccessfulBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogEnquirySumittedSuccessfulBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionButton = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied into a local after the flags are taken, so one pass works with a
        // single value.
        String label = this.label;

        // The mask 0x3 covers both a label change (0x1) and full invalidation (0x2). The initial
        // -1L has every bit set, so the first pass after construction also writes the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, label);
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
