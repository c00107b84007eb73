/*
 * Handles the reply to the uploadImages form of saving customer info by posting true or false and
 * showing any non-empty server message as a toast.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCustomerInfoParamsCallback implements ResponseCallback {
    final MutableLiveData<Boolean> response;
    final CustomerRepository repository;

    SaveCustomerInfoParamsCallback(MutableLiveData<Boolean> response, CustomerRepository repository) {
        this.response = response;
        this.repository = repository;
    }

    /**
     * Only the exact status "ok" gives true; "OK" gives false. An empty message skips the toast,
     * whatever the result.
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
