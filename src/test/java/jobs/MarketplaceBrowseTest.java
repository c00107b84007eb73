/*
 * Covers browsing the e-marketplace tab against seeded catalogue data. The first test checks the
 * tab's category list and best sellers, then searches one category's product list and narrows it
 * with a brand filter. The second test uses the global search screen and its saved history.
 * Screens are started by clicks, caught with awaitStarted and launched by hand. returnResult
 * passes the filter screen's result back to the list, as the host would deliver it.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductListActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceSearchActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterEMarketPlaceProductListOnResultActivity;
import com.greensolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MarketplaceBrowseTest extends MarketplaceJobs {

    /** The tab's categories and best sellers; a category's products searched (no match first) and filtered by brand. */
    @Test
    public void categoryProductsAreSearchedAndFilteredByBrand() {
        MainProfessionalUserActivity home = marketplace();
        // The three seeded categories appear in this order, and a category's name is what
        // category() clicks.
        assertEquals(Arrays.asList("Solar Panels", "Inverters", "Cables and Accessories"),
                rowTitles(view(home, R.id.recyclerViewBrowsByCategory)));
        // Six best sellers show on the tab.
        assertEquals(6, rowTitles(view(home, R.id.recyclerViewProduct)).size());
        EMarketPlaceProductListActivity list = category(home, "Solar Panels");
        assertEquals(Arrays.asList("SunVolt 540 Wp Mono PERC Panel", "Helios 550 Wp Bifacial Panel", "SunVolt 335 Wp Poly Panel"),
                rowTitles(list.getMBinder().itemList));

        // The search runs on the keyboard's search action rather than on typing. A panel category
        // holds no inverter, so the list empties and the no-data layout shows.
        list.getMBinder().layoutSearchBar.edtSearch.setText("inverter");
        list.getMBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> list.getProducts().isEmpty());
        assertEquals(View.VISIBLE, list.getMBinder().layoutNoData.llNoData.getVisibility());
        list.getMBinder().layoutSearchBar.edtSearch.setText("bifacial");
        list.getMBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only one of the three panels matches "bifacial", although its name spells it "Bifacial".
        // So the search matches part of a name and ignores case.
        idleUntil(() -> list.getProducts().size() == 1);
        // Clearing the search brings back all three products of the category.
        click(list, R.id.imageViewCancel);
        idleUntil(() -> list.getProducts().size() == 3);

        click(list, R.id.llFilter);
        // The filter screen is started for a result, and its intent is kept so that returnResult
        // can hand the applied filter back to the list.
        Intent started = awaitStarted(FilterEMarketPlaceProductListOnResultActivity.class);
        FilterEMarketPlaceProductListOnResultActivity filter = launch(FilterEMarketPlaceProductListOnResultActivity.class, started);
        // Both brands of the category's panels are offered as options.
        assertTrue(visibleTexts(filter).containsAll(Arrays.asList("SunVolt", "Helios")));
        clickRow((View) view(filter, R.id.rvOptions), "SunVolt");
        click(filter, R.id.btnApplyFilter);
        returnResult(list, started, filter);
        idleUntil(() -> list.getProducts().size() == 2);
        // Two of the three panels are of the chosen brand, and they keep the list's original
        // order.
        assertEquals(Arrays.asList("SunVolt 540 Wp Mono PERC Panel", "SunVolt 335 Wp Poly Panel"), rowTitles(list.getMBinder().itemList));
        // Once one brand is applied, a "1" is among the list screen's texts.
        assertTrue(visibleTexts(list).contains("1"));
    }

    /** The global search from the tab's search row, across categories, kept in the search history. */
    @Test
    public void globalSearchFindsProductsOfEveryCategoryAndKeepsTheQuery() {
        MainProfessionalUserActivity home = marketplace();
        click(home, R.id.llSearch);
        EMarketPlaceSearchActivity search = launch(EMarketPlaceSearchActivity.class, awaitStarted(EMarketPlaceSearchActivity.class));
        search.getMBinder().edtSearch.setText("Helios");
        search.getMBinder().edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One panel and one inverter match, so the global search spans categories.
        idleUntil(() -> search.getResults().size() == 2);
        assertEquals(Arrays.asList("Helios 550 Wp Bifacial Panel", "Helios 3 kW Hybrid Inverter"),
                rowTitles(search.getMBinder().rvSearchResult));
        search.getMBinder().edtSearch.setText("charger");
        search.getMBinder().edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> search.getResults().isEmpty());
        assertEquals(View.VISIBLE, search.getMBinder().layoutNoData.llNoData.getVisibility());
        // Each submitted query is added to the history kept by Paper under this key, oldest first,
        // including a query with no results.
        assertEquals(Arrays.asList("Helios", "charger"), Paper.book().read("searchHistoryEMarketPlace", new ArrayList<String>()));

        // Back leaves the screen while results are shown.
        search.getMBinder().edtSearch.setText("Helios");
        search.getMBinder().edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> search.getResults().size() == 2);
        search.onBackPressed();
        assertTrue(search.isFinishing());
    }
}
