package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.dialog.SelectionDialog;

import app.listener.SelectionListener;

import app.viewmodel.GenericViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.databinding.CompanyDetailsBinding;

import app.model.AreaOfOperation;

import app.attachments.FilterOption;

import utils.ViewUtils;

/**
 * Activity for entering and updating company details.
 *
 * Responsibilities:
 * - Collect company identity, compliance, address, and geographic information
 * - Validate user input before submission
 * - Integrate map-based address selection
 * - Load and update company profile information
 *
 */
public final class CompanyDetailsActivity extends BaseActivity {

    /**
     * DataBinding reference for the Activity layout.
     */
    public CompanyDetailsBinding mBinder;

    /**
     * ViewModel that loads and submits company details.
     */
    public GenericViewModel viewModel;

    /**
     * Latitude and longitude, loaded with the company details
     * or picked in CommonMapActivity, and sent on submission.
     */
    private String latitude = "0.0" , longitude ="0.0";

    /**
     * Store currently selected state id.
     */
    private int selectedStateId = -1;

    /**
     * Dropdown option list for states.
     */
    private ArrayList<FilterOption> states = new ArrayList<>();


    /**
     * Generic click listener to reduce duplicate click handler code.
     */
    private final View.OnClickListener clickListener =
            view -> handleClick(this, view);

    /**
     * Entry point of the Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Lifecycle callback executed when Activity resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Receives result returned from other Activities.
     *
     * Currently used to receive:
     * - Location selected from CommonMapActivity
     *
     * requestCode:
     *      Identifies which Activity originated the request.
     *
     * resultCode:
     *      Indicates success or failure.
     *
     * @param data Returned Intent containing location details.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Validate response source and result state
        if (resultCode == 1001 && data != null) {

            // Retrieve location bundle sent through Intent
            if (data.getBundleExtra("locationBundle") != null) {

                // This branch keys on the result code 1001, which is the same number the picker is
                // started with as its request code.
                Bundle extras = data.getBundleExtra("locationBundle");

                mBinder.edtAddress.setText(
                        extras.getString("address")
                );

                // Bundle.getDouble returns 0.0 for a missing key, so coordinates then become
                // "0.0", matching the field defaults.
                latitude = String.valueOf(
                        extras.getDouble("latitude")
                );

                longitude = String.valueOf(
                        extras.getDouble("longitude")
                );

                // This overwrites the address set above. A missing address, city, state or
                // postal code leaves the field empty.
                mBinder.edtAddress.setText(
                        String.valueOf(
                                extras.getString(
                                        "address", ""
                                )
                        )
                );

                mBinder.edtCity.setText(
                        String.valueOf(
                                extras.getString(
                                        "city", ""
                                )
                        )
                );

                mBinder.edtState.setText(
                        String.valueOf(
                                extras.getString(
                                        "state", ""
                                )
                        )
                );

                mBinder.edtPincode.setText(
                        String.valueOf(
                                extras.getString(
                                        "postalCode", ""
                                )
                        )
                );
            }

        } else if (resultCode == 1002) {

            // Finish Activity if upstream flow indicates completion.
            finish();
        }

        // Continue parent implementation behavior.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Validates PAN, GST, address, city, state and pincode fields.
     */
    private boolean validateForm() {
        // Checks stop at the first failure, so only one field shows an error.
        if (!ViewUtils.validatePanCard(mBinder.edtPanCardNo)) {
            return false;
        }

        // GST is optional. An empty field skips the format check, but a filled one must pass it.
        if (!ViewUtils.getText(mBinder.edtGstNumber).isEmpty() && !ViewUtils.validateGstNumber(mBinder.edtGstNumber)) {
            return false;
        }
        // Validate address and location fields.
        if (ViewUtils.getText(mBinder.edtAddress).isEmpty()) {
            ViewUtils.showError(
                    mBinder.edtAddress,
                    getString(R.string.error_enter_address));

            return false;
        } else if (ViewUtils.getText(mBinder.edtCity).isEmpty()) {

            ViewUtils.showError(
                    mBinder.edtCity,
                    getString(R.string.error_please_enter_city));

            return false;

        } else if (ViewUtils.getText(mBinder.edtState).isEmpty()) {

            ViewUtils.showError(
                    mBinder.edtState,
                    getString(R.string.error_select_state));

            return false;

        } else if (!ViewUtils.validatePincode(mBinder.edtPincode)) {

            return false;

        }

        // Form passed validation.
        return true;
    }

