/*
 * Static helpers that the screens call to read and set field text, show toasts and field errors,
 * toggle visibility, start screens, check input formats and convert numbers, dates and lists. Many
 * public methods are aliases that forward to one body per group, so a change to a group's body
 * reaches every alias in that group. Every screen start builds its Intent through target, which
 * copies the caller's intent before setting the class and flags. Each field check that fails puts
 * its error on the field and moves focus there, so after several checks the focus ends on the last
 * failing field.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.greensolar.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;
import java.util.Random;

/**
 * The screens' shared view helpers: reading and writing field text, toasts and field errors,
 * visibility, starting screens, field checks and small conversions. Callers use several names
 * for most of them; each name delegates to one body.
 */
public final class ViewUtils {
    /**
     * The alphabet for randomString: 26 upper-case letters, 26 lower-case letters and 10 digits,
     * 62 characters in all.
     */
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * One generator shared by all calls, created when the class loads instead of once per call.
     */
    private static final Random RANDOM = new Random();

    /**
     * Only static members; instances are not meant to be made.
     */
    private ViewUtils() {
    }

    /* ---------------- Field text ---------------- */

    public static String getText(TextView view) {
        // Turns the field's CharSequence, which may be an Editable with spans, into a plain String
        // through toString, so the result does not change when the field is edited later.
        return String.valueOf(view.getText());
    }

    public static String textOf(TextView view) {
        return getText(view);
    }

    public static String getTextValue(TextView view) {
        return getText(view);
    }

    public static String getEditTextValue(TextView view) {
        return getText(view);
    }

    public static String getTextViewValue(TextView view) {
        return getText(view);
    }

    public static String getTextString(TextView view) {
        return getText(view);
    }

    public static String getViewText(TextView view) {
        return getText(view);
    }

    public static String getStringFromView(TextView view) {
        return getText(view);
    }

    public static String getRadioText(TextView view) {
        return getText(view);
    }

