/*
 * Shows a chosen route on a Google Map. The start point, each project stop and the end point come
 * from the launching intent; each is marked on the map, and the camera is fitted around all of
 * them. Once the map is ready, onMapReady builds a Directions API URL that lists the stops as
 * optimised waypoints and runs DirectionsTask on it. The task downloads the JSON in the
 * background, then on the main thread draws the first route as a red polyline and writes the route
 * distance into the shared textViewDistance. initViews must run first, because it fills both point
 * lists and binds the distance view that the task later writes to.
 */
package com.gartelor.ahasolar.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.TextOnlyBinding
import app.decoration.DirectionsJsonParser
import app.media.BaseActivity
import app.model.RouteProjectItem
import app.model2.RouteData
import utils.ViewUtils
import app.viewmodel.RouteViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.gartelor.ahasolar.AhaSolarApp
import com.greensolar.app.R
import org.json.JSONObject
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * This Activity will show Selected route on the Google Map
 * @property mBinder data binding class for the route map
 * @property mapFragment to show google map on Map Fragment
 * @property mapView view of Map Fragment
 * @property startEndPoints to save start and end points
 * @property routePoints to save all project points between start and end
 */
class SelectedRouteMapActivity : BaseActivity(), OnMapReadyCallback {
    lateinit var mBinder: TextOnlyBinding
    lateinit var viewModel: RouteViewModel
    private var mapFragment: SupportMapFragment? = null
    private var mapView: View? = null
    /**
     * Index 0 is used as the route start and index 1 as the end, so the list needs at least two
     * items or onMapReady fails with an index error.
     */
    private var startEndPoints = ArrayList<RouteData.RouteDetailItem>()
    /**
     * Each item becomes a plain marker and a waypoint in the request URL. With an empty list, only
     * the start and end markers are drawn, and the waypoints parameter carries no points.
     */
    private var routePoints = ArrayList<RouteProjectItem>()

    companion object {
        // Set in onMapReady and dereferenced with !! by DirectionsTask. This works because the
        // task is only started from onMapReady, after the map has been stored.
        private var mGoogleMap: GoogleMap? = null

        /**
         * Distance view updated from the Google Direction API task
         */
        lateinit var textViewDistance: TextView
    }

