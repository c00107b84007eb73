/*
 * Exposes a profile form's views: text fields, a pair of radio buttons, an image frame, a buy
 * button and a toolbar handler, plus a second set for the installer-details screen and an abstract
 * setter for the AreaOfOperation item.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
 @NonNull
  public final AppCompatButton btnBuyNow;
 @NonNull

  public final EditText tilUsername;
 @NonNull
  public final EditText tilEmail;
 @NonNull
  public final EditText et1;
 @NonNull
  public final EditText et2;
 @NonNull
  public final FrameLayout frameLayout;
 @NonNull
  public final ImageView imageView7;
 @NonNull
  public final AppCompatRadioButton radioBtn1;
 @NonNull
  public final AppCompatRadioButton radioBtn2;
 @NonNull
  public final ClickHandler toolbar;
  public final EditText edtCompanyName;
  public final EditText edtInstallerName;
  public final EditText edtMobileNo;
  public final EditText edtEmailId;
  public final AppCompatRadioButton rbYes;
  public final AppCompatRadioButton rbNo;
  public final FrameLayout flCompanyProfile;
  public final ImageView ivProfile;
  public final AppCompatButton btnNext;

 /**
  * The first block of eleven views is matched by position, so the four EditTexts go in order to
  * tilUsername, tilEmail, et1 and et2.
  */
 protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatButton appCompatButton,
     EditText editText,
     EditText editText2,
     EditText editText3,
     EditText editText4,
     FrameLayout frameLayout,
     ImageView imageView,
     ImageView imageView2,
     AppCompatRadioButton appCompatRadioButton,
     AppCompatRadioButton appCompatRadioButton2,
     ClickHandler toolbar
  , EditText edtCompanyName, EditText edtInstallerName, EditText edtMobileNo, EditText edtEmailId, AppCompatRadioButton rbYes, AppCompatRadioButton rbNo, FrameLayout flCompanyProfile, ImageView ivProfile, AppCompatButton btnNext) {
  super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = appCompatButton;
    this.tilUsername = editText;
    this.tilEmail = editText2;
    this.et1 = editText3;
    this.et2 = editText4;
    this.frameLayout = frameLayout;
    this.imageView7 = imageView2;
    this.radioBtn1 = appCompatRadioButton;
    this.radioBtn2 = appCompatRadioButton2;
    this.toolbar = toolbar;
    // The nine trailing arguments are assigned one-to-one by name, from edtCompanyName through
    // btnNext.
    this.edtCompanyName = edtCompanyName;
    this.edtInstallerName = edtInstallerName;
    this.edtMobileNo = edtMobileNo;
    this.edtEmailId = edtEmailId;
    this.rbYes = rbYes;
    this.rbNo = rbNo;
    this.flCompanyProfile = flCompanyProfile;
    this.ivProfile = ivProfile;
    this.btnNext = btnNext;
  }

  @Nullable
  public abstract void setItem(@Nullable app.model.AreaOfOperation item);

  /**
   * Stays null until a subclass assigns it; setItem is abstract, so storing the value here is left
   * to the concrete binding.
   */
  @Nullable
  protected app.model.AreaOfOperation item;
}
