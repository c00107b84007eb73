/*
 * Sends inquiry and solar-quote requests to the server and delivers the results through LiveData
 * objects that the caller passes in. Each request method creates its own ApiClient, registers an
 * anonymous ResponseCallback, sends to a fixed endpoint and returns the same LiveData right away,
 * before any response arrives, so callers must observe it rather than read its value. The callback
 * sets the value, which LiveData's setValue allows only on the main thread. Three of the parsers
 * convert the server payload with Gson, and two of them then rebuild their FilterOption lists by
 * hand with org.json. Apart from the context, no state is kept between calls.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.FilterOption
import app.attachments.SolarEnquiryModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.model.AssigneeItem
import app.model.ServiceResponse
import app.model2.LeadDropDownResponse
import app.model2.SolarEnquiryFilterListResponse
import app.model2.SolarEnquiryListResponse
import app.network.ApiClient
import app.network.ResponseCallback
import utils.ViewUtils
import java.util.ArrayList
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * The context serves two purposes: it builds every ApiClient and it is the target of every toast
 * shown from a response.
 */
class InquiryRepository(val context: Context) {

    /**
     * The LiveData changes only when the status is "ok", so after a failure observers get no new
     * value, but the server message is still shown as a toast on both outcomes.
     */
    fun addSolarQuote(
        request: LinkedHashMap<String, String>,
        addQuoteStatus: MutableLiveData<String>,
    ): MutableLiveData<String> {
        val mApiClient = ApiClient(context)
        mApiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status == "ok") {
                    addQuoteStatus.value = serviceResponse.status
                }

