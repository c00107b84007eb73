/*
 * Sends commissioning and warranty-card requests to the server and hands each result back through
 * a MutableLiveData the caller supplies. Every public method builds a fresh ApiClient, registers a
 * callback that holds that LiveData, fires one request and returns the same LiveData at once,
 * before any answer arrives. The callbacks turn a ServiceResponse into a parsed model, a raw
 * ResponseBody or a success flag. The inner ones also use the repository's context to show the
 * server's message as a toast.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import java.util.Locale
import app.model.CommissioningDetails
import app.model.CommissioningResponse
import app.model.ServiceResponse
import app.network.ApiClient
import app.network.ResponseCallback
import okhttp3.ResponseBody
import app.util.ToastHelper

/**
 * Holds no state but the context, so calls never share listener or request state; as a data class,
 * two repositories on the same Context compare equal.
 */
internal data class CommissioningRepository(val context: Context) {

    /**
     * The returned LiveData is the argument itself, and it gets a value only when the server
     * answers ok, so on failure observers see nothing new.
     */
    fun submitCommissioningRequest(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<CommissioningResponse>
    ): MutableLiveData<CommissioningResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(CommissioningCallback(apiResponse))
        apiClient.sendPost(
            true, "SiteSurveys/commissioningrequest",
            apiRequest
        )
        return apiResponse
    }

    /**
     * Uses sendDownload rather than sendPost, and its callback hands the caller the raw
     * ResponseBody to read.
     */
    fun downloadWarrantyCard(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ResponseBody>
    ): MutableLiveData<ResponseBody> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(DownloadCardCallback(apiResponse))
        apiClient.sendDownload(
            true, "SiteSurveys/download_warrnaty_Card",
            apiRequest
        )
        return apiResponse
    }

    /**
     * Shares its endpoint with submitCommissioningRequest and getCommissioningDetails but goes
     * through uploadImages with a second map, and reports only success or failure.
     */
    fun postCommissioningRequest(
        request: LinkedHashMap<String, String>,
        parms: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {

        val apiClient = ApiClient(context)
        apiClient.setResponseListener(CommissioningPostCallback(apiResponse))
        apiClient.uploadImages(
            true,
            "SiteSurveys/commissioningrequest",
            request,
            parms
        )

        return apiResponse
    }

    /**
     * Built like postCommissioningRequest but posts to its own upload endpoint, with
     * ImageUploadCallback reporting the outcome.
     */
    fun uploadCommissioningImage(
        request: LinkedHashMap<String, String>,
        parms: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(ImageUploadCallback(apiResponse))
        apiClient.uploadImages(true, "SiteSurveys/uploadcommssioningimage", request, parms)
        return apiResponse
    }

    /**
     * Same endpoint and sendPost call as submitCommissioningRequest; only the callback differs,
     * parsing into CommissioningDetails and toasting the message.
     */
    fun getCommissioningDetails(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<CommissioningDetails>
    ): MutableLiveData<CommissioningDetails> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(CommissioningDetailsCallback(apiResponse))
        apiClient.sendPost(true, "SiteSurveys/commissioningrequest", apiRequest)
        return apiResponse
    }

    internal class CommissioningCallback(private val apiResponse: MutableLiveData<CommissioningResponse>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // The status is lowercased first, so "OK" or "Ok" also count as success, unlike the
            // exact match in the Boolean callbacks.
            if (serviceResponse.status.lowercase(Locale.getDefault()) == "ok") {
                // the payload is serialized back to JSON and parsed into the typed model
                apiResponse.value =
                    GsonBuilder().create().fromJson(
                        GsonBuilder().create().toJson(serviceResponse.jsonBody),
                        CommissioningResponse::class.java
                    )
            }
        }
    }

    internal class DownloadCardCallback(private val apiResponse: MutableLiveData<ResponseBody>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // This is an exact, case-sensitive match, and on success data must be a ResponseBody
            // or the cast throws ClassCastException.
            if (serviceResponse.status == "ok")
                apiResponse.value = serviceResponse.data as ResponseBody
        }
    }

    /**
     * An inner class so it can reach the repository's context for the toast. The Boolean is set on
     * every response and is true only for exactly "ok", so "OK" gives false.
     */
    private inner class CommissioningPostCallback(private val apiResponse: MutableLiveData<Boolean>) :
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

    private inner class CommissioningDetailsCallback(
        private val apiResponse: MutableLiveData<CommissioningDetails>
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status.lowercase(Locale.getDefault()) == "ok") {
                apiResponse.value =
                    GsonBuilder().create().fromJson(
                        GsonBuilder().create().toJson(serviceResponse.jsonBody),
                        CommissioningDetails::class.java
                    )
            }
            // Runs whatever the status, so a failure message is still shown even though the
            // LiveData was left untouched.
            if (serviceResponse.message.isNotEmpty()) {
                ToastHelper.showToast(
                    context,
                    serviceResponse.message
                )
            }
        }

    }


    /**
     * Same handling as CommissioningPostCallback: every response sets true or false, and any
     * non-empty message is toasted.
     */
    private inner class ImageUploadCallback(private val apiResponse: MutableLiveData<Boolean>) :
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
}
