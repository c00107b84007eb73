/*
 * Lets the user choose enquiry filters (assignee, co-worker, category, priority, status, minimum
 * and maximum capacity) and hands them back to the launching screen as result extras. onCreate
 * reads the current filter values and the option lists from the launching intent, then inflates
 * the data-bound layout, attaches one shared click listener and shows the stored choices by
 * matching each id against its option list. Picks made in a SelectionDialog write straight into
 * the id fields. Apply counts the active filters and returns every value, Clear returns all
 * filters reset to -1 or empty, and both finish with RESULT_OK.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.dialog.SelectionDialog;

import java.util.Objects;

import app.databinding.ActivityFilterSolarEnquiryOnResultBinding;

import app.attachments.FilterOption;

import app.model2.SolarEnquiryFilterListResponse;

import com.greensolar.app.R;

import app.listener.SelectionListener;

import utils.ViewUtils;

public final class FilterSolarEnquiryOnResultActivity extends BaseActivity {

    /**
     * Holds the binding created in initViews; getBinder returns it and gives null before setBinder
     * has run, so no view access may happen before initViews.
     */
    public ActivityFilterSolarEnquiryOnResultBinding binding;

    /**
     * -1 means no choice for that filter; any id above -1, including 0, counts as an active filter
     * when Apply is pressed.
     */
    private int selectedAssignToId = -1, selectedCoWorkerId = -1, selectedCategoryId = -1, selectedPriorityId = -1,
            selectedStatusId = -1;

    /**
     * Capacities are kept as raw text from the caller, and an empty string means no bound is set.
     */
    private String minCapacity = "", maxCapacity = "";

    /**
     * Replaced by the parcelable from the launching intent in readIntentExtras.
     */
    private SolarEnquiryFilterListResponse filterListResponse = new SolarEnquiryFilterListResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntentExtras ends by calling initViews, so the fields are filled only after the ids
        // and capacities have been read.
        readIntentExtras();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // requireNonNull throws NullPointerException when the extra is missing, so the caller
            // must always pass filterListResponse.
            filterListResponse = Objects.requireNonNull(getIntent().getParcelableExtra(
                    "filterListResponse"));

            // The key "selectedAssignTo" is also the key written to the result intent, so a value
            // returned by this screen can be passed straight back in next time.
            selectedAssignToId = getIntent().getIntExtra("selectedAssignTo", -1);
            selectedCoWorkerId = getIntent().getIntExtra(
                    "selectedCoWorkerId", -1);
            selectedCategoryId = getIntent().getIntExtra(
                    "selectedCategoryId", -1);
            selectedPriorityId = getIntent().getIntExtra(
                    "selectedPriorityId", -1);
            selectedStatusId = getIntent().getIntExtra(
                    "selectedStatusId", -1);

            // Both capacity extras must be present, even as empty strings, or requireNonNull
            // throws.
            minCapacity = Objects.requireNonNull(getIntent().getStringExtra("minCapacity"));
            maxCapacity = Objects.requireNonNull(getIntent().getStringExtra("maxCapacity"));
        }
        // Runs even when there is no intent, in which case the screen shows the defaults: no ids,
        // empty capacities and an empty response.
        initViews();
    }

    private void initViews() {
        // setContentView returns the binding, which must be stored before any getBinder call
        // below.
        setBinder(
                DataBindingUtil.setContentView(
                        this,
                        R.layout.activity_filter_solar_enquiry_on_result
                )
        );

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Filter By", true);

        // Hands the response to the layout as its data-binding view model.
        if (filterListResponse != null)
            getBinder().setViewModel(filterListResponse);

        getBinder().btnApplyFilter.setOnClickListener(clickListener);
        getBinder().btnClearFilter.setOnClickListener(clickListener);
        getBinder().edtAssignTo.setOnClickListener(clickListener);
        getBinder().edtCoWorker.setOnClickListener(clickListener);
        getBinder().edtCategory.setOnClickListener(clickListener);
        getBinder().edtPriority.setOnClickListener(clickListener);
        getBinder().edtStatus.setOnClickListener(clickListener);

        // Runs last, after the binding and listeners exist, because it writes into the bound edit
        // texts.
        populateFilterValues();

    }

    private void populateFilterValues() {

        if (filterListResponse != null) {
            // A null or empty capacity becomes an empty field.
            ViewUtils.setTextValue(getBinder().edtMinCapacity,
                    minCapacity == null || minCapacity.length() == 0 ? "" : minCapacity);
            ViewUtils.setTextValue(getBinder().edtMaxCapacity,
                    maxCapacity == null || maxCapacity.length() == 0 ? "" : maxCapacity);

            // Example: with selectedCoWorkerId 7, the field shows the name of the option whose id
            // is 7. If none matches, the field stays blank while the id stays 7 and still counts
            // on Apply. The loop does not stop at a match, so with duplicate ids the last name
            // wins.
            if (selectedCoWorkerId > -1) {
                for (FilterOption coWorker : filterListResponse.getCoWorkers()) {
                    if (coWorker.getId() == getSelectedCoWorkerId()) {
                        ViewUtils.setTextValue(getBinder().edtCoWorker, coWorker.getName());
                    }
                }
            }
            if (selectedAssignToId > -1) {
                for (FilterOption assignTo : filterListResponse.getEnquiryAssignTo()) {
                    if (assignTo.getId() == getSelectedAssignToId()) {
                        ViewUtils.setTextValue(getBinder().edtAssignTo, assignTo.getName());
                    }
                }
            }
            if (selectedCategoryId > -1) {
                for (FilterOption category : filterListResponse.getCategoryList()) {
                    if (category.getId() == getSelectedCategoryId()) {
                        ViewUtils.setTextValue(getBinder().edtCategory, category.getName());
                    }
                }
            }
            if (selectedPriorityId > -1) {
                for (FilterOption priority : filterListResponse.getPriority()) {
                    if (priority.getId() == getSelectedPriorityId()) {
                        ViewUtils.setTextValue(getBinder().edtPriority, priority.getName());
                    }
                }
            }
            if (selectedStatusId > -1) {
                for (FilterOption status : filterListResponse.getStatusList()) {
                    if (status.getId() == getSelectedStatusId()) {
                        ViewUtils.setTextValue(getBinder().edtStatus, status.getName());
                    }
                }
            }

        }
    }

    // The mask 32 passed to setUp keeps the default value of its last flag.
    private final View.OnClickListener clickListener = view -> {
        // Each selector case opens a SelectionDialog over its option list with a title and the
        // current id. Only onItemSelected does work: it stores the picked option's id and shows
        // its name. onResult is left empty.
        switch (view.getId()) {
            case R.id.edtCoWorker:
                SelectionDialog.setUp(new SelectionDialog(), FilterSolarEnquiryOnResultActivity.this,
                        filterListResponse.getCoWorkers(),
                        getString(R.string.hint_select_co_worker),
                        selectedCoWorkerId, new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String name) {
                                // Stores the option's id, not its position, which matches how
                                // populateFilterValues looks names up.
                                selectedCoWorkerId = id;
                                getBinder().edtCoWorker.setText(name);
                            }
                        }, false, 32, null).show(getSupportFragmentManager(),
                        "dialog");
                break;

            case R.id.edtAssignTo:
                SelectionDialog.setUp(new SelectionDialog(), FilterSolarEnquiryOnResultActivity.this,
                        filterListResponse.getEnquiryAssignTo(),
                        getString(R.string.select_assign_to),
                        selectedAssignToId, new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String name) {
                                selectedAssignToId = id;
                                getBinder().edtAssignTo.setText(name);
                            }
                        }, false, 32, null).show(getSupportFragmentManager(),
                        "dialog");
                break;

            case R.id.edtPriority:
                SelectionDialog.setUp(new SelectionDialog(), FilterSolarEnquiryOnResultActivity.this,
                        filterListResponse.getPriority(),
                        getString(R.string.hint_select_priority),
                        selectedPriorityId, new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String name) {
                                selectedPriorityId = id;
                                getBinder().edtPriority.setText(name);
                            }
                        }, false, 32, null).show(getSupportFragmentManager(),
                        "dialog");
                break;

            case R.id.edtCategory:
                SelectionDialog.setUp(new SelectionDialog(), FilterSolarEnquiryOnResultActivity.this,
                        filterListResponse.getCategoryList(),
                        getString(R.string.hint_select_category),
                        selectedCategoryId, new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String name) {
                                selectedCategoryId = id;
                                getBinder().edtCategory.setText(name);
                            }
                        }, false, 32, null).show(getSupportFragmentManager(),
                        "dialog");
                break;

            case R.id.edtStatus:
                SelectionDialog.setUp(new SelectionDialog(), FilterSolarEnquiryOnResultActivity.this,
                        filterListResponse.getStatusList(),
                        getString(R.string.hint_select_status),
                        selectedStatusId, new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String name) {
                                selectedStatusId = id;
                                getBinder().edtStatus.setText(name);
                            }
                        }, false, 32, null).show(getSupportFragmentManager(),
                        "dialog");
                break;

            case R.id.btnClearFilter:
                // Ignores what is on screen and returns every filter at its default. The empty
                // filterCount matches what Apply sends when nothing is set.
                Intent intent = new Intent();
                intent.putExtra("selectedAssignTo", -1);
                intent.putExtra("selectedCoWorkerId", -1);
                intent.putExtra("selectedCategoryId", -1);
                intent.putExtra("selectedPriorityId", -1);
                intent.putExtra("selectedStatusId", -1);
                intent.putExtra("minCapacity", "");
                intent.putExtra("maxCapacity", "");
                intent.putExtra("filterCount", "");
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.btnApplyFilter:
                // Example: co-worker 3, status 0 and minimum capacity "5" give a count of 3.
                // Status 0 counts because it is above -1.
                int filterCount = 0;
                if (getSelectedCoWorkerId() > -1)
                    filterCount += 1;
                if (getSelectedAssignToId() > -1)
                    filterCount += 1;
                if (getSelectedCategoryId() > -1)
                    filterCount += 1;
                if (getSelectedPriorityId() > -1)
                    filterCount += 1;
                if (getSelectedStatusId() > -1)
                    filterCount += 1;
                // Only the text length is checked, so any non-empty text, including spaces, counts
                // as a filter and is returned unchanged.
                if (ViewUtils.getTextValue(getBinder().edtMinCapacity).length() > 0)
                    filterCount += 1;
                if (ViewUtils.getTextValue(getBinder().edtMaxCapacity).length() > 0)
                    filterCount += 1;

                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedAssignTo", getSelectedAssignToId());
                resultIntent.putExtra("selectedCoWorkerId", getSelectedCoWorkerId());
                resultIntent.putExtra("selectedCategoryId", getSelectedCategoryId());
                resultIntent.putExtra("selectedPriorityId", getSelectedPriorityId());
                resultIntent.putExtra("selectedStatusId", getSelectedStatusId());
                resultIntent.putExtra("minCapacity", ViewUtils.getTextValue(getBinder().edtMinCapacity));
                resultIntent.putExtra("maxCapacity", ViewUtils.getTextValue(getBinder().edtMaxCapacity));
                // A count of zero is sent as an empty string rather than "0".
                resultIntent.putExtra("filterCount", filterCount > 0 ?
                        String.valueOf(filterCount) : "");
                setResult(RESULT_OK, resultIntent);
                finish();
                break;
        }
    };

    /**
     * Returns the stored binding, or null before setBinder has been called.
     */
    public final ActivityFilterSolarEnquiryOnResultBinding getBinder() {
        ActivityFilterSolarEnquiryOnResultBinding activityBinding = this.binding;
        if (activityBinding != null) {
            return activityBinding;
        }
        return null;
    }

    public final void setBinder(ActivityFilterSolarEnquiryOnResultBinding binding) {
        this.binding = binding;
    }

    public final int getSelectedAssignToId() {
        return this.selectedAssignToId;
    }

    public final void setSelectedAssignToId(int assignToId) {
        this.selectedAssignToId = assignToId;
    }

    public final int getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    public final void setSelectedCategoryId(int categoryId) {
        this.selectedCategoryId = categoryId;
    }

    public final int getSelectedCoWorkerId() {
        return this.selectedCoWorkerId;
    }

    public final void setSelectedCoWorkerId(int coWorkerId) {
        this.selectedCoWorkerId = coWorkerId;
    }

    public final int getSelectedPriorityId() {
        return this.selectedPriorityId;
    }

    public final void setSelectedPriorityId(int priorityId) {
        this.selectedPriorityId = priorityId;
    }

    public final int getSelectedStatusId() {
        return this.selectedStatusId;
    }

    public final void setSelectedStatusId(int statusId) {
        this.selectedStatusId = statusId;
    }
}
