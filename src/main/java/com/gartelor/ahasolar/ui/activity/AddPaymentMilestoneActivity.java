/*
 * Fills one payment-milestone form and sends it with its picked documents. readIntentExtras runs
 * before initViews, because the toolbar title, the prefilled fields and the remaining-amount line
 * depend on isFromEdit and on the passed data. The two pickers store the chosen option ids in
 * milestoneId and paymentTypeId, the date picker writes yyyy-MM-dd into its field, and picked
 * documents collect in documents, which documentAdapter shares. Submit checks the add or edit
 * permission, validates the form, builds the text fields and numbered file parts, and finishes
 * when the view model reports success.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.adapter.MediaAdapter;
import app.attachments.FilterOption;
import app.attachments.ModulePermissions;
import app.databinding.ActivityAddPaymentMilestoneBinding;
import app.decoration.AppUtils;
import app.dialog.SelectionDialog;
import app.listener.SelectionListener;
import app.model2.PaymentRemindersModel;
import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import listener.ItemActionListener;
import listener.MediaPickerListener;

import utils.ViewUtils;

/**
 * Adds a payment milestone to the project passed as "project_id", or edits the one passed as
 * "mileStone" when "isFromEdit" is true. The milestone and the payment type are chosen from the
 * lists PaymentMileStoneActivity passes ("mileStoneItem", "paymentTypeItem"); the amount may not
 * exceed "remainingAmount" when adding, nor "netAmount" when editing. Picked documents go up with
 * the form; the list screen reloads on return.
 */
public final class AddPaymentMilestoneActivity extends BaseActivity implements ItemActionListener, MediaPickerListener {
    public ActivityAddPaymentMilestoneBinding binding;
    private PaymentViewModel viewModel;
    private String projectId = "";
    private boolean isFromEdit;
    /**
     * The amount cap when editing; it is 0 when the extra is absent.
     */
    private int netAmount;
    /**
     * Kept as the text the intent carries; it is parsed only for validation and otherwise shown
     * formatted.
     */
    private String remainingAmount = "";
    private ArrayList<FilterOption> paymentTypes = new ArrayList<>();
    private ArrayList<FilterOption> milestoneTypes = new ArrayList<>();
    /**
     * A default instance, so there is always a milestone object to read even when no mileStone
     * extra is passed.
     */
    private PaymentRemindersModel.ProfileGroup.ProfileState milestone = new PaymentRemindersModel.ProfileGroup.ProfileState();
    /**
     * The default permissions object is used when the intent carries none; canAdd and canEdit
     * decide whether submit proceeds.
     */
    private ModulePermissions modulePermission = new ModulePermissions();
    /** -1 until a milestone or payment type is chosen (or read from the edited milestone). */
    private int milestoneId = -1;
    private int paymentTypeId = -1;
    /** Local paths of the documents picked on this screen; the adapter shows this list. */
    private final ArrayList<String> documents = new ArrayList<>();
    private MediaAdapter documentAdapter;

    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.edtMilestone:
                // The dialog gets the current id so it can mark the current choice, and the chosen
                // option's id, not its position, is stored.
                new SelectionDialog().newInstance(this, milestoneTypes, "Select Milestone", milestoneId, new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String name) {
                        milestoneId = id;
                        binding.edtMilestone.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtPaymentType:
                new SelectionDialog().newInstance(this, paymentTypes, "Select Payment Type", paymentTypeId, new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String name) {
                        paymentTypeId = id;
                        binding.edtPaymentType.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtPaymentDate:
                // The pattern yyyy-MM-dd sets the text that is later sent as payment_date.
                AppUtils.INSTANCE.showDatePicker(this, binding.edtPaymentDate, 0L, 0L, "yyyy-MM-dd");
                break;
            case R.id.imgAddDocument:
                // The picked files come back through onImagesSelected or onDocumentsSelected.
                showMediaSelectionDialog(1, "", false);
                break;
            case R.id.btnSubmit:
                // Editing needs canEdit and adding needs canAdd; without the permission nothing is
                // validated or sent.
                if (isFromEdit ? modulePermission.canEdit() : modulePermission.canAdd()) {
                    if (validateForm()) {
                        submitMilestone();
                    }
                } else {
                    ViewUtils.showPermissionDenied(this);
                }
                break;
            default:
                break;
        }
    };

    /**
     * Checks stop at the first failure, so one message shows at a time.
     */
    private boolean validateForm() {
        if (milestoneId == -1) {
            ViewUtils.showToast(this, "Please select milestone.");
            return false;
        }
        if (paymentTypeId == -1) {
            ViewUtils.showToast(this, "Please select payment type.");
            return false;
        }
        double amount;
        try {
            // Blank or non-numeric text becomes 0.0, which the next check rejects; for example
            // "abc" gives "Please enter amount".
            amount = Double.parseDouble(ViewUtils.getText(binding.edtAmount));
        } catch (NumberFormatException e) {
            amount = 0.0;
        }
        if (amount <= 0.0) {
            ViewUtils.showError(binding.edtAmount, "Please enter amount");
            return false;
        }
        // For example, when adding with remainingAmount "5000", an amount of 6000 fails; since
        // limit is a double, formatPrice receives "5000.0".
        double limit = isFromEdit ? netAmount : parseAmount(remainingAmount);
        if (amount > limit) {
            ViewUtils.showError(binding.edtAmount, "Amount should not be more than " + formatPrice(String.valueOf(limit)));
            return false;
        }
        if (ViewUtils.getText(binding.edtPaymentDate).length() == 0) {
            ViewUtils.showToast(this, "Please select date.");
            return false;
        }
        return true;
    }

