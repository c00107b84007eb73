/*
 * Issues the site-survey POST requests and routes each reply into a LiveData the caller supplies.
 * Every request method follows one pattern: check the arguments, build a new ApiClient on the
 * stored context, attach a callback bound to that LiveData, send a POST to a fixed path, and
 * return the same LiveData immediately. The callbacks decide what is published. The fetch methods
 * map the data payload onto a model type on "ok", while deleteSummary and the four save methods
 * publish the raw status string. Callbacks that show messages get this service so they can reach
 * its Context.
 */
package app.repository;

import android.content.Context;

import java.util.LinkedHashMap;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model2.BuildingListResponse;
import app.model2.ChartViewModel;
import app.model2.ProjectSurvey;
import app.model2.RoofFormData;
import app.model2.SettingsUser;
import model.SiteSurveyResponse;
import app.model2.SiteSurveyDocumentsResponse;

import app.network.ApiClient;
import app.network.ResponseCallback;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SiteSurveyService {
    /**
     * Given to every ApiClient and read by the callbacks through getContext() when they show
     * server messages. It is set once in the constructor.
     */
    private final Context context;

    public SiteSurveyService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Publishes the status for every reply, failures included, so observers must compare the value
     * against "ok" themselves. A reply that is not "ok" also shows the server message.
     */
    public final MutableLiveData<String> deleteSummary(LinkedHashMap<String, String> request,
            MutableLiveData<String> documentResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(documentResponse, "documentResponse");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        // Passing this lets DeleteSummaryCallback reach the context when it reports an error.
        apiClient.setResponseListener(new DeleteSummaryCallback(documentResponse, this));
        apiClient.sendPost(true, "SiteSurveys/Delete_Summary", request);
        return documentResponse;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns a new service sharing the same Context instance; there is no other state.
     */
    public final SiteSurveyService copy() {
        return new SiteSurveyService(this.context);
    }

    /**
     * Shares the path "SiteSurveys/sitesurvay_step" with fetchStepDetail, fetchStepInfo,
     * fetchStepData and the four save methods. Only the request map and the callback's target type
     * differ between them. StepCallback maps an "ok" payload onto ProjectSurvey and says nothing
     * on failure.
     */
    public final MutableLiveData<ProjectSurvey> fetchProjectDetail(LinkedHashMap<String, String> request,
            MutableLiveData<ProjectSurvey> projectDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new StepCallback(projectDetail));
        apiClient.sendPost(true, "SiteSurveys/sitesurvay_step", request);
        return projectDetail;
    }

    /**
     * StepDetailCallback parses the same path's payload as RoofFormData. A reply that is not "ok"
     * leaves projectDetail unchanged and shows no message, so observers cannot tell a failure from
     * a call that is still pending.
     */
    public final MutableLiveData<RoofFormData> fetchStepDetail(LinkedHashMap<String, String> request,
            MutableLiveData<RoofFormData> projectDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new StepDetailCallback(projectDetail));
        apiClient.sendPost(true, "SiteSurveys/sitesurvay_step", request);
        return projectDetail;
    }

    /**
     * Same endpoint, with the payload mapped onto SiteSurveyResponse.
     */
    public final MutableLiveData<SiteSurveyResponse> fetchStepInfo(LinkedHashMap<String, String> request,
            MutableLiveData<SiteSurveyResponse> projectDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        // StepInfoCallback holds no service reference, so a failed call shows no message.
        apiClient.setResponseListener(new StepInfoCallback(projectDetail));
        apiClient.sendPost(true, "SiteSurveys/sitesurvay_step", request);
        return projectDetail;
    }

    /**
     * StepDataCallback fills a SettingsUser from the step payload. As with the other step reads,
     * failures are silent.
     */
    public final MutableLiveData<SettingsUser> fetchStepData(LinkedHashMap<String, String> request,
            MutableLiveData<SettingsUser> projectDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new StepDataCallback(projectDetail));
        apiClient.sendPost(true, "SiteSurveys/sitesurvay_step", request);
        return projectDetail;
    }

    public final MutableLiveData<SiteSurveyDocumentsResponse> fetchSummaryDocs(LinkedHashMap<String, String> request,
            MutableLiveData<SiteSurveyDocumentsResponse> documentResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(documentResponse, "documentResponse");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        // On failure, SummaryDocsCallback shows the message through this service's context and
        // keeps the previous documents value.
        apiClient.setResponseListener(new SummaryDocsCallback(documentResponse, this));
        apiClient.sendPost(true, "SiteSurveys/Summary_Docs", request);
        return documentResponse;
    }

    public final MutableLiveData<ChartViewModel> fetchSurveyDetail(LinkedHashMap<String, String> request,
            MutableLiveData<ChartViewModel> surveySummaryResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(surveySummaryResponse, "surveySummaryResponse");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        // SurveyDetailCallback maps an "ok" payload onto ChartViewModel. Any other status shows
        // the server message instead.
        apiClient.setResponseListener(new SurveyDetailCallback(surveySummaryResponse, this));
        apiClient.sendPost(true, "SiteSurveys/getsurveydetail", request);
        return surveySummaryResponse;
    }

    public final MutableLiveData<BuildingListResponse> fetchBuildingList(LinkedHashMap<String, String> request,
            MutableLiveData<BuildingListResponse> buildingResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(buildingResponse, "buildingResponse");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        // BuildingListCallback publishes only on "ok" and otherwise shows the message, so a stale
        // building list can remain after a failed refresh.
        apiClient.setResponseListener(new BuildingListCallback(buildingResponse, this));
        apiClient.sendPost(true, "SiteSurveys/getProjectBuildingList", request);
        return buildingResponse;
    }

    /**
     * Publishes the status string for every reply, after any error message has been handled.
     * Observers may receive "ok", another status or null. saveStepTwo, saveStepThree and
     * saveStepFour behave identically.
     */
    public final MutableLiveData<String> saveStepOne(LinkedHashMap<String, String> request,
            MutableLiveData<String> projectDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        // The anonymous callback captures projectDetail and the enclosing service.
        // SiteSurveyService.this is needed because a plain this inside refers to the callback.
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (!Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
                    try {
                        // Exceptions here are swallowed so that the setValue below still runs.
                        ViewUtils.showMessage(SiteSurveyService.this.getContext(), serviceResponse.getMessage());
                    } catch (Exception unused) {
                    }
                }
                // Runs on both success and failure, after the message, so observers react with any
                // error already reported.
                projectDetail.setValue(serviceResponse.getStatus());
            }
        });
        apiClient.sendPost(true, "SiteSurveys/sitesurvay_step", request);
        return projectDetail;
    }

    /**
     * Identical to saveStepOne apart from its name, so what is saved depends entirely on the
     * request map.
     */
    public final MutableLiveData<String> saveStepTwo(LinkedHashMap<String, String> request,
            MutableLiveData<String> projectDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (!Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
                    try {
                        ViewUtils.showMessage(SiteSurveyService.this.getContext(), serviceResponse.getMessage());
                    } catch (Exception unused) {
                    }
                }
                projectDetail.setValue(serviceResponse.getStatus());
            }
        });
        apiClient.sendPost(true, "SiteSurveys/sitesurvay_step", request);
        return projectDetail;
    }

    /**
     * Identical to saveStepOne apart from its name; the request map carries the step's content.
     */
    public final MutableLiveData<String> saveStepThree(LinkedHashMap<String, String> request,
            MutableLiveData<String> projectDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (!Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
                    try {
                        ViewUtils.showMessage(SiteSurveyService.this.getContext(), serviceResponse.getMessage());
                    } catch (Exception unused) {
                    }
                }
                projectDetail.setValue(serviceResponse.getStatus());
            }
        });
        apiClient.sendPost(true, "SiteSurveys/sitesurvay_step", request);
        return projectDetail;
    }

    /**
     * Identical to saveStepOne apart from its name; the status string is published for every
     * reply.
     */
    public final MutableLiveData<String> saveStepFour(LinkedHashMap<String, String> request,
            MutableLiveData<String> projectDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (!Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
                    try {
                        ViewUtils.showMessage(SiteSurveyService.this.getContext(), serviceResponse.getMessage());
                    } catch (Exception unused) {
                    }
                }
                projectDetail.setValue(serviceResponse.getStatus());
            }
        });
        apiClient.sendPost(true, "SiteSurveys/sitesurvay_step", request);
        return projectDetail;
    }

    /**
     * Only an "ok" reply reaches sendEmailResponse, while the message is shown for every reply. A
     * failure is therefore visible only as a message and an unchanged LiveData.
     */
    public final MutableLiveData<String> sendSurveyPdfEmail(LinkedHashMap<String, String> request,
            MutableLiveData<String> sendEmailResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(sendEmailResponse, "sendEmailResponse");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new SendEmailCallback(sendEmailResponse, this));
        apiClient.sendPost(true, "SiteSurveys/getsitesurveyrequestpdfexcel", request);
        return sendEmailResponse;
    }
}
