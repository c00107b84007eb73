/*
 * Collects the DCDB section of an inspection as five yes/no answers, each with a remark, and
 * submits them through the view model. onCreate reads the inspectionId extra before initViews
 * inflates the layout. The form is then bound either to loaded details or to a new
 * InspectionDetails in edit mode. Save runs validateInputs first, then builds a JSON object and a
 * parameter map, and finishes the screen when the call reports true.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.media.BaseActivity;
import app.databinding.ActivityInspectionDcdbDetailsBinding;
import app.model.InspectionDetails;
import utils.ViewUtils;
import app.viewmodel.SolarRooftopViewModel;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InspectionDCDBDetailsActivity extends BaseActivity {

    private SolarRooftopViewModel viewModel;
    public ActivityInspectionDcdbDetailsBinding mBinder;
    private String inspectionId = "";

    /**
     * Only the btnSave id is acted on, and nothing is sent unless validateInputs returns true.
     */
    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.btnSave && validateInputs()) {
            try {
                JSONObject paramsJson = new JSONObject();
                // Each answer is "1" when the first button of its pair is checked. The pairs are
                // optionTen/optionOne, optionEight/optionFour, optionNine/optionFive,
                // optionSeven/optionThree and optionSix/optionTwo. Validation guarantees one of
                // each pair, so "0" means the second button.
                paramsJson.put("dcdb_ins", mBinder.optionTen.isChecked() ? "1" : "0");
                paramsJson.put("mccb_pro", mBinder.optionEight.isChecked() ? "1" : "0");
                paramsJson.put("surge_protection", mBinder.optionNine.isChecked() ? "1" : "0");
                paramsJson.put("dcdb_mounted", mBinder.optionSeven.isChecked() ? "1" : "0");
                paramsJson.put("cables_terminated", mBinder.optionSix.isChecked() ? "1" : "0");
                paramsJson.put("dcdb_ins_remark", ViewUtils.getStringFromView(mBinder.edtRemarksDCDBInstallation));
                paramsJson.put("mccb_pro_remark", ViewUtils.getStringFromView(mBinder.edtRemarksFuseMcbMccbProtection));
                paramsJson.put("surge_protection_remark", ViewUtils.getStringFromView(mBinder.edtRemarksSurgeProtectionDeviceAvailable));
                paramsJson.put("dcdb_mounted_remark", ViewUtils.getStringFromView(mBinder.edtRemarksDcdbInstalledAndMountedProperly));
                paramsJson.put("cables_terminated_remark", ViewUtils.getStringFromView(mBinder.edtRemarksCableTerminatedProperly));

                // inspection_id is added only for a non-empty id. Insertion order then places it
                // before dcdb_data and tab_id.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                if (this.inspectionId.length() > 0) {
                    params.put("inspection_id", this.inspectionId);
                }
                params.put("dcdb_data", paramsJson.toString());
                params.put("tab_id", "4");

                // Unlike the cables section, no media map is sent; the request carries only the
                // parameter map.
                viewModel.check(params).observe(this, apiResponse -> {
                    if (apiResponse) {
                        finish();
                    }
                });
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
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
            // A missing extra becomes an empty string, which initViews reads as a new inspection.
            inspectionId = stringExtra == null ? "" : stringExtra;
        }
        initViews();
    }

    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_inspection_dcdb_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "DCDB", true);

        viewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        viewModel.initRepository(this);

        // A non-empty id loads the saved details into the form; otherwise a blank model with edit
        // mode 1 is bound.
        if (inspectionId.length() > 0) {
            viewModel.loadInspectionDetail(inspectionId).observe(this,
                    inspection -> mBinder.setViewModel(inspection));
        } else {
            InspectionDetails details = new InspectionDetails();
            details.setEditMode(1);
            mBinder.setViewModel(details);
        }

        mBinder.handler.btnAction.setOnClickListener(clickListener);
        mBinder.btnSave.setOnClickListener(clickListener);
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public ActivityInspectionDcdbDetailsBinding getMBinder() {
        return mBinder;
    }

    public void setMBinder(ActivityInspectionDcdbDetailsBinding mBinder) {
        this.mBinder = mBinder;
    }

    /**
     * Checks the five radio pairs in order and shows a toast for the first pair with neither
     * button checked. Remarks are never required, and true is returned only when every pair has a
     * choice.
     */
    private boolean validateInputs() {
        boolean isValid = false;
        if (!mBinder.optionTen.isChecked() && !mBinder.optionOne.isChecked()) {
            ViewUtils.showToast(this, "Please Select DCDB Installation");
            return isValid;
        }

        if (!mBinder.optionEight.isChecked() && !mBinder.optionFour.isChecked()) {
            ViewUtils.showToast(this, "Please Select Fuse/MCB/ MCCB Protection");
            return isValid;
        }

        if (!mBinder.optionNine.isChecked() && !mBinder.optionFive.isChecked()) {
            ViewUtils.showToast(this, "Please Select Surge Protection device available");
            return isValid;
        }

        if (!mBinder.optionSeven.isChecked() && !mBinder.optionThree.isChecked()) {
            ViewUtils.showToast(this, "Please Select DCDB Installed and mounted Properly");
            return isValid;
        }

        if (!mBinder.optionSix.isChecked() && !mBinder.optionTwo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Cables terminated properly through glands on gland plate");
            return isValid;
        }

        isValid = true;
        return isValid;
    }
}
