/*
 * Exercises project screens through the shared ProjectJobs navigation. Generation charts are
 * computed from an estimate for both the installer's workspace tab and the customer's dashboard
 * tab. Other tests assign a project to team members, open an external project's tasks with and
 * without admin rights, and send installer queries and a rating. The last two connect to an
 * installer by code and link a project by consumer number. Fixtures are written into the store
 * before login. Each screen is reached through openTab, openOption, a list's onItemClick, or a
 * started intent that is then launched, with results passed back by returnResult.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Locale;

import app.documents.GenerationMonitoringFragment;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.AssignProjectActivity;
import com.gartelor.ahasolar.ui.activity.ConnectWithInstallerBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.ExecutionActivity;
import com.gartelor.ahasolar.ui.activity.ExternalProjectListActivity;
import com.gartelor.ahasolar.ui.activity.FindInstallerBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.FindMyProjectBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivity;
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.ThanksYouActivity;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ProjectInstallersTest extends ProjectJobs {

    /** A project without an estimate has no generation; one with an estimate shows day, month and year figures from its capacity. */
    @Test
    public void generationIsChartedFromTheEstimate() {
        // Only project 1 gets an estimate, so project 2 below has no location to navigate to.
        estimate("1");
        loginAsInstaller();
        // openTab returns the intent that the workspace started for tab type 27, and that intent
        // is launched directly.
        click(launch(GenerationMonitoringActivity.class, openTab("2", 27)), R.id.llNavigation);
        assertEquals("Location is not Available.", lastToast());

        GenerationMonitoringActivity generation = launch(GenerationMonitoringActivity.class, openTab("1", 27));
        // Tab 1 holds the month figures, checked against the number of days in the current month.
        generation.getMBinder().tabLayout.getTabAt(1).select();
        // The month total is the days in the current month times 10.0, so a 30-day month gives
        // 300.00. Locale.ROOT keeps the decimal separator a dot whatever the default locale is.
        String month = String.format(Locale.ROOT, "%.2f", YearMonth.now().lengthOfMonth() * 10.0);
        idleUntil(() -> month.equals(generation.getSummary().getTotalGeneration()));
        // The estimate inserted above yields a 2.5 kW capacity.
        assertEquals("2.5 kW", generation.getSummary().getPVCapacity());
        generation.getMBinder().tabLayout.getTabAt(0).select();
        // Tab 0 charts 13 points and tab 2 charts 12, each waited for after its tab is selected.
        idleUntil(() -> generation.getSummary().getChartData().size() == 13);
        generation.getMBinder().tabLayout.getTabAt(2).select();
        idleUntil(() -> generation.getSummary().getChartData().size() == 12);
    }

    /** The customer's generation tab charts their latest project's plant. */
    @Test
    public void customerTabChartsTheLatestProject() {
        estimate("4");
        // The intent returned by loginAsCustomer is the one the main screen is built with.
        ActivityController<MainBasicUserActivity> screen = Robolectric.buildActivity(MainBasicUserActivity.class, loginAsCustomer()).setup();
        MainBasicUserActivity home = screen.get();
        ((BottomNavigationView) view(home, R.id.bottomNavigation)).setSelectedItemId(R.id.Dashboard);
        idle();
        GenerationMonitoringFragment tab = (GenerationMonitoringFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // A non-empty capacity marks the selected project as loaded.
        idleUntil(() -> tab.getSelectedProject().getPVCapacity() != null && !tab.getSelectedProject().getPVCapacity().isEmpty());
        // The latest project shown is project 4, the one given an estimate, so its capacity is the
        // same 2.5 kW.
        assertEquals("Shah Farmhouse 3 kW", tab.getBinding().edtProjectName.getText().toString());
        assertEquals("2.5 kW", tab.getSelectedProject().getPVCapacity());
        // A picked day is the day asked for: tomorrow has generated nothing yet.
        tab.getBinding().edtDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The month passed to the listener is zero-based, hence the minus one.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        idleUntil(() -> "0.00".equals(tab.getSelectedProject().getTotalGeneration()));
        // Re-created by the system (as after a rotation) while the tab shows, the screen comes back.
        screen.recreate();
        // Nothing is asserted here: the test fails only if recreation or the idle after it throws.
        idle();
    }

    /** An estimate of the project: roof 40 m², 300 units, bill 2400, a home (capacity 2.5 kW). */
    private void estimate(String projectId) {
        store().insert("estimations", JsonParser.parseString("{\"project_id\": \"" + projectId + "\", \"roof_area\": \"40\", \"area_type\": \"2001\", "
                + "\"energy_con\": \"300\", \"bill\": \"2400\", \"c_type\": \"3001\", \"customer_name\": \"Meena Shah\", \"lat\": \"23.0225\", \"lon\": \"72.5714\"}").getAsJsonObject());
    }

    /** From a project row, nobody chosen is refused; two team members are assigned and shown chosen again. */
    @Test
    public void projectIsAssignedToTwoTeamMembers() {
        // The extra pro user under installer 1 gives a second team member to choose.
        store().insert("users", JsonParser.parseString("{\"name\": \"Kiran Joshi\", \"installer_id\": \"1\", \"account_type\": \"pro\"}").getAsJsonObject());
        loginAsInstaller();
        MyProjectProUserActivity list = launch(MyProjectProUserActivity.class, new Intent());
        idleUntil(() -> list.getProjects().size() == 3);
        // Opens the assign screen from the first project row.
        list.onItemClick(0, 1002);
        Intent started = awaitStarted(AssignProjectActivity.class);
        AssignProjectActivity assign = launch(AssignProjectActivity.class, started);
        idleUntil(() -> assign.getItems().size() == 1);
        click(assign, R.id.btnSubmit);
        assertEquals("Please select atleast one item", lastToast());
        // Team members are a nested list inside the first group row, and its first two members are
        // ticked.
        RecyclerView members = rows(assign.getBinding().list).get(0).findViewById(R.id.rvMembers);
        rows(members).get(0).performClick();
        rows(members).get(1).performClick();
        click(assign, R.id.btnSubmit);
        idleUntil(assign::isFinishing);
        // The assignment for project 3 stores the chosen member ids comma-joined, here 1 and 4.
        assertEquals("1,4", Store.text(store().find("project_assignments", "project_id", "3"), "coworker"));
        // Relaunching with the same intent reloads the assignment, and the second member comes
        // back marked selected as 1.
        AssignProjectActivity again = launch(AssignProjectActivity.class, started);
        idleUntil(() -> again.getItems().size() == 1);
        assertEquals(1, again.getItems().get(0).getMembers().get(1).isSelected());
    }

    /** An external project opens its task assignment; without the rights it is refused. */
    @Test
    public void externalProjectOpensItsTasksForAnAdminOnly() {
        loginAsInstaller();
        ExternalProjectListActivity external = launch(ExternalProjectListActivity.class, new Intent());
        idleUntil(() -> external.getProjects().size() == 2);
        // The second external project opens the task screen with the external flag set and its own
        // id.
        external.onItemClick(1, 0);
        Intent tasks = awaitStarted(ExecutionActivity.class);
        assertTrue(tasks.getBooleanExtra("isFromExternalProject", false));
        // String.valueOf reads the id whether the extra was put as a number or as text.
        assertEquals("9002", String.valueOf(tasks.getExtras().get("project_id")));

        // Clearing is_admin on the pro account type takes the right away, and a fresh list is then
        // opened.
        store().update("account_types", "pro", JsonParser.parseString("{\"is_admin\": 0}").getAsJsonObject());
        ExternalProjectListActivity limited = launch(ExternalProjectListActivity.class, new Intent());
        idleUntil(() -> limited.getProjects().size() == 2);
        limited.onItemClick(0, 0);
        assertEquals("You don't have permission for this.", lastToast());
    }

    /** From the customer's project, nobody chosen is refused; a query goes to two installers; the rating needs a comment. */
    @Test
    public void customerQueriesInstallersAndRates() {
        loginAsCustomer();
        // openOption on project 4 returns the intent for the installer search.
        Intent option = openOption("4", 4);
        FindInstallerBasicUserActivity find = launch(FindInstallerBasicUserActivity.class, option);
        idleUntil(() -> find.getInstallers().size() == 3);
        click(find, R.id.btnSendQueryGetQuotes);
        assertEquals("Please select your installer.", lastToast());
        // Two installers are ticked before the query is sent.
        clickRow((RecyclerView) view(find, R.id.recyclerView), "Gir Solar Works");
        clickRow((RecyclerView) view(find, R.id.recyclerView), "Sabarmati Sun Power");
        click(find, R.id.btnSendQueryGetQuotes);
        launch(ThanksYouActivity.class, awaitStarted(ThanksYouActivity.class));
        // One query is stored per chosen installer for project 4.
        assertEquals(2, store().where("installer_queries", q -> "4".equals(Store.text(q, "project_id"))).size());
        FindInstallerBasicUserActivity again = launch(FindInstallerBasicUserActivity.class, option);
        // Launched again with the same intent, only the one installer not yet queried is listed,
        // since 3 − 2 = 1.
        idleUntil(() -> again.getInstallers().size() == 1);

        ThanksYouActivity thanks = launch(ThanksYouActivity.class, new Intent());
        click(thanks, R.id.btnRateUs);
        // Rating with an empty comment sets an error on the field and saves nothing.
        assertEquals("Please enter your feedback", error(thanks, R.id.commentField));
        ((RatingBar) view(thanks, R.id.ratingBar)).setRating(4);
        setText(thanks, R.id.commentField, "Quick reply");
        click(thanks, R.id.btnRateUs);
        // With a rating and a comment, the rating is stored and can be found by its comment.
        idleUntil(() -> store().find("installer_ratings", "comment", "Quick reply") != null);
    }

    /** No code is refused; the installer of a code is found (its name shown, its number dialled from the row), connected, then disconnected. */
    @Test
    public void installerIsConnectedByCodeAndDisconnected() {
        loginAsCustomer();
        ConnectWithInstallerBasicUserActivity connect = launch(ConnectWithInstallerBasicUserActivity.class, new Intent());
        click(connect, R.id.btnFindInstaller);
        assertEquals("Please enter Installer Refer code.", lastToast());
        setText(connect, R.id.editTextInstallerReferCode, "gir22");
        click(connect, R.id.btnFindInstaller);
        // The code finds exactly one installer, shown as a suggestion row with its name, mail and
        // number.
        idleUntil(() -> connect.getInstallers().size() == 1);
        View row = rows((RecyclerView) view(connect, R.id.suggestions)).get(0);
        assertTrue(visibleTexts(row).containsAll(java.util.List.of("Gir Solar Works", "info@girsolar.example", "9825011122")));
        tap(row, "Call");
        // Call starts a dial intent carrying the row's number.
        assertEquals("tel:9825011122", awaitStartedActivity().getDataString());
        assertEquals("Press connect button to connect selected Installer.", text(connect, R.id.message));
        click(connect, R.id.btnConnect);
        idleUntil(() -> "You are connected with this installer.".equals(text(connect, R.id.message)));
        // Connecting stores one connection to installer 2, and disconnecting deletes it again.
        assertEquals("2", Store.text(store().all("installer_connections").get(0), "installer_id"));
        click(connect, R.id.btnDisconnected);
        idleUntil(() -> store().all("installer_connections").isEmpty());
    }

    /** An installer is picked, an empty consumer number refused, the project of the number found and linked: it opens and is in the customer's list. */
    @Test
    public void customerFindsAndLinksProjectByConsumerNumber() {
        loginAsCustomer();
        FindMyProjectBasicUserActivity find = launch(FindMyProjectBasicUserActivity.class, new Intent());
        // Opening the find screen starts the installer picker straight away.
        Intent pick = awaitStarted(FindInstallerBasicUserActivity.class);
        FindInstallerBasicUserActivity installers = launch(FindInstallerBasicUserActivity.class, pick);
        idleUntil(() -> installers.getInstallers().size() == 3);
        clickRow((RecyclerView) view(installers, R.id.recyclerView), "Surya Rooftop Installers");
        click(installers, R.id.btnSelectInstaller);
        // The picked installer is handed back before the consumer number is searched.
        returnResult(find, pick, installers);
        click(find, R.id.btnFindMyProject);
        assertEquals("Please enter consumer No.", error(find, R.id.edtConsumerNo));
        setText(find, R.id.edtConsumerNo, "21098765432");
        click(find, R.id.btnFindMyProject);
        idleUntil(() -> find.getProjectList().size() == 1);
        // Finding the number links project 3 to customer 2. The customer's list then holds three
        // projects, with the linked one second.
        assertEquals("2", Store.text(store().get("projects", "3"), "customer_id"));
        MyProjectBasicUserActivity mine = launch(MyProjectBasicUserActivity.class, new Intent());
        idleUntil(() -> mine.getProjects().size() == 3);
        assertEquals("Harbor Textiles Rooftop 50 kW", mine.getProjects().get(1).getProjectName());
        // The row at position 1 opens its details with project_id 3.
        mine.onItemClick(1, 1);
        Intent opened = awaitStarted(ProjectDetailsBasicUserActivity.class);
        assertEquals("3", opened.getStringExtra("project_id"));
        ProjectDetailsBasicUserActivity details = launch(ProjectDetailsBasicUserActivity.class, opened);
        // The details screen counts as shown once its list has an adapter.
        idleUntil(() -> details.getMBinder().listView.getAdapter() != null);
    }
}
