/*
 * Handles the building-list reply. On status "ok" the data payload is re-parsed through Gson into
 * a BuildingListResponse and published. On any other status, null included, the server message is
 * shown using the owning SiteSurveyService's context, and the LiveData keeps its previous value.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model2.BuildingListResponse;

import app.network.ResponseCallback;

import utils.ViewUtils;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class BuildingListCallback implements ResponseCallback {
    final MutableLiveData<BuildingListResponse> buildingResponse;
    /**
     * Held only so the error branch can reach a Context for showMessage.
     */
    final SiteSurveyService service;

    BuildingListCallback(MutableLiveData<BuildingListResponse> buildingResponse,
            SiteSurveyService service) {
        this.buildingResponse = buildingResponse;
        this.service = service;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the payload back to JSON and map it onto the response model
            Object obj = new GsonBuilder().create().fromJson(
                    new GsonBuilder().create().toJson(serviceResponse.getData()),
                    BuildingListResponse.class);
            buildingResponse.setValue((BuildingListResponse) obj);
        } else {
            try {
                // Any exception from showing the message is discarded, so onResponse still returns
                // normally on the error path.
                ViewUtils.showMessage(service.getContext(), serviceResponse.getMessage());
            } catch (Exception unused) {
            }
        }
    }
}
