/*
 * Wraps the follow-up endpoints: listing, filter dropdowns, settings, history, adding a follow-up,
 * and closing with a reschedule. Each public method creates its own ApiClient, attaches a nested
 * callback bound to the caller's MutableLiveData, sends the request, and returns that LiveData,
 * which the callback fills later through postValue. Callbacks for requests sent through
 * sendTypedRequest parse rawResult, while those sent through sendPost read result. The two write
 * callbacks post a Boolean for success and show the server's message through ViewUtils, using the
 * repository's context.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.FilterOption
import app.model2.FollowUpFilterResponse
import app.model2.FollowUpListResponse
import app.model2.FollowUpSettingResponse
import com.google.gson.reflect.TypeToken
import app.model.FollowUpItem
import app.model.ServiceResponse
import app.network.ApiClient
import app.network.ResponseCallback
import org.json.JSONArray
import org.json.JSONObject
import utils.ViewUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Locale

class FollowUpRepository (val context: Context) {

    /**
     * isShowLoader is passed straight through as the first argument of sendTypedRequest. The other
     * methods fix their first argument, and only history uses false.
     */
    fun fetchFollowUpListing(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<FollowUpListResponse>,
        isShowLoader:Boolean
    ): MutableLiveData<FollowUpListResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(FollowUpListingCallback(apiResponse))
        apiClient.sendTypedRequest(isShowLoader, "Followup/followup_listing", apiRequest)
        return apiResponse
    }

    fun fetchFollowUpDropdown(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<FollowUpFilterResponse>
    ): MutableLiveData<FollowUpFilterResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(FollowUpDropdownCallback(apiResponse))
        apiClient.sendTypedRequest(true, "Followup/followUp_list_dropdown", apiRequest)
        return apiResponse
    }

    fun fetchFollowUpSettings(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<FollowUpSettingResponse>
    ): MutableLiveData<FollowUpSettingResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(FollowUpSettingsCallback(apiResponse))
        apiClient.sendTypedRequest(true, "Followup/followupSettings", apiRequest)
        return apiResponse
    }

    fun fetchFollowUpHistory(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FollowUpItem>>
    ): MutableLiveData<ArrayList<FollowUpItem>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(FollowUpHistoryCallback(apiResponse))
        apiClient.sendPost(
            false,
            "Followup/followupHistory",
            apiRequest
        )
        return apiResponse
    }

    fun addFollowUp(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        // The callback gets this repository so it can reach context when it shows the server
        // message.
        apiClient.setResponseListener(AddFollowUpCallback(apiResponse,this))
        apiClient.sendTypedRequest(
            true,
            "Followup/addfollowup",
            apiRequest
        )
        return apiResponse
    }

    /**
     * Returns a new repository bound to the same context. The two share nothing else, because each
     * call creates its own ApiClient.
     */
    fun newInstance(): FollowUpRepository {
        return FollowUpRepository(context)
    }

    fun closeAndReschedule(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(
            CloseRescheduleCallback(
                apiResponse,
                this
            )
        )
        apiClient.sendPost(
            true,
            "Followup/closeandreschedule",
            apiRequest
        )
        return apiResponse
    }

    class FollowUpListingCallback(private val apiResponse: MutableLiveData<FollowUpListResponse>):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Any status other than exactly "ok", including null, leaves the LiveData untouched.
            if (serviceResponse.status != "ok")
                return
            val jackson = GsonBuilder().create()
            // The whole raw body is mapped onto FollowUpListResponse, not only its result field.
            val model = jackson.fromJson(serviceResponse.rawResult as String, FollowUpListResponse::class.java)
            apiResponse.postValue(model)
        }

    }

    /**
     * Turns the dropdown response into a FollowUpFilterResponse whose five option lists come from
     * arrays in the result object, and each array entry must carry "id" and "text".
     */
    class FollowUpDropdownCallback(private val apiResponse: MutableLiveData<FollowUpFilterResponse>):ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status != "ok")
                return
            val allCategory = ArrayList<FilterOption>()
            val leadEnquiryCategory = ArrayList<FilterOption>()
            val followUpCategory = ArrayList<FilterOption>()
            val followUpFor = ArrayList<FilterOption>()
            val branches = ArrayList<FilterOption>()

            // rawResult must be a JSON object containing a "result" object. Otherwise
            // getJSONObject throws a JSONException, and nothing here catches it.
            val rawResult = JSONObject(serviceResponse.rawResult as String)
            val jsonResult:JSONObject = rawResult.getJSONObject("result")

            val jackson = Gson()
            // Gson fills the model from the result object first, and the five lists built below
            // are then set on it.
            val responseModel = jackson.fromJson(jsonResult.toString(), FollowUpFilterResponse::class.java)

            // A missing key leaves its list empty instead of failing. For "allCategory":
            // [{"id":"7","text":"Hot"}], the loop adds FilterOption(0, "7", "Hot", false, 0, empty
            // list).
            if(jsonResult.has("allCategory")){
                val categoryArray: JSONArray = jsonResult.getJSONArray("allCategory")
                if (categoryArray.length() > 0) {
                    for (iLoop in 0 until categoryArray.length()) {
                        // getString throws if an entry lacks "text" or "id". The loop index
                        // becomes the option's position and the server id is its value.
                        val text: String = categoryArray.getJSONObject(iLoop).getString("text")
                        val id: String = categoryArray.getJSONObject(iLoop).getString("id")
                        allCategory.add(FilterOption(iLoop, id, text,false,0, ArrayList()))
                    }
                }
            }

            if(jsonResult.has("Lead_Enquiry_category")){
                val enquiryArray: JSONArray = jsonResult.getJSONArray("Lead_Enquiry_category")

                if (enquiryArray.length() > 0) {
                    for (iLoop in 0 until enquiryArray.length()) {
                        val text: String = enquiryArray.getJSONObject(iLoop).getString("text")
                        val id: String = enquiryArray.getJSONObject(iLoop).getString("id")
                        leadEnquiryCategory.add(FilterOption(iLoop, id, text,false,0, ArrayList()))
                    }
                }
            }

            // Project_category feeds followUpCategory, and followupArr below feeds followUpFor, so
            // the JSON key names differ from the target lists; keep each pairing intact when
            // editing.
            if(jsonResult.has("Project_category")){
                val followArray: JSONArray = jsonResult.getJSONArray("Project_category")

                if (followArray.length() > 0) {
                    for (iLoop in 0 until followArray.length()) {
                        val text: String = followArray.getJSONObject(iLoop).getString("text")
                        val id: String = followArray.getJSONObject(iLoop).getString("id")
                        followUpCategory.add(FilterOption(iLoop, id, text,false,0, ArrayList()))
                    }
                }
            }

            if(jsonResult.has("followupArr")){
                val followArray: JSONArray = jsonResult.getJSONArray("followupArr")

                if (followArray.length() > 0) {
                    for (iLoop in 0 until followArray.length()) {
                        val text: String = followArray.getJSONObject(iLoop).getString("text")
                        val id: String = followArray.getJSONObject(iLoop).getString("id")
                        followUpFor.add(FilterOption(iLoop, id, text,false,0, ArrayList()))
                    }
                }
            }

            if(jsonResult.has("branchArr")){
                val branchArray: JSONArray = jsonResult.getJSONArray("branchArr")

                if (branchArray.length() > 0) {
                    for (iLoop in 0 until branchArray.length()) {
                        // Unlike the other lists, branches put the numeric server id in the first
                        // argument and an empty string in the second. getInt accepts a number or a
                        // numeric string, so {"id":"3","text":"North"} gives FilterOption(3, "",
                        // "North", false, 0, empty list).
                        val id: Int = branchArray.getJSONObject(iLoop).getInt("id")
                        val text: String = branchArray.getJSONObject(iLoop).getString("text")
                        branches.add(FilterOption(id, "", text, false, 0, ArrayList()))
                    }
                }
            }

            // Two lists go through setter methods and three through property assignment. All five
            // are set even when they are empty.
            responseModel.allCategoryList = allCategory
            responseModel.setLeadEnquiryCategoryList(leadEnquiryCategory)
            responseModel.setFollowUpCategory(followUpCategory)
            responseModel.followUpFor = followUpFor
            responseModel.branches = branches

            apiResponse.postValue(responseModel)
        }

    }

    class FollowUpSettingsCallback(private val apiResponse: MutableLiveData<FollowUpSettingResponse>):ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status != "ok")
                return
            val rawResult = JSONObject(serviceResponse.rawResult as String)

            val jackson = Gson()
            // Settings are mapped from the whole raw body, unlike the dropdown, which reads only
            // the "result" object.
            val responseModel = jackson.fromJson(rawResult.toString(), FollowUpSettingResponse::class.java)

            apiResponse.postValue(responseModel)
        }

    }

    class FollowUpHistoryCallback(
        private val apiResponse: MutableLiveData<ArrayList<FollowUpItem>>
    ): ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Status is compared case-insensitively here, so "OK" also passes, unlike the other
            // callbacks in this file.
            if(serviceResponse.status.lowercase(Locale.getDefault()) != "ok"){
                return
            }

            val gsonBuilder = GsonBuilder().setLenient().create()
            // The TypeToken keeps the element type, so the round trip yields FollowUpItem objects
            // rather than maps.
            val stateType = object : TypeToken<ArrayList<FollowUpItem>>() {}.type
            // Round-trips the untyped result through JSON to get typed items
            val followUpMutable = gsonBuilder.fromJson(gsonBuilder.toJson(serviceResponse.result, stateType), stateType) as ArrayList<FollowUpItem>
            apiResponse.postValue(followUpMutable)
        }

    }

    /**
     * Posts a value whatever the status, so unlike the read callbacks, the LiveData always gets
     * true or false once a response arrives.
     */
    class AddFollowUpCallback(private val apiResponse: MutableLiveData<Boolean>,private val repository: FollowUpRepository):ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.postValue(serviceResponse.status == "ok")
            // The server message is shown for success and failure alike, with no check for an
            // empty message.
            ViewUtils.showMessage(repository.context, serviceResponse.message)
        }

    }

    class CloseRescheduleCallback(private val apiResponse: MutableLiveData<Boolean>,private val repository: FollowUpRepository):ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.postValue(serviceResponse.status == "ok")
            // Unlike AddFollowUpCallback, an empty message is skipped so that no blank notice
            // appears.
            if (serviceResponse.message.isNotEmpty()) {
                ViewUtils.showMessage(repository.context, serviceResponse.message)
            }
        }

    }

}
