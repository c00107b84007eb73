/*
 * Builds the menus shown on the home screens and starts the network requests behind them, handing
 * every result to the caller through a MutableLiveData. Menu builders read the saved login record
 * from Paper under "login_data", add fixed entries and entries gated by flags or permissions, and
 * set the list synchronously with setValue, so they have to run on the main thread. Network
 * methods create a fresh ApiClient, attach one of the nested ResponseCallback classes, send the
 * request and return the caller's LiveData at once. The callback later fills that LiveData with
 * postValue, mostly only when the response status is "ok". No state is kept between calls apart
 * from the Context.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.MenuItem2
import app.model.ProjectItem
import app.model.ServiceResponse
import app.model.UserLastActivityModel
import app.model2.LoginResponse
import app.model2.NotificationListResponse
import app.model2.ProjectListResponse
import app.network.ApiClient
import app.network.ResponseCallback
import com.greensolar.app.R
import com.google.gson.reflect.TypeToken
import io.paperdb.Paper
import org.json.JSONObject
import com.google.gson.GsonBuilder

/**
 * Holds only the Context, which is used for string resources and to build each ApiClient.
 */
class HomeMenuRepository(private val context: Context) {

    /**
     * Builds the main dashboard grid from the saved login flags. Each gated entry appears only
     * when its flag equals exactly 1, except Find Installer, which appears only when isConnected
     * is 0.
     */
    fun loadHomeMenu(
        homeDashboardMenu: MutableLiveData<List<MenuItem2>>,
        isFebMenu: Boolean
    ): MutableLiveData<List<MenuItem2>> {
        val menuList = ArrayList<MenuItem2>()
        // Paper returns the given default LoginResponse() when "login_data" has not been written,
        // so the menu is still built, with every gate judged on that default object's values.
        val user = Paper.book().read("login_data", LoginResponse())
        // The numeric ids are not in list order; position alone decides which entries survive the
        // five-entry cut below.
        menuList.add(MenuItem2(2, R.drawable.ic_my_project, "My Projects"))
        menuList.add(
            MenuItem2(
                7,
                R.drawable.ic_find_my_project,
                "Find My Project"
            )
        )
        if (user.showConnectWithInstaller == 1) {
            menuList.add(
                MenuItem2(
                    6,
                    R.drawable.ic_connect_with_installer,
                    "Connect With Installer"
                )
            )
        }
        if (user.myComplains == 1) {
            menuList.add(MenuItem2(8, R.drawable.ic_complaint, "Help Desk"))
        }
        if (user.guvnlFlag == 1) {
            menuList.add(
                MenuItem2(
                    9,
                    R.drawable.ic_surya_gujarat,
                    context.getString(R.string.str_surya_gujarat)
                )
            )
        }
        if (user.isInquiry == 1) {
            menuList.add(
                MenuItem2(
                    3,
                    R.drawable.ic_manage_enquiry,
                    "Enquiry"
                )
            )
        }
        // This gate is inverted compared with the others: the entry is added for isConnected 0,
        // not 1.
        if (user.isConnected == 0) {
            menuList.add(
                MenuItem2(
                    5,
                    R.drawable.ic_find_installer,
                    "Find Installer"
                )
            )
        }
        menuList.add(
            MenuItem2(
                10,
                R.drawable.ic_financial_insentive_main,
                "Financial Incentive"
            )
        )
        menuList.add(
            MenuItem2(
                11,
                R.drawable.ic_important_document,
                "Important Documents"
            )
        )
        // Observers active at this moment receive null before the new list, so they have to accept
        // a null value.
        homeDashboardMenu.value = null
        if (isFebMenu) {
            // Short menu: the first five entries followed by a "View All" entry
            val febMenuList = ArrayList<MenuItem2>()
            // minOf keeps the loop inside the list when fewer than five entries qualify. With only
            // the four ungated entries, the short menu is those four plus View All. With all nine
            // entries it keeps My Projects, Find My Project, Connect With Installer, Help Desk and
            // the Surya Gujarat entry.
            for (i in 0 until minOf(5, menuList.size)) {
                febMenuList.add(menuList[i])
            }
            // View All uses id 0, which no other entry built by this method uses.
            febMenuList.add(MenuItem2(0, R.drawable.ic_see_all, "View All"))
            homeDashboardMenu.value = febMenuList
        } else {
            homeDashboardMenu.value = menuList
        }
        return homeDashboardMenu
    }

