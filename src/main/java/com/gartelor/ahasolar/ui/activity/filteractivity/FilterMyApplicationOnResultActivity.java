/*
 * Builds a filter screen where the user picks a status, category, co-worker, branch, project type,
 * scheme and a from/to date, then hands the choices back to the caller as result extras. onCreate
 * reads the incoming selections and the option lists from the intent, and then initViews sets the
 * layout, wires one shared click listener and prefills the fields. Selection fields open a
 * SelectionDialog that stores the chosen id. The date fields open a DatePickerDialog whose
 * callback, onDateSet, uses the pickingFromDate flag to decide which calendar and field to update.
 * Apply and Clear both set RESULT_OK and finish, with -1 meaning an unset id and an empty string
 * meaning no date.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import app.media.BaseActivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.greensolar.app.R;

import app.dialog.SelectionDialog;
import app.listener.SelectionListener;
import utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import app.databinding.FilterMyApplicationOnResultBinding;

import app.attachments.FilterOption;

import app.model2.MyApplicationFilterResponse;

public final class FilterMyApplicationOnResultActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {


    /**
     * Stays null until initViews calls setContentView, so getBinding must not be used before
     * onCreate has run readIntentExtras.
     */
    public FilterMyApplicationOnResultBinding binding;
    /**
     * The six ids use -1 for no selection, and every test in this class is "> -1", so an id of 0
     * counts as selected.
     */
    private int statusId = -1;
    private int categoryId = -1;
    private int coWorkerId = -1;
    private int branchId = -1;
    private int projectId = -1;
    private int schemeId = -1;
    /**
     * Holds the incoming dd-MM-yyyy text and is only used to prefill the fields; Apply reads the
     * edit texts instead, so this value is not updated when the user picks a new date.
     */
    private String customDateFrom = "";
    private String customDateTo = "";
    /**
     * Each calendar starts at the current date and time and is later overwritten by a prefilled or
     * picked date; each is used to seed its own picker and to bound the other picker.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    /**
     * Both pickers report to the same onDateSet, so this flag must be set before a dialog is shown
     * to route the chosen date to the right calendar and field.
     */
    private boolean pickingFromDate;
    private MyApplicationFilterResponse filterListResponse = new MyApplicationFilterResponse();
    /**
     * Cases that end in break (Apply and Clear) fall through to finish() below, while cases that
     * end in return keep the screen open.
     */
    private final View.OnClickListener clickListener =view ->{
        switch (view.getId()) {

            // Sends every filter as unset without touching the on-screen fields; the caller
            // receives an empty filterCount, not "0".
            case R.id.btnClearFilter:
                Intent intent = new Intent();
                intent.putExtra("selectedStatusId", -1);
                intent.putExtra("selectedCategoryId", -1);
                intent.putExtra("selectedCoWorkerId", -1);
                intent.putExtra("selectedBranchId", -1);
                intent.putExtra("selectedProjectId", -1);
                intent.putExtra("selectedSchemeId", -1);
                intent.putExtra("customDateFrom", "");
                intent.putExtra("customDateTo", "");
                intent.putExtra("filterCount", "");
                setResult(RESULT_OK, intent);
                break;
            case R.id.btnApplyFilter:

                // Counts active filters for the caller's badge, for example status 3 and branch 0
                // chosen with only the from-date filled gives 3, sent as "3".
                int count = 0;
                if (statusId > -1) count++;
                if (categoryId > -1) count++;
                if (coWorkerId > -1) count++;
                if (branchId > -1) count++;
                if (projectId > -1) count++;
                if (schemeId > -1) count++;
                // Dates are counted from the edit texts rather than the customDate fields, so a
                // date picked on this screen is included.
                if (ViewUtils.getTextString(this.getBinding().edtDateFrom).length() > 0) count++;
                if (ViewUtils.getTextString(this.getBinding().edtDateTo).length() > 0) count++;

                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedStatusId", statusId);
                resultIntent.putExtra("selectedCategoryId", categoryId);
                resultIntent.putExtra("selectedCoWorkerId", coWorkerId);
                resultIntent.putExtra("selectedBranchId", branchId);
                resultIntent.putExtra("selectedProjectId", projectId);
                resultIntent.putExtra("selectedSchemeId", schemeId);
                resultIntent.putExtra("customDateFrom", ViewUtils.getTextString(this.getBinding().edtDateFrom));
                resultIntent.putExtra("customDateTo", ViewUtils.getTextString(this.getBinding().edtDateTo));
                // A zero count becomes an empty string, so the caller can treat "" as no filters.
                resultIntent.putExtra("filterCount", count > 0 ? String.valueOf(count) : "");
                setResult(RESULT_OK, resultIntent);
                break;
            case R.id.edtStatus:
                // Passes the option list, the hint and the current id; only onItemSelected does
                // work, storing the picked id and showing its label, while onResult is left empty.
                new SelectionDialog().setData(
                        this,
                        this.filterListResponse.getApplicationStatus(),
                        this.getString(R.string.hint_select_status),
                        this.getStatusId(), new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {

                            }

                            @Override
                            public void onItemSelected(int position, int id, String value) {
                                setStatusId(id);
                                getBinding().edtStatus.setText(value);
                            }
                        }).show(getSupportFragmentManager(),"dialog");
                // Return rather than break, so the activity stays open after the dialog is shown.
                return;
            case R.id.edtBranch:
                new SelectionDialog().setData(
                        this,
                        this.filterListResponse.getBranchList(),
                        this.getString(R.string.hint_select_branch), this.getBranchId(), new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {

                            }

                            @Override
                            public void onItemSelected(int position, int id, String value) {
                                setBranchId(id);
                                getBinding().edtBranch.setText(value);
                            }
                        }).show(getSupportFragmentManager(),"dialog");
                return;
            case R.id.edtCoWorker:
                new SelectionDialog().setData(
                        this,
                        this.filterListResponse.getCoworkers(),
                        this.getString(R.string.hint_select_co_worker), this.getCoWorkerId(), new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {

                            }

                            @Override
                            public void onItemSelected(int position, int id, String value) {
                                setCoWorkerId(id);
                                getBinding().edtCoWorker.setText(value);
                            }
                        }).show(getSupportFragmentManager(),"dialog");
                return;
            case R.id.edtProjectType:
                new SelectionDialog().setData(
                        this,
                        this.filterListResponse.getProjectType(),
                        this.getString(R.string.hint_select_project_type), this.getProjectId(), new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {

                            }

                            @Override
                            public void onItemSelected(int position, int id, String value) {
                                setProjectId(id);
                                getBinding().edtProjectType.setText(value);
                            }
                        }).show(getSupportFragmentManager(),"dialog");
                return;
            case R.id.edtCategory:
                new SelectionDialog().setData(
                        this,
                        this.filterListResponse.getCustomerType(),
                        this.getString(R.string.hint_select_category), this.getCategoryId(), new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {

                            }

                            @Override
                            public void onItemSelected(int position, int id, String value) {
                                setCategoryId(id);
                                getBinding().edtCategory.setText(value);
                            }
                        }).show(getSupportFragmentManager(),"dialog");
                return;
            case R.id.edtScheme:
                new SelectionDialog().setData(
                        this,
                        this.filterListResponse.getSchemeList(),
                        this.getString(R.string.hint_select_scheme), this.getSchemeId(), new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {

                            }

                            @Override
                            public void onItemSelected(int position, int id, String value) {
                                setSchemeId(id);
                                getBinding().edtScheme.setText(value);
                            }
                        }).show(getSupportFragmentManager(),"dialog");
                return;
            case R.id.edtDateFrom:
                // The flag is set before the dialog exists, so the date callback writes to
                // fromCalendar and edtDateFrom.
                this.setPickingFromDate(true);
                int startDay = fromCalendar.get(Calendar.DAY_OF_MONTH);
                int startMonth = fromCalendar.get(Calendar.MONTH);
                int startYear = fromCalendar.get(Calendar.YEAR);

                // The picker opens on fromCalendar, which is today unless a date was prefilled or
                // already picked.
                DatePickerDialog startDatePickerDialog = new DatePickerDialog(this, this, startYear, startMonth, startDay);
                // The upper bound comes from toCalendar and is applied only when the to-date field
                // holds text.
                if (ViewUtils.getTextString(this.getBinding().edtDateTo).length() > 0) {
                    startDatePickerDialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
                }
                startDatePickerDialog.show();
                return;

            case R.id.edtDateTo:
                // A to-date can only be picked once a from-date is present; otherwise only a toast
                // is shown and the flag is left unchanged.
                if (ViewUtils.getTextString(this.getBinding().edtDateFrom).length() == 0) {
                    ViewUtils.showToast(this, "Please select from date.");
                } else {
                    this.setPickingFromDate(false);
                    int endDay = toCalendar.get(Calendar.DAY_OF_MONTH);
                    int endMonth = toCalendar.get(Calendar.MONTH);
                    int endYear = toCalendar.get(Calendar.YEAR);
                    DatePickerDialog endDatePickerDialog = new DatePickerDialog(this, this, endYear, endMonth, endDay);
                    // The lower bound is fromCalendar's time in milliseconds, so the end date
                    // cannot be set before the chosen start date.
                    endDatePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
                    endDatePickerDialog.show();
                }
                return;

            default:
                return;
        }
        // Only reached by the Apply and Clear cases, closing the screen after their result has
        // been set.
        finish();

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntentExtras also calls initViews, so the layout and listeners are in place when
        // this returns.
        readIntentExtras();

    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // requireNonNull throws NullPointerException when the extra is absent, so any caller
            // must always pass the option lists under this key.
            filterListResponse = Objects.requireNonNull(getIntent().getParcelableExtra("filterListResponse"));
            // Each id falls back to -1 when the caller sent none, matching the unset convention
            // used by Apply.
            statusId = getIntent().getIntExtra("selectedStatusId", -1);
            categoryId = getIntent().getIntExtra("selectedCategoryId", -1);
            coWorkerId = getIntent().getIntExtra("selectedCoWorkerId", -1);
            branchId = getIntent().getIntExtra("selectedBranchId", -1);
            projectId = getIntent().getIntExtra("selectedProjectId", -1);
            schemeId = getIntent().getIntExtra("selectedSchemeId", -1);
            // A missing date extra becomes an empty string so the length checks in
            // applyFilterValues and the pickers work without null handling.
            customDateFrom = getIntent().getStringExtra("customDateFrom") != null ? getIntent().getStringExtra("customDateFrom") : "";
            customDateTo = getIntent().getStringExtra("customDateTo") != null ? getIntent().getStringExtra("customDateTo") : "";
        }
        // Called at the end of reading, so the prefill in initViews sees the values just loaded.
        initViews();
    }

    /**
     * Copies the incoming state into the views: it fills the date fields, seeds both calendars
     * from those dates, and looks up the label of each selected id in its option list.
     */
    private void applyFilterValues() {
        try {
            if (this.filterListResponse != null) {

                // Hands the option lists to the data-binding layout before the individual fields
                // are filled.
                this.getBinding().setFilterListResponse(filterListResponse);
                ViewUtils.setTextString(this.getBinding().edtDateFrom, this.customDateFrom == null ||  this.customDateFrom.length() == 0 ? "" :  this.customDateFrom);
                ViewUtils.setTextString(this.getBinding().edtDateTo, this.customDateTo == null ||  this.customDateTo.length() == 0 ? "" :  this.customDateTo);
                // The date is parsed with the same dd-MM-yyyy pattern onDateSet writes, so the
                // calendar lands on midnight of that day; text in another shape throws
                // ParseException, which the catch below rethrows.
                if (!(this.customDateFrom == null ||  this.customDateFrom.length() == 0)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    fromCalendar.setTime(simpleDateFormat.parse(customDateFrom));
                    fromCalendar.set(Calendar.YEAR, fromCalendar.get(Calendar.YEAR));
                    fromCalendar.set(Calendar.MONTH, fromCalendar.get(Calendar.MONTH));
                    fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.get(Calendar.DAY_OF_MONTH));
                }
                // The to-date is parsed the same way and later becomes the upper bound for the
                // from-date picker.
                if (!(this.customDateTo == null || this.customDateTo.length() == 0)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    toCalendar.setTime(simpleDateFormat.parse(customDateTo));
                    toCalendar.set(Calendar.YEAR, toCalendar.get(Calendar.YEAR));
                    toCalendar.set(Calendar.MONTH, toCalendar.get(Calendar.MONTH));
                    toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar.get(Calendar.DAY_OF_MONTH));
                }
                // The label is found by scanning the list for a matching id; if no option matches,
                // the field stays blank, and if several match, the last one's name is shown.
                if (this.statusId > -1) {
                    for (FilterOption item : this.filterListResponse.getApplicationStatus()) {
                        if (item.getId() == this.getStatusId()) {
                            ViewUtils.setTextString(this.getBinding().edtStatus, item.getName());
                        }
                    }
                }

                if (this.categoryId > -1) {
                    for (FilterOption item : this.filterListResponse.getCustomerType()) {
                        if (item.getId() == this.getCategoryId()) {
                            ViewUtils.setTextString(this.getBinding().edtCategory, item.getName());
                        }
                    }
                }

                if (this.coWorkerId > -1) {
                    for (FilterOption item : filterListResponse.getCoworkers()) {
                        if (item.getId()== this.getCoWorkerId()) {
                            ViewUtils.setTextString(this.getBinding().edtCoWorker, item.getName());
                        }
                    }
                }

                if (this.branchId > -1) {
                    for (FilterOption item : this.filterListResponse.getBranchList()) {
                        if (item.getId() == this.getBranchId()) {
                            ViewUtils.setTextString(this.getBinding().edtBranch, item.getName());
                        }
                    }
                }

                // Unlike the other lookups, this one sets the text directly on the view instead of
                // going through ViewUtils.setTextString.
                if (this.projectId > -1) {
                    for (FilterOption item :  this.filterListResponse.getProjectType()) {
                        if (item.getId() == this.getProjectId()) {
                            this.getBinding().edtProjectType.setText(item.getName());
                        }
                    }
                }
                if (this.schemeId > -1) {
                    for (FilterOption item : this.filterListResponse.getSchemeList()) {
                        if (item.getId() == this.getSchemeId()) {
                            ViewUtils.setTextString(this.getBinding().edtScheme, item.getName());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // The original throwable, checked or not, leaves this method unchanged, so a bad date
            // string ends onCreate with that exception.
            throw rethrow(e);
        }
    }

    private void initViews() {
        // The cast narrows the generic binding returned by DataBindingUtil to this screen's
        // generated binding type.
        this.binding = (FilterMyApplicationOnResultBinding) DataBindingUtil.setContentView(this, R.layout.activity_filter_my_application_on_result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the toolbar title to "Filter By"; the final argument is passed through to
        // setupToolbar.
        this.setupToolbar(toolbar, "Filter By", true);
        // All ten clickable views share one listener, which tells them apart by view id.
        this.getBinding().btnApplyFilter.setOnClickListener(clickListener);
        this.getBinding().btnClearFilter.setOnClickListener(clickListener);
        this.getBinding().edtStatus.setOnClickListener(clickListener);
        this.getBinding().edtBranch.setOnClickListener(clickListener);
        this.getBinding().edtCoWorker.setOnClickListener(clickListener);
        this.getBinding().edtProjectType.setOnClickListener(clickListener);
        this.getBinding().edtCategory.setOnClickListener(clickListener);
        this.getBinding().edtScheme.setOnClickListener(clickListener);
        this.getBinding().edtDateFrom.setOnClickListener(clickListener);
        this.getBinding().edtDateTo.setOnClickListener(clickListener);
        // Runs last, because it writes into views that only exist once setContentView above has
        // run.
        this.applyFilterValues();
    }


    public String getCustomDateTo() {
        return customDateTo;
    }

    public FilterMyApplicationOnResultBinding getBinding() {
        return this.binding;
    }

    public int getBranchId() {
        return branchId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCoWorkerId() {
        return coWorkerId;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getSchemeId() {
        return schemeId;
    }

    public int getStatusId() {
        return statusId;
    }

    /**
     * Called from the click listener just before a date dialog is shown; onDateSet reads the flag
     * to pick the target calendar.
     */
    public void setPickingFromDate(boolean pickingFromDate) {
        this.pickingFromDate = pickingFromDate;
    }

    public void setBinding(FilterMyApplicationOnResultBinding filterMyApplicationOnResultBinding) {
        binding = filterMyApplicationOnResultBinding;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCoWorkerId(int coWorkerId) {
        this.coWorkerId = coWorkerId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setSchemeId(int schemeId) {
        this.schemeId = schemeId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    /**
     * The picker's month is zero-based, like Calendar.MONTH, so it is stored as is; the time of
     * day already in the calendar is kept, and the field gets dd-MM-yyyy text that
     * applyFilterValues can parse back.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (pickingFromDate) {
            fromCalendar.set(Calendar.YEAR, year);
            fromCalendar.set(Calendar.MONTH, monthOfYear);
            fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // A new formatter is built on each call, and Locale.US keeps the digits and pattern
            // the same whatever the device language.
            getBinding().edtDateFrom.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(fromCalendar.getTime()));
        } else {
            toCalendar.set(Calendar.YEAR, year);
            toCalendar.set(Calendar.MONTH, monthOfYear);
            toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            getBinding().edtDateTo.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(toCalendar.getTime()));
        }
    }

    // Rethrows any throwable, including checked ones like ParseException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler does not require callers to declare the
        // checked type; the RuntimeException return type only lets callers write "throw
        // rethrow(e)", and a value is never actually returned.
        throw (T) thrown;
    }
}
