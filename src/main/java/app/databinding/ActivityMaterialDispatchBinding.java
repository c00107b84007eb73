/*
 * Binds a list screen. Three layouts are included under the root LinearLayout: the toolbar (slot
 * 1), the empty state (slot 3) and the load-more footer (slot 4). The RecyclerView is at slot 2
 * and the action button at slot 5. setIsLoading stores the value, sets bit 0x1 and schedules a
 * pass. executeBindings shows or hides the footer's root through ViewUtils.setVisible, then
 * executes the three includes. invalidateAll and hasPendingBindings reach the same three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * isLoading shows the load-more footer.
 */
public class ActivityMaterialDispatchBinding extends MaterialDispatchBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // The three includes share parent slot 0, and their bindings land in slots 1, 3 and 4 in
        // the same order as the layout names.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 3, 4},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnAction, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * The footer's binding is kept here rather than in the base class, because only slots 1, 2, 3
     * and 5 are passed to super.
     */
    private final LoadMoreProgressBarBinding mboundView4;
    /**
     * 0x1 marks isLoading and 0x2 a full rebind; the -1 holds only until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMaterialDispatchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMaterialDispatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (NoDataFoundBinding) bindings[3]
                , (RecyclerView) bindings[2]
                , (ToolbarSimpleBackBinding) bindings[1]
        );
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LoadMoreProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled, so they see the new value before
        // any view changes.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.mIsLoading;
        // 0x3 is the isLoading bit plus the full bit. After construction the flags are 0x2, and
        // 0x2 & 0x3 != 0, so the footer's visibility is set from the current mIsLoading even
        // before the setter is called.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.mboundView4.getRoot(), isLoading);
        }
        // The includes are executed on every pass, after the footer's visibility is applied.
        executeBindingsOn(this.layoutEmpty);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mboundView4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each include keeps its own dirty state, so each one is invalidated explicitly as
            // well.
            mDirtyFlags = 0x2L;
        }
        this.layoutEmpty.invalidateAll();
        this.toolbar.invalidateAll();
        this.mboundView4.invalidateAll();
        requestRebind();
    }
}
