/*
 * Lets the user choose follow-up filters and hands the choices back to the launching screen as an
 * activity result. The filters are status, for, category, co-worker, branch, date range and a
 * custom from/to date. onCreate reads the option lists and earlier selections from the intent,
 * inflates the layout, attaches one shared click listener and fills the fields. Each field click
 * opens a SelectionDialog or a DatePickerDialog that writes the choice into the id fields,
 * calendars and text views. Apply sends everything back under the same extra keys it read, while
 * clear sends -1 and empty strings; throughout, -1 means no filter on that field.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import app.media.BaseActivity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.dialog.SelectionDialog;

import com.greensolar.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import app.databinding.ActivityFilterFollowUpOnResultBinding;

import app.attachments.FilterOption;

import app.model2.FollowUpFilterResponse;

import app.listener.SelectionListener;

import utils.ViewUtils;

/**
 * Serves as the date-set listener for both date pickers it opens, so one onDateSet callback must
 * tell the from and to pickers apart through isDateFromSelected.
 */
public final class FilterFollowUpOnResultActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Assigned in initViews through setMBinder, so it is null until readIntentExtras has run from
     * onCreate.
     */
    public ActivityFilterFollowUpOnResultBinding mBinder;
    /**
     * Set to true just before the from picker opens and to false before the to picker opens;
     * onDateSet reads it to decide which calendar and field to update.
     */
    private boolean isDateFromSelected;
    /**
     * Each id is compared against FilterOption.getItemId values from the matching list, and a
     * value above -1 counts as an active filter.
     */
    private int followUpStatusId = -1;
    private int followUpForId = -1;
    private int followUpCategoryId = -1;
    private int coWorkerId = -1;
    private int branchId = -1;
    private int dateRangeId = -1;
    /**
     * Holds a dd-MM-yyyy string from the intent, or an empty string; picks made on this screen go
     * to the text field and calendar, not here.
     */
    private String customDateFrom = "";
    private String customDateTo = "";
    /**
     * Both calendars start at the current moment, which seeds the pickers and the min/max bounds
     * until a date is parsed or picked.
     */
    private final Calendar calendarFrom = Calendar.getInstance();
    private final Calendar calendarTo = Calendar.getInstance();
    /**
     * Replaced by the intent's parcelable; the default instance only remains when there is no
     * intent.
     */
    private FollowUpFilterResponse filterListResponse = new FollowUpFilterResponse();
    /**
     * A single listener shared by every clickable view, which onFilterClick routes by view id.
     */
    private final View.OnClickListener filterClickListener = this::onFilterClick;

    /**
     * A missing int extra falls back to -1 and a missing string to "", so absent selections read
     * as unset. The option lists are required: requireNonNull throws when the "filterListResponse"
     * extra is absent, and the cast throws if it holds another type.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            Parcelable filterOptions = getIntent().getParcelableExtra("filterListResponse");
            filterListResponse = (FollowUpFilterResponse) Objects.requireNonNull(filterOptions);

            followUpStatusId = getIntent().getIntExtra("selectedFollowUpStatusId", -1);
            followUpForId = getIntent().getIntExtra("selectedFollowUpForId", -1);
            followUpCategoryId =
                    getIntent().getIntExtra("selectedFollowUpCategoryId", -1);
            coWorkerId = getIntent().getIntExtra("selectedCoWorkerId", -1);
            branchId = getIntent().getIntExtra("selectedBranchId", -1);
            dateRangeId = getIntent().getIntExtra("selectedDateRangeId", -1);
            String dateFrom = getIntent().getStringExtra("customDateFrom");
            // Null is turned into "" so the later emptiness checks and the dd-MM-yyyy parse see
            // either an empty string or a date string.
            customDateFrom = dateFrom == null ? "" : dateFrom;
            String dateTo = getIntent().getStringExtra("customDateTo");
            customDateTo = dateTo == null ? "" : dateTo;
        }
        // Runs after every field is read, because populateFilters uses those values to fill the
        // views.
        initViews();
    }

    private void initViews() {
        // The content view has to be set first, since findViewById and all binding fields below
        // depend on the inflated layout.
        setMBinder(DataBindingUtil.setContentView(this, R.layout.activity_filter_follow_up_on_result));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Filter By", true);

        mBinder.btnApplyFilter.setOnClickListener(filterClickListener);
        mBinder.btnClearFilter.setOnClickListener(filterClickListener);
        mBinder.edtFollowUpStatus.setOnClickListener(filterClickListener);
        mBinder.edtFollowUpFor.setOnClickListener(filterClickListener);
        mBinder.edtFollowUpCategory.setOnClickListener(filterClickListener);
        mBinder.edtCoWorker.setOnClickListener(filterClickListener);
        mBinder.edtBranch.setOnClickListener(filterClickListener);
        mBinder.edtDateRange.setOnClickListener(filterClickListener);
        mBinder.edtDateFrom.setOnClickListener(filterClickListener);
        mBinder.edtDateTo.setOnClickListener(filterClickListener);

        // Populating comes after the binding is set, as it writes into the binding's fields.
        populateFilters();
    }

    /**
     * For each id above -1, the method scans that option list and shows the name of the item whose
     * id matches. An id not found in its list leaves the field blank, and because the loop never
     * breaks, the last match wins if ids repeat.
     */
    private void populateFilters() {
        try {
            if (filterListResponse != null) {

                ViewUtils.setTextValue(mBinder.edtDateFrom, TextUtils.isEmpty(customDateFrom) ? "" : customDateFrom);
                ViewUtils.setTextValue(mBinder.edtDateTo, TextUtils.isEmpty(customDateTo) ? "" : customDateTo);

                if (!TextUtils.isEmpty(customDateFrom)) {
                    // A string that does not fit dd-MM-yyyy makes parse throw ParseException,
                    // which the catch below rethrows unchecked and which then escapes onCreate.
                    // The calendar takes midnight of that day in the default time zone.
                    calendarFrom.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(customDateFrom));
                    calendarFrom.set(Calendar.YEAR, calendarFrom.get(Calendar.YEAR));
                    calendarFrom.set(Calendar.MONTH, calendarFrom.get(Calendar.MONTH));
                    calendarFrom.set(Calendar.DAY_OF_MONTH, calendarFrom.get(Calendar.DAY_OF_MONTH));
                }

                if (!TextUtils.isEmpty(customDateTo)) {
                    calendarTo.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(customDateTo));
                    calendarTo.set(Calendar.YEAR, calendarTo.get(Calendar.YEAR));
                    calendarTo.set(Calendar.MONTH, calendarTo.get(Calendar.MONTH));
                    calendarTo.set(Calendar.DAY_OF_MONTH, calendarTo.get(Calendar.DAY_OF_MONTH));
                }

                // The scan is skipped for -1, which keeps an unset field empty.
                if (followUpStatusId > -1) {
                    for (FilterOption item : filterListResponse.getFollowUpStatus()) {
                        if (item.getItemId() == followUpStatusId) {
                            ViewUtils.setTextValue(mBinder.edtFollowUpStatus, item.getItemName());
                        }
                    }
                }
                if (followUpForId > -1) {
                    for (FilterOption item : filterListResponse.getFollowUpFor()) {
                        if (item.getItemId() == followUpForId) {
                            ViewUtils.setTextValue(mBinder.edtFollowUpFor, item.getItemName());
                        }
                    }
                }
                if (followUpCategoryId > -1) {
                    for (FilterOption item : filterListResponse.getAllCategoryList()) {
                        if (item.getItemId() == followUpCategoryId) {
                            ViewUtils.setTextValue(mBinder.edtFollowUpCategory, item.getItemName());
                        }
                    }
                }
                if (coWorkerId > -1) {
                    for (FilterOption item : filterListResponse.getCoworkers()) {
                        if (item.getItemId() == coWorkerId) {
                            ViewUtils.setTextValue(mBinder.edtCoWorker, item.getItemName());
                        }
                    }
                }
                if (branchId > -1) {
                    for (FilterOption item : filterListResponse.getBranches()) {
                        if (item.getItemId() == branchId) {
                            ViewUtils.setTextValue(mBinder.edtBranch, item.getItemName());
                        }
                    }
                }
                if (dateRangeId > -1) {
                    for (FilterOption item : filterListResponse.getDateRange()) {
                        if (item.getItemId() == dateRangeId) {
                            ViewUtils.setTextValue(mBinder.edtDateRange, item.getItemName());
                            // The binding flag isCustomDate becomes true only when the selected
                            // range has item id 5, and false for any other match.
                            mBinder.setIsCustomDate(dateRangeId == 5);
                        }
                    }
                }

            }
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each dialog case returns straight away, so no case falls through into the next.
     */
    private void onFilterClick(View view) {
        switch (view.getId()) {

            case R.id.edtFollowUpStatus:
                // The dialog receives the option list, a hint and the current id. Only
                // onItemSelected does work: it stores the new id and copies the chosen text into
                // the field, while onResult is left empty.
                new SelectionDialog().setup(
                        this,
                        filterListResponse.getFollowUpStatus(),
                        getString(R.string.hint_select_follow_up_status),
                        followUpStatusId,
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int itemId, String selectedText) {
                                setFollowUpStatusId(itemId);
                                mBinder.edtFollowUpStatus.setText(selectedText);
                            }
                        })
                        .show(getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtFollowUpFor:
                new SelectionDialog().setup(
                        this,
                        filterListResponse.getFollowUpFor(),
                        getString(R.string.hint_select_follow_up_for),
                        followUpForId,
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int itemId, String selectedText) {
                                setFollowUpForId(itemId);
                                mBinder.edtFollowUpFor.setText(selectedText);
                            }
                        })
                        .show(getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtFollowUpCategory:
                new SelectionDialog().setup(
                        this,
                        filterListResponse.getAllCategoryList(),
                        getString(R.string.hint_select_follow_up_category),
                        followUpCategoryId,
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int itemId, String selectedText) {
                                setFollowUpCategoryId(itemId);
                                mBinder.edtFollowUpCategory.setText(selectedText);
                            }
                        })
                        .show(getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtCoWorker:
                new SelectionDialog().setup(
                        this,
                        filterListResponse.getCoworkers(),
                        getString(R.string.hint_select_co_worker),
                        coWorkerId,
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int itemId, String selectedText) {
                                setCoWorkerId(itemId);
                                mBinder.edtCoWorker.setText(selectedText);
                            }
                        })
                        .show(getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtBranch:
                new SelectionDialog().setup(
                        this,
                        filterListResponse.getBranches(),
                        getString(R.string.hint_select_branch),
                        branchId,
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int itemId, String selectedText) {
                                setBranchId(itemId);
                                mBinder.edtBranch.setText(selectedText);
                            }
                        })
                        .show(getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtDateRange:
                new SelectionDialog().setup(
                        this,
                        filterListResponse.getDateRange(),
                        getString(R.string.hint_select_date_range),
                        dateRangeId,
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int itemId, String selectedText) {
                                setDateRangeId(itemId);
                                mBinder.edtDateRange.setText(selectedText);
                                // Choosing another range clears only the isCustomDate flag and
                                // leaves any from/to text in place. Apply still sends that text
                                // along with the new range id.
                                mBinder.setIsCustomDate(itemId == 5);
                            }
                        })
                        .show(getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtDateFrom: {
                // The flag must be set before the dialog is shown, so the callback it later fires
                // lands on calendarFrom.
                setDateFromSelected(true);
                int dayOfMonth = calendarFrom.get(Calendar.DAY_OF_MONTH);
                int month = calendarFrom.get(Calendar.MONTH);
                int year = calendarFrom.get(Calendar.YEAR);

                // The picker opens on calendarFrom's current day. Month is zero-based in both
                // Calendar and DatePickerDialog, so it passes through without adjustment.
                DatePickerDialog dialog = new DatePickerDialog(this, this, year, month, dayOfMonth);
                // The cap uses calendarTo, and it applies whenever a to-date is shown, whether it
                // came from the intent or was picked in this screen.
                if (ViewUtils.getTextValue(mBinder.edtDateTo).length() > 0) {
                    dialog.getDatePicker().setMaxDate(calendarTo.getTimeInMillis());
                }
                dialog.show();
                return;
            }
            case R.id.edtDateTo: {
                // A to-date needs a from-date, because the from calendar sets the lower bound
                // below. Without a from-date text the user gets a toast and no picker opens.
                if (ViewUtils.getTextValue(mBinder.edtDateFrom).length() == 0) {
                    ViewUtils.showToast(this, "Please select from date.");
                    return;
                }
                setDateFromSelected(false);
                int dayOfMonth = calendarTo.get(Calendar.DAY_OF_MONTH);
                int month = calendarTo.get(Calendar.MONTH);
                int year = calendarTo.get(Calendar.YEAR);

                DatePickerDialog dialog = new DatePickerDialog(this, this, year, month, dayOfMonth);
                // Because the lower bound is calendarFrom's instant, the to picker cannot move
                // before the chosen from-day.
                dialog.getDatePicker().setMinDate(calendarFrom.getTimeInMillis());
                dialog.show();
                return;
            }
            case R.id.btnApplyFilter: {

                // Only the six id filters are counted; custom dates add nothing. For example, a
                // status and a branch set with the rest at -1 gives 2, which is sent as "2", while
                // zero becomes "".
                int filterCount = 0;
                if (followUpStatusId > -1) filterCount += 1;
                if (followUpForId > -1) filterCount += 1;
                if (followUpCategoryId > -1) filterCount += 1;
                if (coWorkerId > -1) filterCount += 1;
                if (branchId > -1) filterCount += 1;
                if (dateRangeId > -1) filterCount += 1;

                Intent data = new Intent();
                data.putExtra("selectedFollowUpStatusId", followUpStatusId);
                data.putExtra("selectedFollowUpForId", followUpForId);
                data.putExtra("selectedFollowUpCategoryId", followUpCategoryId);
                data.putExtra("selectedCoWorkerId", coWorkerId);
                data.putExtra("selectedBranchId", branchId);
                data.putExtra("selectedDateRangeId", dateRangeId);
                // The dates come from the text fields, not from customDateFrom/customDateTo, so
                // both dates picked here and dates passed in unchanged are returned.
                data.putExtra("customDateFrom", ViewUtils.getTextValue(mBinder.edtDateFrom));
                data.putExtra("customDateTo", ViewUtils.getTextValue(mBinder.edtDateTo));
                data.putExtra(
                        "filterCount",
                        filterCount > 0 ? String.valueOf(filterCount) : ""
                );
                setResult(Activity.RESULT_OK, data);
                finish();
                return;
            }
            // The current selections are ignored and every extra is reset. The result is still
            // RESULT_OK, so the caller receives it the same way it receives an apply.
            case R.id.btnClearFilter: {
                Intent data = new Intent();
                data.putExtra("selectedFollowUpStatusId", -1);
                data.putExtra("selectedFollowUpForId", -1);
                data.putExtra("selectedFollowUpCategoryId", -1);
                data.putExtra("selectedCoWorkerId", -1);
                data.putExtra("selectedBranchId", -1);
                data.putExtra("selectedDateRangeId", -1);
                data.putExtra("customDateFrom", "");
                data.putExtra("customDateTo", "");
                data.putExtra("filterCount", "");
                setResult(Activity.RESULT_OK, data);
                finish();
                return;
            }
            // Any other view id sharing this listener is ignored.
            default:
                return;
        }
    }

    /**
     * This returns only the value read from the intent; picking a to-date on this screen changes
     * calendarTo and the text field, not this field.
     */
    public final String getCustomDateTo() {
        return customDateTo;
    }

    public final ActivityFilterFollowUpOnResultBinding getMBinder() {
        return mBinder;
    }

    public final int getBranchId() {
        return branchId;
    }

    public final int getCoWorkerId() {
        return coWorkerId;
    }

    public final int getDateRangeId() {
        return dateRangeId;
    }

    public final int getFollowUpCategoryId() {
        return followUpCategoryId;
    }

    public final int getFollowUpForId() {
        return followUpForId;
    }

    public final int getFollowUpStatusId() {
        return followUpStatusId;
    }

    /**
     * Called from onFilterClick just before a date picker opens; onDateSet reads it to decide
     * which calendar to update.
     */
    public final void setDateFromSelected(boolean dateFromSelected) {
        isDateFromSelected = dateFromSelected;
    }

    /**
     * Called once from initViews with the inflated binding; the rest of the screen reaches the
     * views through this field.
     */
    public final void setMBinder(ActivityFilterFollowUpOnResultBinding binding) {
        mBinder = binding;
    }

    public final void setBranchId(int id) {
        branchId = id;
    }

    public final void setCoWorkerId(int id) {
        coWorkerId = id;
    }

    public final void setDateRangeId(int id) {
        dateRangeId = id;
    }

    public final void setFollowUpCategoryId(int id) {
        followUpCategoryId = id;
    }

    public final void setFollowUpForId(int id) {
        followUpForId = id;
    }

    public final void setFollowUpStatusId(int id) {
        followUpStatusId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup happens in readIntentExtras, which goes on to initViews and populateFilters,
        // so the screen is built anew from the intent on each create.
        readIntentExtras();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (isDateFromSelected) {
            calendarFrom.set(Calendar.YEAR, year);
            calendarFrom.set(Calendar.MONTH, month);
            calendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mBinder.edtDateFrom.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendarFrom.getTime()));
        } else {
            calendarTo.set(Calendar.YEAR, year);
            calendarTo.set(Calendar.MONTH, month);
            calendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mBinder.edtDateTo.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendarTo.getTime()));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is unchecked and
        // erased, so the checked exception propagates unchanged. The declared return type exists
        // only so that a caller can write throw sneakyThrow(e) and satisfy the compiler's
        // reachability checks.
        throw (T) thrown;
    }

}
