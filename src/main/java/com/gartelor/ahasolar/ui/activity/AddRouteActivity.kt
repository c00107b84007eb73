/*
 * Lets the user build or reorder a driving route from a start point, an end point and a list of
 * stops. Map picks come back through onActivityResult, which fills one point's address and
 * coordinates and, once both addresses exist, runs RouteDirectionsTask against the Google
 * Directions API. The response stores per-leg distance and duration on the stops, sorts them into
 * visit order and rebuilds the list adapter. In edit mode, rows can be dragged to reorder them,
 * and llUpdate asks for directions again in that order without optimization. saveRoute turns the
 * stops and the two end points into form fields and posts them through RouteViewModel, closing the
 * screen on success.
 */
package com.gartelor.ahasolar.ui.activity

import app.adapter.SelectedRouteAdapter
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseActivity
import com.gartelor.ahasolar.AhaSolarApp
import com.greensolar.app.R
import app.databinding.ActivityAddRouteBinding
import app.dialog2.AddRouteSheet
import app.attachments.FilterOption
import app.decoration.AppUtils
import listener.ItemClickListener2
import app.listener.SelectionListener
import app.model.RouteProjectItem
import org.json.JSONArray
import org.json.JSONObject
import app.model2.RouteData
import utils.ViewUtils
import app.viewmodel.RouteViewModel
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Acts as the ItemClickListener2 for SelectedRouteAdapter, and the adapter and RouteDragCallback
 * both call back into this activity's state.
 */
class AddRouteActivity : BaseActivity(), ItemClickListener2 {

    /**
     * Read from the "isFromReOrganize" extra in initViews; when true, an existing route is loaded
     * and saving skips the coworker sheet.
     */
    var isReOrganize: Boolean = false

    lateinit var mBinder: ActivityAddRouteBinding
    lateinit var viewModel: RouteViewModel
    private lateinit var adapter: SelectedRouteAdapter
    /**
     * Built on first use, so it is created when setupRecyclerView first attaches it; rows can be
     * dragged up and down but not swiped.
     */
    private val touchHelper by lazy {
        ItemTouchHelper(RouteDragCallback(this, ItemTouchHelper.UP or ItemTouchHelper.DOWN))
    }

    /**
     * While true, onMove lets rows be reordered; it is set by llEditApplication and cleared by
     * llUpdate.
     */
    var updateMode: Boolean = false
    /**
     * Written into the waypoints parameter as optimize:true or optimize:false, which tells the
     * Directions API whether to choose the stop order itself; llUpdate sets it to false so the
     * user's dragged order is kept.
     */
    private var optimizeWaypoints: Boolean = true
    /**
     * Empty for a new route; when set from the reorganize extras, saveRoute also sends it as
     * route_id.
     */
    private var routeId: String = ""
    var routeName: String = ""

    /**
     * Records which point the map picker was opened for, so onActivityResult knows whether to fill
     * the start fields or the end fields.
     */
    var isStartPointSelected: Boolean = true
    var startLatitude: String = ""
    var startLongitude: String = ""

    var endLatitude: String = ""
    var endLongitude: String = ""

    /**
     * Stays -1 unless the reorganize extras or the coworker sheet set it, and it is sent as text,
     * for example "-1".
     */
    var coworkerId: Int = -1

    /**
     * Distance and duration of the first leg, from the start point to the first stop; they stay -1
     * until a directions response or the reorganize extras set them, and saveRoute stores them on
     * the start point.
     */
    var totalDistance: Int = -1
    var totalDuration: Int = -1

    /**
     * Holds the stops in display order; initViews fills it or replaces it, and the directions
     * response sets each stop's distance, duration and order.
     */
    var selectedPoints: ArrayList<RouteProjectItem> = ArrayList()
    var coworkers: ArrayList<FilterOption> = ArrayList()

    /**
     * One listener is shared by every clickable view, and onViewClick dispatches on the view id.
     */
    private val clickListener = View.OnClickListener { v ->
        onViewClick(this, v)
    }

