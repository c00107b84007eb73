/*
 * Shows a bottom sheet for editing one scheduled visit. When the view is created, the model's
 * visit type and date are loaded into the fields. The date, time and visit-type pickers then write
 * each choice both into its field and into the model. The save, acknowledge and complete buttons
 * each check that all three fields are filled, dismiss the sheet and pass the same model object to
 * the listener in a Bundle under the key "model". The context, model, type list and listener are
 * set only by newInstance, and the pickers, the type dialog and the toast all use that stored
 * context.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.dialog2.BaseBottomSheetDialogFragment;
import app.listener.SelectionListener;

import app.attachments.FilterOption;

import app.databinding.SearchBarBinding2;

import app.model.ScheduledVisitModel;

import utils.ViewUtils;

import com.greensolar.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class ScheduleVisitDialog extends BaseBottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private SelectionListener callback;
    private Context context;
    private String selectedDate = "";
    private String selectedTime = "";

    public SearchBarBinding2 mBinder;
    private ScheduledVisitModel model = new ScheduledVisitModel();
    private ArrayList<FilterOption> visitTypes = new ArrayList<>();
    private String title = "";
    /**
     * Starts at -1, and that is what the type picker receives as its preselection when no option's
     * id matches the model.
     */
    private int selectedVisitTypeIndex = -1;


    /**
     * Although it is an instance method, it builds and returns a separate new dialog and leaves
     * the receiver untouched. The model and list are kept by reference, so edits made in the sheet
     * change the caller's model directly.
     */
    public final ScheduleVisitDialog newInstance(@NonNull Context mContext,
                                                 @NonNull ScheduledVisitModel scheduledVisitModel,
                                                 @NonNull ArrayList<FilterOption> scheduleVisitTypeList,
                                                 @NonNull String title,
                                                 @NonNull SelectionListener dialogCallBack)
    {
        ScheduleVisitDialog instance = new ScheduleVisitDialog();
        instance.context = mContext;
        instance.title = title;
        instance.model = scheduledVisitModel;
        instance.visitTypes = scheduleVisitTypeList;
        instance.callback = dialogCallBack;

        return instance;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;
        mBinder = DataBindingUtil.inflate(inflater, R.layout.dialog_schedule_visit, container, true);

        mBinder.btnClose.setOnClickListener(this::onCancelClick);

        mBinder.txtTitle.setText(title);
        mBinder.setSuggestion(model);
        // The visit's own purpose is shown and preselected in the picker.
        for (FilterOption visitType : visitTypes) {
            // If several options share the id, the last one wins, because the loop does not stop
            // at a match.
            if (visitType.getId() == model.getVisitTypeIndex()) {
                selectedVisitTypeIndex = visitType.getId();
                mBinder.edtVisitType.setText(visitType.getShownName());
            }
        }

        Date date;
        try {
            // Expects the model date as "yyyy-MM-dd". An unparseable string raises ParseException,
            // which rethrow passes on unchecked, so view creation fails.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(model.getDate());
        } catch (ParseException e) {
            // Written as a throw so the compiler treats this branch as ending, which lets date
            // count as assigned below.
            throw rethrow(e);
        }
        // The date is reformatted for display only; the model keeps its original form.
        String newDate1 = new SimpleDateFormat("dd-MM-yyyy").format(date);
        mBinder.edtSelectDate.setText(newDate1);

        mBinder.edtSelectDate.setOnClickListener(this::onDateClick);
        mBinder.edtSelectTime.setOnClickListener(this::onTimeClick);
        mBinder.btnSave.setOnClickListener(this::onSaveClick);
        mBinder.btnAcknowledge.setOnClickListener(this::onAcknowledgeClick);
        mBinder.btnComplete.setOnClickListener(this::onCompleteClick);
        mBinder.edtVisitType.setOnClickListener(this::onVisitTypeClick);

        view = mBinder.getRoot();

        return view;
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    private void onDateClick(View view) {
        // Get Current Date
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,this, year, month, day);
        // The picker opens on today rather than on the model's date, and a minimum of the current
        // moment blocks earlier days.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void onTimeClick(View view) {
        // Get current time
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);

        // Opens at the current clock time in 12- or 24-hour mode, following the device setting;
        // unlike the date picker, it sets no limit.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,this,hour,min,DateFormat.is24HourFormat(context));
        timePickerDialog.show();
    }

    private void onSaveClick(View view) {
        if (!validateInput())
            return;

        // The sheet is dismissed before the listener runs, and the bundle carries the same model
        // instance the caller gave newInstance.
        dismiss();

        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        callback.onResult(bundle);
    }

    private void onAcknowledgeClick(View view) {
        if (!validateInput())
            return;

        dismiss();

        Bundle bundle = new Bundle();
        // Acknowledge and complete differ from save only in setting a flag and a status string on
        // the model before handing it back.
        model.setAcknowledged(true);
        model.setStatus("acknowledge");
        bundle.putParcelable("model", model);
        callback.onResult(bundle);
    }

    private void onCompleteClick(View view) {
        if (!validateInput())
            return;

        dismiss();

        Bundle bundle = new Bundle();
        model.setCompleted(true);
        model.setStatus("completion");
        bundle.putParcelable("model", model);
        callback.onResult(bundle);
    }

    private void onVisitTypeClick(View view) {
        DialogFragment dialog = null;
        // With no context, dialog stays null and requireNonNull below throws NullPointerException
        // instead of opening anything.
        if (context != null) {
            SelectionDialog choiceDialog = new SelectionDialog();

            dialog = SelectionDialog.newInstance(choiceDialog, context, visitTypes, getString(R.string.hint_select_visit_type), selectedVisitTypeIndex, new SelectionListener() {
                @Override
                public void onItemSelected(int position, int selectedId, String  selectedText) {
                    // The stored value is the item's id, not its list position. It is handed back
                    // to SelectionDialog as the preselected entry on the next open.
                    selectedVisitTypeIndex = selectedId;
                    model.setVisitTypeIndex(selectedId);
                    mBinder.edtVisitType.setText(selectedText);
                }

                @Override
                public void onResult(@NonNull Bundle bundle) {

                }
            }, false, 32, null);
        }
        Objects.requireNonNull(dialog).show(getChildFragmentManager(), "dialog");
    }


    private boolean validateInput() {
        boolean isInvalid = false;
        String message = null;

        // Checks run in the order type, date, time and stop at the first empty field, so only one
        // message is shown at a time. The date field is filled in onCreateView, so it is usually
        // not the one reported.
        if(ViewUtils.getText(mBinder.edtVisitType).isEmpty()){
            message = "Please select schedule visit purpose type.";
            isInvalid = true;
        }else if(ViewUtils.getText(mBinder.edtSelectDate).isEmpty()){
            message = "Please select schedule date.";
            isInvalid = true;
        }else if(ViewUtils.getText(mBinder.edtSelectTime).isEmpty()){
            message = "Please select schedule time.";
            isInvalid = true;
        }

        if (isInvalid){
            ViewUtils.showToast(Objects.requireNonNull(context), message);
            return false;
        }

        return true;
    }

    @Override
    public void onDateSet(DatePicker view, int i, int monthOfYear, int dayOfMonth) {
        String month, day;
        // monthOfYear is zero-based, so 1 is added before both parts are padded to two digits.
        month = monthOfYear + 1 + "";
        day = dayOfMonth + "";

        if (month.length() == 1) {
            month = "0" + month;
        }

        if (day.length() == 1) {
            day = "0" + day;
        }

        // The date is shown as "dd-MM-yyyy", for example day 5 of month index 2 becomes "05-03-"
        // followed by the year. The model keeps it as "yyyy-MM-dd".
        selectedDate = day + "-" + month + "-" + i;
        mBinder.edtSelectDate.setText(selectedDate);
        // The model receives "yyyy-MM-dd", the same pattern onCreateView parses.
        model.setDate(i + "-" + month + "-" + day);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int i, int minute) {
        String hr, min;
        hr = i + "";
        min = minute + "";

        // i is the hour of day from 0 to 23 even in 12-hour mode, so hour 9 and minute 5 give
        // "09:05", which is shown and stored unchanged.
        if (hr.length() == 1) {
            hr = "0" + hr;
        }
        if (min.length() == 1) {
            min = "0" + min;
        }
        selectedTime = hr + ":" + min;
        mBinder.edtSelectTime.setText(selectedTime);
        model.setTime(selectedTime);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final SearchBarBinding2 getMBinder() {
        return mBinder;
    }

    public final void setMBinder(SearchBarBinding2 mBinder) {
        this.mBinder = mBinder;
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
