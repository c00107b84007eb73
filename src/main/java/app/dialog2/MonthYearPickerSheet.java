/*
 * Lets the user pick a month and a year on two NumberPickers and reports both numbers plus a text
 * label to a SelectionListener. newInstance puts the starting month, year and callback on a fresh
 * sheet. onCreateView then sets up both pickers from those values, using the current date when a
 * value is not positive, and wires the submit button. Months are handled as 1 to 12 throughout:
 * Calendar's 0-based month is shifted on the way in, and the label lookup shifts back on the way
 * out.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import app.databinding.BottomsheetMonthAndYearPickerBinding;
import app.listener.SelectionListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import java.util.Calendar;

public final class MonthYearPickerSheet extends BottomSheetDialogFragment {
    public SelectionListener dialogCallBacks;
    public BottomsheetMonthAndYearPickerBinding mBinder;
    private int initialMonth;
    private int initialYear;
    /**
     * Indexed by picker value minus 1. Its length of 12 also sets the month picker's maximum, so
     * picker values 1 to 12 map onto these names.
     */
    private String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};

    /**
     * If there is no callback, any click just closes the sheet without reporting.
     */
    private final View.OnClickListener clickListener = v -> {
        if (dialogCallBacks == null) {
            dismiss();
            return;
        }
        if (v.getId() == R.id.buttonSubmit) {
            // The picker values are read at click time. For example, month 3 and year Y give
            // onItemSelected(3, Y, "March Y"), because index 3 - 1 = 2 is "March".
            getDialogCallBacks().onItemSelected(
                    getMBinder().monthPicker.getValue(), getMBinder().yearPicker.getValue(),
                    getMonthNames()[getMBinder().monthPicker.getValue() - 1] + " " + getMBinder().yearPicker.getValue());
            dismiss();
        }
    };

    public final String[] getMonthNames() {
        return monthNames;
    }

    public final SelectionListener getDialogCallBacks() {
        return dialogCallBacks;
    }

    public final BottomsheetMonthAndYearPickerBinding getMBinder() {
        return mBinder;
    }

    /**
     * The data goes on the newly built sheet, not on the receiver. A month or year of 0 or less
     * means onCreateView will use the current one instead.
     */
    public final MonthYearPickerSheet newInstance(Context mContext, int month, int year, SelectionListener dialogCallBack) {
        MonthYearPickerSheet sheet = new MonthYearPickerSheet();
        sheet.initialMonth = month;
        sheet.initialYear = year;
        sheet.setDialogCallBacks(dialogCallBack);
        return sheet;
    }

    public final void setDialogCallBacks(SelectionListener dialogCallBacks) {
        this.dialogCallBacks = dialogCallBacks;
    }

    public final void setMBinder(BottomsheetMonthAndYearPickerBinding mBinder) {
        this.mBinder = mBinder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMBinder(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_month_and_year_picker, container, false));
        // NumberPicker requires the displayed-values array to cover max - min + 1 entries. The 12
        // names exactly cover the range 1 to 12 set next.
        getMBinder().monthPicker.setDisplayedValues(monthNames);
        getMBinder().monthPicker.setMinValue(1);
        getMBinder().monthPicker.setMaxValue(monthNames.length);
        getMBinder().monthPicker.setWrapSelectorWheel(false);
        NumberPicker monthPicker = getMBinder().monthPicker;
        // Calendar.MONTH counts from 0, so 1 is added; for example, in June it returns 5 and the
        // picker shows 6.
        monthPicker.setValue(initialMonth > 0 ? initialMonth : Calendar.getInstance().get(Calendar.MONTH) + 1);
        // The year range is built from the current year: for year Y it runs from Y - 10 to Y + 10,
        // which is 21 values.
        getMBinder().yearPicker.setMinValue(Calendar.getInstance().get(Calendar.YEAR) - 10);
        getMBinder().yearPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR) + 10);
        NumberPicker yearPicker = getMBinder().yearPicker;
        yearPicker.setValue(initialYear > 0 ? initialYear : Calendar.getInstance().get(Calendar.YEAR));
        getMBinder().yearPicker.setWrapSelectorWheel(false);
        getMBinder().buttonSubmit.setOnClickListener(clickListener);
        return getMBinder().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
