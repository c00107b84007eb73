/*
 * Binds the first site survey step. Nineteen views found by ID are passed into SiteSurveyBinding,
 * and four setters feed a single binding pass. setSurvey, setEditable, setProjectName and
 * setProjectNameRequired each store a value, set their own dirty bit and request a rebind.
 * executeBindings then copies text from the survey, writes the project name and toggles the
 * project block's visibility, each only when its bit or the 0x10 invalidate-all bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.ProjectSurvey;
import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_site_survey_step_1; survey fills the building, contact, address and notes
 * fields, projectName the project field, which shows only when projectNameRequired. The editable
 * flag is kept for the screen.
 */
public class ActivitySiteSurveyStep1Binding extends SiteSurveyBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot; slots 1 and 2 are tagged views with no ID entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtProjectName, 3);
        sViewsWithIds.put(R.id.edtBuildingName, 4);
        sViewsWithIds.put(R.id.edtSurveyorName, 5);
        sViewsWithIds.put(R.id.edtContactPerson, 6);
        sViewsWithIds.put(R.id.edtDesignation, 7);
        sViewsWithIds.put(R.id.edtMobileNo, 8);
        sViewsWithIds.put(R.id.edtLandline, 9);
        sViewsWithIds.put(R.id.edtEmail, 10);
        sViewsWithIds.put(R.id.tilLocation, 11);
        sViewsWithIds.put(R.id.edtAddress, 12);
        sViewsWithIds.put(R.id.edtCity, 13);
        sViewsWithIds.put(R.id.edtState, 14);
        sViewsWithIds.put(R.id.edtCountry, 15);
        sViewsWithIds.put(R.id.edtPincode, 16);
        sViewsWithIds.put(R.id.llAdditionalInfoTitle, 17);
        sViewsWithIds.put(R.id.ivAdditionalInfoArrow, 18);
        sViewsWithIds.put(R.id.llAdditionalInfo, 19);
        sViewsWithIds.put(R.id.edtNotes, 20);
        sViewsWithIds.put(R.id.btnNext, 21);
    }

    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    // 0x1: survey, 0x2: editable, 0x4: projectName, 0x8: projectNameRequired, 0x10: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivitySiteSurveyStep1Binding(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: the root, two tagged views and nineteen views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivitySiteSurveyStep1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[21]
                , (EditText) bindings[12]
                , (EditText) bindings[4]
                , (EditText) bindings[13]
                , (EditText) bindings[6]
                , (EditText) bindings[15]
                , (EditText) bindings[7]
                , (EditText) bindings[10]
                , (EditText) bindings[9]
                , (EditText) bindings[8]
                , (EditText) bindings[20]
                , (EditText) bindings[16]
                , (EditText) bindings[3]
                , (EditText) bindings[14]
                , (EditText) bindings[5]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[17]
                , (TextInputLayout) bindings[11]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the block whose visibility follows projectNameRequired.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 has its tag cleared but is never written by this binding.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with the single invalidate-all bit, which every
            // mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while some setter or invalidateAll bit has not yet been consumed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSurvey(ProjectSurvey survey) {
        // Each setter stores its value before marking it dirty, so the scheduled pass reads the
        // new value.
        this.mSurvey = survey;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the generated id for survey.
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setEditable(Boolean editable) {
        // Editable only sets its bit; executeBindings updates no view from it.
        this.mEditable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public void setProjectName(String projectName) {
        this.mProjectName = projectName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers with the generated id for projectName.
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setProjectNameRequired(Boolean projectNameRequired) {
        this.mProjectNameRequired = projectNameRequired;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the setters' lock, so a change made during the pass
        // stays pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies so one pass uses a consistent set of values.
        ProjectSurvey survey = this.mSurvey;
        String projectName = this.mProjectName;
        Boolean projectNameRequired = this.mProjectNameRequired;
        // 0x11 is survey's bit plus invalidate-all. For example, setSurvey alone leaves 0x1: 0x1 &
        // 0x11 is nonzero while 0x1 & 0x14 and 0x1 & 0x18 are zero, so only the survey fields are
        // rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            // Building name and contact person default to null, so a null survey clears these two
            // fields.
            String surveyBuildingName = null;
            String surveyContactPerson = null;
            if (survey != null) {
                surveyBuildingName = survey.getBuildingName();
                surveyContactPerson = survey.getContactPerson();
            }
            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged,
            // which keeps the cursor where it is.
            TextViewBindingAdapter.setText(this.edtBuildingName, surveyBuildingName);
            TextViewBindingAdapter.setText(this.edtContactPerson, surveyContactPerson);
            // The other survey fields are written only for a non-null survey; with a null survey
            // they keep the text they had.
            if (survey != null) {
                TextViewBindingAdapter.setText(this.edtDesignation, survey.getDesignation());
                TextViewBindingAdapter.setText(this.edtMobileNo, survey.getMobileNo());
                TextViewBindingAdapter.setText(this.edtLandline, survey.getLandline());
                TextViewBindingAdapter.setText(this.edtEmail, survey.getEmail());
                TextViewBindingAdapter.setText(this.edtAddress, survey.getAddress());
                TextViewBindingAdapter.setText(this.edtCity, survey.getCity());
                TextViewBindingAdapter.setText(this.edtState, survey.getState());
                TextViewBindingAdapter.setText(this.edtCountry, survey.getCountry());
                TextViewBindingAdapter.setText(this.edtPincode, survey.getPincode());
                TextViewBindingAdapter.setText(this.edtNotes, survey.getNotes());
            }
        }
        // 0x14 is projectName's bit plus invalidate-all; a null name is passed straight to
        // setText.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.edtProjectName, projectName);
        }
        // 0x18 is projectNameRequired's bit plus invalidate-all.
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox makes a null flag false, so null counts as not required.
            ViewUtils.setVisible(this.mboundView1, safeUnbox(projectNameRequired));
        }
    }
}
