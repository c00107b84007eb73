/*
 * Abstract binding base for a long registration form. It holds every view the form's screen
 * touches as a public final field and keeps the form's data in protected variables. The
 * constructor receives the views in a fixed order after the three ViewDataBinding arguments and
 * copies each into the field of the same name. The data side has a ConsumerResult account, a
 * LoginResponse settings and eleven Boolean flags, all with abstract setters. Further abstract
 * setters, for document and section visibility and for consumer and login data, have no backing
 * field here. Nothing in this class reads the views or variables; a subclass implements every
 * setter.
 */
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

import app.model2.ConsumerResult;
import app.model2.LoginResponse;

public abstract class RegistrationFormBinding4 extends ViewDataBinding {

    /**
     * All 144 views come after the three ViewDataBinding arguments: the first 74 under generic
     * names and the last 70 under screen names. Types repeat heavily, with over twenty EditTexts,
     * 26 radio buttons, 18 ImageViews, 14 RecyclerViews and four AppCompatButtons. The order is
     * therefore the only guard against mix-ups. For example, passing rvPanCard where rvAadharCard
     * belongs compiles cleanly and leaves each list field on the other section's view.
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
            RecyclerView listSeven, TextInputLayout errorLayout,
            EditText edtDiscom,
            EditText edtConsumerNo,
            LinearLayout llTno,
            EditText edtTNo,
            AppCompatButton btnSearch,
            CardView cardVendorDetail,
            EditText edtSanction,
            TextInputLayout tilPvCapacity,
            EditText edtPVCapacity,
            EditText edtSource,
            RadioGroup radioGroupPhase,
            AppCompatRadioButton radioOnePhase,
            AppCompatRadioButton radioThreePhase,
            RadioGroup radioGroupNetMeter,
            AppCompatRadioButton radioDiscom,
            AppCompatRadioButton radioInstaller,
            ImageView imageViewBiDirectionalInfo,
            EditText edtInstaller,
            EditText edtInstallerEmail,
            EditText edtInstallerMobileNo,
            EditText edtConsumerEmail,
            EditText edtConsumerMobileNo,
            RadioGroup radioGroupTitle,
            AppCompatRadioButton radioMR,
            AppCompatRadioButton radioMrs,
            AppCompatRadioButton radioMs,
            EditText edtFirstName,
            EditText edtMiddleName,
            EditText edtLastName,
            EditText edtAddressLine1,
            EditText edtCity,
            EditText edtTaluka,
            EditText edtDistrict,
            EditText edtState,
            EditText edtPincode,
            AppCompatCheckBox chkSameAddress,
            EditText edtCommunicationAddress,
            RadioGroup radioGroupCategory,
            AppCompatRadioButton radioGeneral,
            AppCompatRadioButton radioSc,
            AppCompatRadioButton radioSt,
            AppCompatRadioButton radioObc,
            CardView cardProfilePhoto,
            ImageView imgAddProfilePhoto,
            RecyclerView rvProfilePhoto,
            ImageView imgAddElectricityBill,
            RecyclerView rvElectricityBill,
            CardView cardAadhaarCard,
            EditText edtDocAadhaarNo,
            ImageView imgAddAdharCard,
            RecyclerView rvAadharCard,
            CardView cardPanCard,
            EditText edtPanCardNo,
            ImageView imgAddPanCard,
            RecyclerView rvPanCard,
            RadioGroup radioGroupOwnership,
            AppCompatRadioButton radioOwned,
            AppCompatRadioButton radioRented,
            EditText edtPremisesDocNo,
            ImageView imageViewPremisesInfo,
            ImageView imgAddPremisesOwnership,
            RecyclerView rvPremisesOwnership,
            CardView cardCastCertificate,
            ImageView imgAddCastCertificate,
            RecyclerView rvCastCertificate,
            ImageView imgAddOtherDoc,
            RecyclerView rvOtherDocs,
            AppCompatCheckBox chkAdditionalConsent,
            AppCompatCheckBox chkDeclaration,
            AppCompatButton btnSubmit) {
        // Java requires the super call to come first, so the three leading arguments reach
        // ViewDataBinding before any view field is set.
        super(bc, root, lc);
        // Assignments follow parameter order, and each of the 144 parameters is written once to
        // its field. Java demands that for every final field before the constructor ends, so a new
        // view needs a parameter, a field and an assignment together.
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
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.groupFive = groupFive;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.listSeven = listSeven;
        this.errorLayout = errorLayout;
        // From here the views use their screen-specific names, assigned in the same order as they
        // are declared as parameters.
        this.edtDiscom = edtDiscom;
        this.edtConsumerNo = edtConsumerNo;
        this.llTno = llTno;
        this.edtTNo = edtTNo;
        this.btnSearch = btnSearch;
        this.cardVendorDetail = cardVendorDetail;
        this.edtSanction = edtSanction;
        this.tilPvCapacity = tilPvCapacity;
        this.edtPVCapacity = edtPVCapacity;
        this.edtSource = edtSource;
        this.radioGroupPhase = radioGroupPhase;
        this.radioOnePhase = radioOnePhase;
        this.radioThreePhase = radioThreePhase;
        this.radioGroupNetMeter = radioGroupNetMeter;
        this.radioDiscom = radioDiscom;
        this.radioInstaller = radioInstaller;
        this.imageViewBiDirectionalInfo = imageViewBiDirectionalInfo;
        this.edtInstaller = edtInstaller;
        this.edtInstallerEmail = edtInstallerEmail;
        this.edtInstallerMobileNo = edtInstallerMobileNo;
        this.edtConsumerEmail = edtConsumerEmail;
        this.edtConsumerMobileNo = edtConsumerMobileNo;
        this.radioGroupTitle = radioGroupTitle;
        this.radioMR = radioMR;
        this.radioMrs = radioMrs;
        this.radioMs = radioMs;
        this.edtFirstName = edtFirstName;
        this.edtMiddleName = edtMiddleName;
        this.edtLastName = edtLastName;
        this.edtAddressLine1 = edtAddressLine1;
        this.edtCity = edtCity;
        this.edtTaluka = edtTaluka;
        this.edtDistrict = edtDistrict;
        this.edtState = edtState;
        this.edtPincode = edtPincode;
        this.chkSameAddress = chkSameAddress;
        this.edtCommunicationAddress = edtCommunicationAddress;
        this.radioGroupCategory = radioGroupCategory;
        this.radioGeneral = radioGeneral;
        this.radioSc = radioSc;
        this.radioSt = radioSt;
        this.radioObc = radioObc;
        this.cardProfilePhoto = cardProfilePhoto;
        this.imgAddProfilePhoto = imgAddProfilePhoto;
        this.rvProfilePhoto = rvProfilePhoto;
        this.imgAddElectricityBill = imgAddElectricityBill;
        this.rvElectricityBill = rvElectricityBill;
        this.cardAadhaarCard = cardAadhaarCard;
        this.edtDocAadhaarNo = edtDocAadhaarNo;
        this.imgAddAdharCard = imgAddAdharCard;
        this.rvAadharCard = rvAadharCard;
        this.cardPanCard = cardPanCard;
        this.edtPanCardNo = edtPanCardNo;
        this.imgAddPanCard = imgAddPanCard;
        this.rvPanCard = rvPanCard;
        this.radioGroupOwnership = radioGroupOwnership;
        this.radioOwned = radioOwned;
        this.radioRented = radioRented;
        this.edtPremisesDocNo = edtPremisesDocNo;
        this.imageViewPremisesInfo = imageViewPremisesInfo;
        this.imgAddPremisesOwnership = imgAddPremisesOwnership;
        this.rvPremisesOwnership = rvPremisesOwnership;
        this.cardCastCertificate = cardCastCertificate;
        this.imgAddCastCertificate = imgAddCastCertificate;
        this.rvCastCertificate = rvCastCertificate;
        this.imgAddOtherDoc = imgAddOtherDoc;
        this.rvOtherDocs = rvOtherDocs;
        this.chkAdditionalConsent = chkAdditionalConsent;
        this.chkDeclaration = chkDeclaration;
        this.btnSubmit = btnSubmit;
    }

    /**
     * Public final fields give screen code direct access to each view. Because they are final,
     * none can be replaced after construction.
     */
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
     * There are three check boxes, and their checked state lives only in the views, since no
     * variable here mirrors it.
     */
    public final AppCompatCheckBox checkOne;
    public final AppCompatCheckBox checkTwo;
    public final AppCompatCheckBox checkThree;
    /**
     * This class binds no text into these inputs, so whatever they hold is set and read by screen
     * code or a subclass.
     */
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
    /**
     * These five inputs are numbered rather than named, and are declared and set like the other
     * EditTexts.
     */
    public final EditText extraOne;
    public final EditText extraTwo;
    public final EditText extraThree;
    public final EditText extraFour;
    public final EditText extraFive;
    /**
     * There are nine numbered ImageViews, and which picture each shows is not decided in this
     * class.
     */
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
    /**
     * inputLayout and errorLayout further down are both TextInputLayouts, so passing them in
     * swapped positions would still compile.
     */
    public final TextInputLayout inputLayout;
    /**
     * Thirteen radio buttons are followed by five RadioGroups, and this class does not record
     * which button belongs to which group.
     */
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
    /**
     * These are seven RecyclerViews, and no adapter or layout manager is attached to any of them
     * here.
     */
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    public final RecyclerView listFive;
    public final RecyclerView listSix;
    public final RecyclerView listSeven;
    public final TextInputLayout errorLayout;

