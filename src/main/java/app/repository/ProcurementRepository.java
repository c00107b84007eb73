/*
 * Fetches procurement lists and challan details from the server. Each call pairs a fresh ApiClient
 * with a listener that writes into a LiveData, which the caller supplies and gets back. The
 * procurement list is parsed from the string form of the response data and sent through
 * sendTypedRequest. Challan details are rebuilt from the untyped result with a typed JSON
 * round-trip and sent through sendPost. A non-ok procurement reply shows its message as a toast
 * when there is one, while a non-ok challan reply sets nothing.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.ChallanItem;
import app.model.ServiceResponse;
import app.model2.MaterialDispatchResponse;
import app.network.ApiClient;
import app.network.ResponseCallback;
import utils.ViewUtils;

public final class ProcurementRepository {
    private final Context context;

    public ProcurementRepository(Context context) {
        this.context = context;
    }

    /**
     * Lets the anonymous listener reach the repository's Context when it shows a toast.
     */
    public final Context getContext() {
        return context;
    }

    public final ProcurementRepository copy() {
        return new ProcurementRepository(context);
    }

    public final MutableLiveData<MaterialDispatchResponse> getProcurementList(
            LinkedHashMap<String, String> hashMap,
            final MutableLiveData<MaterialDispatchResponse> apiResponse) {
        ApiClient apiClient = new ApiClient(context);
        // The listener is registered before the request is sent, because it is what receives the
        // reply.
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                if ("ok".equals(serviceResponse.getStatus())) {
                    // String.valueOf turns getData() into text for Gson to parse. Gson parses the
                    // text "null" to null, so a null data value would publish null.
                    MaterialDispatchResponse obj =
                            new com.google.gson.GsonBuilder().create().fromJson(
                                    String.valueOf(serviceResponse.getData()),
                                    MaterialDispatchResponse.class
                            );
                    apiResponse.setValue(obj);
                    // Returning here keeps the toast path for non-ok replies only.
                    return;
                }
                String message = serviceResponse.getMessage();
                // Null or empty messages are skipped, so no blank toast is shown.
                if (message != null && message.length() != 0) {
                    ViewUtils.showToast(
                            getContext(),
                            serviceResponse.getMessage());
                }
            }
        });
        apiClient.sendTypedRequest(true, "procurement/procurementlist", hashMap);
        return apiResponse;
    }

    public final MutableLiveData<ArrayList<ChallanItem>> getChallanDetails(LinkedHashMap<String, String> hashMap, final MutableLiveData<ArrayList<ChallanItem>> apiResponse) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                if ("ok".equals(serviceResponse.getStatus())) {
                    // setLenient lets Gson accept JSON that its strict mode would reject.
                    com.google.gson.Gson build =
                            new com.google.gson.GsonBuilder().setLenient().create();
                    Type modelType =
                            new com.google.gson.reflect.TypeToken<ArrayList<ChallanItem>>() {
                            }.getType();
                    // Round-trip through JSON to turn the untyped result into the model list
                    Object fromJson =
                            build.fromJson(
                                    build.toJson(serviceResponse.getResult(), modelType),
                                    modelType
                            );
                    // The cast is unchecked. It is the TypeToken that makes Gson build ChallanItem
                    // elements instead of generic maps.
                    apiResponse.setValue((ArrayList<ChallanItem>) fromJson);
                }
            }
        });
        apiClient.sendPost(true, "procurement/challandetails", hashMap);
        return apiResponse;
    }
}
