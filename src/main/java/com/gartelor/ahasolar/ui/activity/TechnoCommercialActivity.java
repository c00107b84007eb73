/*
 * Shows a techno-commercial summary for one project and charts its monthly values. onCreate
 * registers this activity by name with AppUtils, reads project_id (empty when absent) and then
 * observes fetchProjectCode for that id. Each non-null response is bound to the layout, and its
 * monthly points are appended to parallel label, colour and entry lists that feed a bar chart. The
 * save button asks AppUtils to finish this activity and three other named steps of the commercial
 * flow at once.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.XAxis;
import com.greensolar.app.R;

import app.decoration.ChartMarkerView;
import app.decoration.AppUtils;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

import app.databinding.TechnoCommercialBinding;

import app.viewmodel.CommercialViewModel;

import app.model2.TechnoCommercialResponse;
import app.model2.ChartPoint;

public final class TechnoCommercialActivity extends BaseActivity {
    public TechnoCommercialBinding mBinder;
    private CommercialViewModel commercialViewModel;
    /**
     * These three lists stay index-aligned: label i, colour i and the entry at x-index i describe
     * the same bar.
     */
    private ArrayList<String> labels = new ArrayList<>();
    private ArrayList<Integer> colors = new ArrayList<>();
    private ArrayList<BarEntry> chartEntries = new ArrayList<>();
    private String projectId = "";

    private final View.OnClickListener saveClickListener = view -> {
        if (view.getId() == R.id.btnSaveAndViewReport) {
            // Each name is the key an activity registered under, as this one does in onCreate;
            // closing all four ends the flow in a single tap.
            AppUtils.INSTANCE.finishActivity("TechnoCommercialActivity");
            AppUtils.INSTANCE.finishActivity("CommercialCustomizeFinancialSummaryActivity");
            AppUtils.INSTANCE.finishActivity("CommercialStep2AssumptionActivity");
            AppUtils.INSTANCE.finishActivity("CommercialStep1Activity");
        }
    };

    public final TechnoCommercialBinding getMBinder() {
        return mBinder;
    }

    public final void setMBinder(TechnoCommercialBinding binding) {
        mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before the save button can be used, or finishing
        // "TechnoCommercialActivity" would find nothing under that name.
        AppUtils.INSTANCE.registerActivity("TechnoCommercialActivity", this);
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            String extraProjectId = getIntent().getStringExtra("project_id");
            // A missing extra becomes "", so fetchProjectCode never receives null.
            projectId = extraProjectId == null ? "" : extraProjectId;
            getIntent().getStringExtra("projectName");
        }
    }

    private void initViews() {
        TechnoCommercialBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_techno_commercial);
        setMBinder(binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Techno Commercial Summary", true);
        commercialViewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        commercialViewModel.initRepository(this);
        commercialViewModel.fetchProjectCode(projectId).observe(this, this::onCommercialDataLoaded);
        getMBinder().saveButton.setOnClickListener(saveClickListener);
    }

    private void onCommercialDataLoaded(TechnoCommercialResponse data) {
        if (data == null) {
            return;
        }
        getMBinder().setData(data);
        getMBinder().setLoading(Boolean.TRUE);
        // Only the month array returned by getMonthArrFE is charted; the rest of the response
        // reaches the layout through setData.
        populateChartData(data.getChartData().getMonthArrFE());
    }

    private void populateChartData(ArrayList<ChartPoint> chartData) {
        for (int i = 0; i < chartData.size(); i++) {
            // The month number is turned into text and mapped by getMonthAbbreviation to the
            // x-axis label for this bar.
            labels.add(getMonthAbbreviation(String.valueOf(chartData.get(i).getMonth())));
            float tempValue = 0.0F;
            try {
                // Any exception from getValue leaves this bar at 0 instead of stopping the loop.
                tempValue = chartData.get(i).getValue();
            } catch (Exception ex) {
                // a missing value is charted as zero
            }
            // The second argument is the x-index, which ties this bar to labels.get(i).
            chartEntries.add(new BarEntry(tempValue, i));
            // Every bar gets the same primary colour, one colour entry per bar.
            colors.add(getResources().getColor(R.color.colorPrimary));
            setupChart();
        }
    }

    private void setupChart() {
        BarDataSet dataSet = new BarDataSet(chartEntries, "kWh / Month");
        dataSet.setColors(colors);
        dataSet.setValueTextSize(10.0F);
        dataSet.setDrawValues(false);
        // The labels list supplies the x-axis texts in index order.
        BarData data = new BarData(labels, dataSet);
        getMBinder().chart.setData(data);
        getMBinder().chart.setDescription("");
        getMBinder().chart.setTouchEnabled(true);
        ChartMarkerView ridesMarker = new ChartMarkerView(this, R.layout.custom_chart_marker_view);
        getMBinder().chart.setMarkerView(ridesMarker);
        getMBinder().chart.setDoubleTapToZoomEnabled(false);
        getMBinder().chart.setPinchZoom(false);
        getMBinder().chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Skipping one label between drawn ones shows every second month; for example, twelve
        // months give six labels.
        getMBinder().chart.getXAxis().setLabelsToSkip(1);
        getMBinder().chart.getAxisRight().setEnabled(false);
        // Both axes animate over 2000 ms each time the chart is set up.
        getMBinder().chart.animateXY(2000, 2000);
        getMBinder().chart.getLegend().setEnabled(false);
    }
}