    /**
     * Centralized click handling logic.
     * Routes view interactions to appropriate activities or dialogs.
     */
    private static void handleClick(
            CompanyDetailsActivity activity,
            View view) {
        int id = view.getId();
        if (id == R.id.btnNext) {
            if (activity.validateForm()) {
                activity.submitCompanyDetails();
            }
        } else if (id == R.id.edtState) {
            // The current selected id is passed in, which is -1 until a state has been chosen.
            SelectionDialog.setup(
                    new SelectionDialog(),
                    activity,
                    activity.getStates(),
                    activity.getString(R.string.hint_select_status),
                    activity.getSelectedStateId(),
                    new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                            // Bundle selections are ignored by this screen.
                            return;
                        }
                        @Override
                        public void onItemSelected(int code, int id, String value) {
                            // The id is stored and the name is displayed. Submission sends the
                            // displayed state text, not the id.
                            activity.setSelectedStateId(id);
                            activity.getBinding().edtState.setText(value);
                        }
                    }
                 ,false, 32, null).show(activity.getSupportFragmentManager(), "dialog");

        }
    }

    /**
     * Retrieve existing company details from backend.
     */
    private void loadCompanyDetails() {

        LinkedHashMap<String, String> requestData =
                new LinkedHashMap<>();

        // Each load sends a fresh random five-character value under "random".
        requestData.put(
                "random",
                ViewUtils.generateRandomString(5));

        viewModel
                .fetchRequest(requestData)
                .observe(this,
                        areaOfOperation -> onCompanyDetailsLoaded(
                        this,
                        areaOfOperation));
    }

    /**
     * Binds loaded company information to the layout
     * and stores its latitude and longitude.
     */
    private static void onCompanyDetailsLoaded(
            CompanyDetailsActivity activity, AreaOfOperation areaOfOperation) {
        // A null result leaves the fields and the coordinates as they were.
        if (areaOfOperation != null) {
            activity.getBinding().setAreaOfOperation(areaOfOperation);
            // If this result arrives after a location was picked, the loaded coordinates replace
            // the picked ones.
            activity.setLatitude(areaOfOperation.getLatitude());
            activity.setLongitude(areaOfOperation.getLongitude());
        }
    }

    private static void onStatesLoaded(CompanyDetailsActivity activity,
                                       ArrayList<FilterOption> stateList) {

        // The list reference is replaced, so a dialog opened before this arrives gets the earlier,
        // empty list.
        activity.setStates(stateList);
    }


    /**
     * Open CommonMapActivity to allow user to select location.
     *
     * Returned location is processed inside:
     * onActivityResult()
     */
    private static void openLocationPicker(CompanyDetailsActivity activity, View v) {

        // The picker is reached only from the end icon of the state layout. Its result returns to
        // onActivityResult.
        ViewUtils.startActivityForResult(
                activity,
                CommonMapActivity.class,
                1001,
                new Intent());
    }
    /**
     * Submit company profile details to backend.
     *
     * Process:
     * 1. Collect user input from UI
     * 2. Attach location coordinates
     * 3. Prepare request map
     * 4. Send update request through ViewModel
     * 5. Navigate to the next screen on success
     */
    private void submitCompanyDetails() {

        // Every field is sent as trimmed-or-raw text from ViewUtils.getText. Fields not checked in
        // validateForm may be empty.
        LinkedHashMap<String, String> requestData = new LinkedHashMap<>();

        requestData.put(
                "contact_person",
                ViewUtils.getText(mBinder.edtContactPerson));

        requestData.put(
                "designation",
                ViewUtils.getText(mBinder.edtDesignation));

        requestData.put(
                "landline",
                ViewUtils.getText(mBinder.edtLandline));

        requestData.put(
                "pan_number",
                ViewUtils.getText(mBinder.edtPanCardNo));

        requestData.put(
                "gst_number",
                ViewUtils.getText(mBinder.edtGstNumber));

        requestData.put(
                "address",
                ViewUtils.getText(mBinder.edtAddress));

        requestData.put(
                "city",
                ViewUtils.getText(mBinder.edtCity));

        requestData.put(
                "state",
                ViewUtils.getText(mBinder.edtState));

        requestData.put(
                "pincode",
                ViewUtils.getText(mBinder.edtPincode));

        // Submit selected or loaded latitude and longitude.
        requestData.put(
                "latitude",
                latitude);

        requestData.put(
                "longitude",
                longitude);

        requestData.put(
                "about_company",
                ViewUtils.getText(mBinder.edtAboutCompany));
        viewModel
                .fetchSummary(requestData)
                .observe(this,
                        isSuccessful -> handleSubmitResult(this, isSuccessful));
    }

    private static void handleSubmitResult(CompanyDetailsActivity activity, Boolean isSuccessful) {
        // The Boolean is unboxed here, so a null value would throw. On failure nothing happens and
        // the form stays open.
        if (isSuccessful) {
            // Navigate to the area of operation screen after successful submission.
            ViewUtils.startActivity(
                    activity,
                    AreaOfOperationActivity.class,
                    false);
        }
    }

    /**
     * Initialize UI components and configuration.
     *
     * Performs:
     * - View binding setup.
     * - Toolbar configuration.
     * - ViewModel initialization.
     * - Repository initialization.
     * - Click listener registration.
     */
    private void initViews() {

        // Inflate layout and bind views using DataBinding.
        mBinder = (CompanyDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_company_details);

        // Configure toolbar.
        setupToolbar(findViewById(R.id.toolbar), getString(R.string.str_company_details),
                true);

        // Initialize ViewModel using Android ViewModelProvider.
        viewModel = new ViewModelProvider(this).get(GenericViewModel.class);

        // Initializing the Repository here
        viewModel.initRepository(this);
         // Observe state list.
        viewModel.fetchEpcTypes().observe(
                this,
                stateList -> onStatesLoaded(
                        this,
                        stateList));
        // Attach address picker action.
        mBinder.stateLayout.setEndIconOnClickListener(v -> openLocationPicker(this, v));

        // Tapping the state field opens the state dialog rather than the location picker.
        mBinder.edtState.setOnClickListener(clickListener);
        mBinder.btnNext.setOnClickListener(clickListener);

        // Details load only after the observers and listeners are in place.
        loadCompanyDetails();
    }

    /**
     * Returns the current binding instance.
     *
     */
    public CompanyDetailsBinding getBinding() {
        return mBinder;
    }

    public int getSelectedStateId() {
        return selectedStateId;
    }

    public void setSelectedStateId(int id) {
        selectedStateId = id;
    }

    public ArrayList<FilterOption> getStates() {
        return states;
    }

    public void setStates(ArrayList<FilterOption> list) {
        states = list;
    }


    /**
     * Returns the shared CompanyProfileViewModel.
     *
     */
    public GenericViewModel getViewModel() {
        return viewModel;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setBinding(CompanyDetailsBinding binding) {
        this.mBinder = binding;
    }

    public void setViewModel(GenericViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
