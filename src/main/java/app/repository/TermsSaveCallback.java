/*
 * Posts whether saving terms details succeeded as true or false, then shows any non-empty server
 * message as a toast using TermsRepository's Context.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TermsSaveCallback implements ResponseCallback {
    final MutableLiveData<Boolean> response;
    final TermsRepository repository;

    TermsSaveCallback(MutableLiveData<Boolean> response, TermsRepository repository) {
        this.response = response;
        this.repository = repository;
    }

    /**
     * equalsIgnoreCase makes "OK" post true, and a null status posts false instead of throwing. An
     * empty message skips the toast.
     */
    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.response.postValue("ok".equalsIgnoreCase(serviceResponse.getStatus()));
        if (serviceResponse.getMessage().length() > 0) {
            ToastHelper.showToast(this.repository.getContext(), serviceResponse.getMessage());
        }
    }
}
