/*
 * Handles the reply to InstallerApi.saveInstallerRating: on status "ok" it posts the server's
 * message string to the caller's LiveData, and on any other status posts nothing and shows
 * nothing.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SaveInstallerRatingCallback implements ResponseCallback {

    final  MutableLiveData<String> apiResponse;

    SaveInstallerRatingCallback(MutableLiveData<String> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // The message is posted as is, even when empty.
            this.apiResponse.postValue(serviceResponse.getMessage());
        }
    }
}
