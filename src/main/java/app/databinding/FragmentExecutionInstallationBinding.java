/*
 * Binds the installation checklist layout, whose only binding work is keeping the included
 * empty-state layout in step. The constructor maps four slots and gives SearchListBinding2 the
 * template field from slot 1, the included binding from slot 3 and the list from slot 2.
 * executeBindings, hasPendingBindings and invalidateAll all also act on that included binding,
 * stored as itemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * The installation checklist: the default template choice, the checklist and its empty state.
 */
public class FragmentExecutionInstallationBinding extends SearchListBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes layout_no_data_found into slot 3, which is why slot 3 has no
        // id entry below.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found"}, new int[]{3},
                new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSelectDefaultTemplete, 1);
        sViewsWithIds.put(R.id.resultList, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentExecutionInstallationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentExecutionInstallationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (SearchBarBinding) bindings[3]
                , (RecyclerView) bindings[2]
        );
        // Registers the included binding as contained, so it is rebound through this binding and
        // executeBindingsOn can run its work.
        setContainedBinding(this.itemBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, so its views update together
        // with this binding's.
        executeBindingsOn(this.itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding makes this binding report pending too.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding as well, so a full refresh reaches its views.
        this.itemBinding.invalidateAll();
        requestRebind();
    }
}
