/*
 * Lists the projects connected to the installer's company and acts on a row's phone and e-mail
 * buttons. Ten connected projects are seeded, the last with no phone, plus one project that is not
 * connected. The test opens the screen from the home side menu and waits for all rows. It then
 * checks the call intent, the e-mail intent wrapped in EXTRA_INTENT, and the toast for a missing
 * number.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.ui.activity.ConnectedCustomerActivity;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import java.util.Arrays;

import org.junit.Test;

import testsupport.AppTest;

/** The customers connected to the installer's company. */
public class CompanyCustomersTest extends AppTest {

    @Test
    public void connectedCustomersArePagedAndCalledOrMailed() {
        // Customer 9 gets an empty phone number, which the last tap relies on.
        for (int i = 0; i < 10; i++) {
            store().insert("projects", JsonParser.parseString("{installer_id: '1', installer_connected: 1, name: 'Customer " + i
                    + "', email: 'c" + i + "@example.com', phone_number: '" + (i == 9 ? "" : "990000000" + i) + "'}").getAsJsonObject());
        }
        // installer_connected 0 keeps this project out of the list.
        store().insert("projects", JsonParser.parseString("{installer_id: '1', installer_connected: 0, phone_number: '9111111111'}").getAsJsonObject());
        clickRow(view(loginToProHome(), R.id.recyclerViewSideMenu), "Connected Customers");
        ConnectedCustomerActivity customers = launch(ConnectedCustomerActivity.class, awaitStarted(ConnectedCustomerActivity.class));
        RecyclerView list = view(customers, R.id.recyclerView);
        // Thirteen rows: the ten seeded here and three already in the store, whose titles head the
        // list.
        idleUntil(() -> rows(list).size() == 13);
        assertEquals(Arrays.asList("customer@example.com", "kiran.desai@example.com", "9825098250"), rowTitles(list).subList(0, 3));

        tap(list, R.id.selectButton, "9825098250");
        // The phone button starts an intent whose data is the number as a tel: URI.
        assertEquals("tel:9825098250", awaitStartedActivity().getDataString());
        tap(list, R.id.editButton, "c3@example.com");
        // The e-mail button's started intent wraps a SENDTO intent whose mailto data and
        // EXTRA_EMAIL both carry the address.
        Intent mail = awaitStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:c3@example.com", mail.getDataString());
        assertEquals(Arrays.asList("c3@example.com"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        // Matches customer 9's empty phone button, which shows a toast instead of starting a call.
        tap(list, R.id.selectButton, "");
        assertEquals("Contact number is not available.", lastToast());
    }

    /** Taps the e-mail or mobile button of the first row where it shows the text. */
    private void tap(RecyclerView list, int button, String text) {
        // If no row shows the text, nothing is tapped, and the assertion that follows fails.
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(button)).getText().toString().equals(text)) {
                row.findViewById(button).performClick();
                return;
            }
        }
    }
}
