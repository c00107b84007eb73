package jobs;

import android.content.Intent;

import com.gartelor.ahasolar.ui.activity.RecentComplainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** The steps the help-desk tests share. */
abstract class TicketJobs extends LeadJobs {

    /** Opens the help desk and waits for both its first loads (on resume, then after the subjects, with a loader). */
    protected RecentComplainActivity helpDesk(Intent intent, int rows) {
        int shown = ShadowDialog.getShownDialogs().size();
        RecentComplainActivity list = launch(RecentComplainActivity.class, intent);
        idleUntil(() -> ShadowDialog.getShownDialogs().size() >= shown + 2 && !ShadowDialog.getLatestDialog().isShowing()
                && list.getComplaints().size() == rows);
        return list;
    }

    /** Waits until the loader the screen shows while it asks the server is gone. */
    protected void awaitLoaded() {
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    protected static List<String> titles(RecentComplainActivity list) {
        List<String> titles = new ArrayList<>();
        list.getComplaints().forEach(c -> titles.add(c.getTitle()));
        return titles;
    }
}
