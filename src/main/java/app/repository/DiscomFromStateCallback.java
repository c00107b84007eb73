/*
 * Turns a discom lookup reply into a DiscomModel and posts it to the LiveData passed to
 * CustomerRepository.getDiscomFromState. A reply whose status is not "ok" in some letter case
 * posts nothing and shows no message.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.DiscomModel;
import app.model.ServiceResponse;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.GsonBuilder;

public final class DiscomFromStateCallback implements ResponseCallback {
    final MutableLiveData<DiscomModel> response;

    DiscomFromStateCallback(MutableLiveData<DiscomModel> response) {
        this.response = response;
    }

    /**
     * The status is lowercased with the default locale before the comparison, so "OK" passes. A
     * null getData() goes through Gson as "null" and comes back null, and that null is posted.
     */
    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            DiscomModel readValue = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getData()), DiscomModel.class);
            this.response.postValue(readValue);
        }
    }
}
