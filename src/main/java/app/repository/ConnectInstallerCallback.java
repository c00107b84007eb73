/*
 * Handles the reply to InstallerApi.toggleInstallerConnection for both connect and disconnect
 * requests: it posts true exactly when the status is "ok", then shows the server message in a
 * short toast using the InstallerApi's context.
 */
package app.repository;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectInstallerCallback implements ResponseCallback {

    final InstallerApi installerApi;
    final MutableLiveData<Boolean> apiResponse;

    ConnectInstallerCallback(MutableLiveData<Boolean> apiResponse, InstallerApi installerApi) {
        this.apiResponse = apiResponse;
        this.installerApi = installerApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.apiResponse.postValue(Boolean.valueOf(Intrinsics.areEqual(serviceResponse.getStatus(), "ok")));
        CharSequence message = serviceResponse.getMessage();
        // TextUtils.isEmpty covers both null and zero-length messages, so no blank toast appears.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(this.installerApi.getContext(), Intrinsics.stringPlus("", serviceResponse.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
