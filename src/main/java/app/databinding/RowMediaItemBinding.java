/*
 * Connects a media-row layout to a String item: setting the item marks the binding dirty, and the
 * next scheduled binding pass hands the string to ViewUtils.loadImage for the row's ImageView. A
 * long bit field records what changed and is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * Binds row_media_item: item loads the image of mboundView1.
 */
public class RowMediaItemBinding extends MediaItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the btnSelect id to slot 2 of the bindings array; slots 0 and 1 are found through the
     * layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnSelect, 2);
    }

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;

    public RowMediaItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root LinearLayout, 1 is the bound ImageView and 2 is
        // the selection Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(String item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = this.item;

        // Mask 0x3 covers both bits, so a plain setItem (0x1) or a full invalidation (0x2) reloads
        // the image, while flags of 0 skip the call.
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
