/*
 * Holds the views of a long terms form for data binding. A generic set has one button,
 * twenty-eight inputs, six images, twelve layouts and a TextInputLayout. A named set follows in
 * six groups, each a parent LinearLayout, an ImageView and a child LinearLayout followed by its
 * inputs, and it ends with btnSave. The constructor receives all ninety-six views by position and
 * stores each in its own final field. A TermsData.TermsDetails value sits in a protected field,
 * declared settable through the abstract setSection and readable through getSection.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.TermsData;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LargeFormBinding extends ViewDataBinding {
    /**
     * The only generic button, an AppCompatButton like btnSave; the constructor tells the two
     * apart only by position, first view versus last.
     */
    public final AppCompatButton button;

    /**
     * First of twenty-eight generic inputs, firstInput to twentyEighthInput, declared and assigned
     * in ordinal order, so inserting one in the middle shifts every later argument position.
     */
    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final EditText fifthInput;

    public final EditText sixthInput;

    public final EditText seventhInput;

    public final EditText eighthInput;

    public final EditText ninthInput;

    public final EditText tenthInput;

    public final EditText eleventhInput;

    public final EditText twelfthInput;

    public final EditText thirteenthInput;

    public final EditText fourteenthInput;

    public final EditText fifteenthInput;

    public final EditText sixteenthInput;

    public final EditText seventeenthInput;

    public final EditText eighteenthInput;

    public final EditText nineteenthInput;

    public final EditText twentiethInput;

    public final EditText twentyFirstInput;

    public final EditText twentySecondInput;

    public final EditText twentyThirdInput;

    public final EditText twentyFourthInput;

    public final EditText twentyFifthInput;

    public final EditText twentySixthInput;

    public final EditText twentySeventhInput;

    public final EditText twentyEighthInput;

    /**
     * Six generic images, the same count as the six arrow images in the named groups below.
     */
    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final ImageView fifthImage;

    public final ImageView sixthImage;

    /**
     * Twelve generic layouts, matching the twelve parent and child layouts of the six named
     * groups.
     */
    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    public final LinearLayout sixthLayout;

    public final LinearLayout seventhLayout;

    public final LinearLayout eighthLayout;

    public final LinearLayout ninthLayout;

    public final LinearLayout tenthLayout;

    public final LinearLayout eleventhLayout;

    public final LinearLayout twelfthLayout;

    /**
     * The single generic TextInputLayout; tilValidityOfOfferInWeek is the only named one, and
     * since the two share a type, their constructor positions must not be swapped.
     */
    public final TextInputLayout inputLayout;

    /** The views under the names the terms fragment uses; each is also one of the fields above. */
    public final LinearLayout llGeneralParent;
    /**
     * Opens the general group, where llGeneralParent, this image and llGeneralChild frame thirteen
     * inputs, from edtValidityOfOfferInWeek to edtJurisdiction.
     */
    public final ImageView ivGeneralDownArrow;
    public final LinearLayout llGeneralChild;
    /**
     * Declared between the group's child layout and its first input, and passed to the constructor
     * in that same position.
     */
    public final TextInputLayout tilValidityOfOfferInWeek;
    public final EditText edtValidityOfOfferInWeek;
    public final EditText edtProjectCompletionReportInWeek;
    public final EditText edtInstallationOfSolarPlant;
    public final EditText edtGovernmentFeesAndDeposit;
    public final EditText edtTaxesAndDuties;
    public final EditText edtUnforseenTaxes;
    public final EditText edtProjectStartDate;
    public final EditText edtTransportCharges;
    public final EditText edtInsuranceCharges;
    public final EditText edtGeoTechnicalSurvey;
    public final EditText edtSoilTest;
    public final EditText edtStructuralAudit;
    public final EditText edtJurisdiction;
    /**
     * Warranty group: parent layout, arrow image, child layout, then three inputs.
     */
    public final LinearLayout llWarrantyParent;
    public final ImageView ivWarrantyDownArrow;
    public final LinearLayout llWarrantyChild;
    public final EditText edtSystemWorkmanshipWarrantyInYears;
    public final EditText edtModuleOutputWarrantyInYears;
    public final EditText edtInverterWarrantyInYears;
    /**
     * AMC group: the same three framing views followed by four inputs.
     */
    public final LinearLayout llAmcParent;
    public final ImageView ivAmcDownArrow;
    public final LinearLayout llAmcChild;
    public final EditText edtAmcDurationInYears;
    public final EditText edtVisitsDuringAmcNos;
    public final EditText edtCleaningContractRs;
    public final EditText edtExtraVisitChargesInRs;
    /**
     * O&M charges group, three framing views plus two inputs.
     */
    public final LinearLayout llOMChargesParent;
    public final ImageView ivOMChargesDownArrow;
    public final LinearLayout llOMChargesChild;
    public final EditText edtOmEscalation;
    public final EditText edtApproxGenerationKwhPerAnnum;
    /**
     * SIM data group, three framing views plus two inputs.
     */
    public final LinearLayout llSimDataParent;
    public final ImageView ivSimDataDownArrow;
    public final LinearLayout llSimDataChild;
    public final EditText edtSimCardChargesInRs;
    public final EditText edtDataLoggerInRs;
    /**
     * Additional detail group, three framing views plus four inputs; with it the named inputs
     * total 13 + 3 + 4 + 2 + 2 + 4 = 28, the same count as the generic run.
     */
    public final LinearLayout llAdditionalDetailParent;
    public final ImageView ivAdditionalDetailDownArrow;
    public final LinearLayout llAdditionalDetailChild;
    public final EditText ediCableLossInPercent;
    public final EditText edtWindVelocityInKmph;
    public final EditText edtDelayOfProjectPenaltyCharges;
    public final EditText edtLessGenerationPenaltyCharges;
    /**
     * Last parameter and last field of the named set. It brings that set to forty-eight views:
     * eighteen framing views, twenty-eight inputs, one TextInputLayout and this button. The
     * generic set is also forty-eight: 1 + 28 + 6 + 12 + 1.
     */
    public final AppCompatButton btnSave;

    /**
     * Starts null and is returned as it is by getSection, so readers get null until something
     * assigns it.
     */
    protected TermsData.TermsDetails section;

    /**
     * Takes ninety-six view arguments after the three ViewDataBinding ones, generic set first and
     * named set second. With fifty-six EditText parameters, an argument out of place still
     * compiles and silently stores the wrong input.
     */
    protected LargeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton button, EditText firstInput, EditText secondInput,
                               EditText thirdInput, EditText fourthInput, EditText fifthInput,
                               EditText sixthInput, EditText seventhInput, EditText eighthInput,
                               EditText ninthInput, EditText tenthInput, EditText eleventhInput,
                               EditText twelfthInput, EditText thirteenthInput,
                               EditText fourteenthInput, EditText fifteenthInput,
                               EditText sixteenthInput, EditText seventeenthInput,
                               EditText eighteenthInput, EditText nineteenthInput,
                               EditText twentiethInput, EditText twentyFirstInput,
                               EditText twentySecondInput, EditText twentyThirdInput,
                               EditText twentyFourthInput, EditText twentyFifthInput,
                               EditText twentySixthInput, EditText twentySeventhInput,
                               EditText twentyEighthInput, ImageView firstImage,
                               ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
                               ImageView fifthImage, ImageView sixthImage,
                               LinearLayout firstLayout, LinearLayout secondLayout,
                               LinearLayout thirdLayout, LinearLayout fourthLayout,
                               LinearLayout fifthLayout, LinearLayout sixthLayout,
                               LinearLayout seventhLayout, LinearLayout eighthLayout,
                               LinearLayout ninthLayout, LinearLayout tenthLayout,
                               LinearLayout eleventhLayout, LinearLayout twelfthLayout,
                               TextInputLayout inputLayout,
                               LinearLayout llGeneralParent,
                               ImageView ivGeneralDownArrow,
                               LinearLayout llGeneralChild,
                               TextInputLayout tilValidityOfOfferInWeek,
                               EditText edtValidityOfOfferInWeek,
                               EditText edtProjectCompletionReportInWeek,
                               EditText edtInstallationOfSolarPlant,
                               EditText edtGovernmentFeesAndDeposit,
                               EditText edtTaxesAndDuties,
                               EditText edtUnforseenTaxes,
                               EditText edtProjectStartDate,
                               EditText edtTransportCharges,
                               EditText edtInsuranceCharges,
                               EditText edtGeoTechnicalSurvey,
                               EditText edtSoilTest,
                               EditText edtStructuralAudit,
                               EditText edtJurisdiction,
                               LinearLayout llWarrantyParent,
                               ImageView ivWarrantyDownArrow,
                               LinearLayout llWarrantyChild,
                               EditText edtSystemWorkmanshipWarrantyInYears,
                               EditText edtModuleOutputWarrantyInYears,
                               EditText edtInverterWarrantyInYears,
                               LinearLayout llAmcParent,
                               ImageView ivAmcDownArrow,
                               LinearLayout llAmcChild,
                               EditText edtAmcDurationInYears,
                               EditText edtVisitsDuringAmcNos,
                               EditText edtCleaningContractRs,
                               EditText edtExtraVisitChargesInRs,
                               LinearLayout llOMChargesParent,
                               ImageView ivOMChargesDownArrow,
                               LinearLayout llOMChargesChild,
                               EditText edtOmEscalation,
                               EditText edtApproxGenerationKwhPerAnnum,
                               LinearLayout llSimDataParent,
                               ImageView ivSimDataDownArrow,
                               LinearLayout llSimDataChild,
                               EditText edtSimCardChargesInRs,
                               EditText edtDataLoggerInRs,
                               LinearLayout llAdditionalDetailParent,
                               ImageView ivAdditionalDetailDownArrow,
                               LinearLayout llAdditionalDetailChild,
                               EditText ediCableLossInPercent,
                               EditText edtWindVelocityInKmph,
                               EditText edtDelayOfProjectPenaltyCharges,
                               EditText edtLessGenerationPenaltyCharges,
                               AppCompatButton btnSave) {
        // Runs first, as Java requires, so ViewDataBinding is given the root before any view field
        // is filled.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order. Every final field must be assigned exactly once in
        // this constructor, so adding a field without an assignment fails to compile.
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        this.eleventhInput = eleventhInput;
        this.twelfthInput = twelfthInput;
        this.thirteenthInput = thirteenthInput;
        this.fourteenthInput = fourteenthInput;
        this.fifteenthInput = fifteenthInput;
        this.sixteenthInput = sixteenthInput;
        this.seventeenthInput = seventeenthInput;
        this.eighteenthInput = eighteenthInput;
        this.nineteenthInput = nineteenthInput;
        this.twentiethInput = twentiethInput;
        this.twentyFirstInput = twentyFirstInput;
        this.twentySecondInput = twentySecondInput;
        this.twentyThirdInput = twentyThirdInput;
        this.twentyFourthInput = twentyFourthInput;
        this.twentyFifthInput = twentyFifthInput;
        this.twentySixthInput = twentySixthInput;
        this.twentySeventhInput = twentySeventhInput;
        this.twentyEighthInput = twentyEighthInput;
        // The generic images and layouts follow the inputs, in the same order as their parameters.
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.eleventhLayout = eleventhLayout;
        this.twelfthLayout = twelfthLayout;
        this.inputLayout = inputLayout;
        // The named set starts here and mirrors the parameter list after inputLayout, group by
        // group.
        this.llGeneralParent = llGeneralParent;
        this.ivGeneralDownArrow = ivGeneralDownArrow;
        this.llGeneralChild = llGeneralChild;
        this.tilValidityOfOfferInWeek = tilValidityOfOfferInWeek;
        this.edtValidityOfOfferInWeek = edtValidityOfOfferInWeek;
        this.edtProjectCompletionReportInWeek = edtProjectCompletionReportInWeek;
        this.edtInstallationOfSolarPlant = edtInstallationOfSolarPlant;
        this.edtGovernmentFeesAndDeposit = edtGovernmentFeesAndDeposit;
        this.edtTaxesAndDuties = edtTaxesAndDuties;
        this.edtUnforseenTaxes = edtUnforseenTaxes;
        this.edtProjectStartDate = edtProjectStartDate;
        this.edtTransportCharges = edtTransportCharges;
        this.edtInsuranceCharges = edtInsuranceCharges;
        this.edtGeoTechnicalSurvey = edtGeoTechnicalSurvey;
        this.edtSoilTest = edtSoilTest;
        this.edtStructuralAudit = edtStructuralAudit;
        this.edtJurisdiction = edtJurisdiction;
        this.llWarrantyParent = llWarrantyParent;
        this.ivWarrantyDownArrow = ivWarrantyDownArrow;
        this.llWarrantyChild = llWarrantyChild;
        this.edtSystemWorkmanshipWarrantyInYears = edtSystemWorkmanshipWarrantyInYears;
        this.edtModuleOutputWarrantyInYears = edtModuleOutputWarrantyInYears;
        this.edtInverterWarrantyInYears = edtInverterWarrantyInYears;
        this.llAmcParent = llAmcParent;
        this.ivAmcDownArrow = ivAmcDownArrow;
        this.llAmcChild = llAmcChild;
        this.edtAmcDurationInYears = edtAmcDurationInYears;
        this.edtVisitsDuringAmcNos = edtVisitsDuringAmcNos;
        this.edtCleaningContractRs = edtCleaningContractRs;
        this.edtExtraVisitChargesInRs = edtExtraVisitChargesInRs;
        this.llOMChargesParent = llOMChargesParent;
        this.ivOMChargesDownArrow = ivOMChargesDownArrow;
        this.llOMChargesChild = llOMChargesChild;
        this.edtOmEscalation = edtOmEscalation;
        this.edtApproxGenerationKwhPerAnnum = edtApproxGenerationKwhPerAnnum;
        this.llSimDataParent = llSimDataParent;
        this.ivSimDataDownArrow = ivSimDataDownArrow;
        this.llSimDataChild = llSimDataChild;
        this.edtSimCardChargesInRs = edtSimCardChargesInRs;
        this.edtDataLoggerInRs = edtDataLoggerInRs;
        this.llAdditionalDetailParent = llAdditionalDetailParent;
        this.ivAdditionalDetailDownArrow = ivAdditionalDetailDownArrow;
        this.llAdditionalDetailChild = llAdditionalDetailChild;
        this.ediCableLossInPercent = ediCableLossInPercent;
        this.edtWindVelocityInKmph = edtWindVelocityInKmph;
        this.edtDelayOfProjectPenaltyCharges = edtDelayOfProjectPenaltyCharges;
        this.edtLessGenerationPenaltyCharges = edtLessGenerationPenaltyCharges;
        this.btnSave = btnSave;
    }

    /**
     * Abstract: a concrete binding decides how a section reaches the views, while this class only
     * declares the setter and keeps the field.
     */
    public abstract void setSection(TermsData.TermsDetails section);

    /**
     * Returns the field directly, with no copy and no rebind, so this method does not push changes
     * to the returned object to the views.
     */
    public TermsData.TermsDetails getSection() {
        return section;
    }
}
