package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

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

public class RouteMapTest extends RouteJobs {

    /** The shared location picker, from the lead form: nothing picked is refused; here, then a panned-to place, named by the stand-in. */
    @Test
    public void pickerNamesTheNearestKnownPlaceAndReturnsIt() {
        loginAsInstaller();
        AddLeadActivity form = launch(AddLeadActivity.class, new Intent().putExtra("leadId", ""));
        form.getBinding().inputLayoutEmail.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        CommonMapActivity picker = launch(CommonMapActivity.class, awaitStarted(CommonMapActivity.class));
        click(picker, R.id.btnSaveLocation);
        assertEquals("Please select your location", lastToast());

        beAt(23.0310, 72.5200);
        picker.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleUntil(() -> text(picker, R.id.textViewAddress).startsWith("Satellite Road"));
        map(picker).moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(21.1750, 72.8300), 15f)));
        idleUntil(() -> text(picker, R.id.textViewAddress).equals("Ghod Dod Road, Surat, Gujarat 395007, India"));
        click(picker, R.id.btnSaveLocation);
        assertEquals(1001, shadowOf(picker).getResultCode());
        Bundle place = shadowOf(picker).getResultIntent().getBundleExtra("locationBundle");
        assertEquals(Arrays.asList("Surat", "GJ", "395007"), Arrays.asList(place.getString("city"), place.getString("stateCode"), place.getString("zip")));
        assertEquals(21.175, place.getDouble("latitude"), 1e-9);
    }

    /** The project map from the project list (one marker a located project, framed), and the area map centred on the device. */
    @Test
    public void projectMapFramesTheProjectsAndAreaMapCentresOnTheDevice() {
        loginAsInstaller();
        MyProjectProUserActivity projects = launch(MyProjectProUserActivity.class, new Intent());
        ProjectListMapViewActivity map = launch(ProjectListMapViewActivity.class, startedBy(() -> click(projects, R.id.cardViewMapView)));
        assertEquals("3", text(map, R.id.tvLabel));
        idleUntil(() -> map(map).getCameraPosition().target.latitude != 0);
        assertEquals((23.0225 + 21.1702) / 2, map(map).getCameraPosition().target.latitude, 0.01);
        click(map, R.id.chkSelect);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map(map).getMapType());

        beAt(22.3072, 73.1812);
        GetAreaMapActivity area = launch(GetAreaMapActivity.class, new Intent());
        idleUntil(() -> map(area).getCameraPosition().target.latitude == 22.3072);
        assertEquals(73.1812, map(area).getCameraPosition().target.longitude, 1e-9);
    }

    /** The map of the screen's map fragment (the one its onMapReady got). */
    private GoogleMap map(FragmentActivity screen) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }
}
