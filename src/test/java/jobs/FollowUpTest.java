/*
 * Checks the follow-up list's search, filter and call actions, and one follow-up's course from a
 * lead through rescheduling and closing. The list test reads getFollowUps after each change; the
 * second test adds a follow-up from LeadListActivity, edits it through an ActivityController so
 * the screen can be re-created mid-flow, and closes it. Dates are set by calling onDateSet
 * callbacks directly, with calendar() and day() giving the same day as a Calendar and as the
 * dd-MM-yyyy text the screens show and store.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddFollowUpActivity;
import com.gartelor.ahasolar.ui.activity.FollowUpListActivity;
import com.gartelor.ahasolar.ui.activity.LeadListActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterFollowUpOnResultActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.dialog2.CloseFollowUpSheet;
import app.dialog2.RescheduleFollowUpSheet;

public class FollowUpTest extends LeadJobs {

    /** The follow-ups, searched (no match), filtered to the closed ones, a contact called. */
    @Test
    public void followUpsAreListedFilteredAndCalled() {
        loginAsInstaller();
        FollowUpListActivity list = launch(FollowUpListActivity.class, new Intent());
        idleUntil(() -> list.getFollowUps().size() == 2);
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("9898012345", "Open", "9712345678", "Close")));

        // The search is triggered through the editor's IME search action; nothing matches, so the
        // no-data view is shown until the cancel icon brings both follow-ups back.
        list.getMBinder().layoutSearchBar.edtSearch.setText("Nobody");
        list.getMBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> list.getFollowUps().isEmpty());
        assertEquals(View.VISIBLE, list.getMBinder().layoutNoData.noDataView.getVisibility());
        list.getMBinder().layoutSearchBar.imageViewCancel.performClick();
        idleUntil(() -> list.getFollowUps().size() == 2);

        click(list, R.id.llFilter);
        Intent started = awaitStarted(FilterFollowUpOnResultActivity.class);
        FilterFollowUpOnResultActivity filter = launch(FilterFollowUpOnResultActivity.class, started);
        click(filter, R.id.edtFollowUpStatus);
        pick(filter, "Close");
        click(filter, R.id.btnApplyFilter);
        // The filter screen's result is handed back to the list with returnResult, which then
        // shows only the closed follow-up, whose isFrom is "E".
        returnResult(list, started, filter);
        idleUntil(() -> list.getFollowUps().size() == 1);
        assertEquals("E", list.getFollowUps().get(0).getIsFrom());

        // On the remaining closed row, argument 1 starts an ACTION_DIAL intent with its number,
        // while argument 2 starts nothing.
        list.onItemClick(0, 1);
        Intent dial = awaitStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9712345678", dial.getDataString());
        list.onItemClick(0, 2);
        assertNull("a closed follow-up does not open", nextStartedActivity());
    }

    /** Added from a lead's row (category missing first), then rescheduled and closed from the list. */
    @Test
    public void followUpIsAddedForALeadThenRescheduledAndClosed() {
        loginAsInstaller();
        LeadListActivity leads = launch(LeadListActivity.class, new Intent());
        idleUntil(() -> leads.getLeads().size() == 2);
        // Row 0 of the lead list with this argument opens the follow-up form, prefilled with the
        // lead's contact name.
        leads.onItemClick(0, 1001);
        AddFollowUpActivity form = launch(AddFollowUpActivity.class, awaitStarted(AddFollowUpActivity.class));
        idleUntil(() -> text(form, R.id.edtContactName).equals("Kiran Desai"));
        click(form, R.id.btnSubmit);
        assertEquals("Please select category.", lastToast());
        click(form, R.id.edtCategory);
        pick(form, "Site Visit");
        String tomorrow = pickDate(form, 1);
        click(form, R.id.edtTimeSlot);
        pick(form, "11:00 AM - 01:00 PM");
        setText(form, R.id.edtRemarks, "Bring the site plan");
        // The saved row stores codes rather than the labels shown: "site_visit" for the category
        // and "11:00-13:00" for the 11 AM to 1 PM slot, with followup_for "L".
        click(form, R.id.btnSubmit);
        idleUntil(form::isFinishing);
        // Two follow-ups are seeded, so the new one is row "3".
        JsonObject added = store().get("followups", "3");
        assertEquals("site_visit", Store.text(added, "category"));
        assertEquals(tomorrow, Store.text(added, "schedule_date"));
        assertEquals("11:00-13:00", Store.text(added, "schedule_time_slot"));
        assertEquals("L", Store.text(added, "followup_for"));

        FollowUpListActivity list = launch(FollowUpListActivity.class, new Intent());
        idleUntil(() -> list.getFollowUps().size() == 3);
        list.onItemClick(2, 2);
        Intent edit = awaitStarted(AddFollowUpActivity.class);
        // Built through a controller so recreate() can be called while the reschedule sheet is
        // open.
        ActivityController<AddFollowUpActivity> screen = Robolectric.buildActivity(AddFollowUpActivity.class, edit).setup();
        idleUntil(() -> text(screen.get(), R.id.edtCategory).equals("Site Visit"));
        click(screen.get(), R.id.btnReschedule);
        // re-created by the system (as after a rotation), the sheet has lost its screen's listener: a tap closes it
        AddFollowUpActivity editing = screen.recreate().get();
        idleUntil(() -> text(editing, R.id.edtCategory).equals("Site Visit"));
        ((RescheduleFollowUpSheet) editing.getSupportFragmentManager().findFragmentByTag("rescheduleFollowUp")).getBinder().edtDate.performClick();
        idle();
        assertNull(editing.getSupportFragmentManager().findFragmentByTag("rescheduleFollowUp"));
        // The form's date field still shows the date set when the follow-up was added.
        assertEquals(tomorrow, text(editing, R.id.edtDate));
        click(editing, R.id.btnReschedule);
        RescheduleFollowUpSheet sheet = (RescheduleFollowUpSheet) editing.getSupportFragmentManager().findFragmentByTag("rescheduleFollowUp");
        String later = day(3);
        Calendar c = calendar(3);
        // The sheet's callback gets the day three ahead; day(3) gives the same date as text for
        // the check against schedule_date.
        sheet.onDateSet(null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        sheet.getBinder().edtTimeSlot.performClick();
        pick(sheet.getChildFragmentManager(), "02:00 PM - 04:00 PM");
        sheet.getBinder().edtRemarks.setText("Customer travelling");
        sheet.getBinder().buttonSubmit.performClick();
        idleUntil(editing::isFinishing);
        assertEquals(later, Store.text(store().get("followups", "3"), "schedule_date"));
        assertEquals("14:00-16:00", Store.text(store().get("followups", "3"), "schedule_time_slot"));

        AddFollowUpActivity closing = launch(AddFollowUpActivity.class, edit);
        // Two history entries exist before closing; closing adds a third at index 2 with the
        // remark in its title, and the follow-up's status becomes "Close".
        idleUntil(() -> closing.binding.rvFollowUpHistory.getAdapter().getItemCount() == 2);
        click(closing, R.id.btnCloseFollowUp);
        CloseFollowUpSheet close = (CloseFollowUpSheet) closing.getSupportFragmentManager().findFragmentByTag("closeFollowUp");
        close.getMBinder().searchField.setText("Visit done");
        close.getMBinder().actionButton.performClick();
        idleUntil(closing::isFinishing);
        assertEquals("Close", Store.text(store().get("followups", "3"), "status"));
        List<JsonObject> history = store().where("followup_history", h -> "3".equals(Store.text(h, "followup_id")));
        assertEquals("Follow-up closed: Visit done", Store.text(history.get(2), "title"));
    }

    /** Sets the date the form's picker offers, days from today; returns it as the form shows it. */
    private String pickDate(AddFollowUpActivity form, int days) {
        Calendar c = calendar(days);
        // Calls the form's date callback directly, as the picker would, with the zero-based month
        // that Calendar returns.
        form.onDateSet(null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        idle();
        return day(days);
    }

    /**
     * Returns the current time moved by the given days with Calendar.add, which carries into month
     * and year, so adding 1 to 31 December gives 1 January of the next year.
     */
    private static Calendar calendar(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    /**
     * Formats day and month as two digits, adding one to the month because Calendar months are
     * zero-based, so 5 March 2026 gives "05-03-2026".
     */
    private static String day(int days) {
        Calendar c = calendar(days);
        return String.format(Locale.US, "%02d-%02d-%d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }
}
