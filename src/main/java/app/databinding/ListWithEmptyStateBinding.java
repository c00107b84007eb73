/*
 * Concrete binding for a titled list that switches between an empty-state panel and the list. Two
 * Boolean variables, empty and loading, each set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock. It shows the frame holding the included no-data layout
 * according to empty, and sets the list visibility and the included binding's loading according to
 * loading. It then flushes the included binding. invalidateAll resets both this binding and the
 * included one, and hasPendingBindings checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

public class ListWithEmptyStateBinding extends TitledListBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final FrameLayout mboundView0;

    static {
        // There are five slots. Slot 1, the frame, hosts the included layout_no_data_found, whose
        // binding lands in slot 3. The title view is found by id into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        ListWithEmptyStateBinding.sIncludes.setIncludes(1, new String[] { "layout_no_data_found" }, new int[] { 3 }, new int[] { R.layout.layout_no_data_found });
        (sViewsWithIds = new SparseIntArray()).put(R.id.textViewTitle, 4);
    }

    public ListWithEmptyStateBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, ListWithEmptyStateBinding.sIncludes, ListWithEmptyStateBinding.sViewsWithIds));
    }
    
    private ListWithEmptyStateBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot order is 0 coordinator layout, 1 frame, 2 list, 3 included binding, 4 title. The 1
        // tells ViewDataBinding there is one observable local field.
        super(dataBindingComponent, view, 1, (CoordinatorLayout)array[0], (SearchBarBinding)array[3], (RecyclerView)array[2], (TextView)array[4]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag((Object)null);
        // Makes this binding the container of the included one, so a rebind requested by the child
        // is routed through this binding.
        this.setContainedBinding((ViewDataBinding)this.noDataFound);
        this.mboundView0 = (FrameLayout)array[1];
        this.mboundView0.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void setEmpty(final Boolean empty) {
        this.empty = empty;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setLoading(final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean loading = this.loading;
        final Boolean empty = this.empty;
        // 0x1: empty changed; an empty sheet shows the empty state in place of the list.
        if ((dirtyFlags & 0x5L) != 0L) {
            // safeUnbox turns a null empty into false, which is what setVisible receives on the
            // first full pass.
            ViewUtils.setVisible(this.mboundView0, ViewDataBinding.safeUnbox(empty));
        }
        // 0x2: loading changed, 0x4: full rebind requested
        final long n = dirtyFlags & 0x6L;
        boolean b = false;
        boolean b2 = false;
        if (n != 0L) {
            final boolean safeUnbox = ViewDataBinding.safeUnbox(loading);
            // The list gets the inverse of loading: with loading true, b is true and b2 false;
            // with loading null, b is false and b2 true.
            b2 = ViewDataBinding.safeUnbox((Boolean)!safeUnbox);
            b = safeUnbox;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.noDataFound.setLoading(b);
            ViewUtils.setVisible(this.recyclerView, b2);
        }
        // Runs unconditionally, so pending changes in the included binding are applied in this
        // pass even when none of this binding's own bits were set.
        executeBindingsOn((ViewDataBinding)this.noDataFound);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.noDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidating the child too makes a full refresh reach the included layout's own
        // bindings.
        this.noDataFound.invalidateAll();
        super.requestRebind();
    }
}
