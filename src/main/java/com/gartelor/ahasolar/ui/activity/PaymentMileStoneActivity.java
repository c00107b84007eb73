/*
 * Shows the payment milestones of the project whose id arrives in the "project_id" intent extra,
 * loaded through PaymentViewModel, and lets the user add or edit milestones in
 * AddPaymentMilestoneActivity or view a milestone's documents. onResume calls fetchMilestones,
 * whose observer replaces the bound model, the milestone list, the note, paymentDetails and
 * modulePermission. When the response status is 0, a non-cancelable SubmitApplicationSheet is
 * shown: submitting it posts through submitMilestones and refetches on success, while its button 0
 * closes the activity. Adding and editing are gated on the latest modulePermission.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.PaymentMilestoneAdapter;

import app.dialog2.SubmitApplicationSheet;
import app.dialog2.PaymentMilestoneSheet;

import listener.MediaPickerListener;
import app.listener.SelectionListener;

import com.greensolar.app.R;

import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;

import app.databinding.ActivityPaymentMilestoneBinding;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.ModulePermissions;

import app.model2.PaymentRemindersModel;

import utils.ViewUtils;

public final class PaymentMileStoneActivity extends BaseActivity implements MediaPickerListener {
    public ActivityPaymentMilestoneBinding binding;
    public PaymentMilestoneAdapter adapter;
    private PaymentViewModel viewModel;
    /**
     * The adapter holds this same list, so in-place updates followed by notifyDataSetChanged
     * refresh the rows.
     */
    private ArrayList<PaymentRemindersModel.ProfileGroup.ProfileState> milestones = new ArrayList<>();
    private String projectId = "";
    /**
     * Placeholder until the first response replaces it; the add and edit checks read whatever
     * value is current.
     */
    private ModulePermissions modulePermission = new ModulePermissions(false, false, false, 7, null);
    /**
     * Placeholder until the first response; getRemainingAmount and the add and edit extras read
     * from it.
     */
    private PaymentRemindersModel paymentDetails = new PaymentRemindersModel(null, null, null,null, 15, null);

    private final void fetchMilestones(boolean showLoader) {
        PaymentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each call observes a fresh LiveData from getProjectPaymentStatus, bound to this
        // activity's lifecycle.
        viewModel.getProjectPaymentStatus(projectId, showLoader).observe(this, response -> {
            Intrinsics.checkNotNullParameter(this, "this");
            // A null response leaves the previous data, permissions and list untouched.
            if (response != null) {
                modulePermission = response.getModulePermission();
                getBinding().setModel(response.getData());
                setPaymentDetails(response);
                getMilestones().clear();
                getMilestones().addAll(response.getData().getMilestones());
                getAdapter().notifyDataSetChanged();
                getBinding().layoutNoData.noDataView.setVisibility(getMilestones().isEmpty() ? View.VISIBLE : View.GONE);

                // The note is rendered as HTML only when it is non-empty; API 24 and above use the
                // flags overload of Html.fromHtml.
                if (response.getData().getNote().length() > 0)
                    getBinding().textViewNote.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(response.getData().getNote(), 0) : Html.fromHtml(response.getData().getNote()));

                // The tag lookup keeps a second sheet from stacking when a refetch on resume
                // arrives while one is already shown.
                if (response.getData().getStatus() == 0 && getSupportFragmentManager().findFragmentByTag("bottomSheet") == null)
                    showPaymentDialog(String.valueOf(response.getData().getNetAmount()));
            }
        });
    }

    private final String getRemainingAmount() {
        // For example, net 100000 with 40000 paid and 10000 pending gives 100000 - (40000 + 10000)
        // = 50000.
        return String.valueOf(paymentDetails.getData().getNetAmount() - (paymentDetails.getData().getPaidAmount() + paymentDetails.getData().getPendingAmount()));
    }

    private final void showPaymentDialog(String string) {
        DialogFragment sheet = new SubmitApplicationSheet().newInstance(this, string, new SelectionListener() {
            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                PaymentViewModel viewModel = PaymentMileStoneActivity.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // A null date or amount from the sheet is sent as an empty string.
                viewModel.submitMilestones(projectId, bundle.getString("submittedDate") == null ? "" : bundle.getString("submittedDate"), bundle.getString("amount") == null ? "" : bundle.getString("amount"))
                        .observe(PaymentMileStoneActivity.this, (Observer<Boolean>) b1 -> {
                            Intrinsics.checkNotNullParameter(PaymentMileStoneActivity.this, "this$0");
                            Intrinsics.checkNotNullExpressionValue(b1, "responce");
                            // The list is reloaded only when the submission reports success.
                            if (b1)
                                fetchMilestones(true);
                        });
            }

            @Override
            public void onItemSelected(int type, int button, String string) {
                // Button 0 closes the whole activity, not only the sheet.
                if (button == 0)
                    finish();
            }
        });
        // The sheet can't be dismissed by back or by tapping outside, so the user must submit or
        // use the sheet's own buttons.
        sheet.setCancelable(false);
        sheet.show(getSupportFragmentManager(), "bottomSheet");
    }

    private final void initViews() {
        setBinding(DataBindingUtil.setContentView(
                this,
                R.layout.activity_payment_milestone
        ));
        // A missing extra leaves projectId as an empty string.
        projectId = getIntent().getStringExtra("project_id") == null ? "" : getIntent().getStringExtra("project_id");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Payments", true);
        // The view model is set here in onCreate, before onResume first calls fetchMilestones.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        viewModel.initRepository(this);

        // The adapter also receives this activity as its MediaPickerListener, so row actions come
        // back through onMediaAction.
        setAdapter(new PaymentMilestoneAdapter(milestones, this));
        getBinding().recyclerView.setAdapter(getAdapter());

        projectId.length();

        getBinding().fabAddPaymentMileStone.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this");
            if (view.getId() == R.id.fabAddPaymentMileStone) {
                // A new milestone gets the remaining amount computed from the latest
                // paymentDetails, with isFromEdit set to false.
                if (modulePermission.canAdd()) {
                    ViewUtils.launchWithIntent(
                            this,
                            AddPaymentMilestoneActivity.class,
                            false,
                            new Intent()
                                    .putExtra("project_id", getProjectId())
                                    .putExtra("paymentTypeItem", getPaymentDetails().getPaymentTypeItem())
                                    .putExtra("mileStoneItem", getPaymentDetails().getMileStoneItem())
                                    .putExtra("netAmount", getPaymentDetails().getData().getNetAmount())
                                    .putExtra("isFromEdit", false)
                                    .putExtra("remainingAmount", getRemainingAmount())
                                    .putExtra("modulePermission", modulePermission),
                            0
                    );
                } else
                    ViewUtils.showPermissionDenied(this);
            }
        });
    }

    public final PaymentMilestoneAdapter getAdapter() {
        PaymentMilestoneAdapter paymentMilestoneAdapter = adapter;
        if (paymentMilestoneAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return paymentMilestoneAdapter;
    }

    public final void setAdapter(PaymentMilestoneAdapter paymentMilestoneAdapter) {
        Intrinsics.checkNotNullParameter(paymentMilestoneAdapter, "<set-?>");
        adapter = paymentMilestoneAdapter;
    }

    public final ArrayList<PaymentRemindersModel.ProfileGroup.ProfileState> getMilestones() {
        return milestones;
    }

    public final ActivityPaymentMilestoneBinding getBinding() {
        ActivityPaymentMilestoneBinding activityPaymentMilestoneBinding = binding;
        if (activityPaymentMilestoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            throw null;
        }
        return activityPaymentMilestoneBinding;
    }

    public final void setBinding(ActivityPaymentMilestoneBinding activityPaymentMilestoneBinding) {
        Intrinsics.checkNotNullParameter(activityPaymentMilestoneBinding, "<set-?>");
        binding = activityPaymentMilestoneBinding;
    }

    public final PaymentRemindersModel getPaymentDetails() {
        return paymentDetails;
    }

    public final void setPaymentDetails(PaymentRemindersModel paymentRemindersModel) {
        Intrinsics.checkNotNullParameter(paymentRemindersModel, "<set-?>");
        paymentDetails = paymentRemindersModel;
    }

    public final String getProjectId() {
        return projectId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        fetchMilestones(true);
    }

    @Override
    public void onMediaAction(int index, int type, boolean isRemove) {
        // 101 edits the milestone, 102 opens its documents
        if (type == 101) {
            // An edit passes the chosen milestone itself but no remaining amount, with isFromEdit
            // set to true.
            if (modulePermission.canEdit())
                ViewUtils.launchWithIntent(
                        this,
                        AddPaymentMilestoneActivity.class,
                        false,
                        new Intent()
                                .putExtra("project_id", projectId)
                                .putExtra("paymentTypeItem", paymentDetails.getPaymentTypeItem())
                                .putExtra("mileStoneItem", paymentDetails.getMileStoneItem())
                                .putExtra("mileStone", milestones.get(index))
                                .putExtra("netAmount", paymentDetails.getData().getNetAmount())
                                .putExtra("isFromEdit", true)
                                .putExtra("modulePermission", modulePermission),
                        0
                );
            else
                ViewUtils.showPermissionDenied(this);
        } else if (type == 102)
            new PaymentMilestoneSheet()
                    .newInstance(this, milestones.get(index).getDocuments(), new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                            Intrinsics.checkNotNullParameter(bundle, "bundle");
                        }

                        @Override
                        public void onItemSelected(int type, int button, String string) {
                            // Only a non-empty string from the documents sheet is passed to
                            // downloadFile; action types other than 101 and 102 do nothing.
                            Intrinsics.checkNotNull(string);
                            if (string.length() > 0)
                                downloadFile(string);
                        }
                    })
                    .show(getSupportFragmentManager(), "paymentMilestone");
    }

}
