/*
 * Drives ProjectRepository against an initialised database, reproducing how the survey screens
 * save an offline project step by step and then checking every read path. saveOfflineSurvey writes
 * step 1, clears and fills step 3 with its genset, inverter and reading rows and a bill photo,
 * then clears and writes step 4 with bills, all for project P1 and building 1. The tests read this
 * back as the offline list and as the sync bundle, and resave steps to see answers replaced rather
 * than duplicated. They also follow a photo that is held back until its project is marked
 * uploaded, and walk queued media, summary documents and installation images through their status
 * values.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.attachments.DualImageItem;
import app.attachments.SurveyRequest;
import app.model.ProjectDetailItem;
import app.model2.ElectricityBillDetailOffline;
import app.model2.InverterDetailModel;
import app.model2.ReadingDetailOffline;
import app.model2.SettingsUser;
import model.GenSetDetailModel;
import model.SiteSurveyResponse;

@RunWith(RobolectricTestRunner.class)
public class ProjectRepositoryTest {
    private ProjectRepository repo;

    @Before
    public void setUp() {
        repo = new ProjectRepository(RuntimeEnvironment.getApplication());
        // initialize is called before any save or load in each test.
        repo.initialize();
    }

    private static SurveyRequest step1(String projectName, String contact) {
        SurveyRequest survey = new SurveyRequest();
        survey.setProjectName(projectName);
        survey.setBuildingName("Block A");
        survey.setContactPerson(contact);
        survey.setSurveyorName("Asha");
        survey.setAddress("12 Mill Road");
        survey.setLatitude("23.02");
        survey.setLongitude("72.57");
        survey.setSiteLatitude("23.02");
        survey.setSiteLongitude("72.57");
        return survey;
    }

    private static ArrayList<ElectricityBillDetailOffline> bills(String... amounts) {
        ArrayList<ElectricityBillDetailOffline> list = new ArrayList<>();
        for (String amount : amounts) {
            // Every bill shares the same month, year, units and flag; only the amount varies, and
            // the amount is all the tests compare.
            list.add(new ElectricityBillDetailOffline("P1", "January", "2024", "300", amount, "1"));
        }
        return list;
    }

    /** Steps 1, 3 and 4 as the screens save them offline. */
    private void saveOfflineSurvey() {
        repo.saveProject("P1", step1("Sun Farm", "Ravi"), 1, 0);
        // Step 3's rows are deleted before they are inserted, as a screen does when saving again,
        // so a repeated save replaces its rows instead of adding to them.
        repo.deleteSiteSurvey("1", "P1");
        repo.deleteGenSetDetails("1", "P1");
        repo.deleteInverterDetails("1", "P1");
        // Of these arguments, the tests read back "3ph." as the voltage phase level and "75" as
        // the load percentage.
        repo.insertSiteSurvey("1", "3ph.", "0", "12", "roof ok", "50", "4", "75", "6", "P1", 1, "1", "0");
        repo.insertGenSetDetails(new ArrayList<>(Arrays.asList(new GenSetDetailModel("", "", "25", "4", "", true))), "P1", "1");
        repo.insertInverterDetails(new ArrayList<>(Arrays.asList(new InverterDetailModel("", "", "5", "2", "", true))), "P1", "1");
        repo.insertReadingDetails(new ArrayList<>(Arrays.asList(
                new ReadingDetailOffline("", "", "230", "400", "231", "229", "228", "401", "232", "402", "233", "", true))), "P1", "1");
        repo.markProjectUpdated("P1");
        // The photo is stored against P1 while the project is still offline, so it stays off the
        // pending upload list until the project is marked uploaded.
        repo.insertSurveyImage("P1", "electricity_bill", "/sdcard/bill.jpg", "1", "P1", "1");
        SurveyRequest step4 = new SurveyRequest();
        step4.setMeterTypeId(2);
        step4.setCustomerTypeId(3);
        step4.setMonthlyBillId(1);
        // clearSiteSurvey runs before saveSiteSurvey; the sync bundle test shows that step 1's
        // answers survive it on the same row.
        repo.clearSiteSurvey("1", "P1");
        repo.saveSiteSurvey("1", "P1", step4);
        repo.addPendingSync("P1", "sitesurvey_offline");
        // Two bills for one building; a later save with a single bill replaces both.
        repo.saveElectricityBills("P1", "1", bills("1500", "1700"));
    }

    @Test
    public void offlineSurveyReadsBackAsTheListAndTheSyncBundle() {
        saveOfflineSurvey();

        ArrayList<DualImageItem> list = repo.getOfflineSurveys();
        assertEquals(1, list.size());
        assertEquals("P1", list.get(0).getProjectId());
        assertEquals("Sun Farm", list.get(0).getProjectName());

        assertEquals(1, repo.loadOfflineProjects().size());
        assertEquals(1, repo.countOfflineSurveys("P1"));
        // The building row carries the project's offline id, which together with the building id
        // selects the one combined row.
        DualImageItem building = repo.loadProjectBuildings("P1").get(0);
        // One row carries every step: clearing step 3 and 4 left step 1 in place.
        DualImageItem row = repo.loadDualImages(building.getOfflineProjectId(), building.getBuildingId()).get(0);
        assertEquals("Sun Farm", row.getProjName());
        assertEquals("Ravi", row.getContactName());
        assertEquals("3ph.", row.getVoltagePahseLevel());
        assertEquals("1", row.getMcbLoad());
        // Step 4's integer customer type id 3 comes back as the string "3".
        assertEquals("3", row.getCustomerType());
        assertEquals("25", repo.loadGensetDetails("P1", "1").get(0).getKva());
        assertEquals("5", repo.loadInverterDetails("P1", "1").get(0).getKva());
        assertEquals("401", repo.loadReadingDetails("P1", "1").get(0).getBPhaseRb());

        // getSiteSurvey assembles the step 3 answers with nested genset details and the bill photo
        // paths.
        SiteSurveyResponse step3 = repo.getSiteSurvey("P1", "1");
        assertEquals("75", step3.getLoadPercentage());
        assertEquals(1, step3.getGenSetDetails().getOfflineDetails().size());
        assertEquals(Arrays.asList("/sdcard/bill.jpg"), step3.getElectricityBills());
    }

    @Test
    public void savingStepsAgainReplacesTheirAnswers() {
        saveOfflineSurvey();
        // Resaving step 1 with a new name and contact must update the single project row, as the
        // offline survey count below shows.
        repo.saveProject("P1", step1("Sun Farm 2", "Meena"), 1, 0);
        repo.saveElectricityBills("P1", "1", bills("900"));
        // Deleting step 3 alone makes getSiteSurvey return null, while step 4's answers stay.
        repo.deleteSiteSurvey("1", "P1");

        assertEquals(1, repo.getOfflineSurveys().size());
        assertEquals("Meena", repo.getSurvey("P1").getContactPerson());
        assertNull(repo.getSiteSurvey("P1", "1"));
        SettingsUser step4 = repo.getSavedSurvey("P1", "1");
        // The meter type id 2, given to step 4 as an int, is read back as the string "2".
        assertEquals("2", step4.getMeterTypeId());
        // Only the one new bill remains, so saveElectricityBills replaced the building's earlier
        // two.
        assertEquals(1, step4.getBillData().getOfflineBills().size());
        assertEquals("900", step4.getBillData().getOfflineBills().get(0).getBillAmount());
        // The resave still leaves one building, not a second copy.
        assertEquals(1, repo.getBuildings("P1").size());
    }

    @Test
    public void photosOfAnOfflineProjectWaitUntilTheProjectIsUploaded() {
        saveOfflineSurvey();
        // Before the upload, the bill photo of offline project P1 is not pending.
        assertTrue(repo.loadPendingSurveyImages("0", "").isEmpty());

        // After these two calls the survey leaves both offline lists, and its photo is pending
        // under server id S9 with upload flag 0.
        repo.markOfflineSurveyUploaded("P1", "S9", "1");
        repo.markOfflineSurveyStatus("P1", "1", "0");

        assertTrue(repo.getOfflineSurveys().isEmpty());
        assertTrue(repo.loadOfflineProjects().isEmpty());
        ArrayList<ProjectRepository.SurveyImage> images = repo.loadPendingSurveyImages("0", "");
        assertEquals(1, images.size());
        assertEquals("S9", images.get(0).getProjectId());
        assertEquals("0", images.get(0).getUploadFlag());
        // A photo of a project already on the server goes at once.
        repo.insertSurveyImage("S5", "electricity_bill", "/sdcard/b2.jpg", "1", "S5", "1");
        assertEquals(2, repo.loadPendingSurveyImages("0", "").size());
    }

    @Test
    public void queuedMediaMovesThroughTheSyncStates() {
        // The third argument is the media kind that loadSurveyMedia filters by: the photo under 1
        // and the video under 2.
        repo.addMedia("S1", "/sdcard/a.jpg", 1);
        repo.addMedia("S1", "/sdcard/b.mp4", 2);
        // loadSurveyMedia takes a status and a kind; status "0" lists what still waits to be
        // uploaded, and any other status shown here hides the item.
        ProjectDetailItem photo = repo.loadSurveyMedia("0", 1).get(0);
        assertEquals("/sdcard/a.jpg", photo.getFilePath());

        repo.updateSurveyMediaStatus("2", photo.getId());      // upload started
        assertTrue(repo.loadSurveyMedia("0", 1).isEmpty());
        repo.updateSurveyMediaStatus("0", photo.getId());      // failed: picked up again
        assertEquals(1, repo.loadSurveyMedia("0", 1).size());
        repo.updateSurveyMediaStatus("1", photo.getId());      // done
        assertTrue(repo.loadSurveyMedia("0", 1).isEmpty());
        assertEquals(1, repo.loadSurveyMedia("0", 2).size());

        // The last argument of saveMedia is what the pending summary document later reports as its
        // name.
        repo.saveMedia("S1", "1", "/sdcard/c.jpg", "", "3");
        ProjectDetailItem doc = repo.loadPendingSummaryDocs().get(0);
        assertEquals("3", doc.getName());
        repo.updateSummaryDocStatus(doc.getId(), "1");
        assertTrue(repo.loadPendingSummaryDocs().isEmpty());

        // The second argument comes back as the image's installation id, and a new image starts
        // with status "0".
        repo.addPendingUpload("S1", "7", "/sdcard/m.jpg", "modules");
        ProjectRepository.InstallationImage image = repo.loadInstallationImages("0").get(0);
        assertEquals("7", image.getInstallationId());
        repo.updateInstallationImageStatus("2", image.getId());
        assertTrue(repo.loadInstallationImages("0").isEmpty());
    }
}
