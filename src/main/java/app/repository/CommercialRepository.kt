/*
 * Wraps each commercial-related server endpoint in a method that builds its own ApiClient,
 * registers a ResponseCallback, sends the request map and returns the caller's MutableLiveData.
 * The returned LiveData is only filled later, by postValue inside the callback, so callers must
 * observe it rather than read it right away. Methods sent with sendPost that return models read
 * serviceResponse.result and turn it into the model with a Gson toJson/fromJson round trip.
 * Methods sent with sendTypedRequest instead parse serviceResponse.data as JSON text. The Boolean
 * methods post true only for status "ok" and false otherwise, while the model methods post nothing
 * on failure and at most show the server message as a toast.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.FilterOption
import app.model.ServiceResponse
import app.model2.ApiResult
import app.model2.AssumptionModel
import app.model2.CommercialCategoryItemDetail
import app.model2.CommercialData
import app.model2.CommercialDefaultTemplateResponse
import app.model2.CommercialProductCategoryList
import app.model2.FinancialSummary
import app.model2.TechnoCommercialResponse
import app.network.ApiClient
import app.network.ResponseCallback
import app.util.ToastHelper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * The only state is the Context, which is handed to every ApiClient and toast. Each call gets a
 * fresh client and its own listener, so results from overlapping requests reach their own
 * LiveData.
 */
