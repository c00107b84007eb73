/*
 * Collects the views of the roof-details survey step together with a form object and eleven
 * visibility flags that its subclass binds. Views arrive once through the constructor and are kept
 * in final fields, so the set of views is fixed for the life of the binding. The form data and
 * flags live in nullable protected fields that nothing in this class assigns. Each has an abstract
 * setter, and the subclass's implementations decide how a new value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model2.RoofFormData;

/**
 * Base of the second site-survey step (activity_site_survey_step_2), the roof details: roof type
 * and strength, priority and terrace, areas, road and ladder access, the site information section
 * with its cable, leg, inverter, earthing and distance fields, the notes and the next button. The
 * mapper builds its subclass RoofDetailsBinding, which shows formData in the text fields and each
 * flag as the visibility of its view.
 */
public abstract class RoofBaseBinding extends ViewDataBinding {

    /**
     * ivEnableNext and the enableNext flag sit beside this button, and nothing in this class ties
     * their states together.
     */
    @NonNull
    public final AppCompatButton btnNext;

    /**
     * The priority and roof-type cards match the lists rvPriority and rvRoofType below by name
     * only; no code here links them.
     */
    @NonNull
    public final CardView cvSelectPriority;

    @NonNull
    public final CardView cvSelectTypeOfRoof;

    /**
     * The EditTexts from here to edtTerrace all share one type, so only the constructor's
     * positional order keeps each name on its intended view.
     */
    @NonNull
    public final EditText edtConnectionToGrid;

    /**
     * Feet and meter versions of the same measure are separate EditTexts. No code here converts
     * one into the other or keeps them in step, so any syncing has to happen where the values are
     * read.
     */
    @NonNull
    public final EditText edtDCCableInFeet;

    @NonNull
    public final EditText edtDCCableInMeter;

    @NonNull
    public final EditText edtDistanceLAInFeet;

    @NonNull
    public final EditText edtDistanceLAInMeter;

    /**
     * Latitude and longitude arrive as plain text, so any parsing or range check (latitude within
     * -90 to 90, longitude within -180 to 180) happens outside this class.
     */
    @NonNull
    public final EditText edtLatitude;

    /**
     * Unlike the DC cable, LA distance and rear-leg values, this one has no meter EditText in this
     * class.
     */
    @NonNull
    public final EditText edtLeadInFeet;

    @NonNull
    public final EditText edtLongitude;

    /**
     * Free-text roof type, matched by name with tilOtherRoofType and the isOtherRoof flag.
     */
    @NonNull
    public final EditText edtOtherRoofType;

    /**
     * Only the meter value of the parapet is an EditText; the feet value appears as
     * txtParapetInFeet, a TextView.
     */
    @NonNull
    public final EditText edtParapetInMeter;

    @NonNull
    public final EditText edtPrioritySolar;

    @NonNull
    public final EditText edtRearLadInFeet;

    @NonNull
    public final EditText edtRearLadInMeter;

    @NonNull
    public final EditText edtRibsValue;

    @NonNull
    public final EditText edtRoofType;

    @NonNull
    public final EditText edtRoadToSite;

    @NonNull
    public final EditText edtRoofAreaInMeter;

    @NonNull
    public final EditText edtTerrace;

    @NonNull
    public final ImageView imageViewGetAreaFromMap;

    /**
     * ivEnableNext and the five images after it share their names with the flags enableNext,
     * isFlatRoof, isInverterGround, isLadderNeeded, isOtherRoof and isRoadAccessible. Which view
     * each flag actually drives is settled in the subclass, not here.
     */
    @NonNull
    public final ImageView ivEnableNext;

    @NonNull
    public final ImageView ivFlatRoof;

    @NonNull
    public final ImageView ivInverterGround;

    @NonNull
    public final ImageView ivLadderNeeded;

    @NonNull
    public final ImageView ivOtherRoof;

    @NonNull
    public final ImageView ivRoadAccessible;

    @NonNull
    public final ImageView imgInfoInstallation;

    @NonNull
    public final ImageView ivDownArrow;

    @NonNull
    public final LinearLayout llInverterGround;

    @NonNull
    public final LinearLayout llSiteInformation;

    @NonNull
    public final LinearLayout llSiteInformationTitle;

    /**
     * The yes and no buttons match rgRoadToSite and rgLadderToRoof by name, and radioGround with
     * radioTerrace matches rgPlaceForInverter. A RadioGroup lets only one of its direct
     * RadioButton children be checked at a time.
     */
    @NonNull
    public final AppCompatRadioButton radioGround;

