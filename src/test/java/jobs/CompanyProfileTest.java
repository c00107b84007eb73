/*
 * Walks the company profile wizard: profile, then details, work areas and default milestones, each
 * started by the previous screen's Next. Each step checks one refusal first. Then the test checks
 * what the step saved in installer_profiles or default_milestones. The screens are then opened
 * again to check that they show the saved data and that saving again keeps it. A second test
 * answers "No" to being listed: after a short mobile number is refused, Next skips straight to the
 * milestones and stores show_in_listing as "0".
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.ImagePickerSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.AreaOfOperationActivity;
import com.gartelor.ahasolar.ui.activity.CameraActivity;
import com.gartelor.ahasolar.ui.activity.CompanyDefaultMilestoneActivity;
import com.gartelor.ahasolar.ui.activity.CompanyDetailsActivity;
import com.gartelor.ahasolar.ui.activity.CompanyProfileActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import testsupport.AppTest;

/** The company profile, its details, area of operation and default milestones. */
public class CompanyProfileTest extends AppTest {

    @Test
    public void profileDetailsWorkAreasAndMilestonesAreSavedInTurn() throws Exception {
        clickRow(view(loginToProHome(), R.id.recyclerViewSideMenu), "Company Profile");
        CompanyProfileActivity profile = launch(CompanyProfileActivity.class, awaitStarted(CompanyProfileActivity.class));
        // The Yes option is checked once the stored profile has loaded, so the fields hold their
        // saved values from here on.
        idleUntil(() -> ((RadioButton) view(profile, R.id.rbYes)).isChecked());
        assertEquals(Arrays.asList("Surya Rooftop Installers", "Ravi Patel", "9876543210", "installer@example.com"),
                texts(profile, R.id.edtCompanyName, R.id.edtInstallerName, R.id.edtMobileNo, R.id.edtEmailId));
        setText(profile, R.id.edtCompanyName, "");
        click(profile, R.id.btnNext);
        assertEquals(profile.getString(R.string.error_please_enter_company_name), error(profile, R.id.edtCompanyName));
        setText(profile, R.id.edtCompanyName, "Surya Rooftop Solar LLP");
        setText(profile, R.id.edtInstallerName, "Ravi Patel");
        setText(profile, R.id.edtMobileNo, "9876543210");
        setText(profile, R.id.edtEmailId, "office@surya.example");
        File logo = new File(profile.getCacheDir(), "logo.png");
        Files.write(logo.toPath(), new byte[]{1, 2, 3});
        // With these permissions granted, the camera option starts CameraActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The logo frame opens a popup menu. Its upload item shows the image picker sheet tagged
        // "selectMediaDialog".
        click(profile, R.id.flCompanyProfile);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.actionUploadProfile));
        idle();
        ((ImagePickerSheet) profile.getSupportFragmentManager().findFragmentByTag("selectMediaDialog")).getBinding().llImageCamera.performClick();
        // Returns the logo path under "imagePath", as a camera result would.
        shadowOf(profile).receiveResult(awaitStarted(CameraActivity.class), Activity.RESULT_OK, new Intent().putExtra("imagePath", logo.getPath()));
        click(profile, R.id.btnNext);

        CompanyDetailsActivity details = launch(CompanyDetailsActivity.class, awaitStarted(CompanyDetailsActivity.class));
        JsonObject saved = store().find("installer_profiles", "installer_id", "1");
        assertEquals("Surya Rooftop Solar LLP", Store.text(saved, "company_name"));
        // The uploaded logo is stored as a path under "files/".
        assertTrue(Store.text(saved, "profile_pic").startsWith("files/"));
        setText(details, R.id.edtPanCardNo, "ABCDE1234F");
        setText(details, R.id.edtGstNumber, "24ABCDE1234F1Z5");
        setText(details, R.id.edtAddress, "12 Ring Road");
        setText(details, R.id.edtCity, "Ahmedabad");
        // The states load asynchronously, so the picker is opened only once they have come in.
        idleUntil(() -> !details.getStates().isEmpty());
        click(details, R.id.edtState);
        clickRow(latestDialog(), "Gujarat");
        setText(details, R.id.edtPincode, "380015");
        click(details, R.id.btnNext);

        AreaOfOperationActivity areas = launch(AreaOfOperationActivity.class, awaitStarted(AreaOfOperationActivity.class));
        saved = store().find("installer_profiles", "installer_id", "1");
        assertEquals(Arrays.asList("24ABCDE1234F1Z5", "Gujarat", "380015"), Arrays.asList(Store.text(saved, "gst_number"),
                Store.text(saved, "state"), Store.text(saved, "pincode")));
        // Two region rows, each holding its own inner list of area checkboxes.
        RecyclerView regions = view(areas, R.id.btnNextList);
        idleUntil(() -> regions.getAdapter().getItemCount() == 2);
        // After these two are toggled, Next is refused because no area is ticked. So these two
        // start ticked, and toggling unticks them.
        toggle(regions, 0, "Ahmedabad", "Gandhinagar");
        click(areas, R.id.btnNext);
        assertEquals(areas.getString(R.string.please_select_at_least_one_work_area), lastToast());
        toggle(regions, 0, "Surat");
        toggle(regions, 1, "Jaipur");
        click(areas, R.id.btnNext);

        CompanyDefaultMilestoneActivity milestones = launch(CompanyDefaultMilestoneActivity.class,
                awaitStarted(CompanyDefaultMilestoneActivity.class));
        // The two areas ticked are stored as their ids joined by '#'.
        assertEquals("4#5", Store.text(store().find("installer_profiles", "installer_id", "1"), "work_areas"));
        idleUntil(() -> milestones.getMilestones().size() == 2);
        click(milestones, R.id.btnAddMilestone);
        // Adding is refused while the two default milestones already total 100 percent.
        assertEquals(milestones.getString(R.string.percentage_of_all_milestone_is_not_more_than_100), lastToast());
        RecyclerView list = view(milestones, R.id.rvMileStone);
        // Removing row 1 needs the dialog's positive button; the next add then fills that row
        // again.
        rows(list).get(1).findViewById(R.id.btnAction).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(milestones, R.id.btnAddMilestone);
        View added = rows(list).get(1);
        ((TextView) added.findViewById(R.id.etName)).setText("Commissioning");
        ((TextView) added.findViewById(R.id.etPercentage)).setText("70");
        click(milestones, R.id.btnNext);
        // A milestone with no days is refused.
        assertEquals(milestones.getString(R.string.please_check_milestone_days), lastToast());
        ((TextView) added.findViewById(R.id.etDays)).setText("15");
        click(milestones, R.id.btnNext);
        idleUntil(milestones::isFinishing);
        List<JsonObject> stored = store().where("default_milestones", m -> "1".equals(Store.text(m, "user_id")));
        assertEquals(Arrays.asList("Advance", "Commissioning"), Arrays.asList(Store.text(stored.get(0), "milestone"), Store.text(stored.get(1), "milestone")));
        assertEquals("15", Store.text(stored.get(1), "days"));
        // The percentages total 100. With the new milestone at 70, Advance must hold 30.
        assertEquals(100.0, Double.parseDouble(Store.text(stored.get(0), "percentage"))
                + Double.parseDouble(Store.text(stored.get(1), "percentage")), 0.0);

        // Opened again, each screen shows what was saved, and saving it again keeps it.
        CompanyProfileActivity again = launch(CompanyProfileActivity.class, new Intent());
        idleUntil(() -> text(again, R.id.edtCompanyName).equals("Surya Rooftop Solar LLP"));
        assertEquals("office@surya.example", text(again, R.id.edtEmailId));
        click(again, R.id.btnNext);
        CompanyDetailsActivity detailsAgain = launch(CompanyDetailsActivity.class, awaitStarted(CompanyDetailsActivity.class));
        idleUntil(() -> text(detailsAgain, R.id.edtAddress).equals("12 Ring Road"));
        assertEquals(Arrays.asList("ABCDE1234F", "Ahmedabad", "Gujarat", "380015"),
                texts(detailsAgain, R.id.edtPanCardNo, R.id.edtCity, R.id.edtState, R.id.edtPincode));
        click(detailsAgain, R.id.btnNext);
        // Only the start of the next screen is awaited, since this save is what the store check
        // below reads.
        awaitStarted(AreaOfOperationActivity.class);
        saved = store().find("installer_profiles", "installer_id", "1");
        assertEquals(Arrays.asList("Surya Rooftop Solar LLP", "office@surya.example", "12 Ring Road", "Gujarat"), Arrays.asList(
                Store.text(saved, "company_name"), Store.text(saved, "email"), Store.text(saved, "address"), Store.text(saved, "state")));
        CompanyDefaultMilestoneActivity milestonesAgain = launch(CompanyDefaultMilestoneActivity.class, new Intent());
        idleUntil(() -> milestonesAgain.getMilestones().size() == 2);
        RecyclerView listAgain = view(milestonesAgain, R.id.rvMileStone);
        assertEquals("70", ((TextView) rows(listAgain).get(1).findViewById(R.id.etPercentage)).getText().toString());
        click(milestonesAgain, R.id.btnNext);
        idleUntil(milestonesAgain::isFinishing);
        stored = store().where("default_milestones", m -> "1".equals(Store.text(m, "user_id")));
        assertEquals(70.0, Double.parseDouble(Store.text(stored.get(1), "percentage")), 0.0);
    }

    /**
     * Reads each field's text in the order of the ids given.
     */
    private static List<String> texts(Activity activity, int... ids) {
        List<String> texts = new java.util.ArrayList<>();
        for (int id : ids) {
            texts.add(text(activity, id));
        }
        return texts;
    }

    /** Ticks or unticks the work areas of the region row. */
    private static void toggle(RecyclerView regions, int region, String... names) {
        // The row's first visible text is the area name; each matching row is a CheckBox, and
        // toggle flips its current tick.
        for (View row : rows((RecyclerView) rows(regions).get(region).findViewById(R.id.recyclerView))) {
            if (Arrays.asList(names).contains(visibleTexts(row).get(0))) {
                ((CheckBox) row).toggle();
            }
        }
    }

    @Test
    public void aCompanyNotListedSkipsToItsMilestones() {
        clickRow(view(loginToProHome(), R.id.recyclerViewSideMenu), "Company Profile");
        CompanyProfileActivity profile = launch(CompanyProfileActivity.class, awaitStarted(CompanyProfileActivity.class));
        idleUntil(() -> ((RadioButton) view(profile, R.id.rbYes)).isChecked());
        setText(profile, R.id.edtCompanyName, "Surya Rooftop Installers");
        setText(profile, R.id.edtInstallerName, "Ravi Patel");
        // Five digits make an invalid mobile number, shown as the field's error.
        setText(profile, R.id.edtMobileNo, "98765");
        // Answering No skips the details and area screens: Next goes straight to the milestones.
        click(profile, R.id.rbNo);
        click(profile, R.id.btnNext);
        assertEquals(profile.getString(R.string.viewutils_valid_mobile), error(profile, R.id.edtMobileNo));
        setText(profile, R.id.edtMobileNo, "9876543210");
        setText(profile, R.id.edtEmailId, "installer@example.com");
        click(profile, R.id.btnNext);
        awaitStarted(CompanyDefaultMilestoneActivity.class);
        assertEquals("0", Store.text(store().find("installer_profiles", "installer_id", "1"), "show_in_listing"));
    }
}
