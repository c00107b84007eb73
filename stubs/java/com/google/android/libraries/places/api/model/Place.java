// Stand-in for the Places SDK's Place (not usable here): a chosen place, holding the fields that
// were asked for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG
    }

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    /** Null unless LAT_LNG was among the fields asked for. */
    public LatLng getLatLng() {
        return latLng;
    }
}
