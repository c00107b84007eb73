/*
 * Binds a quick-link screen: a root layout with an included toolbar and a recycler view found by
 * id, three slots in all. Both the recycler view and the toolbar binding are passed to the base.
 * The constructor registers the toolbar binding as a contained binding. There are no bound
 * variables, so each rebind only clears the flags and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

public class QuickLinkBinding2 extends QuickLinkBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the toolbar binding included inside slot 0, and 2 is
        // the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvQuickLink, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    public QuickLinkBinding2(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private QuickLinkBinding2(@NonNull DataBindingComponent bindings, @NonNull View root, @NonNull Object[] objects) {
        // Unlike in sibling bindings, the toolbar binding goes to the base here, and this class
        // reaches it as the inherited toolbarInclude.
        super(bindings, root, 1, (RecyclerView) objects[2], (ToolbarSimpleBackBinding) objects[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clearing the flags before running the child lets a later pending-binding check depend
        // only on the toolbar.
        executeBindingsOn(this.toolbarInclude);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit this class sets. Any non-zero value reports pending bindings.
            this.mDirtyFlags = 0x10;
        }
        this.toolbarInclude.invalidateAll();
        super.requestRebind();
    }
}
