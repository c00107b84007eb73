/*
 * Gathers helpers shared across screens, in one singleton whose only state is a map of weakly held
 * activities that registerActivity fills and finishActivity reads by key. Date handling runs from
 * showDatePicker through its listener to setDateText, which builds a dd-MM-yyyy string with
 * formatDateString before converting it to the caller's format. Payment hashing is a two-step
 * chain: generateHash joins the fields with buildHashSequence, then hashes the result with
 * sha512Hex. Other helpers store or reset session data through Paper, check connectivity, hide the
 * keyboard and build URL-encoded query strings.
 */
package app.decoration

import android.app.Activity
import android.app.DatePickerDialog
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity
import app.model2.LoginResponse
import utils.ViewUtils
import io.paperdb.Paper
import java.io.File
import java.lang.ref.WeakReference
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar

object AppUtils {
    /**
     * Values are WeakReferences so the map never keeps a finished activity alive; a collected
     * entry simply yields null on get().
     */
    private var activities: HashMap<String, WeakReference<Activity>>? = HashMap()
    private fun setDateText(
        editText: EditText,
        context: Context,
        outputFormat: String,
        view: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // The date arrives as picker numbers, so it is first written as dd-MM-yyyy and that
        // pattern is passed as the source format for the conversion to outputFormat.
        editText.setText(
            ViewUtils.convertDateFormat(
                context,
                formatDateString(year, monthOfYear, dayOfMonth),
                "dd-MM-yyyy",
                outputFormat
            )
        )
    }

    fun registerActivity(actName: String, activity: Activity) {
        if (activities == null) {
            activities = HashMap()
        }
        // Registering again under the same name replaces the earlier reference.
        activities!![actName] = WeakReference(activity)
    }

    /**
     * Does nothing when the key was never registered or its activity has already been collected.
     */
    fun finishActivity(key: String) {
        if (activities != null && activities!!.size > 0) {
            if (activities!![key] != null) {
                activities!![key]!!.get()?.finish()
            }
        }
    }

    fun getAhaSolarDirectory(context: Context): String {
        // The folder sits under the app's external Documents directory.
        val dirPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString() + "/AhaSolar"
        val docs = File(dirPath)

        // have the object build the directory structure, if needed.
        if (!docs.exists()) {
            docs.mkdirs()
        }
        return dirPath
    }

    /**
     * The picker's month is zero-based and single digits are zero-padded, so (year, 0, 5) gives
     * "05-01-" followed by the year.
     */
    fun formatDateString(year: Int, month: Int, day: Int): String {
        // Month index starts from 0
        var monthText = (month + 1).toString() + ""
        var dayText = day.toString() + ""
        if (monthText.length == 1) {
            monthText = "0$monthText"
        }
        if (dayText.length == 1) {
            dayText = "0$dayText"
        }
        return StringBuilder(dayText).append("-").append(monthText).append(
            "-"
        ).append(year).toString()
    }

    fun clearSignUpData() {
        Paper.book().delete("signUpFullName")
        Paper.book().delete("signUpEmail")
        Paper.book().delete("signUpMobileNumber")
        Paper.book().delete("signUpPassword")
        Paper.book().delete("selectedStateId")
    }

    /**
     * Resets the stored login values, cancels every job this app has scheduled, then opens the
     * mobile-number login screen.
     */
    fun logout(context: Context) {
        Paper.book().write("login_data", LoginResponse())
        Paper.book().write("is_login_with_email", false)
        Paper.book().write("login_email", "")
        Paper.book().write("login_password", "")
        Paper.book().write("login_mobile_number", "")
        Paper.book().write("account_id", "")
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancelAll()
        context.startActivity(Intent(context, LoginWithMobileNumberActivity::class.java))
    }