    @NonNull
    public final AppCompatRadioButton radioNoLadderToRoof;

    @NonNull
    public final AppCompatRadioButton radioNoRoadToSite;

    @NonNull
    public final AppCompatRadioButton radioTerrace;

    @NonNull
    public final AppCompatRadioButton radioYesLadderToRoof;

    @NonNull
    public final AppCompatRadioButton radioYesRoadToSite;

    /**
     * getCheckedRadioButtonId on a group returns -1 when nothing is checked, so readers must treat
     * that value as no answer rather than as yes or no.
     */
    @NonNull
    public final RadioGroup rgLadderToRoof;

    @NonNull
    public final RadioGroup rgPlaceForInverter;

    @NonNull
    public final RadioGroup rgRoadToSite;

    /**
     * Five of these lists (earthing, free space, priority, terrace, with cable) match flags by
     * name, while roof strength and roof type have none. A RecyclerView shows nothing until an
     * adapter and a layout manager are attached, and this class attaches neither.
     */
    @NonNull
    public final RecyclerView rvEarthing;

    @NonNull
    public final RecyclerView rvFreeSpace;

    @NonNull
    public final RecyclerView rvPriority;

    @NonNull
    public final RecyclerView rvTerrace;

    @NonNull
    public final RecyclerView rvWithCable;

    @NonNull
    public final RecyclerView rvRoofStrength;

    @NonNull
    public final RecyclerView rvRoofType;

    @NonNull
    public final ScrollView scrollStep2;

    @NonNull
    public final TextInputLayout tilOtherRoofType;

    @NonNull
    public final TextView txtAdditionalDetail;

    /**
     * The TextViews from here to txtShadowFreeAreaInMeter come in feet and meter pairs for ten
     * measures. txtDCCableIn* and txtDistanceLAIn* share their stems with EditTexts above, so the
     * edt and txt names must not be mixed up.
     */
    @NonNull
    public final TextView txtDCCableInFeet;

    @NonNull
    public final TextView txtDCCableInMeter;

    @NonNull
    public final TextView txtDistanceACCableInFeet;

    @NonNull
    public final TextView txtDistanceACCableInMeter;

    @NonNull
    public final TextView txtDistanceACInFeet;

    @NonNull
    public final TextView txtDistanceACInMeter;

    @NonNull
    public final TextView txtDistanceDCEarthingInFeet;

    @NonNull
    public final TextView txtDistanceDCEarthingInMeter;

    @NonNull
    public final TextView txtDistanceLAInFeet;

    @NonNull
    public final TextView txtDistanceLAInMeter;

    @NonNull
    public final TextView txtHeightFrontLegInFeet;

    @NonNull
    public final TextView txtHeightFrontLegInMeter;

    @NonNull
    public final TextView txtHeightRearLegInFeet;

    @NonNull
    public final TextView txtHeightRearLegInMeter;

    @NonNull
    public final TextView txtOverallAreaInFeet;

    @NonNull
    public final TextView txtOverallAreaInMeter;

    @NonNull
    public final TextView txtParapetInFeet;

    @NonNull
    public final TextView txtParapetInMeter;

    @NonNull
    public final TextView txtShadowFreeAreaInFeet;

    @NonNull
    public final TextView txtShadowFreeAreaInMeter;

    /**
     * edtNotes is the last constructor parameter, placed after all the TextViews and outside the
     * grouping by type, so it must also come last at the call site.
     */
    @NonNull
    public final EditText edtNotes;

    /**
     * No code in this class assigns it. setFormData is abstract, so storing the value is left to
     * the subclass.
     */
    @Nullable
    protected RoofFormData mFormData;

    /**
     * Eleven nullable flags, each with a matching abstract setter below. Unboxing one before its
     * setter has run throws NullPointerException, so a read needs a null check or
     * Boolean.TRUE.equals.
     */
    @Nullable
    protected Boolean mEnableNext;

    @Nullable
    protected Boolean mIsOtherRoof;

    @Nullable
    protected Boolean mIsFlatRoof;

    @Nullable
    protected Boolean mIsRoadAccessible;

    @Nullable
    protected Boolean mIsLadderNeeded;

    @Nullable
    protected Boolean mIsInverterGround;

    @Nullable
    protected Boolean mIsPriority;

    @Nullable
    protected Boolean mIsTerrace;

    @Nullable
    protected Boolean mIsWithCable;

    @Nullable
    protected Boolean mIsEarthing;

    @Nullable
    protected Boolean mIsFreeSpace;

