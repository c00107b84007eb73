package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.AddLeadActivity;
import com.gartelor.ahasolar.ui.activity.AssignSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.CreateEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterSolarEnquiryOnResultActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import org.junit.Test;

public class EnquiryTest extends LeadJobs {

    /** C8: created from the list's button (the name missing first), saved and listed. */
    @Test
    public void enquiryIsCreatedAndListed() {
        loginAsInstaller();
        GetSolarEnquiryActivity list = launch(GetSolarEnquiryActivity.class, new Intent());
        idleUntil(() -> list.getItems().size() == 1);
        click(list, R.id.fabAddEnquiry);
        CreateEnquiryActivity form = launch(CreateEnquiryActivity.class, awaitStarted(CreateEnquiryActivity.class));
        click(form, R.id.btnCreate);
        assertEquals("Please enter your full name", String.valueOf(form.mBinder.edtName.getError()));
        form.mBinder.edtName.setText("Nikhil Rao");
        form.mBinder.edtMobileNo.setText("9822001122");
        form.mBinder.edtCity.setText("Surat");
        form.mBinder.edtPVCapacity.setText("5");
        click(form, R.id.edtCategory);
        pick(form, "Industrial");
        click(form, R.id.btnCreate);
        idleUntil(form::isFinishing);
        JsonObject saved = store().get("enquiries", "2");
        assertEquals("3002", Store.text(saved, "categoryId"));
        assertEquals("ENQ2", Store.text(saved, "unique_id"));

        GetSolarEnquiryActivity again = launch(GetSolarEnquiryActivity.class, new Intent());
        idleUntil(() -> again.getItems().size() == 2);
        assertTrue(visibleTexts(again).contains("Nikhil Rao"));
    }
}
