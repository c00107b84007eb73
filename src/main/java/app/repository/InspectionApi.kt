/*
 * Wraps the inspection endpoints of the server for callers that watch LiveData. Each method builds
 * its own ApiClient, attaches a one-shot listener, sends the request and returns the caller's
 * LiveData at once, before any reply. The listener posts the parsed reply into that LiveData
 * later. Methods that return objects post only when the status is "ok", so on failure observers
 * get nothing. Methods that return a flag post true or false and may show the server message.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import org.json.JSONObject
import app.util.ToastHelper
import app.model.DownloadResponse
import app.model.ServiceResponse
import app.model.InspectionDetails
import app.model2.InspectionProjectDetails
import app.model2.SolarRooftopInspectionResponse
import com.google.gson.GsonBuilder
import app.network.ApiClient
import app.network.ResponseCallback

/**
 * The only state is the context, which is passed to every ApiClient and to ToastHelper.
 */
class InspectionApi(val context: Context) {

    fun listInspections(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<SolarRooftopInspectionResponse>,
        bool: Boolean
    ): MutableLiveData<SolarRooftopInspectionResponse> {
        // A new client per call keeps each listener tied to a single request, so overlapping calls
        // cannot share a callback.
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(result: ServiceResponse) {
                if (result.status == "ok") {
                    // postValue hands the value to the main thread, so the listener may run on any
                    // thread; the unchecked cast throws ClassCastException if result is not a
                    // String.
                    apiResponse.postValue(GsonBuilder().create().fromJson(result.result as String,SolarRooftopInspectionResponse::class.java))
                }
            }
        })

        // The flag goes to ApiClient as the first argument without change.
        apiClient.sendTypedRequest(bool, "Inspection/listInspection", apiRequest)
        return apiResponse
    }


    fun viewInspection(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<InspectionDetails>
    ): MutableLiveData<InspectionDetails> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(result: ServiceResponse) {
                if (result.status == "ok") {
                    // result.data is serialized back to JSON and parsed again, which turns a
                    // generic parsed structure into a typed InspectionDetails.
                    apiResponse.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(result.data),InspectionDetails::class.java))
                }
            }
        })

        // Unlike fetchInspectionStatus, this always passes true as the first argument.
        apiClient.sendPost(true, "Inspection/viewInspection", apiRequest)
        return apiResponse
    }

    fun fetchInspectionStatus(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<InspectionDetails>,
        showProgress: Boolean
    ): MutableLiveData<InspectionDetails> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(result: ServiceResponse) {
                if (result.status == "ok") {
                    apiResponse.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(result.data),InspectionDetails::class.java))
                }
            }
        })

        apiClient.sendPost(showProgress, "Inspection/inspectionstatus", apiRequest)
        return apiResponse
    }

    fun approveInspection(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(result: ServiceResponse) {
            // The flag is false on any status other than "ok", so observers also learn of
            // failures; the toast is shown even if the message is empty.
            apiResponse.postValue(result.status=="ok")
                ToastHelper.show(context, result.message)
            }
        })

        apiClient.sendPost(true, "Inspection/ApproveInspection", apiRequest)
        return apiResponse
    }
    fun fetchRegistrationStatus(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(result: ServiceResponse) {
                apiResponse.postValue(result.status=="ok")
                // An empty message skips the toast, but the status flag is still posted.
                if(result.message.isNotEmpty()){
                    ToastHelper.show(context, result.message)
                }
            }
        })

        // Uses the same endpoint as fetchRegistrationDetails, but this method keeps only the
        // status.
        apiClient.sendTypedRequest(true, "Inspection/fetchDetailsRegisrationNumber", apiRequest)
        return apiResponse
    }
    fun fetchRegistrationDetails(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<InspectionProjectDetails>
    ): MutableLiveData<InspectionProjectDetails> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(result: ServiceResponse) {
                if (result.status == "ok") {
                    // Parses the whole result string as InspectionProjectDetails; if the status is
                    // not "ok", nothing is posted.
                    apiResponse.postValue(GsonBuilder().create().fromJson(result.result as String,InspectionProjectDetails::class.java))
                }
            }
        })

        apiClient.sendTypedRequest(true, "Inspection/fetchDetailsRegisrationNumber", apiRequest)
        return apiResponse
    }
    fun fetchRegistrationStatusWithParams(
        request: LinkedHashMap<String, String>,
        parms: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>

    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(result: ServiceResponse) {
                apiResponse.postValue(result.status=="ok")
                if(result.message.isNotEmpty()){
                    ToastHelper.show(context, result.message)
                }
            }
        })

        // parms goes before request in the argument order, which is the reverse of this method's
        // parameters.
        apiClient.uploadImages(true, "Inspection/fetchDetailsRegisrationNumber",parms,request)
        return apiResponse
    }
    fun uploadInspectionSignature(
        request: LinkedHashMap<String, String>,
        parms: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(result: ServiceResponse) {
                apiResponse.postValue(result.status=="ok")
                if(result.message.isNotEmpty()){
                    ToastHelper.show(context, result.message)
                }
            }
        })

        // Same flow as fetchRegistrationStatusWithParams, with only the endpoint changed.
        apiClient.uploadImages(true, "Inspection/upload_inspection_signature",parms,request)
        return apiResponse
    }
    fun downloadInspectionExcel(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<DownloadResponse>
    ): MutableLiveData<DownloadResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(result: ServiceResponse) {
                if (result.status == "ok") {
                    // The result string must be a JSON object with a nested "result" object, so
                    // {"result":{...}} yields just the inner {...} for Gson; getJSONObject throws
                    // JSONException if that key is missing.
                    apiResponse.postValue(GsonBuilder().create().fromJson(JSONObject(result.result as String).getJSONObject("result").toString(),DownloadResponse::class.java))
                }
            }
        })

        apiClient.sendTypedRequest(true, "Inspection/downloadinspectionexcel", apiRequest)
        return apiResponse
    }
    /**
     * Only the context is copied, and since there is no other state, the copy acts the same as the
     * original.
     */
    fun copy(): InspectionApi = InspectionApi(context)


}
