/*
 * Starts customer and project requests to the server, with one method per endpoint, and each
 * method returns the MutableLiveData it was given. Each method builds a new ApiClient from the
 * stored Context, attaches a callback bound to that LiveData, and then sends. The callback later
 * posts either a parsed model or a success flag. The Boolean callbacks keep a reference to this
 * repository and read its Context through getContext to show the server's message.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model.CustomerDetail;
import app.model.CustomerInfoModel;
import app.model.DiscomModel;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRepository {

    /**
     * Shared by every ApiClient created here and by the callbacks that show toasts; the
     * constructor rejects null.
     */
    private final Context context;

    public CustomerRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Sends to "installers/customercontacted" with true as the first sendPost argument, the slot
     * ApplicationTracker fills from showProgress. apiResponse later receives true only for status
     * "ok" and false for anything else.
     */
    public final MutableLiveData<Boolean> notifyCustomerContacted(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new CustomerContactedCallback(apiResponse, this));
        apiClient.sendPost(true, "installers/customercontacted", request);
        return apiResponse;
    }

    /**
     * Used by the Boolean-result callbacks to show toasts.
     */
    public final Context getContext() {
        return this.context;
    }

    /**
     * apiResponse receives a CustomerDetail only when the status lowercases to "ok". Otherwise it
     * is left untouched.
     */
    public final MutableLiveData<CustomerDetail> getCustomerContactDetail(LinkedHashMap<String, String> apiRequest, MutableLiveData<CustomerDetail> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new CustomerContactDetailCallback(apiResponse));
        apiClient.sendPost(true, "installers/customercontactedetail", apiRequest);
        return apiResponse;
    }

    /**
     * Sends to "projects/getcustomerinfo". apiResponse receives a CustomerInfoModel only for a
     * status that lowercases to "ok", and nothing otherwise.
     */
    public final MutableLiveData<CustomerInfoModel> getCustomerInfo(LinkedHashMap<String, String> apiRequest, MutableLiveData<CustomerInfoModel> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new CustomerInfoCallback(apiResponse));
        apiClient.sendPost(true, "projects/getcustomerinfo", apiRequest);
        return apiResponse;
    }

    /**
     * Sends to "projects/getdiscomfromstate". apiResponse receives a DiscomModel only for a status
     * that lowercases to "ok".
     */
    public final MutableLiveData<DiscomModel> getDiscomFromState(LinkedHashMap<String, String> apiRequest, MutableLiveData<DiscomModel> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new DiscomFromStateCallback(apiResponse));
        apiClient.sendPost(true, "projects/getdiscomfromstate", apiRequest);
        return apiResponse;
    }

    /**
     * The Context is the only state, so the copy behaves identically and shares that Context.
     */
    public final CustomerRepository copy() {
        return new CustomerRepository(this.context);
    }

    /**
     * apiResponse later receives true for an exact "ok" status and false otherwise, and any
     * non-empty server message is shown as a toast.
     */
    public final MutableLiveData<Boolean> saveAddressInfo(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new SaveAddressCallback(apiResponse, this));
        apiClient.sendPost(true, "projects/saveaddressinfo", request);
        return apiResponse;
    }

    /**
     * Same Boolean-and-toast handling as saveAddressInfo, sent to "projects/savecustomerinfo" with
     * sendPost.
     */
    public final MutableLiveData<Boolean> saveCustomerInfo(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new SaveCustomerInfoCallback(apiResponse, this));
        apiClient.sendPost(true, "projects/savecustomerinfo", request);
        return apiResponse;
    }

    /**
     * Sends to the same "projects/savecustomerinfo" endpoint as saveCustomerInfo, but through
     * uploadImages, passing param first and request second. The reply gets the same
     * Boolean-and-toast handling, through a separate callback class.
     */
    public final MutableLiveData<Boolean> saveCustomerInfoWithParams(LinkedHashMap<String, String> request, LinkedHashMap<String, String> param, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new SaveCustomerInfoParamsCallback(apiResponse, this));
        apiClient.uploadImages(true, "projects/savecustomerinfo", param, request);
        return apiResponse;
    }

    /**
     * apiResponse receives true only for an exact "ok" status, and any non-empty message from the
     * report request is shown as a toast.
     */
    public final MutableLiveData<Boolean> sendProjectReport(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new SendProjectReportCallback(apiResponse, this));
        apiClient.sendPost(true, "projects/sendProjectReportToCustomer", request);
        return apiResponse;
    }
}
