/*
 * Robolectric tests for the installer's dashboard and the received-documents screen. The first
 * test builds and recreates the dashboard and waits for its fragment's filter response. It then
 * checks tile counts and the status extras each tile passes to the list it opens. Last, it runs a
 * filter round trip that changes a stored tile status and expects both the counts and the extras
 * to follow. The second test builds the documents screen for a project without documents and for
 * one with two, makes a zip, queues its download through the DownloadManager shadow and counts the
 * zip's entries by opening the request URL.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.documents.MyDashboardFragment;
import app.documents.ProjectSearchFragment;
import com.gartelor.ahasolar.ui.activity.DocumentReceivedActivity;
import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.MyApplicationActivity;
import com.gartelor.ahasolar.ui.activity.MyDashboardActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyDashboardOnResultActivity;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** My dashboard (tiles, filter, drill-down) and the documents received by a project. */
public class HomeDashboardTest extends LeadJobs {

    @Test
    public void dashboardTilesCountAndOpenTheirListsWithTheServersStatusesAndTheFilterReloadsThem() {
        loginAsInstaller();
        // Re-created by the system (as after a rotation) before it is used.
        MyDashboardActivity dashboard = Robolectric.buildActivity(MyDashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDashboardActivity.class)).setup().recreate().get();
        // The fragment is looked up on the recreated activity returned by get(), so it is the
        // instance attached after recreation and not the one that was destroyed.
        MyDashboardFragment tiles = (MyDashboardFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Tile data appears only after the dashboard request returns, so no tile text is read
        // before this wait.
        idleUntil(() -> tiles.getFilterResponse().getSiteSurvey() != null);
        // visibleTexts of a tile gives its label first and then its count.
        assertEquals(List.of("My lead", "2"), visibleTexts(view(dashboard, R.id.llMyLead)));
        assertEquals(List.of("Still lead", "1"), visibleTexts(view(dashboard, R.id.llStillLead1)));
        assertEquals(List.of("My project", "3"), visibleTexts(view(dashboard, R.id.llMyProject)));
        assertEquals(List.of("Pending", "2"), visibleTexts(view(dashboard, R.id.llPending2)));
        click(dashboard, R.id.llSiteSurvey);
        // getIntExtra defaults to 0 here, so a missing extra fails the check instead of matching
        // by chance.
        assertEquals(2, awaitStarted(MyProjectProUserActivity.class).getIntExtra("PROJECT_STATUS", 0));
        click(dashboard, R.id.llOrderConfirmed);
        Intent orders = awaitStarted(MyProjectProUserActivity.class);
        // Order confirmed passes project status -1 together with work order status 1, unlike the
        // site survey tile, which passes a plain project status.
        assertEquals(-1, orders.getIntExtra("PROJECT_STATUS", 0));
        assertEquals(1, orders.getIntExtra("WORK_ORDER_STATUS", 0));
        click(dashboard, R.id.llEnqAssign);
        assertEquals(1, awaitStarted(GetSolarEnquiryActivity.class).getIntExtra("ASSIGN_NOT_ASSIGN_ENQ_ID", 0));
        click(dashboard, R.id.llDiscomLetter);
        assertEquals(4, awaitStarted(MyApplicationActivity.class).getIntExtra("APPLICATION_STATUS", 0));

        click(dashboard, R.id.llFilter);
        // The started intent is kept because returnResult needs it to route the filter screen's
        // result back to the dashboard.
        Intent started = awaitStarted(FilterMyDashboardOnResultActivity.class);
        FilterMyDashboardOnResultActivity filter = launch(FilterMyDashboardOnResultActivity.class, started);
        click(filter, R.id.edtDateRange);
        pick(filter, "Custom range");
        click(filter, R.id.btnApplyFilter);
        // A custom range with no dates is refused with a toast, and the filter screen stays open
        // for a second try.
        assertEquals(filter.getString(R.string.please_select_date_for_custom_range), lastToast());
        assertFalse(filter.isFinishing());
        click(filter, R.id.edtDateRange);
        pick(filter, "This month");
        click(filter, R.id.edtBranch);
        pick(filter, "Surat");
        click(filter, R.id.btnApplyFilter);
        // The stored site-survey status changes after the filter is applied but before the result
        // returns. Seeing status 5 later therefore proves the dashboard fetched its data again
        // after the result.
        store().update("dashboard_tiles", "site_survey", JsonParser.parseString("{status: '5'}").getAsJsonObject());
        returnResult(dashboard, started, filter);
        // The count is 2 because two filters are active: the date range and the branch.
        assertEquals("2", text(dashboard, R.id.textViewFilterCount));
        idleUntil(() -> tiles.getFilterResponse().getSiteSurvey().getStatus() == 5);
        // the leads and projects were all created before this month; the platform leads carry neither date nor branch
        assertEquals(List.of("My lead", "0"), visibleTexts(view(dashboard, R.id.llMyLead)));
        assertEquals(List.of("My project", "0"), visibleTexts(view(dashboard, R.id.llMyProject)));
        assertEquals(List.of("Pending", "2"), visibleTexts(view(dashboard, R.id.llPending2)));
        click(dashboard, R.id.llSiteSurvey);
        // The tile now passes the new status 5 instead of the earlier 2.
        assertEquals(5, awaitStarted(MyProjectProUserActivity.class).getIntExtra("PROJECT_STATUS", 0));
    }

