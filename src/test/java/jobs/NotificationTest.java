/*
 * Exercises notifications for both kinds of user against the store. The installer's list is
 * narrowed by type and by date range, and a tapped row opens its project and is marked read. The
 * customer's list shows all unread rows, and the home badge drops after one is opened. A push
 * handed to the messaging service posts a notification whose tap leads through the splash and the
 * home to the project. Rows are inserted with notify and then loaded by the screens, and each
 * started screen is caught with awaitStarted and launched by hand.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.DateRangeSheet;
import backend.Store;
import com.gartelor.ahasolar.dataservice.AhaSolarMessagingService;
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.NotificationListActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;
import com.gartelor.ahasolar.ui.activity.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import java.time.LocalDate;
import java.util.Arrays;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTest;

/** The notification list (type, date range, open and mark read) and a push that, tapped, opens its project from the home. */
public class NotificationTest extends AppTest {

    /**
     * Builds the row as lenient JSON from the arguments, unread and dated day (LocalDate prints as
     * yyyy-MM-dd), and returns the id the store gives it. The values go in unescaped, so none of
     * them may contain a single quote.
     */
    private String notify(String userId, String category, String type, String projectId, String title, LocalDate day) {
        return Store.text(store().insert("notifications", JsonParser.parseString("{user_id: '" + userId + "', category: '" + category
                + "', type: '" + type + "', project_id: '" + projectId + "', title: '" + title + "', read_status: '0', created: '"
                + day + "'}").getAsJsonObject()), "id");
    }

    /**
     * Starts the given home, taps its bell and returns the notification list that the tap starts.
     */
    private NotificationListActivity openFromBell(Intent home) {
        MainProfessionalUserActivity main = launch(MainProfessionalUserActivity.class, home);
        click(main, R.id.frameLayoutNotification);
        return launch(NotificationListActivity.class, awaitStarted(NotificationListActivity.class));
    }

