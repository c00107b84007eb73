/*
 * Seeds the store directly to check marketplace rules that need specific data. One test covers
 * paging of a category's products and a text filter on model number. Another covers best-seller
 * order drawn from enquiries, together with the empty cart. The last checks that removing a cart
 * line that is no longer stored is refused. Records are inserted as lenient JSON before the
 * screens open, so the screens load them like any other data.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.gartelor.ahasolar.ui.activity.EMarketPlaceCartActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductListActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterEMarketPlaceProductListOnResultActivity;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import java.util.Arrays;

import org.junit.Test;

public class MarketplaceRulesTest extends MarketplaceJobs {

    /**
     * Parses lenient JSON, so single quotes and unquoted names are accepted, and stores the object
     * under the kind.
     */
    private void insert(String kind, String json) {
        store().insert(kind, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Ten products a page, the next page when the last row shows; a text filter matches a part of the model number. */
    @Test
    public void productsComeAPageAtATimeAndATextFilterMatchesPartOfTheModel() {
        // Twelve cables are added to category 3, which already holds one seeded cable, for
        // thirteen in all.
        for (int i = 1; i <= 12; i++) {
            insert("marketplace_products", "{category_id: '3', brand_id: '13', model_no: 'GW-AC" + i + "', product_name: 'AC Cable "
                    + i + "', description: '', type: 3}");
        }
        EMarketPlaceProductListActivity list = category(marketplace(), "Cables and Accessories");
        // At first only the first page of ten is loaded.
        assertEquals(10, list.getProducts().size());
        // Called only for its effect of laying out the rows. The last row showing asks for the
        // second page, which holds the remaining 3 of the 13.
        rows(list.getMBinder().itemList);
        idleUntil(() -> list.getProducts().size() == 13);

        click(list, R.id.llFilter);
        Intent started = awaitStarted(FilterEMarketPlaceProductListOnResultActivity.class);
        FilterEMarketPlaceProductListOnResultActivity filter = launch(FilterEMarketPlaceProductListOnResultActivity.class, started);
        // This category's filter offers two options, brand and model number.
        assertEquals(Arrays.asList("Brand", "Model Number"), rowTitles(filter.binding.rvMainOptions));
        clickRow((View) filter.binding.rvMainOptions, "Model Number");
        // None of the added GW-AC models contains "dc4", so only the seeded DC cable is left.
        setText(filter, R.id.edtSearchField, "dc4");
        click(filter, R.id.btnApplyFilter);
        returnResult(list, started, filter);
        idleUntil(() -> list.getProducts().size() == 1);
        assertEquals(Arrays.asList("GridWay 4 sq mm DC Cable"), rowTitles(list.getMBinder().itemList));
    }

    /** The most enquired products sell best; an empty cart shows its empty text and no send-request button. */
    @Test
    public void bestSellersFollowTheEnquiriesAndAnEmptyCartCannotBeSent() {
        // Product 301 has 200 units in one enquiry, and product 202 has 1 + 3 = 4 units over two
        // enquiries from two users. Because 301 ranks first, the rank follows summed quantities
        // rather than the number of enquiries, and it counts every user's enquiries.
        insert("marketplace_enquiries", "{user_id: '2', items: [{product_id: '301', quantity: '200'}, {product_id: '202', quantity: '1'}]}");
        insert("marketplace_enquiries", "{user_id: '1', items: [{product_id: '202', quantity: '3'}]}");
        MainProfessionalUserActivity home = marketplace();
        // Only the top three are compared, and the rest of the list comes from the seeded data.
        assertEquals(Arrays.asList("GridWay 4 sq mm DC Cable", "Helios 3 kW Hybrid Inverter", "SunVolt 540 Wp Mono PERC Panel"),
                rowTitles(view(home, R.id.recyclerViewProduct)).subList(0, 3));
        // Expects zero items, because the cart opens empty for this user.
        EMarketPlaceCartActivity cart = cart(home, 0);
        assertEquals(View.VISIBLE, cart.getMBinder().emptyState.emptyText.getVisibility());
        assertEquals(View.GONE, cart.getMBinder().btnSendRequest.getVisibility());
    }

    /** A line no longer in the cart (removed elsewhere) is refused and stays on screen. */
    @Test
    public void removingALineGoneFromTheCartIsRefused() {
        // Two lines belong to the logged-in installer, user 1, and one belongs to another user, so
        // the cart shows 2.
        insert("marketplace_cart", "{user_id: '1', product_id: '101', category_id: '1', quantity: '4', quantity_detail: ''}");
        insert("marketplace_cart", "{user_id: '1', product_id: '201', category_id: '2', quantity: '1', quantity_detail: 'Piece'}");
        insert("marketplace_cart", "{user_id: '2', product_id: '301', category_id: '3', quantity: '50', quantity_detail: 'Metre'}");
        EMarketPlaceCartActivity cart = cart(marketplace(), 2);
        // The store row with id 1 is deleted behind the cart's back while its row stays on screen.
        store().delete("marketplace_cart", "1");
        rowAt(cart.getMBinder().recyclerView, 0).findViewById(R.id.imageView).performClick();
        confirm();
        // Removing the first row then fails with a toast.
        idleUntil(() -> "Cart item not found.".equals(lastToast()));
        assertEquals(2, cart.getItems().size());
        // Neither screen nor store loses a line. The store still holds the installer's other line
        // and the other user's line.
        assertEquals(2, store().all("marketplace_cart").size());
    }
}
