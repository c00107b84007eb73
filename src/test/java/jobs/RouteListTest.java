/*
 * Drives the My Route list end to end against the app's backend store. The list is reached from
 * the quick menu and searched, with a search that matches nothing emptying it and showing the
 * no-data layout. The filter screen's result narrows the list and then restores it, a route is
 * started twice, and a route is deleted. Each step waits with idleUntil on the adapter's item
 * count before asserting, because loading finishes asynchronously. The store is read afterwards,
 * so each action is proven by the data it saved and not only by what the screen shows.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.MyRouteListActivity;
import com.gartelor.ahasolar.ui.activity.QuickMenuActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyRouteOnResultActivity;
import com.greensolar.app.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Uses only the LeadJobs steps; none of the location or route-opening helpers of RouteJobs are
 * needed here.
 */
public class RouteListTest extends LeadJobs {

    /** The routes from the quick menu, searched, filtered by status, started (twice: refused) and deleted. */
    @Test
    public void routesAreSearchedFilteredStartedAndDeleted() {
        loginAsInstaller();
        QuickMenuActivity menu = launch(QuickMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuickMenuActivity.class));
        // The menu only fires an intent; awaitStarted takes that intent so launch can build the
        // list screen from it.
        clickRow(view(menu, R.id.upperList), "My Route");
        MyRouteListActivity list = launch(MyRouteListActivity.class, awaitStarted(MyRouteListActivity.class));
        RecyclerView routes = list.getBinding().rvRoutes;
        idleUntil(() -> routes.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Surat and Vadodara", "Ahmedabad site visits"), rowTitles(routes));

        // The search is sent through the keyboard's search action, as pressing search on the
        // keyboard would.
        list.getBinding().layoutSearchBar.edtSearch.setText("Nobody");
        list.getBinding().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> routes.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, list.getBinding().layoutNoData.getRoot().getVisibility());
        // Cancel brings back both routes, so the filter below starts from the unsearched list.
        list.getBinding().layoutSearchBar.imageViewCancel.performClick();
        idleUntil(() -> routes.getAdapter().getItemCount() == 2);

        click(list, R.id.llFilter);
        // The filter screen is built from the intent the list started, and returnResult answers
        // under that same intent so the list handles its own request.
        Intent started = awaitStarted(FilterMyRouteOnResultActivity.class);
        FilterMyRouteOnResultActivity filter = launch(FilterMyRouteOnResultActivity.class, started);
        click(filter, R.id.edtRouteStatus);
        pick(filter, "Completed");
        click(filter, R.id.btnApplyFilter);
        returnResult(list, started, filter);
        idleUntil(() -> routes.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Ahmedabad site visits"), rowTitles(routes));
        // The toolbar counts one active filter, the status.
        assertEquals("1", list.getBinding().toolbar.getFilterCount());
        // A fresh filter screen from the same intent is cleared; its result restores both routes.
        returnResult(list, started, clearedFilter(started));
        idleUntil(() -> routes.getAdapter().getItemCount() == 2);

        clickRow(routes, "Surat and Vadodara");
        idleUntil(() -> list.getBinding().rvRoutePoints.getAdapter().getItemCount() == 2);
        assertEquals("Surat and Vadodara", text(list, R.id.textViewRouteName));
        // The header shows the route's name and its stored total distance and time.
        assertEquals("234.3 km, 5 Hours 51 Min", text(list, R.id.textViewTotalDistance));
        click(list, R.id.btnStartRoute);
        idleUntil(() -> "Route started successfully.".equals(lastToast()));
        // The start is checked in the store too: route 2's status becomes 1.
        assertEquals("1", Store.text(store().get("routes", "2"), "status"));
        // A second start on the same route is refused with the already-started message.
        click(list, R.id.btnStartRoute);
        idleUntil(() -> "This route has already been started.".equals(lastToast()));

        list.onBackPressed();
        // onItemClick is called directly with 1 and 2, and confirm accepts the dialog that
        // follows.
        list.onItemClick(1, 2);
        confirm();
        idleUntil(() -> routes.getAdapter().getItemCount() == 1);
        assertNull(store().get("routes", "1"));
        // Deleting route 1 also removes every route point whose route_id is 1, so both tables are
        // checked.
        assertTrue(store().where("route_points", p -> "1".equals(Store.text(p, "route_id"))).isEmpty());
    }

    /**
     * Builds another filter screen from the same intent and clears it, returning the screen so
     * returnResult can read its result.
     */
    private FilterMyRouteOnResultActivity clearedFilter(Intent started) {
        FilterMyRouteOnResultActivity filter = launch(FilterMyRouteOnResultActivity.class, started);
        click(filter, R.id.btnClearFilter);
        return filter;
    }
}
