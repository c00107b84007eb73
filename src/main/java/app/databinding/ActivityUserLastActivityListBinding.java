/*
 * Binds the recent-activity screen. One isLoading variable drives the progress bar's visibility.
 * The toolbar and no-data layouts are included bindings that this one invalidates, polls for
 * pending work and executes together with its own. Setting isLoading marks a dirty bit and
 * schedules a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * applies only what changed, before running the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * A user's recent activity: the toolbar, the activities, their empty state and a progress bar
 * shown while loading.
 */
public class ActivityUserLastActivityListBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root and carries the two includes at slots 1 and 4. The recycler view is found
     * by id into slot 3, and the progress bar in slot 2 is reached through its layout tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 4},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public final NoDataFoundBinding layoutNoData;
    public final RecyclerView recyclerView;

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private final ProgressBar mboundView2;
    private boolean mIsLoading;
    /**
     * Dirty bits are 0x1 for isLoading and 0x2 for a full invalidation. The value -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserLastActivityListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityUserLastActivityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutNoData = (NoDataFoundBinding) bindings[4];
        this.recyclerView = (RecyclerView) bindings[3];
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This must run after both included bindings are assigned, because invalidateAll calls
        // into them. It marks everything dirty, so the first executeBindings sets the progress
        // bar.
        invalidateAll();
    }

    /**
     * Marks bit 0x1, tells property listeners and schedules a rebind. The view changes only when
     * executeBindings runs.
     */
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.mIsLoading;
        // Mask 0x3 covers both the isLoading bit and a full invalidation. For example, after
        // invalidateAll (0x2) the progress bar is set from the default false even if setIsLoading
        // was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.mboundView2, isLoading);
        }
        // The included bindings run on every pass, after the progress bar update, whatever bits
        // were dirty.
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here too, so a caller waiting
        // on this binding also waits for them.
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x2 bit alone stands for every variable and
            // replaces any single-variable bits.
            mDirtyFlags = 0x2L;
        }
        this.layoutNoData.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
