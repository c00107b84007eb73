/*
 * Walks the installer's milestone screen for project 3. The submission sheet opens by itself,
 * rejects a missing date, then saves the submission. Two milestones are added through the form,
 * one of them first rejected as over the remaining amount. The totals and rows are checked, and
 * one milestone is edited with a receipt image. The add helper pauses and resumes the list so it
 * reloads, and waits until the submission status is 1 and the expected count of milestones shows.
 * Only then does it fill the form, and it waits for the form to finish.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddPaymentMilestoneActivity;
import com.gartelor.ahasolar.ui.activity.PaymentMileStoneActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.dialog2.SubmitApplicationSheet;

public class PaymentMilestoneTest extends LeadJobs {

    /** The application date is submitted (none picked first), then two milestones are added (one too large), listed, and one edited from its row with a document. */
    @Test
    public void applicationIsSubmittedAndMilestonesAddedAndEdited() throws Exception {
        loginAsInstaller();
        ActivityController<PaymentMileStoneActivity> screen = Robolectric.buildActivity(PaymentMileStoneActivity.class,
                new Intent().putExtra("project_id", "3")).setup();
        PaymentMileStoneActivity list = screen.get();
        // The sheet comes up on its own once the list loads, pre-filled with the project amount of
        // 300000.
        SubmitApplicationSheet sheet = await(() -> (SubmitApplicationSheet) list.getSupportFragmentManager().findFragmentByTag("bottomSheet"));
        assertEquals("300000", sheet.getBinding().edtAmount.getText().toString());
        sheet.getBinding().buttonSubmit.performClick();
        assertEquals("Please select date.", lastToast());
        // The month argument is zero-based, so 5 is stored as the sixth month in the submission
        // date; a null picker view is passed.
        sheet.onDateSet(null, 2025, 5, 9);
        sheet.getBinding().buttonSubmit.performClick();
        idleUntil(() -> "1".equals(Store.text(store().find("project_payments", "project_id", "3"), "status")));
        assertEquals("2025-06-09", Store.text(store().find("project_payments", "project_id", "3"), "submbited_date"));

        add(screen, 0, "Booking Advance", "Online", "50000", null);
        // After the 50000 booking advance, 300000 − 50000 = 250000 remain, so 260000 is refused
        // and the helper retries with 120000.
        add(screen, 1, "Installation", "Cheque", "260000", "Amount should not be more than ₹ 250,000");
        List<JsonObject> saved = store().where("milestones", m -> "3".equals(Store.text(m, "project_id")));
        assertEquals("Booking Advance", Store.text(saved.get(0), "milestone"));
        // The second saved milestone holds the retried 120000, not the refused 260000.
        assertEquals("120000", Store.text(saved.get(1), "amount"));
        // Pausing and resuming the screen makes the list reload and pick up both new milestones.
        screen.pause().resume();
        idleUntil(() -> list.getMilestones().size() == 2);
        // The header shows the project amount 300000, then 0, then 170000, which is 50000 + 120000
        // for the two milestones.
        assertTrue(visibleTexts(list).containsAll(List.of("300000", "0", "170000")));
        List<View> rows = rows(list.getBinding().recyclerView);
        assertTrue(visibleTexts(rows.get(0)).containsAll(List.of("Booking Advance", "50000", "Online", "2025-07-01")));
        assertTrue(visibleTexts(rows.get(1)).containsAll(List.of("Installation", "120000", "Cheque", "2025-07-01")));

        // Edit on the second row opens the form pre-filled with that milestone, as the milestone
        // name check below shows.
        tap(rows.get(1), "Edit");
        AddPaymentMilestoneActivity edit = launch(AddPaymentMilestoneActivity.class, awaitStarted(AddPaymentMilestoneActivity.class));
        assertEquals("Installation", text(edit, R.id.edtMilestone));
        setText(edit, R.id.edtAmount, "150000");
        // The receipt is handed straight to the form's image callback, with no picker screen
        // involved.
        edit.onImagesSelected(new java.util.ArrayList<>(List.of(AddLeadTest.photo("receipt"))));
        click(edit, R.id.btnSubmit);
        idleUntil(edit::isFinishing);
        JsonObject edited = store().get("milestones", Store.text(saved.get(1), "id"));
        assertEquals("150000", Store.text(edited, "amount"));
        // The edit saves the new amount and attaches the single receipt as one document.
        assertEquals(1, edited.getAsJsonArray("documents").size());
    }

    /** Adds a milestone from the list's button once the list shows the saved ones; with an error expected, it is shown, then the amount is lowered to 120000. */
    private void add(ActivityController<PaymentMileStoneActivity> screen, int saved, String milestone, String type, String amount, String error) {
        // Each call pauses and resumes first so the list reloads; saved is the count of milestones
        // that must already be listed.
        PaymentMileStoneActivity list = screen.pause().resume().get();
        idleUntil(() -> list.getPaymentDetails().getData().getStatus() == 1 && list.getMilestones().size() == saved);
        click(list, R.id.fabAddPaymentMileStone);
        AddPaymentMilestoneActivity form = launch(AddPaymentMilestoneActivity.class, awaitStarted(AddPaymentMilestoneActivity.class));
        click(form, R.id.btnSubmit);
        assertEquals("Please select milestone.", lastToast());
        click(form, R.id.edtMilestone);
        pick(form, milestone);
        click(form, R.id.edtPaymentType);
        pick(form, type);
        setText(form, R.id.edtAmount, amount);
        setText(form, R.id.edtPaymentDate, "2025-07-01");
        click(form, R.id.btnSubmit);
        if (error != null) {
            // The field's error text doubles as the failure message, and only its start is
            // compared with the expected text.
            assertTrue(error(form, R.id.edtAmount), error(form, R.id.edtAmount).startsWith(error));
            // 120000 fits under the 250000 left after the first milestone, so the second submit
            // finishes the form.
            setText(form, R.id.edtAmount, "120000");
            click(form, R.id.btnSubmit);
        }
        idleUntil(form::isFinishing);
    }
}
