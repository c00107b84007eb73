/*
 * Holds the views of the checklist edit screen (the list, the submit button and the root layout),
 * which mapBindings finds once from the static include and id tables. There are no bindable
 * variables, so invalidateAll and executeBindings only set and clear the dirty flag, and
 * hasPendingBindings reports whether that flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binding of activity_execution_edit_checklist: the checklist and its submit button.
 */
public class ActivityExecutionEditChecklistBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has four binding slots, and slot 3 is given to the toolbar layout included
        // under the root in slot 0.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{3},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot of the bindings array that holds its view, and the constructor
        // reads each view back by the same index.
        sViewsWithIds.put(R.id.recyclerList, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
    }

    public final Button btnSubmit;
    public final RecyclerView recyclerList;

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityExecutionEditChecklistBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns a four-entry array, indexed as set up
        // in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityExecutionEditChecklistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSubmit = (Button) bindings[2];
        this.recyclerList = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flag under the lock makes hasPendingBindings return false afterwards;
            // with no variables there is nothing further to bind.
            mDirtyFlags = 0;
        }
    }
}
