/*
 * Sends project requests and returns LiveData that a callback fills in after the reply. Each
 * method creates a new ApiClient on the stored context, sets its callback and returns the caller's
 * LiveData at once; GenerationMonitoringCallback uses getContext from this instance to show
 * toasts.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.ProjectSearchItem;
import app.model2.GenerationMonitoringResponse;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectApi {
    private final Context context;

    public ProjectApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final MutableLiveData<GenerationMonitoringResponse> getGenerationMonitoring(LinkedHashMap<String, String> request, MutableLiveData<GenerationMonitoringResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new GenerationMonitoringCallback(apiResponse, this));
        // Goes through sendTypedRequest, and the reply's data field is later parsed into a
        // GenerationMonitoringResponse.
        apiClient.sendTypedRequest(true, "projects/getgenerationmonitoring", request);
        return apiResponse;
    }

    public final MutableLiveData<ArrayList<ProjectSearchItem>> getLatestCustomerProjects(LinkedHashMap<String, String> request, MutableLiveData<ArrayList<ProjectSearchItem>> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new LatestCustomerProjectsCallback(apiResponse));
        // The request must contain a non-null "keyword" entry; a missing key makes checkNotNull
        // throw before anything is sent.
        String keyword = request.get("keyword");
        Intrinsics.checkNotNull(keyword);
        Intrinsics.checkNotNullExpressionValue(keyword, "request[\"keyword\"]!!");
        // The first sendPost argument is true only for an empty keyword: keyword "" has length 0
        // and passes true, while "ab" has length 2 and passes false.
        apiClient.sendPost(keyword.length() == 0, "projects/getLatestCustomerProjects", request);
        return apiResponse;
    }

    public final ProjectApi copy() {
        return new ProjectApi(this.context);
    }

    public final Context getContext() {
        return this.context;
    }
}
