/*
 * Binds a pro user's project details. setItems stores a ProjectItem in the inherited items field,
 * marks bit 0x1 and requests a rebind. executeBindings then writes the item's project name, city
 * and phone into the text views in slots 2, 3 and 4. The swipe refresh layout, the list and the
 * toolbar binding are handed to the SwipeRefreshListBinding constructor. The toolbar is then
 * registered as a child and rebound after the texts on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.greensolar.app.R;

import app.model.ProjectItem;

/**
 * A pro user's project details: the toolbar (payment history and remarks actions), the project
 * (items: name, city and phone) and the option list under pull-to-refresh. The click handler
 * member is not used here.
 */
public class ActivityProjectDetailsProUserBinding extends SwipeRefreshListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the toolbar include is placed in slot 1 under the root, the refresh layout
        // and list come by id in slots 5 and 6, and the text views fill slots 2 to 4.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    public ActivityProjectDetailsProUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityProjectDetailsProUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed in two argument positions and one argument is null; the order follows
        // the SwipeRefreshListBinding constructor's parameters.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , null
                , (ToolbarSimpleBackBinding) bindings[1]
                , (RecyclerView) bindings[6]
        );
        // The toolbar field set by the superclass constructor is registered as a child binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The full-invalidate bit is set here, so the three texts are written on the first pass
        // even without setItems.
        invalidateAll();
    }

    @Override
    public void setItems(ProjectItem items) {
        this.items = items;
        synchronized (this) {
            // Only this bit is set, under the lock that executeBindings uses for its snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectItem items = this.items;
        // Mask 0x3: a new item or a full invalidate rewrites all three texts together, and a null
        // item sets each of them to null.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = items != null ? items.getProjectName() : null;
            String city = items != null ? items.getCity() : null;
            String phone = items != null ? items.getPhoneNumber() : null;
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, city);
            TextViewBindingAdapter.setText(this.mboundView4, phone);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, which the 0x3 mask already covers.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
