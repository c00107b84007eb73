/*
 * Posts whether saving address info succeeded as true or false, then shows any non-empty server
 * message as a toast using the repository's Context.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SaveAddressCallback implements ResponseCallback {
    final MutableLiveData<Boolean> response;
    final CustomerRepository repository;

    SaveAddressCallback(MutableLiveData<Boolean> response, CustomerRepository repository) {
        this.response = response;
        this.repository = repository;
    }

    /**
     * The comparison is exact and case-sensitive: "ok" posts true, while "OK" or any other status
     * posts false. The toast is shown on success and on failure alike.
     */
    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.response.postValue(Intrinsics.areEqual(serviceResponse.getStatus(), "ok"));
        if (serviceResponse.getMessage().length() > 0) {
            ToastHelper.showToast(this.repository.getContext(), serviceResponse.getMessage());
        }
    }
}
