/*
 * On an "ok" step reply, re-parses the data payload into a ProjectSurvey with a Gson
 * serialize-then-deserialize round trip and publishes it. Any other status, null included, is
 * dropped without a message, and the LiveData keeps its previous value.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model2.ProjectSurvey;

import app.network.ResponseCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class StepCallback implements ResponseCallback {
    final MutableLiveData<ProjectSurvey> projectDetail;

    StepCallback(MutableLiveData<ProjectSurvey> projectDetail) {
        this.projectDetail = projectDetail;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the payload back to JSON and map it onto the response model
            Object obj = new GsonBuilder().create().fromJson(
                    new GsonBuilder().create().toJson(serviceResponse.getData()),
                    ProjectSurvey.class);
            // A null payload becomes the JSON text "null", which Gson parses back to null, so null
            // is published in that case.
            projectDetail.setValue((ProjectSurvey) obj);
        }
    }
}
