/*
 * Wraps the project-related server endpoints for the UI layer. Each network method builds a fresh
 * ApiClient, attaches a one-off ResponseCallback, then sends a POST, typed request or file upload
 * to one fixed endpoint path. The caller passes in a MutableLiveData, which is returned at once,
 * before any reply arrives; the callback later fills it with a decoded model, a success flag or a
 * message. Replies are decoded with Gson, either from serviceResponse.result (sendPost and upload
 * callers) or from the raw JSON string in serviceResponse.data (sendTypedRequest callers).
 * buildProjectMenu is the exception: it works offline from the project item and the stored login
 * data.
 */
package app.repository

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.attachments.CommonListItem
import app.attachments.FilterItem
import app.attachments.FilterOption
import app.attachments.MenuItem2
import app.model.DrawingState
import app.model.Project
import app.model.ProjectDetailItem
import app.model.ProjectItem
import app.model.ProjectSearchItem
import app.model.ScheduledVisitModel
import app.model.ServiceResponse
import app.model2.ApplicationPaymentHistoryResponse
import app.model2.DocumentReceivedResponse
import app.model2.DocumentUploadResponse
import app.model2.ExternalProjectListResponse
import app.model2.LoginResponse
import app.model2.ProjectAssumptionResponse
import app.model2.ProjectDetailResponse2
import app.model2.ProjectEstimationModel
import app.model2.ProjectListByConsumerNumberResponse
import app.model2.ProjectListResponse
import app.network.ApiClient
import app.network.ResponseCallback
import app.util.ToastHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.greensolar.app.R
import io.paperdb.Paper
import org.json.JSONArray
import org.json.JSONObject

class ProjectApi2(context: Context) {

    /**
     * The Context is handed to every ApiClient and every toast made here, and copy() passes it to
     * the new instance.
     */
    val context = context
    private val consumerData = MutableLiveData<Any>()

