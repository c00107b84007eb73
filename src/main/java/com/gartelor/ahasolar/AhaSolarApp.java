package com.gartelor.ahasolar;

import android.app.Application;

import app.network.ApiService;

import com.google.gson.GsonBuilder;
import com.greensolar.app.R;

import io.paperdb.Paper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The application: opens the Paper store and makes the Retrofit service every ApiClient request
 * goes through.
 */
public class AhaSolarApp extends Application {

    /** System property that overrides R.string.base_url (the backend's address). */
    public static final String BASE_URL_PROPERTY = "greensolar.baseUrl";
    /** System property that overrides R.string.hmac_key (the key of the X-hash request header). */
    public static final String HMAC_KEY_PROPERTY = "greensolar.hmacKey";
    /** System property that sets where the map web services (directions, geocode) are asked. */
    public static final String MAPS_URL_PROPERTY = "greensolar.mapsUrl";

    private static AhaSolarApp instance;

    private ApiService apiService;
    private String apiServiceBaseUrl;

    public static AhaSolarApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Paper.init(this);
    }

    /**
     * Returns the system property when it is set, else the string resource.
     */
    public String getSetting(String property, int resId) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            return getString(resId);
        }
        return value;
    }

    public String getBaseUrl() {
        return getSetting(BASE_URL_PROPERTY, R.string.base_url);
    }

    /**
     * The address of a map web service call (e.g. "maps/api/directions/json?origin=..."): under the
     * greensolar.mapsUrl setting when it is set, else under the backend's base URL, whose stand-in
     * answers these paths in this build. Spaces and bars in the query are percent-encoded, as a URL
     * must carry them.
     */
    public String getMapsUrl(String pathAndQuery) {
        String base = System.getProperty(MAPS_URL_PROPERTY);
        return (base == null || base.isEmpty() ? getBaseUrl() : base) + pathAndQuery.replace(" ", "%20").replace("|", "%7C");
    }

    public String getHmacKey() {
        return getSetting(HMAC_KEY_PROPERTY, R.string.hmac_key);
    }

    /**
     * The service for the current base URL; it is made again when the setting changes.
     */
    public synchronized ApiService getApiService() {
        String baseUrl = getBaseUrl();
        if (this.apiService == null || !baseUrl.equals(this.apiServiceBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            this.apiService = retrofit.create(ApiService.class);
            this.apiServiceBaseUrl = baseUrl;
        }
        return this.apiService;
    }
}
