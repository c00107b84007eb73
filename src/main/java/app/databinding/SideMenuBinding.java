/*
 * Binds a user name into a side menu layout whose other views are reached only by id. The
 * constructor gets six views from mapBindings, passes the frame, profile image, list, user name
 * text and version text to the superclass, and keeps the root ConstraintLayout here. setUserName
 * stores the name, sets dirty bit 0x1 and requests a rebind; executeBindings takes and clears the
 * mask under the lock and writes the name into textViewUserName when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

public class SideMenuBinding extends SideMenuBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the root; these ids fill indices 1 to 5, and the casts in the private constructor
     * rely on this numbering.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flCompanyProfile, 1);
        sViewsWithIds.put(R.id.imageViewUserProfile, 2);
        sViewsWithIds.put(R.id.textViewUserName, 3);
        sViewsWithIds.put(R.id.recyclerViewSideMenu, 4);
        sViewsWithIds.put(R.id.textViewVersion, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set at creation, so hasPendingBindings is true until the first pass clears the
     * mask.
     */
    private long mDirtyFlags = -1L;
    public SideMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SideMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, so index 4 (the list) is passed before index 3
        // (the user name text).
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setUserName(String userName) {
        this.mUserName = userName;
        // The bit is set under the lock that executeBindings uses to take and clear the mask.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userName = this.mUserName;
        // 0x1: userName changed, 0x2: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, userName);
        }
    }

    @Override
    public void setTitle(java.lang.String Title) {

    }
}
