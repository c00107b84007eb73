/*
 * Runs the third step of a site survey, where the user records voltage readings for one phase
 * type, diesel generation sets, inverters, load percentage, working days and electricity bill
 * photos. Intent extras are read first, then initViews gives each list one blank row and its
 * adapter, and fills the form from the server through the view model's LiveData or from the local
 * repository. The activity owns every list and edits it in place; after each change refreshViews
 * notifies the adapters and recomputes the binding's add/show flags. Next either saves through the
 * view model and waits for an "ok" status, or writes everything to ProjectRepository, and both
 * paths then open step 4.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommonTagSelectionAdapter;
import app.adapter.SiteSurveyAdapter2;
import app.adapter.SiteSurveyInverterAdapter;
import app.adapter.SiteSurveyReadingAdapter;
import app.adapter.SiteSurveyReadingAdapter2;
import app.adapter.MediaAdapter;

import listener.ItemActionListener;
import listener.MediaPickerListener;
import listener.ItemClickListener2;

import app.decoration.AppUtils;

import app.viewmodel.SiteSurveyViewModel;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ActivitySiteSurveyStep3Binding;
import app.databinding.ButtonOnlyBinding;

import app.attachments.FilterOption;

import model.SiteSurveyResponse;
import app.model2.ReadingDetailOffline;
import model.GenSetDetailModel;
import app.model2.ReadingDetailResponseModel;
import app.model2.GenSetDetailResponseModel;
import app.model2.InverterDetailModel;
import app.model2.InverterDetailResponseModel;

import com.google.gson.Gson;

import app.storage.ProjectRepository;

import utils.ViewUtils;

import com.greensolar.app.R;

/**
 * Step 3 of the site survey: voltage readings, diesel generation sets, inverters and photographs.
 */
public final class SiteSurveyStep3Activity extends BaseActivity implements ItemActionListener, MediaPickerListener, ItemClickListener2 {
    /**
     * isFrom is compared only against "edit", and always through Objects.equals, so a null left by
     * a missing extra simply counts as not editing.
     */
    private String isFrom = "", projectId = "";
    /**
     * Assigned in initViews; refreshViews and every listener read it, so none of them may run
     * before initViews.
     */
    public ActivitySiteSurveyStep3Binding mBinder;
    /**
     * Defaults to 1 when the extra is absent, and is sent to the repository and server as a
     * string.
     */
    private int buildingId = 1;
    public SiteSurveyAdapter2 adapterDieselGenSet;
    /**
     * Shows electricityBills; entries are local paths or URLs, and those starting with "http" are
     * treated as already uploaded.
     */
    public MediaAdapter adapterPhotograph;
    private ArrayList<String> electricityBills = new ArrayList<>();
    public SiteSurveyReadingAdapter adapterOnePhase;
    /**
     * Filled in place with clear/add/addAll, so the instance handed to its adapter in initViews
     * stays the one being edited.
     */
    private ArrayList<ReadingDetailOffline> onePhaseVoltages = new ArrayList<>();
    public SiteSurveyReadingAdapter2 adapterThreePhase;
    private ArrayList<ReadingDetailOffline> threePhaseVoltages = new ArrayList<>();
    private ArrayList<GenSetDetailModel> dieselGenSets = new ArrayList<>();
    public SiteSurveyInverterAdapter adapterInverter;
    private ArrayList<InverterDetailModel> inverters = new ArrayList<>();
    /**
     * Either "3ph." or "1ph."; only the phase radio group listener changes it, and it is what the
     * save paths send as the phase.
     */
    private String phaseType = "3ph.";
    /**
     * Id of the chosen working-day option, 1 to 7, defaulting to 6 through selectDefaultDay.
     */
    private int selectedValue;
    public CommonTagSelectionAdapter adapterWorkingDays;
    private ArrayList<FilterOption> workingDays = new ArrayList<>();
    /**
     * Holds "25", "50", "75" or "100" from the radio group, or the raw server text when bound
     * before that listener exists.
     */
    private String loadPercentage = "";
    private boolean isFromOfflineEdit;
    /**
     * Caps compared in refreshViews; reaching one turns the matching canAdd flag false, for
     * example a third voltage row makes canAddVoltageReading false.
     */
    private final int maxBillImages = 12;
    private final int maxVoltageRows = 3;
    private final int maxDieselGenSets = 9;
    private final int maxInverters = 9;

    /**
     * Obtained in initViews and exposed through the getter and setter below.
     */
    public SiteSurveyViewModel siteSurveyViewModel;

    /**
     * Both quick-link values are read from the intent and forwarded unchanged to step 4 on either
     * save path.
     */
    private boolean isFromQuickLink = false;
    private int quickLinkType = 0;
    public int getQuickLinkType() {
        return quickLinkType;
    }

    public boolean isFromQuickLink() {
        return isFromQuickLink;
    }