                ViewUtils.showToast(context, serviceResponse.message)
            }
        })
        // The first argument is the flag that listSolarQuotes passes as isShowProgressDialog; here
        // it is fixed to true.
        mApiClient.sendPost(true, "Users/AddSolarquote", request)
        return addQuoteStatus
    }

    /**
     * Uses the same endpoint and the same callback behaviour as addSolarQuote, but sends a
     * multipart upload in which the file at filePath goes under the field name "visiting_card"
     * next to the request fields.
     */
    fun addSolarQuoteWithFile(
        request: LinkedHashMap<String, String>,
        filePath : String,
        addQuoteStatus: MutableLiveData<String>,
    ): MutableLiveData<String> {
        val mApiClient = ApiClient(context)
        mApiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status == "ok") {
                    addQuoteStatus.value = serviceResponse.status
                }

                ViewUtils.showToast(context, serviceResponse.message)
            }
        })
        mApiClient.uploadFile(true, "Users/AddSolarquote",filePath,"visiting_card", request)
        return addQuoteStatus
    }

    /**
     * Unlike the add methods, this method posts false on any status other than "ok", so observers
     * receive a result for every response; the message toast is shown either way.
     */
    fun deleteInquiry(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>,
    ): MutableLiveData<Boolean> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.value = (serviceResponse.status == "ok")
                ViewUtils.showToast(context, serviceResponse.message)
            }
        })
        client.sendPost(true, "Users/deleteInquiry", apiRequest)
        return apiResponse
    }

    // Creates a fresh repository bound to the same context
    fun newInstance(): InquiryRepository {
        return InquiryRepository(context)
    }

    /**
     * Uses sendTypedRequest, not sendPost. When the status is not "ok", the method sets no value
     * and shows no toast. On "ok", the JSON text in data is parsed twice: Gson maps the whole
     * object, and org.json walks branchList and status_lead to rebuild those two lists, which then
     * replace the lists Gson produced.
     */
    fun getLeadFilterOptions(
        request: LinkedHashMap<String, String>,
        leadFilterModel: MutableLiveData<LeadDropDownResponse>,
    ): MutableLiveData<LeadDropDownResponse> {
        val mApiClient = ApiClient(context)
        mApiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status == "ok") {
                    // The data field must hold the JSON text as a String for this cast; the same
                    // text is parsed again just below.
                    val objectResponse = GsonBuilder().create().fromJson(
                        serviceResponse.data as String,
                        LeadDropDownResponse::class.java
                    )
                    var locationList: ArrayList<FilterOption> = ArrayList()
                    var leadStatusList: ArrayList<FilterOption> = ArrayList()

                    // This second parse of the same text gives index access to the nested arrays,
                    // which the hand-built FilterOption lists need.
                    val jsonObject = JSONObject(serviceResponse.data as String)

                    //extract locationList
                    if (jsonObject.has("branchList")) {
                        val jsonArray = jsonObject.getJSONArray("branchList")
                        val arrayLength = jsonArray.length()
                        if (arrayLength > 0) {
                            var i = 0
                            // A do-while loop would run once even on an empty array; the
                            // arrayLength > 0 guard above ensures index 0 exists.
                            do {
                                var childList: ArrayList<FilterOption> = ArrayList()
                                // Children are read only when "child" exists and is non-empty, so
                                // a branch without one gets an empty list, not null.
                                if (jsonArray.getJSONObject(i).has("child") && (jsonArray
                                        .getJSONObject(i)
                                        .getJSONArray("child")
                                        .length() > 0)
                                ) {
                                    val childArrayLength =
                                        jsonArray.getJSONObject(i).getJSONArray("child").length()
                                    if (childArrayLength > 0) {
                                        var j = 0
                                        do {
                                            // Each child object is turned back into a string and
                                            // mapped by Gson. Children therefore get every field
                                            // Gson can map, while the parent below is built by its
                                            // constructor from only two keys.
                                            childList.add(
                                                GsonBuilder().create().fromJson(
                                                    jsonArray.getJSONObject(i)
                                                        .getJSONArray("child").getJSONObject(j)
                                                        .toString(), FilterOption::class.java
                                                )
                                            )
                                            j++
                                        } while (j < childArrayLength)
                                    }
                                }

                                // The parent's numeric id comes from "id" and its label from
                                // "text"; the other arguments are fixed. For example,
                                // {"id":5,"text":"North","child":[a,b]} becomes FilterOption(5,
                                // "", "North", false, 0, [a, b]). getInt and getString throw
                                // JSONException if either key is missing.
                                var filterOption: FilterOption = FilterOption(
                                    jsonArray.getJSONObject(i).getInt("id"),
                                    "",
                                    jsonArray.getJSONObject(i).getString("text"),
                                    false,
                                    0,
                                    childList
                                )

                                locationList.add(filterOption)
                                i++
                            } while (i < arrayLength)
                        }
                    }

                    //extract leadStatusList
                    if (jsonObject.has("status_lead")) {
                        val jsonArray = jsonObject.getJSONArray("status_lead")
                        val arrayLength = jsonArray.length()
                        if (arrayLength > 0) {
                            var i = 0
                            do {
                                // Status entries use their position as customer_id and keep the
                                // server's id as their value. For example, the second status
                                // gets customer_id 1 with its own id text.
                                var filterOption: FilterOption = app.attachments.FilterOption(
                                    i,
                                    jsonArray.getJSONObject(i).getString("id"),
                                    jsonArray.getJSONObject(i).getString("name"),
                                    false,
                                    0,
                                    ArrayList()
                                )
                                leadStatusList.add(filterOption)

                                i++
                            } while (i < arrayLength)
                        }
                    }

                    // These assignments run even when a key was absent, so a missing branchList or
                    // status_lead leaves an empty list rather than what Gson mapped.
                    objectResponse.branchList = locationList
                    objectResponse.statusLead = leadStatusList

                    leadFilterModel.value = objectResponse
                }
            }
        })
        mApiClient.sendTypedRequest(true, "leads/leadsdropdown", request)
        return leadFilterModel
    }

    /**
     * On "ok", result is serialised and read back through a TypeToken, which turns the generically
     * parsed result into typed AssigneeItem objects. On any other status, the LiveData is
     * unchanged and a toast appears only if the message is non-empty.
     */
    fun getCoworkers(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<AssigneeItem>>,
    ): MutableLiveData<ArrayList<AssigneeItem>> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status == "ok") {
                    val mapper = GsonBuilder().setLenient().create()
                    // The anonymous TypeToken subclass keeps the generic list type at runtime,
                    // which Gson needs to build AssigneeItem elements instead of plain maps.
                    val typeReference = object : TypeToken<ArrayList<AssigneeItem?>?>() {}
                    val staffEntries: ArrayList<AssigneeItem> = mapper.fromJson(
                        mapper.toJson(serviceResponse.result, typeReference.type),
                        typeReference.type
                    )

                    apiResponse.value = staffEntries
                } else {
                    if (serviceResponse.message.isNotEmpty()) ViewUtils.showToast(
                        context,
                        serviceResponse.message
                    )
                }
            }
        })
        client.sendPost(true, "Users/coworkerlistforinquery", apiRequest)
        return apiResponse
    }

    /**
     * Observers always receive a value: the parsed object on "ok", or an empty
     * SolarEnquiryFilterListResponse otherwise. The result is serialised to JSON twice, once for
     * the Gson mapping and once for the JSONObject that the two lists are rebuilt from.
     */
    fun listSolarQuotes(
        request: kotlin.collections.LinkedHashMap<String, String>,
        recentListResponse: MutableLiveData<SolarEnquiryFilterListResponse>,
        isShowProgressDialog: Boolean,
    ): MutableLiveData<SolarEnquiryFilterListResponse> {
        val mApiClient = ApiClient(context)
        mApiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status == "ok") {
                    var objectResponse = GsonBuilder().create().fromJson(
                        GsonBuilder().create().toJson(serviceResponse.result),
                        SolarEnquiryFilterListResponse::class.java
                    )

                    var filterOptionLeadList: ArrayList<FilterOption> = ArrayList()
                    var leadPersonList: ArrayList<FilterOption> = ArrayList()

                    val jsonObject =
                        JSONObject(GsonBuilder().create().toJson(serviceResponse.result))

                    //extract filterOptionLeadList
                    if (jsonObject.has("lead_status_list")) {
                        val jsonArray = jsonObject.getJSONArray("lead_status_list")
                        val arrayLength = jsonArray.length()
                        if (arrayLength > 0) {
                            var i = 0
                            do {
                                var filterOption: FilterOption = FilterOption(
                                    i,
                                    jsonArray.getJSONObject(i).getString("id"),
                                    jsonArray.getJSONObject(i).getString("name"),
                                    false,
                                    0,
                                    ArrayList()
                                )
                                filterOptionLeadList.add(filterOption)

                                i++
                            } while (i < arrayLength)
                        }
                    }

                    //extract leadPersonList
                    if (jsonObject.has("co_workers")) {
                        val jsonArray = jsonObject.getJSONArray("co_workers")
                        val arrayLength = jsonArray.length()
                        if (arrayLength > 0) {
                            var i = 0
                            do {
                                // The three-argument constructor leaves the remaining fields at
                                // their defaults. The numeric id comes from "customer_id" and must
                                // be readable as an int.
                                var filterOption: FilterOption = FilterOption(
                                    jsonArray.getJSONObject(i).getInt("customer_id"),
                                    "",
                                    jsonArray.getJSONObject(i).getString("name")
                                )
                                leadPersonList.add(filterOption)

                                i++
                            } while (i < arrayLength)
                        }
                    }

                    // These overwrite whatever Gson mapped for the two lists, so a missing key
                    // leaves an empty list.
                    objectResponse.coWorkers = leadPersonList
                    objectResponse.leadStatusList = filterOptionLeadList

                    recentListResponse.value = (objectResponse)
                } else {
                    // A default-constructed response stands for the failure case, so observers
                    // must handle its default fields instead of waiting for data.
                    recentListResponse.value = (SolarEnquiryFilterListResponse())
                }
            }
        })
        mApiClient.sendPost(isShowProgressDialog, "Users/solarQuoteDropDown", request)
        return recentListResponse
    }

    /**
     * Posts to Users/listASolarquote and converts result into a list of SolarEnquiryModel with the
     * same TypeToken round trip as getCoworkers, paired with the server's count.
     */
    fun loadQuoteDropDown(
        request: kotlin.collections.LinkedHashMap<String, String>,
        recentListResponse: MutableLiveData<SolarEnquiryListResponse>,
        isShowProgressDialog: Boolean,
    ): MutableLiveData<SolarEnquiryListResponse> {
        val mApiClient = ApiClient(context)
        mApiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status == "ok") {
                    val mapper = GsonBuilder().setLenient().create()
                    val typeReference = object :
                        TypeToken<ArrayList<SolarEnquiryModel?>?>() {}
                    val prospectEntries: ArrayList<SolarEnquiryModel> = mapper.fromJson(
                        mapper.toJson(serviceResponse.result, typeReference.type),
                        typeReference.type
                    )

                    // The count comes from the response, not from the list size, so it can differ
                    // from prospectEntries.size.
                    recentListResponse.value = SolarEnquiryListResponse(serviceResponse.count, prospectEntries)
                } else {
                    // On failure, observers get a count of 0 with an empty list, never null.
                    recentListResponse.value = SolarEnquiryListResponse(0, ArrayList())
                }
            }
        })
        mApiClient.sendPost(isShowProgressDialog, "Users/listASolarquote", request)
        return recentListResponse
    }

    /**
     * Follows the same pattern as deleteInquiry: true only for status "ok", false for any other
     * status, and a toast with the server message every time.
     */
    fun assignInquiry(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>,
    ): MutableLiveData<Boolean> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.value = (serviceResponse.status == "ok")
                ViewUtils.showToast(context, serviceResponse.message)
            }
        })
        client.sendPost(true, "Users/assigninquery", apiRequest)
        return apiResponse
    }
}
