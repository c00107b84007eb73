/*
 * Binds the received-documents layout, which has no variables of its own. Its work is wiring the
 * fragment container and the included toolbar, then passing rebinds, pending checks and
 * invalidation through to that toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.greensolar.app.R;

/**
 * The received documents screen: the toolbar (with the zip and download actions the hosted
 * fragment drives) and the fragment container.
 */
public class ActivityDocumentReceivedBinding extends FragmentHostBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A 3-slot array: the root at 0, the toolbar include at 1 and the fragment container at 2,
        // found by its id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * Only a full-invalidation bit 0x1 is used. The value starts as all ones until the
     * constructor's invalidateAll sets it.
     */
    private long mDirtyFlags = -1L;

    public ActivityDocumentReceivedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentReceivedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 fills two base-class parameters, so both refer to the same toolbar binding.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[2]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (ToolbarSimpleBackBinding) bindings[1]
        );
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared even though no views of this layout read them; the only work
            // in the pass is the toolbar's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this binding's flag is set or while the toolbar still has work.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 0x1 and the toolbar is invalidated as well, so both are redone on
            // the next pass.
            mDirtyFlags = 0x1L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
