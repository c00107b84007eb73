/*
 * Binds a filter screen that has no bound data: the parent receives two buttons and three text
 * fields found by id, and this class keeps the root layout and a toolbar include. executeBindings
 * only clears the dirty flags and lets the toolbar include run its own pass, so the toolbar
 * include is the only view work a rebind does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

public class FilterBinding2 extends ActivityFilterSolarRooftopInspectionOnResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    private final ToolbarSimpleBackBinding toolbar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, includes the toolbar layout at slot 1; slots 2 to 6 are the views
        // found by id.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtInstaller, 2);
        sViewsWithIds.put(R.id.edtUsers, 3);
        sViewsWithIds.put(R.id.edtInspectionStatus, 4);
        sViewsWithIds.put(R.id.btnClearFilter, 5);
        sViewsWithIds.put(R.id.btnApplyFilter, 6);
    }

    public FilterBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots, matching the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (EditText) bindings[4], (EditText) bindings[2], (EditText) bindings[3]);
        this.toolbar = (ToolbarSimpleBackBinding) bindings[1];
        // Registers the toolbar include as a child, so invalidateAll and executeBindings here can
        // drive it.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on the flags, so they are reset without being read.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar include keeps this binding pending too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only one this class sets; it just marks the binding as pending until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }


}
