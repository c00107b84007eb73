/*
 * Gives typed access to a two-tab form: the tab layout, three headings, three buttons, a dropdown,
 * four text fields and two sections. A second set of fields serves a subscription screen, with
 * company, users, duration, promo-code and link-code inputs, three action buttons, two tab
 * sections and three amount labels. Loading state is declared twice, as a setter for a boxed
 * Boolean and a setter for a boolean, alongside a boolean isLoading field, and all of them are
 * left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import android.widget.Button;

public abstract class TabbedFormBinding extends ViewDataBinding {
 @NonNull
  public final AppCompatButton btnCollateral;
 @NonNull

  public final AppCompatButton btnSite;
 @NonNull
  public final AppCompatButton btnCustomer;
 @NonNull
  public final AutoCompleteTextView dropdown;
 @NonNull
  public final EditText et2;
 @NonNull
  public final EditText et23;
 @NonNull
  public final EditText etSystemSize;
 @NonNull
  public final EditText etBank;
 @NonNull
  public final LinearLayout llLayout1;
 @NonNull
  public final LinearLayout llLayout2;
 @NonNull
  public final TabLayout tabLayout;
 @NonNull
  public final TextView h1;
 @NonNull
  public final TextView h2;
 @NonNull
  public final TextView h3;
 @NonNull
  public final ClickHandler toolbar;
  public final AutoCompleteTextView edtCompanyName;
  public final EditText edtUsers;
  public final EditText edtDuration;
  public final Button btnPayNow;
  public final Button btnConfirm;
  public final Button btnApply;
  public final EditText edtPromoCode;
  public final EditText edtLinkCode;
  public final LinearLayout layoutFirstTab;
  public final LinearLayout layoutSecondTab;
  public final TextView txtDiscount;
  public final TextView txtTotalAmount;
  public final TextView txtPayableAmount;
  /**
   * Primitive, so it starts as false rather than null; this class never writes it.
   */
  protected boolean isLoading;

 /**
  * The thirteen subscription arguments lead, followed by the tab-form block; within each block,
  * views of one type are matched only by position, so the order must be kept exactly.
  */
 protected TabbedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AutoCompleteTextView edtCompanyName,
     EditText edtUsers,
     EditText edtDuration,
     Button btnPayNow,
     Button btnConfirm,
     Button btnApply,
     EditText edtPromoCode,
     EditText edtLinkCode,
     LinearLayout layoutFirstTab,
     LinearLayout layoutSecondTab,
     TextView txtDiscount,
     TextView txtTotalAmount,
     TextView txtPayableAmount,
     AppCompatButton appCompatButton,
     AppCompatButton appCompatButton2,
     AppCompatButton appCompatButton3,
     CardView cardView,
     AutoCompleteTextView autoCompleteTextView,
     EditText editText,
     EditText editText2,
     EditText editText3,
     EditText editText4,
     LinearLayout linearLayout,
     LinearLayout linearLayout2,
     TabLayout tabLayout,
     TabItem tabItem,
     TabItem tabItem2,
     TextView textView,
     TextView textView2,
     TextView textView3,
     ClickHandler toolbar
  ) {
  super(_bindingComponent, _root, _localFieldCount);
  this.edtCompanyName = edtCompanyName;
  this.edtUsers = edtUsers;
  this.edtDuration = edtDuration;
  this.btnPayNow = btnPayNow;
  this.btnConfirm = btnConfirm;
  this.btnApply = btnApply;
  this.edtPromoCode = edtPromoCode;
  this.edtLinkCode = edtLinkCode;
  this.layoutFirstTab = layoutFirstTab;
  this.layoutSecondTab = layoutSecondTab;
  this.txtDiscount = txtDiscount;
  this.txtTotalAmount = txtTotalAmount;
  this.txtPayableAmount = txtPayableAmount;
    this.btnCollateral = appCompatButton;
    this.btnSite = appCompatButton2;
    this.btnCustomer = appCompatButton3;
    // The AutoCompleteTextView in the second block becomes dropdown; the one in the first block
    // becomes edtCompanyName.
    this.dropdown = autoCompleteTextView;
    // The four EditTexts map in order to et2, et23, etSystemSize and etBank.
    this.et2 = editText;
    this.et23 = editText2;
    this.etSystemSize = editText3;
    this.etBank = editText4;
    this.llLayout1 = linearLayout;
    this.llLayout2 = linearLayout2;
    this.tabLayout = tabLayout;
    this.h1 = textView;
    this.h2 = textView2;
    this.h3 = textView3;
    this.toolbar = toolbar;
  }

  @Nullable
  public abstract void setLoading(@Nullable java.lang.Boolean loading);
  /**
   * Separate from setLoading: one takes a primitive and the other a nullable boxed value, and the
   * subclass decides whether they touch the same state.
   */
  public abstract void setIsLoading(boolean isLoading);
}
