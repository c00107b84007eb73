/*
 * Runs the main screen for a basic user: a drawer with a side menu list, a toolbar, a bottom
 * navigation bar and one fragment container. onCreate builds the binding and view model, wires the
 * listeners and selects Home, which fires the bottom-navigation listener so showFragment swaps the
 * fragment and sets which toolbar items are visible. View clicks, side-menu rows and quick-link
 * options are routed by view id or option id to other activities. A pending notification stored in
 * Paper is handled once at startup. Each onResume reloads the login data from Paper, resets the
 * tab to Home and replaces the scheduled background job.
 */
package com.gartelor.ahasolar.ui.activity

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.adapter.SideMenuAdapter
import app.databinding.MainScreenBinding
import app.documents.EMarketPlaceFragment
import app.documents.GenerationMonitoringFragment
import app.documents.HomeFragment2
import app.documents.ProjectSearchFragment
import app.dialog2.QuickLinkSheet
import listener.ItemClickListener2
import app.media.BaseActivity
import app.model2.LoginResponse
import app.attachments.MenuItem2
import utils.ViewUtils
import app.viewmodel.HomeViewModel
import com.bumptech.glide.Glide
import com.gartelor.ahasolar.dataservice.backgroundservice.AhaSolarAppService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.greensolar.app.R
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import io.paperdb.Paper
import java.util.Calendar

class MainBasicUserActivity : BaseActivity(), ItemClickListener2 {

    /**
     * Assigned in initViews during onCreate; any method reading it earlier throws
     * UninitializedPropertyAccessException, so nothing may touch the views before onCreate runs.
     */
    lateinit var binding: MainScreenBinding
    /**
     * Scoped to this activity through ViewModelProvider, so it lives through configuration
     * changes; it feeds the side menu list and the notification count.
     */
    lateinit var homeViewModel: HomeViewModel

    /**
     * One shared listener for several views; handleClick tells them apart by view id.
     */
    private val clickListener =
        View.OnClickListener { view -> handleClick(view) }

