/*
 * Drives the help desk's ticket rules through its screens on the seeded store and checks the
 * outcome in the store itself. A helper inserts an open ticket with its opening comment; each test
 * logs in, opens the ticket list with helpDesk, then works the thread, the close sheet or the
 * new-ticket form. Tickets added here take ids from 3 up, after the seeded ones, which the ids
 * asserted below rely on.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dialog2.CloseTicketSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddComplainActivity;
import com.gartelor.ahasolar.ui.activity.RecentComplainActivity;
import com.gartelor.ahasolar.ui.activity.RecentComplainHistoryActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;

public class TicketRulesTest extends TicketJobs {

    /**
     * Inserts an open ticket (status "1", no one assigned), then its opening comment. The comment
     * needs the id the store gave the ticket, so the inserts must run in this order. directClose
     * "1" lets staff close without an OTP; "0" needs the customer's.
     */
    private void addTicket(String projectId, String createdBy, String directClose) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("project_id", projectId);
        ticket.addProperty("subject_id", "3");
        ticket.addProperty("created_by", createdBy);
        ticket.addProperty("mobile", "9898012345");
        ticket.addProperty("status", "1");
        ticket.addProperty("direct_close", directClose);
        ticket.addProperty("assigned_ids", "");
        JsonObject comment = new JsonObject();
        comment.addProperty("ticket_id", Store.text(store().insert("tickets", ticket), "id"));
        comment.addProperty("form_user", createdBy);
        comment.addProperty("message", "Meter reading differs");
        comment.addProperty("created", "10-03-2026");
        store().insert("ticket_comments", comment);
    }

    /** A ticket the installer raised closes without an OTP; once closed it takes no reply and offers no close. */
    @Test
    public void staffTicketClosesDirectlyAndThenTakesNoReply() {
        addTicket("2", "1", "1");
        loginAsInstaller();
        // onItemClick(0, 1) opens the thread of row 0. The count passed to helpDesk is the number
        // of rows this case expects: one open ticket here.
        RecentComplainActivity list = helpDesk(new Intent().putExtra("project_id", "2"), 1);
        list.onItemClick(0, 1);
        Intent started = awaitStarted(RecentComplainHistoryActivity.class);
        RecentComplainHistoryActivity thread = launch(RecentComplainHistoryActivity.class, started);
        click(thread, R.id.llCloseTicket);
        confirm();
        CloseTicketSheet sheet = (CloseTicketSheet) thread.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // With direct_close "1" the sheet opens straight on its close form with no OTP field, and
        // closing writes no ticket_otps row.
        assertTrue(sheet.getBinder().layoutMainContains.isShown());
        assertFalse(sheet.getBinder().edtOTP.isShown());
        sheet.getBinder().btnClose.performClick();
        idleUntil(thread::isFinishing);
        assertEquals("0", Store.text(store().get("tickets", "3"), "status"));
        assertNull(store().find("ticket_otps", "ticket_id", "3"));

        // The same project's list now shows its empty view, so closed tickets drop out of it.
        RecentComplainActivity closed = helpDesk(list.getIntent(), 0);
        assertTrue(closed.getBinding().headerList.emptyView.isShown());
        // putExtra changes the started intent itself and returns it, so the thread reopens on the
        // same ticket, now marked closed.
        RecentComplainHistoryActivity reopened = launch(RecentComplainHistoryActivity.class, started.putExtra("ticketStatus", "0"));
        assertFalse(view(reopened, R.id.llCloseTicket).isShown());
        setText(reopened, R.id.editTextMessageInput, "One more thing");
        click(reopened, R.id.sendMessage);
        assertEquals("Ticket is closed.", lastToast());
        // Still two comments: the refused reply was never stored.
        assertEquals(2, store().where("ticket_comments", c -> "3".equals(Store.text(c, "ticket_id"))).size());
    }

    /** The help desk pages ten tickets at a time (newest first); the next page loads when the last row is shown. */
    @Test
    public void helpDeskPagesTenAtATime() {
        // Twelve tickets take ids 3 to 14; at ten to a page, the last two can only come from a
        // second page.
        for (int i = 0; i < 12; i++) {
            addTicket("2", "1", "1");
        }
        loginAsInstaller();
        // both first-page loads (on resume and once the projects arrive) land before the list is scrolled
        RecentComplainActivity list = helpDesk(new Intent().putExtra("project_id", "2"), 10);
        // Newest first: the first row is the last ticket added.
        assertEquals(14, list.getComplaints().get(0).getId());
        // A sorted set counts rows seen on several passes once and keeps the lowest and highest
        // ids at hand.
        TreeSet<Integer> ids = new TreeSet<>();
        idleUntil(() -> {
            list.getComplaints().forEach(c -> ids.add(c.getId()));
            // Scrolling to the last row is what asks for the next page. The loop repeats until all
            // twelve ids are seen, or idleUntil fails after 10 s.
            rowAt(list.getBinding().itemList, list.getComplaints().size() - 1);
            return ids.size() == 12;
        });
        assertEquals(Arrays.asList(3, 14), Arrays.asList(ids.first(), ids.last()));
    }

    /** A customer sees the tickets of their own projects; one they raise from the menu needs their OTP to close. */
    @Test
    public void customerSeesOwnTicketsAndRaisesOnesClosedByOtp() {
        loginAsCustomer();
        RecentComplainActivity list = helpDesk(new Intent(), 1);
        assertEquals(Arrays.asList("Shah Residence 5 kW"), titles(list));
        list.getBinding().addFab.performClick();
        AddComplainActivity form = launch(AddComplainActivity.class, awaitStarted(AddComplainActivity.class));
        awaitLoaded();
        click(form, R.id.edtSubject);
        pick(form, "Billing query");
        click(form, R.id.btnSubmit);
        // A subject with no message is refused with a field error on the message.
        assertEquals("Please enter your complaint.", error(form, R.id.edtMessage));
        setText(form, R.id.edtMessage, "Charged twice for the meter");
        click(form, R.id.btnSubmit);
        idleUntil(form::isFinishing);
        RecentComplainActivity again = helpDesk(new Intent(), 2);
        assertEquals(Arrays.asList("Billing query", "Shah Residence 5 kW"), titles(again));
        // The customer's new ticket has direct_close 0, so closing it takes their OTP, and its
        // mobile is the number they logged in with.
        assertEquals(0, again.getComplaints().get(0).getDirectClose());
        assertEquals("9123456780", again.getComplaints().get(0).getMobile());
    }
}
