/*
 * Runs the forgot-password step: the email field is prefilled from the launching intent's "email"
 * extra, and a click on continue validates the address. It then asks LoginViewModel to send an
 * email OTP and observes the Boolean result. On success it opens ActiveAccountUsingOtpActivity
 * with the entered email and an isFrom of "forgotPassword". The base class's field watcher ties
 * the continue button to the email field's content.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.BaseActivity;
import app.databinding.ForgotPasswordBinding;
import utils.ViewUtils;
import app.viewmodel.LoginViewModel;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class ForgotPasswordActivity extends BaseActivity {
   public ForgotPasswordBinding mBinder;
   private String email;
   public LoginViewModel loginViewModel;
   private final View.OnClickListener onClickListener;

   public ForgotPasswordActivity() {
      // Starts empty so the field gets an empty text when no email extra is passed.
      this.email = "";
      this.onClickListener = view -> onViewClicked(this, view);
   }

   public final LoginViewModel getLoginViewModel() {
      return this.loginViewModel;
   }

   public final void setLoginViewModel(LoginViewModel viewModel) {
      this.loginViewModel = viewModel;
   }

   public final ForgotPasswordBinding getMBinder() {
      return this.mBinder;
   }

   public final void setMBinder(ForgotPasswordBinding binding) {
      this.mBinder = binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViews();
   }

   private final boolean validateEmail() {
      AppCompatEditText editTextEmail = this.getMBinder().editTextEmail;
      // Delegates to ViewUtils, which receives the field and this activity to report a bad
      // address.
      return ViewUtils.validateEmail(editTextEmail, this);
   }

   private final void initViews() {
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
      this.setMBinder((ForgotPasswordBinding) binding);
      String emailExtra = this.getIntent().getStringExtra("email");
      // A missing extra becomes an empty string rather than null before it is put in the field.
      this.email = emailExtra == null ? "" : emailExtra;
      this.getMBinder().editTextEmail.setText(this.email);
      ViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
      this.setLoginViewModel((LoginViewModel) viewModel);
      this.getLoginViewModel().initRepository(this);
      this.getMBinder().btnContinue.setOnClickListener(this.onClickListener);
      ArrayList<EditText> fields = new ArrayList<>();
      fields.add(this.getMBinder().editTextEmail);
      AppCompatButton btnContinue = this.getMBinder().btnContinue;
      // The continue button's state follows the single email field through the base class watcher.
      this.watchFieldsToToggleVisibility(fields, btnContinue);
   }

   private static final void onViewClicked(ForgotPasswordActivity activity, View view) {
      if (view.getId() == R.id.btnContinue && activity.validateEmail()) {
         LoginViewModel viewModel = activity.getLoginViewModel();
         AppCompatEditText editTextEmail = activity.getMBinder().editTextEmail;
         // Only a click on continue that passes validation sends the OTP request.
         viewModel.sendEmailOtp(ViewUtils.getText(editTextEmail)).observe(activity, isSuccessful -> onOtpSent(activity, isSuccessful));
      }

   }

   private static final void onOtpSent(ForgotPasswordActivity activity, Boolean isSuccessful) {
      // A false result does nothing here. The email passed on is the field's current text, so
      // edits made after prefilling carry through.
      if (isSuccessful) {
         Intent intent = new Intent();
         AppCompatEditText editTextEmail = activity.getMBinder().editTextEmail;
         intent.putExtra("email", ViewUtils.getText(editTextEmail));
         intent.putExtra("isFrom", "forgotPassword");
         ViewUtils.startActivity(activity, ActiveAccountUsingOtpActivity.class, false, intent, 0);
      }

   }
}
