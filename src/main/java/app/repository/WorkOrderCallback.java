/*
 * Turns a work order reply into a WorkOrder and posts it to the LiveData passed to
 * WorkOrderRepository.getWorkOrder. A reply whose status is not "ok" in some letter case posts
 * nothing.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.model.WorkOrder;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.GsonBuilder;

public final class WorkOrderCallback implements ResponseCallback {
    final MutableLiveData<WorkOrder> response;

    WorkOrderCallback(MutableLiveData<WorkOrder> response) {
        this.response = response;
    }

    /**
     * Lowercasing lets "OK" pass. A null getData() goes through Gson as "null" and comes back
     * null, and that null is posted.
     */
    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            WorkOrder readValue = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getData()), WorkOrder.class);
            this.response.postValue(readValue);
        }
    }
}
