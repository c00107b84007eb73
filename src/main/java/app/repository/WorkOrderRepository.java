/*
 * Fetches and saves work orders and uploads project documents. Each method creates its own
 * ApiClient from the stored Context, binds a callback to the caller's LiveData and returns that
 * LiveData at once, before any value is set. getWorkOrder delivers a parsed WorkOrder.
 * setWorkOrder and uploadProjectDocs deliver a success flag and show any server message as a toast
 * through getContext.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model.WorkOrder;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderRepository {

    /**
     * Non-null, because the constructor rejects null. It is also read by SetWorkOrderCallback and
     * UploadProjectDocsCallback.
     */
    private final Context context;

    public WorkOrderRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The Context is the only state, so the copy behaves identically and shares that Context.
     */
    public final WorkOrderRepository copy() {
        return new WorkOrderRepository(this.context);
    }

    /**
     * A status that lowercases to "ok" delivers a WorkOrder; any other status leaves apiResponse
     * as it was.
     */
    public final MutableLiveData<WorkOrder> getWorkOrder(LinkedHashMap<String, String> apiRequest, MutableLiveData<WorkOrder> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new WorkOrderCallback(apiResponse));
        apiClient.sendPost(true, "workorders/getworkorder", apiRequest);
        return apiResponse;
    }

    /**
     * apiResponse later receives true only for an exact "ok" status, and false otherwise.
     */
    public final MutableLiveData<Boolean> setWorkOrder(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new SetWorkOrderCallback(apiResponse, this));
        apiClient.sendPost(true, "workorders/setworkorder", request);
        return apiResponse;
    }

    /**
     * Sends through uploadImages to "Workorders/Project_Docs", passing request first and parms
     * second. The flag is true only for an exact "ok" status.
     */
    public final MutableLiveData<Boolean> uploadProjectDocs(LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(parms, "parms");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new UploadProjectDocsCallback(apiResponse, this));
        apiClient.uploadImages(true, "Workorders/Project_Docs", request, parms);
        return apiResponse;
    }
}
