/*
 * Renews subscriptions as the installer. The screen loads two paid customers with a one-year
 * duration and refuses to pay while nobody is selected. It totals the two selected users, and
 * payment goes through the gateway answered by answerGateway. The stored transaction amount and
 * each subscriber's new expiry date are then read from the store.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.RenewSubscriptionActivity;
import com.greensolar.app.R;

import org.junit.Test;

public class SubscriptionRenewTest extends PaymentJobs {

    /** The installer renews two paid users for a year (none selected first) and pays. */
    @Test
    public void installerRenewsTwoUsers() throws Exception {
        gatewayAccount(INSTALLER_ID);
        loginAsInstaller();
        RenewSubscriptionActivity renew = launch(RenewSubscriptionActivity.class, new Intent());
        idleUntil(() -> renew.getPaidCustomers().size() == 2 && text(renew, R.id.edtDuration).equals("1 Year"));
        click(renew, R.id.btnPayNow);
        assertEquals("Please select users.", lastToast());
        clickRow(renew.getBinder().rvUsers, "Amit Joshi");
        clickRow(renew.getBinder().rvUsers, "Nisha Mehta");
        // Two users for a year give 2,400.00, the same amount the transaction stores as 2400.00.
        assertEquals("₹ 2,400.00", text(renew, R.id.tvPayableAmount));
        click(renew, R.id.btnPayNow);
        String txnid = answerGateway(renew, true);
        assertEquals("2400.00", Store.text(store().find("transactions", "txnid", txnid), "amount"));
        awaitStarted(MainProfessionalUserActivity.class);
        assertEquals("2026-12-31", Store.text(store().find("subscribers", "cust_id", "5"), "expiry_date"));
        assertEquals("2027-02-28", Store.text(store().find("subscribers", "cust_id", "6"), "expiry_date"));
    }
}
