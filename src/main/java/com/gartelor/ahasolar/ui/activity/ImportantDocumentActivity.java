/*
 * Displays a document web page in a WebView, taking its URL from Paper storage with the logged-in
 * user's important-docs URL as the fallback. A loading dialog is shown before the load and
 * dismissed when a page finishes or an SSL error occurs. The WebView client stops link taps from
 * navigating inside the view: it hands them to other apps through ACTION_VIEW or drops them. Back
 * presses step through the WebView's history first, and each resume only warns when the network is
 * unavailable.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.greensolar.app.R;

import app.databinding.WebViewBinding;

import app.decoration.AppUtils;
import app.decoration.LoadingDialog;

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ImportantDocumentActivity extends BaseActivity {
    /**
     * Starts empty and is replaced in initViews before loadUrl; shouldOverrideUrlLoading compares
     * tapped links against it.
     */
    private String url;
    private LoadingDialog progressDialog;

    {
        url = "";
    }

    /**
     * Does nothing when no dialog exists or the dialog is already hidden; any exception thrown
     * while dismissing is ignored.
     */
    private final void dismissProgress() {
        try {
            Dialog it = this.progressDialog;
            if (it != null) {
                Intrinsics.checkNotNull(it);
                if (it.isShowing()) {
                    Dialog dialog = this.progressDialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.dismiss();
                }
            }
        } catch (Exception exp) {
        }
    }

    /**
     * Creates a fresh dialog on each call and keeps only the latest one in progressDialog, which
     * is the one dismissProgress closes; errors from show are ignored.
     */
    private final void showProgress() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        this.progressDialog = loadingDialog;
        try {
            Intrinsics.checkNotNull(loadingDialog);
            loadingDialog.show();
        } catch (Exception e) {
        }
    }

    private final void initViews() {
        WebViewBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_important_document);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_important_document)");
        setBinding(binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String string = getResources().getString(R.string.str_title_important_document);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.str_title_important_document)");
        setupToolbar(toolbar, string, true);

        // The stored value wins; the login data's URL is used only when nothing is stored under
        // the key.
        Object read = Paper.book().read("important_doc_url", getLoginData().getImportantDocsUrl());
        Intrinsics.checkNotNullExpressionValue(read, "book().read(AppConstant.IMPORTANT_DOC_URL)");
        this.url = (String) read;

        // Shown before the WebView is configured and loaded, so onPageFinished or an SSL error can
        // dismiss it.
        showProgress();
        ((WebView) findViewById(R.id.webView)).getSettings().setJavaScriptEnabled(true);
        ((WebView) findViewById(R.id.webView)).getSettings().setSupportZoom(false);
        ((WebView) findViewById(R.id.webView)).setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        ((WebView) findViewById(R.id.webView)).setWebChromeClient(new WebChromeClient());
        ((WebView) findViewById(R.id.webView)).setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                ImportantDocumentActivity.this.dismissProgress();
            }

            // Called from the dialog's negative button; it cancels the handler again.
            private final void cancelSslError(final SslErrorHandler handler, DialogInterface dialog, int which) {
                Intrinsics.checkNotNull(handler);
                handler.cancel();
            }

            // Informs the user about the certificate error; the page load is cancelled
            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                // The load is cancelled before the dialog appears, so the page stays unloaded
                // however the dialog is closed.
                Intrinsics.checkNotNull(handler);
                handler.cancel();
                ImportantDocumentActivity.this.dismissProgress();
                AlertDialog.Builder builder = new AlertDialog.Builder(ImportantDocumentActivity.this);
                builder.setMessage(R.string.webview_ssl_error);
                builder.setNegativeButton(ImportantDocumentActivity.this.getString(R.string.str_cancel), (dialog, which) -> cancelSslError(handler, dialog, which));
                Dialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                dialog.show();
            }

            // Links other than the document itself are handed to another app
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never follows a tapped link itself. A
                // link equal to the document URL, ignoring case, is dropped, so tapping it does
                // nothing; any other link, whether on youtube.com or not, goes out as ACTION_VIEW.
                Intent intent;
                Intrinsics.checkNotNull(url);
                if (StringsKt.contains(url, "youtube.com", false)) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                } else if (StringsKt.equals(url, ImportantDocumentActivity.this.getUrl(), true)) {
                    return true;
                } else {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                }

                // If no app can open the link, the ActivityNotFoundException is caught and the tap
                // is simply lost.
                try {
                    ImportantDocumentActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });

        ((WebView) findViewById(R.id.webView)).loadUrl(this.url);
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBinding(WebViewBinding webViewBinding) {
        Intrinsics.checkNotNullParameter(webViewBinding, "<set-?>");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history; the activity handles it only when there is
        // no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((WebView) findViewById(R.id.webView)).canGoBack()) {
            ((WebView) findViewById(R.id.webView)).goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only shows a warning; the page is not reloaded when the network returns.
        if (!AppUtils.INSTANCE.isNetworkAvailable(this)) {
            showNoInternetMessage();
        }
    }
}
