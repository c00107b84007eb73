/*
 * A bottom sheet that collects a submission date and an amount. Tapping the date field opens a
 * DatePickerDialog seeded with the current date. The sheet is its own OnDateSetListener, so
 * onDateSet writes the picked date into the field as year-month-day. Submit runs validateInput
 * and, on success, sends a Bundle with "submittedDate" and "amount" to callback.onResult. Cancel
 * reports onItemSelected(0, 0, ""). Both buttons dismiss the sheet, while a failed validation
 * shows a toast and leaves the sheet open.
 */
package app.dialog2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.databinding.CoordinatorFormBinding;
import app.listener.SelectionListener;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class SubmitApplicationSheet extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener {
    public CoordinatorFormBinding mBinder;

    /**
     * Stays empty until newInstance sets it. It is shown as the title.
     */
    private String amount = "";

    /**
     * Set only by newInstance. It is used both for the DatePickerDialog and for the validation
     * toasts.
     */
    private Context context;
    private SelectionListener callback;

    public final SubmitApplicationSheet newInstance(Context mContext, String amount, SelectionListener dialogCallBack) {

        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        SubmitApplicationSheet dialog = new SubmitApplicationSheet();
        dialog.context = mContext;
        dialog.amount = amount;
        dialog.callback = dialogCallBack;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CoordinatorFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_submit_application, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inflater,\n            R.layout.bottomsheet_submit_application,\n            container,\n            false\n        )");
        setBinding(binding);

        // The amount passed to newInstance is displayed through the binding's title variable. The
        // amount that gets submitted comes from edtAmount instead.
        getBinding().setTitle(amount);
        // All three views share one listener, which dispatches on view id.
        getBinding().edtApplicationSubmittedDate.setOnClickListener(clickListener);
        getBinding().buttonSubmit.setOnClickListener(clickListener);
        getBinding().buttonCancel.setOnClickListener(clickListener);
        return getBinding().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private final View.OnClickListener clickListener = view -> {
        Intrinsics.checkNotNullParameter(this, "this");
        if (callback == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.edtApplicationSubmittedDate:
                // MONTH is zero-based, and DatePickerDialog also expects a zero-based month, so
                // the value is passed on unchanged.
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");

                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                // Passing the sheet as the listener routes the picked date to onDateSet below.
                new DatePickerDialog(context, SubmitApplicationSheet.this, year, month, day).show();
                break;
            case R.id.buttonCancel:
                // Cancel uses onItemSelected with position 0, while Submit uses onResult, so the
                // caller can tell the two outcomes apart.
                callback.onItemSelected(0, 0, "");
                dismiss();
                break;
            case R.id.buttonSubmit:
                // Returning here keeps the sheet open; validateInput has already shown the
                // matching toast.
                if (!validateInput()) {
                    return;
                }

                Bundle bundle = new Bundle();
                // The text stored here is what onDateSet wrote, in year-month-day form with a
                // zero-padded month and day.
                bundle.putString("submittedDate", ViewUtils.getText(getBinding().edtApplicationSubmittedDate));
                // This is the edtAmount text that validateInput checked.
                bundle.putString("amount", ViewUtils.getText(getBinding().edtAmount));

                callback.onResult(bundle);
                dismiss();
                break;
        }
    };

    /**
     * Checks run in order and stop at the first failure, so only one toast appears. The date must
     * be non-empty. The amount must be non-empty and must not equal the exact text "0.0"; the
     * comparison is on text, not on a parsed number.
     */
    private boolean validateInput() {
        if (ViewUtils.getText(getBinding().edtApplicationSubmittedDate).length() == 0) {
            ViewUtils.showToast(context, "Please select date.");
            return false;
        } else if ((ViewUtils.getText(getBinding().edtAmount).length() == 0)
                || ViewUtils.getText(getBinding().edtAmount).equals("0.0")) {
            ViewUtils.showToast(context, "Amount should not be 0");
            return false;
        }
        return true;
    }

    public final CoordinatorFormBinding getBinding() {
        CoordinatorFormBinding binding = mBinder;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final void setBinding(CoordinatorFormBinding solarApplicationBinding) {
        Intrinsics.checkNotNullParameter(solarApplicationBinding, "<set-?>");
        mBinder = solarApplicationBinding;
    }

    @Override
    public void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
        // The picker's month is zero-based, so 1 is added. A month or day with one digit gets a
        // leading zero. For example, selectedMonth 2 and selectedDay 7 become "03" and "07", which
        // gives year-03-07.
        String emptySuffix = "";
        int year = selectedYear;

        // The unary plus has no effect. Appending the empty string only turns the number into a
        // String so its length can be checked.
        String month = +(selectedMonth + 1) + emptySuffix;
        int day = selectedDay;

        String day_str = "" + day;
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day_str.length() == 1) {
            day_str = "0" + day_str;
        }
        // Setting the text here is what makes validateInput's date check pass.
        getBinding().edtApplicationSubmittedDate.setText(year + "-" + month + "-" + day_str);
    }
}
