/*
 * Shows a project assignee's name in a row that also holds a thumbnail image. The image view is
 * passed to the superclass as thumbnail, and only the name text is written here. setPhoto stores
 * the member, sets bit 0x1 and asks for a rebind. executeBindings reads and clears the flags under
 * the lock before writing the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Project;

/**
 * A project assignee: the member's thumbnail and name (photo).
 */
public class RowProjectAssigneeMemberBinding extends ThumbnailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public RowProjectAssigneeMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all from layout tags: root at 0, thumbnail at 1 and name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowProjectAssigneeMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The thumbnail was located by tag as well, so its tag is cleared like the others.
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPhoto(Project.ProjectAssignMember photo) {
        this.photo = photo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Project.ProjectAssignMember photo = this.photo;
        // Only the name changes on a pass; the thumbnail's image is not set in this method. A null
        // member writes null, clearing the name.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = photo != null ? photo.getName() : null;
            TextViewBindingAdapter.setText(this.mboundView2, name);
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
