/*
 * Sends ticket and project-comment requests to the server and delivers each result through a
 * MutableLiveData that the caller supplies. Each public request method creates its own ApiClient,
 * registers a nested ResponseCallback and only then sends the request. It sends either a plain
 * post, a file upload when a file path is given, or a typed request. The method returns the same
 * LiveData at once, and the callback fills it later with postValue. Mutation callbacks post true
 * only for status "ok", while list and model callbacks re-parse the response with Gson and post
 * only on success. Callbacks that show toasts get the repository's context through a reference to
 * the repository.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.ComplainModel
import app.attachments.FilterOption
import app.model.AssigneeItem
import app.model.ChatGroup
import app.model.RemarksModel
import app.model.ServiceResponse
import app.model2.ComplaintsPage
import app.model2.TicketHistoryListResponse
import app.network.ApiClient
import app.network.ResponseCallback
import com.google.gson.reflect.TypeToken
import app.util.ToastHelper
import com.google.gson.GsonBuilder

/**
 * The only state is the context, so calls share nothing. Every request gets a separate ApiClient
 * and listener, which keeps one response from reaching another call's callback.
 */
class TicketRepository(val context: Context) {

    /**
     Send Ticket Complain
     */
    fun generateTicket(request: LinkedHashMap<String, String>, filePath: String,  apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        // A new client per call means the listener set below belongs to this request alone.
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(GenerateTicketCallback(apiResponse,this))
        // An empty path selects a plain post. Otherwise the same request fields are sent with the
        // file at filePath under the field name "file".
        if (filePath.isEmpty()) {
            apiClient.sendPost(true, "Tickets/generateTicket", request)
        } else apiClient.uploadFile(true,"Tickets/generateTicket", filePath,"file",request)
        // The returned LiveData is the argument itself and has no new value yet. Callers must
        // observe it, because the callback fills it asynchronously.
        return apiResponse
    }

