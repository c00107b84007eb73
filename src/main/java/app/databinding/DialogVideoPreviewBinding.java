/*
 * Binds the video preview dialog's views (close image, player, poster, container) into
 * VideoPlayerBinding's fields. It has no bound expressions, so the dirty flags only track whether
 * a pass is pending. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;
import com.potyvideo.library.AndExoPlayerView;

/**
 * Binds dialog_video_preview, which has no bound expressions.
 */
public class DialogVideoPreviewBinding extends VideoPlayerBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are the id views; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgCloseDialogShow, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.posterImage, 3);
        sViewsWithIds.put(R.id.containerLayout, 4);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public DialogVideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogVideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AndExoPlayerView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the pass's whole effect; it is what makes hasPendingBindings turn
        // false.
        synchronized (this) {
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
            // hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
