/*
 * Abstract data binding base for a camera layout. Its protected constructor stores the CameraX
 * PreviewView and two ImageViews in final fields once, for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final ImageView flashImage;

    @NonNull
    public final PreviewView previewView;

    protected CameraPreviewBinding2(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    ImageView overlayImage,
                                    ImageView flashImage,
                                    PreviewView previewView) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.overlayImage = overlayImage;
        this.flashImage = flashImage;
        this.previewView = previewView;
    }

}