    /**
     * Keeps the repository so it can use its context for toasts.
     */
    class GenerateTicketCallback(private val apiResponse: MutableLiveData<Boolean>, private val ticketRepository: TicketRepository) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Only the exact status "ok" yields true, and any other status, including an empty
            // one, posts false. The server message is toasted whenever it is non-empty, on success
            // or failure.
            apiResponse.postValue(serviceResponse.status == "ok")
            if (serviceResponse.message.isNotEmpty()) ToastHelper.show(ticketRepository.context, serviceResponse.message)
        }
    }

    /**
     * Add Commnet/Reply for Ticket Complain
     */
    fun addProjectComment(request : LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(AddProjectCommentCallback(apiResponse, this))
        // The request is always sent as a plain post, since this call takes no file path.
        apiClient.sendPost(true, "projects/addProjectComments", request)
        return apiResponse
    }
    class AddProjectCommentCallback(private val apiResponse: MutableLiveData<Boolean>, private val ticketRepository: TicketRepository):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Same outcome rule as ticket generation: true only for "ok", and a non-empty message
            // is toasted either way.
            apiResponse.postValue(serviceResponse.status == "ok")
            if (serviceResponse.message.isNotEmpty()) ToastHelper.show(ticketRepository.context, serviceResponse.message)
        }
    }

    /**
     *  Replay Ticket Complain
     */
    fun replayTicket(request: LinkedHashMap<String, String>, filePath: String, chatListResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        // This callback gets no repository reference, so no server message is ever toasted for
        // replies.
        apiClient.setResponseListener(ReplayTicketCallback(chatListResponse))
        if(filePath.isEmpty()) apiClient.sendPost(true, "Tickets/replayTicket", request)
        else  apiClient.uploadFile(true, "Tickets/replayTicket", filePath, "file", request)
        return chatListResponse
    }
    class ReplayTicketCallback(private val apiResponse: MutableLiveData<Boolean>):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.postValue(serviceResponse.status == "ok")
        }
    }


    /**
     Closede Ticket
     */
    fun closeTicket(request: LinkedHashMap<String, String>,filePath : String,  apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(CloseTicketCallback(apiResponse,this))
        // The endpoint depends only on whether the request contains the key "verify_pin", not on
        // its value. For example, a map with verify_pin goes to Tickets/closeTicket, and a map
        // without it goes to Tickets/closedTicketSupper. The same choice is made for the upload
        // branch.
        if(filePath.isEmpty()){
            apiClient.sendPost(true,if(request.containsKey("verify_pin")) "Tickets/closeTicket" else "Tickets/closedTicketSupper", request)
        }
        else  apiClient.uploadFile(true,if(request.containsKey("verify_pin")) "Tickets/closeTicket" else "Tickets/closedTicketSupper",  filePath,"file",request)
        return apiResponse
    }
    class CloseTicketCallback(private val apiResponse: MutableLiveData<Boolean>, private val ticketRepository: TicketRepository):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // A false value here covers both a rejected close and any other non-"ok" status. The
            // message toast is the only detail the user sees.
            apiResponse.postValue(serviceResponse.status == "ok")
            if (serviceResponse.message.isNotEmpty()) ToastHelper.show(ticketRepository.context, serviceResponse.message)
        }
    }

    /**
      * Remove Ticket Complain
     */
    fun deleteComplaintTicket(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(DeleteComplaintTicketCallback(apiResponse))
        // Deletion posts only the Boolean outcome and shows no toast.
        apiClient.sendPost(true, "Tickets/deletecomplainticket", request)
        return apiResponse
    }
    class DeleteComplaintTicketCallback(private val apiResponse: MutableLiveData<Boolean>): ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.postValue(serviceResponse.status == "ok")
        }
    }

    /**
     *  Messge List for Ticket Complain
     */
    fun showSendMessages(request: LinkedHashMap<String, String>, chatListResponse: MutableLiveData<ArrayList<ChatGroup>>,dialog: Boolean): MutableLiveData<ArrayList<ChatGroup>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(ChatListCallback(chatListResponse))
        // Unlike the mutation calls, which pass true, this forwards the caller's dialog flag as
        // the first argument to sendPost.
        apiClient.sendPost(dialog, "Projects/ShowSendMessages", request)
        return chatListResponse
    }
    class ChatListCallback(private val apiResponse: MutableLiveData<ArrayList<ChatGroup>>):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // On any status other than "ok" nothing is posted, so observers keep whatever value
            // the LiveData held before.
            if (serviceResponse.status == "ok") {
                val gsonBuilder = GsonBuilder().setLenient().create()
                val modelType = object : TypeToken<ArrayList<ChatGroup>>() {}.type
                // The result is serialized back to JSON and parsed with the ArrayList<ChatGroup>
                // type token. This round trip turns the result, whatever its runtime form, into
                // typed ChatGroup objects. The Gson instance is lenient, so it accepts loosely
                // formed JSON.
                apiResponse.postValue(gsonBuilder.fromJson(gsonBuilder.toJson(serviceResponse.result, modelType), modelType))
            }
        }
    }


    /**
     *  Junior/Coworker List
     */
    fun getCoworkerList(apiRequest : LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<AssigneeItem>>): MutableLiveData<ArrayList<AssigneeItem>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(CoworkerListCallback(apiResponse, this))
        apiClient.sendPost(true, "tickets/servicecoworkerlist", apiRequest)
        return apiResponse
    }
    class CoworkerListCallback(private val apiResponse: MutableLiveData<ArrayList<AssigneeItem>>, private val ticketRepository: TicketRepository):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // A success posts the typed assignee list. A failure posts nothing but toasts a
            // non-empty server message.
            if (serviceResponse.status == "ok") {
                val gsonBuilder = GsonBuilder().setLenient().create()
                val modelType = object : TypeToken<ArrayList<AssigneeItem>>() {}.type
                apiResponse.postValue(gsonBuilder.fromJson(gsonBuilder.toJson(serviceResponse.result, modelType), modelType))
            }else if (serviceResponse.message.isNotEmpty()) ToastHelper.show(ticketRepository.context, serviceResponse.message)
        }
    }

    /**
     * Creates a new repository bound to the same context.
     */
    fun newInstance(): TicketRepository {
        // Nothing besides the context is carried over, because the class holds no other state.
        return TicketRepository(context)
    }

    /**
     * Ticket Complain List
     */
    fun getTicketList(request: LinkedHashMap<String, String>, recentListResponse: MutableLiveData<ComplaintsPage>,dialog: Boolean): MutableLiveData<ComplaintsPage> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(RecentComplainListCallback(recentListResponse))
        // The dialog flag is forwarded unchanged, so callers such as paging code can choose the
        // value per request.
        apiClient.sendPost(dialog, "Tickets/getTicketList", request)
        return recentListResponse
    }
    class RecentComplainListCallback(private val apiResponse: MutableLiveData<ComplaintsPage>):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {

            if (serviceResponse.status == "ok") {
                val gsonBuilder = GsonBuilder().setLenient().create()
                // The type token describes only the list items. The page wrapper is built by hand
                // below from the response counters.
                val modelType = object : TypeToken<ArrayList<ComplainModel>>() {}.type
                // The page is built from the response's totalCount and pageCount plus the parsed
                // list of ComplainModel. A non-"ok" status leaves the LiveData unchanged.
                apiResponse.postValue(ComplaintsPage(serviceResponse.totalCount,serviceResponse.pageCount,gsonBuilder.fromJson(gsonBuilder.toJson(serviceResponse.result, modelType), modelType)))
            }
        }
    }

    /**
     *  Get Subject List/Category List for Ticket generate
     */
    fun getSubjectList(request: LinkedHashMap<String, String>, recentComplainSubjectListResponse: MutableLiveData<ArrayList<FilterOption>>,dialog: Boolean): MutableLiveData<ArrayList<FilterOption>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(SubjectListCallback(recentComplainSubjectListResponse))
        apiClient.sendPost(dialog, "Tickets/getSubjectList", request)
        return recentComplainSubjectListResponse
    }
    class SubjectListCallback(private val apiResponse: MutableLiveData<ArrayList<FilterOption>>):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val gsonBuilder = GsonBuilder().setLenient().create()
                val modelType = object : TypeToken<ArrayList<FilterOption>>() {}.type
                // Same lenient round trip as the chat list, here yielding FilterOption items for
                // the subject or category choices.
                apiResponse.postValue(gsonBuilder.fromJson(gsonBuilder.toJson(serviceResponse.result, modelType), modelType))
            }
        }
    }

    /**
     *  Remarks/Comments List of Ticket Complain
     */
    fun getProjectComments(apiRequest : LinkedHashMap<String, String>, apiResponse: MutableLiveData<RemarksModel>,dialog: Boolean): MutableLiveData<RemarksModel> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(ProjectCommentsCallback(apiResponse))
        // This call uses sendTypedRequest rather than sendPost. The callback therefore reads the
        // response's data field instead of result.
        apiClient.sendTypedRequest(dialog, "projects/getProjectComments" , apiRequest)
        return apiResponse
    }

    class ProjectCommentsCallback(private val apiResponse: MutableLiveData<RemarksModel>):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val mapper = GsonBuilder().create()
                // Expects data to hold the JSON text of a RemarksModel, which is cast to String
                // and parsed with a default, non-lenient Gson.
                apiResponse.postValue(mapper.fromJson(serviceResponse.data as String,RemarksModel::class.java))
            }
        }
    }

    /**
     *  Ticket COmplain Histroy
     */
    fun getTicketHistory(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<TicketHistoryListResponse>,dialog: Boolean): MutableLiveData<TicketHistoryListResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(TicketHistoryCallback(apiResponse))
        apiClient.sendPost(dialog, "Tickets/ticketHistory", request)
        return apiResponse
    }

    class TicketHistoryCallback(private val apiResponse: MutableLiveData<TicketHistoryListResponse>):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                // The whole result is re-serialized without a type token and parsed as one
                // TicketHistoryListResponse object, not a list. Nothing is posted when the status
                // is not "ok".
                apiResponse.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result),TicketHistoryListResponse::class.java))
            }
        }
    }

    /**
     *  Send Message/Commnet to Server
     *  */

    fun sendMessage(request: LinkedHashMap<String, String>, filePath: String, sendMessageResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(SendMessageCallback(sendMessageResponse))
        // A text-only message passes false as the first argument, while the upload branch passes
        // true.
        if(filePath.isEmpty()) apiClient.sendPost(false, "Projects/SendMessage",request)
        else  apiClient.uploadFile(true,"Projects/SendMessage", filePath,"file",request)
        return sendMessageResponse
    }
    class SendMessageCallback(private val apiResponse: MutableLiveData<Boolean>):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Only the Boolean outcome is posted; no message is toasted for sent messages.
            apiResponse.postValue(serviceResponse.status == "ok")
        }
    }

    /**
     * Sen Close Ticket Otp
     */

    fun sendCloseTicketOtp(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        // The repository is passed in so the callback can toast the server's OTP message.
        apiClient.setResponseListener(SendCloseTicketOtpCallback(apiResponse,this))
        apiClient.sendPost(true, "Tickets/sendcloseticketotp", request)
        return apiResponse
    }
    class SendCloseTicketOtpCallback(private val apiResponse: MutableLiveData<Boolean>, private val ticketRepository: TicketRepository):
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // True is posted only for "ok", and a non-empty message is toasted whatever the
            // status.
            apiResponse.postValue(serviceResponse.status == "ok")
            if (serviceResponse.message.isNotEmpty()) ToastHelper.show(ticketRepository.context, serviceResponse.message)
        }
    }


    /**
     *  Assign Ticket Coworker/Junior
     * */
    fun assignTicket(apiRequest : LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(AssignTicketCallback(apiResponse, this))
        apiClient.sendPost(true, "tickets/assignticket", apiRequest)
        return apiResponse
    }
    /**
     * Unlike the other toasting callbacks, this one does not check whether the message is empty.
     */
    class AssignTicketCallback(private val apiResponse: MutableLiveData<Boolean>, private val ticketRepository: TicketRepository): ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            apiResponse.postValue(serviceResponse.status == "ok")
            // The toast is shown on every response, so an empty server message still produces a
            // toast call.
            ToastHelper.show(ticketRepository.context, serviceResponse.message)
        }
    }



}
