/*
 * Shows a site survey summary for one project and lets the user pick a building, tune capacity
 * with a slider and email a report. onCreate reads the project id from the intent, then initViews
 * wires the view model, observes three LiveData streams and asks for the building list. The first
 * building list selects its first building and requests that building's summary. Each summary that
 * arrives rebinds the text fields, photo list, both bar charts and the slider. Releasing the
 * slider or choosing another building requests a fresh summary for the current project and
 * selected building, so projectId and selectedBuildingId must be set before those calls.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.greensolar.app.R;
import app.databinding.ChartFragmentBinding;
import app.databinding.LinearPanelBinding;
import app.dialog.SelectionDialog;
import app.attachments.FilterOption;
import app.decoration.ChartMarkerView;
import app.model2.Building;
import app.model2.BuildingListResponse;
import app.model2.ChartViewModel;
import app.model2.PhotoList;
import app.decoration.AppUtils;

import utils.ViewUtils;
import app.viewmodel.SiteSurveyViewModel;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import listener.MediaPickerListener;
import app.listener.SelectionListener;

import java.util.ArrayList;
import java.util.Objects;

public final class CustomizeSurveySummaryActivity extends BaseActivity implements MediaPickerListener {

    private SiteSurveyViewModel siteSurveyViewModel;
    private ChartViewModel surveySummaryModel;
    private ChartFragmentBinding mBinder;
    /**
     * Empty until readIntentExtras runs; every summary and report request sends it.
     */
    private String projectId = "";
    /**
     * Zero until the first building list arrives; the building dialog, the slider and
     * onBuildingsLoaded read or replace it before requesting a summary.
     */
    private int selectedBuildingId;
    private boolean cleanSiteSurvey = true; // when set, the survey step screens are finished on exit

    /**
     * Finishes the four site survey step screens.
     */
    private void clearSurveyStack() {
        AppUtils appUtils = AppUtils.INSTANCE;
        appUtils.finishActivity("SiteSurveyStep4Activity");
        appUtils.finishActivity("SiteSurveyStep3Activity");
        appUtils.finishActivity("SiteSurveyStep2Activity");
        appUtils.finishActivity("SiteSurveyStep1Activity");
    }

    private final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            // Opens a picker over the buildings list with the current id preselected. Choosing an
            // entry stores the id, requests that building's summary with no capacity, and shows
            // the title of the entry at the picked position.
            case R.id.edtBuilding:
                SelectionDialog buildingDialog = new SelectionDialog();
                buildingDialog.configure(this, getBuildings(), getString(R.string.hint_select_building),
                        getSelectedBuildingId(), new SelectionListener() {
                            @Override
                            public void onItemSelected(int position, int id, String name) {
                                setSelectedBuildingId(id);
                                // An empty third argument requests the summary without a chosen
                                // capacity, unlike the slider, which passes its progress as a
                                // string.
                                getSiteSurveyViewModel().fetchSurveySummary(getProjectId(), getSelectedBuildingId(), "");
                                getBinder().searchInput.setText(getBuildings().get(position).getTitle());
                            }

                            @Override
                            public void onResult(Bundle data) {
                            }
                        })
                        .show(getSupportFragmentManager(), "dialog");

                break;

            case R.id.btnFinish:
                // The four step screens are closed only when the intent did not turn the flag off;
                // the flag defaults to true.
                if (cleanSiteSurvey)
                    clearSurveyStack();
                finish();
                break;

            // The toolbar email button opens the bottom sheet that chooses between a PDF and an
            // Excel report.
            case R.id.llEmail:
                showEmailReportDialog();
                break;
        }
    };


    @Override
    public void onBackPressed() {
        // Leaves the survey step screens alone, unlike the finish button, whatever the clean flag
        // says.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras must be read first because initViews requests buildings for projectId.
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // requireNonNull throws NullPointerException when the project_id extra is missing, so
            // callers must supply it. The clean flag defaults to true when absent.
            projectId = Objects.requireNonNull(getIntent().getStringExtra("project_id"));
            cleanSiteSurvey = getIntent().getBooleanExtra("IS_CLEAN_SITE_SURVEY_STEP_1TO4", true);
        }

    }


    /**
     * Clears the entry and label lists before rebuilding, so a new summary replaces the old bars
     * rather than appending to them.
     */
    private void populateSummary(ChartViewModel surveySummaryModel) {
        mCapacityEntries.clear();
        mCapacityLabels.clear();

        mCostEntries.clear();
        mCostLabels.clear();

        // generate new capacity chart
        if (surveySummaryModel.getMonthlyGeneration() != null && surveySummaryModel.getMonthlyGeneration().size() > 0)
            buildCapacityChart(surveySummaryModel);

        // generate new cost chart
        buildCostChart(surveySummaryModel);

    }

    /**
     * Static handler for the building list. With at least one building it selects the first,
     * requests its summary, shows its name and rebuilds the picker options; a null or empty
     * response changes nothing. The chart toggle is true only with more than one building: two
     * buildings give true, one gives false.
     */
    private static void onBuildingsLoaded(final CustomizeSurveySummaryActivity view, final BuildingListResponse data) {
        if (data != null && data.getBuildingList().size() > 0) {
            view.setSelectedBuildingId(data.getBuildingList().get(0).getBuildingId());
            view.getSiteSurveyViewModel().fetchSurveySummary(view.getProjectId(), view.getSelectedBuildingId(), "");
            view.getBinder().searchInput.setText(data.getBuildingList().get(0).getBuildingName());
            // Clearing first keeps repeated emissions from duplicating picker entries.
            view.getBuildings().clear();
            for (Building capacity : data.getBuildingList()) {
                view.getBuildings().add(new FilterOption(capacity.getBuildingId(), capacity.getBuildingName(), capacity.getBuildingName(), false, 0));
            }
            view.getBinder().setShowChart(view.getBuildings().size() > 1);
        }
    }

    /**
     * Static handler for each summary. It stores the summary, binds it to the layout, fills the
     * yes/no fields and photos, shows the slider, and redraws the charts and the slider; a null
     * summary is ignored.
     */
    private static void onSummaryLoaded(final CustomizeSurveySummaryActivity view, final ChartViewModel data) {
        if (data == null)
            return;

        view.setSurveySummaryModel(data);
        view.getBinder().setViewModel(view.getSurveySummaryModel());
        view.bindSummaryFields(view.getSurveySummaryModel());
        view.getBinder().setShowSeek(true);
        view.showSummary(view.getSurveySummaryModel());
    }

    public SiteSurveyViewModel getSiteSurveyViewModel() {
        return siteSurveyViewModel;
    }

    /**
     * Only the exact string "ok" reports success to the view model; null, empty or any other text
     * is ignored.
     */
    private static void onSaveResult(final CustomizeSurveySummaryActivity view, final String data) {
        if (!(data == null || data.length() == 0) && data.equals("ok")) {
            view.getSiteSurveyViewModel().onReportSent();
        }
    }

    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_customize_survey_summary);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.str_customize_survey_summary), true);
        // The email button lives in the included toolbar layout and is made visible here.
        mBinder.toolbar.llEmail.setOnClickListener(clickListener);
        ViewUtils.show(mBinder.toolbar.llEmail);
        // The view model is handed a reference back to this activity through setActivity.
        siteSurveyViewModel = new ViewModelProvider(this).get(SiteSurveyViewModel.class);
        siteSurveyViewModel.setActivity(this);

        // 51 is the request code of the survey image list
        adapterImages = new MediaAdapter(imagePaths, this, 51);
        // bindSummaryFields refills imagePaths and then notifies this adapter.
        mBinder.recyclerView.setAdapter(adapterImages);

        setupSlider();

        // The fetch is issued before the observers are attached. LiveData hands its latest value
        // to an observer once that observer becomes active, so the result is still handled.
        siteSurveyViewModel.fetchBuildings(projectId);
        siteSurveyViewModel.getBuildingList().observe(this, data -> onBuildingsLoaded(CustomizeSurveySummaryActivity.this, data));
        siteSurveyViewModel.getSurveySummary().observe(this, data -> onSummaryLoaded(CustomizeSurveySummaryActivity.this, data));
        siteSurveyViewModel.getReportStatus().observe(this, data -> onSaveResult(CustomizeSurveySummaryActivity.this, data));
        // searchInput is the building field. Both views route to clickListener, which acts only on
        // the ids in its switch.
        mBinder.searchInput.setOnClickListener(clickListener);
        mBinder.saveButton.setOnClickListener(clickListener);

    }

    @Override
    public void onMediaAction(int position, int requestCode, boolean isDelete) {
        // Only events from the survey image list, tagged 51 when its adapter was created, are
        // handled; other request codes are ignored.
        if (requestCode == 51) {
            onImageSelected(isDelete, position, imagePaths);
        }
    }

    /**
     * A delete removes the path at position. Otherwise a path ending in ".pdf" opens as a PDF and
     * any other path opens the image preview at that position: "a/b.pdf" goes to openPdfFile, and
     * "a/b.jpg" goes to the preview.
     */
    private void onImageSelected(boolean isDelete, int position, ArrayList<String> myArray) {
        if (isDelete) {
            myArray.remove(position);
        } else if (myArray.get(position).endsWith(".pdf")) {
            openPdfFile(myArray.get(position));
        } else {
            showImagePreviewDialog(position, myArray);
        }
    }

    private void showEmailReportDialog() {
        // Builds a transparent, full-width bottom sheet from the email report layout. The left
        // panel sends a PDF, the right panel sends Excel, and the logo image only dismisses the
        // sheet.
        LinearPanelBinding dialog = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.dialog_email_report, null, false);
        Dialog dialogSendReport = new Dialog(this, R.style.MaterialDialogSheetWithoutAnimation);
        dialogSendReport.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSendReport.setContentView(dialog.getRoot());
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        Objects.requireNonNull(dialogSendReport.getWindow());
        // Copies the window's current attributes into a fresh LayoutParams and applies them back
        // before the size, gravity and animation change.
        windowParams.copyFrom(dialogSendReport.getWindow().getAttributes());
        Objects.requireNonNull(dialogSendReport.getWindow());
        dialogSendReport.getWindow().setAttributes(windowParams);
        dialogSendReport.setCancelable(true);
        Objects.requireNonNull(dialogSendReport.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(dialogSendReport.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialogSendReport.getWindow()).setGravity(Gravity.BOTTOM);
        // The slide-in animation is set on the live attributes object after setAttributes has run.
        Objects.requireNonNull(dialogSendReport.getWindow()).getAttributes().windowAnimations = R.style.AnimDialogBottomToTop;
        dialog.leftPanel.setOnClickListener((v) -> {
            sendPdfReport(dialogSendReport, CustomizeSurveySummaryActivity.this, v);
        });
        dialog.rightPanel.setOnClickListener((v) -> {
            sendExcelReport(dialogSendReport, CustomizeSurveySummaryActivity.this, v);
        });
        dialog.logoImage.setOnClickListener((v) -> {
            cancelEmailDialog(dialogSendReport, v);
        });
        dialogSendReport.show();
    }

    /**
     * Dismisses the sheet first, then asks the view model to send the project's report in the
     * "pdf" format.
     */
    private static void sendPdfReport(final Dialog dialogSendReport, final CustomizeSurveySummaryActivity view, final View it) {
        dialogSendReport.dismiss();
        view.getSiteSurveyViewModel().sendReport(view.getProjectId(), "pdf");
    }

    /**
     * Same as sendPdfReport, with the format string "excel".
     */
    private static void sendExcelReport(final Dialog dialogSendReport, final CustomizeSurveySummaryActivity view, final View it) {
        dialogSendReport.dismiss();
        view.getSiteSurveyViewModel().sendReport(view.getProjectId(), "excel");
    }

    private static void cancelEmailDialog(final Dialog dialogSendReport, final View it) {
        dialogSendReport.dismiss();
    }

    /**
     * Turns the summary's coded strings into display text. Roof type "1", "2" and "3" map to
     * names, and anything else maps to blank. valueOne, valueTwo, labelOne and labelThree read YES
     * only for "1" or "1.0", so "2" or null gives NO. valueThree and labelTwo read NO only for
     * "0", so null gives YES. The photo list is emptied and refilled from the summary's images.
     */
    private void bindSummaryFields(ChartViewModel surveySummaryModel) {
        mBinder.valueFour.setText(switch (surveySummaryModel.getRoofType()) {
            case "1" -> "Flat RCC";
            case "2" -> "Tilt Roof";
            case "3" -> "Sheet Metal";
            default -> "";
        });
        mBinder.valueOne.setText((Objects.equals(surveySummaryModel.getValueOne(), "1") || Objects.equals(surveySummaryModel.getValueOne(), "1.0")) ? "YES" : "NO");
        mBinder.valueThree.setText(Objects.equals(surveySummaryModel.getValueThree(), "0") ? "NO" : "YES");
        mBinder.labelTwo.setText(Objects.equals(surveySummaryModel.getLabelTwo(), "0") ? "NO" : "YES");
        mBinder.valueTwo.setText(((surveySummaryModel.getValueTwo() == null || surveySummaryModel.getValueTwo().length() == 0) || !(Objects.equals(surveySummaryModel.getValueTwo(), "1") ||
                Objects.equals(surveySummaryModel.getValueTwo(), "1.0"))) ? "NO" : "YES");
        mBinder.labelOne.setText(((surveySummaryModel.getLabelOne() == null || surveySummaryModel.getLabelOne().length() == 0) || !(Objects.equals(surveySummaryModel.getLabelOne(), "1") ||
                Objects.equals(surveySummaryModel.getLabelOne(), "1.0"))) ? "NO" : "YES");
        mBinder.labelThree.setText(((surveySummaryModel.getLabelThree() == null || surveySummaryModel.getLabelThree().length() == 0) || !(Objects.equals(surveySummaryModel.getLabelThree(), "1") ||
                Objects.equals(surveySummaryModel.getLabelThree(), "1.0"))) ? "NO" : "YES");
        imagePaths.clear();
        if (surveySummaryModel.getImages() != null && surveySummaryModel.getImages().size() > 0) {
            // The list is shown only inside this non-empty branch.
            mBinder.setShowList(surveySummaryModel.getImages().size() > 0);
            for (PhotoList subImages : surveySummaryModel.getImages()) {
                imagePaths.add(subImages.getPhoto());
            }
        }
        adapterImages.notifyDataSetChanged();
    }

    /**
     * Adds one bar per month, using the loop index as the bar's x index and the abbreviated month
     * as its label. A value that throws while being read becomes 0. Three months, for example,
     * give x indexes 0, 1 and 2. The chart is re-applied after each bar, so the final pass shows
     * all of them.
     */
    private void buildCapacityChart(ChartViewModel surveySummaryModel) {
        int max = surveySummaryModel.getMonthlyGeneration().size() - 1;
        for (int i = 0; i <= max; i++) {
            mCapacityLabels.add(getMonthAbbreviation(String.valueOf(surveySummaryModel.getMonthlyGeneration().get(i).getLabel())));
            float val = 0F;
            try {
                val = surveySummaryModel.getMonthlyGeneration().get(i).getValue();
            } catch (Exception e) {
            }
            mCapacityEntries.add(new BarEntry(val, i));
            mCapacityColors.add(getResources().getColor(R.color.colorPrimary));
            setupCapacityChart();
        }
    }

    /**
     * Wraps the capacity lists into one data set without value labels and applies it to chartOne.
     * The chart gets a tap marker, no zoom gestures, bottom x labels drawing every other one, no
     * right axis, no legend, and a 2000 ms animation on both axes.
     */
    private void setupCapacityChart() {
        BarDataSet dataSet = new BarDataSet(mCapacityEntries, "kWh / Month");
        dataSet.setColors(mCapacityColors);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawValues(false);
        BarData data = new BarData(mCapacityLabels, dataSet);
        mBinder.chartOne.setData(data);
        mBinder.chartOne.setDescription("");
        mBinder.chartOne.setTouchEnabled(true);

        ChartMarkerView mv = new ChartMarkerView(CustomizeSurveySummaryActivity.this, R.layout.custom_chart_marker_view);
        mBinder.chartOne.setMarkerView(mv);

        mBinder.chartOne.setDoubleTapToZoomEnabled(false);
        mBinder.chartOne.setPinchZoom(false);
        mBinder.chartOne.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mBinder.chartOne.getXAxis().setLabelsToSkip(1);
        mBinder.chartOne.getAxisRight().setEnabled(false);
        mBinder.chartOne.animateXY(2000, 2000);
        mBinder.chartOne.getLegend().setEnabled(false);

    }

    /**
     * Backing lists for chartOne; index i in each list describes the same bar.
     */
    private ArrayList<BarEntry> mCapacityEntries = new ArrayList<>();
    private ArrayList<String> mCapacityLabels = new ArrayList<>();
    private ArrayList<Integer> mCapacityColors = new ArrayList<>();

    /**
     * Redraws both charts, then sets the slider's maximum to maxCapacity with at most 50 ticks: a
     * max of 30 gives 30 ticks, and a max of 120 gives 50. The end labels read 1 and the max
     * truncated to an int.
     */
    private void showSummary(ChartViewModel surveySummaryModel) {
        populateSummary(surveySummaryModel);

        mBinder.seekBar.setMax((float) surveySummaryModel.getMaxCapacity());
        mBinder.seekBar.setTickCount((int) surveySummaryModel.getMaxCapacity() <= 50 ? (int) surveySummaryModel.getMaxCapacity() : 50); // tick count is capped at 50
        mBinder.valueSix.setText("1");
        mBinder.valueFive.setText(String.valueOf((int) (float) surveySummaryModel.getMaxCapacity()));

        // After 500 ms the slider moves to the summary's capacity, but only if the user has not
        // yet released it here. After the first release the flag stays set unless something resets
        // it, so later summaries no longer move the slider.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (!isCapacityChanging())
                mBinder.seekBar.setProgress((float) surveySummaryModel.getCapacity());
        }, 500);
    }

    private void setupSlider() {
        // Only releasing the thumb matters: it marks the capacity as user-chosen, pins the
        // progress and requests a new summary with that capacity as a string.
        mBinder.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                Objects.requireNonNull(indicatorSeekBar);
                Log.e("capacity", String.valueOf(indicatorSeekBar.getProgress()));
                setCapacityChanging(true);
                mBinder.seekBar.setProgress(indicatorSeekBar.getProgress());
                siteSurveyViewModel.fetchSurveySummary(getProjectId(), getSelectedBuildingId(),
                        String.valueOf(indicatorSeekBar.getProgress()));


            }

            @Override
            public void onSeeking(SeekParams indicatorSeekBar) {

            }
        });
    }

    /**
     * Backing lists for chartTwo, kept index-aligned like the capacity lists.
     */
    private ArrayList<BarEntry> mCostEntries = new ArrayList<>();
    private ArrayList<String> mCostLabels = new ArrayList<>();
    private ArrayList<Integer> mCostColors = new ArrayList<>();

    /**
     * Builds the same way as the capacity chart, but over yearly savings, with labels used
     * unabbreviated. Null yearly savings throws here.
     */
    private void buildCostChart(ChartViewModel surveySummaryModel) {
        int max = surveySummaryModel.getYearlySavings().size() - 1;
        for (int i = 0; i <= max; i++) {
            mCostLabels.add(String.valueOf(surveySummaryModel.getYearlySavings().get(i).getLabel()));
            float val = 0F;
            try {
                val = surveySummaryModel.getYearlySavings().get(i).getValue();
            } catch (Exception e) {
            }
            mCostEntries.add(new BarEntry(val, i));
            mCostColors.add(getResources().getColor(R.color.colorPrimary));
            setupCostChart();
        }
    }

    /**
     * chartTwo gets the same setup as chartOne, except that it draws one x label and then skips
     * four.
     */
    private void setupCostChart() {
        BarDataSet dataSet = new BarDataSet(mCostEntries, "Rs / Year");

        dataSet.setColors(mCostColors);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawValues(false);
        mBinder.chartTwo.setTouchEnabled(true);

        ChartMarkerView mv = new ChartMarkerView(CustomizeSurveySummaryActivity.this, R.layout.custom_chart_marker_view);
        mBinder.chartTwo.setMarkerView(mv);
        BarData data = new BarData(mCostLabels, dataSet);
        mBinder.chartTwo.setData(data);
        mBinder.chartTwo.setDescription("");
        mBinder.chartTwo.setDoubleTapToZoomEnabled(false);
        mBinder.chartTwo.setPinchZoom(false);
        mBinder.chartTwo.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mBinder.chartTwo.getXAxis().setLabelsToSkip(4);
        mBinder.chartTwo.getAxisRight().setEnabled(false);
        mBinder.chartTwo.animateXY(2000, 2000);
        mBinder.chartTwo.getLegend().setEnabled(false);
    }

    public MediaAdapter getAdapterImages() {
        return adapterImages;
    }

    public void setAdapterImages(MediaAdapter adapterImages) {
        this.adapterImages = adapterImages;
    }

    private MediaAdapter adapterImages;

    /**
     * Photo paths for the image list; refilled for each summary and shortened by delete actions.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    public String getProjectId() {
        return projectId;
    }

    public int getSelectedBuildingId() {
        return selectedBuildingId;
    }

    public void setSelectedBuildingId(int selectedBuildingId) {
        this.selectedBuildingId = selectedBuildingId;
    }

    /**
     * Picker options built from the latest building list, in the same order, so dialog positions
     * match it.
     */
    private ArrayList<FilterOption> buildings = new ArrayList<>();

    public ArrayList<FilterOption> getBuildings() {
        return buildings;
    }


    public ChartFragmentBinding getBinder() {
        return mBinder;
    }

    public ChartViewModel getSurveySummaryModel() {
        return surveySummaryModel;
    }

    public void setBinder(ChartFragmentBinding mBinder) {
        this.mBinder = mBinder;
    }

    public void setSurveySummaryModel(ChartViewModel surveySummaryModel) {
        this.surveySummaryModel = surveySummaryModel;
    }

    public void setSiteSurveyViewModel(SiteSurveyViewModel siteSurveyViewModel) {
        this.siteSurveyViewModel = siteSurveyViewModel;
    }

    public boolean isCapacityChanging() {
        return capacityChanging;
    }

    public void setCapacityChanging(boolean capacityChanging) {
        this.capacityChanging = capacityChanging;
    }

    /**
     * Set true when the user releases the slider; read by the delayed update in showSummary.
     */
    private boolean capacityChanging;

    public boolean isCleanSiteSurvey() {
        return cleanSiteSurvey;
    }
}
