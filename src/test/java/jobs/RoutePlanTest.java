package jobs;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;

public class RoutePlanTest extends RouteJobs {

    /** L2: a project and a lead (one alone is refused), start and end on the map, legs from the stand-in, saved. */
    @Test
    public void routeIsPlannedThroughAProjectAndALeadAndSaved() {
        loginAsInstaller();
        MyRouteListActivity list = launch(MyRouteListActivity.class, new Intent());
        SelectProjectOrLeadForRouteListActivity select = launch(SelectProjectOrLeadForRouteListActivity.class,
                startedBy(list.getBinding().fabAddRoute::performClick));
        search(select, "shah", "Meena Shah");
        clickRow(select.getMBinder().rv, "Meena Shah");
        click(select, R.id.btnSelect);
        assertEquals("Please select minimum two project or lead", lastToast());
        select.getMBinder().tabLayout.getTabAt(1).select();
        search(select, "kiran", "Kiran Desai");
        clickRow(select.getMBinder().rv, "Kiran Desai");
        click(select, R.id.btnSelect);

        AddRouteActivity add = launch(AddRouteActivity.class, awaitStarted(AddRouteActivity.class));
        pickPlace(add, R.id.edtStartPointAddress);
        pickPlace(add, R.id.edtEndPointAddress);
        idleUntil(() -> add.getSelectedPoints().get(1).getDistance() > 0);
        assertEquals(5629, add.getSelectedPoints().get(0).getDistance());
        assertEquals(1496, add.getTotalDistance());
        click(add, R.id.llMapView);
        SelectedRouteMapActivity map = launch(SelectedRouteMapActivity.class, awaitStarted(SelectedRouteMapActivity.class));
        idleUntil(() -> text(map, R.id.textViewTotalDistance).equals("12.2 km"));

        click(add, R.id.btnCreateRoute);
        AddRouteSheet sheet = (AddRouteSheet) add.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        sheet.getBinder().firstInput.performClick();
        pick(sheet.getChildFragmentManager(), "Ravi Patel");
        sheet.getBinder().submitButton.performClick();
        assertEquals("Please enter route name.", sheet.getBinder().secondInput.getError().toString());
        sheet.getBinder().secondInput.setText("Satellite visits");
        sheet.getBinder().submitButton.performClick();
        idleUntil(add::isFinishing);
        JsonObject route = store().find("routes", "route_name", "Satellite visits");
        assertEquals("1", Store.text(route, "coworker_id"));
        assertEquals("10674", Store.text(route, "total_distance"));
        assertEquals("Office", Store.text(route.getAsJsonArray("start_end_points").get(0).getAsJsonObject(), "title"));
        assertEquals(2, store().where("route_points", p -> Store.text(route, "id").equals(Store.text(p, "route_id"))).size());
    }

    /** Searches the shown tab and waits until its one row is the expected one (the old tab's row may still show). */
    private void search(SelectProjectOrLeadForRouteListActivity select, String text, String expected) {
        select.getMBinder().layoutSearchBar.edtSearch.setText(text);
        select.getMBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> select.getItems().size() == 1 && visibleTexts(rows(select.getMBinder().rv).get(0)).contains(expected));
    }

    /** Taps the address field and hands back the place CommonMapActivity returns (result 1001). */
    private void pickPlace(AddRouteActivity add, int field) {
        add.getMBinder().edtStartPointName.setText("Office");
        click(add, field);
        Bundle place = new Bundle();
        place.putString("address", "Ashram Road, Navrangpura, Ahmedabad");
        place.putDouble("latitude", 23.035);
        place.putDouble("longitude", 72.566);
        shadowOf(add).receiveResult(awaitStarted(CommonMapActivity.class), 1001, new Intent().putExtra("locationBundle", place));
    }
}
