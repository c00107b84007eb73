/*
 * Binds a connected-installer row. A ConnectedInstaller's name, e-mail and mobile fill three
 * TextViews taken from binding tags. The two action ImageViews, found through the id table, go to
 * the superclass and get no data here. setItem sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and writes all three texts when bit 0x1 or 0x2
 * is set; a null item blanks all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.ConnectedInstaller;

/**
 * Binds row_connected_installer_item_basic_user: the installer's name, e-mail and mobile, with its
 * call (secondActionView) and e-mail (thirdActionView) controls.
 */
public class RowConnectedInstallerItemBasicUserBinding extends ConnectedInstallerBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * R.id.secondActionView maps to slot 4 and R.id.thirdActionView to slot 5; slots 0 to 3 come
     * from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.secondActionView, 4);
        sViewsWithIds.put(R.id.thirdActionView, 5);
    }

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public RowConnectedInstallerItemBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, three text views and two action images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowConnectedInstallerItemBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ConnectedInstaller item) {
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
        // Reading and resetting together under the lock means a concurrent setItem sets 0x1 again
        // and a further rebind follows, instead of the change being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectedInstaller item = this.item;

        // Example: after construction the flags are 0x2. If no item has been set before that first
        // pass, it writes null into all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getEmail() : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getMobile() : null);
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
            // Any earlier item bit is overwritten here, and 0x2 alone is enough for the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
