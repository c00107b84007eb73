/*
 * Wraps the lead, installer and project endpoints. Each request method builds its own ApiClient,
 * registers a ResponseCallback, sends the request and at once returns the MutableLiveData the
 * caller passed in, so the result arrives later through postValue rather than as a return value.
 * When the status is "ok", a response becomes a model object in one of three ways: data is parsed
 * as a JSON string, body is round-tripped through Gson, or data is cast to a raw ResponseBody for
 * the download. Write-style calls post true or false instead and may toast the server message.
 * Apart from the context, no state is kept between calls.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.FilterOption
import app.model.FormViewModel
import app.model.ServiceResponse
import app.model2.AllLeadsData
import app.model2.InstallerProjectLead
import app.model2.LeadDropDownResponse
import app.model2.LeadToProposalResponse
import app.model2.ModuleOrInverterModel
import app.model2.SolarEnquiryFilterListResponse
import app.network.ApiClient
import app.network.ResponseCallback
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import org.json.JSONObject
import org.jetbrains.anko.toast

/**
 * Holds only the Context, which every ApiClient it creates and every toast uses. The caller's
 * LiveData is returned unchanged, so one shared MutableLiveData can be passed across repeated
 * calls and observed once.
 */
class LeadRepository(val context: Context)
{
    // Creates a fresh repository bound to the same context.
    fun newInstance(): LeadRepository = LeadRepository(context)

