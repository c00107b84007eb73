/*
 * Collects the cables section of an inspection and submits it together with up to two site photos.
 * onCreate reads the inspectionId extra, and initViews then inflates the bound layout and wires
 * two photo lists to their MediaAdapters. It then either loads saved details into the binding or
 * binds a fresh InspectionDetails in edit mode. Tapping an add-photo icon sets isPvPlantImage
 * before the picker opens, so onImagesSelected fills the matching list, and onMediaAction previews
 * or removes photos by the adapter's source code. On save, validateInputs must pass before the
 * answers are packed into JSON and sent through the view model, which finishes the screen on a
 * true response.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.adapter.MediaAdapter;
import app.media.BaseActivity;
import app.databinding.ActivityInspectionCablesDetailsBinding;
import listener.ItemActionListener;
import listener.MediaPickerListener;
import app.model.InspectionDetails;
import utils.ViewUtils;
import app.viewmodel.SolarRooftopViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InspectionCablesDetailsActivity extends BaseActivity implements MediaPickerListener, ItemActionListener {

    private SolarRooftopViewModel viewModel;

    /**
     * Assigned in initViews, so it is null until onCreate has run; every click handler and
     * validateInputs read the form through it.
     */
    public ActivityInspectionCablesDetailsBinding mBinder;

    /**
     * Each adapter is given its list in initViews, and every change made to a list in this class
     * is followed by notifyDataSetChanged on the matching adapter.
     */
    public MediaAdapter mediaAdapterPvPlantPhoto;
    public MediaAdapter mediaAdapterConsumerPhoto;

    private ArrayList<String> mediaListPvPlantPhoto = new ArrayList<>();
    private ArrayList<String> mediaListConsumerPhoto = new ArrayList<>();

    /**
     * Decides which list the next picker result goes to; it is set by the add-photo clicks just
     * before the picker is shown.
     */
    private boolean isPvPlantImage = true;
    /**
     * An empty value means a new inspection. It selects the fresh-form branch in initViews and
     * keeps inspection_id out of the save request.
     */
    private String inspectionId = "";

    /**
     * A single listener serves the save button and both add-photo icons, dispatching on the
     * clicked view's id.
     */
    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.btnSave) {
            if (validateInputs()) {
                try {
                    JSONObject paramsJson = new JSONObject();
                    // Each yes/no question sends "1" when its Yes button is checked and "0"
                    // otherwise. Because validateInputs requires one button of every pair, "0"
                    // here always means No was chosen.
                    paramsJson.put("solar_dc_cable_uv", mBinder.radioSolarDcYes.isChecked() ? "1" : "0");
                    paramsJson.put("solar_dc_cable_multi", mBinder.radioSolarDcTinedYes.isChecked() ? "1" : "0");
                    paramsJson.put("voltage_grade", mBinder.radioVoltageGradeYes.isChecked() ? "1" : "0");
                    paramsJson.put("ac_cable_insulation", mBinder.radioAcCableInsulationYes.isChecked() ? "1" : "0");
                    paramsJson.put("string_cab_size", ViewUtils.getStringFromView(mBinder.edtStringCableSize));
                    paramsJson.put("string_ac_cab1", ViewUtils.getStringFromView(mBinder.edtAcCablesSize1));
                    paramsJson.put("string_ac_cab2", ViewUtils.getStringFromView(mBinder.edtAcCablesSize2));
                    paramsJson.put("is_installed", mBinder.radioInstalledYes.isChecked() ? "1" : "0");
                    paramsJson.put("is_per_specification", mBinder.radioSpecOptionYes.isChecked() ? "1" : "0");
                    paramsJson.put("note_tab9", ViewUtils.getStringFromView(mBinder.edtRemarks));

                    // LinkedHashMap keeps insertion order. With inspectionId "A7" the keys go out
                    // as inspection_id, cables_data, tab_id; with an empty id only cables_data and
                    // tab_id are sent.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    if (this.inspectionId.length() > 0) {
                        params.put("inspection_id", this.inspectionId);
                    }
                    // The whole JSON object travels as one string value under a single key rather
                    // than as separate fields.
                    params.put("cables_data", paramsJson.toString());
                    params.put("tab_id", "9");

                    LinkedHashMap<String, String> mediaMap = new LinkedHashMap<>();
                    // Only the first entry of each list is considered, and it is skipped when
                    // empty or when it begins with http. A picked local path is attached as
                    // site_img1, while a value beginning with http is left out of the upload.
                    if (!mediaListPvPlantPhoto.isEmpty() && mediaListPvPlantPhoto.get(0).length() > 0
                            && !mediaListPvPlantPhoto.get(0).startsWith("http")) {
                        mediaMap.put("site_img1", mediaListPvPlantPhoto.get(0));
                    }
                    if (!mediaListConsumerPhoto.isEmpty() && mediaListConsumerPhoto.get(0).length() > 0
                            && !mediaListConsumerPhoto.get(0).startsWith("http")) {
                        mediaMap.put("site_img2", mediaListConsumerPhoto.get(0));
                    }

                    // The screen closes only on a true response; on false it stays open with the
                    // entered values so the user can save again.
                    viewModel.updateWithParams(params, mediaMap).observe(this, apiResponse -> {
                        if (apiResponse) {
                            finish();
                        }
                    });
                } catch (JSONException e) {
                    // A failure while building the JSON is rethrown unchecked, so it ends the
                    // click handler instead of sending a partial request.
                    throw new RuntimeException(e);
                }
            }
        } else if (id == R.id.imgAddDocumentPvPlant) {
            // The flag must be set before the picker opens, because onImagesSelected reads it to
            // choose the target list.
            setPvPlantImage(true);
            showMediaSelectionDialog(1, "", false);
        } else if (id == R.id.imgAddDocumentWithConsumer) {
            setPvPlantImage(false);
            showMediaSelectionDialog(1, "", false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntentExtras calls initViews itself, so inspectionId is already known when the views
        // decide between loading and a blank form.
        readIntentExtras();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("inspectionId");
            // A missing extra becomes an empty string, so later length checks never meet null.
            inspectionId = stringExtra == null ? "" : stringExtra;
        }
        initViews();
    }

    private void initViews() {
        // Must come first, since every later step, including the adapters and listeners, reaches
        // views through mBinder.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_inspection_cables_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Cables", true);

        viewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        // The repository is set up here, before any load or save call is made on the view model.
        viewModel.initRepository(this);

        // Registers this activity so that picker results arrive in onImagesSelected.
        setImagePickerListener(this);

        // The codes 101 and 102 are passed back as the from argument of onMediaAction to tell the
        // two lists apart.
        mediaAdapterPvPlantPhoto = new MediaAdapter(mediaListPvPlantPhoto, this, 101);
        mBinder.rvImgPvPlant.setAdapter(mediaAdapterPvPlantPhoto);

        mediaAdapterConsumerPhoto = new MediaAdapter(mediaListConsumerPhoto, this, 102);
        mBinder.rvImgConsumer.setAdapter(mediaAdapterConsumerPhoto);

        if (inspectionId.length() > 0) {
            // For an existing inspection, the loaded details are bound to the form. Each non-empty
            // saved site image is appended to its list, and both adapters are then refreshed.
            viewModel.loadInspectionDetail(inspectionId).observe(this, inspectionDetails -> {
                mBinder.setViewModel(inspectionDetails);
                if (!TextUtils.isEmpty(inspectionDetails.getSiteImages().getSiteImg1())) {
                    mediaListPvPlantPhoto.add(inspectionDetails.getSiteImages().getSiteImg1());
                }
                if (!TextUtils.isEmpty(inspectionDetails.getSiteImages().getSiteImg2())) {
                    mediaListConsumerPhoto.add(inspectionDetails.getSiteImages().getSiteImg2());
                }
                mediaAdapterPvPlantPhoto.notifyDataSetChanged();
                mediaAdapterConsumerPhoto.notifyDataSetChanged();
            });
        } else {
            // A new inspection gets an empty model with edit mode set to 1 so that the form is
            // bound to something before the user types.
            InspectionDetails details = new InspectionDetails();
            details.setEditMode(1);
            mBinder.setViewModel(details);
        }

        // Listeners are attached only after the binding has a model, so a save cannot run against
        // an unbound form.
        mBinder.imgAddDocumentPvPlant.setOnClickListener(clickListener);
        mBinder.imgAddDocumentWithConsumer.setOnClickListener(clickListener);
        mBinder.btnSave.setOnClickListener(clickListener);
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public ActivityInspectionCablesDetailsBinding getMBinder() {
        return mBinder;
    }

    public void setMBinder(ActivityInspectionCablesDetailsBinding mBinder) {
        this.mBinder = mBinder;
    }

    public MediaAdapter getMediaAdapterConsumerPhoto() {
        return mediaAdapterConsumerPhoto;
    }

    public void setMediaAdapterConsumerPhoto(MediaAdapter mediaAdapterConsumerPhoto) {
        this.mediaAdapterConsumerPhoto = mediaAdapterConsumerPhoto;
    }

    public MediaAdapter getMediaAdapterPvPlantPhoto() {
        return mediaAdapterPvPlantPhoto;
    }

    public void setMediaAdapterPvPlantPhoto(MediaAdapter mediaAdapterPvPlantPhoto) {
        this.mediaAdapterPvPlantPhoto = mediaAdapterPvPlantPhoto;
    }

    public ArrayList<String> getMediaListConsumerPhoto() {
        return mediaListConsumerPhoto;
    }

    /**
     * Returns the live list itself, so callers see and affect what the adapter shows.
     */
    public ArrayList<String> getMediaListPvPlantPhoto() {
        return mediaListPvPlantPhoto;
    }

    public void setPvPlantImage(boolean isPvPlantImage) {
        this.isPvPlantImage = isPvPlantImage;
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        if (isPvPlantImage) {
            mediaListPvPlantPhoto.clear();
            mediaListPvPlantPhoto.addAll(imageList);
            mediaAdapterPvPlantPhoto.notifyDataSetChanged();
        } else {
            mediaListConsumerPhoto.clear();
            mediaListConsumerPhoto.addAll(imageList);
            mediaAdapterConsumerPhoto.notifyDataSetChanged();
        }
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> selectedDocList) {
        // Not utilized
    }

    @Override
    public void onMediaAction(int pos, int from, boolean isRemoveRequest) {
        if (from == 101) {
            if (mediaListPvPlantPhoto.size() > 0) {
                String filePath = mediaListPvPlantPhoto.get(pos);
                if (isRemoveRequest) {
                    // Entries beginning with http cannot be removed here, so a loaded image stays
                    // in the list while a locally picked one can be dropped.
                    if (!filePath.startsWith("http")) {
                        mediaListPvPlantPhoto.remove(pos);
                        mediaAdapterPvPlantPhoto.notifyDataSetChanged();
                    }
                } else {
                    showImagePreviewDialog(pos, mediaListPvPlantPhoto);
                }
            }
        } else if (from == 102) {
            if (mediaListConsumerPhoto.size() > 0) {
                String filePath = mediaListConsumerPhoto.get(pos);
                if (isRemoveRequest) {
                    if (!filePath.startsWith("http")) {
                        mediaListConsumerPhoto.remove(pos);
                        mediaAdapterConsumerPhoto.notifyDataSetChanged();
                    }
                } else {
                    showImagePreviewDialog(pos, mediaListConsumerPhoto);
                }
            }
        }
    }

    /**
     * Checks run top to bottom and stop at the first gap. Radio pairs report through a toast and
     * text fields through an error on the field itself. Only a full pass returns true. The second
     * AC cable size and the remarks are never required.
     */
    private boolean validateInputs() {
        boolean isValid = false;

        if (!mBinder.radioSolarDcYes.isChecked() && !mBinder.radioSolarDcNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Solar DC Cable(UV Protected)");
            return isValid;
        }

        if (!mBinder.radioSolarDcTinedYes.isChecked() && !mBinder.radioSolarDcTinedNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Solar DC Cable(Multi stranded Tined Copper)");
            return isValid;
        }

        if (!mBinder.radioVoltageGradeYes.isChecked() && !mBinder.radioVoltageGradeNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Voltage Grade");
            return isValid;
        }

        if (!mBinder.radioAcCableInsulationYes.isChecked() && !mBinder.radioAcCableInsulationNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select AC cable Insulation");
            return isValid;
        }

        // An empty String Cable Size blocks saving, and the error is shown on that field rather
        // than as a toast.
        if (ViewUtils.getStringFromView(mBinder.edtStringCableSize).length() == 0) {
            ViewUtils.showFieldError(
                    mBinder.edtStringCableSize, "Please enter String Cable Size (mm2)"
            );
            return isValid;
        }

        if (ViewUtils.getStringFromView(mBinder.edtAcCablesSize1).length() == 0) {
            ViewUtils.showFieldError(mBinder.edtAcCablesSize1, "Please enter AC Cable Sizes (mm2)");
            return isValid;
        }

        if (!mBinder.radioInstalledYes.isChecked() && !mBinder.radioInstalledNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Is System Installed?");
            return isValid;
        }

        if (!mBinder.radioSpecOptionYes.isChecked() && !mBinder.radioSpecOptionNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Specification");
            return isValid;
        }

        isValid = true;

        return isValid;
    }
}
