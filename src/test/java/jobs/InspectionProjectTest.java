/*
 * Drives one new rooftop inspection through the app under Robolectric. The installer's list opens
 * the sections screen, which refuses the other sections until project details exist. The
 * project-details form is then filled, checked for a missing registration and saved. The test
 * reads the stored record back, reopens the form by its id, saves it unchanged and compares the
 * result with a deep copy taken beforehand. Launch, idle and view helpers come from AppTest, and
 * fill types into recycler rows.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.InspectionProjectDetailsActivity;
import com.gartelor.ahasolar.ui.activity.SolarRooftopInspectionActivity;
import com.gartelor.ahasolar.ui.activity.SolarRooftopInspectionDetailsActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

public class InspectionProjectTest extends AppTest {

    /** A new inspection from the list: other tabs wait for the project details, saved (registration missing first) with two PV modules, then opened again and saved unchanged. */
    @Test
    public void newInspectionIsStartedWithItsProjectDetails() {
        loginAsInstaller();
        SolarRooftopInspectionActivity list = launch(SolarRooftopInspectionActivity.class, new Intent());
        // Two existing inspections must load before the add button is pressed, so the later count
        // of three means exactly one new record.
        idleUntil(() -> list.getItems().size() == 2);
        list.getBinder().fabAdd.performClick();
        SolarRooftopInspectionDetailsActivity sections = launch(SolarRooftopInspectionDetailsActivity.class,
                awaitStarted(SolarRooftopInspectionDetailsActivity.class));
        // The sections list has ten rows with project details first; row 1 is tried before project
        // details exist and only yields a toast.
        idleUntil(() -> sections.getItems().size() == 10);
        assertEquals("Project Details", sections.getItems().get(0).getNoValue());
        sections.onItemClick(1, 0);
        assertEquals("Please add project details first", lastToast());
        sections.onItemClick(0, 0);
        InspectionProjectDetailsActivity form = launch(InspectionProjectDetailsActivity.class,
                awaitStarted(InspectionProjectDetailsActivity.class));
        // Waiting for the latest dialog to close lets the form finish loading before any field is
        // set.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        click(form, R.id.btnSubmit);
        assertEquals("Registration number is required", error(form, R.id.edtRegistrationNo));
        setText(form, R.id.edtRegistrationNo, "GEDA/2025/31");
        setText(form, R.id.edtConsumerName, "Anil Joshi");
        setText(form, R.id.edtInstallerName, "Surya Rooftop Installers");
        setText(form, R.id.edtMobileNo, "9898033333");
        setText(form, R.id.edtRegisterCapacity, "4.4");
        setText(form, R.id.edtAddress, "21 Canal Road, Surat");
        // The month argument is zero-based: month 0 with day 5 comes back as day 05 and month 01
        // in the stored inspection_date.
        form.onDateSet(null, 2026, 0, 5);
        setText(form, R.id.edtInspectionTime, "10 : 30");
        // One tap adds a second PV module row, so rows 0 and 1 both exist for fill.
        click(form, R.id.imgAddMorePvModule);
        fill(form, R.id.rvPvModuleList, 0, R.id.edtCapacity, "2.2", R.id.edtModules, "4");
        fill(form, R.id.rvPvModuleList, 1, R.id.edtCapacity, "2.2", R.id.edtModules, "4");
        fill(form, R.id.rvInvertReg, 0, R.id.etCapacity, "4", R.id.etModules, "1");
        // These two values produce power1 below: 36 × 9.5 = 342, stored with two decimals as
        // 342.00.
        fill(form, R.id.rvActualModPowerInfo, 0, R.id.tvModules, "36", R.id.tvVolt, "9.5");
        click(form, R.id.btnSubmit);
        idleUntil(form::isFinishing);
        // A successful save also closes the sections screen that launched the form.
        assertTrue(sections.isFinishing());

        // The new record takes id 4, and its tabs list holds only section 1, the project details.
        JsonObject saved = store().get("inspections", "4");
        assertEquals("GEDA/2025/31", Store.text(saved, "registarion_number"));
        assertEquals("05-01-2026", Store.text(saved, "inspection_date"));
        assertEquals("[1]", saved.get("tabs").toString());
        assertEquals(2, saved.getAsJsonArray("modules_data").size());
        assertEquals("2.2", Store.text(saved.getAsJsonArray("modules_data").get(1).getAsJsonObject(), "m_capacity"));
        assertEquals("342.00", Store.text(saved.getAsJsonObject("projectdetail_data"), "power1"));

        // Opened again, the form shows what was saved, and saving it unchanged keeps it.
        saved = saved.deepCopy();
        InspectionProjectDetailsActivity reopened = launch(InspectionProjectDetailsActivity.class, new Intent().putExtra("inspectionId", "4"));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Anil Joshi", text(reopened, R.id.edtConsumerName));
        assertEquals("10 : 30", text(reopened, R.id.edtInspectionTime));
        click(reopened, R.id.btnSubmit);
        idleUntil(reopened::isFinishing);
        assertEquals(saved, store().get("inspections", "4"));
        SolarRooftopInspectionActivity again = launch(SolarRooftopInspectionActivity.class, new Intent());
        // With three rows the new inspection is listed first.
        idleUntil(() -> again.getItems().size() == 3);
        assertEquals(4, again.getItems().get(0).getId());
    }

    /** Types the texts into the views of the list's row. */
    private void fill(InspectionProjectDetailsActivity form, int list, int row, Object... idsAndTexts) {
        // Arguments after row must come in id, text pairs; the loop steps by two and reads
        // idsAndTexts[i + 1] as the text.
        View view = rowAt((RecyclerView) form.findViewById(list), row);
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) view.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        // Idling lets queued main-thread work from the text changes run before the next step.
        idle();
    }
}
