/*
 * Checks the path from cart to stored enquiry. A panel, and an inverter with a chosen unit, go
 * into the cart, and the send-request button opens a form whose sections and fields come from the
 * backend. A short mobile number is refused, and then a full submit stores one enquiry. The form
 * is a nested list, with sections outside and fields inside, so the helpers reach a field by its
 * two positions. The stored enquiry is then compared with what was typed and picked.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceCartActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceEnquiryFormActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductDetailsActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MarketplaceEnquiryTest extends MarketplaceJobs {

    /** The row of the form's field: section, then field, in the order the server configured them. */
    private View field(EMarketPlaceEnquiryFormActivity form, int section, int field) {
        // The section position picks a section row, and that row's own formList is then indexed by
        // the field position.
        RecyclerView fields = rows(form.getMBinder().recyclerView).get(section).findViewById(R.id.formList);
        return rows(fields).get(field);
    }

    /**
     * Works only for fields whose row holds an edtField text box.
     */
    private void type(EMarketPlaceEnquiryFormActivity form, int section, int field, String text) {
        ((EditText) field(form, section, field).findViewById(R.id.edtField)).setText(text);
    }

    /** The cart's panel and inverter enquired through the server's form (a short mobile number first). */
    @Test
    public void cartIsEnquiredThroughTheConfiguredForm() {
        MainProfessionalUserActivity home = marketplace();
        addToCart(product(category(home, "Solar Panels").getMBinder().itemList, "SunVolt 540 Wp Mono PERC Panel"), "4", "1");
        EMarketPlaceProductDetailsActivity inverter = product(category(home, "Inverters").getMBinder().itemList,
                "GridWay 5 kW On-Grid Inverter");
        ((RadioButton) inverter.mBinder.radioGroup.getChildAt(1)).setChecked(true);
        // The cart badge now counts 2 lines.
        addToCart(inverter, "1", "2");
        EMarketPlaceCartActivity cart = cart(inverter, 2);
        click(cart, R.id.btnSendRequest);
        EMarketPlaceEnquiryFormActivity form = launch(EMarketPlaceEnquiryFormActivity.class,
                awaitStarted(EMarketPlaceEnquiryFormActivity.class));
        // Waits for the three configured sections to arrive.
        idleUntil(() -> form.getItems().size() == 3);
        assertEquals(Arrays.asList("Contact Details", "Delivery Location", "Site Details"), rowTitles(form.getMBinder().recyclerView));

        type(form, 0, 0, "Asha Rao");
        // With five digits, the submit is refused with an error on the mobile field itself, and no
        // enquiry is stored.
        type(form, 0, 1, "98765");
        click(form, R.id.btnSubmit);
        assertEquals("Please enter a 10 digit mobile number",
                ((EditText) field(form, 0, 1).findViewById(R.id.edtField)).getError().toString());
        assertTrue(store().all("marketplace_enquiries").isEmpty());

        type(form, 0, 1, "9876512345");
        // The state picker opens from the field's numberInput view, and pick() chooses an option
        // by its text.
        field(form, 1, 0).findViewById(R.id.numberInput).performClick();
        pick(form, "Gujarat");
        // Picking a state loads that state's city options, three here, so the city picker is
        // opened only after they arrive.
        idleUntil(() -> form.getItems().get(1).getInputFields().get(1).getOptions().size() == 3);
        field(form, 1, 1).findViewById(R.id.numberInput).performClick();
        pick(form, "Surat");
        ((RadioButton) ((ViewGroup) field(form, 2, 0).findViewById(R.id.optionGroup)).getChildAt(1)).setChecked(true);
        click(form, R.id.btnSubmit);
        // A successful submit shows a thank-you dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(latestDialog()).contains("Thank you! Your enquiry has been sent. Our team will contact you soon."));

        JsonObject enquiry = store().all("marketplace_enquiries").get(0);
        // Each cart line is sent with its category, product, quantity and unit. The panel had no
        // unit, so its detail is an empty string.
        assertEquals("[{\"category_id\":\"1\",\"product_id\":\"101\",\"quantity\":\"4\",\"quantity_detail\":\"\"},"
                + "{\"category_id\":\"2\",\"product_id\":\"201\",\"quantity\":\"1\",\"quantity_detail\":\"Set of 2\"}]",
                enquiry.get("items").toString());
        JsonObject fields = enquiry.getAsJsonObject("fields");
        // The picked state, city and roof type are saved as their option values, not the names
        // shown; the chosen city, for example, is stored as 702.
        assertEquals("Asha Rao 9876512345 7 702 2", String.join(" ", Store.text(fields, "name"), Store.text(fields, "mobile"),
                Store.text(fields, "state"), Store.text(fields, "city"), Store.text(fields, "roof_type")));
    }
}
