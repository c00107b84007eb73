/*
 * Drives the project payment screen end to end as the customer. The gateway account is seeded
 * before login, the form computes a total with fees, and the gateway screen is answered as paid.
 * The stored transaction and the history screen are then checked. It uses the shared payment
 * steps, so gatewayAccount has to run before login hands the account to the app.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.ApplicationPaymentActivity;
import com.gartelor.ahasolar.ui.activity.ApplicationPaymentHistoryActivity;
import com.greensolar.app.R;

import org.junit.Test;

public class PaymentApplicationTest extends PaymentJobs {

    /** The customer pays towards the project by net banking (no amount first); the history then lists both payments. */
    @Test
    public void customerPaysTheProjectAndSeesTheHistory() throws Exception {
        gatewayAccount(CUSTOMER_ID);
        loginAsCustomer();
        ApplicationPaymentActivity form = launch(ApplicationPaymentActivity.class, new Intent().putExtra("project_id", "1"));
        // Waiting for the default mode to read UPI shows the form has loaded before any tap is
        // made.
        idleUntil(() -> text(form, R.id.edtPaymentMode).equals("UPI"));
        click(form, R.id.btnPayNow);
        assertEquals("Please enter Amount.", lastToast());
        setText(form, R.id.edtAmount, "1000");
        click(form, R.id.edtPaymentMode);
        View options = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        // Index 1 picks the second row of the mode dialog, and the next assertion shows that this
        // choice fills the bank field.
        rows(options.findViewById(R.id.optionList)).get(1).findViewById(R.id.spinnerView).performClick();
        idle();
        assertEquals("State Bank", text(form, R.id.edtSelectBank));
        // 1000 + bank fee 20 + slab fee 10 + 18% GST on the fees
        assertEquals("₹ 1,035.40", text(form, R.id.tvTotalAmount));
        click(form, R.id.cbProceed);
        click(form, R.id.btnPayNow);
        confirm();
        String txnid = answerGateway(form, true);
        assertEquals("Payment successful.", lastToast());
        // The stored amount is the displayed total without the rupee sign or digit grouping. It is
        // looked up by the txnid that the gateway page answered with.
        assertEquals("1035.40", Store.text(store().find("transactions", "txnid", txnid), "amount"));

        click(form, R.id.llPaymentHistory);
        ApplicationPaymentHistoryActivity history = launch(ApplicationPaymentHistoryActivity.class,
                awaitStarted(ApplicationPaymentHistoryActivity.class));
        idleUntil(() -> history.getPayments().size() == 2);
        // The third figure equals the first minus the second: 250000 − 51000 = 199000.
        assertTrue(visibleTexts(history).containsAll(java.util.List.of("₹ 250000.00", "₹ 51000.00", "₹ 199000.00")));
    }
}
