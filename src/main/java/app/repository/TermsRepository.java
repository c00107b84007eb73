/*
 * Wraps four terms-and-conditions endpoints. Two of them fetch parsed models, TermsData and
 * TermsList, and two report success as a Boolean plus a toast. Each call builds a fresh ApiClient
 * from the stored Context, binds a callback to the caller's LiveData, sends the request and
 * returns that same LiveData at once. The two Boolean callbacks read the Context back through
 * getContext to show messages.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model.TermsData;
import app.model.TermsList;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class TermsRepository {

    /**
     * Non-null, because the constructor rejects null. It is passed to each ApiClient and read by
     * TermsSaveCallback and TermsUploadCallback.
     */
    private final Context context;

    public TermsRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The Context is the only state, so the copy behaves identically and shares that Context.
     */
    public final TermsRepository copy() {
        return new TermsRepository(this.context);
    }

    /**
     * apiResponse receives a TermsData only for a status that lowercases to "ok", and is left
     * untouched otherwise.
     */
    public final MutableLiveData<TermsData> fetchTermsData(LinkedHashMap<String, String> apiRequest, MutableLiveData<TermsData> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new TermsDataCallback(apiResponse));
        apiClient.sendPost(true, "installerUsers/gettermsandconditiondata", apiRequest);
        return apiResponse;
    }

    /**
     * apiResponse receives a TermsList only for a status that lowercases to "ok", and is left
     * untouched otherwise.
     */
    public final MutableLiveData<TermsList> listTerms(LinkedHashMap<String, String> apiRequest, MutableLiveData<TermsList> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new TermsListCallback(apiResponse));
        apiClient.sendPost(true, "InstallerUsers/listterms", apiRequest);
        return apiResponse;
    }

    /**
     * apiResponse receives true for "ok" in any letter case, because TermsSaveCallback compares
     * with equalsIgnoreCase, and false for anything else.
     */
    public final MutableLiveData<Boolean> saveTermsDetails(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new TermsSaveCallback(apiResponse, this));
        apiClient.sendPost(true, "installerUsers/setandsavetermsandconditiondetails", request);
        return apiResponse;
    }

    /**
     * Sends through uploadImages, passing request first and parms second. The Boolean is true for
     * "ok" in any letter case, and any non-empty message is toasted.
     */
    public final MutableLiveData<Boolean> uploadTerms(LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(parms, "parms");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new TermsUploadCallback(apiResponse, this));
        apiClient.uploadImages(true, "InstallerUsers/uploadterms", request, parms);
        return apiResponse;
    }
}
