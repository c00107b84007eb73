/*
 * Sends the two liasoning requests and returns LiveData that the matching callback fills in when
 * the reply arrives. Each call builds a new ApiClient on the stored context, attaches its callback
 * and returns the caller's LiveData before the reply; LiasoningCallback reads the context back
 * through getContext to show toasts.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model2.FormResult;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class LiasoningApi {
    private final Context context;

    public LiasoningApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Uploads params and apiRequest to Execution/liasoning through uploadImages and reports only
     * whether the status was "ok", via LiasoningCallback.
     */
    public final MutableLiveData<Boolean> getLiasoning(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new LiasoningCallback(apiResponse, this));
        apiClient.uploadImages(true, "Execution/liasoning", params, apiRequest);
        return apiResponse;
    }

    /**
     * Fetches through sendTypedRequest; LiasoningDetailsCallback posts a parsed FormResult on "ok"
     * and nothing otherwise.
     */
    public final MutableLiveData<FormResult> getLiasoningDetails(LinkedHashMap<String, String> apiRequest, MutableLiveData<FormResult> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new LiasoningDetailsCallback(apiResponse));
        apiClient.sendTypedRequest(true, "Execution/liasoningdetails", apiRequest);
        return apiResponse;
    }

    public final LiasoningApi copy() {
        return new LiasoningApi(this.context);
    }

    public final Context getContext() {
        return this.context;
    }
}
