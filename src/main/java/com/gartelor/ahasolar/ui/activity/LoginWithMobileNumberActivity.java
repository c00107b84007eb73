/*
 * Starts login by mobile number. A valid number is sent to LoginViewModel to request an OTP, and
 * the observed login result opens either the OTP screen or sign-up, each with the number in the
 * "mobile" extra. A switch on the same screen is saved under "isLive" with Paper and picks which
 * of two base-URL strings the label shows. Everything is set up in initViews, which must run
 * before any handler reads the binding or the view model.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import io.paperdb.Paper;

import app.viewmodel.LoginViewModel;

import app.databinding.SwitchFormBinding;

import app.model2.LoginResponse;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginWithMobileNumberActivity extends BaseActivity {
    public SwitchFormBinding mBinder;
    public LoginViewModel loginViewModel;
    private final View.OnClickListener clickListener = view -> handleClick(LoginWithMobileNumberActivity.this, view);

    /**
     * Only the phone field is validated, and ViewUtils.validatePhone is given this activity along
     * with the field.
     */
    private final boolean validateInputs() {
        EditText editText = getMBinder().edtPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtPhoneNumber");
        return ViewUtils.validatePhone(editText, this);
    }

    /**
     * Routes by view id. The continue button sends an OTP request after validation, the email
     * button switches to email login and sign-up opens registration. Other ids are ignored.
     */
    private static final void handleClick(LoginWithMobileNumberActivity loginWithMobileNumberActivity, View view) {
        Class cls;
        Intrinsics.checkNotNullParameter(loginWithMobileNumberActivity, "loginWithMobileNumberActivity");
        int id = view.getId();
        if (id != R.id.btnContinueWithMobile) {
            if (id != R.id.btnEmail) {
                if (id != R.id.textViewSignUp) {
                    return;
                }
                cls = SignUpActivity.class;
            } else {
                cls = LoginWithEmailAddressActivity.class;
            }
        } else if (!loginWithMobileNumberActivity.validateInputs()) {
            return;
        } else {
            // Sends the typed number; which screen opens next is decided later in onLoginResult.
            loginWithMobileNumberActivity.getLoginViewModel().loginWithMobileOtp(ViewUtils.getText(loginWithMobileNumberActivity.getMBinder().edtPhoneNumber));
            return;
        }
        ViewUtils.navigateTo(loginWithMobileNumberActivity, cls, false);
    }

    /**
     * A null result does nothing. A sent OTP opens OtpActivity; otherwise sign-up opens only when
     * the response allows creating an account, and any other result does nothing.
     */
    private static final void onLoginResult(LoginWithMobileNumberActivity loginWithMobileNumberActivity, LoginResponse loginResponse) {
        Class cls;
        Intent intent;
        Intrinsics.checkNotNullParameter(loginWithMobileNumberActivity, "loginWithMobileNumberActivity");
        if (loginResponse != null) {
            if (loginResponse.isOptSendSuccessFully()) {
                cls = OtpActivity.class;
                intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                EditText editText = loginWithMobileNumberActivity.getMBinder().edtPhoneNumber;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtPhoneNumber");
                intent.putExtra("mobile", ViewUtils.getText(editText));
                ViewUtils.navigateForResult(loginWithMobileNumberActivity, cls, false, intent, 0);
            } else if (!loginResponse.getCanCreateAccount()) {
            } else {
                cls = SignUpActivity.class;
                intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                EditText editText = loginWithMobileNumberActivity.getMBinder().edtPhoneNumber;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtPhoneNumber");
                intent.putExtra("mobile", ViewUtils.getText(editText));
                ViewUtils.navigateForResult(loginWithMobileNumberActivity, cls, false, intent, 0);
            }
        }
    }

    /**
     * Runs on each switch change and saves the new state before updating the label, so initViews
     * reads it back on the next launch.
     */
    private static final void onLiveToggled(LoginWithMobileNumberActivity loginWithMobileNumberActivity, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(loginWithMobileNumberActivity, "loginWithMobileNumberActivity");
        // Persist the selected environment and show its base URL
        Paper.book().write("isLive", Boolean.valueOf(checked));
        loginWithMobileNumberActivity.getMBinder().setChecked(Boolean.FALSE);
        loginWithMobileNumberActivity.getMBinder().textViewUrl.setText(checked ? "https://www.portal.example/" : " https ://www.portal.example/");
    }

    private final void initViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_mobile_number);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_login_with_mobile_number)");
        setMBinder((SwitchFormBinding) viewDataBinding);
        ViewModel model = new ViewModelProvider(this).get(LoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(LoginViewModel::class.java)");
        setLoginViewModel((LoginViewModel) model);
        getLoginViewModel().initRepository(this);
        getLoginViewModel().getLoginResult().observe(this, loginResponse -> onLoginResult(LoginWithMobileNumberActivity.this, loginResponse));
        // Intrinsics.areEqual on these two different literals is false, so the binding's checked
        // variable starts out false.
        getMBinder().setChecked(Boolean.valueOf(Intrinsics.areEqual("release", "debug")));
        // Writes the stored flag back, with false as the default, so the "isLive" key exists from
        // the first launch on.
        Paper.book().write("isLive", Paper.book().read("isLive", Boolean.FALSE));
        // The switch and the label read the same flag. The change listener is attached only after
        // the switch is set, so restoring the saved state does not fire onLiveToggled.
        getMBinder().enableSwitch.setChecked(Paper.book().read("isLive", Boolean.FALSE).booleanValue());
        getMBinder().textViewUrl.setText(Paper.book()
                .read("isLive", Boolean.FALSE).booleanValue() ? "https://www.portal.example/" : " https ://www.portal.example/");
        getMBinder().enableSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onLiveToggled(LoginWithMobileNumberActivity.this, compoundButton, checked));
        getMBinder().saveButton.setOnClickListener(this.clickListener);
        getMBinder().cancelButton.setOnClickListener(this.clickListener);
        getMBinder().titleText.setOnClickListener(this.clickListener);
        getMBinder().edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            // Runs on every edit, so deleting one character of "0123456789" disables the button
            // again. The length counts every character, spaces included.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Continue is only enabled for a 10-digit number
                LoginWithMobileNumberActivity.this.getMBinder().cancelButton.setEnabled(String.valueOf(charSequence).length() == 10);
            }
        });
    }

    /**
     * Throws if used before initViews sets it.
     */
    public final LoginViewModel getLoginViewModel() {
        LoginViewModel loginViewModel = this.loginViewModel;
        if (loginViewModel != null) {
            return loginViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
        throw null;
    }

    public final SwitchFormBinding getMBinder() {
        SwitchFormBinding switchFormBinding = this.mBinder;
        if (switchFormBinding != null) {
            return switchFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final void setLoginViewModel(LoginViewModel loginViewModel) {
        Intrinsics.checkNotNullParameter(loginViewModel, "<set-?>");
        this.loginViewModel = loginViewModel;
    }

    public final void setMBinder(SwitchFormBinding switchFormBinding) {
        Intrinsics.checkNotNullParameter(switchFormBinding, "<set-?>");
        this.mBinder = switchFormBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }
}
