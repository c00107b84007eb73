/*
 * Plans a route starting from the My Route list. Projects and leads are searched and chosen on the
 * selection screen, and the start and end points come back as a map picker's result.
 * AddRouteActivity then orders the stops and measures each leg, and a bottom sheet picks a
 * coworker and names the route. The saved route and its route_points are read back from the store,
 * where their order and leg distances must match what the screen showed. pickPlace never opens the
 * map screen: it answers the started CommonMapActivity intent directly with a locationBundle.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import app.dialog2.AddRouteSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddRouteActivity;
import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.gartelor.ahasolar.ui.activity.MyRouteListActivity;
import com.gartelor.ahasolar.ui.activity.SelectProjectOrLeadForRouteListActivity;
import com.gartelor.ahasolar.ui.activity.SelectedRouteMapActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RoutePlanTest extends RouteJobs {

    /** Three projects picked in turn (one alone is refused), start and end on the map, listed and saved in the visiting order with the leg leaving each. */
    @Test
    public void routeIsPlannedThroughThreeProjectsAndSavedInVisitingOrder() {
        loginAsInstaller();
        MyRouteListActivity list = launch(MyRouteListActivity.class, new Intent());
        SelectProjectOrLeadForRouteListActivity select = launch(SelectProjectOrLeadForRouteListActivity.class,
                startedBy(list.getBinding().fabAddRoute::performClick));
        search(select, "harbor", "Harbor Textiles");
        clickRow(select.getMBinder().rv, "Harbor Textiles");
        // One pick alone is refused with a toast; two more picks follow.
        click(select, R.id.btnSelect);
        assertEquals("Please select minimum two project or lead", lastToast());
        // Each search narrows the tab to one row, so clickRow taps the intended entry.
        search(select, "kiran", "Kiran Desai");
        clickRow(select.getMBinder().rv, "Kiran Desai");
        search(select, "shah", "Meena Shah");
        clickRow(select.getMBinder().rv, "Meena Shah");
        click(select, R.id.btnSelect);

        AddRouteActivity add = launch(AddRouteActivity.class, awaitStarted(AddRouteActivity.class));
        // The start and the end both get the same place.
        pickPlace(add, R.id.edtStartPointAddress);
        pickPlace(add, R.id.edtEndPointAddress);
        // Leg distances arrive asynchronously; the last stop's being non-zero is the sign that
        // every leg is measured.
        idleUntil(() -> add.getSelectedPoints().get(2).getDistance() > 0);
        // The visiting order differs from the picking order, so this checks the screen's
        // reordering, both in its data and in each row at the same index.
        List<String> titles = Arrays.asList("Meena Shah", "Harbor Textiles", "Kiran Desai");
        for (int i = 0; i < 3; i++) {
            assertEquals(titles.get(i), add.getSelectedPoints().get(i).getTitle());
            assertTrue(visibleTexts(rowAt(add.getMBinder().rvWayPoints, i)).contains(titles.get(i)));
        }
        // The three legs add up to 106195 + 126666 + 207815 = 440676, the total_distance saved
        // below. The map's 460.5 km is a separate figure.
        assertEquals(Arrays.asList(106195, 126666, 207815), Arrays.asList(add.getSelectedPoints().get(0).getDistance(),
                add.getSelectedPoints().get(1).getDistance(), add.getSelectedPoints().get(2).getDistance()));
        assertFalse(add.getMBinder().noDataFoundBinding.getRoot().isShown());
        // The map view is opened from the same stops and shows its own total.
        click(add, R.id.llMapView);
        SelectedRouteMapActivity map = launch(SelectedRouteMapActivity.class, awaitStarted(SelectedRouteMapActivity.class));
        idleUntil(() -> text(map, R.id.textViewTotalDistance).equals("460.5 km"));

        // Create opens an AddRouteSheet under the tag bottomSheet; its first input picks the
        // coworker.
        click(add, R.id.btnCreateRoute);
        AddRouteSheet sheet = (AddRouteSheet) add.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        sheet.getBinder().firstInput.performClick();
        pick(sheet.getChildFragmentManager(), "Ravi Patel");
        sheet.getBinder().submitButton.performClick();
        // Submitting without a name shows an error on the name field instead of saving.
        assertEquals("Please enter route name.", sheet.getBinder().secondInput.getError().toString());
        sheet.getBinder().secondInput.setText("Gujarat visits");
        sheet.getBinder().submitButton.performClick();
        // The screen finishes once the save is accepted; only then is the store read.
        idleUntil(add::isFinishing);
        // The route is found by the name typed in the sheet. Its coworker_id 1 belongs to the
        // picked coworker, and its first start_end_point carries the name set in pickPlace.
        JsonObject route = store().find("routes", "route_name", "Gujarat visits");
        assertEquals("1", Store.text(route, "coworker_id"));
        assertEquals("440676", Store.text(route, "total_distance"));
        assertEquals("Office", Store.text(route.getAsJsonArray("start_end_points").get(0).getAsJsonObject(), "title"));
        List<String> saved = new ArrayList<>();
        // The route's points, in store order, must carry the screen's titles and leg distances,
        // which proves the visiting order was saved.
        store().where("route_points", p -> Store.text(route, "id").equals(Store.text(p, "route_id")))
                .forEach(p -> saved.add(Store.text(p, "title") + " " + Store.text(p, "distance")));
        assertEquals(Arrays.asList("Meena Shah 106195", "Harbor Textiles 126666", "Kiran Desai 207815"), saved);
    }

    /** Searches the shown tab and waits until its one row is the expected one (the old tab's row may still show). */
    private void search(SelectProjectOrLeadForRouteListActivity select, String text, String expected) {
        select.getMBinder().layoutSearchBar.edtSearch.setText(text);
        select.getMBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // items is the screen's data and rows are its views; both must agree before a row is
        // clicked.
        idleUntil(() -> select.getItems().size() == 1 && visibleTexts(rows(select.getMBinder().rv).get(0)).contains(expected));
    }

    /** Taps the address field and hands back the place CommonMapActivity returns (result 1001). */
    private void pickPlace(AddRouteActivity add, int field) {
        // Both fields get the start name Office. The started picker intent is answered with code
        // 1001 and a bundle holding an address, a latitude and a longitude.
        add.getMBinder().edtStartPointName.setText("Office");
        click(add, field);
        Bundle place = new Bundle();
        place.putString("address", "Sanand Road, Sanand");
        place.putDouble("latitude", 22.992);
        place.putDouble("longitude", 72.381);
        shadowOf(add).receiveResult(awaitStarted(CommonMapActivity.class), 1001, new Intent().putExtra("locationBundle", place));
    }
}
