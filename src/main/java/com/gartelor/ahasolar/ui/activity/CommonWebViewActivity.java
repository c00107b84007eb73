package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.greensolar.app.R;

import app.decoration.AppUtils;
import app.decoration.LoadingDialog;

import app.databinding.CommonWebViewBinding;

/**
 * CommonWebViewActivity is a generic WebView container.
 *
 * It loads content from a URL passed through Intent extras.
 * Title is shown using the shared toolbar.
 */
public final class CommonWebViewActivity extends BaseActivity {

    // Progress dialog shown while page loads
    private LoadingDialog progressDialog;

    // URL to be loaded and displayed
    private String url = "https://google.com";

    // Title passed from intent
    private String title = "";

    // Checked in onResume() together with network availability
    private boolean reloadPending;

    /**
     * Entry point of the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Both extras pass through String.valueOf, so a missing extra becomes the text "null"
        // rather than null, and the default URL is always replaced.
        super.onCreate(savedInstanceState);

        // Get URL from intent
        url = String.valueOf(getIntent().getStringExtra("webview_url"));

        // Get title for toolbar
        title = String.valueOf(getIntent().getStringExtra("webview_title"));

        // Initialize views
        initViews();
    }

    /**
     * Initializes UI components and configures WebView.
     */
    private void initViews() {

        // Inflate layout using DataBinding
        setBinding((CommonWebViewBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_common_webview));

        // Initialize shared toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);

        // The title read in onCreate must be set before this call, because initViews runs only
        // once.
        setupToolbar(toolbar, title, true);

        // Show loading indicator
        showProgressDialog();

        // WebView configuration
        WebView webView = findViewById(R.id.webView);

        // Scripts stay off and zoom is disabled, so pages that depend on scripts show without
        // them.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setSupportZoom(false);

        // Attach WebViewClient to handle page lifecycle events
        webView.setWebViewClient(new WebViewClient() {

            /**
             * Called when page finishes loading.
             * Dismiss loading indicator.
             */
            @Override
            public void onPageFinished(WebView view, String url) {

                // This runs for every finished page, including pages reached with Back, so
                // dismissing must also work when the dialog is already gone.
                dismissProgressDialog();
            }

            /**
             * Called when a loading error occurs.
             * Dismiss loading indicator and show feedback.
             */
            @Override
            public void onReceivedError(
                    WebView view,
                    WebResourceRequest request,
                    WebResourceError error) {

                super.onReceivedError(view, request, error);

                // This callback can fire for failing subresources as well as for the main page; only
                // a main page failure shows the message.
                if (!request.isForMainFrame()) {
                    return;
                }

                dismissProgressDialog();

                reloadPending = true;

                showNoInternetMessage();
            }
        });

        // Load URL
        webView.loadUrl(url);
    }

    /**
     * Accepts the inflated binding; views are reached through findViewById.
     */
    public void setBinding(CommonWebViewBinding binding) {
    }

    /**
     * Handles the hardware Back button press.
     *
     * If WebView has navigation history,
     * navigate backward instead of closing the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back steps through the page history first, and only closes the activity once the history
        // is empty.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && ((WebView) findViewById(R.id.webView)).canGoBack()) {

            ((WebView) findViewById(R.id.webView)).goBack();

            // Returning true consumes the key, so the activity does not also handle Back.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Displays progress indicator.
     */
    private void showProgressDialog() {

        // Each call creates a new dialog and overwrites the field, so only the latest dialog can
        // be dismissed.
        progressDialog = new LoadingDialog(this);

        // Any failure to show the dialog is swallowed, so the page load below still starts.
        try {

            progressDialog.show();

        } catch (Exception e) {

            // Ignored.
        }
    }

    /**
     * Dismisses progress indicator.
     */
    private void dismissProgressDialog() {

        try {

            // The null check covers a dismiss before any show, and isShowing keeps repeated
            // callbacks from dismissing twice.
            if (progressDialog != null && progressDialog.isShowing()) {

                progressDialog.dismiss();
            }

        } catch (Exception e) {

            // Ignored.
        }
    }

    /**
     * Called when activity resumes.
     *
     * Handles the pending flag once the network is available.
     */
    @Override
    protected void onResume() {

        super.onResume();

        if (reloadPending && AppUtils.INSTANCE.isNetworkAvailable(this)) {

            // The flag is cleared before acting, so repeated resumes handle one pending request
            // only once.
            reloadPending = false;

            showProgressDialog();

            ((WebView) findViewById(R.id.webView)).loadUrl(url);
        }
    }
}