    /**
     * The method returns before the network answers, so the returned LiveData still holds whatever
     * value it had before. On a non-ok status nothing is posted, so observers keep the previous
     * list; progress goes straight to sendTypedRequest.
     */
    fun getAllLeads(apiRequest: LinkedHashMap<String, String>,apiResponse: MutableLiveData<AllLeadsData>,progress:Boolean): MutableLiveData<AllLeadsData>
    {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) { if (serviceResponse.status == "ok")
            {
                val gson = GsonBuilder().create()
                // data is cast to String, so data of any other type throws ClassCastException
                // inside the callback before anything is posted.
                val response = gson.fromJson(serviceResponse.data as String, AllLeadsData::class.java)
                apiResponse.postValue(response)
            }
            }
        })

        // The listener is registered before the request is sent, so the callback is in place for
        // the answer.
        apiClient.sendTypedRequest(progress, "leads/allleads", apiRequest)

        return apiResponse

    }

    fun getLeadDetail(apiRequest: LinkedHashMap<String, String>,apiResponse: MutableLiveData<FormViewModel>): MutableLiveData<FormViewModel>
    {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) { if (serviceResponse.status == "ok")
            {

                // body is serialized back to JSON and then parsed as FormViewModel, so whatever
                // object type body holds, its fields are mapped by name onto the model.
                val response = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.body), FormViewModel::class.java)
                apiResponse.postValue(response)
            }
            }
        })

        apiClient.sendPost(true, "leads/leaddetail", apiRequest)

        return apiResponse

    }

    /**
     * Posts a success flag rather than data: true only for status "ok", false for anything else,
     * so an observer gets a value on every response.
     */
    fun deleteLeads(apiRequest: LinkedHashMap<String, String>,apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean>
    {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Boolean results always pass status == "ok" and always hand the message to toast,
                // even when the message is empty.
                apiResponse.postValue(serviceResponse.status=="ok")
                context.toast(serviceResponse.message)
            }
        })

        apiClient.sendPost(true, "leads/deleteleads", apiRequest)

        return apiResponse

    }

    /**
     * Same success-flag pattern and unconditional toast as deleteLeads, sent to
     * leads/removeLeadsImages.
     */
    fun removeLeadsImages(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.status=="ok")
                context.toast(serviceResponse.message)
            }
        })

        apiClient.sendPost(true, "leads/removeLeadsImages", apiRequest)
        return apiResponse
    }

    /**
     * Gson first fills the whole LeadDropDownResponse, then branchList and statusLead are replaced
     * by hand-built lists, so whatever Gson put in those two fields is discarded.
     */
    fun getLeadDropdown(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<LeadDropDownResponse>) : MutableLiveData<LeadDropDownResponse>
    {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse)
            {
                if (serviceResponse.status == "ok") {
                    val gson = GsonBuilder().create()
                    val response =
                        gson.fromJson(serviceResponse.data as String, LeadDropDownResponse::class.java)
                    // The branch and status lists are rebuilt from the raw JSON.
                    val json = JSONObject(serviceResponse.data as String)
                    // Both lists start empty and stay empty when their key is missing or its array
                    // has no entries, so the posted response always carries non-null lists.
                    val branchList = ArrayList<FilterOption>()
                    val statusLeadList = ArrayList<FilterOption>()


                    if (json.has("branchList")) {

                        val array = json.getJSONArray("branchList")
                        if (array.length() > 0) {
                            for (i in 0 until array.length()) {
                                // A fresh child list is made for each branch; a branch without a
                                // "child" key, or with an empty one, keeps an empty list.
                                val child = ArrayList<FilterOption>()

                                if (array.getJSONObject(i).has("child")) {

                                    if (array.getJSONObject(i).getJSONArray("child").length() > 0) {
                                        for (j in 0 until array.getJSONObject(i).getJSONArray("child").length()) {
                                            // Each child object is mapped by Gson straight onto
                                            // FilterOption, unlike its parent, which is assembled
                                            // from "id" and "text" alone.
                                            val item = GsonBuilder().create().fromJson(array.getJSONObject(i).getJSONArray("child").getJSONObject(j).toString(), FilterOption::class.java)
                                            child.add(item)
                                        }
                                    }

                                }

                                // Example: {"id":5,"text":"North","child":[two objects]} becomes
                                // FilterOption(5, "", "North", false, 0, child) with two entries
                                // in child. A branch missing "id" or "text" makes getInt or
                                // getString throw JSONException, and postValue is never reached
                                // for that response.
                                branchList.add(FilterOption(array.getJSONObject(i).getInt("id"),"",array.getJSONObject(i)
                                    .getString("text"),false,0,child))
                            }
                        }
                    }

                    if (json.has("status_lead")) {

                        val array = json.getJSONArray("status_lead")
                        if (array.length() > 0) {
                            for (i in 0 until array.length()) {
                                val child = ArrayList<FilterOption>()
                                // The first FilterOption argument is the row position i, not a
                                // server value; the server's "id" string is the option's value.
                                // For three statuses the positions are 0, 1 and 2.
                                statusLeadList.add(FilterOption(i,array.getJSONObject(i).getString("id"),array.getJSONObject(i)
                                    .getString("name"),false,0,child))
                            }
                        }
                    }

                    // The assignments run only after both loops finish, and they run even when the
                    // lists are empty.
                    response.branchList = branchList
                    response.statusLead = statusLeadList
                    apiResponse.postValue(response)
                }
            }
        })

        apiClient.sendTypedRequest(true, "leads/leadsdropdown", request)

        return apiResponse
    }

    /**
     * The upload goes through uploadImages with parms and request. The result is a success flag,
     * and unlike deleteLeads the message is toasted only when it is non-empty.
     */
    fun addLead(request: LinkedHashMap<String, String>,parms: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {

        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.status == "ok")

                if (serviceResponse.message.isNotEmpty()) {
                    context.toast(serviceResponse.message)
                }
            }
        })
        apiClient.uploadImages(true, "leads/add", parms,request)
        return apiResponse
    }

    /**
     * Unlike the other fetchers, a non-ok status still posts a value, an empty
     * SolarEnquiryFilterListResponse, so observers are notified on failure too.
     */
    fun getSolarQuoteDropdown(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<SolarEnquiryFilterListResponse>,progress: Boolean): MutableLiveData<SolarEnquiryFilterListResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) { if (serviceResponse.status == "ok")
            {

                val response = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.body), SolarEnquiryFilterListResponse::class.java)
                val leadStatusList = ArrayList<FilterOption>()
                val coWorkers = ArrayList<FilterOption>()
                // body is serialized again so that org.json can walk the same data Gson has just
                // mapped.
                val json = JSONObject(GsonBuilder().create().toJson(serviceResponse.body))

                if (json.has("lead_status_list")) {
                    val array = json.getJSONArray("lead_status_list")
                    val size = array.length()
                    if (size > 0) {
                        for (i in 0 until size) {
                            val child = ArrayList<FilterOption>()
                            // Same layout as status_lead in getLeadDropdown: position i comes
                            // first and the server "id" string is the value.
                            leadStatusList.add(FilterOption(i,array.getJSONObject(i).getString("id"),array.getJSONObject(i).getString("name"),false,0,child))
                        }
                    }
                }

                if (json.has("co_workers")) {
                    val array = json.getJSONArray("co_workers")
                    val size = array.length()
                    if (size > 0) {
                        for (i in 0 until array.length()) {
                            // Uses the three-argument FilterOption constructor with customer_id as
                            // the first value; {"customer_id":12,"name":"Crew A"} gives
                            // FilterOption(12, "", "Crew A"). A missing customer_id or name throws
                            // JSONException before posting.
                            coWorkers.add(FilterOption(array.getJSONObject(i).getInt("customer_id"),"",array.getJSONObject(i).getString("name")))
                        }
                    }
                }

                // These lists replace whatever Gson mapped for the two fields and are empty when
                // the keys are absent.
                response.coWorkers = coWorkers
                response.leadStatusList = leadStatusList
                apiResponse.postValue(response)
            }
            else {
                apiResponse.postValue(SolarEnquiryFilterListResponse())
            }
            }
        })

        apiClient.sendPost(progress, "Users/solarQuoteDropDown", request)
        return apiResponse
    }

    /**
     * Same success flag and unconditional toast as deleteLeads, sent to
     * installers/changeInstallerProjectStatus.
     */
    fun changeInstallerProjectStatus(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.status == "ok")
                context.toast(serviceResponse.message)
            }
        })
        apiClient.sendPost(true, "installers/changeInstallerProjectStatus", apiRequest)
        return apiResponse
    }

    /**
     * Same success-flag pattern as deleteLeads, sent to Projects/deleteprojects.
     */
    fun deleteProjects(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.status == "ok")
                context.toast(serviceResponse.message)
            }
        })
        apiClient.sendPost(true, "Projects/deleteprojects", apiRequest)
        return apiResponse
    }

    /**
     * Same shape as getAllLeads: data is parsed as a JSON string, nothing is posted on failure,
     * and progress is passed through.
     */
    fun getInstallerProjectLead(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<InstallerProjectLead>, progress: Boolean): MutableLiveData<InstallerProjectLead>
    {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.status == "ok")
                {
                    val gson = GsonBuilder().create()
                    val response = gson.fromJson(serviceResponse.data as String, InstallerProjectLead::class.java)
                    apiResponse.postValue(response)
                }
            }
        })

        apiClient.sendTypedRequest(progress, "installers/getInstallerProjectLead", apiRequest)

        return apiResponse

    }

    /**
     * The toast check sits outside the status branch, so a failed fetch still shows a non-empty
     * server message while the LiveData keeps its old value.
     */
    fun getLeadProposalData(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<LeadToProposalResponse>): MutableLiveData<LeadToProposalResponse>
    {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) { if (serviceResponse.status == "ok")
            {
                val response = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.body), LeadToProposalResponse::class.java)
                apiResponse.postValue(response)
            }
                if (serviceResponse.message.isNotEmpty()) {
                    context.toast(serviceResponse.message)
                }
            }
        })

        apiClient.sendPost(true, "leads-proposal-data", apiRequest)

        return apiResponse

    }

    /**
     * Posts a success flag and toasts only a non-empty message, the same as addLead.
     */
    fun saveLeadProposal(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.status == "ok")
                if (serviceResponse.message.isNotEmpty()) {
                    context.toast(serviceResponse.message)
                }

            }
        })
        apiClient.sendPost(true, "leads-proposal-save", apiRequest)
        return apiResponse
    }

    /**
     * Parses data as a JSON string into ModuleOrInverterModel; unlike getAllLeads, the progress
     * flag is fixed to true here.
     */
    fun getLeadModuleMake(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ModuleOrInverterModel>): MutableLiveData<ModuleOrInverterModel>
    {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) { if (serviceResponse.status == "ok")
            {
                val gson = GsonBuilder().create()
                val responseData = gson.fromJson(serviceResponse.data as String, ModuleOrInverterModel::class.java)

                apiResponse.postValue(responseData)
            }
            }
        })

        apiClient.sendTypedRequest(true, "leads-get-module-make", apiRequest)

        return apiResponse

    }

    /**
     * Posts the raw ResponseBody without parsing, so the observer receives the undecoded download;
     * a non-ok status posts nothing.
     */
    fun downloadLeadProposal(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody>
    {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(object : ResponseCallback {
            override fun onResponse(serviceResponse: ServiceResponse) { if (serviceResponse.status == "ok")
            {
                apiResponse.postValue(serviceResponse.data as ResponseBody)
            } }
        })

        apiClient.sendDownload(true, "download-lead-proposal", apiRequest)

        return apiResponse

    }

}
