package jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.ui.activity.EMarketPlaceCartActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductDetailsActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductListActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.greensolar.app.R;

/** The steps the e-marketplace tests share: the tab, a category's products, a product, the cart. */
abstract class MarketplaceJobs extends LeadJobs {

    /** Logs in as the installer and opens the e-Marketplace tab of the home; returns it once the best sellers show. */
    protected MainProfessionalUserActivity marketplace() {
        MainProfessionalUserActivity home = launch(MainProfessionalUserActivity.class, loginAsInstaller());
        ((BottomNavigationView) view(home, R.id.bottomNavigationMain)).setSelectedItemId(R.id.EMarketPlace);
        idleUntil(() -> home.findViewById(R.id.recyclerViewProduct) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerViewProduct)).getAdapter().getItemCount() > 0);
        return home;
    }

    /** Taps the category on the tab; returns its product list once the first page came. */
    protected EMarketPlaceProductListActivity category(MainProfessionalUserActivity home, String name) {
        clickRow((View) view(home, R.id.recyclerViewBrowsByCategory), name);
        EMarketPlaceProductListActivity list = launch(EMarketPlaceProductListActivity.class,
                awaitStarted(EMarketPlaceProductListActivity.class));
        idleUntil(() -> !list.getProducts().isEmpty());
        return list;
    }

    /** Taps the product in a list; returns its detail screen once loaded. */
    protected EMarketPlaceProductDetailsActivity product(RecyclerView list, String name) {
        clickRow(list, name);
        EMarketPlaceProductDetailsActivity details = launch(EMarketPlaceProductDetailsActivity.class,
                awaitStarted(EMarketPlaceProductDetailsActivity.class));
        idleUntil(() -> details.mBinder.getItem() != null);
        return details;
    }

    /** Adds the shown product to the cart with the quantity; waits for the cart badge to show the count. */
    protected void addToCart(EMarketPlaceProductDetailsActivity details, String quantity, String count) {
        details.mBinder.edittextQuantity.setText(quantity);
        click(details, R.id.btnAddToCart);
        idleUntil(() -> count.equals(details.getCartItemCount()));
    }

    /** Opens the cart from the screen's toolbar; returns it once it shows the items. */
    protected EMarketPlaceCartActivity cart(android.app.Activity from, int items) {
        click(from, R.id.llCart);
        EMarketPlaceCartActivity cart = launch(EMarketPlaceCartActivity.class, awaitStarted(EMarketPlaceCartActivity.class));
        idleUntil(() -> cart.getItems().size() == items);
        return cart;
    }
}