    /**
     * Builds the extended dashboard with ids in the 2000s. Besides the login flags, several
     * entries also check the nested mobileDashboardModulePermission dashboard rights. The short
     * and full variants are chosen the same way as in loadHomeMenu.
     */
    fun loadExtendedHomeMenu(
        homeDashboardMenu: MutableLiveData<List<MenuItem2>>,
        isFebMenu: Boolean
    ): MutableLiveData<List<MenuItem2>> {

        val menuList = ArrayList<MenuItem2>()
        val user = Paper.book().read("login_data", LoginResponse())
        // Without braces this if guards only the next add; My Projects on the following line is
        // always added.
        if(user.isSolarcalculator == 1)
        menuList.add(MenuItem2(2001, R.drawable.ic_get_free_quote, "Solar Calculator"))
        menuList.add(MenuItem2(2002, R.drawable.ic_my_project, "My Projects"))
        if (user.mobileDashboardModulePermission.dashboard().siteSurvey().canView()) {
            menuList.add(
                MenuItem2(
                    2003,
                    R.drawable.ic_site_survey,
                    "Site Survey"
                )
            )
        }
        // Leads is shown if any one of the view, edit or assign rights is granted.
        if (user.mobileDashboardModulePermission.dashboard().leads().canView() ||
            user.mobileDashboardModulePermission.dashboard().leads().canEdit() ||
            user.mobileDashboardModulePermission.dashboard().leads().canAssign()
        ){
            menuList.add(
                MenuItem2(
                    2004,
                    R.drawable.ic_manage_lead,
                    "Leads"
                )
            )
        }

        if (user.guvnlFlag == 1) {
            menuList.add(
                MenuItem2(
                    2010,
                    R.drawable.ic_surya_gujarat,
                    context.getString(R.string.str_surya_gujarat)
                )
            )
        }
        // Enquiry needs both the isInquiry flag and either the view or the create right.
        if (user.isInquiry == 1 && (user.mobileDashboardModulePermission.dashboard().enquiry().canView() ||
            user.mobileDashboardModulePermission.dashboard().enquiry().canCreate() )) {
            menuList.add(
                MenuItem2(
                    2005,
                    R.drawable.ic_manage_enquiry,
                    "Enquiry"
                )
            )
        }
        if (user.isFollowup == 1) {
            menuList.add(
                MenuItem2(
                    2007,
                    R.drawable.ic_follow_up,
                    "Follow-Up"
                )
            )
        }

        // Help Desk needs myComplains set to 1 and the helpDesk manage right together.
        if (user.myComplains == 1 && user.mobileDashboardModulePermission.dashboard().helpDesk().canManage()) {
            menuList.add(
                MenuItem2(
                    2011,
                    R.drawable.ic_complaint,
                    "Help Desk"
                )
            )
        }
        if (user.canDoRouteManagement == 1 && user.mobileDashboardModulePermission.dashboard().helpDesk().canManage()) {
            menuList.add(MenuItem2(2012, R.drawable.ic_my_route, "My Route"))
        }
        if (user.displayInspection == 1) {
            menuList.add(MenuItem2(2013, R.drawable.ic_solar_inspection, "Inspection"))
        }
        if(user.allowDefaultMilestone == 1)
        {
            menuList.add(
                MenuItem2(
                    2014,
                    R.drawable.ic_external_project,
                    "External Project"
                )
            )
        }
        // The last three entries are always added. Because they come last, they fall outside the
        // short menu whenever at least five earlier entries qualify.
        menuList.add(
            MenuItem2(
                2015,
                R.drawable.ic_important_document,
                "Important Documents"
            )
        )
        menuList.add(
            MenuItem2(
                2016,
                R.drawable.ic_customer_link_code,
                "Customer Link Code"
            )
        )
        menuList.add(
            MenuItem2(
                2017,
                R.drawable.ic_financial_insentive_main,
                "Financial Incentive"
            )
        )
        // Same null-then-list emission and five-plus-View-All cut as in loadHomeMenu.
        homeDashboardMenu.value = null
        if (isFebMenu) {
            // Short menu: the first five entries followed by a "View All" entry
            val febMenuList = ArrayList<MenuItem2>()
            for (i in 0 until minOf(5, menuList.size)) {
                febMenuList.add(menuList[i])
            }
            febMenuList.add(MenuItem2(0, R.drawable.ic_see_all, "View All"))
            homeDashboardMenu.value = febMenuList
        } else {
            homeDashboardMenu.value = menuList
        }
        return homeDashboardMenu
    }

