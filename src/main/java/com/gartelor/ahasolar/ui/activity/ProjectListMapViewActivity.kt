/*
 * Shows the projects passed in the intent as markers on a Google map and routes a tap on a
 * marker's info window. initViews reads the extras and requests the map. onMapReady then drops
 * projects without usable coordinates, adds a category-iconed marker for each remaining project,
 * fits the camera once the map has loaded and installs the tap handler. Each marker's tag holds
 * its project's index in items, which the handler uses to look the project up again. A tap returns
 * the project to a waiting caller, opens the screen chosen by QUICK_LINK_TYPE, or opens a
 * project-details screen chosen by installer status.
 */
package com.gartelor.ahasolar.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.greensolar.app.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import app.databinding.CheckCardBinding
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.media.BaseActivity
import app.model.ProjectItem
import utils.ViewUtils

class ProjectListMapViewActivity : BaseActivity(), OnMapReadyCallback {

    lateinit var mBinder: CheckCardBinding

    private var mapFragment: SupportMapFragment? = null
    /**
     * Filled from the "projectList" extra; marker tags index into this list, so it must not be
     * reordered once markers exist.
     */
    private var items = ArrayList<ProjectItem>()

    /**
     * Values 1 to 6 choose the screen the info-window tap opens when the activity was started from
     * a quick link or quick menu.
     */
    var quickLinkType = 0
    var fromQuickLink = false
    var fromQuickMenu = false
    /**
     * When true, an info-window tap returns the project to the caller, and this check comes before
     * the quick-link routing.
     */
    var activityForResult = false

