package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.ReceivePaymentActivity;
import com.gartelor.ahasolar.ui.activity.SelectMileStoneForPaymentRequestActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import org.junit.Test;

public class PaymentRequestTest extends LeadJobs {

    /** I2: the installer asks the customer for two milestones of a picked project (no name first), then deletes the request. */
    @Test
    public void installerRequestsPaymentForMilestonesThenDeletesIt() {
        loginAsInstaller();
        ReceivePaymentActivity list = launch(ReceivePaymentActivity.class, new Intent());
        idleUntil(() -> list.getItems().size() == 2);
        click(list, R.id.fabAddReceivePaymentRequest);
        Intent pickProject = awaitStarted(MyProjectProUserActivity.class);
        shadowOf(list).receiveResult(pickProject, Activity.RESULT_OK, new Intent().putExtra("project_id", 1));
        Intent started = awaitStarted(SelectMileStoneForPaymentRequestActivity.class);
        SelectMileStoneForPaymentRequestActivity form = launch(SelectMileStoneForPaymentRequestActivity.class, started);
        idleUntil(() -> form.getMilestones().size() == 2);
        click(form, R.id.btnSubmit);
        assertEquals("Please select atleast one item.", lastToast());
        clickRow(form.getBinder().recyclerViewMilestone, "Commissioning");
        clickRow(form.getBinder().recyclerViewMilestone, "Installation");
        assertEquals("100,000.00", text(form, R.id.edtRequestAmount));
        click(form, R.id.btnSubmit);
        assertEquals("Please enter Request Name.", error(form, R.id.edtRequestName));
        setText(form, R.id.edtRequestName, "Delivery and installation");
        click(form, R.id.btnSubmit);
        idleUntil(form::isFinishing);
        JsonObject sent = store().get("payment_requests", "3");
        assertEquals("100000.0", Store.text(sent, "request_amount"));
        assertEquals("2", Store.text(sent, "customer_id"));
        assertEquals("3", Store.text(store().get("milestones", "4"), "request_id"));

        returnResult(list, started, form);
        idleUntil(() -> list.getItems().size() == 3);
        assertTrue(visibleTexts(list).contains("Delivery and installation"));
        list.onItemClick(0, 1001);
        confirm();
        idleUntil(() -> list.getItems().size() == 2);
        assertEquals(null, store().get("payment_requests", "3"));
        assertEquals(null, Store.text(store().get("milestones", "4"), "request_id"));
    }
}
