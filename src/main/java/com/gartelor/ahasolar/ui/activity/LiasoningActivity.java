/*
 * Shows an editable form for one project's liasoning record and submits it back through
 * LiasoningViewModel. initViews inflates the data-binding layout, creates nine MediaAdapter
 * instances over nine per-slot string lists, and loads existing data when a project id was passed
 * in. One shared click listener sends every button and date field to onViewClicked, which checks
 * permissions and either opens a date dialog, opens a picker for a slot, or builds the text
 * parameters and file map for upload. Picker results come back through onDocumentsSelected or
 * onImagesSelected and land in the slot named by pendingMediaType. The activity finishes only when
 * the submit LiveData reports success.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;

import com.greensolar.app.R;

import listener.ItemActionListener;

import listener.MediaPickerListener;

import app.viewmodel.LiasoningViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import app.databinding.ActivityLiasoningBinding;

import app.attachments.ModulePermissions;

import app.model2.FormResult;

import utils.ViewUtils;

/**
 * The nine MediaAdapter instances are given this activity and the slot numbers 1 to 9, and
 * onMediaAction's mediaType uses the same numbers, so one method serves every attachment list. The
 * picker callbacks follow the same numbering through pendingMediaType.
 */
public final class LiasoningActivity extends BaseActivity implements ItemActionListener, MediaPickerListener {
    /**
     * Stays null until initViews assigns it through setBinder, so getBinder and any view access
     * must come after onCreate has run initViews.
     */
    public ActivityLiasoningBinding binder;
    private LiasoningViewModel viewModel;
    /**
     * Starts empty and stays empty when the launching intent has no "project_id" extra. In that
     * case nothing is fetched, and a submit sends an empty project_id.
     */
    private String projectId = "";
    /**
     * Each adapter is built in initViews over the list of the same slot and attached to its
     * RecyclerView there. Until then these fields are null, which is why refreshAdapters must not
     * run earlier.
     */
    public MediaAdapter mediaAdapterItemRegistrationDoc;
    public MediaAdapter mediaAdapterItemPaymentReceipt;
    public MediaAdapter mediaAdapterItemPurchaseReceipt;
    public MediaAdapter mediaAdapterItemPPASignedDoc;
    public MediaAdapter mediaAdapterItemPPAReceipt;
    public MediaAdapter mediaAdapterItemPPASubmission;
    public MediaAdapter mediaAdapterItemImage1;
    public MediaAdapter mediaAdapterItemImage2;
    public MediaAdapter mediaAdapterItemSubsidyInwardDoc;
    /**
     * Slot lists are shared by reference with their adapters, so code changes a list in place and
     * then calls refreshAdapters rather than replacing the list. An entry is either a device path
     * from a picker or a server address loaded in onLiasoningLoaded.
     */
    private ArrayList<String> mediaItemRegistrationDoc = new ArrayList();
    private ArrayList<String> mediaItemPaymentReceipt = new ArrayList();
    private ArrayList<String> mediaItemPurchaseReceipt = new ArrayList();
    private ArrayList<String> mediaItemPPASignedDoc = new ArrayList();
    private ArrayList<String> mediaItemPPAReceipt = new ArrayList();
    private ArrayList<String> mediaItemPPASubmission = new ArrayList();
    private ArrayList<String> mediaItemImage1 = new ArrayList();
    private ArrayList<String> mediaItemImage2 = new ArrayList();
    private ArrayList<String> mediaItemSubsidyInwardDoc = new ArrayList();
    // Kotlin default-arguments constructor: all three flags take their defaults.
    private ModulePermissions permissions = new ModulePermissions(false, false, false, 7, null);
    // Which media list (1-9, same numbers as the adapter types) the next picker result belongs to.
    private int pendingMediaType;
    /**
     * A single listener instance serves the submit button, all nine add buttons and all ten date
     * fields, and onViewClicked tells them apart by view id.
     */
    private final View.OnClickListener clickListener;

    /**
     * Builds the listener here so it already exists when initViews registers it on the views. The
     * lambda captures this activity and forwards to the static dispatcher.
     */
    public LiasoningActivity() {
        LiasoningActivity activity = this;
        clickListener = view -> onViewClicked(activity, view);
    }

