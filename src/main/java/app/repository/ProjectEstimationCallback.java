/*
 * Handles the project-estimation reply. On "ok" the data payload is mapped onto SubmitResult
 * through a Gson round trip and published. Then, whatever the status, any non-empty server message
 * is shown using the ProjectEstimationService context.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model2.SubmitResult;

import app.network.ResponseCallback;

import utils.ViewUtils;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectEstimationCallback implements ResponseCallback {
    final MutableLiveData<SubmitResult> projectEstimationStatus;
    final ProjectEstimationService service;

    ProjectEstimationCallback(MutableLiveData<SubmitResult> projectEstimationStatus,
            ProjectEstimationService service) {
        this.projectEstimationStatus = projectEstimationStatus;
        this.service = service;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the payload back to JSON and map it onto the response model
            Object obj = new GsonBuilder().create().fromJson(
                    new GsonBuilder().create().toJson(serviceResponse.getData()),
                    SubmitResult.class);
            // Publishing comes before the message, so observers are updated even when a successful
            // reply also carries text.
            projectEstimationStatus.setValue((SubmitResult) obj);
        }
        // Show the server message whenever one is present
        CharSequence message = serviceResponse.getMessage();
        boolean hasMessage = false;
        // Null and empty messages are both skipped. For example, "" leaves hasMessage false, while
        // "Saved" sets it to true and is shown.
        if (message != null && message.length() != 0) {
            hasMessage = true;
        }
        if (hasMessage) {
            // This call is not inside a try block, unlike the site-survey callbacks, so an
            // exception from showMessage leaves onResponse.
            ViewUtils.showMessage(service.getContext(), serviceResponse.getMessage());
        }
    }
}
