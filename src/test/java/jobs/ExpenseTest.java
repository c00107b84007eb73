/*
 * Checks adding, editing and deleting expenses, and the rules on amounts and on who may change
 * them. Each test opens ExpenseListActivity through expenses(), starts AddExpenseActivity from it,
 * and checks the rows written to the expenses and expense_files tables. The edit intent is
 * captured once and launched again for the delete, so both act on the same expense.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddExpenseActivity;
import com.gartelor.ahasolar.ui.activity.ExpenseListActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExpenseTest extends LeadJobs {

    /**
     * Launches the list for project "1" and waits until at least one expense is loaded, so callers
     * can read rows at once.
     */
    private ExpenseListActivity expenses() {
        ExpenseListActivity list = launch(ExpenseListActivity.class, new Intent()
                .putExtra("project_id", "1").putExtra("projectName", "Shah Residence 5 kW"));
        idleUntil(() -> !list.getExpenses().isEmpty());
        return list;
    }

    /** Added with two receipts (amount missing first), listed, edited from its row (a receipt removed), deleted. */
    @Test
    public void expenseIsAddedEditedAndDeleted() throws Exception {
        loginAsInstaller();
        ExpenseListActivity list = expenses();
        assertEquals("Transport of panels", visibleTexts(rows(list.getBinder().recyclerExpenses).get(0)).get(0));
        click(list, R.id.fabAddExpense);
        AddExpenseActivity form = launch(AddExpenseActivity.class, awaitStarted(AddExpenseActivity.class));
        setText(form, R.id.edtExpenseTitle, "Cables and conduits");
        click(form, R.id.btnSubmit);
        // A missing amount is reported as an error on edtAmount, not as a toast.
        assertEquals("Please enter the amount.", error(form, R.id.edtAmount));
        setText(form, R.id.edtAmount, "1800.50");
        click(form, R.id.edtExpenseDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so (2026, 2, 6) is 6 March 2026, shown and stored
        // as "06/03/2026".
        picker.updateDate(2026, 2, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        form.onImagesSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("cable"), AddLeadTest.photo("conduit"))));
        click(form, R.id.btnSubmit);
        idleUntil(form::isFinishing);
        // The new expense is row "2" in the store, so its two receipts are counted by expense_id
        // "2".
        assertEquals(2, store().where("expense_files", f -> "2".equals(Store.text(f, "expense_id"))).size());

        ExpenseListActivity reloaded = expenses();
        idleUntil(() -> reloaded.getExpenses().size() == 2);
        // In the reloaded list the seeded expense comes first and the new one, carrying both
        // files, second.
        assertEquals(2, reloaded.getExpenses().get(1).getFiles().size());
        List<View> rows = rows(reloaded.getBinder().recyclerExpenses);
        assertTrue(visibleTexts(rows.get(0)).contains("Transport of panels"));
        assertTrue(visibleTexts(rows.get(1)).containsAll(Arrays.asList("Cables and conduits", "1800.50", "06/03/2026")));
        tap(rows.get(1), "Edit");
        Intent editing = awaitStarted(AddExpenseActivity.class);
        AddExpenseActivity edit = launch(AddExpenseActivity.class, editing);
        assertEquals("Cables and conduits", text(edit, R.id.edtExpenseTitle));
        setText(edit, R.id.edtAmount, "1950");
        // Removing a receipt asks for confirmation; after confirm() the file row is already gone
        // before the form is submitted.
        edit.onMediaAction(0, 0, true);
        confirm();
        idleUntil(() -> store().where("expense_files", f -> "2".equals(Store.text(f, "expense_id"))).size() == 1);
        click(edit, R.id.btnSubmit);
        idleUntil(edit::isFinishing);
        JsonObject saved = store().get("expenses", "2");
        assertEquals("1950", Store.text(saved, "amount"));
        assertEquals("06/03/2026", Store.text(saved, "expense_date"));

        // The same edit intent opens the expense again for deletion, confirmed through the dialog.
        AddExpenseActivity delete = launch(AddExpenseActivity.class, editing);
        click(delete, R.id.btnDelete);
        confirm();
        idleUntil(delete::isFinishing);
        assertNull(store().get("expenses", "2"));
    }

    /** A zero amount is refused by the server; staff who are not admins may add but not change or delete. */
    @Test
    public void amountMustBePositiveAndOnlyAdminsChangeExpenses() {
        // A non-admin account type is made from the "pro" type with id "staff" and is_admin 0,
        // then a user of that type is inserted and logged in with its generated id.
        JsonObject staff = store().get("account_types", "pro");
        staff.addProperty("id", "staff");
        staff.addProperty("is_admin", 0);
        store().insert("account_types", staff);
        JsonObject user = new JsonObject();
        user.addProperty("name", "Amit Joshi");
        user.addProperty("mobile", "9000000001");
        user.addProperty("account_type", "staff");
        user.addProperty("installer_id", "1");
        loginWithMobile("9000000001", Store.text(store().insert("users", user), "id"));
        ExpenseListActivity list = expenses();
        click(list, R.id.fabAddExpense);
        AddExpenseActivity form = launch(AddExpenseActivity.class, awaitStarted(AddExpenseActivity.class));
        setText(form, R.id.edtExpenseTitle, "Site lunch");
        setText(form, R.id.edtAmount, "0");
        setText(form, R.id.edtExpenseDate, "07/03/2026");
        click(form, R.id.btnSubmit);
        // The zero amount is refused with a toast, so the wait is on that message; the form stays
        // open and 450 is then saved as expense "2".
        idleUntil(() -> "Please enter a valid amount.".equals(lastToast()));
        setText(form, R.id.edtAmount, "450");
        click(form, R.id.btnSubmit);
        idleUntil(form::isFinishing);
        assertEquals("450", Store.text(store().get("expenses", "2"), "amount"));

        // Opening row 0 this way starts the editor for the first expense; for this user both
        // delete and submit give the no-permission toast, and expense "1" keeps its amount of
        // "2500".
        list.onMediaAction(0, 1001, false);
        AddExpenseActivity edit = launch(AddExpenseActivity.class, awaitStarted(AddExpenseActivity.class));
        click(edit, R.id.btnDelete);
        assertEquals(form.getString(R.string.viewutils_no_permission), lastToast());
        click(edit, R.id.btnSubmit);
        assertEquals(form.getString(R.string.viewutils_no_permission), lastToast());
        assertEquals("2500", Store.text(store().get("expenses", "1"), "amount"));
    }
}
