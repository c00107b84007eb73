/*
 * Drives the execution screens end to end against the store: taking a template's checklists and
 * assigning one to internal team members, assigning a checklist to an external dealer together
 * with a co-worker, and working through an assigned checklist's items. Each test logs in, launches
 * an activity with an intent built from execution() or tab(...), waits on conditions with
 * idleUntil, then reads back the rows the screens wrote into the execution_checklists and
 * execution_items tables. A screen started by another screen is picked up with awaitStarted and
 * launched from that intent, so each check on a child screen comes after the action that opens it.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;

import app.attachments.ModulePermissions;
import app.adapter.CheckListAdapter;
import app.documents.ExecutionAssignTaskFragment;
import app.documents.ExecutionInstallationFragment;
import app.model2.ProjectDetailResponse2;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.AssignExecutionCheckListActivity;
import com.gartelor.ahasolar.ui.activity.ExecutionActivity;
import com.gartelor.ahasolar.ui.activity.ExecutionAssignedChecklistActivity;
import com.gartelor.ahasolar.ui.activity.ExecutionEditChecklistActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExecutionChecklistTest extends CommercialJobs {

    /** A template's checklists taken for the project, one assigned to two co-workers (none picked first), an activity deleted. */
    @Test
    public void checklistIsAssignedToTeamMembers() {
        loginAsInstaller();
        ExecutionActivity execution = launch(ExecutionActivity.class, execution());
        ExecutionInstallationFragment installation = fragment(execution, ExecutionInstallationFragment.class);
        idleUntil(() -> {
            // The click is repeated on each pass of the wait until the template picker is present
            // under the "dialog" tag in the fragment's child manager.
            installation.requireView().findViewById(R.id.edtSelectDefaultTemplete).performClick();
            idle();
            return installation.getChildFragmentManager().findFragmentByTag("dialog") != null;
        });
        // Picking a template and confirming loads its checklists; the wait below needs both the
        // Structure and Electrical rows in the result list.
        pick(installation.getChildFragmentManager(), "Residential rooftop");
        confirm();
        idleUntil(() -> listTexts(installation.requireView().findViewById(R.id.resultList)).containsAll(Arrays.asList("Structure", "Electrical")));

        // Clicking row 0 with these arguments is expected to start
        // AssignExecutionCheckListActivity, whose intent is taken from awaitStarted and launched.
        installation.onItemClick(0, 0, 101);
        AssignExecutionCheckListActivity assign = launch(AssignExecutionCheckListActivity.class, awaitStarted(AssignExecutionCheckListActivity.class));
        idleUntil(() -> assign.getInternalMembers().size() == 2);
        click(assign, R.id.btnAssign);
        // With no member selected, the assign button is refused with a toast and the screen stays
        // open.
        assertEquals("Please select at least one team member", lastToast());
        // Selecting rows 0 and 1 of thirdList picks both internal members; the saved cust_id then
        // holds both names joined by '#', with is_external "0".
        rowAt(assign.getBinding().thirdList, 0).performClick();
        rowAt(assign.getBinding().thirdList, 1).performClick();
        click(assign, R.id.btnAssign);
        idleUntil(assign::isFinishing);
        JsonObject structure = store().find("execution_checklists", "text", "Structure");
        assertEquals("0", Store.text(structure, "is_external"));
        assertEquals("Ravi Patel#Meena Shah", Store.text(structure, "cust_id"));

        // Row 1 with these arguments, once the dialog is confirmed, removes the "Lay the DC cable"
        // item; three items are then expected in execution_items.
        installation.onItemClick(1, 0, 102);
        confirm();
        idleUntil(() -> store().where("execution_items", i -> "Lay the DC cable".equals(Store.text(i, "text"))).isEmpty());
        assertEquals(3, store().all("execution_items").size());
    }

    /** A checklist given to a dealer needs the co-worker who goes with them; the dealer and co-worker are kept. */
    @Test
    public void dealerAssignmentNeedsACoWorker() {
        // The checklist is inserted with an empty cust_id, so nothing is assigned yet; its
        // generated id is read back from the inserted row and passed as the checklistId extra.
        JsonObject checklist = new JsonObject();
        checklist.addProperty("project_id", "1");
        checklist.addProperty("text", "Civil work");
        checklist.addProperty("cust_id", "");
        String checklistId = Store.text(store().insert("execution_checklists", checklist), "id");
        loginAsInstaller();
        AssignExecutionCheckListActivity assign = launch(AssignExecutionCheckListActivity.class,
                tab("project_name").putExtra("checklistId", checklistId));
        idleUntil(() -> assign.getExternalMembers().size() == 2);
        // After switching the category to External/Dealer, firstList holds the dealers and row 0
        // is the one selected.
        choose(assign, R.id.edtCategory, "External/Dealer");
        rowAt(assign.getBinding().firstList, 0).performClick();
        // A dealer alone is refused with the same toast as an empty selection; the assignment
        // saves only after a co-worker is chosen in edtInternal.
        click(assign, R.id.btnAssign);
        assertEquals("Please select at least one team member", lastToast());
        choose(assign, R.id.edtInternal, "Meena Shah");
        click(assign, R.id.btnAssign);
        idleUntil(assign::isFinishing);
        JsonObject saved = store().get("execution_checklists", checklistId);
        // The saved row keeps the dealer in cust_id and the co-worker in internal_with, with
        // is_external "2" for this case.
        assertEquals("2", Store.text(saved, "is_external"));
        assertEquals("Sun Traders", Store.text(saved, "cust_id"));
        assertEquals("2", Store.text(saved, "internal_with"));
    }

    /** An assigned checklist's activity dated and photographed, another checked (its photo removed again); the assigned list shows them. */
    @Test
    public void assignedTasksAreDatedCheckedAndPhotographed() throws IOException {
        // The checklist is seeded as already assigned internally, with two items at status "0", so
        // it shows in the assigned-task tab without going through the assign screen.
        JsonObject checklist = new JsonObject();
        checklist.addProperty("project_id", "1");
        checklist.addProperty("text", "Structure");
        checklist.addProperty("is_external", "0");
        checklist.addProperty("cust_id", "Ravi Patel");
        String checklistId = Store.text(store().insert("execution_checklists", checklist), "id");
        for (String text : new String[]{"Mount the structure", "Earthing pits"}) {
            JsonObject item = new JsonObject();
            item.addProperty("project_id", "1");
            item.addProperty("checklist_id", checklistId);
            item.addProperty("text", text);
            item.addProperty("status", "0");
            store().insert("execution_items", item);
        }
        loginAsInstaller();
        ExecutionActivity execution = launch(ExecutionActivity.class, execution());
        // The assigned-task fragment sits on page 2 of the pager, so the pager is moved before the
        // fragment is looked up.
        execution.getMBinder().viewPager.setCurrentItem(2);
        ExecutionAssignTaskFragment tasks = fragment(execution, ExecutionAssignTaskFragment.class);
        idleUntil(() -> listTexts(tasks.requireView().findViewById(R.id.rvChecklist)).contains("Structure"));
        tasks.onItemClick(0, 0);
        ExecutionEditChecklistActivity edit = launch(ExecutionEditChecklistActivity.class, awaitStarted(ExecutionEditChecklistActivity.class));
        // Column 2 on item 0 opens a DatePickerDialog; its listener is called directly with month
        // 0, which is January because DatePicker months are zero-based, so the end date is stored
        // as "15-01-2030".
        edit.onItemClick(0, 2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2030, 0, 15);
        // Column 3 followed by onImagesSelected attaches a photo to the clicked item: mounted.jpg
        // to item 0, pits.jpg to item 1.
        edit.onItemClick(0, 3);
        edit.onImagesSelected(ExecutionCommissioningTest.files(edit, "mounted.jpg"));
        edit.onItemClick(1, 3);
        edit.onImagesSelected(ExecutionCommissioningTest.files(edit, "pits.jpg"));
        // Column 4 on item 1 comes after its photo was attached, and item 1 is then expected to be
        // saved with no image.
        edit.onItemClick(1, 4);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view, so
        // row 1 is reached through rowAt before its holder's checkbox is ticked; that tick is what
        // stores status "1".
        rowAt(edit.getBinder().recyclerList, 1);
        ((CheckListAdapter.CheckListViewHolder) edit.getBinder().recyclerList.findViewHolderForAdapterPosition(1)).getBinding().checkBox.setChecked(true);
        click(edit, R.id.btnSubmit);
        idleUntil(edit::isFinishing);
        List<JsonObject> items = store().all("execution_items");
        assertEquals("15-01-2030", Store.text(items.get(0), "end_date"));
        assertTrue(Store.text(items.get(0), "image").endsWith("mounted.jpg"));
        assertEquals("1", Store.text(items.get(1), "status"));
        assertNull("the removed photo is not uploaded", Store.text(items.get(1), "image"));

        // The assigned-checklist screen is opened from the execution screen still running; it
        // lists one checklist, whose title and both item texts appear in its recycler.
        click(execution, R.id.btnShowAssignedCheckList);
        ExecutionAssignedChecklistActivity assigned = launch(ExecutionAssignedChecklistActivity.class, awaitStarted(ExecutionAssignedChecklistActivity.class));
        idleUntil(() -> assigned.getItems().size() == 1);
        assertTrue(listTexts(assigned.getMBinder().recyclerView).containsAll(Arrays.asList("Structure", "Mount the structure", "Earthing pits")));
    }

    /**
     * Builds the execution screen's launch intent, also used by ExecutionDocumentationTest: the
     * tab(...) intent plus an ExecutionTab extra and a ModulePermissions extra with all three
     * flags true.
     */
    static Intent execution() {
        return tab("project_name").putExtra("executionTab", new ProjectDetailResponse2.ExecutionTab(1, 1, 1, 1))
                .putExtra("permission", new ModulePermissions(true, true, true));
    }
}
