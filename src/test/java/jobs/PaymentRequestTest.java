/*
 * Covers payment requests from both sides. As installer, a request is built by picking a project,
 * then two of its milestones, and naming the request; it is then deleted from the row's popup. As
 * customer, the only unpaid request is filtered to and paid, after a failed gateway answer first
 * leaves it unpaid. A server refusal to delete a paid request is also checked. Results from the
 * picker and the milestone form go back to the list through returnResult. The stored requests and
 * milestones are checked after each step.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.ReceivePaymentActivity;
import com.gartelor.ahasolar.ui.activity.SelectMileStoneForPaymentRequestActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import app.adapter.ReceivePaymentAdapter;
import app.dialog2.PaymentSummarySheet;
import app.dialog2.ReceivePaymentFilterSheet;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PaymentRequestTest extends PaymentJobs {

    /** The installer asks the customer for two milestones of a picked project (no name first), then deletes the unpaid request from its row. */
    @Test
    public void installerRequestsPaymentForMilestonesThenDeletesIt() {
        loginAsInstaller();
        ReceivePaymentActivity list = launch(ReceivePaymentActivity.class, new Intent());
        // Two requests exist before the new one is made.
        idleUntil(() -> list.getItems().size() == 2);
        click(list, R.id.fabAddReceivePaymentRequest);
        Intent pickProject = awaitStarted(MyProjectProUserActivity.class);
        MyProjectProUserActivity picker = launch(MyProjectProUserActivity.class, pickProject);
        idleUntil(() -> picker.getProjects().size() == 1);
        clickRow(picker.getBinding().listResults, "Shah Residence 5 kW");
        // Returning the picker's result makes the list start the milestone form for the chosen
        // project.
        returnResult(list, pickProject, picker);
        Intent started = awaitStarted(SelectMileStoneForPaymentRequestActivity.class);
        SelectMileStoneForPaymentRequestActivity form = launch(SelectMileStoneForPaymentRequestActivity.class, started);
        idleUntil(() -> form.getMilestones().size() == 2);
        click(form, R.id.btnSubmit);
        assertEquals("Please select atleast one item.", lastToast());
        clickRow(form.getBinder().recyclerViewMilestone, "Commissioning");
        clickRow(form.getBinder().recyclerViewMilestone, "Installation");
        // Ticking two milestones sums their amounts into the request field, shown with grouping
        // and two decimals.
        assertEquals("100,000.00", text(form, R.id.edtRequestAmount));
        click(form, R.id.btnSubmit);
        assertEquals("Please enter Request Name.", error(form, R.id.edtRequestName));
        setText(form, R.id.edtRequestName, "Delivery and installation");
        click(form, R.id.btnSubmit);
        idleUntil(form::isFinishing);
        // The new request takes id 3 after the two existing ones. It stores its amount as 100000.0
        // and is addressed to customer 2, and milestone 4 now points at it.
        JsonObject sent = store().get("payment_requests", "3");
        assertEquals("100000.0", Store.text(sent, "request_amount"));
        assertEquals("2", Store.text(sent, "customer_id"));
        assertEquals("3", Store.text(store().get("milestones", "4"), "request_id"));

        // Passing the form's result back makes the list reload to three rows, with the new request
        // at position 0.
        returnResult(list, started, form);
        idleUntil(() -> list.getItems().size() == 3);
        assertTrue(visibleTexts(list).contains("Delivery and installation"));
        rows(list.getBinder().recyclerView);
        ((ReceivePaymentAdapter.PaymentViewHolder) list.getBinder().recyclerView.findViewHolderForAdapterPosition(0)).getBinding().moreButton.performClick();
        idle();
        ListView actions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Only one action is offered in the popup for the new unpaid request.
        assertEquals(1, actions.getAdapter().getCount());
        actions.performItemClick(null, 0, 0);
        confirm();
        idleUntil(() -> list.getItems().size() == 2);
        // Deleting removes the request and clears request_id on the milestone it had claimed.
        assertEquals(null, store().get("payment_requests", "3"));
        assertEquals(null, Store.text(store().get("milestones", "4"), "request_id"));
    }

    /** The customer sees the pay button on the unpaid request only, filters to it and pays it (box unticked first); a failed payment leaves it unpaid. */
    @Test
    public void customerPaysARequestOnlyWhenTheGatewayConfirmsIt() throws Exception {
        gatewayAccount(CUSTOMER_ID);
        loginAsCustomer();
        ReceivePaymentActivity list = launch(ReceivePaymentActivity.class, new Intent());
        idleUntil(() -> list.getItems().size() == 2);
        for (View row : rows(list.getBinder().recyclerView)) {
            List<String> texts = visibleTexts(row);
            // Pay now shows exactly when the row is the unpaid Material delivery request. Both
            // sides must match, so a button on the paid row fails as well.
            assertEquals(texts.toString(), texts.contains("Material delivery"), texts.contains("Pay now"));
            assertTrue(texts.toString(), texts.contains("Material delivery") || texts.contains("Booking advance"));
        }
        click(list, R.id.llFilter);
        ReceivePaymentFilterSheet filter = (ReceivePaymentFilterSheet) list.getSupportFragmentManager().findFragmentByTag("taf");
        // radioInactive narrows the list to the one unpaid request.
        filter.getBinder().radioInactive.setChecked(true);
        filter.getBinder().btnApplyFilter.performClick();
        idleUntil(() -> list.getItems().size() == 1);
        assertEquals("Material delivery", list.getItems().get(0).getRequestName());

        // The first pass answers failure and the second success, both on the same request.
        for (boolean paid : new boolean[]{false, true}) {
            tap(rows(list.getBinder().recyclerView).get(0), "Pay now");
            // The payment summary sheet uses the same tag as the filter sheet above.
            PaymentSummarySheet sheet = (PaymentSummarySheet) list.getSupportFragmentManager().findFragmentByTag("taf");
            // Waits until the sheet enables its pay button before tapping it.
            idleUntil(() -> sheet.getMBinder().payNowButton.isEnabled());
            sheet.getMBinder().payNowButton.performClick();
            // Without the Proceed box ticked, the sheet only toasts.
            assertEquals("Please check Proceed to payment", lastToast());
            sheet.getMBinder().proceedCheckBox.setChecked(true);
            sheet.getMBinder().payNowButton.performClick();
            answerGateway(list, paid);
            if (!paid) {
                // A failed answer toasts and leaves is_paid at 0, so the row stays in the list for
                // the next pass.
                assertEquals("Payment cancelled or failed.", lastToast());
                assertEquals("0", Store.text(store().get("payment_requests", "2"), "is_paid"));
            }
        }
        // After the paid pass, the list, still filtered to unpaid requests, empties.
        idleUntil(list.getItems()::isEmpty);
        assertEquals("1", Store.text(store().get("payment_requests", "2"), "is_paid"));
        assertEquals("1", Store.text(store().get("milestones", "2"), "paid"));
    }

    /** A paid request can't be deleted: the server refuses and the row stays. */
    @Test
    public void paidRequestIsNotDeleted() {
        loginAsInstaller();
        ReceivePaymentActivity list = launch(ReceivePaymentActivity.class, new Intent());
        idleUntil(() -> list.getItems().size() == 2);
        // Deletion is asked for the row at position 1; request 1, checked below, is the paid one.
        list.onItemClick(1, 1001);
        confirm();
        // The refusal comes back as a toast after the request runs, so the test waits for it. The
        // list then keeps both rows and the request stays paid.
        idleUntil(() -> "This request can not be deleted.".equals(lastToast()));
        assertEquals(2, list.getItems().size());
        assertEquals("1", Store.text(store().get("payment_requests", "1"), "is_paid"));
    }
}
