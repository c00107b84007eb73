/*
 * Two rule checks on the My Route list. The first completes stops through each row's action and
 * the RouteCommentSheet, watching the store. Before route 2 is started, its first stop stays at
 * status 0. Once started, the route reads 1, the first completed stop reads 3, and completing the
 * second stop moves the route to 2. The second test inserts eleven routes dated today for
 * installer 1, then checks paging and the date filter.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowMyRoutePointItemBinding;
import app.dialog2.RouteCommentSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.MyRouteListActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyRouteOnResultActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.time.LocalDate;

import org.junit.Test;

public class RouteRulesTest extends RouteJobs {

    /** A stop is completed only on a started route; completing the last stop completes the route. */
    @Test
    public void stopsAreCompletedOnlyOnAStartedRouteWhoseLastStopCompletesIt() {
        MyRouteListActivity list = openRoute("Surat and Vadodara");
        completeStop(list, 0);
        idleUntil(() -> "Please start the route first.".equals(lastToast()));
        assertEquals("0", Store.text(store().get("route_points", "3"), "status"));

        click(list, R.id.btnStartRoute);
        idleUntil(() -> "1".equals(Store.text(store().get("routes", "2"), "status")));
        completeStop(list, 0);
        idleUntil(() -> "3".equals(Store.text(store().get("route_points", "3"), "status")));
        assertEquals("1", Store.text(store().get("routes", "2"), "status"));
        completeStop(list, 1);
        idleUntil(() -> "2".equals(Store.text(store().get("routes", "2"), "status")));
    }

    /** The listing comes ten a page, the next page on reaching the end; the date filter keeps today's routes. */
    @Test
    public void routesArePagedAndFilteredByDate() {
        // Eleven inserted routes plus the two already stored make 13: a first page of ten, then
        // three.
        for (int i = 1; i <= 11; i++) {
            JsonObject route = json("route_name", "Visit " + i);
            route.addProperty("installer_id", "1");
            route.addProperty("route_date", LocalDate.now().toString());
            store().insert("routes", route);
        }
        loginAsInstaller();
        MyRouteListActivity list = launch(MyRouteListActivity.class, new Intent());
        RecyclerView routes = list.getBinding().rvRoutes;
        idleUntil(() -> routes.getAdapter().getItemCount() == 10);
        // Calling rows reaches the list's end, which loads the second page.
        rows(routes);
        idleUntil(() -> routes.getAdapter().getItemCount() == 13);

        click(list, R.id.llFilter);
        Intent started = awaitStarted(FilterMyRouteOnResultActivity.class);
        FilterMyRouteOnResultActivity filter = launch(FilterMyRouteOnResultActivity.class, started);
        click(filter, R.id.edtRouteDate);
        pick(filter, "Today");
        click(filter, R.id.btnApplyFilter);
        returnResult(list, started, filter);
        // Today keeps the eleven inserted routes, ten on the first page, with the last inserted,
        // Visit 11, on top.
        idleUntil(() -> routes.getAdapter().getItemCount() == 10);
        assertEquals("Visit 11", rowTitles(routes).get(0));
    }

    /** The stop row's complete action: a reason and a comment, saved. */
    private void completeStop(MyRouteListActivity list, int position) {
        RowMyRoutePointItemBinding row = DataBindingUtil.getBinding(rows(list.getBinding().rvRoutePoints).get(position));
        // sixthAction is the row's complete action; idle lets the sheet attach before it is looked
        // up by its tag.
        row.sixthAction.performClick();
        idle();
        RouteCommentSheet sheet = (RouteCommentSheet) list.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        sheet.getMBinder().edtReason.performClick();
        pick(sheet.getChildFragmentManager(), "Site visit done");
        sheet.getMBinder().edtComments.setText("Visited");
        sheet.getMBinder().btnSave.performClick();
    }
}
