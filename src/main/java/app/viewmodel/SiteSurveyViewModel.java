package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.attachments.SurveyRequest;

import app.model2.BuildingListResponse;
import app.model2.ChartViewModel;
import app.model2.ProjectSurvey;
import app.model2.RoofFormData;
import app.model2.SettingsUser;
import app.model2.SiteSurveyDocumentsResponse;

import app.repository.SiteSurveyService;

import model.SiteSurveyResponse;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Request builder over SiteSurveyService for the site survey screens (steps 1 to 4, the survey
 * workspace and the summary). Every answer goes to one shared holder read through its getter;
 * the reset methods clear a holder once its screen has acted on it, so the same "ok" is not
 * handled twice. The offline path does not come here: the screens write to ProjectRepository
 * themselves.
 */
public final class SiteSurveyViewModel extends ViewModel {

    /**
     * The action under which the steps are saved; GET_PROJECT_SITE_SURVEY_DATA (passed in by the
     * screens) loads them.
     */
    private static final String SAVE_ACTION = "SAVE_PROJECT_SITE_SURVEY_DATA";

    private final MutableLiveData<ProjectSurvey> projectSurvey = new MutableLiveData<>();
    private final MutableLiveData<SiteSurveyResponse> siteSurveyData = new MutableLiveData<>();
    private final MutableLiveData<SettingsUser> surveyData = new MutableLiveData<>();
    private final MutableLiveData<SiteSurveyDocumentsResponse> surveyDocuments = new MutableLiveData<>();
    private final MutableLiveData<BuildingListResponse> buildings = new MutableLiveData<>();
    private final MutableLiveData<ChartViewModel> surveySummary = new MutableLiveData<>();
    private final MutableLiveData<String> submitResult = new MutableLiveData<>();
    private final MutableLiveData<String> saveStatus = new MutableLiveData<>();
    private final MutableLiveData<String> syncResult = new MutableLiveData<>();
    private final MutableLiveData<String> deleteResult = new MutableLiveData<>();
    private final MutableLiveData<String> reportStatus = new MutableLiveData<>();
    private final MutableLiveData<RoofFormData> roofDetails = new MutableLiveData<>();
    private final MutableLiveData<String> roofSaveStatus = new MutableLiveData<>();
    private SiteSurveyService surveyService;

