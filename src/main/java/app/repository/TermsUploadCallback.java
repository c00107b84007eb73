package app.repository;

import androidx.lifecycle.t_2;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every reply sets the holder, so a waiting caller always gets an answer.
 */
public final class TermsUploadCallback implements ResponseCallback {
    final t_2<Boolean> response;
    final TermsRepository repository;

    TermsUploadCallback(t_2<Boolean> response, TermsRepository repository) {
        this.response = response;
        this.repository = repository;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.response.k(Intrinsics.areEqual(serviceResponse.getStatus(), "ok"));
        // Non-empty messages are toasted for any status. A null message would throw here.
        if (serviceResponse.getMessage().length() > 0) {
            ToastHelper.showToast(this.repository.getContext(), serviceResponse.getMessage());
        }
    }
}
