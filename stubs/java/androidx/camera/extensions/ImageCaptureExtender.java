package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;

/**
 * Stand-in for the old CameraX camera-extensions ImageCaptureExtender (the served CameraX 1.5.3 no
 * longer has it). Vendor capture extensions are a device feature this host lacks, so none is
 * available and enabling one changes nothing.
 */
public abstract class ImageCaptureExtender {
    public boolean isExtensionAvailable(CameraSelector cameraSelector) {
        return false;
    }

    public void enableExtension(CameraSelector cameraSelector) {
    }
}
