package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import app.documents.MyDashboardFragment;
import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.MyApplicationActivity;
import com.gartelor.ahasolar.ui.activity.MyDashboardActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyDashboardOnResultActivity;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** B4, B7: my dashboard (tiles, filter, drill-down) and the documents received by a project. */
public class HomeDashboardTest extends LeadJobs {

    @Test
    public void dashboardTilesOpenTheirListsWithTheServersStatusesAndTheFilterReloadsThem() {
        loginAsInstaller();
        MyDashboardActivity dashboard = launch(MyDashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDashboardActivity.class));
        MyDashboardFragment tiles = (MyDashboardFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        idleUntil(() -> tiles.getFilterResponse().getSiteSurvey() != null);
        click(dashboard, R.id.llSiteSurvey);
        assertEquals(2, awaitStarted(MyProjectProUserActivity.class).getIntExtra("PROJECT_STATUS", 0));
        click(dashboard, R.id.llOrderConfirmed);
        Intent orders = awaitStarted(MyProjectProUserActivity.class);
        assertEquals(-1, orders.getIntExtra("PROJECT_STATUS", 0));
        assertEquals(1, orders.getIntExtra("WORK_ORDER_STATUS", 0));
        click(dashboard, R.id.llEnqAssign);
        assertEquals(1, awaitStarted(GetSolarEnquiryActivity.class).getIntExtra("ASSIGN_NOT_ASSIGN_ENQ_ID", 0));
        click(dashboard, R.id.llDiscomLetter);
        assertEquals(4, awaitStarted(MyApplicationActivity.class).getIntExtra("APPLICATION_STATUS", 0));

        click(dashboard, R.id.llFilter);
        Intent started = awaitStarted(FilterMyDashboardOnResultActivity.class);
        FilterMyDashboardOnResultActivity filter = launch(FilterMyDashboardOnResultActivity.class, started);
        click(filter, R.id.edtDateRange);
        pick(filter, "Custom range");
        click(filter, R.id.btnApplyFilter);
        assertEquals(filter.getString(R.string.please_select_date_for_custom_range), lastToast());
        assertFalse(filter.isFinishing());
        click(filter, R.id.edtDateRange);
        pick(filter, "This month");
        click(filter, R.id.edtBranch);
        pick(filter, "Surat");
        click(filter, R.id.btnApplyFilter);
        store().update("dashboard_tiles", "site_survey", JsonParser.parseString("{status: '5'}").getAsJsonObject());
        returnResult(dashboard, started, filter);
        assertEquals("2", text(dashboard, R.id.textViewFilterCount));
        idleUntil(() -> tiles.getFilterResponse().getSiteSurvey().getStatus() == 5);
        click(dashboard, R.id.llSiteSurvey);
        assertEquals(5, awaitStarted(MyProjectProUserActivity.class).getIntExtra("PROJECT_STATUS", 0));
    }
}