    /**
     * Call after any list or switch change. Only the list behind the checked phase button counts
     * for the voltage cap. Example: with three inverters, hasInverters is true and canAddInverter
     * is true because 3 < 9; at nine, canAddInverter turns false.
     */
    private void refreshViews() {
        adapterThreePhase.notifyDataSetChanged();
        adapterOnePhase.notifyDataSetChanged();
        mBinder.setCanAddVoltageReading(mBinder.rbThreePhase.isChecked() ? threePhaseVoltages.size() < maxVoltageRows : onePhaseVoltages.size() < maxVoltageRows);

        adapterDieselGenSet.notifyDataSetChanged();
        mBinder.setHasGenSets(dieselGenSets.size() > 0);
        mBinder.setCanAddGenSet(dieselGenSets.size() < maxDieselGenSets);

        adapterInverter.notifyDataSetChanged();
        mBinder.setHasInverters(inverters.size() > 0);
        mBinder.setCanAddInverter(inverters.size() < maxInverters);

        adapterPhotograph.notifyDataSetChanged();
        mBinder.setHasPhotographs(electricityBills.size() > 0);
        mBinder.setCanAddPhotograph(electricityBills.size() < maxBillImages);
    }

    /**
     * Index 5 holds id 6 because populateWorkingDays adds ids 1 to 7 in order; it must run after
     * that list is filled. Other options are not cleared here.
     */
    private void selectDefaultDay() {
        selectedValue = 6;
        workingDays.get(5).setSelected(true);
    }

    /**
     * Each option's id equals its label, so id n sits at index n - 1; selectDefaultDay and
     * findSelectedDayIndex rely on this. It is called once, from initViews; a second call would
     * duplicate the options.
     */
    private void populateWorkingDays() {
        workingDays.add(new FilterOption(1, "1", "1", false, 0));
        workingDays.add(new FilterOption(2, "2", "2", false, 0));
        workingDays.add(new FilterOption(3, "3", "3", false, 0));
        workingDays.add(new FilterOption(4, "4", "4", false, 0));
        workingDays.add(new FilterOption(5, "5", "5", false, 0));
        workingDays.add(new FilterOption(6, "6", "6", false, 0));
        workingDays.add(new FilterOption(7, "7", "7", false, 0));
    }

