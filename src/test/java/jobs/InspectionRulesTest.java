/*
 * Checks two rules against records the test inserts itself. First, the inspection list shows only
 * the logged-in installer's inspections and loads them ten at a time. Second, the project-details
 * form reloads a stored inspection into its recycler rows. As rows change it recomputes the total
 * module capacity, and it lets only the last inverter row be removed. It then saves back into the
 * same record. The inspection helper adds the owner, status and tabs fields each inserted record
 * needs.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.InspectionProjectDetailsActivity;
import com.gartelor.ahasolar.ui.activity.SolarRooftopInspectionActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

public class InspectionRulesTest extends AppTest {

    /** The list holds the installer's inspections only, ten a page; scrolling to the last row asks for the next page. */
    @Test
    public void listIsPagedAndKeptToTheInstaller() {
        loginAsInstaller();
        // Eleven records added to the installer's two existing ones make 13; only ten fit on the
        // first page.
        for (int i = 0; i < 11; i++) {
            store().insert("inspections", inspection("{\"registarion_number\": \"GEDA/2025/" + i + "\"}"));
        }
        SolarRooftopInspectionActivity list = launch(SolarRooftopInspectionActivity.class, new Intent());
        idleUntil(() -> list.getItems().size() == 10);
        // Binding row 9, the last of the first page, makes the list ask for the next page, which
        // brings the remaining three rows.
        rowAt((RecyclerView) view(list, R.id.recyclerView), 9);
        idleUntil(() -> list.getItems().size() == 13);
        // Id 3 never appears among the 13 rows, so records outside this installer's are kept out.
        assertFalse(list.getItems().stream().anyMatch(row -> row.getId() == 3));
    }

    /** Saved project details come back in the rows the form reads, and saving again changes the same inspection. */
    @Test
    public void savedProjectDetailsAreShownAndSavedInPlace() {
        loginAsInstaller();
        // Store.insert returns the stored object, whose id field addresses the record in the
        // intent extra and in later lookups.
        String id = Store.text(store().insert("inspections", inspection("{\"registarion_number\": \"GEDA/2025/9\","
                + " \"modules_data\": [{\"m_capacity\": \"330\", \"m_modules\": \"6\", \"m_type_modules\": 1},"
                + " {\"m_capacity\": \"400\", \"m_modules\": \"5\", \"m_type_modules\": 2}],"
                + " \"inverter_data\": [{\"i_capacity\": \"4\", \"i_modules\": \"1\", \"i_make\": 1, \"i_phase\": \"\"}],"
                + " \"projectdetail_data\": {\"volts1\": \"36\", \"amp1\": \"9.5\", \"power1\": \"342.00\", \"module_indian_make\": \"0\"}}")), "id");
        InspectionProjectDetailsActivity form = launch(InspectionProjectDetailsActivity.class, new Intent().putExtra("inspectionId", id));
        // Both the load dialog closing and the two saved module rows being bound are needed before
        // the rows can be read.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()
                && ((RecyclerView) view(form, R.id.rvPvModuleList)).getAdapter().getItemCount() == 2);
        // Total capacity: 330 × 6 + 400 × 5 = 1980 + 2000 = 3980, shown divided by a thousand with
        // three decimals as 3.980.
        assertEquals("3.980", text(form, R.id.edtTotalModuleCapacity));
        // A saved module row shows its values; its serial number and a changed module count are kept.
        View module = rowAt((RecyclerView) view(form, R.id.rvPvModuleList), 0);
        assertEquals("330", ((TextView) module.findViewById(R.id.edtCapacity)).getText().toString());
        ((TextView) module.findViewById(R.id.edtSerialNo)).setText("PV-330-A");
        ((TextView) rowAt((RecyclerView) view(form, R.id.rvPvModuleList), 1).findViewById(R.id.edtModules)).setText("10");
        // Row 1 now counts 10 modules: 1980 + 400 × 10 = 5980, so 5.980.
        assertEquals("5.980", text(form, R.id.edtTotalModuleCapacity));
        // A value still being typed, such as ".", is left out until it is a number.
        TextView capacity = module.findViewById(R.id.edtCapacity);
        capacity.setText(".");
        // Row 0's capacity "." is not a number and drops out, leaving only 400 × 10 = 4000, so
        // 4.000.
        assertEquals("4.000", text(form, R.id.edtTotalModuleCapacity));
        capacity.setText("330");
        // The actual-power and inverter rows also pass through a bare "." before their saved
        // values are typed back.
        TextView volts = rowAt((RecyclerView) view(form, R.id.rvActualModPowerInfo), 0).findViewById(R.id.tvModules);
        volts.setText(".");
        volts.setText("36");
        TextView inverterCapacity = rowAt((RecyclerView) view(form, R.id.rvInvertReg), 0).findViewById(R.id.etCapacity);
        inverterCapacity.setText(".");
        inverterCapacity.setText("4");
        // Only the last inverter row is removed.
        RecyclerView inverters = view(form, R.id.rvInvertReg);
        // Two taps take the inverter list from its one saved row to three.
        click(form, R.id.imgAddMoreInverter);
        click(form, R.id.imgAddMoreInverter);
        idle();
        rowAt(inverters, 0).findViewById(R.id.btnRemove).performClick();
        // Removing row 0 of three is refused with a toast, and the count stays at three.
        assertEquals("Please remove last item first.", lastToast());
        assertEquals(3, inverters.getAdapter().getItemCount());
        rowAt(inverters, 2).findViewById(R.id.btnRemove).performClick();
        idle();
        rowAt(inverters, 1).findViewById(R.id.btnRemove).performClick();
        idle();
        // Removing from the end twice leaves only the saved row; the actual-power list also ends
        // with a single row.
        assertEquals(1, ((RecyclerView) view(form, R.id.rvInvertReg)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) view(form, R.id.rvActualModPowerInfo)).getAdapter().getItemCount());

        setText(form, R.id.edtRegistrationNo, "GEDA/2025/9");
        setText(form, R.id.edtConsumerName, "Anil Joshi");
        setText(form, R.id.edtInstallerName, "Surya Rooftop Installers");
        setText(form, R.id.edtRegisterCapacity, "4");
        setText(form, R.id.edtAddress, "21 Canal Road, Surat");
        // The date and time are typed straight into their fields here instead of going through a
        // picker.
        setText(form, R.id.edtInspectionDate, "06-01-2026");
        setText(form, R.id.edtInspectionTime, "11 : 0");
        click(form, R.id.btnSubmit);
        idleUntil(form::isFinishing);
        // The count stays at the earlier inspections plus the one inserted here, so the save
        // updated the record instead of adding one.
        assertEquals(4, store().all("inspections").size());
        JsonObject saved = store().get("inspections", id);
        assertEquals("Anil Joshi", Store.text(saved, "name_of_user"));
        assertEquals("330", Store.text(saved.getAsJsonArray("modules_data").get(0).getAsJsonObject(), "m_capacity"));
        // The serial number typed into edtSerialNo is stored under m_model_no.
        assertEquals("PV-330-A", Store.text(saved.getAsJsonArray("modules_data").get(0).getAsJsonObject(), "m_model_no"));
        // module_indian_make keeps its saved value through the reload and the save.
        assertEquals("0", Store.text(saved.getAsJsonObject("projectdetail_data"), "module_indian_make"));
    }

    /**
     * Each record gets installer and creator 1, status 0 and tabs [1]. Installer 1 is the one the
     * list keeps, and tabs [1] marks the project details as done so the other sections can open.
     */
    private static JsonObject inspection(String fields) {
        JsonObject record = JsonParser.parseString(fields).getAsJsonObject();
        record.addProperty("installer_id", "1");
        record.addProperty("created_by", "1");
        record.addProperty("status", "0");
        record.add("tabs", JsonParser.parseString("[1]"));
        return record;
    }
}
