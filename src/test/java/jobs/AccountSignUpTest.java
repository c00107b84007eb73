/*
 * Follows two account journeys through the screens against the AppTest backend. A new user opens
 * sign-up from the mobile login screen, is stopped for a missing full name, picks a state, accepts
 * the terms, and is sent to activation while the account is stored as inactive. The emailed OTP
 * then activates the account, logs the user in and clears the saved sign-up email. A forgotten
 * password is reset from the email login screen through the emailed OTP, after which the new
 * password is stored on the server and the pro home opens.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.ActiveAccountUsingOtpActivity;
import com.gartelor.ahasolar.ui.activity.ForgotPasswordActivity;
import com.gartelor.ahasolar.ui.activity.LoginWithEmailAddressActivity;
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity;
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.SignUpActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import io.paperdb.Paper;

import android.widget.CheckBox;

import org.junit.Test;

import testsupport.AppTest;

public class AccountSignUpTest extends AppTest {

    @Test
    public void aNewUserSignsUpActivatesTheAccountWithTheEmailOtpAndIsLoggedIn() {
        LoginWithMobileNumberActivity login = launch(LoginWithMobileNumberActivity.class, null);
        click(login, R.id.textViewSignUp);
        SignUpActivity signUp = launch(SignUpActivity.class, awaitStarted(SignUpActivity.class));
        // The form is filled once the states have come (their arrival restores the saved fields).
        idleUntil(() -> !signUp.getStateList().isEmpty());
        setText(signUp, R.id.editTextEmail, "asha@example.com");
        setText(signUp, R.id.edittextPassword, "Asha@2024");
        setText(signUp, R.id.editTextMobileNumber, "9000000002");
        // Submitting without a full name marks that field with the full-name error.
        click(signUp, R.id.btnSignUp);
        assertEquals(signUp.getString(R.string.error_please_enter_your_full_name), error(signUp, R.id.editTextFullName));
        setText(signUp, R.id.editTextFullName, "Asha Mehta");
        click(signUp, R.id.edtState);
        clickRow(latestDialog(), "Maharashtra");
        ((CheckBox) view(signUp, R.id.checkBoxTerms)).setChecked(true);
        click(signUp, R.id.btnSignUp);

        ActiveAccountUsingOtpActivity activate = launch(ActiveAccountUsingOtpActivity.class,
                awaitStarted(ActiveAccountUsingOtpActivity.class));
        JsonObject user = store().find("users", "email", "asha@example.com");
        assertEquals("Maharashtra", Store.text(user, "state_name"));
        // Active status is still 0 on the server while the activation screen waits for the OTP.
        assertEquals("0", Store.text(user, "active_status"));
        setText(activate, R.id.edtOtp, otpSentTo("asha@example.com"));
        click(activate, R.id.btnVerifyOtp);
        awaitStarted(MainBasicUserActivity.class);
        assertEquals("1", Store.text(store().find("users", "email", "asha@example.com"), "active_status"));
        assertEquals("asha@example.com", Paper.book().read("login_email"));
        // The key that carried the email during sign-up is empty after activation.
        assertEquals("", Paper.book().read("signUpEmail", ""));
    }

    @Test
    public void forgottenPasswordIsResetWithTheEmailOtpAndTheNewOneLogsIn() {
        LoginWithEmailAddressActivity login = launch(LoginWithEmailAddressActivity.class, null);
        setText(login, R.id.editTextEmail, "installer@example.com");
        // Continue is clicked without typing anything, so the email entered here must reach the
        // forgot-password screen.
        click(login, R.id.textViewForgotPassword);
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, awaitStarted(ForgotPasswordActivity.class));
        click(forgot, R.id.btnContinue);
        ActiveAccountUsingOtpActivity reset = launch(ActiveAccountUsingOtpActivity.class,
                awaitStarted(ActiveAccountUsingOtpActivity.class));
        setText(reset, R.id.edtOtp, otpSentTo("installer@example.com"));
        click(reset, R.id.btnVerifyOtp);
        // The new password fields are filled only after the server confirms the OTP.
        idleUntil(() -> "Your email address is verified.".equals(lastToast()));
        setText(reset, R.id.edtNewPassword, "Fresh@456");
        setText(reset, R.id.edtConfirmNewPassword, "Fresh@456");
        click(reset, R.id.btnUpdatePassword);
        awaitStarted(MainProfessionalUserActivity.class);
        // The server keeps the new password, as given, under the pass field.
        assertEquals("Fresh@456", Store.text(store().get("users", INSTALLER_ID), "pass"));
    }
}
