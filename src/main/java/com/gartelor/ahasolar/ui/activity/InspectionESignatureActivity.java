/*
 * Captures a hand-drawn signature for an inspection and uploads it as an image. onCreate reads the
 * inspectionId extra, and initViews then sets up the toolbar, shows its reset control and attaches
 * one listener to both reset and save. Save rejects an empty pad, turns the drawing into a bitmap
 * and stores it through saveSignatureBitmap. It then sends the resulting path with the inspection
 * id and finishes the screen when the call reports true.
 */
package com.gartelor.ahasolar.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.media.BaseActivity;
import app.databinding.ActivityInspectionESignatureBinding;
import utils.ViewUtils;
import app.viewmodel.SolarRooftopViewModel;

import java.util.LinkedHashMap;

public final class InspectionESignatureActivity extends BaseActivity {

    private SolarRooftopViewModel viewModel;
    public ActivityInspectionESignatureBinding mBinder;
    private String inspectionId = "";

    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        // Save refuses an empty pad with a toast. The reset branch clears the pad and spins the
        // reset control a full turn counterclockwise over one second.
        if (id == R.id.btnSave) {
            if (mBinder.signaturePad.isEmpty()) {
                ViewUtils.showToast(this, "Please add your signature.");
            } else {
                Bitmap signImage = mBinder.signaturePad.getSignatureBitmap();

                // The bitmap is saved under a name tied to the inspection id, and the returned
                // path is what gets uploaded.
                String finalSignImgPath = saveSignatureBitmap(signImage, inspectionId);

                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                // Unlike the other inspection sections, inspection_id is always put here, even
                // when the id is empty.
                params.put("inspection_id", inspectionId);

                LinkedHashMap<String, String> mediaMap = new LinkedHashMap<>();
                // The signature file is attached only when saving produced a non-empty path;
                // otherwise the request carries only the id.
                if (finalSignImgPath.length() > 0) {
                    mediaMap.put("upload_signature", finalSignImgPath);
                }

                viewModel.checkWithParams(params, mediaMap).observe(this, apiResponse -> {
                    if (apiResponse) {
                        finish();
                    }
                });
            }
        } else if (id == R.id.llReset) {
            // Reset the image
            mBinder.signaturePad.clear();

            // Rotation animation
            mBinder.toolbar.llReset.animate().rotationBy(-360f).setDuration(1000L)
                    .start();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("inspectionId");
            // A missing extra becomes an empty string, so params always holds a non-null id.
            inspectionId = stringExtra == null ? "" : stringExtra;
        }
        initViews();
    }

    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_inspection_e_signature);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "E-Signature", true);

        viewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        viewModel.initRepository(this);

        // The reset control is made visible here and shares the same click listener as the save
        // button.
        mBinder.toolbar.llReset.setVisibility(View.VISIBLE);
        mBinder.toolbar.llReset.setOnClickListener(clickListener);
        mBinder.btnSave.setOnClickListener(clickListener);
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public ActivityInspectionESignatureBinding getMBinder() {
        return mBinder;
    }

    public void setMBinder(ActivityInspectionESignatureBinding mBinder) {
        this.mBinder = mBinder;
    }
}
