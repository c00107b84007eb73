/*
 * Connects the e-market place layout to its binding. A static table tells mapBindings where the
 * included toolbar and the fragment container sit in the bindings array, and the constructor hands
 * both to the superclass. The rebind methods only pass work through to the toolbar's binding. With
 * no bound variables, the single dirty bit only records that everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.greensolar.app.R;

/**
 * The e-market place screen: the toolbar (whose search action the hosted fragment uses) and the
 * fragment container. The click handler member is not used here.
 */
public class ActivityEMarketPlaceBinding extends FragmentContainerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // The toolbar is included under the root (slot 0) and lands in slot 1, and slot 2 is the
        // fragment container found by id, so mapBindings is asked for 3 slots.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityEMarketPlaceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityEMarketPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[2]
                , null
                , (ToolbarSimpleBackBinding) bindings[1]
        );
        // Registers the toolbar as a child binding so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with the single all-dirty bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bound expressions of its own, the pass only runs the toolbar's pending bindings.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the toolbar has work, even when this binding's own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
