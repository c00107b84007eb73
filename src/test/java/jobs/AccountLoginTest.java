/*
 * Runs the login screens end to end against the AppTest backend, checking both what the screens
 * show and what ends up in Paper storage. Mobile login with an OTP leads to the pro home for the
 * installer account, or to the basic home for the customer account picked on the same number. The
 * OTP screen refuses a short code locally and a wrong one through the server. Unknown numbers go
 * to sign-up, and email login checks its fields and the password. An inactive account is activated
 * by the email OTP without the password being stored, and a LoginResponse keeps its fields across
 * a parcel round trip.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import app.model2.LoginResponse;
import com.gartelor.ahasolar.ui.activity.ActiveAccountUsingOtpActivity;
import com.gartelor.ahasolar.ui.activity.LoginWithEmailAddressActivity;
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity;
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.OtpActivity;
import com.gartelor.ahasolar.ui.activity.SignUpActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.greensolar.app.R;

import io.paperdb.Paper;

import org.junit.Test;

import testsupport.AppTest;

public class AccountLoginTest extends AppTest {

    @Test
    public void installerLogsInWithMobileAndOtpPicksTheAccountAndGoesToTheProHome() {
        // loginAsInstaller returns the intent of the home screen started after login.
        Intent home = loginAsInstaller();
        assertEquals(MainProfessionalUserActivity.class.getName(), home.getComponent().getClassName());
        LoginResponse login = Paper.book().read("login_data");
        assertEquals(1, login.getCusId());
        assertTrue(login.isInstaller());
        assertTrue(login.getRights().getLeadPermission().canDelete());
        // The token is saved under its own key as well as inside the stored login data.
        assertEquals(login.getToken(), Paper.book().read("token"));
        assertEquals(INSTALLER_MOBILE, Paper.book().read("login_mobile_number"));
    }

    @Test
    public void theOtherAccountOnTheSameMobileIsACustomerAccount() {
        // The second argument picks the account on that number; account 3 is a customer, so the
        // basic home opens.
        Intent home = loginWithMobile(INSTALLER_MOBILE, "3");
        assertEquals(MainBasicUserActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, Paper.book().<LoginResponse>read("login_data").getCusId());
    }

    @Test
    public void aWrongOrShortOtpIsRefused() {
        LoginWithMobileNumberActivity login = launch(LoginWithMobileNumberActivity.class, null);
        setText(login, R.id.edtPhoneNumber, CUSTOMER_MOBILE);
        click(login, R.id.btnContinueWithMobile);
        OtpActivity otp = launch(OtpActivity.class, awaitStarted(OtpActivity.class));
        // Three digits fail the length check before any request, so the error toast is there
        // without idling.
        setText(otp, R.id.edtOtp, "123");
        click(otp, R.id.btnVerifyOtp);
        assertEquals(otp.getString(R.string.error_valid_otp), lastToast());
        String sent = otpSentTo(CUSTOMER_MOBILE);
        // Changes only the first digit of the OTP that was really sent: a 1 becomes 2 and anything
        // else becomes 1. The code keeps its length but is wrong; for example 123456 becomes
        // 223456, and 523456 becomes 123456.
        setText(otp, R.id.edtOtp, (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1));
        click(otp, R.id.btnVerifyOtp);
        // The server's refusal arrives asynchronously, hence idling until its message is toasted.
        idleUntil(() -> "The OTP is not valid.".equals(lastToast()));
        assertNull(nextStartedActivity());
        assertNull(Paper.book().read("login_data"));
    }

    @Test
    public void anUnknownMobileIsOfferedSignUpAndABadNumberIsMarked() {
        LoginWithMobileNumberActivity login = launch(LoginWithMobileNumberActivity.class, null);
        // Five digits are rejected on the field itself before any request.
        setText(login, R.id.edtPhoneNumber, "98765");
        click(login, R.id.btnContinueWithMobile);
        assertEquals(login.getString(R.string.viewutils_valid_mobile), error(login, R.id.edtPhoneNumber));
        // A well-formed number the backend does not know leads to sign-up, with the number passed
        // on as the mobile extra.
        setText(login, R.id.edtPhoneNumber, "9000000001");
        click(login, R.id.btnContinueWithMobile);
        Intent signUp = awaitStarted(SignUpActivity.class);
        assertEquals("9000000001", signUp.getStringExtra("mobile"));
    }

    @Test
    public void customerLogsInWithEmailAndPassword() {
        LoginWithMobileNumberActivity mobile = launch(LoginWithMobileNumberActivity.class, null);
        click(mobile, R.id.btnEmail);
        LoginWithEmailAddressActivity login = launch(LoginWithEmailAddressActivity.class,
                awaitStarted(LoginWithEmailAddressActivity.class));
        // Clicking with both fields empty marks the email field.
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.viewutils_enter_email), error(login, R.id.editTextEmail));
        setText(login, R.id.editTextEmail, "customer@example.com");
        setText(login, R.id.edittextPassword, "wrong");
        click(login, R.id.btnLogin);
        idleUntil(() -> "The email or password is not correct.".equals(lastToast()));
        setText(login, R.id.edittextPassword, "Customer@123");
        click(login, R.id.btnLogin);
        awaitStarted(MainBasicUserActivity.class);
        assertEquals(2, Paper.book().<LoginResponse>read("login_data").getCusId());
        assertEquals("customer@example.com", Paper.book().read("login_email"));
        assertTrue(Paper.book().read("is_login_with_email", false));
        // The password is not kept in Paper after an email login; reading with an empty default
        // shows the key is absent or empty.
        assertEquals("", Paper.book().read("login_password", ""));
    }

    /** An account not yet active signs in by email, is activated with the email OTP and is signed in with the password it gave. */
    @Test
    public void anInactiveAccountIsActivatedAndSignedInWithoutKeepingThePassword() {
        // Sets the customer's active status to 0 in the backend store, so login leads to
        // activation instead of the home screen.
        store().update("users", CUSTOMER_ID, JsonParser.parseString("{\"active_status\": 0}").getAsJsonObject());
        LoginWithEmailAddressActivity login = launch(LoginWithEmailAddressActivity.class, null);
        setText(login, R.id.editTextEmail, "customer@example.com");
        setText(login, R.id.edittextPassword, "Customer@123");
        click(login, R.id.btnLogin);
        ActiveAccountUsingOtpActivity activate = launch(ActiveAccountUsingOtpActivity.class,
                awaitStarted(ActiveAccountUsingOtpActivity.class));
        setText(activate, R.id.edtOtp, otpSentTo("customer@example.com"));
        click(activate, R.id.btnVerifyOtp);
        awaitStarted(MainBasicUserActivity.class);
        // Even after activation signs in with the password, the password is not left in storage.
        assertEquals("", Paper.book().read("login_password", ""));
    }

    /** A login reply handed on in a parcel keeps the account's type and restriction. */
    @Test
    public void aParcelledLoginKeepsTheUserTypeAndRestriction() {
        // user_type 1 and is_restricted 1 are the values the copy must keep.
        LoginResponse login = new Gson().fromJson("{\"token\": \"t\", \"user_type\": 1, \"is_restricted\": 1}", LoginResponse.class);
        Parcel parcel = Parcel.obtain();
        login.writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        LoginResponse copy = LoginResponse.CREATOR.createFromParcel(parcel);
        assertEquals(1, copy.getUserType());
        assertTrue(copy.isRestrictedUser());
    }
}
