package app.repository;

import androidx.lifecycle.t_2;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each reply sets the holder once, so callers always learn the outcome.
 */
public final class SaveCustomerInfoParamsCallback implements ResponseCallback {
    final t_2<Boolean> response;
    final CustomerRepository repository;

    SaveCustomerInfoParamsCallback(t_2<Boolean> response, CustomerRepository repository) {
        this.response = response;
        this.repository = repository;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.response.k(Intrinsics.areEqual(serviceResponse.getStatus(), "ok"));
        // Toasts any non-empty message whatever the status. getMessage() must be non-null.
        if (serviceResponse.getMessage().length() > 0) {
            ToastHelper.showToast(this.repository.getContext(), serviceResponse.getMessage());
        }
    }
}
