/*
 * Collects meter type, meter accuracy class, customer type, billing cycle and one bill row per
 * month for one building of a project, then submits them either through the view model or into the
 * local repository. onCreate registers the activity, reads the intent extras and then calls
 * initViews, which builds the option lists and month rows, binds the adapters, loads earlier data
 * and wires the observers and the click handler. The chosen options are kept as int id fields.
 * Dialog callbacks and applySurveyData set them, and the submit branch reads them. After changing
 * monthlyBills in place, the code calls notifyMonthlyBillChanged so the bill adapter redraws.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommonTagSelectionAdapter;
import app.adapter.MonthlyBillAdapter;

import app.attachments.FilterOption;
import app.attachments.SurveyRequest;

import app.databinding.SettingsFormBinding;

import app.decoration.AppUtils;

import app.dialog.SelectionDialog;

import app.model2.ElectricityBillDetail;
import app.model2.ElectricityBillDetailOffline;
import app.model2.SettingsUser;

import app.storage.ProjectRepository;

import app.viewmodel.SiteSurveyViewModel;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

import utils.ViewUtils;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Step 4 of the site survey: meter type, meter accuracy class, type of customer,
 * billing cycle and monthly bills. When editing, the survey is sent through
 * SiteSurveyViewModel; otherwise it is stored offline and the survey steps are closed.
 */
public final class SiteSurveyStep4Activity extends BaseActivity implements ItemClickListener2 {

    /**
     * Created in initViews and used for both loading (fetchSurveyData, getSurveyData) and saving
     * (updateSurvey, getSyncResult).
     */
    public SiteSurveyViewModel siteSurveyViewModel;
    public CommonTagSelectionAdapter adapterMonthlyCycle;
    public MonthlyBillAdapter adapterMonthlyBill;
    public SettingsFormBinding mBinder;
    /**
     * Set from the intent; when true, initViews loads the saved offline survey and applySurveyData
     * replaces the bill rows with its offline bills.
     */
    private boolean isFromOfflineEdit;
    /**
     * Set from the intent; after a successful sync it decides whether the costing screen or the
     * survey summary opens next.
     */
    private boolean isFromQuickLink;
    /**
     * Starts as twelve rows from populateMonths. Rows from loaded data can replace them. The
     * submit branch and buildMonthlyBillJson read them.
     */
    private ArrayList<ElectricityBillDetailOffline> monthlyBills;
    private ArrayList<FilterOption> meterTypes;
    private ArrayList<FilterOption> meterAccuracies;
    private ArrayList<FilterOption> customerTypes;
    private ArrayList<FilterOption> monthlyBillOptions;
    private ArrayList<FilterOption> billingYears;
    /**
     * Replaced by the "building_id" extra, which also falls back to 1; sent as a string in every
     * repository and view model call.
     */
    private int buildingId = 1;
    /**
     * 0 means no meter type chosen; id 4 is the "Other" entry that reveals the extra text row.
     */
    private int meterTypeId;
    private int meterAccuracyId;
    /**
     * 0 means no customer type chosen, which is what validateCustomerType tests before submitting.
     */
    private int customerTypeId;
    /**
     * Stays 0 until the cycle list is tapped or survey data is applied, where unknown or missing
     * values fall back to 1 (Monthly).
     */
    private int monthlyBillId;
    /**
     * Changed by the txtKW / txtKVA taps and by loaded survey data, and sent unchanged in the
     * SurveyRequest.
     */
    private int capacityUnit = 1; // 0 = KW, 1 = KVA
    /**
     * Both stay empty until readIntentExtras; origin equal to "edit" picks the online load and
     * submit path.
     */
    private String projectId = "";
    private String origin = "";

    /**
     * The lists are created here so the populate methods in initViews can append to them; they
     * hold no entries until onCreate runs.
     */
    public SiteSurveyStep4Activity() {
        monthlyBills = new ArrayList<>();
        meterTypes = new ArrayList<>();
        meterAccuracies = new ArrayList<>();
        customerTypes = new ArrayList<>();
        monthlyBillOptions = new ArrayList<>();
        billingYears = new ArrayList<>();
    }

