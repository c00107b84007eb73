/*
 * Parses a track-application reply into TrackApplicationDetail for ApplicationTracker's LiveData.
 * When the status is not "ok", it shows the server message through ViewUtils instead and posts
 * nothing.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.model.TrackApplicationDetail;
import app.network.ResponseCallback;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.GsonBuilder;

public final class TrackApplicationCallback implements ResponseCallback {
    final MutableLiveData<TrackApplicationDetail> response;
    final ApplicationTracker tracker;

    TrackApplicationCallback(MutableLiveData<TrackApplicationDetail> response, ApplicationTracker tracker) {
        this.response = response;
        this.tracker = tracker;
    }

    /**
     * The status must match "ok" exactly, so "OK" takes the message path. The early return after
     * posting means a successful reply never shows a message. Any exception thrown while showing
     * the message is caught and dropped, so the failure path cannot throw out of onResponse.
     */
    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            TrackApplicationDetail readValue = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getData()), TrackApplicationDetail.class);
            this.response.postValue(readValue);
            return;
        }
        try {
            ViewUtils.showMessage(this.tracker.getContext(), serviceResponse.getMessage());
        } catch (Exception ignore) {
        }
    }
}
