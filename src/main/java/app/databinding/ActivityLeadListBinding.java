/*
 * Wires the lead-list views, four included layouts among them, into the FabTabListBinding fields
 * and drives two flags. setEnabled and setVisible store a Boolean, set a dirty bit and request a
 * rebind; executeBindings applies only the changed ones, then runs each included binding's own
 * pass. The included bindings are registered as children in the constructor, and
 * hasPendingBindings and invalidateAll forward to all of them, so the parent counts as pending
 * while any child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The lead list: the toolbar (layoutFilterCount, with the filter count), the my-leads and
 * other-leads tabs, the search bar, the lead count, the leads, their empty state, the load-more
 * footer and the add button. enabled (isLoading) shows the footer; visible (showClearSearch) shows
 * the search bar's clear control.
 */
public class ActivityLeadListBinding extends FabTabListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 slots, with the root at 0; the four included layouts sit in slots 1, 5, 8 and 10,
        // matching the binding types the constructor casts those slots to.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 5, 8, 10},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        // Together with the includes above, these ids cover every slot from 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tabItem4, 3);
        sViewsWithIds.put(R.id.tabItem5, 4);
        sViewsWithIds.put(R.id.textViewCount, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.fabAddLead, 11);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLeadListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLeadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 5, 7, 8 and 11 are each passed twice, so those pairs of superclass
        // parameters share one object.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[11]
                , (NoDataFoundBinding) bindings[8]
                , (LoadMoreProgressBarBinding) bindings[10]
                , (SearchBarBinding3) bindings[5]
                , (RecyclerView) bindings[7]
                , (TabLayout) bindings[2]
                , (TabItem) bindings[3]
                , (TabItem) bindings[4]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (TextView) bindings[9]
                , (SearchBarBinding3) bindings[5]
                , (RecyclerView) bindings[7]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (TabLayout) bindings[2]
                , (FloatingActionButton) bindings[11]
                , (TextView) bindings[6]
                , (NoDataFoundBinding) bindings[8]
        );
        // Registers each included binding as a child of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.indicatorBinding);
        setContainedBinding(this.inBottom);
        setContainedBinding(this.layBottom);
        setContainedBinding(this.includedBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.mEnabled;
        Boolean visible = this.mVisible;
        // 0x5 is the enabled bit or the invalidate-all bit. Example: setVisible alone leaves 0x2,
        // and 0x2 & 0x5 is 0, so the footer is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null enabled into false, so before setEnabled is called
            // ViewUtils.setVisible receives false.
            ViewUtils.setVisible(this.inBottom.getRoot(), safeUnbox(enabled));
        }
        // 0x6 is the visible bit or the invalidate-all bit; a null visible likewise passes false.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.layBottom.imageViewCancel, safeUnbox(visible));
        }
        // The children run their own pending bindings on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(this.indicatorBinding);
        executeBindingsOn(this.inBottom);
        executeBindingsOn(this.layBottom);
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.indicatorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.inBottom.hasPendingBindings()) {
            return true;
        }
        if (this.layBottom.hasPendingBindings()) {
            return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.indicatorBinding.invalidateAll();
        this.inBottom.invalidateAll();
        this.layBottom.invalidateAll();
        this.includedBinding.invalidateAll();
        requestRebind();
    }
}
