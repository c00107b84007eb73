/*
 * Checks three limits against rows put straight into the store: the installer list's page size, a
 * capacity and cost estimate from a roof given in square feet, and the cap on drawings per
 * project. Each test inserts its rows before logging in and launching the screen that reads them.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.gartelor.ahasolar.ui.activity.CustomizeProjectReportActivity;
import com.gartelor.ahasolar.ui.activity.DrawingActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import org.junit.Test;

public class ProjectRulesTest extends ProjectJobs {

    /** The installer's list comes ten at a time; the next page is added when the end is reached. */
    @Test
    public void projectListIsPaged() {
        // Eleven 2 kW projects join three that are already stored with 65 kW, giving the 14
        // projects and 87 kW (22 + 65) the footer reports, more than one page of ten.
        for (int i = 1; i <= 11; i++) {
            store().insert("projects", JsonParser.parseString("{\"installer_id\": \"1\", \"project_name\": \"Row House " + i
                    + "\", \"capacity_kw\": \"2\", \"project_type\": \"2\"}").getAsJsonObject());
        }
        loginAsInstaller();
        MyProjectProUserActivity list = launch(MyProjectProUserActivity.class, new Intent());
        idleUntil(() -> list.getProjects().size() == 10);
        // The last row inserted comes first on the page.
        assertEquals("Row House 11", list.getProjects().get(0).getProjectName());
        assertEquals("Total Projects: 14 | Capacity: 87 kW", text(list, R.id.tvFooter));
        // onLoadMore is given 9, the index of the last row on the first page; the next page adds
        // the four remaining projects, the last of them one of the three already stored.
        list.onLoadMore(9);
        idleUntil(() -> list.getProjects().size() == 14);
        assertEquals("Shah Residence 5 kW", list.getProjects().get(13).getProjectName());
    }

    /** A factory's estimate: the roof in square feet caps the capacity, and no subsidy is taken off. */
    @Test
    public void commercialEstimateInFeetHasNoSubsidy() {
        // 1076.39 square feet is 100 m²; the expected 10 kW and 500000.00 fit 10 m² per kW (as a
        // 40 m² roof gives a maximum of 4 in ProjectToolsTest) and 50000 per kW. The saving fits
        // too: a bill of 14400 for 1800 units is 8 per unit, and 9600.00 is 1200 units at that
        // rate.
        store().insert("estimations", JsonParser.parseString("{\"project_id\": \"3\", \"roof_area\": \"1076.39\", \"area_type\": \"2002\", "
                + "\"energy_con\": \"1800\", \"bill\": \"14400\", \"c_type\": \"3002\"}").getAsJsonObject());
        loginAsInstaller();
        CustomizeProjectReportActivity report = launch(CustomizeProjectReportActivity.class, openTab("3", 2));
        idleUntil(() -> report.getProjectEstimationModel() != null);
        assertEquals(10.0, report.getProjectEstimationModel().getCapacity(), 0);
        assertEquals("500000.00", report.getProjectEstimationModel().getEstCost());
        assertEquals("0.00", report.getProjectEstimationModel().getEstCostSubsidy());
        assertEquals("9600.00", report.getProjectEstimationModel().getSavingMonth());
    }

    /** A project holds at most five drawings: the sixth can't be picked. */
    @Test
    public void drawingsStopAtFive() {
        for (int i = 1; i <= 5; i++) {
            // The path is built on server.baseUrl() rather than written into the JSON text, since
            // it depends on the running server.
            JsonObject drawing = JsonParser.parseString("{\"project_id\": \"2\", \"title\": \"sheet" + i + ".pdf\"}").getAsJsonObject();
            drawing.addProperty("path", server.baseUrl() + "files/sheet" + i + ".pdf");
            store().insert("project_drawings", drawing);
        }
        loginAsInstaller();
        DrawingActivity drawings = launch(DrawingActivity.class, openTab("2", 23));
        idleUntil(() -> drawings.getItems().size() == 5);
        // With five drawings listed, pressing add produces the limit toast.
        click(drawings, R.id.fabAddDocument);
        assertEquals("You can upload 5 maximum document", lastToast());
    }
}
