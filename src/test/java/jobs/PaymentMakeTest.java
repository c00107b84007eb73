/*
 * Checks the customer's list of payment requests. A filter sheet that is re-created without its
 * listener still closes on submit. The list is filtered to unpaid requests, and one ticked request
 * is paid through the shared gateway steps. Its invoice is then downloaded. The private filter
 * helper opens the sheet, checks the paid or unpaid radio and submits. It is used before and after
 * payment, so the same screen shows first the unpaid and then the paid requests. Storage and
 * camera permissions are granted only just before the invoice is asked for.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.PaymentRequestActivity;
import com.greensolar.app.R;

import java.io.File;

import app.dialog2.PaymentFilterSheet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class PaymentMakeTest extends PaymentJobs {

    /** The customer filters to the unpaid requests, pays one (none selected first) through the gateway, then saves its invoice. */
    @Test
    public void customerPaysARequestAndSavesItsInvoice() throws Exception {
        gatewayAccount(CUSTOMER_ID);
        loginAsCustomer();
        ActivityController<PaymentRequestActivity> screen = Robolectric.buildActivity(PaymentRequestActivity.class, new Intent()).setup();
        idleUntil(() -> screen.get().getItems().size() == 2);
        click(screen.get(), R.id.llFilter);
        // re-created by the system (as after a rotation), the filter sheet has lost its screen's listener: a tap closes it
        PaymentRequestActivity list = screen.recreate().get();
        idleUntil(() -> list.getItems().size() == 2);
        ((PaymentFilterSheet) list.getSupportFragmentManager().findFragmentByTag("bottomSheet")).getBinder().buttonSubmit.performClick();
        idle();
        // The sheet's fragment is gone after the tap, so the later filter call opens a fresh one
        // instead of reusing a stale sheet.
        assertNull(list.getSupportFragmentManager().findFragmentByTag("bottomSheet"));
        filter(list, false);
        idleUntil(() -> list.getItems().size() == 1);
        click(list, R.id.btnPayNow);
        // With nothing ticked, Pay now only toasts; the single unpaid row left by the filter is
        // request 2.
        assertEquals("Please select at least one item.", lastToast());
        assertEquals("2", list.getItems().get(0).getId());
        ((app.adapter.PaymentRequestAdapter.PaymentRequestViewHolder) list.getMBinder().recyclerView.findViewHolderForAdapterPosition(0)).getBinding().cbSelect.performClick();
        click(list, R.id.btnPayNow);
        String txnid = answerGateway(list, true);
        // The list still filters to unpaid requests, so it empties once request 2 is paid.
        idleUntil(list.getItems()::isEmpty);
        filter(list, true);
        // Filtered to paid, both requests show, with the one just paid at position 0.
        idleUntil(() -> list.getItems().size() == 2 && "2".equals(list.getItems().get(0).getId()));
        // The txnid returned by answerGateway is recorded on the request, and the request's
        // milestone is marked paid.
        assertEquals(txnid, Store.text(store().get("payment_requests", "2"), "txnid"));
        assertEquals("1", Store.text(store().get("milestones", "2"), "paid"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.onItemClick(0, 2);
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Invoice_2.pdf");
        // The invoice is written to the public Downloads folder as Invoice_2.pdf. The test waits
        // for the file and then reads its PDF text for the invoice number.
        idleUntil(pdf::exists);
        assertTrue(pdfText(pdf).contains("Invoice no: INV-2"));
    }

    /** Filters the list to the paid or the unpaid requests. */
    private void filter(PaymentRequestActivity list, boolean paid) {
        click(list, R.id.llFilter);
        PaymentFilterSheet filter = (PaymentFilterSheet) list.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        (paid ? filter.getBinder().radioOne : filter.getBinder().radioZero).setChecked(true);
        filter.getBinder().buttonSubmit.performClick();
        idle();
    }
}
