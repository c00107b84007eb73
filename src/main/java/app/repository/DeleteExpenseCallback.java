/*
 * Handles the reply to ExpenseApi.deleteExpense: it posts a success flag to the caller's LiveData,
 * then shows any non-empty server message as a toast through the context the ExpenseApi holds.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ResponseCallback;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteExpenseCallback implements ResponseCallback {

    final ExpenseApi expenseApi;
    final MutableLiveData<Boolean> apiResponse;

    DeleteExpenseCallback(MutableLiveData<Boolean> apiResponse, ExpenseApi expenseApi) {
        this.apiResponse = apiResponse;
        this.expenseApi = expenseApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // The flag is posted before the toast whichever way the status goes, and false covers
        // every status other than "ok".
        this.apiResponse.postValue(Boolean.valueOf(Intrinsics.areEqual(serviceResponse.getStatus(), "ok")));
        if (serviceResponse.getMessage().length() > 0) {
            ViewUtils.showToast(this.expenseApi.getContext(), serviceResponse.getMessage());
        }
    }
}
