/*
 * Fills and saves the execution documentation tab and scans module serial numbers from it. The
 * first test builds ExecutionActivity through an ActivityController so it can be re-created,
 * checks that the download-complete receiver count is unchanged across that, then validates and
 * saves the form and reopens it to save it unchanged. The second test opens the serial number
 * sheet, runs ScanBarCodeActivity twice with a barcode result fed back against the
 * CamScannerActivity intent, and reads the saved codes from the store and from
 * ScannedBarcodeActivity. Both reach the fragment by moving the pager to page 1.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dialog2.SerialNumberSheet;
import app.documents.ExecutionDocumentationFragment;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.CamScannerActivity;
import com.gartelor.ahasolar.ui.activity.ExecutionActivity;
import com.gartelor.ahasolar.ui.activity.ScanBarCodeActivity;
import com.gartelor.ahasolar.ui.activity.ScannedBarcodeActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ExecutionDocumentationTest extends CommercialJobs {

    /**
     * Counts the application's registered receivers whose filter handles
     * DownloadManager.ACTION_DOWNLOAD_COMPLETE; comparing the count before and after a re-creation
     * shows whether the old screen's registration was removed.
     */
    private static long downloadReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).count();
    }

    /** The installation documented (dates, then latitude, missing first), the module type picked, the totals from the project's items. */
    @Test
    public void installationIsDocumented() {
        loginAsInstaller();
        // setup() takes the activity through its start-up, and the controller is kept so
        // recreate() can be called below.
        ActivityController<ExecutionActivity> screen = Robolectric.buildActivity(ExecutionActivity.class, ExecutionChecklistTest.execution()).setup();
        screen.get().getMBinder().viewPager.setCurrentItem(1);
        idle();
        long downloadReceivers = downloadReceivers();
        // Re-created by the system (as after a rotation), the tabs keep their project.
        ExecutionActivity execution = screen.recreate().get();
        // the destroyed screen no longer listens for finished downloads
        assertEquals(downloadReceivers, downloadReceivers());
        ExecutionDocumentationFragment documentation = fragment(execution, ExecutionDocumentationFragment.class);
        View form = documentation.requireView();
        // streetInput being non-empty marks the form as loaded; "1.62" is expected there and
        // "5.00" in phoneInput.
        idleUntil(() -> documentation.mBinder.streetInput.getText().length() > 0);
        assertEquals("1.62", documentation.mBinder.streetInput.getText().toString());
        assertEquals("5.00", documentation.mBinder.phoneInput.getText().toString());
        // Validation runs in order: without dates a toast asks for the start date; with dates set,
        // the missing latitude shows as an error on its field rather than a toast.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select Start Date", lastToast());
        field(form, R.id.edtStartDate).setText("01-02-2027");
        field(form, R.id.edtEndDate).setText("03-02-2027");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Latitude", field(form, R.id.edtLatitude).getError().toString());
        field(form, R.id.edtLatitude).setText("23.02");
        field(form, R.id.edtLongitude).setText("72.57");
        form.findViewById(R.id.edtSelectTypeOfModules).performClick();
        // Picking Bifacial is expected to be stored as m_type_modules "3".
        pick(documentation.getChildFragmentManager(), "Bifacial");
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "Data save successfully.".equals(lastToast()));
        JsonObject saved = store().find("installations", "project_id", "1");
        assertEquals("03-02-2027", Store.text(saved, "end_date"));
        assertEquals("3", Store.text(saved, "m_type_modules"));
        assertEquals("23.02", Store.text(saved, "latitude"));

        // Opened again, the saved form is shown, and saving it unchanged keeps it.
        ExecutionActivity again = launch(ExecutionActivity.class, ExecutionChecklistTest.execution());
        again.getMBinder().viewPager.setCurrentItem(1);
        ExecutionDocumentationFragment reopened = fragment(again, ExecutionDocumentationFragment.class);
        idleUntil(() -> "23.02".equals(reopened.mBinder.edtLatitude.getText().toString()));
        assertEquals("03-02-2027", reopened.mBinder.edtEndDate.getText().toString());
        // Clears the recorded toasts, so the earlier success message cannot satisfy the wait that
        // follows this second save.
        ShadowToast.reset();
        reopened.requireView().findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "Data save successfully.".equals(lastToast()));
        // Saving unchanged must keep both the latitude and the start date that were loaded into
        // the form.
        assertEquals("23.02", Store.text(store().find("installations", "project_id", "1"), "latitude"));
        assertEquals("01-02-2027", Store.text(store().find("installations", "project_id", "1"), "start_date"));
    }

    /** Two module serial numbers scanned for the module milestone (none first), their inspection shown; the scanned list and the sheet show them. */
    @Test
    public void serialNumbersAreScannedAndListed() {
        loginAsInstaller();
        ExecutionActivity execution = launch(ExecutionActivity.class, ExecutionChecklistTest.execution());
        execution.getMBinder().viewPager.setCurrentItem(1);
        ExecutionDocumentationFragment documentation = fragment(execution, ExecutionDocumentationFragment.class);
        idleUntil(() -> documentation.mBinder.streetInput.getText().length() > 0);
        // This click opens the SerialNumberSheet under the "bottomSheet" tag; await returns it
        // once the child manager holds it.
        documentation.onItemClick(1, 200);
        SerialNumberSheet sheet = await(() -> (SerialNumberSheet) documentation.getChildFragmentManager().findFragmentByTag("bottomSheet"));
        idleUntil(() -> sheet.getItems().size() == 3);
        for (String serial : new String[]{"PV540A001", "PV540B999"}) {
            // Each pass starts ScanBarCodeActivity from the sheet, and the camera intent it starts
            // is kept so the result can be delivered against it.
            sheet.onItemClick(0, 202);
            ScanBarCodeActivity scan = launch(ScanBarCodeActivity.class, awaitStarted(ScanBarCodeActivity.class));
            Intent camera = awaitStarted(CamScannerActivity.class);
            // Only the first serial, which ends in "1", first tries to save with nothing scanned
            // and gets the toast.
            if (serial.endsWith("1")) {
                scan.mBinder.btnSave.performClick();
                idle();
                assertEquals("First scan bar code or upload image", lastToast());
            }
            Bundle code = new Bundle();
            code.putString("barcode", serial);
            // The code is delivered as a Bundle under "BAR_CODE" with its text under "barcode",
            // using request code 1001.
            shadowOf(scan).receiveResult(camera, 1001, new Intent().putExtra("BAR_CODE", code));
            idleUntil(() -> text(scan, R.id.tvIsInspected).contains(serial));
            // The inspection line follows the serial: "Serial number PV540A001 is inspected." for
            // the first and "Serial number PV540B999 is not inspected." for the second.
            assertEquals("Serial number " + serial + (serial.endsWith("1") ? " is inspected." : " is not inspected."), text(scan, R.id.tvIsInspected));
            scan.mBinder.btnSave.performClick();
            idleUntil(scan::isFinishing);
        }
        // Both scans are stored with milestone_id "1", and ScannedBarcodeActivity lists them in
        // scan order, the second at index 1.
        assertEquals(2, store().where("execution_barcodes", b -> "1".equals(Store.text(b, "milestone_id"))).size());
        ScannedBarcodeActivity scanned = launch(ScannedBarcodeActivity.class, tab("project_name"));
        idleUntil(() -> scanned.getModuleList().size() == 2);
        assertEquals("PV540B999", scanned.getModuleList().get(1).getBarcode());
    }

    /**
     * findViewById is generic, so the result is cast to TextView on return; an id whose view is
     * not a TextView would fail with ClassCastException, while the EditText fields used here pass
     * because EditText extends TextView.
     */
    private static TextView field(View form, int id) {
        return form.findViewById(id);
    }
}
