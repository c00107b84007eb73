package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import model.SiteSurveyResponse;

import app.network.ResponseCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes SiteSurveyResponse only for status "ok". Any other status, null included, is dropped without a
 * message.
 */
public final class StepInfoCallback implements ResponseCallback {
    final MutableLiveData<SiteSurveyResponse> projectDetail;

    StepInfoCallback(MutableLiveData<SiteSurveyResponse> projectDetail) {
        this.projectDetail = projectDetail;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the payload back to JSON and map it onto the response model
            Object obj = new GsonBuilder().create().fromJson(
                    new GsonBuilder().create().toJson(serviceResponse.getData()),
                    SiteSurveyResponse.class);
            // A null payload round-trips through Gson to null, so observers may receive null here.
            projectDetail.setValue((SiteSurveyResponse) obj);
        }
    }
}
