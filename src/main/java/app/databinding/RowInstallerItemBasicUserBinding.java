/*
 * Binds one installer row: the parent receives the call and message buttons and the CheckBox in
 * slot 4, and this class keeps the root and three text views. setItem stores a ConnectedInstaller
 * and raises dirty bit 0x1, invalidateAll replaces the flags with 0x2, and executeBindings takes
 * and clears them under the lock. When either bit is set and the item is not null, it writes name,
 * email and mobile and sets the CheckBox from isSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.ConnectedInstaller;

/**
 * The installer (item) fills the name, email and mobile and ticks the selection mark while
 * selected.
 */
public class RowInstallerItemBasicUserBinding extends InstallerItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 have no id entry here but are still read from the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callButton, 5);
        sViewsWithIds.put(R.id.messageButton, 6);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public RowInstallerItemBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowInstallerItemBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[6]
                , (CheckBox) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // selectView is the parent's field; clearing its tag drops the binding marker the layout
        // gave it.
        this.selectView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ConnectedInstaller item) {
        // mItem is a parent field, stored before the flag is raised so the next bind reads it.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the item changed before the rebind is requested.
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
        ConnectedInstaller item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four views as they were.
            if (item != null) {
                TextViewBindingAdapter.setText(this.mboundView1, item.getName());
                TextViewBindingAdapter.setText(this.mboundView2, item.getEmail());
                TextViewBindingAdapter.setText(this.mboundView3, item.getMobile());
                // setChecked from the binding adapters changes the box only when its state
                // differs, so an unchanged selection does not call setChecked again.
                CompoundButtonBindingAdapter.setChecked(this.selectView, item.isSelected());
            }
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
            // Assignment, not OR: 0x2 alone still passes the 0x3 test, so the full bind runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
