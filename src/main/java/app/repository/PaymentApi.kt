/*
 * Wraps payment, milestone, plan and subscription endpoints, one method per call, and every method
 * takes the same path: build a new ApiClient from the stored context, attach a ResponseCallback,
 * send the request map, and return the caller's own MutableLiveData at once, before any reply. The
 * callback reads the ServiceResponse status, often turns result or data into a model with Gson,
 * and publishes it to that LiveData, frequently toasting the server message too. Only context is
 * shared between calls, and each listener is set before its send. Callbacks that use setValue must
 * run on the main thread, as LiveData requires; postValue ones need not.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.FilterOption
import app.model.CoWorkerModel
import app.model.CouponResultModel
import app.model.PaymentSummaryItem
import app.model.ServiceResponse
import app.model2.InstallerPaymentModel
import app.model2.PaymentModeSource
import app.model2.PaymentRemindersModel
import app.model2.PaymentRequestListResponse
import app.model2.PendingMilestoneModel
import app.model2.PlanDetailResponse
import app.model2.ReceivePaymentListResponse
import app.model2.SubscriptionModel
import app.network.ApiClient
import app.network.ResponseCallback
import utils.ViewUtils
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.json.JSONObject
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Keeps nothing but the Context, which is used both to build each ApiClient and to show toasts, so
 * one instance can serve any number of calls, including overlapping ones.
 */
class PaymentApi(val context: Context) {

    /**
     * Posts true only when status is exactly "ok" (case-sensitive) and false for anything else, so
     * observers always get an answer. A non-empty message is toasted whatever the status.
     */
    fun fetchPaymentReminderDetail(apiRequest: LinkedHashMap<String, String>, params: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                val success = response.status == "ok"
                apiResponse.postValue(success)
                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        // The maps go to uploadImages as params first, then apiRequest, the reverse of their order
        // in this method's signature.
        client.uploadImages(true, "Users/payment_reminder_detail", params, apiRequest)
        return apiResponse
    }

