package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.attachments.CommonListItem;
import app.attachments.FilterItem;
import app.attachments.MenuItem2;
import app.model.DocumentItem;
import app.model.DrawingState;
import app.model.Project;
import app.model.ProjectDetailItem;
import app.model.ProjectItem;
import app.model.ProjectSearchItem;
import app.model.ScheduledVisitModel;
import app.model2.ApplicationPaymentHistoryResponse;
import app.model2.DocumentReceivedResponse;
import app.model2.DocumentUploadResponse;
import app.model2.ExternalProjectListResponse;
import app.model2.ProjectAssumptionResponse;
import app.model2.ProjectDetailResponse2;
import app.model2.ProjectEstimationModel;
import app.model2.ProjectListByConsumerNumberResponse;
import app.model2.ProjectListResponse;
import app.repository.ProjectApi2;

import utils.ViewUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Thin request builder over ProjectApi2. Each method puts its arguments into a LinkedHashMap under
 * fixed key names and then either returns a new MutableLiveData for that call or feeds one of the shared MutableLiveData
 * fields below. initRepository or setProjectsRepository must run before any request method,
 * because every one of them goes through getProjectsRepository.
 */
public final class ProjectViewModel2 extends ViewModel {

    /**
     * These seven holders are created once per view model and reused by every call that targets
     * them. An observer attached through the matching getter therefore sees the results of all
     * later calls. Methods that build a local MutableLiveData instead give each caller an independent holder.
     */
    private final MutableLiveData<ProjectListResponse> visitsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ProjectListResponse> projectListLiveData = new MutableLiveData<>();
    private final MutableLiveData<ProjectEstimationModel> actionLiveData = new MutableLiveData<>();
    private final MutableLiveData<ProjectAssumptionResponse> deleteLiveData = new MutableLiveData<>();
    private final MutableLiveData<ProjectEstimationModel> capacityLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> downloadLiveData = new MutableLiveData<>();
    private final MutableLiveData<ExternalProjectListResponse> pageLiveData = new MutableLiveData<>();

    /**
     * Public, so it can be set directly as well as through setProjectsRepository. It is null until
     * one of them runs.
     */
    public ProjectApi2 projectsRepository;


    /**
     * Loads project details for the given project ID.
     *
     * @param projectId The ID of the project.
     * @return LiveData containing DocumentUploadResponse with project details.
     */
    public final MutableLiveData<DocumentUploadResponse> loadProjectDetails(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<DocumentUploadResponse> mProjectLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        // Key spelling differs between endpoints: "proj_id" here, "project_id" in others and
        // "projects_id" in assignCustomers. Each map keeps the spelling its call already uses, so
        // do not unify them.
        apiRequest.put("proj_id", projectId);
        getProjectsRepository().fetchUploadDocuments(apiRequest, mProjectLiveData);
        return mProjectLiveData;
    }

