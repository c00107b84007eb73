/*
 * Exercises the help-desk list and its add form. The first test raises two tickets for a project
 * and checks that a message without a subject is refused and that a photo goes in as a comment. It
 * also checks the order of the reloaded list. The second test opens the help desk from the menu,
 * filters by status and by subject through the filter sheet, searches, and deletes tickets after a
 * confirmation. helpDesk waits for both first loads of the list before a test goes on.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import app.dialog2.ComplainFilterSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddComplainActivity;
import com.gartelor.ahasolar.ui.activity.RecentComplainActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class TicketListTest extends TicketJobs {

    /** Two tickets raised from a project's help desk (subject missing first), one with a photo. */
    @Test
    public void ticketsAreRaisedForAProject() throws Exception {
        loginAsInstaller();
        // a project without tickets can raise its first one
        assertTrue(helpDesk(new Intent().putExtra("project_id", "2"), 0).getBinding().addFab.isShown());
        // Project 1 starts with one ticket, so helpDesk waits for one row.
        RecentComplainActivity list = helpDesk(new Intent()
                .putExtra("project_id", "1").putExtra("projectName", "Shah Residence 5 kW"), 1);
        assertTrue(list.getBinding().addFab.isShown());
        // Each pair is a subject to pick and a message to type.
        for (String[] raise : new String[][]{{"Inverter fault", "Inverter trips at noon"}, {"Panel cleaning", "Dust on the panels"}}) {
            list.getBinding().addFab.performClick();
            AddComplainActivity form = launch(AddComplainActivity.class, awaitStarted(AddComplainActivity.class));
            awaitLoaded();
            assertEquals("Shah Residence 5 kW", text(form, R.id.textViewProjectName));
            setText(form, R.id.edtMessage, raise[1]);
            click(form, R.id.btnSubmit);
            // The message alone is not enough: the form refuses to submit until a subject is
            // chosen.
            assertEquals("Please select subject.", lastToast());
            click(form, R.id.edtSubject);
            pick(form, raise[0]);
            if (raise[0].equals("Panel cleaning")) {
                // The photo is handed straight to the form's image callback, so only the second
                // ticket carries one.
                form.onImagesSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("dust"))));
            }
            click(form, R.id.btnSubmit);
            // The form finishes only once the server has answered the submit.
            idleUntil(form::isFinishing);
        }
        // Ticket 4 is the second one raised; its photo is stored as a comment whose file_url
        // points under /files/.
        JsonObject raised = store().get("tickets", "4");
        assertEquals("1", Store.text(raised, "project_id"));
        assertEquals("4", Store.text(raised, "subject_id"));
        assertEquals("1", Store.text(raised, "direct_close"));
        JsonObject comment = store().find("ticket_comments", "ticket_id", "4");
        assertEquals("Dust on the panels", Store.text(comment, "message"));
        assertTrue(Store.text(comment, "file_url").contains("/files/"));

        RecentComplainActivity reloaded = helpDesk(list.getIntent(), 3);
        // The list is in descending id order: the two new tickets, 4 and 3, come before the
        // existing ticket 1.
        assertEquals(Arrays.asList(4, 3, 1), Arrays.asList(reloaded.getComplaints().get(0).getId(),
                reloaded.getComplaints().get(1).getId(), reloaded.getComplaints().get(2).getId()));
    }

    /** The help desk from the menu: open tickets, filtered by the status each label names, searched, filtered by subject, one deleted. */
    @Test
    public void ticketsAreSearchedFilteredAndDeleted() {
        loginAsInstaller();
        // From the menu no project is passed, and one row is shown at first.
        RecentComplainActivity list = helpDesk(new Intent(), 1);
        assertTrue(visibleTexts(list).contains("Shah Residence 5 kW"));
        filterByStatus(list, "Closed");
        idleUntil(() -> titles(list).equals(Arrays.asList("Harbor Textiles Rooftop 50 kW")));
        filterByStatus(list, "Open");
        idleUntil(() -> titles(list).equals(Arrays.asList("Shah Residence 5 kW")));

        // The search runs under the Open filter, and the matching ticket is not open, so the list
        // comes back empty.
        list.getBinding().sortList.edtSearch.setText("Harbor");
        list.getBinding().sortList.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> list.getComplaints().isEmpty());
        filterByStatus(list, "All");
        idleUntil(() -> list.getComplaints().size() == 1);
        assertEquals(Arrays.asList("Harbor Textiles Rooftop 50 kW"), titles(list));
        // Under All the searched ticket shows again, with a status of 0.
        assertEquals(0, list.getComplaints().get(0).getStatus());

        // Clearing the search brings back both tickets under the All filter.
        list.getBinding().sortList.ivCancel.performClick();
        idleUntil(() -> list.getComplaints().size() == 2);
        assertEquals(Arrays.asList("Harbor Textiles Rooftop 50 kW", "Shah Residence 5 kW"), titles(list));
        filterBySubject(list, "Inverter fault");
        idleUntil(() -> titles(list).equals(Arrays.asList("Shah Residence 5 kW")));
        // Row 0 is acted on with code 1004 and then confirmed, as a delete.
        list.onItemClick(0, 1004);
        confirm();
        filterBySubject(list, "Low generation");
        idleUntil(() -> titles(list).equals(Arrays.asList("Harbor Textiles Rooftop 50 kW")));
        // Ticket 1 is still stored after that first confirmed delete.
        assertEquals("the customer's ticket is kept", "1", Store.text(store().get("tickets", "1"), "id"));
        list.onItemClick(0, 1004);
        confirm();
        idleUntil(() -> list.getComplaints().isEmpty());
        // The second confirmed delete removes ticket 2 from the store and empties the filtered
        // list.
        assertNull(store().get("tickets", "2"));
    }

    private ComplainFilterSheet filterSheet(RecentComplainActivity list) {
        click(list, R.id.llFilter);
        // Tapping the filter control shows the sheet under the tag "bottomSheet", which is how it
        // is found here.
        return (ComplainFilterSheet) list.getSupportFragmentManager().findFragmentByTag("bottomSheet");
    }

    private void filterByStatus(RecentComplainActivity list, String status) {
        ComplainFilterSheet sheet = filterSheet(list);
        // tap finds a view inside the sheet by the label it shows; the status applies only once
        // "Apply filter" is tapped.
        tap(sheet.getView(), status);
        tap(sheet.getView(), "Apply filter");
    }

    private void filterBySubject(RecentComplainActivity list, String subject) {
        ComplainFilterSheet sheet = filterSheet(list);
        sheet.getBinder().inputField.performClick();
        // The subject picker opens in the sheet's child fragment manager, so pick has to search
        // there rather than in the activity's.
        pick(sheet.getChildFragmentManager(), subject);
        tap(sheet.getView(), "Apply filter");
    }
}
