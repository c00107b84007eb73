package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.attachments.ModulePermissions;
import app.documents.ExecutionInstallationFragment;
import app.model2.ProjectDetailResponse2;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.AssignExecutionCheckListActivity;
import com.gartelor.ahasolar.ui.activity.ExecutionActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.Arrays;

import org.junit.Test;

public class ExecutionChecklistTest extends CommercialJobs {

    /** G1: a template's checklists taken for the project, one assigned to two co-workers (none picked first), an activity deleted. */
    @Test
    public void checklistIsAssignedToTeamMembers() {
        loginAsInstaller();
        ExecutionActivity execution = launch(ExecutionActivity.class, execution());
        ExecutionInstallationFragment installation = fragment(execution, ExecutionInstallationFragment.class);
        idleUntil(() -> {
            installation.requireView().findViewById(R.id.edtSelectDefaultTemplete).performClick();
            idle();
            return installation.getChildFragmentManager().findFragmentByTag("dialog") != null;
        });
        pick(installation.getChildFragmentManager(), "Residential rooftop");
        confirm();
        idleUntil(() -> listTexts(installation.requireView().findViewById(R.id.resultList)).containsAll(Arrays.asList("Structure", "Electrical")));

        installation.onItemClick(0, 0, 101);
        AssignExecutionCheckListActivity assign = launch(AssignExecutionCheckListActivity.class, awaitStarted(AssignExecutionCheckListActivity.class));
        idleUntil(() -> assign.getInternalMembers().size() == 2);
        click(assign, R.id.btnAssign);
        assertEquals("Please select at least one team member", lastToast());
        rowAt(assign.getBinding().thirdList, 0).performClick();
        rowAt(assign.getBinding().thirdList, 1).performClick();
        click(assign, R.id.btnAssign);
        idleUntil(assign::isFinishing);
        JsonObject structure = store().find("execution_checklists", "text", "Structure");
        assertEquals("0", Store.text(structure, "is_external"));
        assertEquals("Ravi Patel#Meena Shah", Store.text(structure, "cust_id"));

        installation.onItemClick(1, 0, 102);
        confirm();
        idleUntil(() -> store().where("execution_items", i -> "Lay the DC cable".equals(Store.text(i, "text"))).isEmpty());
        assertEquals(3, store().all("execution_items").size());
    }

    static Intent execution() {
        return tab("project_name").putExtra("executionTab", new ProjectDetailResponse2.ExecutionTab(1, 1, 1, 1))
                .putExtra("permission", new ModulePermissions(true, true, true));
    }
}
