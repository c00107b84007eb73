/*
 * Reports a summary delete as a bare status string. Every reply is published, whatever its status.
 * Only replies that are not "ok" also show the server message.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.network.ResponseCallback;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSummaryCallback implements ResponseCallback {
    final MutableLiveData<String> documentResponse;
    final SiteSurveyService service;

    DeleteSummaryCallback(MutableLiveData<String> documentResponse, SiteSurveyService service) {
        this.documentResponse = documentResponse;
        this.service = service;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // Publishing happens before the message is shown, so observers receive "ok", another
        // status or null even if showMessage throws.
        this.documentResponse.setValue(serviceResponse.getStatus());
        if (!Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            try {
                ViewUtils.showMessage(service.getContext(), serviceResponse.getMessage());
            } catch (Exception unused) {
            }
        }
    }
}
