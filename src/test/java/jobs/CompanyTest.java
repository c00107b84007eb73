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
import com.gartelor.ahasolar.ui.activity.ConnectedCustomerActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

/** Q1–Q2: the company profile, its details, area of operation and default milestones; connected customers. */
public class CompanyTest extends AppTest {

    private MainProfessionalUserActivity proHome() {
        MainProfessionalUserActivity home = launch(MainProfessionalUserActivity.class, loginAsInstaller());
        idleUntil(() -> ((RecyclerView) view(home, R.id.recyclerViewSideMenu)).getAdapter() != null);
        return home;
    }

    @Test
    public void profileDetailsWorkAreasAndMilestonesAreSavedInTurn() throws Exception {
        clickRow(view(proHome(), R.id.recyclerViewSideMenu), "Company Profile");
        CompanyProfileActivity profile = launch(CompanyProfileActivity.class, awaitStarted(CompanyProfileActivity.class));
        idleUntil(() -> ((RadioButton) view(profile, R.id.rbYes)).isChecked());
        click(profile, R.id.btnNext);
        assertEquals(profile.getString(R.string.error_please_enter_company_name), error(profile, R.id.edtCompanyName));
        setText(profile, R.id.edtCompanyName, "Surya Rooftop Solar LLP");
        setText(profile, R.id.edtInstallerName, "Ravi Patel");
        setText(profile, R.id.edtMobileNo, "9876543210");
        setText(profile, R.id.edtEmailId, "office@surya.example");
        File logo = new File(profile.getCacheDir(), "logo.png");
        Files.write(logo.toPath(), new byte[]{1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile, R.id.flCompanyProfile);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.actionUploadProfile));
        idle();
        ((ImagePickerSheet) profile.getSupportFragmentManager().findFragmentByTag("selectMediaDialog")).getBinding().llImageCamera.performClick();
        shadowOf(profile).receiveResult(awaitStarted(CameraActivity.class), Activity.RESULT_OK, new Intent().putExtra("imagePath", logo.getPath()));
        click(profile, R.id.btnNext);

        CompanyDetailsActivity details = launch(CompanyDetailsActivity.class, awaitStarted(CompanyDetailsActivity.class));
        JsonObject saved = store().find("installer_profiles", "installer_id", "1");
        assertEquals("Surya Rooftop Solar LLP", Store.text(saved, "company_name"));
        assertTrue(Store.text(saved, "profile_pic").startsWith("files/"));
        setText(details, R.id.edtPanCardNo, "ABCDE1234F");
        setText(details, R.id.edtGstNumber, "24ABCDE1234");
        click(details, R.id.btnNext);
        assertEquals(details.getString(R.string.viewutils_valid_gst), error(details, R.id.edtGstNumber));
        setText(details, R.id.edtGstNumber, "24ABCDE1234F1Z5");
        setText(details, R.id.edtAddress, "12 Ring Road");
        setText(details, R.id.edtCity, "Ahmedabad");
        idleUntil(() -> !details.getStates().isEmpty());
        click(details, R.id.edtState);
        clickRow(latestDialog(), "Gujarat");
        setText(details, R.id.edtPincode, "380015");
        click(details, R.id.btnNext);

        AreaOfOperationActivity areas = launch(AreaOfOperationActivity.class, awaitStarted(AreaOfOperationActivity.class));
        saved = store().find("installer_profiles", "installer_id", "1");
        assertEquals(Arrays.asList("24ABCDE1234F1Z5", "Gujarat", "380015"), Arrays.asList(Store.text(saved, "gst_number"),
                Store.text(saved, "state"), Store.text(saved, "pincode")));
        RecyclerView regions = view(areas, R.id.btnNextList);
        idleUntil(() -> regions.getAdapter().getItemCount() == 2);
        for (String[] area : new String[][]{{"Gujarat", "Ahmedabad"}, {"Gujarat", "Surat"}, {"Rajasthan", "Jaipur"}}) {
            RecyclerView inner = rows(regions).get(area[0].equals("Gujarat") ? 0 : 1).findViewById(R.id.recyclerView);
            for (View row : rows(inner)) {
                if (visibleTexts(row).contains(area[1])) {
                    ((CheckBox) row).toggle();
                }
            }
        }
        click(areas, R.id.btnNext);

        CompanyDefaultMilestoneActivity milestones = launch(CompanyDefaultMilestoneActivity.class,
                awaitStarted(CompanyDefaultMilestoneActivity.class));
        assertEquals("2#4#5", Store.text(store().find("installer_profiles", "installer_id", "1"), "work_areas"));
        idleUntil(() -> milestones.getMilestones().size() == 2);
        click(milestones, R.id.btnAddMilestone);
        assertEquals(milestones.getString(R.string.percentage_of_all_milestone_is_not_more_than_100), lastToast());
        RecyclerView list = view(milestones, R.id.rvMileStone);
        rows(list).get(1).findViewById(R.id.btnAction).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(milestones, R.id.btnAddMilestone);
        View added = rows(list).get(1);
        ((TextView) added.findViewById(R.id.etName)).setText("Commissioning");
        ((TextView) added.findViewById(R.id.etPercentage)).setText("70");
        click(milestones, R.id.btnNext);
        assertEquals(milestones.getString(R.string.please_check_milestone_days), lastToast());
        ((TextView) added.findViewById(R.id.etDays)).setText("15");
        click(milestones, R.id.btnNext);
        idleUntil(milestones::isFinishing);
        List<JsonObject> stored = store().where("default_milestones", m -> "1".equals(Store.text(m, "user_id")));
        assertEquals(Arrays.asList("Advance", "Commissioning"), Arrays.asList(Store.text(stored.get(0), "milestone"), Store.text(stored.get(1), "milestone")));
        assertEquals("15", Store.text(stored.get(1), "days"));
    }

    @Test
    public void connectedCustomersArePagedAndCalledOrMailed() {
        for (int i = 0; i < 10; i++) {
            store().insert("projects", JsonParser.parseString("{installer_id: '1', installer_connected: 1, name: 'Customer " + i
                    + "', email: 'c" + i + "@example.com', phone_number: '" + (i == 9 ? "" : "990000000" + i) + "'}").getAsJsonObject());
        }
        store().insert("projects", JsonParser.parseString("{installer_id: '1', installer_connected: 0, phone_number: '9111111111'}").getAsJsonObject());
        clickRow(view(proHome(), R.id.recyclerViewSideMenu), "Connected Customers");
        ConnectedCustomerActivity customers = launch(ConnectedCustomerActivity.class, awaitStarted(ConnectedCustomerActivity.class));
        idleUntil(() -> customers.getItems().size() == 10);
        RecyclerView list = view(customers, R.id.recyclerView);
        idleUntil(() -> rows(list).size() == 13);
        assertEquals(Arrays.asList("customer@example.com", "kiran.desai@example.com", "9825098250"), rowTitles(list).subList(0, 3));

        tap(list, R.id.selectButton, "9825098250");
        assertEquals("tel:9825098250", awaitStartedActivity().getDataString());
        tap(list, R.id.editButton, "c3@example.com");
        Intent mail = awaitStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Arrays.asList("c3@example.com"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        tap(list, R.id.selectButton, "");
        assertEquals("Contact number is not available.", lastToast());
    }

    /** Taps the e-mail or mobile button of the first row where it shows the text. */
    private void tap(RecyclerView list, int button, String text) {
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(button)).getText().toString().equals(text)) {
                row.findViewById(button).performClick();
                return;
            }
        }
    }
}
