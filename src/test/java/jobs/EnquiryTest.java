/*
 * Creates, filters, converts, deletes and assigns solar enquiries through the installer's screens
 * and the shared steps of LeadJobs. The store starts with one enquiry, id "1". Creating one adds
 * id "2"; addEnquiry copies the first with a new name and category. Row actions are invoked
 * through onItemClick with an action code. Each outcome is checked both on screen and in the
 * enquiries, leads and users data.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddLeadActivity;
import com.gartelor.ahasolar.ui.activity.AssignSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.CreateEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.LeadListActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterSolarEnquiryOnResultActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import app.databinding.RegistrationFormBinding;

public class EnquiryTest extends LeadJobs {

    /** Created from the list's button (the name missing first), with the second of two cards picked, saved and listed. */
    @Test
    public void enquiryIsCreatedAndListed() throws IOException {
        loginAsInstaller();
        GetSolarEnquiryActivity list = launch(GetSolarEnquiryActivity.class, new Intent());
        // The store starts with one enquiry.
        idleUntil(() -> list.getItems().size() == 1);
        click(list, R.id.fabAddEnquiry);
        CreateEnquiryActivity form = launch(CreateEnquiryActivity.class, awaitStarted(CreateEnquiryActivity.class));
        click(form, R.id.btnCreate);
        // An empty name is refused first.
        assertEquals("Please enter your full name", String.valueOf(form.mBinder.edtName.getError()));
        form.mBinder.edtName.setText("Nikhil Rao");
        form.mBinder.edtMobileNo.setText("9822001122");
        form.mBinder.edtCity.setText("Surat");
        form.mBinder.edtPVCapacity.setText("5");
        click(form, R.id.edtCategory);
        // "Industrial" is stored as the categoryId "3002".
        pick(form, "Industrial");
        String card = AddLeadTest.photo("back");
        // Two cards are selected. After onMediaAction(0, 0, true), the saved visiting card is the
        // second path, card.
        form.onImagesSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("front"), card)));
        form.onMediaAction(0, 0, true);
        click(form, R.id.btnCreate);
        idleUntil(form::isFinishing);
        JsonObject saved = store().get("enquiries", "2");
        assertTrue(Store.text(saved, "visiting_card").endsWith(new File(card).getName()));
        assertEquals("3002", Store.text(saved, "categoryId"));
        // The new enquiry takes id "2", and its unique_id is "ENQ" followed by that id.
        assertEquals("ENQ2", Store.text(saved, "unique_id"));

        GetSolarEnquiryActivity again = launch(GetSolarEnquiryActivity.class, new Intent());
        idleUntil(() -> again.getItems().size() == 2);
        assertTrue(visibleTexts(again).contains("Nikhil Rao"));
    }

    /** The list filtered by category; the match converted to a lead, the other deleted. */
    @Test
    public void enquiriesAreFilteredConvertedAndDeleted() {
        loginAsInstaller();
        // Both enquiries match the Industrial category that this new one has.
        addEnquiry("Nikhil Rao", "3002");
        GetSolarEnquiryActivity list = launch(GetSolarEnquiryActivity.class, new Intent());
        idleUntil(() -> list.getItems().size() == 2);
        click(list, R.id.llFilter);
        Intent started = awaitStarted(FilterSolarEnquiryOnResultActivity.class);
        FilterSolarEnquiryOnResultActivity filter = launch(FilterSolarEnquiryOnResultActivity.class, started);
        click(filter, R.id.edtCategory);
        pick(filter, "Industrial");
        click(filter, R.id.btnApplyFilter);
        // The filter screen was started for a result; returnResult delivers it back to the list.
        returnResult(list, started, filter);
        // Only the copy with category "3002" is left after filtering.
        idleUntil(() -> list.getItems().size() == 1);
        assertTrue(visibleTexts(list).contains("Nikhil Rao"));

        // Code 1002 on row 0 opens the lead form filled from the enquiry, as the name check shows.
        list.onItemClick(0, 1002);
        AddLeadActivity lead = launch(AddLeadActivity.class, awaitStarted(AddLeadActivity.class));
        // The pickers' options load asynchronously, so the test waits for the statuses first.
        idleUntil(() -> !lead.getStatuses().isEmpty());
        RegistrationFormBinding b = lead.getBinding();
        assertEquals("Nikhil Rao", b.edtNameOfTheClient.getText().toString());
        b.edtAvarageEnergyConsumption.setText("500");
        b.edtContractLoad.setText("6");
        b.edtRoofTopArea.setText("80");
        b.edtAvarageMonthlyBill.setText("4000");
        b.edtProjectType.performClick();
        pick(lead, "Rooftop Solar");
        b.etSignature.performClick();
        pick(lead, "Website");
        b.etPromo.performClick();
        pick(lead, "Converted");
        b.etAddress.performClick();
        pick(lead, "Ahmedabad");
        b.etState.performClick();
        pick(lead, "Navrangpura Energy");
        b.btnSubmit.performClick();
        awaitStarted(LeadListActivity.class);
        // Converting links the enquiry to the new lead, id "3", whose project name is the
        // enquiry's name.
        assertEquals("3", Store.text(store().get("enquiries", "2"), "lead_id"));
        assertEquals("Nikhil Rao", Store.text(store().get("leads", "3"), "project_name"));

        GetSolarEnquiryActivity all = launch(GetSolarEnquiryActivity.class, new Intent());
        idleUntil(() -> all.getItems().size() == 2);
        // Row 0 of the unfiltered list is enquiry 1, as the null check below shows. Code 1004
        // deletes it after the confirmation.
        all.onItemClick(0, 1004);
        confirm();
        idleUntil(() -> all.getItems().size() == 1);
        assertNull(store().get("enquiries", "1"));
    }

    /** An enquiry assigned from its row (none picked first) to two co-workers. */
    @Test
    public void enquiryIsAssignedToCoworkers() {
        loginAsInstaller();
        // A co-worker of installer 1; the store gives this user id "4".
        JsonObject staff = new JsonObject();
        staff.addProperty("name", "Kiran Joshi");
        staff.addProperty("installer_id", "1");
        store().insert("users", staff);
        GetSolarEnquiryActivity list = launch(GetSolarEnquiryActivity.class, new Intent());
        idleUntil(() -> list.getItems().size() == 1);
        list.onItemClick(0, 1001);
        AssignSolarEnquiryActivity assign = launch(AssignSolarEnquiryActivity.class, awaitStarted(AssignSolarEnquiryActivity.class));
        // Two co-workers: the logged-in Ravi Patel, id 1, and Kiran Joshi.
        idleUntil(() -> assign.getItems().size() == 2);
        assign.getBinding().actionButton.performClick();
        assertEquals("Please select atleast one item.", lastToast());
        clickRow(assign.getBinding().list, "Ravi Patel");
        clickRow(assign.getBinding().list, "Kiran Joshi");
        assign.getBinding().actionButton.performClick();
        idleUntil(assign::isFinishing);
        JsonObject enquiry = store().get("enquiries", "1");
        // Picked in order, the ids are joined by "," and the names by ", ".
        assertEquals("1,4", Store.text(enquiry, "assigned_ids"));
        assertEquals("Ravi Patel, Kiran Joshi", Store.text(enquiry, "assigned_to"));
    }

    private void addEnquiry(String name, String categoryId) {
        // deepCopy leaves the stored enquiry 1 unchanged. Removing the id lets the insert take the
        // next id, "2".
        JsonObject enquiry = store().get("enquiries", "1").deepCopy();
        enquiry.remove("id");
        enquiry.addProperty("s_name", name);
        enquiry.addProperty("categoryId", categoryId);
        store().insert("enquiries", enquiry);
    }
}
