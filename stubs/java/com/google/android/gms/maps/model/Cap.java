// Stand-in for Google Maps' Cap (Play services can't run here): how a polyline end is drawn.
package com.google.android.gms.maps.model;

public class Cap {
}
