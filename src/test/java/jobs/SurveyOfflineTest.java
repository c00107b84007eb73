/*
 * Drives a new survey through the four step screens in add mode, saving it on the device, then
 * checks the saved list and the detail screen and runs the sync job to check what reaches the
 * backend store. The second test saves a project straight through ProjectRepository and checks
 * when the job sends it. A project is sent only once it is flagged for sync and a connection
 * exists. When there is no connection, the job sends nothing and schedules its own next run.
 * Photos wait for the server id of their project, so they need a second run.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.attachments.SurveyRequest;
import app.storage.ProjectRepository;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.CameraActivity;
import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.gartelor.ahasolar.ui.activity.MyOfflineSiteSurveyActivity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyDetailActivity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep1Activity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep2Activity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep3Activity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep4Activity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SurveyOfflineTest extends SurveyScreens {

    /** A new survey is kept on the device, shown in the saved list and uploaded by the sync job. */
    @Test
    public void newSurveyIsKeptOnTheDeviceListedAsSavedAndUploadedByTheSyncJob() {
        loginAsInstaller();
        grantCameraAndStorage();
        SiteSurveyStep1Activity step1 = launch(SiteSurveyStep1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), SiteSurveyStep1Activity.class).putExtra("isFrom", "add"));
        // deliverResult skips any other activity the screen started for a result until it reaches
        // the map screen, then answers it with result code 1001. The city in the picked bundle is
        // what fills the city field checked next.
        deliverResult(step1, CommonMapActivity.class, 1001, pickedLocation("12 Ring Road", 23.03, 72.58));
        assertEquals("Ahmedabad", text(step1, R.id.edtCity));
        setText(step1, R.id.edtProjectName, "Sun Villa");
        setText(step1, R.id.edtContactPerson, "Kiran Desai");
        setText(step1, R.id.edtMobileNo, "9898989898");
        // The first Next is pressed with no building name, so validation has to stop it and set
        // the error read on the next line.
        click(step1, R.id.btnNext);
        assertEquals("Please enter the building name", error(step1, R.id.edtBuildingName));
        setText(step1, R.id.edtBuildingName, "Block A");
        click(step1, R.id.btnNext);

        // awaitStarted gives the intent that step 1 started, and launch builds step 2 from it, so
        // the extras step 1 passed reach step 2.
        SiteSurveyStep2Activity step2 = launch(SiteSurveyStep2Activity.class, awaitStarted(SiteSurveyStep2Activity.class));
        click(step2, R.id.cvSelectTypeOfRoof);
        // tapRow taps the first view in row 0 that has a click listener, which picks the first
        // roof type in the list.
        tapRow(step2.getBinding().rvRoofType, 0);
        click(step2, R.id.btnNext);
        // The roof area is left empty on purpose, so Next must fail with this error before the
        // area and the shadow-free values are filled in.
        assertEquals("Please enter the rooftop area", step2.getBinding().edtRoofAreaInMeter.getError().toString());
        step2.getBinding().edtRoofAreaInMeter.setText("150");
        step2.getBinding().edtPrioritySolar.setText("100");
        click(step2, R.id.btnNext);

        SiteSurveyStep3Activity step3 = launch(SiteSurveyStep3Activity.class, awaitStarted(SiteSurveyStep3Activity.class));
        step3.getBinding().edtMeasuredFrequency.setText("50");
        step3.getBinding().switchDieselGenSet.setChecked(true);
        ((android.widget.TextView) row(step3.getBinding().rvDieselGenSet, 0).findViewById(R.id.kvaInput)).setText("25");
        // The add control opens the media sheet, whose camera entry starts CameraActivity for a
        // result; the next call answers it with a file written under the app's external files dir.
        click(step3, R.id.imgAddPhotographOfInstallationArea);
        sheetView(step3, "selectMediaDialog").findViewById(R.id.llImageCamera).performClick();
        File bill = deviceFile("bill.jpg", "bill photo");
        deliverResult(step3, CameraActivity.class, Activity.RESULT_OK, new Intent().putExtra("imagePath", bill.getPath()));
        click(step3, R.id.btnNext);
        awaitStarted(SiteSurveyStep4Activity.class);
        // back from step 4 and saved again: the readings and the bill are kept once
        click(step3, R.id.btnNext);
        // The expected count is the size of whichever voltage list matches the selected phase, for
        // example the three-phase list when that button is checked. The stored reading count must
        // equal it after the second save, so the save must not add a second copy of each reading.
        assertEquals((step3.getBinding().rbThreePhase.isChecked() ? step3.getThreePhaseVoltages() : step3.getOnePhaseVoltages()).size(), new ProjectRepository(step3)
                .loadReadingDetails(step3.getProjectId(), String.valueOf(step3.getBuildingId())).size());

        SiteSurveyStep4Activity step4 = launch(SiteSurveyStep4Activity.class, awaitStarted(SiteSurveyStep4Activity.class));
        step4.getMBinder().edtPVCapacity.setText("12");
        click(step4, R.id.btnSubmit);
        // Only the PV capacity is filled, so submit must reject the missing customer type.
        assertEquals("Please select the type of customer", step4.getMBinder().edtTypeOfCustomer.getError().toString());
        step4.getMBinder().edtTypeOfCustomer.performClick();
        idle();
        // chooseOption taps row 1 of the selection dialog tagged "dialog". That pick is what later
        // reaches the server as customer_type 3002.
        chooseOption(step4, 1);
        click(step4, R.id.btnSubmit);
        assertEquals("Survey added successfully", lastToast());
        // Submitting the last step must close all four step screens, not only step 4.
        assertTrue(step4.isFinishing() && step3.isFinishing() && step2.isFinishing() && step1.isFinishing());

        MyOfflineSiteSurveyActivity saved = launch(MyOfflineSiteSurveyActivity.class, null);
        List<String> row = visibleTexts(row(saved.getBinding().recyclerView, 0));
        // The row joins the project name and address with a comma; its second text is not one this
        // test entered.
        assertEquals(List.of("Sun Villa,12 Ring Road", "Ravi Patel"), row);
        tapRow(saved.getBinding().recyclerView, 0);
        SiteSurveyDetailActivity workspace = launch(SiteSurveyDetailActivity.class, awaitStarted(SiteSurveyDetailActivity.class));
        // The first list of the detail screen shows the picked latitude and longitude joined by a
        // comma.
        assertEquals(List.of("23.03,72.58"), visibleTexts(row(workspace.getBinder().listOne, 0)));

        // The first run uploads the survey and its building. The building record links to the
        // survey through its server id, so it is looked up by project_id.
        runSyncJob();
        JsonObject survey = record("surveys", "project_name", "Sun Villa");
        String surveyId = Store.text(survey, "id");
        JsonObject building = record("site_surveys", "project_id", surveyId);
        assertEquals("Block A", Store.text(building, "building_name"));
        assertEquals("3002", Store.text(building, "customer_type"));
        assertEquals("150", Store.text(building, "overall"));
        // The working-days value is uploaded as 6 even though no screen in this test set it.
        assertEquals("6", Store.text(building, "working_day_week"));
        // Only the kva of the one genset row was entered, so its hours are sent as an empty
        // string.
        assertEquals("{\"GensetDetails\":[{\"kva\":\"25\",\"hours\":\"\"}]}", Store.text(building, "genset_details"));
        // the bill photo waits for its project's id on the server, then goes with the next run
        assertNull(record("survey_images", "project_id", surveyId));
        runSyncJob();
        JsonObject photo = record("survey_images", "project_id", surveyId);
        // Exactly one image is expected, so the second run must not send the photo twice.
        assertEquals(1, store().where("survey_images", image -> surveyId.equals(Store.text(image, "project_id"))).size());
        assertEquals("electricity_bill", Store.text(photo, "image_type"));
        // Removing the server base URL from the photo's URL gives the path under which the store
        // keeps the file, and that file must hold bytes.
        assertTrue(store().file(Store.text(photo, "url").replace(server.baseUrl(), "")).length > 0);
        // After a full upload, the saved list on the device is empty.
        assertEquals(0, launch(MyOfflineSiteSurveyActivity.class, null).getBinding().recyclerView.getAdapter().getItemCount());
    }

    /** The job sends only finished surveys, and nothing without a connection; it schedules its next run. */
    @Test
    public void syncJobSendsOnlyFinishedSurveysAndWaitsForAConnection() {
        loginAsInstaller();
        ProjectRepository device = new ProjectRepository(RuntimeEnvironment.getApplication());
        SurveyRequest site = new SurveyRequest();
        site.setProjectName("Shiv Farm");
        site.setBuildingName("Barn");
        site.setContactPerson("Mehul Joshi");
        site.setMobileNo("9797979797");
        // The project is saved but not yet flagged for sync, so the run right after it must send
        // nothing.
        device.saveProject("1700000000000", site, 1, 0);
        runSyncJob();
        assertTrue(store().all("surveys").isEmpty());

        // Flagging the project under "sitesurvey_offline" is what makes it eligible for the next
        // run.
        device.addPendingSync("1700000000000", "sitesurvey_offline");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so the connection can be restored at the end.
        NetworkInfo connection = network.getActiveNetworkInfo();
        // A null active network is how the job sees that the device is offline.
        shadowOf(network).setActiveNetworkInfo(null);
        runSyncJob();
        assertTrue(store().all("surveys").isEmpty());
        JobInfo next = ((JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE))
                .getPendingJob(101);
        // Even with nothing sent, the job left job 101 pending, kept across reboots and due no
        // sooner than 60,000 ms, which is one minute.
        assertTrue(next.isPersisted() && next.getMinLatencyMillis() == 60_000);

        shadowOf(network).setActiveNetworkInfo(connection);
        runSyncJob();
        // The server record keeps the device's project id in offline_project_id, which is how it
        // is found here.
        JsonObject survey = record("surveys", "offline_project_id", "1700000000000");
        assertEquals("Shiv Farm", Store.text(survey, "project_name"));
        assertEquals("Barn", Store.text(record("site_surveys", "project_id", Store.text(survey, "id")), "building_name"));
        // Once the survey is uploaded, the device no longer lists it as offline.
        assertTrue(device.getOfflineSurveys().isEmpty());
    }
}
