package jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.documents.ExecutionDocumentationFragment;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.ExecutionActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import org.junit.Test;

public class ExecutionDocumentationTest extends CommercialJobs {

    /** G3: the installation documented (dates, then latitude, missing first), the module type picked, the totals from the project's items. */
    @Test
    public void installationIsDocumented() {
        loginAsInstaller();
        ExecutionActivity execution = launch(ExecutionActivity.class, ExecutionChecklistTest.execution());
        execution.getMBinder().viewPager.setCurrentItem(1);
        ExecutionDocumentationFragment documentation = fragment(execution, ExecutionDocumentationFragment.class);
        View form = documentation.requireView();
        idleUntil(() -> documentation.mBinder.streetInput.getText().length() > 0);
        assertEquals("1.62", documentation.mBinder.streetInput.getText().toString());
        assertEquals("5.00", documentation.mBinder.phoneInput.getText().toString());
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select Start Date", lastToast());
        field(form, R.id.edtStartDate).setText("01-02-2027");
        field(form, R.id.edtEndDate).setText("03-02-2027");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Latitude", field(form, R.id.edtLatitude).getError().toString());
        field(form, R.id.edtLatitude).setText("23.02");
        field(form, R.id.edtLongitude).setText("72.57");
        form.findViewById(R.id.edtSelectTypeOfModules).performClick();
        pick(documentation.getChildFragmentManager(), "Bifacial");
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "Data save successfully.".equals(lastToast()));
        JsonObject saved = store().find("installations", "project_id", "1");
        assertEquals("03-02-2027", Store.text(saved, "end_date"));
        assertEquals("3", Store.text(saved, "m_type_modules"));
        assertEquals("23.02", Store.text(saved, "latitude"));
    }

    private static TextView field(View form, int id) {
        return form.findViewById(id);
    }
}
