package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.databinding.PickerBinding;

import java.util.Calendar;

import app.listener.SelectionListener;

/**
 * Shows a bottom sheet with a year picker set to the current year plus or minus ten. It starts at
 * the year passed to newInstance, or at the current year if that is zero or less. On submit, the
 * chosen year goes to the listener as the value and again as text with a leading space.
 */
public final class YearPickerSheet extends BottomSheetDialogFragment {

    public SelectionListener callbacks;
    public PickerBinding binder;
    /**
     * 0 or less means no year was given, and onCreateView then starts at the current year.
     */
    private int year;

    private final View.OnClickListener submitClickListener = view -> {
        // Without a listener, any click simply closes the sheet.
        if (callbacks == null) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.buttonSubmit) {
            // The text form has a space before it, for example " 2020" for the value 2020.
            getCallbacks().onItemSelected(0, getBinder().valuePicker.getValue(), " " + getBinder().valuePicker.getValue());
            dismiss();
        }
    };

    public final SelectionListener getCallbacks() {
        return callbacks;
    }

    public final PickerBinding getBinder() {
        return binder;
    }

    public final YearPickerSheet newInstance(Context mContext, int year, SelectionListener dialogCallBack) {
        YearPickerSheet dialog = new YearPickerSheet();
        dialog.year = year;
        dialog.setCallbacks(dialogCallBack);
        return dialog;
    }

    public final void setCallbacks(SelectionListener callbacks) {
        this.callbacks = callbacks;
    }

    public final void setBinder(PickerBinding binder) {
        this.binder = binder;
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
        setBinder(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_year_picker, container, false));
        // The bounds are read from the clock when the view is created, so the range moves with the
        // current year; with 2030 as the year, that is 2020 to 2040, 21 values.
        getBinder().valuePicker.setMinValue(Calendar.getInstance().get(Calendar.YEAR) - 10);
        getBinder().valuePicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR) + 10);
        getBinder().valuePicker.setValue(year <= 0 ? Calendar.getInstance().get(Calendar.YEAR) : year);
        // Wrapping is off, so scrolling stops at the bounds instead of jumping from the last year
        // back to the first.
        getBinder().valuePicker.setWrapSelectorWheel(false);
        getBinder().confirmButton.setOnClickListener(submitClickListener);
        return getBinder().getRoot();
    }
}
