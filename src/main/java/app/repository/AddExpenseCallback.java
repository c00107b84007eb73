/*
 * Handles the reply to the expense upload sent by ExpenseApi.addExpense: it posts a success flag
 * to the caller's LiveData, then shows any server message as a toast through the ExpenseApi's
 * context.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AddExpenseCallback implements ResponseCallback {

    final ExpenseApi expenseApi;
    final MutableLiveData<Boolean> apiResponse;

    AddExpenseCallback(MutableLiveData<Boolean> apiResponse, ExpenseApi expenseApi) {
        this.apiResponse = apiResponse;
        this.expenseApi = expenseApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // True only for the exact status "ok"; any other status, including null, posts false.
        this.apiResponse.postValue(Boolean.valueOf(Intrinsics.areEqual(serviceResponse.getStatus(), "ok")));
        if (serviceResponse.getMessage().length() > 0) {
            ViewUtils.showToast(this.expenseApi.getContext(), serviceResponse.getMessage());
        }
    }
}