    private fun initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_project_list_map_view)


        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setupToolbar(toolbar,"Project Map",true)



        // The list extra is required; a missing "projectList" throws here.
        items = intent.getParcelableArrayListExtra<ProjectItem>("projectList")!!

        fromQuickLink = intent.getBooleanExtra("isFromQuickLink", false)
        fromQuickMenu = intent.getBooleanExtra("isFromQuickMenu", false)
        activityForResult = intent.getBooleanExtra("isActivityForResult", false)
        quickLinkType = intent.getIntExtra("QUICK_LINK_TYPE", 0)

        // Shows the full count, including projects that get no marker, e.g. 10 projects of which 3
        // have a "0" latitude show 10 while 7 markers are drawn.
        mBinder.tvLabel.setText(items.size.toString())

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        val mapView = mapFragment!!.view

        // onMapReady runs later, once the map is ready, so items must already be loaded before
        // this call.
        mapFragment!!.getMapAsync(this)


        // The listener finishes only when the clicked view's id is cardViewListView; any other id
        // does nothing.
        mBinder.cardRoot.setOnClickListener( listViewClickListener )

    }

    private val listViewClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.cardViewListView -> finish()
        }
    }

    private var mMap: GoogleMap? = null

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap

        mMap!!.uiSettings.isCompassEnabled = true
        mMap!!.uiSettings.isMapToolbarEnabled = true
        // Satellite map type (2) while checked, normal (1) otherwise
        mBinder.chkSelect.setOnCheckedChangeListener { _, _ ->
            mMap!!.setMapType(if (mBinder.chkSelect.isChecked) 2 else 1)
        }
        // Removes markers from any earlier call so markers and their tags match the current items.
        mMap!!.clear()


        val bound = LatLngBounds.Builder()
        var markerCount = 0
        for (i in 0 until items.size) {
            val item = items.get(i)

            val latitude = item.lat
            val longitude = item.lng

            if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty() || latitude == "0" || longitude == "0") {
                continue
            }

            val location = LatLng(latitude.toDouble(), longitude.toDouble())

            val title = item.name
            val info = "SRN ${item.id} - ${item.city}"

            val markerOptions = MarkerOptions().position(location)
                .title(title.toString())
                .snippet(info)
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        getIcon(item.cusType)
                    )
                )

            val marker: Marker = mMap!!.addMarker(markerOptions)
            // The tag is the index in items, not the marker count, so skipped projects do not
            // shift lookups: if only items 0 and 2 have coordinates, their markers are tagged 0
            // and 2.
            marker.tag = i
            // Google Maps keeps one info window open at a time, so after the loop only the last
            // added marker shows its window.
            marker.showInfoWindow()
            bound.include(marker.position)
            markerCount++
        } // end of for loop
        Log.e(
            "mapMarker",
            "" + items.size + "  " + markerCount
        )

        // newLatLngBounds with padding needs the map view laid out, so the camera waits for the
        // map-loaded callback.
        mMap!!.setOnMapLoadedCallback {
            // Bounds cannot be built without at least one marker
            if (markerCount > 0) {
                // Fits every marker with 50 pixels of padding around the bounds.
                val cu = CameraUpdateFactory.newLatLngBounds(bound.build(), 50)
                mMap!!.animateCamera(cu)
            }
        }





        // marker.tag is read back as Int, which matches what the loop stored for every marker it
        // added.
        mMap!!.setOnInfoWindowClickListener { marker ->

            // Picking a project for a caller: the tapped project goes back through the project
            // list, as a row picked there does.
            if (this.activityForResult) {
                val picked = this.items[marker.tag as Int]
                // The result carries the projectName and projectId fields, while the launch path
                // below sends name and id.
                setResult(RESULT_OK, Intent().putExtra("projectName", picked.projectName).putExtra("project_id", picked.projectId))
                finish()
                return@setOnInfoWindowClickListener
            }

            val index: Int = marker.tag as Int

            val intent = Intent()

            intent.putExtra("header_title", this.items[index].name)
            // The id is sent as a String extra.
            intent.putExtra("project_id", "${this.items[index].id}")
            intent.putExtra("isFromQuickLink", fromQuickLink)
            intent.putExtra("QUICK_LINK_TYPE", quickLinkType)

            // Types 5 and 6 also pass isFromQuickMenu; any other type gives no target, so nothing
            // opens and the map stays.
            if (this.fromQuickLink || this.fromQuickMenu) {
                val target = when (quickLinkType) {
                    2 -> {
                        WorkOrderActivity :: class.java
                    }
                    3 -> {
                        PaymentMileStoneActivity :: class.java
                    }
                    4 -> {
                        ScheduleVisitActivity :: class.java
                    }
                    5 -> {
                        intent.putExtra("isFromQuickMenu", this.fromQuickMenu)
                        CommentActivity :: class.java
                    }
                    6 -> {
                        intent.putExtra("isFromQuickMenu", fromQuickMenu)
                        ApplicationPaymentHistoryActivity :: class.java
                    }

                    1 -> {
                        ProjectDetailsProUserActivity :: class.java
                    }
                    else -> null
                }

                if (target != null) {
                    ViewUtils.launchActivity(this, target, false, intent, 0)
                }

                return@setOnInfoWindowClickListener
            }

            // Outside quick links, installers get the pro details screen and everyone else the
            // basic one.
            val target = if (this.loginData.isInstaller) {
                ProjectDetailsProUserActivity :: class.java
            } else {
                ProjectDetailsBasicUserActivity :: class.java
            }
            ViewUtils.launchActivity(this, target, false, intent, 0)

        }


    }


    // cus_type carries the category ids the calculator and lead forms send: 3001 Residential,
    // 3002 Industrial, 3003 Commercial, 3004 Government, 3005 Agriculture.
    private fun getIcon(cusType: Int): Int {
        // Every id not listed here, including 3001, falls to Residential. The returned Int goes to
        // BitmapDescriptorFactory.fromResource, so it must be a drawable resource id.
        val category = when (cusType) {
            3002 -> "Industrial"
            3003 -> "Commercial"
            3004 -> "Government"
            3005 -> "Agriculture"
            else -> "Residential"
        }
        return getLocationIconForCategory(category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All setup, including the map request, runs from initViews here.
        initViews()
    }
}
