/*
 * Shows solar generation for one project as a chart by day, month or year. Installers first find
 * the project by name in an autocomplete box, while other users get the project id passed in the
 * launch intent. The project id, the period type and the log date, month and year fields are
 * shared state that every path reads: tab changes, project picks and date picks all update these
 * fields and then go through updateDateText or straight to loadGeneration. The returned project
 * info fills the data-bound summary and the chart, with daily data drawn as a dashed line over
 * hours and monthly or yearly data as bars.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;

import app.dialog2.MonthYearPickerSheet;
import app.dialog2.YearPickerSheet;

import app.decoration.AppUtils;
import app.decoration.ChartMarkerView;

import app.viewmodel.SearchViewModel;

import app.listener.SelectionListener;

import utils.ViewUtils;

import app.databinding.ChartDashboardBinding;

import app.model.ProjectSearchItem;

import app.model2.GenerationMonitoringResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

public final class GenerationMonitoringActivity extends BaseActivity {
    /**
     * One colour per point, appended by populateChartEntries and handed to the bar data set.
     */
    private ArrayList<Integer> chartColors = new ArrayList<>();
    /**
     * Points for the month and year views; each entry's x index is its position, which also
     * indexes xLabels.
     */
    private ArrayList<BarEntry> barEntries = new ArrayList<BarEntry>();
    private ArrayList<Entry> lineEntries = new ArrayList<Entry>();
    /**
     * Axis labels shared by both charts, in the order the server sent the points.
     */
    private ArrayList<String> xLabels = new ArrayList<String>();
    /**
     * Latest search result; item clicks map a picked name back to an id through this list.
     */
    private ArrayList<ProjectSearchItem> projects = new ArrayList<ProjectSearchItem>();
    public ChartDashboardBinding mBinder;
    public SearchViewModel viewModel;
    public Calendar calendar;
    /**
     * Starts as an empty info object, so the call and map buttons read a non-null summary before
     * the first response arrives.
     */
    private GenerationMonitoringResponse.Result.ProjectInfo summary=new GenerationMonitoringResponse.Result.ProjectInfo();
    /**
     * type is D, M or Y and is sent as is. The log fields are the request values, the display
     * fields hold the text last picked in each view, and pickedYear and pickedMonthYear remember
     * the year chosen in each picker so tab switches can put it back into logYear.
     */
    private String projectId = "", displayDate = "", type = "D", logDate="", logMonth="", logYear="",
            displayMonth = "", displayYear = "", pickedYear = "", pickedMonthYear = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The project id must be read before initViews, since for non-installers initViews loads
        // data at once with it.
        super.onCreate(savedInstanceState);
        handleProjectExtras();
        initViews();
    }

    private void handleProjectExtras() {
        projectId = getIntent().getStringExtra("project_id");
        // A missing extra becomes an empty id, which lets loadProjects auto-select the first
        // search result for installers.
        if (projectId == null) {
            projectId = "";
        }
    }

    private void loadGeneration() {
        // The view shows as empty until a non-null result arrives; a null result leaves it empty.
        mBinder.setIsEmpty(true);
        // Fills a blank month from the stored calendar, such as "03" for March, so log_month is
        // never sent empty.
        if (logMonth.isEmpty()) {
            logMonth = new SimpleDateFormat("MM").format(calendar.getTime());
        }
        // All five fields are sent whatever the type, so in day view the month and year fields
        // still carry their last values.
        LinkedHashMap<String, String> linkedHashMap=new LinkedHashMap<>();
        linkedHashMap.put("project_id",projectId);
        linkedHashMap.put("type",type);
        linkedHashMap.put("log_date",logDate);
        linkedHashMap.put("log_month",logMonth);
        linkedHashMap.put("log_year",logYear);
        // The observer puts the project info into the binding and into summary, then redraws the
        // chart from its chart data.
        getViewModel().postRequest(linkedHashMap).observe(this, response -> {
            if (response.getResult() != null) {
                mBinder.setIsEmpty(false);
                mBinder.setIsShowData(true);
                mBinder.setProjectInfo(response.getResult().getProjectInfo());
                summary = response.getResult().getProjectInfo();
                populateChartEntries(response.getResult().getProjectInfo().getChartData());
            }
        });



    }
    /**
     * Sets the date box and chart kind for the current type, fills default request values when
     * nothing was picked in that view, then always reloads. A type other than D, M or Y matches no
     * case and nothing happens.
     */
    private void updateDateText(){
        switch (type) {
            case "D":
                // Cleared first so the box never keeps the previous view's text.
                mBinder.edtDate.setText("");
                // Nothing picked yet, so logDate becomes the stored calendar's day in dd/MM/yyyy
                // and is shown; once a day is picked, showDatePicker has already set logDate.
                if(displayDate.length()==0){
                    SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
                    logDate=sdf.format(calendar.getTime());
                    mBinder.edtDate.setText(logDate);
                } else mBinder.edtDate.setText(displayDate);
                mBinder.setIsShowLineChart(true);
                mBinder.tvXAxisTitle.setText("Hours");

                loadGeneration();
                break;
            case "M":
                mBinder.edtDate.setText("");
                // With no picked month, month and year come from the calendar and the box shows
                // the month abbreviation plus the year.
                if(displayMonth.length()==0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM");
                    logMonth = sdf.format(calendar.getTime());
                    sdf = new SimpleDateFormat("yyyy");
                    logYear = sdf.format(calendar.getTime());
                    String month = "";
                    // drop the leading zero before looking up the month name
                    if (logMonth.startsWith("0")) {
                        month = logMonth.substring(1);
                    } else month = logMonth;
                    // The lookup gets the month number without padding, so September is passed as
                    // "9" and October as "10".
                    month = getMonthAbbreviation(month);
                    mBinder.edtDate.setText(month + " " + new SimpleDateFormat("yyyy").format(calendar.getTime()));
                } else {
                    // The year tab may have moved logYear to its own pick, so the month picker's
                    // year is restored; logMonth is left as the month picker set it.
                    if (pickedMonthYear.length() > 0) logYear = pickedMonthYear;
                    mBinder.edtDate.setText(displayMonth);
                }
                mBinder.setIsShowLineChart(false);
                mBinder.tvXAxisTitle.setText("Days");

                loadGeneration();
                break;
            case "Y":
                mBinder.edtDate.setText("");
                if(displayYear.length()==0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                    logYear = sdf.format(calendar.getTime());
                    mBinder.edtDate.setText(logYear);
                }
                else {
                    // Same restore for the year view, since the month picker may have changed
                    // logYear.
                    if (pickedYear.length() > 0) logYear = pickedYear;
                    mBinder.edtDate.setText(displayYear);
                }
                mBinder.setIsShowLineChart(false);
                mBinder.tvXAxisTitle.setText("Month");

                loadGeneration();
                break;
        }
    }
    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_generation_monitoring
        );
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Generation Monitoring", true);

        setViewModel(new ViewModelProvider(this).get(SearchViewModel.class));
        getViewModel().initRepository(this);
        // Positions 0, 1 and 2 map to day, month and year; any other position keeps the old type
        // but still reloads.
        mBinder.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        type = "D";
                        break;
                    case 1:
                        type = "M";
                        break;
                    case 2:
                        type = "Y";
                        break;
                }

                updateDateText();

            }
        });
        mBinder.edtProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only three or more characters start a search, matching the threshold of 3 set
                // below. The query is trimmed after the length check, so "ab " passes and searches
                // for "ab".
                if (s == null || s.length() == 0) {
                    mBinder.setIsSearching(false);
                } else if (s.length() > 2) {
                    loadProjects(s.toString().trim());
                } else mBinder.setIsSearching(false);
                // Pushes the isSearching change to the views now instead of waiting for the next
                // frame.
                mBinder.executePendingBindings();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The search key applies the same three-character rule to the current text and hides the
        // keyboard; returning false lets the default action handling run as well.
        mBinder.edtProjectName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = ViewUtils.textOf(mBinder.edtProjectName);
                if (query != null && query.length() != 0 && ViewUtils.textOf(mBinder.edtProjectName).length() > 2) {
                    loadProjects(ViewUtils.textOf(mBinder.edtProjectName));
                } else mBinder.setIsSearching(false);
                hideKeyboard();
            }
            return false;
        });
        mBinder.edtProjectName.setOnItemClickListener((adapterView, view, i, l) -> {
            // i indexes the adapter's filtered list, so the picked name is matched against projects.
            String pickedName = String.valueOf(adapterView.getItemAtPosition(i));
            // The first project with an equal name wins; if none matches, projectId keeps its old
            // value and that project is reloaded.
            for (ProjectSearchItem item : projects) {
                if (pickedName.equals(item.getName())) {
                    projectId = String.valueOf(item.getId());
                    break;
                }
            }
            updateDateText();
        });

        // The calendar is captured once here, so every default date, month and year means the
        // moment the screen opened; it must be set before updateDateText below formats it.
        calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // Request defaults before any pick: the current year and the two-digit month.
        logYear = sdf.format(calendar.getTime());
        sdf = new SimpleDateFormat("MM");
        logMonth=sdf.format(calendar.getTime());

        mBinder.edtDate.setOnClickListener(clickListener);

        mBinder.edtProjectName.setThreshold(3);
        mBinder.llPhoneNumber.setOnClickListener(clickListener);
        mBinder.llNavigation.setOnClickListener(clickListener);
        // Non-installers skip the search card and load straight away with the intent's id;
        // installers start empty and list all projects with an empty query.
        if (!getLoginData().isInstaller()) {
            ViewUtils.hide(mBinder.cardViewSearchProject);
            updateDateText();
        }
        else {
            mBinder.setIsEmpty(true);
            ViewUtils.show(mBinder.cardViewSearchProject);
            loadProjects("");
        }
    }

    /**
     * Shows the search spinner until the result arrives, then replaces projects and rebuilds the
     * suggestion adapter from their names.
     */
    private void loadProjects(String query) {
        mBinder.setIsSearching(true);
        getViewModel().searchProjects(query).observe(this, apiList -> {
            mBinder.setIsSearching(false);
            projects = apiList;
            if (!apiList.isEmpty()) {
                // Auto-selects the first result only while no project is chosen. Setting the name
                // fires the text watcher, which may run a second search for that name, but
                // projectId is set by then, so the first result is not selected again.
                if (projectId.length() == 0 && projects.size() > 0) {
                    projectId = String.valueOf(projects.get(0).getId());
                    mBinder.edtProjectName.setText(projects.get(0).getName());
                    updateDateText();
                }
                ArrayList<String> projectNames = new ArrayList<String>();
                for (ProjectSearchItem item : projects) {
                    projectNames.add(item.getName());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                        projectNames);
                mBinder.edtProjectName.setAdapter(adapter);
            } else {
                mBinder.setIsEmpty(true);
                mBinder.setIsShowData(false);
            }
        });
    }

    /**
     * Each point adds its label, then a value parsed from its generation text, with any parse
     * failure giving 0: values "2.5" and "n/a" become 2.5 at index 0 and 0 at index 1. Month and
     * year views add bar entries, day view adds line entries.
     */
    private void populateChartEntries(ArrayList<GenerationMonitoringResponse.ChartData> chartDataList) {
        xLabels.clear();
        barEntries.clear();
        lineEntries.clear();
        // The chart is rebuilt after every point, so the last rebuild holds them all; with an
        // empty list no setup runs and the chart keeps its earlier data.
        for (int i = 0; i < chartDataList.size(); i++) {
            xLabels.add(chartDataList.get(i).getLabel());
            switch (type) {
                case "M":
                case "Y":
                    float value = 0;
                    try {
                        value = Float.parseFloat(chartDataList.get(i).getGeneration());
                    } catch (Exception ignore) {
                    }
                    // The x index is the count so far, which equals i here, so each bar lines up
                    // with the label added above.
                    barEntries.add(new BarEntry(value, barEntries.size()));
                    chartColors.add(getResources().getColor(R.color.colorPrimary));
                    setupBarChart();
                    break;
                case "D":
                    value = 0;
                    try {
                        value = Float.parseFloat(chartDataList.get(i).getGeneration());
                    } catch (Exception ignore) {
                    }
                    lineEntries.add(new Entry(value, lineEntries.size()));
                    chartColors.add(getResources().getColor(R.color.colorPrimary));
                    setupLineChart();
                    break;
            }
        }


    }

    /**
     * Draws the hourly line with a dashed stroke of 10 on and 5 off, small solid dots and a
     * drawable fill, using xLabels as the x values.
     */
    private void setupLineChart() {
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3F);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.enableDashedLine(10f, 5f, 0f);
        lineDataSet.setColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet.setCircleColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet.setFillColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet.setValueTextSize(9F);
        lineDataSet.enableDashedHighlightLine(10f, 5F, 0F);
        lineDataSet.setDrawFilled(true);
        // fill the area under the line down to the left axis minimum
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> mBinder.lineChart.getAxisLeft().getAxisMinValue());

        lineDataSet.setFillDrawable(getDrawable(R.drawable.ic_linechart_data_bg));
        mBinder.lineChart.getXAxis().setLabelRotationAngle(0f);
        LineData lineData = new LineData(xLabels, lineDataSet);
        mBinder.lineChart.setData(lineData);
        // Only the left axis is shown, and the empty description and hidden legend leave the plot
        // alone; the marker view is attached for touched points.
        mBinder.lineChart.getAxisRight().setEnabled(false);
        mBinder.lineChart.setTouchEnabled(true);
        mBinder.lineChart.setPinchZoom(true);
        mBinder.lineChart.setDescription("");
        mBinder.lineChart.getLegend().setEnabled(false);
        mBinder.lineChart.setNoDataText("No Data yet!");
        ChartMarkerView mv = new ChartMarkerView(GenerationMonitoringActivity.this, R.layout.custom_chart_marker_view
        );
        mBinder.lineChart.setMarkerView(mv);
    }

    /**
     * Bars take their colours from chartColors in order, and the data set is labelled kWh.
     */
    private void setupBarChart() {
        BarDataSet barDataSet = new BarDataSet(barEntries, "kWh");
        barDataSet.setColors(chartColors);
        barDataSet.setValueTextSize(8);
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(xLabels, barDataSet);
        mBinder.barChart.setData(barData);
        mBinder.barChart.setDescription("");
        mBinder.barChart.setTouchEnabled(true);
        ChartMarkerView mv = new ChartMarkerView(GenerationMonitoringActivity.this, R.layout.custom_chart_marker_view
        );
        mBinder.barChart.setMarkerView(mv);
        mBinder.barChart.setDoubleTapToZoomEnabled(false);
        mBinder.barChart.setPinchZoom(false);
        mBinder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Above 20 labels, as for the 28 to 31 days of a month, every other label is drawn; a
        // year's 12 labels all show.
        mBinder.barChart.getXAxis().setLabelsToSkip(xLabels.size() > 20 ? 1 : 0);
        mBinder.barChart.getAxisRight().setEnabled(false);
        // Both axes animate over 2000 ms on every rebuild.
        mBinder.barChart.animateXY(2000, 2000);
        mBinder.barChart.getLegend().setEnabled(false);
    }

    /**
     * One listener serves the date box, the phone row and the navigation row, told apart by view
     * id.
     */
    private final View.OnClickListener clickListener = view -> {
        int viewId = view.getId();
        if (viewId == R.id.edtDate) {
            switch (type) {
                case "D":
                    showDatePicker(mBinder.edtDate, "dd/MM/yyyy");
                    break;
                case "M":
                    // The month sheet opens on logMonth and logYear, with 0 passed for either one
                    // that is blank.
                    DialogFragment monthYearPickerSheet = new MonthYearPickerSheet().newInstance(
                            GenerationMonitoringActivity.this,
                            logMonth.length()>0?Integer.parseInt(logMonth):0,
                            logYear.length()>0?Integer.parseInt(logYear):0,
                            new SelectionListener() {
                                @Override
                                public void onResult(Bundle params) {

                                }

                                @Override
                                public void onItemSelected(int month, int year, String date) {
                                    Log.e("selectedDate","Month "+month+" - Year "+year+", "+date);
                                    // The picked month is stored unpadded, so 3 rather than "03".
                                    // The year also goes into pickedMonthYear so updateDateText
                                    // can restore it after the year tab.
                                    logMonth=String.valueOf(month);
                                    logYear=String.valueOf(year);
                                    pickedMonthYear = logYear;
                                    mBinder.edtDate.setText(date);
                                    displayMonth = date;
                                    loadGeneration();
                                }
                            });
                    monthYearPickerSheet.show(getSupportFragmentManager(),"taf");
                    break;
                case "Y":
                    DialogFragment dialog = new YearPickerSheet().newInstance(
                            GenerationMonitoringActivity.this,
                            logYear.length()>0?Integer.parseInt(logYear):0,
                            new SelectionListener() {
                                @Override
                                public void onResult(Bundle params) {

                                }

                                @Override
                                public void onItemSelected(int month, int year, String date) {
                                    Log.e("selectedDate","Year "+year+", "+date);
                                    logYear=String.valueOf(year);
                                    // pickedYear keeps this year for the year view; loadGeneration
                                    // runs at once with it.
                                    pickedYear = logYear;
                                    mBinder.edtDate.setText(date);
                                    displayYear = date;
                                    loadGeneration();
                                }
                            });
                    dialog.show(getSupportFragmentManager(),"taf");
                    break;
            }
        } else if (viewId == R.id.llNavigation) {
            // Both coordinates must be non-empty; they are joined as "lat,lng" for the maps call.
            if (summary.getLat().length() > 0 && summary.getLng().length() > 0)
                openLocationInMaps(summary.getLat() + "," + summary.getLng());
            else
                ViewUtils.showToast(GenerationMonitoringActivity.this, "Location is not Available.", Toast.LENGTH_SHORT);
        } else if (viewId == R.id.llPhoneNumber) {
            // Dials the phone from the latest response, or from the empty starting info before any
            // load.
            dialPhoneNumber(summary.getCustomerPhone());
        }
    };

    public void showDatePicker(final EditText editText, final String outputFormat) {
        // This local calendar starts at now unless the box already holds a date, which is parsed
        // with the same format the picked date is written in.
        final Calendar calendar = Calendar.getInstance();
        String givenDate = ViewUtils.textOf(editText);
        if (givenDate != null && givenDate.length() != 0) {
            long givenMilis = ViewUtils.dateToMillis(givenDate, outputFormat);
            calendar.setTimeInMillis(givenMilis);
        }
        Context context = GenerationMonitoringActivity.this;
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
            // The picked day is formatted, read as dd-MM-yyyy and converted to outputFormat. It is
            // kept in displayDate so tab switches show it again, and sent as logDate.
            displayDate = ViewUtils.convertDateFormat(GenerationMonitoringActivity.this,
                    AppUtils.INSTANCE.formatDateString(year, monthOfYear, dayOfMonth), "dd-MM-yyyy", outputFormat);
            editText.setText(displayDate);
            logDate = displayDate;
            loadGeneration();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)

        );
        datePickerDialog.show();
    }

    /**
     * Must be set before loadGeneration or loadProjects, since both go through getViewModel;
     * initViews does this.
     */
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public ArrayList<ProjectSearchItem> getProjects() {
        return projects;
    }

    public ChartDashboardBinding getMBinder() {
        return mBinder;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public GenerationMonitoringResponse.Result.ProjectInfo getSummary() {
        return summary;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getLogMonth() {
        return logMonth;
    }

    public String getType() {
        return type;
    }

    public String getLogYear() {
        return logYear;
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setProjects(ArrayList<ProjectSearchItem> projects) {
        this.projects = projects;
    }

    public void setMBinder(ChartDashboardBinding mBinder) {
        this.mBinder = mBinder;
    }

    /**
     * A non-empty displayDate makes updateDateText show it instead of the calendar's day.
     */
    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    /**
     * A non-empty displayMonth or displayYear likewise replaces the calendar default in its view.
     */
    public void setDisplayMonth(String displayMonth) {
        this.displayMonth = displayMonth;
    }

    public void setDisplayYear(String displayYear) {
        this.displayYear = displayYear;
    }

    public void setSummary(GenerationMonitoringResponse.Result.ProjectInfo summary) {
        this.summary = summary;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setLogMonth(String logMonth) {
        this.logMonth = logMonth;
    }

    /**
     * Only D, M and Y are handled, and setting type alone does not reload.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setLogYear(String logYear) {
        this.logYear = logYear;
    }
}
