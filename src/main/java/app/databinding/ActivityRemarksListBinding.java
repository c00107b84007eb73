/*
 * Binds the remarks screen. The constructor keeps the list, the add button, the empty-state and
 * toolbar includes and an unnamed progress bar. setSelected records a flag and marks bit 0x1, and
 * executeBindings shows the progress bar from that flag before running both included bindings.
 * invalidateAll sets bit 0x2, which makes the next pass apply the flag whether or not it changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The remarks: the toolbar, the remarks list, its empty state, a progress bar shown while loading
 * (selected) and the add button.
 */
public class ActivityRemarksListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots, 0 to 5: toolbar at 1 and empty state at 4, both included into the root at
        // slot 0.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 4},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, the progress bar, has no entry here and is held only in the private field
        // mboundView2.
        sViewsWithIds.put(R.id.remarksList, 3);
        sViewsWithIds.put(R.id.fabAddRemarks, 5);
    }

    public final NoDataFoundBinding emptyState;
    public final FloatingActionButton fabAddRemarks;
    public final RecyclerView remarksList;

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private final ProgressBar mboundView2;
    private boolean mSelected;
    private long mDirtyFlags = -1L;

    public ActivityRemarksListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the slot array read by the private constructor; its size 6 must
        // exceed every index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRemarksListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyState = (NoDataFoundBinding) bindings[4];
        this.fabAddRemarks = (FloatingActionButton) bindings[5];
        this.remarksList = (RecyclerView) bindings[3];
        setContainedBinding(this.emptyState);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ProgressBar) bindings[2];
        // Clears the progress bar's lookup tag once it is held in a field.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Full refresh from the start, so the first pass sets the progress bar.
        invalidateAll();
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        // A locked OR, so the bit survives a concurrent snapshot in executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are taken and zeroed together; any set during the pass stay for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        // 0x3 matches selected's bit or the full-refresh bit. Example: after invalidateAll the
        // flags are 0x2, 0x2 & 0x3 is 2, and the bar follows the current selected value, which is
        // false until a setter runs.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.mboundView2, selected);
        }
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or either included binding has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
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
            // Overwrites with 0x2, which alone updates the only bound view.
            mDirtyFlags = 0x2L;
        }
        this.emptyState.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
