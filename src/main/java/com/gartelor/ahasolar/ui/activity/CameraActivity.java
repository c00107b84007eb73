/*
 * Takes one photo with CameraX and returns the saved file's absolute path to the caller under
 * imagePath with RESULT_OK. Once camera and storage permissions are held, startCamera gets the
 * ProcessCameraProvider asynchronously. bindCamera then builds the preview, analysis and capture
 * use cases, wires the shutter tap to capture, and binds them to this activity's lifecycle.
 * lensFacing and camera are shared state: the flip listener toggles lensFacing and rebinds, and a
 * non-null camera tells the permission callback that a bind already succeeded.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.extensions.HdrImageCaptureExtender;
import androidx.camera.extensions.ImageCaptureExtender;

import app.decoration.AppUtils;
import app.decoration.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.databinding.CameraPreviewBinding2;

import com.greensolar.app.R;

public final class CameraActivity extends BaseActivity {

    public CameraPreviewBinding2 mBinder;

    /**
     * takePicture delivers its callbacks on this single background thread, which is why
     * onImageSaved posts back to the main looper before setting the result and finishing.
     */
    private final Executor cameraExecutor = Executors.newSingleThreadExecutor();

    private int lensFacing = CameraSelector.LENS_FACING_BACK;

    private Camera camera;
    /**
     * elapsedRealtime of the last accepted shutter tap, used by the 3000 ms debounce in
     * bindCamera.
     */
    private long lastClickTime = 0;

    private boolean hasPermissions() {
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        return permissionHelper.isGranted(this, Manifest.permission.CAMERA) &&
                permissionHelper.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                permissionHelper.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * If any permission is missing, all three are requested together and false is returned, so the
     * camera start waits for onRequestPermissionsResult.
     */
    private boolean checkOrRequestPermissions() {
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        if (hasPermissions()) {
            return true;
        } else {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionHelper.requestPermissions(this, permissions);
            return false;
        }
    }

    /**
     * Every call builds new use cases and replaces the shutter listener, so after a flip the tap
     * captures through the newly bound lens.
     */
    private void bindCamera(ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
        ImageCapture.Builder builder = new ImageCapture.Builder();
        // The HDR extender configures the same builder, so it has to run before builder.build
        // below for the extension to take effect.
        ImageCaptureExtender captureConfig = HdrImageCaptureExtender.create(builder);

        // Enable the capture extension when the selected camera supports it
        if (captureConfig.isExtensionAvailable(cameraSelector)) {
            captureConfig.enableExtension(cameraSelector);
        }

        // Rotation is read once at bind time from the current display rotation.
        ImageCapture imageCapture = builder
                .setTargetRotation(this.getWindowManager().getDefaultDisplay().getRotation())
                .build();

        getBinding().overlayImage.setOnClickListener((view) -> {
            // Prevent clicks if less than 3 seconds have passed since the last click
            if (SystemClock.elapsedRealtime() - lastClickTime < 3000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            long currentTimeMillis = System.currentTimeMillis();
            // The name comes from the wall-clock time in milliseconds, giving IMG_ followed by
            // that number and .jpg inside the app directory.
            final File photoFile = new File(
                    AppUtils.INSTANCE.getAhaSolarDirectory(this),
                    "IMG_" + currentTimeMillis + ".jpg"
            );
            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
            imageCapture.takePicture(outputOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                    // Return result on main thread
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Intent intent = new Intent();
                        intent.putExtra("imagePath", photoFile.getAbsolutePath());
                        setResult(RESULT_OK, intent);
                        finish();
                    });
                }

                @Override
                public void onError(ImageCaptureException error) {
                    error.printStackTrace();
                }
            });
        });

        // Clearing earlier bindings first is needed because flipping the lens calls bindCamera
        // again on the same provider.
        cameraProvider.unbindAll();
        try {
            // camera is assigned only when binding succeeds; on failure it keeps its previous
            // value, which may still be null.
            this.camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageAnalysis,
                    imageCapture
            );
            preview.setSurfaceProvider(getBinding().previewView.getSurfaceProvider());
        } catch (Exception e) {
            Log.e("Camera", "Use case binding failed", e);
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor because CameraX requires bindToLifecycle to be
        // called on the main thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                this.bindCamera(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @SuppressLint("RestrictedApi")
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.imageviewFlipCamera:
                // Toggles between the two lenses, for example BACK to FRONT and then back to BACK,
                // and then rebinds everything through startCamera.
                lensFacing = (lensFacing == CameraSelector.LENS_FACING_FRONT)
                        ? CameraSelector.LENS_FACING_BACK
                        : CameraSelector.LENS_FACING_FRONT;
                startCamera();
                break;
        }
    };

    private void initViews() {
        CameraPreviewBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        this.setBinding(binding);

        // The camera starts here when every permission was already granted when the screen was
        // created, and otherwise from onRequestPermissionsResult once they are granted.
        if (checkOrRequestPermissions()) {
            startCamera();
        }

        this.getBinding().flashImage.setOnClickListener(clickListener);
    }

    public CameraPreviewBinding2 getBinding() {
        return mBinder;
    }

    public void setBinding(CameraPreviewBinding2 binding) {
        this.mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emptyHook();
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The null check stops a second start if binding already happened. requestCode is not
        // checked, so any permission result that leaves all three granted starts the camera.
        if (camera == null && hasPermissions()) {
            startCamera();
        }
    }
}
