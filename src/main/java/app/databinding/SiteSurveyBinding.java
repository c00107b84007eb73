/*
 * Abstract base of the first survey step's layout. A subclass finds the nineteen views and passes
 * them to the constructor in a fixed order. It then implements the four setters for the survey,
 * the editable flag, the project name and its required flag. The view fields are final, so the
 * view set never changes after construction; the four variables start null until their setters
 * run.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model2.ProjectSurvey;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the first site-survey step: project and building, contact, address, notes and the
 * collapsible additional information.
 */
public abstract class SiteSurveyBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor below; there are no setters
     * for the views.
     */
    public final AppCompatButton btnNext;
    public final EditText edtAddress;
    public final EditText edtBuildingName;
    public final EditText edtCity;
    public final EditText edtContactPerson;
    public final EditText edtCountry;
    public final EditText edtDesignation;
    public final EditText edtEmail;
    public final EditText edtLandline;
    public final EditText edtMobileNo;
    public final EditText edtNotes;
    public final EditText edtPincode;
    public final EditText edtProjectName;
    public final EditText edtState;
    public final EditText edtSurveyorName;
    public final ImageView ivAdditionalInfoArrow;
    public final LinearLayout llAdditionalInfo;
    public final LinearLayout llAdditionalInfoTitle;
    public final TextInputLayout tilLocation;

    protected ProjectSurvey mSurvey;
    /**
     * These are Boolean objects, not primitives, so null is a third state, distinct from false,
     * until a setter assigns a value.
     */
    protected Boolean mEditable;
    protected String mProjectName;
    protected Boolean mProjectNameRequired;

    /**
     * Fifteen of the arguments are EditText, so the compiler cannot catch two of them being
     * swapped; the order must match the field list exactly.
     */
    protected SiteSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnNext, EditText edtAddress, EditText edtBuildingName,
            EditText edtCity, EditText edtContactPerson, EditText edtCountry,
            EditText edtDesignation, EditText edtEmail, EditText edtLandline, EditText edtMobileNo,
            EditText edtNotes, EditText edtPincode, EditText edtProjectName, EditText edtState,
            EditText edtSurveyorName, ImageView ivAdditionalInfoArrow,
            LinearLayout llAdditionalInfo, LinearLayout llAdditionalInfoTitle,
            TextInputLayout tilLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtAddress = edtAddress;
        this.edtBuildingName = edtBuildingName;
        this.edtCity = edtCity;
        this.edtContactPerson = edtContactPerson;
        this.edtCountry = edtCountry;
        this.edtDesignation = edtDesignation;
        this.edtEmail = edtEmail;
        this.edtLandline = edtLandline;
        this.edtMobileNo = edtMobileNo;
        this.edtNotes = edtNotes;
        this.edtPincode = edtPincode;
        this.edtProjectName = edtProjectName;
        this.edtState = edtState;
        this.edtSurveyorName = edtSurveyorName;
        this.ivAdditionalInfoArrow = ivAdditionalInfoArrow;
        this.llAdditionalInfo = llAdditionalInfo;
        this.llAdditionalInfoTitle = llAdditionalInfoTitle;
        this.tilLocation = tilLocation;
    }

    public abstract void setSurvey(ProjectSurvey survey);

    /**
     * Takes a Boolean, so callers may pass null as well as true or false.
     */
    public abstract void setEditable(Boolean editable);

    public abstract void setProjectName(String projectName);

    public abstract void setProjectNameRequired(Boolean projectNameRequired);
}
