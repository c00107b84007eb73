package app.repository;

import androidx.lifecycle.t_2;

import app.model.ServiceResponse;
import app.model.TermsData;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import xa.g_2;

/**
 * Sets the holder only when the lowercased status equals "ok". Otherwise the holder keeps its
 * previous value and the message is dropped.
 */
public final class TermsDataCallback implements ResponseCallback {
    final t_2<TermsData> response;

    TermsDataCallback(t_2<TermsData> response) {
        this.response = response;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // A null status throws here, before any check runs.
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            TermsData readValue = new g_2().b().i(new g_2().b().q(serviceResponse.getData()), TermsData.class);
            this.response.k(readValue);
        }
    }
}
