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

    /** J1: a new company's plan for five users with a promo code (no company name first), paid, then the user is a professional. */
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
}
