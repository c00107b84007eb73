package app.network

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.gartelor.ahasolar.AhaSolarApp
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.greensolar.app.R
import dc.c_2
import app.decoration.AppUtils
import app.decoration.LoadingDialog
import app.decoration.Sha256Hasher
import fe.a0_2
import fe.e0_2
import fe.g0_2
import fe.z_2
import io.paperdb.Paper
import app.model.ServiceResponse
import org.json.JSONObject
import app.util.ToastHelper
import java.io.File

/**
 * Each instance keeps a single listener, dialog, url and requestParams. Concurrent requests on one
 * instance share them, and the latest call overwrites all of them.
 */
class ApiClient(
    mContext: Context
) {

    private val context: Context = mContext

    private var listener: ResponseCallback? = null
    private var progressDialog: Dialog? = null

    private var requestParams: String = ""
    private var url: String = ""

    // ---------------------------------------------------------------------
    // Progress Dialog
    // ---------------------------------------------------------------------

    private fun dismissProgressDialog() {
        // Dismissing a dialog whose window is already gone can throw. That failure is ignored so
        // result delivery continues.
        try {
            progressDialog?.let {
                if (it.isShowing) it.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    // ---------------------------------------------------------------------
    // Build Signed Headers (SHA-256)
    // ---------------------------------------------------------------------

    private fun buildSignedHeaders(
        request: HashMap<String, String>
    ): LinkedHashMap<String, String> {

        val jsonRequest = JSONObject()

        // Values are escaped before they go into the hashed JSON; keys are not. The map itself is
        // not modified.
        request.forEach { (key, value) ->
            jsonRequest.put(key, escapeHtml(value))
        }

        val requestData = jsonRequest.toString()

        Log.e("requestData", requestData)

        // This is kept only for crash reports. Each signed request overwrites it, including
        // uploads, whose hash covers only the text fields.
        requestParams = requestData

        // When no token is stored, the default value is still sent in the token header.
        val token = Paper.book().read<String>("token", "")

        val headers = linkedMapOf<String, String>()

        // The digest covers the JSON text with every "/" rewritten as "\/", so "a/b" is hashed as
        // "a\/b". The receiver must hash that same form, and changing either step changes X-hash.
        val sha256 =
            Sha256Hasher().hmacDigest(
                requestData.replace("/", "\\/")
            )

        headers["X-hash"] = sha256
        headers["token"] = token
        headers["X-device-id"] = "YOUR_DEVICE_ID"
        headers["X-merchant-key"] = "YOUR_MERCHANT_KEY"

        return headers
    }

    // ---------------------------------------------------------------------
    // Handle Errors
    // ---------------------------------------------------------------------

    private fun handleError(throwable: Throwable) {

        // The dialog is dismissed first so it closes even if showing a toast or logging throws
        // below.
        dismissProgressDialog()

        try {

            when (throwable) {

                is TimeoutError, is NoConnectionError -> {
                    ToastHelper.showToast(
                        context,
                        R.string.time_out_message
                    )
                }

                is AuthFailureError -> {
                    ToastHelper.showToast(
                        context,
                        R.string.authentication_message
                    )
                }

                is ServerError -> {
                    ToastHelper.showToast(
                        context,
                        R.string.server_message
                    )
                }

                is NetworkError -> {
                    ToastHelper.showToast(
                        context,
                        R.string.connection_message
                    )
                }

                is ParseError -> {
                    ToastHelper.showToast(
                        context,
                        R.string.parsing_message
                    )
                }

                else -> {
                    ToastHelper.showToast(
                        context,
                        R.string.server_message
                    )
                }
            }

            FirebaseCrashlytics.getInstance()
                .c(throwable.localizedMessage)

            FirebaseCrashlytics.getInstance()
                .c(throwable.stackTraceToString())

            FirebaseCrashlytics.getInstance().recordException(throwable)

            ea.a_2.b(FirebaseCrashlytics.getInstance()) {
                a("url", url)
                a("request_params", requestParams)
            }

        } catch (ex: Exception) {

            // This fallback runs only when something in the try block above throws. Any further
            // failure here, including a throwable that is not a c_2, ends in the 500 reply below.
            try {

                ex.printStackTrace()

                logException(ex)

                // If the throwable is not a c_2, this cast throws and control passes to the inner
                // catch.
                val http = throwable as c_2

                val errorBody = http.c().d()!!

                val rawBody =
                    errorBody.c().readText()

                Log.e("Error", JSONObject(rawBody).getString("msg"))

                val responseString =
                    http.c().d()!!.B()

                // An empty or null body is reported to the listener as code 204 with "Bad Request"
                // and no data.
                if (responseString.isNullOrEmpty()) {

                    listener!!.onResponse(
                        ServiceResponse(
                            "Bad Request",
                            204,
                            null
                        )
                    )

                } else {

                    val jsonObject =
                        JSONObject(responseString)

                    // A 401 value does not reach the listener. Instead it shows the server
                    // message, logs out and opens the login screen.
                    if (http.a() == 401) {

                        val message =
                            jsonObject.getString("message")

                        ToastHelper.showToastMessage(
                            context,
                            message
                        )

                        AppUtils.logout(context)

                        val intent =
                            Intent(
                                context,
                                LoginWithMobileNumberActivity::class.java
                            )

                        // NEW_TASK lets a non-activity context start the screen. CLEAR_TASK
                        // removes the existing back stack so the user cannot return to signed-in
                        // screens.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK

                        context.startActivity(intent)

                    } else {

                        listener!!.onResponse(
                            ServiceResponse(
                                jsonObject.getString("message"),
                                http.a(),
                                null
                            )
                        )
                    }

                    ea.a_2.a(ua.a_2.a).c(responseString)
                }

            } catch (inner: Exception) {

                Log.e("error1", inner.localizedMessage)
                Log.e("error2", inner.toString())

                logException(inner)

                // Every failure in the fallback reaches the listener as code 500 with the generic
                // connection message.
                listener!!.onResponse(
                    ServiceResponse(
                        context.resources.getString(
                            R.string.str_msg_connection_error
                        ),
                        500,
                        null
                    )
                )
            }
        }
    }

    // ---------------------------------------------------------------------
    // Deliver Success Response
    // ---------------------------------------------------------------------

    private fun deliverResult(
        serviceResponse: ServiceResponse
    ) {

        dismissProgressDialog()

        listener!!.onResponse(serviceResponse)
    }

    // ---------------------------------------------------------------------
    // Handle JSON Response
    // ---------------------------------------------------------------------

    private fun handleJsonResponse(
        response: g0_2
    ) {

        dismissProgressDialog()

        try {

            val jsonString = response.B()

            val jsonObject = JSONObject(jsonString)

            // getString throws if "msg" or "type" is missing. The catch then only logs, so the
            // listener is never called for that response.
            val message = jsonObject.getString("msg")
            // The data passed on is the whole response object as text, not a single field.
            val data = jsonObject.toString()
            val type = jsonObject.getString("type")

            listener!!.onResponse(
                ServiceResponse(
                    message,
                    200,
                    data,
                    type
                )
            )

        } catch (e: Exception) {

            e.printStackTrace()

            logException(e)
        }
    }

    // ---------------------------------------------------------------------
    // Handle File Download
    // ---------------------------------------------------------------------

    private fun handleFileResponse(
        response: g0_2
    ) {

        dismissProgressDialog()

        try {

            // The raw response object is handed over unread, so the listener is responsible for
            // consuming its body.
            listener!!.onResponse(
                ServiceResponse(
                    "File Successfully Downloaded.",
                    200,
                    response,
                    "ok"
                )
            )

        } catch (e: Exception) {

            e.printStackTrace()

            logException(e)
        }
    }

    // ---------------------------------------------------------------------
    // Handle Typed Response
    // ---------------------------------------------------------------------

    private fun handleTypedResponse(
        response: g0_2
    ) {

        dismissProgressDialog()

        try {

            val jsonString = response.B()

            val jsonObject = JSONObject(jsonString)

            // "msg" is optional here and becomes "" when absent. "type" is still required, and if
            // it is missing the listener is not called.
            val serviceResponse =
                if (jsonObject.has("msg")) {

                    ServiceResponse(
                        jsonObject.getString("msg"),
                        200,
                        jsonObject.toString(),
                        jsonObject.getString("type")
                    )

                } else {

                    ServiceResponse(
                        "",
                        200,
                        jsonObject.toString(),
                        jsonObject.getString("type")
                    )
                }

            listener!!.onResponse(serviceResponse)

        } catch (e: Exception) {

            e.printStackTrace()

            logException(e)
        }
    }

    // ---------------------------------------------------------------------
    // Internet Error
    // ---------------------------------------------------------------------

    private fun showNoInternetError() {

        // The no-connection case is reported as code 400 with no data.
        listener!!.onResponse(
            ServiceResponse(
                context.getString(
                    R.string.error_no_internet_connection
                ),
                400,
                null
            )
        )
    }

    // ---------------------------------------------------------------------
    // Escape HTML
    // ---------------------------------------------------------------------

    private fun escapeHtml(html: String): String {

        // "&" must be replaced first. Otherwise the "&" inside entities added later would be
        // escaped again. For example, "a'b&c" becomes "a&apos;b&amp;c".
        return html
            .replace("&", "&amp;")
            .replace("\u20AC", "&euro;")
            .replace("'", "&apos;")
            .replace("\u00A5", "&yen;")
            .replace("£", "&pound;")
            .replace("•", "&bull;")
            .replace("’", "&rsquo;")
    }

    // ---------------------------------------------------------------------
    // Logging
    // ---------------------------------------------------------------------

    private fun logException(e: Exception) {

        FirebaseCrashlytics.getInstance()
            .c("Local Message-> ${e.localizedMessage}")

        FirebaseCrashlytics.getInstance()
            .c("Stack trace Message-> ${e.stackTraceToString()}")

        FirebaseCrashlytics.getInstance().recordException(e)

        ea.a_2.b(FirebaseCrashlytics.getInstance()) {
            a("url", url)
            a("Request Params", requestParams)
        }
    }

    // ---------------------------------------------------------------------
    // POST REQUEST
    // ---------------------------------------------------------------------

    fun sendPost(
        showProgress: Boolean,
        url: String,
        request: HashMap<String, String>
    ) {

        if (AppUtils.isNetworkAvailable(context)) {

            // A new dialog replaces the field on every call, even when it is not shown. Later
            // dismissals act only on this latest dialog.
            progressDialog = LoadingDialog(context)

            if (showProgress) {

                try {
                    progressDialog!!.show()
                } catch (_: Exception) {
                }
            }

            // Only sendPost and sendTypedRequest record the url. The other send methods leave the
            // previous value in crash reports.
            this.url = url

            // This cast requires the application context to be AhaSolarApp.
            val service =
                (context.applicationContext as AhaSolarApp).getApiService()

            val headers = buildSignedHeaders(request)

            val bodyParams = linkedMapOf<String, e0_2>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    e0_2.a.d(
                        value,
                        z_2.f.b("text/plain")
                    )

                Log.d("param", "$key : $value")
            }

            val disposable = qc.a_2()

            disposable.a(
                service.postRequest(
                    url,
                    headers,
                    request
                )
                    .d(pc.a_2.a())
                    .k(dd.a_2.a())
                    .h(
                        {
                            deliverResult(it)
                        },
                        {
                            handleError(it)
                        }
                    )
            )

        } else {

            showNoInternetError()

            dismissProgressDialog()
        }
    }

    // ---------------------------------------------------------------------
    // DOWNLOAD FILE REQUEST
    // ---------------------------------------------------------------------

    fun sendDownload(
        showProgress: Boolean,
        url: String,
        request: HashMap<String, String>
    ) {

        if (AppUtils.isNetworkAvailable(context)) {

            progressDialog = LoadingDialog(context)

            if (showProgress) {

                try {
                    progressDialog!!.show()
                } catch (_: Exception) {
                }
            }

            val service =
                (context.applicationContext as AhaSolarApp).getApiService()

            val headers = buildSignedHeaders(request)

            val bodyParams = linkedMapOf<String, e0_2>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    e0_2.a.d(
                        value,
                        z_2.f.b("text/plain")
                    )

                Log.d("param", "$key : $value")
            }

            val disposable = qc.a_2()

            disposable.a(
                service.postBodyRequest(
                    url,
                    headers,
                    request
                )
                    .d(pc.a_2.a())
                    .k(dd.a_2.a())
                    .h(
                        {
                            handleFileResponse(it)
                        },
                        {
                            handleError(it)
                        }
                    )
            )

        } else {

            showNoInternetError()

            dismissProgressDialog()
        }
    }

    // ---------------------------------------------------------------------
    // JSON REQUEST
    // ---------------------------------------------------------------------

    fun sendJsonRequest(
        showProgress: Boolean,
        url: String,
        request: LinkedHashMap<String, String>
    ) {

        if (AppUtils.isNetworkAvailable(context)) {

            progressDialog = LoadingDialog(context)

            if (showProgress) {

                try {
                    progressDialog!!.show()
                } catch (_: Exception) {
                }
            }

            val service =
                (context.applicationContext as AhaSolarApp).getApiService()

            val headers = buildSignedHeaders(request)

            val bodyParams = linkedMapOf<String, e0_2>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    e0_2.a.d(
                        value,
                        z_2.f.b("text/plain")
                    )

                Log.d("param", "$key : $value")
            }

            val disposable = qc.a_2()

            disposable.a(
                service.postJsonRequest(
                    url,
                    headers,
                    request
                )
                    .d(pc.a_2.a())
                    .k(dd.a_2.a())
                    .h(
                        {
                            handleJsonResponse(it)
                        },
                        {
                            handleError(it)
                        }
                    )
            )

        } else {

            showNoInternetError()

            dismissProgressDialog()
        }
    }

    // ---------------------------------------------------------------------
    // TYPED REQUEST
    // ---------------------------------------------------------------------

    fun sendTypedRequest(
        showProgress: Boolean,
        url: String,
        request: HashMap<String, String>
    ) {

        if (AppUtils.isNetworkAvailable(context)) {

            progressDialog = LoadingDialog(context)

            if (showProgress) {

                try {
                    progressDialog!!.show()
                } catch (_: Exception) {
                }
            }

            this.url = url

            val service =
                (context.applicationContext as AhaSolarApp).getApiService()

            val headers = buildSignedHeaders(request)

            val bodyParams = linkedMapOf<String, e0_2>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    e0_2.a.d(
                        value,
                        z_2.f.b("text/plain")
                    )

                Log.d("param", "$key : $value")
            }

            val disposable = qc.a_2()

            disposable.a(
                service.postBodyRequest(
                    url,
                    headers,
                    request
                )
                    .d(pc.a_2.a())
                    .k(dd.a_2.a())
                    .h(
                        {
                            handleTypedResponse(it)
                        },
                        {
                            handleError(it)
                        }
                    )
            )

        } else {

            showNoInternetError()

            dismissProgressDialog()
        }
    }

    // ---------------------------------------------------------------------
    // MULTIPART FILE UPLOAD
    // ---------------------------------------------------------------------

    fun uploadFile(
        showProgress: Boolean,
        url: String,
        imagePath: String,
        fileParams: String,
        request: LinkedHashMap<String, String>
    ) {

        if (AppUtils.isNetworkAvailable(context)) {

            progressDialog = LoadingDialog(context)

            if (showProgress) {

                try {
                    progressDialog!!.show()
                } catch (_: Exception) {
                }
            }

            val imageFile = File(imagePath)

            // Paths ending in ".mp4" or ".pdf", in any letter case, are sent unchanged. Other
            // files go through mc.a_2, and the original file is sent if that throws.
            val compressedFile =
                if (
                    imagePath.lowercase().endsWith(".mp4") ||
                    imagePath.lowercase().endsWith(".pdf")
                ) {

                    imageFile

                } else {

                    try {

                        mc.a_2(context)
                            .c(100)
                            .a(imageFile)

                    } catch (e: Exception) {

                        logException(e)

                        imageFile
                    }
                }

            val requestBody = e0_2.a.c(
                compressedFile,
                z_2.f.b("multipart/form-data")
            )

            // The part uses the name of the file actually sent, which after compression may differ
            // from imagePath.
            val part = a0_2.c_2.c.b(
                fileParams,
                compressedFile.name,
                requestBody
            )

            Log.e(
                "Image_param",
                "$fileParams : ${compressedFile.name}"
            )

            val bodyParams = linkedMapOf<String, e0_2>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    e0_2.a.d(
                        value,
                        z_2.f.b("text/plain")
                    )

                Log.d("param", "$key : $value")
            }

            val service =
                (context.applicationContext as AhaSolarApp).getApiService()

            // Headers are signed over the text fields only, so the file parts are not covered by
            // X-hash.
            val headers = buildSignedHeaders(request)

            qc.a_2().a(
                service.uploadSingleFile(
                    url,
                    headers,
                    part,
                    bodyParams
                )
                    .d(pc.a_2.a())
                    .k(dd.a_2.a())
                    .h(
                        {
                            deliverResult(it)
                        },
                        {
                            handleError(it)
                        }
                    )
            )

        } else {

            dismissProgressDialog()

            showNoInternetError()
        }
    }

    // ---------------------------------------------------------------------
    // MULTIPLE IMAGE UPLOAD
    // ---------------------------------------------------------------------

    fun uploadImages(
        showProgress: Boolean,
        url: String,
        imageList: LinkedHashMap<String, String>,
        request: LinkedHashMap<String, String>
    ) {

        if (AppUtils.isNetworkAvailable(context)) {

            progressDialog = LoadingDialog(context)

            if (showProgress) {

                try {
                    progressDialog!!.show()
                } catch (_: Exception) {
                }
            }

            val parts = mutableListOf<a0_2.c_2>()

            // Each map key becomes the form field name of its part. Since map keys are unique, a
            // field carries at most one file.
            imageList.forEach { (key, _) ->

                var file = File(imageList[key])

                try {

                    // Here only paths ending in lowercase "pdf" skip mc.a_2. A failure keeps the
                    // original file.
                    if (!imageList[key].toString().endsWith("pdf")) {

                        file = mc.a_2(context)
                            .c(100)
                            .a(file)
                    }

                } catch (e: Exception) {

                    logException(e)
                }

                val requestBody = e0_2.a.c(
                    file,
                    z_2.f.b("multipart/form-data")
                )

                parts.add(
                    a0_2.c_2.c.b(
                        key,
                        file.name,
                        requestBody
                    )
                )

                Log.e(
                    "Image_param",
                    "$key : ${imageList[key]}"
                )
            }

            val bodyParams = linkedMapOf<String, e0_2>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    e0_2.a.d(
                        value,
                        z_2.f.b("text/plain")
                    )

                Log.d("param", "$key : $value")
            }

            val service =
                (context.applicationContext as AhaSolarApp).getApiService()

            // As in uploadFile, the hash covers the text fields and not the image parts.
            val headers = buildSignedHeaders(request)

            qc.a_2().a(
                service.uploadMultipleFiles(
                    url,
                    headers,
                    parts,
                    bodyParams
                )
                    .d(pc.a_2.a())
                    .k(dd.a_2.a())
                    .h(
                        {
                            deliverResult(it)
                        },
                        {
                            handleError(it)
                        }
                    )
            )

        } else {

            dismissProgressDialog()

            showNoInternetError()
        }
    }

    // ---------------------------------------------------------------------
    // CALLBACK
    // ---------------------------------------------------------------------

    fun setResponseListener(
        responseListener: ResponseCallback
    ) {

        // This must be called before any send method. Every callback path dereferences the
        // listener with !!, so a missing listener throws at delivery time.
        listener = responseListener
    }
}