    /**
     * Fills the fixed choices for each selection dialog. Lookups match by id, not position:
     * customer types use ids 3001 to 3006, so id 3003 sits at index 2. Meter type and accuracy
     * both use id 4 for the "Other" entry.
     */
    private void populateOptionLists() {
        meterTypes.add(new FilterOption(1, "3-, 4-wire, CT-operated", "3-, 4-wire, CT-operated", false, 0, null, null, null, 224, null));
        meterTypes.add(new FilterOption(2, "3-, 4-wire, Direct-connected", "3-, 4-wire, Direct-connected", false, 0, null, null, null, 224, null));
        meterTypes.add(new FilterOption(3, "1-, 2-wire", "1-, 2-wire", false, 0, null, null, null, 224, null));
        meterTypes.add(new FilterOption(4, "Other (Please Specify)", "Other (Please Specify)", false, 0, null, null, null, 224, null));

        meterAccuracies.add(new FilterOption(1, "1s", "1s", false, 0, null, null, null, 224, null));
        meterAccuracies.add(new FilterOption(2, "0.5s", "0.5s", false, 0, null, null, null, 224, null));
        meterAccuracies.add(new FilterOption(3, "0.2s", "0.2s", false, 0, null, null, null, 224, null));
        meterAccuracies.add(new FilterOption(4, "Other (Please Specify)", "Other (Please Specify)", false, 0, null, null, null, 224, null));

        customerTypes.add(new FilterOption(3001, "Residential", "Residential", false, 0, null, null, null, 224, null));
        customerTypes.add(new FilterOption(3002, "Commercial", "Commercial", false, 0, null, null, null, 224, null));
        customerTypes.add(new FilterOption(3003, "Industrial", "Industrial", false, 0, null, null, null, 224, null));
        customerTypes.add(new FilterOption(3004, "Government", "Government", false, 0, null, null, null, 224, null));
        customerTypes.add(new FilterOption(3005, "Non-profit educational institute", "Non-profit educational institute", false, 0, null, null, null, 224, null));
        customerTypes.add(new FilterOption(3006, "Social sectors like hospital", "Social sectors like hospital", false, 0, null, null, null, 224, null));

        // Id 1 is the fallback cycle chosen by selectDefaultMonthlyBill.
        monthlyBillOptions.add(new FilterOption(1, "Monthly", "Monthly", false, 0, null, null, null, 224, null));
        monthlyBillOptions.add(new FilterOption(2, "Bi-monthly", "Bi-monthly", false, 0, null, null, null, 224, null));

        // Of the lists filled here, only billingYears is cleared first, so calling this again
        // duplicates the other four.
        billingYears.clear();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Ids count back from the current year: in year Y, id 1 is Y, id 2 is Y-1 and id 3 is Y-2.
        billingYears.add(new FilterOption(1, String.valueOf(currentYear), String.valueOf(currentYear), false, 0, null, null, null, 224, null));
        billingYears.add(new FilterOption(2, String.valueOf(currentYear - 1), String.valueOf(currentYear - 1), false, 0, null, null, null, 224, null));
        billingYears.add(new FilterOption(3, String.valueOf(currentYear - 2), String.valueOf(currentYear - 2), false, 0, null, null, null, 224, null));
    }

