/*
 * Collects the bank details for the last step of the online solar application and drives the
 * submission chain that follows. onCreate reads the model and fee data from the intent, then
 * initViews binds the form and hooks two LiveData observers on ApplyOnlineViewModel. A valid
 * submit sends the model's fields plus the bank fields through loadApplyDetail. An ok value on the
 * detail LiveData triggers savePaymentData, which uploads local files with submitWithParams. A
 * true value on the status LiveData then either checks the server status or closes the wizard
 * screens through AppUtils. The model's mode, compared with "edit" and "add", decides which extras
 * are read, which fields are prefilled and which screens are closed.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;
import app.model2.FinalizeApplyOnlineResponse;
import app.model2.MyApplicationDetailsResponse;
import app.model2.PaymentFeeResponse;
import app.model2.SubmitApplyOnlineResponse;
import app.databinding.ApplyOnlineStep3Binding;
import app.decoration.AppUtils;
import app.model.ApplyOnlineModel;
import utils.ViewUtils;
import app.viewmodel.ApplyOnlineViewModel;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ApplyOnlineStepThreeActivity extends BaseActivity {

    /**
     * Encoded id from the last ok finalize response; isEligible sends it as application_form_id,
     * so it keeps its initial value if the status LiveData fires before savePaymentData has stored
     * one.
     */
    private String applicationFormId = "";
    /**
     * Overwritten from the "model" intent extra in readIntentExtras, before initViews reads its
     * mode.
     */
    private ApplyOnlineModel model = new ApplyOnlineModel();
    private PaymentFeeResponse paymentFeeByCapacity = new PaymentFeeResponse();
    /**
     * Read from the intent only in edit mode; initViews then prefills the bank fields from its
     * data.
     */
    private MyApplicationDetailsResponse applicationDetails = new MyApplicationDetailsResponse();
    public ApplyOnlineViewModel applyOnlineViewModel;
    public ApplyOnlineStep3Binding mBinder;

    /**
     * Reacts only to btnSubmit, and only after validateForm passes; most values come from the
     * model built in earlier steps, while the four bank fields are read from this screen's inputs.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (view.getId() == R.id.btnSubmit && validateForm()) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("installer_id", getModel().getInstallerId());
            map.put("project_id", getModel().getProjectId());
            map.put("discom", getModel().getDiscom());
            map.put("consumer_no", getModel().getConsumerNo());
            map.put("sanction_load_contract_demand", getModel().getSanctionLoadContractDemand());
            map.put("category", getModel().getCategory());
            map.put("pv_capacity", getModel().getPvCapacity());
            map.put("transmission_line", getModel().getTransmissionLine());
            map.put("net_meter", getModel().getNetMeter());
            map.put("consumer_email", getModel().getConsumerEmail());
            map.put("consumer_mobile", getModel().getConsumerMobile());
            map.put("installer_email", getModel().getInstallerEmail());
            map.put("installer_mobile", getModel().getInstallerMobile());
            map.put("customer_name_prefixed", getModel().getCustomerNamePrefixed());
            map.put("name_of_consumer_applicant", getModel().getNameOfConsumerApplicant());
            map.put("last_name", getModel().getLastName());
            map.put("third_name", getModel().getThirdName());
            map.put("address1", getModel().getAddress1());
            map.put("address2", getModel().getAddress2());
            map.put("district", getModel().getDistrict());
            map.put("city", getModel().getCity());
            map.put("ac_holder_name", ViewUtils.getText(getMBinder().edtAccountHolder));
            map.put("bank_name", ViewUtils.getText(getMBinder().edtBankName));
            map.put("ifsc_code", ViewUtils.getText(getMBinder().edtIFSCCode));
            map.put("bank_ac_no", ViewUtils.getText(getMBinder().edtAccountNo));
            map.put("state", getModel().getState());
            map.put("taluko", getModel().getTaluko());
            map.put("pincode", getModel().getPincode());
            map.put("comunication_address_as_above", getModel().getComunicationAddressAsAbove());
            map.put("common_meter", getModel().getCommonMeter());
            map.put("owned_rented", getModel().getOwnedRented());
            // tno, aadhar_no_or_pan_card_no and pan_card_no are left out of the request entirely
            // when null or empty, unlike the other model fields, which are sent as they are.
            if (getModel().getTNo() != null && getModel().getTNo().length() != 0) {
                map.put("tno", getModel().getTNo());
            }
            if (getModel().getAadharNoOrPanCardNo() != null && getModel().getAadharNoOrPanCardNo().length() != 0) {
                map.put("aadhar_no_or_pan_card_no", getModel().getAadharNoOrPanCardNo());
            }
            if (getModel().getPanCardNo() != null && getModel().getPanCardNo().length() != 0) {
                map.put("pan_card_no", getModel().getPanCardNo());
            }
            map.put("house_tax_holding_no", getModel().getHouseTaxHoldingNo());
            map.put("capexmode", getModel().getCapexMode());
            map.put("disclaimer_subsidy", getModel().getDisclaimerSubsidy());
            map.put("renewable_attr", getModel().getRenewableAttr());
            map.put("renewable_rec", getModel().getRenewableRec());
            map.put("gstno", getModel().getGstNo());
            // total_fee is always sent as "0", regardless of paymentFeeByCapacity or the
            // edtTotalFees field.
            map.put("total_fee", "0");
            map.put("consumer_is", getModel().getConsumerIs());
            // Only edit mode names the existing application; in any other mode no application_id
            // key is sent.
            if ("edit".equals(getModel().getMode())) {
                map.put("application_id", getModel().getApplicationId());
            }
            getApplyOnlineViewModel().loadApplyDetail(map);
        }
    };

    /**
     * Checks the terms box first, then each bank field in a fixed order, and flags only the first
     * failure; for example a seven-digit account number such as 1234567 passes the empty check but
     * fails the length-8 check and gets error_valid_account_no. When every earlier check passes,
     * the result is whatever ViewUtils.isIfscValid returns for the IFSC field.
     */
    private boolean validateForm() {
        if (!getMBinder().checkTerms.isChecked()) {
            ViewUtils.showToast(this, getString(R.string.error_please_accept_terms_and_condition));
            return false;
        }
        EditText editText;
        String error;
        if (ViewUtils.getText(getMBinder().edtAccountNo).isEmpty()) {
            editText = getMBinder().edtAccountNo;
            error = getString(R.string.error_account_no);
        } else if (!ViewUtils.getText(getMBinder().edtAccountNo).isEmpty() && ViewUtils.getText(getMBinder().edtAccountNo).length() < 8) {
            editText = getMBinder().edtAccountNo;
            error = getString(R.string.error_valid_account_no);
        } else if (ViewUtils.getText(getMBinder().edtAccountHolder).isEmpty()) {
            editText = getMBinder().edtAccountHolder;
            error = getString(R.string.error_account_holder_name);
        } else if (ViewUtils.getText(getMBinder().edtBankName).isEmpty()) {
            editText = getMBinder().edtBankName;
            error = getString(R.string.error_bank_name);
        } else {
            return ViewUtils.isIfscValid(getMBinder().edtIFSCCode);
        }
        // Each branch that reaches here set both the field and its message, so the error is shown
        // on the one failing input.
        ViewUtils.showError(editText, error);
        return false;
    }

    /**
     * Objects.requireNonNull throws NullPointerException if an extra is absent, so "model" and
     * "paymentFeeByCapacity" must be supplied, and "myApplicationDetailsResponse" as well in edit
     * mode.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            model = Objects.requireNonNull(getIntent().getParcelableExtra("model"));
            paymentFeeByCapacity = Objects.requireNonNull(getIntent().getParcelableExtra("paymentFeeByCapacity"));
            if ("edit".equals(model.getMode())) {
                applicationDetails = Objects.requireNonNull(getIntent().getParcelableExtra("myApplicationDetailsResponse"));
            }
        }
    }

    /**
     * Runs for each value on the detail LiveData; anything other than a non-null response with
     * type "ok" is ignored, and nothing is uploaded.
     */
    private void savePaymentData(FinalizeApplyOnlineResponse response) {
        if (response != null && "ok".equals(response.getType())) {
            // Kept for the later status request made in isEligible.
            applicationFormId = response.getEncodedApplicationId();
            LinkedHashMap<String, String> simpleMap = new LinkedHashMap<>();
            // The numeric application id is sent as text under "id".
            simpleMap.put("id", String.valueOf(response.getApplicationId()));

            // documnet titles
            if (getModel().getDocTitle1() != null && getModel().getDocTitle1().length() != 0) {
                simpleMap.put("aplication_doc_title1", getModel().getDocTitle1());
            }
            if (getModel().getDocTitle2() != null && getModel().getDocTitle2().length() != 0) {
                simpleMap.put("aplication_doc_title2", getModel().getDocTitle2());
            }
            if (getModel().getDocTitle3() != null && getModel().getDocTitle3().length() != 0) {
                simpleMap.put("aplication_doc_title3", getModel().getDocTitle3());
            }

            LinkedHashMap<String, String> multipartParams = new LinkedHashMap<>();
            addIfPresent(multipartParams, "file_attach_recent_bill", getModel().getRecentBill());
            addIfPresent(multipartParams, "file_attach_latest_receipt", getModel().getLatestReceipt());
            // Category "3001" uploads the aadhar photo; every other category uploads the PAN card
            // scan instead, so only one of the two is ever sent.
            if ("3001".equals(getModel().getCategory())) {
                addIfPresent(multipartParams,
                        "file_attach_photo_scan_of_aadhar",
                        getModel().getAadharPhoto());
            } else {
                addIfPresent(multipartParams, "file_attach_pan_card_scan", getModel().getPanCardScan());
            }
            addIfPresent(multipartParams, "aplication_doc_file1", getModel().getDocFile1());
            addIfPresent(multipartParams, "aplication_doc_file2", getModel().getDocFile2());
            addIfPresent(multipartParams, "aplication_doc_file3", getModel().getDocFile3());
            addIfPresent(multipartParams, "profile_image", getModel().getProfileImage());
            addIfPresent(multipartParams, "obc_sc_st_file", getModel().getObcScStFile());
            // Text fields and files travel separately: simpleMap carries the id and titles,
            // multipartParams only the file values that passed addIfPresent.
            getApplyOnlineViewModel().submitWithParams(multipartParams, simpleMap);
        }
    }

    /**
     * Runs on each status LiveData value; null or false does nothing. Only an eligibility flag of
     * exactly "1" asks the server for the submission status, and any other flag goes straight to
     * showSuccessAlert.
     */
    private void isEligible(Boolean eligible) {
        if (eligible != null && eligible) {
            if (getModel().getEligibilityFlag() != null && getModel().getEligibilityFlag().length() != 0
                    && "1".equals(getModel().getEligibilityFlag())) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("application_form_id", applicationFormId);
                getApplyOnlineViewModel().fetchStatus(map).observe(this, this::checkSubmitStatus);
            } else {
                showSuccessAlert();
            }
        }
    }

    /**
     * A null response, or an ok one with no message, falls through to showSuccessAlert.
     */
    private void checkSubmitStatus(SubmitApplyOnlineResponse response) {
        if (response != null) {
            if (!"ok".equals(response.getType())) {
                String message;
                // Each error item is cast to String and written as a space, the text and a
                // newline, so items "a" and "b" give " a\n b\n"; with no items the server's msg is
                // shown instead.
                if (response.getErrorData() != null && response.getErrorData().size() > 0) {
                    message = "";
                    for (Object item : response.getErrorData()) {
                        message = message + " " + (String) item + "\n";
                    }
                } else {
                    message = response.getMsg();
                }
                // The dialog's click handler does nothing, so no screen is closed on an error.
                showInfoDialog(message, (dialog, which) -> {
                });
                return;
            }
            if (response.getMsg() != null && response.getMsg().length() != 0) {
                // Here the dialog's button moves on to MyApplicationActivity.
                showInfoDialog(response.getMsg(), (dialog, which) -> openMyApplications());
                return;
            }
        }
        showSuccessAlert();
    }

    /**
     * Opens the applications list and closes step two by its registered name; the solar calculator
     * is closed too only when the mode is "add".
     */
    private void openMyApplications() {
        ViewUtils.openActivity(this, MyApplicationActivity.class, true);
        AppUtils.INSTANCE.finishActivity("ApplyOnlineStepTwoActivity");
        if ("add".equals(getModel().getMode())) {
            AppUtils.INSTANCE.finishActivity("SolarCalculatorActivity");
        }
    }

    /**
     * Closes this screen and step two through AppUtils by name, plus the calculator in add mode;
     * it shows no dialog itself.
     */
    private void showSuccessAlert() {
        AppUtils.INSTANCE.finishActivity("ApplyOnlineStepThreeActivity");
        AppUtils.INSTANCE.finishActivity("ApplyOnlineStepTwoActivity");
        if ("add".equals(model.getMode())) {
            AppUtils.INSTANCE.finishActivity("SolarCalculatorActivity");
        }
    }

    // Skips empty values and values that are already remote URLs.
    private void addIfPresent(LinkedHashMap<String, String> map, String key, String value) {
        // The prefix check is case-sensitive and also matches "https", so both kinds of URL are
        // skipped.
        if (value != null && value.length() != 0 && !value.startsWith("http")) {
            map.put(key, value);
        }
    }

    public ApplyOnlineModel getModel() {
        return model;
    }

    public ApplyOnlineViewModel getApplyOnlineViewModel() {
        return applyOnlineViewModel;
    }

    public ApplyOnlineStep3Binding getMBinder() {
        return mBinder;
    }

    public void setApplyOnlineViewModel(ApplyOnlineViewModel applyOnlineViewModel) {
        this.applyOnlineViewModel = applyOnlineViewModel;
    }

    public void setMBinder(ApplyOnlineStep3Binding mBinder) {
        this.mBinder = mBinder;
    }

    /**
     * Back closes this screen through the same AppUtils registration made in onCreate, without
     * calling the default back handling.
     */
    @Override
    public void onBackPressed() {
        AppUtils.INSTANCE.finishActivity("ApplyOnlineStepThreeActivity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under this name so that finishActivity("ApplyOnlineStepThreeActivity") in
        // showSuccessAlert and onBackPressed can close it.
        AppUtils.INSTANCE.registerActivity("ApplyOnlineStepThreeActivity", this);
        // Extras must be read before initViews, which uses the model's mode, the fee data and, in
        // edit mode, the application details.
        readIntentExtras();
        initViews();
    }

    private void initViews() {
        // The binding has to exist before any getMBinder call below.
        setMBinder(DataBindingUtil.setContentView(this, R.layout.activity_apply_online_step3));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.str_title_apply_online_step_1), true);
        getMBinder().setPaymentFeeByCapacity(paymentFeeByCapacity);
        setApplyOnlineViewModel(new ViewModelProvider(this).get(ApplyOnlineViewModel.class));
        // The repository is initialised before either LiveData is observed or any request is made
        // from the submit button.
        getApplyOnlineViewModel().initRepository(this);
        getApplyOnlineViewModel().getDetailLiveData().observe(this, this::savePaymentData);
        if ("edit".equals(model.getMode())) {
            ViewUtils.setTextValue(getMBinder().edtAccountNo, applicationDetails.getData().getAccountNo());
            ViewUtils.setTextValue(getMBinder().edtAccountHolder, applicationDetails.getData().getAccountHolderName());
            ViewUtils.setTextValue(getMBinder().edtBankName, applicationDetails.getData().getBankName());
            ViewUtils.setTextValue(getMBinder().edtIFSCCode, applicationDetails.getData().getIfscCode());
            // Total fees are shown as text through String.valueOf; this field is not read back
            // when submitting.
            ViewUtils.setTextValue(getMBinder().edtTotalFees, String.valueOf(applicationDetails.getData().getTotalFees()));
        }
        getApplyOnlineViewModel().getStatusLiveData().observe(this, this::isEligible);
        getMBinder().btnSubmit.setOnClickListener(onClickListener);
    }
}