    /**
     * Takes seconds and drops the leftover seconds: 3720 gives 62 minutes, so "1 Hours 2 Min",
     * while 1800 gives "30 Min " with a trailing space.
     */
    fun formatDuration(duration: Int): String {
        var text = ""
        val minutes = duration / 60
        if (minutes > 59) {
            text = text + minutes / 60 + " Hours " + minutes % 60 + " Min"
        } else {
            text += "$minutes Min "
        }
        return text
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A fresh view has no window attached, so its token only lets the call run without a
            // null view.
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isNetworkAvailable(context: Context): Boolean {
        var connectivityManager: ConnectivityManager? = null
        var activeNetworkInfo: NetworkInfo? = null
        // Any failure while looking up the service is printed and leaves activeNetworkInfo null,
        // so the method returns false.
        try {
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            activeNetworkInfo = connectivityManager.activeNetworkInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    fun showDatePicker(
        context: Context,
        editText: EditText,
        startDateInMilliSecond: Long,
        endDateInMilliSecond: Long,
        outputFormat: String
    ) {
        val c = Calendar.getInstance()
        val text = ViewUtils.getText(editText)
        // A non-empty field is parsed with the same outputFormat the picker writes, so reopening
        // the dialog starts on the date already shown; otherwise it starts on today.
        if (text != null && text.length != 0) {
            c.timeInMillis = ViewUtils.parseToMillis(text, outputFormat)
        }
        val mDay = c[Calendar.DAY_OF_MONTH]
        val mMonth = c[Calendar.MONTH]
        val mYear = c[Calendar.YEAR]
        val datePickerDialog = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                setDateText(
                    editText,
                    context,
                    outputFormat,
                    view,
                    year,
                    month,
                    day
                )
            },
            mYear,
            mMonth,
            mDay
        )
        // A bound of zero or less leaves that side of the picker open.
        if (startDateInMilliSecond > 0) {
            datePickerDialog.datePicker.minDate = startDateInMilliSecond
        }
        if (endDateInMilliSecond > 0) {
            datePickerDialog.datePicker.maxDate = endDateInMilliSecond
        }
        datePickerDialog.show()
    }

    /**
     * @param params Map to read parameters from, which must contain key, txnid, amount, productinfo, firstname, email and udfs.
     * @param salt   salt
     * @return Hash of the sequence key|txnid|amount|productinfo|firstname|email|udf1|udf2|udf3|udf4|udf5||||||salt being SHA-512 encoded.
     */
    fun generateHash(params: HashMap<String, String>, salt: String): String {
        return sha512Hex(buildHashSequence(params, salt))
    }

    /**
     * @param params Map to read parameters from, which must contain key, txnid, amount, productinfo, firstname, email and udfs.
     * @param salt   salt
     * @return key|txnid|amount|productinfo|firstname|email|udf1|udf2|udf3|udf4|udf5||||||salt
     */
    @Synchronized
    private fun buildHashSequence(params: HashMap<String, String>, salt: String): String {
        // Missing udf values become empty strings so the sequence always has the same number of
        // pipes; the six empty fields after udf5 come before the salt.
        val sb = StringBuilder()
        sb.append(String.format("%s|", params["key"]))
        sb.append(java.lang.String.format("%s|", params["txnid"]))
        sb.append(String.format("%s|", params["amount"]))
        sb.append(java.lang.String.format("%s|", params["productinfo"]))
        sb.append(java.lang.String.format("%s|", params["firstname"]))
        sb.append(java.lang.String.format("%s|", params["email"]))
        sb.append(java.lang.String.format("%s|", if (params["udf1"] == null) "" else params["udf1"]))
        sb.append(java.lang.String.format("%s|", if (params["udf2"] == null) "" else params["udf2"]))
        sb.append(java.lang.String.format("%s|", if (params["udf3"] == null) "" else params["udf3"]))
        sb.append(java.lang.String.format("%s|", if (params["udf4"] == null) "" else params["udf4"]))
        sb.append(java.lang.String.format("%s||||||", if (params["udf5"] == null) "" else params["udf5"]))
        sb.append(String.format("%s", salt))
        return sb.toString()
    }

    /**
     * @param str String to hash.
     * @return SHA-512 representation of the input String.
     */
    private fun sha512Hex(str: String): String {
        // Kotlin's toByteArray encodes as UTF-8 by default, so the hash depends on that encoding
        // of the sequence.
        val hashseq = str.toByteArray()
        val hexString = StringBuffer()
        try {
            val algorithm = MessageDigest.getInstance("SHA-512")
            algorithm.reset()
            algorithm.update(hashseq)
            val messageDigest = algorithm.digest()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff" rather
                // than a sign-extended value.
                val hex = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Single-digit values get a leading zero so each byte is exactly two characters,
                // 10 becoming "0a", and the 64-byte digest becomes 128 hex characters.
                if (hex.length == 1) {
                    hexString.append("0")
                }
                hexString.append(hex)
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return hexString.toString()
    }

    /**
     * @param params - Map containing key-value pairs to be concatenated in a query string
     * @return A String containing the query string.
     */
    @Synchronized
    fun buildQueryString(params: Map<String, String>): String {
        val data = StringBuilder()
        for (entry in params.entries) {
            val key = entry.key
            val value = entry.value
            // The ampersand goes only between entries, so an empty map yields an empty string and
            // pairs follow the map's iteration order.
            if (data.isNotEmpty()) data.append("&")
            // Keys and values are both encoded, so a space in a value becomes "+" and "=" becomes
            // "%3D".
            data.append(String.format("%s=%s", urlEncode(key), urlEncode(value)))
        }
        return data.toString()
    }

    /**
     * URL Encodes a String as utf-8
     *
     * @param url String to encode.
     * @return Encoded String.
     */
    @Synchronized
    private fun urlEncode(url: String): String {
        return try {
            URLEncoder.encode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            // UTF-8 is always supported on the JVM, so the checked exception is only rethrown
            // unchecked to keep the signature clean.
            throw UnsupportedOperationException(e)
        }
    }
}
