/*
 * Connects the project information layout to ProjectInformationBinding, passing it the list in
 * slot 1. It binds no values of its own: its only dirty bit comes from invalidateAll. Each pass
 * just rebinds the included toolbar in slot 2, which is registered as a child and invalidated
 * along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binds activity_project_information, which has no bound expressions.
 */
public class ActivityProjectInformationBinding extends ProjectInformationBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three slots: root 0, the list found by id in slot 1, and the toolbar include in slot 2
        // under the root.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{2},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    private final ToolbarSimpleBackBinding mboundView2;
    private final LinearLayout mboundView0;

    public ActivityProjectInformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityProjectInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ToolbarSimpleBackBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The bits are still taken and cleared, so hasPendingBindings reports false after a pass;
        // no view here reads them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the invalidate bit is set or the toolbar has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar too makes the next pass redraw it in full.
        this.mboundView2.invalidateAll();
        requestRebind();
    }
}
