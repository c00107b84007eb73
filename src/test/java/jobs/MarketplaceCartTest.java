/*
 * Walks one cart through its life on the product details and cart screens. An add without a
 * quantity is refused; then two products are added, the second reached from a related-product row.
 * One quantity is changed in the bottom sheet, and both lines are deleted with a confirmation
 * each. The stored marketplace_cart rows are checked after each step through cartQuantities, so
 * screen and store are compared together.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.dialog2.QuantityUpdateSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceCartActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductDetailsActivity;
import com.greensolar.app.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MarketplaceCartTest extends MarketplaceJobs {

    /**
     * Lists the stored cart lines in store order as product id, an "x" and the quantity; product
     * 101 with quantity 4 gives "101x4". It reads every user's lines, and here those are only the
     * installer's.
     */
    private List<String> cartQuantities() {
        return Arrays.asList(store().all("marketplace_cart").stream()
                .map(c -> Store.text(c, "product_id") + "x" + Store.text(c, "quantity")).toArray(String[]::new));
    }

    /** Two products into the cart (no quantity first), one quantity changed in the sheet, both removed, leaving no request to send. */
    @Test
    public void productsAreAddedToTheCartChangedAndRemoved() {
        EMarketPlaceProductDetailsActivity details = product(category(marketplace(), "Solar Panels").getMBinder().itemList,
                "SunVolt 540 Wp Mono PERC Panel");
        assertTrue(visibleTexts(details).contains("Helios 550 Wp Bifacial Panel"));
        // A tap on the product's image opens nothing: the product shown stays.
        details.mBinder.homeBannerImageViewpager.getChildAt(0).performClick();
        // Without a quantity the add is refused with a toast, and nothing reaches the cart.
        click(details, R.id.btnAddToCart);
        assertEquals("Please enter quantity", lastToast());
        assertTrue(store().all("marketplace_cart").isEmpty());
        // Quantity 4 gives a badge of one line, and the shown product is id 101.
        addToCart(details, "4", "1");
        assertEquals(101, details.mBinder.getItem().getProductId());

        // A related product's row reloads this same details screen with product 102, so the same
        // activity is waited on.
        clickRow(details.mBinder.listView, "Helios 550 Wp Bifacial Panel");
        idleUntil(() -> details.mBinder.getItem().getProductId() == 102);
        addToCart(details, "2", "2");
        // Each product is its own line, in the order it was added.
        assertEquals(Arrays.asList("101x4", "102x2"), cartQuantities());
        assertTrue(visibleTexts(details).contains("2"));

        EMarketPlaceCartActivity cart = cart(details, 2);
        assertEquals(Arrays.asList("SunVolt 540 Wp Mono PERC Panel", "Helios 550 Wp Bifacial Panel"), rowTitles(cart.getMBinder().recyclerView));
        clickRow((View) cart.getMBinder().recyclerView, "Helios 550 Wp Bifacial Panel");
        // The row tap opens the quantity sheet as a fragment tagged bottomSheet.
        QuantityUpdateSheet sheet = (QuantityUpdateSheet) cart.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        assertEquals("1", sheet.mBinder.edittextKW.getText().toString());
        sheet.mBinder.textViewPlus.performClick();
        // The plus button raises the sheet's count by one.
        assertEquals("2", sheet.mBinder.edittextKW.getText().toString());
        sheet.mBinder.btUpdate.performClick();
        // After the update, the second line's stored quantity goes from 2 to 3 while the first
        // stays at 4.
        idleUntil(() -> cartQuantities().equals(Arrays.asList("101x4", "102x3")));

        // The row's imageView is its delete control, and the removal waits for the confirm below.
        cart.getMBinder().recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        confirm();
        idleUntil(() -> cart.getItems().size() == 1);
        assertEquals(Arrays.asList("102x3"), cartQuantities());
        // Both the item count and the remaining row follow the removal.
        assertEquals("1", cart.getCartItemCount());
        assertEquals(Arrays.asList("Helios 550 Wp Bifacial Panel", "3"), visibleTexts(cart.getMBinder().recyclerView));
        cart.getMBinder().recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        confirm();
        idleUntil(() -> cart.getItems().isEmpty());
        // With no lines left, the send-request button is hidden.
        assertFalse(cart.getMBinder().btnSendRequest.isShown());
    }
}
