/*
 * Gathers the views of a long registration and documentation form: a submit button, text inputs
 * and labels, four avatar images, a radio group with two radio buttons, five RecyclerViews and a
 * set of installation detail inputs. The constructor passes the binding component, root and field
 * count to ViewDataBinding and then copies each of its 54 view arguments into one final field. Two
 * nullable validity flags and a DocumentationModules.DocumentationSection model are set only
 * through the abstract setters, so they stay null until a subclass stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.DocumentationModules;

public abstract class RegistrationFormBinding3 extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText nameInput;
    /**
     * validName is a TextView while validEmail is an EditText, so the two error views don't share
     * a widget type.
     */
    public final TextView validName;
    public final EditText emailInput;
    public final EditText validEmail;
    public final EditText phoneInput;
    public final TextView addressLabel;
    public final EditText streetInput;
    public final TextView cityLabel;
    public final EditText cityInput;
    public final EditText stateInput;
    public final EditText zipInput;
    public final TextView countryLabel;
    public final EditText countryInput;
    public final TextView passwordLabel;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final TextView dobLabel;
    public final EditText dobInput;
    public final EditText noteInput;
    public final EditText referenceInput;
    public final EditText codeInput;
    public final EditText extraInput;
    public final EditText pinInput;
    public final EditText remarksInput;
    public final TextView footerText;
    public final ImageView avatarOne;
    public final ImageView avatarTwo;
    public final ImageView avatarThree;
    public final ImageView avatarFour;
    public final RadioGroup genderGroup;
    public final LinearLayout optionsLayout;
    public final AppCompatRadioButton maleRadio;
    public final AppCompatRadioButton femaleRadio;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    public final RecyclerView listFive;
    /**
     * The thirteen installation inputs, from the start and end dates through location,
     * connectivity and meter details, keep the same names as their constructor parameters.
     */
    public final EditText edtStartDate;
    public final EditText edtEndDate;
    public final EditText edtDateOfBiDirectionalMeterInstallation;
    public final EditText edtLatitude;
    public final EditText edtLongitude;
    public final EditText edtOtherTypeOfModules;
    public final EditText edtOtherTypeOfInverter;
    public final EditText edtConnectivityLevel;
    public final EditText edtGridConnectivityVoltage;
    public final EditText edtBiDirectionalMeterManufactureName;
    public final EditText edtBiDirectionalMeterSerialNo;
    public final EditText edtSolarMeterManufactureName;
    public final EditText edtSolarMeterSerialNo;
    /**
     * Both validity flags are null until set, so a reader sees null, true or false.
     */
    protected Boolean nameValid;
    protected Boolean emailValid;
    protected DocumentationModules.DocumentationSection formViewModel;

    /**
     * The parameter order differs from the field order in several places: cityLabel precedes
     * streetInput, countryInput precedes countryLabel, passwordInput precedes passwordLabel,
     * dobInput precedes dobLabel, pinInput precedes extraInput, and radioGroup follows the five
     * lists. Many neighbouring parameters share a type, so a caller who swaps two EditText
     * arguments still compiles and fills the wrong field.
     */
    protected RegistrationFormBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton,
                                       TextView titleText, TextView subtitleText, EditText nameInput, EditText emailInput,
                                       EditText phoneInput, TextView nameError, EditText emailError, TextView addressLabel,
                                       TextView cityLabel, EditText streetInput, EditText cityInput, EditText stateInput,
                                       EditText zipInput, EditText countryInput, TextView countryLabel, EditText passwordInput,
                                       TextView passwordLabel, EditText confirmInput, EditText dobInput, TextView dobLabel,
                                       EditText noteInput, EditText referenceInput, EditText codeInput, EditText pinInput,
                                       EditText extraInput, EditText remarksInput, TextView footerText, ImageView avatarOne,
                                       ImageView avatarTwo, ImageView avatarThree, ImageView avatarFour,
                                       LinearLayout optionsLayout, AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio,
                                       RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
                                       RecyclerView listFour, RecyclerView listFive, RadioGroup radioGroup, EditText edtStartDate, EditText edtEndDate, EditText edtDateOfBiDirectionalMeterInstallation, EditText edtLatitude, EditText edtLongitude, EditText edtOtherTypeOfModules, EditText edtOtherTypeOfInverter, EditText edtConnectivityLevel, EditText edtGridConnectivityVoltage, EditText edtBiDirectionalMeterManufactureName, EditText edtBiDirectionalMeterSerialNo, EditText edtSolarMeterManufactureName, EditText edtSolarMeterSerialNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        // The error views come in as nameError and emailError, the seventh and eighth view
        // arguments right after phoneInput, and are stored as validName and validEmail.
        this.validName = nameError;
        this.validEmail = emailError;
        this.addressLabel = addressLabel;
        this.cityLabel = cityLabel;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.countryLabel = countryLabel;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.confirmInput = confirmInput;
        this.dobInput = dobInput;
        this.dobLabel = dobLabel;
        this.noteInput = noteInput;
        this.referenceInput = referenceInput;
        this.codeInput = codeInput;
        this.pinInput = pinInput;
        this.extraInput = extraInput;
        this.remarksInput = remarksInput;
        this.footerText = footerText;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.optionsLayout = optionsLayout;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        // radioGroup is the 41st view argument, after the five lists, and is kept as genderGroup.
        this.genderGroup = radioGroup;
        // From here to the end the arguments are stored in the same order they are declared, so
        // each installation input matches its parameter one to one.
        this.edtStartDate = edtStartDate;
        this.edtEndDate = edtEndDate;
        this.edtDateOfBiDirectionalMeterInstallation = edtDateOfBiDirectionalMeterInstallation;
        this.edtLatitude = edtLatitude;
        this.edtLongitude = edtLongitude;
        this.edtOtherTypeOfModules = edtOtherTypeOfModules;
        this.edtOtherTypeOfInverter = edtOtherTypeOfInverter;
        this.edtConnectivityLevel = edtConnectivityLevel;
        this.edtGridConnectivityVoltage = edtGridConnectivityVoltage;
        this.edtBiDirectionalMeterManufactureName = edtBiDirectionalMeterManufactureName;
        this.edtBiDirectionalMeterSerialNo = edtBiDirectionalMeterSerialNo;
        this.edtSolarMeterManufactureName = edtSolarMeterManufactureName;
        this.edtSolarMeterSerialNo = edtSolarMeterSerialNo;
    }

    public abstract void setNameValid(Boolean nameValid);
    public abstract void setEmailValid(Boolean emailValid);
    public abstract void setFormViewModel(DocumentationModules.DocumentationSection formViewModel);
}
