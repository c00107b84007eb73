/*
 * Edits the financial assumptions of a commercial project as step 2 before the summary screen.
 * initViews loads the current values through fetchProjectStatus and preselects the first
 * depreciation model. The permissions from the intent gate the model picker and the reset action,
 * and reset reloads values through fetchProjectDetails after a yes/no confirmation. Next posts
 * every field as a request map and, on success, opens CommercialCustomizeFinancialSummaryActivity
 * with the same project id and name. The activity registers with AppUtils under a fixed key, and
 * back presses finish it through that key.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.SelectionDialog;

import app.listener.SelectionListener;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.databinding.ActivityCommercialStep2AssumptionBinding;

import app.attachments.ModulePermissions;

import app.model2.AssumptionModel;

import app.decoration.AppUtils;

import app.viewmodel.CommercialViewModel;

import utils.ViewUtils;

import com.greensolar.app.R;

public final class CommercialStep2AssumptionActivity extends BaseActivity {

    private CommercialViewModel commercialViewModel;
    public ActivityCommercialStep2AssumptionBinding mBinder;
    private String projectId = "";
    private String projectName = "";
    /**
     * -1 means no model chosen and is sent as an empty string; otherwise it holds the last value
     * from the picker or from the first option's id.
     */
    private int depreciationModelIndex = -1;
    /**
     * Replaced by the loaded model; until then its options back the picker.
     */
    private AssumptionModel assumptions = new AssumptionModel();
    /**
     * A default instance until readIntentExtras replaces it with the one from the intent.
     */
    private ModulePermissions permissions = new ModulePermissions();

    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.btnNext) {
            if (isValid()) {
                // LinkedHashMap keeps insertion order, so parameters go out in the order written;
                // the keys are the request field names as they stand, spelling included.
                LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
                requestParams.put("proj_id", projectId);
                requestParams.put("debt", ViewUtils.getText(mBinder.edtDebt));
                requestParams.put("interest_rate", ViewUtils.getText(mBinder.edtInterest));
                requestParams.put("om_cost", ViewUtils.getText(mBinder.edtOMCost));
                requestParams.put("deprecation", ViewUtils.getText(mBinder.edtDepreciationFor10Years));
                requestParams.put("cuf", ViewUtils.getText(mBinder.edtCUF));
                requestParams.put("loanternure", ViewUtils.getText(mBinder.edtLoanTenure));
                requestParams.put("escalation_om", ViewUtils.getText(mBinder.edtOMEsacalation));
                requestParams.put("moratorium", ViewUtils.getText(mBinder.edtMoratoriumPeriod));
                requestParams.put("rate_of_desp_15", ViewUtils.getText(mBinder.edtDepreciationFor15Years));
                requestParams.put("accelerated", ViewUtils.getText(mBinder.edtRateOfAccelerateDeppre));
                requestParams.put("degredation", ViewUtils.getText(mBinder.edtAnnualDegradation));
                requestParams.put("minalternate", ViewUtils.getText(mBinder.edtMinAlternateTax));
                requestParams.put("alternate", ViewUtils.getText(mBinder.edtMinAlternateTaxForYears));
                requestParams.put("corporate", ViewUtils.getText(mBinder.edtCorporateTaxRate));
                requestParams.put("bill", ViewUtils.getText(mBinder.edtIncreaseInElectricityBill));
                requestParams.put("energy", ViewUtils.getText(mBinder.edtEnergyConsumptionIncrease));
                requestParams.put("insurance_cost", ViewUtils.getText(mBinder.edtInsuranceCost));
                requestParams.put("roe", ViewUtils.getText(mBinder.edtReturnOnEquity));
                requestParams.put("discount", ViewUtils.getText(mBinder.edtDiscountFactor));
                requestParams.put("subsidy", ViewUtils.getText(mBinder.edtCapitalSubsidy));
                // An index of 2 is sent as "2"; -1 is sent as "".
                requestParams.put("depreciation_model", depreciationModelIndex > -1 ? String.valueOf(depreciationModelIndex) : "");
                requestParams.put("submit", "1");

                // On failure nothing happens and the user stays on this form.
                commercialViewModel.updateByRequest(requestParams).observe(
                        this,
                        isSuccessful -> {
                            if (isSuccessful) {
                                Intent intent = new Intent();
                                intent.putExtra("project_id", projectId);
                                intent.putExtra("projectName", projectName);
                                ViewUtils.navigateTo(this, CommercialCustomizeFinancialSummaryActivity.class, false, intent, 0);
                            }
                        }
                );
            }
        } else if (id == R.id.edtSelectDepreciationModel) {
            if (permissions.canEdit()) {
                // The current index is passed so the dialog can mark the present choice.
                new SelectionDialog().create(
                        CommercialStep2AssumptionActivity.this,
                        assumptions.getDepreciationOptions(),
                        getString(R.string.depreciation_model),
                        depreciationModelIndex,
                        new SelectionListener() {
                            @Override
                            public void onItemSelected(int bindingPos, int actualPos, String item) {
                                // Stores actualPos rather than bindingPos.
                                depreciationModelIndex = actualPos;
                                mBinder.edtSelectDepreciationModel.setText(item);
                                // Binding fields are enabled only when position 1 is chosen;
                                // choosing 0 or 2 disables them.
                                mBinder.setEnabled(actualPos == 1);
                            }

                            @Override
                            public void onResult(Bundle bundle) {
                            }
                        }

                ).show(getSupportFragmentManager(), "dialog");
            } else {
                ViewUtils.showNoPermissionDialog(this);
            }
        } else if (id == R.id.llReset) {
            if (permissions.canEdit()) {
                // The reload runs only after the user confirms.
                showYesNoDialog(getString(R.string.alert_msg_commercial_restore_default_value),
                        (dialog, which) -> {
                            // The loading flag goes FALSE before the request and TRUE once a model
                            // arrives; a null result leaves it FALSE.
                            mBinder.setLoading(Boolean.FALSE);
                            commercialViewModel.fetchProjectDetails(projectId).observe(this, assumptionModel -> {
                                if (assumptionModel != null) {
                                    mBinder.setFormViewModel(assumptionModel);
                                    // Replacing the field means later picker options come from the
                                    // reloaded model.
                                    assumptions = assumptionModel;
                                    mBinder.setLoading(Boolean.TRUE);
                                }
                            });
                        });
            } else {
                ViewUtils.showNoPermissionDialog(this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.INSTANCE.registerActivity("CommercialStep2AssumptionActivity", this);
        readIntentExtras();
        initViews();
    }

    @Override
    public void onBackPressed() {
        AppUtils.INSTANCE.finishActivity("CommercialStep2AssumptionActivity");
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("project_id");
            projectId = projectId == null ? "" : projectId;
            projectName = getIntent().getStringExtra("projectName");
            projectName = projectName == null ? "" : projectName;
            // Throws NullPointerException if the permissions extra is missing, so this screen must
            // be launched with it.
            permissions = Objects.requireNonNull(getIntent().getParcelableExtra("permissions"));
        }
    }

    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_commercial_step2_assumption);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getResources().getString(R.string.str_title_commercial_step_2), true);

        // The reset control in the shared toolbar is shown on this screen.
        ViewUtils.show(mBinder.toolbar.llReset);


        commercialViewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        commercialViewModel.initRepository(this);
        commercialViewModel.fetchProjectStatus(projectId).observe(this, assumptionModel -> {
            if (assumptionModel != null) {
                mBinder.setFormViewModel(assumptionModel);
                assumptions = assumptionModel;
                mBinder.setLoading(Boolean.TRUE);
                // Preselect the first depreciation model
                if (!assumptions.getDepreciationOptions().isEmpty()) {
                    ((EditText) findViewById(R.id.edtSelectDepreciationModel))
                            .setText(assumptions.getDepreciationOptions().get(0).getName());
                    // Here the option's id is stored, while the picker stores the dialog position;
                    // with a first option of id 1, fields start enabled.
                    depreciationModelIndex = assumptions.getDepreciationOptions().get(0).getId();
                    mBinder.setEnabled(depreciationModelIndex == 1);
                }
            }
        });


        // Reset, picker field and Next share one listener that branches on the view id.
        mBinder.toolbar.llReset.setOnClickListener(clickListener);

        mBinder.edtSelectDepreciationModel.setOnClickListener(clickListener);
        mBinder.btnNext.setOnClickListener(clickListener);
    }

    public final ActivityCommercialStep2AssumptionBinding getBinder() {
        return mBinder;
    }

    public final ModulePermissions getPermissions() {
        return permissions;
    }

    public final void setBinder(ActivityCommercialStep2AssumptionBinding mBinder) {
        this.mBinder = mBinder;
    }

    // The form is always accepted; no field validation is performed.
    private boolean isValid() {
        return true;
    }
}
