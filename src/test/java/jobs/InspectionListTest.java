/*
 * Robolectric test of the logged-in installer's inspection list. It loads two inspections with the
 * higher id first and narrows them by a search on the application number. It then filters them by
 * installer and status through the filter screen's result. It approves one through the status
 * bottom sheet, after a first update without a status is refused. Finally it exports the rest as
 * CSV through the download manager and reads the file back from the request URL.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.dialog2.InspectionStatusSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.SolarRooftopInspectionActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterSolarRooftopInspectionOnResultActivity;
import com.greensolar.app.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class InspectionListTest extends LeadJobs {

    /** The own inspections listed, searched, filtered by vendor and status, approved from the row (no status first), exported. */
    @Test
    public void inspectionsAreSearchedFilteredApprovedAndExported() throws Exception {
        loginAsInstaller();
        SolarRooftopInspectionActivity list = launch(SolarRooftopInspectionActivity.class, new Intent());
        idleUntil(() -> list.getItems().size() == 2);
        // Inspection 2 comes first, and the row texts below confirm the same order on screen.
        assertEquals(2, list.getItems().get(0).getId());
        List<View> rows = rows(list.getBinder().recyclerView);
        assertTrue(visibleTexts(rows.get(0)).contains("Inspection 2"));
        assertTrue(visibleTexts(rows.get(1)).contains("Inspection 1"));

        // The search runs on the editor's search action, not on typing. The text matches only
        // inspection 1.
        list.getBinder().layoutSearchBar.edtSearch.setText("2024/1001");
        list.getBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> list.getItems().size() == 1 && list.getItems().get(0).getId() == 1);
        // Cancel clears the search, and the wait expects both inspections to be back.
        list.getBinder().layoutSearchBar.imageViewCancel.performClick();
        idleUntil(() -> list.getItems().size() == 2);

        click(list, R.id.llFilter);
        Intent started = awaitStarted(FilterSolarRooftopInspectionOnResultActivity.class);
        FilterSolarRooftopInspectionOnResultActivity filter = launch(FilterSolarRooftopInspectionOnResultActivity.class, started);
        click(filter, R.id.edtInstaller);
        pick(filter, "Sunbeam Energy");
        click(filter, R.id.edtInspectionStatus);
        pick(filter, "Approval Pending");
        click(filter, R.id.btnApplyFilter);
        // returnResult passes the filter screen's result to the list through the started intent,
        // and the list reloads with only inspection 2.
        returnResult(list, started, filter);
        idleUntil(() -> list.getItems().size() == 1 && list.getItems().get(0).getId() == 2);

        // Pressing update before any status is picked gives the toast below. The sheet is then
        // opened again and fetched anew before it is filled in.
        tap(rows(list.getBinder().recyclerView).get(0), "Approve");
        sheet(list).getBinding().buttonUpdate.performClick();
        idleUntil(() -> "Please select status.".equals(lastToast()));
        tap(rows(list.getBinder().recyclerView).get(0), "Approve");
        InspectionStatusSheet sheet = sheet(list);
        sheet.getBinding().edtStatus.performClick();
        pick(sheet.getChildFragmentManager(), "Approved");
        sheet.getBinding().edtRemarks.setText("All tabs checked");
        sheet.getBinding().buttonUpdate.performClick();
        // Once approved, the inspection no longer matches the pending filter and the list empties.
        // The store then holds status 1 and the remarks.
        idleUntil(() -> list.getItems().isEmpty());
        assertEquals("1", Store.text(store().get("inspections", "2"), "status"));
        assertEquals("All tabs checked", Store.text(store().get("inspections", "2"), "remarks"));

        click(list, R.id.btnDownload);
        // The download id is -1 until the export request is queued, and the same id then finds
        // that request in the shadow.
        idleUntil(() -> list.getDownloadId() != -1L);
        DownloadManager downloads = (DownloadManager) list.getSystemService(Context.DOWNLOAD_SERVICE);
        String url = shadowOf(shadowOf(downloads).getRequest(list.getDownloadId())).getUri().toString();
        try (InputStream in = new URL(url).openStream()) {
            String csv = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Inspection 2 appears with every field quoted. The other inspection, excluded by the
            // filter, must not appear in the export.
            assertTrue(csv, csv.contains("\"2\",\"GEDA/2024/1002\",\"Nisha Rao\",\"Sunbeam Energy\",\"5\""));
            assertTrue(csv, csv.contains("\"Approved\"") && !csv.contains("Meena Shah"));
        }
    }

    /**
     * Runs pending main-thread work so the sheet shown by the tap is attached before it is looked
     * up by its "taf" tag.
     */
    private InspectionStatusSheet sheet(SolarRooftopInspectionActivity list) {
        idle();
        return (InspectionStatusSheet) list.getSupportFragmentManager().findFragmentByTag("taf");
    }
}
