package app.repository;

import androidx.lifecycle.t_2;

import app.model.DiscomModel;
import app.model.ServiceResponse;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import xa.g_2;

/**
 * Sets a DiscomModel only for a lowercased "ok" status. Otherwise the holder is untouched and the
 * message is dropped.
 */
public final class DiscomFromStateCallback implements ResponseCallback {
    final t_2<DiscomModel> response;

    DiscomFromStateCallback(t_2<DiscomModel> response) {
        this.response = response;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // A null status fails here, before any comparison.
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            DiscomModel readValue = new g_2().b().i(new g_2().b().q(serviceResponse.getData()), DiscomModel.class);
            this.response.k(readValue);
        }
    }
}