    /**
     * Builds the Directions request with one waypoint per selected stop, keeping the list order.
     */
    private fun buildDirectionsUrl(origin: String, destination: String): String {
        val str_origin = "origin=$origin"
        val str_dest = "destination=$destination"
        val key = "key=${getString(R.string.key_google_map)}"
        // With two stops and optimization on, the result is
        // "waypoints=optimize:true|lat1,lng1|lat2,lng2|", which ends with a pipe.
        var allWayPoints = "waypoints=optimize:${optimizeWaypoints}|"
        selectedPoints.forEach {
            allWayPoints += "${it.latitude},${it.longitude}|"
        }
        // AhaSolarApp.getMapsUrl is given the path and query string.
        return AhaSolarApp.getInstance().getMapsUrl("maps/api/directions/json?$str_origin&$str_dest&sensor=true&mode=driving&$allWayPoints&$key")
    }

    /**
     * Posts the route: one JSON object per stop, plus start and end objects, sent as string form
     * fields.
     */
    private fun saveRoute(routeName: String) {
        val selectedPointArray = JSONArray()
        val startEndPointArray = JSONArray()
        // These locals sum the per-stop values for total_distance and total_duration, and the
        // local totalDistance hides the field of the same name; with stops of 1200 m and 800 m,
        // total_distance is "2000".
        var totalTime = 0
        var totalDistance = 0
        selectedPoints.forEach {
            val obj = JSONObject()
            obj.put("distance", it.distance)
            obj.put("ideal_duration", it.idealDuration)
            obj.put("projectID", it.projectId)
            obj.put("type", it.type)
            selectedPointArray.put(obj)
            totalTime += it.idealDuration
            totalDistance += it.distance
        }

        val startPoint = JSONObject()
        startPoint.put(
            "title",
            if (ViewUtils.textOf(mBinder.edtStartPointName).isEmpty()) "Start Point" else ViewUtils.textOf(mBinder.edtStartPointName)
        )
        startPoint.put("address", ViewUtils.textOf(mBinder.edtStartPointAddress))
        startPoint.put("latitude", startLatitude)
        startPoint.put("longitude", startLongitude)
        // this.totalDistance reaches the field, which is the first-leg value, not the local sum;
        // totalDuration has no local of that name, so it is the field.
        startPoint.put("distance", "${this.totalDistance}")
        startPoint.put("ideal_duration", "$totalDuration")
        startPoint.put("type", "1")

        val endPoint = JSONObject()
        endPoint.put(
            "title",
            if (ViewUtils.textOf(mBinder.edtEndPointName).isEmpty()) "End Point" else ViewUtils.textOf(mBinder.edtEndPointName)
        )
        endPoint.put("address", ViewUtils.textOf(mBinder.edtEndPointAddress))
        endPoint.put("latitude", endLatitude)
        endPoint.put("longitude", endLongitude)
        endPoint.put("distance", "0")
        endPoint.put("ideal_duration", "0")
        // The start point is sent with type "1" and the end point with type "2", and the end point
        // carries zero distance and duration.
        endPoint.put("type", "2")

        startEndPointArray.put(startPoint)
        startEndPointArray.put(endPoint)

        // A linked map keeps the fields in the order they are inserted.
        val formMap = linkedMapOf<String, String>()
        formMap["route_name"] = routeName
        formMap["coworker_id"] = "$coworkerId"
        formMap["total_distance"] = totalDistance.toString()
        formMap["total_duration"] = totalTime.toString()
        formMap["selected_points"] = selectedPointArray.toString()
        formMap["start_end_points"] = startEndPointArray.toString()
        if (routeId.isNotEmpty()) {
            formMap["route_id"] = routeId
        }

        // Observing with this activity as owner ties the result to its lifecycle, and onSaveResult
        // closes the screen only when the save succeeded.
        viewModel.createRoute(formMap).observe(this) { isSuccessful ->
            onSaveResult(this, isSuccessful)
        }
    }