    /**
     * Any non-numeric text, including "", gives 0.0; the callers pass only non-null strings.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * The form goes as text fields and each picked document as its own file part; the edited
     * milestone's id is sent only when editing.
     */
    private void submitMilestone() {
        // LinkedHashMap keeps the fields in the order they are put.
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", projectId);
        if (isFromEdit) {
            // The server row id of the edited milestone, which is distinct from milestone_id, the
            // chosen milestone option.
            apiRequest.put("id", String.valueOf(milestone.getId()));
        }
        apiRequest.put("milestone_id", String.valueOf(milestoneId));
        apiRequest.put("payment_type_id", String.valueOf(paymentTypeId));
        apiRequest.put("amount", ViewUtils.getText(binding.edtAmount));
        apiRequest.put("payment_date", ViewUtils.getText(binding.edtPaymentDate));
        apiRequest.put("remarks", ViewUtils.getText(binding.edtRemarks));
        LinkedHashMap<String, String> files = new LinkedHashMap<>();
        for (int i = 0; i < documents.size(); i++) {
            // Keys are numbered from 1, so three documents go as document_1, document_2 and
            // document_3, each mapped to its local path.
            files.put("document_" + (i + 1), documents.get(i));
        }
        viewModel.submitPayment(apiRequest, files).observe(this, isSuccessful -> {
            // On failure the form stays as it is; the repository shows the server's message.
            if (isSuccessful != null && isSuccessful) {
                finish();
            }
        });
    }

    private void readIntentExtras() {
        String id = getIntent().getStringExtra("project_id");
        projectId = id == null ? "" : id;
        isFromEdit = getIntent().getBooleanExtra("isFromEdit", false);
        netAmount = getIntent().getIntExtra("netAmount", 0);
        String remaining = getIntent().getStringExtra("remainingAmount");
        remainingAmount = remaining == null ? "" : remaining;
        // The lists, permissions and milestone replace their defaults only when the extra is
        // present, so a missing extra leaves an empty list or a default object.
        ArrayList<FilterOption> types = getIntent().getParcelableArrayListExtra("paymentTypeItem");
        if (types != null) {
            paymentTypes = types;
        }
        ArrayList<FilterOption> milestones = getIntent().getParcelableArrayListExtra("mileStoneItem");
        if (milestones != null) {
            milestoneTypes = milestones;
        }
        ModulePermissions permissions = getIntent().getParcelableExtra("modulePermission");
        if (permissions != null) {
            modulePermission = permissions;
        }
        if (isFromEdit) {
            // The mileStone extra is read only when editing.
            PaymentRemindersModel.ProfileGroup.ProfileState edited = getIntent().getParcelableExtra("mileStone");
            if (edited != null) {
                milestone = edited;
            }
        }
    }

    private void fillFromMilestone() {
        // The ids are copied as well as the labels, so validation passes without picking again.
        milestoneId = milestone.getMilestoneId();
        paymentTypeId = milestone.getPaymentTypeId();
        binding.edtMilestone.setText(milestone.getMilestone());
        binding.edtPaymentType.setText(milestone.getPaymentType());
        binding.edtAmount.setText(milestone.getAmount());
        binding.edtPaymentDate.setText(milestone.getPaymentDate());
        binding.edtRemarks.setText(milestone.getRemarks());
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_payment_milestone);
        // isFromEdit is already set by readIntentExtras when this title is chosen.
        setupToolbar(findViewById(R.id.toolbar), isFromEdit ? "Edit Milestone" : "Add Milestone", true);
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        viewModel.initRepository(this);

        // The adapter shares the documents list, so list changes show after notifyDataSetChanged.
        documentAdapter = new MediaAdapter(documents, this, 1);
        binding.rvDocuments.setAdapter(documentAdapter);

        if (isFromEdit) {
            fillFromMilestone();
            // The remaining amount is shown only when adding, since editing is capped by netAmount
            // instead.
            ViewUtils.hide(binding.tvRemainingAmount);
        } else {
            binding.tvRemainingAmount.setText("Remaining amount: " + formatPrice(remainingAmount));
        }

        binding.edtMilestone.setOnClickListener(clickListener);
        binding.edtPaymentType.setOnClickListener(clickListener);
        binding.edtPaymentDate.setOnClickListener(clickListener);
        binding.imgAddDocument.setOnClickListener(clickListener);
        binding.btnSubmit.setOnClickListener(clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picker results come back to this screen.
        setImagePickerListener(this);
        // The extras must be read before initViews uses them.
        readIntentExtras();
        initViews();
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // New picks are appended, so repeated picks accumulate.
        documents.addAll(imageList);
        documentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        documents.addAll(documentList);
        documentAdapter.notifyDataSetChanged();
    }

    /**
     * The cross removes a picked document; a tap opens it, a PDF in the viewer and an image in the
     * preview.
     */
    @Override
    public void onMediaAction(int position, int action, boolean isRemove) {
        if (isRemove) {
            documents.remove(position);
            documentAdapter.notifyDataSetChanged();
        } else if (documents.get(position).endsWith(".pdf")) {
            openPdfFile(documents.get(position));
        } else {
            showImagePreviewDialog(position, documents);
        }
    }
}
