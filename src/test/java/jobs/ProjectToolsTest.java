/*
 * Exercises project tools that take input and write it to the store: document upload, site photos
 * sent through the background sync job, the solar calculator with its report, and the project
 * assumptions. The estimate helper runs the calculator's steps and submit and returns the intent
 * that starts the report, from which two tests read the new project's id. Uploads are checked
 * twice: once in the store, and once by launching the same screen again and reading what it shows.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import backend.Store;
import com.gartelor.ahasolar.dataservice.backgroundservice.AhaSolarAppService;
import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.gartelor.ahasolar.ui.activity.CustomizeProjectReportActivity;
import com.gartelor.ahasolar.ui.activity.DocumentUploadActivity;
import com.gartelor.ahasolar.ui.activity.ProjectAssumptionActivity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyPhotosActivity;
import com.gartelor.ahasolar.ui.activity.SolarCalculatorActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProjectToolsTest extends ProjectJobs {

    /** Submit without a document says so; the PAN and another document are uploaded and shown again. */
    @Test
    public void customerUploadsDocuments() throws Exception {
        loginAsCustomer();
        // The intent for option 10 of project 1 is kept so the screen can be launched a second
        // time with the same extras.
        Intent option = openOption("1", 10);
        DocumentUploadActivity upload = launch(DocumentUploadActivity.class, option);
        click(upload, R.id.btnSubmit);
        assertEquals("Please select document to upload.", lastToast());
        // onMediaAction chooses the document slot before onDocumentsSelected fills it: slot 3 gets
        // pan.pdf and slot 7 sanction.pdf, the indices read back from getDocuments() below.
        upload.onMediaAction(3, 1, false);
        upload.onDocumentsSelected(list(file("pan.pdf")));
        upload.onMediaAction(7, 1, false);
        upload.onDocumentsSelected(list(file("sanction.pdf")));
        click(upload, R.id.btnSubmit);
        // Submitting finishes the screen; the second launch then reads the saved documents.
        idleUntil(upload::isFinishing);
        DocumentUploadActivity again = launch(DocumentUploadActivity.class, option);
        idleUntil(() -> again.getDocuments().get(7).getPath().endsWith("sanction.pdf"));
        // After upload a slot's path is a URL ending in the file name rather than the local path.
        assertTrue(again.getDocuments().get(3).getPath().startsWith("http") && again.getDocuments().get(3).getPath().endsWith("pan.pdf"));
        // Slot 0 was never filled and comes back with an empty path.
        assertEquals("", again.getDocuments().get(0).getPath());
    }

    /** Submit without photos says so; two photos are queued, the sync job uploads them, they are listed and one is deleted. */
    @Test
    public void sitePhotosAreQueuedUploadedAndDeleted() throws Exception {
        loginAsCustomer();
        Intent option = openOption("1", 11);
        SiteSurveyPhotosActivity photos = launch(SiteSurveyPhotosActivity.class, option);
        click(photos, R.id.btnSubmit);
        assertEquals("You have not selected media to upload.", lastToast());
        // The picked photos are not sent on submit: the screen finishes and a job with id 101 is
        // left pending for AhaSolarAppService.
        photos.onImagesSelected(new ArrayList<>(Arrays.asList(file("roof.jpg"), file("meter.jpg"))));
        click(photos, R.id.btnSubmit);
        assertTrue(photos.isFinishing());
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(AhaSolarAppService.class.getName(), jobs.getPendingJob(101).getService().getClassName());
        // The job is started by hand: the service is built and onStartJob called with parameters
        // for job 101, and the survey_documents rows appear only after this.
        Robolectric.buildService(AhaSolarAppService.class).create().get()
                .onStartJob(new JobParameters(null, null, 101, null, null, null, 0, false, false, false, null, null, null));
        idleUntil(() -> store().all("survey_documents").size() == 2);
        // Each uploaded photo row carries the project id from the option intent, "1".
        assertEquals("1", Store.text(store().find("survey_documents", "title", "meter.jpg"), "project_id"));

        SiteSurveyPhotosActivity uploaded = launch(SiteSurveyPhotosActivity.class, openOption("1", 11));
        idleUntil(() -> uploaded.getMediaList().size() == 2);
        // Once uploaded, the listed media are URLs, not local paths.
        assertTrue(uploaded.getMediaList().get(1).startsWith("http"));
        // The row's btnSelect deletes: each click removes one photo from the list and its row from
        // survey_documents, so after two clicks both are empty.
        rows(uploaded.getMBinder().listView).get(0).findViewById(R.id.btnSelect).performClick();
        idleUntil(() -> uploaded.getMediaList().size() == 1);
        assertEquals(1, store().all("survey_documents").size());
        rows(uploaded.getMBinder().listView).get(0).findViewById(R.id.btnSelect).performClick();
        idleUntil(() -> uploaded.getMediaList().isEmpty());
        assertEquals(0, store().all("survey_documents").size());
    }

    /** A new estimate (the project name missing first) is saved and opens the report; editing it saves the new bill. */
    @Test
    public void estimateIsCreatedAndEdited() {
        loginAsInstaller();
        Intent report = estimate(null);
        // The report intent carries the id of the project just created, used to find its stored
        // inputs.
        String id = report.getStringExtra("project_id");
        JsonObject inputs = store().find("estimations", "project_id", id);
        assertEquals("40", Store.text(inputs, "roof_area"));
        // For this home the stored c_type is 3001, unlike the 3002 that ProjectRulesTest inserts
        // for its estimate.
        assertEquals("3001", Store.text(inputs, "c_type"));
        assertEquals("Shah Terrace", Store.text(store().get("projects", id), "project_name"));

        // isFrom "edit" with the project id reopens the calculator on the saved inputs; the stored
        // 40 shows as 40.0.
        SolarCalculatorActivity edit = launch(SolarCalculatorActivity.class, new Intent().putExtra("isFrom", "edit").putExtra("project_id", id));
        idleUntil(() -> text(edit, R.id.edtRoofTopArea).equals("40.0"));
        setText(edit, R.id.edtMonthlyBill, "3000");
        // Submitting the edit goes straight to the report again and overwrites bill with 3000.
        click(edit, R.id.btnSubmit);
        awaitStarted(CustomizeProjectReportActivity.class);
        assertEquals("3000", Store.text(store().find("estimations", "project_id", id), "bill"));
    }

    /** The report's capacity is computed from the saved inputs; a capacity over the roof's is refused, a smaller one saved; the assumptions follow it. */
    @Test
    public void reportCapacityIsChangedAndAssumptionsShown() {
        loginAsInstaller();
        // The empty string skips the missing-name check in estimate(), which runs only for null.
        Intent started = estimate("");
        CustomizeProjectReportActivity report = launch(CustomizeProjectReportActivity.class, started);
        // 2.5 and a maximum of 4 fit 300 units at 120 units per kW each month and the 40 m² roof
        // at 10 m² per kW.
        idleUntil(() -> text(report, R.id.edtCapacity).equals("2.5"));
        assertEquals("4", text(report, R.id.tvMaxCapacity));
        setText(report, R.id.edtCapacity, "5");
        click(report, R.id.btnUpdateCapacity);
        // 5 exceeds the maximum of 4 and gets a field error; 3 is within it and is saved as
        // user_capacity.
        assertEquals("Capacity is more than the maximum allowed", error(report, R.id.edtCapacity));
        setText(report, R.id.edtCapacity, "3");
        click(report, R.id.btnUpdateCapacity);
        String id = started.getStringExtra("project_id");
        idleUntil(() -> "3".equals(Store.text(store().find("estimations", "project_id", id), "user_capacity")));

        click(report, R.id.imageViewProjectAssumption);
        // The assumption screen is launched from the intent the report started and read once its
        // response has loaded.
        ProjectAssumptionActivity assumptions = launch(ProjectAssumptionActivity.class, awaitStarted(ProjectAssumptionActivity.class));
        idleUntil(() -> assumptions.getProjectAssumptionResponse() != null);
        assertEquals("1500.00", assumptions.getProjectAssumptionResponse().getOmCost());
        assertEquals("0", assumptions.getProjectAssumptionResponse().getRateOfDesp10());
    }

    /** Runs the calculator for a new home (roof 40 m², 300 units, bill 2400), after a first try with the given project name; the report's intent. */
    private Intent estimate(String firstName) {
        SolarCalculatorActivity calc = launch(SolarCalculatorActivity.class, new Intent().putExtra("isFrom", "add"));
        Bundle place = new Bundle();
        place.putString("address", "12 Shanti Nagar");
        place.putDouble("latitude", 23.0225);
        place.putDouble("longitude", 72.5714);
        // The calculator starts the map screen on launch; receiveResult answers that start with
        // request code 1001 and a bundle holding the address and coordinates.
        shadowOf(calc).receiveResult(awaitStarted(CommonMapActivity.class), 1001, new Intent().putExtra("locationBundle", place));
        setText(calc, R.id.edtName, "Meena Shah");
        setText(calc, R.id.edtMobileNo, "9123456780");
        calc.onItemClick(0, 101);
        // Only a null firstName tries step 1 without a project name and checks its error; any
        // other value, "" included, skips straight to the valid name, and its text is never used.
        if (firstName == null) {
            click(calc, R.id.btnNextStep1);
            assertEquals("Please enter the project name", error(calc, R.id.edtProjectName));
        }
        setText(calc, R.id.edtProjectName, "Shah Terrace");
        click(calc, R.id.btnNextStep1);
        setText(calc, R.id.edtRoofTopArea, "40");
        setText(calc, R.id.edtMonthlyConsumed, "300");
        setText(calc, R.id.edtMonthlyBill, "2400");
        // Step 2 takes roof area, monthly units and bill; the submit after it starts the report,
        // whose intent is returned.
        click(calc, R.id.btnNextStep2);
        click(calc, R.id.btnSubmit);
        return awaitStarted(CustomizeProjectReportActivity.class);
    }

    /**
     * Wraps one path in a mutable ArrayList, the type onDocumentsSelected is given.
     */
    private static ArrayList<String> list(String path) {
        return new ArrayList<>(Collections.singletonList(path));
    }
}
