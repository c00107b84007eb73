/*
 * Asks for camera and storage permission, then binds a back-camera preview and a VideoCapture use
 * case to this activity's lifecycle. Once the camera is bound, taps on the record button alternate
 * between starting a recording into a new MP4 file and stopping it. Two fields carry the state
 * between these steps: videoCapture is null until binding has run, and recording is non-null while
 * a recording runs. The activity ends itself with the file path only when the recorder reports a
 * finalize event without an error.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.util.concurrent.ListenableFuture;

import app.databinding.ActivityVideoCameraBinding;
import app.decoration.AppUtils;
import app.decoration.PermissionHelper;

import java.io.File;
import java.util.ArrayList;

import com.greensolar.app.R;

/**
 * Records a video with CameraX, saves it as an MP4 in the app directory and returns its absolute
 * path under "videoUrl" with RESULT_OK (BaseActivity.openVideoCamera reads it back).
 */
public final class VideoCameraActivity extends BaseActivity {

    public ActivityVideoCameraBinding mBinder;

    /**
     * Stays null until the provider listener in startCamera assigns it. While it is null,
     * toggleRecording ignores taps and onRequestPermissionsResult starts the camera.
     */
    private VideoCapture<Recorder> videoCapture;
    /**
     * Set when a recording starts and cleared when the next tap stops it, so whether it is null
     * picks the branch in toggleRecording.
     */
    private Recording recording;

    private boolean hasPermissions() {
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        return permissionHelper.isGranted(this, Manifest.permission.CAMERA)
                && permissionHelper.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns true when camera and storage are granted; otherwise requests them and returns false.
     */
    private boolean checkOrRequestPermissions() {
        if (hasPermissions()) {
            return true;
        }
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionHelper.INSTANCE.requestPermissions(this, permissions);
        return false;
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so the field write and the preview view access
        // happen on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                videoCapture = VideoCapture.withOutput(new Recorder.Builder().build());
                // Clears any use cases bound earlier, so a repeated call binds this preview and
                // capture only once.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, videoCapture);
                preview.setSurfaceProvider(mBinder.previewView.getSurfaceProvider());
            } catch (Exception e) {
                // Any failure, including one thrown by get(), is only logged.
                Log.e("VideoCamera", "Use case binding failed", e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * The button starts a recording, and stops it on the next tap; the finished file is returned.
     */
    @SuppressLint("MissingPermission")
    private void toggleRecording() {
        if (recording != null) {
            // Stopping is asynchronous: the file path goes back later, when the Finalize event
            // reaches the listener below.
            recording.stop();
            recording = null;
            mBinder.btnRecord.setText(R.string.activity_video_camera_btnRecord);
            return;
        }
        if (videoCapture == null) {
            return;
        }
        // The name comes from the current time in milliseconds, for example VID_1234567.mp4 in the
        // app directory.
        File videoFile = new File(AppUtils.INSTANCE.getAhaSolarDirectory(this), "VID_" + System.currentTimeMillis() + ".mp4");
        FileOutputOptions options = new FileOutputOptions.Builder(videoFile).build();
        recording = videoCapture.getOutput().prepareRecording(this, options)
                .start(ContextCompat.getMainExecutor(this), event -> {
                    // Start and status events fall through, and a finalize event with an error
                    // leaves the activity open with no result set.
                    if (event instanceof VideoRecordEvent.Finalize && !((VideoRecordEvent.Finalize) event).hasError()) {
                        Intent intent = new Intent();
                        intent.putExtra("videoUrl", videoFile.getAbsolutePath());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
        mBinder.btnRecord.setText(R.string.activity_video_camera_btnStop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_video_camera);
        mBinder.btnRecord.setOnClickListener(view -> toggleRecording());
        if (checkOrRequestPermissions()) {
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permissions again itself rather than reading grantResults. The null check
        // keeps a camera that is already bound from being started a second time.
        if (videoCapture == null && hasPermissions()) {
            startCamera();
        }
    }
}
