/*
 * Handles the reply to LiasoningApi.getLiasoning: it posts true exactly when the status is "ok",
 * then shows the server message as a toast through the LiasoningApi's context.
 */
package app.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LiasoningCallback implements ResponseCallback {

    final LiasoningApi liasoningApi;
    final MutableLiveData<Boolean> apiResponse;

    LiasoningCallback(MutableLiveData<Boolean> apiResponse, LiasoningApi liasoningApi) {
        this.apiResponse = apiResponse;
        this.liasoningApi = liasoningApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // The flag is posted first and unconditionally, so observers hear back even when a message
        // toast follows.
        this.apiResponse.postValue(Boolean.valueOf(Intrinsics.areEqual(serviceResponse.getStatus(), "ok")));
        CharSequence message = serviceResponse.getMessage();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ViewUtils.showToast(this.liasoningApi.getContext(), serviceResponse.getMessage());
    }
}