    /**
     * Kept as a field so the same instance is registered once on the bottom navigation in
     * initViews.
     */
    private val navigationListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item -> handleMenuItemSelected(item) }

    /* ---------------- Click Handling ---------------- */

    private fun handleClick(view: View) {
        // The when yields the activity class to launch; branches that act in place (sheet, drawer)
        // or meet an unknown id return early, so only the listed ids reach openActivity.
        val intent = when (view.id) {

            // The search card and the search field both open the same search screen.
            R.id.cardViewSearch,
            R.id.edtSearch -> SearchActivity::class.java

            R.id.fabQuickLink -> {
                // The quick-link sheet is a dialog on top of this screen, so no activity is
                // started.
                QuickLinkSheet(this).show(supportFragmentManager, "taf")
                return
            }

            R.id.imageViewMenu -> {
                toggleDrawer()
                return
            }

            R.id.frameLayoutNotification -> NotificationListActivity::class.java

            R.id.imageViewUserProfile,
            R.id.textViewUserName -> UserProfileActivity::class.java

            R.id.llCart -> EMarketPlaceCartActivity::class.java

            else -> return
        }

        // The false argument is passed the same way for every launch in this class.
        ViewUtils.openActivity(this, intent, false)
    }

    /* ---------------- Navigation Icon ---------------- */

    private fun onNavigationIconClick(view: View) {
        // The toolbar navigation icon and the menu image both toggle the same drawer.
        toggleDrawer()
    }

    /* ---------------- Bottom Navigation ---------------- */

    private fun handleMenuItemSelected(item: MenuItem): Boolean {

        // Returning true lets BottomNavigationView mark the tapped item as selected; returning
        // false for an unknown id leaves the current selection unchanged.
        val screen = when (item.itemId) {

            R.id.Home -> "home"

            R.id.Dashboard -> "generationMonitoring"

            R.id.Download -> "download"

            // This tab has two roles: with the marketplace enabled it shows the marketplace
            // fragment, otherwise it opens the project list in its "comments" quick-menu mode,
            // which matches the "Chat" label bindUserInfo gives the item.
            R.id.EMarketPlace -> {
                val intent = Intent()
                if (loginData.isShowMarketPlace) {
                    showFragment("eMarketPlace")
                } else {
                    intent.putExtra("isFromQuickMenu", true)
                    intent.putExtra("quickMenuAction", "comments")
                    ViewUtils.openActivityWithIntent(
                        this,
                        MyProjectBasicUserActivity::class.java,
                        false,
                        intent,
                        0
                    )
                }
                // Returns here because this branch already did its own navigation; falling through
                // would call showFragment with no screen name.
                return true
            }

            else -> return false
        }

        // The screen name must be one of the strings showFragment matches; any other name hides
        // every toolbar item and commits an empty transaction.
        showFragment(screen)
        return true
    }

    /* ---------------- Notification Intent ---------------- */

    private fun handleNotificationIntent() {
        // The notification type and project id are stored in Paper before this activity starts;
        // the defaults 0 and "" make the when below match nothing when no notification is pending.
        try {
            val notificationTypeId = Paper.book().read("notificationTypeId", 0)
            val projectId = Paper.book().read("projectId", "")

            Log.e(
                "Notification",
                "Notification Type: $notificationTypeId Project Id: $projectId"
            )

            // Each listed type opens a fixed screen; types 4, 10 and 115 pass the stored project
            // id along, and any other type opens nothing.
            when (notificationTypeId) {
                2, 3 -> ViewUtils.openActivity(this, MyProjectBasicUserActivity::class.java, false)
                4, 10 -> {
                    val intent = Intent()
                    intent.putExtra("project_id", projectId)
                    ViewUtils.openActivityWithIntent(this, ScheduleVisitActivity::class.java, false, intent, 0)
                }
                113 -> {
                    // Type 113 needs a project id to open the details screen; with an empty id it
                    // falls back to the project list.
                    if (projectId.isEmpty()) {
                        ViewUtils.openActivity(this, MyProjectBasicUserActivity::class.java, false)
                    } else {
                        val intent = Intent()
                        intent.putExtra("header_title", "")
                        intent.putExtra("project_id", projectId)
                        ViewUtils.openActivityWithIntent(this, ProjectDetailsBasicUserActivity::class.java, false, intent, 0)
                    }
                }
                114 -> ViewUtils.openActivity(this, ReceivePaymentActivity::class.java, false)
                115 -> {
                    val intent = Intent()
                    intent.putExtra("project_id", projectId)
                    ViewUtils.openActivityWithIntent(this, ReceivePaymentActivity::class.java, false, intent, 0)
                }
            }

            // Clearing both keys after routing means the same notification is handled only once;
            // the next launch reads the defaults and opens nothing.
            Paper.book().write("projectId", "")
            Paper.book().write("notificationTypeId", 0)
        } catch (e: Exception) {
        }
    }

    /* ---------------- Drawer ---------------- */

    private fun toggleDrawer() {
        // The drawer is anchored at GravityCompat.START, so the open check and both calls use that
        // edge.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /* ---------------- Fragment Handling ---------------- */

    private fun showFragment(screen: String) {
        // Every optional toolbar item is hidden first, so each branch below only has to show its
        // own items and nothing carries over from the previous tab.
        ViewUtils.hideView(binding.toolbarBinding.cardViewSearch)
        ViewUtils.hideView(binding.toolbarBinding.frameLayoutNotification)
        ViewUtils.hideView(binding.toolbarBinding.llFilter)
        ViewUtils.hideView(binding.toolbarBinding.textViewTitleText)
        ViewUtils.hideView(binding.toolbarBinding.llMakeZip)
        ViewUtils.hideView(binding.toolbarBinding.llDownload)
        ViewUtils.hideView(binding.toolbarBinding.llSearch)
        ViewUtils.hideView(binding.toolbarBinding.llCart)

        // A single replace into fragmentContainer per call keeps exactly one tab fragment on
        // screen at a time.
        val transaction = supportFragmentManager.beginTransaction()

        when (screen) {
            "generationMonitoring" -> {
                ViewUtils.showView(binding.toolbarBinding.textViewTitleText)
                binding.toolbarBinding.textViewTitleText.setText("Generation Monitoring")
                // The fragment is built with an empty string argument each time the tab is
                // selected, so no fragment state carries over between selections.
                transaction.replace(
                    R.id.fragmentContainer,
                    GenerationMonitoringFragment("")
                )
            }

            "home" -> {
                ViewUtils.showView(binding.toolbarBinding.cardViewSearch)
                ViewUtils.showView(binding.toolbarBinding.frameLayoutNotification)
                // Home is the only screen that shows the search card and the notification frame
                // instead of a title.
                transaction.replace(
                    R.id.fragmentContainer,
                    HomeFragment2()
                )
            }

            "download" -> {
                ViewUtils.showView(binding.toolbarBinding.textViewTitleText)
                binding.toolbarBinding.textViewTitleText.setText("Document Received")
                // The zip and download toolbar views are handed to the fragment, so that fragment,
                // not this activity, decides when to show them; showFragment only hides them.
                transaction.replace(
                    R.id.fragmentContainer,
                    ProjectSearchFragment(
                        "",
                        binding.toolbarBinding.llMakeZip,
                        binding.toolbarBinding.llDownload
                    )
                )
            }

            "eMarketPlace" -> {
                ViewUtils.showView(binding.toolbarBinding.llSearch)
                ViewUtils.showView(binding.toolbarBinding.textViewTitleText)
                binding.toolbarBinding.textViewTitleText.setText("e-Marketplace")
                transaction.replace(
                    R.id.fragmentContainer,
                    EMarketPlaceFragment(binding.toolbarBinding.llSearch)
                )
                // Called after the other toolbar items are hidden, so the cart shows again only
                // when the marketplace tab is active and the count is non-empty.
                updateCartVisibility()
            }
        }

        transaction.commit()
    }

    /* ---------------- Data Observers ---------------- */

    private fun observeSideMenuList() {
        // The observer is tied to this activity's lifecycle, so each new list rebuilds the adapter
        // only while the activity is started.
        homeViewModel.localItems.observe(this) { items ->
            bindSideMenuList(items)
        }
    }

    private fun bindSideMenuList(list: List<MenuItem2>) {
        // A fresh adapter is set for every emitted list, and this activity is passed as the
        // listener that receives onItemClick.
        binding.contentBinding.recyclerView.setAdapter(
            SideMenuAdapter(list, this)
        )
    }

    /* ---------------- User Info ---------------- */

    private fun bindUserInfo() {
        if (loginData != null) {
            // The company logo URL serves as the screen title binding value and as the image
            // source for both profile images below.
            binding.setScreenTitle(loginData.installerCompanyLogo)
            binding.contentBinding.setUserName(loginData.name)

            // The same image is loaded twice, into the drawer header and into the toolbar, each
            // cropped to a circle with a default user icon until it loads.
            Glide.with(this)
                .load(loginData.installerCompanyLogo)
                .circleCrop()
                .placeholder(R.drawable.ic_default_user)
                .into(binding.contentBinding.imageViewUserProfile)
            Glide.with(this)
                .load(loginData.installerCompanyLogo)
                .circleCrop()
                .placeholder(R.drawable.ic_default_user)
                .into(binding.toolbarBinding.imageViewUserProfile)

            binding.setSubtitle("")

            // When the marketplace is off, the tab is relabelled as Chat, matching the comments
            // action handleMenuItemSelected opens for it.
            if (!loginData.isShowMarketPlace!!) {
                binding.bottomNavigation.menu.findItem(R.id.EMarketPlace)
                    .setIcon(getDrawable(R.drawable.ic_chat))
                binding.bottomNavigation.menu.findItem(R.id.EMarketPlace)
                    .setTitle("Chat")
            }
            binding.bottomNavigation.menu.findItem(R.id.Dashboard)
                .setTitle("Generation Monitoring")

            // HOUR_OF_DAY is 0 to 23, so one of the three ranges always matches; for example at
            // 14:00 the greeting is "Good Afternoon" followed by the user's name.
            val greeting = when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                in 0..11 -> "Good Morning, ${loginData.name}"
                in 12..15 -> "Good Afternoon, ${loginData.name}"
                in 16..23 -> "Good Evening, ${loginData.name}"
                else -> ""
            }
            binding.setBadge(greeting)

            // The emitted value is the notification count as a string, passed to
            // updateNotificationBadge.
            homeViewModel.fetchRandomToken().observe(this) { updateNotificationBadge(it) }
        }
    }

    /* ---------------- Notification Badge ---------------- */

    private fun updateNotificationBadge(count: String?) {
        // A null, empty or "0" count clears the badge text and starts no animation.
        if (count.isNullOrEmpty() || count == "0") {
            binding.toolbarBinding.setNotificationBadge("")
        } else {
            // Counts above 99 are capped for display: "150" becomes "99+", while "42" is shown as
            // is.
            val badge = if (count.toInt() > 99) "99+" else count
            binding.toolbarBinding.setNotificationBadge(badge)

            val anim = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in_out)
            // REVERSE only changes the look if the fade_in_out resource repeats; onResume clears
            // this animation before it may be started again.
            anim.repeatMode = Animation.REVERSE
            binding.toolbarBinding.notificationBadge.setAnimation(anim)
            binding.toolbarBinding.notificationBadge.startAnimation(anim)
        }
    }

    /* ---------------- JobScheduler ---------------- */

    private fun scheduleJob() {
        Log.e("job starting", "starting")
        // The job runs the app's background service component; the same id is used on both
        // branches.
        val scheduler =
            applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        val component =
            ComponentName(applicationContext, AhaSolarAppService::class.java)

        // From API 24 (N) the job runs once after at least 30000 ms (30 seconds); on older
        // versions it is periodic with a 30000 ms interval.
        val jobInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JobInfo.Builder(101, component)
                .setMinimumLatency(30000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false)
                .setPersisted(true)
                .build()
        } else {
            JobInfo.Builder(101, component)
                .setPeriodic(30000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false)
                .setPersisted(true)
                .build()
        }

        // onResume cancels every job before calling this, so only this one job is pending after
        // each resume.
        scheduler.schedule(jobInfo)
    }

    /* ---------------- Cart ---------------- */

    private fun updateCartVisibility() {
        if (binding != null) {
            binding.toolbarBinding.setCartCount(getCartItemCount())
            // The cart count is a string; an empty count hides the cart entry, and any other value
            // shows it with that count.
            binding.toolbarBinding.llCart.setVisibility(
                if (getCartItemCount().length == 0) View.GONE else View.VISIBLE
            )
        }
    }

    /* ---------------- Init ---------------- */

    private fun initViews() {
        // The binding must exist before anything else here, because every later step reads views
        // through it.
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_main_basic_user)

        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        // The repository is set up before observeSideMenuList and bindUserInfo subscribe to the
        // view model's data.
        homeViewModel.initRepository(this)

        findViewById<BottomNavigationView>(R.id.bottomNavigation)
            .background = null

        binding.toolbarBinding.toolbar.setNavigationOnClickListener { onNavigationIconClick(it) }
        // The listener is registered before Home is selected below, so that selection actually
        // runs showFragment("home").
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener)

        bindUserInfo()
        observeSideMenuList()
        // Seeds the cart count from the login data so updateCartVisibility has a value when the
        // marketplace tab is opened.
        saveCartItemCount(loginData.cartItemCount)

        binding.bottomNavigation?.setSelectedItemId(R.id.Home)
        binding.contentBinding.textViewVersion.setText("version 2.1.1")

        binding.contentBinding.imageViewUserProfile.setOnClickListener(clickListener)
        binding.toolbarBinding.frameLayoutNotification.setOnClickListener(clickListener)
        binding.fabAdd.setOnClickListener(clickListener)
        binding.toolbarBinding.cardViewSearch.setOnClickListener(clickListener)
        binding.toolbarBinding.imageViewMenu.setOnClickListener(clickListener)
        binding.toolbarBinding.llCart.setOnClickListener(clickListener)

        // Runs last, after the Home fragment is in place, so any screen opened for a pending
        // notification sits on top of the home screen.
        handleNotificationIntent()
    }

    override fun onLoadMore(position: Int) {}

    override fun onBackPressed() {
        // From any tab other than Home, back returns to Home first; only from Home does the
        // default back handling run.
        if (binding.bottomNavigation.getSelectedItemId() == R.id.Home) {
            super.onBackPressed()
        } else {
            binding.bottomNavigation?.setSelectedItemId(R.id.Home)
        }
    }

    /* ---------------- Lifecycle ---------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()

        if (homeViewModel != null) {
            homeViewModel.refreshHome()
            // Reloads the login data from Paper, defaulting to an empty LoginResponse, so values
            // changed in other screens show up when this screen comes back.
            loginData = (
                Paper.book().read(
                    "login_data",
                    LoginResponse()
                )
            )

            if (binding.toolbarBinding.notificationBadge != null) {
                // Stops the badge animation before bindUserInfo may start it again with a new
                // count.
                binding.toolbarBinding.notificationBadge.clearAnimation()
            }

            // Every resume resets the tab to Home, which rebuilds the home fragment through the
            // navigation listener.
            binding.bottomNavigation?.setSelectedItemId(R.id.Home)

            if (binding.bottomNavigation.getSelectedItemId() == R.id.EMarketPlace) {
                updateCartVisibility()
            }

            bindUserInfo()
        }

        val systemService =
            getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // cancelAll removes every job this app has scheduled before scheduleJob adds a fresh one,
        // so repeated resumes do not stack jobs.
        systemService.cancelAll()
        scheduleJob()
    }

    /* ---------------- Quick Menu ---------------- */

    override fun onItemClick(position: Int, optionId: Int) {

        // Option ids come from the side menu adapter and the quick-link sheet; ids not listed here
        // are ignored.
        when (optionId) {

            1001 -> {
                toggleDrawer()
                showFragment("home")
            }

            3001 -> {
                loginData.bannerImages.size
            }

            0 -> ViewUtils.openActivity(this, QuickMenuActivity::class.java, false)

            // Ids 1 and 8001 open the calculator in the same "add" mode.
            1, 8001 -> {
                val intent = Intent()
                intent.putExtra("isFrom", "add")
                intent.putExtra("isFromSuryaGujarat", false)
                ViewUtils.openActivityWithIntent(
                    this,
                    SolarCalculatorActivity::class.java,
                    false,
                    intent,
                    0
                )
            }

            2 -> ViewUtils.openActivity(this, MyProjectBasicUserActivity::class.java, false)

            3 -> ViewUtils.openActivity(this, GetSolarEnquiryActivity::class.java, false)

            // Ids 4 and 8004 share one target screen, as do 1, 8001 and 10, 1010 below.
            4, 8004 -> ViewUtils.openActivity(this, CreateEnquiryActivity::class.java, false)

            5 -> ViewUtils.openActivity(this, FindInstallerBasicUserActivity::class.java, false)

            6 -> ViewUtils.openActivity(
                this,
                ConnectWithInstallerBasicUserActivity::class.java,
                false
            )

            7 -> ViewUtils.openActivity(this, FindMyProjectBasicUserActivity::class.java, false)

            8 -> ViewUtils.openActivity(this, RecentComplainActivity::class.java, false)

            9 -> ViewUtils.openActivity(this, SuryaGujaratActivity::class.java, false)

            10 -> {
                val intent = Intent()
                intent.putExtra("projectState", "")
                ViewUtils.openActivityWithIntent(
                    this,
                    FinancialIncentiveActivity::class.java,
                    false,
                    intent,
                    0
                )
            }

            11 -> ViewUtils.openActivity(this, ImportantDocumentActivity::class.java, false)

            // This id and the ones after it in the 1000 range toggle the drawer after starting the
            // screen, which closes the drawer when it is open.
            1005 -> {
                ViewUtils.openActivity(this, MyProjectBasicUserActivity::class.java, false)
                toggleDrawer()
            }

            1009 -> {
                ViewUtils.openActivity(this, MyApplicationActivity::class.java, false)
                toggleDrawer()
            }

            1010 -> {
                val intent = Intent()
                intent.putExtra("projectState", "")
                ViewUtils.openActivityWithIntent(
                    this,
                    FinancialIncentiveActivity::class.java,
                    false,
                    intent,
                    0
                )
                toggleDrawer()
            }

            1011 -> {
                ViewUtils.openActivity(this, CallSupportActivity::class.java, false)
                toggleDrawer()
            }

            1012 -> {
                val intent = Intent()
                intent.putExtra("webview_title", "About Us")
                // The web view gets its page address from the login data, so the page shown
                // follows the loaded login data.
                intent.putExtra("webview_url", loginData.aboutUs)
                ViewUtils.openActivityWithIntent(
                    this,
                    CommonWebViewActivity::class.java,
                    false,
                    intent,
                    0
                )
                toggleDrawer()
            }

            1013 -> {
                val intent = Intent()
                // The extra tells the intro screen it was opened from here and not at first
                // launch.
                intent.putExtra("from", "dashboard")
                ViewUtils.openActivityWithIntent(
                    this,
                    IntroActivity::class.java,
                    false,
                    intent,
                    0
                )
                toggleDrawer()
            }

            1014 -> {
                val intent = Intent()
                intent.putExtra("webview_title", "FAQ")
                intent.putExtra("webview_url", loginData.faqUrl)
                ViewUtils.openActivityWithIntent(
                    this,
                    CommonWebViewActivity::class.java,
                    false,
                    intent,
                    0
                )
                toggleDrawer()
            }

            1015 -> {
                ViewUtils.openActivity(this, UpgradeToProActivity::class.java, false)
                toggleDrawer()
            }

            8002 -> ViewUtils.openActivity(this, ReceivePaymentActivity::class.java, false)

            8003 -> {
                val intent = Intent()
                intent.putExtra("isFromQuickMenu", true)
                intent.putExtra("quickMenuAction", "scheduleVisit")
                ViewUtils.openActivityWithIntent(
                    this,
                    MyProjectBasicUserActivity::class.java,
                    false,
                    intent,
                    0
                )
            }

            9999 -> {
                // The session is cleared before the drawer is toggled.
                clearLoginSession()
                toggleDrawer()
            }
        }
    }
}
