package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommonTagSelectionAdapter;

import app.attachments.FilterOption;

import app.databinding.RoofDetailsBinding;

import app.decoration.AppUtils;

import app.model2.RoofFormData;

import app.storage.ProjectRepository;

import app.viewmodel.SiteSurveyViewModel;

import listener.ItemClickListener2;

import utils.ViewUtils;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Step 2 of the site survey: the roof and site details of a building. It opens from step 1 with
 * the same extras step 1 hands on (projectId, building_id, isFrom, isFromOfflineEdit,
 * isFromQuickLink, QUICK_LINK_TYPE) and passes them on to step 3 the way step 3 passes them to
 * step 4: after a server save with isFrom "edit", after a local save with "add" and the offline
 * flag.
 * <p>
 * The answers live in one RoofFormData, whose keys say what each field holds: the site
 * coordinates, the roof type (and its own name for "Other"), the rib height and roof strength,
 * the overall and shadow-free areas, the floors below the terrace, road access and the objects on
 * the roof, the ladder, the parapet height, the DC cable run, the front and rear leg heights, the
 * age of the building, the inverter place with its AC cable run, the DC, LA and AC earthing
 * distances and the notes. Each length and area has metre and feet tabs that set its unit.
 */
public final class SiteSurveyStep2Activity extends BaseActivity {

    private static final String METRE = "1";
    private static final String FEET = "2";

    public RoofDetailsBinding mBinder;
    public SiteSurveyViewModel siteSurveyViewModel;

    private String isFrom = "";
    private String projectId = "";
    /**
     * Defaults to 1, the same fallback the other steps use when reading "building_id".
     */
    private int buildingId = 1;
    private boolean isFromOfflineEdit;
    private boolean isFromQuickLink;
    private int quickLinkType;

    /**
     * The answers not typed into a field: roof type and strength, the yes/no and place choices and
     * the units. Loading replaces it; the text fields are read into it again on Next.
     */
    private RoofFormData form = new RoofFormData();

    private final ArrayList<FilterOption> roofTypes = new ArrayList<>();
    private final ArrayList<FilterOption> roofStrengths = new ArrayList<>();
    public CommonTagSelectionAdapter adapterRoofType;
    public CommonTagSelectionAdapter adapterRoofStrength;

    /**
     * Roof type ids run 1–4, with 4 as "Other"; the survey summary names 1 to 3 the same way.
     * Roof strength ids run 1–3.
     */
    private void populateOptionLists() {
        roofTypes.add(new FilterOption(1, "Flat RCC", "Flat RCC", false, 0));
        roofTypes.add(new FilterOption(2, "Tilt Roof", "Tilt Roof", false, 0));
        roofTypes.add(new FilterOption(3, "Sheet Metal", "Sheet Metal", false, 0));
        roofTypes.add(new FilterOption(4, "Other", "Other", false, 0));

        roofStrengths.add(new FilterOption(1, "Strong", "Strong", false, 0));
        roofStrengths.add(new FilterOption(2, "Moderate", "Moderate", false, 0));
        roofStrengths.add(new FilterOption(3, "Weak", "Weak", false, 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration key must match the one used in onBackPressed and by steps 4 and the
        // summary, which close this step by it.
        AppUtils.INSTANCE.registerActivity("SiteSurveyStep2Activity", this);

        readIntentExtras();
        initViews();
    }

    @Override
    public void onBackPressed() {
        AppUtils.INSTANCE.finishActivity("SiteSurveyStep2Activity");
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            String from = getIntent().getStringExtra("isFrom");
            isFrom = from != null ? from : "";
            String id = getIntent().getStringExtra("projectId");
            projectId = id != null ? id : "";
            buildingId = getIntent().getIntExtra("building_id", 1);
            isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        }
    }

    /**
     * Server saves are used only for an online edit, as in step 3; everything else is stored in
     * the offline survey.
     */
    private boolean isOnline() {
        return Objects.equals(isFrom, "edit") && !isFromOfflineEdit;
    }

    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_site_survey_step_2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getResources().getString(R.string.str_title_site_survey_step_2), true);

        siteSurveyViewModel = new ViewModelProvider(this).get(SiteSurveyViewModel.class);
        siteSurveyViewModel.attach(this);

