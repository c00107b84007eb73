/*
 * Robolectric tests for the home screens of the professional and the basic user. They cover menus
 * built after login, the latest-activity card and unread badge, offline gating of menu rows, quick
 * links, and the sharing of the customer link code from the full menu. They also cover the
 * timeline of a project, including its refusal for a project of another installer. The project
 * helper writes a project and its activity rows into the test store. Tests seed this data first
 * and then call proHome or a login helper, so the screens load what was seeded.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;
import com.gartelor.ahasolar.dataservice.backgroundservice.AhaSolarAppService;
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity;
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;
import com.gartelor.ahasolar.ui.activity.QuickLinkActivity;
import com.gartelor.ahasolar.ui.activity.QuickMenuActivity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep1Activity;
import com.gartelor.ahasolar.ui.activity.UserRecentActivityListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import io.paperdb.Paper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/** The pro and basic home, their menus, quick links and the recent activity of a project. */
public class HomeTest extends AppTest {

    /** A project of the seeded installer (and customer), with its activities, oldest first; returns its id. */
    private String project(String name, String customerId, String... stages) {
        // The id comes from the record that insert returns and links every activity row to this
        // project.
        String id = Store.text(store().insert("projects", json("{installer_id: '1', customer_id: '" + customerId
                + "', project_name: '" + name + "'}")), "id");
        // Stages are inserted in argument order and all share one date and time. The newest-first
        // order checked in the timeline test therefore cannot come from differing timestamps.
        for (String stage : stages) {
            store().insert("project_activities", json("{project_id: '" + id + "', stage: '" + stage
                    + "', stage_icon_id: '8', stage_done_by: 'Ravi Patel', modified: '02-06-2025', modified_time: '10:00 AM'}"));
        }
        return id;
    }

    /**
     * Gson's parseString accepts the single-quoted, unquoted-key text used throughout these tests.
     */
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * Logs in as the installer, launches home with the intent the login returns, and waits until
     * the option menu has an adapter, so callers can read menu rows at once.
     */
    private MainProfessionalUserActivity proHome() {
        MainProfessionalUserActivity home = launch(MainProfessionalUserActivity.class, loginAsInstaller());
        idleUntil(() -> ((RecyclerView) view(home, R.id.recycleOptionMenu)).getAdapter() != null);
        return home;
    }

