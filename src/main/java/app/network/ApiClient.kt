/*
 * Sends HTTP requests through the API service that AhaSolarApp provides, and reports each outcome
 * through one ResponseCallback. Every send and upload method follows the same path: check
 * connectivity, create and optionally show a LoadingDialog, sign the request map into headers with
 * buildSignedHeaders, run the call on an RxJava io thread, then on the main thread pass the result
 * to deliverResult or a response handler, or the throwable to handleError. The url, requestParams
 * and progressDialog fields are overwritten by calls and read later by the handlers and the
 * Crashlytics logging. setResponseListener must be called before any result arrives, because every
 * delivery uses listener!!.
 */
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
import retrofit2.HttpException
import app.decoration.AppUtils
import app.decoration.LoadingDialog
import app.decoration.Sha256Hasher
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import io.paperdb.Paper
import app.model.ServiceResponse
import org.json.JSONObject
import app.util.ToastHelper
import java.io.File

/**
 * One instance holds one listener, so every request sent through it reports to the same callback.
 * The Context shows toasts and dialogs, reads resources and starts the login screen. Its
 * applicationContext must be an AhaSolarApp, or the cast in each send method throws
 * ClassCastException.
 */
class ApiClient(
    mContext: Context
) {

    private val context: Context = mContext

    /**
     * Null until setResponseListener runs. Every delivery path dereferences it with !!, so a
     * result that arrives first throws NullPointerException.
     */
    private var listener: ResponseCallback? = null
    /**
     * Replaced by a new LoadingDialog at the start of each request made while the network is
     * available. dismissProgressDialog closes whichever dialog was stored last.
     */
    private var progressDialog: Dialog? = null

    /**
     * Holds the JSON text built by the latest buildSignedHeaders call, and is attached to
     * Crashlytics reports as a custom key.
     */
    private var requestParams: String = ""
    /**
     * Assigned only in sendPost and sendTypedRequest. The other send and upload methods leave the
     * value an earlier call stored, and it is read only for Crashlytics keys.
     */
    private var url: String = ""

    // ---------------------------------------------------------------------
    // Progress Dialog
    // ---------------------------------------------------------------------

    private fun dismissProgressDialog() {
        // Any exception from dismiss is swallowed, so failing to close the dialog never stops a
        // result from reaching the listener.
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

        // Only this signed copy is escaped, for example "a'b" is stored as "a&apos;b". The send
        // methods pass the original, unescaped map to the service.
        val jsonRequest = JSONObject()

        request.forEach { (key, value) ->
            jsonRequest.put(key, escapeHtml(value))
        }

        val requestData = jsonRequest.toString()

        Log.e("requestData", requestData)

        // Stored so handleError and logException can attach the request text to Crashlytics.
        requestParams = requestData

        // Reads "token" from Paper's default book. When none is stored, the header carries an
        // empty string.
        val token = Paper.book().read<String>("token", "")

        val headers = linkedMapOf<String, String>()

        // The HMAC digest covers requestData with each "/" replaced by "\/", not requestData
        // itself. requestParams keeps the text without that replacement.
        val sha256 =
            Sha256Hasher().hmacDigest(
                requestData.replace("/", "\\/")
            )

        // A LinkedHashMap keeps the headers in this insertion order.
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

        // The dialog is closed first, so it goes away on every error path, including paths that
        // never reach the listener.
        dismissProgressDialog()

        try {

            // Volley error types map to toast messages. For these branches and the else branch,
            // the listener is not called unless a later step throws, so the caller sees only the
            // toast.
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

                // The server's reply to a failed call is handled in the catch below.
                is HttpException -> throw throwable

                else -> {
                    ToastHelper.showToast(
                        context,
                        R.string.server_message
                    )
                }
            }

            // Each failure that reaches here is logged to Crashlytics with its message, stack
            // trace and the current url and requestParams values.
            FirebaseCrashlytics.getInstance()
                .log(throwable.localizedMessage)

            FirebaseCrashlytics.getInstance()
                .log(throwable.stackTraceToString())

            FirebaseCrashlytics.getInstance().recordException(throwable)

            FirebaseCrashlytics.getInstance().setCustomKeys {
                key("url", url)
                key("request_params", requestParams)
            }

        } catch (ex: Exception) {

            // An HttpException is rethrown above and lands here, as does anything else the try
            // block throws. Any further failure here, including a throwable that is not an
            // HttpException, ends in the 500 reply below.
            try {

                ex.printStackTrace()

                // Records ex, which for an HTTP failure is the same HttpException that was
                // rethrown.
                logException(ex)

                // If the throwable is not an HttpException, this cast throws and control passes to
                // the inner catch.
                val http = throwable as HttpException

                // Each !! throws when Retrofit supplies no response or no error body, and the
                // inner catch then sends the 500 reply.
                val errorBody = http.response()!!.errorBody()!!

                // readText consumes the error stream, so the body can be read only this once.
                val rawBody =
                    errorBody.charStream().readText()

                Log.e("Error", rawBody)

                val responseString =
                    rawBody

                // An HTTP failure with an empty body, for example a 400 with no content, reaches
                // the listener as code 204 with the message "Bad Request".
                if (responseString.isNullOrEmpty()) {

                    listener!!.onResponse(
                        ServiceResponse(
                            "Bad Request",
                            204,
                            null
                        )
                    )

                } else {

                    // The body must be a JSON object with a "message" string. Plain text, or a
                    // missing key, throws and ends in the 500 reply.
                    val jsonObject =
                        JSONObject(responseString)

                    // A 401 logs the user out and opens the mobile-number login screen instead of
                    // calling the listener. Other codes pass through: a 422 with
                    // {"message":"Invalid"} becomes ServiceResponse("Invalid", 422, null).
                    if (http.code() == 401) {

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

                        // NEW_TASK lets the activity start from a non-Activity context. CLEAR_TASK
                        // removes the activities already in the task, so Back does not return to
                        // earlier screens.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK

                        context.startActivity(intent)

                    } else {

                        listener!!.onResponse(
                            ServiceResponse(
                                jsonObject.getString("message"),
                                http.code(),
                                null
                            )
                        )
                    }

                    // Runs after either branch, so the raw error body is logged for 401 replies
                    // too.
                    Firebase.crashlytics.log(responseString)
                }

            } catch (inner: Exception) {

                Log.e("error1", inner.localizedMessage)
                Log.e("error2", inner.toString())

                logException(inner)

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

        // Used by sendPost and both upload methods, whose service calls already produce a
        // ServiceResponse. It is passed on unchanged.
        dismissProgressDialog()

        listener!!.onResponse(serviceResponse)
    }

    // ---------------------------------------------------------------------
    // Handle JSON Response
    // ---------------------------------------------------------------------

    private fun handleJsonResponse(
        response: ResponseBody
    ) {

        dismissProgressDialog()

        try {

            // string() reads the whole body into memory and closes it.
            val jsonString = response.string()

            // The body must be a JSON object with string keys "msg" and "type". If either is
            // missing, getString throws, the error is only logged, and the listener is never
            // called.
            val jsonObject = JSONObject(jsonString)

            val message = jsonObject.getString("msg")
            // data holds the whole object serialized again, including msg and type, so the
            // listener can parse any field from it.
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
        response: ResponseBody
    ) {

        dismissProgressDialog()

        try {

            // The ResponseBody is handed over unread, with code 200 and type "ok". This method
            // never reads it, so the listener receives the open stream.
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
        response: ResponseBody
    ) {

        dismissProgressDialog()

        try {

            val jsonString = response.string()

            val jsonObject = JSONObject(jsonString)

            // Unlike handleJsonResponse, "msg" is optional here: {"type":"ok"} yields message ""
            // and data {"type":"ok"}. "type" is still required, and without it the catch runs and
            // the listener is not called.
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

        // Called only from the else branches, when AppUtils reports no network. The failure is
        // reported as code 400 with the no-internet string, and the callers dismiss the dialog
        // themselves.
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

        // Used for exceptions caught after a response arrives and for Compressor failures. It
        // attaches the current url and requestParams values as custom keys.
        FirebaseCrashlytics.getInstance()
            .log("Local Message-> ${e.localizedMessage}")

        FirebaseCrashlytics.getInstance()
            .log("Stack trace Message-> ${e.stackTraceToString()}")

        FirebaseCrashlytics.getInstance().recordException(e)

        FirebaseCrashlytics.getInstance().setCustomKeys {
            key("url", url)
            key("Request Params", requestParams)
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

        // Connectivity is checked once, before anything else. A request that fails later goes
        // through handleError instead.
        if (AppUtils.isNetworkAvailable(context)) {

            // A fresh dialog is created even when showProgress is false, so the later dismiss acts
            // on this call's dialog.
            progressDialog = LoadingDialog(context)

            if (showProgress) {

                try {
                    // A failure to show the dialog is ignored, and the request goes ahead without
                    // it.
                    progressDialog!!.show()
                } catch (_: Exception) {
                }
            }

            this.url = url

            val service =
                (context.applicationContext as AhaSolarApp).getApiService()

            // Builds the headers from the same map that the call below sends as its body.
            val headers = buildSignedHeaders(request)

            val bodyParams = linkedMapOf<String, RequestBody>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    value.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )

                Log.d("param", "$key : $value")
            }

            val disposable = CompositeDisposable()

            // subscribeOn moves the network call to the io scheduler wherever it sits in the
            // chain. observeOn delivers both outcomes on the main thread, where the dialog and
            // toasts are used.
            disposable.add(
                service.postRequest(
                    url,
                    headers,
                    request
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            // postRequest emits a ServiceResponse directly, so no parsing step
                            // sits between it and the listener.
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

        // Same flow as sendPost, except that the url field is not updated and the raw body goes to
        // handleFileResponse.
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

            val bodyParams = linkedMapOf<String, RequestBody>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    value.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )

                Log.d("param", "$key : $value")
            }

            val disposable = CompositeDisposable()

            // postBodyRequest emits the raw ResponseBody. sendTypedRequest uses the same service
            // method but parses the body instead.
            disposable.add(
                service.postBodyRequest(
                    url,
                    headers,
                    request
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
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

        // Takes a LinkedHashMap but signs and sends it the same way as sendPost. Only the service
        // method and the success handler differ.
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

            val bodyParams = linkedMapOf<String, RequestBody>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    value.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )

                Log.d("param", "$key : $value")
            }

            val disposable = CompositeDisposable()

            // The emitted body is parsed by handleJsonResponse, which needs both "msg" and "type".
            disposable.add(
                service.postJsonRequest(
                    url,
                    headers,
                    request
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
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

        // Differs from sendDownload only in the url field being recorded and in
        // handleTypedResponse parsing the body as JSON.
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

            val bodyParams = linkedMapOf<String, RequestBody>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    value.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )

                Log.d("param", "$key : $value")
            }

            val disposable = CompositeDisposable()

            disposable.add(
                service.postBodyRequest(
                    url,
                    headers,
                    request
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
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
            // files go through Compressor, and the original file is sent if that throws.
            val compressedFile =
                if (
                    imagePath.lowercase().endsWith(".mp4") ||
                    imagePath.lowercase().endsWith(".pdf")
                ) {

                    imageFile

                } else {

                    try {

                        // Compressor runs on the calling thread, before the request is subscribed,
                        // so its time is spent before any io work starts.
                        Compressor(context)
                            .setQuality(100)
                            .compressToFile(imageFile)

                    } catch (e: Exception) {

                        logException(e)

                        imageFile
                    }
                }

            // The filename sent comes from compressedFile, which is Compressor's output whenever
            // compression ran and did not throw.
            val requestBody = compressedFile.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            val part = MultipartBody.Part.createFormData(
                fileParams,
                compressedFile.name,
                requestBody
            )

            Log.e(
                "Image_param",
                "$fileParams : ${compressedFile.name}"
            )

            // Each field becomes a text/plain part of the multipart form. For example, "id" mapped
            // to "7" is sent as a field named id with body 7.
            val bodyParams = linkedMapOf<String, RequestBody>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    value.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )

                Log.d("param", "$key : $value")
            }

            val service =
                (context.applicationContext as AhaSolarApp).getApiService()

            // Only the text fields are signed; the file part plays no part in the hash.
            val headers = buildSignedHeaders(request)

            CompositeDisposable().add(
                service.uploadSingleFile(
                    url,
                    headers,
                    part,
                    bodyParams
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            deliverResult(it)
                        },
                        {
                            handleError(it)
                        }
                    )
            )

        } else {

            // Here the dialog is dismissed before the listener hears about the missing connection,
            // the reverse order of the send methods.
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

            // imageList maps each form field name to a file path. Every entry becomes one part, in
            // the map's insertion order.
            val parts = mutableListOf<MultipartBody.Part>()

            imageList.forEach { (key, _) ->

                var file = File(imageList[key])

                try {

                    // Here only paths ending in lowercase "pdf" skip Compressor. A failure keeps the
                    // original file.
                    if (!imageList[key].toString().endsWith("pdf")) {

                        file = Compressor(context)
                            .setQuality(100)
                            .compressToFile(file)
                    }

                } catch (e: Exception) {

                    logException(e)
                }

                // The part uses the map key as its form name and the file's own name as its
                // filename. After a Compressor failure, file still points at the original, so that
                // file is sent.
                val requestBody = file.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )

                parts.add(
                    MultipartBody.Part.createFormData(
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

            val bodyParams = linkedMapOf<String, RequestBody>()

            request.forEach { (key, value) ->

                bodyParams[key] =
                    value.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )

                Log.d("param", "$key : $value")
            }

            val service =
                (context.applicationContext as AhaSolarApp).getApiService()

            // As in uploadFile, the hash covers only the text fields in request, not the image
            // parts.
            val headers = buildSignedHeaders(request)

            CompositeDisposable().add(
                service.uploadMultipleFiles(
                    url,
                    headers,
                    parts,
                    bodyParams
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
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

        // Replaces any earlier listener. A request still in flight reports to the new one, because
        // the handlers read the field only when they run.
        listener = responseListener
    }
}
