package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.UpgradeToProActivity;
import com.gartelor.ahasolar.ui.activity.UpgradeToProPaymentActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import org.junit.Test;

public class SubscriptionUpgradeTest extends PaymentJobs {

    /** Opens the payment screen from the upgrade screen as a user of type 1 who has no paid plan. */
    protected UpgradeToProPaymentActivity openUpgrade() {
        gatewayAccount(CUSTOMER_ID);
        JsonObject type = new JsonObject();
        type.addProperty("user_type", 1);
        store().update("users", CUSTOMER_ID, type);
        loginAsCustomer();
        UpgradeToProActivity upgrade = launch(UpgradeToProActivity.class, new Intent());
        click(upgrade, R.id.btnUpgrade);
        UpgradeToProPaymentActivity form = launch(UpgradeToProPaymentActivity.class, awaitStarted(UpgradeToProPaymentActivity.class));
        idleUntil(() -> text(form, R.id.edtDuration).equals("1 Year"));
        return form;
    }

    /** A new company's plan for five users with a promo code (no company name first), paid, then the user is a professional. */
    @Test
    public void userBuysTheProPlanWithAPromoCode() throws Exception {
        UpgradeToProPaymentActivity form = openUpgrade();
        click(form, R.id.btnPayNow);
        assertEquals("Please enter your company name.", error(form, R.id.edtCompanyName));
        setText(form, R.id.edtCompanyName, "Shah Solar Works");
        click(form, R.id.edtUsers);
        pick(form, "5");
        // 100 a user a month, 12 months, the two users beyond the three included
        assertEquals("₹ 2,400.00", text(form, R.id.txtTotalAmount));
        setText(form, R.id.edtPromoCode, "SOLAR10");
        click(form, R.id.btnApply);
        idleUntil(() -> text(form, R.id.txtPayableAmount).equals("₹ 2,160.00"));
        click(form, R.id.btnPayNow);
        String txnid = answerGateway(form, true);
        assertEquals("2160.00", Store.text(store().find("transactions", "txnid", txnid), "amount"));
        awaitStarted(MainProfessionalUserActivity.class);
        JsonObject user = store().get("users", CUSTOMER_ID);
        assertEquals("pro", Store.text(user, "account_type"));
        assertEquals("Shah Solar Works", Store.text(user, "installer_name"));
        assertTrue(Store.text(user, "plan_expiry").compareTo(java.time.LocalDate.now().toString()) > 0);
    }

    /** A failed payment, and a page claiming success the gateway never confirmed, leave the user on the basic plan; an unknown promo code is refused. */
    @Test
    public void unpaidPlanStaysBasic() throws Exception {
        UpgradeToProPaymentActivity form = openUpgrade();
        setText(form, R.id.edtCompanyName, "Sunrise");
        idleUntil(() -> form.getSelectedCompanyId() == 2);
        click(form, R.id.edtUsers);
        pick(form, "4");
        setText(form, R.id.edtPromoCode, "NOPE");
        click(form, R.id.btnApply);
        idleUntil(() -> "Invalid promo code.".equals(lastToast()));
        assertEquals("₹ 1,200.00", text(form, R.id.txtPayableAmount));
        setText(form, R.id.edtPromoCode, "");
        for (boolean claimed : new boolean[]{false, true}) {
            click(form, R.id.btnPayNow);
            Intent gateway = awaitStarted(com.gartelor.ahasolar.ui.activity.PayUMoneyActivity.class);
            Intent page = new Intent().putExtra("result", claimed ? "{\"status\":\"success\"}" : "");
            org.robolectric.Shadows.shadowOf(form).receiveResult(gateway, claimed ? android.app.Activity.RESULT_OK : 0, page);
            idle();
            assertEquals("Payment cancelled or failed.", lastToast());
        }
        awaitStarted(com.gartelor.ahasolar.ui.activity.MainBasicUserActivity.class);
        assertEquals("basic", Store.text(store().get("users", CUSTOMER_ID), "account_type"));
        assertEquals(2, store().where("subscriptions", s -> "pending".equals(Store.text(s, "status"))).size());
    }

    /** By link code: an empty and an unknown code are refused; the company's code makes the user its professional without payment. */
    @Test
    public void linkCodeJoinsTheCompany() {
        UpgradeToProPaymentActivity form = openUpgrade();
        click(form, R.id.btnConfirm);
        assertEquals("Please enter link code.", error(form, R.id.edtLinkCode));
        setText(form, R.id.edtLinkCode, "LINK-0000");
        click(form, R.id.btnConfirm);
        idleUntil(() -> "Invalid link code.".equals(lastToast()));
        setText(form, R.id.edtLinkCode, "LINK-4821");
        click(form, R.id.btnConfirm);
        idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        confirm();
        awaitStarted(MainProfessionalUserActivity.class);
        assertEquals("Surya Rooftop Installers", Store.text(store().get("users", CUSTOMER_ID), "installer_name"));
    }
}
