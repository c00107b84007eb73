/*
 * Signs the user in with an email address and password, then routes them by the login result.
 * Tapping login validates both fields and asks LoginViewModel to log in, and the answer arrives
 * through its LiveData, which onLoginResult observes. A result that asks the user to pick an
 * account opens a sheet, and the pick sends a second login request that returns through the same
 * LiveData. An inactive account goes to OTP activation; otherwise the task is cleared and the
 * installer or basic main screen opens. The binding and view model are set in initViews and must
 * exist before any handler runs.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.attachments.FilterOption;

import app.decoration.AppUtils;

import app.dialog2.UserAccountSheet;

import app.viewmodel.LoginViewModel;

import app.listener.SelectionListener;

import utils.ViewUtils;

import io.paperdb.Paper;

import app.databinding.ProfileEditBinding;

import app.model2.LoginResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LoginWithEmailAddressActivity extends BaseActivity {
    public ProfileEditBinding mBinder;
    /**
     * Id of the account last picked in the account sheet, handed back to the sheet as its selected
     * value. It stays -1 until a pick is made.
     */
    private int selectedIndex = -1;
    public LoginViewModel loginViewModel;
    private final View.OnClickListener clickListener = view -> handleClick(LoginWithEmailAddressActivity.this, view);

    /**
     * The email is checked first, and the password is not checked at all when the email fails.
     */
    private final boolean validateInputs() {
        AppCompatEditText appCompatEditText = getMBinder().editTextEmail;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.editTextEmail");
        if (ViewUtils.validateEmail(appCompatEditText, this)) {
            AppCompatEditText passwordEditText = getMBinder().edittextPassword;
            Intrinsics.checkNotNullExpressionValue(passwordEditText, "mBinder.edittextPassword");
            return ViewUtils.validatePassword(passwordEditText, this);
        }
        return false;
    }

    /**
     * Dispatches on view id. Login sends a request only after validation, forgot-password passes
     * the typed email as the "email" extra to the reset screen, and sign-up opens registration.
     * Unknown ids are ignored.
     */
    private static final void handleClick(LoginWithEmailAddressActivity loginWithEmailAddressActivity, View view) {
        Class cls;
        Intrinsics.checkNotNullParameter(loginWithEmailAddressActivity, "loginWithEmailAddressActivity");
        int id = view.getId();
        if (id != R.id.btnLogin) {
            if (id != R.id.textViewForgotPassword) {
                if (id != R.id.textViewSignUp) {
                    return;
                }
                cls = SignUpActivity.class;
            } else {
                Intent intent = new Intent();
                AppCompatEditText appCompatEditText = loginWithEmailAddressActivity.getMBinder().editTextEmail;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.editTextEmail");
                intent.putExtra("email", ViewUtils.getText(appCompatEditText));
                ViewUtils.navigateForResult(loginWithEmailAddressActivity, ForgotPasswordActivity.class, true, intent, 0);
                return;
            }
        } else if (!loginWithEmailAddressActivity.validateInputs()) {
            return;
        } else {
            LoginViewModel loginViewModel = loginWithEmailAddressActivity.getLoginViewModel();
            AppCompatEditText emailEditText = loginWithEmailAddressActivity.getMBinder().editTextEmail;
            Intrinsics.checkNotNullExpressionValue(emailEditText, "mBinder.editTextEmail");
            String text = ViewUtils.getText(emailEditText);
            AppCompatEditText passwordEditText = loginWithEmailAddressActivity.getMBinder().edittextPassword;
            Intrinsics.checkNotNullExpressionValue(passwordEditText, "mBinder.edittextPassword");
            // This only starts the request; any navigation waits for onLoginResult.
            loginViewModel.loginWithPassword(text, ViewUtils.getText(passwordEditText));
            return;
        }
        ViewUtils.navigateTo(loginWithEmailAddressActivity, cls, false);
    }

    /**
     * Handles each login result posted by the view model. A null result, or one flagged as
     * something wrong, does nothing here. A result that asks for user selection shows the account
     * sheet and stops, so nothing is saved until the chosen account's result comes back.
     */
    private static final void onLoginResult(LoginWithEmailAddressActivity loginWithEmailAddressActivity, LoginResponse loginResponse) {
        Intrinsics.checkNotNullParameter(loginWithEmailAddressActivity, "loginWithEmailAddressActivity");
        if (loginResponse != null) {
            if (loginResponse.isSomeThingWrong()) {
                return;
            }
            if (loginResponse.isUserSelection()) {
                loginWithEmailAddressActivity.showAccountDialog(loginResponse.getUserSelectionList());
                return;
            }
            // Remember the email used for this login; the password is not stored
            Paper.book().write("is_login_with_email", Boolean.TRUE);
            AppCompatEditText emailEditText = loginWithEmailAddressActivity.getMBinder().editTextEmail;
            Intrinsics.checkNotNullExpressionValue(emailEditText, "mBinder.editTextEmail");
            Paper.book().write("login_email", ViewUtils.getText(emailEditText));
            AppCompatEditText passwordEditText = loginWithEmailAddressActivity.getMBinder().edittextPassword;
            Intrinsics.checkNotNullExpressionValue(passwordEditText, "mBinder.edittextPassword");
            // The mobile-number key is blanked so the saved login is the email one, not a number
            // from an earlier mobile login.
            Paper.book().write("login_mobile_number", "");
            // An active status of 0 opens OTP activation with the email, password and isFrom
            // "login" extras. It returns before the task is finished or the sign-up data is
            // cleared.
            if (loginResponse.getActiveStatus() == 0) {
                Intent intent = new Intent();
                AppCompatEditText appCompatEditText = loginWithEmailAddressActivity.getMBinder().editTextEmail;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.editTextEmail");
                intent.putExtra("email", ViewUtils.getText(appCompatEditText));
                // The activation screen signs in again with it once the OTP is verified.
                intent.putExtra("password", ViewUtils.getText(passwordEditText));
                intent.putExtra("isFrom", "login");
                ViewUtils.navigateForResult(loginWithEmailAddressActivity, ActiveAccountUsingOtpActivity.class, false, intent, 0);
                return;
            }
            // finishAffinity closes this screen and those below it in the task before the main
            // screen starts, so going back does not return to login.
            loginWithEmailAddressActivity.finishAffinity();
            AppUtils.INSTANCE.clearSignUpData();
            // Installers get the professional main screen, and every other user gets the basic
            // one.
            ViewUtils.navigateTo(loginWithEmailAddressActivity, loginResponse.isInstaller() ? MainProfessionalUserActivity.class : MainBasicUserActivity.class, true);
        }
    }

    /**
     * Shows a sheet of the accounts returned by login. Picking one stores its id and asks the view
     * model to log in as that user, and the result of that login comes back to onLoginResult.
     */
    private final void showAccountDialog(ArrayList<FilterOption> accounts) {
        UserAccountSheet userAccountSheet = new UserAccountSheet();
        DialogFragment dialogFragment = UserAccountSheet.create$default(userAccountSheet, this, accounts, getString(R.string.hint_select_account), this.selectedIndex, new SelectionListener() {
            @Override
            public void onItemSelected(int position, int selectedId, String title) {
                LoginWithEmailAddressActivity.this.selectedIndex = selectedId;
                LoginWithEmailAddressActivity.this.getLoginViewModel().loginAsUser(String.valueOf(selectedId));
            }

            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }
        }, false, 32, null);
        // The sheet is not cancelable, so the user has to pick an account to go on.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Binds the layout, creates a view model scoped to this activity and registers the observer
     * before any click listener is set, so the observer exists before any request can be sent.
     */
    private final void initViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_email_address);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_login_with_email_address)");
        setMBinder((ProfileEditBinding) viewDataBinding);
        ViewModel model = new ViewModelProvider(this).get(LoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(LoginViewModel::class.java)");
        setLoginViewModel((LoginViewModel) model);
        getLoginViewModel().initRepository(this);
        getLoginViewModel().getLoginResult().observe(this, loginResponse -> onLoginResult(LoginWithEmailAddressActivity.this, loginResponse));
        getMBinder().btnLogin.setOnClickListener(this.clickListener);
        getMBinder().textViewForgotPassword.setOnClickListener(this.clickListener);
        getMBinder().textViewSignUp.setOnClickListener(this.clickListener);
        // The email and password fields are passed with the login button to
        // watchFieldsToToggleVisibility, which is given both fields together.
        ArrayList<EditText> arrayList = new ArrayList<>();
        arrayList.add(getMBinder().editTextEmail);
        arrayList.add(getMBinder().edittextPassword);
        AppCompatButton appCompatButton = getMBinder().btnLogin;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "mBinder.btnLogin");
        watchFieldsToToggleVisibility(arrayList, appCompatButton);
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

    public final ProfileEditBinding getMBinder() {
        ProfileEditBinding profileEditBinding = this.mBinder;
        if (profileEditBinding != null) {
            return profileEditBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final void setLoginViewModel(LoginViewModel loginViewModel) {
        Intrinsics.checkNotNullParameter(loginViewModel, "<set-?>");
        this.loginViewModel = loginViewModel;
    }

    public final void setMBinder(ProfileEditBinding profileEditBinding) {
        Intrinsics.checkNotNullParameter(profileEditBinding, "<set-?>");
        this.mBinder = profileEditBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }
}
