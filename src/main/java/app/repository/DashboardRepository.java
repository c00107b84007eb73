/*
 * Requests dashboard counts from the server and delivers them through a LiveData that the caller
 * supplies. getDashboardCount registers a listener on a fresh ApiClient and then posts the
 * request. On an ok status, the listener turns the untyped result into a DashboardResponse. Any
 * other status leaves the LiveData unchanged.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model.DashboardResponse;
import app.model.ServiceResponse;
import app.network.ApiClient;
import app.network.ResponseCallback;

public final class DashboardRepository {
    private final Context context;

    public DashboardRepository(Context context) {
        this.context = context;
    }

    /**
     * Builds a second repository over the same Context, which is the only state there is.
     */
    public final DashboardRepository copy() {
        return new DashboardRepository(context);
    }

    public final MutableLiveData<DashboardResponse> getDashboardCount(LinkedHashMap<String, String> hashMap, final MutableLiveData<DashboardResponse> apiResponse) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                if ("ok".equals(serviceResponse.getStatus())) {
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                    // Gson serializes the untyped result back to JSON and parses that text as
                    // DashboardResponse, so the model's fields are filled from the result's keys.
                    apiResponse.setValue(
                            gson.fromJson(
                                    new com.google.gson.GsonBuilder().create().toJson(serviceResponse.getResult()),
                                    DashboardResponse.class
                            )
                    );
                }
            }
        });
        apiClient.sendPost(true, "Dashboard/DashboardCountAndFilter", hashMap);
        // Returns the LiveData that was passed in. Its value is set only from inside the listener,
        // not by this method.
        return apiResponse;
    }
}
