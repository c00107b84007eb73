/*
 * Fills and saves a project's work order, then reopens it and saves it again. A lump-sum costing
 * is seeded first, so the screen has a total to work from. The test types the fields, picks the
 * year and payment method, and attaches one picture in two document slots. The saved work order
 * and its documents are then checked in the store. The second screen must show the saved values
 * and the net payable, and a save that changes only the warranty must keep the rest.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.WorkOrderActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CommercialWorkOrderTest extends CommercialJobs {

    /** The work order filled (year and payment method picked), saved with its payment receipt; the net payable follows the advance; opened again it shows what was saved, which a second save keeps. */
    @Test
    public void workOrderIsSavedWithItsReceipt() throws IOException {
        // A lump sum of 40000 times a capacity of 5 gives 200000. With the advance of 50000 typed
        // below, the reopened screen shows a net payable of 150000.00.
        JsonObject costing = new JsonObject();
        costing.addProperty("project_id", "1");
        costing.addProperty("capacity", "5");
        costing.addProperty("epc_type", "1");
        costing.addProperty("lumpsum_flag", "1");
        costing.addProperty("lumpsum_cost", "40000");
        store().insert("commercials", costing);
        loginAsInstaller();
        WorkOrderActivity order = launch(WorkOrderActivity.class, tab("project_name"));
        // Fields are typed only after the permissions have loaded and grant edit access.
        idleUntil(() -> order.getUserPermissions().hasEditAccess());
        setText(order, R.id.edtWorkOrderNo, "WO-17");
        setText(order, R.id.edtApplicantName, "Meena Shah");
        setText(order, R.id.edtAdvancedReceived, "50000");
        choose(order, R.id.edtFinancialYear, "2025-2026");
        // "UPI" is stored as the code "4" in payment_method.
        choose(order, R.id.edtPaymentMethod, "UPI");
        File receipt = new File(order.getCacheDir(), "receipt.jpg");
        Files.write(receipt.toPath(), new byte[]{1, 2, 3});
        // The first selection becomes the receipt. After onMediaAction(1, 1, false), the same file
        // is selected again, and the assertions show it stored as aadhaar_front.
        order.openImagePicker();
        order.onImagesSelected(new ArrayList<>(Collections.singletonList(receipt.getPath())));
        order.onMediaAction(1, 1, false);
        order.onImagesSelected(new ArrayList<>(Collections.singletonList(receipt.getPath())));
        order.getMBinder().btnSave.performClick();
        // The documents row is written with the save, so the test waits on it rather than on
        // work_orders.
        idleUntil(() -> store().find("project_docs", "project_id", "1") != null);
        JsonObject saved = store().find("work_orders", "project_id", "1");
        assertEquals("WO-17", Store.text(saved, "wo_number"));
        // "finacial_year" is the key as the store holds it.
        assertEquals("2025-2026", Store.text(saved, "finacial_year"));
        assertEquals("4", Store.text(saved, "payment_method"));
        JsonObject docs = store().find("project_docs", "project_id", "1");
        assertTrue(Store.text(docs, "receipt_image").endsWith("receipt.jpg") && Store.text(docs, "aadhaar_front").endsWith("receipt.jpg"));

        // A fresh screen loads the saved order. It shows 150000.00 (200000 − 50000) beside the
        // year.
        WorkOrderActivity again = launch(WorkOrderActivity.class, tab("project_name"));
        idleUntil(() -> visibleTexts(again).containsAll(Arrays.asList("150000.00", "2025-2026")));
        assertEquals(Arrays.asList("WO-17", "Meena Shah", "50000"), Arrays.asList(text(again, R.id.edtWorkOrderNo),
                text(again, R.id.edtApplicantName), text(again, R.id.edtAdvancedReceived)));
        setText(again, R.id.edtWarrantyInMonth, "24");
        again.getMBinder().btnSave.performClick();
        // Only the warranty changes here; the assertions below check that the fields typed earlier
        // survive this second save.
        idleUntil(() -> "24".equals(Store.text(store().find("work_orders", "project_id", "1"), "warranty_time")));
        saved = store().find("work_orders", "project_id", "1");
        assertEquals(Arrays.asList("WO-17", "Meena Shah", "50000"), Arrays.asList(Store.text(saved, "wo_number"),
                Store.text(saved, "applicant_name"), Store.text(saved, "advanced_amount")));
    }
}
