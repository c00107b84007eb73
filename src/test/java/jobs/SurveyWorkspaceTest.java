/*
 * Both tests start from one surveyed building of project 501 in the backend store. One opens it
 * for editing through the four step screens and checks that each step shows its saved answers and
 * that submitting keeps them. The other opens the detail workspace and queues a photo and videos,
 * rejecting a video that is too long. It then sends them through the sync job and checks that a
 * photo taken while the workspace is paused survives the refresh on resume.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.model2.LoginResponse;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.SiteSurveyDetailActivity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep1Activity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep2Activity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep3Activity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep4Activity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SurveyWorkspaceTest extends SurveyScreens {

    /**
     * Runs before each test, so every test starts with this one building. Its mobile, address,
     * critical load and capacity are the values the edit test expects on screen.
     */
    @Before
    public void surveyedBuilding() {
        JsonObject building = new JsonObject();
        building.addProperty("project_id", "501");
        building.addProperty("building_id", "1");
        building.addProperty("building_name", "Block A");
        building.addProperty("contact_name", "Kiran Desai");
        building.addProperty("mobile", "9898989898");
        building.addProperty("lat", "23.03");
        building.addProperty("lon", "72.58");
        building.addProperty("roof_type", "1");
        building.addProperty("overall", "150");
        building.addProperty("shadow_free", "100");
        building.addProperty("address1", "12 Ring Road");
        building.addProperty("address2", "Ahmedabad");
        building.addProperty("critical_load", "4");
        building.addProperty("customer_type", "3002");
        building.addProperty("survey_capacity", "12");
        store().insert("site_surveys", building);
    }

    /** The workspace as project tab 8 opens it. */
    private ActivityController<SiteSurveyDetailActivity> openWorkspace() {
        // The workspace permission comes from the login saved under "login_data", so
        // loginAsInstaller must run before this; otherwise login is null.
        LoginResponse login = Paper.book().read("login_data");
        // setup takes the workspace through create, start and resume. The controller is returned
        // so the test can pause and resume it later.
        ActivityController<SiteSurveyDetailActivity> workspace = Robolectric.buildActivity(SiteSurveyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SiteSurveyDetailActivity.class)
                .putExtra("project_id", "501").putExtra("projectName", "Sun Villa")
                .putExtra("permission", login.getMobileDashboardModulePermission().dashboard().siteSurvey())).setup();
        idle();
        return workspace;
    }

    /** A surveyed building opened for editing shows its saved answers in each step, and saving them again keeps them. */
    @Test
    public void editedSurveyShowsAndKeepsItsAnswers() {
        loginAsInstaller();
        SiteSurveyStep1Activity step1 = launch(SiteSurveyStep1Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                SiteSurveyStep1Activity.class).putExtra("projectId", "501").putExtra("isFrom", "edit"));
        // Edit mode loads the building asynchronously, so the test waits for the saved mobile
        // number before checking the other fields.
        idleUntil(() -> text(step1, R.id.edtMobileNo).equals("9898989898"));
        assertEquals("12 Ring Road", text(step1, R.id.edtAddress));
        click(step1, R.id.btnNext);
        SiteSurveyStep2Activity step2 = launch(SiteSurveyStep2Activity.class, awaitStarted(SiteSurveyStep2Activity.class));
        idleUntil(() -> "150".equals(step2.getBinding().edtRoofAreaInMeter.getText().toString()));
        click(step2, R.id.btnNext);
        SiteSurveyStep3Activity step3 = launch(SiteSurveyStep3Activity.class, awaitStarted(SiteSurveyStep3Activity.class));
        idleUntil(() -> text(step3, R.id.edtCriticalLoad).equals("4"));
        click(step3, R.id.btnNext);
        SiteSurveyStep4Activity step4 = launch(SiteSurveyStep4Activity.class, awaitStarted(SiteSurveyStep4Activity.class));
        idleUntil(() -> text(step4, R.id.edtPVCapacity).equals("12"));
        click(step4, R.id.btnSubmit);
        // notes4 is not in the seeded building, so it appears in the record only once the submit
        // has written the building back.
        idleUntil(() -> Store.text(store().find("site_surveys", "project_id", "501"), "notes4") != null);
        JsonObject saved = store().find("site_surveys", "project_id", "501");
        // Each value went through a step screen and back unchanged.
        assertEquals(List.of("9898989898", "12 Ring Road", "Ahmedabad", "4", "12"), List.of(Store.text(saved, "mobile"),
                Store.text(saved, "address1"), Store.text(saved, "address2"), Store.text(saved, "critical_load"),
                Store.text(saved, "survey_capacity")));
    }

    /** The buildings of the project, and photos and videos queued here reach the server through the job. */
    @Test
    public void workspaceListsBuildingsAndItsNewPhotosAndVideosAreUploaded() {
        loginAsInstaller();
        grantCameraAndStorage();
        SiteSurveyDetailActivity workspace = openWorkspace().get();
        // The building list loads asynchronously; one building exists for project 501.
        idleUntil(() -> workspace.getBuildings().size() == 1);
        assertEquals("Block A", workspace.getBuildings().get(0).getBuildingName());

        takePhoto(workspace, R.id.imgAddPhotos, "roof.jpg");
        // A 45,000 ms recording is rejected with a toast and is not kept, while the 20,000 ms one
        // after it is accepted.
        recordVideo(workspace, R.id.imgAddVideos, "long.mp4", 45_000);
        assertEquals("The video is too long. Please select a shorter video.", lastToast());
        recordVideo(workspace, R.id.imgAddVideos, "walk.mp4", 20_000);
        // Only the photo and the accepted video are queued.
        assertEquals(1, workspace.getPhotoPaths().size());
        assertEquals(1, workspace.getVideoPaths().size());
        click(workspace, R.id.btnSubmitDocument);
        // Submitting the documents closes the workspace before the sync job runs.
        assertTrue(workspace.isFinishing());

        runSyncJob();
        List<JsonObject> documents = store().where("survey_documents", d -> "501".equals(Store.text(d, "project_id")));
        // The job sent one document for the photo and one for the accepted video, so two in all.
        assertEquals(2, documents.size());

        ActivityController<SiteSurveyDetailActivity> again = openWorkspace();
        SiteSurveyDetailActivity reopened = again.get();
        idleUntil(() -> reopened.getPhotoPaths().size() == 1 && reopened.getVideoPaths().size() == 1);
        String photoUrl = reopened.getPhotoPaths().get(0);
        // Once reopened, the media come from the server, so their paths are server URLs rather
        // than device files.
        assertTrue(photoUrl.startsWith(server.baseUrl()));

        // A photo taken next survives the refresh of the server documents when the workspace resumes.
        long settled = System.currentTimeMillis() + 1000;
        // Waits until more than one second of wall-clock time has passed before going on.
        idleUntil(() -> System.currentTimeMillis() > settled);
        // The current survey value is kept so the test can tell when the resume has loaded a new
        // one; the wait below compares by identity.
        Object loaded = reopened.getSiteSurveyViewModel().getSurveyLiveData().getValue();
        // The photo is taken while the workspace is paused, and the resume that follows reloads
        // the server documents.
        again.pause();
        takePhoto(reopened, R.id.imgAddPhotos, "meter.jpg");
        again.resume();
        idleUntil(() -> reopened.getSiteSurveyViewModel().getSurveyLiveData().getValue() != loaded);
        // Two photos: the one from the server and the new local one, which the reload must not
        // drop.
        assertEquals(2, reopened.getPhotoPaths().size());
    }
}
