/*
 * Checks that reorganizing a route from the My Route list updates the route in place. Route point
 * 3 is given status 2 before login, and the edit screen is opened from the stops list. An edit
 * left with one stop is refused, and the full edit is saved. The store then still holds two
 * routes, and route 2's stop for project 2 still has status 2.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.databinding.SelectedRouteItemBinding;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddRouteActivity;
import com.gartelor.ahasolar.ui.activity.MyRouteListActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.Arrays;

import org.junit.Test;

public class RouteReorganizeTest extends RouteJobs {

    /** Reorganizing saves the route again under its id (a kept stop keeps its progress); one stop alone is refused. */
    @Test
    public void reorganizedRouteKeepsItsStopsProgress() {
        store().update("route_points", "3", json("status", "2"));
        MyRouteListActivity list = openRoute("Surat and Vadodara");
        Intent started = startedBy(() -> click(list, R.id.btnReorganizeRoute));
        AddRouteActivity alone = launch(AddRouteActivity.class, started);
        // Both screens are built from the same started intent, so the second starts again from the
        // route's two stops, unaffected by the removal on the first.
        DataBindingUtil.<SelectedRouteItemBinding>getBinding(rows(alone.getMBinder().rvWayPoints).get(1)).removeButton.performClick();
        click(alone, R.id.btnCreateRoute);
        idleUntil(() -> "A route has from 2 to 10 projects or leads.".equals(lastToast()));

        AddRouteActivity both = launch(AddRouteActivity.class, started);
        assertEquals("Update Route", text(both, R.id.btnCreateRoute));
        click(both, R.id.btnCreateRoute);
        idleUntil(both::isFinishing);
        assertEquals(2, store().all("routes").size());
        JsonObject kept = store().where("route_points", p -> "2".equals(Store.text(p, "route_id"))).get(0);
        assertEquals(Arrays.asList("2", "2"), Arrays.asList(Store.text(kept, "project_lead_id"), Store.text(kept, "status")));
    }
}
