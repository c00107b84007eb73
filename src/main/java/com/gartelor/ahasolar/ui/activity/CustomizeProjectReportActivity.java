/*
 * Shows a project's solar estimate with a capacity seek bar, an editable capacity field and two
 * bar charts, and lets the user email, share or edit the report. onCreate reads the intent extras,
 * then initViews binds the layout, creates the view model and observes three live data streams:
 * the full estimation, a capacity update result and a download message. Capacity changes come from
 * the seek bar listener or the update button and both go to updateUserCapacity; the capacity flag
 * decides whether the returned value is written back into the bar and field. The email flag, set
 * before each download request, decides whether the download reply is toasted or opened as a PDF.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.viewmodel.ProjectViewModel2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.databinding.ChartFormBinding;
import app.databinding.DialogAddEmailBinding;

import app.attachments.ModulePermissions;

import app.model2.ProjectEstimationModel;
import model.GraphAxis;

import app.decoration.ChartMarkerView;

import utils.ViewUtils;

public final class CustomizeProjectReportActivity extends BaseActivity {

    /**
     * Public so the seek listener can reach the bar and capacity field through getBinder; null
     * until initViews runs.
     */
    public ChartFormBinding mBinder;
    /**
     * Stays empty when the intent has no project_id extra; sent with every view model request.
     */
    private String projectId = "";
    private String projectState = "";
    public ProjectEstimationModel projectEstimationModel;
    public ProjectViewModel2 projectsViewModel;
    /**
     * Set just before each download request and read by the download observer to choose a toast
     * over opening a PDF.
     */
    private boolean isEmailReport = false;
    /**
     * True after a seek bar release, false after the update button; while true, capacity results
     * do not overwrite the bar or field.
     */
    private boolean capacityChanged;
    /**
     * Default used when the intent carries no permission extra.
     */
    private ModulePermissions permission = new ModulePermissions(true, true, true);

    /**
     * Chart buffers rebuilt by loadChartData; the entry and label at the same index describe one
     * bar.
     */
    private ArrayList<BarEntry> energyEntries = new ArrayList<>();
    private ArrayList<String> energyLabels = new ArrayList<>();
    private ArrayList<Integer> energyColors = new ArrayList<>();
    private ArrayList<BarEntry> paybackEntries = new ArrayList<>();
    private ArrayList<String> paybackLabels = new ArrayList<>();
    private ArrayList<Integer> paybackColors = new ArrayList<>();


    /**
     * Dispatches each click by view id; each case fills a fresh intent and, where it opens a
     * screen, sets cls first.
     */
    private final View.OnClickListener clickListener = v -> {

        Intent intent = new Intent();
        Class<?> cls = null;

        switch (v.getId()) {

            case R.id.llEditApplication:
                intent.putExtra("isFrom", "edit");
                intent.putExtra("isFromSuryaGujarat", false);
                intent.putExtra("project_id", projectId);
                cls = SolarCalculatorActivity.class;
                ViewUtils.launchActivity(this,  cls, true, intent, 0);
                break;

            case R.id.imageViewEmailReport:
                // When getSendEmail() is 1 the report is requested with an empty address; any
                // other value asks for an address first.
                if(projectEstimationModel.getSendEmail() == 1){
                    isEmailReport = true;
                    // The last argument is "0" on the email path and "1" for sharing.
                    projectsViewModel.requestProjectDownload(projectId, "", "0");
                }else {
                    showEmailDialog();
                }
                break;

            case R.id.imageViewProjectAssumption:
                intent.putExtra("project_id", projectId);
                ViewUtils.launchActivityForResult(this, ProjectAssumptionActivity.class, 1001, intent);
                break;

            case R.id.imageViewShareReport:
                // Cleared so a reply that holds a link is opened as a PDF rather than toasted.
                isEmailReport = false;
                projectsViewModel.requestProjectDownload(projectId, "", "1");
                break;

            case R.id.btnUpdateCapacity:
                // Reset before the request so the capacity observer writes the returned capacity
                // back into the bar and field.
                capacityChanged = false;
                // Either edit or add permission is enough; invalid input stops at an error on the
                // field with no request sent.
                if(permission.canEdit() || permission.canAdd()) {
                    if(validateCapacity())
                        projectsViewModel.updateUserCapacity(projectId, ViewUtils.textOf(mBinder.edtCapacity));
                }else {
                    ViewUtils.showPermissionDenied(this);
                }
                break;

            case R.id.btnFindInstallerForQuote:
                intent.putExtra("project_id", projectId);
                intent.putExtra("isFrom", "projectDetails_find_Installer");
                intent.putExtra("isActivityForResult", true);
                cls = FindInstallerBasicUserActivity.class;
                ViewUtils.launchActivity(this, cls, false, intent, 0);
                break;

            case R.id.imageViewFinancialIncentive:
                // The state passed on is the one the estimation observer stored, or empty before
                // any estimation has arrived.
                projectState = getProjectState();
                intent.putExtra("projectState", projectState);
                cls = FinancialIncentiveActivity.class;
                ViewUtils.launchActivity(this,  cls, false, intent, 0);
                break;

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before initViews because the view model calls made there use projectId.
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {

        // Each extra replaces its default only when present, so a missing project_id leaves the
        // empty string.
        if(getIntent() != null) {
            if(getIntent().getStringExtra("project_id") !=null)
                projectId = getIntent().getStringExtra("project_id");
            if(getIntent().getStringExtra("isFrom") !=null)
                setSourceScreen(getIntent().getStringExtra("isFrom"));
            if(getIntent().getParcelableExtra("permission") !=null)
                permission = getIntent().getParcelableExtra("permission");
        }
    }

    private void initViews(){
        // Binds the layout; all later view access goes through mBinder.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_customize_project_report);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.str_customize_report), true);

        // The edit link is shown only for users that are not restricted.
        if(!getLoginData().isRestrictedUser()) {
            ViewUtils.show(mBinder.toolbar.llEditApplication);
        }

        projectsViewModel = new ViewModelProvider(this).get(ProjectViewModel2.class);
        projectsViewModel.initRepository(this);
        projectsViewModel.removeProject(projectId);

        // Full estimation result: stores the model, refreshes the bound item and both charts, and
        // sets up the capacity bar range.
        projectsViewModel.getActionLiveData().observe(this, projectEstimationLiveData -> {
                if(projectEstimationLiveData != null){
                    projectEstimationModel = projectEstimationLiveData;
                    mBinder.setItem(getProjectEstimationModel());
                    mBinder.setEnabled(true);

                    loadChartData(getProjectEstimationModel());

                    mBinder.seekBarCapacity.setMax((float)getProjectEstimationModel().getHighCapacity());
                    // Tick count is the high capacity capped at 50, e.g. a high capacity of 120
                    // gives 50 ticks and 30 gives 30.
                    mBinder.seekBarCapacity.setTickCount((int)getProjectEstimationModel().getHighCapacity() <= 50 ? (int)getProjectEstimationModel().getHighCapacity() : 50);

                    mBinder.tvMinCapacity.setText("1");
                    // The cast truncates, so a high capacity of 12.7 shows "12" while the bar max
                    // stays 12.7.
                    mBinder.tvMaxCapacity.setText(String.valueOf((int)(float) getProjectEstimationModel().getHighCapacity()));
                    ViewUtils.setTextValue(mBinder.edtCapacity, String.valueOf(getProjectEstimationModel().getCapacity()));
                    // A null or empty state is stored as an empty string.
                    projectState = TextUtils.isEmpty(getProjectEstimationModel().getProjectState()) ? "" : getProjectEstimationModel().getProjectState();
                    // Progress is set 500 ms later on the main looper and reads the model field at
                    // that moment, so a newer estimation arriving in between is the one used.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> mBinder.seekBarCapacity.setProgress((float)getProjectEstimationModel().getCapacity()), 500);
                }
        });

        // Capacity update result: the bound item and charts refresh at once, the bar and field
        // only after the delay below.
        projectsViewModel.getCapacityLiveData().observe(this, projectEstimationLiveData -> {
            if(projectEstimationLiveData != null){
                mBinder.setItem(projectEstimationLiveData);
                loadChartData(projectEstimationLiveData);
                // The flag is checked when the 500 ms delay ends, not on arrival, so a seek bar
                // release within that window keeps the dragged value.
                new Handler().postDelayed(() -> {
                    if(!capacityChanged){
                        mBinder.seekBarCapacity.setProgress((float)projectEstimationLiveData.getCapacity());
                        ViewUtils.setTextValue(mBinder.edtCapacity, String.valueOf(projectEstimationLiveData.getCapacity()));
                    }

                }, 500);
            }
        });

        projectsViewModel.getDownloadLiveData().observe(this, message -> {
                if(!TextUtils.isEmpty(message)){
                    // Email replies, and any message without "http", are shown as a toast;
                    // otherwise the message is treated as a PDF link.
                    if(isEmailReport || !message.contains("http")){
                        ViewUtils.showToast(CustomizeProjectReportActivity.this, message);
                    }else {
                        openPdfFile(message);
                    }
                }
        });

        // The listener gets this activity both for its network check and for its report calls.
        setSeekListener(this);

        // Visible only for unrestricted users whose user type is not 0.
        mBinder.btnFindInstallerForQuote.setVisibility(!getLoginData().isRestrictedUser() && getLoginData().getUserType() != 0 ? View.VISIBLE : View.GONE);
        mBinder.toolbar.llEditApplication.setOnClickListener(clickListener);
        mBinder.imageViewEmailReport.setOnClickListener(clickListener);
        mBinder.imageViewShareReport.setOnClickListener(clickListener);
        mBinder.btnUpdateCapacity.setOnClickListener(clickListener);
        mBinder.btnFindInstallerForQuote.setOnClickListener(clickListener);
        mBinder.imageViewProjectAssumption.setOnClickListener(clickListener);
        mBinder.imageViewFinancialIncentive.setOnClickListener(clickListener);
    }

    private void showEmailDialog() {
        DialogAddEmailBinding mBinderDialog = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.dialog_add_email, null, false
        );

        Dialog dialogFilter = new Dialog(this, R.style.MaterialDialogSheetWithoutAnimation);
        dialogFilter.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFilter.setContentView(mBinderDialog.getRoot());

        ViewUtils.setupDialog(dialogFilter);
        android.view.Window window = dialogFilter.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);


        // Submit does nothing until the field holds a valid email; then it closes the dialog and
        // requests the report for that address.
        mBinderDialog.btnSubmit.setOnClickListener(view -> {

            if(ViewUtils.isValidEmail(mBinderDialog.edtEmail, CustomizeProjectReportActivity.this)) {

                dialogFilter.dismiss();
                // Set so the reply is shown as a toast instead of being opened.
                isEmailReport = true;
                projectsViewModel.requestProjectDownload(projectId, ViewUtils.textOf(mBinderDialog.edtEmail), "0");
            }
        });

        dialogFilter.show();
    }

    /**
     * Clears the entries and labels of both charts before rebuilding them from the given model.
     */
    private void loadChartData(ProjectEstimationModel projectEstimationModel) {
        energyEntries.clear();
        energyLabels.clear();
        paybackEntries.clear();
        paybackLabels.clear();

        // The energy chart is built only when monthly data exists; the payback chart checks its
        // own JSON.
        if (projectEstimationModel.getMonthArrFE() != null && projectEstimationModel.getMonthArrFE().size() > 0) {
            addEnergyChartData(projectEstimationModel);
        }
        addPaybackChartData(projectEstimationModel);
    }

    private void addEnergyChartData(ProjectEstimationModel projectEstimationModel) {

        for (int i = 0; i <= projectEstimationModel.getMonthArrFE().size() - 1; i++) {
            // Each month's x value is turned into a string and then into a label.
            energyLabels.add(getMonthAbbreviation(String.valueOf(projectEstimationModel.getMonthArrFE().get(i).getX())));

            float y = 0;

            // Any exception while reading y leaves that bar at 0 instead of stopping the loop.
            try {
                y = projectEstimationModel.getMonthArrFE().get(i).getY();
            } catch (Exception ignored) { }

            // The bar at position i pairs with the label at index i.
            energyEntries.add(new BarEntry(y, i));
            energyColors.add(getResources().getColor(R.color.colorPrimary));
            setupEnergyChart();

        }

    }

    private void setupEnergyChart() {
        // All bars use colorPrimary; values are not drawn on the bars, and the marker view shows
        // them on touch.
        BarDataSet barDataSet = new BarDataSet(energyEntries, "kWh / Month");
        barDataSet.setColors(energyColors);
        barDataSet.setValueTextSize(10f);
        barDataSet.setDrawValues(false);
         BarData e = new BarData(energyLabels, barDataSet);

        mBinder.chartEnergy.setData(e);
        mBinder.chartEnergy.setDescription("");
        mBinder.chartEnergy.setTouchEnabled(true);

        ChartMarkerView mv = new ChartMarkerView(this, R.layout.custom_chart_marker_view);
        mBinder.chartEnergy.setMarkerView(mv);

        mBinder.chartEnergy.setDoubleTapToZoomEnabled(false);
        mBinder.chartEnergy.setPinchZoom(false);
        mBinder.chartEnergy.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Skips one label between drawn ones, so every other month is labeled.
        mBinder.chartEnergy.getXAxis().setLabelsToSkip(1);
        mBinder.chartEnergy.getAxisRight().setEnabled(false);
        // Both axes animate over 2000 ms.
        mBinder.chartEnergy.animateXY(2000, 2000);
        mBinder.chartEnergy.getLegend().setEnabled(false);


    }

    private void setSeekListener(CustomizeProjectReportActivity activity) {
        mBinder.seekBarCapacity.setOnSeekChangeListener(new CapacitySeekListener(activity, this));
    }

    private void addPaybackChartData(ProjectEstimationModel projectEstimationModel) {

        // A null or empty payback string means the payback chart is not set up again.
        if(!TextUtils.isEmpty(projectEstimationModel.getPaybackChart())) {

            // Lenient parsing accepts slightly malformed JSON; the type token gives Gson the
            // list's element type.
            Gson myJson = new GsonBuilder().setLenient().create();
            Type msgType = new GraphAxisListTypeToken().getType();

            ArrayList<GraphAxis> list = myJson.fromJson(projectEstimationModel.getPaybackChart(), msgType);

            // An empty list adds no bars.
            if(list.size() > 0) {
                for (int i = 0; i <= list.size() - 1; i++) {
                    // Labels use each point's x value as plain text.
                    paybackLabels.add(String.valueOf(list.get(i).getX()));

                    float y = 0;
                    try {
                        // A failed read of y leaves that bar at 0.
                        y = list.get(i).getY();
                    } catch (Exception ignored) { }

                    paybackEntries.add(new BarEntry(y, i));
                    paybackColors.add(getResources().getColor(R.color.colorPrimary));
                    setupPaybackChart();

                }
            }

        }

    }

    private void setupPaybackChart() {

        BarDataSet barDataSet = new BarDataSet(paybackEntries, "Rs / Year");

        barDataSet.setColors(paybackColors);
        barDataSet.setValueTextSize(10f);
        barDataSet.setDrawValues(false);

        mBinder.chartPayback.setTouchEnabled(true);
        ChartMarkerView mv = new ChartMarkerView(this, R.layout.custom_chart_marker_view);
        mBinder.chartPayback.setMarkerView(mv);

        BarData e = new BarData(paybackLabels, barDataSet);

        mBinder.chartPayback.setData(e);
        mBinder.chartPayback.setDescription("");
        mBinder.chartPayback.setDoubleTapToZoomEnabled(false);
        mBinder.chartPayback.setPinchZoom(false);
        mBinder.chartPayback.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Draws every fifth label, skipping four between drawn ones.
        mBinder.chartPayback.getXAxis().setLabelsToSkip(4);
        mBinder.chartPayback.getAxisRight().setEnabled(false);
        mBinder.chartPayback.animateXY(2000, 2000);
        mBinder.chartPayback.getLegend().setEnabled(false);


    }

    /**
     * Checks run in order and stop at the first failure, each showing an error on the field:
     * empty, not a float, then above the bar max. With a max of 10, "12.5" fails the last check
     * and "abc" fails the second.
     */
    private boolean validateCapacity() {

        if (TextUtils.isEmpty(ViewUtils.textOf(mBinder.edtCapacity))) {
            ViewUtils.showError(mBinder.edtCapacity, getString(R.string.error_capacity));
            return false;
        }

        else if (!isNumber(ViewUtils.textOf(mBinder.edtCapacity))) {
            ViewUtils.showError(mBinder.edtCapacity, getString(R.string.error_capacity));
            return false;
        }

        else if (Float.parseFloat(ViewUtils.textOf(mBinder.edtCapacity)) > mBinder.seekBarCapacity.getMax()) {
            ViewUtils.showError(mBinder.edtCapacity, getString(R.string.error_valid_category));
            return false;
        }

        return true;
    }

    /**
     * True exactly when Float.parseFloat accepts the text.
     */
    private static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Used by the seek listener to reach the bar and the capacity field.
     */
    public final ChartFormBinding getBinder() {
        return mBinder;
    }

    public final void setBinder(ChartFormBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final ProjectEstimationModel getProjectEstimationModel() {
        return projectEstimationModel;
    }

    public final void setProjectEstimationModel(ProjectEstimationModel projectEstimationModel) {
        this.projectEstimationModel = projectEstimationModel;
    }

    /**
     * Read by the seek listener for its capacity update.
     */
    public final String getProjectId() {
        return projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final String getProjectState() {
        return projectState;
    }

    public final void setProjectState(String projectState) {
        this.projectState = projectState;
    }

    public final void setSourceScreen(String sourceScreen) {
        // The source screen is accepted but not kept by this screen.
    }

    /**
     * Read by the seek listener to send its capacity update.
     */
    public final ProjectViewModel2 getProjectsViewModel() {
        return projectsViewModel;
    }

    public final void setProjectsViewModel(ProjectViewModel2 projectsViewModel) {
        this.projectsViewModel = projectsViewModel;
    }

    public final boolean isEmailReport() {
        return isEmailReport;
    }

    public final void setEmailReport(boolean emailReport) {
        isEmailReport = emailReport;
    }

    public final boolean isCapacityChanged() {
        return capacityChanged;
    }

    /**
     * The seek listener sets this to true before it updates the capacity.
     */
    public final void setCapacityChanged(boolean capacityChanged) {
        this.capacityChanged = capacityChanged;
    }
}
