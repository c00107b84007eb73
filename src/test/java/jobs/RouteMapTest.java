/*
 * Covers three map screens through their GoogleMap objects and Robolectric shadows. These are the
 * location picker opened from the lead form, the project map opened from the project list both for
 * browsing and for picking a project to return, and the area map. beAt supplies the device
 * position by granting the permissions and setting the last known GPS fix. Each screen's map is
 * reached by asking its SupportMapFragment again with getMapAsync and idling, so the camera can be
 * read and moved directly. Results travel back through shadow result intents, handed to the caller
 * with receiveResult.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gartelor.ahasolar.ui.activity.AddLeadActivity;
import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.gartelor.ahasolar.ui.activity.GetAreaMapActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectListMapViewActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.greensolar.app.R;

import java.util.Arrays;

import org.junit.Test;

/**
 * Extends RouteJobs for beAt, the LOCATION permissions and startedBy.
 */
public class RouteMapTest extends RouteJobs {

    /** The shared location picker, from the lead form: nothing picked is refused; here, then a panned-to place, named by the stand-in. */
    @Test
    public void pickerNamesTheNearestKnownPlaceAndReturnsIt() {
        loginAsInstaller();
        AddLeadActivity form = launch(AddLeadActivity.class, new Intent().putExtra("leadId", ""));
        // Clicking the end icon inside the email input layout is what starts CommonMapActivity
        // here.
        form.getBinding().inputLayoutEmail.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        CommonMapActivity picker = launch(CommonMapActivity.class, awaitStarted(CommonMapActivity.class));
        // Saving before any location is known is refused with a toast.
        click(picker, R.id.btnSaveLocation);
        assertEquals("Please select your location", lastToast());

        beAt(23.0310, 72.5200);
        // The permission callback is invoked by hand with both permissions granted, after which
        // the address turns to a place near the fix set by beAt.
        picker.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleUntil(() -> text(picker, R.id.textViewAddress).startsWith("Satellite Road"));
        // Moving the camera as a pan would; the address is then resolved for the new centre.
        map(picker).moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(21.1750, 72.8300), 15f)));
        idleUntil(() -> text(picker, R.id.textViewAddress).equals("Ghod Dod Road, Surat, Gujarat 395007, India"));
        click(picker, R.id.btnSaveLocation);
        // Saving now sets result code 1001, and the locationBundle carries the city, state code
        // and zip. Its latitude of 21.175 is the panned-to 21.1750.
        assertEquals(1001, shadowOf(picker).getResultCode());
        Bundle place = shadowOf(picker).getResultIntent().getBundleExtra("locationBundle");
        assertEquals(Arrays.asList("Surat", "GJ", "395007"), Arrays.asList(place.getString("city"), place.getString("stateCode"), place.getString("zip")));
        assertEquals(21.175, place.getDouble("latitude"), 1e-9);
    }

    /** The project map from the project list (one marker a located project, framed; a tapped one picked for a caller), and the area map centred on the device. */
    @Test
    public void projectMapFramesTheProjectsAndAreaMapCentresOnTheDevice() {
        loginAsInstaller();
        MyProjectProUserActivity projects = launch(MyProjectProUserActivity.class, new Intent());
        // startedBy keeps tapping the map card until an activity starts, because the list may not
        // act on the first tap.
        ProjectListMapViewActivity map = launch(ProjectListMapViewActivity.class, startedBy(() -> click(projects, R.id.cardViewMapView)));
        assertEquals("3", text(map, R.id.tvLabel));
        // The camera starts at latitude 0; the wait ends once the screen has framed its markers.
        idleUntil(() -> map(map).getCameraPosition().target.latitude != 0);
        // Framing centres between the northmost and southmost project: (23.0225 + 21.1702) / 2 =
        // 22.09635, checked to within 0.01.
        assertEquals((23.0225 + 21.1702) / 2, map(map).getCameraPosition().target.latitude, 0.01);
        // The checkbox switches the map to satellite.
        click(map, R.id.chkSelect);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map(map).getMapType());

        // Picking a project for a caller: the project whose info window is tapped goes back through the list.
        MyProjectProUserActivity picker = launch(MyProjectProUserActivity.class, new Intent().putExtra("isActivityForResult", true));
        // Waits for the projects so the map opened next is given them.
        idleUntil(() -> !picker.getProjects().isEmpty());
        Intent opened = startedBy(() -> click(picker, R.id.cardViewMapView));
        ProjectListMapViewActivity pickMap = launch(ProjectListMapViewActivity.class, opened);
        // The info window of the marker at 22.2587, 73.1926 is tapped. This finishes the map with
        // a result, which receiveResult then hands to the list.
        tapInfoWindow(pickMap, new LatLng(22.2587, 73.1926));
        assertTrue(pickMap.isFinishing());
        shadowOf(picker).receiveResult(opened, shadowOf(pickMap).getResultCode(), shadowOf(pickMap).getResultIntent());
        assertTrue(picker.isFinishing());
        // The list passes the picked project on to its own caller as project_id 3 and finishes.
        assertEquals("3", shadowOf(picker).getResultIntent().getStringExtra("project_id"));

        beAt(22.3072, 73.1812);
        GetAreaMapActivity area = launch(GetAreaMapActivity.class, new Intent());
        // The area map centres on the fix exactly as given, so latitude is compared with ==, and
        // longitude to within 1e-9.
        idleUntil(() -> map(area).getCameraPosition().target.latitude == 22.3072);
        assertEquals(73.1812, map(area).getCameraPosition().target.longitude, 1e-9);
    }

    /** Centres the map on a marker, then taps upwards from its foot (the marker, then its info window) until the screen acts. */
    private void tapInfoWindow(ProjectListMapViewActivity screen, LatLng marker) {
        // Waits for the screen's own framing so the move below comes after it.
        idleUntil(() -> map(screen).getCameraPosition().target.latitude != 0);
        // Centres the marker while keeping the screen's zoom, so the marker sits at the surface
        // centre.
        map(screen).moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker, map(screen).getCameraPosition().zoom)));
        // Touches go to the fragment's view, the map surface itself.
        View surface = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).requireView();
        // The marker and its window lie above the centre, so taps step up 2 pixels at a time from
        // just above the centre toward the top. The loop stops as soon as the screen starts
        // finishing, or at the top edge if it never does.
        for (float y = surface.getHeight() / 2f - 1; y > 0 && !screen.isFinishing(); y -= 2) {
            long now = SystemClock.uptimeMillis();
            // Down and up share one timestamp, so each pair is a tap.
            surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, surface.getWidth() / 2f, y, 0));
            surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, surface.getWidth() / 2f, y, 0));
        }
    }

    /** The map of the screen's map fragment (the one its onMapReady got). */
    private GoogleMap map(FragmentActivity screen) {
        // A one-element array lets the callback store the map; idle runs the callback before the
        // return, and if it never ran the result is null.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }
}