    /**
     * An inner class, so onPostExecute can write the activity's totals and stops and rebuild the
     * list on the main thread.
     */
    inner class RouteDirectionsTask(
        private val googleDirectionURl: String
    ) : AsyncTask<String, String, String>() {

        /**
         * Created in onPreExecute, which runs before doInBackground, so the non-null assertion in
         * the read loop holds.
         */
        private var responseBuilder: StringBuilder? = null

        /**
         * Downloads the response body as text; the params array is ignored and only the URL from
         * the constructor is used.
         */
        override fun doInBackground(vararg params: String): String {
            // The URL carries the API key, so only the part before it is logged
            Log.v("GoogleDirectionURL", googleDirectionURl.substringBefore("&key="))
            var urlConnection: HttpURLConnection? = null
            var reader: InputStreamReader? = null
            try {
                val url = URL(googleDirectionURl)
                urlConnection = url.openConnection() as HttpURLConnection
                val inputStreamReader = InputStreamReader(urlConnection.inputStream)
                reader = inputStreamReader
                val bufferedReader = inputStreamReader
                // Reads in chunks of up to 1024 chars and appends only the count actually read, so
                // the last partial chunk adds no stale characters.
                val buffer = CharArray(1024)
                var read = 0
                while (bufferedReader.read(buffer).also { read = it } != -1) {
                    responseBuilder!!.append(buffer, 0, read)
                }
            } catch (e: IOException) {
                // On an I/O failure, whatever was read so far, possibly nothing, is returned;
                // onPostExecute then fails to parse an empty body and only logs it.
                e.printStackTrace()
            } finally {
                try {
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                urlConnection?.disconnect()
            }
            // The reader is closed and the connection disconnected in finally before this return
            // runs.
            return responseBuilder.toString()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            responseBuilder = StringBuilder()
        }

        /**
         * Applies the first route in the response to the totals and the stops, then rebuilds the
         * list; any parse error is only logged.
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            try {
                val mJsonObject = JSONObject(result)
                if (mJsonObject.getString("status") == "OK") {
                    if (mJsonObject.has("routes")) {
                        val routesArray = mJsonObject.getJSONArray("routes")
                        if (routesArray.length() > 0) {
                            val route = routesArray.getJSONObject(0)
                            val legs = route.getJSONArray("legs")
                            // Leg 0 runs from the start point to the first stop visited, so it
                            // goes to the activity fields rather than to a stop.
                            totalDistance = legs.getJSONObject(0).getJSONObject("distance").getInt("value")
                            totalDuration = legs.getJSONObject(0).getJSONObject("duration").getInt("value")

                            // With n stops there are n+1 legs; with two stops and waypoint_order
                            // [1,0], leg 1 goes to selectedPoints[1] and leg 2 to
                            // selectedPoints[0]. i always equals the loop index.
                            val wayPoints = route.getJSONArray("waypoint_order")
                            // Every leg after the first one leaves the stop visited before it
                            var i = 1
                            (1 until legs.length()).forEach {
                                selectedPoints[wayPoints[i - 1] as Int].distance = legs.getJSONObject(it).getJSONObject("distance").getInt("value")
                                selectedPoints[wayPoints[i - 1] as Int].idealDuration = legs.getJSONObject(it).getJSONObject("duration").getInt("value")
                                i++
                            }

                            (0 until wayPoints.length()).forEach {
                                // waypoint_order gives, for each visit in turn, the index of the
                                // input waypoint. The cast fails for a non-integer entry, and the
                                // outer catch only logs it.
                                selectedPoints[wayPoints[it] as Int].order = it
                            }

                            // After sorting by order, the list index matches visit order; for
                            // [1,0], the stop that was at index 1 comes first.
                            if (selectedPoints.size > 1) {
                                selectedPoints.sortWith(compareBy { it.order })
                            }
                            // A new adapter is created over the reordered list, replacing any
                            // adapter from an earlier response.
                            setupRecyclerView()
                        }
                    }
                } else {
                    // ZERO_RESULTS gets a fixed message, other failures show the API's
                    // error_message if present, and anything else stays silent.
                    if (mJsonObject.getString("status") == "ZERO_RESULTS") {
                        ViewUtils.showMessage(this@AddRouteActivity, "Route not found.")
                    } else if (mJsonObject.has("error_message")) {
                        val msg = mJsonObject.getString("error_message")
                        ViewUtils.showMessage(this@AddRouteActivity, msg)
                    }
                }
            } catch (e: Exception) {
                // Covers JSON errors, a bad cast of a waypoint index and an index out of range in
                // selectedPoints.
                Log.e("Error", "" + e)
                Log.e("Error", "" + e.localizedMessage)
            }
        }

    }

    /**
     * Both address fields open CommonMapActivity with request code 1001, and the answer arrives in
     * onActivityResult.
     */
    private fun onViewClick(activity: AddRouteActivity, v: View) {
        when (v.id) {
            R.id.edtStartPointAddress -> {
                isStartPointSelected = true
                ViewUtils.launchActivityForResult(
                    activity, CommonMapActivity::class.java, 1001, Intent()
                )
            }

            R.id.edtEndPointAddress -> {
                isStartPointSelected = false
                ViewUtils.launchActivityForResult(
                    activity, CommonMapActivity::class.java, 1001, Intent()
                )
            }

            // Enters edit mode; if no directions response has built the adapter yet, one is
            // created first so selection can be turned on.
            R.id.llEditApplication -> {
                ViewUtils.hide(mBinder.toolbar.llEditApplication)
                ViewUtils.show(mBinder.toolbar.llUpdate)
                updateMode = true
                if (!::adapter.isInitialized) setupRecyclerView()
                adapter.setSelectionEnabled(true)
            }

            // Passes both end points and the current stops to the map screen. The map button is
            // shown in onActivityResult once both addresses exist and in reorganize mode, and both
            // coordinate pairs are parsed from their text.
            R.id.llMapView -> {
                val startEndPointList = ArrayList<RouteData.RouteDetailItem>()
                val startPoint = RouteData.RouteDetailItem()
                val endPoint = RouteData.RouteDetailItem()

                startPoint.latitude = startLatitude.toDouble()
                startPoint.longitude = startLongitude.toDouble()
                startPoint.address = ViewUtils.textOf(mBinder.edtStartPointAddress)
                startPoint.title = if (ViewUtils.textOf(mBinder.edtStartPointName).isEmpty()) "Start Point" else ViewUtils.textOf(mBinder.edtStartPointName)

                endPoint.latitude = endLatitude.toDouble()
                endPoint.longitude = endLongitude.toDouble()
                endPoint.address = ViewUtils.textOf(mBinder.edtEndPointAddress)
                endPoint.title = if (ViewUtils.textOf(mBinder.edtEndPointName).isEmpty()) "End Point" else ViewUtils.textOf(mBinder.edtEndPointName)

                startEndPointList.add(startPoint)
                startEndPointList.add(endPoint)

                val intent = Intent()
                intent.putExtra("startEndPointList", startEndPointList)
                intent.putExtra("routePointList", selectedPoints)

                ViewUtils.launchActivity(activity, SelectedRouteMapActivity::class.java, false, intent, 0)
            }

            // Leaves edit mode and asks for directions again, so leg distances and durations match
            // the new order; the adapter exists because this button only appears after
            // llEditApplication has run.
            R.id.llUpdate -> {
                ViewUtils.hide(mBinder.toolbar.llUpdate)
                ViewUtils.show(mBinder.toolbar.llEditApplication)
                updateMode = false
                // From here on, every directions request for this screen keeps the user's order,
                // including later map picks.
                optimizeWaypoints = false
                adapter.setSelectionEnabled(false)
                val origin = "$startLatitude,$startLongitude"
                val destination = "$endLatitude, $endLongitude"
                RouteDirectionsTask(buildDirectionsUrl(origin, destination)).execute()
            }
            // Nothing is saved unless both addresses are filled.
            R.id.btnCreateRoute -> {
                if (validateAddresses()) {
                    // When reorganizing, the existing name and coworker are kept; otherwise a
                    // bottom sheet built from coworkers picks them first.
                    if (isReOrganize) {
                        saveRoute(routeName)
                    } else {
                        val bottomSheet =
                            AddRouteSheet().newInstance(
                                activity,
                                coworkers,
                                object : SelectionListener {
                                    override fun onResult(data: Bundle) {}

                                    override fun onItemSelected(
                                        pos: Int,
                                        selectedId: Int,
                                        selectedString: String?
                                    ) {
                                        coworkerId = selectedId
                                        // The picked id becomes coworkerId and the picked string
                                        // is passed to saveRoute as the route name.
                                        saveRoute(selectedString!!)
                                    }
                                })
                        bottomSheet.show(supportFragmentManager, "bottomSheet")
                    }
                }
            }
        }
    }

    /**
     * Only success closes the screen; on failure it stays open with its data.
     */
    private fun onSaveResult(activity: AddRouteActivity, result: Boolean) {
        if (result) {
            activity.finish()
        }
    }

    /**
     * The adapter gets the list itself, not a copy, so changes to selectedPoints show after a
     * notify.
     */
    private fun setupRecyclerView() {
        adapter = SelectedRouteAdapter(
            this,
            selectedPoints,
            this
        )
        mBinder.rvWayPoints.adapter = adapter
        // ItemTouchHelper returns early when attached again to the same RecyclerView, so repeated
        // setup adds no second helper.
        touchHelper.attachToRecyclerView(mBinder.rvWayPoints)
    }

    /**
     * The binding must exist before the extras are applied, because reorganize mode writes into
     * its fields.
     */
    private fun initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_add_route)
        viewModel = ViewModelProvider(this)[RouteViewModel::class.java]
        viewModel.initRepository(this)

        // The toolbar title and the rest of the setup both follow this flag.
        isReOrganize = intent.getBooleanExtra("isFromReOrganize", false)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, if (isReOrganize) "Organize Route" else "Add Route", true)

