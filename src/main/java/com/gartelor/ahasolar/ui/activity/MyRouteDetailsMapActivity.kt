/*
 * Shows one route stop on a Google map with the device's current position, a driving route drawn
 * between them and buttons to mark the stop reached or complete. onCreate reads the stop from
 * intent extras, binds the views and asks for the map. onMapReady then starts a chain: permission
 * check, location settings check, enableMyLocation, last known location, markers and camera, and
 * finally RouteDirectionsTask, which fetches directions JSON off the main thread and draws a red
 * polyline plus the total distance. The companion holds googleMap and textViewDistance, which must
 * be assigned before those callbacks run. Its handlers take the activity as a parameter and use
 * with(activity) so that members resolve on that instance.
 */
package com.gartelor.ahasolar.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.gartelor.ahasolar.AhaSolarApp
import com.greensolar.app.R
import com.google.android.gms.maps.model.RoundCap
import app.listener.SelectionListener
import utils.ViewUtils
import app.media.BaseActivity
import app.decoration.DirectionsParser
import app.decoration.PermissionHelper
import app.dialog2.RouteCommentSheet
import app.attachments.FilterOption
import app.model2.RouteData
import app.databinding.ActivityMyRouteDetailsMapBinding
import app.viewmodel.RouteViewModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * The class-wide suppression covers the deprecated AsyncTask, LocationRequest constructor,
 * onActivityResult and getParcelableExtra calls used below.
 */
@Suppress("DEPRECATION")
class MyRouteDetailsMapActivity : BaseActivity(), OnMapReadyCallback {

    /* ========== VIEWS & MAP ========== */

    lateinit var mBinder: ActivityMyRouteDetailsMapBinding
    /**
     * Created in initViews; updateRoute returns an observable result that the Reached button
     * forwards to openNextScreen.
     */
    lateinit var viewModel: RouteViewModel
    /**
     * Used only by enableMyLocation to read the last known device location.
     */
    private lateinit var locationClient: FusedLocationProviderClient
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Root view of the map fragment; enableMyLocation moves the My Location button only when this
     * is non-null.
     */
    private var mapView: View? = null

    /* ========== ROUTE DATA ========== */

    var routeId: String = ""
        /**
         * Read from the "routeId" extra, or empty if absent; the companion handlers and the
         * comment sheet read it, but only this class writes it.
         */
        private set
    private var routeName: String = ""

    /**
     * Replaced in initViews by the required "routeItem" extra; its latitude and longitude are the
     * route destination everywhere below.
     */
    var routeItem: RouteData.RouteDetailItem = RouteData.RouteDetailItem()
        private set
    /**
     * Reason choices passed unchanged to RouteCommentSheet.
     */
    var reasonList: ArrayList<FilterOption> = arrayListOf()
        private set

    /* ========== LOCATION ========== */

    private val locationRequestCode = 2

    /* ========== LISTENERS ========== */

    private val clickListener = View.OnClickListener { handleClick(this,it) }


