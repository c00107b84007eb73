/*
 * Binds a row showing one image: setSelected and setItem each store their value and set their own
 * dirty bit, and executeBindings applies only the parts whose bit, or the invalidate bit, is set.
 * The selected flag becomes the image view's selected state, and the item's path is handed to
 * ViewUtils.loadImage. Flags are read and cleared under the instance lock, so a change made during
 * a pass triggers another bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import utils.ViewUtils;

/**
 * Binds row_aha_lead_item: selected sets imageView; item loads the image of imageView.
 */
public class RowAhaLeadItemBinding extends SelectedImageBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings gets only the two-slot count; the constructor reads the root
     * layout from slot 0 and the image view from slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: selected changed, 0x2L: item changed, 0x4L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RowAhaLeadItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowAhaLeadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which lies in both masks in executeBindings, so the first bind
        // applies the selection and the image together.
        invalidateAll();
    }

    @Override
    public void setSelected(java.lang.Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void setItem(app.model.ImageItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.Boolean selected = this.selected;
        app.model.ImageItem item = this.item;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected leaves the image
            // unselected rather than throwing.
            this.imageView.setSelected(safeUnbox(selected));
        }

        // Mask 0x6 is item (0x2) or invalidate (0x4); for example, setSelected alone leaves the
        // flags at 0x1, 0x1 & 0x6 is 0, and the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item passes a null path to loadImage.
            ViewUtils.loadImage(this.imageView, item != null ? item.getPath() : null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
