/*
 * Binds the offline survey screen. The root LinearLayout at slot 0 includes the toolbar (slot 1)
 * and the empty state (slot 3), and the RecyclerView is at slot 2. setExpanded stores the value,
 * sets bit 0x1 and schedules a pass. executeBindings then sets the list's visibility from expanded
 * and executes the two registered child bindings, searchBar and mboundView1. invalidateAll and
 * hasPendingBindings reach the same two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The offline surveys: the toolbar, the surveys (shown while there are any, expanded) and their
 * empty state.
 */
public class ActivityMyOfflineSurveyBinding extends ListToggleBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // The two includes share parent slot 0, with bindings in slots 1 and 3 in the order the
        // layout names are listed.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 3},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * The toolbar binding is kept privately, because slot 1 is not among the views passed to
     * super.
     */
    private final ToolbarSimpleBackBinding mboundView1;
    /**
     * 0x1: expanded, 0x2: full rebind; the -1 lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyOfflineSurveyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMyOfflineSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are each passed twice, so two base-class fields share each of those
        // objects.
        super(bindingComponent, root, 0
                , (SearchBarBinding) bindings[3]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[2]
                , (NoDataFoundBinding) bindings[3]
        );
        setContainedBinding(this.searchBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once, but visibility changes only when the scheduled pass
        // runs.
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        // 0x3 is the expanded bit 0x1 plus the full bit 0x2. After construction the flags are 0x2,
        // and 0x2 & 0x3 != 0, so the list is shown or hidden from expanded on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.list, expanded);
        }
        executeBindingsOn(this.searchBar);
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchBar.hasPendingBindings()) {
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
            // The full bit falls in the 0x3 mask, so the next pass reapplies the list's
            // visibility; the two children are invalidated separately.
            mDirtyFlags = 0x2L;
        }
        this.searchBar.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
