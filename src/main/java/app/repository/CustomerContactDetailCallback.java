/*
 * Turns a customer contact detail reply into a CustomerDetail and posts it to the LiveData passed
 * to CustomerRepository.getCustomerContactDetail. A reply whose status is not "ok" in some letter
 * case posts nothing, so observers keep whatever value they had.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.CustomerDetail;
import app.model.ServiceResponse;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.GsonBuilder;

public final class CustomerContactDetailCallback implements ResponseCallback {
    final MutableLiveData<CustomerDetail> response;

    CustomerContactDetailCallback(MutableLiveData<CustomerDetail> response) {
        this.response = response;
    }

    /**
     * The status is lowercased with the default locale, so "OK" and "Ok" both pass. In the Gson
     * round trip a null getData() becomes "null", and fromJson then returns null, which is posted
     * as the value.
     */
    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        String toLowerCase = serviceResponse.getStatus().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(toLowerCase, "ok")) {
            // Serialize the untyped response data back to JSON and parse it as the model
            CustomerDetail readValue = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getData()), CustomerDetail.class);
            this.response.postValue(readValue);
        }
    }
}
