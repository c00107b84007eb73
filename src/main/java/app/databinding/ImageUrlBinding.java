/*
 * Shows one image from a URL inside a frame. setImageUrl stores the URL, sets dirty bit 0x1,
 * notifies property observers and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of the flags, clears them, and reloads the image through ViewUtils.loadImage
 * whenever either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import utils.ViewUtils;

public class ImageUrlBinding extends ImagePagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no include or id tables, mapBindings finds both views by their layout tags alone.
        // That gives two slots: the frame at 0 and the image at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout frameContainer;

    private long mDirtyFlags;

    public ImageUrlBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageUrlBinding(@NonNull DataBindingComponent bindings, @NonNull View root, @NonNull Object[] objects) {
        super(bindings, root, 0, (ImageView) objects[1]);
        this.mDirtyFlags = -1L;
        this.frameContainer = (FrameLayout) objects[0];
        this.frameContainer.setTag(null);
        // imageView is inherited from the base, which receives slot 1 in the call above.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Notifies observers of this property's id, so two-way or dependent bindings see the new
        // URL.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the same lock, so a setter running at the same
            // time is either caught in this pass or left for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x3) != 0) {
            // Mask 0x3 covers both the setter bit and the full-invalidate bit. The URL is passed
            // on even when it is null.
            ViewUtils.loadImage(this.imageView, imageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        super.requestRebind();
    }
}
