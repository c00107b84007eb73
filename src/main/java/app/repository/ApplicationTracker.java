/*
 * Sends a track-application request to the server and returns a LiveData that
 * TrackApplicationCallback fills in later. The only state is the Context, which each request hands
 * to a fresh ApiClient and which the callback reads back through getContext to show the server's
 * message on failure.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model.TrackApplicationDetail;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationTracker {

    private final Context context;

    public ApplicationTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


    /**
     * Read by TrackApplicationCallback when it shows a failure message.
     */
    public final Context getContext() {
        return this.context;
    }


    /**
     * The Context is the only state, so the copy behaves the same and shares that Context.
     */
    public final ApplicationTracker copy() {
        return new ApplicationTracker(this.context);
    }


    /**
     * Returns the same trackAppDetail it was given, so callers can observe it at once. A value is
     * posted only later, and only when the reply status is exactly "ok". The listener is attached
     * before sendPost so the client has it before the request is sent.
     */
    public final MutableLiveData<TrackApplicationDetail> trackApplication(boolean showProgress, LinkedHashMap<String, String> request, MutableLiveData<TrackApplicationDetail> trackAppDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(trackAppDetail, "trackAppDetail");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new TrackApplicationCallback(trackAppDetail, this));
        apiClient.sendPost(showProgress, "Customers/trackapplication", request);
        return trackAppDetail;
    }
}
