/*
 * Binds the video camera layout, which has no variables. It only locates the camera preview, the
 * record button and the root linear layout so the activity can reach them, and its single dirty
 * bit only reports the first pass as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

/**
 * Binding of activity_video_camera: the camera preview and the record/stop button of
 * VideoCameraActivity.
 */
public class ActivityVideoCameraBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the tagged root; slots 1 and 2 are found by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.btnRecord, 2);
    }

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final Button btnRecord;

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVideoCameraBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityVideoCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.previewView = (PreviewView) bindings[1];
        this.btnRecord = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned and schedules the first binding pass, which has
        // nothing to apply.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the bits under the lock is the whole pass.
        synchronized (this) {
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
            // This is the only bit used. Within this class only invalidateAll sets it, and
            // hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
