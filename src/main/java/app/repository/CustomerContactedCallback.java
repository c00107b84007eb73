/*
 * Posts whether the customer-contacted call succeeded as true or false, then shows any server
 * message as a toast using the repository's Context.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerContactedCallback implements ResponseCallback {
    final MutableLiveData<Boolean> response;
    final CustomerRepository repository;

    CustomerContactedCallback(MutableLiveData<Boolean> response, CustomerRepository repository) {
        this.response = response;
        this.repository = repository;
    }

    /**
     * The status must equal "ok" exactly, so "OK" posts false. The toast is shown after both
     * success and failure, and is skipped only when the message is empty.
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