    /**
     * Handlers here receive the activity explicitly and wrap their bodies in with(activity), so
     * routeId, routeItem, loginData and finish refer to that instance.
     */
    companion object {
        /**
         * Set in onMapReady; every googleMap!! in enableMyLocation, onLastLocation and the
         * directions task depends on that having happened first.
         */
        private var googleMap: GoogleMap? = null

        /**
         * Assigned in initViews and written by RouteDirectionsTask once the route distance is
         * parsed.
         */
        lateinit var textViewDistance: TextView

        /**
         * Single dispatcher for the Complete, Reached and navigation views, chosen by view id.
         */
        private fun handleClick(
            activity: MyRouteDetailsMapActivity,
            view: View
        ) = with(activity) {
            when (view.id) {
                R.id.btnComplete -> {
                    // Route actions require canDoRouteManagement to equal exactly 1; any other
                    // value shows the no-access error instead.
                    if (loginData.canDoRouteManagement == 1) {
                        // Opens the comment sheet with the stop, its reasons and the flag true.
                        // onResult is ignored, and the activity closes only when the sheet reports
                        // typePosition 1.
                        RouteCommentSheet().newInstance(
                            this,
                            routeId,
                            routeItem,
                            reasonList,
                            true,
                            object : SelectionListener {
                                override fun onResult(bundle: Bundle) {}

                                override fun onItemSelected(
                                    mainPosition: Int,
                                    typePosition: Int,
                                    selectedItem: String
                                ) {
                                    if (typePosition == 1) {
                                        this@with.finish()
                                    }
                                }
                            }
                        ).show(supportFragmentManager, "bottomSheet")
                    } else {
                        ViewUtils.showNoAccessError(this)
                    }
                }

                R.id.btnReached -> {

                    if (loginData.canDoRouteManagement == 1) {

                        // Marks the stop reached with status "2", sending the stop's own stored
                        // coordinates as the start position and blank remarks, reason and photo
                        // fields.
                        val params = linkedMapOf<String, String>()
                        params["route_id"] = routeId
                        params["project_lead_id"] = routeItem.leadId.toString()
                        params["start_latitude"] = routeItem.latitude.toString()
                        params["start_longitude"] = routeItem.longitude.toString()
                        params["status"] = "2"
                        params["remarks"] = ""
                        params["reason_id"] = ""
                        params["remark_photo"] = ""

                        // The result is observed for this activity's lifecycle and forwarded to
                        // openNextScreen.
                        viewModel.updateRoute(params).observe(this) { isSuccessful ->
                            openNextScreen(this, isSuccessful)
                        }
                    } else {
                        ViewUtils.showNoAccessError(this)
                    }
                }

                R.id.imageViewMapNavigation -> {

                    // Only strictly positive coordinates open navigation; for example 23.0 and
                    // 72.5 give "23.0,72.5", while a stop at 0,0 or with any negative coordinate
                    // does nothing.
                    if (routeItem.latitude > 0 && routeItem.longitude > 0) {
                        val latLng = "${routeItem.latitude},${routeItem.longitude}"
                        openLocationInMaps(latLng)
                    }
                }
            }
        }

        /**
         * Does nothing when the update failed. A "Project" stop opens
         * ProjectDetailsProUserActivity with header_title and project_id, and any other type opens
         * AddLeadActivity with leadId.
         */
        private fun openNextScreen(
            activity: MyRouteDetailsMapActivity,
            isSuccessful: Boolean
        ) = with(activity) {
            if (isSuccessful) {
                if (routeItem.type == "Project") {
                    val b = Intent()
                    b.putExtra("header_title", routeItem.name)
                    b.putExtra("project_id", routeItem.leadId.toString())
                    ViewUtils.openActivity(
                        this,
                        ProjectDetailsProUserActivity::class.java,
                        true,
                        b,
                        0
                    )
                } else {
                    val b = Intent()
                    b.putExtra("leadId", routeItem.leadId.toString())
                    ViewUtils.openActivity(
                        this,
                        AddLeadActivity::class.java,
                        true,
                        b,
                        0
                    )
                }
            }
        }

        /* ===================================================== */
        /* ================= LOCATION SETTINGS ================= */
        /* ===================================================== */

        private fun onLocationSettingsSuccess(
            activity: MyRouteDetailsMapActivity,
            response: LocationSettingsResponse?
        ) = with(activity) {
            // The settings response is not inspected; reaching this callback means the settings
            // already satisfy the request.
            enableMyLocation()
        }

        private fun onLocationSettingsFailure(
            activity: MyRouteDetailsMapActivity,
            e: Exception
        ) = with(activity) {
            // Resolvable failures show the system prompt, whose outcome returns to
            // onActivityResult under locationRequestCode; other failures leave the map as it is.
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(this, locationRequestCode)
                } catch (ignored: IntentSender.SendIntentException) {
                    // Ignore if unable to start the resolution
                }
            }
        }

        private fun onEnableGpsClick(
            activity: MyRouteDetailsMapActivity,
            dialog: DialogInterface?,
            which: Int
        ) = with(activity) {
            // Reruns the settings check so the system prompt can appear again.
            checkLocationSettings()
        }

        private fun onCancelGpsClick(
            activity: MyRouteDetailsMapActivity,
            dialog: DialogInterface?,
            which: Int
        ) = with(activity) {
            // Declining to enable GPS closes the screen.
            finish()
        }

        private fun onMyLocationButtonClick(
            activity: MyRouteDetailsMapActivity
        ): Boolean = with(activity) {
            checkLocationSettings()
            // Returning false lets the map also run its default behaviour of moving to the user's
            // location.
            false // Don't consume the event
        }

        @SuppressLint("MissingPermission")
        private fun onLastLocation(
            activity: MyRouteDetailsMapActivity,
            task: Task<Location>
        ) = with(activity) {
            // Requires a successful task with a non-null result; without a last known location the
            // map is left untouched.
            if (task.isSuccessful && task.result != null) {
                // Clearing removes earlier markers and polylines, so repeated calls (for example
                // from the My Location button) do not stack.
                googleMap!!.clear()

                val mLastLocation = task.result
                var currentLocation: LatLng? = null

                if (mLastLocation != null) {
                    currentLocation = LatLng(
                        mLastLocation.latitude,
                        mLastLocation.longitude
                    )
                }
                if (currentLocation != null) {
                    googleMap!!.clear()
                    // Start marker at the device position; the destination marker below comes from
                    // routeItem.
                    googleMap!!.addMarker(
                        MarkerOptions()
                            .position(currentLocation)
                            .title("Current Location")
                            .snippet("You are here")
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_point_marker))
                    ).showInfoWindow()

                    googleMap!!.addMarker(
                        MarkerOptions()
                            .position(LatLng(routeItem.latitude, routeItem.longitude))
                            .title(routeItem.name)
                            .snippet(routeItem.address)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_point_marker))
                    ).showInfoWindow()




                    // Centers the camera on the device position at zoom 15 rather than on the
                    // destination.
                    val cameraPosition = CameraPosition.Builder()
                        .target(currentLocation)
                        .zoom(15f)
                        .build()
                    val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                    googleMap!!.animateCamera(cameraUpdate)


                    // Both ends are formatted as "latitude,longitude" text for the directions
                    // query.
                    val origin = currentLocation.latitude.toString() + "," + currentLocation.longitude.toString()
                    val destination = routeItem.latitude.toString() + ", " + routeItem.longitude.toString()
                    // execute runs doInBackground on a worker thread and onPostExecute on the main
                    // thread.
                    val url = RouteDirectionsTask(

                        buildDirectionsUrl(
                            origin,
                            destination
                        )
                    )
                    url.execute()
                }

            }
        }
    }

    /* ===================================================== */
    /* ================= PERMISSIONS & MAP ================= */
    /* ===================================================== */

    private fun checkLocationPermission() = with(this) {
        // Both fine and coarse location must already be granted to skip the request.
        if (PermissionHelper.hasPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) &&
            PermissionHelper.hasPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // Both calls run here: the settings check and a direct enable of the location layer.
            checkLocationSettings()
            enableMyLocation()
        } else {
            // Asks for both permissions; the answer arrives in onRequestPermissionsResult.
            PermissionHelper.requestPermissions(
                this,
                arrayListOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    private fun checkLocationSettings() = with(this) {
        // A high-accuracy request at 10 s and 5 s intervals, used only to ask the settings client
        // whether it can be met; no location updates are requested here.
        val locationRequest = LocationRequest().apply {
            setInterval(10000)
            setFastestInterval(5000)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(this)
        val locationSettingsResponse = settingsClient.checkLocationSettings(builder.build())
        // Success leads to enableMyLocation, and failure leads to the resolution prompt.
        locationSettingsResponse.addOnSuccessListener { response ->
            onLocationSettingsSuccess(this, response)

        }
        locationSettingsResponse.addOnFailureListener { ex ->
            onLocationSettingsFailure(this, ex)
        }
    }

    /* ===================================================== */
    /* ================= LIFECYCLE ================= */
    /* ===================================================== */

    override fun onCreate(savedInstanceState: Bundle?) = with(this) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews(
    ) = with(this) {
        routeId = intent.getStringExtra("routeId") ?: ""
        routeName = intent.getStringExtra("routeName") ?: ""
        // routeItem and reasonList are required extras; !! throws if either is missing.
        routeItem = intent.getParcelableExtra("routeItem")!!
        reasonList = intent.getParcelableArrayListExtra("reasonList")!!

        // The layout must be set before findViewById can locate the toolbar.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_my_route_details_map)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(
            toolbar,
            routeName,
            true
        )
        // Published to the companion so the directions task can write the distance.
        textViewDistance = mBinder.textViewTotalDistance

        viewModel = ViewModelProvider(this).get(RouteViewModel::class.java)
        viewModel.initRepository(this)

        locationClient = LocationServices.getFusedLocationProviderClient(this)
        // getMapAsync calls onMapReady later, which starts the location chain.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment.view
        mapFragment.getMapAsync(this)

        // Labels and buttons are filled only for a stop with a positive id; each button shows only
        // when its flag equals 1.
        if (routeItem.id > 0) {
            mBinder.textViewRouteName.text =
                routeItem.name + " (" + routeItem.type + ")"
            mBinder.textViewAddress.text = routeItem.address
            mBinder.btnComplete.visibility = if (routeItem.completeFlag == 1) View.VISIBLE else View.GONE
            mBinder.btnReached.visibility = if (routeItem.reachedFlag == 1) View.VISIBLE else View.GONE
        }

        mBinder.btnComplete.setOnClickListener(clickListener)
        mBinder.btnReached.setOnClickListener(clickListener)
        mBinder.imageViewMapNavigation.setOnClickListener(clickListener)
    }

    /* ===================================================== */
    /* ================= MAP EVENTS ================= */
    /* ===================================================== */

    override fun onMapReady(googleMap: GoogleMap) = with(googleMap) {
        // Stored before the permission check because every later step reads the companion map.
        Companion.googleMap = this
        checkLocationPermission()
    }


    /* ===================================================== */
    /* ================= MAP DIRECTIONS ================= */
    /* ===================================================== */

    private fun buildDirectionsUrl(origin: String, dest: String): String = with(this) {
        // For example, origin "23.0,72.5" and dest "23.1,72.6" give
        // "origin=23.0,72.5&destination=23.1,72.6&sensor=true&mode=driving&key=…", and getMapsUrl
        // turns that path into the full URL.
        val str_origin = "origin=$origin"
        val str_dest = "destination=$dest"
        val sensor = "sensor=true"
        val mode = "mode=driving"
        val param = "$str_origin&$str_dest&$sensor&$mode&"
        return AhaSolarApp.getInstance().getMapsUrl("maps/api/directions/json?"
                + param + "key=" + this.getString(R.string.key_google_map))
    }

    /**
     * Downloads the directions JSON in the background, then draws it on the map and shows its
     * distance.
     */
    inner class RouteDirectionsTask(private val googleDirectionURl: String) :
        AsyncTask<String, String, String>() {
        /**
         * Created in onPreExecute, which runs before doInBackground, so the builder!! below has a
         * value.
         */
        private var builder: StringBuilder? = null
        override fun doInBackground(vararg params: String?): String {
            // The API key is left out of the log
            Log.v("GoogleDirectionURL", googleDirectionURl.substringBefore("&key="))
            var httpURLConnection: HttpURLConnection? = null
            try {
                val directionUrl = URL(googleDirectionURl)
                httpURLConnection =
                    directionUrl.openConnection() as HttpURLConnection
                // Reads the response in 1024-character chunks until read returns -1.
                val inputStream = httpURLConnection.inputStream
                val inputStreamReader = InputStreamReader(inputStream)
                val buffer = CharArray(1024)
                var read = 0
                inputStreamReader.use {
                    while (inputStreamReader.read(buffer).also { read = it } != -1) {
                        builder!!.append(buffer, 0, read)
                    }
                }

            } catch (ex: IOException) {
                // After an IOException the method still returns whatever text was read, possibly
                // an empty string, and parsing that fails in onPostExecute's catch.
                ex.printStackTrace()
            } finally {
                httpURLConnection?.disconnect()
            }
            return builder.toString()
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            try {
                val mJsonObject = JSONObject(result)
                // A non-OK status with error_message shows it as a toast; a non-OK status without
                // it shows nothing.
                if (mJsonObject.getString("status") == "OK") {

                    // Red, 10 px wide, with round caps and joints; points are added after parsing.
                    val polylineOptions = PolylineOptions()
                    polylineOptions.color(Color.RED)
                    polylineOptions.width(10f)
                    polylineOptions.startCap(RoundCap())
                    polylineOptions.endCap(RoundCap())
                    polylineOptions.jointType(JointType.ROUND)

                    // The uiThread block posts straight back to the main thread, so parsing and
                    // drawing both run there.
                    doAsync {
                        uiThread {
                            val parser = DirectionsParser()
                            val json = parser.parseSteps(mJsonObject)
                            val distance = parser.parseDistance(mJsonObject)
                            textViewDistance.text = distance
                            // All steps append to one polyline in order; for example, steps of 3
                            // and 4 points form a single 7-point line.
                            for (item in json) {
                                val points = ArrayList<LatLng>()
                                for (childItem in item) {
                                    // Each point map must contain "lat" and "lng"; !! throws if
                                    // either key is missing.
                                    points.add(LatLng(childItem["lat"]!!.toDouble(), childItem["lng"]!!.toDouble()))
                                }
                                polylineOptions.addAll(points)
                            }
                            googleMap!!.addPolyline(polylineOptions)
                        }
                    }

                } else if (mJsonObject.has("error_message")) {
                    ViewUtils.showToast(
                        this@MyRouteDetailsMapActivity,
                        mJsonObject.getString("error_message")
                    )
                }
            } catch (e: Exception) {
                // Any parsing failure is only logged; the map keeps its markers without a route.
                Log.e("Error", "" + e)
                Log.e("Error", "${e.localizedMessage}")
            }
        }

        /**
         * Runs on the main thread before the download, giving each execution a fresh buffer.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            builder = StringBuilder()
        }
    }

    /**
     * Every caller is reached from checkLocationPermission, the permission result or the settings
     * prompt that follows them, hence the MissingPermission suppression.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        googleMap!!.uiSettings.isZoomControlsEnabled = true
        googleMap!!.uiSettings.isMyLocationButtonEnabled = true
        googleMap!!.uiSettings.isCompassEnabled = true
        googleMap!!.uiSettings.isMapToolbarEnabled = true
        googleMap!!.setMyLocationEnabled(true)

        // Moves the map's My Location button to the top right by changing its layout rules and
        // margins.
        if (mapView != null) {
            // Access the My Location button's parent layout
            val locationButton = (mapView!!.findViewById<View>("1".toInt())
                .parent as View)
                .findViewById<View>("2".toInt())

// Get the layout parameters of the My Location button
            val layoutParams = locationButton.layoutParams as RelativeLayout.LayoutParams

// Set the added margin (adjust as needed)
            val topMargin = 160 // in pixels
            val rightMargin = 40 // in pixels

// Align the My Location button to the top-right corner
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0) // Remove bottom alignment
            layoutParams.setMargins(0, topMargin, rightMargin, 0)

        }

        // Each tap on My Location repeats the settings check, which ends in enableMyLocation
        // again.
        googleMap!!.setOnMyLocationButtonClickListener { onMyLocationButtonClick(this@MyRouteDetailsMapActivity) }
        // Delivered on the main thread and tied to this activity's lifecycle; onLastLocation
        // places the markers and starts the directions fetch.
        locationClient.lastLocation.addOnCompleteListener(this) { task ->
            onLastLocation(this, task)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = with(this) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location settings prompt is handled. Accepting it enables the location layer,
        // and declining opens a dialog offering to retry or leave.
        when (requestCode) {
            locationRequestCode -> when (resultCode) {
                RESULT_OK -> {
                    enableMyLocation()
                }

                RESULT_CANCELED -> {
                    Log.e("location Request", "Cancel By User")
                    val dialog = AlertDialog.Builder(this@MyRouteDetailsMapActivity)
                    dialog.setMessage("Please enable GPS")
                    dialog.setPositiveButton(resources.getString(R.string.str_enable)) { dialogInterface, which ->
                        onEnableGpsClick(this, dialogInterface, which)
                    }
                    dialog.setNegativeButton(resources.getString(R.string.str_cancel)) { dialogInterface, which ->
                        onCancelGpsClick(this, dialogInterface, which)
                    }
                    dialog.show()
                }
            }
        }
    }
    /* ===================================================== */
    /* ================= PERMISSIONS ================= */
    /* ===================================================== */

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) = with(this) {
        // Counts denied entries without checking requestCode; for example, fine denied and coarse
        // granted gives denyCount 1, which goes to handlePermissionResult. An empty result array
        // does nothing.
        var denyCount = 0
        var isAllGranted = true

        if (grantResults.size != 0) {
            for (i in 0..grantResults.size - 1) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denyCount++
                    isAllGranted = false
                }
            }

            if (isAllGranted) {
                // When everything is granted the settings check runs, and enableMyLocation follows
                // on success.
                checkLocationSettings()
            } else {
                PermissionHelper.handlePermissionResult(
                    mBinder.root,
                    denyCount,
                    arrayListOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    this
                )
            }
        }
    }
}
