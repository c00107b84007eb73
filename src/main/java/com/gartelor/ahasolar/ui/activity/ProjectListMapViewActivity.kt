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
import d8.b_2
import d8.c_2
import d8.d_2
import app.databinding.CheckCardBinding
import f8.e_2
import f8.f_2
import app.media.BaseActivity
import app.model.ProjectItem
import utils.ViewUtils

class ProjectListMapViewActivity : BaseActivity(), d_2 {

    lateinit var mBinder: CheckCardBinding

    private var mapFragment: SupportMapFragment? = null
    private var items = ArrayList<ProjectItem>()

    var quickLinkType = 0
    var fromQuickLink = false
    var fromQuickMenu = false
    var activityForResult = false

    private fun initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_project_list_map_view)


        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setupToolbar(toolbar,"Project Map",true)



        items = intent.getParcelableArrayListExtra<ProjectItem>("projectList")!!

        fromQuickLink = intent.getBooleanExtra("isFromQuickLink", false)
        fromQuickMenu = intent.getBooleanExtra("isFromQuickMenu", false)
        activityForResult = intent.getBooleanExtra("isActivityForResult", false)
        quickLinkType = intent.getIntExtra("QUICK_LINK_TYPE", 0)

        mBinder.tvLabel.setText(items.size.toString())

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        val mapView = mapFragment!!.view

        mapFragment!!.t(this)


        mBinder.cardRoot.setOnClickListener( listViewClickListener )

    }

    private val listViewClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.cardViewListView -> finish()
        }
    }

    companion object{
        private var mMap: c_2? = null
    }

    @SuppressLint("MissingPermission")
    override fun f(googleMap: c_2) {

        mMap = googleMap

        mMap!!.g().a(true)
        mMap!!.g().b(true)
        // Satellite map type (2) while checked, normal (1) otherwise
        mBinder.chkSelect.setOnCheckedChangeListener { _, _ ->
            mMap!!.i(if (mBinder.chkSelect.isChecked) 2 else 1)
        }
        mMap!!.e()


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

            val markerOptions = f_2().F(location)
                .H(title.toString())
                .G(info)
                .B(
                    f8.b_2.b(
                        getIcon(item.cusType)
                    )
                )

            val marker: e_2 = mMap!!.a(markerOptions)
            marker.e(i)
            marker.f()
            bound.include(marker.a())
            markerCount++
        } // end of for loop
        Log.e(
            "mapMarker",
            "" + items.size + "  " + markerCount
        )

        mMap!!.n {
            // Bounds cannot be built without at least one marker
            if (markerCount > 0) {
                val cu = b_2.c(bound.build(), 50)
                mMap!!.d(cu)
            }
        }





        mMap!!.l { marker ->

            if (this.activityForResult) return@l

            val index: Int = marker.b() as Int

            val intent = Intent()

            intent.putExtra("header_title", this.items[index].name)
            intent.putExtra("project_id", "${this.items[index].id}")
            intent.putExtra("isFromQuickLink", fromQuickLink)
            intent.putExtra("QUICK_LINK_TYPE", quickLinkType)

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

                return@l
            }

            val target = if (this.loginData.isProUser) {
                ProjectDetailsProUserActivity :: class.java
            } else {
                ProjectDetailsBasicUserActivity :: class.java
            }
            ViewUtils.launchActivity(this, target, false, intent, 0)

        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }
}
