/*
 * Runs the second step of an online application form for a solar project. On create it reads the
 * project id and origin from the intent, binds the layout, and wires one adapter to each
 * attachment ArrayList. It then asks the view model for project details, whose reply fills the
 * dropdown lists and address fields and, in edit mode, every field of the existing application.
 * Attachment buttons store their view id in pendingImageId before opening a picker. The picker
 * callbacks read that id to route the chosen files into the matching list, then
 * updateAttachmentCounts refreshes the flags and adapters. Submit validates, fetches fee details
 * for the PV capacity, builds a fresh ApplyOnlineModel and starts step three with it.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ImageWithNameAdapter;
import app.adapter.MediaAdapter;

import com.greensolar.app.R;

import app.dialog.AddOtherDocumentDialog;
import app.dialog.SelectionDialog;

import listener.ItemActionListener;
import listener.MediaPickerListener;
import app.listener.SelectionListener;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import app.databinding.RegistrationFormBinding4;

import app.model.DocumentItem;
import app.model.ApplyOnlineModel;

import app.attachments.FilterOption;

import app.model2.LoginResponse;
import app.model2.ProjectDetailsResponse;
import app.model2.MyApplicationDetailsResponse;
import app.model2.InstallerListResponse;
import responses.InstallerItem;
import app.model2.PaymentFeeResponse;
import app.model2.ConsumerDetailResponse;
import app.model2.ConsumerResult;

import app.viewmodel.ApplyOnlineViewModel;

import utils.ViewUtils;

import app.decoration.AppUtils;

/**
 * The type Apply online step two activity.
 */
public final class ApplyOnlineStepTwoActivity extends BaseActivity implements MediaPickerListener, ItemActionListener {
    /**
     * The Binding.
     */
    public RegistrationFormBinding4 binding;
    /**
     * Read from the "project_id" extra. Passed to fetchProjectDetails during initViews and copied
     * into the request on submit.
     */
    private String projectId = "";
    /**
     * Value of the "isFrom" extra. Only the string "edit" turns on prefilling from
     * existingApplication and sending its application id; any other value submits application id
     * "0".
     */
    private String origin = "";
    /**
     * -1 means no discom has been chosen, and both validators stop while it stays -1. It is set
     * from the discom dialog or parsed from an existing application. Ids 15 and 16 also require
     * the T number field.
     */
    private int discomId = -1;
    /**
     * Stays -1 until a district is picked. It is only used to preselect the district dialog;
     * validation checks the district text field instead.
     */
    private int districtId = -1;
    /**
     * Title, category, ownership, phase and discom type hold the visible text of the checked radio
     * button, not an id. initViews seeds all of them except categoryType from the default buttons,
     * and the group listeners overwrite them.
     */
    private String titleType = "";
    private String categoryType = "";
    /**
     * On submit, "Owned" is sent as ownership "0" and any other text as "1".
     */
    private String ownershipType = "";
    /**
     * On submit, "1 Phase" is sent as phase "1" and any other text as "3".
     */
    private String phaseType = "";
    /**
     * On submit, "Discom" is sent as customer type "1" and any other text as "2".
     */
    private String discomType = "";
    /**
     * Copied from the project in the details reply. They stay empty if that copy throws before
     * reaching them.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Installer id kept as text; empty means none chosen. The installer dialog preselects 0 when
     * it is empty and otherwise parses it as an int. On submit, a positive installer id from the
     * stored login overrides it.
     */
    private String installerId = "";
    /**
     * String form of the details reply's display flag, sent as the request reference.
     */
    private String displayFlag = "";
    /**
     * View id of the attachment button tapped last. -1 is set when an other document's file is
     * being replaced, and it sends the next document pick to the default branch of
     * onDocumentsSelected.
     */
    private int pendingImageId = -1;
    /**
     * The Application request.
     */
    private ApplyOnlineModel applicationRequest = new ApplyOnlineModel();
    /**
     * The Profile pics.
     */
    private ArrayList<String> profilePics = new ArrayList<>();
    /**
     * The Cast certificates.
     */
    private ArrayList<String> castCertificates = new ArrayList<>();
    /**
     * The Electricity bills.
     */
    private ArrayList<String> electricityBills = new ArrayList<>();
    /**
     * The Aadhar cards.
     */
    private ArrayList<String> aadharCards = new ArrayList<>();
    /**
     * The Pan cards.
     */
    private ArrayList<String> panCards = new ArrayList<>();
    /**
     * The Ownership docs.
     */
    private ArrayList<String> ownershipDocs = new ArrayList<>();
    /**
     * The Other docs.
     */
    private ArrayList<DocumentItem> otherDocs = new ArrayList<>();
    /**
     * The Installers.
     */
    private ArrayList<FilterOption> installers = new ArrayList<>();
    /**
     * The other document whose file is being replaced or previewed. onDocumentsSelected finds it
     * again in otherDocs by title.
     */
    private DocumentItem currentOtherDoc = new DocumentItem();
    /**
     * Holds the "model" extra in edit mode and an empty instance otherwise. Its getApplication()
     * is only dereferenced on the edit path, but the object is always handed to step three.
     */
    private MyApplicationDetailsResponse existingApplication = new MyApplicationDetailsResponse();
    /**
     * Supplies the LiveData for project details, installers, consumer lookup and capacity fees.
     * initRepository(this) runs before any of those fetches.
     */
    public ApplyOnlineViewModel viewModel;
    /**
     * Each MediaAdapter wraps its ArrayList directly, so the lists are changed in place and then
     * notified. Assigning a new list object to a field would leave its adapter showing the old
     * one.
     */
    public MediaAdapter castCertificateAdapter;
    public MediaAdapter ownershipDocAdapter;
    public MediaAdapter profilePicAdapter;
    public MediaAdapter electricityBillAdapter;
    public MediaAdapter aadharCardAdapter;
    public MediaAdapter panCardAdapter;
    /**
     * Shows otherDocs. The UI caps that list at three entries.
     */
    public ImageWithNameAdapter adapter;

    /**
     * Instantiates a new Apply online step two activity.
     */
    public ApplyOnlineStepTwoActivity() {
        // The click listener is built here so the final field is assigned exactly once. Every view
        // registered in initViews routes its click through onViewClicked with this activity.
        final ApplyOnlineStepTwoActivity owner = this;
        clickListener = view -> onViewClicked(owner, view);

    }

    /**
     * Consumer type code, taken from the project details or from a consumer lookup. It selects the
     * Aadhaar or PAN card, picks the consumer type title shown in edtSource, and is sent as the
     * application status on submit.
     */
    private int applicationStatus;
    /**
     * Consumer types, discoms and districts are cleared and refilled on each project details
     * reply. The discom and district dialogs show a toast instead of opening while their list is
     * empty.
     */
    private ArrayList<FilterOption> consumerTypes = new ArrayList<>();
    private ArrayList<FilterOption> discoms = new ArrayList<>();
    private ArrayList<FilterOption> districts = new ArrayList<>();
    /**
     * Shared by every clickable view in the form; see the constructor.
     */
    private final View.OnClickListener clickListener;

