package app.repository;

import androidx.lifecycle.t_2;

import app.model.CustomerDetail;
import app.model.ServiceResponse;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import xa.g_2;

/**
 * Sets a CustomerDetail only when the lowercased status is "ok". Failures leave the holder
 * unchanged and ignore the message.
 */
public final class CustomerContactDetailCallback implements ResponseCallback {
    final t_2<CustomerDetail> response;

    CustomerContactDetailCallback(t_2<CustomerDetail> response) {
        this.response = response;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // The status is lowercased before the check. A null status throws here.
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            CustomerDetail readValue = new g_2().b().i(new g_2().b().q(serviceResponse.getData()), CustomerDetail.class);
            this.response.k(readValue);
        }
    }
}
