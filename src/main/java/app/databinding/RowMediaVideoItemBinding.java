/*
 * Binds a video row to a String item and passes that string to ViewUtils.loadImage for the row's
 * first ImageView whenever the item changes or the binding is invalidated. setItem and
 * invalidateAll set bits in mDirtyFlags under the instance lock and schedule a rebind;
 * executeBindings later takes and clears those bits in one locked step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The video path (item) loads the thumbnail.
 */
public class RowMediaVideoItemBinding extends MediaVideoItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The itemMenu view has an id but no bound expression, so it is located by id into slot 2
        // and handed to the superclass.
        sViewsWithIds.put(R.id.itemMenu, 2);
    }

    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2, so
     * a new binding is always pending.
     */
    private long mDirtyFlags = -1L;

    public RowMediaVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowMediaVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(String item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that arrives while the views are being
            // updated sets a fresh bit and triggers another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        String item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.mboundView1, item);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
