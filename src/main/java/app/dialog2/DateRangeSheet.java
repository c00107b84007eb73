/*
 * Shows a bottom sheet where the user picks a from date and a to date with system date pickers,
 * then returns both as "dd-MM-yyyy" strings in a Bundle. onCreateView inflates the layout, stores
 * the binding and sends clicks on both date fields and the submit button to one shared listener.
 * The from-date picker is capped at the current time. The to-date picker opens only once a from
 * date exists, and its minimum is the parsed from date. Submit runs validateDates; when both
 * fields are filled it passes the Bundle to the callback's onResult and closes the sheet.
 */
package app.dialog2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.listener.SelectionListener;
import app.databinding.SelectDateRangeBinding;
import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateRangeSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView; getBinder throws until then, so the listener and the date setters only
     * work after the view exists.
     */
    public SelectDateRangeBinding binder;
    /**
     * Only newInstance assigns this, and every click path asserts it is non-null, so a sheet built
     * any other way fails on its first click.
     */
    private Context context;
    private SelectionListener callback;
    /**
     * One listener serves the submit button and both date fields, and it dispatches on the clicked
     * view's id.
     */
    private final View.OnClickListener clickListener = view -> {
        Intrinsics.checkNotNullParameter(DateRangeSheet.this, "this$0");
        switch (view.getId()) {
            case R.id.buttonSubmit:
                // validateDates shows its own toast on failure, so this branch only returns and
                // the sheet stays open for correction.
                if (validateDates()) {
                    Bundle bundle = new Bundle();
                    EditText editText = getBinder().edtFromDate;
                    Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtFromDate");
                    // The receiver reads the keys "selectedFromDate" and "selectedToDate"; the
                    // values are the field text exactly as setFromDate and setToDate wrote it.
                    bundle.putString("selectedFromDate", ViewUtils.getText(editText));
                    EditText toDateField = getBinder().edtToDate;
                    Intrinsics.checkNotNullExpressionValue(toDateField, "mBinder.edtToDate");
                    bundle.putString("selectedToDate", ViewUtils.getText(toDateField));
                    SelectionListener selectionListener = callback;
                    Intrinsics.checkNotNull(selectionListener);
                    selectionListener.onResult(bundle);
                    // The sheet is dismissed only after onResult returns, so the result is
                    // delivered before it closes.
                    dismiss();
                    return;
                } else {
                    return;
                }
            case R.id.edtFromDate:
                // The picker always opens on today's date, whatever the field already holds.
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                Context context2 = DateRangeSheet.this.context;
                Intrinsics.checkNotNull(context2);
                DatePickerDialog datePicker = new DatePickerDialog(context2, (picker, year2, monthOfYear, dayOfMonth2) -> {
                    setFromDate(DateRangeSheet.this, picker, year2, monthOfYear, dayOfMonth2);
                }, year, month, dayOfMonth);
                // A from date later than now cannot be picked.
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.show();
                return;
            case R.id.edtToDate:
                EditText fromDateField = getBinder().edtFromDate;
                Intrinsics.checkNotNullExpressionValue(fromDateField, "mBinder.edtFromDate");
                // The to-date picker's lower bound comes from the from-date text, so an empty from
                // date shows a toast instead of the picker.
                boolean noDate = ViewUtils.getText(fromDateField).length() == 0;
                if (!noDate) {
                    Calendar calendar2 = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar2, "getInstance()");
                    int dayOfMonth2 = calendar2.get(Calendar.DAY_OF_MONTH);
                    int month2 = calendar2.get(Calendar.MONTH);
                    int year2 = calendar2.get(Calendar.YEAR);
                    Context context3 = DateRangeSheet.this.context;
                    Intrinsics.checkNotNull(context3);

                    DatePickerDialog datePicker2 = new DatePickerDialog(context3, (picker, year22, monthOfYear, dayOfMonth22) -> {
                        setToDate(DateRangeSheet.this, picker, year22, monthOfYear, dayOfMonth22);
                    }, year2, month2, dayOfMonth2);
                    DatePicker datePicker3 = datePicker2.getDatePicker();
                    // The pattern must match what setFromDate writes; for example day 5 and month
                    // index 2 give "05-03-" followed by the year.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                    EditText minFromDateField = getBinder().edtFromDate;
                    Intrinsics.checkNotNullExpressionValue(minFromDateField, "mBinder.edtFromDate");
                    Date parse2;
                    try {
                        // A ParseException is rethrown unchecked through sneakyThrow and leaves
                        // the click handler. Parsing uses the default time zone, so the bound is
                        // midnight at the start of the from day.
                        parse2 = formatter.parse(ViewUtils.getText(minFromDateField));
                    } catch (ParseException e) {
                        throw sneakyThrow(e);
                    }
                    // With this bound, a to date earlier than the from date cannot be chosen.
                    datePicker3.setMinDate(parse2.getTime());
                    datePicker2.show();
                    return;
                }
                Context context4 = DateRangeSheet.this.context;
                Intrinsics.checkNotNull(context4);
                ViewUtils.showToast(context4, "Please select from date first.");
                return;
            default:
                return;
        }
    };

    /**
     * This is an instance method that builds and returns a fresh sheet and leaves the receiver
     * untouched. Both arguments are checked for null before they are stored.
     */
    public final DateRangeSheet newInstance(Context mContext, SelectionListener dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        DateRangeSheet dialog = new DateRangeSheet();
        dialog.context = mContext;
        dialog.callback = dialogCallBack;
        return dialog;
    }

    /**
     * Writes the picked date into the from field as dd-MM-yyyy. monthOfYear is zero-based, so 1 is
     * added, and single digits are zero-padded: day 7 with monthOfYear 0 becomes "07-01-" plus the
     * year. The year is written unpadded.
     */
    private static void setFromDate(
            DateRangeSheet dateRangeSheet,
            DatePicker datePicker,
            int year,
            int monthOfYear,
            int dayOfMonth) {
        Intrinsics.checkNotNullParameter(dateRangeSheet, "dateRangeSheet");
        String month = "" + (monthOfYear + 1);
        String day = "" + dayOfMonth;
        if (month.length() == 1) {
            month = Intrinsics.stringPlus("0", month);
        }
        if (day.length() == 1) {
            day = Intrinsics.stringPlus("0", day);
        }

        dateRangeSheet.getBinder().edtFromDate.setText(day + '-' + month + '-' + year);
    }

    /**
     * Uses the same formatting as setFromDate but writes into the to field. The to-date click path
     * does not parse this text again; submit sends it as it is.
     */
    private static void setToDate(
            DateRangeSheet dateRangeSheet,
            DatePicker datePicker,
            int year,
            int monthOfYear,
            int dayOfMonth) {
        Intrinsics.checkNotNullParameter(dateRangeSheet, "dateRangeSheet");
        String month = "" + (monthOfYear + 1);
        String day = "" + dayOfMonth;
        if (month.length() == 1) {
            month = Intrinsics.stringPlus("0", month);
        }
        if (day.length() == 1) {
            day = Intrinsics.stringPlus("0", day);
        }

        dateRangeSheet.getBinder().edtToDate.setText(day + '-' + month + '-' + year);
    }

    /**
     * Checks the from date first. If it is empty, the toast reads "Please select from date."; if
     * only the to date is empty, it keeps the preset "Please select to date.". Returns true only
     * when both fields have text.
     */
    private boolean validateDates() {
        EditText editText = getBinder().edtFromDate;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtFromDate");
        Context context;
        String selectDate = "Please select to date.";
        boolean noFromDate = ViewUtils.getText(editText).length() == 0;
        if (!noFromDate) {
            EditText toDateField = getBinder().edtToDate;
            Intrinsics.checkNotNullExpressionValue(toDateField, "mBinder.edtToDate");
            if (!(ViewUtils.getText(toDateField).length() == 0)) {
                return true;
            }

            context = this.context;
            Intrinsics.checkNotNull(context);
        } else {
            context = this.context;
            Intrinsics.checkNotNull(context);
            selectDate = "Please select from date.";
        }

        ViewUtils.showToast(context, selectDate);
        return false;
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the null return below is never
     * reached.
     */
    public SelectDateRangeBinding getBinder() {
        SelectDateRangeBinding selectDateRangeBinding = this.binder;
        if (selectDateRangeBinding != null) {
            return selectDateRangeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_select_date_range, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater,\n            R.layout.bottomsheet_select_date_range,\n            container,\n            false\n        )");

        setBinder((SelectDateRangeBinding) inflate);
        getBinder().edtFromDate.setOnClickListener(clickListener);
        getBinder().edtToDate.setOnClickListener(clickListener);
        getBinder().buttonSubmit.setOnClickListener(clickListener);
        return getBinder().getRoot();
    }

    public void setBinder(SelectDateRangeBinding selectDateRangeBinding) {
        Intrinsics.checkNotNullParameter(selectDateRangeBinding, "<set-?>");
        this.binder = selectDateRangeBinding;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception object is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(e)" so the
        // compiler treats the branch as ended.
        throw (T) thrown;
    }
}
