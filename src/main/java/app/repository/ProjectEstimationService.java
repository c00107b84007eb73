/*
 * Sends the project-estimation requests. Each fetch method builds a fresh ApiClient on the stored
 * context and attaches a callback bound to the caller's LiveData. It then sends a POST to a fixed
 * path and returns that same LiveData at once. Results arrive later through the callback, so
 * callers must observe the returned object rather than read it right away.
 */
package app.repository;

import android.content.Context;

import java.util.LinkedHashMap;

import androidx.lifecycle.MutableLiveData;

import app.model2.ProjectDetailResponse;
import app.model2.BillCategoryResponse;
import app.model2.SubmitResult;

import app.network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectEstimationService {
    /**
     * The only state here. It is given to each ApiClient and read back by
     * ProjectEstimationCallback through getContext() to show messages.
     */
    private final Context context;

    public ProjectEstimationService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Any earlier value in projectEstimationStatus stays visible until the reply arrives, and a
     * reply that is not "ok" does not clear it.
     */
    public final MutableLiveData<SubmitResult> fetchProjectEstimation(
            LinkedHashMap<String, String> request,
            MutableLiveData<SubmitResult> projectEstimationStatus) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectEstimationStatus, "projectEstimationStatus");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        // The listener is attached before sendPost, so the client has its callback by the time the
        // request goes out.
        apiClient.setResponseListener(new ProjectEstimationCallback(projectEstimationStatus, this));
        apiClient.sendPost(true, "projects/getprojectestimation", request);
        return projectEstimationStatus;
    }

    public final MutableLiveData<BillCategoryResponse> fetchBillCategories(LinkedHashMap<String, String> request,
            MutableLiveData<BillCategoryResponse> billCategoryResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(billCategoryResponse, "billCategoryResponse");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        // BillCategoryCallback gets no service reference, so a failed bill-category call shows no
        // message.
        apiClient.setResponseListener(new BillCategoryCallback(billCategoryResponse));
        apiClient.sendPost(true, "ApplyOnlines/getBillCategory", request);
        return billCategoryResponse;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns a new service on the same Context instance; there is no other state to carry over.
     */
    public final ProjectEstimationService copy() {
        return new ProjectEstimationService(this.context);
    }

    public final MutableLiveData<ProjectDetailResponse> fetchProjectEstimationEdit(
            LinkedHashMap<String, String> request, MutableLiveData<ProjectDetailResponse> projectDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
        Intrinsics.checkNotNull(this.context);
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new ProjectEstimationEditCallback(projectDetail));
        // Uses a different path from fetchProjectEstimation. The reply is parsed as
        // ProjectDetailResponse instead of SubmitResult.
        apiClient.sendPost(true, "projects/edit_project_estimation", request);
        return projectDetail;
    }
}
