/*
 * Handles the survey PDF e-mail reply. Only an "ok" status is published, as the string "ok". The
 * server message is shown for every reply, successful or not.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.network.ResponseCallback;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SendEmailCallback implements ResponseCallback {
    final MutableLiveData<String> sendEmailResponse;
    final SiteSurveyService service;

    SendEmailCallback(MutableLiveData<String> sendEmailResponse, SiteSurveyService service) {
        this.sendEmailResponse = sendEmailResponse;
        this.service = service;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            sendEmailResponse.setValue(serviceResponse.getStatus());
        }
        // Any exception thrown while showing the message is discarded, so onResponse still returns
        // normally.
        try {
            ViewUtils.showMessage(service.getContext(), serviceResponse.getMessage());
        } catch (Exception unused) {
        }
    }
}
