/*
 * Shows a map where the user taps points that are joined into a red outline, once location
 * permission and location settings are in place. onCreate builds the views and asks for the map.
 * onMapReady then starts a chain: checkLocationPermission, then checkLocationSettings, then
 * enableMyLocation. Permission requests rejoin the chain through onRequestPermissionsResult, and
 * settings fixes rejoin through onActivityResult. enableMyLocation sets up the map controls and
 * the map-type switch, centres on the last known location and registers the tap listener that
 * fills pointList. Back returns result code 1002.
 */
package com.gartelor.ahasolar.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.decoration.PermissionHelper
import app.databinding.ActivityGetAreaMapBinding
import app.media.BaseActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.greensolar.app.R
import java.util.ArrayList

class GetAreaMapActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Routes clicks to handleClick; initViews attaches it only to ivLocation.
     */
    private val clickListener = View.OnClickListener { view: View ->
        handleClick(view)
    }

    private var googleMap: GoogleMap? = null

    private lateinit var binding: ActivityGetAreaMapBinding

    private var mapFragment: SupportMapFragment? = null
    private var mapView: View? = null

    /**
     * Passed to startResolutionForResult and matched again in onActivityResult.
     */
    private val checkSettingsRequestCode = 2

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Tapped points in tap order; drawPolygon reads it, and nothing in this class removes entries.
     */
    private val pointList: MutableList<LatLng> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // binding is lateinit and must be assigned here first, because getBinding in
        // onRequestPermissionsResult reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_area_map)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = resources.getString(R.string.str_title_get_area)
        setupToolbar(toolbar, title, true)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // mapView comes from the fragment's view and may be null, which enableMyLocation checks
        // before using it.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment?.view
        // onMapReady runs later from this call, and the whole location flow starts only there, so
        // googleMap is set before any code dereferences it.
        mapFragment?.getMapAsync(this)
        binding.ivLocation.setOnClickListener(clickListener)
    }

    /**
     * googleMap is held by this instance only. It is set here before
     * the permission check, which is the path into enableMyLocation, and that method dereferences
     * it with !!.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        checkLocationPermission()
    }

    fun getBinding(): ActivityGetAreaMapBinding {
        return binding
    }

    fun setBinding(binding: ActivityGetAreaMapBinding) {
        this.binding = binding
    }

    private fun handleClick(view: View) {
        when (view.id) {
            else -> {}
        }
    }

    private fun checkLocationPermission() {
        // Both permissions must be granted; if either is missing, both are requested and the
        // answer arrives in onRequestPermissionsResult.
        if (!PermissionHelper.hasPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) || !PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            PermissionHelper.requestPermissions(
                this,
                arrayListOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        } else {
            checkLocationSettings()
        }
    }

    private fun checkLocationSettings() {
        // High accuracy with a 10 s interval and a 5 s fastest interval; this request only checks
        // device settings and subscribes to no updates.
        val locationRequest: LocationRequest = LocationRequest()
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval(5000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(this)

        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        // The settings check is asynchronous; exactly one of these listeners runs when it
        // completes.
        task.addOnSuccessListener { locationSettingsResponse: LocationSettingsResponse ->
            run {
                onLocationSettingsSuccess(locationSettingsResponse)
            }
        }

        task.addOnFailureListener { e: Exception ->
            run {
                onLocationSettingsFailure(e)
            }
        }
    }

    private fun onLocationSettingsSuccess(locationSettingsResponse: LocationSettingsResponse) {
        // checkLocationSettings is reached from several places (permission result, dialog,
        // my-location button), so this can run many times, re-registering listeners and recentring
        // the camera each time.
        enableMyLocation()
    }

    private fun onLocationSettingsFailure(e: java.lang.Exception) {
        // ask the user to turn on location when the settings can be resolved
        if (e is ResolvableApiException) {
            try {
                // Shows the system prompt; the user's answer returns to onActivityResult with
                // checkSettingsRequestCode. Failures that are not resolvable end the flow here.
                e.startResolutionForResult(this, checkSettingsRequestCode)
            } catch (sendEx: IntentSender.SendIntentException) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings request code is handled; other codes fall through.
        when (requestCode) {
            checkSettingsRequestCode -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        enableMyLocation()
                    }
                    Activity.RESULT_CANCELED -> {
                        Log.e("location Request", "Cancel By User")
                        // On cancel, Enable re-runs the settings check, which can show the system
                        // prompt again, and Cancel closes the activity.
                        val dialogBuilder = AlertDialog.Builder(this)
                        dialogBuilder.setMessage("Please enable GPS")
                        dialogBuilder.setPositiveButton(resources.getString(R.string.str_enable)) { dialogInterface, i ->
                            onEnableGpsClicked(
                                dialogInterface,
                                i
                            )
                        }
                        dialogBuilder.setNegativeButton(resources.getString(R.string.str_cancel)) { dialogInterface, i ->
                            onCancelGpsClicked(
                                dialogInterface,
                                i
                            )
                        }
                        dialogBuilder.show()
                    }
                }
            }
        }
    }

    private fun onEnableGpsClicked(p0: DialogInterface, p1: Int) {
        checkLocationSettings()
    }

    private fun onCancelGpsClicked(p0: DialogInterface, p1: Int) {
        finish()
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // The !! relies on onMapReady having stored the map before this chain could start.
        googleMap!!.uiSettings.isZoomControlsEnabled = true
        googleMap!!.uiSettings.isMyLocationButtonEnabled = true
        googleMap!!.uiSettings.isCompassEnabled = true
        googleMap!!.uiSettings.isMapToolbarEnabled = true
        // Permission was checked earlier in the chain, which is why the lint warning is
        // suppressed.
        googleMap!!.setMyLocationEnabled(true)

        if (mapView != null) {
            // Finds the child with id 1, moves to its parent and finds id 2 there; the cast below
            // throws ClassCastException if that parent is not a RelativeLayout.
            val locationButton = (mapView!!
                .findViewById<View>(Integer.parseInt("1"))
                .parent as View)
                .findViewById<View>(Integer.parseInt("2"))
            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams

            // position at the top right
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            // Passing 0 drops the bottom rule so the top rule decides placement; the margins are
            // raw pixels, 160 from the top and 40 from the right.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            rlp.setMargins(0, 160, 40, 0)
        }

        // Reads isChecked, which matches the listener's b argument: checked gives satellite,
        // unchecked gives normal.
        binding.topSwitch.setOnCheckedChangeListener { compoundButton, b ->
            googleMap!!.setMapType(if (binding.topSwitch.isChecked) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL)
        }

        // lastLocation can be null when no fix is cached, and then the camera stays put. clear()
        // wipes the outline, so it is redrawn before the camera animates to zoom 15.
        fusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {
                googleMap!!.clear()
                if (pointList.isNotEmpty()) {
                    drawPolygon()
                }
                val mLastLocation: Location? = task.result
                val mLatLng: LatLng? = if (mLastLocation != null) {
                    LatLng(mLastLocation.latitude, mLastLocation.longitude)
                } else {
                    null
                }
                if (mLatLng != null) {

                    val cameraPosition = CameraPosition.Builder()
                        .target(mLatLng)
                        .zoom(15f)
                        .build()

                    val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                    googleMap!!.animateCamera(cameraUpdate)
                }
            }
        }

        // Returning false lets the map also do its default move to the user's location after the
        // settings check is restarted.
        googleMap!!.setOnMyLocationButtonClickListener {
            onMyLocationButtonClick()
        }

        googleMap!!.setOnMapClickListener { latlng ->
            onMapClick(latlng)
        }
    }

    private fun onMyLocationButtonClick(): Boolean {
        checkLocationSettings()
        return false
    }

    /**
     * Every tap redraws the whole outline, so three taps give an open path and the fourth closes
     * it.
     */
    private fun onMapClick(latlng: LatLng) {
        pointList.add(latlng)
        drawPolygon()
    }

    /**
     * The caller gets result code 1002, with the bundle under the key "locationBundle".
     */
    override fun onBackPressed() {
        val locationBundle: Bundle = Bundle()
        val intent: Intent = Intent()
        intent.putExtra("locationBundle", locationBundle)
        setResult(1002, intent)

        finish()
    }

    /**
     * Redraws the whole outline from pointList. Callers make sure pointList is not empty, so
     * pointList[0] exists.
     */
    private fun drawPolygon() {

        // 5 px red line; geodesic makes each segment follow the earth's curvature.
        val options: PolylineOptions = PolylineOptions().width(5f).color(Color.RED).geodesic(true)

        // Kept so the line can be closed back to the starting point.
        val oldLat = pointList[0]

        for (i in 0 until pointList.size) {
            options.add(pointList[i])
        }

        // close the shape back to the first point
        if (pointList.size > 3) {
            // Only from four points: A,B,C,D becomes A,B,C,D,A, while A,B,C stays open.
            options.add(oldLat)
        }

        // Removes the previous polyline and every other overlay, so only the newest outline
        // remains.
        googleMap!!.clear()

        googleMap!!.addPolyline(options)


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // denied counts refusals; for example, fine refused and coarse granted gives denied 1,
        // passed on as listSize.
        var denied = 0
        var isAllGranted = true

        // requestCode is not checked, and an empty result array, as from an interrupted request,
        // does nothing.
        if (grantResults.isNotEmpty()) {
            for (i in 0..grantResults.size - 1) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied++
                    isAllGranted = false
                }
            }

            if (isAllGranted) {
                checkLocationSettings()
            } else {
                // Always lists both location permissions, whichever ones were actually refused.
                var permissionList = ArrayList<String>()
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

                val rootView: View = getBinding().root

                // handle request permission result
                PermissionHelper.handlePermissionResult(
                    view = rootView,
                    listSize = denied,
                    permissions = permissionList,
                    activity = this
                )
            }
        }
    }
}