    /**
     * Posts a ProjectListResponse that pairs the reply's pageCount with result decoded as a list
     * of ProjectItem. isProgress1 is forwarded as sendPost's first argument. Nothing is posted
     * unless status is exactly "ok", so observers keep their previous value on failure.
     */
    fun fetchProjectList(request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ProjectListResponse>, isProgress1: Boolean): MutableLiveData<ProjectListResponse> {

        ApiClient(context).apply {

            // The listener is attached inside apply, before sendPost is called on the same client,
            // so it is already registered when the request goes out.
            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            val mapper =
                                GsonBuilder().setLenient().create()
                            val listType =
                                object : TypeToken<ArrayList<ProjectItem>>() {
                                }.type
                            // Serializing result with the list type and parsing it back turns the
                            // generic form that result holds into typed ProjectItem objects. The
                            // lenient Gson also tolerates slightly malformed JSON while parsing.
                            val json = mapper.toJson(serviceResponse.result, listType)
                            projectListResponse.postValue(ProjectListResponse(
                                serviceResponse.pageCount,
                                mapper.fromJson(json, listType)
                            ))
                        }
                    }
                })
        }.sendPost(isProgress1, "projects/getprojectlist", request)


        return projectListResponse
    }

    /**
     * Sent through sendTypedRequest, so the reply is read from serviceResponse.data and parsed
     * straight into ProjectListResponse; the page count comes from that payload, not from
     * serviceResponse.pageCount.
     */
    fun fetchInstallerProjects(request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ProjectListResponse>, isProgress1: Boolean): MutableLiveData<ProjectListResponse> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            // The cast requires data to be a String whenever status is "ok"; any
                            // other type throws inside the callback and nothing is posted.
                            projectListResponse.postValue(GsonBuilder().create().fromJson((serviceResponse.data as String), ProjectListResponse::class.java))
                        }
                    }
                })
        }.sendTypedRequest(isProgress1, "installers/getInstallerProject", request)


        return projectListResponse
    }

    /**
     * Always shows progress. An "ok" result is round-tripped through Gson into
     * ProjectEstimationModel; on any other status nothing is posted and no message is shown.
     */
    fun fetchProjectEstimation(request: LinkedHashMap<String, String>, projectEstimationStatus: MutableLiveData<ProjectEstimationModel>): MutableLiveData<ProjectEstimationModel> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            projectEstimationStatus.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), ProjectEstimationModel::class.java))
                        }
                    }
                })
        }.sendPost(true, "projects/getProjectEstimationById", request)

        return projectEstimationStatus
    }

    /**
     * The typed reply's data string is parsed directly into DocumentReceivedResponse. A non-"ok"
     * status leaves the LiveData untouched and shows no toast.
     */
    fun fetchReceivedDocuments(request: LinkedHashMap<String, String>, documentResponse: MutableLiveData<DocumentReceivedResponse>): MutableLiveData<DocumentReceivedResponse> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            val mapper =
                                GsonBuilder().create()
                            documentResponse.postValue(mapper.fromJson((serviceResponse.data as String), DocumentReceivedResponse::class.java))
                        }
                    }
                })
        }.sendTypedRequest(true, "Projects/receiveddocuments", request)

        return documentResponse
    }

    /**
     * Posts true only for status "ok" and false otherwise, then always shows the server message.
     * Because of the "" + prefix, a null message becomes the text "null" instead of failing.
     */
    fun downloadAllDocuments(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        apiResponse.postValue(serviceResponse.status == "ok")
                        ToastHelper.show(context, "" + serviceResponse.message)
                    }
                })
        }.sendTypedRequest(true, "Projects/downloadalldocuments", apiRequest)

        return apiResponse
    }

    /**
     * Reads the workorder upload-document listing from result and round-trips it into
     * DocumentUploadResponse. Failures post nothing.
     */
    fun fetchUploadDocuments(request: LinkedHashMap<String, String>, documentResponse: MutableLiveData<DocumentUploadResponse>): MutableLiveData<DocumentUploadResponse> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            val mapper =
                                GsonBuilder().create()
                            documentResponse.postValue(mapper.fromJson(mapper.toJson(serviceResponse.result), DocumentUploadResponse::class.java))
                        }
                    }
                })
        }.sendPost(true, "workorders/getuploaddocuments", request)

        return documentResponse
    }

    /**
     * On "ok", only the server's message string is posted, not the result, so observers get a
     * confirmation text. Other statuses post nothing.
     */
    fun sendProjectReportToCustomer(request: LinkedHashMap<String, String>, reportToCustomer: MutableLiveData<String>): MutableLiveData<String> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            reportToCustomer.postValue(serviceResponse.message)
                        }
                    }
                })
        }.sendPost(true, "projects/sendProjectReportToCustomer", request)

        return reportToCustomer
    }

    /**
     * request must contain a "keyword" entry, or the !! throws before anything is sent. The
     * progress indicator is shown only when that keyword is empty. For example, keyword "" shows
     * progress while keyword "sol" searches quietly.
     */
    fun fetchLatestCustomerProjects(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<ProjectSearchItem>>): MutableLiveData<ArrayList<ProjectSearchItem>> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            val mapper = GsonBuilder().setLenient().create()
                            val type = object : TypeToken<ArrayList<ProjectSearchItem>>() {
                            }.type
                            apiResponse.postValue(
                                mapper.fromJson(mapper.toJson(serviceResponse.result, type), type))
                        } else {
                            apiResponse.postValue(ArrayList())
                        }
                    }
                })
        }.sendPost(request.get("keyword")!!.isEmpty(), "projects/getLatestCustomerProjects", request)

        return apiResponse
    }

    /**
     * Status is compared case-insensitively here, so "OK" and "Ok" also count as success. The
     * message is toasted only when it is non-null and non-empty.
     */
    fun assignBusinessDeveloper(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        apiResponse.postValue(
                            serviceResponse.status.lowercase() == "ok")
                        if (!serviceResponse.message.isNullOrEmpty()) {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.sendPost(true, "projects/projectAssignBd", apiRequest)

        return apiResponse
    }

    /**
     * Posts the outcome for the schedule status change and always toasts the message, whatever the
     * status.
     */
    fun changeScheduleStatus(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        apiResponse.postValue(serviceResponse.status == "ok")
                        ToastHelper.show(context, "" + serviceResponse.message)
                    }
                })
        }.sendPost(true, "projects/schedulestatuschange", request)

        return apiResponse
    }

    /**
     * data is turned into text with toString() rather than cast, so it does not throw for a
     * non-String value, although the text must still be valid DrawingState JSON.
     */
    fun fetchDrawingPhoto(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<DrawingState>): MutableLiveData<DrawingState> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            apiResponse.postValue(GsonBuilder().create().fromJson(serviceResponse.data.toString(), DrawingState::class.java))
                        }
                    }
                })
        }.sendTypedRequest(true, "drawings/getdrawingphoto", request)

        return apiResponse
    }

    /**
     * Posts true or false for the deletion and always passes the message to ToastHelper, even on
     * success.
     */
    fun deleteDrawingPhoto(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        apiResponse.postValue(serviceResponse.status == "ok")
                        ToastHelper.show(context, serviceResponse.message)
                    }
                })
        }.sendPost(true, "drawings/deletedrawingphoto", apiRequest)

        return apiResponse
    }

    /**
     * Uploads the file at filePath under the multipart field name "photo", along with the
     * apiRequest fields. Only success posts a value, always true; on failure the message is
     * toasted and the LiveData stays unchanged.
     */
    fun savePhoto(apiRequest: LinkedHashMap<String, String>, filePath: String, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            apiResponse.postValue(serviceResponse.status == "ok")
                        } else
                            ToastHelper.show(context, serviceResponse.message)
                    }
                })
        }.uploadFile(true, "drawings/savedrawingphoto", filePath, "photo", apiRequest)

        return apiResponse
    }

    /**
     * Loads one category's dashboard detail. isProgress controls the loading indicator. Status is
     * matched case-insensitively, and any non-empty message is toasted whether or not the call
     * succeeded.
     */
    fun fetchCategoryDashboard(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ProjectDetailResponse2>, isProgress: Boolean): MutableLiveData<ProjectDetailResponse2> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status.lowercase() == "ok") {
                            apiResponse.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), ProjectDetailResponse2::class.java))
                        }
                        if (!serviceResponse.message.isNullOrEmpty()) {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.sendPost(isProgress, "ProjectDashboard/categorywiseprojectdashboarddetails", request)


        return apiResponse
    }

    /**
     * Decodes result into a single ProjectItem for basic customers. It shows the message on both
     * success and failure whenever the message is non-empty.
     */
    fun fetchBasicCustomerProjectDetail(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ProjectItem>, isProgress: Boolean): MutableLiveData<ProjectItem> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status.lowercase() == "ok") {
                            apiResponse.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), ProjectItem::class.java))
                        }
                        if (!serviceResponse.message.isNullOrEmpty()) {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.sendPost(isProgress, "projects/getprojectdetailforbasiccustomer", request)

        return apiResponse
    }

    /**
     * Decodes result as a list of CommonListItem rows for the project information screen. A
     * non-"ok" reply posts nothing and shows nothing.
     */
    fun fetchProjectInformation(request: LinkedHashMap<String, String>, projectInfoResponse: MutableLiveData<ArrayList<CommonListItem>>): MutableLiveData<ArrayList<CommonListItem>> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            val mapper =
                                GsonBuilder().setLenient().create()
                            val listType =
                                object : TypeToken<ArrayList<CommonListItem>>() {
                                }.type
                            projectInfoResponse.postValue(mapper.fromJson(mapper.toJson(serviceResponse.result, listType), listType))
                        }
                    }
                })
        }.sendPost(true, "Projects/projectInformation", request)

        return projectInfoResponse
    }

    /**
     * Builds the project filter form. Every entry is parsed by Gson except the "branch_id" entry,
     * which is assembled by hand. A failure posts an empty list, and any non-empty message is
     * toasted afterwards in both cases.
     */
    fun fetchFilterSettings(request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ArrayList<FilterItem>>): MutableLiveData<ArrayList<FilterItem>> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status.lowercase() == "ok") {
                            // result is serialized and reparsed with org.json so each entry's
                            // "key" can be inspected before picking a decoder. JSONArray throws if
                            // result is not serialized as an array.
                            val mapper = Gson().toJson(serviceResponse.result)
                            val jArray = JSONArray(mapper)
                            var tempList = ArrayList<FilterItem>()
                            for (i in 0..<jArray.length()) {
                                val jsonObject = jArray[i] as JSONObject
                                var filterItem = FilterItem()
                                // For branch_id, each option's "id" and "text" map to
                                // FilterOption(id, "", text, false, 0), so all branch options
                                // start unselected. For example, {"id":4,"text":"North"} becomes
                                // FilterOption(4, "", "North", false, 0).
                                if (jsonObject.getString("key") == "branch_id") {
                                    val jsonopration = jsonObject.getJSONArray("option")
                                    var optionResponse = ArrayList<FilterOption>()
                                    val lengthopration: Int = jsonopration.length()
                                    for (n in 0 until lengthopration) {
                                        var countryId = jsonopration.getJSONObject(n).getInt("id")
                                        var countryName = jsonopration.getJSONObject(n).getString("text")
                                        optionResponse.add(FilterOption(countryId, "", countryName, false, 0))
                                    }
                                    // The branch entry needs "option", "field_type", "key",
                                    // "label_hint" and "label_title". A missing one makes
                                    // getString or getInt throw and aborts the whole list.
                                    filterItem.options = optionResponse
                                    filterItem.fieldType = jsonObject.getInt("field_type")
                                    filterItem.key = jsonObject.getString("key")
                                    filterItem.labelHint = jsonObject.getString("label_hint")
                                    filterItem.labelTitle = jsonObject.getString("label_title")
                                    tempList.add(filterItem)
                                } else {
                                    // Every other entry is decoded by Gson from its own JSON text,
                                    // so its fields follow FilterItem's Gson mapping, not the
                                    // manual assignments above.
                                    tempList.add(GsonBuilder().create().fromJson(jsonObject.toString(), FilterItem::class.java))
                                }
                            }
                            projectListResponse.postValue(tempList)
                        } else {
                            projectListResponse.postValue(ArrayList())
                        }
                        if (!serviceResponse.message.isNullOrEmpty()) {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.sendPost(true, "Filtersettings/projectFilterSetting", request)

        return projectListResponse
    }

    /**
     * Maps the consumer to a project and posts the returned ProjectItem list. Status is compared
     * case-insensitively; a failure posts nothing but still toasts a non-empty message.
     */
    fun fetchProjectsForCustomer(request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ArrayList<ProjectItem>>): MutableLiveData<ArrayList<ProjectItem>> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status.lowercase() == "ok") {
                            val mapper =
                                GsonBuilder().setLenient().create()
                            val listType = object : TypeToken<ArrayList<ProjectItem>>() {
                            }.type
                            projectListResponse.postValue(mapper.fromJson(mapper.toJson(serviceResponse.result, listType), listType))
                        }
                        if (!serviceResponse.message.isNullOrEmpty()) {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.sendPost(true, "customers/mapconsumerwithProject", request)


        return projectListResponse
    }

    /**
     * Posts the business developer list decoded as Project items, or an empty list on failure, so
     * an observer always receives a value.
     */
    fun fetchBusinessDevelopers(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<Project>>): MutableLiveData<ArrayList<Project>> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status.lowercase() == "ok") {
                            val mapper =
                                GsonBuilder().setLenient().create()
                            val listType = object : TypeToken<ArrayList<Project>>() {

                            }.type
                            apiResponse.postValue(mapper.fromJson(mapper.toJson(serviceResponse.result, listType), listType))
                        } else {
                            apiResponse.postValue(ArrayList())
                        }
                        if (!serviceResponse.message.isNullOrEmpty()) {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.sendPost(true, "customers/buisnessDeveloperList", apiRequest)

        return apiResponse
    }

    /**
     * The list is taken from the "upload_image" array inside result. If that key is absent, or the
     * status is not "ok", nothing is posted.
     */
    fun fetchSummaryDocuments(request: LinkedHashMap<String, String>, documentResponse: MutableLiveData<ArrayList<ProjectDetailItem>>): MutableLiveData<ArrayList<ProjectDetailItem>> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            val mapper =
                                GsonBuilder().setLenient().create()
                            val listType = object : TypeToken<ArrayList<ProjectDetailItem>>() {

                            }.type
                            // The unused listType declared above is needed here, because fromJson
                            // with a Type parses the array text into ProjectDetailItem objects.
                            val mainObject = JSONObject(mapper.toJson(serviceResponse.result))
                            if (mainObject.has("upload_image")) {
                                val jArray = mainObject.getJSONArray("upload_image")
                                documentResponse.postValue(mapper.fromJson<ArrayList<ProjectDetailItem>>((jArray.toString()), listType))
                            }
                        }
                    }
                })
        }.sendPost(true, "SiteSurveys/Summary_Docs", request)

        return documentResponse
    }

    /**
     * Sends request and parms through uploadImages and posts only a success flag. isNotEmpty
     * assumes message is non-null here, unlike the null-tolerant checks elsewhere.
     */
    fun fetchProjectDocuments(request: LinkedHashMap<String, String>, parms: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        apiResponse.postValue(serviceResponse.status == "ok")
                        if (serviceResponse.message.isNotEmpty()) {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.uploadImages(true, "Workorders/Project_Docs", request, parms)

        return apiResponse
    }

    /**
     * The typed reply's data holds a JSON object. Its "result" object becomes
     * ApplicationPaymentHistoryResponse, and its "isPermission" boolean is copied into permission.
     * Both keys must exist or org.json throws.
     */
    fun fetchProjectPayments(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ApplicationPaymentHistoryResponse>): MutableLiveData<ApplicationPaymentHistoryResponse> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            val mainObject = JSONObject(serviceResponse.data.toString())
                            val result = GsonBuilder().create().fromJson(mainObject.getJSONObject("result").toString(), ApplicationPaymentHistoryResponse::class.java)
                            result.permission = mainObject.getBoolean("isPermission")
                            // value is assigned directly instead of posted, so observers see it
                            // before onResponse returns. LiveData allows this only on the main
                            // thread.
                            apiResponse.value = result
                        } else {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.sendTypedRequest(true, "Payutransfer/view_project_payments", request)

        return apiResponse
    }

    /**
     * Fetches the project's assumption data and round-trips result into ProjectAssumptionResponse.
     * Failures post nothing and show nothing.
     */
    fun fetchProjectAssumption(request: LinkedHashMap<String, String>, reportToCustomer: MutableLiveData<ProjectAssumptionResponse>): MutableLiveData<ProjectAssumptionResponse> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            reportToCustomer.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), ProjectAssumptionResponse::class.java))
                        }
                    }
                })
        }.sendPost(true, "projects/getprojectassumption", request)

        return reportToCustomer
    }

    /**
     * Looks up the projects tied to a consumer, matching status case-insensitively. A non-empty
     * message is toasted on both outcomes.
     */
    fun findMyProject(request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ProjectListByConsumerNumberResponse>): MutableLiveData<ProjectListByConsumerNumberResponse> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status.lowercase() == "ok") {
                            projectListResponse.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), ProjectListByConsumerNumberResponse::class.java))
                        }
                        if (!serviceResponse.message.isNullOrEmpty()) {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.sendPost(true, "customers/findmyproject", request)

        return projectListResponse
    }

    /**
     * Fire-and-forget: nothing is returned, so the only feedback is a short Android Toast with the
     * server message. The caller has to refresh any project list itself.
     */
    fun deleteProject(request: LinkedHashMap<String, String>, isProgress: Boolean) {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        Toast.makeText(context, "" + serviceResponse.message, Toast.LENGTH_SHORT).show()
                    }
                })
        }.sendPost(isProgress, "projects/deleteCustomerProject", request)


    }

    /**
     * Returns a new instance that shares only the Context. No LiveData or request state is carried
     * over, since each call supplies its own.
     */
    fun copy(): ProjectApi2 {
        return ProjectApi2(context)
    }

    /**
     * Builds the action menu for one project without any network call. Items 1, 2, 10 and 11
     * always appear; the others depend on the project's integer flags, where only the value 1
     * enables an item and null or any other value hides it. The result is returned in a new
     * LiveData whose value is already set.
     */
    fun buildProjectMenu(mProjectDetails: ProjectItem): MutableLiveData<ArrayList<MenuItem2>> {

        var mMenuList = ArrayList<MenuItem2>()
        // Reads the stored login data, falling back to a blank LoginResponse when none is saved.
        val loginResponse = Paper.book().read("login_data", LoginResponse())!!
        mMenuList!!.add(MenuItem2(1, R.drawable.ic_project_information, "Project Information"))
        mMenuList!!.add(MenuItem2(2, R.drawable.ic_customized_report, "Customized Report"))
        if (mProjectDetails.installerConnected != null && mProjectDetails.installerConnected == 1) {
            mMenuList!!.add(MenuItem2(3, R.drawable.ic_installer_connected, "Installers Connected"))
        }
        if (mProjectDetails.findInstaller != null && mProjectDetails.findInstaller == 1) {
            mMenuList!!.add(MenuItem2(4, R.drawable.ic_find_installer, "Find More Installer"))
        }
        if (mProjectDetails.scheduleVisit != null && mProjectDetails.scheduleVisit == 1) {
            mMenuList!!.add(MenuItem2(5, R.drawable.ic_schedule_visit, "Schedule Visit"))
        }
        if (mProjectDetails.complaint != null && mProjectDetails.complaint == 1) {
            mMenuList.add(MenuItem2(6, R.drawable.ic_complaint, "Complaint"))
        }
        if (mProjectDetails.comment != null && mProjectDetails.comment == 1) {
            mMenuList.add(MenuItem2(7, R.drawable.ic_comments, "Comment"))
        }
        // Apply Online needs both applyOnline == 1 and installerConnected == 1. For example,
        // applyOnline 1 with installerConnected 0 or null leaves item 8 out.
        if (mProjectDetails.applyOnline != null && mProjectDetails.applyOnline == 1) {
            if (mProjectDetails.installerConnected == 1) {
                mMenuList.add(MenuItem2(8, R.drawable.ic_apply_online, "Apply Online"))
            }
        }
        if (mProjectDetails.applicationDetails != null && mProjectDetails.applicationDetails == 1) {
            mMenuList.add(MenuItem2(9, R.drawable.ic_project_information, "Application Details"))
        }
        // Application Documents and Site Survey Photos appear for every project. Item order
        // follows insertion order, so the ids always ascend.
        mMenuList.add(MenuItem2(10, R.drawable.ic_application_documents, "Application Documents"))
        mMenuList.add(MenuItem2(11, R.drawable.ic_site_survey_photos, "Site Survey Photos"))
        if (mProjectDetails.documentReceived != null && mProjectDetails.documentReceived == 1) {
            mMenuList.add(MenuItem2(12, R.drawable.ic_documents_received, "Document Received"))
        }
        if (mProjectDetails.makePayment != null && mProjectDetails.makePayment == 1) {
            mMenuList.add(MenuItem2(13, R.drawable.ic_make_payment, "Make Payment"))
        }

        // Payment Request depends on the logged-in user's showPaymentRequestMenu, not on the project.
        if (loginResponse.showPaymentRequestMenu == 1) {
            mMenuList.add(MenuItem2(14, R.drawable.ic_make_payment, "Payment Request"))
        }

        val apiResponse: MutableLiveData<ArrayList<MenuItem2>> = MutableLiveData()
        apiResponse.value = mMenuList
        return apiResponse
    }

    /**
     * Posts the visits returned after scheduling, with result round-tripped into a
     * ScheduledVisitModel list. The message is always toasted, with "null" shown when it is
     * absent.
     */
    fun fetchScheduledVisits(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<ScheduledVisitModel>>): MutableLiveData<ArrayList<ScheduledVisitModel>> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            val mapper = GsonBuilder().setLenient().create()
                            val listType = object : TypeToken<ArrayList<ScheduledVisitModel?>?>() {

                            }.type
                            val json = mapper.toJson(serviceResponse.result)
                            apiResponse.postValue(mapper.fromJson(json, listType))
                        }
                        ToastHelper.show(context, "" + serviceResponse.message)
                    }
                })
        }.sendPost(true, "projects/schedulevisit", request)

        return apiResponse
    }

    /**
     * Loads the scheduled visit listing. On failure nothing is posted, and the message is toasted
     * only then and only when it is non-empty; a successful call shows no toast.
     */
    fun fetchScheduledVisitList(request: LinkedHashMap<String, String>, scheduledVisitListResponse: MutableLiveData<ArrayList<ScheduledVisitModel>>): MutableLiveData<ArrayList<ScheduledVisitModel>> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            val mapper =
                                GsonBuilder().setLenient().create()
                            val listType =
                                object : TypeToken<ArrayList<ScheduledVisitModel?>?>() {

                                }.type
                            scheduledVisitListResponse.postValue(mapper.fromJson(mapper.toJson(serviceResponse.result), listType))
                        } else if (!serviceResponse.message.isNullOrEmpty()) {
                            ToastHelper.show(context, serviceResponse.message)
                        }
                    }
                })
        }.sendPost(true, "projects/schedulerlisting", request)

        return scheduledVisitListResponse
    }

    /**
     * Same decoding as fetchProjectEstimation, but against the capacity-based estimate endpoint.
     * The request presumably carries the new capacity, and the result replaces the estimate in the
     * caller's LiveData.
     */
    fun fetchEstimationByCapacity(request: LinkedHashMap<String, String>, changeCapacityModel: MutableLiveData<ProjectEstimationModel>): MutableLiveData<ProjectEstimationModel> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            changeCapacityModel.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), ProjectEstimationModel::class.java))
                        }
                    }
                })
        }.sendPost(true, "projects/getestimationbycapacity", request)

        return changeCapacityModel
    }

    /**
     * data is cast to String and parsed into ExternalProjectListResponse. isProgress controls the
     * loading indicator, and a failure posts nothing.
     */
    fun fetchExternalProjects(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ExternalProjectListResponse>, isProgress: Boolean): MutableLiveData<ExternalProjectListResponse> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        if (serviceResponse.status == "ok") {
                            apiResponse.postValue(GsonBuilder().create().fromJson((serviceResponse.data as String), ExternalProjectListResponse::class.java))
                        }
                    }
                })
        }.sendTypedRequest(isProgress, "Execution/externalprojectlist", request)

        return apiResponse
    }

    /**
     * Posts whether the summary document was deleted and always passes the server message to
     * ToastHelper.
     */
    fun deleteSummaryDocument(request: LinkedHashMap<String, String>, deleteResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {

        ApiClient(context).apply {

            setResponseListener(
                object : ResponseCallback {
                    override fun onResponse(serviceResponse: ServiceResponse) {
                        deleteResponse.postValue(serviceResponse.status == "ok")
                        ToastHelper.show(context, serviceResponse.message)
                    }
                })
        }.sendPost(true, "SiteSurveys/Delete_Summary", request)

        return deleteResponse
    }
}