    @Test
    public void proHomeBuildsItsMenusFromTheLoginShowsTheLatestActivityAndUnreadCountAndLogsOutFromTheSideMenu() {
        project("Joshi Farmhouse 8 kW", "", "Site survey done", "Work order signed");
        // This adds three notifications for user 1, two unread and one read, plus one unread for
        // user 2. Only user 1's unread ones count, so the badge must show 2.
        for (String read : new String[]{"0", "0", "1"}) {
            store().insert("notifications", json("{user_id: '1', title: 'Visit', read_status: '" + read + "'}"));
        }
        store().insert("notifications", json("{user_id: '2', title: 'Visit', read_status: '0'}"));
        MainProfessionalUserActivity home = proHome();
        // The latest-activity card stays hidden until its data arrives.
        idleUntil(() -> view(home, R.id.layoutUserLastActivity).getVisibility() == View.VISIBLE);
        // The card shows the stage inserted last, "Work order signed", not the first one.
        assertEquals(Arrays.asList("Joshi Farmhouse 8 kW", "Work order signed", "10:00 AM"),
                visibleTexts(view(home, R.id.recycleLastActivity)));
        assertEquals(Arrays.asList("Solar Calculator", "My Projects", "Site Survey", "Leads", "Enquiry", "View All"),
                rowTitles(view(home, R.id.recycleOptionMenu)));
        assertEquals(Arrays.asList("Send Quote", "Request Payment", "Make Payment", "Payment Log"),
                rowTitles(view(home, R.id.recycleFirstMenu)));
        idleUntil(() -> visibleTexts(view(home, R.id.badgeLayout)).equals(List.of("2")));
        // Home schedules background job 101 bound to the app service. getPendingJob returns null
        // if nothing is scheduled, so the next line would fail then.
        JobInfo job = ((JobScheduler) home.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(101);
        assertEquals(AhaSolarAppService.class.getName(), job.getService().getClassName());

        RecyclerView sideMenu = view(home, R.id.recyclerViewSideMenu);
        // The professional side menu has 16 entries; the basic user's, checked below, has 11.
        assertEquals(16, sideMenu.getAdapter().getItemCount());
        clickRow(sideMenu, "Log Out");
        assertEquals(LoginWithMobileNumberActivity.class.getName(), awaitStarted(LoginWithMobileNumberActivity.class).getComponent().getClassName());
        // Reading with the default "?" tells an overwritten value apart from a missing key, which
        // would return "?".
        assertEquals("", Paper.book().read("login_mobile_number", "?"));
    }

    @Test
    public void offlineOnlyTheSiteSurveyOpensFromTheHomeMenu() {
        MainProfessionalUserActivity home = proHome();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check in the app see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Drains intents started earlier, such as by login, so the checks below see only what the
        // menu clicks start.
        while (nextStartedActivity() != null) {
            // earlier screens are passed over
        }
        clickRow(view(home, R.id.recycleOptionMenu), "Leads");
        // Offline, Leads starts nothing while Site Survey still opens its first step.
        assertNull(nextStartedActivity());
        clickRow(view(home, R.id.recycleOptionMenu), "Site Survey");
        assertEquals(SiteSurveyStep1Activity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void basicHomeShowsTheCustomersMenusAndOnlyTheActivityOfTheirOwnProjects() {
        // Only the first project has customer id 2, and it is the one the customer's card must
        // show; the second has no customer.
        project("Shah Terrace 3 kW", "2", "Application submitted");
        project("Desai Godown 20 kW", "", "Proposal sent");
        MainBasicUserActivity home = launch(MainBasicUserActivity.class, loginAsCustomer());
        idleUntil(() -> view(home, R.id.layoutLastActivity).getVisibility() == View.VISIBLE
                && ((RecyclerView) view(home, R.id.recyclerViewLastActivity)).getAdapter().getItemCount() > 0);

        assertEquals("Shah Terrace 3 kW", rowTitles(view(home, R.id.recyclerViewLastActivity)).get(0));
        assertEquals(Arrays.asList("My Projects", "Find My Project", "Connect With Installer", "Help Desk", "Enquiry", "View All"),
                rowTitles(view(home, R.id.recyclerViewHomeMenu)));
        assertEquals(Arrays.asList("Get Quote", "Payment Request", "Schedule Visit", "Create Enquiry"),
                rowTitles(view(home, R.id.recyclerViewTopMenu)));
        assertEquals(11, ((RecyclerView) view(home, R.id.recyclerViewSideMenu)).getAdapter().getItemCount());
        click(home, R.id.fabQuickLink);
        // The quick-link sheet is a fragment added with tag "taf", and its list is found inside
        // that fragment's view.
        RecyclerView links = home.getSupportFragmentManager().findFragmentByTag("taf").requireView().findViewById(R.id.itemList);
        clickRow(links, "Document");
        Intent documents = awaitStarted(MyProjectBasicUserActivity.class);
        // The Document link opens the basic project list with the action extra set to
        // documentReceived.
        assertEquals("documentReceived", documents.getStringExtra("quickMenuAction"));

        tap(view(home, R.id.toolbar), "Menu");
        DrawerLayout drawer = view(home, R.id.drawerLayout);
        // Opening the drawer is animated. Each pass advances the main looper 50 ms and calls
        // computeScroll so the drawer's slide moves on. The loop stops once the drawer is open or
        // after 20 passes, one simulated second.
        for (int frame = 0; frame < 20 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            // each drawn frame moves the sliding side menu on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void viewAllOpensTheFullMenuWhoseCustomerLinkCodeIsSharedAsText() {
        // The share text is stored on the user before login, so home and the quick menu load it
        // with the user.
        store().update("users", "1", json("{installerRefCodeMsgAndroid: 'Join me with code RAVI42'}"));
        MainProfessionalUserActivity home = proHome();
        clickRow(view(home, R.id.recycleOptionMenu), "View All");
        QuickMenuActivity menu = launch(QuickMenuActivity.class, awaitStarted(QuickMenuActivity.class));

        assertEquals(Arrays.asList("Solar Calculator", "My Projects", "Site Survey", "Leads", "Enquiry", "Follow-Up",
                "Help Desk", "My Route", "Inspection", "External Project", "Important Documents", "Customer Link Code",
                "Financial Incentive"), rowTitles(view(menu, R.id.upperList)));
        clickRow(view(menu, R.id.upperList), "Customer Link Code");
        // Customer Link Code starts a chooser, and the actual send intent is wrapped in the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join me with code RAVI42", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void quickLinksOpenTheProjectListOfTheirType() {
        MainProfessionalUserActivity home = proHome();
        click(home, R.id.fabQuickLink);
        RecyclerView sheet = home.getSupportFragmentManager().findFragmentByTag("taf").requireView().findViewById(R.id.itemList);
        // The sheet's links map to list types by position, as the extras below show: Work Order
        // passes 2 and Payment passes 3.
        assertEquals(Arrays.asList("Proposal", "Work Order", "Payment", "Schedule visit"), rowTitles(sheet));
        clickRow(sheet, "Work Order");
        assertEquals(2, awaitStarted(MyProjectProUserActivity.class).getIntExtra("QUICK_LINK_TYPE", 0));

        // The standalone quick-link screen is launched directly. Its list intent also carries
        // isFromQuickLink set to true.
        QuickLinkActivity links = launch(QuickLinkActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuickLinkActivity.class));
        clickRow(view(links, R.id.rvQuickLink), "Payment");
        Intent list = awaitStarted(MyProjectProUserActivity.class);
        assertEquals(3, list.getIntExtra("QUICK_LINK_TYPE", 0));
        assertTrue(list.getBooleanExtra("isFromQuickLink", false));
    }

    @Test
    public void theActivityCardOpensTheProjectsTimelineWhoseRowsOpenTheProject() {
        String id = project("Joshi Farmhouse 8 kW", "", "Customer details added", "Site survey done", "Proposal sent");
        MainProfessionalUserActivity home = proHome();
        idleUntil(() -> view(home, R.id.layoutUserLastActivity).getVisibility() == View.VISIBLE);
        // Clicking the card's first row opens the timeline for that row's project.
        rows(view(home, R.id.recycleLastActivity)).get(0).performClick();
        Intent timeline = awaitStarted(UserRecentActivityListActivity.class);
        assertEquals(id, timeline.getStringExtra("project_id"));

        UserRecentActivityListActivity list = launch(UserRecentActivityListActivity.class, timeline);
        idleUntil(() -> ((RecyclerView) view(list, R.id.recyclerView)).getAdapter().getItemCount() > 0);
        // The timeline lists stages in reverse insertion order, and the second visible text of
        // each row is the stage name.
        assertEquals(Arrays.asList("Proposal sent", "Site survey done", "Customer details added"),
                rows(view(list, R.id.recyclerView)).stream().map(r -> visibleTexts(r).get(1)).collect(java.util.stream.Collectors.toList()));
        clickRow(view(list, R.id.recyclerView), "Site survey done");
        Intent details = awaitStarted(ProjectDetailsProUserActivity.class);
        assertEquals(id, details.getStringExtra("project_id"));
        // A timeline row opens the project with its id, and the project name becomes the header
        // title.
        assertEquals("Joshi Farmhouse 8 kW", details.getStringExtra("header_title"));
    }

    @Test
    public void theTimelineOfAnotherCompanysProjectIsRefused() {
        // This project belongs to installer 9, not the seeded installer 1, and has one activity
        // row.
        String other = Store.text(store().insert("projects", json("{installer_id: '9', project_name: 'Elsewhere'}")), "id");
        store().insert("project_activities", json("{project_id: '" + other + "', stage: 'Proposal sent'}"));
        loginAsInstaller();
        UserRecentActivityListActivity list = launch(UserRecentActivityListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserRecentActivityListActivity.class).putExtra("project_id", other));
        // The test waits until the latest dialog is no longer showing, which marks the end of
        // loading, and only then expects the list to be empty.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) view(list, R.id.recyclerView)).getAdapter().getItemCount());
    }
}
