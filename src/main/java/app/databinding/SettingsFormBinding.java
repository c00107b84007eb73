/*
 * Exposes a long settings form's views: contact and address fields, two headings, recommendation
 * and pin-code inputs, two radio buttons, two lists, a scroll view and two brochure links. A
 * second set of fields serves the fourth site-survey step. The constructor assigns each argument
 * to one field, and setUser hands a SettingsUser to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsFormBinding extends ViewDataBinding {
 @NonNull
  public final AppCompatButton btnSubmit;
 @NonNull
  public final TextView h1;
 /**
  * Seven text fields in a row, from first name to postcode, filled in this order by the first
  * seven EditText arguments.
  */
 @NonNull
  public final EditText tietFirstName;
 @NonNull
  public final EditText tietEmail;
 @NonNull
  public final EditText tietPhone;
 @NonNull
  public final EditText tietAddress;
 @NonNull
  public final EditText tietCity;
 @NonNull
  public final EditText tietState;
 @NonNull
  public final EditText tietPostcode;
 /**
  * The second heading sits in the arguments between the postcode field and tietSummary.
  */
 @NonNull
  public final TextView h2;
 @NonNull
  public final EditText tietSummary;
 @NonNull
  public final LinearLayout llRecommend;
 /**
  * These are TextInputLayout wrappers, not the EditTexts inside them; reach the inner field
  * through the layout's getEditText().
  */
 @NonNull
  public final TextInputLayout tilPinCode;
 @NonNull
  public final TextInputLayout tilSolarKit;
 /**
  * radioBtn takes the first radio argument and radioBtn1 the second.
  */
 @NonNull
  public final AppCompatRadioButton radioBtn;
 @NonNull
  public final AppCompatRadioButton radioBtn1;
 @NonNull
  public final RecyclerView recycleSolarMounting;
 @NonNull
  public final RecyclerView recyclerCircuitBreaker;
 @NonNull
  public final NestedScrollView scrollView;
 @NonNull
  public final TextView textViewPolicyBrochure;
 @NonNull
  public final TextView textViewSolarBrochure;

  /** The views of the fourth site-survey step under the names its screen uses. */
  public final EditText edtTypeOfCustomer;
  public final EditText edtDistrubutionCompany;
  public final EditText edtServiceNo;
  public final EditText edtSactionLoad;
  public final EditText edtPVCapacity;
  /**
   * Both unit labels are TextViews, so only their order in the arguments decides which label is
   * which.
   */
  public final TextView txtKW;
  public final TextView txtKVA;
  public final EditText edtMeterType;
  /**
   * The container and the field for another meter type are kept as separate references, and the
   * same pairing repeats for meter accuracy.
   */
  public final LinearLayout llOtherMeterType;
  public final EditText edtOtherMeterType;
  public final EditText edtMeterAccuracy;
  public final LinearLayout llOtherMeterAccuracy;
  public final EditText edtOtherMeterAccuracy;
  /**
   * A yes/no pair held as two separate fields; nothing here keeps them exclusive.
   */
  public final AppCompatRadioButton rbYes;
  public final AppCompatRadioButton rbNo;
  public final RecyclerView rvMonthlyCycle;
  public final LinearLayout llMonthlyBill;
  public final RecyclerView rvMonthlyBill;
  public final EditText edtNotes;

 /**
  * Forty-two view arguments, matched by position; the first block has runs of one type (seven
  * EditTexts, two TextInputLayouts, two radio buttons) in which a swap compiles but crosses
  * fields.
  */
 protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatButton appCompatButton,
     TextView textView,
     EditText editText,
     EditText editText2,
     EditText editText3,
     EditText editText4,
     EditText editText5,
     EditText editText6,
     EditText editText7,
     TextView textView2,
     EditText editText8,
     LinearLayout linearLayout,
     TextInputLayout textInputLayout,
     TextInputLayout textInputLayout2,
     AppCompatRadioButton appCompatRadioButton,
     AppCompatRadioButton appCompatRadioButton2,
     RadioGroup radioGroup,
     RecyclerView recyclerView,
     RecyclerView recyclerView2,
     NestedScrollView scrollView,
     TextView textView3,
     TextView textView4,
     TextView textView5,
     EditText edtTypeOfCustomer,
     EditText edtDistrubutionCompany,
     EditText edtServiceNo,
     EditText edtSactionLoad,
     EditText edtPVCapacity,
     TextView txtKW,
     TextView txtKVA,
     EditText edtMeterType,
     LinearLayout llOtherMeterType,
     EditText edtOtherMeterType,
     EditText edtMeterAccuracy,
     LinearLayout llOtherMeterAccuracy,
     EditText edtOtherMeterAccuracy,
     AppCompatRadioButton rbYes,
     AppCompatRadioButton rbNo,
     RecyclerView rvMonthlyCycle,
     LinearLayout llMonthlyBill,
     RecyclerView rvMonthlyBill,
     EditText edtNotes
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = appCompatButton;
    this.h1 = textView;
    this.tietFirstName = editText;
    this.tietEmail = editText2;
    this.tietPhone = editText3;
    this.tietAddress = editText4;
    this.tietCity = editText5;
    this.tietState = editText6;
    this.tietPostcode = editText7;
    this.h2 = textView2;
    this.tietSummary = editText8;
    this.llRecommend = linearLayout;
    this.tilPinCode = textInputLayout;
    this.tilSolarKit = textInputLayout2;
    this.radioBtn = appCompatRadioButton;
    this.radioBtn1 = appCompatRadioButton2;
    this.recycleSolarMounting = recyclerView;
    this.recyclerCircuitBreaker = recyclerView2;
    this.scrollView = scrollView;
    // The third and fourth TextView arguments fill the two brochure fields; headings and links
    // share one type, so their relative order matters.
    this.textViewPolicyBrochure = textView3;
    this.textViewSolarBrochure = textView4;
    // From here each argument has its field's name, but the first five are EditTexts in a row, so
    // their order still decides the mapping.
    this.edtTypeOfCustomer = edtTypeOfCustomer;
    this.edtDistrubutionCompany = edtDistrubutionCompany;
    this.edtServiceNo = edtServiceNo;
    this.edtSactionLoad = edtSactionLoad;
    this.edtPVCapacity = edtPVCapacity;
    this.txtKW = txtKW;
    this.txtKVA = txtKVA;
    this.edtMeterType = edtMeterType;
    this.llOtherMeterType = llOtherMeterType;
    this.edtOtherMeterType = edtOtherMeterType;
    this.edtMeterAccuracy = edtMeterAccuracy;
    this.llOtherMeterAccuracy = llOtherMeterAccuracy;
    this.edtOtherMeterAccuracy = edtOtherMeterAccuracy;
    this.rbYes = rbYes;
    this.rbNo = rbNo;
    this.rvMonthlyCycle = rvMonthlyCycle;
    this.llMonthlyBill = llMonthlyBill;
    this.rvMonthlyBill = rvMonthlyBill;
    this.edtNotes = edtNotes;
  }

    @Nullable
    public abstract void setUser(@Nullable app.model2.SettingsUser user);

    /**
     * Null until a subclass stores the SettingsUser; nothing in this class writes it.
     */
    @Nullable
    protected app.model2.SettingsUser user;
}
