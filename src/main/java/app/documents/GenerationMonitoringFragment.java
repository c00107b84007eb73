/*
 * Shows one solar project's energy generation as a chart for a day, a month or a year, and lets
 * the user pick the project and the period. onCreateView inflates the binding and calls
 * setupViews. setupViews wires the tabs, the project search box and the date field, then either
 * loads the given project through updateDateFields or searches all projects and takes the first
 * result. updateDateFields sets the date text for the current logType and ends in fetchData, which
 * posts the selection through the view model. Each response replaces the shown project info and
 * rebuilds the line chart (day) or the bar chart (month, year) in updateChartData.
 */
package app.documents;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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

import app.databinding.FragmentGenerationMonitoringBinding2;
import app.decoration.AppUtils;
import app.decoration.ChartMarkerView;
import app.dialog2.MonthYearPickerSheet;
import app.dialog2.YearPickerSheet;
import app.listener.SelectionListener;
import app.model.ProjectSearchItem;
import app.model2.GenerationMonitoringResponse;
import utils.ViewUtils;
import app.viewmodel.SearchViewModel;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * All selection state lives in fields, so switching tabs keeps each period's last pick. dayDate,
 * monthDate and yearDate hold the text shown on each tab, while logDate, logMonth and logYear are
 * the values fetchData sends.
 */
public final class GenerationMonitoringFragment extends UploadFragment {

