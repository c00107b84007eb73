/*
 * Shows a project's payment summary and its list of past transactions, fetched through the project
 * view model. initViews sets up the layout, reads the project id and name from the intent, and
 * observes the summary; each emission refreshes the amount labels and refills the list shown by
 * the adapter. A payment milestone link in the toolbar is revealed only when both the login data
 * and the response allow it, and it opens the milestone screen for the same project.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.adapter.PaymentHistoryAdapter;

import java.util.ArrayList;

import app.databinding.SummaryBinding2;

import app.model2.ApplicationPaymentHistoryResponse;

import app.viewmodel.ProjectViewModel2;

import utils.ViewUtils;

public final class ApplicationPaymentHistoryActivity extends BaseActivity {
    public SummaryBinding2 mBinder;
    public ProjectViewModel2 projectViewModel;
    private PaymentHistoryAdapter adapter;
    /**
     * The same list instance is given to the adapter, so updates clear and refill it in place
     * instead of replacing it.
     */
    private ArrayList<ApplicationPaymentHistoryResponse.TransactionModel> payments = new ArrayList<>();
    private String projectId = "";
    private String projectName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Only the milestone link is handled; it forwards the project id and name to the milestone
     * screen.
     */
    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.llPaymentMileStone) {
            Intent intent = new Intent();
            intent.putExtra("project_id", getProjectId());
            // The extra read in initViews is "project_name" while this one is written as
            // "projectName"; each screen uses its own key.
            intent.putExtra("projectName", getProjectName());
            ViewUtils.openActivity(this,
                    PaymentMileStoneActivity.class,
                    false,
                    intent,
                    0
            );
        }
    };

    private void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_application_payment_history
        );
        setMBinder((SummaryBinding2) binding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Payment History", true);
        String id = getIntent().getStringExtra("project_id");
        // Missing extras become empty strings, so the summary request always gets a non-null id.
        projectId = id == null ? "" : id;
        String name = getIntent().getStringExtra("project_name");
        projectName = name != null ? name : "";
        setProjectViewModel(new ViewModelProvider(this).get(ProjectViewModel2.class));
        getProjectViewModel().initRepository(this);
        adapter = new PaymentHistoryAdapter(payments);
        getMBinder().recyclerView.setAdapter(adapter);
        getProjectViewModel().loadProjectSummary(projectId)
                .observe(this, response -> {
                    // The link appears only when the login's access flag equals 1 and the response
                    // grants permission; otherwise it keeps its layout visibility and has no click
                    // handler.
                    if (getLoginData().getAccessPaymentMilestoneRequest() == 1 && response.getPermission()) {
                        ViewUtils.showView(getMBinder().toolbar.llPaymentMileStone);
                        getMBinder().toolbar.llPaymentMileStone.setOnClickListener(clickListener);
                    }
                    getMBinder().tvEstimatedCost.setText(getString(R.string.currency_symbol) + " " + response.getEstimatedCost());
                    getMBinder().tvPendingAmount.setText(getString(R.string.currency_symbol) + " " + response.getPendingAmount());
                    getMBinder().tvTotalAmount.setText(getString(R.string.currency_symbol) + " " + response.getTotalAmount());
                    getPayments().clear();
                    getPayments().addAll(response.getTransactions());
                    // A full refresh, since the whole transaction list is replaced on each
                    // emission.
                    adapter.notifyDataSetChanged();
                    // The no-data panel is shown exactly when the refreshed transaction list is
                    // empty.
                    getMBinder().layoutNoData.llNoData.setVisibility(
                            getPayments().size() > 0 ? View.GONE : View.VISIBLE);
                });
    }

    public final ArrayList<ApplicationPaymentHistoryResponse.TransactionModel> getPayments() {
        return payments;
    }

    public final SummaryBinding2 getMBinder() {
        return mBinder;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final String getProjectName() {
        return projectName;
    }

    public final ProjectViewModel2 getProjectViewModel() {
        return projectViewModel;
    }

    public final void setMBinder(SummaryBinding2 mBinder) {
        this.mBinder = mBinder;
    }

    public final void setProjectViewModel(ProjectViewModel2 projectViewModel) {
        this.projectViewModel = projectViewModel;
    }
}
