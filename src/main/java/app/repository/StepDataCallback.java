/*
 * On an "ok" step reply, converts the data payload into a SettingsUser by serializing it to JSON
 * and parsing it back, then publishes it. Replies with any other status, null included, are
 * dropped silently and leave the LiveData unchanged.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model2.SettingsUser;

import app.network.ResponseCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class StepDataCallback implements ResponseCallback {
    final MutableLiveData<SettingsUser> projectDetail;

    StepDataCallback(MutableLiveData<SettingsUser> projectDetail) {
        this.projectDetail = projectDetail;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the payload back to JSON and map it onto the response model
            Object obj = new GsonBuilder().create().fromJson(
                    new GsonBuilder().create().toJson(serviceResponse.getData()),
                    SettingsUser.class);
            // Gson ignores payload keys with no matching SettingsUser field, and fields the
            // payload lacks are simply left unset.
            projectDetail.setValue((SettingsUser) obj);
        }
    }
}
