package jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.DateRangeSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.NotificationListActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import java.time.LocalDate;
import java.util.Arrays;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTest;

/** P1–P2: the notification list (type, date range, open and mark read) and the push keys the home reads. */
public class NotificationTest extends AppTest {

    private String notify(String userId, String category, String type, String projectId, String title, LocalDate day) {
        return Store.text(store().insert("notifications", JsonParser.parseString("{user_id: '" + userId + "', category: '" + category
                + "', type: '" + type + "', project_id: '" + projectId + "', title: '" + title + "', read_status: '0', created: '"
                + day + "'}").getAsJsonObject()), "id");
    }

    private NotificationListActivity openFromBell(Intent home) {
        MainProfessionalUserActivity main = launch(MainProfessionalUserActivity.class, home);
        click(main, R.id.frameLayoutNotification);
        return launch(NotificationListActivity.class, awaitStarted(NotificationListActivity.class));
    }

    @Test
    public void proListIsFilteredByTypeAndDateRangeAndATapOpensTheProjectAndMarksItRead() {
        String today = notify("1", "1", "102", "2", "Survey done for Desai Bungalow 10 kW", LocalDate.now());
        notify("1", "3", "1", "0", "New lead Joshi", LocalDate.now());
        NotificationListActivity list = openFromBell(loginAsInstaller());
        idleUntil(() -> list.getSupportFragmentManager().findFragmentByTag("taf") != null);
        clickRow(((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("taf")).requireView(), "Projects");
        RecyclerView rows = view(list, R.id.recyclerOne);
        idleUntil(() -> rowTitles(rows).equals(Arrays.asList("Survey done for Desai Bungalow 10 kW", "Work order signed for Shah Residence 5 kW")));
        assertEquals(Arrays.asList("Projects"), visibleTexts(view(list, R.id.cardViewNotificationType)));

        clickRow(view(list, R.id.recyclerTwo), "Today");
        idleUntil(() -> rowTitles(rows).equals(Arrays.asList("Survey done for Desai Bungalow 10 kW")));
        clickRow(view(list, R.id.recyclerTwo), "Custom");
        DateRangeSheet sheet = (DateRangeSheet) list.getSupportFragmentManager().findFragmentByTag("taf");
        sheet.getBinder().buttonSubmit.performClick();
        assertEquals("Please select from date.", lastToast());
        sheet.getBinder().edtFromDate.setText("01-06-2025");
        sheet.getBinder().edtToDate.setText("03-06-2025");
        sheet.getBinder().buttonSubmit.performClick();
        idleUntil(() -> rowTitles(rows).equals(Arrays.asList("Work order signed for Shah Residence 5 kW")));

        clickRow(view(list, R.id.recyclerTwo), "Last 7 Days");
        idleUntil(() -> rowTitles(rows).size() == 1 && rowTitles(rows).get(0).startsWith("Survey"));
        clickRow(rows, "Survey done for Desai Bungalow 10 kW");
        assertEquals("2", awaitStarted(ProjectDetailsProUserActivity.class).getStringExtra("project_id"));
        idleUntil(() -> "1".equals(Store.text(store().get("notifications", today), "read_status")));
    }

    @Test
    public void customerPagesThroughTheListAndOpeningOneLowersTheUnreadCount() {
        for (int i = 1; i <= 11; i++) {
            notify("2", "1", "111", "4", "Visit " + i, LocalDate.now());
        }
        ActivityController<MainBasicUserActivity> home = Robolectric.buildActivity(MainBasicUserActivity.class, loginAsCustomer()).setup();
        idleUntil(() -> visibleTexts(view(home.get(), R.id.badgeLayout)).equals(Arrays.asList("12")));
        click(home.get(), R.id.frameLayoutNotification);
        NotificationListActivity list = launch(NotificationListActivity.class, awaitStarted(NotificationListActivity.class));
        RecyclerView rows = view(list, R.id.recyclerOne);
        idleUntil(() -> rowTitles(rows).size() == 12);
        assertEquals("Site survey done for Shah Residence 5 kW", rowTitles(rows).get(11));
        clickRow(rows, "Visit 11");
        Intent details = awaitStarted(ProjectDetailsBasicUserActivity.class);
        assertEquals("4", details.getStringExtra("project_id"));
        home.pause().resume();
        idleUntil(() -> visibleTexts(view(home.get(), R.id.badgeLayout)).equals(Arrays.asList("11")));
    }

    @Test
    public void aPushStoredForTheHomeOpensItsScreenOnce() {
        Intent login = loginAsInstaller();
        Paper.book().write("notificationTypeId", 102);
        Paper.book().write("projectId", "3");
        launch(MainProfessionalUserActivity.class, login);
        assertEquals("3", awaitStarted(ProjectDetailsProUserActivity.class).getStringExtra("project_id"));
        assertEquals(0, (int) Paper.book().read("notificationTypeId", -1));
        launch(MainProfessionalUserActivity.class, login);
        idle();
        for (Intent started; (started = nextStartedActivity()) != null; ) {
            assertEquals(false, started.getComponent().getClassName().contains("ProjectDetails"));
        }
    }
}
