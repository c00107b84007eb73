/*
 * Drives the staff side of a ticket through its screens on the seeded store. It covers assigning a
 * customer ticket to co-workers, replying with text and then a photo, closing with the OTP sent to
 * the customer, and showing an application's last comment. Each test logs in first and runs the
 * main looper until server replies change the screen. It then checks the result on screen and in
 * the store.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dialog2.CloseTicketSheet;
import app.model.LastComment;
import app.model.TrackApplicationDetail;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.AssignComplainActivity;
import com.gartelor.ahasolar.ui.activity.RecentComplainActivity;
import com.gartelor.ahasolar.ui.activity.RecentComplainHistoryActivity;
import com.gartelor.ahasolar.ui.activity.TrackApplicationDetailActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class TicketThreadTest extends TicketJobs {

    /**
     * Adds a professional account under installer id 1, so it is listed as a co-worker on the
     * assign screen. Added after the seeded users, the two added here get ids 4 and 5.
     */
    private void addStaff(String name) {
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("account_type", "pro");
        user.addProperty("installer_id", "1");
        store().insert("users", user);
    }

    /** The customer's ticket assigned to one co-worker (none chosen first; a second pick replaces the first), shown checked again. */
    @Test
    public void ticketIsAssignedToCoworkers() {
        addStaff("Amit Joshi");
        addStaff("Nisha Rao");
        loginAsInstaller();
        RecentComplainActivity list = helpDesk(new Intent(), 1);
        // Action 1002 on row 0 opens the assign screen instead of the thread.
        list.onItemClick(0, 1002);
        Intent started = awaitStarted(AssignComplainActivity.class);
        AssignComplainActivity assign = launch(AssignComplainActivity.class, started);
        // Three rows: the two co-workers added above and one already in the seed.
        idleUntil(() -> assign.getItems().size() == 3);
        click(assign, R.id.btnAssign);
        // Assigning with nothing checked is refused with a toast.
        assertEquals("Please select atleast one item.", lastToast());
        clickRow(assign.getBinding().recyclerView, "Amit Joshi");
        clickRow(assign.getBinding().recyclerView, "Nisha Rao");
        click(assign, R.id.btnAssign);
        idleUntil(assign::isFinishing);
        // Only the second pick's id is stored, so picking again replaces the choice instead of
        // adding to it.
        assertEquals("5", Store.text(store().get("tickets", "1"), "assigned_ids"));

        // Relaunching with the same intent reloads the list; only the assigned co-worker, in the
        // third row, comes back checked.
        AssignComplainActivity again = launch(AssignComplainActivity.class, started);
        idleUntil(() -> again.getItems().size() == 3);
        assertEquals(0, again.getItems().get(0).getChecked());
        assertEquals(0, again.getItems().get(1).getChecked());
        assertEquals(1, again.getItems().get(2).getChecked());
    }

    /** The thread, two replies (then one with a photo), then closed with the OTP sent to the customer (none, then a wrong one first). */
    @Test
    public void ticketIsRepliedToAndClosedWithTheCustomersOtp() throws java.io.IOException {
        loginAsInstaller();
        RecentComplainActivity list = helpDesk(new Intent(), 1);
        list.onItemClick(0, 1);
        RecentComplainHistoryActivity thread = launch(RecentComplainHistoryActivity.class, awaitStarted(RecentComplainHistoryActivity.class));
        // Seeded ticket 1 starts with two comments, the customer's complaint among them.
        idleUntil(() -> thread.getChatAdapter().getItemCount() == 2);
        assertTrue(visibleTexts(thread).contains("Inverter shows error E02 since Monday"));
        for (String reply : new String[]{"Technician visits tomorrow", "Inverter reset, generation normal"}) {
            // Counting rows before each send makes the wait end only when this reply's own row has
            // appeared.
            int rows = thread.getChatAdapter().getItemCount();
            setText(thread, R.id.editTextMessageInput, reply);
            click(thread, R.id.sendMessage);
            idleUntil(() -> thread.getChatAdapter().getItemCount() > rows);
        }
        assertTrue(visibleTexts(thread).contains("Inverter reset, generation normal"));
        // A picked photo waits in mediaAdapter; sending the message uploads it and empties that
        // list.
        thread.onImagesSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("meter"))));
        setText(thread, R.id.editTextMessageInput, "Meter after the reset");
        click(thread, R.id.sendMessage);
        idleUntil(() -> thread.mediaAdapter.getItemCount() == 0);
        JsonObject sent = store().find("ticket_comments", "message", "Meter after the reset");
        // file_url is a full URL on the server. With the base stripped, it is the path the store
        // keeps the upload under, and non-empty bytes show the photo arrived.
        assertTrue(store().file(Store.text(sent, "file_url").replace(server.baseUrl(), "")).length > 0);
        // Replies, even with a photo, leave the ticket open.
        assertEquals("1", Store.text(store().get("tickets", "1"), "status"));

        click(thread, R.id.llCloseTicket);
        confirm();
        CloseTicketSheet sheet = (CloseTicketSheet) thread.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // This ticket needs an OTP, so the close form shows only once one has been sent.
        sheet.getBinder().btnSendOtp.performClick();
        idleUntil(() -> sheet.getBinder().layoutMainContains.isShown());
        sheet.getBinder().edtMessage.setText("Resolved on site");
        sheet.getBinder().btnClose.performClick();
        // Closing with no OTP is stopped by a field error on the OTP box.
        assertEquals("Please enter your OTP.", sheet.getBinder().edtOTP.getError().toString());
        // The code is read from the store as the customer would read it, and it went to the
        // customer's mobile.
        String otp = Store.text(store().find("ticket_otps", "ticket_id", "1"), "otp");
        assertEquals("9123456780", Store.text(store().find("ticket_otps", "ticket_id", "1"), "to"));
        // Picks a code that differs from the real one whatever it is: "1111" when the real code is
        // "0000", else "0000".
        sheet.getBinder().edtOTP.setText(otp.equals("0000") ? "1111" : "0000");
        sheet.getBinder().btnClose.performClick();
        idleUntil(() -> "Invalid OTP.".equals(lastToast()));
        // A wrong OTP leaves the ticket open.
        assertEquals("1", Store.text(store().get("tickets", "1"), "status"));
        sheet.getBinder().edtOTP.setText(otp);
        sheet.getBinder().btnClose.performClick();
        idleUntil(thread::isFinishing);
        assertEquals("0", Store.text(store().get("tickets", "1"), "status"));
    }

    /** The last comment of an application, opened as a sheet from the details its caller passes. */
    @Test
    public void lastCommentIsShownInASheet() {
        loginAsCustomer();
        TrackApplicationDetail model = new TrackApplicationDetail(new ArrayList<>(), "Meena Shah", new ArrayList<>(),
                new LastComment("DISCOM office", "", "Meter test scheduled", "12-03-2026"), new ArrayList<>(), 0, "", "GJ-2025-00417");
        TrackApplicationDetailActivity details = launch(TrackApplicationDetailActivity.class, new Intent().putExtra("model", model));
        click(details, R.id.btnViewLastComment);
        // The sheet is checked right after the click's single idle, so it shows what the model
        // carried in the intent without waiting on the server.
        assertTrue(visibleTexts(latestDialog()).containsAll(Arrays.asList("DISCOM office", "Meter test scheduled", "12-03-2026")));
    }
}