    /**
     * Permission checks differ by action: submit needs both add and edit, while the add buttons
     * and date dialogs need only one of them. Any id not listed falls to the default branch and
     * does nothing.
     */
    private static void onViewClicked(LiasoningActivity activity, View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Requires both flags. A user with only add or only edit rights can pick files and
                // dates but gets the permission-denied message on submit.
                if (activity.permissions.canAdd() && activity.permissions.canEdit()) {
                    activity.hideKeyboard();
                    // When validation fails, the method returns silently without showing a message
                    // or calling the view model.
                    if (activity.validateForm()) {
                        // A LinkedHashMap keeps the keys in insertion order, so the request fields
                        // go out in the order written here. Each value is read from its view at
                        // click time.
                        LinkedHashMap<String, String> params = new LinkedHashMap<>();
                        params.put("project_id", activity.getProjectId());
                        params.put("registration_fees", ViewUtils.getTextValue(activity.getBinder().edtRegistrationFees));
                        params.put("registration_date", ViewUtils.getTextValue(activity.getBinder().edtRegistrationDate));
                        params.put("registration_receipt_number", ViewUtils.getTextValue(activity.getBinder().edtRegistrationNumber));
                        // Sent as the string "1" when the estimate switch is on and "0" otherwise.
                        // This is the same flag that onLiasoningLoaded reads back through
                        // getCeigApprove.
                        params.put("ceig_approve", activity.getBinder().swtEstimate.isChecked() ? "1" : "0");
                        params.put("est_amount", ViewUtils.getTextValue(activity.getBinder().edtEstimateFees));
                        params.put("est_receipt_number", ViewUtils.getTextValue(activity.getBinder().edtPaymentReceiptNumber));
                        params.put("purchase_date", ViewUtils.getTextValue(activity.getBinder().edtPurchaseAndSubmissionDate));
                        params.put("purchase_remark", ViewUtils.getTextValue(activity.getBinder().edtPurchaseRemarks));
                        params.put("purchase_receipt_number", ViewUtils.getTextValue(activity.getBinder().edtPurchaseReceiptNumber));
                        params.put("est_duedate", ViewUtils.getTextValue(activity.getBinder().edtPaymentDueDate));
                        params.put("est_paiddate", ViewUtils.getTextValue(activity.getBinder().edtPaymentDate));
                        params.put("ppa_date", ViewUtils.getTextValue(activity.getBinder().edtPPADate));
                        params.put("document_submission_date", ViewUtils.getTextValue(activity.getBinder().edtDocumentSubmissionDate));
                        params.put("document_received_date", ViewUtils.getTextValue(activity.getBinder().edtDocumentReceivedDate));
                        params.put("pcr_no", ViewUtils.getTextValue(activity.getBinder().edtPCRNumber));
                        params.put("pcr_date", ViewUtils.getTextValue(activity.getBinder().edtPCRDate));
                        params.put("subsidy_inward_date", ViewUtils.getTextValue(activity.getBinder().edtSubsidyInwardDate));
                        params.put("subsidy_received_date", ViewUtils.getTextValue(activity.getBinder().edtSubsidyReceivedDate));
                        params.put("subsidy_claim_no", ViewUtils.getTextValue(activity.getBinder().edtSubsidyClaimNumber));
                        params.put("subsidy_inward_amount", ViewUtils.getTextValue(activity.getBinder().edtSubsidyInwardAmount));
                        params.put("subsidy_received_amount", ViewUtils.getTextValue(activity.getBinder().edtSubsidyReceivedAmount));
                        // Only files picked on the device are uploaded; http(s) entries are already on the server.
                        LinkedHashMap<String, String> files = new LinkedHashMap<>();
                        // Only element 0 of each slot is considered. For example, a slot holding
                        // one freshly picked local path adds a "registration_receipt" entry. A
                        // slot holding only the loaded server address is skipped, and an empty
                        // slot is skipped too, so no key is sent for it.
                        if (!activity.getMediaItemRegistrationDoc().isEmpty() && !activity.getMediaItemRegistrationDoc().get(0).startsWith("http")) {
                            files.put("registration_receipt", activity.getMediaItemRegistrationDoc().get(0));
                        }
                        if (!activity.getMediaItemPaymentReceipt().isEmpty() && !activity.getMediaItemPaymentReceipt().get(0).startsWith("http")) {
                            files.put("est_receipt", activity.getMediaItemPaymentReceipt().get(0));
                        }
                        if (!activity.getMediaItemPurchaseReceipt().isEmpty() && !activity.getMediaItemPurchaseReceipt().get(0).startsWith("http")) {
                            files.put("purchase_receipt", activity.getMediaItemPurchaseReceipt().get(0));
                        }
                        if (!activity.getMediaItemPPASubmission().isEmpty() && !activity.getMediaItemPPASubmission().get(0).startsWith("http")) {
                            files.put("ppa_doc", activity.getMediaItemPPASubmission().get(0));
                        }
                        if (!activity.getMediaItemPPAReceipt().isEmpty() && !activity.getMediaItemPPAReceipt().get(0).startsWith("http")) {
                            files.put("ppa_receipt", activity.getMediaItemPPAReceipt().get(0));
                        }
                        if (!activity.getMediaItemPPASignedDoc().isEmpty() && !activity.getMediaItemPPASignedDoc().get(0).startsWith("http")) {
                            files.put("ppa_signed_doc", activity.getMediaItemPPASignedDoc().get(0));
                        }
                        if (!activity.getMediaItemImage1().isEmpty() && !activity.getMediaItemImage1().get(0).startsWith("http")) {
                            files.put("ceig_image1", activity.getMediaItemImage1().get(0));
                        }
                        if (!activity.getMediaItemImage2().isEmpty() && !activity.getMediaItemImage2().get(0).startsWith("http")) {
                            files.put("ceig_image2", activity.getMediaItemImage2().get(0));
                        }
                        if (!activity.getMediaItemSubsidyInwardDoc().isEmpty() && !activity.getMediaItemSubsidyInwardDoc().get(0).startsWith("http")) {
                            files.put("subsidy_file_inward", activity.getMediaItemSubsidyInwardDoc().get(0));
                        }
                        // The observer receives the upload result. onSubmitResult closes the
                        // screen on success and otherwise leaves the form open with its contents
                        // intact.
                        LiasoningViewModel liasoningViewModel = activity.viewModel;
                        liasoningViewModel.postLiasoning(params, files).observe(activity, isSuccessful -> onSubmitResult(activity, isSuccessful));
                        return;
                    }
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            // Each date field opens the same dialog and passes its own EditText, so the chosen
            // date is written back to the field that was tapped. Permission is checked inside
            // openTimePicker rather than here.
            case R.id.edtDocumentReceivedDate:
                activity.openTimePicker(activity.getBinder().edtDocumentReceivedDate);
                return;
            case R.id.edtDocumentSubmissionDate:
                activity.openTimePicker(activity.getBinder().edtDocumentSubmissionDate);
                return;
            case R.id.edtPCRDate:
                activity.openTimePicker(activity.getBinder().edtPCRDate);
                return;
            case R.id.edtPPADate:
                activity.openTimePicker(activity.getBinder().edtPPADate);
                return;
            case R.id.edtPaymentDate:
                activity.openTimePicker(activity.getBinder().edtPaymentDate);
                return;
            case R.id.edtPaymentDueDate:
                activity.openTimePicker(activity.getBinder().edtPaymentDueDate);
                return;
            case R.id.edtPurchaseAndSubmissionDate:
                activity.openTimePicker(activity.getBinder().edtPurchaseAndSubmissionDate);
                return;
            case R.id.edtRegistrationDate:
                activity.openTimePicker(activity.getBinder().edtRegistrationDate);
                return;
            case R.id.edtSubsidyInwardDate:
                activity.openTimePicker(activity.getBinder().edtSubsidyInwardDate);
                return;
            case R.id.edtSubsidyReceivedDate:
                activity.openTimePicker(activity.getBinder().edtSubsidyReceivedDate);
                return;
            // Each add button records its slot number in pendingMediaType before opening a picker.
            // This lets the later picker callback know which list to replace. Here, slot 2 is the
            // estimate payment receipt.
            case R.id.imgAddEstimateDocument:
                if (activity.permissions.canAdd() || activity.permissions.canEdit()) {
                    activity.pendingMediaType = 2;
                    activity.showMediaSelectionDialog(1, "", false);
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            case R.id.imgAddImage1Document:
                if (activity.permissions.canAdd() || activity.permissions.canEdit()) {
                    activity.pendingMediaType = 7;
                    activity.showMediaSelectionDialog(1, "", false);
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            case R.id.imgAddImage2Document:
                if (activity.permissions.canAdd() || activity.permissions.canEdit()) {
                    activity.pendingMediaType = 8;
                    activity.showMediaSelectionDialog(1, "", false);
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            // Slots 6, 4 and 9 open openDocumentPicker instead of the media selection dialog used
            // by slots 1, 2, 3, 5, 7 and 8. Both paths return through the same pendingMediaType
            // routing.
            case R.id.imgAddPPADocument:
                if (activity.permissions.canAdd() || activity.permissions.canEdit()) {
                    activity.pendingMediaType = 6;
                    activity.openDocumentPicker(1, "");
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            case R.id.imgAddPPAReceiptDocument:
                if (activity.permissions.canAdd() || activity.permissions.canEdit()) {
                    activity.pendingMediaType = 5;
                    activity.showMediaSelectionDialog(1, "", false);
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            case R.id.imgAddPPASignedDocument:
                if (activity.permissions.canAdd() || activity.permissions.canEdit()) {
                    activity.pendingMediaType = 4;
                    activity.openDocumentPicker(1, "");
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            case R.id.imgAddPurchaseDocument:
                if (activity.permissions.canAdd() || activity.permissions.canEdit()) {
                    activity.pendingMediaType = 3;
                    activity.showMediaSelectionDialog(1, "", false);
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            case R.id.imgAddRegistrationDocument:
                if (activity.permissions.canAdd() || activity.permissions.canEdit()) {
                    activity.pendingMediaType = 1;
                    activity.showMediaSelectionDialog(1, "", false);
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            case R.id.imgAddSubsidyInwardDocument:
                if (activity.permissions.canAdd() || activity.permissions.canEdit()) {
                    activity.pendingMediaType = 9;
                    activity.openDocumentPicker(1, "");
                    return;
                }
                ViewUtils.showPermissionDenied(activity);
                return;
            default:
                return;
        }
    }

    /**
     * Fills the form from the server. A null result leaves the form and the default permissions
     * untouched. Server file addresses are appended to the slot lists, and the submit step relies
     * on their http(s) prefix to keep them from being uploaded again.
     */
    private static void onLiasoningLoaded(LiasoningActivity liasoningActivity, FormResult formResult) {
        // A null result, for example when no data came back, skips every step below. The form
        // stays blank and the default permissions stay in force.
        if (formResult != null) {
            liasoningActivity.getBinder().setFormData(formResult.getFormData());
            // The estimate section is enabled only when getCeigApprove() equals 1. Any other
            // value, such as 0, leaves it disabled until a switch is toggled.
            liasoningActivity.getBinder().setEstimateEnabled(formResult.getFormData().getCeigApprove() == 1);
            // From here on, every permission check in the click, date and delete paths uses the
            // server-supplied permissions instead of the defaults.
            liasoningActivity.permissions = formResult.getPermissions();
            // These three text fields are written explicitly after setFormData, and only when the
            // server value is non-empty. A null or empty value leaves whatever the binding put in
            // the field.
            if (!(formResult.getFormData().getRegistrationFees() == null || formResult.getFormData().getRegistrationFees().length() == 0)) {
                liasoningActivity.getBinder().edtRegistrationFees.setText(formResult.getFormData().getRegistrationFees());
            }
            if (!(formResult.getFormData().getSubsidyInwardAmount() == null || formResult.getFormData().getSubsidyInwardAmount().length() == 0)) {
                liasoningActivity.getBinder().edtSubsidyInwardAmount.setText(formResult.getFormData().getSubsidyInwardAmount());
            }
            if (!(formResult.getFormData().getSubsidyReceivedAmount() == null || formResult.getFormData().getSubsidyReceivedAmount().length() == 0)) {
                liasoningActivity.getBinder().edtSubsidyReceivedAmount.setText(formResult.getFormData().getSubsidyReceivedAmount());
            }
            // Each non-empty server file address is appended to its slot. Slots are never cleared
            // here, so anything the user already picked stays at index 0 ahead of the server
            // entry.
            if (!(formResult.getFormData().getRegistrationReceipt() == null || formResult.getFormData().getRegistrationReceipt().length() == 0)) {
                liasoningActivity.getMediaItemRegistrationDoc().add(formResult.getFormData().getRegistrationReceipt());
            }
            if (!(formResult.getFormData().getEstReceipt() == null || formResult.getFormData().getEstReceipt().length() == 0)) {
                liasoningActivity.getMediaItemPaymentReceipt().add(formResult.getFormData().getEstReceipt());
            }
            if (!(formResult.getFormData().getPurchaseReceipt() == null || formResult.getFormData().getPurchaseReceipt().length() == 0)) {
                liasoningActivity.getMediaItemPurchaseReceipt().add(formResult.getFormData().getPurchaseReceipt());
            }
            if (!(formResult.getFormData().getPpaSignedDoc() == null || formResult.getFormData().getPpaSignedDoc().length() == 0)) {
                liasoningActivity.getMediaItemPPASignedDoc().add(formResult.getFormData().getPpaSignedDoc());
            }
            if (!(formResult.getFormData().getPpaReceipt() == null || formResult.getFormData().getPpaReceipt().length() == 0)) {
                liasoningActivity.getMediaItemPPAReceipt().add(formResult.getFormData().getPpaReceipt());
            }
            if (!(formResult.getFormData().getPpaDoc() == null || formResult.getFormData().getPpaDoc().length() == 0)) {
                liasoningActivity.getMediaItemPPASubmission().add(formResult.getFormData().getPpaDoc());
            }
            if (!(formResult.getFormData().getCeigImage1() == null || formResult.getFormData().getCeigImage1().length() == 0)) {
                liasoningActivity.getMediaItemImage1().add(formResult.getFormData().getCeigImage1());
            }
            if (!(formResult.getFormData().getCeigImage2() == null || formResult.getFormData().getCeigImage2().length() == 0)) {
                liasoningActivity.getMediaItemImage2().add(formResult.getFormData().getCeigImage2());
            }
            if (!(formResult.getFormData().getSubsidyFileInward() == null || formResult.getFormData().getSubsidyFileInward().length() == 0)) {
                liasoningActivity.getMediaItemSubsidyInwardDoc().add(formResult.getFormData().getSubsidyFileInward());
            }
            // Notifies all nine adapters once, after every slot has been filled, rather than after
            // each append.
            liasoningActivity.refreshAdapters();
        }
    }

    /**
     * Drives the same estimateEnabled binding flag that the load step sets from ceig_approve.
     */
    private static void onEstimateSwitchChanged(LiasoningActivity liasoningActivity, CompoundButton compoundButton, boolean isChecked) {
        liasoningActivity.getBinder().setEstimateEnabled(isChecked);
    }

    /**
     * Writes the inverse of its own state to the same flag, so the switch toggled last decides.
     * For example, turning swtEstimate on sets the flag true, and then turning swtInverse on sets
     * it false.
     */
    private static void onInverseSwitchChanged(LiasoningActivity liasoningActivity, CompoundButton compoundButton, boolean isChecked) {
        liasoningActivity.getBinder().setEstimateEnabled(!isChecked);
    }

    /**
     * Only a true result closes the screen, and a false result keeps the user on the form.
     */
    private static void onSubmitResult(LiasoningActivity liasoningActivity, Boolean isSuccessful) {
        if (isSuccessful.booleanValue()) {
            liasoningActivity.finish();
        }
    }

    /**
     * Opens a DatePickerDialog preset to today for the given field. Either add or edit permission
     * is enough; without both the permission-denied message is shown and no dialog opens.
     */
    private final void openTimePicker(EditText textView) {
        if (this.permissions.canEdit() || this.permissions.canAdd()) {
            Calendar instance = Calendar.getInstance();
            // The Calendar field constants 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH is
            // zero-based, which is why onDateSet adds one before formatting.
            int day = instance.get(5);
            int month = instance.get(2);
            int year = instance.get(1);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (picker, selectedYear, selectedMonth, selectedDay) -> onDateSet(textView, picker, selectedYear, selectedMonth, selectedDay),
                    year, month, day);
            // Days before the current moment are disabled, so none of these date fields can be set
            // to a past date through the dialog.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
            return;
        }
        ViewUtils.showPermissionDenied(this);
    }

    /**
     * Formats the picked date as day-month-year with two-digit, zero-padded day and month. For
     * example, month index 0 and day 5 give displayMonth 1 and the text "05-01-" followed by the
     * year. Day 12 with month index 10 gives "12-11-" followed by the year.
     */
    private static void onDateSet(EditText editText, DatePicker datePicker, int year, int month, int dayOfMonth) {
        int displayMonth = month + 1;
        String monthText = displayMonth + "";
        if (displayMonth < 10) {
            monthText = "0" + monthText;
        }
        String dayText = dayOfMonth + "";
        if (dayOfMonth < 10) {
            dayText = "0" + dayText;
        }
        editText.setText(dayText + "-" + monthText + "-" + year);
    }

    private final boolean validateForm() {
        return true;
    }

    /**
     * Returns the binding created in initViews, which is null if called before onCreate.
     */
    public final ActivityLiasoningBinding getBinder() {
        return this.binder;
    }

    public final MediaAdapter getMediaAdapterItemImage1() {
        return this.mediaAdapterItemImage1;
    }

    public final MediaAdapter getMediaAdapterItemImage2() {
        return this.mediaAdapterItemImage2;
    }

    public final MediaAdapter getMediaAdapterItemPPAReceipt() {
        return this.mediaAdapterItemPPAReceipt;
    }

    public final MediaAdapter getMediaAdapterItemPPASignedDoc() {
        return this.mediaAdapterItemPPASignedDoc;
    }

    public final MediaAdapter getMediaAdapterItemPPASubmission() {
        return this.mediaAdapterItemPPASubmission;
    }

    public final MediaAdapter getMediaAdapterItemPaymentReceipt() {
        return this.mediaAdapterItemPaymentReceipt;
    }

    public final MediaAdapter getMediaAdapterItemPurchaseReceipt() {
        return this.mediaAdapterItemPurchaseReceipt;
    }

    public final MediaAdapter getMediaAdapterItemRegistrationDoc() {
        return this.mediaAdapterItemRegistrationDoc;
    }

    public final MediaAdapter getMediaAdapterItemSubsidyInwardDoc() {
        return this.mediaAdapterItemSubsidyInwardDoc;
    }

    public final ArrayList<String> getMediaItemImage1() {
        return this.mediaItemImage1;
    }

    public final ArrayList<String> getMediaItemImage2() {
        return this.mediaItemImage2;
    }

    public final ArrayList<String> getMediaItemPPAReceipt() {
        return this.mediaItemPPAReceipt;
    }

    public final ArrayList<String> getMediaItemPPASignedDoc() {
        return this.mediaItemPPASignedDoc;
    }

    public final ArrayList<String> getMediaItemPPASubmission() {
        return this.mediaItemPPASubmission;
    }

    public final ArrayList<String> getMediaItemPaymentReceipt() {
        return this.mediaItemPaymentReceipt;
    }

    public final ArrayList<String> getMediaItemPurchaseReceipt() {
        return this.mediaItemPurchaseReceipt;
    }

    public final ArrayList<String> getMediaItemRegistrationDoc() {
        return this.mediaItemRegistrationDoc;
    }

    public final ArrayList<String> getMediaItemSubsidyInwardDoc() {
        return this.mediaItemSubsidyInwardDoc;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    /**
     * Calls notifyDataSetChanged on all nine adapters, whichever slot actually changed. Every
     * adapter must already be set, which holds only after initViews.
     */
    private final void refreshAdapters() {
        getMediaAdapterItemRegistrationDoc().notifyDataSetChanged();
        getMediaAdapterItemPaymentReceipt().notifyDataSetChanged();
        getMediaAdapterItemPurchaseReceipt().notifyDataSetChanged();
        getMediaAdapterItemPPASignedDoc().notifyDataSetChanged();
        getMediaAdapterItemPPAReceipt().notifyDataSetChanged();
        getMediaAdapterItemPPASubmission().notifyDataSetChanged();
        getMediaAdapterItemImage1().notifyDataSetChanged();
        getMediaAdapterItemImage2().notifyDataSetChanged();
        getMediaAdapterItemSubsidyInwardDoc().notifyDataSetChanged();
    }

    /**
     * Order matters here: the binding must exist before the toolbar lookup and the adapter
     * attachment, and the view model's repository is initialised before any fetch is started.
     */
    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_liasoning);
        setBinder((ActivityLiasoningBinding) binding);
        // Falls back to an empty string so that projectId is never null for the length check and
        // the submit parameters.
        String stringExtra = getIntent().getStringExtra("project_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.projectId = stringExtra;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Liasoning", true);
        // ViewModelProvider scoped to this activity returns the same LiasoningViewModel instance
        // across configuration changes. initRepository is still called on every initViews.
        ViewModel model = new ViewModelProvider(this).get(LiasoningViewModel.class);
        LiasoningViewModel liasoningViewModel = (LiasoningViewModel) model;
        this.viewModel = liasoningViewModel;
        liasoningViewModel.initRepository(this);
        // The third constructor argument is the slot number, and it must match the numbers used in
        // onViewClicked, the picker callbacks and onMediaAction. For example, slot 6 is the PPA
        // submission list, which is uploaded as "ppa_doc".
        setMediaAdapterItemRegistrationDoc(new MediaAdapter(this.mediaItemRegistrationDoc, this, 1));
        setMediaAdapterItemPaymentReceipt(new MediaAdapter(this.mediaItemPaymentReceipt, this, 2));
        setMediaAdapterItemPurchaseReceipt(new MediaAdapter(this.mediaItemPurchaseReceipt, this, 3));
        setMediaAdapterItemPPASignedDoc(new MediaAdapter(this.mediaItemPPASignedDoc, this, 4));
        setMediaAdapterItemPPAReceipt(new MediaAdapter(this.mediaItemPPAReceipt, this, 5));
        setMediaAdapterItemPPASubmission(new MediaAdapter(this.mediaItemPPASubmission, this, 6));
        setMediaAdapterItemImage1(new MediaAdapter(this.mediaItemImage1, this, 7));
        setMediaAdapterItemImage2(new MediaAdapter(this.mediaItemImage2, this, 8));
        setMediaAdapterItemSubsidyInwardDoc(new MediaAdapter(this.mediaItemSubsidyInwardDoc, this, 9));
        ActivityLiasoningBinding binder2 = getBinder();
        binder2.recyclerViewItemRegistrationDoc.setAdapter(getMediaAdapterItemRegistrationDoc());
        binder2.recyclerViewItemPaymentReceipt.setAdapter(getMediaAdapterItemPaymentReceipt());
        binder2.recyclerViewItemPurchaseReceipt.setAdapter(getMediaAdapterItemPurchaseReceipt());
        binder2.recyclerViewItemPPASignedDoc.setAdapter(getMediaAdapterItemPPASignedDoc());
        binder2.recyclerViewItemPPAReceipt.setAdapter(getMediaAdapterItemPPAReceipt());
        binder2.recyclerViewItemPPASubmission.setAdapter(getMediaAdapterItemPPASubmission());
        binder2.recyclerViewItemImage1.setAdapter(getMediaAdapterItemImage1());
        binder2.recyclerViewItemImage2.setAdapter(getMediaAdapterItemImage2());
        binder2.recyclerViewItemSubsidyInwardDoc.setAdapter(getMediaAdapterItemSubsidyInwardDoc());
        // The existing record is fetched only when a project id was supplied. The result arrives
        // asynchronously and is applied by onLiasoningLoaded while this activity is observing.
        if (this.projectId.length() > 0) {
            liasoningViewModel.fetchLiasoningProject(this.projectId).observe(this, result -> onLiasoningLoaded(this, result));
        }
        // Both switches write the same estimateEnabled flag, one directly and one inverted.
        getBinder().swtEstimate.setOnCheckedChangeListener((button, isChecked) -> onEstimateSwitchChanged(this, button, isChecked));
        getBinder().swtInverse.setOnCheckedChangeListener((button, isChecked) -> onInverseSwitchChanged(this, button, isChecked));
        // Each view below shares the one clickListener. A view added to the layout needs both a
        // registration here and a case in onViewClicked.
        getBinder().btnSubmit.setOnClickListener(clickListener);
        getBinder().imgAddRegistrationDocument.setOnClickListener(clickListener);
        getBinder().imgAddEstimateDocument.setOnClickListener(clickListener);
        getBinder().imgAddPurchaseDocument.setOnClickListener(clickListener);
        getBinder().imgAddPPASignedDocument.setOnClickListener(clickListener);
        getBinder().imgAddPPAReceiptDocument.setOnClickListener(clickListener);
        getBinder().imgAddPPADocument.setOnClickListener(clickListener);
        getBinder().imgAddImage1Document.setOnClickListener(clickListener);
        getBinder().imgAddImage2Document.setOnClickListener(clickListener);
        getBinder().imgAddSubsidyInwardDocument.setOnClickListener(clickListener);
        getBinder().edtRegistrationDate.setOnClickListener(clickListener);
        getBinder().edtPaymentDueDate.setOnClickListener(clickListener);
        getBinder().edtPaymentDate.setOnClickListener(clickListener);
        getBinder().edtPurchaseAndSubmissionDate.setOnClickListener(clickListener);
        getBinder().edtPPADate.setOnClickListener(clickListener);
        getBinder().edtDocumentSubmissionDate.setOnClickListener(clickListener);
        getBinder().edtDocumentReceivedDate.setOnClickListener(clickListener);
        getBinder().edtSubsidyInwardDate.setOnClickListener(clickListener);
        getBinder().edtSubsidyReceivedDate.setOnClickListener(clickListener);
        getBinder().edtPCRDate.setOnClickListener(clickListener);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setImagePickerListener runs before initViews, which builds the content view and binder.
        setImagePickerListener(this);
        initViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        // A new selection replaces the slot's contents instead of adding to them: the list is
        // cleared first and then filled from documentList. An empty documentList therefore leaves
        // the slot empty. If pendingMediaType is still 0 because no add button was pressed, no
        // list matches and only the refresh runs.
        int clearType = this.pendingMediaType;
        if (clearType == 1) {
            this.mediaItemRegistrationDoc.clear();
        } else if (clearType == 2) {
            this.mediaItemPaymentReceipt.clear();
        } else if (clearType == 3) {
            this.mediaItemPurchaseReceipt.clear();
        } else if (clearType == 4) {
            this.mediaItemPPASignedDoc.clear();
        } else if (clearType == 5) {
            this.mediaItemPPAReceipt.clear();
        } else if (clearType == 6) {
            this.mediaItemPPASubmission.clear();
        } else if (clearType == 7) {
            this.mediaItemImage1.clear();
        } else if (clearType == 8) {
            this.mediaItemImage2.clear();
        } else if (clearType == 9) {
            this.mediaItemSubsidyInwardDoc.clear();
        }
        // pendingMediaType is read again but has not changed since the clear step, so the same
        // slot receives the picked entries.
        int addType = this.pendingMediaType;
        if (addType == 1) {
            this.mediaItemRegistrationDoc.addAll(documentList);
        } else if (addType == 2) {
            this.mediaItemPaymentReceipt.addAll(documentList);
        } else if (addType == 3) {
            this.mediaItemPurchaseReceipt.addAll(documentList);
        } else if (addType == 4) {
            this.mediaItemPPASignedDoc.addAll(documentList);
        } else if (addType == 5) {
            this.mediaItemPPAReceipt.addAll(documentList);
        } else if (addType == 6) {
            this.mediaItemPPASubmission.addAll(documentList);
        } else if (addType == 7) {
            this.mediaItemImage1.addAll(documentList);
        } else if (addType == 8) {
            this.mediaItemImage2.addAll(documentList);
        } else if (addType == 9) {
            this.mediaItemSubsidyInwardDoc.addAll(documentList);
        }
        // All adapters are refreshed so the replaced slot shows its new contents.
        refreshAdapters();
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // Follows the same clear-then-add routing as onDocumentsSelected. The target slot comes
        // from pendingMediaType, not from which of the two callbacks fired.
        int clearType = this.pendingMediaType;
        if (clearType == 1) {
            this.mediaItemRegistrationDoc.clear();
        } else if (clearType == 2) {
            this.mediaItemPaymentReceipt.clear();
        } else if (clearType == 3) {
            this.mediaItemPurchaseReceipt.clear();
        } else if (clearType == 4) {
            this.mediaItemPPASignedDoc.clear();
        } else if (clearType == 5) {
            this.mediaItemPPAReceipt.clear();
        } else if (clearType == 6) {
            this.mediaItemPPASubmission.clear();
        } else if (clearType == 7) {
            this.mediaItemImage1.clear();
        } else if (clearType == 8) {
            this.mediaItemImage2.clear();
        } else if (clearType == 9) {
            this.mediaItemSubsidyInwardDoc.clear();
        }
        int addType = this.pendingMediaType;
        if (addType == 1) {
            this.mediaItemRegistrationDoc.addAll(imageList);
        } else if (addType == 2) {
            this.mediaItemPaymentReceipt.addAll(imageList);
        } else if (addType == 3) {
            this.mediaItemPurchaseReceipt.addAll(imageList);
        } else if (addType == 4) {
            this.mediaItemPPASignedDoc.addAll(imageList);
        } else if (addType == 5) {
            this.mediaItemPPAReceipt.addAll(imageList);
        } else if (addType == 6) {
            this.mediaItemPPASubmission.addAll(imageList);
        } else if (addType == 7) {
            this.mediaItemImage1.addAll(imageList);
        } else if (addType == 8) {
            this.mediaItemImage2.addAll(imageList);
        } else if (addType == 9) {
            this.mediaItemSubsidyInwardDoc.addAll(imageList);
        }
        refreshAdapters();
    }

    @Override
    public void onMediaAction(int position, int mediaType, boolean isDelete) {
        // The view path copies the slot into a new list, so the preview works on a snapshot.
        // mediaType must be 1 to 9, and position must be within that slot's list, or the lookup
        // below throws.
        if (!isDelete) {
            ArrayList<String> mediaList = new ArrayList<>();
            if (mediaType == 1) {
                mediaList.addAll(this.mediaItemRegistrationDoc);
            } else if (mediaType == 2) {
                mediaList.addAll(this.mediaItemPaymentReceipt);
            } else if (mediaType == 3) {
                mediaList.addAll(this.mediaItemPurchaseReceipt);
            } else if (mediaType == 4) {
                mediaList.addAll(this.mediaItemPPASignedDoc);
            } else if (mediaType == 5) {
                mediaList.addAll(this.mediaItemPPAReceipt);
            } else if (mediaType == 6) {
                mediaList.addAll(this.mediaItemPPASubmission);
            } else if (mediaType == 7) {
                mediaList.addAll(this.mediaItemImage1);
            } else if (mediaType == 8) {
                mediaList.addAll(this.mediaItemImage2);
            } else if (mediaType == 9) {
                mediaList.addAll(this.mediaItemSubsidyInwardDoc);
            }
            String media = mediaList.get(position);
            // The check is case-sensitive, so "scan.pdf" opens as a PDF, while "scan.PDF" or any
            // image path goes to the image preview.
            if (media.endsWith(".pdf")) {
                openPdfFile(mediaList.get(position));
                return;
            }
            // The preview receives the whole slot list with the tapped position, not just the
            // single entry.
            showImagePreviewDialog(position, mediaList);
        } else if (this.permissions.canEdit()) {
            if (mediaType == 1) {
                this.mediaItemRegistrationDoc.remove(position);
            } else if (mediaType == 2) {
                this.mediaItemPaymentReceipt.remove(position);
            } else if (mediaType == 3) {
                this.mediaItemPurchaseReceipt.remove(position);
            } else if (mediaType == 4) {
                this.mediaItemPPASignedDoc.remove(position);
            } else if (mediaType == 5) {
                this.mediaItemPPAReceipt.remove(position);
            } else if (mediaType == 6) {
                this.mediaItemPPASubmission.remove(position);
            } else if (mediaType == 7) {
                this.mediaItemImage1.remove(position);
            } else if (mediaType == 8) {
                this.mediaItemImage2.remove(position);
            } else if (mediaType == 9) {
                this.mediaItemSubsidyInwardDoc.remove(position);
            }
            // Refreshes every adapter after the removal so the positions the adapters report match
            // the lists again.
            refreshAdapters();
        } else {
            ViewUtils.showPermissionDenied(this);
        }
    }

    /**
     * Called once, from initViews, with the binding returned by DataBindingUtil.setContentView.
     */
    public final void setBinder(ActivityLiasoningBinding activityLiasoningBinding) {
        this.binder = activityLiasoningBinding;
    }

    /**
     * The adapter setters are called only from initViews, each with an adapter built over the list
     * of the same slot.
     */
    public final void setMediaAdapterItemImage1(MediaAdapter mediaAdapter) {
        this.mediaAdapterItemImage1 = mediaAdapter;
    }

    public final void setMediaAdapterItemImage2(MediaAdapter mediaAdapter) {
        this.mediaAdapterItemImage2 = mediaAdapter;
    }

    public final void setMediaAdapterItemPPAReceipt(MediaAdapter mediaAdapter) {
        this.mediaAdapterItemPPAReceipt = mediaAdapter;
    }

    public final void setMediaAdapterItemPPASignedDoc(MediaAdapter mediaAdapter) {
        this.mediaAdapterItemPPASignedDoc = mediaAdapter;
    }

    public final void setMediaAdapterItemPPASubmission(MediaAdapter mediaAdapter) {
        this.mediaAdapterItemPPASubmission = mediaAdapter;
    }

    public final void setMediaAdapterItemPaymentReceipt(MediaAdapter mediaAdapter) {
        this.mediaAdapterItemPaymentReceipt = mediaAdapter;
    }

    public final void setMediaAdapterItemPurchaseReceipt(MediaAdapter mediaAdapter) {
        this.mediaAdapterItemPurchaseReceipt = mediaAdapter;
    }

    public final void setMediaAdapterItemRegistrationDoc(MediaAdapter mediaAdapter) {
        this.mediaAdapterItemRegistrationDoc = mediaAdapter;
    }

    public final void setMediaAdapterItemSubsidyInwardDoc(MediaAdapter mediaAdapter) {
        this.mediaAdapterItemSubsidyInwardDoc = mediaAdapter;
    }
}
