/*
 * Lets the user pick milestones of the project given by the "project_id" extra and submit a
 * payment request for them. The observer appends the loaded milestones to the list the adapter
 * shows. Each select or deselect callback adds or subtracts that milestone's amount from a running
 * total, which is written into the amount field. Submit needs at least one selected milestone and
 * non-empty name and amount fields; on a true result it returns RESULT_OK and closes.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MilestoneSelectAdapter;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import app.viewmodel.PaymentViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.databinding.EditFormBinding;

import app.model.MilestoneItem;

import utils.ViewUtils;

public final class SelectMileStoneForPaymentRequestActivity extends BaseActivity implements ItemClickListener2 {
    public PaymentViewModel paymentViewModel;
    public EditFormBinding binder;
    /**
     * Running total kept only through onItemClick deltas and never recomputed from the adapter, so
     * it stays correct only if each select and each deselect is reported exactly once.
     */
    private double totalAmount;
    private ArrayList<MilestoneItem> milestones = new ArrayList<>();
    private String projectId = "";
    private MilestoneSelectAdapter adapter;
    private final View.OnClickListener clickListener = (view) -> handleSubmitClick(this, view);

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        initViews();
    }

    private void initViews() {
        setBinder(DataBindingUtil.setContentView(
                this,
                R.layout.activity_select_milestone_for_payment_request
        ));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Select Milestone", true);

        setPaymentViewModel(new ViewModelProvider(this).get(PaymentViewModel.class));
        getPaymentViewModel().initRepository(this);

        // A missing extra becomes "" so the request call never receives null.
        projectId = getIntent().getStringExtra("project_id");
        if (projectId == null)
            projectId = "";

        adapter = new MilestoneSelectAdapter(milestones, this);
        getBinder().recyclerViewMilestone.setAdapter(adapter);

        getPaymentViewModel().getProjectRequests(projectId).observe(this, resource -> {
            // Items are appended without clearing, and the amount field is editable only when the
            // response reports page 1.
            milestones.addAll(resource.getItems());
            adapter.notifyDataSetChanged();
            getBinder().edtRequestAmount.setEnabled(resource.getPage() == 1);
            getBinder().layoutNoData.noDataView.setVisibility(milestones.size() > 0 ? View.GONE : View.VISIBLE);
        });

        getBinder().btnSubmit.setOnClickListener(clickListener);
    }

    public ArrayList<MilestoneItem> getMilestones() {
        return milestones;
    }

    public EditFormBinding getBinder() {
        return this.binder;
    }

    public void setBinder(EditFormBinding binding) {
        this.binder = binding;
    }

    public PaymentViewModel getPaymentViewModel() {
        return this.paymentViewModel;
    }

    public void setPaymentViewModel(PaymentViewModel viewModel) {
        this.paymentViewModel = viewModel;
    }

    public String getProjectId() {
        return projectId;
    }

    private static void handleSubmitClick(SelectMileStoneForPaymentRequestActivity selectMileStoneForPaymentRequestActivity, View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // An empty selected-names string means nothing is selected, which produces the
                // toast instead of a request.
                if (selectMileStoneForPaymentRequestActivity.adapter.getSelectedNames().length() > 0) {
                    if (selectMileStoneForPaymentRequestActivity.validateInputs()) {
                        selectMileStoneForPaymentRequestActivity.getPaymentViewModel()
                                .createPaymentRequest(
                                        selectMileStoneForPaymentRequestActivity.getProjectId(),
                                        ViewUtils.getText(selectMileStoneForPaymentRequestActivity.getBinder().edtRequestName),
                                        ViewUtils.getText(selectMileStoneForPaymentRequestActivity.getBinder().edtRequestAmount),
                                        selectMileStoneForPaymentRequestActivity.adapter.getSelectedNames()
                                )
                                .observe(selectMileStoneForPaymentRequestActivity, success -> {
                                    // A false result leaves the screen open with its inputs
                                    // unchanged.
                                    if (success) {
                                        Intent data = new Intent();
                                        selectMileStoneForPaymentRequestActivity.setResult(Activity.RESULT_OK, data);
                                        selectMileStoneForPaymentRequestActivity.finish();
                                    }
                                });
                    }
                } else {
                    ViewUtils.showToast(selectMileStoneForPaymentRequestActivity, "Please select atleast one item.");
                }
        }
    }

    /**
     * Checks run name first, then amount; only the first empty field gets the error and focus.
     */
    private boolean validateInputs() {
        if (ViewUtils.getText(getBinder().edtRequestName).length() == 0) {
            getBinder().edtRequestName.setError("Please enter Request Name.");
            getBinder().edtRequestName.requestFocus();
            return false;
        }
        if (ViewUtils.getText(getBinder().edtRequestAmount).length() == 0) {
            getBinder().edtRequestAmount.setError("Please enter Request Amount.");
            getBinder().edtRequestAmount.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onItemClick(int position, int type) {
        // Type 1 adds the milestone's amount and any other type subtracts it. An empty amount
        // counts as 0, and a non-numeric one makes parseDouble throw.
        totalAmount = type == 1 ?
                totalAmount + (milestones.get(position).getAmount().length() > 0 ? Double.parseDouble(milestones.get(position).getAmount()) : 0) :
                totalAmount - (milestones.get(position).getAmount().length() > 0 ? Double.parseDouble(milestones.get(position).getAmount()) : 0);
        // For example, selecting 1500 and 2500.5 shows "4,000.50". The commas stay in the text
        // submitted as the amount unless the user edits it.
        getBinder().edtRequestAmount.setText("" + new DecimalFormat("##,##,##,##,##,##,##0.00").format(totalAmount));
    }

    /**
     * Milestones are requested once with no page argument, so there is nothing to load here.
     */
    @Override
    public void onLoadMore(int currentPage) {

    }
}