    /**
     * Whitespace-only input becomes empty here, which the email and mobile checks report as
     * missing rather than malformed.
     */
    public static String getTrimmedText(TextView view) {
        return getText(view).trim();
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextString(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setFormattedText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void fillText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /* ---------------- Toasts ---------------- */

    public static void showToast(Context context, String message, int duration) {
        // Every toast in this class ends here; duration is expected to be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message, int duration) {
        showToast(context, message, duration);
    }

    /* ---------------- Field errors ---------------- */

    public static void showError(TextView view, String message) {
        // setError shows the field's error icon and message; requestFocus moves the cursor to the
        // field so the user sees which input failed.
        view.setError(message);
        view.requestFocus();
    }

    public static void setError(TextView view, String message) {
        showError(view, message);
    }

    public static void showErrorOnField(TextView view, String message) {
        showError(view, message);
    }

    public static void showFieldError(TextView view, String message) {
        showError(view, message);
    }

    public static void showEditTextError(TextView view, String message) {
        showError(view, message);
    }

    public static void setEditTextError(TextView view, String message) {
        showError(view, message);
    }

    /* ---------------- No permission ---------------- */

    public static void showPermissionDenied(Context context) {
        // The text comes from a string resource. The aliases below, including showNoData and
        // requestPermissions, do nothing but show this toast.
        showToast(context, context.getString(R.string.viewutils_no_permission));
    }

    public static void showAccessDenied(Context context) {
        showPermissionDenied(context);
    }

    public static void showNoPermission(Context context) {
        showPermissionDenied(context);
    }

    public static void showNoPermissionMessage(Context context) {
        showPermissionDenied(context);
    }

    public static void showNoPermissionDialog(Context context) {
        showPermissionDenied(context);
    }

    public static void showNoAccessError(Context context) {
        showPermissionDenied(context);
    }

    public static void showNoData(Context context) {
        showPermissionDenied(context);
    }

    public static void requestPermissions(Context context) {
        showPermissionDenied(context);
    }

    /* ---------------- Visibility and state ---------------- */

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space and the views after
        // it move up.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void show(View view) {
        setVisible(view, true);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void makeVisible(View view) {
        show(view);
    }

    public static void showCard(View view) {
        show(view);
    }

    /**
     * setupView, setupLinkClick and bindFilterView only make the view visible.
     */
    public static void setupView(View view) {
        show(view);
    }

    public static void setupLinkClick(View view) {
        show(view);
    }

    public static void bindFilterView(View view) {
        show(view);
    }

    public static void hide(View view) {
        setVisible(view, false);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void hideTabs(View tabLayout) {
        hide(tabLayout);
    }

    /** Empties the filter badge and hides it, as an empty filter count is shown. */
    public static void resetFilterCount(TextView countView) {
        // The text is cleared as well as hidden, so showing the badge again later does not bring
        // back the old count.
        countView.setText("");
        hide(countView);
    }

    /** An expand arrow: turned over while its section is open. */
    public static void setExpanded(View view, boolean expanded) {
        // 180 degrees flips the arrow around its pivot, the view's centre by default; 0 puts it
        // back.
        view.setRotation(expanded ? 180f : 0f);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * The selected flag drives state-list drawables and colours, which is how the status and icon
     * aliases below change appearance.
     */
    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setTextSelected(View view, boolean selected) {
        setSelectedState(view, selected);
    }

    public static void bindStatusIcon(View view, boolean selected) {
        setSelectedState(view, selected);
    }

    public static void bindSelectedIcon(View view, boolean selected) {
        setSelectedState(view, selected);
    }

    public static void loadImage(ImageView imageView, String path) {
        // Glide.with(imageView) ties the load to the lifecycle of the screen that holds the view,
        // so the load is dropped when that screen is destroyed.
        Glide.with(imageView).load(path).into(imageView);
    }

    public static void setColor(ImageView imageView, int color) {
        // color is an ARGB colour value, not a colour resource id; a resource id passed here would
        // be read as a colour.
        imageView.setColorFilter(color);
    }

    /* ---------------- Keyboard and dialogs ---------------- */

    public static void hideKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static void focusAndShowKeyboard(EditText editText, Context context) {
        // Focus comes first so the input method has a target; SHOW_IMPLICIT marks the request as
        // not explicitly made by the user.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** A dialog sheet: full width, as tall as its content, at the bottom of the screen. */
    public static void setupDialog(Dialog dialog) {
        // Cancelable lets the back key close the sheet.
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Without a window only the cancelable flag is set and the layout stays as it was.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public static void configureDialog(Dialog dialog) {
        setupDialog(dialog);
    }

    /* ---------------- Starting screens ---------------- */

    /**
     * Starts cls with the given intent's extras, data and flags (when there is one) plus flags,
     * and finishes the current screen when finish is true.
     */
    public static void openActivity(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        // The next screen starts before the current one finishes, so with finish true the current
        // screen is removed from the back stack and back skips it.
        activity.startActivity(target(activity, cls, intent, flags));
        if (finish) {
            activity.finish();
        }
    }

    public static void openActivity(Activity activity, Class<?> cls, boolean finish, Intent intent) {
        openActivity(activity, cls, finish, intent, 0);
    }

    public static void openActivity(Activity activity, Class<?> cls, boolean finish) {
        // With no intent and no flags, target builds an empty Intent that names only the class.
        openActivity(activity, cls, finish, null, 0);
    }

    public static void startActivity(Activity activity, Class<?> cls, boolean finish) {
        openActivity(activity, cls, finish);
    }

    public static void startActivity(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void launchActivity(Activity activity, Class<?> cls, boolean finish) {
        openActivity(activity, cls, finish);
    }

    public static void launchActivity(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void navigateTo(Activity activity, Class<?> cls, boolean finish) {
        openActivity(activity, cls, finish);
    }

    public static void navigateTo(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void launch(Activity activity, Class<?> cls, boolean finish) {
        openActivity(activity, cls, finish);
    }

    public static void start(Activity activity, Class<?> cls, boolean finish) {
        openActivity(activity, cls, finish);
    }

    public static void openScreen(Activity activity, Class<?> cls, boolean finish) {
        openActivity(activity, cls, finish);
    }

    public static void openActivityWithIntent(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void openScreenWithIntent(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void launchWithIntent(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void navigateWithIntent(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void navigateToActivity(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void launchActivityWithIntent(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void openActivityWithData(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void startWithExtras(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void startActivityWithFlags(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    public static void navigate(Activity activity, Class<?> cls, boolean finish, Intent intent, int flags) {
        openActivity(activity, cls, finish, intent, flags);
    }

    /** Starts cls for a result, with the given intent's extras, data and flags. */
    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Intent intent) {
        // Adds no flags of its own; flags already on the given intent are kept by the copy in
        // target.
        activity.startActivityForResult(target(activity, cls, intent, 0), requestCode);
    }

    public static void launchActivityForResult(Activity activity, Class<?> cls, int requestCode, Intent intent) {
        startActivityForResult(activity, cls, requestCode, intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, int requestCode, Intent intent) {
        startActivityForResult(activity, cls, requestCode, intent);
    }

    public static void launchForResult(Activity activity, Class<?> cls, int requestCode, Intent intent) {
        startActivityForResult(activity, cls, requestCode, intent);
    }

    public static void openScreenForResult(Activity activity, Class<?> cls, int requestCode, Intent intent) {
        startActivityForResult(activity, cls, requestCode, intent);
    }

    public static void startForResult(Activity activity, Class<?> cls, int requestCode, Intent intent) {
        startActivityForResult(activity, cls, requestCode, intent);
    }

    public static void navigateForResult(Activity activity, Class<?> cls, int requestCode, Intent intent) {
        startActivityForResult(activity, cls, requestCode, intent);
    }

    /** The for-result form with a finish flag: finishes the current screen when finish is true. */
    public static void navigateForResult(Activity activity, Class<?> cls, boolean finish, Intent intent, int requestCode) {
        // Starts for a result first, then finishes the current screen when finish is true, in the
        // same order as openActivity.
        startActivityForResult(activity, cls, requestCode, intent);
        if (finish) {
            activity.finish();
        }
    }

    private static Intent target(Context context, Class<?> cls, Intent intent, int flags) {
        // Copying keeps setClass and addFlags from changing the caller's intent; the copy keeps
        // its action, data, extras and flags. addFlags ORs onto those, so an intent carrying
        // FLAG_ACTIVITY_NEW_TASK with flags FLAG_ACTIVITY_CLEAR_TOP ends up with both.
        Intent target = intent == null ? new Intent() : new Intent(intent);
        target.setClass(context, cls);
        target.addFlags(flags);
        return target;
    }

    /* ---------------- Field checks (each shows its error on the field) ---------------- */

    public static boolean validateEmail(EditText editText, Context context) {
        // Blank input gets the enter-email message; otherwise the whole trimmed text must match
        // Patterns.EMAIL_ADDRESS, so spaces around an address are forgiven but spaces inside it
        // are not.
        String email = getTrimmedText(editText);
        if (email.isEmpty()) {
            showError(editText, context.getString(R.string.viewutils_enter_email));
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(editText, context.getString(R.string.viewutils_valid_email));
            return false;
        }
        return true;
    }

    public static boolean isValidEmail(EditText editText, Context context) {
        return validateEmail(editText, context);
    }

    public static boolean validateMobile(EditText editText, Context context) {
        String mobile = getTrimmedText(editText);
        if (mobile.isEmpty()) {
            showError(editText, context.getString(R.string.viewutils_enter_mobile));
            return false;
        }
        // Exactly ten ASCII digits: "9876543210" passes, while "+919876543210" (a plus sign and
        // twelve digits) and "98765 43210" (a space) fail with the valid-mobile message.
        if (!mobile.matches("\\d{10}")) {
            showError(editText, context.getString(R.string.viewutils_valid_mobile));
            return false;
        }
        return true;
    }

    public static boolean isValidMobile(EditText editText, Context context) {
        return validateMobile(editText, context);
    }

    /**
     * Phone numbers follow the same ten-digit rule as mobiles.
     */
    public static boolean validatePhone(EditText editText, Context context) {
        return validateMobile(editText, context);
    }

    public static boolean validatePassword(EditText editText, Context context) {
        // Checks presence only and does not trim, so a password of spaces passes.
        if (getText(editText).isEmpty()) {
            showError(editText, context.getString(R.string.viewutils_enter_password));
            return false;
        }
        return true;
    }

    public static boolean isValidPassword(EditText editText, Context context) {
        return validatePassword(editText, context);
    }

    public static boolean validateField(EditText editText, Context context) {
        return validatePassword(editText, context);
    }

    public static boolean validatePincode(EditText editText) {
        // Exactly six digits: "560001" passes, "56000" and "5600 01" fail.
        return matches(editText, "\\d{6}", R.string.viewutils_valid_pincode);
    }

    public static boolean validateIfsc(EditText editText) {
        // Eleven characters: four letters, a literal 0, then six letters or digits. Input is
        // upper-cased first, so "abcd0123456" is read as "ABCD0123456" and passes.
        return matches(editText, "[A-Z]{4}0[A-Z0-9]{6}", R.string.viewutils_valid_ifsc);
    }

    public static boolean isIfscValid(EditText editText) {
        return validateIfsc(editText);
    }

    public static boolean validatePan(EditText editText) {
        // Ten characters: five letters, four digits, one letter, as in "ABCDE1234F"; lower case is
        // accepted through the upper-casing in matches.
        return matches(editText, "[A-Z]{5}[0-9]{4}[A-Z]", R.string.viewutils_valid_pan);
    }

    public static boolean validatePanCard(EditText editText) {
        return validatePan(editText);
    }

    public static boolean validateGstNumber(EditText editText) {
        // Fifteen characters: two digits, five letters, four digits, a letter, a digit 1 to 9 or a
        // letter, a literal Z, then a digit or letter, as in "22ABCDE1234F1Z5".
        return matches(editText, "[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]", R.string.viewutils_valid_gst);
    }

    /**
     * String.matches needs the whole text to match, and none of the patterns accepts empty text,
     * so a blank field fails with the format message. Upper-casing uses Locale.ROOT so device
     * locale rules cannot change letters, and the field's own text is left as typed. The message
     * is resolved through the field's context, so callers pass no Context.
     */
    private static boolean matches(EditText editText, String pattern, int errorId) {
        if (!getTrimmedText(editText).toUpperCase(Locale.ROOT).matches(pattern)) {
            showError(editText, editText.getContext().getString(errorId));
            return false;
        }
        return true;
    }

    /* ---------------- Random strings ---------------- */

    public static String randomString(int length) {
        // A length of 0 gives an empty string; a negative length makes the StringBuilder
        // constructor throw. Each character is drawn independently with nextInt(62).
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return builder.toString();
    }

    public static String getRandomString(int length) {
        return randomString(length);
    }

    public static String get_token(int length) {
        return randomString(length);
    }

    public static String generateRandomString(int length) {
        return randomString(length);
    }

    /* ---------------- Numbers ---------------- */

    public static String formatDouble(double value) {
        // Locale.ENGLISH keeps the dot as the decimal separator on any device, and no grouping
        // commas are added: 1234.5 gives "1234.50".
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    public static String formatAmount(double value) {
        return formatDouble(value);
    }

    public static String formatAmount(String value) {
        // "1,234.5" becomes "1234.5" and then "1234.50". Unlike parseDoubleSafe, text that is not
        // a number throws NumberFormatException here.
        return formatDouble(Double.parseDouble(removeCommas(value)));
    }

    public static String removeCommas(String value) {
        // A literal replace, not a regex, so every comma is removed wherever it stands.
        return value.replace(",", "");
    }

    public static String stripFormatting(String value) {
        return removeCommas(value);
    }

    /** The whole number in value, or -1 when it holds none (an empty id or type, say). */
    public static int parseInt(String value) {
        try {
            // " 42 " gives 42; "", "4.5" and values beyond the int range throw
            // NumberFormatException and give -1. A field that really holds "-1" also gives -1, so
            // callers cannot tell that apart from a failure.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int toInt(String value) {
        return parseInt(value);
    }

    public static int parseIntValue(String value) {
        return parseInt(value);
    }

    /** The number in value, or 0 when it is missing or not a number. */
    public static double parseDoubleSafe(String value) {
        if (value == null) {
            return 0.0;
        }
        try {
            // Commas are removed after trimming, so "1,250.75" gives 1250.75 and "abc" gives 0.0.
            return Double.parseDouble(removeCommas(value.trim()));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /* ---------------- Dates ---------------- */

    /** Rewrites date from inputFormat to outputFormat; a date that does not parse is returned as it is. */
    public static String convertDateFormat(Context context, String date, String inputFormat, String outputFormat) {
        // Both formatters use Locale.ENGLISH, so month and day names are read and written in
        // English whatever the device language. SimpleDateFormat is lenient by default, so an
        // out-of-range day rolls into the next month instead of failing, and only text that cannot
        // be parsed from its start reaches the catch.
        try {
            return new SimpleDateFormat(outputFormat, Locale.ENGLISH)
                    .format(new SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** The time of date read with format, or now when it does not parse. */
    public static long parseToMillis(String date, String format) {
        try {
            // The text is read in the device's default time zone. On a parse failure the caller
            // gets the current time, which cannot be told apart from a real date of now.
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    public static long parseDateToMillis(String date, String format) {
        return parseToMillis(date, format);
    }

    public static long dateToMillis(String date, String format) {
        return parseToMillis(date, format);
    }

    /* ---------------- Lists ---------------- */

    /** Refills target in place with the items of source; a missing source leaves it empty. */
    public static <T> void replaceItems(Collection<T> target, Collection<? extends T> source) {
        // Clearing first means that when target and source are the same collection, both end up
        // empty.
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    public static <T> void addAllItems(Collection<T> target, Collection<? extends T> source) {
        replaceItems(target, source);
    }

    public static <T> void copyList(Collection<T> target, Collection<? extends T> source) {
        replaceItems(target, source);
    }

    public static <T> void fillOptions(Collection<T> target, Collection<? extends T> source) {
        replaceItems(target, source);
    }

    public static <T> void updateList(Collection<T> target, Collection<? extends T> source) {
        replaceItems(target, source);
    }
}
