/*
 * Turns a bill-category reply into a BillCategoryResponse and publishes it to the caller's
 * LiveData. A reply whose status is not "ok" is ignored: no message is shown and the LiveData
 * keeps whatever value it had.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model2.BillCategoryResponse;

import app.network.ResponseCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class BillCategoryCallback implements ResponseCallback {
    final MutableLiveData<BillCategoryResponse> billCategoryResponse;

    BillCategoryCallback(MutableLiveData<BillCategoryResponse> billCategoryResponse) {
        this.billCategoryResponse = billCategoryResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // areEqual accepts a null status, which simply counts as not "ok".
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Serialize the result back to JSON and map it onto the response model
            Object obj = new GsonBuilder().create().fromJson(
                    new GsonBuilder().create().toJson(serviceResponse.getResult()),
                    BillCategoryResponse.class);
            // The value comes from getResult(), not getData() as in the sibling callbacks. A null
            // result serializes to the JSON text "null", which Gson parses back to null, so null
            // is published.
            billCategoryResponse.setValue((BillCategoryResponse) obj);
        }
    }
}
