/*
 * Lets the user add one follow-up, or edit an existing one, through a form whose pickers draw
 * their lists from the follow-up settings the view model returns. initViews reads the connect id,
 * the follow-up id and the source from the intent, then observes the settings and, when editing,
 * the history. onSettingsLoaded keeps the settings in followUpSetting, which later feeds the
 * category and slot pickers and labelOf. Chosen entries are held as values in selectedCategory and
 * selectedTimeSlot while the fields show their labels. onDateSet clears the slot because the slot
 * list depends on the date, and submit, close and reschedule each finish the screen only when the
 * view model reports true.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.FollowUpHistoryAdapter;
import app.attachments.FilterOption;
import app.databinding.ActivityAddFollowUpBinding;
import app.decoration.AppUtils;
import app.dialog.SelectionDialog;
import app.dialog2.CloseFollowUpSheet;
import app.dialog2.RescheduleFollowUpSheet;
import app.listener.SelectionListener;
import app.media.BaseActivity;
import app.model.CategoryEntry;
import app.model.FollowUpDetail;
import app.model.FollowUpItem;
import app.model2.FollowUpSettingResponse;
import app.viewmodel.FollowUpViewModel;
import utils.ViewUtils;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adds a follow-up to a lead (isFrom "L"), a project ("P") or an enquiry ("E"), whose id comes as
 * project_id. With a followUpId it edits that follow-up instead, shows its history and offers to
 * close or reschedule it. Categories and time slots come from the follow-up settings of the same
 * lead, project or enquiry; category and slot are sent as their values, the date as dd-MM-yyyy.
 */
