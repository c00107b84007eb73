/*
 * Walks the project workspace for both kinds of user: the installer's tabs and the customer's
 * options, the customer details form, the email report sheet, the customer confirmation code and
 * the project information list. openTab and openOption return the intent a tab or option starts,
 * or null when it starts none. Several tests save through a form, then launch the same screen
 * again with the same intent to check what it reads back, and check the project's store row after
 * each save.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.dialog2.EmailReportSheet;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.CustomerConfirmedActivity;
import com.gartelor.ahasolar.ui.activity.CustomerDetailActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectInformationActivity;
import com.gartelor.ahasolar.ui.activity.RemarksListActivity;
import com.gartelor.ahasolar.ui.activity.ScheduleVisitActivity;
import com.gartelor.ahasolar.ui.activity.SolarCalculatorActivity;
import com.greensolar.app.R;

import org.junit.Test;

public class ProjectWorkspaceTest extends ProjectJobs {

    /** The tabs open their screens; a tab the project can't use yet says why; the toolbar opens the remarks. */
    @Test
    public void workspaceTabsOpenTheirScreens() {
        loginAsInstaller();
        // Tab 1 of project 1 starts the customer details screen with the project id as a string
        // extra.
        Intent customer = openTab("1", 1);
        assertEquals(CustomerDetailActivity.class.getName(), customer.getComponent().getClassName());
        assertEquals("1", customer.getStringExtra("project_id"));
        assertEquals(ScheduleVisitActivity.class.getName(), openTab("2", 19).getComponent().getClassName());
        // Tab 28 of project 2 starts nothing: openTab returns null and the toast gives the reason.
        assertNull(openTab("2", 28));
        assertEquals("Application number is not available.", lastToast());
        ProjectDetailsProUserActivity workspace = launch(ProjectDetailsProUserActivity.class, new Intent().putExtra("project_id", "2").putExtra("header_title", "Desai"));
        // The remarks link sits in the toolbar of the pro-user details screen, launched here with
        // an explicit project id and title.
        workspace.getBinder().toolbar.llRemarks.performClick();
        assertEquals(RemarksListActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }

    /** The customer's options follow the project's flags; the edit button opens the calculator. */
    @Test
    public void customerOptionsFollowTheProject() {
        loginAsCustomer();
        ProjectDetailsBasicUserActivity details = launch(ProjectDetailsBasicUserActivity.class, new Intent().putExtra("project_id", "1"));
        idleUntil(() -> visibleTexts(details).contains("Installers Connected"));
        // Project 1 shows Installers Connected and Schedule Visit without Find More Installer;
        // project 4 below shows Find More Installer without Schedule Visit.
        assertTrue(visibleTexts(details).contains("Schedule Visit"));
        assertFalse(visibleTexts(details).contains("Find More Installer"));
        click(details, R.id.imageViewEditProject);
        Intent edit = awaitStarted(SolarCalculatorActivity.class);
        // The edit button starts the calculator with isFrom "edit", the same value
        // ProjectToolsTest passes to reopen a saved estimate.
        assertEquals("edit", edit.getStringExtra("isFrom"));

        ProjectDetailsBasicUserActivity farm = launch(ProjectDetailsBasicUserActivity.class, new Intent().putExtra("project_id", "4"));
        idleUntil(() -> visibleTexts(farm).contains("Find More Installer"));
        assertFalse(visibleTexts(farm).contains("Schedule Visit"));
        // For project 4, option 1 starts the information screen.
        assertEquals(ProjectInformationActivity.class.getName(), openOption("4", 1).getComponent().getClassName());
    }

    /** A short account number is refused; the details are saved, shown again with the address and kept by a second save; the report is emailed to the address given. */
    @Test
    public void customerDetailsAreSavedAndTheReportEmailed() {
        loginAsInstaller();
        Intent tab = openTab("1", 1);
        CustomerDetailActivity form = launch(CustomerDetailActivity.class, tab);
        // The form counts as loaded once the stored capacity of 5 appears as 5.0.
        idleUntil(() -> text(form, R.id.edtProjectCapacity).equals("5.0"));
        setText(form, R.id.edtBankAccountNo, "1234");
        click(form, R.id.btnSubmit);
        // Four digits fail the account number check; the twelve entered next pass.
        assertEquals("Please enter a valid bank account number", error(form, R.id.edtBankAccountNo));
        setText(form, R.id.edtBankAccountNo, "123456789012");
        setText(form, R.id.edtBankAccountHolderName, "Meena Shah");
        setText(form, R.id.edtPanCardNo, "ABCDE1234F");
        setText(form, R.id.edtAddress, "14 New Road");
        click(form, R.id.btnSubmit);
        idleUntil(form::isFinishing);
        assertEquals("123456789012", Store.text(store().get("projects", "1"), "bank_ac_no"));
        assertEquals("ABCDE1234F", Store.text(store().get("projects", "1"), "pan"));
        assertEquals("14 New Road", Store.text(store().get("projects", "1"), "address"));
        // The pincode was never typed, yet it is on the saved row; the city shown on the next load
        // was not typed either.
        assertEquals("380015", Store.text(store().get("projects", "1"), "pincode"));

        // Launching again with the same tab intent reads the saved details back into the form.
        CustomerDetailActivity again = launch(CustomerDetailActivity.class, tab);
        idleUntil(() -> text(again, R.id.edtBankAccountNo).equals("123456789012"));
        assertEquals("14 New Road", text(again, R.id.edtAddress));
        assertEquals("Ahmedabad", text(again, R.id.edtCity));
        click(again, R.id.llEmail);
        // The email sheet is found by the tag "bottomSheet", the same tag the remarks sheet uses
        // in ProjectVisitChatTest.
        EmailReportSheet sheet = (EmailReportSheet) again.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        sheet.getBinder().edtEmailId.setText("meena@example.com");
        sheet.getBinder().buttonSubmit.performClick();
        // Sending stores a project_reports row with the address typed in the sheet.
        idleUntil(() -> store().find("project_reports", "email", "meena@example.com") != null);
        // A second save with no edits leaves address and city as they were.
        click(again, R.id.btnSubmit);
        idleUntil(again::isFinishing);
        assertEquals("14 New Road", Store.text(store().get("projects", "1"), "address"));
        assertEquals("Ahmedabad", Store.text(store().get("projects", "1"), "city"));
    }

    /** An empty code is refused, a wrong one rejected by the server, the right one confirms the customer, whose form then asks for no code. */
    @Test
    public void customerIsConfirmedWithTheCode() {
        loginAsInstaller();
        CustomerConfirmedActivity confirm = launch(CustomerConfirmedActivity.class, openTab("1", 7));
        idleUntil(() -> text(confirm, R.id.hintText).contains("Meena Shah"));
        confirm.mBinder.submitButton.performClick();
        // An empty code gets a field error.
        assertEquals("Please enter the code to confirm", error(confirm, R.id.edtCode));
        setText(confirm, R.id.edtCode, "1111");
        confirm.mBinder.submitButton.performClick();
        idleUntil(() -> "The code does not match. Please ask the customer for the code again.".equals(lastToast()));
        // A wrong code leaves customer_contacted at "0" and only shows the toast.
        assertEquals("0", Store.text(store().get("projects", "1"), "customer_contacted"));
        setText(confirm, R.id.edtCode, "4821");
        confirm.mBinder.submitButton.performClick();
        // 4821 is accepted and sets customer_contacted to "1".
        idleUntil(() -> "1".equals(Store.text(store().get("projects", "1"), "customer_contacted")));
        idleUntil(() -> text(confirm, R.id.subtitleText).equals("Customer Confirmed"));
        CustomerConfirmedActivity again = launch(CustomerConfirmedActivity.class, openTab("1", 7));
        idleUntil(() -> text(again, R.id.subtitleText).equals("Customer Confirmed"));
        // Once the customer is confirmed, a fresh launch hides the code entry and the submit
        // button.
        assertEquals(View.GONE, again.mBinder.frameContainer.getVisibility());
        assertEquals(View.GONE, again.mBinder.submitButton.getVisibility());
    }

    /** The information lines of the project; the cheque line says when there is no image. */
    @Test
    public void projectInformationIsListed() {
        loginAsInstaller();
        ProjectInformationActivity info = launch(ProjectInformationActivity.class, openTab("2", 22));
        // The list has eleven lines, so positions 9 and 10 are its last two.
        idleUntil(() -> info.getInfoList().size() == 11);
        assertTrue(visibleTexts(info).contains("Customer: Kiran Desai"));
        // Position 10 is the cheque line; with no image stored for project 2 it gives a toast.
        info.onItemClick(10, 0);
        assertEquals("No image available.", lastToast());
        info.onItemClick(9, 0);
        // Position 9 starts an activity whose data holds the project's coordinates,
        // 21.1702,72.8311.
        assertTrue(awaitStartedActivity().getDataString().contains("21.1702,72.8311"));
    }
}