    /**
     * Set in onCreateView and used by nearly every method, so those methods may run only after the
     * view exists.
     */
    private FragmentGenerationMonitoringBinding2 binding;
    private SearchViewModel viewModel;
    /**
     * An empty id means no project is chosen yet; setupViews then searches, and the first result
     * fills it.
     */
    private String projectId;
    /**
     * Created in setupViews with the current time; every default date derives from it, so it must
     * be set before updateDateFields or fetchData runs.
     */
    private Calendar calendar;
    /**
     * Gets one color per chart point in updateChartData and is handed to the bar data set.
     */
    private ArrayList<Integer> chartColors;
    /**
     * Rebuilt from each response by updateChartData; entry i lines up with label i in xLabels.
     */
    private ArrayList<BarEntry> barEntries;
    private ArrayList<Entry> lineEntries;
    private ArrayList<String> xLabels;
    private ArrayList<ProjectSearchItem> projects;
    /**
     * Starts as an empty ProjectInfo, so the phone and navigation clicks have an object before the
     * first response; fetchData replaces it.
     */
    private GenerationMonitoringResponse.Result.ProjectInfo selectedProject;
    // logType is "D" (one day by hours), "M" (one month by days) or "Y" (one year by months)
    private String logType, logMonth, logYear, dayDate, monthDate, yearDate, logDate, pickedYear = "", pickedMonthYear = "";
    /**
     * Shared by the date field, the phone row and the navigation row, and dispatched by view id.
     * For the date field, logType picks the picker: a calendar dialog for D, a month-and-year
     * sheet for M, a year sheet for Y.
     */
    private final View.OnClickListener clickListener = v -> {
        int id = v.getId();

        if (id == R.id.edtDate) {

            switch (logType) {

                case "D":
                    showDatePicker(binding.edtDate, "dd/MM/yyyy");
                    break;

                case "M":
                    MonthYearPickerSheet mps = new MonthYearPickerSheet();
                    // Empty fields are passed as 0 instead of being parsed, since Integer.parseInt
                    // throws on an empty string.
                    mps.newInstance(Objects.requireNonNull(getActivity()),
                            logMonth.length() > 0 ? Integer.parseInt(logMonth) : 0,
                            logYear.length() > 0 ? Integer.parseInt(logYear) : 0,
                            new SelectionListener() {
                                @Override
                                public void onResult(Bundle bundle) {

                                }

                                @Override
                                public void onItemSelected(int no, int year, String formattedDate) {
                                    Log.e("selectedDate", "Month " + no + " - Year " + year + ", " + formattedDate);
                                    logMonth = String.valueOf(no);
                                    logYear = String.valueOf(year);
                                    // Remembers the month tab's year, so updateDateFields can
                                    // restore logYear after the year tab has changed it.
                                    pickedMonthYear = logYear;
                                    binding.edtDate.setText(Objects.requireNonNull(formattedDate));
                                    // Kept so that returning to the month tab shows this pick
                                    // rather than the current month.
                                    monthDate = formattedDate;
                                    // Calls fetchData directly rather than updateDateFields, so
                                    // the picked text is not reset.
                                    fetchData();
                                }
                            }).show(getChildFragmentManager(), "taf");
                    break;

                case "Y":
                    YearPickerSheet yps = new YearPickerSheet();
                    yps.newInstance(Objects.requireNonNull(getActivity()), logYear.length() > 0 ? Integer.parseInt(logYear) : 0, new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {

                        }

                        @Override
                        public void onItemSelected(int no, int year, String formattedDate) {
                            Log.e("selectedDate", "Year " + year + ", " + formattedDate);
                            logYear = String.valueOf(year);
                            // Remembers the year tab's year for updateDateFields to restore later.
                            pickedYear = logYear;
                            binding.edtDate.setText(Objects.requireNonNull(formattedDate));
                            yearDate = formattedDate;
                            fetchData();
                        }
                    }).show(getChildFragmentManager(), "taf");
                    break;
            }
        } else if (id == R.id.llPhoneNumber) {
            // The phone number comes from the last response, or from the empty initial object
            // before any response.
            dialPhone(selectedProject.getCustomerPhone());
        } else if (id == R.id.llNavigation) {
            // Both coordinates must be non-empty; they are joined as "lat,lng", so lat 10.5 and
            // lng 20.25 give "10.5,20.25".
            if (selectedProject.getLat().length() > 0 && selectedProject.getLng().length() > 0) {
                openLocation(selectedProject.getLat() + "," + selectedProject.getLng());
            } else {
                ViewUtils.showToast(Objects.requireNonNull(getActivity()), "Location is not Available.");
            }
        }

    };

    /**
     * The constructor the system uses when it re-creates this fragment; its only caller passes an
     * empty project id too.
     */
    public GenerationMonitoringFragment() {
        this("");
    }

    /**
     * Fills every list and string field so none is null when setupViews runs; logType starts at D,
     * so the first load is the day view.
     */
    public GenerationMonitoringFragment(String projectId) {
        this.projectId = projectId;
        chartColors = new ArrayList<>();
        barEntries = new ArrayList<>();
        lineEntries = new ArrayList<>();
        xLabels = new ArrayList<>();
        projects = new ArrayList<>();
        selectedProject = new GenerationMonitoringResponse.Result.ProjectInfo();
        logType = "D";
        logDate = "";
        logMonth = "";
        logYear = "";
        dayDate = "";
        monthDate = "";
        yearDate = "";
    }

    /**
     * Starts a search for key and observes it. Each non-null result replaces projects and rebuilds
     * the dropdown adapter. An empty result keeps the loading state on and hides the content.
     */
    private void searchProjects(String key) {
        binding.setSearchLoading(true);
        // A new observer is added on each call; it is tied to the view lifecycle, so it stops when
        // the view is destroyed.
        viewModel.searchProjects(key).observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                binding.setSearchLoading(false);
                // The list is replaced on every result, and the adapter is built from its names.
                // The item click matches the picked name back to this list.
                projects = items;

                if (items.isEmpty()) {
                    binding.setLoading(true);
                    binding.setContentVisible(false);
                } else {
                    // This runs only while projectId is still empty, as on the initial search from
                    // setupViews, so later typing does not switch the loaded project. The setText
                    // below also reaches the text watcher, which searches again if the name is
                    // longer than two characters.
                    if (projectId.length() == 0 && projects.size() > 0) {
                        projectId = String.valueOf(projects.get(0).getId());
                        binding.edtProjectName.setText(projects.get(0).getName());
                        updateDateFields();
                    }

                    List<String> projectNames = new ArrayList<>();
                    for (ProjectSearchItem item : projects) {
                        projectNames.add(item.getName());
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                            android.R.layout.simple_list_item_1, projectNames);
                    binding.edtProjectName.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Sends all five fields every time, whatever the type. A response whose result is null leaves
     * the loading state on.
     */
    private void fetchData() {

        binding.setLoading(true);
        // Keeps log_month from being empty by using the two-digit current month, such as "03" for
        // March.
        if (logMonth.length() == 0) {
            logMonth = new SimpleDateFormat("MM").format(calendar.getTime());
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        map.put("type", logType);
        map.put("log_date", logDate);
        map.put("log_month", logMonth);
        map.put("log_year", logYear);

        viewModel.postRequest(map).observe(getViewLifecycleOwner(), data -> {

            if (data.getResult() != null) {
                binding.setLoading(false);
                binding.setContentVisible(true);

                binding.setProjectInfo(data.getResult().getProjectInfo());
                // Stored so the phone and navigation clicks use the latest project.
                setSelectedProject(data.getResult().getProjectInfo());
                updateChartData(data.getResult().getProjectInfo().getChartData());

            }
        });
    }

    /**
     * Clears the labels and entries, then adds one point per item, using the item's index as both
     * its x position and its label index. A generation string that does not parse as a float is
     * plotted as 0; for example, "" or "n/a" gives 0.
     */
    private void updateChartData(ArrayList<GenerationMonitoringResponse.ChartData> chartDataSet) {

        xLabels.clear();
        barEntries.clear();
        lineEntries.clear();

        // With an empty list the loop never runs, so neither chart setup is called.
        for (int i = 0; i <= chartDataSet.size() - 1; i++) {
            xLabels.add(chartDataSet.get(i).getLabel());
            switch (logType) {

                case "D":
                    float generation = 0;

                    try {
                        generation = Float.parseFloat(chartDataSet.get(i).getGeneration());
                    } catch (Exception e) {

                    }

                    // Entry takes the value first and the x index second, so point i sits under
                    // xLabels.get(i).
                    Entry lineEntry = new Entry(generation, i);
                    lineEntries.add(lineEntry);
                    chartColors.add(getResources().getColor(R.color.colorPrimary));

                    // The chart is rebuilt after each point, so the call made on the last item
                    // holds every point.
                    setupLineChart();

                    break;

                case "M":
                case "Y":
                    float generationBar = 0;

                    try {
                        generationBar = Float.parseFloat(chartDataSet.get(i).getGeneration());
                    } catch (Exception e) {

                    }

                    BarEntry barEntry = new BarEntry(generationBar, i);
                    barEntries.add(barEntry);
                    chartColors.add(getResources().getColor(R.color.colorPrimary));

                    setupBarChart();

                    break;
            }
        }
    }

    /**
     * Must run after the binding is inflated. It creates the view model, wires the listeners,
     * seeds calendar, logYear and logMonth, and then starts the first load.
     */
    private void setupViews() {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        viewModel.initRepository(Objects.requireNonNull(getActivity()));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0, 1 and 2 map to D, M and Y; any other position keeps logType as it
                // is but still reloads.
                switch (tab.getPosition()) {

                    case 0:
                        logType = "D";
                        break;

                    case 1:
                        logType = "M";
                        break;

                    case 2:
                        logType = "Y";
                        break;
                }

                // Every tab change refreshes the date text and fetches again.
                updateDateFields();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.edtProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searching starts above two characters, in step with the threshold of 3 below.
                // The text is trimmed first, so "ab " passes the length check but searches "ab".
                if (s == null || s.length() == 0) {
                    binding.setSearchLoading(false);
                } else if (s.length() > 2) {
                    searchProjects(StringsKt.trim(s.toString()).toString());
                } else {
                    binding.setSearchLoading(false);
                }

                binding.executePendingBindings();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtProjectName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Text of up to two characters only stops the spinner; longer text is searched
                // untrimmed, unlike in the watcher.
                if (ViewUtils.getText(binding.edtProjectName).length() == 0 || ViewUtils.getText(binding.edtProjectName).length() <= 2) {
                    binding.setSearchLoading(false);
                } else {
                    searchProjects(ViewUtils.getText(binding.edtProjectName));
                }

                hideKeyboard();
            }

            // Returning false leaves the action to the default handling as well.
            return false;
        });

        // position indexes the adapter's filtered list, so the picked name is matched against projects.
        binding.edtProjectName.setOnItemClickListener((parent, view, position, id) -> {

            String pickedName = String.valueOf(parent.getItemAtPosition(position));
            for (ProjectSearchItem item : projects) {
                if (pickedName.equals(item.getName())) {
                    projectId = String.valueOf(item.getId());
                    break;
                }
            }
            // Reloads with the new id; if no name matched, projectId is unchanged and the old
            // project is fetched again.
            updateDateFields();
        });

        // Seeded before any load, since updateDateFields and fetchData read these.
        calendar = Calendar.getInstance();
        logYear = new SimpleDateFormat("yyyy").format(calendar.getTime());
        logMonth = new SimpleDateFormat("MM").format(calendar.getTime());

        binding.edtDate.setOnClickListener(clickListener);
        // The dropdown opens from three characters, matching the search rule above.
        binding.edtProjectName.setThreshold(3);
        binding.llNavigation.setOnClickListener(clickListener);
        binding.llPhoneNumber.setOnClickListener(clickListener);

        // A project given at construction skips the search card and loads at once; otherwise the
        // empty search lists the projects and the first one is loaded.
        if (projectId.length() != 0) {
            ViewUtils.hide(binding.cardViewSearchProject);
            updateDateFields();
        } else {
            binding.setLoading(true);
            ViewUtils.show(binding.cardViewSearchProject);

            searchProjects("");
        }
    }

    /**
     * Sets the date text, the unit label and the log fields for logType, then calls fetchData. A
     * tab with no pick of its own shows the current period from calendar; a tab with a pick shows
     * its saved text and restores its year.
     */
    private void updateDateFields() {

        switch (logType) {

            case "D":
                binding.edtDate.setText("");

                if (dayDate.length() == 0) {
                    // Only this branch sets logDate here; when dayDate is saved, logDate keeps the
                    // value set in showDatePicker.
                    logDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
                    binding.edtDate.setText(logDate);
                } else {
                    binding.edtDate.setText(dayDate);
                }

                binding.setHoursVisible(true);
                binding.tvDateUnit.setText("Hours");
                break;

            case "M":
                binding.edtDate.setText("");

                if (monthDate.length() == 0) {
                    // Resets month and year to the current ones, since no month has been picked.
                    logMonth = new SimpleDateFormat("MM").format(calendar.getTime());
                    logYear = new SimpleDateFormat("yyyy").format(calendar.getTime());

                    // Drop the leading zero before looking up the month name
                    String monthNumber = logMonth;
                    // For example, "03" is looked up as "3", while "11" is kept as it is.
                    if (monthNumber.startsWith("0")) {
                        monthNumber = monthNumber.substring(1);
                    }

                    String monthName = getMonthAbbreviation(monthNumber);
                    binding.edtDate.setText(monthName + " " + new SimpleDateFormat("yyyy").format(calendar.getTime()));
                } else {
                    // Restores the month tab's year, which the year tab may have overwritten.
                    if (pickedMonthYear.length() > 0) logYear = pickedMonthYear;
                    binding.edtDate.setText(monthDate);
                }

                binding.setHoursVisible(false);
                binding.tvDateUnit.setText("Days");
                break;

            case "Y":
                binding.edtDate.setText("");
                if (yearDate.length() == 0) {
                    logYear = new SimpleDateFormat("yyyy").format(calendar.getTime());
                    binding.edtDate.setText(logYear);
                } else {
                    // Restores the year tab's pick, which the month tab may have overwritten.
                    if (pickedYear.length() > 0) logYear = pickedYear;
                    binding.edtDate.setText(yearDate);
                }

                binding.setHoursVisible(false);
                binding.tvDateUnit.setText("Month");
                break;
        }

        // Every branch ends in a fetch, so tab and project changes always reload.
        fetchData();
    }

    /**
     * Opens a date dialog preset from the field's current text, parsed with outputFormat, or
     * preset to today if the field is empty. On a pick, the date is built by AppUtils, converted
     * from dd-MM-yyyy to outputFormat, saved as dayDate and logDate, shown in the field and
     * fetched.
     */
    public void showDatePicker(EditText editText, String outputFormat) {
        Calendar c = Calendar.getInstance();
        String currentText = ViewUtils.getText(editText);
        if (currentText != null && !currentText.isEmpty()) {
            c.setTimeInMillis(ViewUtils.parseDateToMillis(currentText, outputFormat));
        }

        int day = (c.get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based, as DatePickerDialog expects, so no adjustment is needed.
        int month = (c.get(Calendar.MONTH));
        int year = (c.get(Calendar.YEAR));

        DatePickerDialog dpd = new DatePickerDialog(Objects.requireNonNull(getActivity()), (view, year1, monthOfYear, dayOfMonth) -> {
            String dateStr = AppUtils.INSTANCE.formatDateString(year1, monthOfYear, dayOfMonth);
            dayDate = ViewUtils.convertDateFormat(Objects.requireNonNull(getActivity()), dateStr, "dd-MM-yyyy", outputFormat);
            logDate = dayDate;
            editText.setText(dayDate);
            fetchData();

        }, year, month, day);
        dpd.show();
    }

    /**
     * Builds a bar data set from barEntries, with xLabels as the category labels. Values on the
     * bars are hidden, and touching a bar shows the marker layout.
     */
    private void setupBarChart() {

        BarDataSet barDataSet = new BarDataSet(barEntries, "kWh");
        barDataSet.setColors(chartColors);

        barDataSet.setValueTextSize(8);
        barDataSet.setDrawValues(false);

        BarData data = new BarData(xLabels, barDataSet);
        binding.barChart.setData(data);
        binding.barChart.setDescription("");
        binding.barChart.setTouchEnabled(true);

        ChartMarkerView mv = new ChartMarkerView(Objects.requireNonNull(getActivity()),
                R.layout.custom_chart_marker_view);
        binding.barChart.setMarkerView(mv);

        binding.barChart.setDoubleTapToZoomEnabled(false);
        binding.barChart.setPinchZoom(false);

        binding.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // With more than 20 labels, every other label is drawn, so 31 labels show 16; with 20 or
        // fewer, all are drawn.
        binding.barChart.getXAxis().setLabelsToSkip(xLabels.size() > 20 ? 1 : 0);
        binding.barChart.getAxisRight().setEnabled(false);

        // Animates both axes over 2000 ms on every rebuild.
        binding.barChart.animateXY(2000, 2000);
        binding.barChart.getLegend().setEnabled(false);
    }

    /**
     * Builds the day view's line chart from lineEntries and xLabels, as a dashed line with a
     * filled area and a touch marker.
     */
    private void setupLineChart() {

        LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3.0f);
        lineDataSet.setDrawCircleHole(false);
        // Dashes 10 long with gaps of 5 and no phase offset.
        lineDataSet.enableDashedLine(10f, 5f, 0f);
        lineDataSet.setColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet.setCircleColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet.setFillColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet.setValueTextSize(9.0f);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        lineDataSet.setDrawFilled(true);
        // Fill down to the bottom of the left axis
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> binding.lineChart.getAxisLeft().getAxisMinValue());

        // Supplies the drawable for the filled area that setDrawFilled enables.
        lineDataSet.setFillDrawable(Objects.requireNonNull(getActivity()).getDrawable(R.drawable.ic_linechart_data_bg));
        binding.lineChart.getXAxis().setLabelRotationAngle(0f);

        LineData lineData = new LineData(xLabels, lineDataSet);
        binding.lineChart.setData(lineData);
        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setPinchZoom(true);
        binding.lineChart.setDescription("");
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.setNoDataText("No Data yet!");

        ChartMarkerView mv = new ChartMarkerView(Objects.requireNonNull(getActivity()),
                R.layout.custom_chart_marker_view);
        binding.lineChart.setMarkerView(mv);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * Replacing the calendar changes the default dates that updateDateFields uses next.
     */
    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public ArrayList<ProjectSearchItem> getProjects() {
        return projects;
    }

    public void setProjects(ArrayList<ProjectSearchItem> projects) {
        this.projects = projects;
    }

    public FragmentGenerationMonitoringBinding2 getBinding() {
        return binding;
    }

    public void setBinding(FragmentGenerationMonitoringBinding2 binding) {
        this.binding = binding;
    }

    public String getDayDate() {
        return dayDate;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public void setYearDate(String yearDate) {
        this.yearDate = yearDate;
    }

    public GenerationMonitoringResponse.Result.ProjectInfo getSelectedProject() {
        return selectedProject;
    }

    public void setSelectedProject(GenerationMonitoringResponse.Result.ProjectInfo selectedProject) {
        this.selectedProject = selectedProject;
    }

    /**
     * Returns logMonth, which is two digits when taken from calendar, such as "03", but unpadded
     * after a sheet pick, such as "3".
     */
    public String getMonth() {
        return logMonth;
    }

    public void setMonth(String month) {
        this.logMonth = month;
    }

    public String getLogType() {
        return logType;
    }

    /**
     * Changes the type used by the next fetch without moving the selected tab.
     */
    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getYear() {
        return logYear;
    }

    public void setYear(String year){
        this.logYear = year;
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Inflates with the activity's inflater and calls setupViews, which starts the first load
     * before the view is returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_generation_monitoring, container, false);
        setupViews();

        return binding.getRoot();
    }
}
