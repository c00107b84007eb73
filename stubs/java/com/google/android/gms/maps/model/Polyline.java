// Stand-in for Google Maps' Polyline (Play services can't run here): a line on a GoogleMap, with
// the points and look its options had when it was added.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private final int color;
    private final float width;
    private final Cap startCap;
    private final int jointType;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
        this.startCap = options.getStartCap();
        this.jointType = options.getJointType();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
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
