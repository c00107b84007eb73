/*
 * Collects the module mounting structure checklist for an inspection and submits it as the tab 3
 * section. onCreate reads the inspection id, and initViews binds either the loaded record or a
 * fresh default one. A save click validates that each of the five structure questions has an In or
 * Out answer. It then sends the In states, the two height fields, the remarks and a note as one
 * JSON string through the view model's check call, closing the screen when the call reports true.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import utils.ViewUtils;

import app.viewmodel.SolarRooftopViewModel;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.RadioGroupFormBinding;

import app.model.InspectionDetails;

public final class InspectionSolarPvModulesMountingStructureDetailsActivity extends BaseActivity {

    private SolarRooftopViewModel viewModel;
    public RadioGroupFormBinding mBinder;
    /**
     * An empty id means a new inspection: a default record is bound and inspection_id is not sent.
     */
    private String inspectionId = "";
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        try {
            // Saving happens only for the btnSave id and only after validateForm passes; otherwise
            // a toast explains the first missing answer.
            if (view.getId() == R.id.btnSave && validateForm()) {
                JSONObject paramsJson = new JSONObject();
                // "1" means the In checkbox is ticked. After validation, "0" therefore means Out,
                // since the Out box is read only in validateForm.
                paramsJson.put("structure_material", getMBinder().chkInStructureMaterial.isChecked() ? "1" : "0");
                paramsJson.put("stainless", getMBinder().chkInFastners.isChecked() ? "1" : "0");
                paramsJson.put("thickness", getMBinder().chkInStructureSteelThikness.isChecked() ? "1" : "0");
                paramsJson.put("structure_ins", getMBinder().chkInStructureProperlyInstalled.isChecked() ? "1" : "0");
                paramsJson.put("structure_found", getMBinder().chkInStructureFoundationGrouting.isChecked() ? "1" : "0");
                // The minimum and maximum heights are sent as entered text. validateForm does not
                // check them, so they may be empty or non-numeric.
                paramsJson.put("mms_min_height", ViewUtils.textOf(getMBinder().edtMinimumHeightOfPvModules));
                paramsJson.put("mms_max_height", ViewUtils.textOf(getMBinder().edtMaximumHeightOfPvModules));
                paramsJson.put("structure_material_remark", ViewUtils.textOf(getMBinder().edtRemarksStructureMaterial));
                paramsJson.put("stainless_remark", ViewUtils.textOf(getMBinder().edtRemarksFastners));
                paramsJson.put("thickness_remark", ViewUtils.textOf(getMBinder().edtRemarksStructureSteelThikness));
                paramsJson.put("structure_ins_remark", ViewUtils.textOf(getMBinder().edtRemarksStructureProperlyInstalled));
                paramsJson.put("structure_found_remark", ViewUtils.textOf(getMBinder().edtRemarksStructureGrountingFoundation));
                paramsJson.put("mms_min_height_remark", ViewUtils.textOf(getMBinder().edtRemarksMinimumHeightOfPvModules));
                paramsJson.put("mms_max_height_remark", ViewUtils.textOf(getMBinder().edtRemarksMaximumHeightOfPvModules));
                paramsJson.put("note_tab3", ViewUtils.textOf(getMBinder().edtNotes));

                // Insertion order is kept: inspection_id (if any), mms_data, then tab_id.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                if (getInspectionId().length() > 0) {
                    params.put("inspection_id", getInspectionId());
                }
                params.put("mms_data", paramsJson.toString());
                // Tab 3 marks the mounting structure section, matching the note_tab3 key in the
                // JSON.
                params.put("tab_id", "3");

                // The activity finishes only on a true response; on false the form stays as filled
                // in.
                viewModel.check(params).observe(this, apiResponse -> {
                    if (apiResponse) {
                        finish();
                    }
                });
            }
        } catch (JSONException e) {
            // The checked JSONException from put is rethrown without being declared.
            throw sneakyThrow(e);
        }
    }

    private void loadInspectionId() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            String stringExtra = intent.getStringExtra("inspectionId");
            // A missing extra becomes "" rather than null.
            inspectionId = stringExtra == null ? "" : stringExtra;
        }
        // Called after the id is set, because initViews branches on it.
        initViews();
    }

    private boolean validateForm() {
        String message;
        // For each In/Out pair at least one box must be ticked. The pairs are tested in order, and
        // the first gap sets the toast, e.g. an unanswered material pair masks every later gap.
        if (!getMBinder().chkInStructureMaterial.isChecked() && !getMBinder().chkOutStructureMaterial.isChecked()) {
            message = "Please Select Structure Material";
        } else if (!getMBinder().chkInFastners.isChecked() && !getMBinder().chkOutFastners.isChecked()) {
            message = "Please Select Fasteners";
        } else if (!getMBinder().chkInStructureSteelThikness.isChecked() && !getMBinder().chkOutStructureSteelThikness.isChecked()) {
            message = "Please Select Structure Steel Thickness";
        } else if (!getMBinder().chkInStructureProperlyInstalled.isChecked() && !getMBinder().chkOutStructureProperlyInstalled.isChecked()) {
            message = "Please Select Structure Properly Installed";
        } else {
            // Foundation grouting is the last pair; passing it is the only way to return true.
            if (getMBinder().chkInStructureFoundationGrouting.isChecked() || getMBinder().chkOutStructureFoundationGrouting.isChecked()) {
                return true;
            }
            message = "Please Select Structure Foundation grouting";
        }
        ViewUtils.showToast(this, message);
        return false;
    }

    private void initViews() {
        // The content view must exist before the toolbar is looked up.
        setMBinder(DataBindingUtil.setContentView(this,
                R.layout.activity_inspection_solar_pv_modules_mounting_structure_details));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Module Mounting Structure (MMS)", true);

        viewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        viewModel.initRepository(this);
        if (inspectionId.length() > 0) {
            // The loaded record is bound whenever the observed result emits.
            viewModel.loadInspectionDetail(inspectionId).observe(this, details -> getMBinder().setItem(details));
        } else {
            // Kotlin all-defaults constructor: the mask selects the default value of every property
            InspectionDetails model = new InspectionDetails(null, null, 0, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
            // A new record starts with status 1 before binding.
            model.setStatus(1);
            getMBinder().setItem(model);
        }
        // Both buttons share one listener; only the btnSave id leads to a save.
        getMBinder().inspectionForm.btnSave.setOnClickListener(clickListener);
        getMBinder().saveButton.setOnClickListener(clickListener);
    }

    public final String getInspectionId() {
        return inspectionId;
    }

    public final RadioGroupFormBinding getMBinder() {
        return mBinder;
    }

    public final void setMBinder(RadioGroupFormBinding binding) {
        mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the id also runs initViews.
        loadInspectionId();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
