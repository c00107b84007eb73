/*
 * Robolectric tests that start from the logged-in professional home and open the help screens. The
 * financial-incentive web view stays empty until a state is picked, then loads that state's HTML.
 * About Us, FAQ, important documents and call support are checked through the URLs they load or
 * the intents they start. Each screen is built from the intent that the previous click started, so
 * a screen is only launched after the click that opens it has been seen.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.gartelor.ahasolar.ui.activity.CallSupportActivity;
import com.gartelor.ahasolar.ui.activity.CommonWebViewActivity;
import com.gartelor.ahasolar.ui.activity.FinancialIncentiveActivity;
import com.gartelor.ahasolar.ui.activity.ImportantDocumentActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.QuickMenuActivity;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import org.junit.Test;

import testsupport.AppTest;

/** Financial incentives by state, important documents, About Us / FAQ and call support. */
public class HelpTest extends AppTest {

    /**
     * Returns the HTML last handed to the screen's web view as data. It dereferences
     * getLastLoadData directly, so it is only called after that value has been checked for null,
     * as the wait in the loop below does.
     */
    private static String page(android.app.Activity screen) {
        return shadowOf((WebView) view(screen, R.id.webView)).getLastLoadData().data;
    }

    @Test
    public void incentivesOfTheChosenStateAreShownOnlyForListedStates() {
        // The user's stored state is changed before login. The null check after the state list
        // arrives shows that this stored state does not fill the page by itself.
        store().update("users", "1", JsonParser.parseString("{state_name: 'Kerala'}").getAsJsonObject());
        clickRow(view(loginToProHome(), R.id.recyclerViewSideMenu), "Financial Incentive");
        FinancialIncentiveActivity incentives = launch(FinancialIncentiveActivity.class, awaitStarted(FinancialIncentiveActivity.class));
        // The state list arrives asynchronously. Three entries are expected from the backing store
        // before any pick is made.
        idleUntil(() -> incentives.getStates().size() == 3);
        assertNull(shadowOf((WebView) view(incentives, R.id.webView)).getLastLoadData());
        for (String state : new String[]{"Rajasthan", "Maharashtra"}) {
            click(incentives, R.id.edtState);
            clickRow(latestDialog(), state);
            // Each pick reloads the page. The wait therefore checks that data exists and that it
            // starts with a heading for the picked state, e.g. "<h3>Maharashtra", which tells the
            // second load apart from the first.
            idleUntil(() -> shadowOf((WebView) view(incentives, R.id.webView)).getLastLoadData() != null
                    && page(incentives).startsWith("<h3>" + state));
        }
    }

    @Test
    public void helpPagesOpenFromTheMenusAndSupportDialsAndMails() {
        MainProfessionalUserActivity home = loginToProHome();
        clickRow(view(home, R.id.recyclerViewSideMenu), "About Us");
        Intent about = awaitStarted(CommonWebViewActivity.class);
        CommonWebViewActivity aboutUs = launch(CommonWebViewActivity.class, about);
        // About Us loads its page by URL rather than as data, so the last loaded URL is compared
        // instead of page().
        assertEquals("https://www.portal.example/about-us", shadowOf((WebView) view(aboutUs, R.id.webView)).getLastLoadedUrl());
        clickRow(view(home, R.id.recyclerViewSideMenu), "FAQ");
        // The FAQ screen is not launched; only the URL passed in its webview_url extra is checked.
        assertEquals("https://www.portal.example/faq", awaitStarted(CommonWebViewActivity.class).getStringExtra("webview_url"));

        clickRow(view(home, R.id.recycleOptionMenu), "View All");
        QuickMenuActivity menu = launch(QuickMenuActivity.class, awaitStarted(QuickMenuActivity.class));
        clickRow(view(menu, R.id.upperList), "Important Documents");
        ImportantDocumentActivity documents = launch(ImportantDocumentActivity.class, awaitStarted(ImportantDocumentActivity.class));
        assertEquals("https://www.portal.example/documents", shadowOf((WebView) view(documents, R.id.webView)).getLastLoadedUrl());

        clickRow(view(home, R.id.recyclerViewSideMenu), "Call Support");
        CallSupportActivity support = launch(CallSupportActivity.class, awaitStarted(CallSupportActivity.class));
        // Each pair holds a label prefix and a number from resources. The tapped text is the two
        // joined, e.g. "Phone : " plus the number, and the started dial intent must carry "tel:"
        // plus the same number.
        for (String[] number : new String[][]{{"Toll free : ", support.getString(R.string.company_toll_free_number)},
                {"Phone : ", support.getString(R.string.company_phone_number)}}) {
            tap(support.getWindow().getDecorView(), number[0] + number[1]);
            assertEquals("tel:" + number[1], awaitStartedActivity().getDataString());
        }
        click(support, R.id.llContactUs);
        // Contact us starts a chooser, so only the chooser action is asserted, not the app that
        // handles it.
        assertEquals(Intent.ACTION_CHOOSER, awaitStartedActivity().getAction());
        click(support, R.id.textViewTermsAndCondition);
        assertEquals("https://www.company.example/terms", awaitStarted(CommonWebViewActivity.class).getStringExtra("webview_url"));
    }
}