class CommercialRepository(val context: Context) {
    /**
     * Posts the parsed category list when status is "ok"; any other status shows the server
     * message and leaves the LiveData untouched.
     */
    fun getCommercialCategory(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<CommercialProductCategoryList>>): MutableLiveData<ArrayList<CommercialProductCategoryList>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {

                if(serviceResponse.status == "ok"){
                    // Lenient mode lets this Gson accept JSON that is not strictly well-formed
                    // when reading it back; the other methods use a default, strict Gson.
                    val myJson = GsonBuilder()
                        .setLenient()
                        .create()
                    val resultMap = serviceResponse.result
                    // The TypeToken keeps the generic element type, which a plain class literal
                    // loses to erasure; without it Gson would build its own map objects instead of
                    // CommercialProductCategoryList items.
                    val msgType = object : TypeToken<ArrayList<CommercialProductCategoryList?>?>() {}.type
                    // round-trip the result through JSON to read it as the category list
                    val json = myJson.toJson(resultMap, msgType)
                    val customerDetail = myJson.fromJson<java.util.ArrayList<CommercialProductCategoryList>?>(json, msgType)
                    apiResponse.postValue(customerDetail!!)

                }else{
                    // Any exception thrown while showing the message is caught and dropped, so the
                    // callback returns normally.
                    try {
                        ToastHelper.show(context, serviceResponse.message)
                    } catch (e: Exception) {
                    }
                }
            }
        })
        apiClient.sendPost(true, "commercials/getcommercialcategory", request)
        return apiResponse
    }
    /**
     * Unlike most methods here, a status other than "ok" neither posts a value nor shows a
     * message, so observers see no change at all.
     */
    fun getItemCodeDetail(request: LinkedHashMap<String, String>, itemDetail: MutableLiveData<CommercialCategoryItemDetail>): MutableLiveData<CommercialCategoryItemDetail> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {

                if(serviceResponse.status == "ok"){

                    val customMapper = GsonBuilder()
                        .create()
                    val resultMap = serviceResponse.result
                    // Whatever object result holds is serialized back to JSON text so Gson can
                    // bind it to the typed model class in the next step.
                    val json = customMapper.toJson(resultMap)

                    val customerDetail = customMapper.fromJson(json, CommercialCategoryItemDetail::class.java)
                    itemDetail.postValue(customerDetail)

                }

            }
        })
        apiClient.sendPost(true, "Commercials/getitemcodedetail", request)
        return itemDetail
    }
    /**
     * Posts true only when status equals "ok", otherwise false, and then shows any non-empty
     * message whatever the outcome. For example, status "ok" with message "Saved" posts true and
     * toasts "Saved"; a null status with an empty message posts false and shows nothing.
     */
    fun saveBreakupCategory(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status != null && serviceResponse.status == "ok") {
                    apiResponse.postValue(true)
                } else {
                    apiResponse.postValue(false)
                }
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        })
        apiClient.sendPost(true, "commercials/savecommercialbreakupCategory", request)
        return apiResponse
    }
    /**
     * Same success/failure handling as saveBreakupCategory, sent to the EPC value endpoint; no
     * result payload is read.
     */
    fun changeEpcValue(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status != null && serviceResponse.status == "ok") {
                    apiResponse.postValue(true)
                } else {
                    apiResponse.postValue(false)
                }
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        })
        apiClient.sendPost(true, "commercials/changeepcvalue", request)
        return apiResponse
    }
    /**
     * Reports only whether the breakup delete returned status "ok", plus any server message.
     */
    fun deleteBreakup(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status != null && serviceResponse.status == "ok") {
                    apiResponse.postValue(true)
                } else {
                    apiResponse.postValue(false)
                }
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        })
        apiClient.sendPost(true, "commercials/commercialbreakup_delete", request)
        return apiResponse
    }
    /**
     * Returns a new repository on the same Context; since the Context is the only state, the copy
     * behaves identically.
     */
    fun copy(): CommercialRepository {
        return CommercialRepository(context)
    }
    /**
     * Calls the same endpoint as getCommercialDefault, but keeps only whether status was "ok" and
     * ignores the result payload.
     */
    fun checkCommercialDefault(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status != null && serviceResponse.status == "ok") {
                    apiResponse.postValue(true)
                } else {
                    apiResponse.postValue(false)
                }
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        })
        apiClient.sendPost(true, "commercials/getcommercialdefault", request)
        return apiResponse
    }

    /**
     * Decodes result into an AssumptionModel on "ok"; on failure only a non-empty message is shown
     * and nothing is posted.
     */
    fun getCommercialDefault(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<AssumptionModel>): MutableLiveData<AssumptionModel> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {

                if(serviceResponse.status == "ok"){

                    val customMapper = GsonBuilder()
                        .create()
                    val resultMap = serviceResponse.result
                    val json = customMapper.toJson(resultMap)

                    val customerDetail = customMapper.fromJson(json, AssumptionModel::class.java)
                    apiResponse.postValue(customerDetail)

                }else{
                    if (!serviceResponse.message.isNullOrEmpty()) {
                        ToastHelper.show(context, serviceResponse.message)
                    }
                }
            }
        })
        apiClient.sendPost(true, "commercials/getcommercialdefault", request)
        return apiResponse
    }
    fun saveCommercialData(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status != null && serviceResponse.status == "ok") {
                    apiResponse.postValue(true)
                } else {
                    apiResponse.postValue(false)
                }
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        })
        apiClient.sendPost(true, "commercials/savecommercialData", request)
        return apiResponse
    }
    /**
     * Same decoding and failure handling as getCommercialDefault, but against the restore
     * endpoint, so both can feed the same AssumptionModel LiveData.
     */
    fun restoreDefaultValue(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<AssumptionModel>): MutableLiveData<AssumptionModel> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {

                if(serviceResponse.status == "ok"){

                    val customMapper = GsonBuilder()
                        .create()
                    val resultMap = serviceResponse.result
                    val json = customMapper.toJson(resultMap)

                    val customerDetail = customMapper.fromJson(json, AssumptionModel::class.java)
                    apiResponse.postValue(customerDetail)

                }else{
                    if (!serviceResponse.message.isNullOrEmpty()) {
                        ToastHelper.show(context, serviceResponse.message)
                    }
                }
            }
        })
        apiClient.sendPost(true, "commercials/restoreDefaultvalue", request)
        return apiResponse
    }
    /**
     * Uses sendTypedRequest, whose response carries its payload in data as JSON text rather than
     * in result.
     */
    fun getCommercialData(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<CommercialData>): MutableLiveData<CommercialData> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if(serviceResponse.status == "ok"){
                    val customMapper = GsonBuilder()
                        .create()
                    // Precondition: data must be a String here; the unchecked cast throws for any
                    // other type, including null.
                    val json = serviceResponse.data as String
                    val customerDetail = customMapper.fromJson(json, CommercialData::class.java)
                    apiResponse.postValue(customerDetail)

                }else{
                    // Any exception thrown while showing the message is caught and dropped, so a
                    // failed toast does not escape the callback.
                    try {
                        ToastHelper.show(context, serviceResponse.message)
                    } catch (e: Exception) {
                    }
                }
            }
        })
        apiClient.sendTypedRequest(true, "commercials/getcommercialData", request)
        return apiResponse
    }
    /**
     * Same decoding pattern as getFinancialSummary, but the request goes to the site-survey
     * endpoint rather than a commercials one.
     */
    fun getTechnoCommercialData(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<TechnoCommercialResponse>): MutableLiveData<TechnoCommercialResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {

                if(serviceResponse.status == "ok"){

                    val customMapper = GsonBuilder()
                        .create()
                    val resultMap = serviceResponse.result
                    val json = customMapper.toJson(resultMap)

                    val customerDetail = customMapper.fromJson(json, TechnoCommercialResponse::class.java)
                    apiResponse.postValue(customerDetail)

                }else{
                    if (!serviceResponse.message.isNullOrEmpty()) {
                        ToastHelper.show(context, serviceResponse.message)
                    }
                }
            }
        })
        // The path is relative; ApiClient is the one that combines it with the server address.
        apiClient.sendPost(true, "siteSurveys/getTechnoCommercialData", request)
        return apiResponse
    }
    /**
     * Reports only whether the template save returned status "ok", plus any non-empty server
     * message.
     */
    fun saveDefaultTemplate(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status != null && serviceResponse.status == "ok") {
                    apiResponse.postValue(true)
                } else {
                    apiResponse.postValue(false)
                }
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        })
        apiClient.sendPost(true, "commercials/savedefaulttemplate", request)
        return apiResponse
    }
    /**
     * Publishes the item list of the first template in the parsed response; every other template
     * in the result is ignored.
     */
    fun selectDefaultTemplate(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<FilterOption>>): MutableLiveData<ArrayList<FilterOption>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if(serviceResponse.status == "ok"){
                    val customMapper = GsonBuilder()
                        .create()
                    val json = serviceResponse.data as String
                    // data is cast to String as in getCommercialData, so a null or non-text data
                    // throws before parsing.
                    val templatedetail = customMapper.fromJson(json, CommercialDefaultTemplateResponse::class.java)

                    // only the items of the first template result are published
                    if(templatedetail != null){
                        // The nested checks skip posting when the response, its result list, or
                        // the first entry's items are null or empty. For example, if result holds
                        // two templates and the first has three items, those three are posted; if
                        // the first has no items, nothing is posted even when the second has some.
                        if(templatedetail.result!=null && templatedetail.result.isNotEmpty()){
                            if(templatedetail.result[0].items !=null && templatedetail?.result[0]?.items!!.isNotEmpty()){
                                apiResponse.postValue(templatedetail?.result[0]?.items)
                            }
                        }
                    }

                }else{
                    try {
                        ToastHelper.show(context, serviceResponse.message)
                    } catch (e: Exception) {
                    }
                }
            }
        })
        // Sent with sendTypedRequest, so the reply is read from data rather than result.
        apiClient.sendTypedRequest(true, "commercials/selectdefaulttemplate", request)
        return apiResponse
    }
    /**
     * Reports only whether selecting and saving the template returned status "ok", showing any
     * server message either way.
     */
    fun selectAndSaveTemplate(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status != null && serviceResponse.status == "ok") {
                    apiResponse.postValue(true)
                } else {
                    apiResponse.postValue(false)
                }
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        })
        apiClient.sendPost(true, "commercials/selectandsaveTemplate", request)
        return apiResponse
    }
    /**
     * Decodes result into a FinancialSummary on "ok"; other statuses only show a non-empty
     * message.
     */
    fun getFinancialSummary(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<FinancialSummary>): MutableLiveData<FinancialSummary> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if(serviceResponse.status == "ok"){
                    val customMapper = GsonBuilder()
                        .create()
                    val resultMap = serviceResponse.result
                    val json = customMapper.toJson(resultMap)

                    val customerDetail = customMapper.fromJson(json, FinancialSummary::class.java)
                    apiResponse.postValue(customerDetail)
                }else{
                    if (!serviceResponse.message.isNullOrEmpty()) {
                        ToastHelper.show(context, serviceResponse.message)
                    }
                }
            }
        })
        apiClient.sendPost(true, "commercials/getCustomizeFinancialSummery", request)
        return apiResponse
    }

    /**
     * Reports only whether the capacity update returned status "ok"; any server message is shown
     * on success and on failure alike.
     */
    fun updateCapacity(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status != null && serviceResponse.status == "ok") {
                    apiResponse.postValue(true)
                } else {
                    apiResponse.postValue(false)
                }
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        })
        apiClient.sendPost(true, "commercials/updatecapacity", request)
        return apiResponse
    }
    /**
     * Parses data into an ApiResult on "ok", so the caller can inspect the server's reply before
     * going further.
     */
    fun confirmCapacityUpdate(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ApiResult>): MutableLiveData<ApiResult> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if(serviceResponse.status == "ok"){
                    val customMapper = GsonBuilder()
                        .create()
                    val resultMap = serviceResponse.data


                    // The string template turns data into text with toString, so a String payload
                    // passes through as is. A null data becomes the text "null", which Gson parses
                    // to null, so null is posted instead of an exception being thrown as in
                    // getCommercialData.
                    val customerDetail = customMapper.fromJson("$resultMap", ApiResult::class.java)
                    apiResponse.postValue(customerDetail)
                }else{
                    if (!serviceResponse.message.isNullOrEmpty()) {
                        ToastHelper.show(context, serviceResponse.message)
                    }
                }
            }
        })
        // Sent with sendTypedRequest, whose reply puts its payload in data rather than result.
        apiClient.sendTypedRequest(true, "commercials/showConfirmationCapacityUpdate", request)
        return apiResponse
    }
    /**
     * Sends to the same endpoint with the same request type and the same decoding as
     * confirmCapacityUpdate, so either method yields the same ApiResult for the same request.
     */
    fun showCapacityConfirmation(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ApiResult>): MutableLiveData<ApiResult> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if(serviceResponse.status == "ok"){
                    val customMapper = GsonBuilder()
                        .create()
                    val resultMap = serviceResponse.data

                    // As in confirmCapacityUpdate, a null data yields the text "null" and a null
                    // ApiResult is posted.
                    val customerDetail = customMapper.fromJson("$resultMap", ApiResult::class.java)
                    apiResponse.postValue(customerDetail)
                }else{
                    if (!serviceResponse.message.isNullOrEmpty()) {
                        ToastHelper.show(context, serviceResponse.message)
                    }
                }
            }
        })
        apiClient.sendTypedRequest(true, "commercials/showConfirmationCapacityUpdate", request)
        return apiResponse
    }
}
