/*
 * First screen of a multi-step site survey. It collects project, building, contact and address
 * fields and checks them in a fixed order. It then either stores the survey locally through
 * ProjectRepository and opens SiteSurveyStep2Activity, or, in online edit mode, sends the fields
 * through SiteSurveyViewModel and opens step 2 only when the view model reports "ok". onCreate
 * must call readIntentExtras before initViews, because initViews branches on mode,
 * isFromOfflineEdit and projectId. The latitude and longitude fields are shared state: the map
 * picker result or a loaded survey sets them, and both saveSurvey and the online submit read them.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.decoration.AppUtils;

import app.viewmodel.SiteSurveyViewModel;

import com.greensolar.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.databinding.SiteSurveyBinding;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.SurveyRequest;

import app.model2.ProjectSurvey;

import app.storage.ProjectRepository;

import utils.ViewUtils;

public final class SiteSurveyStep1Activity extends BaseActivity {
    /**
     * Holds the layout binding, which initViews assigns; code reaches it through getBinder, which
     * throws while it is unset.
     */
    public SiteSurveyBinding binder;
    /**
     * Assigned in initViews from ViewModelProvider, so the same instance survives configuration
     * changes; read through getViewModel, which throws while it is unset.
     */
    public SiteSurveyViewModel viewModel;
    /**
     * Starts at 1, and readIntentExtras also falls back to 1 when the "building_id" extra is
     * absent.
     */
    private int buildingId = 1;
    private String projectId = "";
    /**
     * readIntentExtras replaces this with "" when the "isFrom" extra is missing, so "add" only
     * lasts if the intent is null; any value other than "edit" takes the add path.
     */
    private String mode = "add";
    private String projectName = "";

    /**
     * Kept as strings and left at "0.0" until a picker result or a loaded survey supplies
     * coordinates; saveSurvey copies them into both the site and the plain coordinate fields.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";

    /**
     * Set only from the map picker bundle and used to fill the matching text fields; saving reads
     * the text fields, not these values.
     */
    private String city = "";
    private String state = "";
    private String postalCode = "";
    private String country = "";

    private boolean isFromOfflineEdit;
    private boolean isFromQuickLink;
    private int quickLinkType;
    /**
     * Decided in initViews, then used by validateInputs, by the binding and by the required-field
     * list, so it must be set before those run.
     */
    private boolean projectNameRequired;
    
    public SiteSurveyStep1Activity() {
    }
    
    /**
     * One listener serves both btnNext and llAdditionalInfoTitle; handleClick tells them apart by
     * view id.
     */
    private final View.OnClickListener clickListener = (view) -> 
        handleClick(SiteSurveyStep1Activity.this, view);
    
    /**
     * Checks stop at the first failure, which gets the error. For example, an empty building name
     * and an empty contact person show only the building error. Email is optional but is checked
     * when non-empty, and the project name is checked only when projectNameRequired is true.
     */
    private final boolean validateInputs() {
        if (ViewUtils.getTrimmedText(getBinder().edtProjectName).length() == 0 && projectNameRequired) {
            String error = getString(R.string.error_enter_project_name);
            EditText field = getBinder().edtProjectName;
            ViewUtils.showError(field, error);
            return false;
        } else if (ViewUtils.getTrimmedText(getBinder().edtBuildingName).length() == 0) {
            String error = getString(R.string.error_enter_building_name);
            EditText field = getBinder().edtBuildingName;
            ViewUtils.showError(field, error);
            return false;
        } else if (ViewUtils.getTrimmedText(getBinder().edtContactPerson).length() == 0) {
            String error = getString(R.string.error_enter_contact_person_name);
            EditText field = getBinder().edtContactPerson;
            ViewUtils.showError(field, error);
            return false;
        } else if (!ViewUtils.validatePhone(getBinder().edtMobileNo, this)) {
            return false;
        } else if (ViewUtils.getTrimmedText(getBinder().edtEmail).length() > 0 && !ViewUtils.validateEmail(getBinder().edtEmail, this)) {
            return false;
        } else if (ViewUtils.getTrimmedText(getBinder().edtAddress).length() == 0) {
            String error = getString(R.string.error_enter_address);
            EditText field = getBinder().edtAddress;
            ViewUtils.showError(field, error);
            return false;
        }
        return true;
    }

    /**
     * Only btnNext triggers saving, and only after validateInputs passes; the title row just
     * expands or collapses the extra fields.
     */
    private static final void handleClick(SiteSurveyStep1Activity activity, View view) {
        int id = view.getId();
        if (id != R.id.btnNext) {
            if (id == R.id.llAdditionalInfoTitle) {
                activity.toggleAdditionalInfo();
            }

        } else if (activity.validateInputs()) {
            // Three outcomes: edit plus offline edit saves locally, edit while online submits to
            // the view model, and every other mode saves locally.
            if (Intrinsics.areEqual(activity.getMode(), "edit")) {
                if (activity.isFromOfflineEdit()) {
                    activity.saveSurvey();
                } else {
                    // Sends the building id as a string and, unlike saveSurvey, omits the project
                    // name; navigation waits for the submit result observed in onSubmitResult.
                    activity.getViewModel().submit(
                        activity.getProjectId(),
                        String.valueOf(activity.getBuildingId()),
                        ViewUtils.getTrimmedText(activity.getBinder().edtSurveyorName),
                        ViewUtils.getTrimmedText(activity.getBinder().edtBuildingName),
                        ViewUtils.getTrimmedText(activity.getBinder().edtContactPerson),
                        ViewUtils.getTrimmedText(activity.getBinder().edtDesignation),
                        ViewUtils.getTrimmedText(activity.getBinder().edtMobileNo),
                        ViewUtils.getTrimmedText(activity.getBinder().edtLandline),
                        ViewUtils.getTrimmedText(activity.getBinder().edtEmail),
                        ViewUtils.getTrimmedText(activity.getBinder().edtAddress),
                        ViewUtils.getTextValue(activity.getBinder().edtCity),
                        ViewUtils.getTextValue(activity.getBinder().edtState),
                        ViewUtils.getTextValue(activity.getBinder().edtCountry),
                        ViewUtils.getTextValue(activity.getBinder().edtPincode),
                        ViewUtils.getTrimmedText(activity.getBinder().edtNotes),
                        activity.getLatitude(),
                        activity.getLongitude()
                    );
                }
            } else {
                activity.saveSurvey();
            }
        }
    }
    
    /**
     * A missing string extra becomes "" and never null, so later length checks and comparisons on
     * these fields cannot meet null.
     */
    private final void readIntentExtras() {
        if (getIntent() != null) {
            String projectId = getIntent().getStringExtra("projectId");
            this.projectId = projectId != null ? projectId : "";
            this.buildingId = getIntent().getIntExtra("building_id", 1);
            String projectName = getIntent().getStringExtra("project_name");
            this.projectName = projectName != null ? projectName : "";
            String mode = getIntent().getStringExtra("isFrom");
            this.mode = mode != null ? mode : "";
            this.isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            this.isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            this.quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        }
    }
    
    /**
     * Receives values from the view model's project survey LiveData after fetchSiteSurveyData; a
     * null survey leaves the form untouched.
     */
    private static final void onSurveyLoaded(SiteSurveyStep1Activity activity, ProjectSurvey survey) {
        if (survey != null) {
            SiteSurveyBinding binder = activity.getBinder();
            binder.setSurvey(survey);
            activity.setLatitude(survey.getLatitude());
            activity.setLongitude(survey.getLongitude());
            activity.getBinder().edtSurveyorName.setText(survey.getSurveyorName());
            // Together with the negation on the next line, this makes editable true only when both
            // building name and contact person are non-empty. For example, building "A" with an
            // empty contact gives false.
            boolean editable = !(survey.getBuildingName().length() > 0) || !(survey.getContactPerson().length() > 0);
            editable = !editable;
            activity.getBinder().setEditable(editable);
        }

    }
    
    /**
     * Navigates only on the exact result "ok"; null, empty or any other string does nothing. The
     * submit state is cleared after navigating.
     */
    private static final void onSubmitResult(SiteSurveyStep1Activity activity, String result) {
        boolean isEmpty = result == null || result.length() == 0;
        if (!isEmpty && Intrinsics.areEqual(result, "ok")) {
            Intent intent = new Intent();
            intent.putExtra("projectId", activity.getProjectId());
            intent.putExtra("building_id", activity.getBuildingId());
            // Step 2 is told "edit" here, whereas saveSurvey always passes "add".
            intent.putExtra("isFrom", "edit");
            intent.putExtra("isFromQuickLink", activity.isFromQuickLink());
            intent.putExtra("QUICK_LINK_TYPE", activity.getQuickLinkType());

            ViewUtils.navigateTo(activity, SiteSurveyStep2Activity.class, false, intent, 0);
            activity.getViewModel().clearSubmitState();
        }
    }
    
    /**
     * With no network the tap on the location icon does nothing.
     */
    private static final void onLocationIconClick(SiteSurveyStep1Activity activity, View view) {
        if (AppUtils.INSTANCE.isNetworkAvailable(activity)) {
            activity.openLocationPicker();
        }
    }
    
    private void openLocationPicker() {
        Intent res = new Intent();
        // Request code 1001; onActivityResult tests the result code, not this request code.
        ViewUtils.navigateForResult(this, CommonMapActivity.class, 1001, res);
    }
    
    /**
     * Builds the request from the current field text and stamps it with the current date as
     * dd/MM/yyyy (for example "05/03/2024") and time as hh:mm a (for example "02:07 PM"), in the
     * default locale.
     */
    private void saveSurvey() {
        SurveyRequest survey = new SurveyRequest();
        survey.setSurveyorName(ViewUtils.getTrimmedText(this.getBinder().edtSurveyorName));
        survey.setBuildingName(ViewUtils.getTrimmedText(this.getBinder().edtBuildingName));
        survey.setProjectName(ViewUtils.getTrimmedText(this.getBinder().edtProjectName));
        survey.setContactPerson(ViewUtils.getTrimmedText(this.getBinder().edtContactPerson));
        survey.setDesignation(ViewUtils.getTrimmedText(this.getBinder().edtDesignation));
        survey.setMobileNo(ViewUtils.getTrimmedText(this.getBinder().edtMobileNo));
        survey.setLandline(ViewUtils.getTrimmedText(this.getBinder().edtLandline));
        survey.setEmail(ViewUtils.getTrimmedText(this.getBinder().edtEmail));
        survey.setAddress(ViewUtils.getTrimmedText(this.getBinder().edtAddress));
        survey.setCity(ViewUtils.getTextValue(this.getBinder().edtCity));
        survey.setState(ViewUtils.getTextValue(this.getBinder().edtState));
        survey.setCountry(ViewUtils.getTextValue(this.getBinder().edtCountry));
        survey.setPincode(ViewUtils.getTextValue(this.getBinder().edtPincode));
        survey.setNotes(ViewUtils.getTrimmedText(this.getBinder().edtNotes));
        String date = (new SimpleDateFormat("dd/MM/yyyy")).format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(\"dd/MM/yyyy\").format(Calendar.getInstance().time)");
        survey.setDate(date);
        String time = (new SimpleDateFormat("hh:mm a")).format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(time, "SimpleDateFormat(\"hh:mm a\").format(Calendar.getInstance().time)");
        survey.setTime(time);
        survey.setSiteLatitude(this.latitude);
        survey.setSiteLongitude(this.longitude);
        survey.setLatitude(this.latitude);
        survey.setLongitude(this.longitude);
        // A new survey gets the current epoch milliseconds as its id. Writing it back to the field
        // makes a second save from this screen reuse the same id.
        if (projectId.length() == 0) {
            projectId = String.valueOf(System.currentTimeMillis());
        }

        ProjectRepository store = new ProjectRepository(this);
        // Stores the survey under projectId and buildingId before navigating, so step 2 can load
        // it by the ids passed below.
        store.saveProject(projectId, survey, buildingId, 0);
        Intent intent = new Intent();
        intent.putExtra("projectId", projectId);
        intent.putExtra("building_id", buildingId);
        // Passes "add" for every local save, including offline edits; the isFromOfflineEdit flag
        // travels separately.
        intent.putExtra("isFrom", "add");
        intent.putExtra("isFromOfflineEdit", isFromOfflineEdit);
        intent.putExtra("isFromQuickLink", isFromQuickLink);
        intent.putExtra("QUICK_LINK_TYPE", quickLinkType);

        ViewUtils.navigateTo(this, SiteSurveyStep2Activity.class, false, intent, 0);
    }
    
    private final void initViews() {
        // Inflates the layout and sets it as the content view; every later getBinder call depends
        // on this assignment.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_site_survey_step_1);
        SiteSurveyBinding binder = (SiteSurveyBinding)binding;
        setBinder(binder);
        final Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String title = getResources().getString(R.string.str_title_site_survey_step_1);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.str_title_site_survey_step_1)");
        setupToolbar(toolbar, title, true);

        final ViewModel viewModel = (new ViewModelProvider(this)).get(SiteSurveyViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(SiteSurveyViewModel::class.java)");
        setViewModel((SiteSurveyViewModel)viewModel);
        getViewModel().attach(this);
        // Prefills the surveyor with the logged-in user's name and starts the form non-editable,
        // until a loaded survey or a map pick enables it.
        getBinder().edtSurveyorName.setText(getLoginData().getName());
        getBinder().setEditable(false);

        // Edit mode shows the project name from the extras and does not require it. The offline
        // branch applies a locally stored survey only when its survey id is non-empty; in that
        // case the name becomes required and is taken from the survey.
        if (Intrinsics.areEqual(mode, "edit")) {
            getBinder().setProjectName(projectName);
            projectNameRequired = false;
            if (isFromOfflineEdit) {
                ProjectRepository store = new ProjectRepository(this);
                ProjectSurvey survey = store.getSurvey(projectId);
                if (survey != null) {
                    String id = survey.getSurveyId();
                    boolean isEmptyId = id == null || id.length() == 0;
                    if (!isEmptyId) {
                        SiteSurveyBinding binder2 = getBinder();
                        binder2.setSurvey(survey);
                        latitude = survey.getLatitude();
                        longitude = survey.getLongitude();
                        boolean editable = !(survey.getBuildingName().length() > 0) || !(survey.getContactPerson().length() > 0);
                        editable = !editable;
                        getBinder().setEditable(editable);
                        projectNameRequired = true;
                        getBinder().setProjectName(survey.getProjectName());
                    }
                }
            } else getViewModel().fetchSiteSurveyData(projectId, "1", String.valueOf(buildingId), "GET_PROJECT_SITE_SURVEY_DATA");
        } else {
            // A new survey requires a project name and opens the map picker at once when the
            // network is available.
            projectNameRequired = true;
            if (AppUtils.INSTANCE.isNetworkAvailable(this)) this.openLocationPicker();
        }

        getBinder().setProjectNameRequired(projectNameRequired);
        SiteSurveyViewModel vm = getViewModel();
        final SiteSurveyStep1Activity activity = SiteSurveyStep1Activity.this;
        // The observers are registered after the fetch request. This ordering works because
        // LiveData hands its latest value to an observer that starts observing while the lifecycle
        // is active.
        vm.getProjectSurvey().observe(this, (survey) -> 
                onSurveyLoaded(activity, survey));
        getViewModel().getSubmitResult().observe(this, (result) -> 
            onSubmitResult(activity, result));
        getBinder().btnNext.setOnClickListener(clickListener);
        getBinder().llAdditionalInfoTitle.setOnClickListener(clickListener);
        getBinder().tilLocation.setEndIconOnClickListener((it) -> 
             onLocationIconClick(activity, it));
        
        // Collects the fields handed with btnNext to watchFieldsToEnableButton. The list mirrors
        // the first checks of validateInputs but leaves out address, which validateInputs still
        // requires.
        ArrayList<EditText> requiredFields = new ArrayList<>();
        if (projectNameRequired) requiredFields.add(getBinder().edtProjectName);
        requiredFields.add(getBinder().edtBuildingName);
        requiredFields.add(getBinder().edtContactPerson);
        requiredFields.add(getBinder().edtMobileNo);
        AppCompatButton btnNext = getBinder().btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "mBinder.btnNext");
        watchFieldsToEnableButton(requiredFields, btnNext);
    }
    
    /**
     * Collapses or expands the extra-info section. The arrow at 360 degrees looks the same as at
     * 0, and 180 flips it for the expanded state.
     */
    private final void toggleAdditionalInfo() {
        if (getBinder().llAdditionalInfo.getVisibility() == View.VISIBLE) {
            getBinder().llAdditionalInfo.setVisibility(View.GONE);
            getBinder().ivAdditionalInfoArrow.setRotation(360.0F);
        } else {
            getBinder().llAdditionalInfo.setVisibility(View.VISIBLE);
            getBinder().ivAdditionalInfoArrow.setRotation(180.0F);
        }
    }

    public final int getBuildingId() {
        return this.buildingId;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.latitude = value;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.longitude = value;
    }

    /**
     * Throws Kotlin's uninitialized-property exception if it is called before initViews has set
     * the binding.
     */
    public final SiteSurveyBinding getBinder() {
        SiteSurveyBinding binder = this.binder;
        if (binder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        }

        return binder;
    }

    public final void setBinder(SiteSurveyBinding value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.binder = value;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final int getQuickLinkType() {
        return this.quickLinkType;
    }

    /**
     * Like getBinder, this fails until initViews has assigned the view model.
     */
    public final SiteSurveyViewModel getViewModel() {
        SiteSurveyViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("siteSurveyViewModel");
        }

        return viewModel;
    }

    public final void setViewModel(SiteSurveyViewModel value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.viewModel = value;
    }

    public final String getMode() {
        return this.mode;
    }

    public final boolean isFromOfflineEdit() {
        return this.isFromOfflineEdit;
    }

    public final boolean isFromQuickLink() {
        return this.isFromQuickLink;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 carries the location picked on the map screen
        if (resultCode == 1001 && data != null) {
            // Branches on the result code. 1001 with a "locationBundle" refreshes the address data
            // and 1002 closes this screen; any other result is ignored here.
            if (data.getBundleExtra("locationBundle") != null) {
                latitude = "0.0";
                longitude = "0.0";
                city = "";
                state = "";
                postalCode = "";
                country = "";

                Bundle bundle = data.getBundleExtra("locationBundle");
                getBinder().edtAddress.setText(bundle.getString("address"));
                // getDouble yields 0.0 for a missing key. String.valueOf on a missing string gives
                // the text "null", which would then appear in the city, state, country or pincode
                // field.
                latitude = String.valueOf(bundle.getDouble("latitude"));
                longitude = String.valueOf(bundle.getDouble("longitude"));
                city = String.valueOf(bundle.getString("city"));
                state = String.valueOf(bundle.getString("state"));
                String stateCode = bundle.getString("stateCode");
                postalCode = String.valueOf(bundle.getString("postalCode"));
                country = String.valueOf(bundle.getString("country"));
                String address = bundle.getString("address");

                getBinder().edtCity.setText(city);
                getBinder().edtState.setText(state);
                getBinder().edtCountry.setText(country);
                getBinder().edtPincode.setText(postalCode);
                // A picked location unlocks the form and flips the additional-info section; if
                // that section is already open, this call hides it.
                getBinder().setEditable(true);
                getBinder().edtSurveyorName.setText(getLoginData().getName());
                toggleAdditionalInfo();
            }
        } else if (resultCode == 1002)
            finish();

        // The superclass handler runs after this screen's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back presses go to AppUtils under the same tag that onCreate registers, instead of the
        // default back behaviour.
        AppUtils.INSTANCE.finishActivity("SiteSurveyStep1Activity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers under the tag that onBackPressed uses, then reads the extras before initViews,
        // which depends on them.
        AppUtils.INSTANCE.registerActivity("SiteSurveyStep1Activity", this);
        readIntentExtras();
        initViews();
    }
}
