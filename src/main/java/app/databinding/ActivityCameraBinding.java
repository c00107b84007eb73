/*
 * Captures the camera screen's overlay image, flip-camera icon and preview view for the parent
 * binding. There are no bound expressions, so the dirty flag only tracks whether a pass is still
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binds activity_camera, which has no bound expressions.
 */
public class ActivityCameraBinding extends CameraPreviewBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.overlayImage, 1);
        sViewsWithIds.put(R.id.imageviewFlipCamera, 2);
        sViewsWithIds.put(R.id.previewView, 3);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityCameraBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in slot order: overlay at 1, flip icon at 2, preview at 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (PreviewView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the pass's only effect. It makes hasPendingBindings return false
        // until the next invalidateAll.
        long dirtyFlags = 0;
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
            // The 0x1 bit replaces the initial -1, so a pass is still pending until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
