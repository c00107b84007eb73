/*
 * Exercises the lead list for a logged-in installer through both of its tabs. The own-leads tab is
 * searched, cleared and filtered through the filter screen, whose result is handed back with
 * returnResult, and then one lead is deleted. The platform tab opens a lead's proposal and then
 * rejects, accepts and deletes platform leads, checking the stored record after each step. Row
 * actions go through onItemClick with a position and an action code, and each one is answered
 * through confirm.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.gartelor.ahasolar.ui.activity.AssignProjectActivity;
import com.gartelor.ahasolar.ui.activity.LeadListActivity;
import com.gartelor.ahasolar.ui.activity.LeadProposalActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterLeadOnResultActivity;
import com.greensolar.app.R;

import org.junit.Test;

public class LeadListTest extends LeadJobs {

    /** The own leads, searched (no match shows the empty view), filtered by status, deleted. */
    @Test
    public void ownLeadsAreSearchedFilteredAndDeleted() {
        loginAsInstaller();
        LeadListActivity list = launch(LeadListActivity.class, new Intent());
        idleUntil(() -> list.getLeads().size() == 2);
        assertEquals("2", text(list, R.id.textViewCount));
        assertTrue(visibleTexts(list).contains("Kiran Desai"));
        // the list asks twice when it opens: the second answer must not land after the search's
        long settled = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > settled);

        list.getBinding().layoutSearchBar.edtSearch.setText("Nobody");
        list.getBinding().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match empties the list and shows the no-data layout.
        idleUntil(() -> list.getLeads().isEmpty());
        assertEquals(View.VISIBLE, list.getBinding().layoutNoData.llNoData.getVisibility());
        // The cancel icon clears the search, and the two leads return.
        list.getBinding().layoutSearchBar.imageViewCancel.performClick();
        idleUntil(() -> list.getLeads().size() == 2);

        click(list, R.id.llFilter);
        Intent started = awaitStarted(FilterLeadOnResultActivity.class);
        FilterLeadOnResultActivity filter = launch(FilterLeadOnResultActivity.class, started);
        click(filter, R.id.edtStatus);
        pick(filter, "In Discussion");
        click(filter, R.id.btnApplyFilter);
        // The filter screen's choice reaches the list only through returnResult.
        returnResult(list, started, filter);
        idleUntil(() -> list.getLeads().size() == 1);
        assertTrue(visibleTexts(list).contains("Harsh Mehta Textiles"));
        // The count view now reads 1 for the single filtered lead.
        assertTrue(visibleTexts(list).contains("1"));

        list.onItemClick(0, 1002);
        confirm();
        idleUntil(() -> list.getLeads().isEmpty());
        // Lead 2 is gone from the store, not just from the list.
        assertNull(store().get("leads", "2"));
    }

    /** The platform tab; its lead's own proposal opens, accepting opens the project's assignment, rejecting and deleting drop the row. */
    @Test
    public void platformLeadsAreAcceptedRejectedAndDeleted() {
        loginAsInstaller();
        LeadListActivity list = launch(LeadListActivity.class, new Intent());
        idleUntil(() -> list.getLeads().size() == 2);
        list.getBinding().tabLayout.getTabAt(1).select();
        idleUntil(() -> list.getAhaLeads().size() == 3);
        // The count view must also reach 3 on the platform tab, separately from the list itself.
        idleUntil(() -> "3".equals(text(list, R.id.textViewCount)));
        // The add button is hidden on the platform tab.
        assertEquals(View.GONE, list.getBinding().fabAddLead.getVisibility());

        list.onItemClick(0, 2005);
        LeadProposalActivity proposal = launch(LeadProposalActivity.class, awaitStarted(LeadProposalActivity.class));
        idleUntil(() -> proposal.getBinder().llMain.getVisibility() == View.VISIBLE);
        // lead 501's 6 kW at 50,000 less 3 kW at 18,000, not the own lead's 4 kW at that position
        assertEquals("246000.00", proposal.getBinder().statusText.getText().toString());

        list.onItemClick(2, 2002);
        confirm();
        // Row 2 is refused with a toast after confirming and stays in the list.
        idleUntil(() -> "This lead is no longer open.".equals(lastToast()));
        assertEquals(3, list.getAhaLeads().size());

        list.onItemClick(1, 2002);
        confirm();
        idleUntil(() -> list.getAhaLeads().size() == 2);
        // Row 1 leaves the tab, and record 502's status becomes 4003.
        assertEquals("4003", backend.Store.text(store().get("platform_leads", "502"), "status"));

        list.onItemClick(0, 2001);
        confirm();
        Intent assign = awaitStarted(AssignProjectActivity.class);
        // Accepting row 0 starts the assignment screen with project id 501 and sets that record's
        // status to 4002.
        assertEquals(501, assign.getIntExtra("project_id", 0));
        assertEquals("4002", backend.Store.text(store().get("platform_leads", "501"), "status"));

        list.onItemClick(1, 2004);
        confirm();
        idleUntil(() -> list.getAhaLeads().size() == 1);
        // Position 1 now holds lead 503, which is removed from the store and leaves one row.
        assertNull(store().get("platform_leads", "503"));
    }
}
