/*
 * Walks an inspection whose project details are already done through sections 2 to 10 from the
 * sections screen. Each tab is opened through open, which clicks its row and launches the intent
 * that click started. It is answered through save, which ticks answers by view id name, taps the
 * tab's save button and waits for the tab to close. After the first pass the stored record is
 * deep-copied, each answered tab is reopened, spot-checked and saved again, and the record must
 * still match the copy. The signature tab receives synthetic touch events and completes the
 * inspection, after which stored tabs, status, answers and the uploaded signature file are
 * checked.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import app.dialog2.MonthYearPickerSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.InspectionACDBDetailsActivity;
import com.gartelor.ahasolar.ui.activity.InspectionCablesDetailsActivity;
import com.gartelor.ahasolar.ui.activity.InspectionDCDBDetailsActivity;
import com.gartelor.ahasolar.ui.activity.InspectionESignatureActivity;
import com.gartelor.ahasolar.ui.activity.InspectionEarthingDetailsActivity;
import com.gartelor.ahasolar.ui.activity.InspectionInverterDetailsActivity;
import com.gartelor.ahasolar.ui.activity.InspectionPerformanceRatioOfTheSystemActivity;
import com.gartelor.ahasolar.ui.activity.InspectionSolarPvModulesInstalledDetailsActivity;
import com.gartelor.ahasolar.ui.activity.InspectionSolarPvModulesMountingStructureDetailsActivity;
import com.gartelor.ahasolar.ui.activity.SolarRooftopInspectionDetailsActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

public class InspectionTabsTest extends AppTest {

    /** Tabs 2-9 answered from the sections list (a missing answer, a ratio above 100 first; a single-phase ACDB asks its phase voltage, its average current follows a phase's), opened again with their answers, then signed. */
    @Test
    public void tabsAreAnsweredAndTheInspectionSigned() {
        loginAsInstaller();
        String id = Store.text(store().insert("inspections", JsonParser.parseString("{\"installer_id\": \"1\","
                + " \"created_by\": \"1\", \"status\": \"0\", \"registarion_number\": \"GEDA/2025/7\", \"tabs\": [1]}").getAsJsonObject()), "id");
        SolarRooftopInspectionDetailsActivity sections = launch(SolarRooftopInspectionDetailsActivity.class,
                new Intent().putExtra("inspectionId", id));
        idleUntil(() -> sections.getItems().size() == 10);
        // The project-details row reports status 1 because the record's tabs already hold 1.
        assertEquals(1, sections.getItems().get(0).getStatusValue());

        Activity pv = open(sections, 1, InspectionSolarPvModulesInstalledDetailsActivity.class);
        // Saving with nothing ticked stops at the first required answer with a toast.
        click(pv, R.id.btnSave);
        assertEquals("Please Select PV Module complying IEC certificate", lastToast());
        save(pv, "chkInIECCertificate", "chkInPvModuleBroken", "chkOutPresenceOfSnailTrailEtc", "chkInIsModuleEarthingProperly",
                "chkInModuleProtection", "chkInModuleInterConnectionCableProtected", "chkInPvModuleNeatAndClean",
                "chkInPvModuleConnectionTightAndSecure", "rb_other");
        save(open(sections, 2, InspectionSolarPvModulesMountingStructureDetailsActivity.class), "chkInStructureMaterial",
                "chkInFastners", "chkInStructureSteelThikness", "chkOutStructureProperlyInstalled", "chkInStructureFoundationGrouting");
        save(open(sections, 3, InspectionDCDBDetailsActivity.class), "optionTen", "optionEight", "optionNine", "optionSeven", "optionSix");
        Activity acdb = open(sections, 4, InspectionACDBDetailsActivity.class);
        setText(acdb, R.id.edtRN, "231");
        setText(acdb, R.id.edtYN, "229");
        setText(acdb, R.id.edtBN, "230");
        setText(acdb, R.id.edtRIrms, "6");
        // The average current is taken over three phases: (6 + 0 + 0) / 3 = 2, shown as 2.00.
        assertEquals("2.00", text(acdb, R.id.edtTotalIrms));
        click(acdb, R.id.switchSinglePhase);
        // Switching to single phase shows the phase-to-phase voltage field and hides the Y phase
        // field.
        assertEquals(View.VISIBLE, view(acdb, R.id.edtPhaseToPhaseVolatage).getVisibility());
        assertEquals(View.GONE, view(acdb, R.id.edtYN).getVisibility());
        setText(acdb, R.id.edtPhaseToPhaseVolatage, "232");
        save(acdb, "rbAcdbInsYes", "rbMcbYes", "rbSurgeYes", "rbInstalledYes", "rbCablesYes");

        // The generic open returns the tab's own type, so its fields are used without a cast.
        InspectionPerformanceRatioOfTheSystemActivity ratio = open(sections, 5, InspectionPerformanceRatioOfTheSystemActivity.class);
        setText(ratio, R.id.edtAcPowerAtInverter, "4.5");
        setText(ratio, R.id.edtIrradianceKw, "1");
        setText(ratio, R.id.edtModuleArea, "2");
        setText(ratio, R.id.edtModuleEfficiency, "20");
        setText(ratio, R.id.edtTotalNUmberOfModule, "10");
        // Expected output is 1 × 2 × 0.20 × 10 = 4, and 4.5 / 4 gives 112.5%, which is above the
        // limit and is refused.
        click(ratio, R.id.btnSave);
        assertEquals("The value can't be above 100%. Recheck the data entered", lastToast());
        setText(ratio, R.id.edtAcPowerAtInverter, "3.2");
        // 3.2 / 4 = 0.80, shown as 80.00 as soon as the field changes, before any save.
        assertEquals("80.00", text(ratio, R.id.edtPerformanceRaioOfTheSystem));
        save(ratio);

        InspectionInverterDetailsActivity inverter = open(sections, 6, InspectionInverterDetailsActivity.class);
        click(inverter, R.id.edtManufactureMonathAndYear);
        // The month-year sheet is found by its tag "taf"; the month value 3 set here is what ends
        // up in month_manufacturing.
        MonthYearPickerSheet picker = (MonthYearPickerSheet) inverter.getSupportFragmentManager().findFragmentByTag("taf");
        picker.getMBinder().monthPicker.setValue(3);
        picker.getMBinder().buttonSubmit.performClick();
        save(inverter, "chkInverterInstallation", "chkInverterWakeup");
        InspectionEarthingDetailsActivity earthing = open(sections, 7, InspectionEarthingDetailsActivity.class);
        // Three earthings give three rows in the result list, and each row gets yes on its first
        // question and no on its second.
        click(earthing, R.id.radioButtonLANA);
        setText(earthing, R.id.edtTotalNumberOfEarthing, "3");
        for (int b = 0; b < 3; b++) {
            View building = rowAt(view(earthing, R.id.resultList), b);
            building.findViewById(R.id.firstYesButton).performClick();
            building.findViewById(R.id.secondNoButton).performClick();
        }
        // This tab saves through its binding's submitButton, not through a btnSave view.
        save(earthing, earthing.getMBinder().submitButton, "optionFour", "optionThree");
        Activity cables = open(sections, 8, InspectionCablesDetailsActivity.class);
        setText(cables, R.id.edtStringCableSize, "4");
        setText(cables, R.id.edtAcCablesSize1, "6");
        save(cables, "radioSolarDcYes", "radioSolarDcTinedYes", "radioVoltageGradeYes", "radioAcCableInsulationYes",
                "radioInstalledYes", "radioSpecOptionYes");

        // Each tab opened again shows its answers, and saving it unchanged keeps them.
        JsonObject answered = store().get("inspections", id).deepCopy();
        List<Class<? extends Activity>> tabs = Arrays.asList(InspectionSolarPvModulesInstalledDetailsActivity.class,
                InspectionSolarPvModulesMountingStructureDetailsActivity.class, InspectionDCDBDetailsActivity.class,
                InspectionACDBDetailsActivity.class, InspectionPerformanceRatioOfTheSystemActivity.class,
                InspectionInverterDetailsActivity.class, InspectionEarthingDetailsActivity.class, InspectionCablesDetailsActivity.class);
        // Row numbers 1 to 8 line up with the list: row r opens tabs.get(r - 1).
        for (int row = 1; row <= tabs.size(); row++) {
            Activity again = open(sections, row, tabs.get(row - 1));
            View button = view(again, R.id.btnSave);
            // The earthing tab swaps in its own submit button, while the DCDB, ACDB and ratio tabs
            // are checked for their restored answers before saving.
            if (again instanceof InspectionEarthingDetailsActivity) {
                button = ((InspectionEarthingDetailsActivity) again).getMBinder().submitButton;
            } else if (again instanceof InspectionDCDBDetailsActivity) {
                assertTrue(((RadioButton) view(again, R.id.optionSeven)).isChecked());
            } else if (again instanceof InspectionACDBDetailsActivity) {
                assertEquals("231", text(again, R.id.edtRN));
                assertEquals("232", text(again, R.id.edtPhaseToPhaseVolatage));
                assertTrue(((RadioButton) view(again, R.id.rbCablesYes)).isChecked());
            } else if (again instanceof InspectionPerformanceRatioOfTheSystemActivity) {
                assertEquals("3.2", text(again, R.id.edtAcPowerAtInverter));
                assertEquals("80.00", text(again, R.id.edtPerformanceRaioOfTheSystem));
            }
            save(again, button);
        }
        // Equality holds only if every resave wrote back exactly what it loaded.
        assertEquals(answered, store().get("inspections", id));

        InspectionESignatureActivity sign = open(sections, 9, InspectionESignatureActivity.class);
        sign.getMBinder().btnSave.performClick();
        // An empty pad is refused before anything is saved.
        assertEquals("Please add your signature.", lastToast());
        stroke(sign.getMBinder().signaturePad, 40, 60, 120, 90, 220, 40);
        // The permissions are granted on the application's shadow after the empty-pad check and
        // before the real save.
        shadowOf(sign.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        save(sign, sign.getMBinder().btnSave);

        JsonObject saved = store().get("inspections", id);
        // All ten sections are now done, and the status has moved to 3.
        assertEquals("[1,2,3,4,5,6,7,8,9,10]", saved.get("tabs").toString());
        assertEquals("3", Store.text(saved, "status"));
        assertEquals("0", Store.text(saved.getAsJsonObject("mms_data"), "structure_ins"));
        assertEquals("80.00", Store.text(saved.getAsJsonObject("performance_data"), "performance_ratio_sys"));
        assertEquals("3", Store.text(saved.getAsJsonObject("invertertab_data"), "month_manufacturing"));
        assertEquals("231", Store.text(saved.getAsJsonObject("acdb_data"), "r_n"));
        // The signature field holds a URL; stripping the scheme and host leaves the path the test
        // server stored the file under, and that file must not be empty.
        assertTrue(server.store().file(Store.text(saved, "signature").replaceFirst("^http://[^/]+/", "")).length > 0);
    }

    /**
     * Waits for the loading dialog so the tab's stored answers are in place before the caller
     * reads or changes them.
     */
    private <T extends Activity> T open(SolarRooftopInspectionDetailsActivity sections, int row, Class<T> tab) {
        sections.onItemClick(row, 0);
        T screen = launch(tab, awaitStarted(tab));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    /** Ticks the answers (by view id name), taps Save and waits for the tab to close. */
    private void save(Activity tab, String... answers) {
        save(tab, view(tab, R.id.btnSave), answers);
    }

    private void save(Activity tab, View button, String... answers) {
        for (String answer : answers) {
            // Each name is resolved to an id in the app's package at run time; a name with no
            // matching resource resolves to 0.
            click(tab, tab.getResources().getIdentifier(answer, "id", tab.getPackageName()));
        }
        button.performClick();
        // Waiting for finishing confirms the save passed its checks, because a refused save leaves
        // the tab open.
        idleUntil(tab::isFinishing);
    }

    /** Draws a stroke through the points as a finger would. */
    private void stroke(SignaturePad pad, float... xy) {
        // All events share one down time t, and event times step by i × 20 ms, so three points
        // fall at t, t + 40 and t + 80.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is ACTION_DOWN, the last ACTION_UP and the rest ACTION_MOVE; a single
            // point would send only the down.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, xy[i], xy[i + 1], 0));
        }
        idle();
    }
}
