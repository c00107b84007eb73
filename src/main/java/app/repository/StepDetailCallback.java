/*
 * On an "ok" step reply, maps the data payload onto RoofFormData through a Gson round trip and
 * publishes it. Any other status, null included, is ignored: no message, and the LiveData keeps
 * its prior value.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model2.RoofFormData;

import app.network.ResponseCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class StepDetailCallback implements ResponseCallback {
    final MutableLiveData<RoofFormData> projectDetail;

    StepDetailCallback(MutableLiveData<RoofFormData> projectDetail) {
        this.projectDetail = projectDetail;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the payload back to JSON and map it onto the response model
            Object obj = new GsonBuilder().create().fromJson(
                    new GsonBuilder().create().toJson(serviceResponse.getData()),
                    RoofFormData.class);
            // The round trip only needs getData() to serialize to JSON shaped like RoofFormData,
            // whatever its runtime type. setValue must run on the main thread.
            projectDetail.setValue((RoofFormData) obj);
        }
    }
}
