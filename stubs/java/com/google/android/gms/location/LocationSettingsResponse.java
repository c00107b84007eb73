// Stand-in for Google Play services' LocationSettingsResponse (Play services can't run here): the
// answer of a settings check that passed.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
