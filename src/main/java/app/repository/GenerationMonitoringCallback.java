/*
 * Handles the reply to ProjectApi.getGenerationMonitoring: on status "ok" the data field is parsed
 * by Gson into a GenerationMonitoringResponse and posted, while any other status posts nothing and
 * shows the server message as a toast through the ProjectApi's context.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import app.model.ServiceResponse;
import app.model2.GenerationMonitoringResponse;
import app.network.ResponseCallback;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GenerationMonitoringCallback implements ResponseCallback {

     final ProjectApi projectApi;
     final MutableLiveData<GenerationMonitoringResponse> apiResponse;

    GenerationMonitoringCallback(MutableLiveData<GenerationMonitoringResponse> apiResponse, ProjectApi projectApi) {
        this.apiResponse = apiResponse;
        this.projectApi = projectApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // A null data field becomes the text "null", which Gson reads as null, so null is
            // posted.
            this.apiResponse.postValue(new GsonBuilder().create().fromJson(String.valueOf(serviceResponse.getData()), GenerationMonitoringResponse.class));
            return;
        }
        CharSequence message = serviceResponse.getMessage();
        // Null and empty messages are both skipped.
        if (message != null && message.length() != 0) {
            ViewUtils.showToast(this.projectApi.getContext(), serviceResponse.getMessage());
        }
    }
}