    /**
     * Retrieves the project API repository.
     * Throws if the repository has not been set.
     */
    public final ProjectApi2 getProjectsRepository() {
        ProjectApi2 repository = this.projectsRepository;
        // When the field is unset, this never returns normally: if throwUninitializedPropertyAccessException returns, the following
        // throw null raises NullPointerException.
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("projectsRepository");
            throw null;
        }
    }

    /**
     * Loads project comments for the given project ID.
     *
     * @param projectId The ID of the project.
     * @return LiveData containing an ArrayList of ScheduledVisitModel representing project comments.
     */
    public final MutableLiveData<ArrayList<ScheduledVisitModel>> loadProjectComments(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<ArrayList<ScheduledVisitModel>> projectCommentsLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", projectId);
        getProjectsRepository().fetchScheduledVisitList(apiRequest, projectCommentsLiveData);
        return projectCommentsLiveData;

    }

    /**
     * Loads project documents for the given project ID.
     *
     * @param projectId The ID of the project.
     * @return LiveData containing an ArrayList of ProjectDetailItem representing project documents.
     */
    public final MutableLiveData<ArrayList<ProjectDetailItem>> loadProjectDocuments(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<ArrayList<ProjectDetailItem>> mProjectDocumentLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", projectId);
        getProjectsRepository().fetchSummaryDocuments(apiRequest, mProjectDocumentLiveData);
        return mProjectDocumentLiveData;
    }

    /**
     * Initializes the project API repository.
     *
     * @param context The context.
     */
    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new repository is built from the context on every call, so calling this again replaces
        // the previous one for all later requests.
        ProjectApi2 copy = new ProjectApi2(context).copy();
        Intrinsics.checkNotNull(copy);
        this.setProjectsRepository(copy);
    }

    /**
     * Checks the project status for the given project ID.
     *
     * @param projectId The ID of the project.
     * @return LiveData containing a Boolean with the project status.
     */
    public final MutableLiveData<Boolean> checkProjectStatus(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("proj_id", projectId);
        return getProjectsRepository().downloadAllDocuments(apiRequest, statusLiveData);
    }

    /**
     * Loads installer projects for the given installer ID.
     *
     * @param installerId The ID of the installer.
     * @param projectId   The ID of the project.
     * @return LiveData object containing the list of installer projects.
     */
    public final MutableLiveData<ArrayList<ProjectItem>> loadInstallerProjects(String installerId, String projectId) {

        Intrinsics.checkNotNullParameter(installerId, "installerId");
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData<ArrayList<ProjectItem>> projects = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("installer_id", installerId);
        apiRequest.put("project_id", projectId);
        return getProjectsRepository().fetchProjectsForCustomer(apiRequest, projects);
    }


    /**
     * Requests project download for the given project, email, and download flag.
     *
     * @param projectId  The ID of the project.
     * @param email      The recipient email address.
     * @param isDownload A flag indicating whether to download the project.
     */
    public final void requestProjectDownload(String projectId, String email, String isDownload) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(isDownload, "isDownload");

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap();
        apiRequest.put("proj_id", projectId);
        apiRequest.put("email", email);
        apiRequest.put("is_download", isDownload);
        // The shared holder is passed into the repository and then given, through postValue, the getValue() of
        // the returned object, in that order. Nothing is returned to the caller, so the result
        // must be read through getDownloadLiveData.
        this.downloadLiveData.postValue(this.getProjectsRepository().sendProjectReportToCustomer(apiRequest, this.downloadLiveData).getValue());

    }

    /**
     * Retrieves the LiveData associated with the download status.
     *
     * @return The LiveData associated with download status.
     */
    public final MutableLiveData<String> getDownloadLiveData() {
        return this.downloadLiveData;
    }

    /**
     * Searches for projects based on the given search query.
     *
     * @param search The search query.
     * @return LiveData containing an ArrayList of search results.
     */
    public final MutableLiveData<ArrayList<ProjectSearchItem>> searchProjects(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        MutableLiveData<ArrayList<ProjectSearchItem>> searchLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("keyword", search);
        return getProjectsRepository().fetchLatestCustomerProjects(apiRequest, searchLiveData);
    }

    /**
     * Assigns customers to a project.
     *
     * @param projectId  The ID of the project.
     * @param assigneeId The ID of the assignee.
     * @return LiveData containing a Boolean indicating whether the assignment was successful.
     */
    public final MutableLiveData<Boolean> assignCustomers(String projectId, String assigneeId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(assigneeId, "assigneeId");
        MutableLiveData<Boolean> assignCustomersLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        // Both keys are plural, although one string is passed for each. Any joining of several ids
        // is left to the caller.
        apiRequest.put("projects_id", projectId);
        apiRequest.put("assign_customer_ids", assigneeId);
        return getProjectsRepository().assignBusinessDeveloper(apiRequest, assignCustomersLiveData);
    }


    /**
     * Sets the project API repository.
     *
     * @param projectApi2 The ProjectApi2 instance to set.
     */
    public final void setProjectsRepository(ProjectApi2 projectApi2) {
        Intrinsics.checkNotNullParameter(projectApi2, "<set-?>");
        this.projectsRepository = projectApi2;
    }

    /**
     * Sends an action for a scheduled visit.
     *
     * @param scheduledVisitModel The ScheduledVisitModel instance with the action and visit ID.
     * @return LiveData containing a Boolean indicating whether the request was successful.
     */
    public final MutableLiveData<Boolean> updateScheduledVisit(ScheduledVisitModel scheduledVisitModel) {
        Intrinsics.checkNotNullParameter(scheduledVisitModel, "scheduledVisitModel");
        MutableLiveData<Boolean> deleteScheduleLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("action", scheduledVisitModel.getAction());
        // Unlike fetchScheduledVisits, sid is always sent here, whatever its value.
        apiRequest.put("sid", String.valueOf(scheduledVisitModel.getSid()));
        getProjectsRepository().changeScheduleStatus(apiRequest, deleteScheduleLiveData);
        return deleteScheduleLiveData;
    }

    /**
     * Uploads a project file.
     *
     * @param projectId The ID of the project.
     * @param filePath  The file path of the project file to upload.
     * @return LiveData containing a Boolean indicating whether the upload was successful.
     */
    public final MutableLiveData<Boolean> uploadProjectFile(String projectId, String filePath) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(filePath, "filePath");

        MutableLiveData<Boolean> uploadFileLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("proj_id", projectId);
        // The file path goes to the repository as its own argument, not inside the map, which
        // carries only "proj_id".
        return getProjectsRepository().savePhoto(apiRequest, filePath, uploadFileLiveData);
    }

    /**
     * Updates project documents. Only non-empty local paths are uploaded; entries that are already
     * remote URLs are skipped.
     *
     * @param projectId    The ID of the project.
     * @param documentList The list of updated documents.
     * @return LiveData representing a boolean value, true if the update is successful.
     */
    public final MutableLiveData<Boolean> updateProjectDocuments(String projectId, ArrayList<DocumentItem> documentList) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(documentList, "documentList");


        MutableLiveData<Boolean> mProjectDocumentLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", projectId);

        LinkedHashMap<String, String> filesList = new LinkedHashMap<>();
        // documentList is read by fixed position: indices 0 to 9 each map to one form field. The
        // list must hold at least ten entries in this order, or get throws
        // IndexOutOfBoundsException; entries past index 9 are ignored. A path is added only when
        // it is non-empty and does not start with "http". A null path would throw
        // NullPointerException on length().
        if (documentList.get(0).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(0).getFilePath(), "http", false)) {
            filesList.put("profile_image", documentList.get(0).getFilePath());
        }

        if (documentList.get(1).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(1).getFilePath(), "http", false)) {
            filesList.put("aadhar_card", documentList.get(1).getFilePath());
        }

        if (documentList.get(2).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(2).getFilePath(), "http", false)) {
            filesList.put("aadhar_card_back", documentList.get(2).getFilePath());
        }

        if (documentList.get(3).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(3).getFilePath(), "http", false)) {
            filesList.put("attached_pan", documentList.get(3).getFilePath());
        }

        if (documentList.get(4).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(4).getFilePath(), "http", false)) {
            filesList.put("electricity_bill", documentList.get(4).getFilePath());
        }

        if (documentList.get(5).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(5).getFilePath(), "http", false)) {
            filesList.put("ownership_doc", documentList.get(5).getFilePath());
        }

        if (documentList.get(6).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(6).getFilePath(), "http", false)) {
            filesList.put("authorization_letter", documentList.get(6).getFilePath());
        }

        // Only the three "others" slots also send a title, and only when their file is included,
        // so doc_title1 to doc_title3 always pair with others1 to others3.
        if (documentList.get(7).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(7).getFilePath(), "http", false)) {
            filesList.put("others1", documentList.get(7).getFilePath());
            apiRequest.put("doc_title1", documentList.get(7).getTitle());
        }

        if (documentList.get(8).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(8).getFilePath(), "http", false)) {
            filesList.put("others2", documentList.get(8).getFilePath());
            apiRequest.put("doc_title2", documentList.get(8).getTitle());
        }

        if (documentList.get(9).getFilePath().length() > 0 && !StringsKt.startsWith(documentList.get(9).getFilePath(), "http", false)) {
            filesList.put("others3", documentList.get(9).getFilePath());
            apiRequest.put("doc_title3", documentList.get(9).getTitle());
        }

        // The repository is called even when every entry was skipped. In that case filesList is
        // empty and apiRequest carries only "project_id".
        this.getProjectsRepository().fetchProjectDocuments(filesList, apiRequest, mProjectDocumentLiveData);
        return mProjectDocumentLiveData;
    }

    /**
     * Fetches scheduled visits based on the given project ID and scheduled visit model.
     *
     * @param projectId            The ID of the project.
     * @param scheduledVisitModel  The ScheduledVisitModel instance.
     * @return LiveData containing an ArrayList of ScheduledVisitModel representing the scheduled visits.
     */
    public final MutableLiveData<ArrayList<ScheduledVisitModel>> fetchScheduledVisits(String projectId, ScheduledVisitModel scheduledVisitModel) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(scheduledVisitModel, "scheduledVisitModel");

        MutableLiveData<ArrayList<ScheduledVisitModel>> scheduledVisitLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", projectId);
        // s_date and schedule_purpose_id are always sent.
        apiRequest.put("s_date", scheduledVisitModel.getScheduleDate());
        apiRequest.put("schedule_purpose_id", String.valueOf(scheduledVisitModel.getSchedulePurposeId()));
        // sid is added only when positive; zero or below leaves the key out.
        if (scheduledVisitModel.getSid() > 0) {
            apiRequest.put("sid", String.valueOf(scheduledVisitModel.getSid()));
        }
        CharSequence scheduleTime = scheduledVisitModel.getScheduleTime();
        // s_time is omitted entirely when the time is null or empty.
        if (scheduleTime != null && scheduleTime.length() != 0) {
            // The time is stored as "hours:minutes"
            String hours = StringsKt.split(scheduledVisitModel.getScheduleTime(), new String[]{":"}, false, 0).get(0);
            String minutes = StringsKt.split(scheduledVisitModel.getScheduleTime(), new String[]{":"}, false, 0).get(1);
            JSONObject sTime = new JSONObject();
            // The catch is needed only because put declares the checked JSONException. sneakyThrow
            // rethrows it unchanged rather than wrapping it.
            try {
                sTime.put("hours", hours);
                sTime.put("min", minutes);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            String sTimeString = sTime.toString();
            Intrinsics.checkNotNullExpressionValue(sTimeString, "sTime.toString()");
            apiRequest.put("s_time", sTimeString);
        }
        getProjectsRepository().fetchScheduledVisits(apiRequest, scheduledVisitLiveData);

        return scheduledVisitLiveData;
    }

    /**
     * Retrieves LiveData for capacity.
     *
     * @return LiveData representing a ProjectEstimationModel value.
     */
    public final MutableLiveData<ProjectEstimationModel> getCapacityLiveData() {

        return this.capacityLiveData;
    }

    /**
     * Updates user capacity for a project.
     *
     * @param projectId The ID of the project.
     * @param capacity  The new user capacity value.
     */
    public final void updateUserCapacity(String projectId, String capacity) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(capacity, "capacity");

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap();
        apiRequest.put("proj_id", projectId);
        apiRequest.put("user_capacity", capacity);
        // Same pattern as requestProjectDownload: the result arrives on the shared
        // capacityLiveData, read through getCapacityLiveData.
        this.capacityLiveData.postValue(this.getProjectsRepository().fetchEstimationByCapacity(apiRequest, this.capacityLiveData).getValue());

    }

    /**
     * Sends a project photo request.
     *
     * @param projectId The ID of the project.
     * @param fileId    The ID of the photo.
     * @return LiveData containing a Boolean indicating the success of the request.
     */
    public final MutableLiveData<Boolean> uploadProjectPhoto(String projectId, String fileId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(fileId, "fileId");

        MutableLiveData<Boolean> uploadFileLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("proj_id", projectId);
        apiRequest.put("photo_id", fileId);
        return getProjectsRepository().deleteDrawingPhoto(apiRequest, uploadFileLiveData);
    }

    /**
     * Sets the hold status for the given project ID.
     *
     * @param projectId   The ID of the project.
     * @param isOnHold    A boolean passed on to the repository with the request.
     */
    public final void setProjectOnHold(String projectId, boolean isOnHold) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap();
        apiRequest.put("proj_id", projectId);
        // isOnHold is not put into the map; it travels as a separate argument. Nothing is
        // returned, so the caller gets no result from this method.
        this.getProjectsRepository().deleteProject(apiRequest, isOnHold);


    }

    /**
     * Deletes a document with the given document ID.
     *
     * @param documentId The ID of the document to delete.
     * @return LiveData containing a Boolean indicating the success of the deletion.
     */
    public final MutableLiveData<Boolean> deleteDocument(String documentId) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");

        MutableLiveData<Boolean> deleteLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        // The key is plain "id", not a document-specific name.
        apiRequest.put("id", documentId);
        this.getProjectsRepository().deleteSummaryDocument(apiRequest, deleteLiveData);
        return deleteLiveData;


    }

    /**
     * Loads consumer details for the given installer ID and consumer number.
     *
     * @param installerId The ID of the installer.
     * @param consumerNo  The consumer number to retrieve details for.
     * @return LiveData containing ProjectListByConsumerNumberResponse with consumer details.
     */
    public final MutableLiveData<ProjectListByConsumerNumberResponse> loadConsumerDetails(String installerId, String consumerNo) {
        Intrinsics.checkNotNullParameter(installerId, "installerId");
        Intrinsics.checkNotNullParameter(consumerNo, "consumerNo");

        MutableLiveData<ProjectListByConsumerNumberResponse> mProjectLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("installer_id", installerId);
        apiRequest.put("consumer_no", consumerNo);
        return this.getProjectsRepository().findMyProject(apiRequest, mProjectLiveData);
    }

    /**
     * Loads project summary for the given project ID.
     *
     * @param projectId The ID of the project.
     * @return LiveData containing ApplicationPaymentHistoryResponse with project summary.
     */
    public final MutableLiveData<ApplicationPaymentHistoryResponse> loadProjectSummary(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData<ApplicationPaymentHistoryResponse> loadProposalLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", projectId);
        return this.getProjectsRepository().fetchProjectPayments(apiRequest, loadProposalLiveData);
    }

    /**
     * Retrieves the LiveData associated with the page of external project list response.
     *
     * @return LiveData containing ExternalProjectListResponse.
     */
    public final MutableLiveData<ExternalProjectListResponse> getPageLiveData() {
        return this.pageLiveData;
    }

    /**
     * Fetches a page of project data based on the provided page number.
     *
     * @param page          The page number to fetch.
     * @param isCacheClear  Flag passed on to the repository with the request.
     */
    public final void fetchProjectPage(int page, boolean isCacheClear) {
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap();
        // page is sent as its decimal string, so 3 becomes "3". No range check is done, so 0 or
        // negative values go through as given.
        apiRequest.put("page", String.valueOf(page));
        // The flag is a separate argument, not part of the map. Results land in the shared
        // pageLiveData.
        this.getProjectsRepository().fetchExternalProjects(apiRequest, this.pageLiveData, isCacheClear);

    }

    /**
     * Loads project files for the given project ID.
     *
     * @param projectId The ID of the project.
     * @return LiveData containing an ArrayList of Project representing project files.
     */
    public final MutableLiveData<ArrayList<Project>> loadProjectFiles(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData<ArrayList<Project>> proposalLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", projectId);
        return this.getProjectsRepository().fetchBusinessDevelopers(apiRequest, proposalLiveData);
    }

    /**
     * Deletes a project with the given project ID.
     *
     * @param projectId The ID of the project to delete.
     */
    public final void deleteProject(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap();
        apiRequest.put("proj_id", projectId);
        // The result is delivered through the shared deleteLiveData, which is also handed to the
        // repository.
        this.deleteLiveData.postValue(this.getProjectsRepository().fetchProjectAssumption(apiRequest, this.deleteLiveData).getValue());

    }

    /**
     * Retrieves the LiveData associated with the result of the delete operation.
     *
     * @return LiveData containing ProjectAssumptionResponse.
     */
    public final MutableLiveData<ProjectAssumptionResponse> getDeleteLiveData() {
        return this.deleteLiveData;
    }

    /**
     * Loads proposals for the given project ID.
     *
     * @param projectId        The ID of the project.
     * @param isQuickLinkApply Whether to add the proposal quick link flag to the request.
     * @param isDisableLoader  Flag passed on to the repository with the request.
     * @return LiveData containing ProjectDetailResponse2.
     */
    public final MutableLiveData<ProjectDetailResponse2> loadProposals(String projectId, boolean isQuickLinkApply, boolean isDisableLoader) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData<ProjectDetailResponse2> loadProposalLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("proj_id", projectId);
        // proposal_quick_link is set to "1" only when requested; otherwise the key is absent
        // rather than "0". isDisableLoader is not sent in the map.
        if (isQuickLinkApply) {
            apiRequest.put("proposal_quick_link", "1");
        }
        return this.getProjectsRepository().fetchCategoryDashboard(apiRequest, loadProposalLiveData, isDisableLoader);
    }

    /**
     * Loads information for the given project ID.
     *
     * @param projectId The ID of the project.
     * @param isRefresh Flag passed on to the repository with the request.
     * @return LiveData containing ProjectItem with project information.
     */
    public final MutableLiveData<ProjectItem> loadProjectInfo(String projectId, boolean isRefresh) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<ProjectItem> mProjectLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", projectId);
        return this.getProjectsRepository().fetchBasicCustomerProjectDetail(apiRequest, mProjectLiveData, isRefresh);

    }

    /**
     * Loads the items built from the provided ProjectItem.
     *
     * @param mProjectDetails The ProjectItem containing project details.
     * @return LiveData containing an ArrayList of MenuItem2.
     */
    public final MutableLiveData<ArrayList<MenuItem2>> loadProjectTasks(ProjectItem mProjectDetails) {
        Intrinsics.checkNotNullParameter(mProjectDetails, "mProjectDetails");

        // No request map is built here; the call passes only the given item.
        return this.getProjectsRepository().buildProjectMenu(mProjectDetails);
    }

    /**
     * Loads settings for the given project ID.
     *
     * @param projectId The ID of the project.
     * @return LiveData containing DocumentReceivedResponse with project settings.
     */
    public final MutableLiveData<DocumentReceivedResponse> loadProjectSettings(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData<DocumentReceivedResponse> loadProjectSettingsLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("proj_id", projectId);
        this.getProjectsRepository().fetchReceivedDocuments(apiRequest, loadProjectSettingsLiveData);

        return loadProjectSettingsLiveData;
    }

    /**
     * Loads project history for the given project ID.
     *
     * @param projectId The ID of the project.
     * @return LiveData containing DrawingState with project history.
     */
    public final MutableLiveData<DrawingState> loadProjectHistory(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData<DrawingState> mProjectLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("proj_id", projectId);
        return this.getProjectsRepository().fetchDrawingPhoto(apiRequest, mProjectLiveData);

    }

    /**
     * Removes a project with the given project ID.
     *
     * @param projectId The ID of the project to be removed.
     */
    public final void removeProject(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap();
        apiRequest.put("proj_id", projectId);
        // This uses actionLiveData, not deleteLiveData, so its result is observed through
        // getActionLiveData, apart from deleteProject.
        this.actionLiveData.postValue(this.getProjectsRepository().fetchProjectEstimation(apiRequest, this.actionLiveData).getValue());

    }

    /**
     * Retrieves the LiveData associated with the result of the remove action.
     *
     * @return LiveData containing ProjectEstimationModel.
     */
    public final MutableLiveData<ProjectEstimationModel> getActionLiveData() {
        return this.actionLiveData;
    }

    /**
     * Loads notes for the given project ID.
     *
     * @param projectId The ID of the project.
     * @return LiveData containing an ArrayList of CommonListItem representing project notes.
     */
    public final MutableLiveData<ArrayList<CommonListItem>> loadProjectNotes(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData<ArrayList<CommonListItem>> mProjectDocumentLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", projectId);
        this.getProjectsRepository().fetchProjectInformation(apiRequest, mProjectDocumentLiveData);
        return mProjectDocumentLiveData;

    }

    /**
     * Retrieves the LiveData associated with project visits.
     *
     * @return LiveData containing ProjectListResponse.
     */
    public final MutableLiveData<ProjectListResponse> getVisitsLiveData() {

        return this.visitsLiveData;
    }

    /**
     * Loads filter items for projects; the request carries a random value.
     *
     * @return LiveData containing an ArrayList of FilterItem.
     */
    public final MutableLiveData<ArrayList<FilterItem>> loadRandomProjects() {
        MutableLiveData<ArrayList<FilterItem>> projectLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("random", ViewUtils.randomString(5));
        return this.getProjectsRepository().fetchFilterSettings(apiRequest, projectLiveData);
    }

    /**
     * Results of loadProjectList land here; that method returns nothing itself.
     */
    public final MutableLiveData<ProjectListResponse> getProjectListLiveData() {
        return this.projectListLiveData;
    }

    /**
     * Loads a list of projects based on various filters and parameters.
     *
     * @param page                     The page number to fetch.
     * @param searchQuery              The name of the project to filter by.
     * @param selectedStage            The stage of the project to filter by.
     * @param selectedWorkOrderStatus  The work order status to filter by.
     * @param isMilestoneLink          Whether to filter by pending payment milestones.
     * @param isQuickLink              Whether the quick link is used.
     * @param filterType               The quick link to apply (1: proposal quick link, 2: work order quick link).
     * @param filterRequest            A map containing additional filter parameters.
     * @param isCache                  Flag passed on to the repository with the request.
     */
    public final void loadProjectList(int page, String searchQuery, String selectedStage, String selectedWorkOrderStatus, boolean isMilestoneLink, boolean isQuickLink, int filterType, LinkedHashMap<String, String> filterRequest, boolean isCache) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(selectedStage, "selectedStage");
        Intrinsics.checkNotNullParameter(selectedWorkOrderStatus, "selectedWorkOrderStatus");
        Intrinsics.checkNotNullParameter(filterRequest, "filterRequest");

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        // The order of the puts decides which value wins for a repeated key. A later put replaces
        // the value but keeps the key's first position in the LinkedHashMap.
        apiRequest.put("page", String.valueOf(page));
        // An empty name, stage or work order status means no filter: the key is left out rather
        // than sent empty.
        if (searchQuery.length() > 0) {
            apiRequest.put("proj_name", searchQuery);
        }

        if (isMilestoneLink) {
            apiRequest.put("payment_milestone_pending", "1");
        }

        if (selectedStage.length() > 0) {
            apiRequest.put("project_status", selectedStage);
        }

        if (selectedWorkOrderStatus.length() > 0) {
            apiRequest.put("workorder_status", selectedWorkOrderStatus);
        }

        // filterRequest is merged after the built-in filters, so any of its keys matching page,
        // proj_name, payment_milestone_pending, project_status or workorder_status override them.
        // The quick-link flags and project_filter_type are put afterwards and override
        // filterRequest in turn.
        apiRequest.putAll(filterRequest);
        if (isQuickLink) {
            // Only filterType 1 and 2 add a key, and only when isQuickLink is true; any other
            // value adds nothing. The work order flag carries the value "2", not "1".
            if (filterType == 1) {
                apiRequest.put("proposal_quick_link", "1");
            }

            if (filterType == 2) {

                apiRequest.put("workorder_quick_link", "2");
            }
        }

        // project_filter_type comes from the Paper key "projectTypeId" and falls back to "1" when
        // that key has not been stored.
        String projectType = Paper.book().read("projectTypeId", "1");
        Intrinsics.checkNotNullExpressionValue(projectType, "projectType");
        apiRequest.put("project_filter_type", projectType);
        this.getProjectsRepository().fetchInstallerProjects(apiRequest, this.projectListLiveData, isCache);

    }

    /**
     * Loads a list of visits based on various filters and parameters.
     *
     * @param page               The page number to fetch.
     * @param searchQuery        The name of the project to filter by.
     * @param isScheduleVisit    The scheduled visit flag.
     * @param isComments         The comments flag.
     * @param isCache            Flag passed on to the repository with the request.
     */
    public final void loadVisitList(int page, String searchQuery, String isScheduleVisit, String isComments, boolean isCache) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(isScheduleVisit, "isScheduleVisit");
        Intrinsics.checkNotNullParameter(isComments, "isComments");

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("page", String.valueOf(page));
        // Both flags are always sent, even as empty strings, unlike proj_name, which is dropped
        // when empty.
        apiRequest.put("schedular_visit", isScheduleVisit);
        apiRequest.put("comments_flag", isComments);

        if (searchQuery.length() > 0) {
            apiRequest.put("proj_name", searchQuery);
        }
        this.getProjectsRepository().fetchProjectList(apiRequest, this.visitsLiveData, isCache);

    }

    /**
     * Rethrows the given throwable unchanged without declaring it as checked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
