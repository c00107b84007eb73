// Stand-in for Google Maps' GoogleMap (Play services can't run here): keeps the markers,
// polylines, camera, map type, my-location layer flag and UI settings, shows one info window at a
// time, and calls the listeners the app sets when the map view reports a tap, a drag, a control
// press or its first layout, or when the camera moves.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Google Maps, which renders map tiles, this stub keeps the map state in plain fields and
 * after each change only asks the attached MapSurface to repaint; before attach, repaints and
 * control updates are skipped.
 */
public final class GoogleMap implements Marker.InfoWindowHost {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
        /** True when the listener has handled the press; otherwise the camera goes to the device. */
        boolean onMyLocationButtonClick();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings(this);
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private Marker infoWindowMarker;
    private boolean loaded;
    private MapSurface surface;

    private OnCameraChangeListener cameraChangeListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        redraw();
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(this), true);
    }

    /** Moves at once; the listener hears of it as for moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindowMarker = null;
        redraw();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    public int getMapType() {
        return mapType;
    }

    /** Shows the my-location button while the UI settings allow it. */
    public void setMyLocationEnabled(boolean enabled) {
        // Google Maps throws SecurityException here when no location permission is granted, and it
        // draws the device's position; this stub checks nothing, draws no position dot, and the
        // flag only decides whether the button shows.
        myLocationEnabled = enabled;
        refreshControls();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** Called once the map view has been laid out, or soon if it already has. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded && callback != null && surface != null) {
            surface.post(callback::onMapLoaded);
        }
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    @Override
    public void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        redraw();
    }

    // The map view's side.

    void attach(MapSurface surface) {
        this.surface = surface;
        refreshControls();
    }

    List<Marker> markers() {
        return markers;
    }

    List<Polyline> polylines() {
        return polylines;
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    void setCamera(CameraPosition position, boolean notify) {
        camera = position;
        redraw();
        if (notify && cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
        }
    }

    /**
     * Google Maps throws IllegalStateException when newLatLngBounds is applied before the map view
     * has a size; this stub instead keeps the current zoom and only centres the bounds.
     */
    CameraPosition fit(LatLngBounds bounds, int padding) {
        return surface != null ? surface.fit(bounds, padding, camera.zoom)
                : new CameraPosition(MapSurface.centre(bounds), camera.zoom);
    }

    void refreshControls() {
        if (surface != null) {
            surface.showControls(myLocationEnabled && uiSettings.isMyLocationButtonEnabled(),
                    uiSettings.isZoomControlsEnabled());
        }
    }

    void onLoaded() {
        loaded = true;
        if (mapLoadedCallback != null) {
            mapLoadedCallback.onMapLoaded();
        }
    }

    /**
     * Google Maps by default also moves the camera to a tapped marker; this stub only opens its
     * info window.
     */
    void onMarkerTap(Marker marker) {
        showInfoWindow(marker);
    }

    void onInfoWindowTap(Marker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    void onMapTap(LatLng point) {
        infoWindowMarker = null;
        redraw();
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    void onMyLocationButton(Context context) {
        if (myLocationButtonClickListener != null && myLocationButtonClickListener.onMyLocationButtonClick()) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (best != null) {
            setCamera(new CameraPosition(new LatLng(best.getLatitude(), best.getLongitude()), camera.zoom), true);
        }
    }

    private void redraw() {
        if (surface != null) {
            surface.invalidate();
        }
    }
}
