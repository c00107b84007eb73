// Stand-in for Google Maps' JointType (Play services can't run here): how polyline segments meet.
package com.google.android.gms.maps.model;

public final class JointType {

    public static final int DEFAULT = 0;
    public static final int ROUND = 2;

    private JointType() {
    }
}
