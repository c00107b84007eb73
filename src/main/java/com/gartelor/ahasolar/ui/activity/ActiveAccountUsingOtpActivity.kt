/*
 * Runs a screen that checks a six-digit OTP sent to an email address, then carries on with
 * sign-up, login, profile or forgot-password work depending on the "isFrom" extra. onCreate reads
 * the extras before initViews, because initViews shows the email and every server call uses the
 * email and source fields. A verify tap calls verifyEmailOtp, and onOtpVerifiedResult then either
 * finishes, shows the password step, or calls loginWithPassword. The login LiveData observed in
 * initViews feeds onLoginResult, which saves the login state in Paper and opens a main screen. On
 * the forgot-password path, btnUpdatePassword calls changePassword, and a successful update logs
 * in with the new password.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.media.BaseActivity
import com.greensolar.app.R
import app.databinding.ActivityActiveAccountUsingOtpBinding
import app.decoration.AppUtils
import io.paperdb.Paper
import app.model2.LoginResponse
import app.util.ToastHelper
import utils.ViewUtils
import app.viewmodel.LoginViewModel

class ActiveAccountUsingOtpActivity : BaseActivity() {
    private val clickListener: View.OnClickListener = View.OnClickListener { onButtonClick(it) }

    lateinit var loginViewModel: LoginViewModel
    lateinit var mBinder: ActivityActiveAccountUsingOtpBinding
    /**
     * Starts false and becomes true only when the countdown finishes, so resending is blocked for
     * the first two minutes and again after each resend.
     */
    private var canResend = false
    /**
     * Holds the running countdown so onDestroy can cancel it.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Set from the "email" extra and used for every verify, resend and login call made here.
     */
    private var email = ""
    /**
     * Set from the "isFrom" extra; onOtpVerifiedResult acts only on "signUp", "profile", "login"
     * and "forgotPassword", and does nothing for any other value.
     */
    private var source = ""

    /**
     * Does nothing when verification fails. On the sign-up path the stored "signUpPassword" is
     * read into edtNewPassword before AppUtils.clearSignUpData runs, so the password is taken
     * before the sign-up data is cleared. The login then uses that field's text.
     */
    private fun onOtpVerifiedResult(isOtpVerified: Boolean) {
        if (isOtpVerified) {
            when (source) {
                "signUp" -> {
                    mBinder.edtNewPassword.setText(Paper.book().read("signUpPassword", ""))
                    AppUtils.clearSignUpData()
                    loginViewModel.loginWithPassword(
                        email, ViewUtils.getText(
                            mBinder.edtNewPassword
                        )
                    )
                }

                "profile" -> finish()

                "login" -> loginViewModel.loginWithPassword(email, intent.getStringExtra("password") ?: loginPassword)

                "forgotPassword" -> mBinder.setIsOtpVerified(isOtpVerified)
            }
        }

    }

    /**
     * Acts only on a non-null response with a non-empty token, so a failed login leaves the user
     * on this screen. On success it records an email login in Paper with a blank mobile number. It
     * calls finishAffinity and then opens MainProfessionalUserActivity when isInstaller() is true,
     * or MainBasicUserActivity otherwise.
     */
    private fun onLoginResult(logInResponse: LoginResponse?) {
        if (logInResponse != null) {
            if (logInResponse.getToken().isNotEmpty()) {
                Paper.book().write("is_login_with_email", true)
                Paper.book().write("login_email", email)
                Paper.book().write("login_mobile_number", "")


                finishAffinity()
                if (logInResponse.isInstaller()) {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ViewUtils.startActivityWithFlags(
                        this@ActiveAccountUsingOtpActivity, MainProfessionalUserActivity::class
                            .java, true, intent, intent.flags
                    )
                } else {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ViewUtils.startActivityWithFlags(
                        this@ActiveAccountUsingOtpActivity, MainBasicUserActivity::class
                            .java, true, intent, intent.flags
                    )
                }

            }
        }
    }

    /**
     * Uses the confirm field for the login; validatePasswords has already made it equal to the new
     * password.
     */
    private fun onPasswordUpdatedResult(isUpdated: Boolean) {
        if (isUpdated)
            loginViewModel.loginWithPassword(
                email, ViewUtils.getText(mBinder.edtConfirmNewPassword)
            )
    }

    /**
     * Both extras are unwrapped with !!, so a caller that omits "email" or "isFrom" makes this
     * throw a NullPointerException during onCreate.
     */
    private fun readIntentExtras() {
        if (intent != null) {
            email = intent.getStringExtra("email")!!
            source = intent.getStringExtra("isFrom")!!
        }
    }

    /**
     * Mirrors the typed OTP into six boxes: the first `filled` boxes get bg_otp_fill and their
     * digit, and the rest get otp_btn and blank text. For example, "482" gives filled 3: boxes 1
     * to 3 show 4, 8, 2 and boxes 4 to 6 are empty. `otp` must hold at least `filled` characters
     * or chars[i] throws. A value above 6 matches no branch, so the boxes keep their last state.
     */
    private fun renderOtpBoxes(filled: Int, otp: String) {
        val chars = otp.map { it.toString() }

        when (filled) {
            0 -> {
                mBinder.otpBox1.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox2.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox3.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox1.text = ""
                mBinder.otpBox2.text = ""
                mBinder.otpBox3.text = ""
                mBinder.otpBox4.text = ""
                mBinder.otpBox5.text = ""
                mBinder.otpBox6.text = ""
            }

            1 -> {
                // filled 1
                mBinder.otpBox1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox2.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox3.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox1.text = chars[0]
                mBinder.otpBox2.text = ""
                mBinder.otpBox3.text = ""
                mBinder.otpBox4.text = ""
                mBinder.otpBox5.text = ""
                mBinder.otpBox6.text = ""
            }

            2 -> {
                // filled 2
                mBinder.otpBox1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox3.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox1.text = chars[0]
                mBinder.otpBox2.text = chars[1]
                mBinder.otpBox3.text = ""
                mBinder.otpBox4.text = ""
                mBinder.otpBox5.text = ""
                mBinder.otpBox6.text = ""
            }

            3 -> {
                // filled 3
                mBinder.otpBox1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox1.text = chars[0]
                mBinder.otpBox2.text = chars[1]
                mBinder.otpBox3.text = chars[2]
                mBinder.otpBox4.text = ""
                mBinder.otpBox5.text = ""
                mBinder.otpBox6.text = ""
            }

            4 -> {
                // filled 4
                mBinder.otpBox1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox4.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox1.text = chars[0]
                mBinder.otpBox2.text = chars[1]
                mBinder.otpBox3.text = chars[2]
                mBinder.otpBox4.text = chars[3]
                mBinder.otpBox5.text = ""
                mBinder.otpBox6.text = ""
            }

            5 -> {
                // filled 5
                mBinder.otpBox1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox4.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox5.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpBox1.text = chars[0]
                mBinder.otpBox2.text = chars[1]
                mBinder.otpBox3.text = chars[2]
                mBinder.otpBox4.text = chars[3]
                mBinder.otpBox5.text = chars[4]
                mBinder.otpBox6.text = ""
            }

            6 -> {
                // filled all
                mBinder.otpBox1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox4.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox5.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox6.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpBox1.text = chars[0]
                mBinder.otpBox2.text = chars[1]
                mBinder.otpBox3.text = chars[2]
                mBinder.otpBox4.text = chars[3]
                mBinder.otpBox5.text = chars[4]
                mBinder.otpBox6.text = chars[5]
            }
        }
    }

    private fun initViews() {

        // The binding must exist before anything below touches mBinder, including the timer
        // callbacks.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_active_account_using_otp)

        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        loginViewModel.initRepository(this)

        // This observer is registered once and handles logins started from every path: OTP
        // success, the sign-up password and the password update.
        loginViewModel.getLoginResult().observe(this) { response: LoginResponse? ->
            onLoginResult(response)
        }

        mBinder.txtEmail.text = email

        mBinder.btnVerifyOtp.setOnClickListener(clickListener)
        mBinder.btnUpdatePassword.setOnClickListener(clickListener)
        mBinder.txtResendOtp.setOnClickListener(clickListener)
        mBinder.txtChange.setOnClickListener(clickListener)

        mBinder.edtOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i1: Int, i2: Int, i3: Int) {}

            // Redraws the boxes on every change. The keyboard is hidden only when the text is
            // exactly six characters long.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence == null || charSequence.isEmpty()) {
                    renderOtpBoxes(0, "")
                } else {
                    renderOtpBoxes(charSequence.length, charSequence.toString())
                }

                if (charSequence == null || charSequence.isEmpty() || charSequence.length != 6) return

                AppUtils.hideKeyboard(this@ActiveAccountUsingOtpActivity)
            }

            override fun afterTextChanged(editable: Editable?) {
                // no-op
            }
        })

        // Attached so the OTP field offers no text-selection actions.
        mBinder.edtOtp.customSelectionActionModeCallback = SelectionActionModeCallback()

        // Starts the first countdown at once, so the resend link shows a timer rather than the
        // resend text when the screen opens.
        startResendTimer()

        val editTexts = arrayListOf(mBinder.edtNewPassword, mBinder.edtConfirmNewPassword)
        watchFieldsToToggleVisibility(editTexts, mBinder.btnUpdatePassword)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        initViews()
    }

    /**
     * Cancelling stops onTick and onFinish from writing to views after the activity is gone.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    /**
     * The verify and update handlers observe a new LiveData on each tap, with this activity as the
     * lifecycle owner, and pass each result to the matching handler.
     */
    private fun onButtonClick(v: View) {
        when (v.id) {
            R.id.txtChange -> {
                finish()
            }

            R.id.btnUpdatePassword -> {
                if (validatePasswords()) {
                    loginViewModel.changePassword("", ViewUtils.getText(mBinder.edtNewPassword))
                        .observe(this) { response: Boolean ->
                            onPasswordUpdatedResult(response)
                        }
                }
            }

            R.id.btnVerifyOtp -> {
                if (validateOtp()) {
                    loginViewModel.verifyEmailOtp(
                        email, ViewUtils.getText(
                            mBinder.edtOtp
                        )
                    ).observe(this) { response: Boolean ->
                        onOtpVerifiedResult(response)
                    }

                }

            }

            R.id.txtResendOtp -> {
                // Both checks must pass; clearing canResend before sending blocks repeated taps
                // until the new countdown ends.
                if (canResend && email.isNotEmpty()) {
                    canResend = false
                    loginViewModel.sendEmailOtp(email)
                    startResendTimer()
                }
            }
        }

    }

    // Keeps the copy/paste menu off the OTP field
    private class SelectionActionModeCallback : ActionMode.Callback {
        /**
         * Returning false stops the action mode from starting, so no menu is shown for the
         * selection.
         */
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            menu.clear()
            return false
        }

        /**
         * On API 23 and above the paste-as-plain-text item is removed as well, in case the menu is
         * prepared.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                menu.removeItem(android.R.id.pasteAsPlainText)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}

    }

    /**
     * Counts down 120000 ms in one-second ticks. It replaces the stored resendTimer without
     * cancelling the old one. Resend is allowed only after onFinish, so the replaced timer has
     * already ended.
     */
    private fun startResendTimer() {

        resendTimer = object : CountDownTimer(2 * 60 * 1000, 1000) {
            override fun onFinish() {
                canResend = true
                mBinder.txtResendOtp.text =
                    resources.getText(R.string.str_resend_otp)

            }

            // Shows the remaining time as mm:ss. For 95000 ms, 95000/1000/60 gives 1 and
            // 95000/1000%60 gives 35, and each is padded to two digits, giving "01:35".
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000 / 60).toString()
                val minutes = (millisUntilFinished / 1000 % 60).toString()
                var minuteText = seconds
                var secondText = minutes
                //add 0 on left of value
                if (seconds.length == 1)
                    minuteText = "0$seconds"
                if (minutes.length == 1)
                    secondText = "0$minutes"
                mBinder.txtResendOtp.text = "$minuteText:$secondText"

            }
        }.start()
    }


    /**
     * An empty field shows error_otp and a shorter one shows error_valid_otp. Any length of six or
     * more passes, although the box display covers only six.
     */
    private fun validateOtp(): Boolean {
        var message = ""
        if (ViewUtils.getText(mBinder.edtOtp).isEmpty()) {
            message = resources.getString(R.string.error_otp)
        } else if (ViewUtils.getText(mBinder.edtOtp).length < 6) {
            message = resources.getString(R.string.error_valid_otp)
        } else {
            return true
        }
        ToastHelper.showToast(this, message)
        return false

    }


    /**
     * Checks run in order and stop at the first failure. A mismatch puts the same error on both
     * fields so the user sees it on each.
     */
    private fun validatePasswords(): Boolean {

        if (!ViewUtils.validateField(mBinder.edtNewPassword, this)) {
            return false
        }
        if (!ViewUtils.validateField(mBinder.edtConfirmNewPassword, this)) {
            return false
        }
        if (ViewUtils.getText(mBinder.edtConfirmNewPassword) != ViewUtils.getText(mBinder.edtNewPassword)) {
            mBinder.edtConfirmNewPassword.error = "Password does not match !"
            mBinder.edtNewPassword.error = "Password does not match !"
            return false
        }

        return true
    }


}