    /**
     * requireNonNull makes a missing "project_id" or "isFrom" extra throw during onCreate. In edit
     * mode a missing "application_form_id" or "model" extra throws too. Must run before initViews,
     * because the details callback reads origin and existingApplication.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            projectId = Objects.requireNonNull(getIntent().getStringExtra("project_id"));
            origin = Objects.requireNonNull(getIntent().getStringExtra("isFrom"));
            if (origin.equals("edit")) {
                Objects.requireNonNull(getIntent().getStringExtra("application_form_id"));
                existingApplication = Objects.requireNonNull(getIntent().getParcelableExtra("model"));
            }
        }
    }

    /**
     * Observer for the project details request. A null response changes nothing. A response
     * without a consumer only updates displayFlag. Otherwise it sets installer state, chooses the
     * ID card, refills the lists, copies project fields and, in edit mode, prefills the whole
     * form.
     */
    private static void onApplicationLoaded(ApplyOnlineStepTwoActivity owner, ProjectDetailsResponse response) {
        if (response != null) {
            if (response.getConsumer() != null) {
                // The details section starts visible only in edit mode; otherwise a category
                // choice or a successful consumer lookup shows it.
                owner.getBinding().setShowDetails(owner.getOrigin().equals("edit"));
                owner.applicationStatus = response.getProject().getConsumerType();
                if (response.getInstallers() != null) {
                    if (response.getInstallers().size() > 0) {
                        // The first installer in the project becomes the default installerId, so
                        // submit has one even if the picker is never used.
                        owner.installerId = response.getInstallers().get(0).getInstallerId();
                    }
                }
                int installerFlag = response.getInstallerFlag();
                // Only flag 1 shows the installer field and loads the installer list. Any other
                // value leaves installers empty, so tapping the field shows the "no installer"
                // toast.
                boolean showInstaller = installerFlag == 1;
                owner.getBinding().setShowInstaller(showInstaller);
                if (response.getInstallerFlag() == 1) {
                    owner.getViewModel().fetchApplicationList().observe(owner, installers -> onInstallersLoaded(owner, installers));
                }
                // consumer type 3001 asks for the Aadhaar card, all others for the PAN card
                if (owner.applicationStatus == 3001) {
                    ViewUtils.hideView(owner.getBinding().cardPanCard);
                    ViewUtils.showView(owner.getBinding().cardAadhaarCard);
                } else {
                    ViewUtils.showView(owner.getBinding().cardPanCard);
                    ViewUtils.hideView(owner.getBinding().cardAadhaarCard);
                }
                // Clearing before adding keeps a repeated LiveData emission from duplicating
                // entries in the three selection lists.
                owner.getConsumerTypes().clear();
                owner.getDiscoms().clear();
                owner.getDistricts().clear();
                ViewUtils.addAllItems(owner.getConsumerTypes(), response.getConsumerTypes());
                ViewUtils.addAllItems(owner.getDiscoms(), response.getDiscoms());
                ViewUtils.addAllItems(owner.getDistricts(), response.getDistricts());
                // Shown after the consumer type list is refilled, so the code from this response
                // is looked up in fresh options.
                owner.showConsumerType(owner.applicationStatus, owner.getConsumerTypes());
                // Any exception while copying these fields is swallowed. Fields set before it keep
                // their new values, and the rest, including latitude and longitude, keep their old
                // ones.
                try {
                    ViewUtils.setText(owner.getBinding().edtConsumerMobileNo, response.getConsumer().getMobile());
                    ViewUtils.setText(owner.getBinding().edtState, response.getProject().getState());
                    ViewUtils.setText(owner.getBinding().edtPincode, String.valueOf(response.getProject().getPincode()));
                    ViewUtils.setText(owner.getBinding().edtAddressLine1, response.getProject().getAddress());
                    owner.latitude = response.getProject().getLatitude();
                    owner.longitude = response.getProject().getLongitude();
                } catch (Exception ignored) {
                }
                // Runs after the project defaults are written, so the existing application's
                // values overwrite shared fields such as consumer mobile, address, state and
                // pincode.
                if (owner.getOrigin().equals("edit")) {
                    owner.fillFromExistingApplication(owner.getExistingApplication());
                }
            }
            response.getDisplayFlag();
            owner.displayFlag = String.valueOf(response.getDisplayFlag());
        }
    }

    /**
     * Rebuilds the installer options from the reply. A null reply, null data or an empty list
     * leaves the options empty. Each item's name is passed as both the title and the next text
     * argument.
     */
    private static void onInstallersLoaded(ApplyOnlineStepTwoActivity owner, final InstallerListResponse installers) {
        owner.getInstallers().clear();
        if (installers != null && installers.getData() != null && !installers.getData().isEmpty()) {
            for (final InstallerItem item : installers.getData()) {
                owner.getInstallers().add(new FilterOption(item.getId(), item.getName(), item.getName(), false, 0, null, null, null, 224, null));
            }
        }
    }

    /**
     * Stores the checked button's text as categoryType and shows the details section. General
     * hides the cast certificate card and clears its list, so no earlier certificate reaches the
     * request. Any other category shows the card and keeps the list as it is.
     */
    private static void onCategoryChecked(ApplyOnlineStepTwoActivity owner, RadioGroup group, int checkedId) {
        RadioButton radioButton = owner.findViewById(checkedId);
        owner.categoryType = radioButton.getText().toString();
        owner.getBinding().setShowDetails(Boolean.TRUE);
        if (checkedId == R.id.radioGeneral) {
            ViewUtils.hideView(owner.getBinding().cardCastCertificate);
            owner.getCastCertificates().clear();
            owner.updateAttachmentCounts();
        } else {
            ViewUtils.showView(owner.getBinding().cardCastCertificate);
        }
    }

    /**
     * Keeps the checked button's text; onSubmitResponse sends it unchanged as the title type.
     */
    private static void onTitleChecked(ApplyOnlineStepTwoActivity owner, RadioGroup group, int checkedId) {
        RadioButton radioButton = owner.findViewById(checkedId);
        owner.titleType = radioButton.getText().toString();
    }

    /**
     * The stored text is mapped to "0" or "1" on submit by comparing it with "Owned".
     */
    private static void onOwnershipChecked(ApplyOnlineStepTwoActivity owner, RadioGroup group, int checkedId) {
        RadioButton radioButton = owner.findViewById(checkedId);
        owner.ownershipType = radioButton.getText().toString();
    }

    /**
     * The stored text is mapped to "1" or "3" on submit by comparing it with "1 Phase".
     */
    private static void onPhaseChecked(ApplyOnlineStepTwoActivity owner, RadioGroup group, int checkedId) {
        RadioButton radioButton = owner.findViewById(checkedId);
        owner.phaseType = radioButton.getText().toString();
    }

    /**
     * The stored text is mapped to "1" or "2" on submit by comparing it with "Discom".
     */
    private static void onDiscomTypeChecked(ApplyOnlineStepTwoActivity owner, RadioGroup group, int checkedId) {
        RadioButton radioButton = owner.findViewById(checkedId);
        owner.discomType = radioButton.getText().toString();
    }

    /**
     * Checked hides the communication address. validateInputs only requires that field while the
     * box is unchecked, and submit sends "1" or "0" for the box.
     */
    private static void onSameAddressToggled(ApplyOnlineStepTwoActivity owner, CompoundButton buttonView, boolean isChecked) {
        owner.getBinding().setShowCommunicationAddress(!isChecked);
    }

    /**
     * End-icon tap on the PV capacity field opens an info dialog with fixed text; its button
     * handler does nothing.
     */
    private static void onPvCapacityInfoClicked(ApplyOnlineStepTwoActivity owner, View view) {
        owner.showInfoDialog("PV capacity available slots", (dialog, which) -> onInfoDialogClick(dialog, which));
    }

    private static void onInfoDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * Static accessors like this one let the anonymous selection listeners in onViewClicked read
     * and write the private ids through the owner.
     */
    public static int getDiscomIdOf(ApplyOnlineStepTwoActivity owner) {
        return owner.discomId;
    }

    /**
     * Used by the add-other-document listener after it appends a document, so the flags and the
     * add limit are recomputed.
     */
    public static void refreshOtherDocsView(ApplyOnlineStepTwoActivity owner) {
        owner.updateAttachmentCounts();
    }

    public static void setDiscomIdOf(ApplyOnlineStepTwoActivity owner, int i) {
        owner.discomId = i;
    }

    public static void setDistrictIdOf(ApplyOnlineStepTwoActivity owner, int i) {
        owner.districtId = i;
    }

    public static void setInstallerIdOf(ApplyOnlineStepTwoActivity owner, String id) {
        owner.installerId = id;
    }

    /**
     * Recomputes every "has attachment" binding flag from its list size and notifies the matching
     * adapter, so it must follow each change to any list. canAddOtherDoc is true for 0, 1 or 2
     * other documents and false at 3, matching the limit checked when the add button is tapped.
     */
    private void updateAttachmentCounts() {
        this.getBinding().setHasProfilePhoto(this.getProfilePics().size() > 0);
        this.getProfilePicAdapter().notifyDataSetChanged();
        this.getBinding().setHasElectricityBill(this.getElectricityBills().size() > 0);
        this.getElectricityBillAdapter().notifyDataSetChanged();
        this.getBinding().setHasAadharCard(this.getAadharCards().size() > 0);
        this.getAadharCardAdapter().notifyDataSetChanged();
        this.getBinding().setHasPanCard(this.getPanCards().size() > 0);
        this.getPanCardAdapter().notifyDataSetChanged();
        this.getBinding().setHasOwnershipDoc(this.getOwnershipDocs().size() > 0);
        this.getOwnershipDocAdapter().notifyDataSetChanged();
        this.getBinding().setHasCastCertificate(this.getCastCertificates().size() > 0);
        this.getCastCertificateAdapter().notifyDataSetChanged();
        this.getBinding().setHasOtherDocs(this.getOtherDocs().size() > 0);
        this.getOtherDocsAdapter().notifyDataSetChanged();
        this.getBinding().setCanAddOtherDoc(this.getOtherDocs().size() < 3);
    }

    /**
     * Changes the target list in place so its adapter keeps showing the same object. An empty
     * selection empties the target.
     */
    private void replaceImages(ArrayList<String> newImages, ArrayList<String> targetList) {
        targetList.clear();
        targetList.addAll(newImages);
    }

