/*
 * Holds the view references of a long details form: buttons, cards, labels, text inputs, radio
 * buttons, lists and two toolbar includes, followed by a second block of pricing and capacity
 * inputs. It also holds six boxed visibility flags and the CommercialCategory object the layout
 * binds to. The constructor copies 82 views into public final fields in declaration order. Every
 * setter is abstract, so a concrete subclass decides how a flag or the model reaches the views.
 * Nothing here computes values between the inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CommercialCategory;

public abstract class FormDetailsBinding extends ViewDataBinding {
  /**
   * Like every view field here, this one is public final: holders can read any view but cannot
   * swap one after construction.
   */
  public final AppCompatButton submitButton;

  public final AppCompatButton cancelButton;

  public final CardView firstCard;

  public final CardView secondCard;

  public final AppCompatCheckBox agreeCheckBox;

  /**
   * Labels and inputs alternate in an uneven pattern (nameInput before nameLabel, cityLabel before
   * cityInput). The constructor follows the same pattern, so comparing the parameter list with the
   * field list is the quickest way to check that each view lands in the field with its name.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final EditText nameInput;

  public final EditText emailInput;

  public final TextView nameLabel;

  public final EditText phoneInput;

  public final TextView phoneLabel;

  public final EditText addressInput;

  public final TextView addressLabel;

  public final TextView cityLabel;

  public final EditText cityInput;

  public final EditText zipInput;

  public final TextView zipLabel;

  public final EditText countryInput;

  public final TextView countryLabel;

  public final EditText stateInput;

  public final TextView stateLabel;

  public final TextView dateLabel;

  public final EditText dateInput;

  public final TextView genderLabel;

  /**
   * extraInput1 to extraInput3 and errorText1 to errorText3 correspond only by number; nothing in
   * this class links an input to its error text.
   */
  public final EditText extraInput1;

  public final EditText extraInput2;

  public final EditText extraInput3;

  public final TextView errorText1;

  public final TextView errorText2;

  public final TextView errorText3;

  public final ImageView photoImage;

  /**
   * sectionOne to sectionFour, like llAdditionalDetail further down, are plain LinearLayout
   * references; showing or hiding them is not done in this class.
   */
  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  /**
   * optionOne to optionFour have the same type as the four radio fields further down. All eight
   * constructor slots accept any of them, so a misordered call compiles but binds the wrong
   * button.
   */
  public final AppCompatRadioButton optionOne;

  public final AppCompatRadioButton optionTwo;

  public final AppCompatRadioButton optionThree;

  public final AppCompatRadioButton optionFour;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final ToolbarSimpleBackBinding handler;
  /**
   * Second ToolbarSimpleBackBinding next to handler; only its position in the argument list tells
   * the two apart.
   */
  public final ToolbarSimpleBackBinding toolbar;
  /**
   * Two pairs of radio buttons, named for consumer type and pricing mode. Any rule that makes a
   * pair mutually exclusive comes from the layout, not from this class.
   */
  public final AppCompatRadioButton radioResidentialConsumer;
  public final AppCompatRadioButton radioNonResidentialConsumer;
  public final AppCompatRadioButton radioLumpsum;
  public final AppCompatRadioButton radioPriceBreakup;
  public final AppCompatButton btnNext;
  public final CardView cardViewUpdateCapacity;
  public final ImageView imgAdditionalDetail;
  /**
   * From here to edtNetAmount there are 25 EditText fields mixed with buttons, layouts, lists and
   * a check box. A positional mistake among them compiles without complaint, so new fields must be
   * added at matching places in the parameter list and the assignment block.
   */
  public final EditText edtTaxType;
  public final EditText edtIAndCTaxType;
  public final EditText edtDiscountType;
  public final EditText edtDefaultTemplate;
  public final AppCompatButton btnSaveDefaultTemplate;
  public final EditText edtDiscount;
  public final LinearLayout llAdditionalDetail;
  public final EditText edtPVCapacity;
  public final EditText edtTemplateName;
  public final RecyclerView rvCategory;
  public final RecyclerView rvAdditionalItems;
  public final AppCompatCheckBox checkBoxShowList;
  /**
   * The amount and cost inputs hold only the text that is put into them. Totals such as
   * edtGrandTotal and edtNetAmount are not derived from the cost fields anywhere in this class.
   */
  public final EditText edtIAndCAmount;
  public final EditText edtIAndCTaxes;
  public final EditText edtSpecialProvisionOrFeature;
  public final EditText edtLumpsumCost;
  public final EditText edtTaxes;
  public final EditText edtCapacityAmount;
  public final EditText edtSubsidyAmount;
  public final EditText edtDiscountAmount;
  public final EditText edtCostOne;
  public final EditText edtCostTwo;
  public final EditText edtCostThree;
  public final EditText edtTotalEPCCost;
  public final EditText edtProjectPvCapacity;
  public final EditText edtIAndCCost;
  public final EditText edtIAndCTaxAmount;
  public final EditText edtIAndCTotal;
  public final EditText edtGrandTotal;
  public final EditText edtNetAmount;

  /**
   * Six boxed flags, each with its own abstract setter; because they are Boolean, each may also be
   * null.
   */
  protected Boolean mShowSubmit;

  protected Boolean mShowCancel;

  protected Boolean mShowAgree;

  protected Boolean mShowPhoto;

  protected Boolean mShowOptions;

  protected Boolean mShowList;

  /**
   * Typed CommercialCategory to match the parameter of setViewModel; it stays null until a value
   * is assigned.
   */
  protected CommercialCategory mViewModel;

  protected FormDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatButton cancelButton, CardView firstCard,
      CardView secondCard, AppCompatCheckBox agreeCheckBox, TextView titleText,
      TextView subtitleText, TextView hintText, EditText nameInput, EditText emailInput,
      TextView nameLabel, EditText phoneInput, TextView phoneLabel, EditText addressInput,
      TextView addressLabel, TextView cityLabel, EditText cityInput, EditText zipInput,
      TextView zipLabel, EditText countryInput, TextView countryLabel, EditText stateInput,
      TextView stateLabel, TextView dateLabel, EditText dateInput, TextView genderLabel,
      EditText extraInput1, EditText extraInput2, EditText extraInput3, TextView errorText1,
      TextView errorText2, TextView errorText3, ImageView photoImage, LinearLayout sectionOne,
      LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
      AppCompatRadioButton optionOne, AppCompatRadioButton optionTwo,
      AppCompatRadioButton optionThree, AppCompatRadioButton optionFour, RecyclerView listOne,
      RecyclerView listTwo, ToolbarSimpleBackBinding handler, ToolbarSimpleBackBinding toolbar, AppCompatRadioButton radioResidentialConsumer, AppCompatRadioButton radioNonResidentialConsumer, AppCompatRadioButton radioLumpsum, AppCompatRadioButton radioPriceBreakup, AppCompatButton btnNext, CardView cardViewUpdateCapacity, ImageView imgAdditionalDetail, EditText edtTaxType, EditText edtIAndCTaxType, EditText edtDiscountType, EditText edtDefaultTemplate, AppCompatButton btnSaveDefaultTemplate, EditText edtDiscount, LinearLayout llAdditionalDetail, EditText edtPVCapacity, EditText edtTemplateName, RecyclerView rvCategory, RecyclerView rvAdditionalItems, AppCompatCheckBox checkBoxShowList, EditText edtIAndCAmount, EditText edtIAndCTaxes, EditText edtSpecialProvisionOrFeature, EditText edtLumpsumCost, EditText edtTaxes, EditText edtCapacityAmount, EditText edtSubsidyAmount, EditText edtDiscountAmount, EditText edtCostOne, EditText edtCostTwo, EditText edtCostThree, EditText edtTotalEPCCost, EditText edtProjectPvCapacity, EditText edtIAndCCost, EditText edtIAndCTaxAmount, EditText edtIAndCTotal, EditText edtGrandTotal, EditText edtNetAmount) {
    // ViewDataBinding receives only the root and the observable-field count; the views reach
    // nothing but the fields assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.agreeCheckBox = agreeCheckBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.nameLabel = nameLabel;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.addressInput = addressInput;
    this.addressLabel = addressLabel;
    this.cityLabel = cityLabel;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.zipLabel = zipLabel;
    this.countryInput = countryInput;
    this.countryLabel = countryLabel;
    this.stateInput = stateInput;
    this.stateLabel = stateLabel;
    this.dateLabel = dateLabel;
    this.dateInput = dateInput;
    this.genderLabel = genderLabel;
    this.extraInput1 = extraInput1;
    this.extraInput2 = extraInput2;
    this.extraInput3 = extraInput3;
    this.errorText1 = errorText1;
    this.errorText2 = errorText2;
    this.errorText3 = errorText3;
    this.photoImage = photoImage;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.handler = handler;
    this.toolbar = toolbar;
    this.radioResidentialConsumer = radioResidentialConsumer;
    this.radioNonResidentialConsumer = radioNonResidentialConsumer;
    this.radioLumpsum = radioLumpsum;
    this.radioPriceBreakup = radioPriceBreakup;
    this.btnNext = btnNext;
    this.cardViewUpdateCapacity = cardViewUpdateCapacity;
    this.imgAdditionalDetail = imgAdditionalDetail;
    this.edtTaxType = edtTaxType;
    this.edtIAndCTaxType = edtIAndCTaxType;
    this.edtDiscountType = edtDiscountType;
    this.edtDefaultTemplate = edtDefaultTemplate;
    this.btnSaveDefaultTemplate = btnSaveDefaultTemplate;
    this.edtDiscount = edtDiscount;
    this.llAdditionalDetail = llAdditionalDetail;
    this.edtPVCapacity = edtPVCapacity;
    this.edtTemplateName = edtTemplateName;
    this.rvCategory = rvCategory;
    this.rvAdditionalItems = rvAdditionalItems;
    this.checkBoxShowList = checkBoxShowList;
    this.edtIAndCAmount = edtIAndCAmount;
    this.edtIAndCTaxes = edtIAndCTaxes;
    this.edtSpecialProvisionOrFeature = edtSpecialProvisionOrFeature;
    this.edtLumpsumCost = edtLumpsumCost;
    this.edtTaxes = edtTaxes;
    this.edtCapacityAmount = edtCapacityAmount;
    this.edtSubsidyAmount = edtSubsidyAmount;
    this.edtDiscountAmount = edtDiscountAmount;
    this.edtCostOne = edtCostOne;
    this.edtCostTwo = edtCostTwo;
    this.edtCostThree = edtCostThree;
    this.edtTotalEPCCost = edtTotalEPCCost;
    this.edtProjectPvCapacity = edtProjectPvCapacity;
    this.edtIAndCCost = edtIAndCCost;
    this.edtIAndCTaxAmount = edtIAndCTaxAmount;
    this.edtIAndCTotal = edtIAndCTotal;
    this.edtGrandTotal = edtGrandTotal;
    this.edtNetAmount = edtNetAmount;
  }

  /**
   * Changing what any of these setters does means changing the concrete subclass, because this
   * class declares them without a body.
   */
  public abstract void setShowSubmit(Boolean showSubmit);

  public abstract void setShowCancel(Boolean showCancel);

  public abstract void setShowAgree(Boolean showAgree);

  public abstract void setShowPhoto(Boolean showPhoto);

  public abstract void setShowOptions(Boolean showOptions);

  public abstract void setShowList(Boolean showList);

  public abstract void setViewModel(CommercialCategory viewModel);
}
