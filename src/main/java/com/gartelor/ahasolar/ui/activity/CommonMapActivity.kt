/*
 * Lets the user pick a point on a map and returns that point, with its reverse-geocoded address,
 * to the screen that opened it. onCreate clears the shared fields and calls initViews, which sets
 * up the map and the place search. onMapReady stores the map and starts a chain: permission check,
 * then location settings check, then enableMyLocation, which centres on the last known location
 * and listens for camera moves. A place selection, the last location and each camera move all
 * write latitude and longitude and start a GeocodeTask, which fills the companion address fields
 * and the address text. The save button returns these fields with result code 1001, and back
 * returns an empty bundle with 1002.
 */
package com.gartelor.ahasolar.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import app.databinding.ActivityCommonMapBinding
import app.decoration.AppUtils
import app.decoration.PermissionHelper
import app.media.BaseActivity

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

import com.gartelor.ahasolar.AhaSolarApp
import com.greensolar.app.R

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.CameraUpdateFactory

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

import app.util.ToastHelper

class CommonMapActivity : BaseActivity(), OnMapReadyCallback {

   // region ::->Variables

    companion object {
        /**
         * Shared across all instances and cleared when the screen is first created. GeocodeTask
         * writes these fields and onSaveLocationClick returns them. Each lookup clears them
         * first, so a field that a lookup does not find is left empty.
         */
        var address: String = ""
        var postalCode: String = ""

        var state: String = ""
        var stateCode: String = ""

        var city: String = ""
        var cityCode: String = ""

        var country: String = ""
        var countryCode: String = ""

        /**
         * GeocodeTask sets zip to the same value as postalCode.
         */
        var zip: String = ""
        /**
         * Written by place selection, the last known location and camera moves, and read when
         * saving; a value of 0.0 after a fresh start means no point has been chosen yet.
         */
        private var latitude: Double = 0.0
        private var longitude: Double = 0.0
    }

    /**
     * Null until onMapReady runs; enableMyLocation and the place listener rely on it being set.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Held by this instance so that GeocodeTask can write the address into it. It is assigned in initViews.
     */
    private lateinit var textViewAddress: TextView

    /**
     * Used only in enableMyLocation to read the device's last known location.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Root view of the map fragment; enableMyLocation searches it for the built-in location
     * button.
     */
    private var mapView: View? = null
    /**
     * Read from the launching intent; onBackPressed uses it to decide whether to also ask AppUtils
     * to close SolarCalculatorActivity.
     */
    private var isCloseSolarCalculator = false
    /**
     * Request code for the location settings resolution dialog; onActivityResult matches it to
     * handle the user's choice.
     */
    private val locationSettingsRequestCode: Int = 2
    lateinit var mBinder: ActivityCommonMapBinding
    private var mapFragment: SupportMapFragment? = null
    // endregion

    // region ::->Init

    @SuppressLint("SuspiciousIndentation", "MissingPermission")
    private fun initViews() {
        // The content view must be set before the fragment lookups below, which search this
        // layout.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_common_map)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(
            strTitle = resources.getString(R.string.str_title_pick_location),
            toolbar = toolbar, showBackBtnInToolbar = true
        )
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        //region ###-> Map Fragment
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment!!.view
        // The map is delivered later to onMapReady, which starts the permission and location flow.
        mapFragment!!.getMapAsync(this)
        //endregion