    /**
     * Returns a new instance over the same Context; no other state exists to carry over.
     */
    fun copy(): HomeMenuRepository {
        return HomeMenuRepository(context)
    }

    /**
     * Starts the unread-count request and returns apiResponse at once. The value arrives later
     * from UnreadCountCallback, either as a count string or as an empty string.
     */
    fun fetchUnreadCount(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<String>
    ): MutableLiveData<String> {
        // A new ApiClient is made per call, and the listener is set before sending so that the
        // response is delivered to this call's callback.
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(UnreadCountCallback(apiResponse))
        apiClient.sendPost(false, "pushnotifications/TotalUnreadCount", request)
        return apiResponse
    }

    fun fetchNotificationLogs(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<NotificationListResponse>,
        showProgress:Boolean
    ): MutableLiveData<NotificationListResponse> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(NotificationLogCallback(apiResponse))
        // Uses sendTypedRequest instead of sendPost, and its callback parses serviceResponse.body
        // rather than result.
        apiClient.sendTypedRequest(showProgress, "pushnotifications/getNotificationLogs", request)
        return apiResponse
    }

    /**
     * Fixed three-entry menu that is set directly, without the null emission most other builders
     * use.
     */
    fun loadProposalMenu(
        homeDashboardMenu: MutableLiveData<List<MenuItem2>>,
        isFebMenu: Boolean
    ): MutableLiveData<List<MenuItem2>> {
        val menuList = ArrayList<MenuItem2>()
        menuList.add(
            MenuItem2(
                1,
                R.drawable.ic_solar_calculator,
                "Proposal"
            )
        )
        menuList.add(
            MenuItem2(
                2,
                R.drawable.ic_my_project,
                "Work Order"
            )
        )
        menuList.add(
            MenuItem2(
                3,
                R.drawable.ic_my_project,
                "Payment"
            )
        )
        homeDashboardMenu.value = menuList
        return homeDashboardMenu
    }

    /**
     * Fixed four entries with ids 101 to 104; no login data is consulted.
     */
    fun loadUploadMenu(homeDashboardMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
        val menuList = ArrayList<MenuItem2>()

        menuList.add(
            MenuItem2(
                101,
                R.drawable.ic_application_documents,
                "Upload"
            )
        )

        menuList.add(
            MenuItem2(
                102,
                R.drawable.ic_site_survey_photos,
                "Site Survey"
            )
        )

        menuList.add(
            MenuItem2(
                103,
                R.drawable.ic_documents_received,
                "Document"
            )
        )

        menuList.add(
            MenuItem2(
                104,
                R.drawable.ic_project_information,
                "Info"
            )
        )
        homeDashboardMenu.value = null
        homeDashboardMenu.value = menuList
        return homeDashboardMenu
    }

    /**
     * Fixed four entries. Ids 1 to 3 carry the same labels as in loadProposalMenu but with
     * different icons, and Schedule visit is added as id 4.
     */
    fun loadFullProposalMenu(homeDashboardMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
        val menuList = ArrayList<MenuItem2>()

        menuList.add(MenuItem2(1, R.drawable.ic_get_free_quote, "Proposal"))

        menuList.add(MenuItem2(2, R.drawable.ic_accept_payment, "Work Order"))

        menuList.add(MenuItem2(3, R.drawable.ic_make_payment, "Payment"))

        menuList.add(MenuItem2(4, R.drawable.ic_schedule_visit, "Schedule visit"))

        homeDashboardMenu.value = null
        homeDashboardMenu.value = menuList
        return homeDashboardMenu
    }

    /**
     * isInstaller picks the endpoint. Both responses go through ProjectListCallback, so each has
     * to yield a result convertible to a ProjectItem list plus a pageCount.
     */
    fun fetchProjectList(
        request: LinkedHashMap<String, String>,
        projectListResponse: MutableLiveData<ProjectListResponse>,
        isInstaller: Boolean,
        showProgress: Boolean
    ): MutableLiveData<ProjectListResponse> {
        val apiClient = ApiClient(context)
        // The callback keeps a reference to projectListResponse and fills it after this method has
        // already returned it.
        apiClient.setResponseListener(ProjectListCallback(projectListResponse))
        apiClient.sendPost(
            showProgress,
            if (isInstaller) "installers/getInstallerProject" else "projects/getprojectlist",
            request
        )
        return projectListResponse
    }

    /**
     * Decorates the server-supplied side menu items held in the login record rather than building
     * a fixed list. For an empty list, lastIndex is -1 and 0..-1 is an empty range, so nothing is
     * touched and an empty list is published.
     */
    fun loadSideMenu(homeSideMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
        val user = Paper.book().read("login_data", LoginResponse())
        val sideMenuItemList = user.sideMenuItems
        val lastIndex = sideMenuItemList.size - 1
        for (i in 0..lastIndex) {
            val current = sideMenuItemList[i]
            // An item's icon comes from its id. For example, 1005 gets the my-project icon, 9999
            // the logout icon, and an unlisted id such as 1016 gets 0.
            current.setIcon(
                when (current.id) {
                    1010 -> R.drawable.ic_side_menu_financial_insentive
                    1015 -> R.drawable.ic_side_menu_upgrade_to_pro
                    1003 -> R.drawable.ic_side_menu_company_profile
                    1005 -> R.drawable.ic_side_menu_my_project
                    1008 -> R.drawable.ic_side_menu_manage_lead
                    1011 -> R.drawable.ic_side_menu_call_support
                    1012 -> R.drawable.ic_side_menu_about_us
                    1013 -> R.drawable.ic_side_menu_about_the_app
                    1014 -> R.drawable.ic_side_menu_faq
                    9999 -> R.drawable.ic_side_menu_logout
                    1006 -> R.drawable.ic_side_menu_my_saved_site_survey
                    1004 -> R.drawable.ic_side_menu_connected_customer
                    1001 -> R.drawable.ic_side_menu_aha_lets_get_started
                    1009 -> R.drawable.ic_side_menu_my_application
                    1007 -> R.drawable.ic_side_menu_my_site_survey
                    1002 -> R.drawable.ic_side_menu_re_new_subscription
                    else -> 0
                }
            )

            // Items with id 0 are section headers
            current.setHeader(current.id == 0)
        }
        // Nothing is written back to Paper, so the icons and header marks exist only on these
        // objects.
        homeSideMenu.value = sideMenuItemList
        return homeSideMenu
    }

    /**
     * Applies the same id-to-icon and header mapping as loadSideMenu over the same saved items,
     * but publishes to a separate LiveData.
     */
    fun loadProSideMenu(homeSideMenuForProUser: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
        val user = Paper.book().read("login_data", LoginResponse())
        val sideMenuItemList = user.sideMenuItems
        val lastIndex = sideMenuItemList.size - 1
        for (i in 0..lastIndex) {
            val current = sideMenuItemList[i]
            current.setIcon(
                when (current.id) {
                    1010 -> R.drawable.ic_side_menu_financial_insentive
                    1015 -> R.drawable.ic_side_menu_upgrade_to_pro
                    1003 -> R.drawable.ic_side_menu_company_profile
                    1005 -> R.drawable.ic_side_menu_my_project
                    1008 -> R.drawable.ic_side_menu_manage_lead
                    1011 -> R.drawable.ic_side_menu_call_support
                    1012 -> R.drawable.ic_side_menu_about_us
                    1013 -> R.drawable.ic_side_menu_about_the_app
                    1014 -> R.drawable.ic_side_menu_faq
                    9999 -> R.drawable.ic_side_menu_logout
                    1006 -> R.drawable.ic_side_menu_my_saved_site_survey
                    1004 -> R.drawable.ic_side_menu_connected_customer
                    1001 -> R.drawable.ic_side_menu_aha_lets_get_started
                    1009 -> R.drawable.ic_side_menu_my_application
                    1007 -> R.drawable.ic_side_menu_my_site_survey
                    1002 -> R.drawable.ic_side_menu_re_new_subscription
                    else -> 0
                }
            )
            current.setHeader(current.id == 0)
        }
        homeSideMenuForProUser.value = sideMenuItemList
        return homeSideMenuForProUser
    }


    /**
     * Unlike the other builders, this creates and returns a new LiveData on each call, so every
     * caller gets its own holder already set with the four entries. All labels come from string
     * resources.
     */
    fun loadApplyOnlineMenu(): MutableLiveData<List<MenuItem2>> {

        val menuList = ArrayList<MenuItem2>()
        menuList.add(
            MenuItem2(
                1,
                R.drawable.ic_apply_online,
                context.getString(R.string.str_apply_online)
            )
        )
        menuList.add(
            MenuItem2(
                2,
                R.drawable.ic_my_application,
                context.getString(R.string.str_my_application)
            )
        )
        menuList.add(
            MenuItem2(
                3,
                R.drawable.ic_track_application,
                context.getString(R.string.str_track_application)
            )
        )
        menuList.add(MenuItem2(4, R.drawable.ic_whatsapp,
            context.getString(R.string.whatsapp)))
        val data = MutableLiveData<List<MenuItem2>>()
        data.value = menuList
        return data
    }

    /**
     * Quote actions with ids in the 8000s. Create Enquiry appears only when isInquiry is 1.
     */
    fun loadQuoteMenu(homeDashboardMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
        val menuList = ArrayList<MenuItem2>()
        val user = Paper.book().read("login_data", LoginResponse())

        menuList.add(
            MenuItem2(
                8001,
                R.drawable.ic_get_free_quote,
                "Get Quote"
            )
        )

        menuList.add(
            MenuItem2(
                8002,
                R.drawable.ic_make_payment,
                "Payment Request"
            )
        )
        menuList.add(
            MenuItem2(
                8003,
                R.drawable.ic_schedule_visit,
                "Schedule Visit"
            )
        )

        if (user.isInquiry == 1) {
            menuList.add(
                MenuItem2(
                    8004,
                    R.drawable.ic_manage_enquiry,
                    "Create Enquiry"
                )
            )
        }
        homeDashboardMenu.value = null
        homeDashboardMenu.value = menuList
        return homeDashboardMenu
    }

    /**
     * Ids are not unique across menus: 8004 is Create Enquiry in loadQuoteMenu but Make Payment
     * here, and 8001 and 8002 also carry different labels in the two menus.
     */
    fun loadPaymentLogMenu(homeDashboardMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
        val menuList = ArrayList<MenuItem2>()
        val user = Paper.book().read("login_data", LoginResponse())

        menuList.add(
            MenuItem2(
                8001,
                R.drawable.ic_get_free_quote,
                "Send Quote"
            )
        )
        // This braceless if guards only the single add that follows; Request Payment depends on
        // accessPaymentMilestoneRequest alone.
        if (user.accessPaymentMilestoneRequest == 1)
            menuList.add(
                MenuItem2(
                    8003,
                    R.drawable.ic_receive_payment,
                    "Request Payment"
                )
            )

        // Make Payment depends only on showPaymentRequestMenu, independently of the previous flag.
        if (user.showPaymentRequestMenu == 1)
            menuList.add(
                MenuItem2(
                    8004,
                    R.drawable.ic_make_payment,
                    "Make Payment"
                )
            )
        // Payment Log is always placed last regardless of its id, so with both flags set the order
        // of ids is 8001, 8003, 8004, 8002.
        menuList.add(MenuItem2(8002, R.drawable.ic_accept_payment, "Payment Log"))

        homeDashboardMenu.value = null
        homeDashboardMenu.value = menuList
        return homeDashboardMenu
    }

    /**
     * Returns apiResponse immediately; LatestActivityCallback later fills it with a list whose
     * icons are already set.
     */
    fun fetchLatestActivity(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<UserLastActivityModel>>,
        showProgress: Boolean
    ): MutableLiveData<ArrayList<UserLastActivityModel>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(LatestActivityCallback(apiResponse))
        apiClient.sendPost(showProgress, "Projects/getLatestActivityOfProject", request)
        return apiResponse
    }

    /**
     * Fire-and-forget call: no LiveData is returned, no progress is shown, and MarkReadCallback
     * drops the response.
     */
    fun markNotificationsRead(request: LinkedHashMap<String, String>) {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(MarkReadCallback())
        apiClient.sendPost(false, "pushnotifications/MarkAsRead", request)
    }

    /**
     * Turns a project-list response into a ProjectListResponse carrying the page count and items,
     * posting it from whatever thread runs the callback. Non-ok responses post nothing, so
     * observers keep their previous value.
     */
    class ProjectListCallback(private val projectListResponse: MutableLiveData<ProjectListResponse>) :
        ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val mapper = GsonBuilder().setLenient().create()
                val typeReference = ProjectListTypeToken().type
                // Serializing result back to JSON and parsing it with the type token converts
                // whatever generic structure result holds into typed ProjectItem objects. The
                // lenient Gson accepts JSON that strict parsing would reject.
                val list: ArrayList<ProjectItem> =
                    mapper.fromJson(mapper.toJson(serviceResponse.result, typeReference), typeReference)
                projectListResponse.postValue(
                    ProjectListResponse(
                            serviceResponse.pageCount,
                        list
                    )
                )
            }
        }

        /**
         * A named subclass keeps ArrayList<ProjectItem> in its generic superclass signature,
         * which erasure would otherwise drop.
         */
        class ProjectListTypeToken : TypeToken<ArrayList<ProjectItem>>()
    }

    class NotificationLogCallback(private val apiResponse: MutableLiveData<NotificationListResponse>) :
        ResponseCallback {
        /**
         * Parses the whole raw body as a NotificationListResponse instead of reading result, and
         * posts only for an "ok" status.
         */
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val mapper = GsonBuilder().create()
                apiResponse.postValue(
                    mapper.fromJson(
                            serviceResponse.body as String,
                        NotificationListResponse::class.java
                    )
                )
            }
        }
    }

    class UnreadCountCallback(private val apiResponse: MutableLiveData<String>) : ResponseCallback {
        /**
         * On "ok", result is turned into text and parsed as a JSON object. A value is posted only
         * when the Unread key exists, so an "ok" response without it leaves the LiveData
         * unchanged. getString returns text, so a numeric 3 is posted as "3".
         */
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val details = JSONObject("${serviceResponse.result}")
                if (details.has("Unread")) {
                    val count = details.getString("Unread")
                    apiResponse.postValue(count)
                }
            } else {
                // Any non-ok status posts an empty string, letting observers tell a failure apart
                // from a missing update.
                apiResponse.postValue("")
            }
        }
    }

    class LatestActivityCallback(private val apiResponse: MutableLiveData<ArrayList<UserLastActivityModel>>) :
        ResponseCallback {

        /**
         * Uses the same JSON round trip as ProjectListCallback, then gives each activity an icon
         * from its stageIconId before the whole list is posted once.
         */
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.status == "ok") {
                val mapper = GsonBuilder().setLenient().create()
                val typeReference = ActivityListTypeToken().type
                val list: ArrayList<UserLastActivityModel> =
                    mapper.fromJson(mapper.toJson(serviceResponse.result, typeReference), typeReference)
                for (i in list.indices) {
                    // Ids without a branch, such as 3, 6 or 17, fall back to the
                    // project-information icon; for example, stageIconId 12 gets the work-order
                    // icon.
                    list[i].setIcon(
                        when (list[i].stageIconId) {
                            1 -> R.drawable.ic_customer_details
                            2 -> R.drawable.ic_customized_report
                            4 -> R.drawable.ic_documents_received
                            5 -> R.drawable.ic_comments
                            7 -> R.drawable.ic_customer_confirm
                            8 -> R.drawable.ic_site_survey
                            9 -> R.drawable.ic_commercial
                            10 -> R.drawable.ic_terms_and_condition
                            11 -> R.drawable.ic_proposal
                            12 -> R.drawable.ic_work_order
                            13 -> R.drawable.ic_execution
                            14 -> R.drawable.ic_commissioning
                            15 -> R.drawable.ic_expense
                            16 -> R.drawable.ic_payment
                            19 -> R.drawable.ic_schedule_visit
                            20 -> R.drawable.ic_material_dispatch
                            21 -> R.drawable.ic_complaint
                            23 -> R.drawable.ic_drawings
                            24 -> R.drawable.ic_liasoning
                            25 -> R.drawable.ic_remarks
                            26 -> R.drawable.ic_application_details
                            27 -> R.drawable.ic_generation_monitoring
                            else -> R.drawable.ic_project_information
                        }
                    )
                }
                apiResponse.postValue(list)
            }
        }

        /**
         * A named subclass, kept for the same erasure reason given for ProjectListTypeToken.
         */
        class ActivityListTypeToken : TypeToken<ArrayList<UserLastActivityModel>>()
    }

    // The mark-as-read response is ignored
    class MarkReadCallback : ResponseCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {

        }
    }
}
