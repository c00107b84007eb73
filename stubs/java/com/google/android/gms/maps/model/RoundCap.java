// Stand-in for Google Maps' RoundCap (Play services can't run here): a rounded polyline end.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