        if (isReOrganize) {
            routeId = intent.getStringExtra("routeId") ?: ""
            routeName = intent.getStringExtra("routeName") ?: ""
            // Left at -1 when the extra is missing or empty; toInt throws on non-numeric text.
            var cId = intent.getStringExtra("coworkerId") ?: ""
            if (cId.isNotEmpty()) coworkerId = cId.toInt()
            val items =
                intent.getParcelableArrayListExtra<RouteData.RouteDetailItem>("items")!!
            items.forEach {
                val item = RouteProjectItem()
                item.projectId = it.projectId.toString()
                item.title = it.title
                item.address = it.address
                item.latitude = it.latitude.toString()
                item.longitude = it.longitude.toString()
                // A type of "Project" maps to 1 and any other value maps to 2.
                item.type =
                    if (it.type.isNotEmpty() && it.type == "Project") {
                        1
                    } else {
                        2
                    }
                item.order = it.order
                item.distance = it.distance
                item.idealDuration = it.duration
                selectedPoints.add(item)
            }

            // Index 0 is read as the start point and index 1 as the end point, the same order
            // saveRoute writes them in.
            val startEndPoint =
                intent.getParcelableArrayListExtra<RouteData.RouteDetailItem>("startEndPoint")!!
            if (startEndPoint.size > 0) {
                mBinder.edtStartPointName.setText(startEndPoint[0].title)
                mBinder.edtStartPointAddress.setText(startEndPoint[0].address)
                startLatitude = startEndPoint[0].latitude.toString()
                startLongitude = startEndPoint[0].longitude.toString()
                // The stored first-leg totals come back from the start point, where saveRoute put
                // them.
                totalDuration = startEndPoint[0].duration
                totalDistance = startEndPoint[0].distance
            }

            if (startEndPoint.size > 1) {
                mBinder.edtEndPointName.setText(startEndPoint[1].title)
                mBinder.edtEndPointAddress.setText(startEndPoint[1].address)
                endLatitude = startEndPoint[1].latitude.toString()
                endLongitude = startEndPoint[1].longitude.toString()
            }

            mBinder.btnCreateRoute.setText("Update Route")
            ViewUtils.show(mBinder.toolbar.llEditApplication)
            ViewUtils.show(mBinder.toolbar.llMapView)
            setupRecyclerView()
        } else {
            // A new route takes its stops from "selectedList" and gets no adapter until the first
            // directions response or edit mode creates one.
            selectedPoints = intent.getParcelableArrayListExtra("selectedList")!!
        }

