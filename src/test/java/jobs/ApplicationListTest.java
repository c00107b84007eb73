/*
 * Covers the installer's application list and the fee payment flow. The seed step adds
 * payment-gateway settings to the pro account type and a second application that is still unpaid.
 * The first test searches the list (a search with no match shows the empty view), filters it by
 * status and opens the details. There a failed payment leaves the fee unpaid. The second test
 * opens the unpaid application for editing, then pays. The page's success report marks the fee
 * paid only after the store has confirmed the transaction, and a paid application refuses a second
 * payment.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import backend.Store;
import backend.areas.LiasoningArea;
import com.gartelor.ahasolar.ui.activity.ApplicationDetailsActivity;
import com.gartelor.ahasolar.ui.activity.ApplyOnlineStepTwoActivity;
import com.gartelor.ahasolar.ui.activity.MyApplicationActivity;
import com.gartelor.ahasolar.ui.activity.PayUMoneyActivity;
import com.gartelor.ahasolar.ui.activity.SuryaGujaratActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyApplicationOnResultActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Shadows;

public class ApplicationListTest extends LeadJobs {

    /** The gateway settings the login carries, and a second, unpaid application of the installer. */
    void seed() {
        store().update("account_types", "pro", JsonParser.parseString("{merchant_key: 'k1', merchant_salt: 's1', payumoneyurl: '"
                + server.baseUrl() + "payu'}").getAsJsonObject());
        store().insert("applications", JsonParser.parseString("{application_no: 'GJ-2026-01002', installer_id: '1', created_by: '1',"
                + "project_id: '2', consumer_no: '41122334455', consumer_mobile: '9898012345', consumer_email: 'kiran@example.com', name_of_consumer_applicant: 'Kiran',"
                + "third_name: 'Desai', pv_capacity: '10', category: '3001', base_fee: '4000.00', gst: '720.00',"
                + "total_fee: '4720.00', status: '1', stage: '1', created: '10-01-2026'}").getAsJsonObject());
    }

    /** The own applications, searched (no match shows the empty view) and filtered; the fee's payment fails and stays unpaid. */
    @Test
    public void applicationsAreListedFilteredAndTheFeeStaysUnpaid() throws Exception {
        // The seed step runs before login so the login picks up the gateway settings.
        seed();
        loginAsInstaller();
        SuryaGujaratActivity hub = launch(SuryaGujaratActivity.class, new Intent());
        clickRow(hub.getWindow().getDecorView(), "My Application");
        MyApplicationActivity list = launch(MyApplicationActivity.class, awaitStarted(MyApplicationActivity.class));
        idleUntil(() -> list.getItems().size() == 2);
        // The seeded application is listed above the fixture's application.
        assertEquals(Arrays.asList("GJ-2026-01002", "GJ-2025-00417"), rowTitles(list.getBinding().recyclerView));
        list.getBinding().layoutSearchBar.edtSearch.setText("99999");
        // The search runs on the keyboard's search action, not on each key typed.
        list.getBinding().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> list.getItems().isEmpty());
        assertEquals(View.VISIBLE, list.getBinding().layoutNoData.noDataView.getVisibility());
        // Cancelling the search brings both applications back.
        list.getBinding().layoutSearchBar.imageViewCancel.performClick();
        idleUntil(() -> list.getItems().size() == 2);

        click(list, R.id.llFilter);
        Intent started = awaitStarted(FilterMyApplicationOnResultActivity.class);
        FilterMyApplicationOnResultActivity filter = launch(FilterMyApplicationOnResultActivity.class, started);
        click(filter, R.id.edtStatus);
        // Filtering by "Saved" keeps one row, the seeded application with status "1".
        pick(filter, "Saved");
        click(filter, R.id.btnApplyFilter);
        // The filter screen's result is handed back to the list under the Intent that started it.
        returnResult(list, started, filter);
        idleUntil(() -> list.getItems().size() == 1);

        list.onItemClick(0, 1);
        ApplicationDetailsActivity details = launch(ApplicationDetailsActivity.class, awaitStarted(ApplicationDetailsActivity.class));
        idleUntil(() -> visibleTexts(details).contains("41122334455"));
        assertTrue(visibleTexts(details).containsAll(Arrays.asList("Kiran Desai", "kiran@example.com", "10 kW", "NOT PAID")));
        // No field is drawn as the word "null" when its value is absent.
        assertFalse(visibleTexts(details).stream().anyMatch(text -> text.contains("null")));
        click(details, R.id.btnPayNow);
        Intent checkout = awaitStarted(PayUMoneyActivity.class);
        PayUMoneyActivity pay = launch(PayUMoneyActivity.class, checkout);
        // The payment page exposes a JavaScript bridge named "Android"; its private onFailure is
        // called by reflection, the way the page script would call it.
        Object page = Shadows.shadowOf((WebView) view(pay, R.id.webView)).getJavascriptInterface("Android");
        Method failure = page.getClass().getDeclaredMethod("onFailure", String.class);
        failure.setAccessible(true);
        failure.invoke(page, "");
        returnResult(details, checkout, pay);
        assertEquals("Payment cancelled or failed.", lastToast());
        // The payment row keeps the unpaid status and the full amount, and the application status
        // stays "1".
        JsonObject payment = store().find("application_payments", "application_id", "2");
        assertEquals("unpaid", Store.text(payment, "status"));
        assertEquals("4720.00", Store.text(payment, "amount"));
        assertEquals("1", Store.text(store().get("applications", "2"), "status"));
    }

    /** Rules: an unpaid application opens for editing; only the billing service's own answer (a test's call) makes its fee paid. */
    @Test
    public void unpaidApplicationIsEditedAndPaidOnlyWhenBillingConfirms() throws Exception {
        seed();
        loginAsInstaller();
        MyApplicationActivity list = launch(MyApplicationActivity.class, new Intent());
        idleUntil(() -> list.getItems().size() == 2);
        list.onItemClick(0, 1);
        ApplicationDetailsActivity details = launch(ApplicationDetailsActivity.class, awaitStarted(ApplicationDetailsActivity.class));
        idleUntil(() -> visibleTexts(details).contains("41122334455"));
        // Editing an unpaid application opens step two prefilled from it.
        click(details, R.id.llEditApplication);
        ApplyOnlineStepTwoActivity edit = launch(ApplyOnlineStepTwoActivity.class, awaitStarted(ApplyOnlineStepTwoActivity.class));
        idleUntil(() -> "41122334455".equals(edit.getBinding().edtConsumerNo.getText().toString()));
        assertEquals("Kiran", edit.getBinding().edtFirstName.getText().toString());

        // Pay Now is clicked on the details screen, which is still open under the edit screen.
        click(details, R.id.btnPayNow);
        Intent checkout = awaitStarted(PayUMoneyActivity.class);
        PayUMoneyActivity pay = launch(PayUMoneyActivity.class, checkout);
        // The transaction is confirmed in the store by its txnid before the page reports success;
        // without this the success report would not mark the fee paid.
        LiasoningArea.confirmPayment(store(), Store.text(store().find("application_payments", "application_id", "2"), "txnid"));
        Object page = Shadows.shadowOf((WebView) view(pay, R.id.webView)).getJavascriptInterface("Android");
        Method success = page.getClass().getDeclaredMethod("onSuccess", String.class);
        success.setAccessible(true);
        success.invoke(page, "{\"status\":\"success\"}");
        returnResult(details, checkout, pay);
        assertEquals("Payment Successful.", lastToast());
        // A successful payment closes the details screen.
        assertTrue(details.isFinishing());

        // The application is reopened by its number to check the paid state.
        ApplicationDetailsActivity paid = launch(ApplicationDetailsActivity.class, new Intent().putExtra("application_id", "GJ-2026-01002"));
        idleUntil(() -> visibleTexts(paid).contains("41122334455"));
        click(paid, R.id.btnPayNow);
        idleUntil(() -> "The application fee is already paid.".equals(lastToast()));
        // The paid application's status moves from "1" to "2".
        assertEquals("2", Store.text(store().get("applications", "2"), "status"));
    }
}