    /**
     * Shared by the server observer and the offline-edit path; a null response is ignored. Each
     * list is cleared before it is refilled, so repeated deliveries do not stack rows and the
     * blank starter rows from initViews are dropped once real data arrives.
     */
    private void bindSurveyData(SiteSurveyResponse siteSurveyResponse) {
        if (siteSurveyResponse != null) {

            // Hands the whole response to the layout's bound expressions; the fields below are set
            // by hand.
            mBinder.setSurveyData(siteSurveyResponse);

            // Expects a non-null frequency string; an empty one leaves the field as typed.
            if (siteSurveyResponse.getMeasuredFrequency().length() > 0)
                mBinder.edtMeasuredFrequency.setText(siteSurveyResponse.getMeasuredFrequency());

            // Phase voltage readings
            if (siteSurveyResponse.getPhase() == null || siteSurveyResponse.getPhase().length() == 0 || Objects.equals(siteSurveyResponse.getPhase(), "3ph.")) {
                // A missing, empty or "3ph." phase goes to the three-phase list; any other value
                // goes to the single-phase list.
                threePhaseVoltages.clear();
                if (siteSurveyResponse.getReadingDetails() != null && siteSurveyResponse.getReadingDetails().getDetails().size() > 0) {
                    // The sequence number is taken from the size before each add, so rows are
                    // numbered "1", "2", "3" in server order.
                    for (ReadingDetailResponseModel readingDetailResponseModel : siteSurveyResponse.getReadingDetails().getDetails())
                        threePhaseVoltages.add(new ReadingDetailOffline(projectId, String.valueOf(threePhaseVoltages.size() + 1), readingDetailResponseModel.getRPhase(), readingDetailResponseModel.getRPhaseRy(), readingDetailResponseModel.getRPhaseRn(), readingDetailResponseModel.getBPhase(), readingDetailResponseModel.getBPhaseBn(), readingDetailResponseModel.getBPhaseRb(), readingDetailResponseModel.getYPhase(), readingDetailResponseModel.getYPhaseYb(), readingDetailResponseModel.getYPhaseYn(), String.valueOf(buildingId), true));
                }

                // Offline edits append the locally stored readings after the rows built from the
                // server details.
                if (isFromOfflineEdit) {
                    threePhaseVoltages.addAll(siteSurveyResponse.getReadingDetails().getOfflineDetails());
                }

                // Re-attaching makes the voltage recycler show the list that was just loaded.
                mBinder.rvVoltageLevel.setAdapter(adapterThreePhase);
                adapterThreePhase.notifyDataSetChanged();
            } else {
                onePhaseVoltages.clear();
                if (siteSurveyResponse.getReadingDetails() != null && siteSurveyResponse.getReadingDetails().getDetails().size() > 0) {
                    for (ReadingDetailResponseModel readingDetailResponseModel : siteSurveyResponse.getReadingDetails().getDetails())
                        onePhaseVoltages.add(new ReadingDetailOffline(projectId, String.valueOf(onePhaseVoltages.size() + 1), readingDetailResponseModel.getRPhase(), readingDetailResponseModel.getRPhaseRy(), readingDetailResponseModel.getRPhaseRn(), readingDetailResponseModel.getBPhase(), readingDetailResponseModel.getBPhaseBn(), readingDetailResponseModel.getBPhaseRb(), readingDetailResponseModel.getYPhase(), readingDetailResponseModel.getYPhaseYb(), readingDetailResponseModel.getYPhaseYn(), String.valueOf(buildingId), true));
                }

                if (isFromOfflineEdit) {
                    onePhaseVoltages.addAll(siteSurveyResponse.getReadingDetails().getOfflineDetails());
                }

                mBinder.rvVoltageLevel.setAdapter(adapterOnePhase);
                adapterOnePhase.notifyDataSetChanged();
            }

            // Get Diesel Generation Set data, skipped only when the first entry has neither kVA nor hours
            if (siteSurveyResponse.getGenSetDetails() != null && siteSurveyResponse.getGenSetDetails().getDetails().size() > 0 && !(TextUtils.isEmpty(siteSurveyResponse.getGenSetDetails().getDetails().get(0).getKva()) && TextUtils.isEmpty(siteSurveyResponse.getGenSetDetails().getDetails().get(0).getHours()))) {
                // Rows get sequence numbers from the current size, as with the readings, and are
                // created with the flag false.
                dieselGenSets.clear();
                for (GenSetDetailResponseModel genSetDetailResponseModel : siteSurveyResponse.getGenSetDetails().getDetails())
                    dieselGenSets.add(new GenSetDetailModel(projectId, String.valueOf(dieselGenSets.size() + 1), genSetDetailResponseModel.getKva(), genSetDetailResponseModel.getHours(), String.valueOf(buildingId), false));

                // setChecked fires checkedChangeListener, registered in initViews before any data
                // loads, which enables the section and refreshes. It fires only if the state
                // actually changes.
                mBinder.switchDieselGenSet.setChecked(true);
            }

            // In offline edit the stored offline rows replace whatever the server details
            // produced, and the switch is on only when at least one row exists.
            if (isFromOfflineEdit) {
                dieselGenSets.clear();
                dieselGenSets.addAll(siteSurveyResponse.getGenSetDetails().getOfflineDetails());

                mBinder.switchDieselGenSet.setChecked(!dieselGenSets.isEmpty());
            }

            // Get Inverter Details, skipped only when the first entry has neither kVA nor hours
            if (siteSurveyResponse.getInverterDetails() != null && siteSurveyResponse.getInverterDetails().getDetails().size() > 0 && !(TextUtils.isEmpty(siteSurveyResponse.getInverterDetails().getDetails().get(0).getKva()) && TextUtils.isEmpty(siteSurveyResponse.getInverterDetails().getDetails().get(0).getHours()))) {
                // Same rules as the generation sets: numbered from the current size, flag false,
                // and the switch turned on.
                inverters.clear();
                for (InverterDetailResponseModel inverterDetailResponseModel : siteSurveyResponse.getInverterDetails().getDetails())
                    inverters.add(new InverterDetailModel(projectId, String.valueOf(inverters.size() + 1), inverterDetailResponseModel.getKva(), inverterDetailResponseModel.getHours(), String.valueOf(buildingId), false));

                mBinder.switchInverter.setChecked(true);
            }

            if (isFromOfflineEdit) {
                inverters.clear();
                inverters.addAll(siteSurveyResponse.getInverterDetails().getOfflineDetails());

                mBinder.switchInverter.setChecked(!inverters.isEmpty());
            }

            // Set MCB switches
            String mcb_on_load_side = TextUtils.isEmpty(siteSurveyResponse.getMcbOnLoadSide()) ? "0" : String.valueOf((int) Double.parseDouble(siteSurveyResponse.getMcbOnLoadSide()));
            Log.e("mcb_on_load_side", mcb_on_load_side);
            // The stored value is parsed as a double and truncated, so "1.0" gives "1" and
            // switches on, "0.9" gives "0", and empty text counts as "0". Non-numeric text makes
            // Double.parseDouble throw.
            mBinder.switchMcbOnLoadSide.setChecked(Objects.equals(mcb_on_load_side, "1"));
            String mcb_on_solar_meter_side = TextUtils.isEmpty(siteSurveyResponse.getMcbOnSolarMeterSide()) ? "0" : String.valueOf((int) Double.parseDouble(siteSurveyResponse.getMcbOnSolarMeterSide()));
            Log.e("mcb_on_solar_meter_side", mcb_on_solar_meter_side);
            mBinder.switchMcbOnSolarMeterSide.setChecked(Objects.equals(mcb_on_solar_meter_side, "1"));

            // Set Load Percentage
            loadPercentage = siteSurveyResponse.getLoadPercentage().length() > 0 ? siteSurveyResponse.getLoadPercentage() : "";
            // Bands: 0 to 25, 25.01 to 50, 50.01 to 75, 75.01 to 100. For example 30 checks
            // rbLoad50 and 80 checks rbLoad100. From the server observer the group listener is
            // already attached, so checking a band also rewrites loadPercentage to that band's
            // figure, such as 30 becoming "50". Unparsable text is ignored.
            if (loadPercentage.length() > 0) {
                try {
                    double loadPerc = Double.parseDouble(loadPercentage);
                    mBinder.rbLoad25.setChecked(0 <= loadPerc && loadPerc <= 25);
                    mBinder.rbLoad50.setChecked(25.01 <= loadPerc && loadPerc <= 50);
                    mBinder.rbLoad75.setChecked(50.01 <= loadPerc && loadPerc <= 75);
                    mBinder.rbLoad100.setChecked(75.01 <= loadPerc && loadPerc <= 100);
                } catch (Exception ignored) {
                }
            }

            // Set Load Days
            if (siteSurveyResponse.getLoadDays().length() > 0) {
                try {
                    // Values outside 1 to 7, such as "9", find no option and fall back to 6, as
                    // does non-numeric text.
                    selectedValue = Integer.parseInt(siteSurveyResponse.getLoadDays());

                    // Find selected day
                    int selectedIndex = findSelectedDayIndex();
                    if (selectedIndex == -1)
                        selectDefaultDay();
                } catch (Exception ignored) {
                    selectDefaultDay();
                }
            } else {
                selectDefaultDay();
            }
            // Redraws the day chips after the selection flags changed.
            adapterWorkingDays.notifyDataSetChanged();

            // Bind Electricity Bills
            electricityBills.clear();
            // Cleared first so a repeated delivery does not duplicate bills.
            electricityBills.addAll(siteSurveyResponse.getElectricityBills());

            // Run last so every flag reflects the sizes just loaded.
            refreshViews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The picker listener is set before anything else. The activity is registered under the
        // same key that onBackPressed uses. readIntentExtras must come before initViews, because
        // initViews branches on isFrom and isFromOfflineEdit and loads data by projectId.
        super.onCreate(savedInstanceState);
        setImagePickerListener(this);
        AppUtils.INSTANCE.registerActivity("SiteSurveyStep3Activity", this);

        readIntentExtras();
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to AppUtils under the key registered in onCreate; the superclass is not
        // called.
        AppUtils.INSTANCE.finishActivity("SiteSurveyStep3Activity");
    }

    /**
     * Read all required values from previous screen
     */
    private void readIntentExtras() {
        // Without an intent every field keeps its initializer.
        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra, replacing the "" initializers.
            isFrom = getIntent().getStringExtra("isFrom"); // edit
            projectId = getIntent().getStringExtra("projectId");
            buildingId = getIntent().getIntExtra("building_id", 1);
            isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        }
    }

