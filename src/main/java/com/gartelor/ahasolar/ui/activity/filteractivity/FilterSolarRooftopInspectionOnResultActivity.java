/*
 * Lets the user choose rooftop inspection filters (installer, user, inspection status) and hands
 * them back to the launching screen as result extras. onCreate reads the option lists and current
 * ids from the launching intent, then builds the views and fills the fields. The status options
 * are a fixed list of four built in this class. The response's installer entries are replaced with
 * copies numbered by their position, while user options keep the ids they arrive with. Apply
 * returns the three ids and a count of the active filters, Clear returns all three as -1, and both
 * finish with RESULT_OK.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.dialog.SelectionDialog;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.ActivityFilterSolarRooftopInspectionOnResultBinding;

import app.attachments.FilterOption;

import app.model2.SolarRooftopInspectionResponse;

import com.greensolar.app.R;

import app.listener.SelectionListener;

import utils.ViewUtils;

public final class FilterSolarRooftopInspectionOnResultActivity extends BaseActivity {

    public ActivityFilterSolarRooftopInspectionOnResultBinding binding;

    /**
     * -1 means no choice; any value above -1, including 0, counts as an active filter.
     */
    private int selectedInstallerId = -1, selectedUserId = -1, selectedStatusId = -1;

    /**
     * Filled with the fixed status options in populateFilterValues and shown by the status dialog
     * through getStatusList.
     */
    private ArrayList<FilterOption> statusList = new ArrayList<>();

    private SolarRooftopInspectionResponse filterListResponse = new SolarRooftopInspectionResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {

            // requireNonNull throws NullPointerException when the caller omits filterListResponse.
            filterListResponse = Objects.requireNonNull(getIntent().getParcelableExtra(
                    "filterListResponse"));

            selectedInstallerId = getIntent().getIntExtra(
                    "selectedInstallerId",
                    -1);

            selectedUserId = getIntent().getIntExtra(
                    "selectedUserId",
                    -1);

            selectedStatusId = getIntent().getIntExtra(
                    "selectedStatusId",
                    -1);
        }
        // Called even when there is no intent, so the views are always built, with -1 ids in that
        // case.
        initViews();
    }

    private void initViews() {
        // The binding must be stored before the getBinder calls below, since getBinder returns
        // null until then.
        setBinder(
                DataBindingUtil.setContentView(
                        this,
                        R.layout.activity_filter_solar_rooftop_inspection_on_result
                )
        );

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(
                toolbar,
                "Filter By",
                true
        );

        getBinder().btnApplyFilter.setOnClickListener(clickListener);
        getBinder().btnClearFilter.setOnClickListener(clickListener);
        getBinder().edtInstaller.setOnClickListener(clickListener);
        getBinder().edtUsers.setOnClickListener(clickListener);
        getBinder().edtInspectionStatus.setOnClickListener(clickListener);

        populateFilterValues();

    }

    /**
     * Status ids are 0 to 3, so "Pending Submission" (id 0) is a real choice, separate from -1.
     */
    private void populateFilterValues() {

        // The mask 248 keeps the defaults of every argument after the name.
        statusList.add(new FilterOption(0, "", "Pending Submission", false, 0, null, null, null, 248, null));
        statusList.add(new FilterOption(1, "", "Approved", false, 0, null, null, null, 248, null));
        statusList.add(new FilterOption(2, "", "Rejected", false, 0, null, null, null, 248, null));
        statusList.add(new FilterOption(3, "", "Approval Pending", false, 0, null, null, null, 248, null));

        if (filterListResponse != null) {

            ArrayList<FilterOption> installerList = new ArrayList<>();

            // Installers are re-numbered by their position in the list.
            for (int i = 0, listSize = filterListResponse.getInstallerInspectionList().size();
                 i < listSize;
                 i++) {
                // Example: installers named A, B and C become options with ids 0, 1 and 2. A
                // selectedInstallerId passed in or returned is therefore a position in this list,
                // not an id from the response.
                installerList.add(
                        new FilterOption(
                                i,
                                "",
                                filterListResponse.getInstallerInspectionList().get(i).getName(),
                                false, 0, null, null, null, 248, null));
            }

            // Replaces the installer entries with the renumbered options built above. The lookup
            // below and the installer dialog then match against these position ids.
            filterListResponse.getInstallerInspectionList().clear();
            filterListResponse.getInstallerInspectionList().addAll(installerList);

            // The loop does not stop at a match; with renumbered installers each id is unique, so
            // at most one name is set.
            if (selectedInstallerId > -1) {
                for (FilterOption installer : filterListResponse.getInstallerInspectionList()) {
                    if (installer.getId() == getSelectedInstallerId()) {
                        ViewUtils.setTextValue(getBinder().edtInstaller, installer.getName());
                    }
                }
            }

            // User options are matched on the ids they came with, unlike installers.
            if (selectedUserId > -1) {
                for (FilterOption user : filterListResponse.getCoworkerList()) {
                    if (user.getId() == getSelectedUserId()) {
                        ViewUtils.setTextValue(getBinder().edtUsers, user.getName());
                    }
                }
            }

            if (selectedStatusId > -1) {
                for (FilterOption status : statusList) {
                    if (status.getId() == getSelectedStatusId()) {
                        ViewUtils.setTextValue(getBinder().edtInspectionStatus, status.getName());
                    }
                }
            }
        }

    }

    // The mask 32 passed to setUp keeps the default value of its last flag.
    private final View.OnClickListener clickListener = view -> {
        // Each selector case opens a SelectionDialog over its option list with a title and the
        // current id. onItemSelected stores the picked id through its setter and shows the name,
        // and onResult is left empty.
        switch (view.getId()) {

            case R.id.edtInspectionStatus:
                SelectionDialog.setUp(
                        new SelectionDialog(),
                        FilterSolarRooftopInspectionOnResultActivity.this,
                        getStatusList(),
                        getString(R.string.hint_select_inspection_status),
                        getSelectedStatusId(),
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String name) {
                                setSelectedStatusId(id);
                                getBinder().edtInspectionStatus.setText(name);
                            }
                        }, false, 32, null).show(getSupportFragmentManager(),
                        "dialog");
                break;

            case R.id.edtInstaller:
                SelectionDialog.setUp(
                        new SelectionDialog(),
                        FilterSolarRooftopInspectionOnResultActivity.this,
                        filterListResponse.getInstallerInspectionList(),
                        getString(R.string.hint_select_installer),
                        getSelectedInstallerId(),
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String name) {
                                setSelectedInstallerId(id);
                                getBinder().edtInstaller.setText(name);
                            }
                        }, false, 32, null).show(getSupportFragmentManager(),
                        "dialog");
                break;

            case R.id.edtUsers:
                SelectionDialog.setUp(
                        new SelectionDialog(),
                        FilterSolarRooftopInspectionOnResultActivity.this,
                        filterListResponse.getCoworkerList(),
                        getString(R.string.hint_select_user),
                        getSelectedUserId(),
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String name) {
                                setSelectedUserId(id);
                                getBinder().edtUsers.setText(name);
                            }
                        }, false, 32, null).show(getSupportFragmentManager(),
                        "dialog");
                break;

            // Returns every filter at -1 whatever is on screen. The empty filterCount matches what
            // Apply sends when nothing is chosen.
            case R.id.btnClearFilter:
                Intent intent = new Intent();
                intent.putExtra("selectedInstallerId",
                        -1);
                intent.putExtra("selectedUserId",
                        -1);
                intent.putExtra("selectedStatusId",
                        -1);
                intent.putExtra("filterCount",
                        "");
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.btnApplyFilter:
                // Example: installer 0 and status 2 with no user give a count of 2, sent as "2". A
                // count of zero is sent as an empty string.
                int filterCount = 0;
                if (getSelectedInstallerId() > -1)
                    filterCount += 1;
                if (getSelectedUserId() > -1)
                    filterCount += 1;
                if (getSelectedStatusId() > -1)
                    filterCount += 1;

                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedInstallerId",
                        getSelectedInstallerId());
                resultIntent.putExtra("selectedUserId",
                        getSelectedUserId());
                resultIntent.putExtra("selectedStatusId",
                        getSelectedStatusId());
                resultIntent.putExtra("filterCount",
                        filterCount > 0 ?
                                String.valueOf(filterCount) : "");
                setResult(RESULT_OK, resultIntent);
                finish();
                break;
        }
    };

    /**
     * Returns the stored binding, or null before setBinder has been called.
     */
    public final ActivityFilterSolarRooftopInspectionOnResultBinding getBinder() {
        ActivityFilterSolarRooftopInspectionOnResultBinding activityBinding = this.binding;
        if (activityBinding != null) {
            return activityBinding;
        }
        return null;
    }

    public final void setBinder(ActivityFilterSolarRooftopInspectionOnResultBinding binding) {
        this.binding = binding;
    }

    public final int getSelectedInstallerId() {
        return this.selectedInstallerId;
    }

    public final void setSelectedInstallerId(int installerId) {
        this.selectedInstallerId = installerId;
    }

    public final int getSelectedStatusId() {
        return this.selectedStatusId;
    }

    public final void setSelectedStatusId(int statusId) {
        this.selectedStatusId = statusId;
    }

    public final int getSelectedUserId() {
        return this.selectedUserId;
    }

    public final void setSelectedUserId(int userId) {
        this.selectedUserId = userId;
    }

    /**
     * Returns the list itself, so the status dialog reads the same four options that
     * populateFilterValues matched against.
     */
    public final ArrayList<FilterOption> getStatusList() {
        return this.statusList;
    }
}
