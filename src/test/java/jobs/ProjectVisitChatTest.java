/*
 * Covers four project screens that add, edit or delete rows: visits, chat messages, remarks and
 * drawings. Each test acts through the activity, or the dialog or sheet it opens, found by
 * fragment tag. It then checks both what the screen lists and what landed in the store, so a
 * change in either the screen or the saved fields shows up.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dialog.ScheduleVisitDialog;
import app.dialog2.AddRemarksSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.CommentActivity;
import com.gartelor.ahasolar.ui.activity.DrawingActivity;
import com.gartelor.ahasolar.ui.activity.RemarksListActivity;
import com.gartelor.ahasolar.ui.activity.ScheduleVisitActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import org.junit.Test;

public class ProjectVisitChatTest extends ProjectJobs {

    /** A visit without a purpose is refused; two are scheduled (today, a later day) and one moved to another time. */
    @Test
    public void visitsAreScheduledAndEdited() {
        // The pro account type is given two visit purposes, ids 1 and 2, which the purpose picker
        // lists by name; schedule_purpose_id later holds the id of the chosen one.
        store().update("account_types", "pro", JsonParser.parseString(
                "{\"scheduleVisit\": [{\"id\": 1, \"name\": \"Site survey\"}, {\"id\": 2, \"name\": \"Installation\"}]}").getAsJsonObject());
        loginAsInstaller();
        ScheduleVisitActivity visits = launch(ScheduleVisitActivity.class, openTab("2", 19));
        ScheduleVisitDialog dialog = addVisit(visits);
        // Saving before a purpose is picked gives only the toast.
        dialog.getMBinder().btnSave.performClick();
        assertEquals("Please select schedule visit purpose type.", lastToast());
        dialog.getMBinder().edtVisitType.performClick();
        pick(dialog.getChildFragmentManager(), "Site survey");
        // The first visit is given no date, so it keeps the date the dialog starts with; onTimeSet
        // sets 10:30.
        dialog.onTimeSet(null, 10, 30);
        dialog.getMBinder().btnSave.performClick();
        idleUntil(() -> visits.getMBinder().rvScheduledVisits.getAdapter().getItemCount() == 1);

        ScheduleVisitDialog later = addVisit(visits);
        later.getMBinder().edtVisitType.performClick();
        pick(later.getChildFragmentManager(), "Installation");
        // The month argument counts from 0, as in Android's date picker listener, so 0 is January
        // and the date is stored as 2031-01-15; 9 and 5 are stored zero-padded as 09:05.
        later.onDateSet(null, 2031, 0, 15);
        later.onTimeSet(null, 9, 5);
        later.getMBinder().btnSave.performClick();
        idleUntil(() -> store().find("project_visits", "s_date", "2031-01-15") != null);
        assertEquals("09:05", Store.text(store().find("project_visits", "s_date", "2031-01-15"), "s_time"));

        // Row 0 is the first visit, stored under id 1; the click opens the dialog filled with its
        // purpose.
        visits.onItemClick(0, 1);
        idle();
        ScheduleVisitDialog edit = (ScheduleVisitDialog) visits.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals("Site survey", edit.getMBinder().edtVisitType.getText().toString());
        edit.getMBinder().edtVisitType.performClick();
        pick(edit.getChildFragmentManager(), "Installation");
        edit.onTimeSet(null, 15, 0);
        edit.getMBinder().btnSave.performClick();
        // Picking Installation stores its id 2, and the count staying at 2 shows the edit changed
        // the row instead of adding one.
        idleUntil(() -> "15:00".equals(Store.text(store().get("project_visits", "1"), "s_time")));
        assertEquals("2", Store.text(store().get("project_visits", "1"), "schedule_purpose_id"));
        assertEquals(2, store().all("project_visits").size());
    }

    /**
     * The add and edit dialogs share the tag "dialog", so the one just opened is found by it.
     */
    private ScheduleVisitDialog addVisit(ScheduleVisitActivity visits) {
        click(visits, R.id.floatingAddVisit);
        return (ScheduleVisitDialog) visits.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** An empty message is not sent; a text and a message with a file are, and show as the user's own. */
    @Test
    public void chatMessagesAreSentWithAFile() throws Exception {
        loginAsInstaller();
        CommentActivity chat = launch(CommentActivity.class, openTab("1", 5));
        // This first send has empty input; the store later holds only two messages, which shows
        // nothing was sent for it.
        click(chat, R.id.sendMessage);
        setText(chat, R.id.editTextMessageInput, "Panels arrive Monday");
        click(chat, R.id.sendMessage);
        idleUntil(() -> visibleTexts(chat).contains("Panels arrive Monday"));
        // The picked file goes with the next message sent, so only the second stored message has a
        // file_url ending in roof.pdf.
        chat.onDocumentsSelected(new ArrayList<>(Collections.singletonList(file("roof.pdf"))));
        setText(chat, R.id.editTextMessageInput, "Roof plan attached");
        click(chat, R.id.sendMessage);
        idleUntil(() -> visibleTexts(chat).contains("Roof plan attached"));
        List<JsonObject> sent = store().all("project_messages");
        assertEquals(2, sent.size());
        assertTrue(Store.text(sent.get(1), "file_url").endsWith("roof.pdf"));
        // Messages the user sent are labelled "You" in the list.
        assertTrue(visibleTexts(chat).contains("You"));
    }

    /** An empty remark is refused in the sheet; two remarks are added and listed newest first. */
    @Test
    public void remarksAreAdded() {
        loginAsInstaller();
        RemarksListActivity remarks = launch(RemarksListActivity.class, openTab("1", 25));
        // The empty text checks the sheet's validation; the other two are the remarks that get
        // saved.
        for (String text : new String[]{"", "Customer wants net metering", "Roof is ready"}) {
            click(remarks, R.id.fabAddRemarks);
            AddRemarksSheet sheet = (AddRemarksSheet) remarks.getSupportFragmentManager().findFragmentByTag("bottomSheet");
            sheet.getMBinder().edtRemarks.setText(text);
            sheet.getMBinder().buttonSubmit.performClick();
            // The empty remark leaves the sheet open with an error, so it is dismissed here before
            // the next click opens a new one.
            if (text.isEmpty()) {
                assertEquals("Please add your remarks here", sheet.getMBinder().edtRemarks.getError().toString());
                sheet.dismiss();
            }
            // Each pass waits until the list and project_remarks hold the same count before the
            // next remark is added.
            idleUntil(() -> remarks.getItems().size() == store().all("project_remarks").size());
        }
        idleUntil(() -> remarks.getItems().size() == 2);
        // The last remark added is item 0.
        assertEquals("Roof is ready", remarks.getItems().get(0).getComment());
    }

    /** Submit without a file says so; a picked drawing is deleted before upload; two drawings are uploaded, listed by name, one deleted from its row. */
    @Test
    public void drawingsAreUploadedAndDeleted() throws Exception {
        loginAsInstaller();
        DrawingActivity drawings = launch(DrawingActivity.class, openTab("1", 23));
        // The cap of five, the one ProjectRulesTest reaches, is awaited before anything is picked.
        idleUntil(() -> drawings.getMaxDocuments() == 5);
        click(drawings, R.id.btnSubmit);
        assertEquals("Please select Drawing or Document to upload.", lastToast());
        drawings.onDocumentsSelected(new ArrayList<>(Collections.singletonList(file("plan.pdf"))));
        drawings.onDocumentsSelected(new ArrayList<>(Collections.singletonList(file("wiring.pdf"))));
        // A picked drawing not yet uploaded is deleted from the list alone.
        drawings.onDocumentsSelected(new ArrayList<>(Collections.singletonList(file("draft.pdf"))));
        // Row 2 is draft.pdf, the third pick; deleting it before upload leaves two items, and only
        // two rows are stored later.
        tap(rows(drawings.getBinder().recyclerView).get(2), "Delete");
        assertEquals(2, drawings.getItems().size());
        click(drawings, R.id.btnSubmit);
        // The upload is done once both rows are stored and the first item's path has become a URL.
        idleUntil(() -> store().all("project_drawings").size() == 2 && drawings.getItems().get(0).getPath().startsWith("http"));
        List<View> rows = rows(drawings.getBinder().recyclerView);
        assertTrue(visibleTexts(rows.get(0)).contains("plan.pdf"));
        assertTrue(visibleTexts(rows.get(1)).contains("wiring.pdf"));
        // Deleting row 0 removes plan.pdf from the list and the store, leaving wiring.pdf.
        tap(rows.get(0), "Delete");
        idleUntil(() -> drawings.getItems().size() == 1);
        assertEquals("wiring.pdf", Store.text(store().all("project_drawings").get(0), "title"));
    }
}