    /**
     * @param url url help to fetch directions from google directions API
     */
    inner class DirectionsTask(private val url: String) :
        AsyncTask<String, String, String>() {
        /**
         * Stays null until onPreExecute creates a fresh builder, so doInBackground depends on
         * AsyncTask calling onPreExecute first.
         */
        private var response: StringBuilder? = null

        /**
         * override required method to fetch directions from google direction api
         */
        override fun doInBackground(vararg params: String?): String {
            // The request URL carries the API key, which is left out of the log
            Log.v("GoogleDirectionURL", url.substringBefore("&key="))
            // On an IOException the stack trace is printed and whatever was read so far, possibly
            // nothing, is returned. onPostExecute then fails to parse it and only logs the error.
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    InputStreamReader(connection.inputStream).use { input ->
                        val read = CharArray(1024)
                        var count: Int
                        // Reads chunks of up to 1024 characters until read returns -1 at the end
                        // of the stream. Only the first count characters of each chunk are
                        // appended, so a short final chunk adds no stale data.
                        while (true) {
                            count = input.read(read)
                            if (count == -1) {
                                break
                            }
                            response!!.append(read, 0, count)
                        }
                    }
                } finally {
                    // Runs in finally so the connection is released even when reading throws.
                    connection.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return response.toString()
        }

        /**
         * override required method to draw direction line on Google Map
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            try {
                // A parse failure, for example on an empty response, drops into the catch below
                // and is only logged; the map then shows markers without a route line.
                val jsonObject = JSONObject(result)
                // Only status "OK" draws a route. For any other status, the API's error_message is
                // shown if present; otherwise nothing is shown.
                if (jsonObject.getString("status") == "OK") {
                    val polyOptions =
                        PolylineOptions().color(Color.RED).width(10f).startCap(RoundCap())
                            .endCap(RoundCap()).jointType(JointType.ROUND)
                    // The whole body sits inside uiThread, so parsing, the text update and drawing
                    // all run on the main thread.
                    doAsync {
                        uiThread {
                            val routes: List<List<HashMap<String, String>>>
                            val distance: String
                            val parser = DirectionsJsonParser()
                            routes = parser.parse(jsonObject = jsonObject)
                            distance = parser.parseDistance(jsonObject = jsonObject)
                            textViewDistance.text = distance
                            var pathPoints: ArrayList<LatLng>
                            var lat: Double
                            var lng: Double
                            // Only the first route is drawn. Every point map must hold "lat" and
                            // "lng" strings that parse as Double. Points are appended in order, so
                            // the polyline follows the route.
                            for (i in routes[0]) {
                                pathPoints = ArrayList()
                                lat = i["lat"]!!.toDouble()
                                lng = i["lng"]!!.toDouble()
                                pathPoints.add(LatLng(lat, lng))
                                polyOptions.addAll(pathPoints)
                            }
                            // The polyline is added once, after all points have been collected.
                            mGoogleMap!!.addPolyline(polyOptions)
                        }
                    }
                } else if (jsonObject.has("error_message")) {
                    ViewUtils.showMessage(this@SelectedRouteMapActivity, jsonObject.getString("error_message"))
                }
                return
            } catch (e: Exception) {
                Log.e("Error", "" + e)
                Log.e("Error", e.localizedMessage?.toString() + "")
                return
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            response = StringBuilder()
        }

    }

    /**
     * @param startPoint start point of the route as "lat,lng"
     * @param endPoint end point of the route as "lat,lng"
     * @return URL to get directions between start and end points
     */
    private fun buildDirectionsUrl(startPoint: String, endPoint: String): String {
        // Builds the query in this order: origin, destination, sensor, mode, waypoints, key. For
        // two projects at (1.0, 2.0) and (3.0, 4.0), the waypoints part becomes
        // "waypoints=optimize:true|1.0,2.0|3.0,4.0|".
        val originParams = "origin=$startPoint"
        val destParams = "destination=$endPoint"
        val keyLater = "key=" + getString(R.string.key_google_map)
        var wayPoints = "waypoints=optimize:true|"
        for (project in routePoints) {
            wayPoints += project.latitude.toString() + "," + project.longitude.toString() + "|"
        }
        val sensor = "sensor=true"
        val mode = "mode=driving"
        val params = "$originParams&$destParams&$sensor&$mode&$wayPoints&$keyLater"
        return AhaSolarApp.getInstance().getMapsUrl("maps/api/directions/json?$params")
    }

    /**
     * To initialize views and the google maps fragment
     */
    private fun initViews() {
        // Both extras are required; !! throws if the caller did not supply them.
        startEndPoints = intent.getParcelableArrayListExtra("startEndPointList")!!
        routePoints = intent.getParcelableArrayListExtra("routePointList")!!
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_selected_route_map)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, "Map View", true)
        // Binding the companion textViewDistance here lets DirectionsTask update it. Because it is
        // lateinit, this has to happen before any task finishes.
        textViewDistance = mBinder.textViewTotalDistance
        viewModel = ViewModelProvider(this).get(RouteViewModel::class.java)
        viewModel.initRepository(this)
        mapFragment =
            supportFragmentManager?.findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment?.view
        // onMapReady is called back once the map is available, and all map work starts from there.
        mapFragment?.getMapAsync(this)
    }

    /**
     * @param googleMap required to add all the project points on the Map along with route directions
     * and distance
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.uiSettings.isCompassEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isMapToolbarEnabled = true
        mapView?.let {
            // Finds the my-location button through the map fragment's view tree by fixed ids. It
            // then aligns the button to the parent's top, drops its bottom alignment, and sets top
            // and right margins in pixels.
            val locationButton = (mapView?.findViewById<View>("1".toInt())?.parent as View).findViewById<View>("2".toInt())
            val params = locationButton.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            params.setMargins(0, 160, 40, 0)
        }
        // Removes any earlier markers and lines before the points are drawn again.
        googleMap.clear()
        // Collects every marker position so the camera update below frames the start, all stops
        // and the end.
        val builder = LatLngBounds.Builder()
        val startLocationMarker = MarkerOptions().position(
            LatLng(
                startEndPoints[0].latitude.toDouble(),
                startEndPoints[0].longitude.toDouble()
            )
        ).title(startEndPoints[0].name).snippet(startEndPoints[0].address)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_point_marker))
        // Google Maps keeps one info window open at a time, so each later showInfoWindow call
        // replaces this one.
        googleMap.addMarker(startLocationMarker).showInfoWindow()
        builder.include(startLocationMarker.position)
        for (i in routePoints) {
            val project = MarkerOptions().position(LatLng(i.latitude.toDouble(), i.longitude.toDouble()))
                .title(i.name).snippet(i.address)
            builder.include(project.position)
            googleMap.addMarker(project).showInfoWindow()
        }
        val endLocationMarker = MarkerOptions().position(
            LatLng(
                startEndPoints[1].latitude.toDouble(),
                startEndPoints[1].longitude.toDouble()
            )
        ).title(startEndPoints[1].name).snippet(startEndPoints[1].address)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_point_marker))
        googleMap.addMarker(endLocationMarker).showInfoWindow()
        builder.include(endLocationMarker.position)
        val bounds = builder.build()
        // Fits the camera to the collected bounds with 50 pixels of padding.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 50)
        googleMap.moveCamera(cu)
        // Getting URL to the Google Directions API
        val startPoint = "" + startEndPoints[0].latitude.toString() + "," + startEndPoints[0].longitude
        val endPoint =
            "" + startEndPoints[1].latitude.toString() + ", " + startEndPoints[1].longitude.toString()
        val url: String = buildDirectionsUrl(startPoint, endPoint)
        // A new task is created on each call because an AsyncTask instance can be executed only
        // once.
        val downloadTask = DirectionsTask(url)
        // Start downloading json data from Google Directions API
        downloadTask.execute()
    }

    /**
     * initialize required view to create view
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the intent data and starts the map load before any map callback can arrive.
        initViews()
    }
}
