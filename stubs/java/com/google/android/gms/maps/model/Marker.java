// Stand-in for Google Maps' Marker (Play services can't run here): a marker on a GoogleMap, with
// the tag the app keeps on it; showInfoWindow makes it the map's one open info window.
package com.google.android.gms.maps.model;

public final class Marker {

    /** Receives showInfoWindow; the GoogleMap the marker was added to. */
    public interface InfoWindowHost {
        void showInfoWindow(Marker marker);
    }

    private final MarkerOptions options;
    private final InfoWindowHost host;
    private Object tag;

    public Marker(MarkerOptions options, InfoWindowHost host) {
        this.options = options;
        this.host = host;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }
}