    /**
     * Builds one empty bill row per month, January to December. Each row takes its month name from
     * string resources, has the current year, empty consumption and amount, and the building id as
     * text. It reads projectId and buildingId, so it must run after readIntentExtras.
     */
    private void populateMonths() {
        Calendar calendar = Calendar.getInstance();
        String currentYearStr = String.valueOf(calendar.get(Calendar.YEAR));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.january), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.february), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.march), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.april), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.may), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.june), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.july), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.august), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.september), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.october), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.november), currentYearStr, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new ElectricityBillDetailOffline(projectId, getString(R.string.december), currentYearStr, "", "", String.valueOf(buildingId)));
    }

    /**
     * Customer type is the only field checked before submit. On failure it puts the error on the
     * field, focuses it and scrolls to the top, and the caller returns without saving. The error
     * is cleared when a type is picked or loaded.
     */
    private boolean validateCustomerType() {
        if (customerTypeId == 0) {
            EditText field = getMBinder().edtTypeOfCustomer;
            field.setError(getString(R.string.error_select_customer_type));
            field.requestFocus();
            getMBinder().scrollView.fullScroll(View.FOCUS_UP);
            return false;
        }
        return true;
    }

    /**
     * Finishes all four survey step screens, this one included, by the names they registered
     * under; used after an offline save.
     */
    private void clearActivityStack() {
        AppUtils.INSTANCE.finishActivity("SiteSurveyStep4Activity");
        AppUtils.INSTANCE.finishActivity("SiteSurveyStep3Activity");
        AppUtils.INSTANCE.finishActivity("SiteSurveyStep2Activity");
        AppUtils.INSTANCE.finishActivity("SiteSurveyStep1Activity");
    }

    /**
     * A single listener serves six views and branches on the view id. It is assigned in the
     * instance initializer below, so it exists before initViews attaches it.
     */
    private final View.OnClickListener clickListener;

    { clickListener = view -> {
        // These locals are shared by the three dialog cases, which each fill them and then run the
        // same initialize-and-show call.
        SelectionDialog dialog;
        String defaultString;
        ArrayList<FilterOption> options;
        int i;
        SelectionListener selectionListener;
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (!validateCustomerType()) return;
                // Net metering is sent as "1" when Yes is checked and "0" otherwise.
                String netMetering = mBinder.rbYes.isChecked() ? "1" : "0";
                // starts from the default values, the fields are filled in below
                SurveyRequest surveyRequest = new SurveyRequest(null, null, null, null, null, 0, 0, 0, 0, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, -1, 1023,
                        null);
                surveyRequest.setMonthlyBillId(monthlyBillId);
                surveyRequest.setCustomerTypeId(customerTypeId);
                surveyRequest.setMeterAccuracyId(meterAccuracyId);
                surveyRequest.setMeterTypeId(meterTypeId);
                surveyRequest.setOtherMeterType(ViewUtils.getText(getMBinder().edtOtherMeterType));
                // A field holding only "." is sent as "0.0". Any other text is passed through
                // unchanged, so "5." stays "5.".
                String capacity = ViewUtils.getText(getMBinder().edtPVCapacity).equals(".") ? "0.0" : ViewUtils.getText(getMBinder().edtPVCapacity);
                surveyRequest.setPvCapacity(capacity);
                surveyRequest.setNetMetering(netMetering);
                surveyRequest.setDistributionCompany(ViewUtils.getViewText(getMBinder().edtDistrubutionCompany));
                // Connection type is always sent as 0 from this screen.
                surveyRequest.setConnectionType(0);
                surveyRequest.setCapacityUnit(capacityUnit);
                surveyRequest.setServiceNo(ViewUtils.getViewText(getMBinder().edtServiceNo));
                surveyRequest.setSanctionedLoad(ViewUtils.getText(getMBinder().edtSactionLoad));
                surveyRequest.setNotes(ViewUtils.getText(getMBinder().edtNotes));
                // Edit mode sends the bills as JSON together with the request through the view
                // model. The outcome comes back through the getSyncResult observer, so nothing is
                // stored locally here.
                if (origin.equals("edit")) {
                    String billJson = buildMonthlyBillJson(monthlyBills);
                    siteSurveyViewModel.updateSurvey(projectId, String.valueOf(buildingId), billJson, surveyRequest);
                    return;
                }
                // Offline path: clears any saved survey for this project and building, saves the
                // new one, and queues the project for sync under "sitesurvey_offline". It then
                // saves the bill rows, shows a toast and closes the step screens.
                ProjectRepository repo = new ProjectRepository(this);
                repo.clearSiteSurvey(String.valueOf(buildingId), projectId);
                repo.saveSiteSurvey(String.valueOf(buildingId), projectId, surveyRequest);
                repo.addPendingSync(projectId, "sitesurvey_offline");
                repo.saveElectricityBills(projectId, String.valueOf(buildingId), monthlyBills);
                ViewUtils.showToast(this, getString(R.string.str_survey_add_sucessfully));
                clearActivityStack();
                return;
            case R.id.edtTypeOfCustomer:
                dialog = new SelectionDialog();
                options = customerTypes;
                defaultString = getString(R.string.hint_select_type_of_customer);
                // The current id is passed to the dialog along with the options and hint; it is 0
                // when nothing has been chosen yet.
                i = customerTypeId;
                selectionListener = new SelectionListener() {
                    @Override
                    public void onItemSelected(int i, int id, String name) {
                        // id is stored as the customer type id and the label is shown. The error
                        // set by validateCustomerType is then cleared.
                        customerTypeId = id;
                        mBinder.edtTypeOfCustomer.setText(name);
                        mBinder.edtTypeOfCustomer.setError(null);
                    }

                    @Override
                    public void onResult(Bundle bundle) {
                    }
                };
                // The same call and the "dialog" tag are used for all four selection dialogs in
                // this class.
                SelectionDialog.initialize(dialog, this, options, defaultString, i, selectionListener, false, 32, null).show(getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtMeterAccuracy:
                dialog = new SelectionDialog();
                options = meterAccuracies;
                defaultString = getString(R.string.hint_enter_meter_accuracy_class);
                i = meterAccuracyId;
                selectionListener = new SelectionListener() {
                    @Override
                    public void onItemSelected(int i, int id, String name) {
                        meterAccuracyId = id;
                        mBinder.edtMeterAccuracy.setText(name);
                        // The "Other" text is cleared on every pick so text typed for an earlier
                        // "Other" choice does not remain; the row is shown only for id 4.
                        mBinder.edtOtherMeterAccuracy.setText("");
                        if (meterAccuracyId == 4) {
                            ViewUtils.show(mBinder.llOtherMeterAccuracy);
                        } else {
                            ViewUtils.hide(mBinder.llOtherMeterAccuracy);
                        }
                    }

                    @Override
                    public void onResult(Bundle bundle) {
                    }
                };
                SelectionDialog.initialize(dialog, this, options, defaultString, i, selectionListener, false, 32, null).show(getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtMeterType:
                dialog = new SelectionDialog();
                options = meterTypes;
                defaultString = getString(R.string.hint_enter_meter_type);
                i = meterTypeId;
                selectionListener = new SelectionListener() {
                    @Override
                    public void onItemSelected(int i, int id, String name) {
                        meterTypeId = id;
                        mBinder.edtMeterType.setText(name);
                        // Same pattern as meter accuracy: clear the free text, then show the
                        // "Other" row only when id 4 is picked.
                        mBinder.edtOtherMeterType.setText("");
                        if (meterTypeId == 4) {
                            ViewUtils.show(mBinder.llOtherMeterType);
                        } else {
                            ViewUtils.hide(mBinder.llOtherMeterType);
                        }
                    }

                    @Override
                    public void onResult(Bundle bundle) {
                    }
                };
                SelectionDialog.initialize(dialog, this, options, defaultString, i, selectionListener, false, 32, null).show(getSupportFragmentManager(), "dialog");
                return;
            // Choosing KW sets unit 0, hides the KVA label and shows the KW label; the KVA case
            // below does the reverse.
            case R.id.txtKW:
                capacityUnit = 0;
                ViewUtils.setVisible(mBinder.txtKVA, false);
                ViewUtils.setVisible(mBinder.txtKW, true);
                return;
            case R.id.txtKVA:
                capacityUnit = 1;
                ViewUtils.setVisible(mBinder.txtKVA, true);
                ViewUtils.setVisible(mBinder.txtKW, false);
        }
     }; }
     /**
      * requireNonNull makes a missing "isFrom" or "projectId" extra throw NullPointerException
      * during onCreate. The two flags default to false and building_id defaults to 1.
      */
     private void readIntentExtras() {
        if (getIntent() != null) {
            origin = Objects.requireNonNull(getIntent().getStringExtra("isFrom"));
            projectId = Objects.requireNonNull(getIntent().getStringExtra("projectId"));
            buildingId = getIntent().getIntExtra("building_id", 1);
            isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            // The quick link type is read, but its value is not stored.
            getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        }
    }

    /**
     * Order matters. The binding must exist before any view is used, and the lists and month rows
     * must be filled before the adapters are built. Loaded data then overwrites those defaults.
     */
    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_site_survey_step_4);
        setupToolbar(findViewById(R.id.toolbar), getResources().getString(R.string.str_title_site_survey_step_4), true);
        siteSurveyViewModel = new ViewModelProvider(this).get(SiteSurveyViewModel.class);
        // The activity is handed to the view model before any fetch or update call is made on it.
        siteSurveyViewModel.attach(this);
        populateOptionLists();
        populateMonths();
        adapterMonthlyCycle = new CommonTagSelectionAdapter(monthlyBillOptions, this);
        mBinder.rvMonthlyCycle.setAdapter(adapterMonthlyCycle);
        adapterMonthlyBill = new MonthlyBillAdapter(monthlyBills, this);
        mBinder.rvMonthlyBill.setAdapter(adapterMonthlyBill);
        notifyMonthlyBillChanged();

        if (origin.equals("edit")) {
            // Edit mode requests step "4" data for this building; the answer arrives through the
            // getSurveyData observer registered below.
            siteSurveyViewModel.fetchSurveyData(projectId, "4", String.valueOf(buildingId), "GET_PROJECT_SITE_SURVEY_DATA");
        } else if (isFromOfflineEdit) {
            // The offline survey is read synchronously from the repository; a null result leaves
            // the default fields and month rows in place.
            SettingsUser offline = new ProjectRepository(this).getSavedSurvey(projectId, String.valueOf(buildingId));
            if (offline != null) applySurveyData(offline);
        }

        siteSurveyViewModel.getSurveyData().observe(this, data -> {
            // Data with no survey id is ignored, so an empty response does not overwrite the
            // defaults.
            if (data == null || data.getSurveyId() == null || data.getSurveyId().isEmpty()) return;
            applySurveyData(data);
        });

        siteSurveyViewModel.getSyncResult().observe(this, result -> {
            // Only the exact result "ok" moves on; null, empty or any other value leaves the
            // screen open.
            if (result == null || result.isEmpty() || !"ok".equals(result)) return;
            // Quick link flow: finishes the detail screen and steps 1 to 3, then opens the costing
            // screen with the project id, an empty name and the quick link flag.
            if (isFromQuickLink()) {
                AppUtils utils = AppUtils.INSTANCE;
                utils.finishActivity("SiteSurveyDetailActivity");
                utils.finishActivity("SiteSurveyStep1Activity");
                utils.finishActivity("SiteSurveyStep2Activity");
                utils.finishActivity("SiteSurveyStep3Activity");
                Intent quickLink = new Intent();
                quickLink.putExtra("project_id", projectId);
                quickLink.putExtra("projectName", "");
                quickLink.putExtra("isFromQuickLink", isFromQuickLink());
                ViewUtils.openActivity(this, CommercialStep1CostingActivity.class, true, quickLink, 0);
                return;
            }
            // The normal flow clears the view model state and then opens the survey summary for
            // this project.
            siteSurveyViewModel.clearState();
            Intent out = new Intent();
            out.putExtra("project_id", projectId);
            ViewUtils.openActivity(this, CustomizeSurveySummaryActivity.class, false, out, 0);
        });

        // The same clickListener is attached to every clickable view here, and it branches on the
        // view id.
        mBinder.btnSubmit.setOnClickListener(clickListener);
        mBinder.edtMeterType.setOnClickListener(this.clickListener);
        mBinder.edtMeterAccuracy.setOnClickListener(this.clickListener);
        mBinder.edtTypeOfCustomer.setOnClickListener(this.clickListener);
        mBinder.txtKW.setOnClickListener(this.clickListener);
        mBinder.txtKVA.setOnClickListener(this.clickListener);
    }

    /**
     * Returns the list position whose id equals customerTypeId, or 0 when none matches, so an
     * unknown id shows the first label. Example: 3003 gives index 2, "Industrial".
     */
    private int findCustomerTypeIndex() {
        for (int i = 0; i < customerTypes.size(); i++) {
            if (customerTypeId == customerTypes.get(i).getId()) return i;
        }
        return 0;
    }

    /**
     * Same lookup for meterAccuracyId; an unknown id also falls back to index 0.
     */
    private int findMeterAccuracyIndex() {
        for (int i = 0; i < meterAccuracies.size(); i++) {
            if (meterAccuracyId == meterAccuracies.get(i).getId()) return i;
        }
        return 0;
    }

    /**
     * Same lookup for meterTypeId; an unknown id also falls back to index 0.
     */
    private int findMeterTypeIndex() {
        for (int i = 0; i < meterTypes.size(); i++) {
            if (meterTypeId == meterTypes.get(i).getId()) return i;
        }
        return 0;
    }

    /**
     * Copies a loaded survey into the fields and views. Ids that arrive as text are parsed as
     * double and truncated, so "2.0" becomes 2. Text that is not a number throws here, except for
     * the monthly bill id, which is parsed inside a try.
     */
    private void applySurveyData(SettingsUser surveySettings) {
        // netMetering holds the list index returned by each find method here, not the net metering
        // value.
        int netMetering;
        mBinder.setUser(surveySettings);
        // Applied only for a positive id. Example: "4" selects "Other (Please Specify)", empties
        // the other-type field and shows its row.
        if (surveySettings.getMeterTypeId() != null && !surveySettings.getMeterTypeId().isEmpty() && ((int) Double.parseDouble(surveySettings.getMeterTypeId())) > 0) {
            meterTypeId = (int) Double.parseDouble(surveySettings.getMeterTypeId());
            netMetering = findMeterTypeIndex();
            mBinder.edtMeterType.setText(meterTypes.get(netMetering).getLabel());
            mBinder.edtOtherMeterType.setText("");
            if (meterTypeId == 4) {
                ViewUtils.show(mBinder.llOtherMeterType);
            } else {
                ViewUtils.hide(mBinder.llOtherMeterType);
            }
        }

        // Unlike meter type, the other-accuracy text is not cleared here; only the row's
        // visibility follows id 4.
        if (surveySettings.getMeterAccuracyId() != null && !surveySettings.getMeterAccuracyId().isEmpty() && (int) Double.parseDouble(surveySettings.getMeterAccuracyId()) > 0) {
            meterAccuracyId = (int) Double.parseDouble(surveySettings.getMeterAccuracyId());
            netMetering = findMeterAccuracyIndex();
            mBinder.edtMeterAccuracy.setText(meterAccuracies.get(netMetering).getLabel());
            if (meterAccuracyId == 4) {
                ViewUtils.show(mBinder.llOtherMeterAccuracy);
            } else {
                ViewUtils.hide(mBinder.llOtherMeterAccuracy);
            }
        }

        // Customer type comes as an int. A positive value also clears any validation error left on
        // the field.
        if (surveySettings.getCustomerTypeId() > 0) {
            customerTypeId = surveySettings.getCustomerTypeId();
            netMetering = findCustomerTypeIndex();
            mBinder.edtTypeOfCustomer.setText(customerTypes.get(netMetering).getLabel());
            mBinder.edtTypeOfCustomer.setError(null);
        }

        if (surveySettings.getCapacityUnit() != null && !surveySettings.getCapacityUnit().isEmpty()) {
            // 1 shows the KVA label. Any other value shows the KW label, so "0" gives KW.
            capacityUnit = (int) Double.parseDouble(surveySettings.getCapacityUnit());
            ViewUtils.setVisible(mBinder.txtKVA, capacityUnit == 1);
            ViewUtils.setVisible(mBinder.txtKW, capacityUnit != 1);
        }

        // String.valueOf lets this compare the value as text: exactly "1" checks Yes, and anything
        // else, including a null value, checks No.
        if (String.valueOf(surveySettings.getNetMetering()).equals("1")) {
            mBinder.rbYes.setChecked(true);
            mBinder.rbNo.setChecked(false);
        } else {
            mBinder.rbYes.setChecked(false);
            mBinder.rbNo.setChecked(true);
        }

        // Example: "2" selects Bi-monthly at index 1. An unknown id such as "5", text that does
        // not parse, or empty text all fall back to Monthly (id 1).
        if (!surveySettings.getMonthlyBillId().isEmpty()) {
            try {
                monthlyBillId = (int) Double.parseDouble(surveySettings.getMonthlyBillId());
                if (selectMonthlyBillIndex() == -1) selectDefaultMonthlyBill();
            } catch (Exception e) {
                selectDefaultMonthlyBill();
            }
        } else {
            selectDefaultMonthlyBill();
        }

        // The cycle adapter is refreshed because the selected flags on monthlyBillOptions may have
        // changed above.
        adapterMonthlyCycle.notifyDataSetChanged();

        // Server bill rows replace the twelve default rows only when at least one is present; each
        // is copied with this screen's project and building ids.
        if (surveySettings.getBillData() != null && surveySettings.getBillData().getBills() != null &&
                surveySettings.getBillData().getBills().size() > 0) {
            monthlyBills.clear();
            for (ElectricityBillDetail bill : surveySettings.getBillData().getBills()) {
                monthlyBills.add(new ElectricityBillDetailOffline(projectId, bill.getMonth(), bill.getYear(),
                        bill.getPowerConsume(), bill.getBillAmount(), String.valueOf(buildingId)));
            }
        }

        // This runs after the server rows, so saved offline bills win. Unlike the block above, it
        // has no null check on getBillData.
        if (isFromOfflineEdit) {
            monthlyBills.clear();
            monthlyBills.addAll(surveySettings.getBillData().getOfflineBills());
        }

        notifyMonthlyBillChanged();
    }

    /**
     * Clears the selected flag on each option it passes and marks the one whose id equals
     * monthlyBillId, then shows the bill section. It returns that position, or -1 when no id
     * matches.
     */
    private int selectMonthlyBillIndex() {
        for (int i = 0; i < monthlyBillOptions.size(); i++) {
            monthlyBillOptions.get(i).setSelected(false);
            if (monthlyBillId == monthlyBillOptions.get(i).getId()) {
                monthlyBillOptions.get(i).setSelected(true);
                ViewUtils.show(mBinder.llMonthlyBill);
                return i;
            }
        }
        return -1;
    }

    /**
     * Falls back to the first cycle option, id 1, and shows the bill section.
     */
    private void selectDefaultMonthlyBill() {
        monthlyBillId = 1;
        monthlyBillOptions.get(0).setSelected(true);
        ViewUtils.show(mBinder.llMonthlyBill);
    }

    /**
     * Despite its name, this returns the id of the billing year whose value equals the year, not
     * its position, or -1 when none does. Example: year Y-1 gives 2. If several entries match, the
     * last one wins.
     */
    private int findBillingYearIndex(String year) {
        int selected = -1;
        for (int i = 0; i < billingYears.size(); i++) {
            if (year.equals(billingYears.get(i).getValue())) {
                selected = billingYears.get(i).getId();
            }
        }
        return selected;
    }

    /**
     * Builds {"ElectricityBillDetails":[{"month","year","power_consume","bill_amount"}, ...]} with
     * one object per row in list order. A null or empty list returns "", and a JSONException is
     * printed and also returns "".
     */
    public String buildMonthlyBillJson(ArrayList<ElectricityBillDetailOffline> bills) {
        try {
            JSONArray array = new JSONArray();
            JSONObject jsonObj = new JSONObject();
            if (bills != null && bills.size() != 0) {
                for (int i = 0; i < bills.size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("month", bills.get(i).getMonth());
                    item.put("year", bills.get(i).getYear());
                    item.put("power_consume", bills.get(i).getPowerConsume());
                    item.put("bill_amount", bills.get(i).getBillAmount());
                    array.put(item);
                }
                jsonObj.put("ElectricityBillDetails", array);
                return jsonObj.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public MonthlyBillAdapter getAdapterMonthlyBill() {
        return adapterMonthlyBill;
    }

    public CommonTagSelectionAdapter getAdapterMonthlyCycle() {
        return adapterMonthlyCycle;
    }

    public ArrayList<FilterOption> getCustomerTypes() {
        return customerTypes;
    }

    public ArrayList<FilterOption> getMeterAccuracies() {
        return meterAccuracies;
    }

    public ArrayList<FilterOption> getMeterTypes() {
        return meterTypes;
    }

    public ArrayList<ElectricityBillDetailOffline> getMonthlyBills() {
        return monthlyBills;
    }

    public ArrayList<FilterOption> getBillingYears() {
        return billingYears;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public SettingsFormBinding getMBinder() {
        return mBinder;
    }

    public int getCapacityUnit() {
        return capacityUnit;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getMonthlyBillId() {
        return monthlyBillId;
    }

    public int getCustomerTypeId() {
        return customerTypeId;
    }

    public int getMeterAccuracyId() {
        return meterAccuracyId;
    }

    public int getMeterTypeId() {
        return meterTypeId;
    }

    public SiteSurveyViewModel getSiteSurveyViewModel() {
        return siteSurveyViewModel;
    }

    public String getOrigin() {
        return origin;
    }

    public boolean isFromQuickLink() {
        return isFromQuickLink;
    }

    public void setMeterTypeId(int meterTypeId) {
        this.meterTypeId = meterTypeId;
    }

    public void setSiteSurveyViewModel(SiteSurveyViewModel siteSurveyViewModel) {
        this.siteSurveyViewModel = siteSurveyViewModel;
    }

    public void setAdapterMonthlyBill(MonthlyBillAdapter adapterMonthlyBill) {
        this.adapterMonthlyBill = adapterMonthlyBill;
    }

    public void setAdapterMonthlyCycle(CommonTagSelectionAdapter adapterMonthlyCycle) {
        this.adapterMonthlyCycle = adapterMonthlyCycle;
    }

    public void setMBinder(SettingsFormBinding mBinder) {
        this.mBinder = mBinder;
    }

    public void setCapacityUnit(int capacityUnit) {
        this.capacityUnit = capacityUnit;
    }

    public void setCustomerTypeId(int customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public void setMeterAccuracyId(int meterAccuracyId) {
        this.meterAccuracyId = meterAccuracyId;
    }

    /**
     * Request code 201 means a bill row was tapped and opens the year dialog for that row. Code
     * 8000 is treated as a cycle tap, where position indexes monthlyBillOptions. Any other code
     * only refreshes the bill list.
     */
    @Override
    public void onItemClick(int position, int requestCode) {
        if (requestCode != 201) {
            if (requestCode == 8000) {
                monthlyBillId = monthlyBillOptions.get(position).getId();
                ViewUtils.show(mBinder.llMonthlyBill);
            }
        } else {
            // -1 is passed to the dialog when the row has no year; otherwise the row's year is
            // looked up in billingYears.
            int selected = -1;
            if (monthlyBills.get(position).getYear() != null && !monthlyBills.get(position).getYear().isEmpty()) {
                selected = findBillingYearIndex(monthlyBills.get(position).getYear());
            }
            SelectionDialog dialog = new SelectionDialog();
            SelectionDialog.initialize(dialog, this, billingYears, getString(R.string.hint_select_billing_cycle), selected, new SelectionListener() {
                @Override
                public void onItemSelected(int i, int id, String name) {
                    // The tapped row takes the value at the chosen dialog position, such as the
                    // text of the current year, and the list is redrawn.
                    monthlyBills.get(position).setYear(billingYears.get(i).getValue());
                    notifyMonthlyBillChanged();
                }

                @Override
                public void onResult(Bundle bundle) {
                }
            }, false, 32, null).show(getSupportFragmentManager(), "dialog");
        }

        // Runs for every request code, right after the year dialog is shown and before any year is
        // picked.
        notifyMonthlyBillChanged();
    }

    /**
     * Paging is not used on this screen.
     */
    @Override
    public void onLoadMore(int i) {
    }

    /**
     * The bill adapter is redrawn in full, since rows can be replaced, cleared or edited in place.
     */
    private void notifyMonthlyBillChanged() {
        adapterMonthlyBill.notifyDataSetChanged();
    }

    /**
     * Back finishes only this screen through the activity registry; super.onBackPressed is not
     * called.
     */
    @Override
    public void onBackPressed() {
        AppUtils.INSTANCE.finishActivity("SiteSurveyStep4Activity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.INSTANCE.registerActivity("SiteSurveyStep4Activity", this);
        readIntentExtras();
        initViews();
    }

}
