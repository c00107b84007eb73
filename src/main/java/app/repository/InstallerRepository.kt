/*
 * Fetches and saves installer data (profile, connected customers, milestones, state list, company
 * details and work area) and reports each result through a caller-supplied MutableLiveData. Each
 * public method creates an ApiClient, registers a callback bound to the LiveData, sends a single
 * request and returns that LiveData immediately. Save methods pair with inner callbacks that set
 * true only for an exact "ok" status and toast any non-empty message through the repository's
 * context. Fetch methods pair with nested callbacks that parse the payload with Gson and leave the
 * LiveData unchanged when the status is not ok.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.FilterOption
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Locale
import app.model.AreaOfOperation
import app.model.ConnectedCustomer
import app.model.DefaultMileStoneModel
import app.model.ServiceResponse
import app.network.ApiClient
import app.network.ResponseCallback
import app.util.ToastHelper

/**
 * Keeps only the context; each method makes its own ApiClient and callback, so calls share no
 * listener or request state.
 */
data class InstallerRepository(val context: Context) {

    /**
     * Inner, not nested, because the toast needs the outer context. Assigning value calls
     * LiveData.setValue, which must run on the main thread, so the client has to call back there.
     */
    inner class DefaultMilestoneCallback(private val apiResponse: MutableLiveData<Boolean>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.value = serviceResponse.status == "ok"
            if (serviceResponse.message.isNotEmpty()) {
                ToastHelper.showToast(
                    context,
                    serviceResponse.message
                )
            }
        }
    }

    /**
     * Identical to DefaultMilestoneCallback; only the class name ties it to updateCompanyProfile.
     */
    inner class CompanyProfileCallback(private val apiResponse: MutableLiveData<Boolean>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.value = serviceResponse.status == "ok"
            if (serviceResponse.message.isNotEmpty()) {
                ToastHelper.showToast(
                    context,
                    serviceResponse.message
                )
            }
        }
    }

    /**
     * Same Boolean handling again: "ok" gives true, while "OK" or any other status gives false,
     * and the message is toasted either way.
     */
    inner class WorkAreaCallback(private val apiResponse: MutableLiveData<Boolean>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.value = serviceResponse.status == "ok"
            if (serviceResponse.message.isNotEmpty()) {
                ToastHelper.showToast(
                    context,
                    serviceResponse.message
                )
            }
        }
    }

    inner class CompanyDetailsCallback(private val apiResponse: MutableLiveData<Boolean>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.value = serviceResponse.status == "ok"
            if (serviceResponse.message.isNotEmpty()) {
                ToastHelper.showToast(
                    context,
                    serviceResponse.message
                )
            }
        }
    }

    /**
     * A nested class with no access to context, so it never toasts. Its status check ignores case,
     * unlike the other callbacks here.
     */
    internal class InstallerProfileCallback(private val apiResponse: MutableLiveData<AreaOfOperation>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status.lowercase(Locale.getDefault()) == "ok") {
                // the payload is serialized back to JSON and parsed into the typed model
                apiResponse.value =
                    GsonBuilder().create().fromJson(
                        GsonBuilder().create().toJson(serviceResponse.jsonBody),
                        AreaOfOperation::class.java
                    )
            }
        }
    }

    /**
     * Unlike InstallerProfileCallback it reads data, not jsonBody, and needs it to be a JSON
     * String; any other type fails the cast with ClassCastException.
     */
    internal class CustomersCallback(private val apiResponse: MutableLiveData<ConnectedCustomer>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val jsonMapper = GsonBuilder().create()
                apiResponse.value =
                    jsonMapper.fromJson(
                        serviceResponse.data as String,
                        ConnectedCustomer::class.java
                    )
            }
        }
    }

    /**
     * Same shape as CustomersCallback, parsing the String data into DefaultMileStoneModel; a
     * status other than exactly "ok" leaves the LiveData as it was.
     */
    internal class MilestoneCallback(private val apiResponse: MutableLiveData<DefaultMileStoneModel>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val jsonMapper = GsonBuilder().create()
                apiResponse.value =
                    jsonMapper.fromJson(
                        serviceResponse.data as String,
                        DefaultMileStoneModel::class.java
                    )
            }
        }
    }

    internal class StateListCallback(private val apiResponse: MutableLiveData<ArrayList<FilterOption>>) :
        ResponseCallback {

        /**
         * A TypeToken subclass keeps the generic element type that erasure would drop. Without it,
         * Gson would build plain maps instead of FilterOption items.
         */
        class StateListTypeToken : TypeToken<ArrayList<FilterOption?>?>()

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                // Lenient mode lets the parse accept loosely formed JSON that a strict reader
                // would reject.
                val jsonMapper = GsonBuilder().setLenient().create()
                val token = StateListTypeToken()
                val type = token.type
                // the untyped payload is converted to the list type via a JSON round-trip
                apiResponse.value =
                    jsonMapper.fromJson<ArrayList<FilterOption>>(
                        jsonMapper.toJson(
                            serviceResponse.data,
                            type
                        ), type
                    )
            }
        }
    }

    fun fetchInstallerProfile(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<AreaOfOperation>
    ): MutableLiveData<AreaOfOperation> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(InstallerProfileCallback(apiResponse))
        apiClient.sendPost(true, "installers/getInstallerProfile", apiRequest)
        return apiResponse
    }


    /**
     * The caller's flag goes into the first argument of sendTypedRequest, where every other method
     * passes true.
     */
    fun fetchCustomers(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ConnectedCustomer>,
        flag: Boolean
    ): MutableLiveData<ConnectedCustomer> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(CustomersCallback(apiResponse))
        apiClient.sendTypedRequest(flag, "customers-connected", apiRequest)
        return apiResponse
    }

    /**
     * Reads from the same "Users/default_milestone" path that postDefaultMilestone writes to, but
     * via sendTypedRequest and with the reply parsed from a String.
     */
    fun fetchDefaultMilestone(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<DefaultMileStoneModel>
    ): MutableLiveData<DefaultMileStoneModel> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(MilestoneCallback(apiResponse))
        apiClient.sendTypedRequest(true, "Users/default_milestone", apiRequest)
        return apiResponse

    }

    /**
     * The result arrives as a list of FilterOption; when the status is not exactly "ok" the
     * LiveData keeps its previous value, possibly none.
     */
    fun fetchStateList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(StateListCallback(apiResponse))
        apiClient.sendPost(true, "Customers/state_list", apiRequest)
        return apiResponse
    }

    fun postDefaultMilestone(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(DefaultMilestoneCallback(apiResponse))
        apiClient.sendPost(true, "Users/default_milestone", request)
        return apiResponse
    }

    /**
     * The only save method here that goes through uploadImages, passing a second map alongside the
     * request fields.
     */
    fun updateCompanyProfile(
        request: LinkedHashMap<String, String>,
        parms: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(CompanyProfileCallback(apiResponse))
        apiClient.uploadImages(
            true, "installers/updatecompanyprofile",
            request, parms
        )
        return apiResponse
    }

    /**
     * Its reply is handled by WorkAreaCallback, so the outcome is a Boolean plus an optional
     * toast; no server data is returned.
     */
    fun saveWorkArea(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(WorkAreaCallback(apiResponse))
        apiClient.sendPost(true, "installers/saveworkarea", request)
        return apiResponse
    }

    /**
     * Sends only the plain request map via sendPost, whereas updateCompanyProfile also uploads a
     * second map through uploadImages.
     */
    fun updateCompanyDetails(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(CompanyDetailsCallback(apiResponse))
        apiClient.sendPost(true, "installers/updatecompanydetails", request)
        return apiResponse
    }
}
