/*
 * Changes two commercial assumptions, saves them, and checks the financial summary and the
 * techno-commercial screen computed from them. Saving from the techno-commercial screen closes all
 * three screens. Reopening shows the saved value, and a confirmed reset brings back the defaults
 * and deletes the saved row.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.Store;
import app.attachments.ModulePermissions;
import com.gartelor.ahasolar.ui.activity.CommercialCustomizeFinancialSummaryActivity;
import com.gartelor.ahasolar.ui.activity.CommercialStep2AssumptionActivity;
import com.gartelor.ahasolar.ui.activity.TechnoCommercialActivity;
import com.greensolar.app.R;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;

public class CommercialAssumptionTest extends CommercialJobs {

    /** Assumptions changed and saved, the summary and techno-commercial figures computed from them; reset restores defaults. */
    @Test
    public void assumptionsDriveTheSummaryAndResetRestoresDefaults() {
        loginAsInstaller();
        // All three permissions are granted, and the same Intent is reused to reopen step two
        // later.
        Intent intent = tab("projectName").putExtra("permissions", new ModulePermissions(true, true, true));
        CommercialStep2AssumptionActivity step2 = launch(CommercialStep2AssumptionActivity.class, intent);
        // The default debt of 70 must be loaded before it is overwritten.
        idleUntil(() -> text(step2, R.id.edtDebt).equals("70"));
        setText(step2, R.id.edtDebt, "60");
        setText(step2, R.id.edtCUF, "18");
        click(step2, R.id.btnNext);
        CommercialCustomizeFinancialSummaryActivity summary = launch(CommercialCustomizeFinancialSummaryActivity.class,
                awaitStarted(CommercialCustomizeFinancialSummaryActivity.class));
        // Next saves the assumptions for project "1" before the summary opens.
        assertEquals("60", Store.text(store().find("commercial_assumptions", "project_id", "1"), "debt"));
        idleUntil(() -> summary.mBinder.recyclerView.getAdapter() != null);
        // 7884.00 equals 5 kW × 8760 hours × 0.18 (the 18 percent CUF set above).
        assertTrue(listTexts(summary.mBinder.recyclerView).containsAll(Arrays.asList("Generation in year 1", "7884.00", "Net amount", "0.00")));
        click(summary, R.id.btnSaveAndViewReport);
        TechnoCommercialActivity techno = launch(TechnoCommercialActivity.class, awaitStarted(TechnoCommercialActivity.class));
        idleUntil(() -> visibleTexts(techno).contains("5.0"));
        techno.getMBinder().saveButton.performClick();
        idle();
        // One save closes the techno-commercial screen, the summary and step two together.
        assertTrue(techno.isFinishing() && summary.isFinishing() && step2.isFinishing());

        CommercialStep2AssumptionActivity again = launch(CommercialStep2AssumptionActivity.class, intent);
        idleUntil(() -> text(again, R.id.edtDebt).equals("60"));
        again.getBinder().toolbar.llReset.performClick();
        confirm();
        idleUntil(() -> text(again, R.id.edtDebt).equals("70"));
        // Reset deletes the stored row, not just the field values.
        assertNull(store().find("commercial_assumptions", "project_id", "1"));
    }
}