    /**
     * Checks fields in form order and stops at the first failure, so only one error shows at a
     * time. Branches that set focusField and errorMessage fall through to showFieldError. Toast
     * branches and the pincode branch return false at once, and only the last else returns true.
     */
    private boolean validateInputs() {
        EditText focusField;
        String errorMessage;
        // Discom selection comes first because the T number rule below depends on discomId.
        if (discomId == -1) {
            focusField = this.getBinding().edtDiscom;
            errorMessage = this.getString(R.string.error_select_discom);

        } else if (ViewUtils.textOf(this.getBinding().edtConsumerNo).isEmpty()) {
            focusField = this.getBinding().edtConsumerNo;
            errorMessage = this.getString(R.string.error_consumer_no);

        } else if (((discomId == 15) || (discomId == 16)) && ViewUtils.textOf(this.getBinding().edtTNo).isEmpty()) {
            // Only discom ids 15 and 16 make the T number mandatory; for other discoms the field
            // may stay empty.
            focusField = this.getBinding().edtTNo;
            errorMessage = this.getString(R.string.error_t_no);

        } else if (ViewUtils.textOf(this.getBinding().edtSanction).isEmpty()) {
            focusField = this.getBinding().edtSanction;
            errorMessage = this.getString(R.string.error_enter_sanction);

        } else if (ViewUtils.textOf(this.getBinding().edtPVCapacity).isEmpty()) {
            focusField = this.getBinding().edtPVCapacity;
            errorMessage = this.getString(R.string.error_enter_pv_capacity);

        } else if (ViewUtils.textOf(this.getBinding().edtSource).isEmpty()) {
            focusField = this.getBinding().edtSource;
            errorMessage = this.getString(R.string.error_consumer_type);

        } else if (ViewUtils.textOf(this.getBinding().edtInstallerEmail).isEmpty()) {
            focusField = this.getBinding().edtInstallerEmail;
            errorMessage = this.getString(R.string.error_installer_email);

        } else if (!Patterns.EMAIL_ADDRESS.matcher(ViewUtils.textOf(this.getBinding().edtInstallerEmail)).matches()) {
            // The installer email must match Patterns.EMAIL_ADDRESS in full, so surrounding text
            // fails even if it contains an address.
            focusField = this.getBinding().edtInstallerEmail;
            errorMessage = this.getString(R.string.error_valid_installer_email);

        } else if (ViewUtils.textOf(this.getBinding().edtInstallerMobileNo).isEmpty()) {
            focusField = this.getBinding().edtInstallerMobileNo;
            errorMessage = this.getString(R.string.error_installer_mobile);

        } else if (ViewUtils.textOf(this.getBinding().edtInstallerMobileNo).length() < 10) {
            // Only a minimum length is checked: a 9-character number fails and 10 or more
            // characters pass. The consumer mobile below uses the same rule.
            focusField = this.getBinding().edtInstallerMobileNo;
            errorMessage = this.getString(R.string.error_valid_installer_mobile);

        } else if (ViewUtils.textOf(this.getBinding().edtConsumerMobileNo).isEmpty()) {
            focusField = this.getBinding().edtConsumerMobileNo;
            errorMessage = this.getString(R.string.error_consumer_mobile);

        } else if (ViewUtils.textOf(this.getBinding().edtConsumerMobileNo).length() < 10) {
            focusField = this.getBinding().edtConsumerMobileNo;
            errorMessage = this.getString(R.string.error_valid_consumer_mobile);

        } else if (ViewUtils.textOf(this.getBinding().edtFirstName).isEmpty()) {
            focusField = this.getBinding().edtFirstName;
            errorMessage = this.getString(R.string.error_first_name);

        } else if (ViewUtils.textOf(this.getBinding().edtLastName).isEmpty()) {
            focusField = this.getBinding().edtLastName;
            errorMessage = this.getString(R.string.error_last_name);

        } else if (ViewUtils.textOf(this.getBinding().edtAddressLine1).isEmpty()) {
            focusField = this.getBinding().edtAddressLine1;
            errorMessage = this.getString(R.string.error_enter_address);

        } else if (ViewUtils.textOf(this.getBinding().edtCity).isEmpty()) {
            focusField = this.getBinding().edtCity;
            errorMessage = this.getString(R.string.error_please_enter_city);

        } else if (ViewUtils.textOf(this.getBinding().edtTaluka).isEmpty()) {
            focusField = this.getBinding().edtTaluka;
            errorMessage = this.getString(R.string.error_taluka);

        } else if (ViewUtils.textOf(this.getBinding().edtDistrict).isEmpty()) {
            // A missing district is reported by toast rather than by a field error.
            ViewUtils.showToast(this, this.getString(R.string.error_select_district));
            return false;
        } else if (ViewUtils.textOf(this.getBinding().edtState).isEmpty()) {
            focusField = this.getBinding().edtState;
            errorMessage = this.getString(R.string.error_enter_state);

        } else if (!ViewUtils.validatePincode(this.getBinding().edtPincode)) {
            // ViewUtils.validatePincode makes the decision on the pincode field; this method adds
            // no message of its own for it.
            return false;
        } else if (!this.getBinding().chkSameAddress.isChecked() && ViewUtils.textOf(this.getBinding().edtCommunicationAddress).isEmpty()) {
            // Required only while "same address" is unchecked, which is also when the field is
            // visible.
            focusField = this.getBinding().edtCommunicationAddress;
            errorMessage = this.getString(R.string.enter_communication_address);

        } else if (this.getProfilePics().size() == 0) {
            // Attachment checks run only after every text field passes; the profile photo and
            // electricity bill are always required.
            ViewUtils.showToast(this, this.getString(R.string.error_upload_profile_image));
            return false;
        } else if (this.getElectricityBills().size() == 0) {
            ViewUtils.showToast(this, this.getString(R.string.error_upload_electricity_bill));
            return false;
        } else if (this.getBinding().cardAadhaarCard.getVisibility() == 0 && ViewUtils.textOf(this.getBinding().edtDocAadhaarNo).isEmpty()) {
            // Visibility 0 is View.VISIBLE, so the Aadhaar checks apply only while its card is
            // shown, which is for consumer type 3001. The PAN checks below likewise apply only
            // while the PAN card is shown.
            focusField = this.getBinding().edtDocAadhaarNo;
            errorMessage = this.getString(R.string.error_enter_aadhaar_card_no);

        } else if (this.getBinding().cardAadhaarCard.getVisibility() == 0 && ViewUtils.textOf(this.getBinding().edtDocAadhaarNo).length() < 12) {
            // Only a minimum of 12 characters is checked; longer input passes.
            focusField = this.getBinding().edtDocAadhaarNo;
            errorMessage = this.getString(R.string.error_valid_aadhaar_card_no);

        } else if (this.getBinding().cardAadhaarCard.getVisibility() == 0 && this.getAadharCards().size() == 0) {
            ViewUtils.showToast(this, this.getString(R.string.error_upload_aadhaar_card));
            return false;
        } else if (this.getBinding().cardPanCard.getVisibility() == 0 && ViewUtils.textOf(this.getBinding().edtPanCardNo).isEmpty()) {
            focusField = this.getBinding().edtPanCardNo;
            errorMessage = this.getString(R.string.error_enter_pan_card);

        } else if (this.getBinding().cardPanCard.getVisibility() == 0
                && !Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}").matcher(ViewUtils.textOf(this.getBinding().edtPanCardNo)).matches()) {
            // The PAN must match the whole pattern of five capital letters, four digits and one
            // capital letter. "ABCDE1234F" passes; "abcde1234f" and "ABCD1234F" fail.
            focusField = this.getBinding().edtPanCardNo;
            errorMessage = this.getString(R.string.error_valid_pan_no);

        } else if (this.getBinding().cardPanCard.getVisibility() == 0 && this.getPanCards().size() == 0) {
            ViewUtils.showToast(this, this.getString(R.string.error_upload_pan_card));
            return false;
        } else if (ViewUtils.textOf(this.getBinding().edtPremisesDocNo).isEmpty()) {
            focusField = this.getBinding().edtPremisesDocNo;
            errorMessage = this.getString(R.string.error_enter_premises_doc_no);

        } else if (this.getOwnershipDocs().size() == 0) {
            ViewUtils.showToast(this, this.getString(R.string.error_permises_document));
            return false;
        } else if (!this.getBinding().chkDeclaration.isChecked()) {
            // The declaration box is checked last, so its toast appears only once everything else
            // is valid.
            ViewUtils.showToast(this, this.getString(R.string.error_check_apply_online_2));
            return false;
        } else {
            return true;
        }
        // Reached only from branches that set both focusField and errorMessage.
        this.showFieldError(focusField, errorMessage);
        return false;
    }

    /**
     * Order matters here. The binding and view model come first, and every adapter is created
     * before updateAttachmentCounts notifies them. The details request starts before the radio
     * listeners are attached, and its reply later checks radios through those listeners.
     */
    private void initViews() {
        RegistrationFormBinding4 mBinder = DataBindingUtil.setContentView(this, R.layout.activity_apply_online_step2);
        this.setBinding(mBinder);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setupToolbar(toolbar, this.getString(R.string.str_title_apply_online_step_1), true);
        ApplyOnlineViewModel mViewModel = new ViewModelProvider(this).get(ApplyOnlineViewModel.class);
        this.setViewModel(mViewModel);
        // The repository must be set up before fetchProjectDetails below and before any
        // click-triggered fetch.
        this.getViewModel().initRepository(this);
        // The trailing int given to each MediaAdapter (51 to 56) comes back as the action in
        // onMediaAction, which maps it to this same list. The other-docs adapter gets 0 and
        // reports actions 1 to 3 instead.
        this.setCastCertificateAdapter(new MediaAdapter(this.getCastCertificates(), this, 56));
        mBinder.rvCastCertificate.setAdapter(this.getCastCertificateAdapter());
        this.setProfilePicAdapter(new MediaAdapter(this.getProfilePics(), this, 51));
        mBinder.rvProfilePhoto.setAdapter(this.getProfilePicAdapter());
        this.setElectricityBillAdapter(new MediaAdapter(this.getElectricityBills(), this, 52));
        mBinder.rvElectricityBill.setAdapter(this.getElectricityBillAdapter());
        this.setAadharCardAdapter(new MediaAdapter(this.getAadharCards(), this, 53));
        mBinder.rvAadharCard.setAdapter(this.getAadharCardAdapter());
        this.setPanCardAdapter(new MediaAdapter(this.getPanCards(), this, 54));
        mBinder.rvPanCard.setAdapter(this.getPanCardAdapter());
        this.setOwnershipDocAdapter(new MediaAdapter(this.getOwnershipDocs(), this, 55));
        mBinder.rvPremisesOwnership.setAdapter(this.getOwnershipDocAdapter());
        this.setOtherDocsAdapter(new ImageWithNameAdapter(this.getOtherDocs(), this, 0));
        mBinder.rvOtherDocs.setAdapter(this.getOtherDocsAdapter());
        this.updateAttachmentCounts();
        // The observer is tied to this activity's lifecycle. Its callback also calls
        // fillFromExistingApplication in edit mode.
        this.getViewModel().fetchProjectDetails(this.getProjectId()).observe(
                this,
                response -> onApplicationLoaded(this, response)
        );
        mBinder.radioGroupCategory.setOnCheckedChangeListener(
                (group, checkedId) -> onCategoryChecked(this, group, checkedId)
        );
        // Seeding from the default button gives submit a value even if the user never touches the
        // group. Ownership, phase and discom type are seeded the same way; category is not.
        this.titleType = ViewUtils.getRadioText(mBinder.radioMR);
        mBinder.radioGroupTitle.setOnCheckedChangeListener(
                (group, checkedId) -> onTitleChecked(this, group, checkedId)
        );
        this.ownershipType = ViewUtils.getRadioText(mBinder.radioOwned);
        mBinder.radioGroupOwnership.setOnCheckedChangeListener(
                (group, checkedId) -> onOwnershipChecked(this, group, checkedId)
        );
        this.phaseType = ViewUtils.getRadioText(mBinder.radioOnePhase);
        mBinder.radioGroupPhase.setOnCheckedChangeListener(
                (group, checkedId) -> onPhaseChecked(this, group, checkedId)
        );
        this.discomType = ViewUtils.getRadioText(mBinder.radioDiscom);
        mBinder.radioGroupNetMeter.setOnCheckedChangeListener(
                (group, checkedId) -> onDiscomTypeChecked(this, group, checkedId)
        );
        mBinder.chkSameAddress.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onSameAddressToggled(this, buttonView, isChecked)
        );
        // Binds the login data from the base activity into the layout.
        mBinder.setLoginData(this.getLoginData());
        mBinder.imgAddCastCertificate.setOnClickListener(this.clickListener);
        mBinder.imgAddProfilePhoto.setOnClickListener(this.clickListener);
        mBinder.imgAddElectricityBill.setOnClickListener(this.clickListener);
        mBinder.imgAddAdharCard.setOnClickListener(this.clickListener);
        mBinder.imgAddPanCard.setOnClickListener(this.clickListener);
        mBinder.imgAddPremisesOwnership.setOnClickListener(this.clickListener);
        mBinder.imgAddOtherDoc.setOnClickListener(this.clickListener);
        mBinder.imageViewBiDirectionalInfo.setOnClickListener(this.clickListener);
        mBinder.imageViewPremisesInfo.setOnClickListener(this.clickListener);
        mBinder.btnSearch.setOnClickListener(this.clickListener);
        mBinder.edtDiscom.setOnClickListener(this.clickListener);
        mBinder.edtDistrict.setOnClickListener(this.clickListener);
        mBinder.btnSubmit.setOnClickListener(this.clickListener);
        mBinder.edtInstaller.setOnClickListener(this.clickListener);
        // The PV capacity info uses the text field's end icon rather than the shared click
        // listener.
        mBinder.tilPvCapacity.setEndIconOnClickListener(view -> onPvCapacityInfoClicked(this, view));
    }

    /**
     * Subset of validateInputs used by Search. No discom gives a toast. An empty consumer number,
     * or an empty T number for discom 15 or 16, is marked on its field through
     * ViewUtils.showError, without the focus request that showFieldError adds.
     */
    private boolean validateConsumerNumber() {
        if (discomId == -1) {
            ViewUtils.showToast(this, this.getString(R.string.error_select_discom));
            return false;
        }
        EditText edtConsumerNo;
        String errorMessage;
        boolean valid = false;
        if (ViewUtils.textOf(this.getBinding().edtConsumerNo).isEmpty()) {
            edtConsumerNo = this.getBinding().edtConsumerNo;
            errorMessage = this.getString(R.string.error_consumer_no);
        } else if (((discomId == 15) || (discomId == 16)) && ViewUtils.textOf(this.getBinding().edtTNo).isEmpty()) {
            edtConsumerNo = this.getBinding().edtTNo;
            errorMessage = this.getString(R.string.error_t_no);
        } else {
            valid = true;
            edtConsumerNo = null;
            errorMessage = "";
        }
        if (!valid) {
            ViewUtils.showError(edtConsumerNo, errorMessage);
        }
        return valid;
    }

    /**
     * Show consumer type.
     *
     * @param code the code
     * @param list the list
     */
    private void showConsumerType(int code, ArrayList<FilterOption> list) {
        // Every option whose id equals the code overwrites edtSource, so the last match wins; with
        // no match the text stays as it was.
        for (FilterOption option : list) {
            if (option.getId() == code) {
                this.getBinding().edtSource.setText(option.getTitle());
            }
        }
    }

    /**
     * Dispatches clicks by view id. Attachment buttons store their own id in pendingImageId before
     * opening a picker, because the picker callbacks use it to pick the target list.
     */
    private static void onViewClicked(ApplyOnlineStepTwoActivity owner, View v) {
        DialogInterface.OnClickListener onOptionListener;
        String information;
        SelectionListener listener;
        ArrayList<FilterOption> options;
        String hint;
        int selectedId;
        SelectionDialog dialog;
        DialogFragment fragment;
        switch (v.getId()) {
            case R.id.btnSearch:
                if (owner.validateConsumerNumber()) {
                    // Sends the discom id as text with the consumer and T numbers; the T number
                    // may be empty for discoms other than 15 and 16.
                    owner.getViewModel().fetchConsumerDetails(String.valueOf(owner.discomId), ViewUtils.textOf(owner.getBinding().edtConsumerNo), ViewUtils.textOf(owner.getBinding().edtTNo)).observe(owner, response -> onVendorLoaded(owner, response));
                }
                break;
            case R.id.btnSubmit:
                if (owner.validateInputs()) {
                    // Submit does not send the form itself. It requests fee details for the
                    // entered PV capacity, and onSubmitResponse builds the request when they
                    // arrive.
                    owner.getViewModel().fetchCapacityDetails(ViewUtils.textOf(owner.getBinding().edtPVCapacity)).observe(owner, submitResponse -> onSubmitResponse(owner, submitResponse));
                }
                break;
            case R.id.edtDiscom:
                if (owner.getDiscoms().size() > 0) {
                    dialog = new SelectionDialog();
                    options = owner.getDiscoms();
                    hint = owner.getString(R.string.hint_select_discom);
                    selectedId = owner.discomId;
                    listener = new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {

                        }

                        @Override
                        public void onItemSelected(int pos, int id, String title) {
                            // The T number row is shown only for discoms 15 and 16 and is cleared
                            // on every pick, so a number typed for another discom is not carried
                            // over.
                            setDiscomIdOf(owner, id);
                            owner.getBinding().edtDiscom.setText(title);
                            if (!(getDiscomIdOf(owner) == 15) && !(getDiscomIdOf(owner) == 16)) {
                                ViewUtils.hideView(owner.getBinding().llTno);
                            } else {
                                ViewUtils.showView(owner.getBinding().llTno);
                            }
                            owner.getBinding().edtTNo.setText("");
                        }
                    };
                    fragment = SelectionDialog.showDialog(dialog, owner, options, hint, selectedId, listener, false, 32, null);
                    fragment.show(owner.getSupportFragmentManager(), "dialog");
                } else {
                    ViewUtils.showToast(owner, owner.getString(R.string.error_no_discom));
                }
                break;
            case R.id.edtDistrict:
                if (owner.getDistricts().size() > 0) {
                    dialog = new SelectionDialog();
                    options = owner.getDistricts();
                    hint = owner.getString(R.string.hint_select_district1);
                    selectedId = owner.districtId;
                    listener = new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {

                        }

                        @Override
                        public void onItemSelected(int pos, int id, String title) {
                            setDistrictIdOf(owner, id);
                            owner.getBinding().edtDistrict.setText(title);
                        }
                    };
                    fragment = SelectionDialog.showDialog(dialog, owner, options, hint, selectedId, listener, false, 32, null);
                    fragment.show(owner.getSupportFragmentManager(), "dialog");
                } else {
                    ViewUtils.showToast(owner, owner.getString(R.string.error_no_district));
                }
                break;
            case R.id.edtInstaller:
                if (owner.getInstallers().size() > 0) {
                    dialog = new SelectionDialog();
                    options = owner.getInstallers();
                    hint = owner.getString(R.string.hint_select_installer);
                    // An empty installerId preselects 0. Otherwise Integer.parseInt requires the
                    // stored id to be numeric text, as the values set by this class are.
                    selectedId = owner.installerId.isEmpty() ? 0 : Integer.parseInt(owner.installerId);
                    listener = new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {

                        }

                        @Override
                        public void onItemSelected(int pos, int id, String title) {
                            setInstallerIdOf(owner, String.valueOf(id));
                            owner.getBinding().edtInstaller.setText(title);
                        }
                    };
                    fragment = SelectionDialog.showDialog(dialog, owner, options, hint, selectedId, listener, false, 32, null);
                    fragment.show(owner.getSupportFragmentManager(), "dialog");
                } else {
                    ViewUtils.showToast(owner, owner.getString(R.string.error_no_installer));
                }
                break;
            case R.id.imageViewBiDirectionalInfo:
                // Both info icons open fixed text about the net meter and the premises documents;
                // their dialog handlers do nothing.
                onOptionListener = (dialog1, which) -> onBiDirectionalInfoClick(dialog1, which);
                information = "In case of UGVCL, Installer can opt to provide the Net-Meter but for all other DisComs, Discom will provide it.";
                owner.showInfoDialog(information, onOptionListener);
                break;
            case R.id.imageViewPremisesInfo:
                onOptionListener = (dialog1, which) -> onPremisesInfoClick(dialog1, which);
                information = "Any one of Municipal Tax Receipt / Sales and Purchase Deed / Land Ownership Document / Society Letter";
                owner.showInfoDialog(information, onOptionListener);
                break;
            case R.id.imgAddAdharCard:
                owner.setPendingImageId(R.id.imgAddAdharCard);
                // Document slots use the document picker with a count of 1. Only the profile photo
                // uses the media selection dialog, whose result arrives through onImagesSelected.
                owner.openDocumentPicker(1, "apply_online_pdf");
                break;
            case R.id.imgAddCastCertificate:
                owner.setPendingImageId(R.id.imgAddCastCertificate);
                owner.openDocumentPicker(1, "apply_online_pdf");
                break;
            case R.id.imgAddElectricityBill:
                owner.setPendingImageId(R.id.imgAddElectricityBill);
                owner.openDocumentPicker(1, "apply_online_pdf");
                break;
            case R.id.imgAddOtherDoc:
                if (owner.getOtherDocs().size() < 3) {
                    // New documents are only offered while fewer than three exist; at three the
                    // tap does nothing and shows no toast.
                    DialogFragment docDialog = new AddOtherDocumentDialog().newInstance(owner, new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                            // The result bundle must carry a DocumentItem under "model", or
                            // requireNonNull throws.
                            DocumentItem doc = Objects.requireNonNull(bundle.getParcelable("model"));
                            owner.getOtherDocs().add(doc);
                            refreshOtherDocsView(owner);
                            // Registers this activity again as the picker listener, so later
                            // picker results come back here.
                            owner.setImagePickerListener(owner);
                        }

                        @Override
                        public void onItemSelected(int arg0, int arg1, String arg2) {

                        }
                    });
                    docDialog.show(owner.getSupportFragmentManager(), "dialog");
                }
                break;
            case R.id.imgAddPanCard:
                owner.setPendingImageId(R.id.imgAddPanCard);
                owner.openDocumentPicker(1, "apply_online_pdf");
                break;
            case R.id.imgAddPremisesOwnership:
                owner.setPendingImageId(R.id.imgAddPremisesOwnership);
                owner.openDocumentPicker(1, "apply_online_pdf");
                break;
            case R.id.imgAddProfilePhoto:
                owner.setPendingImageId(R.id.imgAddProfilePhoto);
                owner.showMediaSelectionDialog(1, "apply_online_profile", false);
                break;
        }
    }

    /**
     * Shows the message on the field and moves focus there so the user lands on the first invalid
     * input.
     */
    private void showFieldError(EditText editText, String s) {
        editText.setError(s);
        editText.requestFocus();
    }

    private static void onBiDirectionalInfoClick(DialogInterface dialog, int which) {
    }

    /**
     * Prefills the form in edit mode, but only when the saved object has an application. Checking
     * radios here fires the listeners set in initViews, which update titleType and the other type
     * strings. Checking General also runs onCategoryChecked, and every stored file URL becomes a
     * single-entry attachment list.
     */
    private void fillFromExistingApplication(MyApplicationDetailsResponse existingData) {
        if (existingData.getApplication() != null) {
            if (!(existingData.getApplication().getDiscomId() == null || existingData.getApplication().getDiscomId().isEmpty())) {
                // A null or empty discom id keeps discomId at -1. Otherwise the text must parse as
                // an int, and 15 or 16 shows the T number row.
                this.discomId = Integer.parseInt(existingData.getApplication().getDiscomId());
                this.getBinding().edtDiscom.setText(existingData.getApplication().getDiscomName());
                if ((this.discomId == 15) || (this.discomId == 16)) {
                    ViewUtils.showView(this.getBinding().llTno);
                } else {
                    ViewUtils.hideView(this.getBinding().llTno);
                }
            }
            ViewUtils.showView(this.getBinding().cardVendorDetail);
            ViewUtils.setText(this.getBinding().edtConsumerNo, existingData.getApplication().getConsumerNo());
            ViewUtils.setText(this.getBinding().edtTNo, existingData.getApplication().getTNo());
            ViewUtils.setText(this.getBinding().edtSanction, existingData.getApplication().getSanctionLoad());
            ViewUtils.setText(this.getBinding().edtPVCapacity, existingData.getApplication().getPvCapacity());
            // Phase 1 checks one phase and any other value three phase. Net-meter-by 1 checks
            // discom and any other value installer.
            if (existingData.getApplication().getPhase() == 1) {
                this.getBinding().radioOnePhase.setChecked(true);
            } else {
                this.getBinding().radioThreePhase.setChecked(true);
            }

            if (existingData.getApplication().getNetMeterBy() == 1) {
                this.getBinding().radioDiscom.setChecked(true);
            } else {
                this.getBinding().radioInstaller.setChecked(true);

            }
            ViewUtils.setText(this.getBinding().edtConsumerEmail, existingData.getApplication().getConsumerEmail());
            ViewUtils.setText(this.getBinding().edtConsumerMobileNo, existingData.getApplication().getConsumerMobile());
            ViewUtils.setText(this.getBinding().edtInstallerEmail, existingData.getApplication().getInstallerEmail());
            ViewUtils.setText(this.getBinding().edtInstallerMobileNo, existingData.getApplication().getInstallerMobile());
            ViewUtils.setText(this.getBinding().edtFirstName, existingData.getApplication().getFirstName());
            ViewUtils.setText(this.getBinding().edtMiddleName, existingData.getApplication().getMiddleName());
            ViewUtils.setText(this.getBinding().edtLastName, existingData.getApplication().getLastName());
            ViewUtils.setText(this.getBinding().edtAddressLine1, existingData.getApplication().getAddress());
            ViewUtils.setText(this.getBinding().edtCity, existingData.getApplication().getCity());
            ViewUtils.setText(this.getBinding().edtTaluka, existingData.getApplication().getTaluka());
            ViewUtils.setText(this.getBinding().edtState, existingData.getApplication().getState());
            ViewUtils.setText(this.getBinding().edtPincode, String.valueOf(existingData.getApplication().getPincode()));
            ViewUtils.setText(this.getBinding().edtCommunicationAddress, existingData.getApplication().getCommunicationAddress());
            ViewUtils.setText(this.getBinding().edtDistrict, existingData.getApplication().getDistrict());
            // Titles are compared in lower case with the string resources. An unmatched title
            // leaves the default radio checked and titleType unchanged.
            if (existingData.getApplication().getTitle().toLowerCase().equals(this.getString(R.string.str_mr).toLowerCase())) {
                this.getBinding().radioMR.setChecked(true);
            } else if (existingData.getApplication().getTitle().toLowerCase().equals(this.getString(R.string.str_mrs).toLowerCase())) {
                this.getBinding().radioMrs.setChecked(true);
            } else if (existingData.getApplication().getTitle().toLowerCase().equals(this.getString(R.string.str_ms).toLowerCase())) {
                this.getBinding().radioMs.setChecked(true);
            }
            // "1" means same address; both the checkbox and the section's visibility follow it.
            this.getBinding().chkSameAddress.setChecked("1".equals(existingData.getApplication().getSameAddress()));
            this.getBinding().setShowCommunicationAddress(!"1".equals(existingData.getApplication().getSameAddress()));
            this.getBinding().chkAdditionalConsent.setChecked(existingData.getApplication().getFlagE() == 1);
            this.getBinding().chkDeclaration.setChecked(existingData.getApplication().getFlagC() == 1);
            // The card is shown first and hidden again only for General. Its visibility is read
            // further down to decide whether the saved cast certificate is copied.
            ViewUtils.showView(this.getBinding().cardCastCertificate);
            if (existingData.getApplication().getCategory().toLowerCase().equals(this.getString(R.string.str_general).toLowerCase())) {
                ViewUtils.hideView(this.getBinding().cardCastCertificate);
                this.castCertificates.clear();
                this.updateAttachmentCounts();
                this.getBinding().radioGeneral.setChecked(true);
            } else if (existingData.getApplication().getCategory().toLowerCase().equals(this.getString(R.string.str_sc).toLowerCase())) {
                this.getBinding().radioSc.setChecked(true);
            } else if (existingData.getApplication().getCategory().toLowerCase().equals(this.getString(R.string.str_st).toLowerCase())) {
                this.getBinding().radioSt.setChecked(true);
            } else if (existingData.getApplication().getCategory().toLowerCase().equals(this.getString(R.string.str_obc).toLowerCase())) {
                this.getBinding().radioObc.setChecked(true);
            }
            // 0 maps to Owned and anything else to Rented, matching submit's mapping of "Owned" to
            // "0".
            if (existingData.getApplication().getOwnership() == 0) {
                this.getBinding().radioOwned.setChecked(true);
            } else {
                this.getBinding().radioRented.setChecked(true);
            }
            // Each saved file replaces its list only when the URL is non-empty; otherwise any
            // entries already in the list stay.
            if (!(existingData.getApplication().getProfilePhoto() == null || existingData.getApplication().getProfilePhoto().isEmpty())) {
                this.getProfilePics().clear();
                this.getProfilePics().add(existingData.getApplication().getProfilePhoto());
            }

            ViewUtils.setText(this.getBinding().edtDocAadhaarNo, existingData.getApplication().getAadhaarNo());
            if (!(existingData.getApplication().getAadhaarCard() == null || existingData.getApplication().getAadhaarCard().isEmpty())) {
                this.getAadharCards().clear();
                this.getAadharCards().add(existingData.getApplication().getAadhaarCard());
            }
            ViewUtils.setText(this.getBinding().edtPanCardNo, existingData.getApplication().getPanCardNo());
            if (!(existingData.getApplication().getPanCard() == null || existingData.getApplication().getPanCard().isEmpty())) {
                this.getPanCards().clear();
                this.getPanCards().add(existingData.getApplication().getPanCard());
            }
            ViewUtils.setText(this.getBinding().edtPremisesDocNo, existingData.getApplication().getPremisesDocNo());
            if (!(existingData.getApplication().getOwnershipDoc() == null || existingData.getApplication().getOwnershipDoc().isEmpty())) {
                this.getOwnershipDocs().clear();
                this.getOwnershipDocs().add(existingData.getApplication().getOwnershipDoc());
            }
            if (!(existingData.getApplication().getElectricityBill() == null || existingData.getApplication().getElectricityBill().isEmpty())) {
                this.getElectricityBills().clear();
                this.getElectricityBills().add(existingData.getApplication().getElectricityBill());
            }
            // The cast certificate is restored only while its card is visible, so a General
            // application brings none back.
            if (this.getBinding().cardCastCertificate.getVisibility() == View.VISIBLE
                    && !(existingData.getApplication().getCastCertificate() == null || existingData.getApplication().getCastCertificate().isEmpty())) {
                this.getCastCertificates().clear();
                this.getCastCertificates().add(existingData.getApplication().getCastCertificate());
            }
            // Other documents are rebuilt only when the saved data has at least one. The file URL
            // is stored as the file path that preview and submit read.
            if (!(existingData.getOtherDocs() == null || existingData.getOtherDocs().size() <= 0)) {
                this.otherDocs.clear();
                for (MyApplicationDetailsResponse.OtherDocItem doc : existingData.getOtherDocs()) {
                    this.getOtherDocs().add(new DocumentItem(doc.getId(), doc.getTitle(), doc.getFileUrl(), "", false, false, null, 96, null));
                }
            }
            // One final refresh after every list has been changed updates the flags and all
            // adapters.
            this.updateAttachmentCounts();
        }
    }

    private static void onPremisesInfoClick(DialogInterface dialog, int which) {
    }

    /**
     * Observer for the consumer lookup. A non-null reply without a consumer name shows the reply's
     * message and hides the vendor card and details. Otherwise the result is bound and the vendor
     * card shown.
     */
    private static void onVendorLoaded(ApplyOnlineStepTwoActivity owner, ConsumerDetailResponse detailResponse) {
        if (detailResponse != null) {
            if (detailResponse.getData().getConsumerName() == null || detailResponse.getData().getConsumerName().isEmpty()) {
                ViewUtils.showToast(owner, detailResponse.getData().getMessage());
                ViewUtils.hideView(owner.getBinding().cardVendorDetail);
                owner.getBinding().setShowDetails(Boolean.FALSE);
            } else {
                final ConsumerResult detail = detailResponse.getData();
                owner.getBinding().setConsumerDetail(detail);
                ViewUtils.showView(owner.getBinding().cardVendorDetail);
                try {
                    // A consumer type that does not parse is ignored, and applicationStatus keeps
                    // its previous value.
                    owner.applicationStatus = Integer.parseInt(detailResponse.getData().getConsumerType());
                    if (owner.getConsumerTypes().size() > 0) {
                        owner.showConsumerType(owner.applicationStatus, owner.getConsumerTypes());
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Copies up to three other documents into the numbered name and path slots. Unused slots get
     * empty strings: with 2 documents, slots 1 and 2 are filled and slot 3 is set to "". A size of
     * 0 or above 3 matches no case and changes nothing.
     */
    private void setOtherDocsToRequest(ArrayList<DocumentItem> list) {
        switch (list.size()) {
            case 3:
                this.getApplicationRequest().setOtherDocName1(list.get(0).getTitle());
                this.getApplicationRequest().setOtherDocPath1(list.get(0).getFilePath());
                this.getApplicationRequest().setOtherDocName2(list.get(1).getTitle());
                this.getApplicationRequest().setOtherDocPath2(list.get(1).getFilePath());
                this.getApplicationRequest().setOtherDocName3(list.get(2).getTitle());
                this.getApplicationRequest().setOtherDocPath3(list.get(2).getFilePath());
                break;
            case 2:
                this.getApplicationRequest().setOtherDocName1(list.get(0).getTitle());
                this.getApplicationRequest().setOtherDocPath1(list.get(0).getFilePath());
                this.getApplicationRequest().setOtherDocName2(list.get(1).getTitle());
                this.getApplicationRequest().setOtherDocPath2(list.get(1).getFilePath());
                this.getApplicationRequest().setOtherDocName3("");
                this.getApplicationRequest().setOtherDocPath3("");
                break;
            case 1:
                this.getApplicationRequest().setOtherDocName1(list.get(0).getTitle());
                this.getApplicationRequest().setOtherDocPath1(list.get(0).getFilePath());
                this.getApplicationRequest().setOtherDocName2("");
                this.getApplicationRequest().setOtherDocPath2("");
                this.getApplicationRequest().setOtherDocName3("");
                this.getApplicationRequest().setOtherDocPath3("");
        }
    }

    /**
     * Fee-details observer that builds the request. A null reply or an empty result does nothing,
     * with no message. Each run starts from a new ApplyOnlineModel, so a repeated submit carries
     * no values from an earlier attempt.
     */
    private static void onSubmitResponse(ApplyOnlineStepTwoActivity owner, PaymentFeeResponse response) {
        if (response != null) {
            if (!(response.getResult() == null || response.getResult().isEmpty())) {
                owner.setApplicationRequest(new ApplyOnlineModel());
                owner.getApplicationRequest().setTitleType(owner.titleType);
                owner.getApplicationRequest().setPanCardNo(ViewUtils.textOf(owner.getBinding().edtPanCardNo));
                owner.getApplicationRequest().setPremisesDocNo(ViewUtils.textOf(owner.getBinding().edtPremisesDocNo));
                owner.getApplicationRequest().setFirstName(ViewUtils.textOf(owner.getBinding().edtFirstName));
                // The stored login is read with Paper under "login_data", with an empty
                // LoginResponse as the fallback when nothing is stored.
                LoginResponse login = Paper.book().read("login_data", new LoginResponse());
                owner.getApplicationRequest().setApplicantName(login.getName());
                owner.getApplicationRequest().setApplicantMobile(login.getMobile());
                // A positive installer id in the login wins over the id chosen in the picker or
                // taken from the project.
                if (login.getInstallerId() > 0) {
                    owner.getApplicationRequest().setInstallerId(String.valueOf(login.getInstallerId()));
                } else {
                    owner.getApplicationRequest().setInstallerId(owner.installerId);
                }
                owner.getApplicationRequest().setApplicantEmail("");
                owner.getApplicationRequest().setAddressLine1(ViewUtils.textOf(owner.getBinding().edtAddressLine1));
                owner.getApplicationRequest().setTaluka(ViewUtils.textOf(owner.getBinding().edtTaluka));
                owner.getApplicationRequest().setCity(ViewUtils.textOf(owner.getBinding().edtCity));
                owner.getApplicationRequest().setPincode(ViewUtils.textOf(owner.getBinding().edtPincode));
                owner.getApplicationRequest().setCommunicationAddress(ViewUtils.textOf(owner.getBinding().edtCommunicationAddress));

                owner.getApplicationRequest().setAadhaarNo(ViewUtils.textOf(owner.getBinding().edtDocAadhaarNo));
                owner.getApplicationRequest().setDiscomName(ViewUtils.textOf(owner.getBinding().edtDiscom));
                owner.getApplicationRequest().setConsumerNo(ViewUtils.textOf(owner.getBinding().edtConsumerNo));
                owner.getApplicationRequest().setSanctionNo(ViewUtils.textOf(owner.getBinding().edtSanction));
                owner.getApplicationRequest().setRegistrationNo("");
                owner.getApplicationRequest().setLandmark("");
                owner.getApplicationRequest().setSource(ViewUtils.textOf(owner.getBinding().edtSource));
                owner.getApplicationRequest().setPvCapacity(ViewUtils.textOf(owner.getBinding().edtPVCapacity));
                owner.getApplicationRequest().setLoadType("");
                owner.getApplicationRequest().setStateName(ViewUtils.textOf(owner.getBinding().edtState));
                owner.getApplicationRequest().setApplicationStatus(String.valueOf(owner.applicationStatus));
                owner.getApplicationRequest().setSameAddress(owner.getBinding().chkSameAddress.isChecked() ? "1" : "0");
                owner.getApplicationRequest().setFlagA("0");
                owner.getApplicationRequest().setFlagB("0");
                owner.getApplicationRequest().setFlagC(owner.getBinding().chkDeclaration.isChecked() ? "1" : "0");
                owner.getApplicationRequest().setCategoryType(owner.categoryType);
                owner.getApplicationRequest().setRemarks("");

                owner.getApplicationRequest().setLatitude(owner.latitude);
                owner.getApplicationRequest().setLongitude(owner.longitude);

                owner.getApplicationRequest().setMiddleName(ViewUtils.textOf(owner.getBinding().edtMiddleName));
                owner.getApplicationRequest().setLastName(ViewUtils.textOf(owner.getBinding().edtLastName));

                owner.getApplicationRequest().setReference("");
                owner.getApplicationRequest().setFlagD("0");
                owner.getApplicationRequest().setRequestRef(owner.displayFlag);


                // Each attachment list contributes only its first entry.
                if (owner.getProfilePics().size() > 0) {
                    owner.getApplicationRequest().setProfilePhoto(owner.getProfilePics().get(0));
                }
                if (owner.getCastCertificates().size() > 0) {
                    owner.getApplicationRequest().setCastCertificate(owner.getCastCertificates().get(0));
                }
                if (owner.getElectricityBills().size() > 0) {
                    // The electricity bill is sent in two request fields with the same value.
                    owner.getApplicationRequest().setElectricityBill(owner.getElectricityBills().get(0));
                    owner.getApplicationRequest().setElectricityBillCopy(owner.getElectricityBills().get(0));
                }
                if (owner.getAadharCards().size() > 0) {
                    owner.getApplicationRequest().setAadhaarCard(owner.getAadharCards().get(0));
                }
                if (owner.getPanCards().size() > 0) {
                    owner.getApplicationRequest().setPanCard(owner.getPanCards().get(0));
                }
                if (owner.getOwnershipDocs().size() > 0) {
                    owner.getApplicationRequest().setOwnershipDoc(owner.getOwnershipDocs().get(0));
                }
                if (owner.getOtherDocs().size() > 0) {
                    owner.setOtherDocsToRequest(owner.getOtherDocs());
                }
                owner.getApplicationRequest().setEmail(ViewUtils.textOf(owner.getBinding().edtConsumerEmail));
                owner.getApplicationRequest().setMobile(ViewUtils.textOf(owner.getBinding().edtConsumerMobileNo));
                owner.getApplicationRequest().setInstallerEmail(ViewUtils.textOf(owner.getBinding().edtInstallerEmail));
                owner.getApplicationRequest().setInstallerMobile(ViewUtils.textOf(owner.getBinding().edtInstallerMobileNo));
                owner.getApplicationRequest().setTNo(ViewUtils.textOf(owner.getBinding().edtTNo));
                owner.getApplicationRequest().setTalukaLabel(ViewUtils.textOf(owner.getBinding().edtTaluka));
                owner.getApplicationRequest().setDistrict(ViewUtils.textOf(owner.getBinding().edtDistrict));
                owner.getApplicationRequest().setFlagE(owner.getBinding().chkAdditionalConsent.isChecked() ? "1" : "0");
                owner.getApplicationRequest().setFlagF("0");
                owner.getApplicationRequest().setFlagG("0");
                // Radio texts are turned into codes here: for example "1 Phase" gives "1", while
                // "3 Phase" or any other text gives "3".
                owner.getApplicationRequest().setCustomerType(owner.discomType.equals("Discom") ? "1" : "2");
                owner.getApplicationRequest().setOwnershipType(owner.ownershipType.equals("Owned") ? "0" : "1");
                owner.getApplicationRequest().setPhaseType(owner.phaseType.equals("1 Phase") ? "1" : "3");
                owner.getApplicationRequest().setFlagH("0");
                owner.getApplicationRequest().setProjectId(owner.getProjectId());
                // In edit mode existingApplication came from the intent. Its application is
                // assumed non-null here, since getApplicationId() is called on it.
                if (owner.getOrigin().equals("edit")) {
                    owner.getApplicationRequest().setApplicationId(String.valueOf(owner.getExistingApplication().getApplication().getApplicationId()));
                } else {
                    owner.getApplicationRequest().setApplicationId("0");
                }
                owner.getApplicationRequest().setOrigin(owner.getOrigin());
                owner.getApplicationRequest().setDiscomId(String.valueOf(owner.discomId));
                owner.getApplicationRequest().setDiscomLabel(ViewUtils.textOf(owner.getBinding().edtDiscom));

                // Step three receives the request, the fee reply and the existing application
                // under fixed keys.
                Intent intent = new Intent();
                intent.putExtra("model", owner.getApplicationRequest());
                intent.putExtra("paymentFeeByCapacity", response);
                intent.putExtra("myApplicationDetailsResponse", owner.getExistingApplication());
                ViewUtils.startActivity(owner, ApplyOnlineStepThreeActivity.class, false, intent, 0);
            }
        }
    }

    /**
     * Gets discoms.
     *
     * @return the discoms
     */
    public final ArrayList<FilterOption> getDiscoms() {
        return this.discoms;
    }

    /**
     * Gets districts.
     *
     * @return the districts
     */
    public final ArrayList<FilterOption> getDistricts() {
        return this.districts;
    }

    /**
     * Gets binding.
     *
     * @return the binding
     */
    public final RegistrationFormBinding4 getBinding() {
        return this.binding;
    }

    /**
     * Gets existing application.
     *
     * @return the existing application
     */
    public final MyApplicationDetailsResponse getExistingApplication() {
        return this.existingApplication;
    }

    /**
     * Gets project id.
     *
     * @return the project id
     */
    public final String getProjectId() {
        return this.projectId;
    }

    /**
     * Gets origin.
     *
     * @return the origin
     */
    public final String getOrigin() {
        return this.origin;
    }

    /**
     * Sets other docs adapter.
     *
     * @param adapter the adapter
     */
    public final void setOtherDocsAdapter(ImageWithNameAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Sets aadhar card adapter.
     *
     * @param adapter the adapter
     */
    public final void setAadharCardAdapter(final MediaAdapter adapter) {
        this.aadharCardAdapter = adapter;
    }

    /**
     * Sets cast certificate adapter.
     *
     * @param adapter the adapter
     */
    public final void setCastCertificateAdapter(final MediaAdapter adapter) {
        this.castCertificateAdapter = adapter;
    }

    /**
     * Sets electricity bill adapter.
     *
     * @param adapter the adapter
     */
    public final void setElectricityBillAdapter(final MediaAdapter adapter) {
        this.electricityBillAdapter = adapter;
    }

    /**
     * Sets ownership doc adapter.
     *
     * @param adapter the adapter
     */
    public final void setOwnershipDocAdapter(final MediaAdapter adapter) {
        this.ownershipDocAdapter = adapter;
    }

    /**
     * Sets pan card adapter.
     *
     * @param adapter the adapter
     */
    public final void setPanCardAdapter(final MediaAdapter adapter) {
        this.panCardAdapter = adapter;
    }

    /**
     * Sets profile pic adapter.
     *
     * @param adapter the adapter
     */
    public final void setProfilePicAdapter(final MediaAdapter adapter) {
        this.profilePicAdapter = adapter;
    }

    /**
     * Sets application request.
     *
     * @param request the request
     */
    public final void setApplicationRequest(final ApplyOnlineModel request) {
        this.applicationRequest = request;
    }

    /**
     * Sets view model.
     *
     * @param applyOnlineViewModel the apply online view model
     */
    public final void setViewModel(final ApplyOnlineViewModel applyOnlineViewModel) {
        this.viewModel = applyOnlineViewModel;
    }

    /**
     * Sets binding.
     *
     * @param binding the binding
     */
    public final void setBinding(final RegistrationFormBinding4 binding) {
        this.binding = binding;
    }

    /**
     * Sets pending image id.
     *
     * @param pendingImageId the pending image id
     */
    public final void setPendingImageId(int pendingImageId) {
        this.pendingImageId = pendingImageId;
    }

    /**
     * Gets other docs adapter.
     *
     * @return the other docs adapter
     */
    public final ImageWithNameAdapter getOtherDocsAdapter() {
        return this.adapter;
    }

    /**
     * Only the profile photo slot takes images. A pick made under any other pending id is dropped,
     * though the counts are still refreshed.
     */
    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        switch (this.pendingImageId) {
            case R.id.imgAddProfilePhoto:
                replaceImages(imageList, profilePics);
                break;
        }
        updateAttachmentCounts();
    }

    /**
     * Gets aadhar card adapter.
     *
     * @return the aadhar card adapter
     */
    public final MediaAdapter getAadharCardAdapter() {
        return this.aadharCardAdapter;
    }

    /**
     * Gets cast certificate adapter.
     *
     * @return the cast certificate adapter
     */
    public final MediaAdapter getCastCertificateAdapter() {
        return this.castCertificateAdapter;
    }

    /**
     * Gets electricity bill adapter.
     *
     * @return the electricity bill adapter
     */
    public final MediaAdapter getElectricityBillAdapter() {
        return this.electricityBillAdapter;
    }

    /**
     * Gets ownership doc adapter.
     *
     * @return the ownership doc adapter
     */
    public final MediaAdapter getOwnershipDocAdapter() {
        return this.ownershipDocAdapter;
    }

    /**
     * Actions 1 to 3 come from the other-docs adapter: 2 removes an entry, 1 picks a replacement
     * file, and 3 previews a file. Actions 51 to 56 come from the MediaAdapters, where isSelected
     * means remove and false means preview.
     */
    @Override
    public void onMediaAction(int position, int action, boolean isSelected) {
        switch (action) {
            case 2:
                this.otherDocs.remove(position);
                // The trailing updateAttachmentCounts then re-enables the add button once fewer
                // than three documents remain.
                this.getOtherDocsAdapter().notifyDataSetChanged();
                break;
            case 1:
                this.currentOtherDoc = this.otherDocs.get(position);
                // -1 matches none of the button ids, so the picked file goes to the default branch
                // of onDocumentsSelected and onto currentOtherDoc.
                this.pendingImageId = -1;
                this.openDocumentPicker(1, "apply_online_pdf");
                break;
            case 3:
                // A path ending in ".pdf" opens as a PDF; any other path is previewed as a
                // single-image list.
                this.currentOtherDoc = this.otherDocs.get(position);
                if (currentOtherDoc != null) {
                    String filePath = currentOtherDoc.getFilePath();
                    if (filePath.endsWith(".pdf")) {
                        openPdfFile(filePath);
                    } else {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(filePath);
                        showImagePreviewDialog(0, list);
                    }
                }
                break;
            // Each code matches the one its MediaAdapter was built with in initViews; a new
            // attachment kind needs a matching case here.
            case 51:
                handleAttachmentClick(isSelected, position, this.profilePics);
                break;
            case 52:
                handleAttachmentClick(isSelected, position, this.electricityBills);
                break;
            case 53:
                handleAttachmentClick(isSelected, position, this.aadharCards);
                break;
            case 54:
                handleAttachmentClick(isSelected, position, this.panCards);
                break;
            case 55:
                handleAttachmentClick(isSelected, position, this.ownershipDocs);
                break;
            case 56:
                handleAttachmentClick(isSelected, position, this.castCertificates);
                break;
        }
        updateAttachmentCounts();
    }

    /**
     * Gets pan card adapter.
     *
     * @return the pan card adapter
     */
    public final MediaAdapter getPanCardAdapter() {
        return this.panCardAdapter;
    }

    /**
     * Gets profile pic adapter.
     *
     * @return the profile pic adapter
     */
    public final MediaAdapter getProfilePicAdapter() {
        return this.profilePicAdapter;
    }

    /**
     * true removes the entry at position. Otherwise a path ending in ".pdf" (case-sensitive) opens
     * as a PDF, and anything else opens the image preview at that position.
     */
    private void handleAttachmentClick(boolean isRemoveAction, int position, ArrayList<String> attachmentList) {
        if (isRemoveAction) {
            attachmentList.remove(position);
        } else {
            if (attachmentList.get(position).endsWith(".pdf")) {
                openPdfFile(attachmentList.get(position));
            } else {
                showImagePreviewDialog(position, attachmentList);
            }
        }
    }

    /**
     * Back is handed to AppUtils under the same tag registered in onCreate; the default back
     * handling is not invoked.
     */
    @Override
    public void onBackPressed() {
        AppUtils.INSTANCE.finishActivity("ApplyOnlineStepTwoActivity");
    }

    /**
     * The picker listener and activity registration come first. Intent extras are read before
     * initViews because the details callback depends on origin.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setImagePickerListener(this);
        AppUtils.INSTANCE.registerActivity("ApplyOnlineStepTwoActivity", this);
        this.readIntentExtras();
        this.initViews();
    }

    /**
     * Gets application request.
     *
     * @return the application request
     */
    public final ApplyOnlineModel getApplicationRequest() {
        return this.applicationRequest;
    }

    /**
     * Gets applyOnlineViewModel.
     *
     * @return the applyOnlineViewModel
     */
    public final ApplyOnlineViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Routes picked documents to the list named by pendingImageId. Any other id, including -1 set
     * by the other-docs replace action, goes to the default branch.
     */
    @Override
    public void onDocumentsSelected(ArrayList<String> imageList) {
        switch (this.pendingImageId) {
            case R.id.imgAddAdharCard:
                replaceImages(imageList, aadharCards);
                break;
            case R.id.imgAddCastCertificate:
                replaceImages(imageList, castCertificates);
                break;
            case R.id.imgAddElectricityBill:
                replaceImages(imageList, electricityBills);
                break;
            case R.id.imgAddPanCard:
                replaceImages(imageList, panCards);
                break;
            case R.id.imgAddPremisesOwnership:
                replaceImages(imageList, ownershipDocs);
                break;
            default:
                // no attachment button pending: the file belongs to the other document being edited
                int selectedIndex = 0;
                // With duplicate titles the last match wins; with no match selectedIndex stays 0.
                for (int i = 0, size = otherDocs.size(); i < size; i++) {
                    if (Objects.equals(otherDocs.get(i).getTitle(), currentOtherDoc.getTitle())) {
                        selectedIndex = i;
                        this.currentOtherDoc = otherDocs.get(i);
                    }
                }
                if (this.currentOtherDoc != null) {
                    // Only the first picked file is used for the other document.
                    this.currentOtherDoc.setFilePath(imageList.get(0));
                    otherDocs.set(selectedIndex, this.currentOtherDoc);
                    this.getOtherDocsAdapter().notifyItemChanged(selectedIndex);
                }
        }
        updateAttachmentCounts();
    }

    /**
     * Gets aadhar cards.
     *
     * @return the aadhar cards
     */
    public final ArrayList<String> getAadharCards() {
        return this.aadharCards;
    }

    /**
     * Gets cast certificates.
     *
     * @return the cast certificates
     */
    public final ArrayList<String> getCastCertificates() {
        return this.castCertificates;
    }

    /**
     * Gets electricity bills.
     *
     * @return the electricity bills
     */
    public final ArrayList<String> getElectricityBills() {
        return this.electricityBills;
    }

    /**
     * Gets installers.
     *
     * @return the installers
     */
    public final ArrayList<FilterOption> getInstallers() {
        return this.installers;
    }

    /**
     * Gets other docs.
     *
     * @return the other docs
     */
    public final ArrayList<DocumentItem> getOtherDocs() {
        // Returns the live list that the other-docs adapter shows. Callers add to it directly and
        // then call updateAttachmentCounts.
        return this.otherDocs;
    }

    /**
     * Gets ownership docs.
     *
     * @return the ownership docs
     */
    public final ArrayList<String> getOwnershipDocs() {
        return this.ownershipDocs;
    }

    /**
     * Gets pan cards.
     *
     * @return the pan cards
     */
    public final ArrayList<String> getPanCards() {
        return this.panCards;
    }

    /**
     * Gets profile pics.
     *
     * @return the profile pics
     */
    public final ArrayList<String> getProfilePics() {
        return this.profilePics;
    }

    /**
     * Gets consumer types.
     *
     * @return the consumer types
     */
    public final ArrayList<FilterOption> getConsumerTypes() {
        // Refilled by each project details reply and searched by showConsumerType.
        return this.consumerTypes;
    }

}