        populateOptionLists();
        adapterRoofType = new CommonTagSelectionAdapter(roofTypes, new ItemClickListener2() {
            @Override
            public void onItemClick(int position, int action) {
                selectRoofType(roofTypes.get(position).getId());
                // The list closes once a type is picked; the card opens it again.
                ViewUtils.hide(mBinder.rvRoofType);
            }

            @Override
            public void onLoadMore(int position) {
            }
        });
        mBinder.rvRoofType.setAdapter(adapterRoofType);
        ViewUtils.hide(mBinder.rvRoofType);
        // The roof type is picked from the list, not typed.
        mBinder.edtRoofType.setFocusable(false);
        adapterRoofStrength = new CommonTagSelectionAdapter(roofStrengths, new ItemClickListener2() {
            @Override
            public void onItemClick(int position, int action) {
                form.setRoofStrength(String.valueOf(roofStrengths.get(position).getId()));
            }

            @Override
            public void onLoadMore(int position) {
            }
        });
        mBinder.rvRoofStrength.setAdapter(adapterRoofStrength);

        bindForm(form);

        if (isOnline()) {
            siteSurveyViewModel.fetchRoofDetails(projectId, String.valueOf(buildingId), "GET_PROJECT_SITE_SURVEY_DATA");
        } else {
            // The building's row holds step 1 already, so its coordinates show here, and an
            // offline edit gets its stored step 2 answers back.
            RoofFormData stored = new ProjectRepository(this).getRoofDetails(projectId, String.valueOf(buildingId));
            if (stored != null) {
                bindForm(stored);
            }
        }

        siteSurveyViewModel.getRoofDetails().observe(this, details -> {
            if (details != null) {
                bindForm(details);
            }
        });

        siteSurveyViewModel.getRoofSaveStatus().observe(this, status -> {
            // Only the exact status "ok" moves on to step 3.
            if (status != null && status.length() != 0 && Objects.equals(status, "ok")) {
                openStepThree("edit");
                siteSurveyViewModel.resetRoofSaveStatus();
            }
        });

