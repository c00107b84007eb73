/*
 * Binds the installer selection layout through a single Boolean, enabled, stored in the superclass
 * as mEnabled. setEnabled marks bit 0x1 and invalidateAll marks 0x2. Either bit makes
 * executeBindings pass the unboxed value to ViewUtils.setVisible for the search bar's
 * imageViewCancel. The included toolbar and search bar bindings are children of this one and
 * receive every pass, pending check and refresh.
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
 * The installer choice: the toolbar, the search bar, the installers and the select button. enabled
 * shows the search bar's clear control while a search is typed. The empty-list member is not used
 * here.
 */
public class ActivityExecutionAhaRegisterInstallerBinding extends ProgressListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // The toolbar (slot 1) and the search bar (slot 2) are both included under the root, and
        // the list and the select button are found by id into slots 3 and 4.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar"}, new int[]{1, 2},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnSelect, 4);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityExecutionAhaRegisterInstallerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityExecutionAhaRegisterInstallerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The select button in slot 4 is passed at two parameter positions, and the list in slot 3
        // once.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , null
                , (RecyclerView) bindings[3]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (SearchBarBinding3) bindings[2]
                , (AppCompatButton) bindings[4]
        );
        setContainedBinding(this.toolbar);
        setContainedBinding(this.layoutSearchBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // A null is stored as is, and safeUnbox later turns it into false.
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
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
        // Example: setEnabled(null) sets 0x1, which matches 0x3, and safeUnbox(null) is false, so
        // false reaches the cancel control.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.layoutSearchBar.imageViewCancel, safeUnbox(enabled));
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.layoutSearchBar);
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
        // Pending if this binding's flags are set or either child still has work.
        if (this.layoutSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending 0x1 and still matches 0x3, so the current mEnabled is
            // reapplied.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        requestRebind();
    }
}
