package androidx.camera.extensions;

import androidx.camera.core.ImageCapture;

/**
 * Stand-in for the old CameraX HDR capture extender (see ImageCaptureExtender): no HDR extension
 * exists on this host.
 */
public final class HdrImageCaptureExtender extends ImageCaptureExtender {
    private HdrImageCaptureExtender() {
    }

    public static HdrImageCaptureExtender create(ImageCapture.Builder builder) {
        return new HdrImageCaptureExtender();
    }
}
