/*
 * Collects the PV-module checklist for an inspection and submits it as the tab 2 section. onCreate
 * reads the inspection id from the intent. initViews then inflates the layout and binds either the
 * loaded inspection record or a fresh default one. A save click runs validateForm, which requires
 * every yes/no pair and one weather radio to be answered. It then packs the In checkbox states, a
 * weather code and the remarks into one JSON string and sends it through the view model's check
 * call. The screen closes only when that call reports true.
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

import app.databinding.OptionsFormBinding;

import app.model.InspectionDetails;

public final class InspectionSolarPvModulesInstalledDetailsActivity extends BaseActivity {

    private SolarRooftopViewModel viewModel;
    public OptionsFormBinding mBinder;
    /**
     * An empty id means no existing inspection: initViews then binds a new default record, and the
     * save leaves inspection_id out.
     */
    private String inspectionId = "";
    /**
     * One listener instance, attached to both save buttons in initViews.
     */
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        try {
            // Only a view whose id is btnSave triggers a save, and validateForm runs first, so a
            // click on an incomplete form builds nothing and only shows a toast.
            if (view.getId() == R.id.btnSave && validateForm()) {
                JSONObject paramsJson = new JSONObject();
                // Each item is sent as "1" when its In checkbox is ticked and "0" otherwise. The
                // Out checkbox is read only in validateForm, so after validation "0" means Out was
                // chosen.
                paramsJson.put("module_broken", getMBinder().chkInPvModuleBroken.isChecked() ? "1" : "0");
                paramsJson.put("module_presence_snail", getMBinder().chkInPresenceOfSnailTrailEtc.isChecked() ? "1" : "0");
                paramsJson.put("pv_module_iec", getMBinder().chkInIECCertificate.isChecked() ? "1" : "0");
                paramsJson.put("module_earting_done", getMBinder().chkInIsModuleEarthingProperly.isChecked() ? "1" : "0");
                paramsJson.put("module_protection", getMBinder().chkInModuleProtection.isChecked() ? "1" : "0");
                paramsJson.put("module_neat", getMBinder().chkInPvModuleNeatAndClean.isChecked() ? "1" : "0");
                paramsJson.put("module_connector", getMBinder().chkInModuleInterConnectionCableProtected.isChecked() ? "1" : "0");
                paramsJson.put("module_ele", getMBinder().chkInPvModuleConnectionTightAndSecure.isChecked() ? "1" : "0");
                // weather option codes: first radio "1", second "2", third "3", otherwise "4"
                String weatherValue;
                if (getMBinder().rb_is_module_brocken.isChecked()) {
                    weatherValue = "1";
                } else if (getMBinder().rb_presence_of_snail_trail_etc.isChecked()) {
                    weatherValue = "2";
                } else if (getMBinder().rb_iec_certificate.isChecked()) {
                    weatherValue = "3";
                } else {
                    // validateForm passes only when one of the four weather radios is checked, so
                    // reaching this branch after validation means rb_other is selected.
                    weatherValue = "4";
                }
                paramsJson.put("weather", weatherValue);
                // Remarks are sent for all eight items whatever the In/Out choice, plus the
                // general note under note_tab2.
                paramsJson.put("module_broken_remark", ViewUtils.textOf(getMBinder().edtRemarksPvModuleBroken));
                paramsJson.put("module_presence_snail_remark", ViewUtils.textOf(getMBinder().edtRemarksPresenceOfSnailTrailEtc));
                paramsJson.put("pv_module_iec_remark", ViewUtils.textOf(getMBinder().edtRemarksIECCertificate));
                paramsJson.put("module_earting_remark", ViewUtils.textOf(getMBinder().edtRemarksIsModuleEarthingProperly));
                paramsJson.put("module_protection_remark", ViewUtils.textOf(getMBinder().edtRemarksModuleProtection));
                paramsJson.put("module_connector_remark", ViewUtils.textOf(getMBinder().edtRemarksModuleInterConnectionCableProtected));
                paramsJson.put("module_neat_remark", ViewUtils.textOf(getMBinder().edtRemarksPvModuleNeatAndClean));
                paramsJson.put("module_ele_remark", ViewUtils.textOf(getMBinder().edtRemarksPvModuleConnectionTightAndSecure));
                paramsJson.put("note_tab2", ViewUtils.textOf(getMBinder().edtRemarks));

                // LinkedHashMap keeps the parameters in insertion order: inspection_id (if any),
                // pvmodule_data, then tab_id.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                // A new inspection has no id yet, so the key is omitted rather than sent empty.
                if (getInspectionId().length() > 0) {
                    params.put("inspection_id", getInspectionId());
                }
                params.put("pvmodule_data", paramsJson.toString());
                // Tab 2 marks this as the PV-module section, matching the note_tab2 key inside the
                // JSON.
                params.put("tab_id", "2");

                // The screen closes only on a true response; on false it stays open with the
                // entered data still in the form.
                viewModel.check(params).observe(this, apiResponse -> {
                    if (apiResponse) {
                        finish();
                    }
                });
            }
        } catch (JSONException e) {
            // JSONObject.put declares JSONException, which is rethrown unchecked so it propagates
            // instead of being swallowed.
            throw sneakyThrow(e);
        }
    }

    private void loadInspectionId() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            String stringExtra = intent.getStringExtra("inspectionId");
            // A missing extra becomes "" so the later length checks never see null.
            inspectionId = stringExtra == null ? "" : stringExtra;
        }
        // initViews must run after the id is set, because it chooses between loading and creating
        // the record from that id.
        initViews();
    }

    private boolean validateForm() {
        String message;
        // Each question is a pair of In and Out checkboxes, and at least one of the pair must be
        // ticked. The pairs are tested in a fixed order and the first unanswered one sets the
        // message. For example, with nothing ticked the IEC message shows, even though module
        // broken comes first in the JSON.
        if (!getMBinder().chkInIECCertificate.isChecked() && !getMBinder().chkOutIECCertificate.isChecked()) {
            message = "Please Select PV Module complying IEC certificate";
        } else if (!getMBinder().chkInPvModuleBroken.isChecked() && !getMBinder().chkOutPvModuleBroken.isChecked()) {
            message = "Please Select any Module broken?";
        } else if (!getMBinder().chkInPresenceOfSnailTrailEtc.isChecked() && !getMBinder().chkOutPresenceOfSnailTrailEtc.isChecked()) {
            message = "Please Select Presence of snail, trail, micro cracks,white patch, browning";
        } else if (!getMBinder().chkInIsModuleEarthingProperly.isChecked() && !getMBinder().chkOutIsModuleEarthingProperly.isChecked()) {
            message = "Please Select Module Earthing Properly done?";
        } else if (!getMBinder().chkInModuleProtection.isChecked() && !getMBinder().chkOutModuleProtection.isChecked()) {
            message = "Please Select Module Protection";
        } else if (!getMBinder().chkInModuleInterConnectionCableProtected.isChecked() && !getMBinder().chkOutModuleInterConnectionCableProtected.isChecked()) {
            message = "Please Select Module Interconnection cable connectors are protected";
        } else if (!getMBinder().chkInPvModuleNeatAndClean.isChecked() && !getMBinder().chkOutPvModuleNeatAndClean.isChecked()) {
            message = "Please Select PV module are neat and clean";
        } else if (!getMBinder().chkInPvModuleConnectionTightAndSecure.isChecked() && !getMBinder().chkOutPvModuleConnectionTightAndSecure.isChecked()) {
            message = "Please Select PV Modules electrical connections are tight and secure";
        } else {
            // The weather group is tested only after all eight pairs pass; any one of the four
            // radios is enough.
            if (getMBinder().rb_is_module_brocken.isChecked() || getMBinder().rb_presence_of_snail_trail_etc.isChecked()
                    || getMBinder().rb_iec_certificate.isChecked() || getMBinder().rb_other.isChecked()) {
                return true;
            }
            message = "Please Select Weather Detail";
        }
        // Every failing path reaches this single toast and returns false; the only true return is
        // inside the weather check.
        ViewUtils.showToast(this, message);
        return false;
    }

    private void initViews() {
        // The layout must be set before findViewById, or the toolbar lookup finds no view.
        setMBinder(DataBindingUtil.setContentView(this,
                R.layout.activity_inspection_solar_pv_modules_installed_details));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Pv Modules", true);

        // ViewModelProvider gives this activity the same view model across configuration changes;
        // the repository is set up before any data is requested.
        viewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        viewModel.initRepository(this);
        if (inspectionId.length() > 0) {
            // Each time the observed result emits, the loaded record replaces the bound item and
            // the form shows its values.
            viewModel.loadInspectionDetail(inspectionId).observe(this, details -> getMBinder().setItem(details));
        } else {
            // Kotlin all-defaults constructor: the mask selects the default value of every property
            InspectionDetails model = new InspectionDetails(null, null, 0, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
            // A new record gets status 1 before it is bound to the form.
            model.setStatus(1);
            getMBinder().setItem(model);
        }
        // Both the embedded form's button and saveButton share the listener, but onClick acts only
        // for the btnSave id.
        getMBinder().inspectionForm.btnSave.setOnClickListener(clickListener);
        getMBinder().saveButton.setOnClickListener(clickListener);
    }

    public final String getInspectionId() {
        return inspectionId;
    }

    public final OptionsFormBinding getMBinder() {
        return mBinder;
    }

    public final void setMBinder(OptionsFormBinding binding) {
        mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadInspectionId also calls initViews, so all screen setup starts here.
        loadInspectionId();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
