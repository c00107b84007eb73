/*
 * Puts two surveyed buildings of project 501 in the backend store and checks that the summary
 * screen shows each one and switches between them. It then sends the report from the email dialog.
 * Closing the dialog sends nothing, the left panel sends a PDF and the right panel an Excel file.
 * A project with no buildings only gets a toast.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.CustomizeSurveySummaryActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SurveySummaryTest extends SurveyScreens {

    /**
     * Stores one surveyed building of project 501, with fixed area figures and the roof type code
     * given. The test reads code 1 back as "Flat RCC" and code 3 as "Sheet Metal".
     */
    private void building(String id, String name, String roofType) {
        JsonObject building = new JsonObject();
        building.addProperty("project_id", "501");
        building.addProperty("building_id", id);
        building.addProperty("building_name", name);
        building.addProperty("roof_type", roofType);
        building.addProperty("overall", "150");
        building.addProperty("shadow_free", "100");
        store().insert("site_surveys", building);
    }

    /** The summary screen as the survey workspace opens it. */
    private CustomizeSurveySummaryActivity open(String projectId) {
        // The summary gets its project id by extra, and the step-clean flag is passed as false.
        return launch(CustomizeSurveySummaryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CustomizeSurveySummaryActivity.class).putExtra("project_id", projectId).putExtra("IS_CLEAN_SITE_SURVEY_STEP_1TO4", false));
    }

    /**
     * The summary of each building, and the report mailed as PDF, then Excel; a closed dialog
     * sends nothing, nor does a project without a survey.
     */
    @Test
    public void summaryOfEachBuildingAndTheReportIsMailedAsPdfThenExcel() {
        loginAsInstaller();
        building("1", "Block A", "1");
        building("2", "Block B", "3");
        // No building was stored for project 502, so asking for its report must end in the
        // no-survey toast.
        CustomizeSurveySummaryActivity unsurveyed = open("502");
        click(unsurveyed, R.id.llEmail);
        latestDialog().findViewById(R.id.leftPanel).performClick();
        idleUntil(() -> "No site survey found for this project.".equals(lastToast()));
        CustomizeSurveySummaryActivity summary = open("501");
        // The buildings load asynchronously, so the test waits until the roof value of the first
        // building shows.
        idleUntil(() -> "Flat RCC".equals(text(summary, R.id.valueFour)));
        assertEquals("Block A", text(summary, R.id.edtBuilding));
        click(summary, R.id.edtBuilding);
        // Option 1 of the building dialog is the second building, whose roof code 3 replaces the
        // first one's value.
        chooseOption(summary, 1);
        idleUntil(() -> "Sheet Metal".equals(text(summary, R.id.valueFour)));
        assertEquals("Block B", text(summary, R.id.edtBuilding));

        click(summary, R.id.llEmail);
        // Closing the dialog through its logo must not create any report.
        latestDialog().findViewById(R.id.logoImage).performClick();
        idle();
        assertTrue(store().all("survey_reports").isEmpty());
        for (int panel : new int[] {R.id.leftPanel, R.id.rightPanel}) {
            click(summary, R.id.llEmail);
            latestDialog().findViewById(panel).performClick();
            // sent is the running total expected after each panel: 1 after the left panel and 2
            // after the right one. It is declared inside the loop so the lambda can capture it.
            int sent = panel == R.id.leftPanel ? 1 : 2;
            idleUntil(() -> store().all("survey_reports").size() == sent
                    && "The site survey report has been sent to your email.".equals(lastToast()));
        }
        List<JsonObject> reports = store().all("survey_reports");
        // Reports are stored in the order they were sent, so the PDF comes first and the Excel
        // file second.
        assertEquals(Arrays.asList("pdf", "excel"), Arrays.asList(Store.text(reports.get(0), "file_type"),
                Store.text(reports.get(1), "file_type")));
        // The report goes to the email of the logged-in account and names the project it covers.
        assertEquals("installer@example.com", Store.text(reports.get(1), "email"));
        assertEquals("501", Store.text(reports.get(1), "project_id"));
    }
}