public final class AddFollowUpActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    public ActivityAddFollowUpBinding binding;
    public FollowUpViewModel followUpViewModel;
    /**
     * Starts as an empty response so it is never null if a picker or the reschedule sheet opens
     * before the settings arrive; each non-null settings response replaces it.
     */
    private FollowUpSettingResponse followUpSetting = new FollowUpSettingResponse();
    /**
     * historyAdapter holds this same list, so it is refilled in place rather than reassigned.
     */
    private final ArrayList<FollowUpItem> historyItems = new ArrayList<>();
    private FollowUpHistoryAdapter historyAdapter;
    /**
     * Empty when a new follow-up is added.
     */
    private String followUpId = "";
    /**
     * The lead, project or enquiry id as text; empty when the intent has no project_id.
     */
    private String followUpConnectId = "";
    private String isFrom = "";
    /**
     * These two hold the value of the chosen entry, not the label shown in the field; empty means
     * nothing is chosen, which validateForm rejects.
     */
    private String selectedCategory = "";
    private String selectedTimeSlot = "";
    /**
     * One listener serves all six clickable views; onViewClicked branches on the view id.
     */
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_follow_up);
        // Callers pass project_id as an int (leads, enquiries) or as a string (projects, the
        // follow-up list), so it is read whatever its type.
        Bundle extras = getIntent().getExtras();
        // Bundle.get returns the boxed value, so an int 42 and the string "42" both become "42"
        // through String.valueOf.
        Object connectId = extras != null ? extras.get("project_id") : null;
        followUpConnectId = connectId != null ? String.valueOf(connectId) : "";
        String followUpIdExtra = getIntent().getStringExtra("followUpId");
        followUpId = followUpIdExtra != null ? followUpIdExtra : "";
        String isFromExtra = getIntent().getStringExtra("isFrom");
        isFrom = isFromExtra != null ? isFromExtra : "";

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title depends on followUpId, so the intent must be read before this line.
        setupToolbar(toolbar, getString(isEditing() ? R.string.menu_follow_up : R.string.menu_add_follow_up), true);

        followUpViewModel = new ViewModelProvider(this).get(FollowUpViewModel.class);
        // The repository is set up before any of the view model's requests below are observed.
        followUpViewModel.initRepository(this);

        historyAdapter = new FollowUpHistoryAdapter(historyItems);
        binding.rvFollowUpHistory.setAdapter(historyAdapter);
        // Close and reschedule act on followUpId, so they are shown only in edit mode.
        binding.llFollowUpActions.setVisibility(isEditing() ? View.VISIBLE : View.GONE);

        binding.edtCategory.setOnClickListener(clickListener);
        binding.edtDate.setOnClickListener(clickListener);
        binding.edtTimeSlot.setOnClickListener(clickListener);
        binding.btnCloseFollowUp.setOnClickListener(clickListener);
        binding.btnReschedule.setOnClickListener(clickListener);
        binding.btnSubmit.setOnClickListener(clickListener);

        // The settings are needed in both modes, because they carry the picker lists and the
        // contact details.
        followUpViewModel.getFollowUpDetail(followUpConnectId, isFrom, isFrom, followUpId)
                .observe(this, this::onSettingsLoaded);
        // Only an existing follow-up has a history to load.
        if (isEditing()) {
            followUpViewModel.getFollowUpItems(followUpId, followUpConnectId, isFrom)
                    .observe(this, this::onHistoryLoaded);
        }
    }

    private boolean isEditing() {
        // A non-empty followUpId means edit mode; the field defaults to "" and is never null.
        return followUpId.length() > 0;
    }

    /**
     * Keeps the settings for the pickers and fills the form from the follow-up they carry: the
     * contact always, the saved values when editing.
     */
    private void onSettingsLoaded(FollowUpSettingResponse response) {
        if (response == null) {
            return;
        }
        followUpSetting = response;
        FollowUpDetail detail = response.getFollowUpDetail();
        if (detail == null) {
            return;
        }
        // The contact fields are filled only while they are empty, so a later settings emission
        // does not overwrite what the user has typed.
        if (detail.getContactName() != null && ViewUtils.getText(binding.edtContactName).length() == 0) {
            binding.edtContactName.setText(detail.getContactName());
        }
        if (detail.getContactNumber() != null && ViewUtils.getText(binding.edtContactNumber).length() == 0) {
            binding.edtContactNumber.setText(detail.getContactNumber());
        }
        if (isEditing()) {
            // A null category becomes "", which labelOf and validateForm treat as nothing chosen.
            selectedCategory = detail.getCategory() != null ? detail.getCategory() : "";
            // If no category entry has the saved value, labelOf returns "" and the field stays
            // blank, while selectedCategory still keeps the saved value.
            binding.edtCategory.setText(labelOf(response.getCategory(), selectedCategory));
            binding.edtDate.setText(detail.getScheduleDate());
            selectedTimeSlot = detail.getScheduleTimeSlot() != null ? detail.getScheduleTimeSlot() : "";
            // The slot label is looked up in the list chosen by the date set two lines above, so
            // this must follow that line; a saved date equal to today uses today's slots.
            binding.edtTimeSlot.setText(labelOf(slotsForSelectedDate(), selectedTimeSlot));
            binding.edtRemarks.setText(detail.getRemarks());
            // Only 1 checks the box; any other value leaves it unchecked.
            binding.cbNotify.setChecked(detail.getIsNotify() == 1);
        }
    }

    private void onHistoryLoaded(ArrayList<FollowUpItem> items) {
        // Clearing first means a repeated emission replaces the history instead of appending to
        // it; a null list leaves it empty.
        historyItems.clear();
        if (items != null) {
            historyItems.addAll(items);
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.edtCategory) {
            showOptions(followUpSetting.getCategory(), selectedCategory, getString(R.string.hint_select_follow_up_category), true);
        } else if (id == R.id.edtDate) {
            // The picker opens on today and offers no earlier day.
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePicker = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePicker.getDatePicker().setMinDate(System.currentTimeMillis());
            datePicker.show();
        } else if (id == R.id.edtTimeSlot) {
            // Today offers its own slots, so the date comes first.
            if (ViewUtils.getText(binding.edtDate).length() == 0) {
                ViewUtils.showToast(this, "Please select date.");
                return;
            }
            // The slot picker lists today's slots or the general ones, depending on the date
            // field.
            showOptions(slotsForSelectedDate(), selectedTimeSlot, getString(R.string.hint_select_time_slot), false);
        } else if (id == R.id.btnSubmit) {
            if (validateForm()) {
                saveFollowUp();
            }
        } else if (id == R.id.btnCloseFollowUp) {
            // The close sheet reports through onItemSelected, and only its remark is used; date
            // and slot go as "" for a close.
            new CloseFollowUpSheet().newInstance(this, new SelectionListener() {
                @Override
                public void onResult(Bundle bundle) {
                }

                @Override
                public void onItemSelected(int position, int id, String remark) {
                    closeOrReschedule("close", remark, "", "");
                }
            }).show(getSupportFragmentManager(), "closeFollowUp");
        } else if (id == R.id.btnReschedule) {
            // The reschedule sheet is given the settings so it can offer slots. Its result arrives
            // through onResult under the keys remark, selectedDate and selectedTimeSlot, each
            // defaulting to "".
            new RescheduleFollowUpSheet().newInstance(this, followUpSetting, new SelectionListener() {
                @Override
                public void onResult(Bundle bundle) {
                    closeOrReschedule("reschedule", bundle.getString("remark", ""),
                            bundle.getString("selectedDate", ""), bundle.getString("selectedTimeSlot", ""));
                }

                @Override
                public void onItemSelected(int position, int id, String name) {
                }
            }).show(getSupportFragmentManager(), "rescheduleFollowUp");
        }
    }

    /**
     * Offers the entries by label; the one picked is kept by value and shown by label. Option ids
     * are positions in entries.
     */
    private void showOptions(final ArrayList<CategoryEntry> entries, String selectedValue, String title, final boolean isCategory) {
        ArrayList<FilterOption> options = new ArrayList<>();
        // Stays -1 when no entry's value equals selectedValue, for example "" before anything is
        // picked; if two entries share the value, the last one wins.
        int selectedIndex = -1;
        for (int i = 0; i < entries.size(); i++) {
            // The option id is the position i, and onItemSelected uses it to index back into
            // entries.
            options.add(new FilterOption(i, entries.get(i).getLabel(), entries.get(i).getLabel()));
            if (entries.get(i).getValue().equals(selectedValue)) {
                selectedIndex = i;
            }
        }
        new SelectionDialog().setup(this, options, title, selectedIndex, new SelectionListener() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onItemSelected(int position, int id, String name) {
                if (isCategory) {
                    // The value is kept and the label is shown; for example, picking option 2
                    // stores entries.get(2).getValue() and puts its label in the field.
                    selectedCategory = entries.get(id).getValue();
                    binding.edtCategory.setText(name);
                } else {
                    selectedTimeSlot = entries.get(id).getValue();
                    binding.edtTimeSlot.setText(name);
                }
            }
        }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * A linear search for the first entry whose value equals value; returns "" when none matches,
     * including for an empty list.
     */
    private static String labelOf(ArrayList<CategoryEntry> entries, String value) {
        for (CategoryEntry entry : entries) {
            if (entry.getValue().equals(value)) {
                return entry.getLabel();
            }
        }
        return "";
    }

    /**
     * The slots of today when the chosen date is today, the general slots otherwise.
     */
    private ArrayList<CategoryEntry> slotsForSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        // Today is formatted by the same helper that onDateSet uses, so the string comparison
        // below matches exactly when the picked date is today. Calendar.MONTH is 0-based, like the
        // month DatePicker passes.
        String today = AppUtils.INSTANCE.formatDateString(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return today.equals(ViewUtils.getText(binding.edtDate))
                ? followUpSetting.getTodayTimeSlot()
                : followUpSetting.getTimeSlots();
    }

    /**
     * The date is shown and sent as dd-MM-yyyy.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        binding.edtDate.setText(AppUtils.INSTANCE.formatDateString(year, month, dayOfMonth));
        // The slot lists differ between today and other days, so a slot chosen before no longer
        // applies.
        selectedTimeSlot = "";
        binding.edtTimeSlot.setText("");
    }

    /**
     * Category, date and time slot are required; one toast names the first one missing.
     */
    private boolean validateForm() {
        // The checks run in order: category, then date, then slot.
        String message = "";
        if (selectedCategory.length() == 0) {
            message = "Please select category.";
        } else if (ViewUtils.getText(binding.edtDate).length() == 0) {
            message = "Please select date.";
        } else if (selectedTimeSlot.length() == 0) {
            message = "Please select time slot.";
        }
        if (message.length() > 0) {
            ViewUtils.showToast(this, message);
            return false;
        }
        return true;
    }

    private void saveFollowUp() {
        // followUpId is "" for a new follow-up, and the notify box goes as "1" or "0".
        followUpViewModel.saveFollowUp(followUpId, followUpConnectId, selectedCategory,
                ViewUtils.getText(binding.edtDate), selectedTimeSlot, isFrom,
                ViewUtils.getText(binding.edtContactName), ViewUtils.getText(binding.edtContactNumber),
                ViewUtils.getText(binding.edtRemarks), binding.cbNotify.isChecked() ? "1" : "0")
                .observe(this, isSaved -> {
                    // A null or false result keeps the form open as it is, so the user can try
                    // again.
                    if (isSaved != null && isSaved) {
                        finish();
                    }
                });
    }

    private void closeOrReschedule(String closeOrReschedule, String remark, String date, String timeSlot) {
        // The action goes as "close" or "reschedule"; a close sends "" for date and slot.
        followUpViewModel.closeOrRescheduleFollowUp(followUpId, closeOrReschedule, remark, date, timeSlot)
                .observe(this, isDone -> {
                    if (isDone != null && isDone) {
                        finish();
                    }
                });
    }
}
