/*
 * Turns a customer info reply into a CustomerInfoModel and posts it to the LiveData passed to
 * CustomerRepository.getCustomerInfo. A reply whose status is not "ok" in some letter case posts
 * nothing and shows no message.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.CustomerInfoModel;
import app.model.ServiceResponse;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.GsonBuilder;

public final class CustomerInfoCallback implements ResponseCallback {
    final MutableLiveData<CustomerInfoModel> response;

    CustomerInfoCallback(MutableLiveData<CustomerInfoModel> response) {
        this.response = response;
    }

    /**
     * The status is lowercased first, so "OK" is accepted as well as "ok". If getData() is null,
     * Gson writes "null" and reads back null, and that null is what observers receive.
     */
    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            CustomerInfoModel readValue = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getData()), CustomerInfoModel.class);
            this.response.postValue(readValue);
        }
    }
}
