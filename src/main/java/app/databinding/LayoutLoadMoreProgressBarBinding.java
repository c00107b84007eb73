/*
 * Concrete binding for a layout with no variables. mapBindings collects one view, the root
 * ConstraintLayout at index 0, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The load-more footer: a progress bar; the including screen shows or hides it.
 */
public class LayoutLoadMoreProgressBarBinding extends LoadMoreProgressBarBinding {

    /**
     * With no includes and no id map, mapBindings fills only the tagged root into index 0 of its
     * one-slot array.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The -1 start value is overwritten by invalidateAll in the constructor, so right after
     * construction the flags equal 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutLoadMoreProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutLoadMoreProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
        );
        // Clearing the tag mapBindings relied on comes before setRootTag, which then records this
        // binding on root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost.
            // No view depends on data, so nothing else is evaluated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
