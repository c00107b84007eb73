/*
 * Shows a ProjectItem's project name in a row whose action, menu and tap views are passed to the
 * superclass without bound values. setItem stores the item, sets bit 0x1 under the instance lock
 * and schedules a rebind. executeBindings later snapshots and clears the bits, and rewrites the
 * name if either bit is set.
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

import app.model.ProjectItem;

/**
 * Binds row_my_project_item_pro_user: item fills mboundView1.
 */
public class RowMyProjectItemProUserBinding extends ProjectItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Three views are located by id: actionsView in slot 2, menuView in slot 3 and tapView in slot
     * 4. The root and the name TextView come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionsView, 2);
        sViewsWithIds.put(R.id.menuView, 3);
        sViewsWithIds.put(R.id.tapView, 4);
    }

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public RowMyProjectItemProUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowMyProjectItemProUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ProjectItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The initial 0 is always overwritten inside the lock; only the snapshot taken there
        // decides what is rebound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectItem item = this.item;

        // Worked case: after the constructor the flags are 0x2 and the name is written once. A
        // later setItem makes them 0x1, and 0x1 & 0x3 = 0x1, so the name is written again. A pass
        // with nothing set sees 0 and does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getProjectName() : null);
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
