/*
 * Turns a terms-and-conditions data reply into TermsData and posts it to the LiveData passed to
 * TermsRepository.fetchTermsData. A reply whose status is not "ok" in some letter case posts
 * nothing.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.model.TermsData;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.GsonBuilder;

public final class TermsDataCallback implements ResponseCallback {
    final MutableLiveData<TermsData> response;

    TermsDataCallback(MutableLiveData<TermsData> response) {
        this.response = response;
    }

    /**
     * Lowercasing lets "OK" pass. A null getData() goes through Gson as "null" and comes back
     * null, and that null is posted.
     */
    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            TermsData readValue = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getData()), TermsData.class);
            this.response.postValue(readValue);
        }
    }
}
