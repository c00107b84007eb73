/*
 * Binds the basic user's project details. setItem stores a ProjectItem, marks bit 0x1 and requests
 * a rebind, and executeBindings writes the item's project name into the text view in slot 1. The
 * toolbar include in slot 4 is a child binding that is invalidated with this one and rebound after
 * the name on every pass. The edit image and the list are only exposed as fields for the screen to
 * use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ProjectItem;
import com.greensolar.app.R;

/**
 * Binding of activity_project_details_basic_user: the project (item) with its name and the edit
 * button, and the list of the project's options.
 */
public class ActivityProjectDetailsBasicUserBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, name text 1, edit image 2, list 3, and the toolbar include 4 under
        // the root.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{4},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEditProject, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }

    public final ImageView imageView;
    public final RecyclerView listView;

    private ProjectItem mItem;

    private final ToolbarSimpleBackBinding mboundView4;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityProjectDetailsBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor takes the five-slot array from mapBindings and casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProjectDetailsBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[2];
        this.listView = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ToolbarSimpleBackBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the name is written on the first pass even
        // before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x2 lies in the 0x3 mask used for the name, so an earlier
            // 0x1 adds nothing.
            mDirtyFlags = 0x2L;
        }
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if an own bit is set or the toolbar has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setItem(ProjectItem item) {
        this.mItem = item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags.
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
        ProjectItem item = this.mItem;
        // Either bit rewrites the name. A null item gives null text instead of leaving the
        // previous project's name.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemProjectName = null;
            if (item != null) {
                itemProjectName = item.getProjectName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemProjectName);
        }
        executeBindingsOn(this.mboundView4);
    }
}
