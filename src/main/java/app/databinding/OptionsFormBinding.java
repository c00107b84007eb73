/*
 * Holds an inspection form's views: a submit button, nine text fields, twenty radio buttons and a
 * toolbar handler. A second set, for the PV modules screen, has eight check groups of three views
 * each (an In button, an Out button and a remarks field), then four more radio buttons, a general
 * remarks field, an included save-form binding and a save button. The constructor stores each
 * argument in exactly one field, and setItem hands the InspectionDetails to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsFormBinding extends ViewDataBinding {
 @NonNull
  public final AppCompatButton btnSubmit;
 /**
  * The nine text fields are named editText13 to editText22 with a gap at 17, and etate16 is one of
  * them under that spelling.
  */
 @NonNull
  public final EditText editText13;
 @NonNull
  public final EditText editText14;
 @NonNull
  public final EditText editText15;
 /**
  * Filled from the fourth EditText argument.
  */
 @NonNull
  public final EditText etate16;
 @NonNull
  public final EditText editText19;
 @NonNull
  public final EditText editText18;
 @NonNull
  public final EditText editText20;
 @NonNull
  public final EditText editText21;
 @NonNull
  public final EditText editText22;
 /**
  * Twenty radio buttons: radioBtn1, then radioBtn11 through radioBtn29, filled from the arguments
  * in that order.
  */
 @NonNull
  public final AppCompatRadioButton radioBtn1;
 @NonNull
  public final AppCompatRadioButton radioBtn11;
 @NonNull
  public final AppCompatRadioButton radioBtn12;
 @NonNull
  public final AppCompatRadioButton radioBtn13;
 @NonNull
  public final AppCompatRadioButton radioBtn14;
 @NonNull
  public final AppCompatRadioButton radioBtn15;
 @NonNull
  public final AppCompatRadioButton radioBtn16;
 @NonNull
  public final AppCompatRadioButton radioBtn17;
 @NonNull
  public final AppCompatRadioButton radioBtn18;
 @NonNull
  public final AppCompatRadioButton radioBtn19;
 @NonNull
  public final AppCompatRadioButton radioBtn20;
 @NonNull
  public final AppCompatRadioButton radioBtn21;
 @NonNull
  public final AppCompatRadioButton radioBtn22;
 @NonNull
  public final AppCompatRadioButton radioBtn23;
 @NonNull
  public final AppCompatRadioButton radioBtn24;
 @NonNull
  public final AppCompatRadioButton radioBtn25;
 @NonNull
  public final AppCompatRadioButton radioBtn26;
 @NonNull
  public final AppCompatRadioButton radioBtn27;
 @NonNull
  public final AppCompatRadioButton radioBtn28;
 @NonNull
  public final AppCompatRadioButton radioBtn29;
 @NonNull
  public final ClickHandler toolbar;

  /** The views under the names the PV modules screen uses; each is also one of the fields above. */
  public final AppCompatRadioButton chkInIECCertificate;
  /**
   * The In and Out buttons of a group are separate fields, and nothing in this class links them,
   * so any rule that one excludes the other lies outside it.
   */
  public final AppCompatRadioButton chkOutIECCertificate;
  public final EditText edtRemarksIECCertificate;
  public final AppCompatRadioButton chkInPvModuleBroken;
  public final AppCompatRadioButton chkOutPvModuleBroken;
  public final EditText edtRemarksPvModuleBroken;
  public final AppCompatRadioButton chkInPresenceOfSnailTrailEtc;
  public final AppCompatRadioButton chkOutPresenceOfSnailTrailEtc;
  public final EditText edtRemarksPresenceOfSnailTrailEtc;
  public final AppCompatRadioButton chkInIsModuleEarthingProperly;
  public final AppCompatRadioButton chkOutIsModuleEarthingProperly;
  public final EditText edtRemarksIsModuleEarthingProperly;
  public final AppCompatRadioButton chkInModuleProtection;
  public final AppCompatRadioButton chkOutModuleProtection;
  public final EditText edtRemarksModuleProtection;
  public final AppCompatRadioButton chkInModuleInterConnectionCableProtected;
  public final AppCompatRadioButton chkOutModuleInterConnectionCableProtected;
  public final EditText edtRemarksModuleInterConnectionCableProtected;
  public final AppCompatRadioButton chkInPvModuleNeatAndClean;
  public final AppCompatRadioButton chkOutPvModuleNeatAndClean;
  public final EditText edtRemarksPvModuleNeatAndClean;
  public final AppCompatRadioButton chkInPvModuleConnectionTightAndSecure;
  public final AppCompatRadioButton chkOutPvModuleConnectionTightAndSecure;
  public final EditText edtRemarksPvModuleConnectionTightAndSecure;
  /**
   * Four radio buttons that belong to none of the eight groups; the single edtRemarks field
   * follows them.
   */
  public final AppCompatRadioButton rb_is_module_brocken;
  public final AppCompatRadioButton rb_presence_of_snail_trail_etc;
  public final AppCompatRadioButton rb_iec_certificate;
  public final AppCompatRadioButton rb_other;
  public final EditText edtRemarks;
  public final IncludeInspectionFormSaveBinding inspectionForm;
  /**
   * A second button besides btnSubmit; both are final and set once.
   */
  public final AppCompatButton saveButton;

 /**
  * Sixty-two view arguments follow the three base ones, all matched by position. Runs of one type,
  * such as nine EditTexts and then twenty radio buttons, mean a misordered call still compiles but
  * wires the wrong views, so callers must keep this exact order.
  */
 protected OptionsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatButton appCompatButton,
     EditText editText,
     EditText editText2,
     EditText editText3,
     EditText editText4,
     EditText editText5,
     EditText editText6,
     EditText editText7,
     EditText editText8,
     EditText editText9,
     AppCompatRadioButton appCompatRadioButton,
     AppCompatRadioButton appCompatRadioButton2,
     AppCompatRadioButton appCompatRadioButton3,
     AppCompatRadioButton appCompatRadioButton4,
     AppCompatRadioButton appCompatRadioButton5,
     AppCompatRadioButton appCompatRadioButton6,
     AppCompatRadioButton appCompatRadioButton7,
     AppCompatRadioButton appCompatRadioButton8,
     AppCompatRadioButton appCompatRadioButton9,
     AppCompatRadioButton appCompatRadioButton10,
     AppCompatRadioButton appCompatRadioButton11,
     AppCompatRadioButton appCompatRadioButton12,
     AppCompatRadioButton appCompatRadioButton13,
     AppCompatRadioButton appCompatRadioButton14,
     AppCompatRadioButton appCompatRadioButton15,
     AppCompatRadioButton appCompatRadioButton16,
     AppCompatRadioButton appCompatRadioButton17,
     AppCompatRadioButton appCompatRadioButton18,
     AppCompatRadioButton appCompatRadioButton19,
     AppCompatRadioButton appCompatRadioButton20,
     ClickHandler toolbar,
     AppCompatRadioButton chkInIECCertificate,
     AppCompatRadioButton chkOutIECCertificate,
     EditText edtRemarksIECCertificate,
     AppCompatRadioButton chkInPvModuleBroken,
     AppCompatRadioButton chkOutPvModuleBroken,
     EditText edtRemarksPvModuleBroken,
     AppCompatRadioButton chkInPresenceOfSnailTrailEtc,
     AppCompatRadioButton chkOutPresenceOfSnailTrailEtc,
     EditText edtRemarksPresenceOfSnailTrailEtc,
     AppCompatRadioButton chkInIsModuleEarthingProperly,
     AppCompatRadioButton chkOutIsModuleEarthingProperly,
     EditText edtRemarksIsModuleEarthingProperly,
     AppCompatRadioButton chkInModuleProtection,
     AppCompatRadioButton chkOutModuleProtection,
     EditText edtRemarksModuleProtection,
     AppCompatRadioButton chkInModuleInterConnectionCableProtected,
     AppCompatRadioButton chkOutModuleInterConnectionCableProtected,
     EditText edtRemarksModuleInterConnectionCableProtected,
     AppCompatRadioButton chkInPvModuleNeatAndClean,
     AppCompatRadioButton chkOutPvModuleNeatAndClean,
     EditText edtRemarksPvModuleNeatAndClean,
     AppCompatRadioButton chkInPvModuleConnectionTightAndSecure,
     AppCompatRadioButton chkOutPvModuleConnectionTightAndSecure,
     EditText edtRemarksPvModuleConnectionTightAndSecure,
     AppCompatRadioButton rb_is_module_brocken,
     AppCompatRadioButton rb_presence_of_snail_trail_etc,
     AppCompatRadioButton rb_iec_certificate,
     AppCompatRadioButton rb_other,
     EditText edtRemarks,
     IncludeInspectionFormSaveBinding inspectionForm,
     AppCompatButton saveButton
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    // The first thirty-one arguments fill the annotated fields in their declaration order.
    this.btnSubmit = appCompatButton;
    this.editText13 = editText;
    this.editText14 = editText2;
    this.editText15 = editText3;
    this.etate16 = editText4;
    // Declaration order puts editText19 before editText18, so the fifth text argument goes to
    // editText19 and the sixth to editText18.
    this.editText19 = editText5;
    this.editText18 = editText6;
    this.editText20 = editText7;
    this.editText21 = editText8;
    this.editText22 = editText9;
    this.radioBtn1 = appCompatRadioButton;
    // Argument numbering is offset from the field names: appCompatRadioButton2 fills radioBtn11,
    // and so on up to appCompatRadioButton20, which fills radioBtn29.
    this.radioBtn11 = appCompatRadioButton2;
    this.radioBtn12 = appCompatRadioButton3;
    this.radioBtn13 = appCompatRadioButton4;
    this.radioBtn14 = appCompatRadioButton5;
    this.radioBtn15 = appCompatRadioButton6;
    this.radioBtn16 = appCompatRadioButton7;
    this.radioBtn17 = appCompatRadioButton8;
    this.radioBtn18 = appCompatRadioButton9;
    this.radioBtn19 = appCompatRadioButton10;
    this.radioBtn20 = appCompatRadioButton11;
    this.radioBtn21 = appCompatRadioButton12;
    this.radioBtn22 = appCompatRadioButton13;
    this.radioBtn23 = appCompatRadioButton14;
    this.radioBtn24 = appCompatRadioButton15;
    this.radioBtn25 = appCompatRadioButton16;
    this.radioBtn26 = appCompatRadioButton17;
    this.radioBtn27 = appCompatRadioButton18;
    this.radioBtn28 = appCompatRadioButton19;
    this.radioBtn29 = appCompatRadioButton20;
    this.toolbar = toolbar;
    // The remaining arguments share their fields' names, so each goes to the field spelled the
    // same way; the In, Out and remarks groups follow one another.
    this.chkInIECCertificate = chkInIECCertificate;
    this.chkOutIECCertificate = chkOutIECCertificate;
    this.edtRemarksIECCertificate = edtRemarksIECCertificate;
    this.chkInPvModuleBroken = chkInPvModuleBroken;
    this.chkOutPvModuleBroken = chkOutPvModuleBroken;
    this.edtRemarksPvModuleBroken = edtRemarksPvModuleBroken;
    this.chkInPresenceOfSnailTrailEtc = chkInPresenceOfSnailTrailEtc;
    this.chkOutPresenceOfSnailTrailEtc = chkOutPresenceOfSnailTrailEtc;
    this.edtRemarksPresenceOfSnailTrailEtc = edtRemarksPresenceOfSnailTrailEtc;
    this.chkInIsModuleEarthingProperly = chkInIsModuleEarthingProperly;
    this.chkOutIsModuleEarthingProperly = chkOutIsModuleEarthingProperly;
    this.edtRemarksIsModuleEarthingProperly = edtRemarksIsModuleEarthingProperly;
    this.chkInModuleProtection = chkInModuleProtection;
    this.chkOutModuleProtection = chkOutModuleProtection;
    this.edtRemarksModuleProtection = edtRemarksModuleProtection;
    this.chkInModuleInterConnectionCableProtected = chkInModuleInterConnectionCableProtected;
    this.chkOutModuleInterConnectionCableProtected = chkOutModuleInterConnectionCableProtected;
    this.edtRemarksModuleInterConnectionCableProtected = edtRemarksModuleInterConnectionCableProtected;
    this.chkInPvModuleNeatAndClean = chkInPvModuleNeatAndClean;
    this.chkOutPvModuleNeatAndClean = chkOutPvModuleNeatAndClean;
    this.edtRemarksPvModuleNeatAndClean = edtRemarksPvModuleNeatAndClean;
    this.chkInPvModuleConnectionTightAndSecure = chkInPvModuleConnectionTightAndSecure;
    this.chkOutPvModuleConnectionTightAndSecure = chkOutPvModuleConnectionTightAndSecure;
    this.edtRemarksPvModuleConnectionTightAndSecure = edtRemarksPvModuleConnectionTightAndSecure;
    // The four stand-alone radio buttons, then edtRemarks, the included form binding and
    // saveButton close the argument list.
    this.rb_is_module_brocken = rb_is_module_brocken;
    this.rb_presence_of_snail_trail_etc = rb_presence_of_snail_trail_etc;
    this.rb_iec_certificate = rb_iec_certificate;
    this.rb_other = rb_other;
    this.edtRemarks = edtRemarks;
    this.inspectionForm = inspectionForm;
    this.saveButton = saveButton;
  }

    /**
     * Abstract, so how an InspectionDetails is applied to these views is decided by the concrete
     * subclass.
     */
    @Nullable
    public abstract void setItem(@Nullable app.model.InspectionDetails item);

    /**
     * Null until the concrete binding stores the value given to setItem; nothing in this class
     * writes it.
     */
    @Nullable
    protected app.model.InspectionDetails item;
}