    /** The views under the names the apply-online screen uses; each is also one of the fields above. */
    public final EditText edtDiscom;
    /**
     * This block holds an EditText, the llTno LinearLayout with its edtTNo input, and btnSearch,
     * whose click handling is not set in this class.
     */
    public final EditText edtConsumerNo;
    public final LinearLayout llTno;
    public final EditText edtTNo;
    public final AppCompatButton btnSearch;
    public final CardView cardVendorDetail;
    /**
     * tilPvCapacity, inputLayout and errorLayout are the three TextInputLayouts in the class, so
     * argument order must keep them apart.
     */
    public final EditText edtSanction;
    public final TextInputLayout tilPvCapacity;
    public final EditText edtPVCapacity;
    public final EditText edtSource;
    /**
     * From here each RadioGroup is declared just before its radio buttons: two after phase, two
     * after net meter, three after title, four after category, and later two after ownership.
     */
    public final RadioGroup radioGroupPhase;
    public final AppCompatRadioButton radioOnePhase;
    public final AppCompatRadioButton radioThreePhase;
    public final RadioGroup radioGroupNetMeter;
    public final AppCompatRadioButton radioDiscom;
    public final AppCompatRadioButton radioInstaller;
    public final ImageView imageViewBiDirectionalInfo;
    /**
     * These are installer and consumer contact inputs. All five are EditTexts, so they must be
     * passed in exactly this order.
     */
    public final EditText edtInstaller;
    public final EditText edtInstallerEmail;
    public final EditText edtInstallerMobileNo;
    public final EditText edtConsumerEmail;
    public final EditText edtConsumerMobileNo;
    public final RadioGroup radioGroupTitle;
    public final AppCompatRadioButton radioMR;
    public final AppCompatRadioButton radioMrs;
    public final AppCompatRadioButton radioMs;
    /**
     * These are name and address inputs, and like every field here they only hold the view.
     * Nothing in this class fills them from account or consumer data.
     */
    public final EditText edtFirstName;
    public final EditText edtMiddleName;
    public final EditText edtLastName;
    public final EditText edtAddressLine1;
    public final EditText edtCity;
    public final EditText edtTaluka;
    public final EditText edtDistrict;
    public final EditText edtState;
    public final EditText edtPincode;
    /**
     * chkSameAddress comes just before edtCommunicationAddress, but this class does not connect
     * them. Its only related hook is the abstract setShowCommunicationAddress.
     */
    public final AppCompatCheckBox chkSameAddress;
    public final EditText edtCommunicationAddress;
    public final RadioGroup radioGroupCategory;
    public final AppCompatRadioButton radioGeneral;
    public final AppCompatRadioButton radioSc;
    public final AppCompatRadioButton radioSt;
    public final AppCompatRadioButton radioObc;
    /**
     * The document sections follow, each with an add ImageView and a RecyclerView, and some also
     * have a CardView or a number input. The seven setHas setters below take one Boolean per
     * section by name.
     */
    public final CardView cardProfilePhoto;
    public final ImageView imgAddProfilePhoto;
    public final RecyclerView rvProfilePhoto;
    public final ImageView imgAddElectricityBill;
    public final RecyclerView rvElectricityBill;
    public final CardView cardAadhaarCard;
    public final EditText edtDocAadhaarNo;
    public final ImageView imgAddAdharCard;
    public final RecyclerView rvAadharCard;
    public final CardView cardPanCard;
    public final EditText edtPanCardNo;
    public final ImageView imgAddPanCard;
    public final RecyclerView rvPanCard;
    /**
     * The ownership block holds the RadioGroup with its two buttons, a document number input and
     * an info ImageView, then the add image and list like the other document sections.
     */
    public final RadioGroup radioGroupOwnership;
    public final AppCompatRadioButton radioOwned;
    public final AppCompatRadioButton radioRented;
    public final EditText edtPremisesDocNo;
    public final ImageView imageViewPremisesInfo;
    public final ImageView imgAddPremisesOwnership;
    public final RecyclerView rvPremisesOwnership;
    public final CardView cardCastCertificate;
    public final ImageView imgAddCastCertificate;
    public final RecyclerView rvCastCertificate;
    public final ImageView imgAddOtherDoc;
    public final RecyclerView rvOtherDocs;
    /**
     * Two check boxes and the submit button are the last three constructor parameters.
     */
    public final AppCompatCheckBox chkAdditionalConsent;
    public final AppCompatCheckBox chkDeclaration;
    public final AppCompatButton btnSubmit;

