package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model2.Account;
import app.model2.LoginResponse;

/**
 * Binding base for the registration form. It exposes every named view as a final field, plus two
 * model variables, account and settings, and eleven Boolean flags.
 */
public abstract class RegistrationFormBinding4 extends ViewDataBinding {

    /**
     * Every argument is matched by position, not by name. Many share a type: eight CardViews,
     * three check boxes, twenty-four EditTexts, nine ImageViews, thirteen radio buttons, five
     * RadioGroups, seven RecyclerViews and two TextInputLayouts. Reordering any two of the same
     * type still compiles and silently binds the wrong view. This list must stay in step with the
     * argument order the concrete subclass uses.
     */
    protected RegistrationFormBinding4(Object bc, View root, int lc,
            AppCompatButton primaryButton, AppCompatButton secondaryButton,
            CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour,
            CardView cardFive, CardView cardSix, CardView cardSeven, CardView cardEight,
            AppCompatCheckBox checkOne, AppCompatCheckBox checkTwo, AppCompatCheckBox checkThree,
            EditText nameField, EditText emailField, EditText phoneField, EditText addressField,
            EditText cityField, EditText stateField, EditText zipField, EditText countryField,
            EditText companyField, EditText titleField, EditText noteField, EditText websiteField,
            EditText taxField, EditText bankField, EditText bankBranchField, EditText pinField,
            EditText codeField, EditText referralField, EditText promoField,
            EditText extraOne, EditText extraTwo, EditText extraThree, EditText extraFour,
            EditText extraFive, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
            ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
            ImageView imageEight, ImageView imageNine, LinearLayout formLayout, TextInputLayout inputLayout,
            AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo, AppCompatRadioButton radioThree,
            AppCompatRadioButton radioFour, AppCompatRadioButton radioFive, AppCompatRadioButton radioSix,
            AppCompatRadioButton radioSeven, AppCompatRadioButton radioEight, AppCompatRadioButton radioNine,
            AppCompatRadioButton radioTen, AppCompatRadioButton radioEleven, AppCompatRadioButton radioTwelve,
            AppCompatRadioButton radioThirteen, RadioGroup groupOne, RadioGroup groupTwo,
            RadioGroup groupThree, RadioGroup groupFour, RadioGroup groupFive,
            RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
            RecyclerView listFour, RecyclerView listFive, RecyclerView listSix,
            RecyclerView listSeven, TextInputLayout errorLayout) {
        // Java requires this call first, so the base is set up before any final field below is
        // assigned.
        super(bc, root, lc);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.addressField = addressField;
        this.cityField = cityField;
        this.stateField = stateField;
        this.zipField = zipField;
        this.countryField = countryField;
        this.companyField = companyField;
        this.titleField = titleField;
        this.noteField = noteField;
        this.websiteField = websiteField;
        this.taxField = taxField;
        this.bankField = bankField;
        this.bankBranchField = bankBranchField;
        this.pinField = pinField;
        this.codeField = codeField;
        this.referralField = referralField;
        this.promoField = promoField;
        // extraOne to extraFive are plain EditTexts with nothing but their position to tell them
        // apart.
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.extraFour = extraFour;
        this.extraFive = extraFive;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.formLayout = formLayout;
        // inputLayout and errorLayout share TextInputLayout, so their argument positions must not
        // be swapped.
        this.inputLayout = inputLayout;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
        this.radioEight = radioEight;
        this.radioNine = radioNine;
        this.radioTen = radioTen;
        this.radioEleven = radioEleven;
        this.radioTwelve = radioTwelve;
        this.radioThirteen = radioThirteen;
        // Five radio groups assigned by position; swapping two arguments compiles but crosses
        // which group each field refers to.
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.groupFive = groupFive;
        // Seven lists of one type; the same positional rule applies.
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.listSeven = listSeven;
        this.errorLayout = errorLayout;
    }

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final CardView cardFour;
    public final CardView cardFive;
    public final CardView cardSix;
    public final CardView cardSeven;
    public final CardView cardEight;
    /**
     * Three check boxes of one type; keep their argument order aligned with the subclass.
     */
    public final AppCompatCheckBox checkOne;
    public final AppCompatCheckBox checkTwo;
    public final AppCompatCheckBox checkThree;
    public final EditText nameField;
    public final EditText emailField;
    public final EditText phoneField;
    public final EditText addressField;
    public final EditText cityField;
    public final EditText stateField;
    public final EditText zipField;
    public final EditText countryField;
    public final EditText companyField;
    public final EditText titleField;
    public final EditText noteField;
    public final EditText websiteField;
    public final EditText taxField;
    public final EditText bankField;
    public final EditText bankBranchField;
    public final EditText pinField;
    public final EditText codeField;
    public final EditText referralField;
    public final EditText promoField;
    public final EditText extraOne;
    public final EditText extraTwo;
    public final EditText extraThree;
    public final EditText extraFour;
    public final EditText extraFive;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final ImageView imageNine;
    public final LinearLayout formLayout;
    public final TextInputLayout inputLayout;
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final AppCompatRadioButton radioThree;
    public final AppCompatRadioButton radioFour;
    public final AppCompatRadioButton radioFive;
    public final AppCompatRadioButton radioSix;
    public final AppCompatRadioButton radioSeven;
    public final AppCompatRadioButton radioEight;
    public final AppCompatRadioButton radioNine;
    public final AppCompatRadioButton radioTen;
    public final AppCompatRadioButton radioEleven;
    public final AppCompatRadioButton radioTwelve;
    public final AppCompatRadioButton radioThirteen;
    public final RadioGroup groupOne;
    public final RadioGroup groupTwo;
    public final RadioGroup groupThree;
    public final RadioGroup groupFour;
    public final RadioGroup groupFive;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    public final RecyclerView listFive;
    public final RecyclerView listSix;
    public final RecyclerView listSeven;
    public final TextInputLayout errorLayout;

    /**
     * All eleven flags are Boolean wrappers and start null. The constructor never sets them, so
     * unboxing one to boolean before its setter runs throws NullPointerException.
     */
    protected Boolean flagOne;
    protected Boolean flagTwo;
    protected Boolean flagThree;
    protected Boolean flagFour;
    protected Boolean flagFive;
    protected Boolean flagSix;
    protected Boolean flagSeven;
    protected Boolean flagEight;
    protected Boolean flagNine;
    protected Boolean flagTen;
    protected Boolean flagEleven;
    /**
     * Both model variables also start null until a subclass assigns them.
     */
    protected Account account;
    protected LoginResponse settings;

    /**
     * A concrete subclass must implement each setter. The declaration order here differs from the
     * field order above, so match setters to fields by name, not position.
     */
    public abstract void setAccount(Account account);
    public abstract void setFlagOne(Boolean flagOne);
    public abstract void setFlagTwo(Boolean flagTwo);
    public abstract void setFlagThree(Boolean flagThree);
    public abstract void setFlagFour(Boolean flagFour);
    public abstract void setFlagFive(Boolean flagFive);
    public abstract void setFlagSix(Boolean flagSix);
    public abstract void setFlagSeven(Boolean flagSeven);
    public abstract void setFlagEight(Boolean flagEight);
    public abstract void setFlagNine(Boolean flagNine);
    public abstract void setFlagTen(Boolean flagTen);
    public abstract void setFlagEleven(Boolean flagEleven);
    public abstract void setSettings(LoginResponse settings);
}
