/*
 * Shows an option menu entry's name and icon for one row. setData stores the model, sets bit 0x1,
 * notifies observers and requests a rebind. executeBindings reads and clears mDirtyFlags under the
 * lock and, if either bit is set, writes the name and then the icon. invalidateAll, called from
 * the constructor, sets 0x2 so a new row binds once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ProjectOptionMenuModel;
import com.greensolar.app.R;

/**
 * Binding of row_project_details_option_menu_for_pro_user; the option's name is shown with its
 * icon.
 */
public class RowProjectDetailsOptionMenuForProUserBinding2 extends RowProjectDetailsOptionMenuForProUserBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // 0x1: data, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowProjectDetailsOptionMenuForProUserBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots, each from a layout tag: root at 0, icon at 1 and name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowProjectDetailsOptionMenuForProUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; bit 0x2 alone passes the 0x3 test in
            // executeBindings.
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
    public void setData(ProjectOptionMenuModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectOptionMenuModel data = this.mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model writes null, clearing the name.
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getName() : null);
            // The icon is only set for a present model, so with null data the image view keeps
            // whatever it showed before.
            if (data != null) {
                this.mboundView1.setImageResource(data.getIcon());
            }
        }
    }
}
