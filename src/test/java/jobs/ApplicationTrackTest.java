/*
 * Searches for an application by its application, consumer and mobile numbers and checks the
 * tracking detail it opens. An empty search is refused with a field error, and a wrong mobile
 * number gets a toast. The matching search shows only the stages already reached. Its full comment
 * list opens in a bottom sheet with two comments in order.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.databinding.TrackApplicationBinding;
import app.dialog2.TrackMessageSheet;
import com.gartelor.ahasolar.ui.activity.SuryaGujaratActivity;
import com.gartelor.ahasolar.ui.activity.TrackApplicationActivity;
import com.gartelor.ahasolar.ui.activity.TrackApplicationDetailActivity;
import com.greensolar.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ApplicationTrackTest extends LeadJobs {

    /** An application tracked by its numbers (empty, then a wrong mobile first) shows its stages and DISCOM comments. */
    @Test
    public void applicationIsTrackedToItsStagesAndComments() {
        loginAsInstaller();
        SuryaGujaratActivity hub = launch(SuryaGujaratActivity.class, new Intent());
        clickRow(hub.getWindow().getDecorView(), "Track Application");
        TrackApplicationActivity track = launch(TrackApplicationActivity.class, awaitStarted(TrackApplicationActivity.class));
        TrackApplicationBinding b = track.getBinder();
        // A search with every field empty is refused on the application number field first.
        click(track, R.id.btnSearch);
        assertEquals("Please enter the application number", b.applicationNoField.getError().toString());
        b.applicationNoField.setText("GJ-2025-00417");
        b.consumerNoField.setText("31245678901");
        b.consumerMobileNoField.setText("9000000000");
        click(track, R.id.btnSearch);
        // All three numbers must match; this one has a wrong mobile number.
        idleUntil(() -> "No application matches these application, consumer and mobile numbers.".equals(lastToast()));

        b.consumerMobileNoField.setText("9123456780");
        click(track, R.id.btnSearch);
        TrackApplicationDetailActivity detail = launch(TrackApplicationDetailActivity.class, awaitStarted(TrackApplicationDetailActivity.class));
        assertTrue(visibleTexts(detail).contains("Meena Shah"));
        assertTrue(visibleTexts(detail).containsAll(Arrays.asList("Application Submitted", "Fee Paid", "Feasibility Approved")));
        // A stage not yet reached is left out, not drawn as pending.
        assertFalse(visibleTexts(detail).contains("Meter Installed"));
        click(detail, R.id.btnViewAll);
        // The sheet is found by its "bottomSheet" tag once View All is clicked.
        TrackMessageSheet sheet = (TrackMessageSheet) detail.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        List<View> rows = rows(sheet.getMBinder().rvMessages);
        assertEquals(2, rows.size());
        assertTrue(visibleTexts(rows.get(0)).contains("Site feasibility approved."));
        assertTrue(visibleTexts(rows.get(1)).contains("Meter installation scheduled."));
    }
}