        //region ###-> AutocompleteSupportFragment
        // Autocomplete results are restricted to India
        Places.initialize(this, getString(R.string.key_google_map))
        val autocompleteFragment =
            supportFragmentManager.findFragmentById(R.id.place_autocomplete) as AutocompleteSupportFragment
        // LAT_LNG is among the requested fields because onPlaceSelected reads place.latLng to move
        // the camera.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
        )

        autocompleteFragment.setCountries("IN")

        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // Selections made before onMapReady stores the map are ignored, leaving the coordinates
                // unchanged.
                if(googleMap != null){
                    val latLng = place.latLng
                    latitude = latLng!!.latitude
                    longitude = latLng.longitude
                    val cameraPosition =
                        CameraPosition.Builder().target(place.latLng).zoom(15f).build()
                    googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

                    // Builds the "lat,lng" text for the geocoder, for example 23.02 and 72.57 give
                    // "23.02,72.57".
                    val currentLatitude = latitude.toString()
                    val currentLongitude = longitude.toString()
                    val mapCoordinatesTxt = "$currentLatitude,$currentLongitude"
                    GeocodeTask(mapCoordinatesTxt = mapCoordinatesTxt).execute()
                }
            }

            // Search errors are ignored, so the selected point stays as it was.
            override fun onError(status: Status) {
            }
        })
        //endregion

        //region ####-> Get textViewAddress
        textViewAddress = mBinder.textViewAddress
        //endregion

        mBinder.btnSaveLocation.setOnClickListener(saveClickListener)
    }

    // endregion

    // region ::->Private Methods
    private val saveClickListener = View.OnClickListener { view ->
        onSaveLocationClick(view)
    }

    /**
     * Runs from onMapReady. With both permissions held it goes straight to the settings check;
     * otherwise it asks for both, and the answer arrives in onRequestPermissionsResult.
     */
    private fun checkLocationPermission() {
        if (PermissionHelper.isPermissionGranted(
                this@CommonMapActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && PermissionHelper.isPermissionGranted(
                this@CommonMapActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            requestLocationSettings()
        } else {
            val permission: ArrayList<String> = arrayListOf()
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionHelper.requestPermissions(this@CommonMapActivity, permissionList = permission)
        }

    }

    /**
     * Only the save button is handled; any other view id does nothing.
     */
    private fun onSaveLocationClick(view: View?) {
        when (view?.id) {
            R.id.btnSaveLocation -> {
                // A coordinate of zero or below in either value is treated as no selection and
                // shows the toast; for example 23.02 and 72.57 pass, while the initial 0.0 and 0.0
                // do not.
                if(latitude > 0 && longitude > 0){
                    val returnIntent = Intent()
                    val mBundle = Bundle()
                    mBundle.putString("address", address)
                    mBundle.putString("postalCode", postalCode)
                    mBundle.putString("state", state)
                    mBundle.putString("stateCode", stateCode)
                    mBundle.putString("city", city)
                    mBundle.putString("cityCode", cityCode)
                    mBundle.putString("country", country)
                    mBundle.putString("countryCode", countryCode)
                    mBundle.putString("zip", zip)
                    mBundle.putDouble("latitude", latitude)
                    mBundle.putDouble("longitude", longitude)
                    // The caller reads every value from the single "locationBundle" extra.
                    returnIntent.putExtra("locationBundle", mBundle)
                    setResult(1001, returnIntent)
                    finish()
                }else{
                    ToastHelper.showToast(this,"Please select your location")
                }
            }
        }
    }

    /**
     * The request is used only to check that the device settings allow high-accuracy updates every
     * 10 seconds, at most every 5; no updates are requested here.
     */
    private fun requestLocationSettings() {
        val locationRequest = LocationRequest()
        locationRequest.setInterval(10 * 1000)
        locationRequest.setFastestInterval(5 * 1000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(this)
        client.checkLocationSettings(builder.build()).addOnSuccessListener { result ->
            onLocationSettingsSuccess(result)
        }.addOnFailureListener { e ->
            onLocationSettingsFailure(e)
        }
    }

    private fun onLocationSettingsSuccess(result: LocationSettingsResponse) {
        enableMyLocation()
    }

    /**
     * Only resolvable failures open the system dialog, and its outcome comes back to
     * onActivityResult under locationSettingsRequestCode. Other failures end the flow without
     * enabling the location layer.
     */
    private fun onLocationSettingsFailure(e: Exception) {
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(this, locationSettingsRequestCode)
            } catch (sendEx: IntentSender.SendIntentException) {
            }
        }
    }

    /**
     * Empties the shared address fields, but not latitude and longitude.
     */
    private fun clearAddressFields() {
        address = ""
        postalCode = ""
        state = ""
        stateCode = ""
        city = ""
        cityCode = ""
        country = ""
        countryCode = ""
        zip = ""
    }

    private fun readIntentExtras() {
        val intent = intent
        isCloseSolarCalculator = intent.getBooleanExtra("IS_CLOSE_SOLAR_CALCULATOR", false)
    }

    /**
     * Alert dialog positive button
     */

    private fun onEnableGpsClicked(dialog: DialogInterface, which: Int) {
        requestLocationSettings()
    }

    /**
     * Alert dialog negative button
     */
    private fun onCancelGpsClicked(dialog: DialogInterface, which: Int) {
        // Closes the screen without calling setResult.
        finish()
    }

    // endregion

    //region :: Over riden methods
    @SuppressLint("MissingPermission", "PotentialBehaviorOverride")
    private fun enableMyLocation() {
        googleMap!!.uiSettings.isZoomControlsEnabled = true
        googleMap!!.uiSettings.isMyLocationButtonEnabled = true
        googleMap!!.uiSettings.isCompassEnabled = true
        googleMap!!.uiSettings.isMapToolbarEnabled = true
        googleMap!!.setMyLocationEnabled(true)
        if (mapView != null) {
            // Finds the map's own location button by walking from one child of the map view to its
            // parent and then to another child, so its layout rules can be changed.
            val locationButton: View = (mapView!!.findViewById<View>(1)
                .parent as View).findViewById(2)

            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
            // move the location button to the top
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            // Margins are in pixels: 160 from the top and 40 from the right.
            rlp.setMargins(0, 160, 40, 0)
        }
        // Registered on each call, replacing any earlier listener.
        mBinder.switchMapType.setOnCheckedChangeListener { _, _ ->
            // map type 2 when checked, 1 otherwise
            googleMap!!.setMapType(
                if (mBinder.switchMapType.isChecked) 2 else 1
            )
        }

        // The last location can be missing, for example right after location is turned on. In that
        // case nothing moves, and the user picks by panning or searching.
        fusedLocationClient!!.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {

                // Set the map's camera position to the current location of the device.
                googleMap!!.clear()
                val latLng =
                    (task.result as Location?)?.latitude?.let {
                        (task.result as Location?)!!.longitude?.let { it1 ->
                            LatLng(
                                it,
                                it1
                            )
                        }
                    }

                if (latLng != null) {
                    latitude = latLng.latitude
                    longitude = latLng.longitude
                    val cameraPosition =
                        CameraPosition.Builder().target(latLng).zoom(15f).build()
                    googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    val currentLatitude = latitude.toString()
                    val currentLongitude = longitude.toString()
                    val mapCoordinatesTxt = "$currentLatitude,$currentLongitude"
                    GeocodeTask(mapCoordinatesTxt = mapCoordinatesTxt).execute()
                }


            }
        }
        // Every camera change, including those caused by animateCamera above, replaces the stored
        // point with the camera target and starts a new lookup. The saved point is therefore the
        // centre of the map when the user taps save.
        googleMap!!.setOnCameraChangeListener { position ->
            val cameraLatitude = position.target
            latitude = cameraLatitude.latitude
            longitude = cameraLatitude.longitude
            val currentLatitude = latitude.toString()
            val currentLongitude = longitude.toString()
            val mapCoordinatesTxt = "$currentLatitude,$currentLongitude"
            GeocodeTask(mapCoordinatesTxt = mapCoordinatesTxt).execute()
        }
        // Returning false keeps the map's default behaviour of moving to the device location,
        // after the settings check is re-run.
        googleMap!!.setOnMyLocationButtonClickListener {
            requestLocationSettings()
            false
        }
    }

    /**
     * This callback is triggered when the map is ready to be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored on this instance only.
        this.googleMap = googleMap
        checkLocationPermission()
    }

    /**
     * Only results for locationSettingsRequestCode are handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            locationSettingsRequestCode -> when (resultCode) {
                // The user turned location on, so the location layer and listeners are set up now.
                RESULT_OK -> {
                    // Calling function again enable to current location
                    enableMyLocation()
                }
                // If the user declines, a dialog offers a retry through onEnableGpsClicked or
                // closes the screen through onCancelGpsClicked.
                RESULT_CANCELED -> {
                    Log.e("location Request", "Cancel By User")
                    val alertDialogBuilder: AlertDialog.Builder =
                        AlertDialog.Builder(this@CommonMapActivity)
                    alertDialogBuilder.setMessage("Please enable GPS")
                    alertDialogBuilder.setPositiveButton(
                        resources.getString(R.string.str_enable),
                        DialogInterface.OnClickListener { dialog, which ->
                            onEnableGpsClicked(
                                dialog,
                                which
                            )
                        })
                    alertDialogBuilder.setNegativeButton(
                        resources.getString(R.string.str_cancel),
                        DialogInterface.OnClickListener { dialog, which ->
                            onCancelGpsClicked(
                                dialog,
                                which
                            )
                        })
                    alertDialogBuilder.show()
                }
            }
        }
    }

    /**
     * Back sends an empty bundle under code 1002, so the caller can tell a cancelled pick from a
     * saved one (1001).
     */
    override fun onBackPressed() {
        val intent = Intent()
        val mBundle = Bundle()
        intent.putExtra("locationBundle", mBundle)
        setResult(1002, intent)
        if (isCloseSolarCalculator) {
            AppUtils.finishActivity("SolarCalculatorActivity")
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values are reset only on a fresh start. On recreation the companion fields still hold
        // the earlier point and address, so a pending selection survives.
        if (savedInstanceState == null) {
            latitude = 0.0
            longitude = 0.0
            clearAddressFields()
        }
        readIntentExtras()
        initViews()
    }

    /**
     * An empty result array, as when the request is interrupted, does nothing. Otherwise each
     * entry not granted is counted; for example, both denied gives deniedCount 2, which is passed
     * to PermissionHelper with both permission names.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty()) {
            var isAllPermissionAllowed = true
            var deniedCount = 0
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedCount++
                    isAllPermissionAllowed = false
                }
            }
            if (isAllPermissionAllowed) {
                requestLocationSettings()
            } else {
                val permission: ArrayList<String> = arrayListOf()
                permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
                PermissionHelper.showPermissionDeniedMessage(
                    mView = mBinder.root,
                    deniedCount = deniedCount,
                    permissionList = permission,
                    activity = this@CommonMapActivity
                )
            }
        }
    }

    // endregion

    // region ::->Nested class

    @SuppressLint("StaticFieldLeak")
    inner class GeocodeTask internal constructor(private val mapCoordinatesTxt: String) :
        AsyncTask<String?, String?, String>() {
        /**
         * Created in onPreExecute on the main thread before doInBackground runs, so it is never
         * null when appended to.
         */
        private var builder: StringBuilder? = null
        /**
         * Collects the raw response text and parses it into the companion fields and the address
         * view.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            builder = StringBuilder()
        }

        override fun doInBackground(vararg params: String?): String {
            try {
                // The path carries the map key and the "lat,lng" text; AhaSolarApp.getMapsUrl
                // turns it into the full request address.
                val url = URL(
                    AhaSolarApp.getInstance().getMapsUrl("maps/api/geocode/json?key=" + getString(
                        R.string.key_google_map
                    ) + "&latlng=" + mapCoordinatesTxt)
                )
                val yc =
                    url.openConnection() as HttpURLConnection
                try {
                    // Reads 1024 characters at a time until read returns -1; use closes the reader
                    // even if reading fails.
                    InputStreamReader(yc.inputStream).use { `in` ->
                        val data = CharArray(1024)
                        var charRead: Int
                        while (`in`.read(data).also { charRead = it } != -1) {
                            builder!!.append(data, 0, charRead)
                        }
                    }
                } finally {
                    // Disconnects whether or not reading succeeded.
                    yc.disconnect()
                }
            } catch (e: IOException) {
                // On failure the text read so far is returned, possibly empty. Parsing it in
                // onPostExecute then throws, and the address fields are left empty.
                e.printStackTrace()
            }
            return builder.toString()
        }

        @SuppressLint("LongLogTag", "SetTextI18n")
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            // Clearing first means that a failed or partial parse leaves empty fields instead of
            // values from an earlier point.
            clearAddressFields()
            try {
                Log.e("google", result)
                val reader = JSONObject(result)
                // Only the first result is used. An empty results array makes getJSONObject(0)
                // throw, which is caught below, so the fields stay empty and the address text
                // keeps its previous value.
                val resultsArray = JSONArray(reader.getString("results"))
                val mJsonObject2 =
                    resultsArray.getJSONObject(0)
                address = mJsonObject2.getString("formatted_address")
                // The on-screen address changes only when formatted_address is present.
                textViewAddress.text = address
                val address_components = mJsonObject2.getJSONArray("address_components")
                val countAddress = address_components.length()
                if (countAddress > 0) {
                    for (j in 0 until countAddress) {
                        val jsonObject = address_components.getJSONObject(j)
                        val longName = jsonObject.getString("long_name")
                        val shortName = jsonObject.getString("short_name")
                        val typesArray = jsonObject.getJSONArray("types")
                        // Only the first entry of types decides where a component goes. For
                        // example, types ["locality","political"] with long_name "Pune" sets city
                        // and cityCode, and a component whose first type is not one of the checked
                        // ones is skipped.
                        var type = ""
                        if (typesArray != null && typesArray.length() > 0) {
                            type = typesArray.getString(0)
                        }
                        if (!TextUtils.isEmpty(type)) {
                            // Components with an empty long_name are ignored, so they cannot blank
                            // out a field that an earlier component set.
                            if (longName != null && longName.length != 0) {

                                if (type.equals(
                                        "locality",
                                        true
                                    )
                                ) {
                                    city = longName
                                    cityCode = shortName
                                }
                                if (type.equals(
                                        "administrative_area_level_1",
                                        true
                                    )
                                ) {
                                    state = longName
                                }
                                if (type.equals(
                                        "administrative_area_level_1",
                                        true
                                    )
                                ) {
                                    stateCode = shortName
                                }
                                if (type.equals(
                                        "country",
                                        true
                                    )
                                ) {
                                    country = longName
                                    countryCode = shortName
                                }
                                if (type.equals(
                                        "postal_code",
                                        true
                                    )
                                ) {
                                    postalCode = longName
                                    // zip always mirrors postalCode, so both keys in the saved
                                    // bundle carry the same code.
                                    zip = postalCode
                                }
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any parse error is only logged; fields already filled before the error keep
                // their values.
                Log.e("Error", "" + e)
                Log.e("Error", "" + e.localizedMessage)
            }
        }
    }
    // endregion

}
