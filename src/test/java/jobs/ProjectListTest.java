/*
 * Drives the installer and customer project lists through their activities, checking the rows each
 * shows after a type pick, a filter screen result, a text search and a delete. Each step changes
 * what the list shows, and the next step waits until getProjects() reaches the expected size
 * before reading rows, so later asserts depend on the earlier narrowing. In the pro-user test the
 * filter from the filter screen outlasts the cleared search, which is why that test ends with one
 * project, not three.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.dialog2.ProjectFilterSheet;
import com.gartelor.ahasolar.ui.activity.MyProjectBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectListMapViewActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterProjectListDemoOnResultActivity;
import com.greensolar.app.R;

import org.junit.Test;

public class ProjectListTest extends LeadJobs {

    /** The installer's projects, narrowed by type, shown on the map, a customer called, narrowed by the filter screen, opened, then searched (no match). */
    @Test
    public void installerProjectsAreSearchedTypedFilteredAndOpened() {
        loginAsInstaller();
        MyProjectProUserActivity list = launch(MyProjectProUserActivity.class, new Intent());
        idleUntil(() -> list.getProjects().size() == 3);
        // The footer sums the whole unfiltered list: three projects carrying 65 kW together.
        assertEquals("Total Projects: 3 | Capacity: 65 kW", text(list, R.id.tvFooter));

        click(list, R.id.cardViewProjectType);
        ((ProjectFilterSheet) list.getSupportFragmentManager().findFragmentByTag("taf")).onItemClick(2, 0);
        idleUntil(() -> list.getProjects().size() == 1);
        assertEquals("Desai Bungalow 10 kW", list.getProjects().get(0).getProjectName());
        assertEquals("Proposal", text(list, R.id.tvHeading));
        click(list, R.id.cardViewProjectType);
        ((ProjectFilterSheet) list.getSupportFragmentManager().findFragmentByTag("taf")).onItemClick(0, 0);
        idleUntil(() -> list.getProjects().size() == 3);
        click(list, R.id.cardViewMapView);
        // The map screen is launched from the intent the list started, and its label counts the
        // three projects listed at that moment.
        assertEquals("3", text(launch(ProjectListMapViewActivity.class, awaitStarted(ProjectListMapViewActivity.class)), R.id.tvLabel));
        // The second argument picks the row action; with 1001 the first row's customer is dialled,
        // as the tel: data of the started intent shows.
        list.onItemClick(0, 1001);
        assertEquals("tel:9825098250", awaitStartedActivity().getDataString());

        click(list, R.id.llFilter);
        Intent started = awaitStarted(FilterProjectListDemoOnResultActivity.class);
        FilterProjectListDemoOnResultActivity filter = launch(FilterProjectListDemoOnResultActivity.class, started);
        filter.getBinder().edtSearchField.setText("3124");
        click(filter, R.id.btnApplyFilter);
        // returnResult hands the filter screen's result back to the list that started it; only
        // then does the search text 3124 narrow the list to one project.
        returnResult(list, started, filter);
        idleUntil(() -> list.getProjects().size() == 1);
        assertEquals("Shah Residence 5 kW", list.getProjects().get(0).getProjectName());

        // With action 0 the row opens the pro-user details screen, passing the project id as a
        // string extra.
        list.onItemClick(0, 0);
        Intent details = awaitStarted(ProjectDetailsProUserActivity.class);
        assertEquals("1", details.getStringExtra("project_id"));

        list.mBinder.layoutSearchBar.edtSearch.setText("Nobody");
        // The search is triggered by firing the keyboard's search action after the text is set.
        list.mBinder.layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> list.getProjects().isEmpty());
        // An empty result makes the header's empty view visible.
        assertEquals(View.VISIBLE, list.mBinder.includeHeader.emptyView.getVisibility());
        list.mBinder.layoutSearchBar.imageViewCancel.performClick();
        // Cancelling the search brings back one project, not three, because the filter from the
        // filter screen still holds.
        idleUntil(() -> list.getProjects().size() == 1);
    }

    /** The customer's projects (search without a match), one opened, one deleted. */
    @Test
    public void customerProjectsAreSearchedOpenedAndDeleted() {
        loginAsCustomer();
        MyProjectBasicUserActivity list = launch(MyProjectBasicUserActivity.class, new Intent());
        idleUntil(() -> list.getProjects().size() == 2);
        // For the customer, action 1 on the second row opens the basic-user details screen for
        // project 1.
        list.onItemClick(1, 1);
        assertEquals("1", awaitStarted(ProjectDetailsBasicUserActivity.class).getStringExtra("project_id"));
        // Action 2 asks for deletion; confirm() answers that dialog, after which the project with
        // id 4 is gone from the store.
        list.onItemClick(0, 2);
        confirm();
        idleUntil(() -> store().get("projects", "4") == null);

        list.getBinder().layoutSearchBar.edtSearch.setText("Nobody");
        list.getBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> list.getProjects().isEmpty());
        list.getBinder().layoutSearchBar.imageViewCancel.performClick();
        // After the delete and the cleared search only one of the two projects remains.
        idleUntil(() -> list.getProjects().size() == 1);
        assertEquals("Shah Residence 5 kW", list.getProjects().get(0).getProjectName());
    }
}
