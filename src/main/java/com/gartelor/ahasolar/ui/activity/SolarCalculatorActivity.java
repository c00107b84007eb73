/*
 * Runs a three-step form that collects a solar project's name, customer, category, roof area,
 * consumption, bill, backup source and location, then submits it through SolarCalculatorViewModel
 * as a new project or as an update to an existing one. onCreate reads the intent to fix the mode
 * and project id, then initViews builds the binding, the view model, the option lists and the
 * listeners. In add mode it opens a map for a location; in edit mode it asks the view model for
 * the project. Every click goes through handleClick, which validates each step before moving on,
 * and three LiveData observers handle loaded categories, loaded project details and the submit
 * result. Category, backup type, area unit and the address parts live in fields shared by the
 * dialogs, the category grid, the map result and the request builder.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CategoryAdapter;
import app.attachments.FilterOption;
import app.attachments.ModulePermissions;
import app.databinding.ActivitySolarCalculatorBinding;
import app.decoration.AppUtils;
import app.dialog.SelectionDialog;
import utils.ViewUtils;
import listener.ItemClickListener2;
import app.listener.SelectionListener;
import app.media.BaseActivity;
import app.model.ProjectItem;
import app.model2.BillCategoryResponse;
import app.model2.ProjectDetailResponse;
import app.model2.SelectableIconItem;
import app.model2.SubmitResult;
import app.viewmodel.SolarCalculatorViewModel;

import com.greensolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SolarCalculatorActivity
    extends BaseActivity
    implements ItemClickListener2 {
    /**
     * One listener is shared by every clickable view and routes to the static handleClick, which
     * switches on the view id.
     */
    private final View.OnClickListener clickListener = view -> handleClick(this, view);

    private boolean isFromSuryaGujarat;

    /**
     * Holds "2001" while the meter toggle is selected and "2002" while the feet toggle is
     * selected, and is sent as area_type.
     */
    private String areaUnit;

    /**
     * Holds the id of the chosen backup option (0, 1 or 2 from initViews). Only 0 lets
     * validateHours pass with empty hours.
     */
    private int backupType;

    /**
     * Holds -1 until a category is picked from the source dialog, the customer-type grid or loaded
     * data, and validateStepOne refuses -1.
     */
    private int category;

    /**
     * Kept as strings because they go into the request map as they are. They are parsed to double
     * only for the distance check in add mode.
     */
    private String latitude;

    private String longitude;

    public ActivitySolarCalculatorBinding binding;

    private String projectId;

    /**
     * Either "add" or "edit" in the branches below. It starts as "add" but readIntentExtras always
     * replaces it with the required isFrom extra.
     */
    private String mode;

    private int step;

    private String city;

    private String state;

    private String stateCode;

    private String postalCode;

    private String country;

    private String landmark;

    public CategoryAdapter adapter;

    /**
     * Backs the category grid; each item's id (3001 to 3005) is the value written to category when
     * its tile is tapped.
     */
    private final ArrayList<SelectableIconItem> customerTypes;

    public SolarCalculatorViewModel viewModel;

    /**
     * Filled from the view model's bill categories in onSourcesLoaded, and stays empty until they
     * arrive, so the source dialog shows a toast instead.
     */
    private final ArrayList<FilterOption> sources;

    private final ArrayList<FilterOption> backupTypes;

    /**
     * These defaults are what a fresh form submits if the user never changes them: meter units, no
     * backup, no category, and coordinates "0.0" until the map returns.
     */
    public SolarCalculatorActivity() {
        sources = new ArrayList<FilterOption>();
        customerTypes = new ArrayList<SelectableIconItem>();
        backupTypes = new ArrayList<FilterOption>();
        mode = "add";
        projectId = "";
        step = 1;
        category = -1;
        areaUnit = "2001";
        latitude = "0.0";
        longitude = "0.0";
        city = "";
        state = "";
        stateCode = "";
        postalCode = "";
        country = "";
        landmark = "";
    }

    /**
     * Keeps the field and the binding's step in sync; the layout reads the bound value, so setting
     * only the field would not switch the visible step.
     */
    private final void setStep(int step) {
        this.step = step;
        this.getBinding().setStep(this.step);
    }

    /**
     * Checks fields in order and stops at the first failure, which is shown either inline on the
     * field or as a toast. Customer name and mobile are required only for a logged-in user, and a
     * category must always be chosen.
     */
    private final boolean validateStepOne() {
        EditText projectName = this.getBinding().edtProjectName;
        Intrinsics.checkNotNullExpressionValue(projectName, "mBinder.edtProjectName");
        CharSequence projectNameText = ViewUtils.getText(projectName);
        EditText errorField;
        String error;
        String errorExpression;
        if (projectNameText == null || projectNameText.length() == 0) {
            errorField = this.getBinding().edtProjectName;
            Intrinsics.checkNotNullExpressionValue(errorField, "mBinder.edtProjectName");
            error = this.getString(R.string.error_project_name);
            errorExpression = "getString(R.string.error_project_name)";
        } else {
            EditText customerName = this.getBinding().edtName;
            Intrinsics.checkNotNullExpressionValue(customerName, "mBinder.edtName");
            CharSequence customerNameText = ViewUtils.getText(customerName);
            // Passes when the name is filled or the user is logged out. It falls through to the
            // customer-name error only when a logged-in user left the name empty.
            if ((customerNameText != null && customerNameText.length() != 0) || !this.getLoginData().isLoggedIn()) {
                if (this.getLoginData().isLoggedIn()) {
                    EditText mobileNo = this.getBinding().edtMobileNo;
                    Intrinsics.checkNotNullExpressionValue(mobileNo, "mBinder.edtMobileNo");
                    // ViewUtils.isValidMobile is relied on to report its own error, so this branch
                    // just returns false.
                    if (!ViewUtils.isValidMobile(mobileNo, this)) {
                        return false;
                    }
                }

                if (this.category == -1) {
                    String categoryError = this.getString(R.string.error_category);
                    Intrinsics.checkNotNullExpressionValue(categoryError, "getString(R.string.error_category)");
                    ViewUtils.showToast(this, categoryError);
                    return false;
                }

                return true;
            }

            errorField = this.getBinding().edtName;
            Intrinsics.checkNotNullExpressionValue(errorField, "mBinder.edtName");
            error = this.getString(R.string.error_please_enter_customer_name);
            errorExpression = "getString(R.string.error_please_enter_customer_name)";
        }

        Intrinsics.checkNotNullExpressionValue(error, errorExpression);
        ViewUtils.showError(errorField, error);
        return false;
    }

    /**
     * Roof area, monthly units and monthly bill must all be non-empty, checked in that order, and
     * the first empty one gets an inline error. Only emptiness is checked here, not the numeric
     * value.
     */
    private final boolean validateStepTwo() {
        EditText roofTopArea = this.getBinding().edtRoofTopArea;
        Intrinsics.checkNotNullExpressionValue(roofTopArea, "mBinder.edtRoofTopArea");
        CharSequence roofTopAreaText = ViewUtils.getText(roofTopArea);
        String error;
        if (roofTopAreaText == null || roofTopAreaText.length() == 0) {
            roofTopArea = this.getBinding().edtRoofTopArea;
            Intrinsics.checkNotNullExpressionValue(roofTopArea, "mBinder.edtRoofTopArea");
            error = this.getString(R.string.error_enter_rooftop_area);
            Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error_enter_rooftop_area)");
            ViewUtils.showError(roofTopArea, error);
            return false;
        }

        EditText monthlyConsumed = this.getBinding().edtMonthlyConsumed;
        Intrinsics.checkNotNullExpressionValue(monthlyConsumed, "mBinder.edtMonthlyConsumed");
        CharSequence monthlyConsumedText = ViewUtils.getText(monthlyConsumed);
        if (monthlyConsumedText == null || monthlyConsumedText.length() == 0) {
            monthlyConsumed = this.getBinding().edtMonthlyConsumed;
            Intrinsics.checkNotNullExpressionValue(monthlyConsumed, "mBinder.edtMonthlyConsumed");
            error = this.getString(R.string.error_enter_unit);
            Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error_enter_unit)");
            ViewUtils.showError(monthlyConsumed, error);
            return false;
        }

        EditText monthlyBill = this.getBinding().edtMonthlyBill;
        Intrinsics.checkNotNullExpressionValue(monthlyBill, "mBinder.edtMonthlyBill");
        CharSequence monthlyBillText = ViewUtils.getText(monthlyBill);
        if (monthlyBillText != null && monthlyBillText.length() != 0) {
            return true;
        }

        monthlyBill = this.getBinding().edtMonthlyBill;
        Intrinsics.checkNotNullExpressionValue(monthlyBill, "mBinder.edtMonthlyBill");
        error = this.getString(R.string.error_enter_monthly_bill);
        Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error_enter_monthly_bill)");
        ViewUtils.showError(monthlyBill, error);
        return false;
    }

    /**
     * Hours are required only when a backup other than the first option (id 0) is chosen. With
     * backupType 0 this returns true even if the field is empty.
     */
    private final boolean validateHours() {
        if (this.backupType != 0) {
            EditText hours = this.getBinding().edtHours;
            Intrinsics.checkNotNullExpressionValue(hours, "mBinder.edtHours");
            CharSequence hoursText = ViewUtils.getText(hours);
            if (hoursText == null || hoursText.length() == 0) {
                hours = this.getBinding().edtHours;
                Intrinsics.checkNotNullExpressionValue(hours, "mBinder.edtHours");
                String error = this.getString(R.string.error_enter_hours);
                Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error_enter_hours)");
                ViewUtils.showError(hours, error);
                return false;
            }
        }
        return true;
    }

    /**
     * Static so the field lambda can pass the activity in explicitly. The next buttons set the
     * done flags before changing step, while the step tabs below only change step after the same
     * validation.
     */
    private static final void handleClick(SolarCalculatorActivity solarCalculatorActivity, View v) {
        switch (v.getId()) {
            case R.id.btnNextStep1:
                if (solarCalculatorActivity.validateStepOne()) {
                    solarCalculatorActivity.getBinding().setStepOneDone(true);
                    solarCalculatorActivity.setStep(2);
                }
                break;
            case R.id.btnNextStep2:
                if (solarCalculatorActivity.validateStepTwo()) {
                    solarCalculatorActivity.getBinding().setStepTwoDone(true);
                    solarCalculatorActivity.setStep(3);
                }
                break;
            case R.id.btnSubmit:
                if (solarCalculatorActivity.validateHours()) {
                    // The submitting flag is raised before the request is built and sent, and the
                    // result observer handles what follows.
                    solarCalculatorActivity.getBinding().setSubmitting(true);
                    // LinkedHashMap keeps keys in insertion order. A second put with the same key
                    // would replace the value but keep its first position.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    EditText field = solarCalculatorActivity.getBinding().edtProjectName;
                    Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtProjectName");
                    params.put("proj_name", ViewUtils.getText(field));
                    params.put("lat", solarCalculatorActivity.getLatitude());
                    params.put("lon", solarCalculatorActivity.getLongitude());
                    params.put("c_type", String.valueOf(solarCalculatorActivity.getCategory()));
                    field = solarCalculatorActivity.getBinding().edtRoofTopArea;
                    Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtRoofTopArea");
                    params.put("roof_area", ViewUtils.getText(field));
                    params.put("area_type", solarCalculatorActivity.getAreaUnit());
                    field = solarCalculatorActivity.getBinding().edtMonthlyBill;
                    Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtMonthlyBill");
                    params.put("bill", ViewUtils.getText(field));
                    field = solarCalculatorActivity.getBinding().edtMonthlyConsumed;
                    Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtMonthlyConsumed");
                    params.put("energy_con", ViewUtils.getText(field));
                    params.put("backup_type", String.valueOf(solarCalculatorActivity.getBackupType()));
                    field = solarCalculatorActivity.getBinding().edtHours;
                    Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtHours");
                    params.put("hours", ViewUtils.getText(field));
                    field = solarCalculatorActivity.getBinding().edtName;
                    Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtName");
                    params.put("customer_name", ViewUtils.getText(field));
                    field = solarCalculatorActivity.getBinding().edtMobileNo;
                    Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtMobileNo");
                    params.put("customer_mobile", ViewUtils.getText(field));
                    String value;
                    String key;
                    // Only new projects send location and address fields, along with
                    // userlat/userlong copies of the picked coordinates. An edit sends just
                    // proj_id, so the server record is identified by the id from the intent.
                    if (Intrinsics.areEqual(solarCalculatorActivity.getMode(), "add")) {
                        // Paper returns the given default "0.0" when nothing is stored under the
                        // key, so the comparison then runs against coordinates 0,0.
                        Object savedLat = Paper.book().read("lat", "0.0");
                        Intrinsics.checkNotNullExpressionValue(savedLat, "book().read(AppConstant.LAT, \"0.0\")");
                        double savedLatitude = Double.parseDouble((String) savedLat);
                        Object savedLon = Paper.book().read("lon", "0.0");
                        Intrinsics.checkNotNullExpressionValue(savedLon, "book().read(AppConstant.LON, \"0.0\")");
                        // A picked location more than half a mile from the stored one counts as entered by hand
                        params.put("location_flag", solarCalculatorActivity.distanceMiles(savedLatitude, Double.parseDouble((String) savedLon), Double.parseDouble(solarCalculatorActivity.getLatitude()), Double.parseDouble(solarCalculatorActivity.getLongitude())) > 0.5D ? "manual" : "auto");
                        field = solarCalculatorActivity.getBinding().edtAddress;
                        Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtAddress");
                        params.put("address", ViewUtils.getText(field));
                        params.put("city", solarCalculatorActivity.getCity());
                        params.put("state", solarCalculatorActivity.getState());
                        params.put("state_short_name", solarCalculatorActivity.getStateCode());
                        params.put("pincode", solarCalculatorActivity.getPostalCode());
                        params.put("country", solarCalculatorActivity.getCountry());
                        params.put("landmark", solarCalculatorActivity.getLandmark());
                        params.put("userlat", solarCalculatorActivity.getLatitude());
                        value = solarCalculatorActivity.getLongitude();
                        key = "userlong";
                    } else {
                        value = solarCalculatorActivity.getProjectId();
                        key = "proj_id";
                    }

                    // The last put is userlong in add mode or proj_id in edit mode, chosen by the
                    // branch above.
                    params.put(key, value);
                    solarCalculatorActivity.getViewModel().submit(params);
                }
                break;
            case R.id.edtBackupType:
                // The backup-type dialog is gated on the local backup list, which initViews fills.
                if (solarCalculatorActivity.getBackupTypes().size() > 0) {
                    String title = solarCalculatorActivity.getString(R.string.hint_select_backup_type);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_backup_type)");
                    // The dialog is seeded with the current backupType so the current choice can
                    // be shown as selected. The listener copies the picked id and label back into
                    // the field and the binding.
                    SelectionDialog.setup(new SelectionDialog(), solarCalculatorActivity, solarCalculatorActivity.getBackupTypes(), title, solarCalculatorActivity.getBackupType(), new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onItemSelected(int position, int id, String value) {
                            solarCalculatorActivity.setBackupType(id);
                            solarCalculatorActivity.getBinding().edtBackupType.setText(value);
                            // Hours entered for the previous backup type are cleared so they are
                            // not submitted with the new one.
                            solarCalculatorActivity.getBinding().edtHours.setText("");
                            solarCalculatorActivity.getBinding().setBackupType(solarCalculatorActivity.getBackupType());
                        }
                    }, false, 32, null).show(solarCalculatorActivity.getSupportFragmentManager(), "dialog");
                } else {
                    String error = solarCalculatorActivity.getString(R.string.error_select_source);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error_select_source)");
                    ViewUtils.showToast(solarCalculatorActivity, error);
                }
                break;
            case R.id.edtSource:
                if (solarCalculatorActivity.getSources().size() > 0) {
                    String title = solarCalculatorActivity.getString(R.string.hint_select_category);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_category)");
                    // Category is shared with the customer-type grid, so picking here overrides a
                    // tile tapped earlier and the reverse. The tiles' highlight is not changed
                    // here.
                    SelectionDialog.setup(new SelectionDialog(), solarCalculatorActivity, solarCalculatorActivity.getSources(), title, solarCalculatorActivity.getCategory(), new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onItemSelected(int position, int id, String value) {
                            solarCalculatorActivity.setCategory(id);
                            solarCalculatorActivity.getBinding().edtSource.setText(value);
                        }
                    }, false, 32, null).show(solarCalculatorActivity.getSupportFragmentManager(), "dialog");
                } else {
                    String error = solarCalculatorActivity.getString(R.string.error_select_source);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error_select_source)");
                    ViewUtils.showToast(solarCalculatorActivity, error);
                }
                break;
            // The two unit toggles act as a pair: each click sets areaUnit and highlights one
            // toggle while clearing the other.
            case R.id.txtAreaInFeet: {
                solarCalculatorActivity.setAreaUnit("2002");
                TextView areaInMeter = solarCalculatorActivity.getBinding().txtAreaInMeter;
                Intrinsics.checkNotNullExpressionValue(areaInMeter, "mBinder.txtAreaInMeter");
                ViewUtils.setTextSelected(areaInMeter, false);
                TextView areaInFeet = solarCalculatorActivity.getBinding().txtAreaInFeet;
                Intrinsics.checkNotNullExpressionValue(areaInFeet, "mBinder.txtAreaInFeet");
                ViewUtils.setTextSelected(areaInFeet, true);
                break;
            }
            case R.id.txtAreaInMeter: {
                solarCalculatorActivity.setAreaUnit("2001");
                TextView areaInMeter = solarCalculatorActivity.getBinding().txtAreaInMeter;
                Intrinsics.checkNotNullExpressionValue(areaInMeter, "mBinder.txtAreaInMeter");
                ViewUtils.setTextSelected(areaInMeter, true);
                TextView areaInFeet = solarCalculatorActivity.getBinding().txtAreaInFeet;
                Intrinsics.checkNotNullExpressionValue(areaInFeet, "mBinder.txtAreaInFeet");
                ViewUtils.setTextSelected(areaInFeet, false);
                break;
            }
            case R.id.txtStep1:
                solarCalculatorActivity.setStep(1);
                break;
            case R.id.txtStep2:
                // Reaching step 2 by tab needs step 1 to be valid, and step 3 needs both earlier
                // steps to be valid. Step 1 is always reachable.
                if (solarCalculatorActivity.validateStepOne()) {
                    solarCalculatorActivity.setStep(2);
                }
                break;
            case R.id.txtStep3:
                if (solarCalculatorActivity.validateStepOne() && solarCalculatorActivity.validateStepTwo()) {
                    solarCalculatorActivity.setStep(3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the double value of pi written out, which matches Math.PI.
     */
    private final double toRadians(double degrees) {
        return degrees * 3.141592653589793 / 180.0;
    }

    private final double toDegrees(double radians) {
        return radians * 180.0 / 3.141592653589793;
    }

    // Great-circle distance between two coordinates, in statute miles
    private final double distanceMiles(double lat1, double lng1, double lat2, double lng2) {
        // Spherical law of cosines: the cosine of the central angle. For example, two points on
        // the equator one degree of longitude apart give cos(1°).
        double distance = Math.sin(this.toRadians(lat1)) * Math.sin(this.toRadians(lat2)) + Math.cos(this.toRadians(lat1)) * Math.cos(this.toRadians(lat2)) * Math.cos(this.toRadians(lng1 - lng2));
        distance = Math.acos(distance);
        // Degrees of arc times 60 nautical miles per degree times 1.1515 statute miles per
        // nautical mile. One degree gives 1 × 60 × 1.1515 = 69.09 miles, so the 0.5 mile threshold
        // used on submit is about 0.0072 degrees.
        distance = this.toDegrees(distance) * 60 * 1.1515;
        return distance;
    }

    /**
     * Must run before initViews, which branches on mode and isFromSuryaGujarat. A missing isFrom
     * extra, or a missing project_id in edit mode, makes the null check throw.
     */
    private final void readIntentExtras() {
        if (this.getIntent() != null) {
            String isFrom = this.getIntent().getStringExtra("isFrom");
            Intrinsics.checkNotNull(isFrom);
            Intrinsics.checkNotNullExpressionValue(isFrom, "intent.getStringExtra(AppConstant.IS_FROM)!!");
            this.mode = isFrom;
            this.isFromSuryaGujarat = this.getIntent().getBooleanExtra("isFromSuryaGujarat", false);
            if (Intrinsics.areEqual(this.mode, "edit")) {
                String id = this.getIntent().getStringExtra("project_id");
                Intrinsics.checkNotNull(id);
                Intrinsics.checkNotNullExpressionValue(id, "intent.getStringExtra(AppConstant.PROJECT_ID)!!");
                this.projectId = id;
            }
        }
    }

    /**
     * Order matters here. The binding must be set before any getBinding call, and the view model
     * must be set before loading or observing. The backup options must exist before the field
     * shows the label of entry 0.
     */
    private final void initViews() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_solar_calculator);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_solar_calculator)");
        this.setBinding((ActivitySolarCalculatorBinding) contentBinding);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String title = this.getResources().getString(R.string.str_title_estimation_detail);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.str_title_estimation_detail)");
        this.setupToolbar(toolbar, title, true);
        // Pushes the initial backupType (0) to the binding before any selection is made.
        this.getBinding().setBackupType(this.backupType);
        this.setStep(1);
        ViewModel model = new ViewModelProvider(this).get(SolarCalculatorViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(SolarCalculatorViewModel::class.java)");
        this.setViewModel((SolarCalculatorViewModel) model);
        // attach passes this activity to the view model.
        this.getViewModel().attach(this);
        String name = this.getString(R.string.str_none);
        Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.str_none)");
        String label = this.getString(R.string.str_none);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.str_none)");
        // The three backup options use ids 0, 1 and 2, which are the values later stored in
        // backupType and sent as backup_type.
        this.backupTypes.add(new FilterOption(0, name, label, false, 0, null, null, null, 224, null));
        name = this.getString(R.string.str_diesel);
        Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.str_diesel)");
        label = this.getString(R.string.str_diesel);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.str_diesel)");
        this.backupTypes.add(new FilterOption(1, name, label, false, 0, null, null, null, 224, null));
        name = this.getString(R.string.str_inverter);
        Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.str_inverter)");
        label = this.getString(R.string.str_inverter);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.str_inverter)");
        this.backupTypes.add(new FilterOption(2, name, label, false, 0, null, null, null, 224, null));
        this.customerTypes.add(new SelectableIconItem(3001, "Residential", R.drawable.ic_cat_residential, false));
        this.customerTypes.add(new SelectableIconItem(3002, "Industrial", R.drawable.ic_cat_industrial, false));
        this.customerTypes.add(new SelectableIconItem(3003, "Commercial", R.drawable.ic_cat_commercial, false));
        this.customerTypes.add(new SelectableIconItem(3004, "Government", R.drawable.ic_cat_goverment, false));
        this.customerTypes.add(new SelectableIconItem(3005, "Agriculture", R.drawable.ic_cat_agriculture, false));
        // The adapter holds this activity as its ItemClickListener2, so tile taps come back
        // through onItemClick.
        this.setAdapture(new CategoryAdapter(this.customerTypes, this));
        this.getBinding().rvCategories.setHasFixedSize(true);
        this.getBinding().rvCategories.setAdapter(this.getAdapture());
        EditText backupTypeField = this.getBinding().edtBackupType;
        Intrinsics.checkNotNullExpressionValue(backupTypeField, "mBinder.edtBackupType");
        ViewUtils.setTextValue(backupTypeField, this.backupTypes.get(0).getLabel());
        // A new project starts by loading defaults and opening the map for a location, with
        // request code 1001. An edit loads the stored project instead, whose detail observer later
        // calls loadDefaults too.
        if (Intrinsics.areEqual(this.mode, "add")) {
            this.getViewModel().loadDefaults();
            Intent intent = new Intent();
            intent.putExtra("IS_CLOSE_SOLAR_CALCULATOR", true);
            ViewUtils.launchActivityForResult(this, CommonMapActivity.class, 1001, intent);
        } else {
            this.getViewModel().loadProject(this.projectId);
        }

        // Observers are registered after the load calls. LiveData delivers the latest value when
        // an observer becomes active, so a value posted in between is not lost.
        this.getViewModel().getSources().observe(this, response -> onSourcesLoaded(this, response));
        this.getViewModel().getProjectDetail().observe(this, detail -> onProjectDetailsLoaded(this, detail));
        this.getViewModel().getSubmitResult().observe(this, result -> onSubmitResult(this, result));
        // For this flow the backup card is hidden and the source field gets no click listener, so
        // category comes from onSourcesLoaded rather than from a dialog.
        if (this.isFromSuryaGujarat) {
            CardView backupTypeCard = this.getBinding().cardBackupType;
            Intrinsics.checkNotNullExpressionValue(backupTypeCard, "mBinder.cardBackupType");
            ViewUtils.hide(backupTypeCard);
        } else {
            this.getBinding().edtSource.setOnClickListener(this.clickListener);
        }

        this.getBinding().setMobileVisible(this.getLoginData().isLoggedIn());
        this.getBinding().btnSubmit.setOnClickListener(this.clickListener);
        this.getBinding().txtAreaInMeter.setOnClickListener(this.clickListener);
        this.getBinding().txtAreaInFeet.setOnClickListener(this.clickListener);
        this.getBinding().edtBackupType.setOnClickListener(this.clickListener);
        this.getBinding().btnSubmit.setOnClickListener(this.clickListener);
        this.getBinding().btnNextStep1.setOnClickListener(this.clickListener);
        this.getBinding().btnNextStep2.setOnClickListener(this.clickListener);
        this.getBinding().txtStep1.setOnClickListener(this.clickListener);
        this.getBinding().txtStep2.setOnClickListener(this.clickListener);
        this.getBinding().txtStep3.setOnClickListener(this.clickListener);
        // The location field's end icon reopens the map without the extra that the first launch
        // sets.
        this.getBinding().tilLocation.setEndIconOnClickListener(view -> openMap(this, view));
    }

    /**
     * Runs when bill categories arrive. Nothing happens for a null or empty response.
     */
    private static final void onSourcesLoaded(SolarCalculatorActivity solarCalculatorActivity, BillCategoryResponse response) {
        Intrinsics.checkNotNullParameter(solarCalculatorActivity, "solarCalculatorActivity");
        if (response != null && response.getBillCategory().size() > 0) {
            ViewUtils.updateList(solarCalculatorActivity.getSources(), response.getBillCategory());
            Collection<FilterOption> loaded = solarCalculatorActivity.getSources();
            if (loaded != null && !loaded.isEmpty()) {
                // In add mode a single available category is chosen automatically and shown. In
                // edit mode the category already set from project details is shown; while category
                // is still -1 no option matches and the field is left as it is.
                if (solarCalculatorActivity.getSources().size() == 1 && Intrinsics.areEqual(solarCalculatorActivity.getMode(), "add")) {
                    solarCalculatorActivity.setCategory(solarCalculatorActivity.getSources().get(0).getId());
                    EditText sourceField = solarCalculatorActivity.getBinding().edtSource;
                    Intrinsics.checkNotNullExpressionValue(sourceField, "mBinder.edtSource");
                    ViewUtils.setTextValue(sourceField, solarCalculatorActivity.getSources().get(0).getName());
                } else if (Intrinsics.areEqual(solarCalculatorActivity.getMode(), "edit")) {
                    solarCalculatorActivity.selectCategory(solarCalculatorActivity.getCategory(), solarCalculatorActivity.getSources());
                }
            }

            Collection<FilterOption> current = solarCalculatorActivity.getSources();
            // This flow always forces category 3001, whatever the loaded list holds.
            // selectCategory then shows the matching source name, if any, and highlights the tile
            // with id 3001.
            if (current != null && !current.isEmpty() && solarCalculatorActivity.isFromSuryaGujarat()) {
                solarCalculatorActivity.setCategory(3001);
                solarCalculatorActivity.selectCategory(solarCalculatorActivity.getCategory(), solarCalculatorActivity.getSources());
            }
        }
    }

    /**
     * Fills the form from a stored project. It copies the coordinates, area unit, category and
     * backup type into the fields, highlights the matching unit toggle, and marks both steps done.
     */
    private static final void onProjectDetailsLoaded(SolarCalculatorActivity solarCalculatorActivity, ProjectDetailResponse detail) {
        Intrinsics.checkNotNullParameter(solarCalculatorActivity, "solarCalculatorActivity");
        if (detail != null) {
            solarCalculatorActivity.getBinding().setProjectDetail(detail);
            solarCalculatorActivity.setLatitude(String.valueOf(detail.getLat()));
            solarCalculatorActivity.setLongitude(String.valueOf(detail.getLon()));
            // loadDefaults is requested only once the project detail is known.
            solarCalculatorActivity.getViewModel().loadDefaults();
            CharSequence areaType = String.valueOf(detail.getAreaType());
            if (areaType != null && areaType.length() != 0) {
                solarCalculatorActivity.setAreaUnit(String.valueOf(detail.getAreaType()));
            }

            TextView areaInMeter = solarCalculatorActivity.getBinding().txtAreaInMeter;
            Intrinsics.checkNotNullExpressionValue(areaInMeter, "mBinder.txtAreaInMeter");
            TextView areaInFeet = solarCalculatorActivity.getBinding().txtAreaInFeet;
            Intrinsics.checkNotNullExpressionValue(areaInFeet, "mBinder.txtAreaInFeet");
            // Any area unit other than "2001" highlights the feet toggle.
            if (Intrinsics.areEqual(solarCalculatorActivity.getAreaUnit(), "2001")) {
                ViewUtils.setTextSelected(areaInMeter, true);
                ViewUtils.setTextSelected(areaInFeet, false);
            } else {
                ViewUtils.setTextSelected(areaInMeter, false);
                ViewUtils.setTextSelected(areaInFeet, true);
            }

            // Category is stored here but only shown in the source field once the categories list
            // is loaded and onSourcesLoaded calls selectCategory.
            solarCalculatorActivity.setCategory(detail.getCType());
            solarCalculatorActivity.setBackupType(detail.getBackupType());
            solarCalculatorActivity.selectBackupType(solarCalculatorActivity.getBackupType(), solarCalculatorActivity.getBackupTypes());
            solarCalculatorActivity.getBinding().setStepOneDone(true);
            solarCalculatorActivity.getBinding().setStepTwoDone(true);
            solarCalculatorActivity.getBinding().setSubmitting(true);
            solarCalculatorActivity.getBinding().setBackupType(solarCalculatorActivity.getBackupType());
        }
    }

    /**
     * Sets the field text to the option whose id matches. If ids repeat, the last match wins, and
     * with no match the text is left unchanged.
     */
    private final void selectBackupType(int id, ArrayList<FilterOption> backupTypes) {
        for (FilterOption option : backupTypes) {
            if (option.getId() == id) {
                this.getBinding().edtBackupType.setText(option.getName());
            }
        }
    }

    /**
     * Shows the matching source name and leaves exactly the customer-type tiles with that id
     * selected. An id with no tile, such as -1, clears every tile.
     */
    private final void selectCategory(int id, ArrayList<FilterOption> categories) {
        for (FilterOption option : categories) {
            if (option.getId() == id) {
                this.getBinding().edtSource.setText(option.getName());
            }
        }

        for (int i = 0; i < this.customerTypes.size(); ++i) {
            this.customerTypes.get(i).setSelected(this.customerTypes.get(i).getItemId() == id);
        }

        this.getAdapture().notifyDataSetChanged();
    }

    /**
     * Required by ItemClickListener2; this screen has no paging.
     */
    @Override
    public void onLoadMore(int step) {
    }

    /**
     * Handles a non-null submit result. In the flow that uses isFromSuryaGujarat, an edit simply
     * closes and an add continues to ApplyOnlineStepTwoActivity with the new project id. Otherwise
     * it closes this screen and opens CustomizeProjectReportActivity in add mode.
     */
    private static final void onSubmitResult(SolarCalculatorActivity solarCalculatorActivity, SubmitResult it) {
        Intrinsics.checkNotNullParameter(solarCalculatorActivity, "solarCalculatorActivity");
        if (it != null) {
            Intent intent;
            Class target;
            if (solarCalculatorActivity.isFromSuryaGujarat()) {
                if (!Intrinsics.areEqual(solarCalculatorActivity.getMode(), "add")) {
                    solarCalculatorActivity.finish();
                    return;
                }

                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(it.getProjectId()));
                intent.putExtra("isFrom", "add");
                target = ApplyOnlineStepTwoActivity.class;
            } else {
                // finish only marks the activity to close, so the launch below still runs from
                // this activity.
                solarCalculatorActivity.finish();
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(it.getProjectId()));
                intent.putExtra("projectDetails", new ProjectItem(0, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, 0.0, 0.0, 0.0, null, null, null, 0, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, false, -1, 3, null));
                intent.putExtra("isFrom", "add");
                // Passed with all three flags of ModulePermissions set to true.
                intent.putExtra("permission", new ModulePermissions(true, true, true));
                target = CustomizeProjectReportActivity.class;
            }
            ViewUtils.launchActivity(solarCalculatorActivity, target, false, intent, 0);
        }
    }

    /**
     * Uses the same request code 1001 as the launch in initViews, so both map returns are handled
     * alike in onActivityResult.
     */
    private static final void openMap(SolarCalculatorActivity solarCalculatorActivity, View it) {
        Intrinsics.checkNotNullParameter(solarCalculatorActivity, "solarCalculatorActivity");
        ViewUtils.launchActivityForResult(solarCalculatorActivity, CommonMapActivity.class, 1001, new Intent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code. The map result must return 1001
        // and carry a locationBundle.
        if (resultCode == 1001 && data != null && data.getBundleExtra("locationBundle") != null) {
            Bundle bundleExtra = data.getBundleExtra("locationBundle");
            EditText address = this.getBinding().edtAddress;
            Intrinsics.checkNotNull(bundleExtra);
            address.setText(bundleExtra.getString("address"));
            // Coordinates are kept as text such as "23.02", which Double.parseDouble reads back on
            // submit.
            this.latitude = String.valueOf(bundleExtra.getDouble("latitude"));
            this.longitude = String.valueOf(bundleExtra.getDouble("longitude"));
            // String.valueOf on a missing string key yields the text "null", which is then stored
            // and sent as is.
            this.city = String.valueOf(bundleExtra.getString("city"));
            this.state = String.valueOf(bundleExtra.getString("state"));
            this.stateCode = String.valueOf(bundleExtra.getString("stateCode"));
            this.postalCode = String.valueOf(bundleExtra.getString("postalCode"));
            this.country = String.valueOf(bundleExtra.getString("country"));
            this.landmark = String.valueOf(bundleExtra.getString("address"));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to AppUtils under the name registered in onCreate; super is not called.
        AppUtils.INSTANCE.finishActivity("SolarCalculatorActivity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.INSTANCE.registerActivity("SolarCalculatorActivity", this);
        // Intent extras are read before initViews because the view setup branches on mode and
        // isFromSuryaGujarat.
        this.readIntentExtras();
        this.initViews();
    }

    /**
     * Throws if read before initViews creates the adapter. The setter below rejects null.
     */
    public final CategoryAdapter getAdapture() {
        CategoryAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        return adapter;
    }

    public final void setAdapture(CategoryAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final ArrayList<FilterOption> getBackupTypes() {
        return this.backupTypes;
    }

    public final ArrayList<FilterOption> getSources() {
        return this.sources;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getLandmark() {
        return this.landmark;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(String latitude) {
        Intrinsics.checkNotNullParameter(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        Intrinsics.checkNotNullParameter(longitude, "<set-?>");
        this.longitude = longitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    /**
     * Throws if read before initViews sets the binding, which is why every view access in this
     * class must come after DataBindingUtil.setContentView.
     */
    public final ActivitySolarCalculatorBinding getBinding() {
        ActivitySolarCalculatorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            throw null;
        }

        return binding;
    }

    public final void setBinding(ActivitySolarCalculatorBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getAreaUnit() {
        return this.areaUnit;
    }

    public final void setAreaUnit(String areaUnit) {
        Intrinsics.checkNotNullParameter(areaUnit, "<set-?>");
        this.areaUnit = areaUnit;
    }

    public final int getBackupType() {
        return this.backupType;
    }

    public final void setBackupType(int backupType) {
        this.backupType = backupType;
    }

    public final int getCategory() {
        return this.category;
    }

    public final void setCategory(int category) {
        this.category = category;
    }

    /**
     * Throws if read before initViews obtains the view model from ViewModelProvider.
     */
    public final SolarCalculatorViewModel getViewModel() {
        SolarCalculatorViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryViewModel");
            throw null;
        }

        return viewModel;
    }

    public final void setViewModel(SolarCalculatorViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateCode() {
        return this.stateCode;
    }

    public final String getMode() {
        return this.mode;
    }

    public final boolean isFromSuryaGujarat() {
        return this.isFromSuryaGujarat;
    }

    /**
     * Only clicks reported with view id 101 change the category, and never in the flow that uses
     * isFromSuryaGujarat. The tap clears every tile, selects the tapped one and stores its item
     * id, for example 3003 for the third tile.
     */
    @Override
    public void onItemClick(int position, int viewId) {
        if (viewId == 101 && !this.isFromSuryaGujarat) {
            for (int i = 0; i < this.customerTypes.size(); ++i) {
                this.customerTypes.get(i).setSelected(false);
            }

            this.category = this.customerTypes.get(position).getItemId();
            this.customerTypes.get(position).setSelected(true);
            this.getAdapture().notifyDataSetChanged();
        }
    }
}
