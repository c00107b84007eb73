/*
 * Binds the route-creation screen's layout to its base class. The static tables tell mapBindings
 * which of ten slots each included layout and each view found by id goes into, and the constructor
 * passes those slots to the base. This binding has no variables of its own. executeBindings only
 * clears its flags and runs the included toolbar and no-data bindings, hasPendingBindings checks
 * itself and then both children, and invalidateAll marks all three dirty before asking for a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

public class CreateRouteBinding extends CreateRouteBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots, 0 to 9: 0 and 1 hold the root and the frame container, 2 and 3 the
        // two included bindings, and 4 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout sits inside the view in slot 0 and its binding is stored in slot 2.
        // The next line puts the no-data layout inside slot 1, at slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{2}, new int[]{R.layout.toolbar_simple_back});
        sIncludes.setIncludes(1, new String[]{"layout_no_data_found"}, new int[]{3}, new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtStartPointName, 4);
        sViewsWithIds.put(R.id.edtStartPointAddress, 5);
        sViewsWithIds.put(R.id.recyclerViewProjectOrLeadList, 6);
        sViewsWithIds.put(R.id.edtEndPointName, 7);
        sViewsWithIds.put(R.id.edtEndPointAddress, 8);
        sViewsWithIds.put(R.id.btnCreateRoute, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameContainer;

    private long mDirtyFlags;

    public CreateRouteBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }

    private CreateRouteBinding(@NonNull DataBindingComponent bindings, @NonNull View root, @NonNull Object[] objects) {
        // Each index here must agree with the static tables above, because each slot is cast
        // straight to the type the base expects. A mismatched index throws a ClassCastException
        // during construction.
        super(bindings, root, 2, (AppCompatButton) objects[9], (EditText) objects[8], (EditText) objects[7], (EditText) objects[5], (EditText) objects[4], (NoDataFoundBinding) objects[3], (RecyclerView) objects[6], (ToolbarSimpleBackBinding) objects[2]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.noDataFoundBinding);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the tag that the layout used to mark this view for mapping.
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) objects[1];
        this.frameContainer.setTag(null);
        // Containing both included bindings routes their rebind requests through this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Replaces the -1 set above with the full-invalidate flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are bound here, so resetting the flags is the only local work before the
            // children run.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.noDataFoundBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.noDataFoundBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit this class sets. Any non-zero value makes hasPendingBindings
            // return true until executeBindings clears it.
            this.mDirtyFlags = 0x8;
        }
        this.toolbarInclude.invalidateAll();
        this.noDataFoundBinding.invalidateAll();
        super.requestRebind();
    }
}
