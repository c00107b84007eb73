// Stand-in for Google Maps' PolylineOptions (Play services can't run here): the points and look
// of a line.
package com.google.android.gms.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    private int color = Color.BLACK;
    private float width = 10f;
    private Cap startCap = new Cap();
    private Cap endCap = new Cap();
    private int jointType = JointType.DEFAULT;
    private boolean geodesic;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /** In screen pixels. */
    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions startCap(Cap cap) {
        this.startCap = cap;
        return this;
    }

    /**
     * The end cap is stored, but unlike the Maps SDK's PolylineOptions this stub has no getEndCap,
     * so a Polyline made from these options carries only the start cap.
     */
    public PolylineOptions endCap(Cap cap) {
        this.endCap = cap;
        return this;
    }

    public PolylineOptions jointType(int type) {
        this.jointType = type;
        return this;
    }

    /**
     * The flag is stored but never read back: this stub has no isGeodesic, unlike the Maps SDK.
     */
    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public int getJointType() {
        return jointType;
    }
}