    /**
     * Adds every source item to the end; the same path picked twice appears twice.
     */
    private void appendAll(ArrayList<String> source, ArrayList<String> destination) {
        destination.addAll(source);
    }

    /**
     * Clears flags while it scans and stops at the first id match, leaving later options
     * untouched. Example: selectedValue 3 clears indices 0 and 1, selects index 2 and returns 2.
     * With no match every flag is cleared and -1 is returned.
     */
    private int findSelectedDayIndex() {
        int selectedIndex = -1;
        for (int i = 0; i < workingDays.size(); i++) {
            workingDays.get(i).setSelected(false);
            if (selectedValue == workingDays.get(i).getId()) {
                selectedIndex = i;
                workingDays.get(i).setSelected(true);
                break;
            }
        }

        return selectedIndex;
    }

    private void initViews() {
        // Must come first, because every later line goes through mBinder.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_site_survey_step_3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getResources().getString(R.string.str_title_site_survey_step_3), true);

        // Scoped to this activity; attachActivity gives the view model a reference back to this
        // screen.
        siteSurveyViewModel = new ViewModelProvider(this).get(SiteSurveyViewModel.class);
        siteSurveyViewModel.attachActivity(this);

        // Each list starts with one blank row with the flag false, so the form shows an empty
        // entry. Rows the user adds later use true.
        threePhaseVoltages.add(new ReadingDetailOffline("", "", "", "", "", "", "", "", "", "", "", "", false));
        adapterThreePhase = new SiteSurveyReadingAdapter2(threePhaseVoltages, this);

        onePhaseVoltages.add(new ReadingDetailOffline("", "", "", "", "", "", "", "", "", "", "", "", false));

        // Set working day selection
        populateWorkingDays();
        // onItemClick treats code 8000 as a position in workingDays.
        adapterWorkingDays = new CommonTagSelectionAdapter(workingDays, this);
        mBinder.rvWorkingDays.setAdapter(adapterWorkingDays);
        adapterOnePhase = new SiteSurveyReadingAdapter(onePhaseVoltages, this);

        dieselGenSets.add(new GenSetDetailModel("", "", "", "", "", false));
        adapterDieselGenSet = new SiteSurveyAdapter2(dieselGenSets, this);
        mBinder.rvDieselGenSet.setAdapter(adapterDieselGenSet);

        inverters.add(new InverterDetailModel("", "", "", "", "", false));
        adapterInverter = new SiteSurveyInverterAdapter(inverters, this);
        mBinder.rvInverter.setAdapter(adapterInverter);

        // 55 is the request code onMediaAction checks to route bill clicks and deletions.
        adapterPhotograph = new MediaAdapter(electricityBills, this, 55);
        mBinder.rvPhotograph.setAdapter(adapterPhotograph);
        // Three-phase is shown first, matching phaseType's initial "3ph.".
        mBinder.rvVoltageLevel.setAdapter(adapterThreePhase);

        // A cleared group passes -1, findViewById then gives null, and only the refresh runs.
        mBinder.rgPhase.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);

