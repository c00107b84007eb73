/*
 * Walks the add-lead form from start to finish against the backend store. A submit with no client
 * name is refused first. The form is then filled, a location is returned from the map screen, list
 * values are picked and two photos are attached before the lead is saved. The stored lead and its
 * media rows are checked. The lead is then reopened, one photo is dropped, the status is changed
 * and a note is added. The photo helper gives the image callbacks real files on disk.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddLeadActivity;
import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.databinding.RegistrationFormBinding;

public class AddLeadTest extends LeadJobs {

    /** A new lead (empty name first, an enhancement of 3 kW) with the picked location and two photos, then edited. */
    @Test
    public void leadIsAddedWithLocationAndPhotosThenEdited() throws IOException {
        loginAsInstaller();
        // An empty leadId opens a blank form; the later launches pass "3" to reopen the saved
        // lead.
        AddLeadActivity form = launch(AddLeadActivity.class, new Intent().putExtra("leadId", ""));
        // The pickers draw on the loaded statuses, so nothing is clicked before that list fills.
        idleUntil(() -> !form.getStatuses().isEmpty());
        RegistrationFormBinding b = form.getBinding();
        b.btnSubmit.performClick();
        assertEquals("Please Enter Name of Client", b.edtNameOfTheClient.getError().toString());

        b.edtNameOfTheClient.setText("Anil Kapoor");
        b.edtClientMobileNo.setText("9876501234");
        b.edtRoofTopArea.setText("80");
        b.edtAvarageMonthlyBill.setText("4000");
        b.edtAvarageEnergyConsumption.setText("500");
        b.edtContractLoad.setText("6");
        b.edtPVCapacity.setText("5");
        ((RadioButton) form.findViewById(R.id.radioYesProjectEnhancement)).setChecked(true);
        b.edtPVCapacityEnhancement.setText("3");
        // Here the end icon inside the layout named inputLayoutEmail is what starts the map
        // screen.
        b.inputLayoutEmail.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        Intent map = awaitStarted(CommonMapActivity.class);
        Bundle place = new Bundle();
        place.putString("address", "5 Law Garden, Ahmedabad");
        place.putDouble("latitude", 23.0258);
        place.putDouble("longitude", 72.5594);
        place.putString("city", "Ahmedabad");
        // The map's answer is handed straight to the form with request code 1001 and the
        // "locationBundle" extra, as the map screen would return it.
        shadowOf(form).receiveResult(map, 1001, new Intent().putExtra("locationBundle", place));
        b.layoutAddress.performClick();
        b.layoutReview.performClick();
        idle();
        b.listAttachments.getChildAt(1).performClick();
        b.edtProjectType.performClick();
        // Each pick chooses by visible text from the list the click just before it opened.
        pick(form, "Rooftop Solar");
        b.etSignature.performClick();
        pick(form, "Website");
        b.etPromo.performClick();
        pick(form, "New");
        b.etAddress.performClick();
        pick(form, "Ahmedabad");
        b.etState.performClick();
        pick(form, "Navrangpura Energy");
        // The selection callback is called directly with two file paths, as the image picker would
        // deliver them.
        form.onImagesSelected(new ArrayList<>(Arrays.asList(photo("roof"), photo("meter"))));
        b.btnSubmit.performClick();
        idleUntil(form::isFinishing);

        // The new lead is expected under id "3", with the picked list entries stored as ids and
        // the status as "new".
        JsonObject lead = store().get("leads", "3");
        assertEquals("Anil Kapoor", Store.text(lead, "project_name"));
        assertEquals("5 Law Garden, Ahmedabad", Store.text(lead, "location"));
        assertEquals("23.0258", Store.text(lead, "latitude"));
        assertEquals("3002", Store.text(lead, "category_id"));
        assertEquals("12", Store.text(lead, "dealer_id"));
        assertEquals("new", Store.text(lead, "status"));
        assertEquals("3.0", Store.text(lead, "existing_capacity"));
        // Two media rows, one for each attached photo.
        assertEquals(2, store().where("lead_media", m -> "3".equals(Store.text(m, "lead_id"))).size());

        AddLeadActivity edit = launch(AddLeadActivity.class, new Intent().putExtra("leadId", "3"));
        // Both saved photos must be loaded before the edit form is checked or changed.
        idleUntil(() -> edit.getMediaList().size() == 2);
        RegistrationFormBinding e = edit.getBinding();
        assertEquals("Anil Kapoor", e.edtNameOfTheClient.getText().toString());
        assertEquals("5 Law Garden, Ahmedabad", e.edtAddress.getText().toString());
        assertEquals("Ahmedabad", e.etAddress.getText().toString());
        // Only the prefix is checked because the capacity may come back formatted with decimals,
        // such as "5.0".
        assertTrue(e.edtPVCapacity.getText().toString().startsWith("5"));
        // Removing media item 0 must leave one photo, as the wait below confirms.
        edit.onMediaAction(0, 1001, true);
        idleUntil(() -> edit.getMediaList().size() == 1);
        e.etPromo.performClick();
        pick(edit, "In Discussion");
        e.edtLeadNote.setText("Called, visit on Monday");
        e.btnSubmit.performClick();
        idleUntil(edit::isFinishing);
        assertEquals("in_discussion", Store.text(store().get("leads", "3"), "status"));
        assertEquals(1, store().where("lead_media", m -> "3".equals(Store.text(m, "lead_id"))).size());
        // The note is kept in its own lead_notes table keyed by lead id, not on the lead row.
        assertEquals("Called, visit on Monday", Store.text(store().find("lead_notes", "lead_id", "3"), "note"));
        AddLeadActivity again = launch(AddLeadActivity.class, new Intent().putExtra("leadId", "3"));
        idleUntil(() -> again.getBinding().listPhotos.getAdapter() != null);
        // A third opening lists the note as the only row.
        assertEquals(List.of("Called, visit on Monday"), visibleTexts(rows(again.getBinding().listPhotos).get(0)));
    }

    /**
     * Creates a temp file named with the given prefix and a .jpg suffix, writes five fixed bytes
     * to it and returns its path. The other lead tests reuse it to give upload callbacks a real
     * file.
     */
    static String photo(String name) throws IOException {
        File file = File.createTempFile(name, ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return file.getPath();
    }
}
