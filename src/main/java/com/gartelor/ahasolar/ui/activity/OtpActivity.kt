/*
 * Verifies a login code sent to a mobile number. The number arrives in the intent extra "mobile",
 * each typed digit is shown in one of six display boxes, and the verify click sends the number and
 * code to LoginViewModel. Replies come back through loginResult. A reply either opens an account
 * picker, whose choice calls loginAsUser and leads to another reply, or stores the mobile login in
 * Paper and opens the installer or basic home screen. A two-minute countdown controls resending,
 * and onCreate must read the intent before initViews because the views display the number.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.media.BaseActivity
import com.greensolar.app.R
import app.databinding.DetailFormBinding2
import app.dialog2.UserAccountSheet
import app.decoration.AppUtils
import io.paperdb.Paper
import app.listener.SelectionListener
import app.attachments.FilterOption
import app.model2.LoginResponse
import utils.showToast
import utils.getText
import utils.startActivityWithIntent
import app.viewmodel.LoginViewModel

class OtpActivity : BaseActivity() {
    /**
     * Stays empty until readMobileFromIntent runs, and the resend branch refuses to fire while it
     * is empty.
     */
    private var mobileNumber = ""
    lateinit var loginViewModel: LoginViewModel
    lateinit var mBinder: DetailFormBinding2
    /**
     * False until the first countdown reaches onFinish, and set back to false on every resend, so
     * at most one resend request goes out per countdown.
     */
    private var canResend = false
    /**
     * Holds the running countdown so a restart or onDestroy can cancel it.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Starts at -1, meaning no account picked yet. It is passed to the account sheet and updated
     * after each pick.
     */
    private var selectedAccountIndex = -1
    /**
     * A single listener handles every clickable view and branches on the clicked view's id.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnVerifyOtp -> {
                if (validateOtp()) {
                    loginViewModel.verifyMobileOtp(mobileNumber, getText(mBinder.edtOtp))
                }
            }

            R.id.txtResendOtp -> {
                // A resend is requested only after the countdown ends and when a mobile number came
                // in with the intent.
                if (canResend && mobileNumber.isNotEmpty()) {
                    // Cleared before the request so a second tap does nothing until the restarted
                    // timer finishes again.
                    canResend = false
                    loginViewModel.loginWithMobileOtp(mobileNumber)
                    startResendTimer()
                }
            }

            R.id.txtChange -> {
                finish()
            }
        }
    }

    /**
     * Shows the first length characters of text in six boxes, one character per box. Filled boxes
     * get bg_otp_fill and the rest get otp_btn and empty text. For example, length 3 with "482"
     * fills boxes one to three with 4, 8 and 2 and clears boxes four to six. A length above six
     * matches no branch, so the boxes keep their previous state. The caller must pass text with at
     * least length characters, or the array lookups throw.
     */
    private fun fillOtpBoxes(length: Int, text: String){
        when (length) {
            0 -> {
                mBinder.secondInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.thirdInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.fourthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.fifthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.sixthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.seventhInput.setBackgroundResource(R.drawable.otp_btn)

                mBinder.secondInput.setText("")
                mBinder.thirdInput.setText("")
                mBinder.fourthInput.setText("")
                mBinder.fifthInput.setText("")
                mBinder.sixthInput.setText("")
                mBinder.seventhInput.setText("")
            }

            1 -> {
                // Splits the text into one-character strings so each box can take a single digit.
                val array = (text.toCharArray().map { it.toString() })
                mBinder.secondInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.thirdInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.fourthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.fifthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.sixthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.seventhInput.setBackgroundResource(R.drawable.otp_btn)

                mBinder.secondInput.setText(array[0])
                mBinder.thirdInput.setText("")
                mBinder.fourthInput.setText("")
                mBinder.fifthInput.setText("")
                mBinder.sixthInput.setText("")
                mBinder.seventhInput.setText("")
            }

            2 -> {
                val array = (text.toCharArray().map { it.toString() })
                mBinder.secondInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.thirdInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.fourthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.fifthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.sixthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.seventhInput.setBackgroundResource(R.drawable.otp_btn)

                mBinder.secondInput.setText(array[0])
                mBinder.thirdInput.setText(array[1])
                mBinder.fourthInput.setText("")
                mBinder.fifthInput.setText("")
                mBinder.sixthInput.setText("")
                mBinder.seventhInput.setText("")
            }

            3 -> {
                val array = (text.toCharArray().map { it.toString() })
                mBinder.secondInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.thirdInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.fourthInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.fifthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.sixthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.seventhInput.setBackgroundResource(R.drawable.otp_btn)

                mBinder.secondInput.setText(array[0])
                mBinder.thirdInput.setText(array[1])
                mBinder.fourthInput.setText(array[2])
                mBinder.fifthInput.setText("")
                mBinder.sixthInput.setText("")
                mBinder.seventhInput.setText("")
            }

            4 -> {
                val array = (text.toCharArray().map { it.toString() })
                mBinder.secondInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.thirdInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.fourthInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.fifthInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.sixthInput.setBackgroundResource(R.drawable.otp_btn)
                mBinder.seventhInput.setBackgroundResource(R.drawable.otp_btn)

                mBinder.secondInput.setText(array[0])
                mBinder.thirdInput.setText(array[1])
                mBinder.fourthInput.setText(array[2])
                mBinder.fifthInput.setText(array[3])
                mBinder.sixthInput.setText("")
                mBinder.seventhInput.setText("")
            }

            5 -> {
                val array = (text.toCharArray().map { it.toString() })
                mBinder.secondInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.thirdInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.fourthInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.fifthInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.sixthInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.seventhInput.setBackgroundResource(R.drawable.otp_btn)

                mBinder.secondInput.setText(array[0])
                mBinder.thirdInput.setText(array[1])
                mBinder.fourthInput.setText(array[2])
                mBinder.fifthInput.setText(array[3])
                mBinder.sixthInput.setText(array[4])
                mBinder.seventhInput.setText("")

            }

            6 -> {
                val array = (text.toCharArray().map { it.toString() })
                mBinder.secondInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.thirdInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.fourthInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.fifthInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.sixthInput.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.seventhInput.setBackgroundResource(R.drawable.bg_otp_fill)

                mBinder.secondInput.setText(array[0])
                mBinder.thirdInput.setText(array[1])
                mBinder.fourthInput.setText(array[2])
                mBinder.fifthInput.setText(array[3])
                mBinder.sixthInput.setText(array[4])
                mBinder.seventhInput.setText(array[5])
            }
        }
    }

    /**
     * Opens a bottom sheet listing the accounts from the login reply so the user can pick which
     * one to sign in as.
     */
    private fun showAccountPicker(userSelectionList: ArrayList<FilterOption>) {
        val hint: String = getString(R.string.hint_select_account)
        val dialogFragment =
            UserAccountSheet().create(
                this,
                userSelectionList,
                hint,
                selectedAccountIndex,
                object : SelectionListener {
                    override fun onResult(bundle: Bundle) {
                    }

                    override fun onItemSelected(grpId: Int, positionValue: Int, value: String?) {
                        // Remembered so the sheet shows the same position if it is opened again by
                        // a later reply.
                        selectedAccountIndex = positionValue
                        // The list position itself, not a field of the FilterOption, is sent as the
                        // user id.
                        loginViewModel.loginAsUser(positionValue.toString())
                    }
                },
                true
            )

        // Not cancelable, so the sheet can be closed only by making a choice.
        dialogFragment.isCancelable = false
        dialogFragment.show(supportFragmentManager, "dialog")
    }

    /**
     * Returns false and shows a toast for an empty code or one shorter than six characters, with a
     * separate message for each case. Any code of six or more characters passes.
     */
    private fun validateOtp(): Boolean {
        if (getText(mBinder.edtOtp).isEmpty()) {
            showToast(this, resources.getString(R.string.error_otp))
            return false
        } else if (getText(mBinder.edtOtp).length < 6) {
            showToast(this, resources.getString(R.string.error_valid_otp))
            return false
        }

        return true
    }

    private fun readMobileFromIntent() {
        if (intent != null) {
            // The !! makes the "mobile" extra required, so onCreate throws if it is absent.
            mobileNumber = intent.getStringExtra("mobile")!!
        }
    }

    private fun initViews() {
        // Inflating the layout here sets mBinder, which every later method in this class reads, so
        // this must run first.
        mBinder = DataBindingUtil.setContentView(this@OtpActivity, R.layout.activity_otp)

        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        loginViewModel.initRepository(this@OtpActivity)
        // A null reply is ignored. A reply that is not a user selection and has an empty message
        // also changes nothing, so the screen stays open.
        loginViewModel.loginResult.observe(this@OtpActivity) { loginResponse: LoginResponse? ->
            if (loginResponse != null) {
                if (loginResponse.isUserSelection) {
                    showAccountPicker(loginResponse.userSelectionList)
                } else if (loginResponse.message.isNotEmpty()) {
                    // Records that the login used a mobile number and blanks the email
                    // credentials, so the stored login data describes only this login.
                    Paper.book().write("is_login_with_email", false)
                    Paper.book().write("login_mobile_number", mobileNumber)
                    Paper.book().write("login_email", "")
                    Paper.book().write("login_password", "")
                    AppUtils.clearSignUpData()

                    val isInstaller = loginResponse.isInstaller
                    // Closes this activity and every activity below it in the same affinity before
                    // the home screen starts, so pressing back cannot return to the login flow.
                    finishAffinity()
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // isInstaller from the reply picks the professional home screen. Any other
                    // account goes to the basic one.
                    val cls = if (isInstaller) {
                        MainProfessionalUserActivity::class.java
                    } else MainBasicUserActivity::class.java
                    startActivityWithIntent(this, cls, true, intent, intent.flags)
                }
            }
        }

        // Needs mobileNumber to be set already, which is why onCreate calls readMobileFromIntent
        // first.
        mBinder.labelTwo.text = mobileNumber

        mBinder.closeButton.setOnClickListener(clickListener)
        mBinder.labelThree.setOnClickListener(clickListener)
        mBinder.labelOne.setOnClickListener(clickListener)

        // Redraws the six boxes on every edit of the hidden input field, so the boxes always match
        // what was typed.
        mBinder.edtOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(mEdit: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    fillOtpBoxes(0, "")
                } else {
                    fillOtpBoxes(s.toString().length, s.toString())
                }

                // Hides the keyboard only when the input reaches exactly six characters, the
                // length that validateOtp accepts.
                if (s != null && s.isNotEmpty() && s.toString().length == 6) {
                    AppUtils.hideKeyboard(this@OtpActivity)
                }
            }
        })

        // Replaces the text-selection action mode of the input field with OtpActivityCallback.
        mBinder.edtOtp.customSelectionActionModeCallback = OtpActivityCallback()

        // The first countdown starts as soon as the screen opens, so resending is blocked for the
        // first two minutes.
        startResendTimer()
    }

    private fun startResendTimer(){
        // Counts down 120000 ms (2 × 60 × 1000) and ticks once per second.
        val timer = object : CountDownTimer(2 * 60 * 1000L, 1000) {
            override fun onFinish() {
                canResend = true;
                mBinder.labelThree.text = resources.getText(R.string.str_resend_otp)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Formats the remaining time as mm:ss. For example, 95400 ms gives 95 seconds,
                // which is 1 minute and 35 seconds and is shown as "01:35".
                var seconds = (millisUntilFinished / 1000).toString()
                var minutes = (seconds.toLong() / 60).toString()
                seconds = (seconds.toLong() % 60).toString()
                if (seconds.length == 1) seconds = "0$seconds"
                if (minutes.length == 1) minutes = "0$minutes"

                mBinder.labelThree.text = (minutes + ":" + seconds)
            }
        }

        // Cancels any earlier countdown so that only one timer writes to labelThree and sets
        // canResend.
        resendTimer?.cancel()
        resendTimer = timer
        timer.start()
    }

    override fun onDestroy() {
        // Stops the timer so that onTick and onFinish do not update views after the activity is
        // destroyed.
        resendTimer?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews because initViews shows mobileNumber and the resend check
        // reads it.
        readMobileFromIntent()
        initViews()
    }
}
