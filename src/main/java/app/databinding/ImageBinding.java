/*
 * Concrete binding that loads an image URL into an image view inside a frame layout. Setting the
 * URL marks a dirty bit and schedules a rebind. executeBindings later snapshots and clears the
 * bits under the lock, then calls ViewUtils.loadImage when the URL or a full refresh is pending.
 * invalidateAll runs at construction, which guarantees one initial load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import utils.ViewUtils;

public class ImageBinding extends ImagePagerItemBinding2
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final FrameLayout mboundView0;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ImageBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills a two-slot array from the tagged views: slot 0 holds the root frame
        // and slot 1 the image view. No includes or id lookups are needed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, ImageBinding.sIncludes, ImageBinding.sViewsWithIds));
    }
    
    private ImageBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[1]);
        // -1 marks every bit dirty during setup; the invalidateAll call at the end then narrows it
        // to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.mboundView0 = (FrameLayout)array[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        // The lock keeps this bit from being lost if executeBindings reads and clears the flags at
        // the same moment.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock. A change made after this point
            // leaves its own bit for the next pass. On the first pass imageUrl may still be null
            // and is passed on as is.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String imageUrl = this.imageUrl;
        // 0x1: imageUrl changed, 0x2: full rebind requested
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewUtils.loadImage(this.imageView, imageUrl);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
