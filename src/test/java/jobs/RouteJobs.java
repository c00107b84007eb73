package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.gartelor.ahasolar.ui.activity.MyRouteListActivity;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** The steps the route and map tests share. */
abstract class RouteJobs extends LeadJobs {

    static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** Logs in, opens My Route and shows the stops of the seeded route with the name. */
    protected MyRouteListActivity openRoute(String name) {
        loginAsInstaller();
        MyRouteListActivity list = launch(MyRouteListActivity.class, new Intent());
        idleUntil(() -> list.getBinding().rvRoutes.getAdapter().getItemCount() == 2);
        clickRow(list.getBinding().rvRoutes, name);
        idleUntil(() -> list.getBinding().rvRoutePoints.getAdapter().getItemCount() == 2);
        return list;
    }

    /** Taps until the screen starts another (it waits for its options to arrive); the started intent. */
    protected Intent startedBy(Runnable tap) {
        Intent[] started = new Intent[1];
        idleUntil(() -> {
            tap.run();
            return (started[0] = nextStartedActivity()) != null;
        });
        return started[0];
    }

    /** Grants the location permissions and puts the device at the place. */
    protected static void beAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** A record with one field. */
    protected static JsonObject json(String field, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(field, value);
        return object;
    }
}
