/*
 * Handles the reply to InstallerApi.sendInstallerQuery: it posts true only when the status is
 * "ok", then shows the server message as a toast through the InstallerApi's context.
 */
package app.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SendInstallerQueryCallback implements ResponseCallback {

    final  InstallerApi installerApi;

    final MutableLiveData<Boolean> apiResponse;

    SendInstallerQueryCallback(MutableLiveData<Boolean> apiResponse, InstallerApi installerApi) {
        this.apiResponse = apiResponse;
        this.installerApi = installerApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // Posted on every reply before the toast check, so a failure reaches observers as false.
        this.apiResponse.postValue(Boolean.valueOf(Intrinsics.areEqual(serviceResponse.getStatus(), "ok")));
        CharSequence message = serviceResponse.getMessage();
        // A null or empty message ends here with no toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ViewUtils.showToast(this.installerApi.getContext(), serviceResponse.getMessage());
    }
}
