/*
 * Covers the costing step of the commercial flow and the product lines that make up its EPC cost.
 * Lines are added through the toolbar menu on the add-product screen. Their prices are stored as
 * quantity times unit price, and the total is recomputed from the lumpsum and tax fields. Type "1"
 * price breakups take their cost from the saved lines and refuse module lines. Deleting a line
 * lowers the total. For type "2", adding modules that change the project capacity first asks the
 * user to confirm the new capacity. The private helpers seed costing rows and lines and drive one
 * line addition.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddCommercialProductActivity;
import com.gartelor.ahasolar.ui.activity.CommercialStep1CostingActivity;
import com.gartelor.ahasolar.ui.activity.CommercialStep2AssumptionActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CommercialCostingTest extends CommercialJobs {

    /** Two product lines added from the costing's menu (item code missing first), then the costing saved. */
    @Test
    public void productLinesAreAddedAndTheCostingSaved() {
        loginAsInstaller();
        CommercialStep1CostingActivity step1 = launch(CommercialStep1CostingActivity.class, tab("projectName"));
        idleUntil(() -> !text(step1, R.id.edtPVCapacity).isEmpty());
        // A blank PV capacity is refused when updating the capacity.
        setText(step1, R.id.edtPVCapacity, "");
        click(step1, R.id.cardViewUpdateCapacity);
        assertEquals("Please enter PV Capacity", error(step1, R.id.edtPVCapacity));

        // The first line is added with a deliberate submit before an item code is chosen.
        addLine(step1, "DC Cables", "DC-4SQ", "40", "65", true);
        addLine(step1, "Earthing Kit", "EARTH-KIT", "2", "3500", false);
        List<JsonObject> lines = store().where("commercial_breakups", l -> "1".equals(Store.text(l, "project_id")));
        assertEquals(2, lines.size());
        // 40 × 65 = 2600.00 and 2 × 3500 = 7000.00, in the order the lines were added.
        assertEquals("2600.00", Store.text(lines.get(0), "price"));
        assertEquals("7000.00", Store.text(lines.get(1), "price"));

        setText(step1, R.id.edtLumpsumCost, "40000");
        setText(step1, R.id.edtTaxes, "12");
        // The total is read straight after the two fields are set, so it must follow the fields
        // without a click.
        assertEquals("224000.00", text(step1, R.id.edtTotalEPCCost));
        click(step1, R.id.btnNext);
        // Next saves the costing before step two starts.
        awaitStarted(CommercialStep2AssumptionActivity.class);
        JsonObject costing = store().find("commercials", "project_id", "1");
        assertEquals("40000", Store.text(costing, "lumpsum_cost"));
        assertEquals("12", Store.text(costing, "taxes"));
    }

    /** Non-residential price breakup: the EPC cost is the sum of the saved lines (no module line may be added); a line deleted from its edit screen leaves it. */
    @Test
    public void epcCostFollowsTheSavedLines() {
        priceBreakup("1");
        line("10004", "DC-4SQ", "2600.00");
        line("10006", "EARTH-KIT", "7000.00");
        loginAsInstaller();
        CommercialStep1CostingActivity step1 = launch(CommercialStep1CostingActivity.class, tab("projectName"));
        // 2600.00 + 7000.00 = 9600.00 from the two seeded lines.
        idleUntil(() -> text(step1, R.id.edtTotalEPCCost).equals("9600.00"));
        step1.binding.toolbar.llAdd.performClick();
        popupItem("Add More");
        choose(launch(AddCommercialProductActivity.class, awaitStarted(AddCommercialProductActivity.class)), R.id.edtCategory, "Solar PV Modules");
        // Choosing the module category in this type of breakup is refused with a toast.
        assertEquals("You can not select Inverters or Modules", lastToast());
        // onItemClick(0, 0, 11) opens the first line's edit screen, so the 2600.00 line is the one
        // deleted.
        step1.onItemClick(0, 0, 11);
        AddCommercialProductActivity product = launch(AddCommercialProductActivity.class, awaitStarted(AddCommercialProductActivity.class));
        click(product, R.id.btnDelete);
        confirm();
        idleUntil(product::isFinishing);
        assertEquals(1, store().all("commercial_breakups").size());
        CommercialStep1CostingActivity again = launch(CommercialStep1CostingActivity.class, tab("projectName"));
        // Only the 7000.00 line is left in the total.
        idleUntil(() -> text(again, R.id.edtTotalEPCCost).equals("7000.00"));
    }

    /** Residential price breakup: a module line that changes the project's capacity is saved only after the user confirms the new capacity. */
    @Test
    public void moduleLineUpdatesTheCapacityOnConfirmation() {
        priceBreakup("2");
        loginAsInstaller();
        CommercialStep1CostingActivity step1 = launch(CommercialStep1CostingActivity.class, tab("projectName"));
        idleUntil(() -> !text(step1, R.id.edtProjectPvCapacity).isEmpty());
        step1.binding.toolbar.llAdd.performClick();
        popupItem("Add More");
        AddCommercialProductActivity product = launch(AddCommercialProductActivity.class, awaitStarted(AddCommercialProductActivity.class));
        choose(product, R.id.edtCategory, "Solar PV Modules");
        choose(product, R.id.edtItemCode, "MOD-540-MONO");
        // Choosing the item code fills a quantity of 9 by itself.
        idleUntil(() -> text(product, R.id.edtQuantity).equals("9"));
        setText(product, R.id.edtQuantity, "12");
        click(product, R.id.btnAdd);
        // This first confirm saves the line; the capacity question follows, and nothing is stored
        // until it is answered.
        confirm();
        // 12 modules at 0.54 kW each give 6.48 kW, replacing the project's 5.00 kW.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && visibleTexts(latestDialog()).contains(
                "The project capacity is 5.00 kW. Saving changes it to 6.48 kW. Do you want to continue?"));
        assertTrue(store().all("commercial_breakups").isEmpty());
        confirm();
        idleUntil(product::isFinishing);
        assertEquals("6.48", Store.text(store().find("commercials", "project_id", "1"), "capacity"));
    }

    /**
     * Inserts a line for project "1" with quantity "1", so its price equals its unit price.
     */
    private void line(String category, String code, String price) {
        JsonObject line = new JsonObject();
        line.addProperty("project_id", "1");
        line.addProperty("category_id", category);
        line.addProperty("additional_data", "0");
        line.addProperty("item_code", code);
        line.addProperty("item_name", code);
        line.addProperty("quantity", "1");
        line.addProperty("unit_price", price);
        line.addProperty("tax_type_id", "1");
        line.addProperty("discount_type_id", "1");
        line.addProperty("price", price);
        store().insert("commercial_breakups", line);
    }

    /**
     * Inserts a 5 kW costing for project "1" with the given EPC type, lumpsum_flag "2" and every
     * tax and discount type field set to "1".
     */
    private void priceBreakup(String epcType) {
        JsonObject costing = new JsonObject();
        costing.addProperty("project_id", "1");
        costing.addProperty("capacity", "5");
        costing.addProperty("epc_type", epcType);
        costing.addProperty("lumpsum_flag", "2");
        for (String type : new String[]{"tax_type_id", "inc_tax_type_id", "discount_type"}) {
            costing.addProperty(type, "1");
        }
        store().insert("commercials", costing);
    }

    /**
     * Adds one line through the toolbar's Add More item and waits for the product screen to close.
     * With mistake set, it first submits without an item code and expects the item-code error.
     */
    private void addLine(CommercialStep1CostingActivity step1, String category, String code, String quantity, String price, boolean mistake) {
        step1.binding.toolbar.llAdd.performClick();
        popupItem("Add More");
        AddCommercialProductActivity product = launch(AddCommercialProductActivity.class, awaitStarted(AddCommercialProductActivity.class));
        choose(product, R.id.edtCategory, category);
        if (mistake) {
            click(product, R.id.btnAdd);
            assertEquals(product.getString(R.string.please_select_item_code), error(product, R.id.edtItemCode));
        }
        choose(product, R.id.edtItemCode, code);
        setText(product, R.id.edtQuantity, quantity);
        setText(product, R.id.edtUnitPrice, price);
        click(product, R.id.btnAdd);
        confirm();
        idleUntil(product::isFinishing);
    }
}
