package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import backend.areas.PaymentArea;
import com.gartelor.ahasolar.ui.activity.PayUMoneyActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.lang.reflect.Method;
import java.util.Map;

/** The steps the payment and subscription tests share: the gateway's account data and its answer. */
abstract class PaymentJobs extends LeadJobs {

    /** Gives the user the gateway account the login hands the app (merchant key, salt, checkout url). */
    protected void gatewayAccount(String userId) {
        JsonObject account = new JsonObject();
        account.addProperty("merchant_key", "TESTKEY");
        account.addProperty("merchant_salt", "TESTSALT");
        account.addProperty("payumoneyurl", "https://gateway.invalid/_payment");
        store().update("users", userId, account);
    }

    /**
     * Opens the gateway screen the caller started; when paid, the test tells the gateway stand-in the
     * transaction was paid, then the page answers success; otherwise it answers failure. Returns the txnid.
     */
    @SuppressWarnings("unchecked")
    protected String answerGateway(Activity caller, boolean paid) throws Exception {
        Intent started = awaitStarted(PayUMoneyActivity.class);
        Map<String, String> params = (Map<String, String>) started.getSerializableExtra("params");
        assertEquals(128, params.get("hash").length());
        PayUMoneyActivity page = launch(PayUMoneyActivity.class, started);
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("Android");
        if (paid) {
            PaymentArea.paid(store(), params.get("txnid"));
        }
        Method answer = bridge.getClass().getDeclaredMethod(paid ? "onSuccess" : "onFailure", String.class);
        answer.setAccessible(true);
        answer.invoke(bridge, paid ? "{\"status\":\"success\",\"txnid\":\"" + params.get("txnid") + "\"}" : "");
        returnResult(caller, started, page);
        return params.get("txnid");
    }
}
