/*
 * Builds a proposal for an installer's own lead end to end. Opened from the lead list, its PV
 * capacity is validated, extra cost items are added and one is removed. Module makes are picked on
 * a separate screen and an inverter make in the proposal itself, and the proposal is saved to the
 * store. Reopened by lead id, it must show the stored items, makes and total. Its download writes
 * a PDF into the public Downloads folder whose text carries that total.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.LeadListActivity;
import com.gartelor.ahasolar.ui.activity.LeadProposalActivity;
import com.gartelor.ahasolar.ui.activity.SelectModuleListActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.databinding.DetailScreenBinding;

public class LeadProposalTest extends LeadJobs {

    /** From the lead's row; capacity ".", items (one deleted), makes, saved, costs worked out again, PDF saved. */
    @Test
    public void proposalIsBuiltSavedAndDownloaded() throws IOException {
        loginAsInstaller();
        LeadListActivity list = launch(LeadListActivity.class, new Intent());
        idleUntil(() -> list.getLeads().size() == 2);
        list.onItemClick(0, 2005);
        LeadProposalActivity proposal = launch(LeadProposalActivity.class, awaitStarted(LeadProposalActivity.class));
        // Two loaded quick modules mark the proposal as ready to read.
        idleUntil(() -> proposal.getQuickModules().size() == 2);
        DetailScreenBinding b = proposal.getBinder();
        // 4 kW at 50,000 less the subsidy of 3 kW at 18,000
        assertEquals("146000.00", b.statusText.getText().toString());

        b.edittextProjectPvCapacity.setText(".");
        b.btnSubmit.performClick();
        // A bare "." is refused on submit with a field error on the capacity.
        assertEquals("Invalid input", b.edittextProjectPvCapacity.getError().toString());
        b.edittextProjectPvCapacity.setText("5");
        b.imgAddItem.performClick();
        b.imgAddItem.performClick();
        idle();
        item(b, 0, "Net meter", "2500");
        item(b, 1, "Earthing kit", "1500");
        // With two items of 2500 and 1500, the shown total ends in 150,000.00.
        assertTrue(b.statusText.getText().toString().endsWith("150,000.00"));
        b.imgAddItem.performClick();
        idle();
        item(b, 2, "Cable", "1000");
        // The third item's 1000 raises the total to 151,000.00.
        assertTrue(b.statusText.getText().toString().endsWith("151,000.00"));
        b.firstList.getChildAt(2).findViewById(R.id.removeButton).performClick();
        // Removing the third row asks for confirmation, and the total falls back by 1000.
        confirm();
        assertTrue(b.statusText.getText().toString().endsWith("150,000.00"));

        b.ivAddModule.performClick();
        Intent started = awaitStarted(SelectModuleListActivity.class);
        SelectModuleListActivity makes = launch(SelectModuleListActivity.class, started);
        idleUntil(() -> makes.getModuleOrInverterList().size() == 4);
        // Rows 1 and 3 of the four makes are chosen; they are saved as module_make "2,4".
        makes.getBinder().recyclerViewModule.getChildAt(1).performClick();
        makes.getBinder().recyclerViewModule.getChildAt(3).performClick();
        click(makes, R.id.btnSubmit);
        // The chosen makes reach the proposal only through returnResult.
        returnResult(proposal, started, makes);
        assertEquals(2, proposal.getSelectedModules().size());
        // Tapping the first inverter row selects inverter make 1.
        b.secondList.getChildAt(0).performClick();
        assertEquals(1, proposal.getSelectedInverters().size());
        b.btnSubmit.performClick();
        // The proposal record is created with id 1.
        idleUntil(() -> store().get("lead_proposals", "1") != null);
        JsonObject saved = store().get("lead_proposals", "1");
        assertEquals("5", Store.text(saved, "pv_ac_capacity"));
        assertEquals("2,4", Store.text(saved, "module_make"));
        assertEquals("1", Store.text(saved, "inverter_make"));

        LeadProposalActivity again = launch(LeadProposalActivity.class, new Intent().putExtra("leadId", "1"));
        // Waiting for the two stored items ensures the total shown already includes them.
        idleUntil(() -> again.getSelectedItems().size() == 2);
        // 5 kW at 50,000 less 3 kW at 18,000, plus the two items
        assertEquals("200000.00", again.getBinder().statusText.getText().toString());
        assertEquals(2, again.getSelectedModules().size());

        // Camera and storage permissions are granted before the download is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        again.getBinder().toolbar.llDownload.performClick();
        // The file name carries the proposal id 1.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lead_Proposal_1.pdf");
        idleUntil(pdf::exists);
        // pdfText also asserts that the file starts with %PDF before extracting its text.
        assertTrue(pdfText(pdf).contains("Total estimated cost: 200000.00"));
    }

    /**
     * The row index counts the item list's current children, so rows must be added and laid out
     * first.
     */
    private void item(DetailScreenBinding b, int row, String name, String rate) {
        ((EditText) b.firstList.getChildAt(row).findViewById(R.id.nameEditText)).setText(name);
        ((EditText) b.firstList.getChildAt(row).findViewById(R.id.priceEditText)).setText(rate);
        idle();
    }
}
