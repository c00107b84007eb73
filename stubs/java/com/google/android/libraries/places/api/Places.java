// Stand-in for the Places SDK's Places (the served Places 6.x lacks this API, and Play services
// can't run here): keeps the API key the app initialises with.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
