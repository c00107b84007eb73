/*
 * Binds an e-mail address row with two independent values: the address text, and whether the row
 * is last, which drives the remove button's visibility. Each setter sets its own dirty bit, so
 * executeBindings updates only the view whose value changed, unless the invalidate-all bit forces
 * both. The root layout is the only tagged view; the edit text and the button are found by id.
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
import utils.ViewUtils;

/**
 * Binding of row_email_item.
 */
public class RowEmailItemBinding2 extends RowEmailItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtEmailAddress, 1);
        sViewsWithIds.put(R.id.buttonRemove, 2);
    }

    private final LinearLayout mboundView0;
    // 0x1: data, 0x2: isLast, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public RowEmailItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowEmailItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (EditText) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the everything bit, and both masks in executeBindings, 0x5 and 0x6, include
            // it.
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
    public void setData(String data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The address is stored before its bit is set, so the rebind that follows reads the new
        // value.
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setIsLast(Boolean isLast) {
        this.mIsLast = isLast;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String data = this.mData;
        Boolean isLast = this.mIsLast;
        // Example: after only setIsLast, the flags are 0x2, and 0x2 & 0x5 is 0, so the address
        // text is left untouched while the visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.edtEmailAddress, data);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null isLast into false, so with no value setVisible receives true.
            ViewUtils.setVisible(this.buttonRemove, !safeUnbox(isLast));
        }
    }
}
