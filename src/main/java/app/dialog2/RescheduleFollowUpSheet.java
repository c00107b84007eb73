/*
 * Shows a bottom sheet for rescheduling a follow-up. The user picks a date no earlier than now,
 * then a time slot from a list that depends on whether that date is today, and may add a remark.
 * onDateSet formats the date, records isToday, rebuilds timeSlots from followUpSetting and clears
 * any chosen slot. The time-slot field opens a SelectionDialog over timeSlots, and picking an item
 * there sets selectedSlotIndex. Submit validates the date and slot and sends the slot value, date
 * and remark through onResult.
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
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.dialog.SelectionDialog;
import app.listener.SelectionListener;
import app.model.CategoryEntry;
import app.model2.FollowUpSettingResponse;
import app.attachments.FilterOption;
import app.databinding.RescheduleFollowUpBinding;
import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

public final class RescheduleFollowUpSheet extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener {
    public RescheduleFollowUpBinding binder;
    private Context context;
    /**
     * Placeholder until newInstance replaces it with the caller's settings.
     */
    private FollowUpSettingResponse followUpSetting = new FollowUpSettingResponse(null, null, null, null, null, 31, null);
    /**
     * Set by onDateSet; decides whether the today slot list or the regular list is used.
     */
    private boolean isToday;
    private String selectedDate = "";
    /**
     * Position in the active slot list, or -1 for none. It is reset whenever a new date is picked.
     */
    private int selectedSlotIndex = -1;
    /**
     * The options shown in the slot dialog. Each option's id equals its position in the source
     * list from followUpSetting.
     */
    private ArrayList<FilterOption> timeSlots = new ArrayList<>();
    private SelectionListener callback;
    private final View.OnClickListener clickListener = view -> {
        Intrinsics.checkNotNullParameter(RescheduleFollowUpSheet.this, "this$0");
        if (callback == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.buttonSubmit:
                if (validateSelection()) {
                    Bundle bundle = new Bundle();
                    // The value is read from followUpSetting's list, not from timeSlots, using the
                    // stored index as a position. For example, picking the third today slot gives
                    // index 2, so getTodayTimeSlot().get(2).getValue() is sent.
                    bundle.putString("selectedTimeSlot", (isToday
                            ? followUpSetting.getTodayTimeSlot()
                            : followUpSetting.getTimeSlots()).get(getSelectedSlotIndex()).getValue());
                    EditText editText = getBinder().edtDate;
                    Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtDate");
                    bundle.putString("selectedDate", ViewUtils.getText(editText));
                    EditText remarksField = getBinder().edtRemarks;
                    Intrinsics.checkNotNullExpressionValue(remarksField, "mBinder.edtRemarks");
                    bundle.putString("remark", ViewUtils.getText(remarksField));
                    SelectionListener selectionListener = callback;
                    Intrinsics.checkNotNull(selectionListener);
                    selectionListener.onResult(bundle);
                    dismiss();
                    return;
                } else {
                    return;
                }
            case R.id.edtDate:
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                int date = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                Context context = RescheduleFollowUpSheet.this.context;
                Intrinsics.checkNotNull(context);

                // The sheet is the picker's listener, so the chosen date arrives in onDateSet.
                DatePickerDialog DatePicker = new DatePickerDialog(context, RescheduleFollowUpSheet.this, year, month, date);
                // Past days cannot be chosen; today stays selectable.
                DatePicker.getDatePicker().setMinDate(System.currentTimeMillis());
                DatePicker.show();
                return;
            case R.id.edtTimeSlot:
                EditText dateField = getBinder().edtDate;
                Intrinsics.checkNotNullExpressionValue(dateField, "mBinder.edtDate");
                boolean hasDate = true;
                // The slot list is only built in onDateSet, so without a date there would be
                // nothing to choose from.
                if (ViewUtils.getText(dateField).length() <= 0) {
                    hasDate = false;
                }
                if (hasDate) {
                    SelectionDialog newInstance = new SelectionDialog();
                    Context context2 = RescheduleFollowUpSheet.this.context;
                    Intrinsics.checkNotNull(context2);
                    ArrayList<FilterOption> arrayList = timeSlots;
                    String string = getString(R.string.hint_select_time_slot);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.hint_select_time_slot)");


                    // Only onItemSelected does anything here. It stores the chosen value as the
                    // slot index and shows the chosen label in the field.
                    SelectionDialog timeSlotDialog = SelectionDialog.setup(newInstance, context2, arrayList, string, getSelectedSlotIndex(),
                            new SelectionListener() {
                                @Override
                                public void onResult(Bundle bundle) {
                                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                                }

                                @Override
                                public void onItemSelected(int customTicketType, int selectedTypeId, String name) {
                                    int currentSelectedVehicleIndex = selectedTypeId;
                                    String selectedModel = name;
                                    setSelectedSlotIndex(currentSelectedVehicleIndex);
                                    getBinder().edtTimeSlot.setText(selectedModel);
                                }
                            }, false, 32, null);
                    // Using the child fragment manager ties the slot dialog to this sheet's
                    // lifecycle.
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    timeSlotDialog.show(childFragmentManager, "dialog");
                    return;
                }
                Context context2 = RescheduleFollowUpSheet.this.context;
                Intrinsics.checkNotNull(context2);
                ViewUtils.showToast(context2, "Please select date.");
                return;
            default:
                return;
        }
    };

    /**
     * Instance method that returns a new sheet holding the context, the slot settings and the
     * callback; all three must be non-null.
     */
    public final RescheduleFollowUpSheet newInstance(
            Context mContext,
            FollowUpSettingResponse followUpSetting,
            SelectionListener dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(followUpSetting, "followUpSetting");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        RescheduleFollowUpSheet dialog = new RescheduleFollowUpSheet();
        dialog.context = mContext;
        dialog.followUpSetting = followUpSetting;
        dialog.callback = dialogCallBack;
        return dialog;
    }
    /**
     * Checks the date field first, then the time-slot field's text. Only the shown text is
     * checked, not selectedSlotIndex. The toast names whichever field is empty first.
     */
    private boolean validateSelection() {
        EditText editText = getBinder().edtDate;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtDate");
        Context context;
        String selectDate = "Please select time slot.";
        boolean noDate = ViewUtils.getText(editText).length() == 0;
        if (noDate) {
            context = this.context;
            Intrinsics.checkNotNull(context);
            selectDate = "Please select date.";
        } else {
            EditText timeSlotField = getBinder().edtTimeSlot;
            Intrinsics.checkNotNullExpressionValue(timeSlotField, "mBinder.edtTimeSlot");
            if (!(ViewUtils.getText(timeSlotField).length() == 0)) {
                return true;
            }

            context = this.context;
            Intrinsics.checkNotNull(context);
        }

        ViewUtils.showToast(context, selectDate);
        return false;
    }

    public RescheduleFollowUpBinding getBinder() {
        RescheduleFollowUpBinding rescheduleFollowUpBinding = this.binder;
        if (rescheduleFollowUpBinding != null) {
            return rescheduleFollowUpBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public int getSelectedSlotIndex() {
        return this.selectedSlotIndex;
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
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_reschedule_follow_up, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater,\n            R.layout.bottomsheet_reschedule_follow_up,\n            container,\n            false\n        )");

        setBinder((RescheduleFollowUpBinding) inflate);
        getBinder().edtTimeSlot.setOnClickListener(clickListener);
        getBinder().edtDate.setOnClickListener(clickListener);
        getBinder().buttonSubmit.setOnClickListener(clickListener);
        return getBinder().getRoot();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, like the picker's monthOfYear, so the two compare
        // directly.
        isToday = calendar.get(Calendar.YEAR) == year
                && calendar.get(Calendar.MONTH) == monthOfYear
                && calendar.get(Calendar.DAY_OF_MONTH) == dayOfMonth;

        // The date is formatted dd-MM-yyyy with zero padding; day 9 and monthOfYear 10 become
        // "09-11-" plus the year.
        String month = "" + (monthOfYear + 1);
        String day = "" + dayOfMonth;
        if (month.length() == 1) {
            month = Intrinsics.stringPlus("0", month);
        }

        if (day.length() == 1) {
            day = Intrinsics.stringPlus("0", day);
        }
        this.selectedDate = day + '-' + month + '-' + year;
        getBinder().edtDate.setText(this.selectedDate);
        // The old options may come from the other list, so they are dropped before rebuilding.
        this.timeSlots.clear();
        this.selectedSlotIndex = -1;
        // The slot list is rebuilt, so a previously chosen slot no longer applies
        getBinder().edtTimeSlot.setText("");

        int index = 0;
        if (isToday) {
            for (CategoryEntry slot : followUpSetting.getTodayTimeSlot()) {
                // Each option's id is its position, which is what lets submit use the index
                // directly on followUpSetting's list.
                this.timeSlots.add(new FilterOption(index, slot.getLabel(), null, false, 0, null, null, null, 252, null));
                 index++;
            }
        } else {
            for (CategoryEntry slot : followUpSetting.getTimeSlots()) {
                this.timeSlots.add(new FilterOption(index, slot.getLabel(), null, false, 0, null, null, null, 252, null));
                index++;
            }
        }
    }

    public void setBinder(RescheduleFollowUpBinding rescheduleFollowUpBinding) {
        Intrinsics.checkNotNullParameter(rescheduleFollowUpBinding, "<set-?>");
        this.binder = rescheduleFollowUpBinding;
    }

    /**
     * Called from the slot dialog's onItemSelected; the value must be a valid position in the list
     * that isToday selects.
     */
    public void setSelectedSlotIndex(int i) {
        this.selectedSlotIndex = i;
    }
}
