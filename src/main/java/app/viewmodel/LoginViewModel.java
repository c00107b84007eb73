/*
 * Drives login, registration, one-time passwords and profile changes through one LoginRepository.
 * That repository is set by initRepository or setLoginRepository and read through
 * getLoginRepository, which throws when neither has run. The login flows fill a request with
 * login_with_otp and verify_otp flags, and most also set auto_login_otp. They then store in the
 * shared loginResultLive the value held by the live data that login returns. Other requests each
 * make a new result holder and return the repository's answer. loginAsUser writes the chosen
 * account id to Paper storage, and loginAutoOtp reads stored coordinates from it.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.attachments.FilterOption;

import app.model.UserProfileModel;

import app.model2.LoginResponse;
import app.model2.TokenResponse;

import app.repository.LoginRepository;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends ViewModel {

    /**
     * Shared by all login flows. Each flow except loginWithRequest resets it to null before
     * storing the new value.
     */
    private final MutableLiveData<LoginResponse> loginResultLive = new MutableLiveData<>();
    /**
     * Public and settable from outside; getLoginRepository guards every read against it being
     * unset.
     */
    public LoginRepository loginRepository;

    public final void setLoginRepository(LoginRepository repository) {
        // <set-?> is the name reported in the exception if a null repository is passed.
        Intrinsics.checkNotNullParameter(repository, "<set-?>");
        loginRepository = repository;
    }

    public final LoginRepository getLoginRepository() {
        LoginRepository repository = loginRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginRepository");
        throw null;
    }

    public final MutableLiveData<LoginResponse> getLoginResult() {
        return loginResultLive;
    }

    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The repository built from the context is replaced by what its getInstance() returns. A
        // null result makes checkNotNull throw before the field is touched.
        LoginRepository loginRepository = new LoginRepository(context).getInstance();
        Intrinsics.checkNotNull(loginRepository);
        setLoginRepository(loginRepository);
    }

    /**
     * Password login: all three flags are "0", and the credentials go under email and pass.
     */
    public final void loginWithPassword(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("email", email);
        request.put("pass", password);
        request.put("login_with_otp", "0");
        request.put("verify_otp", "0");
        request.put("auto_login_otp", "0");
        // Setting null first clears the previous response for observers. The value stored next is
        // whatever the live data returned by login holds when login returns, which is null if that
        // live data has no value yet. Both setValue calls must run on the main thread.
        loginResultLive.setValue(null);
        loginResultLive.setValue(getLoginRepository().login(request, true, loginResultLive, true).getValue());
    }

    /**
     * Mobile OTP check: verify_otp is "1" and the code goes under login_otp.
     */
    public final void verifyMobileOtp(String mobile, String otp) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(otp, "otp");
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("mobile", mobile);
        request.put("login_otp", otp);
        request.put("login_with_otp", "0");
        request.put("verify_otp", "1");
        request.put("auto_login_otp", "0");
        loginResultLive.setValue(null);
        loginResultLive.setValue(getLoginRepository().login(request, true, loginResultLive, true).getValue());
    }

    /**
     * Mobile OTP request: login_with_otp is "1" and only the number is sent. This is the only flow
     * that passes false as login's second argument.
     */
    public final void loginWithMobileOtp(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("mobile", mobile);
        request.put("login_with_otp", "1");
        request.put("verify_otp", "0");
        request.put("auto_login_otp", "0");
        loginResultLive.setValue(null);
        loginResultLive.setValue(getLoginRepository().login(request, false, loginResultLive, true).getValue());
    }

    /**
     * Logs in as a chosen account by id; the request carries no credentials, only the flags and
     * login_user_id.
     */
    public final void loginAsUser(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("login_with_otp", "0");
        request.put("verify_otp", "0");
        request.put("auto_login_otp", "0");
        request.put("login_user_id", id);
        // remember the chosen account before logging in with it
        Paper.book().write("account_id", id);
        loginResultLive.setValue(null);
        loginResultLive.setValue(getLoginRepository().login(request, true, loginResultLive, true).getValue());
    }

    /**
     * Writes the two flags into the caller's own map, so that map stays changed after the call.
     * auto_login_otp is left as the caller set it, the result is not cleared first, and login's
     * last argument is false, unlike the other flows.
     */
    public final void loginWithRequest(LinkedHashMap<String, String> apiRequest) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        apiRequest.put("login_with_otp", "0");
        apiRequest.put("verify_otp", "0");
        loginResultLive.setValue(getLoginRepository().login(apiRequest, true, loginResultLive, false).getValue());
    }

    public final MutableLiveData<Boolean> sendEmailOtp(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("email", email);
        return getLoginRepository().sendEmailOtp(request, result);
    }

    public final MutableLiveData<Boolean> changePassword(String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // An empty old password leaves pass out of the request, so only new_pass is sent.
        if (oldPassword.length() > 0) {
            request.put("pass", oldPassword);
        }
        request.put("new_pass", newPassword);
        return getLoginRepository().changePassword(request, result);
    }

    public final MutableLiveData<UserProfileModel> fetchRandomLoginToken() {
        MutableLiveData<UserProfileModel> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // The only entry is a value from ViewUtils.randomString(5) under random.
        request.put("random", ViewUtils.randomString(5));
        return getLoginRepository().fetchRandomLoginToken(request, result);
    }

    public final MutableLiveData<Boolean> updateProfile(String fullName, String mobile, String designation, int stateId, int userId) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(designation, "designation");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("name", fullName);
        request.put("mobile", mobile);
        request.put("designation", designation);
        // The int ids are sent as decimal text; for example, a stateId of 12 becomes "12".
        request.put("state", String.valueOf(stateId));
        request.put("cus_id", String.valueOf(userId));
        return getLoginRepository().updateProfile(request, result);
    }

    public final MutableLiveData<TokenResponse> loginAutoOtp(String isAutoLogin) {
        Intrinsics.checkNotNullParameter(isAutoLogin, "isAutoLogin");
        MutableLiveData<TokenResponse> result = new MutableLiveData<>();
        // A raw map lets the Object values read from Paper be stored without casts.
        LinkedHashMap map = new LinkedHashMap();
        map.put("version", "2.1.1");
        // Reads the stored latitude, or "0.0" when none was saved. checkNotNullExpressionValue
        // throws if the read still yields null; lon below follows the same rule.
        Object lat = Paper.book().read("lat", "0.0");
        Intrinsics.checkNotNullExpressionValue(lat, "book().read(LAT, \"0.0\")");
        map.put("lat", lat);
        Object lon = Paper.book().read("lon", "0.0");
        Intrinsics.checkNotNullExpressionValue(lon, "book().read(LON, \"0.0\")");
        map.put("lon", lon);
        // The caller's flag is sent exactly as given.
        map.put("auto_login_otp", isAutoLogin);
        return getLoginRepository().loginAutoOtp(map, result);
    }

    public final MutableLiveData<ArrayList<FilterOption>> fetchProjectSummaries() {
        MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.randomString(5));
        return getLoginRepository().fetchProjectSummaries(request, result);
    }

    /**
     * Uses the same email key as sendEmailOtp, plus the code under otp.
     */
    public final MutableLiveData<Boolean> verifyEmailOtp(String email, String otp) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(otp, "otp");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("email", email);
        request.put("otp", otp);
        return getLoginRepository().verifyEmailOtp(request, result);
    }

    /**
     * State is sent as the caller's text, while updateProfile converts an int id.
     */
    public final MutableLiveData<Boolean> registerUser(String name, String email, String mobile, String password, String state) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(state, "state");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("name", name);
        request.put("email", email);
        request.put("mobile", mobile);
        request.put("pass", password);
        request.put("state", state);
        return getLoginRepository().registerUser(request, result);
    }
}