        // Required in both modes; a missing extra throws here.
        coworkers =
            intent.getParcelableArrayListExtra<FilterOption>("coworkerList")!!

        mBinder.btnCreateRoute.setOnClickListener(clickListener)
        mBinder.edtStartPointAddress.setOnClickListener(clickListener)
        mBinder.edtEndPointAddress.setOnClickListener(clickListener)
        mBinder.toolbar.llEditApplication.setOnClickListener(clickListener)
        mBinder.toolbar.llUpdate.setOnClickListener(clickListener)
        mBinder.toolbar.llMapView.setOnClickListener(clickListener)
    }

    /**
     * Checks the start address first, so only one message shows even when both are empty.
     */
    private fun validateAddresses(): Boolean {
        if (ViewUtils.textOf(mBinder.edtStartPointAddress).isEmpty()) {
            ViewUtils.showMessage(
                this,
                "Please select your start point Address.",
            )
            return false
        } else if (ViewUtils.textOf(mBinder.edtEndPointAddress).isEmpty()) {
            ViewUtils.showMessage(
                this,
                "Please select your end point Address.",
            )
            return false
        }
        return true
    }

    override fun onLoadMore(position: Int) {
    }

    /**
     * Removes the row at fromPosition and redraws the whole list; toPosition is not read.
     */
    override fun onItemClick(fromPosition: Int, toPosition: Int) {
        selectedPoints.removeAt(fromPosition)
        adapter.notifyDataSetChanged()
    }

    /**
     * Starts a drag for the given row through the shared touchHelper.
     */
    fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    /**
     * Nested, not inner, so it holds the activity explicitly to read updateMode.
     */
    class RouteDragCallback(
        private val activity: AddRouteActivity, dragDirs: Int
    ) : ItemTouchHelper.SimpleCallback(dragDirs, 0) {

        /**
         * Restores full opacity when a drag ends, undoing the 0.7 set in onSelectedChanged.
         */
        override fun clearView(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
        ) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView?.alpha = 1f
        }

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            // The reorder is handed to the adapter's moveItem, and the adapter is told about the
            // move only in edit mode.
            if (activity.updateMode) {
                val adapter = recyclerView.adapter as SelectedRouteAdapter
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                adapter.moveItem(from, to)
                adapter.notifyItemMoved(from, to)
            }
            // Returning false outside edit mode tells ItemTouchHelper the move did not happen.
            return activity.updateMode
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.itemView?.alpha = 0.7f
            }
        }
    }

    /**
     * Handles the map picker result, matching on the result code and not the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 1001) { // code for receiving map result
            data?.let { intent ->
                if (intent.getBundleExtra("locationBundle") != null) {
                    val bundle = intent.getBundleExtra("locationBundle")
                    // The flag set by onViewClick before launching decides which point the picked
                    // location fills.
                    if (isStartPointSelected) {
                        mBinder.edtStartPointAddress.setText(bundle!!.getString("address"))
                        startLatitude = bundle.getDouble("latitude").toString()
                        startLongitude = bundle.getDouble("longitude").toString()
                    } else {
                        mBinder.edtEndPointAddress.setText(bundle!!.getString("address"))
                        endLatitude = bundle.getDouble("latitude").toString()
                        endLongitude = bundle.getDouble("longitude").toString()
                    }
                    // Directions are fetched only once both addresses exist, so the first pick
                    // alone starts no request.
                    if (ViewUtils.textOf(mBinder.edtStartPointAddress).isNotEmpty() &&
                        ViewUtils.textOf(mBinder.edtEndPointAddress).isNotEmpty()
                    ) {
                        ViewUtils.show(mBinder.toolbar.llEditApplication)
                        ViewUtils.show(mBinder.toolbar.llMapView)
                        val origin = "$startLatitude,$startLongitude"
                        val destination = "$endLatitude, $endLongitude"

                        val task = RouteDirectionsTask(buildDirectionsUrl(origin, destination))
                        task.execute()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before initViews runs, under a fixed name.
        AppUtils.registerActivity("AddRouteActivity", this)
        initViews()
    }
}
