/*
 * Hosts a web payment page and reports its outcome back to the activity that launched it. The
 * caller's "params" map is posted to loginData.payumoneyurl. The page's script then calls
 * PaymentJsBridge, exposed to it as "Android": onSuccess returns the cleaned result string with
 * RESULT_OK, while onFailure and the back button return an empty "result" with RESULT_CANCELED. A
 * loading dialog stays up from setup until a page finishes or a load error arrives. The back key
 * walks the WebView's history before leaving the screen.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.greensolar.app.R
import app.databinding.WebViewBinding2
import app.decoration.AppUtils
import app.decoration.LoadingDialog
import app.media.BaseActivity

class PayUMoneyActivity : BaseActivity() {
    lateinit var mBinder: WebViewBinding2

    private var awaitingPaymentResult: Boolean = false


    /**
     * Set by showProgress and read by dismissProgress; because dismissProgress checks isShowing,
     * extra calls after the dialog has closed do nothing.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Any exception from checking or dismissing the dialog is caught and dropped, so callers never
     * see a failure from here.
     */
    private fun dismissProgress() {
        try {
            progressDialog?.let {
                if (it.isShowing) {
                    progressDialog?.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Each call builds a new LoadingDialog and overwrites the field, so dismissProgress only
     * reaches the most recent one.
     */
    private fun showProgress() {
        progressDialog = LoadingDialog(this)
        try {
            if(progressDialog != null) progressDialog?.show()
        } catch (_: Exception) {
        }
    }


    private fun initViews() {
        // The binding must be set as content before findViewById and the webView calls below can
        // find their views.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_pay_u_money)


        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setupToolbar(toolbar,"Payment",true)



        showProgress()

        // The client is installed before postUrl so that callbacks for the first load reach it.
        mBinder.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Fires for every finished page, including redirect hops; only the first one still
                // finds the dialog showing.
                dismissProgress()

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                dismissProgress()



                // Only a failed main-frame load shows the message; failed sub-resources such as
                // images only close the loader.
                if (request?.isForMainFrame == true) showNoInternetMessage()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)

                val builder = AlertDialog.Builder(this@PayUMoneyActivity)
                builder.setMessage(("SSl certificate is invalid"))
                // The dialog offers only Cancel, which calls handler.cancel() so the page with the
                // certificate error is not loaded.
                builder.setNegativeButton(("Cancel")) { di, i -> handler?.cancel() }

                val dialog = builder.create()
                dialog.show()

            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Defers to the default, which leaves every navigation, including the payment
                // provider's redirects, inside this WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }


        // The caller must put a HashMap<String, String> under "params"; a missing or different
        // extra fails this cast in onCreate.
        val params = intent.getSerializableExtra("params") as HashMap<String, String>

        val postParams = AppUtils.buildQueryString(params)


        Log.e("Payment URL", loginData.payumoneyurl)
        Log.e("Payment Params","${params}")

        // JavaScript must be on for the page to reach the bridge added below.
        mBinder.webView.settings.javaScriptEnabled = true
        mBinder.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinder.webView.settings.domStorageEnabled = true


        // Page script calls window.Android.onSuccess(text) or Android.onFailure(text); only the
        // @JavascriptInterface methods are visible to it.
        mBinder.webView.addJavascriptInterface(PaymentJsBridge(), "Android")

        mBinder.webView.settings.setSupportZoom(false)

        // Sends a POST to the payment URL with the encoded params as the body; Kotlin's
        // toByteArray uses UTF-8.
        mBinder.webView.postUrl(loginData.payumoneyurl, postParams.toByteArray())
    }


    private inner class PaymentJsBridge {

        @JavascriptInterface
        fun onSuccess(result: String) {
            // Strips quotes wrapped around JSON objects, e.g. "{"status":"ok"}" becomes
            // {"status":"ok"}" after this line and {"status":"ok"} after the next; the third
            // replace does the same for a tail ending in }]}".
            var strResult = result.replace("\"{\"", "{\"")
            strResult = strResult.replace("\"}\"", "\"}")
            strResult = strResult.replace("}]}\"", "}]}")

            val returnIntent = Intent()
            returnIntent.putExtra("result", strResult)
            setResult(RESULT_OK, returnIntent)
            finish()
        }

        @JavascriptInterface
        fun onFailure(result: String) {
            val returnIntent = Intent()
            // Whatever text the page sends is discarded; the caller always receives an empty
            // string on failure.
            returnIntent.putExtra("result", "")
            setResult(RESULT_CANCELED, returnIntent)
            finish()
        }
    }


    override fun onBackPressed() {
        // Reached when onKeyDown has not consumed the back key, so leaving the screen always
        // reports a cancellation.
        val returnIntent = Intent()
        returnIntent.putExtra("result", "")
        setResult(RESULT_CANCELED, returnIntent)
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.webView).canGoBack()) {
            (findViewById<WebView>(R.id.webView)).goBack()
            // Consuming the event keeps the activity open while earlier pages remain in history.
            return true
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        if (awaitingPaymentResult) {
            if (AppUtils.isNetworkAvailable(this)) {
                awaitingPaymentResult = false
                showNoInternetMessage()
            }
        }
    }

}
