/*
 * Concrete binding of the expense list. mapBindings fills five slots, and the constructor hands
 * three of them to the base class while keeping the root and the included toolbar. The toolbar and
 * no-data bindings are registered as contained bindings. So invalidateAll, hasPendingBindings and
 * executeBindings each pass on to them after handling this binding's own dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

/**
 * The expense list has no variables.
 */
public class ActivityExpensesBinding2 extends ActivityExpensesBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // The root in slot 0 holds two included layouts: the toolbar in slot 1 and the no-data
        // layout in slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 3},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerExpenses, 2);
        // Slots 2 and 4 are plain views found by id, so the array has five entries, matching the
        // count given to mapBindings.
        sViewsWithIds.put(R.id.fabAddExpense, 4);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityExpensesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityExpensesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (NoDataFoundBinding) bindings[3]
                , (RecyclerView) bindings[2]
        );
        // Registers the included no-data binding as contained in this one, as is done for the
        // toolbar below.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run after this binding's flags are cleared; this binding binds no
        // values of its own.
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
        // Pending work in either included layout counts as pending here too.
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
            mDirtyFlags = 0x1L;
        }
        // Invalidating the included layouts too makes the next executeBindings rebind them fully.
        this.layoutNoData.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
