/*
 * Handles the reply to ExpenseApi.addExpenseResult by turning the response's data field into an
 * ExpenseResponse with Gson and posting it to the caller's LiveData.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import app.model.ServiceResponse;
import app.model2.ExpenseResponse;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AddExpenseResultCallback implements ResponseCallback {

    final MutableLiveData<ExpenseResponse> apiResponse;

    AddExpenseResultCallback(MutableLiveData<ExpenseResponse> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // Any other status posts nothing and shows no message, so observers see no change.
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            this.apiResponse.postValue(new GsonBuilder().create().fromJson(String.valueOf(serviceResponse.getData()), ExpenseResponse.class));
        }
    }
}
