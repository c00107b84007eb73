/*
 * Follows one stop of a started route through the stop map screen. The device is placed with beAt
 * so the way from here can be drawn. Reaching the stop opens its project and stores status 2.
 * Completing it through the RouteCommentSheet with a reason, a comment and a photo stores status
 * 3, the remarks, reason_id 1 and an uploaded file address. openStop waits until the first row's
 * data shows the expected flag before tapping, because the list reloads its stops after each
 * change.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.RowMyRoutePointItemBinding;
import app.dialog2.RouteCommentSheet;
import app.model2.RouteData;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.MyRouteDetailsMapActivity;
import com.gartelor.ahasolar.ui.activity.MyRouteListActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.Test;

public class RouteStopTest extends RouteJobs {

    /** A started route's stop on the map (way from here drawn), reached, then completed with a reason, a comment and a photo. */
    @Test
    public void stopIsReachedThenCompletedWithAPhoto() throws IOException {
        MyRouteListActivity list = openRoute("Surat and Vadodara");
        // The location is set before starting, so the stop map can measure from here.
        beAt(23.035, 72.566);
        click(list, R.id.btnStartRoute);
        idleUntil(() -> "1".equals(Store.text(store().get("routes", "2"), "status")));

        MyRouteDetailsMapActivity stop = openStop(list, point -> point.getReachedFlag() == 1);
        // On a stop not yet reached, only the Reached button shows.
        assertEquals(View.VISIBLE, view(stop, R.id.btnReached).getVisibility());
        assertEquals(View.GONE, view(stop, R.id.btnComplete).getVisibility());
        // 209.1 km is the way drawn from the device to the stop.
        idleUntil(() -> text(stop, R.id.textViewTotalDistance).equals("209.1 km"));
        click(stop, R.id.btnReached);
        // Reaching opens project 2's details and stores the stop's status as 2.
        assertEquals("2", awaitStarted(ProjectDetailsProUserActivity.class).getStringExtra("project_id"));
        assertEquals("2", Store.text(firstStop(), "status"));

        list.onBackPressed();
        // Going back and opening the route again reloads its stops, so the row now carries the
        // complete flag.
        clickRow(list.getBinding().rvRoutes, "Surat and Vadodara");
        MyRouteDetailsMapActivity reached = openStop(list, point -> point.getCompleteFlag() == 1);
        click(reached, R.id.btnComplete);
        RouteCommentSheet sheet = (RouteCommentSheet) reached.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // Saving without a reason is refused with a toast.
        sheet.getMBinder().btnSave.performClick();
        assertEquals("Please select reason.", lastToast());
        sheet.getMBinder().edtReason.performClick();
        pick(sheet.getChildFragmentManager(), "Site visit done");
        sheet.getMBinder().edtComments.setText("Panels checked");
        // The photo is handed to the sheet through onImagesSelected, without a picker screen.
        sheet.onImagesSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("stop"))));
        sheet.getMBinder().btnSave.performClick();
        idleUntil(reached::isFinishing);
        JsonObject done = firstStop();
        assertEquals(Arrays.asList("3", "Panels checked", "1"),
                Arrays.asList(Store.text(done, "status"), Store.text(done, "remarks"), Store.text(done, "reason_id")));
        // The stored photo is a file on the test server under files/.
        assertTrue(Store.text(done, "remark_photo").startsWith(server.baseUrl() + "files/"));
    }

    /** The first stop of the seeded route 2 (project 2) in the server's store. */
    private JsonObject firstStop() {
        return store().where("route_points", p -> "2".equals(Store.text(p, "route_id")) && "2".equals(Store.text(p, "project_lead_id"))).get(0);
    }

    /** Opens the first stop on the map once the list shows it in the state the check expects. */
    private MyRouteDetailsMapActivity openStop(MyRouteListActivity list, Predicate<RouteData.RouteDetailItem> state) {
        // A one-element array carries the row binding out of the wait's lambda; firstAction on
        // that row opens the stop's map.
        RowMyRoutePointItemBinding[] row = new RowMyRoutePointItemBinding[1];
        idleUntil(() -> list.getBinding().rvRoutePoints.getAdapter().getItemCount() == 2
                && state.test((row[0] = DataBindingUtil.getBinding(rows(list.getBinding().rvRoutePoints).get(0))).getData()));
        row[0].firstAction.performClick();
        return launch(MyRouteDetailsMapActivity.class, awaitStarted(MyRouteDetailsMapActivity.class));
    }
}
