/*
 * Saves a project's terms details and uploads its terms PDFs through the two tabs of one terms
 * screen. First, the details fragment's pickers fill a seeded terms_details row. The save must
 * keep the insurance charges already stored there. A second screen is then moved to the upload tab
 * and re-created. The recreated fragment must still upload for project 1, refuse a non-PDF by its
 * name, and switch which upload is the default.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.attachments.ModulePermissions;
import app.documents.TermsDetailFragment;
import app.documents.TermsUploadFragment;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.TermsAndConditionActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CommercialTermsTest extends CommercialJobs {

    /** The terms details picked and saved (the insurance charges saved before kept); two PDFs uploaded (a default before any upload and a picture refused first), the second made the default. */
    @Test
    public void termsAreSavedAndTheirPdfsUploaded() throws IOException {
        // This row already holds insurance_charges. The save below must keep it, although the form
        // never sets it.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("project_id", "1");
        earlier.addProperty("insurance_charges", "2");
        store().insert("terms_details", earlier);
        loginAsInstaller();
        // This screen reads the project name under "project_name", unlike the proposal screen's
        // "projectName". The permission extra grants all three rights.
        Intent intent = tab("project_name").putExtra("permission", new ModulePermissions(true, true, true));
        TermsAndConditionActivity terms = launch(TermsAndConditionActivity.class, intent);
        TermsDetailFragment details = fragment(terms, TermsDetailFragment.class);
        // The options load asynchronously, so the field is tapped until its dialog appears. The
        // dialog is in the details fragment's child manager, not in the activity's manager that
        // choose checks.
        idleUntil(() -> {
            details.requireView().findViewById(R.id.edtInstallationOfSolarPlant).performClick();
            idle();
            return details.getChildFragmentManager().findFragmentByTag("dialog") != null;
        });
        // The picked labels are stored as codes: "In scope of customer" as "2" and "Included" as
        // "1", as the assertions below show.
        pick(details.getChildFragmentManager(), "In scope of customer");
        details.requireView().findViewById(R.id.edtTransportCharges).performClick();
        pick(details.getChildFragmentManager(), "Included");
        ((TextView) details.requireView().findViewById(R.id.edtValidityOfOfferInWeek)).setText("4");
        details.requireView().findViewById(R.id.btnSave).performClick();
        // A successful save finishes the activity, so the store is read only after that.
        idleUntil(terms::isFinishing);
        JsonObject saved = store().find("terms_details", "project_id", "1");
        assertEquals("2", Store.text(saved, "solar_plant"));
        assertEquals("1", Store.text(saved, "transport_charges"));
        assertEquals("4", Store.text(saved, "offer_validity"));
        assertEquals("2", Store.text(saved, "insurance_charges"));

        // Built with its own controller so it can be re-created. Pager item 1 is the upload tab.
        ActivityController<TermsAndConditionActivity> screen = Robolectric.buildActivity(TermsAndConditionActivity.class, intent).setup();
        screen.get().getMBinder().pager.setCurrentItem(1);
        idle();
        // Re-created by the system (as after a rotation), the upload tab keeps its project.
        TermsAndConditionActivity again = screen.recreate().get();
        TermsUploadFragment upload = fragment(again, TermsUploadFragment.class);
        upload.requireView().findViewById(R.id.btnTc1).performClick();
        idleUntil(() -> "Please upload the terms first.".equals(lastToast()));
        // Every file written by file() holds the same four bytes. The .jpg is therefore refused by
        // its name alone, and no upload is stored.
        upload.requireView().findViewById(R.id.llTC1Add).performClick();
        upload.onDocumentsSelected(file(again, "terms.jpg"));
        idleUntil(() -> "Only PDF files can be uploaded.".equals(lastToast()));
        upload.onDocumentsSelected(file(again, "residential.pdf"));
        upload.requireView().findViewById(R.id.llTC2Add).performClick();
        upload.onDocumentsSelected(file(again, "commercial.pdf"));
        // Both PDFs are stored as project_terms rows, with ids "1" and "2".
        idleUntil(() -> store().all("project_terms").size() == 2);
        // Making the second upload the default sets its default_status to "1" and leaves the first
        // one at "0".
        upload.requireView().findViewById(R.id.btnTc2).performClick();
        idleUntil(() -> "1".equals(Store.text(store().get("project_terms", "2"), "default_status")));
        List<JsonObject> uploaded = store().all("project_terms");
        assertEquals("0", Store.text(uploaded.get(0), "default_status"));
    }

    /**
     * Writes the four-byte PDF header under the given name in the cache directory. Returns its
     * path in a one-item ArrayList, the form onDocumentsSelected takes.
     */
    private static ArrayList<String> file(TermsAndConditionActivity screen, String name) throws IOException {
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        return new ArrayList<>(Collections.singletonList(file.getPath()));
    }
}