            // Switch the reading list between three and single phase
            if (radioButton == mBinder.rbThreePhase) {
                phaseType = "3ph.";
                mBinder.rvVoltageLevel.setAdapter(adapterThreePhase);
                adapterThreePhase.notifyDataSetChanged();
            } else if (radioButton == mBinder.rbSinglePhase) {
                phaseType = "1ph.";
                mBinder.rvVoltageLevel.setAdapter(adapterOnePhase);
                adapterOnePhase.notifyDataSetChanged();
            }

            // Recomputes canAddVoltageReading for the list now visible.
            refreshViews();
        });

        // Sets the flags for the blank starter rows before any data arrives.
        refreshViews();

        // Registered before data loads so that the setChecked calls in bindSurveyData enable the
        // sections.
        mBinder.switchDieselGenSet.setOnCheckedChangeListener(checkedChangeListener);
        mBinder.switchInverter.setOnCheckedChangeListener(checkedChangeListener);

        // Get data if user came in edit mode
        if (Objects.equals(isFrom, "edit"))
            siteSurveyViewModel.fetchSiteSurveyData(projectId, "3", String.valueOf(buildingId), "GET_PROJECT_SITE_SURVEY_DATA");
        else if (isFromOfflineEdit) {
            // Edit mode only starts an asynchronous fetch whose result reaches bindSurveyData
            // through the observer below. An offline edit binds the local copy at once, or keeps
            // the blank rows when nothing is stored. A new survey only defaults the day to 6.
            ProjectRepository projectRepository = new ProjectRepository(this);
            SiteSurveyResponse siteSurveyResponse = projectRepository.getSiteSurvey(projectId, String.valueOf(buildingId));
            if (siteSurveyResponse != null) {
                bindSurveyData(siteSurveyResponse);
            }
        } else {
            selectDefaultDay();
        }

        // Observe data from server
        siteSurveyViewModel.getSiteSurveyData().observe(this, this::bindSurveyData);

        // Stores fixed band figures, so bound server values are overwritten once a band is checked
        // after this point.
        mBinder.rgLoadPercentage.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            if (radioButton == mBinder.rbLoad25)
                setLoadPercentage("25");
            else if (radioButton == mBinder.rbLoad50)
                setLoadPercentage("50");
            else if (radioButton == mBinder.rbLoad75)
                setLoadPercentage("75");
            else if (radioButton == mBinder.rbLoad100)
                setLoadPercentage("100");
        });

        // Observe result for API
        siteSurveyViewModel.getSaveStatus().observe(this, status -> {
            // Only an "ok" status continues. Locally picked bills, those not starting with "http",
            // are then stored with the same tags submitSurvey uses, and step 4 opens in edit mode.
            if (status != null && status.length() != 0 && Objects.equals(status, "ok")) {
                // Store electricity bill images that are not yet on the server
                ProjectRepository repository = new ProjectRepository(this);
                if (getElectricityBills() != null && getElectricityBills().size() > 0) {
                    for (String s : getElectricityBills()) {
                        if (!s.startsWith("http")) {
                            repository.insertSurveyImage(getProjectId(), "electricity_bill", s, String.valueOf(getBuildingId()), getProjectId(), "1");
                        }
                    }
                }

                Intent nextStep = new Intent();
                nextStep.putExtra("projectId", getProjectId());
                nextStep.putExtra("building_id", getBuildingId());
                nextStep.putExtra("isFrom", "edit");
                nextStep.putExtra("isFromQuickLink", isFromQuickLink());
                nextStep.putExtra("QUICK_LINK_TYPE", getQuickLinkType());
                ViewUtils.launchActivity(this, SiteSurveyStep4Activity.class, false, nextStep, 0);
                // Clears the status so a later delivery of the stored "ok" does not repeat the
                // image storage and navigation.
                siteSurveyViewModel.resetSaveStatus();
            }
        });

        // Every click on this screen goes through one listener that switches on the view id.
        mBinder.btnNext.setOnClickListener(clickListener);
        mBinder.imgAddPhotographOfInstallationArea.setOnClickListener(clickListener);
        mBinder.imgInfoPhotograph.setOnClickListener(clickListener);
        mBinder.imgAddVoltageLevelPhase.setOnClickListener(clickListener);
        mBinder.imgAddDieselGenSet.setOnClickListener(clickListener);
        mBinder.imgAddInverter.setOnClickListener(clickListener);
    }

    /**
     * mBinder is read when the listener runs, not when this field is created, so it may be
     * declared before initViews. Each switch toggles its section's enabled flag.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        if (buttonView == mBinder.switchDieselGenSet)
            mBinder.setGenSetEnabled(isChecked);
        else if (buttonView == mBinder.switchInverter)
            mBinder.setInverterEnabled(isChecked);

        refreshViews();
    };

    /**
     * Add actions append a blank row with the flag true and refresh, which recomputes the canAdd
     * flags.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.imgInfoPhotograph:
                showInstallationAreaInfo();
                break;
            case R.id.imgAddVoltageLevelPhase:
                // The row goes to whichever phase list the checked radio button shows.
                if (mBinder.rbThreePhase.isChecked()) // Selected 3-Phase
                    getThreePhaseVoltages().add(new ReadingDetailOffline("", "", "", "", "", "", "", "", "", "", "", "", true));
                else
                    getOnePhaseVoltages().add(new ReadingDetailOffline("", "", "", "", "", "", "", "", "", "", "", "", true));

                refreshViews();
                break;
            case R.id.imgAddDieselGenSet:
                getDieselGenSets().add(new GenSetDetailModel("", "", "", "", "", true));
                refreshViews();
                break;
            case R.id.imgAddInverter:
                getInverters().add(new InverterDetailModel("", "", "", "", "", true));
                refreshViews();
                break;
            case R.id.imgAddPhotographOfInstallationArea:
                showMediaSelectionDialog(1, "", false);
                break;
            // Gathers every field for one of the two save paths below.
            case R.id.btnNext:
                String criticalLoad = ViewUtils.getText(mBinder.edtCriticalLoad);
                String measuredFrequency = ViewUtils.getText(mBinder.edtMeasuredFrequency);
                String notes = ViewUtils.getText(mBinder.edtNotes);
                String averageDieselConsumption = ViewUtils.getText(mBinder.edtAverageDieselConsumption);
                String loadPercentage = getLoadPercentage();
                String loadDays = String.valueOf(getSelectedValue());

                String voltageArray = mBinder.rbThreePhase.isChecked() ? new Gson().toJson(getThreePhaseVoltages()) : new Gson().toJson(getOnePhaseVoltages());
                String gensetDetailsJson = new Gson().toJson(getDieselGenSets());
                String inverterDetailsJson = new Gson().toJson(getInverters());

                // Switch states become "1"/"0", the same encoding bindSurveyData reads back.
                String criticalLoadJob = (mBinder.switchMcbOnLoadSide.isChecked()) ? "1" : "0";
                String parallelingJob = (mBinder.switchMcbOnSolarMeterSide.isChecked()) ? "1" : "0";

                // Edit mode that is not an offline edit goes to the server
                if (Objects.equals(getIsFrom(), "edit") && !isFromOfflineEdit()) {
                    // Generation-set and inverter details are sent only when their switch is on;
                    // otherwise an empty string is sent. The voltage list follows phaseType.
                    String gensetDetails = mBinder.switchDieselGenSet.isChecked() ? toGensetJson(getDieselGenSets()) : "";
                    String inverterDetails = mBinder.switchInverter.isChecked() ? toInverterJson(getInverters()) : "";
                    String voltageDetails = toReadingJson(Objects.equals(phaseType, "3ph.") ? getThreePhaseVoltages() : getOnePhaseVoltages());

                    getSiteSurveyViewModel().saveSiteSurvey(getProjectId(), String.valueOf(getBuildingId()), phaseType, measuredFrequency, averageDieselConsumption, criticalLoad, loadPercentage, loadDays, notes, voltageDetails, gensetDetails, inverterDetails, "0", criticalLoadJob, parallelingJob);
                } else {
                    // New surveys and offline edits never reach the server here; submitSurvey
                    // writes everything locally and opens step 4 directly.
                    submitSurvey(phaseType, "0", criticalLoad, notes, measuredFrequency, averageDieselConsumption, loadPercentage, loadDays, criticalLoadJob, parallelingJob);
                }

                break;
            default:
                break;
        }
    };

    private void showInstallationAreaInfo() {
        // Builds a title-less dialog from the info layout; btnClose only dismisses it.
        ButtonOnlyBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_installation_area_info, null, false);
        Dialog dialogFilter = new Dialog(this, R.style.MaterialDialogSheetWithoutAnimation);
        dialogFilter.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFilter.setContentView(dialogBinding.getRoot());
        ViewUtils.setupDialog(dialogFilter);

        Window window = dialogFilter.getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        window.setAttributes(windowAttributes);

        dialogBinding.btnClose.setOnClickListener(view -> dialogFilter.dismiss());

        dialogFilter.show();
    }

    /**
     * Called when an item is clicked in one of the RecyclerViews
     *
     * @param pos     The position of the clicked item
     * @param address Code of the list the click came from
     */
    @Override
    public void onItemClick(int pos, int address) {
        // Code 8000 records the tapped day's id, so position 2 stores id 3. Codes 101 to 104
        // remove the row at that position from the three-phase, single-phase, generation-set and
        // inverter lists in that order. Other codes only refresh, and refreshing after a removal
        // lets add buttons return once a list is under its cap.
        switch (address) {
            case 8000:
                selectedValue = workingDays.get(pos).getId();
                break;
            case 101:
                threePhaseVoltages.remove(pos);
                break;
            case 102:
                onePhaseVoltages.remove(pos);
                break;
            case 103:
                dieselGenSets.remove(pos);
                break;
            case 104:
                inverters.remove(pos);
                break;
            default:
                break;
        }

        refreshViews();
    }

    /**
     * Removes the entry when the flag is true. Otherwise it opens the entry: any string containing
     * ".pdf" goes to the PDF viewer, and anything else to the image preview at that position.
     */
    private void removeElectricityBill(boolean isVideo, int position, ArrayList<String> myArray) {
        if (isVideo)
            myArray.remove(position);
        else {
            if (myArray.get(position).contains(".pdf"))
                openPdfFile(myArray.get(position));
            else
                showImagePreviewDialog(position, myArray);
        }
    }

    /**
     * Called when a media item is clicked or deleted
     *
     * @param position    The position of the media item
     * @param requestCode Code of the media list
     * @param isDeleted   Track if user deleted the media or not
     */
    @Override
    public void onMediaAction(int position, int requestCode, boolean isDeleted) {
        // Only code 55 is handled; other codes only refresh.
        if (requestCode == 55)
            removeElectricityBill(isDeleted, position, electricityBills);

        refreshViews();
    }

    /**
     * Callback used to access selected PDF document
     *
     * @param documentList The list of documents user selected
     */
    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        // Not used on this screen
    }

    /**
     * Adds the photographs selected in gallery/camera
     *
     * @param imageList A list of selected images
     */
    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // Picked images are appended to the bills and the flags refreshed.
        appendAll(imageList, electricityBills);

        refreshViews();
    }

    /**
     * Check if dropdown value is changed
     *
     * @param selectedValue The dropdown position
     */
    @Override
    public void onLoadMore(int selectedValue) {
        // Not used on this screen
    }

    /**
     * Produces {"ReadingDetails":[...]} with nine phase keys per reading, in list order; a null or
     * empty list gives "". Android's JSONObject.put drops a key whose value is null. A
     * JSONException is logged and "" returned.
     */
    public String toReadingJson(ArrayList<ReadingDetailOffline> voltageReadings) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            if (voltageReadings == null || voltageReadings.size() == 0) {
                return "";
            }

            for (int i = 0; i < voltageReadings.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("r_phase", voltageReadings.get(i).getRPhase());
                obj.put("r_phase_ry", voltageReadings.get(i).getRPhaseRy());
                obj.put("r_phase_rn", voltageReadings.get(i).getRPhaseRn());
                obj.put("b_phase", voltageReadings.get(i).getBPhase());
                obj.put("b_phase_bn", voltageReadings.get(i).getBPhaseBn());
                obj.put("b_phase_rb", voltageReadings.get(i).getBPhaseRb());
                obj.put("y_phase", voltageReadings.get(i).getYPhase());
                obj.put("y_phase_yb", voltageReadings.get(i).getYPhaseYb());
                obj.put("y_phase_yn", voltageReadings.get(i).getYPhaseYn());
                jsonArray.put(obj);
            }

            jsonObject.put("ReadingDetails", jsonArray);
            return jsonObject.toString();
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        return "";
    }

    /**
     * Produces {"GensetDetails":[{"kva":..,"hours":..},...]} and "" for a null or empty list;
     * called only while the switch is on.
     */
    public String toGensetJson(ArrayList<GenSetDetailModel> genSetArrayList) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            if (genSetArrayList == null || genSetArrayList.size() == 0) {
                return "";
            }

            for (int i = 0; i < genSetArrayList.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("kva", genSetArrayList.get(i).getKva());
                obj.put("hours", genSetArrayList.get(i).getHours());
                jsonArray.put(obj);
            }

            jsonObject.put("GensetDetails", jsonArray);
            return jsonObject.toString();
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        return "";
    }

    /**
     * Same shape as toGensetJson under the key "InverterDetails".
     */
    public String toInverterJson(ArrayList<InverterDetailModel> inverterArrayList) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            if (inverterArrayList == null || inverterArrayList.size() == 0) {
                return "";
            }

            for (int i = 0; i < inverterArrayList.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("kva", inverterArrayList.get(i).getKva());
                obj.put("hours", inverterArrayList.get(i).getHours());
                jsonArray.put(obj);
            }

            jsonObject.put("InverterDetails", jsonArray);
            return jsonObject.toString();
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        return "";
    }

    // Saves the survey locally and moves on to step 4
    private void submitSurvey(String threePhase, String criticalLoadJobImpact, String criticalLoad, String notes, String measuredFrequency, String avgFuelConsumption, String loadPercentage, String loadDays, String criticalLoadOnJob, String parallel) {
        // Every stored row for this project and building is deleted before inserting, so saving
        // again replaces data rather than duplicating it. The argument order differs between
        // calls: building first for most, project first for the images. The threePhase parameter
        // carries phaseType.
        ProjectRepository projectRepository = new ProjectRepository(this);
        projectRepository.deleteSiteSurvey(String.valueOf(buildingId), projectId);
        projectRepository.deleteGenSetDetails(String.valueOf(buildingId), projectId);
        projectRepository.deleteInverterDetails(String.valueOf(buildingId), projectId);
        projectRepository.deleteReadingDetails(String.valueOf(buildingId), projectId);
        projectRepository.deleteSurveyImages(projectId, "electricity_bill", String.valueOf(buildingId));

        // Save site survey data
        projectRepository.insertSiteSurvey(String.valueOf(buildingId), threePhase, criticalLoadJobImpact, criticalLoad, notes, measuredFrequency, avgFuelConsumption, loadPercentage, loadDays, projectId, 1, criticalLoadOnJob, parallel);

        // Save diesel generation set data
        if (mBinder.switchDieselGenSet.isChecked())
            projectRepository.insertGenSetDetails(dieselGenSets, projectId, String.valueOf(buildingId));

        // Save inverter details
        if (mBinder.switchInverter.isChecked())
            projectRepository.insertInverterDetails(inverters, projectId, String.valueOf(buildingId));

        // Save voltage readings
        projectRepository.insertReadingDetails(mBinder.rbThreePhase.isChecked() ? threePhaseVoltages : onePhaseVoltages, projectId, String.valueOf(buildingId));
        // Runs after the survey tables are rewritten, before the images are stored.
        projectRepository.markProjectUpdated(projectId);

        // Save all electricity bill images
        if (electricityBills.size() > 0) {
            // Unlike the server path, every bill is stored here, URLs included, because the delete
            // above removed them all.
            for (String s : electricityBills) {
                projectRepository.insertSurveyImage(projectId, "electricity_bill", s, String.valueOf(buildingId), projectId, "1");
            }
        }

        Intent nextStep = new Intent();
        nextStep.putExtra("projectId", projectId);
        nextStep.putExtra("building_id", buildingId);
        // Step 4 gets "add" here, plus the offline-edit flag that the server path does not
        // forward.
        nextStep.putExtra("isFrom", "add");
        nextStep.putExtra("isFromOfflineEdit", isFromOfflineEdit);
        nextStep.putExtra("isFromQuickLink", isFromQuickLink);
        nextStep.putExtra("QUICK_LINK_TYPE", quickLinkType);
        ViewUtils.launchActivity(this, SiteSurveyStep4Activity.class, false, nextStep, 0);
    }

    /**
     * Holds a band figure or the raw server text, depending on when it was last set.
     */
    public String getLoadPercentage() {
        return loadPercentage;
    }

    public void setLoadPercentage(String loadPercentage) {
        this.loadPercentage = loadPercentage;
    }

    /**
     * Day id 1 to 7 chosen on the working-days list.
     */
    public int getSelectedValue() {
        return selectedValue;
    }

    public boolean isFromOfflineEdit() {
        return isFromOfflineEdit;
    }

    public SiteSurveyViewModel getSiteSurveyViewModel() {
        return siteSurveyViewModel;
    }

    public ActivitySiteSurveyStep3Binding getBinding() {
        return mBinder;
    }

    /**
     * Only assigns the field; the view model already observed in initViews keeps its observers.
     */
    public void setSiteSurveyViewModel(SiteSurveyViewModel siteSurveyViewModel) {
        this.siteSurveyViewModel = siteSurveyViewModel;
    }

    public void setBinding(ActivitySiteSurveyStep3Binding binding) {
        this.mBinder = binding;
    }

    public MediaAdapter getAdapterPhotograph() {
        return adapterPhotograph;
    }

    public void setAdapterPhotograph(MediaAdapter adapterPhotograph) {
        this.adapterPhotograph = adapterPhotograph;
    }

    /**
     * The live list the photo adapter shows; changes made through it need refreshViews.
     */
    public ArrayList<String> getElectricityBills() {
        return electricityBills;
    }

    public SiteSurveyReadingAdapter getAdapterOnePhase() {
        return adapterOnePhase;
    }

    public SiteSurveyReadingAdapter2 getAdapterThreePhase() {
        return adapterThreePhase;
    }

    public SiteSurveyAdapter2 getAdapterDieselGenSet() {
        return adapterDieselGenSet;
    }

    /**
     * Only assigns the field; the recycler view keeps the adapter already set on it, while
     * refreshViews notifies the new one.
     */
    public void setAdapterDieselGenSet(SiteSurveyAdapter2 adapterDieselGenSet) {
        this.adapterDieselGenSet = adapterDieselGenSet;
    }

    public SiteSurveyInverterAdapter getAdapterInverter() {
        return adapterInverter;
    }

    public void setAdapterInverter(SiteSurveyInverterAdapter adapterInverter) {
        this.adapterInverter = adapterInverter;
    }

    public void setAdapterOnePhase(SiteSurveyReadingAdapter adapterOnePhase) {
        this.adapterOnePhase = adapterOnePhase;
    }

    public void setAdapterThreePhase(SiteSurveyReadingAdapter2 adapterThreePhase) {
        this.adapterThreePhase = adapterThreePhase;
    }

    public CommonTagSelectionAdapter getAdapterWorkingDays() {
        return adapterWorkingDays;
    }

    public void setAdapterWorkingDays(CommonTagSelectionAdapter adapterWorkingDays) {
        this.adapterWorkingDays = adapterWorkingDays;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    /**
     * Live list edited in place by the click and item listeners, then refreshed.
     */
    public ArrayList<GenSetDetailModel> getDieselGenSets() {
        return dieselGenSets;
    }

    public ArrayList<InverterDetailModel> getInverters() {
        return inverters;
    }

    public ArrayList<ReadingDetailOffline> getOnePhaseVoltages() {
        return onePhaseVoltages;
    }

    /**
     * Live list shown when three-phase is checked, and the one saved in that case.
     */
    public ArrayList<ReadingDetailOffline> getThreePhaseVoltages() {
        return threePhaseVoltages;
    }
}