    fun addPendingMilestone(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                // Lowercasing makes "OK" or "Ok" count as success. For example, "OK" becomes "ok"
                // and posts true. fetchPaymentReminderDetail and deletePendingMilestone compare
                // the raw status and would post false for "OK".
                val status = response.status.lowercase()
                val success = status == "ok"
                apiResponse.postValue(success)
                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })

        client.sendTypedRequest(true,"PendingMilestone/addRequest", apiRequest)

        return apiResponse
    }

    fun fetchCouponAmount(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<CouponResultModel>
    ): MutableLiveData<CouponResultModel> {

        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {

            override fun onResponse(response: ServiceResponse) {

                // Nothing is posted unless status is "ok", so on failure the LiveData keeps
                // whatever it held before and observers see only the toast.
                if (response.status == "ok") {

                    // The result is turned into a string and parsed by org.json first. This throws
                    // JSONException when that string is not a JSON object, for instance an array
                    // or plain text, before Gson ever runs.
                    val dataObj = JSONObject(response.result.toString())
                    val result = Gson().fromJson(
                        dataObj.toString(),
                        CouponResultModel::class.java
                    )

                    apiResponse.postValue(result)
                }

                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })

        client.sendPost(
            true,
            "installers/fetchcoupenamount",
            request
        )

        return apiResponse
    }


    /**
     * Like fetchPaymentReminderDetail, this posts a Boolean for every reply, with an exact,
     * case-sensitive match on "ok".
     */
    fun deletePendingMilestone(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                apiResponse.postValue(response.status == "ok")
                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        client.sendTypedRequest(true,"PendingMilestone/deleteRequest", apiRequest)
        return apiResponse
    }

    /**
     * Returns the payment model only on "ok". Any other status leaves the LiveData unchanged and
     * just toasts the message.
     */
    fun payProjectPayment(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<InstallerPaymentModel>):
            MutableLiveData<InstallerPaymentModel> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    // The result object is written back to JSON and then read as
                    // InstallerPaymentModel. This round trip converts whatever object result holds
                    // into the typed model without a cast.
                    val paymentModel = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(response.result), InstallerPaymentModel::class.java)
                    // setValue, unlike the postValue calls elsewhere, throws unless this callback
                    // runs on the main thread.
                    apiResponse.setValue(paymentModel)
                }
                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        client.sendPost(true, "Payutransfer/payumoney_project_payment", request)
        return apiResponse
    }

    /**
     * The toast appears only on failure, and without the emptiness check the other methods use, so
     * an empty message is still passed to showToast.
     */
    fun fetchProjectSettings(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<PaymentModeSource>
    ):
            MutableLiveData<PaymentModeSource> {

        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    val mapper = GsonBuilder().create()
                    // data is cast straight to String. A reply whose data is anything else makes
                    // the cast throw inside the callback instead of posting.
                    val result = mapper.fromJson(response.data as String, PaymentModeSource::class.java)
                    apiResponse.setValue(result)
                } else {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        client.sendTypedRequest(true, "Payutransfer/payumoney_project_settings", request)

        return apiResponse
    }

    /**
     * Sends with false as the first argument, unlike most calls here, and never toasts, whatever
     * the status.
     */
    fun fetchCompanyList(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {

        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                val status = response.status.lowercase()
                // A failed status posts an empty list rather than nothing, so observers always
                // receive a value. For example, status "error" yields an ArrayList of size 0.
                val result = if (status == "ok") {
                    val mapper = GsonBuilder().setLenient().create()
                    // The anonymous subclass records ArrayList<FilterOption> in its generic
                    // superclass, which erasure would otherwise drop.
                    val type = object : TypeToken<ArrayList<FilterOption>>() {}.type
                    // The result is serialised with the list type and read back through the same
                    // lenient mapper, turning its generic form into FilterOption items.
                    mapper.fromJson<ArrayList<FilterOption>>(mapper.toJson(response.result, type), type)
                } else {
                    arrayListOf()
                }
                apiResponse.postValue(result)
            }
        })
        client.sendPost(false, "installers/companylist", request)

        return apiResponse
    }

    /**
     * Builds a fresh instance over the same context. The class holds no other state, so the copy
     * behaves exactly like the original.
     */
    fun copy(): PaymentApi {
        return PaymentApi(this.context)
    }

    /**
     * Publishes only on "ok" and leaves the LiveData untouched otherwise.
     */
    fun generateInvoice(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ResponseBody>
    ): MutableLiveData<ResponseBody> {

        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    // On "ok", data must already be a ResponseBody or the cast throws. No message is shown
                    // for this call on any status.
                    val result = response.data as ResponseBody
                    apiResponse.postValue(result)
                }
            }
        })

        // This call uses sendDownload, unlike the JSON calls, which is why the payload is read
        // from data as a ResponseBody.
        client.sendDownload(true,"Installers/generateinvoice", apiRequest)

        return apiResponse
    }

    /**
     * Follows fetchCompanyList's pattern: a typed list on "ok", an empty list on any other status.
     * It also toasts a non-empty message, but only on failure.
     */
    fun fetchPaidCustomerList(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<CoWorkerModel>>
    ): MutableLiveData<ArrayList<CoWorkerModel>> {

        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                val status = response.status.lowercase()
                if (status == "ok") {
                    val mapper = GsonBuilder().setLenient().create()
                    val type = object : TypeToken<ArrayList<CoWorkerModel>>() {}.type
                    val result = mapper.fromJson<ArrayList<CoWorkerModel>>(mapper.toJson(response.result, type), type)
                    apiResponse.postValue(result)
                } else {
                    apiResponse.postValue(arrayListOf())
                    if (response.message.isNotEmpty()) {
                        ViewUtils.showToast(context, response.message)
                    }
                }
            }
        })
        client.sendPost(false, "InstallerUsers/getpaidcustomerlist", request)

        return apiResponse
    }

    /**
     * Parses the same way as payProjectPayment and calls the endpoint that payInstaller falls back
     * to when no customer id is given.
     */
    fun upgradeInstaller(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<InstallerPaymentModel>
    ):
            MutableLiveData<InstallerPaymentModel> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    val paymentModel = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(response.result), InstallerPaymentModel::class.java)
                    apiResponse.setValue(paymentModel)
                }
                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        client.sendPost(true, "Payutransfer/payumoney_installer_upgrade", request)
        return apiResponse
    }


    /**
     * Shares the parse, setValue and toast logic with upgradeInstaller. The endpoint check tests
     * only whether the key is present, so {"customerid": ""} still goes to the customer endpoint.
     */
    fun payInstaller(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<InstallerPaymentModel>
    ):
            MutableLiveData<InstallerPaymentModel> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    val paymentModel = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(response.result), InstallerPaymentModel::class.java)
                    apiResponse.setValue(paymentModel)
                }
                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        // A request carrying a customer id pays for that customer, otherwise the installer upgrades
        client.sendPost(
            true,
            if (request.containsKey("customerid")) "Payutransfer/payumoney_customer_installer" else "Payutransfer/payumoney_installer_upgrade",
            request)
        return apiResponse
    }

    /**
     * isPaymentAPI is forwarded as sendTypedRequest's first argument, which the other typed
     * requests fix at true. No toast is shown on any status.
     */
    fun fetchPaymentReminders(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<PaymentRemindersModel>, isPaymentAPI:Boolean): MutableLiveData<PaymentRemindersModel> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    // Uses toString instead of a String cast, so non-String data is parsed through
                    // its string form instead of failing on the cast.
                    val reminders = GsonBuilder().create().fromJson(response.data.toString(),
                        PaymentRemindersModel::class.java)
                    apiResponse.setValue(reminders)
                }
            }
        })
        client.sendTypedRequest(isPaymentAPI,"Users/payment_reminders", apiRequest)
        return apiResponse
    }

    /**
     * Publishes with postValue only on "ok". Other statuses post nothing and show no message,
     * leaving the LiveData as it was.
     */
    fun fetchPaymentRequests(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<PaymentRequestListResponse>,
        isPaymentAPI: Boolean
    ): MutableLiveData<PaymentRequestListResponse> {

        val client = ApiClient(context)

        client.setResponseListener(object : ResponseCallback {

            override fun onResponse(response: ServiceResponse) {

                if (response.status == "ok") {

                    val result = GsonBuilder().create().fromJson(
                        response.data as String,
                        PaymentRequestListResponse::class.java
                    )

                    apiResponse.postValue(result)
                }
            }
        })

        client.sendTypedRequest(
            isPaymentAPI,
            "Installers/getpaymentrequests",
            apiRequest
        )

        return apiResponse
    }

    /**
     * Uses the same result round trip and setValue as the Payutransfer calls, including a toast
     * for any non-empty message on every status.
     */
    fun initiatePayment(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<InstallerPaymentModel>
    ): MutableLiveData<InstallerPaymentModel> {

        val client = ApiClient(context)

        client.setResponseListener(object : ResponseCallback {

            override fun onResponse(response: ServiceResponse) {

                if (response.status == "ok") {

                    val paymentModel = GsonBuilder().create().fromJson(
                        GsonBuilder().create().toJson(response.result),
                        InstallerPaymentModel::class.java
                    )

                    apiResponse.setValue(paymentModel)
                }

                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }

        })

        client.sendPost(
            true,
            "Installers/initiatepayment",
            request
        )

        return apiResponse
    }

    /**
     * Unlike fetchCompanyList, a failed status posts nothing, so the LiveData keeps its previous
     * list. A non-empty message is toasted either way.
     */
    fun fetchMilestoneInformation(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<PaymentSummaryItem>>
    ): MutableLiveData<ArrayList<PaymentSummaryItem>> {

        val client = ApiClient(context)

        client.setResponseListener(object : ResponseCallback {

            override fun onResponse(response: ServiceResponse) {

                val status = response.status.lowercase()

                if (status == "ok") {

                    // Lenient parsing, with the list type captured as in fetchCompanyList, turns
                    // result into PaymentSummaryItem entries.
                    val mapper = GsonBuilder().setLenient().create()
                    val type = object : TypeToken<ArrayList<PaymentSummaryItem>>() {}.type

                    val result = mapper.fromJson<ArrayList<PaymentSummaryItem>>(
                        mapper.toJson(response.result, type),
                        type
                    )

                    apiResponse.postValue(result)
                }

                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }

        })

        client.sendPost(
            false,
            "PendingMilestone/requestInformation",
            apiRequest
        )

        return apiResponse
    }


    /**
     * Even on "ok", the value is posted only when the data object has a "duration" key. For
     * example, data {"plan":"x"} produces no post and no toast.
     */
    fun fetchPlanDetails(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<PlanDetailResponse>
    ): MutableLiveData<PlanDetailResponse> {

        val client = ApiClient(context)

        client.setResponseListener(object : ResponseCallback {

            override fun onResponse(response: ServiceResponse) {

                if (response.status == "ok") {

                    // Throws if data is not a String, or if its text is not a JSON object.
                    val dataObj = JSONObject(response.data as String)

                    if (dataObj.has("duration")) {

                        val result = Gson().fromJson(
                            dataObj.toString(),
                            PlanDetailResponse::class.java
                        )

                        apiResponse.postValue(result)
                    }
                }
            }
        })

        client.sendTypedRequest(true, "installers/plandetails", request)

        return apiResponse
    }


    /**
     * Uses the same parse and toast rules as initiatePayment, on the PendingMilestone
     * requestPayment endpoint.
     */
    fun requestPendingPayment(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<InstallerPaymentModel>):
            MutableLiveData<InstallerPaymentModel> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    val paymentModel = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(response.result), InstallerPaymentModel::class.java)
                    apiResponse.setValue(paymentModel)
                }
                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        client.sendPost(true, "PendingMilestone/requestPayment", request)
        return apiResponse
    }


    /**
     * Mirrors fetchPaymentRequests: isPaymentAPI selects the first send argument, the data string
     * becomes the model only on "ok", and no message is shown.
     */
    fun fetchPendingMilestoneList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ReceivePaymentListResponse>,
        isPaymentAPI: Boolean
    ): MutableLiveData<ReceivePaymentListResponse> {

        val client = ApiClient(context)

        client.setResponseListener(object : ResponseCallback {

            override fun onResponse(response: ServiceResponse) {

                if (response.status == "ok") {

                    val result = GsonBuilder().create().fromJson(
                        response.data as String,
                        ReceivePaymentListResponse::class.java
                    )

                    apiResponse.postValue(result)
                }
            }
        })

        client.sendTypedRequest(
            isPaymentAPI,
            "PendingMilestone/listRequest",
            apiRequest
        )

        return apiResponse
    }

    /**
     * The lowercase status check accepts "OK" as well. On success the data string must be a String
     * or the cast throws, and a non-empty message is toasted on every status.
     */
    fun fetchPendingMilestone(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<PendingMilestoneModel>): MutableLiveData<PendingMilestoneModel> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                val status = response.status.lowercase()
                if (status == "ok") {
                    val pendingMilestone = GsonBuilder().create().fromJson(
                        response.data as String,
                        PendingMilestoneModel::class.java)
                    apiResponse.postValue(pendingMilestone)
                }
                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        client.sendTypedRequest(true,"get-pending-milestone", apiRequest)
        return apiResponse
    }

    /**
     * Three outcomes, compared case-sensitively. "ok" publishes a model built from false alone,
     * without reading result. "payment" parses result and then forces paymentRequired to true,
     * whatever the JSON said. Any other status only toasts and publishes nothing.
     */
    fun renewSubscription(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<SubscriptionModel>):
            MutableLiveData<SubscriptionModel> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    apiResponse.setValue(SubscriptionModel(false))
                } else if (response.status == "payment") {
                    val model = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(response.result), SubscriptionModel::class.java)
                    // Overrides any paymentRequired value in the parsed JSON, so observers can
                    // rely on the flag to tell this case apart.
                    model.paymentRequired = true
                    apiResponse.setValue(model)
                } else {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        client.sendPost(true, "customers/renewCustomerSubscription", request)
        return apiResponse
    }

    /**
     * Hits the same endpoint as fetchPaymentReminders but always sends true first. It publishes a
     * Boolean for every reply, via setValue on the main thread.
     */
    fun updatePaymentReminders(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                apiResponse.setValue(response.status == "ok")
                if (response.message.isNotEmpty()) {
                    ViewUtils.showToast(context, response.message)
                }
            }
        })
        client.sendTypedRequest(true,"Users/payment_reminders", apiRequest)
        return apiResponse
    }

    /**
     * Same three-way status handling as renewSubscription, written as a when on the exact status
     * string. Only "payment" reads result.
     */
    fun registerProfessionalVersion(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<SubscriptionModel>):
            MutableLiveData<SubscriptionModel> {
        val client = ApiClient(context)
        client.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                when (response.status) {
                    "ok" -> apiResponse.setValue(SubscriptionModel(false))
                    "payment" -> {
                        val model = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(response.result), SubscriptionModel::class.java)
                        model.paymentRequired = true
                        apiResponse.setValue(model)
                    }
                    else -> ViewUtils.showToast(context, response.message)
                }
            }
        })
        client.sendPost(true, "installers/professionalVersionRegistration", request)
        return apiResponse
    }

}
