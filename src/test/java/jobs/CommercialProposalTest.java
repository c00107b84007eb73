/*
 * Drives a project's proposal tab against the test store, with the shared steps of CommercialJobs.
 * One test seeds a lump-sum costing for project 1, tries invalid e-mails in two rows, and
 * generates two proposals. It then downloads one as a PDF and deletes the other. The second test
 * opens project 2, which has no costing, and expects a refusal with nothing stored. Each step
 * waits with idle or idleUntil before checking, because the screen loads and saves asynchronously.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.ProposalActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.Test;

public class CommercialProposalTest extends CommercialJobs {

    /** Proposals generated (an invalid e-mail refused in the first row and in the second), the second to the address typed for it, for the costed project, listed by version, one downloaded as the PDF of its costing, one deleted from its row. */
    @Test
    public void proposalsAreGeneratedEmailedAndDeleted() throws Exception {
        // The later PDF total, 200000.00, equals this lump sum of 40000 times the capacity of 5.
        JsonObject costing = new JsonObject();
        costing.addProperty("project_id", "1");
        costing.addProperty("capacity", "5");
        costing.addProperty("epc_type", "1");
        costing.addProperty("lumpsum_flag", "1");
        costing.addProperty("lumpsum_cost", "40000");
        store().insert("commercials", costing);
        loginAsInstaller();
        ProposalActivity proposals = launch(ProposalActivity.class, tab("projectName"));
        idleUntil(() -> !text(proposals, R.id.titleText).isEmpty());

        // Each tap of the thumbnail gives a new e-mail row: this one is row 0, and the next tap
        // gives row 1.
        proposals.getMBinder().thumbnailImage.performClick();
        // "meena@" has no domain, so the action button leaves an error on row 0 and generates no
        // proposal.
        email(proposals, 0, "meena@");
        proposals.getMBinder().actionButton.performClick();
        idle();
        assertNotNull(((EditText) rowAt(proposals.getMBinder().firstList, 0).findViewById(R.id.edtEmailAddress)).getError());
        email(proposals, 0, "customer@example.com");
        proposals.getMBinder().thumbnailImage.performClick();
        email(proposals, 1, "team@");
        proposals.getMBinder().actionButton.performClick();
        idle();
        assertNotNull(((EditText) rowAt(proposals.getMBinder().firstList, 1).findViewById(R.id.edtEmailAddress)).getError());
        email(proposals, 1, "team@example.com");
        proposals.getMBinder().actionButton.performClick();
        // Once generated, the stored row joins both rows' addresses with a comma and no space.
        idleUntil(() -> proposals.getProposalList().size() == 1);
        assertEquals("customer@example.com,team@example.com", Store.text(store().all("proposals").get(0), "email"));
        assertFalse(visibleTexts(proposals).contains("team@example.com"));
        // The rows start empty again, so the second proposal goes only to the one address typed
        // now.
        proposals.getMBinder().thumbnailImage.performClick();
        email(proposals, 0, "site@example.com");
        proposals.getMBinder().actionButton.performClick();
        idleUntil(() -> proposals.getProposalList().size() == 2);
        assertEquals("site@example.com", Store.text(store().all("proposals").get(1), "email"));
        assertTrue(text(proposals, R.id.footerText).startsWith("2 version(s)"));

        // Each row of the second list is one proposal, so the two rows must differ. Row 0 names
        // the version that is the id of the first proposal in the list.
        List<View> rows = rows(proposals.getMBinder().secondList);
        assertNotEquals(visibleTexts(rows.get(0)), visibleTexts(rows.get(1)));
        assertTrue(visibleTexts(rows.get(0)).contains("Version " + proposals.getProposalList().get(0).getId()));
        tap(rows.get(1), "Download");
        DownloadManager downloads = (DownloadManager) proposals.getSystemService(Context.DOWNLOAD_SERVICE);
        // The Download tap queues a DownloadManager request under the activity's download id. The
        // request's URI is the URL of the generated PDF, which is opened to read its text.
        String url = shadowOf(shadowOf(downloads).getRequest(proposals.getDownloadId())).getUri().toString();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(pdfText(in.readAllBytes()).contains("Grand total: 200000.00"));
        }
        // Delete asks for confirmation first. Both the screen's list and the store drop back to
        // one proposal.
        tap(rows.get(0), "Delete");
        confirm();
        idleUntil(() -> proposals.getProposalList().size() == 1);
        assertEquals(1, store().all("proposals").size());
    }

    /** A project with no costing yet gets no proposal. */
    @Test
    public void aProjectWithoutCostingGetsNoProposal() {
        loginAsInstaller();
        // putExtra replaces the project_id of "1" that tab set, so this screen opens project 2,
        // which has no commercials row.
        ProposalActivity proposals = launch(ProposalActivity.class, tab("projectName").putExtra("project_id", "2"));
        idleUntil(() -> !text(proposals, R.id.titleText).isEmpty());
        proposals.getMBinder().actionButton.performClick();
        idleUntil(() -> "Please complete the commercial costing before sending a proposal.".equals(lastToast()));
        assertTrue(store().all("proposals").isEmpty());
    }

    /**
     * Idles first, so a row just added by a thumbnail tap is bound before rowAt looks it up.
     */
    private void email(ProposalActivity proposals, int row, String address) {
        idle();
        EditText field = rowAt(proposals.getMBinder().firstList, row).findViewById(R.id.edtEmailAddress);
        field.requestFocus();
        field.setText(address);
    }
}
