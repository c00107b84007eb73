/*
 * Holds every view of a multi-section form, along with a FormViewModel and eight Boolean state
 * variables. The views are text inputs, section layouts, radio buttons and a radio group, lists, a
 * checkbox, an email input layout and status texts. The constructor stores each view once, then
 * points a second set of fields, named for the add-lead screen, at the same view objects, so both
 * sets of names reach identical widgets. State flows through the abstract setIs methods that a
 * concrete subclass implements. The short-named public setters only forward to them, and two of
 * them forward to differently named flags.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model.FormViewModel;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    public final AppCompatButton btnSubmit;

    public final CardView cardForm;

    public final CheckBox chkAgree;

    public final EditText etName;

    public final EditText etEmail;

    public final EditText etPhone;

    public final EditText etAddress;

    public final EditText etCity;

    public final EditText etZip;

    public final EditText etNotes;

    public final EditText etCountry;

    public final EditText etState;

    public final EditText etDob;

    public final EditText etIdNumber;

    public final EditText etBankName;

    public final EditText etAccountNumber;

    public final EditText etRoutingNumber;

    public final EditText etTaxId;

    public final EditText etReference;

    public final EditText etComment;

    public final EditText etSignature;

    public final EditText etPromo;

    public final LinearLayout layoutPersonal;

    public final LinearLayout layoutContact;

    public final LinearLayout layoutAddress;

    public final LinearLayout layoutPayment;

    public final LinearLayout layoutReview;

    public final AppCompatRadioButton radioChoice1;

    public final AppCompatRadioButton radioChoice2;

    public final AppCompatRadioButton radioChoice3;

    public final AppCompatRadioButton radioChoice4;

    public final AppCompatRadioButton radioChoice5;

    public final AppCompatRadioButton radioChoice6;

    public final AppCompatRadioButton radioChoice7;

    public final AppCompatRadioButton radioChoice8;

    public final RecyclerView listItems;

    public final RecyclerView listPhotos;

    public final RadioGroup radioGroupType;

    public final RecyclerView listAttachments;

    public final TextInputLayout inputLayoutEmail;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvError;

    /**
     * The add-lead screen's names for the same views: edtAddress is etName, edtNameOfTheClient is
     * etIdNumber, edtProjectType is etTaxId, txtAreaInMeter is tvError, and so on.
     */
    public final EditText edtAddress;

    public final EditText edtAvarageEnergyConsumption;

    public final EditText edtAvarageMonthlyBill;

    public final EditText edtClientAlternateMobileNo;

    public final EditText edtClientEmail;

    public final EditText edtClientMobileNo;

    public final EditText edtContractLoad;

    public final EditText edtLeadNote;

    public final EditText edtNameOfTheClient;

    public final EditText edtOtherSource;

    public final EditText edtPVCapacity;

    public final EditText edtPVCapacityEnhancement;

    public final EditText edtProjectType;

    public final EditText edtReason;

    public final EditText edtRoofTopArea;

    public final TextView txtAreaInMeter;

    public final TextView txtAreaInFeet;

    /**
     * The view model a concrete subclass binds from; it is protected so the subclass implementing
     * setViewModel can store it.
     */
    protected FormViewModel viewModel;

    /**
     * Each Boolean state has no initializer and so starts as null until its setter is called,
     * making null a third possible value next to true and false.
     */
    protected Boolean isLoading;

    protected Boolean isSaving;

    protected Boolean isValid;

    protected Boolean isEditing;

    protected Boolean isEnabled;

    protected Boolean isChecked;

    protected Boolean isDirty;

    protected Boolean isRequired;

    protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSubmit, CardView cardForm, CheckBox chkAgree, EditText etName, EditText etEmail,
            EditText etPhone, EditText etAddress, EditText etCity, EditText etZip, EditText etNotes,
            EditText etCountry, EditText etState, EditText etDob, EditText etIdNumber, EditText etBankName,
            EditText etAccountNumber, EditText etRoutingNumber, EditText etTaxId, EditText etReference,
            EditText etComment, EditText etSignature, EditText etPromo, LinearLayout layoutPersonal,
            LinearLayout layoutContact, LinearLayout layoutAddress, LinearLayout layoutPayment,
            LinearLayout layoutReview, AppCompatRadioButton radioChoice1, AppCompatRadioButton radioChoice2,
            AppCompatRadioButton radioChoice3, AppCompatRadioButton radioChoice4, AppCompatRadioButton radioChoice5,
            AppCompatRadioButton radioChoice6, AppCompatRadioButton radioChoice7, AppCompatRadioButton radioChoice8,
            RecyclerView listItems, RecyclerView listPhotos, RadioGroup radioGroup1, RadioGroup radioGroup2,
            RadioGroup radioGroup3, RadioGroup radioGroupType, RecyclerView listAttachments, TextInputLayout inputLayoutEmail,
            TextView tvTitle, TextView tvSubtitle, TextView tvError) {
        // The base ViewDataBinding is set up first; after that, each view parameter that has a
        // field is stored exactly once under its form name.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cardForm = cardForm;
        this.chkAgree = chkAgree;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etZip = etZip;
        this.etNotes = etNotes;
        this.etCountry = etCountry;
        this.etState = etState;
        this.etDob = etDob;
        this.etIdNumber = etIdNumber;
        this.etBankName = etBankName;
        this.etAccountNumber = etAccountNumber;
        this.etRoutingNumber = etRoutingNumber;
        this.etTaxId = etTaxId;
        this.etReference = etReference;
        this.etComment = etComment;
        this.etSignature = etSignature;
        this.etPromo = etPromo;
        this.layoutPersonal = layoutPersonal;
        this.layoutContact = layoutContact;
        this.layoutAddress = layoutAddress;
        this.layoutPayment = layoutPayment;
        this.layoutReview = layoutReview;
        this.radioChoice1 = radioChoice1;
        this.radioChoice2 = radioChoice2;
        this.radioChoice3 = radioChoice3;
        this.radioChoice4 = radioChoice4;
        this.radioChoice5 = radioChoice5;
        this.radioChoice6 = radioChoice6;
        this.radioChoice7 = radioChoice7;
        this.radioChoice8 = radioChoice8;
        this.listItems = listItems;
        this.listPhotos = listPhotos;
        this.radioGroupType = radioGroupType;
        this.listAttachments = listAttachments;
        this.inputLayoutEmail = inputLayoutEmail;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvError = tvError;
        // From here on no new views are stored. Each add-lead field receives a view already held
        // under its form name; for example, edtClientEmail is the same EditText object as etZip,
        // so text set through one name is read back through the other.
        this.edtAddress = etName;
        this.edtAvarageEnergyConsumption = etEmail;
        this.edtAvarageMonthlyBill = etPhone;
        // Not every form input gets an alias: etAddress, etState, etSignature and etPromo are
        // reachable only under their form names.
        this.edtClientAlternateMobileNo = etCity;
        this.edtClientEmail = etZip;
        this.edtClientMobileNo = etNotes;
        this.edtContractLoad = etCountry;
        this.edtLeadNote = etDob;
        this.edtNameOfTheClient = etIdNumber;
        this.edtOtherSource = etBankName;
        this.edtPVCapacity = etAccountNumber;
        this.edtPVCapacityEnhancement = etRoutingNumber;
        this.edtProjectType = etTaxId;
        this.edtReason = etReference;
        this.edtRoofTopArea = etComment;
        this.txtAreaInMeter = tvError;
        // txtAreaInFeet is the same TextView as tvSubtitle, so a subtitle written later replaces
        // the area in feet, and the reverse.
        this.txtAreaInFeet = tvSubtitle;
    }

    /**
     * All the abstract setters are implemented by the concrete subclass, which decides how each
     * value reaches the views; this class only declares them.
     */
    public abstract void setViewModel(FormViewModel viewModel);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setIsSaving(Boolean isSaving);

    public abstract void setIsValid(Boolean isValid);

    public abstract void setIsEditing(Boolean isEditing);

    public abstract void setIsEnabled(Boolean isEnabled);

    public abstract void setIsChecked(Boolean isChecked);

    public abstract void setIsDirty(Boolean isDirty);

    public abstract void setIsRequired(Boolean isRequired);

    /**
     * The names the add-lead screen calls. requiredFlag (true while the screen has no media) is
     * isLoading, which hides the media list, and editable (the branch has dealers) is isRequired,
     * which shows the dealer section.
     */
    public void setSaving(Boolean saving) {
        // A pure pass-through: the Boolean, including null, goes unchanged to setIsSaving.
        setIsSaving(saving);
    }

    public void setValid(Boolean valid) {
        // Forwards to setIsValid with no checks of its own, so what happens on null depends only
        // on the subclass.
        setIsValid(valid);
    }

    public void setDirty(Boolean dirty) {
        // Forwards to setIsDirty; like its siblings, it neither stores the value here nor touches
        // a view directly.
        setIsDirty(dirty);
    }

    public void setEnabled(Boolean enabled) {
        // Forwards to the isEnabled state rather than enabling any widget; the binding object is
        // not a View, so no view is enabled or disabled by this call itself.
        setIsEnabled(enabled);
    }

    public void setChecked(Boolean checked) {
        // Forwards to setIsChecked; it does not tick chkAgree directly, and any effect on the
        // checkbox comes from the subclass's binding.
        setIsChecked(checked);
    }

    public void setEditing(Boolean editing) {
        // Forwards to setIsEditing unchanged.
        setIsEditing(editing);
    }

    public void setRequiredFlag(Boolean requiredFlag) {
        // Feeds the same setter as the isLoading state, so when both setRequiredFlag and
        // setIsLoading are called with different values, the one that ran last stays in effect.
        setIsLoading(requiredFlag);
    }

    public void setEditable(Boolean editable) {
        // Likewise setEditable and setIsRequired share one target, so the later of the two calls
        // wins.
        setIsRequired(editable);
    }
}