    /**
     * Builds the received-documents screen for one project id, passed as the project_id extra,
     * then sets it up and recreates it.
     */
    private DocumentReceivedActivity documents(String projectId) {
        // Re-created by the system (as after a rotation) before it is used.
        return Robolectric.buildActivity(DocumentReceivedActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DocumentReceivedActivity.class).putExtra("project_id", projectId)).setup().recreate().get();
    }

    @Test
    public void receivedDocumentsAreListedZippedOnRequestAndTheZipIsDownloaded() throws Exception {
        loginAsInstaller();
        // Project 2 has no documents, so the screen shows the no-result layout and keeps the
        // make-zip action hidden.
        DocumentReceivedActivity empty = documents("2");
        ProjectSearchFragment none = (ProjectSearchFragment) empty.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        idleUntil(() -> none.getBinder().layoutNoResultFound.layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(empty, R.id.llMakeZip).getVisibility());

        DocumentReceivedActivity received = documents("1");
        ProjectSearchFragment list = (ProjectSearchFragment) received.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Project 1 lists two documents. Both make-zip and download visibility are checked only
        // after these rows arrive.
        idleUntil(() -> list.getDocuments().size() == 2);
        RecyclerView rows = list.getBinder().recyclerView;
        assertTrue(visibleTexts(rows).containsAll(List.of("Electricity bill", "Identity proof")));
        assertEquals(View.VISIBLE, view(received, R.id.llMakeZip).getVisibility());
        assertEquals(View.GONE, view(received, R.id.llDownload).getVisibility());

        // Making the zip swaps the actions: make zip hides and download shows, and the wait keys
        // on the download action appearing.
        click(received, R.id.llMakeZip);
        idleUntil(() -> view(received, R.id.llDownload).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(received, R.id.llMakeZip).getVisibility());
        // The message reports 3 documents although two rows are listed. The entry count checked at
        // the end also expects 3.
        assertEquals("The zip holds 3 documents.", list.getBinder().txtAppliedZipMsg.getText().toString());
        click(received, R.id.llDownload);
        DownloadManager downloads = (DownloadManager) received.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download click queues exactly one DownloadManager request.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        // The request URI must equal the path the fragment received for the zip.
        assertEquals(list.getDownloadPath(), url);
        int entries = 0;
        // The URL is opened directly, and entries are counted by calling getNextEntry until it
        // returns null.
        try (InputStream in = new URL(url).openStream(); ZipInputStream zip = new ZipInputStream(in)) {
            while (zip.getNextEntry() != null) {
                entries++;
            }
        }
        assertEquals(3, entries);
    }
}
