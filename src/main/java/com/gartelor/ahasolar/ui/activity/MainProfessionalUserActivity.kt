/*
 * Hosts the professional user's home screen: a drawer side menu, a bottom navigation bar that
 * swaps fragments into one container, and a toolbar whose search, notification, cart and title
 * items change with the selected tab. initViews binds the layout, creates the view model, wires
 * every listener, selects the Home tab and then opens any screen a stored notification asked for.
 * Side menu rows call back into onItemClick, which maps item ids to screens and closes the drawer.
 * onResume reloads login data from Paper, refreshes the cart badge and reschedules the background
 * job. onStart shows two one-time prompts, each remembered through a Paper flag.
 */
package com.gartelor.ahasolar.ui.activity

import app.adapter.SideMenuAdapter
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.media.BaseActivity
import com.bumptech.glide.Glide
import com.gartelor.ahasolar.dataservice.backgroundservice.AhaSolarAppService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.greensolar.app.R
import app.databinding.MainProfessionalUserBinding
import app.dialog2.QuickLinkSheet
import utils.hideView
import utils.openActivityForResult
import utils.showView
import utils.startActivity
import app.documents.EMarketPlaceFragment
import app.documents.HomeFragment
import app.documents.MyDashboardFragment
import app.documents.ProjectSearchFragment
import io.paperdb.Paper
import listener.ItemClickListener2
import app.model2.LoginResponse
import app.decoration.AppUtils
import app.viewmodel.HomeViewModel

/**
 * MainProfessionalUserActivity displays the main professional user view.
 * It includes navigation drawer, bottom navigation, and dynamic fragment loading.
 *
 * This activity handles:
 * - User interface for professional users.
 * - Dynamic fragment management.
 * - Navigation drawer and bottom navigation interactions.
 * - Opening screens for notifications.
 */
class MainProfessionalUserActivity : BaseActivity(), ItemClickListener2 {

    /**
     * Set by initViews in onCreate; every other method reads it, so nothing may touch it before
     * initViews has run.
     */
    lateinit var mBinder: MainProfessionalUserBinding

    /**
     * Scoped to this activity by ViewModelProvider, so it outlives configuration changes;
     * initRepository must be called on it before any LiveData is observed.
     */
    lateinit var homeViewModel: HomeViewModel

    // Initialize ClickListener
    private val clickListener = View.OnClickListener { view ->
        if (AppUtils.isNetworkAvailable(this)) {
            // Ids not listed here fall through and do nothing; every branch runs only while the
            // network check passes.
            when (view.id) {
                R.id.imageViewUserProfile -> {
                    startActivity(UserProfileActivity::class.java, addFinish = false)
                }

                R.id.cardViewSearch ->
                    startActivity(SearchActivity::class.java, addFinish = false)

                R.id.edtSearch ->
                    startActivity(SearchActivity::class.java, addFinish = false)

                R.id.fabQuickLink -> {
                    // The bottom sheet is shown through the activity's fragment manager under the
                    // tag "taf".
                    val bottomSheet = QuickLinkSheet(this)
                    bottomSheet.show(supportFragmentManager, "taf")
                }

                R.id.llCart ->
                    startActivity(EMarketPlaceCartActivity::class.java, addFinish = false)

                R.id.frameLayoutNotification ->
                    startActivity(NotificationListActivity::class.java, addFinish = false)
            }
        } else {
            showNoInternetMessage()
        }
    }

    // Observe side menu items
    private fun observeSideMenu() {
        // Each emission builds a fresh adapter and passes this activity as its ItemClickListener2,
        // so side menu taps arrive in onItemClick.
        homeViewModel.loadOngoing().observe(this) { sideMenuList ->
            val adapterSideMenuRecyclerview = SideMenuAdapter(sideMenuList, this)
            mBinder.nav.rvSideMenu.adapter = adapterSideMenuRecyclerview
        }
    }

    // Handle item click
    override fun onLoadMore(position: Int) {
    }

