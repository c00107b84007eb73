/*
 * Startup screen that decides where the user lands. On creation it binds the layout, creates the
 * login view model, subscribes onAccountStatusLoaded to its login result and then checks
 * connectivity. When online, loginAutoOtp returns a token; a flag of "1" can lead to re-submitting
 * stored email or mobile credentials, whose result is routed to OTP activation, logout or a home
 * screen. When offline, installers go home after two seconds, while other users get a retry card
 * whose button repeats the check. Routing relies on Paper keys such as "isFirstTime", "token" and
 * the four sign-up fields.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.decoration.AppUtils;

import app.databinding.CardInfoBinding;

import app.viewmodel.LoginViewModel;

import app.storage.ProjectRepository;

import app.model2.LoginResponse;
import app.model2.TokenResponse;

import io.paperdb.Paper;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import utils.ViewUtils;

public final class SplashActivity extends BaseActivity {
    public CardInfoBinding mBinder;
    public LoginViewModel loginViewModel;

    /**
     * Re-runs the connectivity and login check only when the clicked view's id is btnRetry; clicks
     * from any other id are ignored.
     */
    private final View.OnClickListener retryClickListener = view -> {
        if (view.getId() == R.id.btnRetry) {
            checkConnectionAndLogin();
        }
    };

    public final LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }

    public final CardInfoBinding getMBinder() {
        return mBinder;
    }

    public final void setLoginViewModel(LoginViewModel viewModel) {
        loginViewModel = viewModel;
    }

    public final void setMBinder(CardInfoBinding binding) {
        mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The light theme is forced again on every resume, not just once at creation.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @SuppressLint("MissingPermission")
    private void initViews() {
        CardInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        setMBinder(binding);
        setLoginViewModel(new ViewModelProvider(this).get(LoginViewModel.class));
        // The repository is set before any request is made through the view model, so this must
        // stay ahead of the observer and of checkConnectionAndLogin.
        getLoginViewModel().initRepository(this);
        // Results posted to getLoginResult, including those triggered later by loginWithRequest,
        // are handled in onAccountStatusLoaded while this activity is at least started.
        getLoginViewModel().getLoginResult().observe(this, this::onAccountStatusLoaded);
        getMBinder().titleText.setVisibility("com.greensolar.app".equals("com.gartelor.ahasolar") ? View.VISIBLE : View.INVISIBLE);
        getMBinder().subtitleText.setVisibility("com.greensolar.app".equals("com.gartelor.ahasolar") ? View.VISIBLE : View.INVISIBLE);
        getMBinder().actionButton.setOnClickListener(retryClickListener);
        checkConnectionAndLogin();
    }

    private void checkConnectionAndLogin() {
        // The icon keeps zooming while the check runs; it is cleared only on the offline path for
        // non-installers, where the retry card replaces it.
        Animation animZoom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_animation);
        animZoom.setRepeatMode(2);
        getMBinder().iconImage.setAnimation(animZoom);
        ViewUtils.hide(getMBinder().cardViewNoInternetConnection);
        // Sends "1" whenever any stored mobile number exists and "0" when it is empty, telling the
        // server whether OTP auto-login applies.
        String isAutoLogin = getLoginMobileNumber().length() > 0 ? "1" : "0";
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            getLoginViewModel().loginAutoOtp(isAutoLogin).observe(this, this::onLoginResponse);
        } else {
            getLoginData().getCusId();
            if (getLoginData().isInstaller()) {
                // offline: continue with the stored login after a short delay
                new Timer("offline", false).schedule(new TimerTask() {
                    @Override
                    public void run() {
                        routeToHome();
                    }
                }, 2000L);
            } else {
                getMBinder().iconImage.clearAnimation();
                ViewUtils.show(getMBinder().cardViewNoInternetConnection);
            }
        }
    }

    /**
     * A flag of "1" means the token request succeeded; any other flag, including null, shows the
     * server message with a choice to update or quit.
     */
    private void onLoginResponse(TokenResponse response) {
        if (response == null) {
            return;
        }
        if ("1".equals(response.getFlag())) {
            // Stored sign-up fields mean a registration was left unfinished, so the user goes to
            // the login screen with sign-up on top instead of being logged in.
            if (isSignUpDataEmpty()) {
                getLoginData().getCusId();
                // Only a positive customer id triggers a silent re-login; an existing non-empty
                // token is kept, and only an empty or absent one is replaced by the new token.
                if (getLoginData().getCusId() > 0) {
                    String token = Paper.book().read("token", "");
                    if (token == null || token.length() == 0) {
                        Paper.book().write("token", response.getToken());
                    }
                    LinkedHashMap<String, String> loginRequest = new LinkedHashMap<>();
                    Log.e("LoginWith", isLoginWithEmail() + "  Mobile : " + getLoginMobileNumber() + " Email : " + getLoginEmail());
                    // Email login needs both email and password to be non-empty and always
                    // overwrites the stored token. If either is empty, control falls through to
                    // openIntroOrLogin.
                    if (isLoginWithEmail()) {
                        if (getLoginEmail().length() > 0 && getLoginPassword().length() > 0) {
                            Paper.book().write("token", response.getToken());
                            loginRequest.put("email", getLoginEmail());
                            loginRequest.put("pass", getLoginPassword());
                            loginRequest.put("login_user_id", Paper.book().read("account_id", ""));
                            loginRequest.put("auto_login_otp", "0");
                            getLoginViewModel().loginWithRequest(loginRequest);
                            return;
                        }
                    } else if (getLoginMobileNumber().length() > 0) {
                        // Mobile login sends no password and sets auto_login_otp to "1", so the
                        // server authenticates by OTP on the stored number.
                        loginRequest.put("mobile", getLoginMobileNumber());
                        loginRequest.put("auto_login_otp", "1");
                        getLoginViewModel().loginWithRequest(loginRequest);
                        return;
                    }
                }
                // Reached when the customer id is zero or below, or when the stored credentials
                // are incomplete.
                openIntroOrLogin();
                return;
            }
            openLoginAndSignUp();
            return;
        }
        showYesNoDialogWithListeners(
            response.getMsg(),
            (dialog, which) -> {
                try {
                    // The store app's market: scheme is tried first. If no app handles it,
                    // ActivityNotFoundException falls back to the store's web page in a browser.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.greensolar.app")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.greensolar.app")));
                }
            },
            (dialog, which) -> finish()
        );
    }

    private void onAccountStatusLoaded(LoginResponse response) {
        if (response == null) {
            return;
        }
        // A failed response logs the user out. An active status of 0 sends the stored email to OTP
        // activation, and any other status goes to the home screen.
        if (response.isSomeThingWrong()) {
            AppUtils.INSTANCE.logout(this);
        } else if (response.getActiveStatus() == 0) {
            Intent postData = new Intent();
            postData.putExtra("email", getLoginEmail());
            postData.putExtra("isFrom", "login");
            ViewUtils.openActivityWithIntent(this, ActiveAccountUsingOtpActivity.class, false, postData, 0);
        } else {
            routeToHome();
        }
    }

    /**
     * Initializes the project repository and the cache directory on every call, then picks the
     * destination. "isFirstTime" defaults to true when it was never written, so a fresh install
     * always sees the intro.
     */
    private void routeToHome() {
        performStartupCheck();
        createCacheDirectory();
        if (Paper.book().read("isFirstTime", true)) {
            ViewUtils.openActivity(this, IntroActivity.class, true);
        } else {
            getLoginData().getCusId();
            if (getLoginData().getCusId() == 0) {
                openIntroOrLogin();
            } else if (getLoginData() != null) {
                // Installers open the professional main screen and all other users open the basic
                // one, each replacing this activity.
                if (getLoginData().isInstaller()) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ViewUtils.openActivityWithIntent(this, MainProfessionalUserActivity.class, true, intent, intent.getFlags());
                } else {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ViewUtils.openActivityWithIntent(this, MainBasicUserActivity.class, true, intent, intent.getFlags());
                }
            }
        }
    }

    private void openIntroOrLogin() {
        if (Paper.book().read("isFirstTime", true)) {
            ViewUtils.openActivity(this, IntroActivity.class, true);
        } else {
            // finishAffinity closes every activity of this task before the login screen opens, so
            // back cannot return to a logged-in screen.
            finishAffinity();
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ViewUtils.openActivityWithIntent(this, LoginWithMobileNumberActivity.class, true, intent, intent.getFlags());
        }
    }

    private void openLoginAndSignUp() {
        // addNextIntentWithParentStack places login together with its declared parents below
        // sign-up, so pressing back from sign-up lands on login.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(new Intent(this, LoginWithMobileNumberActivity.class));
        stackBuilder.addNextIntent(new Intent(this, SignUpActivity.class));
        startActivities(stackBuilder.getIntents());
    }

    private boolean isSignUpDataEmpty() {
        String signUpFullName = Paper.book().read("signUpFullName", "");
        String signUpEmail = Paper.book().read("signUpEmail", "");
        String signUpMobileNumber = Paper.book().read("signUpMobileNumber", "");
        String signUpPassword = Paper.book().read("signUpPassword", "");
        // Returns true only when all four fields are empty; keys that were never stored read as ""
        // and count as empty.
        return signUpFullName.isEmpty() && signUpEmail.isEmpty() && signUpMobileNumber.isEmpty() && signUpPassword.isEmpty();
    }

    private void performStartupCheck() {
        new ProjectRepository(this).initialize();
    }

    private void createCacheDirectory() {
        // The folder is named after the app_name string and placed under the external cache
        // directory; it is created with any missing parents only when absent.
        File cacheDirectory = new File("" + getExternalCacheDir() + File.separator + getString(R.string.app_name));
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
    }
}
