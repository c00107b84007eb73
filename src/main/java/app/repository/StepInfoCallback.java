package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model2.StepInfo;

import app.network.ResponseCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes StepInfo only for status "ok". Any other status, null included, is dropped without a
 * message.
 */
public final class StepInfoCallback implements ResponseCallback {
    final MutableLiveData<StepInfo> projectDetail;

    StepInfoCallback(MutableLiveData<StepInfo> projectDetail) {
        this.projectDetail = projectDetail;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the payload back to JSON and map it onto the response model
            Object obj = new GsonBuilder().create().fromJson(
                    new GsonBuilder().create().toJson(serviceResponse.getData()),
                    StepInfo.class);
            // A null payload round-trips through Gson to null, so observers may receive null here.
            projectDetail.setValue((StepInfo) obj);
        }
    }
}