        mBinder.rgRoadToSite.setOnCheckedChangeListener((group, checkedId) -> {
            // A cleared group (-1) keeps the loaded answer.
            if (checkedId == -1) return;
            boolean accessible = checkedId == R.id.radioYesRoadToSite;
            form.setRoadToSite(accessible ? "1" : "0");
            mBinder.setIsRoadAccessible(accessible);
        });
        mBinder.rgLadderToRoof.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == -1) return;
            boolean needed = checkedId == R.id.radioYesLadderToRoof;
            form.setLadderToRoof(needed ? "1" : "0");
            mBinder.setIsLadderNeeded(needed);
        });
        mBinder.rgPlaceForInverter.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == -1) return;
            boolean ground = checkedId == R.id.radioGround;
            form.setPlaceOfInverter(ground ? "1" : "2");
            mBinder.setIsInverterGround(ground);
        });

        mBinder.btnNext.setOnClickListener(clickListener);
        mBinder.cvSelectTypeOfRoof.setOnClickListener(clickListener);
        mBinder.edtRoofType.setOnClickListener(clickListener);
        mBinder.llSiteInformationTitle.setOnClickListener(clickListener);
        mBinder.imageViewGetAreaFromMap.setOnClickListener(clickListener);
        TextView[] unitTabs = {mBinder.txtOverallAreaInMeter, mBinder.txtOverallAreaInFeet,
                mBinder.txtShadowFreeAreaInMeter, mBinder.txtShadowFreeAreaInFeet,
                mBinder.txtParapetInMeter, mBinder.txtParapetInFeet,
                mBinder.txtDCCableInMeter, mBinder.txtDCCableInFeet,
                mBinder.txtHeightFrontLegInMeter, mBinder.txtHeightFrontLegInFeet,
                mBinder.txtHeightRearLegInMeter, mBinder.txtHeightRearLegInFeet,
                mBinder.txtDistanceACCableInMeter, mBinder.txtDistanceACCableInFeet,
                mBinder.txtDistanceDCEarthingInMeter, mBinder.txtDistanceDCEarthingInFeet,
                mBinder.txtDistanceLAInMeter, mBinder.txtDistanceLAInFeet,
                mBinder.txtDistanceACInMeter, mBinder.txtDistanceACInFeet};
        for (TextView tab : unitTabs) {
            tab.setOnClickListener(clickListener);
        }

        // Next is marked ready once a roof type is chosen and the overall area is filled in; the
        // two are checked again when it is tapped.
        mBinder.edtRoofAreaInMeter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshEnableNext();
            }
        });
    }

    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.btnNext) {
            if (validateInputs()) {
                saveStep();
            }
        } else if (id == R.id.cvSelectTypeOfRoof || id == R.id.edtRoofType) {
            ViewUtils.setVisible(mBinder.rvRoofType, mBinder.rvRoofType.getVisibility() != View.VISIBLE);
        } else if (id == R.id.llSiteInformationTitle) {
            toggleSiteInformation();
        } else if (id == R.id.imageViewGetAreaFromMap) {
            // The map screen lets the surveyor outline the roof; it hands back no measurement.
            ViewUtils.navigateTo(this, GetAreaMapActivity.class, false);
        } else if (id == R.id.txtOverallAreaInMeter || id == R.id.txtOverallAreaInFeet) {
            form.setOverallUnit(id == R.id.txtOverallAreaInMeter ? METRE : FEET);
        } else if (id == R.id.txtShadowFreeAreaInMeter || id == R.id.txtShadowFreeAreaInFeet) {
            form.setShadowFreeUnit(id == R.id.txtShadowFreeAreaInMeter ? METRE : FEET);
        } else if (id == R.id.txtParapetInMeter || id == R.id.txtParapetInFeet) {
            form.setParapetUnit(id == R.id.txtParapetInMeter ? METRE : FEET);
        } else if (id == R.id.txtDCCableInMeter || id == R.id.txtDCCableInFeet) {
            form.setDcCableUnit(id == R.id.txtDCCableInMeter ? METRE : FEET);
        } else if (id == R.id.txtHeightFrontLegInMeter || id == R.id.txtHeightFrontLegInFeet) {
            form.setFrontLegUnit(id == R.id.txtHeightFrontLegInMeter ? METRE : FEET);
        } else if (id == R.id.txtHeightRearLegInMeter || id == R.id.txtHeightRearLegInFeet) {
            form.setRearLegUnit(id == R.id.txtHeightRearLegInMeter ? METRE : FEET);
        } else if (id == R.id.txtDistanceACCableInMeter || id == R.id.txtDistanceACCableInFeet) {
            form.setAcCableUnit(id == R.id.txtDistanceACCableInMeter ? METRE : FEET);
        } else if (id == R.id.txtDistanceDCEarthingInMeter || id == R.id.txtDistanceDCEarthingInFeet) {
            form.setDcEarthingUnit(id == R.id.txtDistanceDCEarthingInMeter ? METRE : FEET);
        } else if (id == R.id.txtDistanceLAInMeter || id == R.id.txtDistanceLAInFeet) {
            form.setLaEarthingUnit(id == R.id.txtDistanceLAInMeter ? METRE : FEET);
        } else if (id == R.id.txtDistanceACInMeter || id == R.id.txtDistanceACInFeet) {
            form.setAcEarthingUnit(id == R.id.txtDistanceACInMeter ? METRE : FEET);
        }
        showUnits();
    };

    /**
     * Shows a loaded or new form: the text fields through the binding, the rest on the lists,
     * radio buttons and unit tabs. Empty units are taken as metres.
     */
    private void bindForm(RoofFormData data) {
        form = data;
        mBinder.setFormData(data);
        // Text set through the binding lands on the next binding pass; the Next check reads the
        // fields, so the pending pass is run now.
        mBinder.executePendingBindings();

        selectRoofType(toId(data.getRoofType()));
        int strength = toId(data.getRoofStrength());
        for (FilterOption option : roofStrengths) {
            option.setSelected(option.getId() == strength);
        }
        adapterRoofStrength.notifyDataSetChanged();

        checkAnswer(mBinder.rgRoadToSite, data.getRoadToSite(), R.id.radioYesRoadToSite, R.id.radioNoRoadToSite);
        mBinder.setIsRoadAccessible(Objects.equals(data.getRoadToSite(), "1"));
        checkAnswer(mBinder.rgLadderToRoof, data.getLadderToRoof(), R.id.radioYesLadderToRoof, R.id.radioNoLadderToRoof);
        mBinder.setIsLadderNeeded(Objects.equals(data.getLadderToRoof(), "1"));
        checkAnswer(mBinder.rgPlaceForInverter, data.getPlaceOfInverter(), R.id.radioGround, R.id.radioTerrace);
        mBinder.setIsInverterGround(Objects.equals(data.getPlaceOfInverter(), "1"));
        mBinder.edtNotes.setText(data.getNotes());

        if (TextUtils.isEmpty(data.getOverallUnit())) data.setOverallUnit(METRE);
        if (TextUtils.isEmpty(data.getShadowFreeUnit())) data.setShadowFreeUnit(METRE);
        if (TextUtils.isEmpty(data.getParapetUnit())) data.setParapetUnit(METRE);
        if (TextUtils.isEmpty(data.getDcCableUnit())) data.setDcCableUnit(METRE);
        if (TextUtils.isEmpty(data.getFrontLegUnit())) data.setFrontLegUnit(METRE);
        if (TextUtils.isEmpty(data.getRearLegUnit())) data.setRearLegUnit(METRE);
        if (TextUtils.isEmpty(data.getAcCableUnit())) data.setAcCableUnit(METRE);
        if (TextUtils.isEmpty(data.getDcEarthingUnit())) data.setDcEarthingUnit(METRE);
        if (TextUtils.isEmpty(data.getLaEarthingUnit())) data.setLaEarthingUnit(METRE);
        if (TextUtils.isEmpty(data.getAcEarthingUnit())) data.setAcEarthingUnit(METRE);
        showUnits();
        refreshEnableNext();
    }

    /**
     * Marks the chosen roof type in the list and shows its name; "Other" (4) opens the field for
     * the roof's own name. An id that matches no type clears the choice.
     */
    private void selectRoofType(int roofTypeId) {
        String name = "";
        for (FilterOption option : roofTypes) {
            option.setSelected(option.getId() == roofTypeId);
            if (option.getId() == roofTypeId) {
                name = option.getName();
            }
        }
        adapterRoofType.notifyDataSetChanged();
        form.setRoofType(name.isEmpty() ? "" : String.valueOf(roofTypeId));
        mBinder.edtRoofType.setText(name);
        if (!name.isEmpty()) {
            mBinder.edtRoofType.setError(null);
        }
        mBinder.setIsFlatRoof(roofTypeId == 1);
        mBinder.setIsOtherRoof(roofTypeId == 4);
        ViewUtils.setVisible(mBinder.tilOtherRoofType, roofTypeId == 4);
        refreshEnableNext();
    }

    /**
     * Checks the first button for "1" and the second for "0" or "2"; any other value leaves the
     * group unchecked.
     */
    private static void checkAnswer(RadioGroup group, String value, int firstId, int secondId) {
        if (Objects.equals(value, "1")) {
            group.check(firstId);
        } else if (Objects.equals(value, "0") || Objects.equals(value, "2")) {
            group.check(secondId);
        } else {
            group.clearCheck();
        }
    }

    private void showUnits() {
        showUnit(form.getOverallUnit(), mBinder.txtOverallAreaInMeter, mBinder.txtOverallAreaInFeet);
        showUnit(form.getShadowFreeUnit(), mBinder.txtShadowFreeAreaInMeter, mBinder.txtShadowFreeAreaInFeet);
        showUnit(form.getParapetUnit(), mBinder.txtParapetInMeter, mBinder.txtParapetInFeet);
        showUnit(form.getDcCableUnit(), mBinder.txtDCCableInMeter, mBinder.txtDCCableInFeet);
        showUnit(form.getFrontLegUnit(), mBinder.txtHeightFrontLegInMeter, mBinder.txtHeightFrontLegInFeet);
        showUnit(form.getRearLegUnit(), mBinder.txtHeightRearLegInMeter, mBinder.txtHeightRearLegInFeet);
        showUnit(form.getAcCableUnit(), mBinder.txtDistanceACCableInMeter, mBinder.txtDistanceACCableInFeet);
        showUnit(form.getDcEarthingUnit(), mBinder.txtDistanceDCEarthingInMeter, mBinder.txtDistanceDCEarthingInFeet);
        showUnit(form.getLaEarthingUnit(), mBinder.txtDistanceLAInMeter, mBinder.txtDistanceLAInFeet);
        showUnit(form.getAcEarthingUnit(), mBinder.txtDistanceACInMeter, mBinder.txtDistanceACInFeet);
    }

    private static void showUnit(String unit, TextView metreTab, TextView feetTab) {
        metreTab.setSelected(!Objects.equals(unit, FEET));
        feetTab.setSelected(Objects.equals(unit, FEET));
    }

    private void refreshEnableNext() {
        mBinder.setEnableNext(!form.getRoofType().isEmpty()
                && ViewUtils.getTrimmedText(mBinder.edtRoofAreaInMeter).length() != 0);
    }

    private void toggleSiteInformation() {
        boolean open = mBinder.llSiteInformation.getVisibility() == View.VISIBLE;
        ViewUtils.setVisible(mBinder.llSiteInformation, !open);
        ViewUtils.setExpanded(mBinder.ivDownArrow, !open);
    }

    /**
     * The roof type and the overall roof area are required; checks stop at the first failure.
     */
    private boolean validateInputs() {
        if (form.getRoofType().isEmpty()) {
            ViewUtils.showError(mBinder.edtRoofType, getString(R.string.error_select_roof_type));
            return false;
        } else if (ViewUtils.getTrimmedText(mBinder.edtRoofAreaInMeter).length() == 0) {
            ViewUtils.showError(mBinder.edtRoofAreaInMeter, getString(R.string.error_enter_rooftop_area));
            return false;
        }
        return true;
    }

    /**
     * Reads the text fields into the form; the choices are already in it.
     */
    private RoofFormData readForm() {
        form.setLatitude(ViewUtils.getTrimmedText(mBinder.edtLatitude));
        form.setLongitude(ViewUtils.getTrimmedText(mBinder.edtLongitude));
        form.setOtherRoofTypeString(form.getRoofType().equals("4") ? ViewUtils.getTrimmedText(mBinder.edtOtherRoofType) : "");
        form.setRibsValue(ViewUtils.getTrimmedText(mBinder.edtRibsValue));
        form.setRoofAreaInMeter(ViewUtils.getTrimmedText(mBinder.edtRoofAreaInMeter));
        form.setPrioritySolar(ViewUtils.getTrimmedText(mBinder.edtPrioritySolar));
        form.setTerraceString(ViewUtils.getTrimmedText(mBinder.edtTerrace));
        form.setRoadToSiteString(ViewUtils.getTrimmedText(mBinder.edtRoadToSite));
        form.setParapetInMeter(ViewUtils.getTrimmedText(mBinder.edtParapetInMeter));
        form.setDCCableInMeter(ViewUtils.getTrimmedText(mBinder.edtDCCableInMeter));
        form.setLeadInFeet(ViewUtils.getTrimmedText(mBinder.edtLeadInFeet));
        form.setRearLadInMeter(ViewUtils.getTrimmedText(mBinder.edtRearLadInMeter));
        form.setRearLadInFeet(ViewUtils.getTrimmedText(mBinder.edtRearLadInFeet));
        form.setConnectionToGridString(ViewUtils.getTrimmedText(mBinder.edtConnectionToGrid));
        form.setDCCableInFeet(ViewUtils.getTrimmedText(mBinder.edtDCCableInFeet));
        form.setDistanceLAInMeter(ViewUtils.getTrimmedText(mBinder.edtDistanceLAInMeter));
        form.setDistanceLAInFeet(ViewUtils.getTrimmedText(mBinder.edtDistanceLAInFeet));
        form.setNotes(ViewUtils.getTrimmedText(mBinder.edtNotes));
        return form;
    }

    private void saveStep() {
        RoofFormData answers = readForm();
        if (isOnline()) {
            // The server answer moves on through the save-status observer.
            siteSurveyViewModel.saveRoofDetails(projectId, String.valueOf(buildingId), answers);
            return;
        }
        new ProjectRepository(this).saveRoofDetails(String.valueOf(buildingId), projectId, answers, 1);
        openStepThree("add");
    }

    /**
     * Opens step 3 with this step's extras; isFrom is "edit" after a server save and "add" after
     * a local one, which also passes the offline flag.
     */
    private void openStepThree(String from) {
        Intent nextStep = new Intent();
        nextStep.putExtra("projectId", projectId);
        nextStep.putExtra("building_id", buildingId);
        nextStep.putExtra("isFrom", from);
        if (!Objects.equals(from, "edit")) {
            nextStep.putExtra("isFromOfflineEdit", isFromOfflineEdit);
        }
        nextStep.putExtra("isFromQuickLink", isFromQuickLink);
        nextStep.putExtra("QUICK_LINK_TYPE", quickLinkType);
        ViewUtils.launchActivity(this, SiteSurveyStep3Activity.class, false, nextStep, 0);
    }

    private static int toId(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public RoofDetailsBinding getBinding() {
        return mBinder;
    }

    public SiteSurveyViewModel getSiteSurveyViewModel() {
        return siteSurveyViewModel;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public boolean isFromOfflineEdit() {
        return isFromOfflineEdit;
    }

    public boolean isFromQuickLink() {
        return isFromQuickLink;
    }

    public int getQuickLinkType() {
        return quickLinkType;
    }
}