    /**
     * Must run before any request method; until then they throw instead of sending. Each call
     * replaces the service used by later requests.
     */
    public final void attach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SiteSurveyService service = new SiteSurveyService(context).copy();
        Intrinsics.checkNotNull(service);
        this.surveyService = service;
    }

    public final void attachActivity(Context context) {
        attach(context);
    }

    public final void setActivity(Context context) {
        attach(context);
    }

    public final void setLifecycleOwner(Context context) {
        attach(context);
    }

    /**
     * Loads one step of a building. Step "1" answers with the site details (getProjectSurvey),
     * any other step with the step 3 readings (getSiteSurveyData).
     */
    public final void fetchSiteSurveyData(String projectId, String step, String buildingId, String action) {
        LinkedHashMap<String, String> request = stepRequest(projectId, step, buildingId, action);
        if (Intrinsics.areEqual(step, "1")) {
            getSurveyService().fetchProjectDetail(request, this.projectSurvey);
        } else {
            getSurveyService().fetchStepInfo(request, this.siteSurveyData);
        }
    }

    /**
     * Loads the step 4 metering and billing details of a building (getSurveyData).
     */
    public final void fetchSurveyData(String projectId, String step, String buildingId, String action) {
        getSurveyService().fetchStepData(stepRequest(projectId, step, buildingId, action), this.surveyData);
    }

    public final MutableLiveData<ProjectSurvey> getProjectSurvey() {
        return this.projectSurvey;
    }

    public final MutableLiveData<SiteSurveyResponse> getSiteSurveyData() {
        return this.siteSurveyData;
    }

    public final MutableLiveData<SettingsUser> getSurveyData() {
        return this.surveyData;
    }

    /**
     * Saves step 1 (site and contact) of a building; the status arrives in getSubmitResult, "ok"
     * on success.
     */
    public final void submit(String projectId, String buildingId, String surveyorName, String buildingName, String contactPerson,
            String designation, String mobile, String landline, String email, String address, String city, String state,
            String country, String pincode, String notes, String latitude, String longitude) {
        LinkedHashMap<String, String> request = stepRequest(projectId, "1", buildingId, SAVE_ACTION);
        request.put("surveyer_name", surveyorName);
        request.put("building_name", buildingName);
        request.put("contact_name", contactPerson);
        request.put("designation", designation);
        request.put("mobile", mobile);
        request.put("landline", landline);
        request.put("email_id", email);
        request.put("address1", address);
        request.put("address2", city);
        request.put("address3", state);
        request.put("country", country);
        request.put("pincode", pincode);
        request.put("notes1", notes);
        request.put("lat", latitude);
        request.put("lon", longitude);
        getSurveyService().saveStepOne(request, this.submitResult);
    }

    public final MutableLiveData<String> getSubmitResult() {
        return this.submitResult;
    }

    public final void clearSubmitState() {
        this.submitResult.setValue(null);
    }

    /**
     * Loads the step 2 roof and site details of a building (getRoofDetails).
     */
    public final void fetchRoofDetails(String projectId, String buildingId, String action) {
        getSurveyService().fetchStepDetail(stepRequest(projectId, "2", buildingId, action), this.roofDetails);
    }

    public final MutableLiveData<RoofFormData> getRoofDetails() {
        return this.roofDetails;
    }

    /**
     * Saves step 2 (roof and site details) of a building: every value of the form goes under its
     * key. The status arrives in getRoofSaveStatus, "ok" on success.
     */
    public final void saveRoofDetails(String projectId, String buildingId, RoofFormData form) {
        Intrinsics.checkNotNullParameter(form, "form");
        LinkedHashMap<String, String> request = stepRequest(projectId, "2", buildingId, SAVE_ACTION);
        JsonObject answers = new Gson().toJsonTree(form).getAsJsonObject();
        for (Map.Entry<String, JsonElement> answer : answers.entrySet()) {
            request.put(answer.getKey(), answer.getValue().getAsString());
        }
        getSurveyService().saveStepTwo(request, this.roofSaveStatus);
    }

    public final MutableLiveData<String> getRoofSaveStatus() {
        return this.roofSaveStatus;
    }

    public final void resetRoofSaveStatus() {
        this.roofSaveStatus.setValue(null);
    }

    /**
     * Saves step 3 (electrical readings, generator sets, inverters); the three lists come as JSON
     * text. The status arrives in getSaveStatus.
     */
    public final void saveSiteSurvey(String projectId, String buildingId, String phaseType, String measuredFrequency,
            String avgDieselConsumption, String criticalLoad, String loadPercentage, String workingDays, String notes,
            String readingDetails, String gensetDetails, String inverterDetails, String criticalLoadJobImpact,
            String mcbOnLoadSide, String mcbOnSolarMeterSide) {
        LinkedHashMap<String, String> request = stepRequest(projectId, "3", buildingId, SAVE_ACTION);
        request.put("voltage_pahse_level", phaseType);
        request.put("single_phase", criticalLoadJobImpact);
        request.put("measured_frequency", measuredFrequency);
        request.put("avg_diesel_consumption", avgDieselConsumption);
        request.put("critical_load", criticalLoad);
        request.put("approx_power_consumed", loadPercentage);
        request.put("working_day_week", workingDays);
        request.put("notes3", notes);
        request.put("mcb_load", mcbOnLoadSide);
        request.put("mcb_solar", mcbOnSolarMeterSide);
        request.put("reading_details", readingDetails);
        request.put("genset_details", gensetDetails);
        request.put("inverter_details", inverterDetails);
        getSurveyService().saveStepThree(request, this.saveStatus);
    }

    public final MutableLiveData<String> getSaveStatus() {
        return this.saveStatus;
    }

    public final void resetSaveStatus() {
        this.saveStatus.setValue(null);
    }

    /**
     * Saves step 4 (metering and billing) with the monthly bills as JSON text. The status arrives
     * in getSyncResult.
     */
    public final void updateSurvey(String projectId, String buildingId, String monthlyBills, SurveyRequest survey) {
        Intrinsics.checkNotNullParameter(survey, "survey");
        LinkedHashMap<String, String> request = stepRequest(projectId, "4", buildingId, SAVE_ACTION);
        request.put("billing_cycle", String.valueOf(survey.getMonthlyBillId()));
        request.put("customer_type", String.valueOf(survey.getCustomerTypeId()));
        request.put("meter_accuracy", String.valueOf(survey.getMeterAccuracyId()));
        request.put("meter_type", String.valueOf(survey.getMeterTypeId()));
        request.put("other_meter_type", survey.getOtherMeterType());
        request.put("survey_capacity", survey.getPvCapacity());
        request.put("common_meter", survey.getNetMetering());
        request.put("distribution_company", survey.getDistributionCompany());
        request.put("is_snaction", String.valueOf(survey.getCapacityUnit()));
        request.put("connection_type", String.valueOf(survey.getConnectionType()));
        request.put("customer_no", survey.getServiceNo());
        request.put("sanctioned_load", survey.getSanctionedLoad());
        request.put("notes4", survey.getNotes());
        request.put("month_details", monthlyBills);
        getSurveyService().saveStepFour(request, this.syncResult);
    }

    public final MutableLiveData<String> getSyncResult() {
        return this.syncResult;
    }

    public final void clearState() {
        this.syncResult.setValue(null);
    }

    /**
     * The survey workspace: the project's survey photos and videos (getSurveyLiveData) and its
     * buildings (getBuildingsLiveData).
     */
    public final void loadSurvey(String projectId) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("project_id", projectId);
        getSurveyService().fetchSummaryDocs(request, this.surveyDocuments);
        fetchBuildings(projectId);
    }

    public final void refreshSurvey(String projectId) {
        loadSurvey(projectId);
    }

    public final MutableLiveData<SiteSurveyDocumentsResponse> getSurveyLiveData() {
        return this.surveyDocuments;
    }

    public final void fetchBuildings(String projectId) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("project_id", projectId);
        getSurveyService().fetchBuildingList(request, this.buildings);
    }

    public final MutableLiveData<BuildingListResponse> getBuildingsLiveData() {
        return this.buildings;
    }

    public final MutableLiveData<BuildingListResponse> getBuildingList() {
        return this.buildings;
    }

    /**
     * Deletes one survey photo or video on the server; the status arrives in getDeleteLiveData.
     */
    public final void deleteDocument(int documentId) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("id", String.valueOf(documentId));
        getSurveyService().deleteSummary(request, this.deleteResult);
    }

    public final MutableLiveData<String> getDeleteLiveData() {
        return this.deleteResult;
    }

    public final void resetDeleteState() {
        this.deleteResult.setValue(null);
    }

    /**
     * The summary of one building; capacity may be empty for the surveyed one.
     */
    public final void fetchSurveySummary(String projectId, int buildingId, String capacity) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("project_id", projectId);
        request.put("building_id", String.valueOf(buildingId));
        request.put("capacity", capacity);
        getSurveyService().fetchSurveyDetail(request, this.surveySummary);
    }

    public final MutableLiveData<ChartViewModel> getSurveySummary() {
        return this.surveySummary;
    }

    /**
     * Emails the survey report; fileType is "pdf" or "excel". The status arrives in
     * getReportStatus.
     */
    public final void sendReport(String projectId, String fileType) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("project_id", projectId);
        request.put("file_type", fileType);
        getSurveyService().sendSurveyPdfEmail(request, this.reportStatus);
    }

    public final MutableLiveData<String> getReportStatus() {
        return this.reportStatus;
    }

    public final void onReportSent() {
        this.reportStatus.setValue(null);
    }

    private LinkedHashMap<String, String> stepRequest(String projectId, String step, String buildingId, String action) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("project_id", projectId);
        request.put("step", step);
        request.put("building_id", buildingId);
        request.put("action", action);
        return request;
    }

    private SiteSurveyService getSurveyService() {
        SiteSurveyService service = this.surveyService;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("surveyService");
        throw null;
    }
}
