package app.repository;

import androidx.lifecycle.t_2;

import app.model.ServiceResponse;
import app.model.TermsList;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import xa.g_2;

/**
 * Sets the holder only for a lowercased "ok" status. Otherwise observers see no new value and the
 * message is not shown.
 */
public final class TermsListCallback implements ResponseCallback {
    final t_2<TermsList> response;

    TermsListCallback(t_2<TermsList> response) {
        this.response = response;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // Lowercasing first means "OK" and "ok" are treated alike. A null status throws.
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            TermsList readValue = new g_2().b().i(new g_2().b().q(serviceResponse.getData()), TermsList.class);
            this.response.k(readValue);
        }
    }
}
