package jobs;

import static org.junit.Assert.assertEquals;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddCommercialProductActivity;
import com.gartelor.ahasolar.ui.activity.CommercialStep1CostingActivity;
import com.gartelor.ahasolar.ui.activity.CommercialStep2AssumptionActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.List;

import org.junit.Test;

public class CommercialCostingTest extends CommercialJobs {

    /** F1: two product lines added from the costing's menu (item code missing first), then the costing saved. */
    @Test
    public void productLinesAreAddedAndTheCostingSaved() {
        loginAsInstaller();
        CommercialStep1CostingActivity step1 = launch(CommercialStep1CostingActivity.class, tab("projectName"));
        idleUntil(() -> !text(step1, R.id.edtPVCapacity).isEmpty());
        setText(step1, R.id.edtPVCapacity, "");
        click(step1, R.id.cardViewUpdateCapacity);
        assertEquals("Please enter PV Capacity", error(step1, R.id.edtPVCapacity));

        addLine(step1, "DC Cables", "DC-4SQ", "40", "65", true);
        addLine(step1, "Earthing Kit", "EARTH-KIT", "2", "3500", false);
        List<JsonObject> lines = store().where("commercial_breakups", l -> "1".equals(Store.text(l, "project_id")));
        assertEquals(2, lines.size());
        assertEquals("2600.00", Store.text(lines.get(0), "price"));
        assertEquals("7000.00", Store.text(lines.get(1), "price"));

        setText(step1, R.id.edtLumpsumCost, "40000");
        setText(step1, R.id.edtTaxes, "12");
        assertEquals("224000.00", text(step1, R.id.edtTotalEPCCost));
        click(step1, R.id.btnNext);
        awaitStarted(CommercialStep2AssumptionActivity.class);
        JsonObject costing = store().find("commercials", "project_id", "1");
        assertEquals("40000", Store.text(costing, "lumpsum_cost"));
        assertEquals("12", Store.text(costing, "taxes"));
    }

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
