/*
 * Drives a project's liasoning screen end to end against the test backend. An installer opens it
 * from the project workspace and is refused a fee with a letter in it. The installer then saves
 * the fees, the numbers and two documents, reopens the screen to see what was stored, and changes
 * one value. A second test seeds a saved record and checks that a customer is shown it but that a
 * submit leaves the store untouched. Each step waits with idleUntil for the asynchronous load or
 * save before asserting on the store or the views.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.LiasoningActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import app.databinding.ActivityLiasoningBinding;

public class LiasoningTest extends LeadJobs {

    /** The liasoning form of a project, refused with a wrong amount, saved with two documents, shown again. */
    @Test
    public void liasoningIsSavedWithDocumentsAndShownAgain() throws IOException {
        loginAsInstaller();
        ProjectDetailsProUserActivity workspace = launch(ProjectDetailsProUserActivity.class, new Intent().putExtra("project_id", "1"));
        // Waits for all five sections to load so that the click below lands on a loaded one.
        idleUntil(() -> workspace.getSections().size() == 5);
        // The item click on the workspace starts the liasoning screen. The started intent is
        // caught, launched by hand and kept for the reopen further down.
        workspace.onItemClick(4, 2, 24);
        Intent tab = awaitStarted(LiasoningActivity.class);
        LiasoningActivity form = launch(LiasoningActivity.class, tab);
        ActivityLiasoningBinding b = form.getBinder();
        // The fee holds a letter O in place of a zero, so the amount check refuses it and the
        // screen stays open.
        b.edtRegistrationFees.setText("12O0");
        b.edtRegistrationNumber.setText("REG-7781");
        b.edtPCRNumber.setText("PCR-12");
        click(form, R.id.imgAddRegistrationDocument);
        // The add-button click comes first so that the picked file fills the registration slot,
        // which is saved below as registration_receipt.
        form.onImagesSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("receipt"))));
        click(form, R.id.imgAddSubsidyInwardDocument);
        form.onDocumentsSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("inward"))));
        b.btnSubmit.performClick();
        idleUntil(() -> "Please enter a valid amount.".equals(lastToast()));
        assertFalse(form.isFinishing());

        b.edtRegistrationFees.setText("1200");
        b.btnSubmit.performClick();
        idleUntil(form::isFinishing);
        JsonObject saved = store().get("liasonings", "1");
        assertEquals("REG-7781", Store.text(saved, "registration_receipt_number"));
        assertEquals("PCR-12", Store.text(saved, "pcr_no"));
        // Uploaded documents are stored as links on the test server, so the saved value starts
        // with its base URL.
        assertTrue(Store.text(saved, "registration_receipt").startsWith(server.baseUrl()));
        assertTrue(Store.text(saved, "subsidy_file_inward").contains("inward"));

        // Launching the same intent again reloads the saved record. The single inward document
        // showing up marks the load as done.
        LiasoningActivity again = launch(LiasoningActivity.class, tab);
        idleUntil(() -> again.getMediaItemSubsidyInwardDoc().size() == 1);
        assertEquals("1200", again.getBinder().edtRegistrationFees.getText().toString());
        assertEquals(1, again.getMediaItemRegistrationDoc().size());
        // No signed PPA document was attached, so that list stays empty.
        assertTrue(again.getMediaItemPPASignedDoc().isEmpty());
        again.getBinder().edtPCRNumber.setText("PCR-13");
        again.getBinder().btnSubmit.performClick();
        idleUntil(again::isFinishing);
        // The second save overwrites the number in the record kept under the project's id.
        assertEquals("PCR-13", Store.text(store().get("liasonings", "1"), "pcr_no"));
    }

    /** Rule: the project's customer sees the saved liasoning but may not change it. */
    @Test
    public void customerSeesLiasoningButMayNotChangeIt() {
        // The record is keyed by the project id that the customer opens and holds only a fee, so
        // the fee is what shows.
        store().insert("liasonings", JsonParser.parseString("{id: '1', registration_fees: '900'}").getAsJsonObject());
        loginAsCustomer();
        LiasoningActivity form = launch(LiasoningActivity.class, new Intent().putExtra("project_id", "1"));
        idleUntil(() -> "900".equals(form.getBinder().edtRegistrationFees.getText().toString()));
        form.getBinder().edtRegistrationFees.setText("1");
        click(form, R.id.btnSubmit);
        // The refusal comes as a toast, and the stored fee stays 900.
        assertEquals("You don't have permission for this.", lastToast());
        assertEquals("900", Store.text(store().get("liasonings", "1"), "registration_fees"));
    }
}
