/*
 * Wraps the apply-online, application, project, payment and document-upload requests, each turning
 * one server reply into a value on a LiveData. Every method follows the same pattern: it builds a
 * fresh ApiClient, registers a response listener, sends the request, and returns the caller's
 * LiveData at once. The listener fills that LiveData later, but only when the reply status is
 * "ok". Most replies are turned into typed models by a Gson round trip: the result is serialized
 * to JSON, then parsed into the target class. No state is shared between calls except the stored
 * Context.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.FilterOption
import app.model.MyApplicationItem
import app.model2.ApplyOnlineListResponse
import app.model2.ConsumerDetailResponse
import app.model2.FinalizeApplyOnlineResponse
import app.model2.InstallerListResponse
import app.model2.InstallerPaymentModel
import app.model2.MyApplicationDetailsResponse
import app.model2.MyApplicationFilterResponse
import app.model2.PaymentFeeResponse
import app.model2.ProjectDetailsResponse
import app.model2.SubmitApplyOnlineResponse
import app.network.ApiClient
import app.util.ToastHelper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Holds only the Context. Each request gets its own ApiClient, so a listener from one call never
 * sees another call's reply.
 */
class ApplyOnlineRepository(private val context: Context) {

    /**
     * Returns the same LiveData it receives, still unchanged. Observers get the
     * FinalizeApplyOnlineResponse only after the "ok" reply arrives.
     */
    fun saveApplyOnline(param:LinkedHashMap<String, String>, finalizeApplyOnlineResponse: MutableLiveData<FinalizeApplyOnlineResponse>): MutableLiveData<FinalizeApplyOnlineResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {
                val mapper =GsonBuilder().create()
                // Unlike the round-trip methods, this parses response.data directly, so the cast
                // requires the reply's data to already be a JSON string.
                val data: FinalizeApplyOnlineResponse =
                    mapper.fromJson(response.data as String, FinalizeApplyOnlineResponse::class.java)


                // setValue is LiveData's main-thread setter, so this listener is expected to run
                // on the main thread.
                finalizeApplyOnlineResponse.setValue(data)
            } else {
                // Any exception from showing the toast is caught and dropped, so a failed toast
                // cannot escape the listener.
                try {
                    ToastHelper.showToast(
                        context,
                        response.message
                    )
                } catch (e: Exception) {
                }
            }
        }
        apiClient.sendTypedRequest(
            true,
            "ApplyOnlines/app_save", param
        )
        return finalizeApplyOnlineResponse
    }

    fun fetchConsumerData(param:LinkedHashMap<String, String>, consumerData: MutableLiveData<ConsumerDetailResponse>): MutableLiveData<ConsumerDetailResponse> {
        val apiClient = ApiClient(context);
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {
                // Converts the untyped result back into JSON text so Gson can bind it to
                // ConsumerDetailResponse. A non-"ok" reply leaves consumerData untouched and shows
                // nothing.
                val app = GsonBuilder().create().toJson(response.result)

                val recordResponse: ConsumerDetailResponse =
                    GsonBuilder().create().fromJson(
                        app, ConsumerDetailResponse::class.java
                    );
                consumerData.setValue(recordResponse)
            }
        }
        apiClient.sendPost(true, "application/fetchConsumerData", param)
        return consumerData;
    }

    /**
     * Exposes the stored Context, for example for callers that need it alongside this repository.
     */
    fun getContext():Context{
        return context
    }

    fun fetchInstallerList(
        param: LinkedHashMap<String, String>,
        myData: MutableLiveData<InstallerListResponse>
    ): MutableLiveData<InstallerListResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {
                val mapper = GsonBuilder().create()
                val data: InstallerListResponse =
                    mapper.fromJson(response.data as String, InstallerListResponse::class.java)
                myData.setValue(data)
            } else {
                try {
                    ToastHelper.showToast(
                        context,
                        response.message
                    )
                } catch (e: Exception) {
                }
            }
        }
        apiClient.sendTypedRequest(
            true,
            "ApplyOnlines/getInstallerGuvnlList", param
        )
        return myData
    }

    /**
     * Builds a new repository on the same Context. With no other fields, the copy behaves the same
     * as the original.
     */
    fun copy(): ApplyOnlineRepository {
        return ApplyOnlineRepository(context)
    }

    fun fetchApplicationDetails(param:LinkedHashMap<String, String>, applicationDetailsResponse: MutableLiveData<MyApplicationDetailsResponse>): MutableLiveData<MyApplicationDetailsResponse> {

        val apiClient = ApiClient(context)
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {

                // The result is round-tripped through JSON into MyApplicationDetailsResponse.
                // Error replies are ignored without a toast.
                val recordResponse: MyApplicationDetailsResponse = GsonBuilder()
                    .create().fromJson(
                        GsonBuilder().create().toJson(response.result), MyApplicationDetailsResponse::class.java
                    )
                applicationDetailsResponse.setValue(recordResponse)
            }
        }
        apiClient.sendPost(
            true,
            "ApplyOnlines/view_api", param
        )
        return applicationDetailsResponse
    }

    fun fetchApplicationListDropdown(param:LinkedHashMap<String, String>, applicationListResponse: MutableLiveData<MyApplicationFilterResponse>): MutableLiveData<MyApplicationFilterResponse> {

        val apiClient = ApiClient(context)
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {

                val filterResponse: MyApplicationFilterResponse = GsonBuilder()
                    .create().fromJson(
                        GsonBuilder().create().toJson(response.result), MyApplicationFilterResponse::class.java
                    )
                // The branch options are read separately from the raw result JSON
                val branchList = arrayListOf<FilterOption>()
                // Re-serializes the result a second time, this time into an org.json JSONObject,
                // so the branch entries can be read by key.
                val jsonObject = JSONObject(GsonBuilder().create().toJson(response.result).toString())
                // When "branchlist" is absent, branchList stays empty, and an empty list is still
                // set on the response below.
                if (jsonObject.has("branchlist")) {
                    val sectionList = jsonObject.getJSONArray("branchlist")
                    var i = 0
                    val len1 = sectionList.length()
                    // The do-while body always runs once, so this guard keeps an empty array from
                    // reaching getJSONObject(0). With two entries, i takes the values 0 and 1 and
                    // the loop then exits.
                    if (len1 > 0) {
                        do {
                            val id =
                                sectionList.getJSONObject(i).getInt("id")
                            val name =
                                sectionList.getJSONObject(i).getString("text")
                            // Each entry needs an integer "id" and a string "text"; getInt and
                            // getString throw if either is missing. The middle FilterOption
                            // argument is always an empty string here.
                            branchList.add(FilterOption(id,"",name))
                            i++
                        } while (i < len1)
                    }
                }
                // Replaces whatever branch list Gson may have bound, so the response carries only
                // the entries read above.
                filterResponse.setBranchList(branchList)

                applicationListResponse.setValue(filterResponse)
            }
        }
        apiClient.sendPost(
            true,
            "ApplyOnlines/application_list_dropdown", param
        )
        return applicationListResponse
    }

    /**
     * This is the only method that lets the caller choose the first sendPost argument; the others
     * always pass true.
     */
    fun fetchApplyOnlineList(param:LinkedHashMap<String, String>, applicationListResponse: MutableLiveData<ApplyOnlineListResponse>,showDialog :Boolean): MutableLiveData<ApplyOnlineListResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {
                // serializeNulls keeps null fields in the intermediate JSON. The TypeToken keeps
                // MyApplicationItem as the element type, so Gson does not fall back to maps.
                val mapper =GsonBuilder().serializeNulls().create()
                val type = object : TypeToken<ArrayList<MyApplicationItem?>?>() {}.type
                val jsonString = mapper.toJson(response.result, type)
                // Because the type token is the same in both directions, the result becomes a list
                // of MyApplicationItem objects.
                val data: ArrayList<MyApplicationItem> = mapper.fromJson(jsonString, type)
                // The reply message is kept next to the parsed list, as the first constructor
                // argument.
                val finalData =ApplyOnlineListResponse(response.message, data)

                applicationListResponse.setValue(finalData)
            }
        }
        apiClient.sendPost(
            showDialog,
            "ApplyOnlines/apply_online_listapi", param
        )
        return applicationListResponse
    }

    fun submitPayuTransfer(param: LinkedHashMap<String, String>, apiResponse: MutableLiveData<InstallerPaymentModel>): MutableLiveData<InstallerPaymentModel> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {
                val data: InstallerPaymentModel =
                    GsonBuilder().create().fromJson(
                        GsonBuilder().create().toJson(response.result), InstallerPaymentModel::class.java
                    )
                // postValue may be called from any thread, unlike the setValue used elsewhere.
                apiResponse.postValue(data)
            }
            // This runs whatever the status, so a non-empty message is toasted after success as
            // well as after failure.
            if(!response.message.isNullOrEmpty()){
                ToastHelper.showToast(
                    context,
                    response.message
                )
            }
        }
        apiClient.sendPost(
            true,
            "payutransfer/payumoney_app", param
        )
        return apiResponse
    }

    fun fetchPaymentFeeByCapacity(param:LinkedHashMap<String, String>, consumerData: MutableLiveData<PaymentFeeResponse>): MutableLiveData<PaymentFeeResponse> {
        val apiClient = ApiClient(context);
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {
                // Round-trips response.data rather than response.result, so the fee model is bound
                // from the data field.
                val recordResponse: PaymentFeeResponse = GsonBuilder().create().fromJson(
                    GsonBuilder().create().toJson(response.data), PaymentFeeResponse::class.java);
                consumerData.setValue(recordResponse)
            } else {
                // Unlike the other error branches, this toast is not wrapped in try/catch, so an
                // exception from it is not caught here.
                ToastHelper.showToast(context, response.message)
            }
        }
        apiClient.sendPost(
            true,
            "ApplyOnlines/paymentfeebycapacity", param
        )
        return consumerData
    }

    fun fetchProjectDetail(param:LinkedHashMap<String, String>, applicationDetailsResponse: MutableLiveData<ProjectDetailsResponse>): MutableLiveData<ProjectDetailsResponse> {
        val apiClient = ApiClient(context);
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {
                val app = GsonBuilder().create().toJson(response.result)

                val recordResponse: ProjectDetailsResponse =
                    GsonBuilder().create().fromJson(
                        app, ProjectDetailsResponse::class.java
                    );
                applicationDetailsResponse.setValue(recordResponse)
            } else {
                try {
                    ToastHelper.showToast(
                        context,
                        response.message
                    )
                } catch (e: Exception) {
                }
            }
        }
        apiClient.sendPost(true, "projects/getprojectdetail", param)
        return applicationDetailsResponse
    }

    fun addApplication(param:LinkedHashMap<String, String>, apiResponse: MutableLiveData<SubmitApplyOnlineResponse>): MutableLiveData<SubmitApplyOnlineResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener { response ->
            if (response.status == "ok") {
                val recordResponse: SubmitApplyOnlineResponse =
                    GsonBuilder().create().fromJson(
                GsonBuilder().create().toJson(response.result), SubmitApplyOnlineResponse::class.java
                    )
                // A failed submission leaves apiResponse unchanged. The only feedback is the toast
                // below.
                apiResponse.setValue(recordResponse)
            } else {
                try {
                    ToastHelper.showToast(
                        context,
                        response.message
                    )
                } catch (e: Exception) {
                }
            }
        }
        apiClient.sendPost(
            true,
            "Application/addApplication", param
        )
        return apiResponse
    }

    /**
     * Two separate maps go to uploadImages, in the order param, then params. Their roles are
     * decided inside ApiClient.
     */
    fun uploadApplicationDocument(param:LinkedHashMap<String, String>,params: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener { response ->
            apiResponse.setValue("ok" == response.status)
            try {
                ToastHelper.showToast(
                    context,
                    response.message
                )
            } catch (e: Exception) {
            }
        }

        // The upload uses uploadImages instead of sendPost, but the reply still arrives through
        // the listener registered above.
        apiClient.uploadImages(
            true,
            "ApplyOnlines/uploadAplicationDoc",
            param,params
        )
        return apiResponse
    }

}
