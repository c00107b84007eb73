/*
 * Shows an AhaInstallerItem's installer name in one text view of a row. The row's root layout is
 * handed to RegisterInstallerItemBinding as its row field. setItem stores the item and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings writes the name when either bit is found and
 * then clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.AhaInstallerItem;
import com.greensolar.app.R;

/**
 * Binding of row_execution_aha_register_installer; the item's installer name is shown.
 */
public class RowExecutionAhaRegisterInstallerBinding extends RegisterInstallerItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No ids are needed: the root and the text are both tagged, which gives two slots.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mboundView1;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowExecutionAhaRegisterInstallerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowExecutionAhaRegisterInstallerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        // row is the same root view in slot 0; its tag is cleared after the superclass stores it.
        this.row.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public void setItem(AhaInstallerItem item) {
        // The item is stored before the flag, so the queued rebind sees it.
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
            mDirtyFlags = 0;
        }
        AhaInstallerItem item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getInstallerName() : null);
        }
    }
}