    /**
     * There are eleven boxed Boolean flags, and each can be null as well as true or false. This
     * class leaves all of them null, so a subclass reading one before its setter runs sees null.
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
     * These are the form's model objects; like the flags, they start null and change only through
     * subclass setters.
     */
    protected ConsumerResult account;
    protected LoginResponse settings;

    /**
     * Because this setter is abstract, the subclass decides whether a call stores the account,
     * marks it dirty and requests a rebind, as HomeTextBinding's setters do.
     */
    public abstract void setAccount(ConsumerResult account);
    /**
     * There is one abstract setter for each of the eleven flag fields, in the same order.
     */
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

    /**
     * From here the setters have no backing field in this class, so a subclass needs its own
     * storage for each value it keeps.
     */
    public abstract void setCanAddOtherDoc(Boolean canAddOtherDoc);

    /**
     * Each setHas setter takes a Boolean that may be null, and there is one setter per document
     * section declared above.
     */
    public abstract void setHasAadharCard(Boolean hasAadharCard);

    public abstract void setHasCastCertificate(Boolean hasCastCertificate);

    public abstract void setHasElectricityBill(Boolean hasElectricityBill);

    public abstract void setHasOtherDocs(Boolean hasOtherDocs);

    public abstract void setHasOwnershipDoc(Boolean hasOwnershipDoc);

    public abstract void setHasPanCard(Boolean hasPanCard);

    public abstract void setHasProfilePhoto(Boolean hasProfilePhoto);

    /**
     * The three setShow setters cover the communication address, the details and the installer,
     * and each takes a Boolean that may be null.
     */
    public abstract void setShowCommunicationAddress(Boolean showCommunicationAddress);

    public abstract void setShowDetails(Boolean showDetails);

    public abstract void setShowInstaller(Boolean showInstaller);

    /**
     * setConsumerDetail and setLoginData take the same types as setAccount and setSettings but are
     * separate abstract methods. A subclass may keep the two pairs apart or forward one to the
     * other.
     */
    public abstract void setConsumerDetail(ConsumerResult consumerDetail);

    public abstract void setLoginData(LoginResponse loginData);
}
