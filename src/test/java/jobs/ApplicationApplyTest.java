/*
 * Fills in a project's online application across steps two and three, and checks the saved
 * application, its fee and its uploaded files. Step two is reached from the project workspace.
 * There the consumer is looked up at the chosen DISCOM, the profile photo, the three required
 * documents and one other document are attached, and the form is submitted. Step three shows the
 * computed fee and refuses a submit with no bank account. A second test checks the lookup's
 * refusal of an unknown consumer, and checks fee results for two capacities plus one capacity with
 * no fee.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.databinding.RegistrationFormBinding4;
import app.dialog.AddOtherDocumentDialog;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.ApplyOnlineStepThreeActivity;
import com.gartelor.ahasolar.ui.activity.ApplyOnlineStepTwoActivity;
import com.gartelor.ahasolar.ui.activity.MyApplicationActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ApplicationApplyTest extends LeadJobs {

    /** A project's online application (consumer looked up, documents attached) is saved with its fee and files. */
    @Test
    public void applicationIsFilledPricedAndSubmitted() throws IOException {
        loginAsInstaller();
        ProjectDetailsProUserActivity workspace = launch(ProjectDetailsProUserActivity.class, new Intent().putExtra("project_id", "1"));
        // The click is only valid once all five workspace sections are loaded; onItemClick(4, 0,
        // 3) is the click that starts step two.
        idleUntil(() -> workspace.getSections().size() == 5);
        workspace.onItemClick(4, 0, 3);
        // Step two is launched from the Intent the workspace started, so it receives the project's
        // extras.
        ApplyOnlineStepTwoActivity two = launch(ApplyOnlineStepTwoActivity.class, awaitStarted(ApplyOnlineStepTwoActivity.class));
        RegistrationFormBinding4 b = two.getBinding();
        idleUntil(() -> !two.getDiscoms().isEmpty());
        // The consumer mobile comes prefilled from the project.
        assertEquals("9123456780", b.edtConsumerMobileNo.getText().toString());
        click(two, R.id.edtDiscom);
        pick(two, "Torrent Power");
        // A submit without a consumer number is refused before anything is sent.
        b.btnSubmit.performClick();
        assertEquals("Please enter the consumer number", b.edtConsumerNo.getError().toString());
        b.edtConsumerNo.setText("31245678901");
        // The search fills the vendor card with the consumer found at the chosen DISCOM.
        b.btnSearch.performClick();
        idleUntil(() -> b.cardVendorDetail.isShown());
        assertTrue(visibleTexts(two).contains("Meena Shah"));

        b.edtSanction.setText("6");
        b.edtPVCapacity.setText("5");
        b.edtInstallerEmail.setText("installer@example.com");
        b.edtInstallerMobileNo.setText("9876543210");
        b.edtFirstName.setText("Meena");
        b.edtLastName.setText("Shah");
        b.edtCity.setText("Ahmedabad");
        b.edtTaluka.setText("Ahmedabad City");
        click(two, R.id.edtDistrict);
        pick(two, "Ahmedabad");
        b.edtDocAadhaarNo.setText("123412341234");
        b.edtPremisesDocNo.setText("AMC-1001");
        // Each add button is clicked before its selection callback is called, in the same order a
        // user would follow.
        click(two, R.id.imgAddProfilePhoto);
        two.onImagesSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("face"))));
        for (int add : new int[]{R.id.imgAddElectricityBill, R.id.imgAddAdharCard, R.id.imgAddPremisesOwnership}) {
            click(two, add);
            two.onDocumentsSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("doc"))));
        }
        click(two, R.id.imgAddOtherDoc);
        // The other-document dialog is looked up by the "dialog" tag and fed its file directly.
        AddOtherDocumentDialog other = (AddOtherDocumentDialog) two.getSupportFragmentManager().findFragmentByTag("dialog");
        other.onDocumentsSelected(new ArrayList<>(Arrays.asList(AddLeadTest.photo("noc"))));
        other.mBinder.edtDocumentName.setText("Society NOC");
        other.mBinder.btnSubmit.performClick();
        idle();
        // The named document appears as a row titled by its name and is later saved as doc_title1.
        assertEquals(Arrays.asList("Society NOC"), rowTitles(b.rvOtherDocs));
        b.chkSameAddress.setChecked(true);
        b.chkDeclaration.setChecked(true);
        b.btnSubmit.performClick();

        // Step three is launched from the Intent step two started, carrying the entered data
        // forward.
        ApplyOnlineStepThreeActivity three = launch(ApplyOnlineStepThreeActivity.class, awaitStarted(ApplyOnlineStepThreeActivity.class));
        assertEquals("2360.00", three.getMBinder().edtTotalFees.getText().toString());
        three.getMBinder().checkTerms.setChecked(true);
        three.getMBinder().btnSubmit.performClick();
        // With the terms ticked, a missing account number is still refused.
        assertEquals("Please enter the account number", three.getMBinder().edtAccountNo.getError().toString());
        three.getMBinder().edtAccountNo.setText("50100012345");
        three.getMBinder().edtAccountHolder.setText("Meena Shah");
        three.getMBinder().edtBankName.setText("HDFC Bank");
        three.getMBinder().edtIFSCCode.setText("HDFC0000123");
        three.getMBinder().btnSubmit.performClick();
        idleUntil(three::isFinishing);

        // The new application is expected under id "2".
        JsonObject saved = store().get("applications", "2");
        assertEquals("31245678901", Store.text(saved, "consumer_no"));
        assertEquals("2360.00", Store.text(saved, "total_fee"));
        assertEquals("50100012345", Store.text(saved, "bank_ac_no"));
        assertEquals("Society NOC", Store.text(saved, "doc_title1"));
        // Uploaded files are stored as URLs on the test server, so each value starts with its base
        // URL.
        assertTrue(Store.text(saved, "recent_bill").startsWith(server.baseUrl()));
        assertTrue(Store.text(saved, "profile_image").startsWith(server.baseUrl()));
        assertTrue(two.isFinishing());
        MyApplicationActivity list = launch(MyApplicationActivity.class, new Intent());
        // The list then holds two applications, with the new one's number in the first row.
        idleUntil(() -> list.getItems().size() == 2);
        assertEquals(Store.text(saved, "application_no"), rowTitles(list.getBinding().recyclerView).get(0));
    }

    /** Rules: a consumer number the DISCOM lacks is refused; the fee follows the capacity's slab of the fee table. */
    @Test
    public void unknownConsumerIsRefusedAndFeeFollowsTheCapacitySlab() {
        loginAsInstaller();
        // Project "3" is opened directly with isFrom "project", skipping the workspace.
        ApplyOnlineStepTwoActivity two = launch(ApplyOnlineStepTwoActivity.class,
                new Intent().putExtra("project_id", "3").putExtra("isFrom", "project"));
        RegistrationFormBinding4 b = two.getBinding();
        idleUntil(() -> !two.getDiscoms().isEmpty());
        click(two, R.id.edtDiscom);
        pick(two, "MGVCL");
        b.edtConsumerNo.setText("21000000000");
        b.btnSearch.performClick();
        // The unknown number gives a toast, and the consumer card stays hidden.
        idleUntil(() -> "No consumer found for this consumer number.".equals(lastToast()));
        assertFalse(b.cardVendorDetail.isShown());
        b.edtConsumerNo.setText("21098765432");
        b.btnSearch.performClick();
        // A known number fills the source field, which is "Industrial" here.
        idleUntil(() -> "Industrial".equals(b.edtSource.getText().toString()));

        List<String> fees = new ArrayList<>();
        // The wait expects one result after 2.5 and two after 12, so each fee is recorded in call
        // order before the next request.
        for (String kw : new String[]{"2.5", "12"}) {
            two.getViewModel().fetchCapacityDetails(kw).observeForever(fee -> fees.add(fee.getResult()));
            idleUntil(() -> fees.size() == (kw.equals("12") ? 2 : 1));
        }
        // 150 kW falls in no slab, so only a toast follows and the list keeps its two fees.
        two.getViewModel().fetchCapacityDetails("150").observeForever(fee -> fees.add(fee.getResult()));
        idleUntil(() -> "No application fee is set for this PV capacity.".equals(lastToast()));
        assertEquals(Arrays.asList("1475.00", "4248.00"), fees);
    }
}
