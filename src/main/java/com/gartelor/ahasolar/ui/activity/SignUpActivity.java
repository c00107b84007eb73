/*
 * Collects sign-up details, checks them in order, and registers the user through LoginViewModel.
 * On success, it stores the entered values with Paper and opens the OTP activity with the email.
 * The state picker uses stateList, which is filled from the view model's list. Each time that list
 * arrives, restoreFields refills the form from the stored values, so an earlier entry comes back.
 * A "mobile" intent extra, when present, replaces the stored mobile number.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.SelectionDialog;

import com.greensolar.app.R;

import io.paperdb.Paper;

import app.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.ActivitySignUpBinding;

import app.attachments.FilterOption;

import app.listener.SelectionListener;

import utils.ViewUtils;

public final class SignUpActivity extends BaseActivity {
  public LoginViewModel loginViewModel;
  
  public ActivitySignUpBinding binder;
  
  /**
   * -1 means no state is chosen. It is also the default read back from storage.
   */
  private int selectedStateId = -1;
  
  private ArrayList<FilterOption> stateList = new ArrayList<>();
  
  /**
   * Set from the "mobile" intent extra, or empty when that extra is missing.
   */
  private String mobile = "";
  
  /**
   * One listener serves both the sign-up button and the state field, chosen by view id.
   */
  private final View.OnClickListener clickListener = view -> {
    int id = view.getId();
    if (id != R.id.btnSignUp) {
      if (id == R.id.edtState) {
        SelectionDialog dialog = new SelectionDialog();
        ArrayList<FilterOption> list = getStateList();
        String title = getString(R.string.hint_select_status);
        // The current selectedStateId is passed to the dialog together with the loaded state list.
        // onResult is left empty here.
        SelectionDialog.setup(dialog, this, list, title, getSelectedStateId(), new SelectionListener() {
            @Override
            public void onResult(Bundle bundle) {
            }
            
            @Override
            public void onItemSelected(int position, int stateId, String name) {
              // Stores the id for registration and shows the name in the field. validateForm
              // checks the field text, not this id.
              setSelectedStateId(stateId);
              getBinder().edtState.setText(name);
            }
          }, false, 32, null).show(getSupportFragmentManager(), "dialog");
      } 
    } else if (validateForm()) {
      LoginViewModel viewModel = getLoginViewModel();
      String fullName = ViewUtils.getText(getBinder().editTextFullName);
      String email = ViewUtils.getText(getBinder().editTextEmail);
      String mobileNumber = ViewUtils.getText(getBinder().editTextMobileNumber);
      // The state id is sent as text, for example 7 becomes "7".
      viewModel.registerUser(fullName, email, mobileNumber, ViewUtils.getText(getBinder().edittextPassword), String.valueOf(getSelectedStateId()))
          .observe(this, isSuccessful -> {
            // A failed registration does nothing in this observer.
            if (isSuccessful) {
              // Values are read from the fields again when the result arrives, not when the button
              // was tapped. The password is written along with the other fields.
              Paper.book().write("signUpFullName", ViewUtils.getText(getBinder().editTextFullName));
              Paper.book().write("signUpEmail", ViewUtils.getText(getBinder().editTextEmail));
              Paper.book().write("signUpMobileNumber", ViewUtils.getText(getBinder().editTextMobileNumber));
              Paper.book().write("signUpPassword", ViewUtils.getText(getBinder().edittextPassword));
              Paper.book().write("signUpSelectedStateId", getSelectedStateId());
              Intent intent = new Intent();
              intent.putExtra("email", ViewUtils.getText(getBinder().editTextEmail));
              intent.putExtra("isFrom", "signUp");
              ViewUtils.launchActivity(this, ActiveAccountUsingOtpActivity.class, false, intent, 0);
            } 
          });
    } 
  };
  
  /**
   * Makes the whole title one clickable span that opens the terms page in CommonWebViewActivity.
   */
  private final SpannableStringBuilder createTermsSpan(String termsTitle) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(termsTitle);
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          Intent intent = new Intent(SignUpActivity.this, CommonWebViewActivity.class);
          intent.putExtra("webview_title", SignUpActivity.this.getString(R.string.header_title_terms_and_condition));
          intent.putExtra("webview_url", "https://www.vendor.example/terms");
          ViewUtils.launchActivity(SignUpActivity.this, CommonWebViewActivity.class, false, intent, 0);
        }
        
        @Override
        public void updateDrawState(TextPaint ds) {
          // Draws the link in the link color with an underline of the same color.
          ds.setColor(SignUpActivity.this.getResources().getColor(R.color.colorLink));
          ds.setUnderlineText(true);
          ds.underlineColor = SignUpActivity.this.getResources().getColor(R.color.colorLink);
        }
      };
    Integer integer = Integer.valueOf(0);
    // The span covers from 0 to the title length with flags 0.
    spannableStringBuilder.setSpan(clickableSpan, integer.intValue(), termsTitle.length(), integer.intValue());
    return spannableStringBuilder;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
  }
  
  /**
   * Each check stops at the first failure. Empty name, then email, password, mobile, state text
   * and the terms box are checked in that order, so an empty name with a bad email shows only the
   * name error.
   */
  private final boolean validateForm() {
    String strFullName = ViewUtils.getText(getBinder().editTextFullName);
    if (strFullName == null || strFullName.length() == 0) {
      getBinder().editTextFullName.setError(getString(R.string.error_please_enter_your_full_name));
      getBinder().editTextFullName.requestFocus();
      return false;
    } 
    if (!ViewUtils.isValidEmail(getBinder().editTextEmail, this))
      return false; 
    if (!ViewUtils.isValidPassword(getBinder().edittextPassword, this))
      return false; 
    if (!ViewUtils.isValidMobile(getBinder().editTextMobileNumber, this))
      return false; 
    String strState = ViewUtils.getText(getBinder().edtState);
    // Only the field text is checked here, which is set from the picker or from a restored state.
    if (strState.length() == 0) {
      String message = getString(R.string.please_select_state);
      ViewUtils.showToast(this, message);
      return false;
    } 
    if (!getBinder().checkBoxTerms.isChecked()) {
      String message = getString(R.string.error_please_accept_terms_and_condition);
      ViewUtils.showToast(this, message);
      return false;
    } 
    return true;
  }
  
  /**
   * Needs stateList already loaded to turn the stored id back into a name, which is why it runs
   * from the state-list observer.
   */
  private final void restoreFields() {
    getBinder().editTextFullName.setText(Paper.book().read("signUpFullName", ""));
    getBinder().editTextEmail.setText(Paper.book().read("signUpEmail", ""));
    getBinder().editTextMobileNumber.setText(Paper.book().read("signUpMobileNumber", ""));
    getBinder().edittextPassword.setText(Paper.book().read("signUpPassword", ""));
    // Paper returns a generic value, so it is cast through Number to get an int.
    Object signupSelectedStateId = Paper.book().read("signUpSelectedStateId", Integer.valueOf(-1));
    this.selectedStateId = ((Number)signupSelectedStateId).intValue();
    // The loop does not stop at a match, so the last state with this id sets the text.
    if (this.selectedStateId > -1)
      for (Iterator<FilterOption> iterator1 = this.stateList.iterator(); iterator1.hasNext(); ) {
        FilterOption state = iterator1.next();
        if (state.getId() == getSelectedStateId()) {
          getBinder().edtState.setText(state.getName());
        } 
      }  
    // A mobile number passed in the intent wins over the stored one.
    if (this.mobile.length() > 0) {
      getBinder().editTextMobileNumber.setText(this.mobile);
    } 
  }
  
  private final void initViews() {
    ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
    setBinder((ActivitySignUpBinding)viewDataBinding);
    String str = getIntent().getStringExtra("mobile");
    if (str == null)
      str = ""; 
    this.mobile = str;
    setLoginViewModel(new ViewModelProvider(this).get(LoginViewModel.class));
    getLoginViewModel().initRepository(this);
    // Every emitted list replaces stateList and refills the fields from storage.
    getLoginViewModel().fetchProjectSummaries().observe(this, list -> {
          setStateList(list);
          restoreFields();
        });
    // LinkMovementMethod lets the ClickableSpan in this TextView receive taps.
    getBinder().textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());
    TextView textView = getBinder().textViewTerms;
    str = getString(R.string.str_terms_and_condition);
    textView.setText(createTermsSpan(str));
    getBinder().btnSignUp.setOnClickListener(this.clickListener);
    getBinder().edtState.setOnClickListener(this.clickListener);
    // All five inputs, the state field included, are passed with the sign-up button to
    // watchFieldsToToggleVisibility in BaseActivity.
    ArrayList<EditText> viewList = new ArrayList<>();
    viewList.add(getBinder().editTextFullName);
    viewList.add(getBinder().editTextEmail);
    viewList.add(getBinder().edittextPassword);
    viewList.add(getBinder().editTextMobileNumber);
    viewList.add(getBinder().edtState);
    watchFieldsToToggleVisibility(viewList, getBinder().btnSignUp);
  }
  
  public final LoginViewModel getLoginViewModel() {
    return this.loginViewModel;
  }
  
  public final ActivitySignUpBinding getBinder() {
    return this.binder;
  }
  
  public final int getSelectedStateId() {
    return this.selectedStateId;
  }
  
  public final ArrayList<FilterOption> getStateList() {
    return this.stateList;
  }
  
  public final void setLoginViewModel(LoginViewModel viewModel) {
    this.loginViewModel = viewModel;
  }
  
  public final void setBinder(ActivitySignUpBinding binding) {
    this.binder = binding;
  }
  
  public final void setSelectedStateId(int stateId) {
    this.selectedStateId = stateId;
  }
  
  /**
   * The reference is replaced, so a picker opened later reads the new list through getStateList.
   */
  public final void setStateList(ArrayList<FilterOption> list) {
    this.stateList = list;
  }
}