    // Initialize user information
    private fun populateUserInfo() {
        // Called from initViews and again from each onResume, so it must be safe to repeat with
        // freshly read login data.
        if (loginData != null) {
            mBinder.allUsedColors = loginData.installerCompanyLogo
            mBinder.nav.userName = loginData.name
            // The same logo URL is loaded, circle-cropped, into both the drawer header and the
            // toolbar; the default user icon shows until it loads.
            Glide.with(this).load(loginData.installerCompanyLogo).circleCrop().placeholder(R.drawable.ic_default_user).into(mBinder.nav.ivUserImage)
            Glide.with(this).load(loginData.installerCompanyLogo).circleCrop().placeholder(R.drawable.ic_default_user).into(mBinder.toolbar.ivUserImage)
            // The badge is cleared first; the observer below fills it again once the view model
            // emits.
            mBinder.toolbar.badgeCount = ""
            // With the marketplace hidden, the same bottom tab is relabelled Chat;
            // navigationItemListener opens project comments for it instead of the marketplace
            // fragment.
            if (!loginData.isShowMarketPlace) {
                mBinder.bottomNavigationMain.menu.findItem(R.id.EMarketPlace).setIcon(getDrawable(R.drawable.ic_chat))
                mBinder.bottomNavigationMain.menu.findItem(R.id.EMarketPlace).title = "Chat"
            }
            homeViewModel.fetchRandomToken().observe(this) {
                onCartCountChanged(it)
            }
        }
    }

