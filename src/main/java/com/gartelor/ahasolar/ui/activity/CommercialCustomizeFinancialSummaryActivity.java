/*
 * Shows a project's financial summary and leads on to the techno-commercial report. The project id
 * and name are read from the intent, the summary is fetched once through CommercialViewModel and
 * bound to the layout, and its equipment items are listed when present. The button forwards the
 * same id and name to TechnoCommercialActivity. The activity registers itself with AppUtils under
 * a fixed key, and back presses finish it through that same key.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.EquipmentReportAdapter;

import app.decoration.AppUtils;

import app.databinding.ActivityCommercialCustomizedFinancialSummaryBinding;

import app.viewmodel.CommercialViewModel;

import utils.ViewUtils;

import com.greensolar.app.R;

public final class CommercialCustomizeFinancialSummaryActivity extends BaseActivity {

    private CommercialViewModel commercialViewModel;
    public ActivityCommercialCustomizedFinancialSummaryBinding mBinder;
    private String projectId = "";
    private String projectName = "";
    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.btnSaveAndViewReport) {
            Intent intent = new Intent();
            intent.putExtra("project_id", projectId);
            intent.putExtra("projectName", projectName);
            ViewUtils.navigateTo(this, TechnoCommercialActivity.class, false, intent, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the string used in onBackPressed, or finishActivity will not find
        // this activity.
        AppUtils.INSTANCE.registerActivity("CommercialCustomizeFinancialSummaryActivity", this);
        readIntentExtras();
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Default back handling is replaced; closing goes through AppUtils by key, without calling
        // super.
        AppUtils.INSTANCE.finishActivity("CommercialCustomizeFinancialSummaryActivity");
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("project_id");
            // Missing extras become empty strings, so the fetch and the forwarded intent never
            // carry null.
            projectId = projectId == null ? "" : projectId;
            projectName = getIntent().getStringExtra("projectName");
            projectName = projectName == null ? "" : projectName;
        }
    }

    private void initViews() {
        mBinder = DataBindingUtil.setContentView(
                this,
                R.layout.activity_commercial_customized_financial_summary
        );
        Toolbar mToolBar = findViewById(R.id.toolbar);
        setupToolbar(mToolBar, "Customize Financial Summary", true);


        commercialViewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        commercialViewModel.initRepository(this);
        // A null summary leaves the screen unbound and disabled.
        commercialViewModel.fetchProjectSummary(projectId).observe(this, financialSummary -> {
            if (financialSummary != null) {
                mBinder.setItem(financialSummary);
                // Enabling happens only after data arrives, so the view stays inactive while
                // loading.
                mBinder.setEnabled(Boolean.TRUE);
                // No adapter is set for an empty item list, leaving the list blank.
                if (!financialSummary.getItems().isEmpty()) {
                    mBinder.recyclerView.setAdapter(new EquipmentReportAdapter(financialSummary.getItems()));
                }
            }
        });

        mBinder.btnSaveAndViewReport.setOnClickListener(clickListener);
    }

    public final ActivityCommercialCustomizedFinancialSummaryBinding getBinder() {
        return mBinder;
    }

    public final void setBinder(ActivityCommercialCustomizedFinancialSummaryBinding mBinder) {
        this.mBinder = mBinder;
    }

}
