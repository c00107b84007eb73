/*
 * Completes a project's commissioning through CommissioningActivity, then reopens it to read the
 * saved values and download the warranty card. The first launch fills the form, attaches a
 * document and two images, and saves; the second launch, made with the same intent, shows the
 * stored data and writes the card into the public Downloads directory. files() creates small
 * placeholder files in a screen's cache directory, and ExecutionChecklistTest uses it as well.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import app.attachments.ModulePermissions;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.CommissioningActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

public class ExecutionCommissioningTest extends CommercialJobs {

    /** The project completed (no date refused first) with its certificate, a document and two photos; the warranty card saved. */
    @Test
    public void projectIsCommissionedAndItsWarrantyCardSaved() throws IOException {
        loginAsInstaller();
        Intent intent = tab("project_name").putExtra("permission", new ModulePermissions(true, true, true));
        CommissioningActivity form = launch(CommissioningActivity.class, intent);
        idle();
        // Saving before the completion date is set is refused with the toast from the string
        // resource.
        click(form, R.id.btnProjectComplete);
        assertEquals(form.getString(R.string.please_select_project_complete_date), lastToast());
        setText(form, R.id.edtCommissioningCertificateNo, "CC-77");
        setText(form, R.id.edtProjectCompletionDate, "10-12-2026");
        setText(form, R.id.edtWarrantyValidUptoDate, "10-12-2031");
        // onDocumentsSelected and onImagesSelected are each preceded by the action that opens that
        // picker, as a user would do it.
        form.onMediaAction(0, 1, false);
        form.onDocumentsSelected(files(form, "certificate.pdf"));
        click(form, R.id.llCommissioningImage);
        form.onImagesSelected(files(form, "panel.jpg", "inverter.jpg"));
        click(form, R.id.btnProjectComplete);
        // The save counts as done once two commissioning_media rows exist; only then is the screen
        // expected to be finishing.
        idleUntil(() -> store().all("commissioning_media").size() == 2);
        assertTrue(form.isFinishing());
        JsonObject saved = store().get("commissionings", "1");
        assertEquals("1", Store.text(saved, "project_complete"));
        assertEquals("CC-77", Store.text(saved, "certificate_no"));

        // The permissions are granted on the application before the second screen is launched; the
        // card download happens on that second screen.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommissioningActivity again = launch(CommissioningActivity.class, intent);
        // The reopened form is recognised as loaded by the warranty date filled from the saved
        // record.
        idleUntil(() -> text(again, R.id.edtWarrantyValidUptoDate).equals("10-12-2031"));
        assertEquals(2, again.getMediaAdapter().getItemCount());
        click(again, R.id.ivWarrantyCardDownload);
        // The card is expected as WarrantyCard_1.pdf; the wait ends when the file has any bytes,
        // and its raw bytes are then searched for the warranty date.
        File card = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WarrantyCard_1.pdf");
        idleUntil(() -> card.length() > 0);
        assertTrue(new String(Files.readAllBytes(card.toPath())).contains("10-12-2031"));
    }

    /**
     * Writes three bytes to each named file under the activity's cache directory, replacing any
     * earlier file of that name, and returns their paths in the order given; no names gives an
     * empty list.
     */
    static ArrayList<String> files(android.app.Activity screen, String... names) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            paths.add(file.getPath());
        }
        return paths;
    }
}
