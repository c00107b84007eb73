/*
 * Holds typed references to the views of a camera capture screen, so calling code reaches the live
 * preview, capture and camera controls, progress bar and status texts without looking them up by
 * id. A concrete data binding subclass locates the views and passes them to the protected
 * constructor. The constructor stores each one once in a final field. The class declares no
 * binding variables or setters, so it writes no data to these views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imgPreview;

    public final ImageButton btnCapture;

    public final ImageView imgFlash;

    public final ImageView imgSwitch;

    public final ProgressBar progressBar;

    public final android.widget.TextView tvStatus;

    public final android.widget.TextView tvHint;

    public final androidx.camera.view.PreviewView cameraPreview;

    /**
     * The base ViewDataBinding records the binding component, root view and local field count
     * first; only then are the located views assigned, each to exactly one final field.
     */
    protected CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CoordinatorLayout coordinatorLayout, ImageView imgPreview, ImageButton btnCapture, ImageView imgFlash, ImageView imgOverlay, ImageView imgSwitch, ProgressBar progressBar, android.widget.TextView tvStatus, android.widget.TextView tvHint, androidx.camera.view.PreviewView cameraPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgPreview = imgPreview;
        this.btnCapture = btnCapture;
        this.imgFlash = imgFlash;
        this.imgSwitch = imgSwitch;
        this.progressBar = progressBar;
        this.tvStatus = tvStatus;
        this.tvHint = tvHint;
        this.cameraPreview = cameraPreview;
    }
}
