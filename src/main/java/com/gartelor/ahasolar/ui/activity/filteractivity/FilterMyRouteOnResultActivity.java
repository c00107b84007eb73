/*
 * Lets the user pick a co-worker, route date, route status and a from/to date range, then hands
 * those choices back to the calling screen as activity result extras. The caller passes the option
 * lists as a parcelable MyRouteDropDownResponse plus any earlier choices; onCreate reads them,
 * builds the bound layout and fills the fields again so those choices reappear. The int fields
 * hold chosen option ids, with -1 meaning unset, and the selection dialogs write to them through
 * the setters. Apply and Clear both finish with RESULT_OK under the same extra keys, so the caller
 * tells them apart only by the values.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import app.media.BaseActivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.greensolar.app.R;

import app.dialog.SelectionDialog;

import java.util.Calendar;

import app.databinding.ActivityFilterMyRouteOnResultBinding;

import app.attachments.FilterOption;

import app.model2.MyRouteDropDownResponse;

import app.listener.SelectionListener;

import utils.ViewUtils;

public final class FilterMyRouteOnResultActivity extends BaseActivity {

    /**
     * Chosen option ids. -1 is the unset value that the filter count and restoreFilters test
     * against and that Clear sends back.
     */
    private int selectedRouteDate = -1, selectedCoWorkerId = -1, selectedRouteStatusId = -1;

    /**
     * Dates as received from the caller. getStringExtra can replace these with null, which
     * restoreFilters treats like an empty string.
     */
    private String selectedFromDate = "", selectedToDate = "";

    public ActivityFilterMyRouteOnResultBinding binding;

    /**
     * Option lists for the three dropdowns. loadIntentData replaces this with the caller's parcel,
     * which is null when that extra is absent, so later code checks for null before use.
     */
    private MyRouteDropDownResponse filterListResponse = new MyRouteDropDownResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup, including setContentView, happens inside loadIntentData, so the binding
        // exists only after it returns.
        loadIntentData();
    }

    /**
     * One listener serves both buttons and all five fields, branching on the clicked view's id.
     */
    private final View.OnClickListener clickListener = (View view) -> {
        SelectionDialog selectionDialog;
        int filterCount = 0;
        switch (view.getId()) {
            // Counts each filter that is set: an id above -1 or a non-empty date field. With a
            // co-worker and a from date chosen, filterCount is 2 and goes out as the string "2";
            // with nothing chosen an empty string goes out instead of "0".
            case R.id.btnApplyFilter:
                // Count the filters that are currently set
                if (getCoWorkerId() > -1) {
                    filterCount += 1;
                }
                if (getRouteDate() > -1) {
                    filterCount += 1;
                }
                if (getRouteStatusId() > -1) {
                    filterCount += 1;
                }

                if (ViewUtils.getText(binding.edtFromDate).length() > 0) {
                    filterCount += 1;
                }

                if (ViewUtils.getText(binding.edtToDate).length() > 0) {
                    filterCount += 1;
                }
                // Dates are read from the text fields, not from selectedFromDate/selectedToDate,
                // so dates picked on this screen are the ones returned.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedRouteDate", getRouteDate());
                resultIntent.putExtra("selectedCoWorkerId", getCoWorkerId());
                resultIntent.putExtra("selectedRouteStatusId", getRouteStatusId());
                resultIntent.putExtra("selectedFromDate", ViewUtils.getText(binding.edtFromDate));
                resultIntent.putExtra("selectedToDate", ViewUtils.getText(binding.edtToDate));
                resultIntent.putExtra("filterCount", filterCount > 0 ? String.valueOf(filterCount) : "");

                setResult(RESULT_OK, resultIntent);
                finish();
                break;
            // Sends the unset values under the same keys as Apply, so the caller resets its
            // filters through its normal result handling.
            case R.id.btnClearFilter:
                Intent clearIntent = new Intent();
                clearIntent.putExtra("selectedRouteDate", -1);
                clearIntent.putExtra("selectedCoWorkerId", -1);
                clearIntent.putExtra("selectedRouteStatusId", -1);
                clearIntent.putExtra("selectedFromDate", "");
                clearIntent.putExtra("selectedToDate", "");
                clearIntent.putExtra("filterCount", "");

                setResult(RESULT_OK, clearIntent);
                finish();
                break;
            case R.id.edtCoWorker:
                selectionDialog = new SelectionDialog();
                // The current id is passed as the preselection. onItemSelected stores the picked
                // id and shows its label, and onResult has no effect.
                selectionDialog
                        .setup(this, this.filterListResponse.getCoworker(), getString(R.string.hint_select_co_worker),
                               getCoWorkerId(), new SelectionListener() {
                                  @Override
                                  public void onItemSelected(int i, int id, String s) {
                                      setCoWorkerId(id);
                                      getBinder().edtCoWorker.setText(s);
                                  }

                                  @Override
                                  public void onResult(final Bundle dialogResult) {
                                      // do nothing
                                  }
                              }, false)
                        .show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtFromDate:
                showDatePicker(binding.edtFromDate);
                break;
            case R.id.edtRouteStatus:
                selectionDialog = new SelectionDialog();
                selectionDialog
                        .setup(this, this.filterListResponse.getRouteStatus(), getString(R.string.select_route_status),
                               getRouteStatusId(), new SelectionListener() {
                                  @Override
                                  public void onItemSelected(int i, int id, String s) {
                                      setRouteStatusId(id);
                                      getBinder().edtRouteStatus.setText(s);
                                  }

                                  @Override
                                  public void onResult(final Bundle dialogResult) {
                                      // do nothing
                                  }
                              }, false)
                        .show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtRouteDate:
                selectionDialog = new SelectionDialog();
                selectionDialog
                        .setup(this, this.filterListResponse.getRouteDate(), getString(R.string.select_route_date),
                               getRouteDate(), new SelectionListener() {
                                  @Override
                                  public void onItemSelected(int i, int id, String s) {
                                      setRouteDate(id);
                                      getBinder().edtRouteDate.setText(s);
                                  }

                                  @Override
                                  public void onResult(final Bundle dialogResult) {
                                      // do nothing
                                  }
                              }, false)
                        .show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtToDate:
                showDatePicker(binding.edtToDate);
                break;
            default:
                break;
        }
    };

    /**
     * Defaults each id to -1 when its extra is missing. This must run before initViews, because
     * restoreFilters reads these fields.
     */
    private void loadIntentData() {
        if (getIntent() != null) {
            this.filterListResponse = getIntent().getParcelableExtra("filterListResponse");
            selectedRouteDate = getIntent().getIntExtra("selectedRouteDate", -1);
            selectedCoWorkerId = getIntent().getIntExtra("selectedCoWorkerId", -1);
            selectedRouteStatusId = getIntent().getIntExtra("selectedRouteStatusId", -1);
            selectedFromDate = getIntent().getStringExtra("selectedFromDate");
            selectedToDate = getIntent().getStringExtra("selectedToDate");
        }
        initViews();
    }

    /**
     * Opens a date picker set to today and writes the choice into the given field as dd/MM/yyyy.
     */
    private void showDatePicker(final EditText editText) {
        Calendar mcurrentDate = Calendar.getInstance();
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mYear = mcurrentDate.get(Calendar.YEAR);

        DatePickerDialog mDatePicker = new DatePickerDialog(this, (datepicker, selectedyear, selectedmonth,
                                                                   selectedday) -> {
            // The callback month is zero-based, so index 1 becomes "02". Single digits are padded,
            // so day 3 becomes "03", giving "03/02/" plus the year.
            String monthStr = "" + (selectedmonth + 1);
            String dayStr = "" + selectedday;

            if (monthStr.length() == 1) {
                monthStr = "0" + monthStr;
            }
            if (dayStr.length() == 1) {
                dayStr = "0" + dayStr;
            }

            editText.setText((dayStr + "/" + monthStr + "/" + selectedyear));
        }, mYear, mMonth, mDay);
        mDatePicker.show();
    }

    /**
     * Puts earlier choices back into the fields. When the option lists are null, nothing is
     * restored, not even the dates.
     */
    private void restoreFilters() {
        if (this.filterListResponse != null) {
            ViewUtils.setText(binding.edtFromDate, selectedFromDate == null || selectedFromDate.length() == 0 ? "" :
                    selectedFromDate);
            ViewUtils.setText(binding.edtToDate, selectedToDate == null || selectedToDate.length() == 0 ? "" :
                    selectedToDate);

            // Finds the stored id among the co-worker options and shows that option's name. The
            // loop does not stop at a match, so with duplicate ids the last one wins; an id with
            // no match leaves the field untouched.
            if (selectedCoWorkerId > -1) {
                for (FilterOption coworker : this.filterListResponse.getCoworker()) {
                    if (coworker.getId() == getCoWorkerId()) {
                        ViewUtils.setText(binding.edtCoWorker, coworker.getName());
                    }
                }
            }

            // Same id-to-name lookup, over the route date options.
            if (selectedRouteDate > -1) {
                for (FilterOption routeDate : this.filterListResponse.getRouteDate()) {
                    if (routeDate.getId() == getRouteDate()) {
                        ViewUtils.setText(binding.edtRouteDate, routeDate.getName());
                    }
                }
            }

            // Same id-to-name lookup, over the route status options.
            if (selectedRouteStatusId > -1) {
                for (FilterOption routeStatus : this.filterListResponse.getRouteStatus()) {
                    if (routeStatus.getId() == getRouteStatusId()) {
                        ViewUtils.setText(binding.edtRouteStatus, routeStatus.getName());
                    }
                }
            }
        }
    }

    private void initViews() {
        // Inflates the layout and creates the binding; every later access to binding depends on
        // this having run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_my_route_on_result);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "Filter By", true);
        // The layout's data variable is set only when the caller sent option lists.
        if (filterListResponse != null) {
            binding.setFilterData(filterListResponse);
        }
        binding.btnApplyFilter.setOnClickListener(clickListener);
        binding.btnClearFilter.setOnClickListener(clickListener);
        binding.edtRouteDate.setOnClickListener(clickListener);
        binding.edtCoWorker.setOnClickListener(clickListener);
        binding.edtRouteStatus.setOnClickListener(clickListener);
        binding.edtFromDate.setOnClickListener(clickListener);
        binding.edtFromDate.setOnClickListener(clickListener);
        binding.edtToDate.setOnClickListener(clickListener);
        binding.edtToDate.setOnClickListener(clickListener);
        // Runs after the binding exists, since it writes into the bound fields.
        restoreFilters();
    }

    /**
     * The dialog callbacks use this to reach the fields.
     */
    public final ActivityFilterMyRouteOnResultBinding getBinder() {
        return this.binding;
    }

    public final int getCoWorkerId() {
        return selectedCoWorkerId;
    }

    public final int getRouteDate() {
        return selectedRouteDate;
    }

    public final int getRouteStatusId() {
        return selectedRouteStatusId;
    }

    public final void setBinder(ActivityFilterMyRouteOnResultBinding binder) {
        this.binding = binder;
    }

    public final void setCoWorkerId(int id) {
        selectedCoWorkerId = id;
    }

    public final void setRouteDate(int id) {
        selectedRouteDate = id;
    }

    public final void setRouteStatusId(int id) {
        selectedRouteStatusId = id;
    }
}