    protected RoofBaseBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              AppCompatButton btnNext,
                              CardView cvSelectPriority,
                              CardView cvSelectTypeOfRoof,
                              EditText edtConnectionToGrid,
                              EditText edtDCCableInFeet,
                              EditText edtDCCableInMeter,
                              EditText edtDistanceLAInFeet,
                              EditText edtDistanceLAInMeter,
                              EditText edtLatitude,
                              EditText edtLeadInFeet,
                              EditText edtLongitude,
                              EditText edtOtherRoofType,
                              EditText edtParapetInMeter,
                              EditText edtPrioritySolar,
                              EditText edtRearLadInFeet,
                              EditText edtRearLadInMeter,
                              EditText edtRibsValue,
                              EditText edtRoofType,
                              EditText edtRoadToSite,
                              EditText edtRoofAreaInMeter,
                              EditText edtTerrace,
                              ImageView imageViewGetAreaFromMap,
                              ImageView ivEnableNext,
                              ImageView ivFlatRoof,
                              ImageView ivInverterGround,
                              ImageView ivLadderNeeded,
                              ImageView ivOtherRoof,
                              ImageView ivRoadAccessible,
                              ImageView imgInfoInstallation,
                              ImageView ivDownArrow,
                              LinearLayout llInverterGround,
                              LinearLayout llSiteInformation,
                              LinearLayout llSiteInformationTitle,
                              AppCompatRadioButton radioGround,
                              AppCompatRadioButton radioNoLadderToRoof,
                              AppCompatRadioButton radioNoRoadToSite,
                              AppCompatRadioButton radioTerrace,
                              AppCompatRadioButton radioYesLadderToRoof,
                              AppCompatRadioButton radioYesRoadToSite,
                              RadioGroup rgLadderToRoof,
                              RadioGroup rgPlaceForInverter,
                              RadioGroup rgRoadToSite,
                              RecyclerView rvEarthing,
                              RecyclerView rvFreeSpace,
                              RecyclerView rvPriority,
                              RecyclerView rvTerrace,
                              RecyclerView rvWithCable,
                              RecyclerView rvRoofStrength,
                              RecyclerView rvRoofType,
                              ScrollView scrollStep2,
                              TextInputLayout tilOtherRoofType,
                              TextView txtAdditionalDetail,
                              TextView txtDCCableInFeet,
                              TextView txtDCCableInMeter,
                              TextView txtDistanceACCableInFeet,
                              TextView txtDistanceACCableInMeter,
                              TextView txtDistanceACInFeet,
                              TextView txtDistanceACInMeter,
                              TextView txtDistanceDCEarthingInFeet,
                              TextView txtDistanceDCEarthingInMeter,
                              TextView txtDistanceLAInFeet,
                              TextView txtDistanceLAInMeter,
                              TextView txtHeightFrontLegInFeet,
                              TextView txtHeightFrontLegInMeter,
                              TextView txtHeightRearLegInFeet,
                              TextView txtHeightRearLegInMeter,
                              TextView txtOverallAreaInFeet,
                              TextView txtOverallAreaInMeter,
                              TextView txtParapetInFeet,
                              TextView txtParapetInMeter,
                              TextView txtShadowFreeAreaInFeet,
                              TextView txtShadowFreeAreaInMeter,
                              EditText edtNotes) {
        // Java requires the super call first; it sets up the binding with the root view and the
        // count of observed local fields before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.cvSelectPriority = cvSelectPriority;
        this.cvSelectTypeOfRoof = cvSelectTypeOfRoof;
        this.edtConnectionToGrid = edtConnectionToGrid;
        this.edtDCCableInFeet = edtDCCableInFeet;
        this.edtDCCableInMeter = edtDCCableInMeter;
        this.edtDistanceLAInFeet = edtDistanceLAInFeet;
        this.edtDistanceLAInMeter = edtDistanceLAInMeter;
        this.edtLatitude = edtLatitude;
        this.edtLeadInFeet = edtLeadInFeet;
        this.edtLongitude = edtLongitude;
        this.edtOtherRoofType = edtOtherRoofType;
        this.edtParapetInMeter = edtParapetInMeter;
        this.edtPrioritySolar = edtPrioritySolar;
        this.edtRearLadInFeet = edtRearLadInFeet;
        this.edtRearLadInMeter = edtRearLadInMeter;
        this.edtRibsValue = edtRibsValue;
        this.edtRoofType = edtRoofType;
        this.edtRoadToSite = edtRoadToSite;
        this.edtRoofAreaInMeter = edtRoofAreaInMeter;
        this.edtTerrace = edtTerrace;
        this.imageViewGetAreaFromMap = imageViewGetAreaFromMap;
        this.ivEnableNext = ivEnableNext;
        this.ivFlatRoof = ivFlatRoof;
        this.ivInverterGround = ivInverterGround;
        this.ivLadderNeeded = ivLadderNeeded;
        this.ivOtherRoof = ivOtherRoof;
        this.ivRoadAccessible = ivRoadAccessible;
        this.imgInfoInstallation = imgInfoInstallation;
        this.ivDownArrow = ivDownArrow;
        this.llInverterGround = llInverterGround;
        this.llSiteInformation = llSiteInformation;
        this.llSiteInformationTitle = llSiteInformationTitle;
        this.radioGround = radioGround;
        this.radioNoLadderToRoof = radioNoLadderToRoof;
        this.radioNoRoadToSite = radioNoRoadToSite;
        this.radioTerrace = radioTerrace;
        this.radioYesLadderToRoof = radioYesLadderToRoof;
        this.radioYesRoadToSite = radioYesRoadToSite;
        this.rgLadderToRoof = rgLadderToRoof;
        this.rgPlaceForInverter = rgPlaceForInverter;
        this.rgRoadToSite = rgRoadToSite;
        this.rvEarthing = rvEarthing;
        this.rvFreeSpace = rvFreeSpace;
        this.rvPriority = rvPriority;
        this.rvTerrace = rvTerrace;
        this.rvWithCable = rvWithCable;
        this.rvRoofStrength = rvRoofStrength;
        this.rvRoofType = rvRoofType;
        this.scrollStep2 = scrollStep2;
        this.tilOtherRoofType = tilOtherRoofType;
        this.txtAdditionalDetail = txtAdditionalDetail;
        this.txtDCCableInFeet = txtDCCableInFeet;
        this.txtDCCableInMeter = txtDCCableInMeter;
        this.txtDistanceACCableInFeet = txtDistanceACCableInFeet;
        this.txtDistanceACCableInMeter = txtDistanceACCableInMeter;
        this.txtDistanceACInFeet = txtDistanceACInFeet;
        this.txtDistanceACInMeter = txtDistanceACInMeter;
        this.txtDistanceDCEarthingInFeet = txtDistanceDCEarthingInFeet;
        this.txtDistanceDCEarthingInMeter = txtDistanceDCEarthingInMeter;
        this.txtDistanceLAInFeet = txtDistanceLAInFeet;
        this.txtDistanceLAInMeter = txtDistanceLAInMeter;
        this.txtHeightFrontLegInFeet = txtHeightFrontLegInFeet;
        this.txtHeightFrontLegInMeter = txtHeightFrontLegInMeter;
        this.txtHeightRearLegInFeet = txtHeightRearLegInFeet;
        this.txtHeightRearLegInMeter = txtHeightRearLegInMeter;
        this.txtOverallAreaInFeet = txtOverallAreaInFeet;
        this.txtOverallAreaInMeter = txtOverallAreaInMeter;
        this.txtParapetInFeet = txtParapetInFeet;
        this.txtParapetInMeter = txtParapetInMeter;
        this.txtShadowFreeAreaInFeet = txtShadowFreeAreaInFeet;
        this.txtShadowFreeAreaInMeter = txtShadowFreeAreaInMeter;
        this.edtNotes = edtNotes;
    }

    /**
     * Every setter takes a nullable Boolean, and the subclass decides whether null hides, shows or
     * leaves its view unchanged.
     */
    public abstract void setEnableNext(@Nullable Boolean enableNext);

    public abstract void setIsOtherRoof(@Nullable Boolean isOtherRoof);

    public abstract void setIsFlatRoof(@Nullable Boolean isFlatRoof);

    public abstract void setIsRoadAccessible(@Nullable Boolean isRoadAccessible);

    public abstract void setIsLadderNeeded(@Nullable Boolean isLadderNeeded);

    public abstract void setIsInverterGround(@Nullable Boolean isInverterGround);

    public abstract void setIsPriority(@Nullable Boolean isPriority);

    public abstract void setIsTerrace(@Nullable Boolean isTerrace);

    public abstract void setIsWithCable(@Nullable Boolean isWithCable);

    public abstract void setIsEarthing(@Nullable Boolean isEarthing);

    public abstract void setIsFreeSpace(@Nullable Boolean isFreeSpace);

    /**
     * Takes the whole RoofFormData at once and accepts null, which the subclass must handle for a
     * form not yet loaded.
     */
    public abstract void setFormData(@Nullable RoofFormData formData);
}
