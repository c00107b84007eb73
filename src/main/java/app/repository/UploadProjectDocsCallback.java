package app.repository;

import androidx.lifecycle.t_2;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every reply sets the holder, so callers can stop waiting on failure too.
 */
public final class UploadProjectDocsCallback implements ResponseCallback {
    final t_2<Boolean> response;
    final WorkOrderRepository repository;

    UploadProjectDocsCallback(t_2<Boolean> response, WorkOrderRepository repository) {
        this.response = response;
        this.repository = repository;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.response.k(Intrinsics.areEqual(serviceResponse.getStatus(), "ok"));
        // Any non-empty message becomes a toast for every status. A null message throws.
        if (serviceResponse.getMessage().length() > 0) {
            ToastHelper.showToast(this.repository.getContext(), serviceResponse.getMessage());
        }
    }
}