    @Test
    public void proListIsFilteredByTypeAndDateRangeAndATapOpensTheProjectAndMarksItRead() {
        // The returned id is kept so that the row's read flag can be checked at the end.
        String today = notify("1", "1", "102", "2", "Survey done for Desai Bungalow 10 kW", LocalDate.now());
        // A lead notification in another category, which the type filter must drop.
        notify("1", "3", "1", "0", "New lead Joshi", LocalDate.now());
        NotificationListActivity list = openFromBell(loginAsInstaller());
        // The list opens a type picker tagged taf on its own, and its Projects row sets the type.
        idleUntil(() -> list.getSupportFragmentManager().findFragmentByTag("taf") != null);
        clickRow(((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("taf")).requireView(), "Projects");
        RecyclerView rows = view(list, R.id.recyclerOne);
        // Today's project notification and an older seeded one for the installer remain, and the
        // lead is gone.
        idleUntil(() -> rowTitles(rows).equals(Arrays.asList("Survey done for Desai Bungalow 10 kW", "Work order signed for Shah Residence 5 kW")));
        assertEquals(Arrays.asList("Projects"), visibleTexts(view(list, R.id.cardViewNotificationType)));

        // Today drops the older seeded row.
        clickRow(view(list, R.id.recyclerTwo), "Today");
        idleUntil(() -> rowTitles(rows).equals(Arrays.asList("Survey done for Desai Bungalow 10 kW")));
        // Custom replaces the picker with a DateRangeSheet under the same taf tag.
        clickRow(view(list, R.id.recyclerTwo), "Custom");
        DateRangeSheet sheet = (DateRangeSheet) list.getSupportFragmentManager().findFragmentByTag("taf");
        sheet.getBinder().buttonSubmit.performClick();
        // A submit with no from date is refused.
        assertEquals("Please select from date.", lastToast());
        // Dates are typed as day-month-year, and this range holds only the seeded row.
        sheet.getBinder().edtFromDate.setText("01-06-2025");
        sheet.getBinder().edtToDate.setText("03-06-2025");
        sheet.getBinder().buttonSubmit.performClick();
        idleUntil(() -> rowTitles(rows).equals(Arrays.asList("Work order signed for Shah Residence 5 kW")));

        // Last 7 Days keeps only today's row, so the seeded row is more than a week old.
        clickRow(view(list, R.id.recyclerTwo), "Last 7 Days");
        idleUntil(() -> rowTitles(rows).size() == 1 && rowTitles(rows).get(0).startsWith("Survey"));
        clickRow(rows, "Survey done for Desai Bungalow 10 kW");
        // The tap starts the installer's project details with the row's project id, 2.
        assertEquals("2", awaitStarted(ProjectDetailsProUserActivity.class).getStringExtra("project_id"));
        // The row's stored read flag goes from 0 to 1.
        idleUntil(() -> "1".equals(Store.text(store().get("notifications", today), "read_status")));
    }

    @Test
    public void customerPagesThroughTheListAndOpeningOneLowersTheUnreadCount() {
        // Eleven unread rows for the customer, user 2, all for project 4.
        for (int i = 1; i <= 11; i++) {
            notify("2", "1", "111", "4", "Visit " + i, LocalDate.now());
        }
        // The controller is kept so that the home can be paused and resumed later.
        ActivityController<MainBasicUserActivity> home = Robolectric.buildActivity(MainBasicUserActivity.class, loginAsCustomer()).setup();
        // The badge counts unread rows: the eleven added plus one seeded, 12.
        idleUntil(() -> visibleTexts(view(home.get(), R.id.badgeLayout)).equals(Arrays.asList("12")));
        click(home.get(), R.id.frameLayoutNotification);
        NotificationListActivity list = launch(NotificationListActivity.class, awaitStarted(NotificationListActivity.class));
        RecyclerView rows = view(list, R.id.recyclerOne);
        idleUntil(() -> rowTitles(rows).size() == 12);
        // The seeded row comes last, after all of today's rows.
        assertEquals("Site survey done for Shah Residence 5 kW", rowTitles(rows).get(11));
        clickRow(rows, "Visit 11");
        Intent details = awaitStarted(ProjectDetailsBasicUserActivity.class);
        assertEquals("4", details.getStringExtra("project_id"));
        // Pausing and resuming the home makes it read the count again. It is now 11, because the
        // tapped row is read.
        home.pause().resume();
        idleUntil(() -> visibleTexts(view(home.get(), R.id.badgeLayout)).equals(Arrays.asList("11")));
    }

    /** Hands the service a message as the host would, taps the notification it posts, and opens the home the start leads to. */
    private void pushAndTap(String type, String projectId, Class<? extends Activity> home) throws PendingIntent.CanceledException {
        // Marks the app as past its first run, so the splash goes on to a home.
        Paper.book().write("isFirstTime", false);
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("project_id", projectId);
        data.putString("title", "Site survey done");
        // The message carries only a data payload, built as a Bundle, and is handed to a service
        // set up by Robolectric.
        Robolectric.setupService(AhaSolarMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification manager's shadow holds what the service posted, and the first posted
        // notification is taken.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Site survey done", shadowOf(posted).getContentTitle());
        // Sending the content intent starts the splash, and launching the splash starts the home.
        posted.contentIntent.send();
        launch(SplashActivity.class, awaitStarted(SplashActivity.class));
        // The home launched here is what starts the project details that the caller checks.
        launch(home, awaitStarted(home));
    }

    @Test
    public void anInstallersPushOpensItsProjectOnceTapped() throws Exception {
        loginAsInstaller();
        pushAndTap("102", "3", MainProfessionalUserActivity.class);
        assertEquals("3", awaitStarted(ProjectDetailsProUserActivity.class).getStringExtra("project_id"));
        // The stored notification type is 0 after the open. The default of -1 makes a missing key
        // fail.
        assertEquals(0, (int) Paper.book().read("notificationTypeId", -1));
    }

    @Test
    public void aCustomersPushOpensItsProjectOnceTapped() throws Exception {
        loginAsCustomer();
        pushAndTap("113", "4", MainBasicUserActivity.class);
        // The customer's push of type 113 leads through the basic home to the customer's project
        // details for project 4.
        assertEquals("4", awaitStarted(ProjectDetailsBasicUserActivity.class).getStringExtra("project_id"));
    }
}