    private fun onCartCountChanged(count: String?) {

        // Null, empty and "0" all leave the badge text empty.
        if (count == null || count.isEmpty() || count == "0")
            mBinder.toolbar.badgeCount = ""
        else {
            // The text is parsed as an integer; anything over 99 is capped, so "150" shows "99+"
            // while "7" shows "7".
            mBinder.toolbar.badgeCount = if (count.toInt() > 99) "99+" else count
            val fadeInOutAnimation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in_out)
            // With REVERSE mode the fade resource plays forward and then backward on each repeat;
            // onResume clears it before the badge is rebuilt.
            fadeInOutAnimation.repeatMode =
                Animation.REVERSE // Set the repeat mode to reverse (fade in then fade out)
            mBinder.toolbar.badgeLayout.animation = fadeInOutAnimation
            mBinder.toolbar.badgeLayout.startAnimation(fadeInOutAnimation)


        }
    }

    // Initialize views
    private fun initViews() {
        // Must come first: every later step in this method reads views through the binding.
        mBinder =
            DataBindingUtil.setContentView(this, R.layout.activity_main_professional_user)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        homeViewModel.initRepository(this)
        val navView: BottomNavigationView = findViewById(R.id.bottomNavigationMain)
        // Clears the bar's own background so that of the surrounding layout shows through.
        navView.background = null

        mBinder.toolbar.toolbarUser.setNavigationOnClickListener {
            toggleDrawer()
        }

        // The listener is attached before Home is selected below, so that selection already runs
        // showFragment("home").
        mBinder.bottomNavigationMain.setOnNavigationItemSelectedListener(navigationItemListener)
        populateUserInfo()
        observeSideMenu()
        // Stores the login's cart count; refreshCart later reads it back through getCartItemCount.
        saveCartItemCount(loginData.cartItemCount)
        // Set default item on bottom navigation
        if (mBinder.bottomNavigationMain != null) {
            mBinder.bottomNavigationMain.selectedItemId = R.id.Home
        }
        // Set version number
        mBinder.nav.tvUserVersionNumber.text = "version 2.1.1"
        // Set click listeners for views
        mBinder.nav.ivUserImage.setOnClickListener(clickListener)
        mBinder.toolbar.frameLayoutNotification.setOnClickListener(clickListener)
        mBinder.fabQuickLink.setOnClickListener(clickListener)
        mBinder.toolbar.cardViewSearch.setOnClickListener(clickListener)
        mBinder.toolbar.edtSearch.setOnClickListener(clickListener)
        mBinder.toolbar.llCart.setOnClickListener(clickListener)
        // Runs last, after Home is in place, so a notification's target screen opens on top of the
        // home tab.
        openNotificationScreen()
    }

    // Open the screen for a pending notification, then clear it
    private fun openNotificationScreen() {
        try {
            // The defaults 0 and "" apply when nothing is stored; 0 matches no branch below, so
            // nothing opens.
            val notificationTypeId: Int? = Paper.book().read("notificationTypeId", 0)
            val projectId = Paper.book().read("projectId", "")
            Log.e("Notification", "Notification Type: $notificationTypeId Project Id: $projectId")
            when (notificationTypeId) {
                1 -> startActivity(LeadListActivity::class.java, addFinish = false)

                10 -> {
                    openActivityForResult(
                        ScheduleVisitActivity::class.java, false, Intent()
                            .apply {
                                putExtra("project_id", projectId)
                            }, 0
                    )
                }

                // These types share one rule: with no project id the project list opens, otherwise
                // that project's details open with the id as an extra.
                11, 102, 103, 106, 107, 108, 110 -> {
                    if (projectId.isEmpty()) {
                        startActivity(
                            MyProjectProUserActivity::class.java,
                            addFinish = false
                        )
                    } else {
                        openActivityForResult(
                            ProjectDetailsProUserActivity::class.java,
                            false,
                            Intent().apply {
                                putExtra("project_id", projectId)
                            },
                            0
                        )
                    }
                }

                101 -> startActivity(
                    GetSolarEnquiryActivity::class.java,
                    addFinish = false
                )

                112 -> startActivity(
                    PaymentRequestActivity::class.java,
                    addFinish = false
                )

                114 -> startActivity(
                    ReceivePaymentActivity::class.java,
                    addFinish = false
                )

                115 -> {
                    openActivityForResult(
                        ReceivePaymentActivity::class.java,
                        false,
                        Intent().apply {
                            putExtra("project_id", projectId)
                        },
                        0
                    )
                }
            }

            // Resetting both keys keeps the same notification from reopening on the next launch;
            // this is skipped if anything above throws.
            Paper.book().write("projectId", "")
            Paper.book().write("notificationTypeId", 0)
        } catch (e: Exception) {

        }

    }

    // Toggle navigation drawer
    private fun toggleDrawer() {
        if (mBinder.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinder.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            mBinder.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    // Show fragment
    private fun showFragment(fragmentName: String) {
        // All eight toolbar items are hidden first and each tab shows only its own, so nothing
        // carries over from the previous tab.
        hideView(mBinder.toolbar.cardViewSearch)
        hideView(mBinder.toolbar.frameLayoutNotification)
        hideView(mBinder.toolbar.llFilter)
        hideView(mBinder.toolbar.textViewTitleText)
        hideView(mBinder.toolbar.llMakeZip)
        hideView(mBinder.toolbar.llDownload)
        hideView(mBinder.toolbar.llSearch)
        hideView(mBinder.toolbar.llCart)
        // Each tab replaces whatever fragment is in fragmentContainer; an unknown name commits an
        // empty transaction and leaves every toolbar item hidden.
        val ft = supportFragmentManager.beginTransaction()
        when (fragmentName) {
            "home" -> {
                showView(mBinder.toolbar.cardViewSearch)
                showView(mBinder.toolbar.frameLayoutNotification)
                ft.replace(R.id.fragmentContainer, HomeFragment())
            }

            "eMarketPlace" -> {
                showView(mBinder.toolbar.llSearch)
                showView(mBinder.toolbar.textViewTitleText)
                mBinder.toolbar.textViewTitleText.text = "e-Marketplace"
                // The fragment receives the toolbar's search view so it can drive it itself.
                ft.replace(
                    R.id.fragmentContainer, EMarketPlaceFragment(
                        mBinder.toolbar.llSearch
                    )
                )
                // Shows the cart icon again only when getCartItemCount is not empty, undoing the
                // hide above.
                refreshCart()
            }

            "dashboard" -> {
                showView(mBinder.toolbar.textViewTitleText)
                mBinder.toolbar.textViewTitleText.text = "My Dashboard"
                // The dashboard fragment receives the toolbar's filter view to drive.
                ft.replace(R.id.fragmentContainer, MyDashboardFragment(
                    mBinder.toolbar.llFilter
                ))
            }

            "download" -> {
                showView(mBinder.toolbar.textViewTitleText)
                mBinder.toolbar.textViewTitleText.text = "Document Received"
                // The document fragment receives the zip and download toolbar views, with an empty
                // string as its first argument.
                ft.replace(
                    R.id.fragmentContainer, ProjectSearchFragment(
                        "",
                        mBinder.toolbar.llMakeZip,
                        mBinder.toolbar.llDownload,
                    )
                )
            }
        }
        // commit schedules the transaction; the fragment swap happens asynchronously on the main
        // thread.
        ft.commit()
    }

    /**
     * Returning true lets the tapped tab become selected; false keeps the previous selection.
     */
    private val navigationItemListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item: MenuItem ->
            if (AppUtils.isNetworkAvailable(this)) {
                when (item.itemId) {
                    R.id.Home -> {
                        showFragment("home")
                        return@OnNavigationItemSelectedListener true
                    }

                    R.id.Dashboard -> {
                        showFragment("dashboard")
                        return@OnNavigationItemSelectedListener true
                    }

                    R.id.Download -> {
                        showFragment("download")
                        return@OnNavigationItemSelectedListener true
                    }

                    R.id.EMarketPlace -> {

                        // Marketplace tab when it is enabled, otherwise the project list opened
                        // for comments; both return true so the tab highlights.
                        if (loginData.isShowMarketPlace)
                            showFragment("eMarketPlace")
                        else
                            openActivityForResult(
                                MyProjectProUserActivity::class.java,
                                false,
                                Intent().apply {
                                    putExtra("isFromQuickMenu", true)
                                    putExtra("quickMenuAction", "comments")

                                },
                                0
                            )
                        return@OnNavigationItemSelectedListener true
                    }

                    else -> return@OnNavigationItemSelectedListener false
                }
            } else {
                // When offline the Home fragment is shown and false is returned, so the tapped tab
                // never becomes selected.
                showFragment("home")
                return@OnNavigationItemSelectedListener false
            }
        }

    /**
     * Opens the screen for the selected item id.
     */
    override fun onItemClick(itemPosition: Int, itemId: Int) {
        // Offline, only four ids work: 2003 or 1007 start a new site survey, 1006 opens offline
        // surveys and 1011 call support; any other id shows the no-internet message.
        if (!AppUtils.isNetworkAvailable(this)) {
            if (itemId == 2003 || itemId == 1007)
                openActivityForResult(
                    SiteSurveyStep1Activity::class.java,
                    false,
                    Intent().apply { putExtra("isFrom", "add") },
                    0
                )
            else if (itemId == 1006) {
                startActivity(MyOfflineSiteSurveyActivity::class.java, addFinish = false)
                toggleDrawer()
            } else if (itemId == 1011) {
                startActivity(CallSupportActivity::class.java, addFinish = false)
                toggleDrawer()
            } else {
                showNoInternetMessage()
            }
            return
        }
        // Ids that need only a plain launch yield a class started at the end; ids that need extras
        // or closing the drawer launch themselves and yield null. For example, 2004 yields
        // LeadListActivity, while 1008 starts that screen itself and closes the drawer.
        val i: Class<*>? = when (itemId) {

            0 -> QuickMenuActivity::class.java

            2001 -> {
                openActivityForResult(
                    SolarCalculatorActivity::class.java, false,
                    Intent().apply { putExtra("isFrom", "add"); putExtra("isFromSuryaGujarat", false) }, 0
                ); null
            }

            8001 -> {
                openActivityForResult(
                    SolarCalculatorActivity::class.java, false,
                    Intent().apply { putExtra("isFrom", "add"); putExtra("isFromSuryaGujarat", false) }, 0
                ); null
            }

            2015 -> ImportantDocumentActivity::class.java
            3001 -> {
                // This branch reads the banner list size and yields null, so no screen opens.
                loginData.bannerImages.size
                null
            }

            2010 -> SuryaGujaratActivity::class.java
            2002 -> MyProjectProUserActivity::class.java
            2004 -> LeadListActivity::class.java
            2007 -> FollowUpListActivity::class.java
            8002 -> {
                openActivityForResult(
                    MyProjectProUserActivity::class.java, false,
                    Intent().apply {
                        putExtra("isFromQuickMenu", true)
                        putExtra("quickMenuAction", "paymentHistory")
                        putExtra("QUICK_LINK_TYPE", 6)
                    }, 0
                ); null
            }

            8004 -> PaymentRequestActivity::class.java
            8003 -> ReceivePaymentActivity::class.java
            2005 -> GetSolarEnquiryActivity::class.java
            2011 -> RecentComplainActivity::class.java
            2017 -> {
                openActivityForResult(
                    FinancialIncentiveActivity::class.java, false,
                    Intent().apply { putExtra("projectState", "") }, 0
                ); null
            }

            2006 -> CreateEnquiryActivity::class.java

            1007, 2003 -> {
                openActivityForResult(
                    SiteSurveyStep1Activity::class.java, false,
                    Intent().apply { putExtra("isFrom", "add") }, 0
                ); null
            }

            // Clears the login session, then closes the drawer.
            9999 -> {
                clearLoginSession(); toggleDrawer(); null
            }

            // Shows the Home fragment directly without changing the bottom bar's selected tab.
            1001 -> {
                toggleDrawer(); showFragment("home"); null
            }

            1002 -> {
                startActivity(
                    RenewSubscriptionActivity::class.java, addFinish = false
                ); toggleDrawer(); null
            }

            1003 -> {
                startActivity(
                    CompanyProfileActivity::class.java, addFinish = false
                ); toggleDrawer(); null
            }

            1004 -> {
                startActivity(
                    ConnectedCustomerActivity::class.java, addFinish = false
                ); toggleDrawer(); null
            }

            1005 -> {
                startActivity(
                    MyProjectProUserActivity::class.java, addFinish = false
                ); toggleDrawer(); null
            }

            1006 -> {
                startActivity(
                    MyOfflineSiteSurveyActivity::class.java, addFinish = false
                ); toggleDrawer(); null
            }

            1008 -> {
                startActivity(
                    LeadListActivity::class.java, addFinish = false
                ); toggleDrawer(); null
            }

            1009 -> {
                startActivity(
                    MyApplicationActivity::class.java, addFinish = false
                ); toggleDrawer(); null
            }

            1010 -> {
                openActivityForResult(
                    FinancialIncentiveActivity::class.java, false,
                    Intent().apply { putExtra("projectState", "") }, 0
                );
                toggleDrawer(); null
            }

            1011 -> {
                startActivity(
                    CallSupportActivity::class.java, addFinish = false
                ); toggleDrawer(); null
            }

            1012 -> {
                openActivityForResult(
                    CommonWebViewActivity::class.java, false, Intent()
                        .apply { putExtra("webview_title", "About Us"); putExtra("webview_url", loginData.aboutUs) },
                    0
                );
                toggleDrawer(); null
            }

            1013 -> {
                openActivityForResult(
                    IntroActivity::class.java, false,
                    Intent().apply { putExtra("from", "dashboard") }, 0
                );
                toggleDrawer(); null
            }

            1014 -> {
                openActivityForResult(
                    CommonWebViewActivity::class.java, false, Intent()
                        .apply { putExtra("webview_title", "FAQ"); putExtra("webview_url", loginData.faqUrl) },
                    0
                );
                toggleDrawer(); null
            }

            else -> {
                null
            }
        }
        // Null results, including every unknown id, open nothing.
        i?.run {
            startActivity(this, addFinish = false)
        }
    }

    /**
     * Handles tracking dialog button click.
     */
    private fun onTrackDialogConfirm(d: DialogInterface, which: Int) {
        // Writing "1" makes onStart's empty check fail, so the tracking prompt shows only until it
        // is confirmed once.
        Paper.book().write("isUserShownTrackApplicationPrevious", "1")
        startActivity(TrackApplicationActivity::class.java, addFinish = false)
    }

    /**
     * Handles JREDA dialog button click.
     */
    private fun onJredaDialogConfirm(d: DialogInterface, which: Int) {
        // Same once-only flag pattern as the tracking prompt, under its own key.
        Paper.book().write("isShownJREDAAppUrl", "1")
        // Opens loginData.androidUrl with ACTION_VIEW, leaving the choice of handler to the
        // system.
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(loginData.androidUrl) })
    }

    // Refresh login data, cart and background job
    override fun onResume() {
        super.onResume()
        if (homeViewModel != null) {
            // Refreshes the view model's home data each time the activity comes back to the front.
            homeViewModel.refreshHome()

            // Reloads login data saved under "login_data"; an empty LoginResponse is used when
            // nothing is stored.
            loginData = Paper.book().read("login_data", LoginResponse())

            if (mBinder.toolbar.badgeLayout != null)
                // Stops the badge's repeating fade before populateUserInfo sets the badge again.
                mBinder.toolbar.badgeLayout.clearAnimation()

            // The cart count is refreshed only while the marketplace tab is selected, the one tab
            // that shows it.
            if (mBinder.bottomNavigationMain.selectedItemId == R.id.EMarketPlace)
                refreshCart()

            populateUserInfo()

        }
        // cancelAll drops every job this app has scheduled before the single job is scheduled
        // again.
        val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancelAll()
        scheduleJob()

    }

    override fun onPause() {
        super.onPause()


    }

    /**
     * All view and view model setup happens in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun refreshCart() {
        // Writes the stored cart count to the toolbar and hides the cart item when that count
        // string is empty.
        if (mBinder != null) {
            mBinder.toolbar.cartCount = getCartItemCount()
            mBinder.toolbar.llCart.visibility =
                if (getCartItemCount().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Back from any other tab returns to Home through the tab listener; only on Home does it
        // leave the activity.
        if (mBinder.bottomNavigationMain.selectedItemId == R.id.Home) {
            super.onBackPressed()
        } else
            mBinder.bottomNavigationMain.selectedItemId = R.id.Home

    }

    override fun onStart() {
        super.onStart()

        // Both prompts are checked only while the network is available, and each shows only while
        // its Paper flag is still empty.
        if (AppUtils.isNetworkAvailable(this)) {

            // The tracking prompt needs the login's showTrackApplication flag set to "1".
            if (loginData.showTrackApplication == "1") {
                if (Paper.book().read("isUserShownTrackApplicationPrevious", "").isEmpty())
                    showAlertWithCustomButtons(
                        loginData.trackApplicationMsg,
                        "Go", "Cancel",
                        { d, i -> onTrackDialogConfirm(d, i) })

            }

            // The app download prompt needs the login's flagJreda set to "1" and links to
            // loginData.androidUrl once confirmed.
            if (loginData.flagJreda == "1") {
                if (Paper.book().read("isShownJREDAAppUrl", "").isEmpty())
                    showAlertWithCustomButtons(
                        loginData.jredaMsg,
                        "Download Helio JREDA App", "Cancel",
                        { d, i -> onJredaDialogConfirm(d, i) })
            }
        }
    }

    // Schedule background job
    private fun scheduleJob() {
        Log.e("job starting", "starting")
        val componentName = ComponentName(applicationContext, AhaSolarAppService::class.java)
        val builder: JobInfo
        // From API 24 the job runs once after at least 30 seconds; below that it is periodic with
        // a 30-second interval. Both need some network, do not need charging and persist across
        // reboots.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // for Android 7.0 and above
            builder = JobInfo.Builder(101, componentName)
                .setMinimumLatency(30000) //30 sec interval
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false)
                .setPersisted(true).build()
        } else {
            // backward compatibility
            builder = JobInfo.Builder(101, componentName)
                .setPeriodic(30000) //30 sec interval
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false)
                .setPersisted(true).build()
        }
        val tm = applicationContext.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
        // Uses job id 101 in both branches, so scheduling again replaces any pending job with that
        // id.
        tm.schedule(builder)
    }

}
