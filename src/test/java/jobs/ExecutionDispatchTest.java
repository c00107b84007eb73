/*
 * Checks that MaterialDispatchActivity lists a project's dispatched material, opens the challan
 * screen, and pages through a longer list. Both tests log in, launch the dispatch screen with the
 * tab("projectName") intent and wait on the size of its loaded items. The challan screen is
 * started from the dispatch toolbar and launched from the intent awaitStarted returns.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartelor.ahasolar.ui.activity.DownloadChallanActivity;
import com.gartelor.ahasolar.ui.activity.MaterialDispatchActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

public class ExecutionDispatchTest extends CommercialJobs {

    /** The project's dispatched material listed; its challans, one downloaded, one not yet issued refused. */
    @Test
    public void dispatchesAndChallansAreListedAndDownloaded() {
        loginAsInstaller();
        MaterialDispatchActivity dispatch = launch(MaterialDispatchActivity.class, tab("projectName"));
        idleUntil(() -> dispatch.getDispatchItems().size() == 3);
        // Each row text is the material name followed by " x " and its quantity.
        assertTrue(listTexts(dispatch.getMBinder().recyclerView).containsAll(Arrays.asList(
                "Mono PERC module 540 Wp x 3", "String inverter 5 kW x 1", "Mounting structure set x 1")));
        dispatch.getMBinder().toolbar.llDownload.performClick();
        DownloadChallanActivity challans = launch(DownloadChallanActivity.class, awaitStarted(DownloadChallanActivity.class));
        idleUntil(() -> challans.getChallans().size() == 2);
        assertTrue(listTexts(challans.getBinder().recyclerView).containsAll(Arrays.asList("DC-1001", "DC-1002")));
        // Row 1 is refused for its delivery challan and row 0 for its gate pass, each with its own
        // toast; only row 0 with argument 1 starts a download.
        challans.onItemClick(1, 1);
        assertEquals("You can not download delivery Challan", lastToast());
        challans.onItemClick(0, 2);
        assertEquals("You can not download Gate Pass", lastToast());
        challans.onItemClick(0, 1);
        assertEquals("Download started...", lastToast());
    }

    /** The dispatch list comes ten at a time; scrolling to the end brings the rest. */
    @Test
    public void dispatchesArePaged() {
        // The loop runs for i from 4 to 12, adding nine rows to the three seeded ones for twelve
        // in all, so the first page of ten leaves two behind.
        for (int i = 4; i <= 12; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("project_id", "1");
            item.addProperty("name", "Cable drum " + i);
            store().insert("material_dispatches", item);
        }
        loginAsInstaller();
        MaterialDispatchActivity dispatch = launch(MaterialDispatchActivity.class, tab("projectName"));
        idleUntil(() -> dispatch.getDispatchItems().size() == 10);
        // Loading more after position 9 brings the last two; index 11 then holds the last inserted
        // row, "Cable drum 12".
        dispatch.onLoadMore(9);
        idleUntil(() -> dispatch.getDispatchItems().size() == 12);
        assertEquals("Cable drum 12", dispatch.getDispatchItems().get(11).getName());
    }
}
