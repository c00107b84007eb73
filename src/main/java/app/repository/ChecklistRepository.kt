/*
 * Wraps the server endpoints used for checklists, installations and barcodes. Each request method
 * builds a new ApiClient, registers one of the nested ResponseCallback classes as its listener,
 * sends the request and at once returns the MutableLiveData the caller passed in. The value
 * arrives later, when the callback posts it. Callbacks compare the response status with "ok",
 * convert the result with Gson into a model, list or Boolean, and many pass the server message to
 * ToastHelper using this repository's context. Calls share no state apart from that context,
 * because every request owns its own client and callback.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.util.Locale
import app.model.BarcodeList
import app.model.CheckInspectionModel
import app.model.AssignedChecklist
import app.model.SerialNumberItem
import app.model.ServiceResponse
import app.attachments.FilterOption
import app.model2.DocumentationModules
import app.model2.ExecutionInstallationListAndSettingResponse
import com.google.gson.GsonBuilder
import app.util.ToastHelper
import app.network.ApiClient
import app.network.ResponseCallback

/**
 * The context is handed to every ApiClient this class creates and is read by the callbacks through
 * their repository reference to show toasts.
 */
class ChecklistRepository (val context: Context) {

    /**
     * Posts true only when the status is "ok" in any letter case, so "OK" also counts as success.
     * A non-empty message is shown on success and on failure alike.
     */
    class AssignChecklistCallback(
        private val apiResponse: MutableLiveData<Boolean>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            val resStatus = serviceResponse.status.lowercase(Locale.getDefault())
            apiResponse.postValue(resStatus == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                ToastHelper.show(repository.context, serviceResponse.message)
            }
        }
    }

    /**
     * The returned LiveData is the same object passed in and holds no new value yet. Callers must
     * observe it, because postValue delivers the result on the main thread some time after this
     * method returns.
     */
    fun assignChecklist(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(AssignChecklistCallback(apiResponse, this))
        apiClient.sendPost(true, "Execution/assignchecklist", apiRequest)
        return apiResponse
    }

    /**
     * Posts only on success, so on failure observers receive no value at all. The message is
     * passed to ToastHelper without the emptiness check the other callbacks use. The status
     * comparison here is case-sensitive.
     */
    class DeleteExecutionImageCallback(
        private val apiResponse: MutableLiveData<Boolean>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                // Inside this branch the comparison is already known to hold, so the posted value
                // is always true.
                apiResponse.postValue(serviceResponse.status == "ok")
            } else {
                ToastHelper.show(repository.context, serviceResponse.message)
            }
        }
    }

    fun deleteExecutionImage(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(DeleteExecutionImageCallback(apiResponse, this))
        apiClient.sendPost(true, "projects/deleteexecutionimage", apiRequest)
        return apiResponse
    }

    /**
     * Unlike AssignChecklistCallback, the status is not lowercased, so "OK" posts false. A
     * non-empty message is shown whatever the outcome.
     */
    class DeleteChecklistCallback(
        private val apiResponse: MutableLiveData<Boolean>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.postValue(serviceResponse.status == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                ToastHelper.show(repository.context, serviceResponse.message)
            }
        }
    }

    fun deleteChecklist(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(DeleteChecklistCallback(apiResponse, this))
        apiClient.sendPost(true, "Execution/deletechecklist", apiRequest)
        return apiResponse
    }

    /**
     * The anonymous subclass keeps the generic type ArrayList<AssignedChecklist> at runtime, so
     * Gson can build typed elements instead of generic maps.
     */
    class AssignedChecklistListToken : TypeToken<ArrayList<AssignedChecklist>>()
    class AssignedChecklistListCallback(
        private val apiResponse: MutableLiveData<ArrayList<AssignedChecklist>>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val myJson = GsonBuilder().setLenient().create()
                val msgType = AssignedChecklistListToken().type
                // Serialize the result back to JSON and parse it into the typed list
                val nodes = myJson.toJson(serviceResponse.result, msgType)
                // fromJson returns the type described by the token, so the cast matches as long as
                // the token and the list type agree.
                val modelList = myJson.fromJson(nodes, msgType) as ArrayList<AssignedChecklist>
                apiResponse.postValue(modelList)
            } else {
                // A failed response posts an empty list only when it carries a message. With a
                // null or empty message nothing is posted and observers keep their previous value.
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(repository.context, serviceResponse.message)
                    apiResponse.postValue(arrayListOf())
                }
            }
        }
    }

    fun listAssignedChecklists(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<AssignedChecklist>>): MutableLiveData<ArrayList<AssignedChecklist>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(AssignedChecklistListCallback(apiResponse, this))
        apiClient.sendPost(true, "Execution/assignedchecklist", apiRequest)
        return apiResponse
    }

    /**
     * Carries the same generic type as AssignedChecklistListToken. The callback below differs from
     * the list callback only in posting nothing at all on failure.
     */
    class AssignedChecklistToken : TypeToken<ArrayList<AssignedChecklist>>()
    class AssignedChecklistCallback(
        private val apiResponse: MutableLiveData<ArrayList<AssignedChecklist>>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val myJson = GsonBuilder().setLenient().create()
                val msgType = AssignedChecklistToken().type
                val nodes = myJson.toJson(serviceResponse.result, msgType)
                val modelList = myJson.fromJson(nodes, msgType) as ArrayList<AssignedChecklist>
                apiResponse.postValue(modelList)
            } else {
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(repository.context, serviceResponse.message)
                }
            }
        }
    }
    fun getAssignedChecklist(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<AssignedChecklist>>):MutableLiveData<ArrayList<AssignedChecklist>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(AssignedChecklistCallback(apiResponse,this))
        apiClient.sendPost(true, "Execution/getassignedchecklist", apiRequest)
        return apiResponse
    }

    /**
     * Parses the raw responseBody text instead of the result field. A non-ok status, compared
     * case-insensitively, posts nothing and shows no toast.
     */
    class InstallationCallback(private val apiResponse: MutableLiveData<DocumentationModules>): ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            if(serviceResponse.status.lowercase(Locale.getDefault()) == "ok"){
                val myJson = GsonBuilder().create()
                val res = myJson.fromJson(serviceResponse.responseBody as String, DocumentationModules::class.java )
                apiResponse.postValue(res)
            }
        }
    }
    fun getInstallation(apiRequest: LinkedHashMap<String,String>, apiResponse: MutableLiveData<DocumentationModules>): MutableLiveData<DocumentationModules> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(InstallationCallback(apiResponse))
        // The same endpoint is also called by getInstallationInfo, which uses sendPost and reports
        // only a Boolean. This method uses sendJsonRequest and posts the parsed
        // DocumentationModules.
        apiClient.sendJsonRequest(true, "installations/getinstallastion", apiRequest)
        return apiResponse
    }

    class ExecutionSettingsCallback( private val apiResponse: MutableLiveData<ExecutionInstallationListAndSettingResponse>): ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            if(serviceResponse.status.lowercase(Locale.getDefault()) == "ok"){
                // The untyped result is serialized to JSON and read back into the model. The same
                // JSON text is built again on the next line, so org.json can reach the
                // installerlist node directly.
                val resModel = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result),ExecutionInstallationListAndSettingResponse::class.java)
                val jsonObject = JSONObject(GsonBuilder().create().toJson(serviceResponse.result).toString())
                // The installer list is kept as its raw JSON text
                when {
                    // This single-branch when acts as an if. When the key is absent, the model
                    // keeps whatever Gson assigned. getJSONObject throws JSONException if
                    // installerlist is present but is not a JSON object, for example an array.
                    jsonObject.has("installerlist")->{
                        val finalValue = jsonObject.getJSONObject("installerlist").toString()
                        resModel.setInstallerList(finalValue)
                    }
                }

                // The model is posted only after the installer list has been replaced, so
                // observers never see the value Gson set for that field.
                apiResponse.postValue(resModel)
            }
        }
    }
    fun getExecutionSettings(apiRequest: LinkedHashMap<String,String>, apiResponse: MutableLiveData<ExecutionInstallationListAndSettingResponse>): MutableLiveData<ExecutionInstallationListAndSettingResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(ExecutionSettingsCallback(apiResponse))
        apiClient.sendPost(true, "Execution/executionsetting", apiRequest)
        return apiResponse
    }

    /**
     * Captures ArrayList<FilterOption> so the round trip below yields FilterOption elements.
     */
    class SpinnerOptionListToken : TypeToken<ArrayList<FilterOption>>()
    class SpinnerOptionListCallback(
        private val apiResponse: MutableLiveData<ArrayList<FilterOption>>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        /**
         * A case-sensitive "ok" posts the parsed options. Any other status posts nothing and shows
         * the message only if it is non-empty.
         */
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val myJson = GsonBuilder().setLenient().create()
                val msgType = SpinnerOptionListToken().type
                val nodes = myJson.toJson(serviceResponse.result, msgType)
                val optionList = myJson.fromJson(nodes,msgType) as ArrayList<FilterOption>
                apiResponse.postValue(optionList)
            } else {
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(repository.context, serviceResponse.message)
                }
            }
        }
    }
    fun getSpinnerOptionList(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<FilterOption>>): MutableLiveData<ArrayList<FilterOption>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(SpinnerOptionListCallback(apiResponse,this))
        // The options are fetched from the execution template master data endpoint.
        apiClient.sendPost(true, "Execution/executionTemplateMasterData", apiRequest)
        return apiResponse
    }

    /**
     * Converts the result by serializing it and parsing it as CheckInspectionModel. A non-ok
     * status is ignored silently, with no value posted and no toast.
     */
    class InspectionStatusCallback(private val apiResponse: MutableLiveData<CheckInspectionModel>): ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            if(serviceResponse.status.lowercase(Locale.getDefault()) == "ok"){
                val resModel = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result),CheckInspectionModel::class.java)
                apiResponse.postValue(resModel)
            }
        }
    }
    fun checkInspected(apiRequest: LinkedHashMap<String,String>, apiResponse: MutableLiveData<CheckInspectionModel>): MutableLiveData<CheckInspectionModel> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(InspectionStatusCallback(apiResponse))
        // This call and getSerialNumberList are the only requests that pass false as the first
        // argument. What that flag changes lies inside ApiClient.
        apiClient.sendPost(false, "Barcode/checkInspected", apiRequest)
        return apiResponse
    }

    /**
     * Returns a separate repository on the same context. Because this class keeps no other state,
     * the copy behaves exactly like the original.
     */
    fun newInstance(): ChecklistRepository {
        return ChecklistRepository(context)
    }

    class BarcodeListCallback(private val apiResponse: MutableLiveData<BarcodeList>): ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            if(serviceResponse.status == "ok"){
                // The model is read from the "result" object of the raw response
                val jsonObject = JSONObject(serviceResponse.responseBody as String)
                // getJSONObject throws JSONException when "result" is missing or is not an object,
                // for example null or an array. In that case nothing is posted.
                val model = GsonBuilder().create().fromJson(jsonObject.getJSONObject("result").toString(), BarcodeList::class.java)
                apiResponse.postValue(model)
            }
        }
    }
    fun getBarcodeList(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<BarcodeList>):MutableLiveData<BarcodeList>{
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(BarcodeListCallback(apiResponse))
        // Sent with sendJsonRequest like getInstallation. Both of these callbacks read
        // responseBody rather than the result field.
        apiClient.sendJsonRequest(true, "procurement/barcodelist", apiRequest)
        return apiResponse
    }

    /**
     * Captures ArrayList<SerialNumberItem> for the Gson round trip in SerialNumberListCallback.
     */
    class SerialNumberListToken : TypeToken<ArrayList<SerialNumberItem>>()
    class SerialNumberListCallback(
        private val apiResponse: MutableLiveData<ArrayList<SerialNumberItem>>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        /**
         * Follows the same pattern as SpinnerOptionListCallback: the typed list is posted on a
         * case-sensitive "ok". Otherwise a non-empty message is shown and nothing is posted.
         */
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val myJson = GsonBuilder().setLenient().create()
                val msgType = SerialNumberListToken().type
                val nodes = myJson.toJson(serviceResponse.result, msgType)
                val optionList = myJson.fromJson(nodes,msgType) as ArrayList<SerialNumberItem>
                apiResponse.postValue(optionList)
            } else {
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(repository.context, serviceResponse.message)
                }
            }
        }
    }
    fun getSerialNumberList(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<SerialNumberItem>>): MutableLiveData<ArrayList<SerialNumberItem>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(SerialNumberListCallback(apiResponse,this))
        apiClient.sendPost(false, "procurement/serialnumberlisting", apiRequest)
        return apiResponse
    }

    /**
     * Always posts a Boolean, true only for an exact "ok". The message is shown whenever it is
     * non-empty, on success or failure.
     */
    class AddBarcodeDataCallback(
        private val apiResponse: MutableLiveData<Boolean>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.postValue(serviceResponse.status == "ok")
            if (serviceResponse.message.isNotEmpty()) {
                ToastHelper.show(repository.context, serviceResponse.message)
            }
        }
    }
    /**
     * Both maps go unchanged to uploadImages, which decides how request and parms are placed in
     * the upload. The callback reports only success or failure.
     */
    fun addBarcodeData(request: LinkedHashMap<String, String>, parms: LinkedHashMap<String,String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(AddBarcodeDataCallback(apiResponse, this))
        apiClient.uploadImages(true, "Barcode/addBarcodeData", request, parms)
        return apiResponse
    }

    /**
     * Same handling as AddBarcodeDataCallback: a Boolean is posted for every response, and any
     * non-empty message is shown.
     */
    class AssignDatesCallback(
        private val apiResponse: MutableLiveData<Boolean>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.postValue(serviceResponse.status == "ok")
            if (serviceResponse.message.isNotEmpty()) {
                ToastHelper.show(repository.context, serviceResponse.message)
            }
        }
    }
    fun assignDatesAndStatus(request: LinkedHashMap<String,String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(AssignDatesCallback(apiResponse, this))
        apiClient.sendPost(true, "Execution/assigndatesandstatus", request)
        return apiResponse
    }

    /**
     * Reports only whether the installation request succeeded, comparing the status
     * case-insensitively. The installation data in the body is not parsed here, unlike
     * InstallationCallback.
     */
    class InstallationInfoCallback(
        private val apiResponse: MutableLiveData<Boolean>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            val resStatus = serviceResponse.status.lowercase(Locale.getDefault())
            apiResponse.postValue(resStatus == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                ToastHelper.show(repository.context, serviceResponse.message)
            }
        }
    }
    fun getInstallationInfo(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(InstallationInfoCallback(apiResponse, this))
        apiClient.sendPost(true, "installations/getinstallastion", apiRequest)
        return apiResponse
    }

    /**
     * Posts true on an exact "ok". Otherwise it shows the message and posts nothing, so observers
     * waiting for false never receive a value.
     */
    class UploadImagesCallback(
        private val apiResponse: MutableLiveData<Boolean>,
        private val repository: ChecklistRepository
    ) : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                apiResponse.postValue(serviceResponse.status == "ok")
            } else {
                ToastHelper.show(repository.context, serviceResponse.message)
            }
        }
    }
    /**
     * filePath and the fixed name "checklistimage" are passed to uploadFile together with
     * apiRequest. The outcome reaches the caller only through UploadImagesCallback.
     */
    fun uploadChecklistImages(apiRequest: LinkedHashMap<String, String>, filePath: String, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(UploadImagesCallback(apiResponse, this))
        apiClient.uploadFile(
            true, "Execution/assignTaskUploadImages", filePath, "checklistimage", apiRequest
        )
        return apiResponse
    }
}
