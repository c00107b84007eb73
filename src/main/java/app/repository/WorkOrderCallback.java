package app.repository;

import androidx.lifecycle.t_2;

import app.model.ServiceResponse;
import app.model.WorkOrder;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import xa.g_2;

/**
 * Sets a WorkOrder only when the lowercased status equals "ok". Any other reply leaves the holder
 * as it was.
 */
public final class WorkOrderCallback implements ResponseCallback {
    final t_2<WorkOrder> response;

    WorkOrderCallback(t_2<WorkOrder> response) {
        this.response = response;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // A null status fails here, before the comparison.
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            WorkOrder readValue = new g_2().b().i(new g_2().b().q(serviceResponse.getData()), WorkOrder.class);
            this.response.k(readValue);
        }
    }
}
