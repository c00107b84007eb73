/*
 * Handles the survey-detail reply. On "ok" the data payload is converted to a ChartViewModel
 * through a Gson round trip and published. On any other status the server message is shown using
 * the SiteSurveyService context, and the LiveData keeps its prior value.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model2.ChartViewModel;

import app.network.ResponseCallback;

import utils.ViewUtils;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyDetailCallback implements ResponseCallback {
    final MutableLiveData<ChartViewModel> surveySummaryResponse;
    final SiteSurveyService service;

    SurveyDetailCallback(MutableLiveData<ChartViewModel> surveySummaryResponse,
            SiteSurveyService service) {
        this.surveySummaryResponse = surveySummaryResponse;
        this.service = service;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // A null status takes the else branch, so it is reported like any other failure, with
        // whatever message came with it.
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the payload back to JSON and map it onto the response model
            Object obj = new GsonBuilder().create().fromJson(
                    new GsonBuilder().create().toJson(serviceResponse.getData()),
                    ChartViewModel.class);
            surveySummaryResponse.setValue((ChartViewModel) obj);
        } else {
            try {
                // Exceptions while showing the message are discarded, so a failed display does not
                // leave the callback.
                ViewUtils.showMessage(service.getContext(), serviceResponse.getMessage());
            } catch (Exception unused) {
            }
        }
    }
}
