/*
 * Sends expense requests to the server and hands back LiveData that the matching callback fills in
 * later. Each call builds a fresh ApiClient on the stored context, attaches a callback holding the
 * caller's LiveData, fires the request and returns that same LiveData at once, before any reply
 * has arrived. Callbacks that show toasts reach the context back through getContext, so one
 * instance serves both the request and its reply.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model2.ExpenseResponse;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ExpenseApi {
    private final Context context;

    public ExpenseApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Sends the form through sendTypedRequest with flag passed straight through as its first
     * argument, and routes the reply into AddExpenseResultCallback, which posts a parsed
     * ExpenseResponse only on "ok".
     */
    public final MutableLiveData<ExpenseResponse> addExpenseResult(LinkedHashMap<String, String> apiRequest, MutableLiveData<ExpenseResponse> apiResponse, boolean flag) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new AddExpenseResultCallback(apiResponse));
        apiClient.sendTypedRequest(flag, "Projects/addexpenses", apiRequest);
        return apiResponse;
    }

    /**
     * Targets the same endpoint as addExpenseResult but goes through uploadImages with params and
     * apiRequest, and reports only a success flag via AddExpenseCallback.
     */
    public final MutableLiveData<Boolean> addExpense(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new AddExpenseCallback(apiResponse, this));
        apiClient.uploadImages(true, "Projects/addexpenses", params, apiRequest);
        return apiResponse;
    }

    public final ExpenseApi copy() {
        return new ExpenseApi(this.context);
    }

    public final MutableLiveData<Boolean> deleteExpense(LinkedHashMap<String, String> apiRequest, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new DeleteExpenseCallback(apiResponse, this));
        apiClient.sendPost(true, "Projects/deleteexpense", apiRequest);
        return apiResponse;
    }

    public final Context getContext() {
        return this.context;
    }
}
