/*
 * Pages through inspection records from SolarRooftopViewModel by page number, search text and
 * three filter selections. Each change to the search or the filters resets page to 1 and calls
 * requestInspections. The list observer replaces the items when page 1 arrives and appends them
 * for any later page. onLoadMore moves to the next page while no load is pending and pages remain.
 * Filter choices come back through onActivityResult with request code 1001. Status changes go
 * through a bottom sheet and reload page 1 once they succeed.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.RooftopInspectionAdapter;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterSolarRooftopInspectionOnResultActivity;
import com.greensolar.app.R;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

import app.dialog2.InspectionStatusSheet;

import app.viewmodel.SolarRooftopViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.SolarRooftopInspectionBinding;

import kotlin.jvm.internal.Ref.BooleanRef;

import app.model.PhotoViewModel;

import app.model2.SolarRooftopInspectionResponse;

import utils.ViewUtils;

/**
 * Paged list of solar rooftop inspections with search, filters and status updates.
 */
public final class SolarRooftopInspectionActivity extends BaseActivity implements ItemClickListener2 {

    public SolarRooftopInspectionBinding mBinder;
    private RooftopInspectionAdapter adapter;
    public SolarRooftopViewModel solarInspectionViewModel;
    /**
     * Replaced by every list response. The filter screen receives it, and requestInspections looks
     * up the installer value in it.
     */
    private SolarRooftopInspectionResponse filterListResponse = new SolarRooftopInspectionResponse(0, null, null, null, 15, null);
    /**
     * -1 means no filter. installerId is an index into the installer list of filterListResponse,
     * while userId and statusId are sent as they are.
     */
    private int installerId = -1;
    private int userId = -1;
    private int statusId = -1;
    /**
     * Pages are 1-based, and totalPages is only updated when a page-1 response arrives.
     */
    private int page = 1;
    private String searchText = "";
    private int totalPages = 1;
    /**
     * Starts true so onLoadMore does nothing before the first response. The list observer clears
     * it, and onLoadMore sets it again before asking for the next page.
     */
    private boolean isLoading = true;
    /**
     * The adapter shares this list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private ArrayList<PhotoViewModel> items = new ArrayList<>();

    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnDownload:
                // Each emission of the random record starts a download of its file URL.
                getSolarInspectionViewModel().loadRandomRecord().observe(this,
                        downloadResponse -> downloadFile(downloadResponse.getFileUrl()));
                break;
            case R.id.fabAddSolarRooftopInspection:
                ViewUtils.startActivity(this, SolarRooftopInspectionDetailsActivity.class, false, new Intent(), 0);
                break;
            case R.id.imageViewCancel:
                // Clears the field, the stored search text and the page, then reloads from page 1.
                mBinder.layoutSearchBar.edtSearch.setText("");
                hideKeyboard();
                searchText = "";
                page = 1;
                requestInspections(true);
                break;
            case R.id.llFilter:
                // Sends the current selections and the last response so the filter screen can
                // preselect them. The result comes back through onActivityResult with code 1001.
                if (filterListResponse != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedInstallerId", getInstallerId());
                    intent.putExtra("selectedUserId", getUserId());
                    intent.putExtra("selectedStatusId", getStatusId());
                    intent.putExtra("filterListResponse", filterListResponse);
                    ViewUtils.startActivityForResult(this, FilterSolarRooftopInspectionOnResultActivity.class, 1001, intent);
                }
                break;
            default:
                break;
        }
    };

    /**
     * Loads the current page with the active search text and filters.
     */
    private void requestInspections(boolean refreshList) {
        // Any filter left at -1 is sent as an empty string. The installer index is turned into the
        // value of that entry in the latest response, so index 2 sends the third entry's value. It
        // must be a valid index, or get throws. refreshList is passed straight to the view model.
        solarInspectionViewModel.searchInspections(
                String.valueOf(page),
                searchText,
                userId > -1 ? String.valueOf(userId) : "",
                installerId > -1 ? filterListResponse.getInstallerInspectionList().get(installerId).getValue() : "",
                statusId > -1 ? String.valueOf(statusId) : "",
                refreshList
        );
    }


    private void initViews() {
        // The binding has to exist before the toolbar, the adapter and the listeners are set up,
        // and initRepository has to run before the first request at the end.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_solar_rooftop_inspection);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Solar Rooftop Inspection", true);
        toolbar.findViewById(R.id.llFilter).setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.llFilter).setOnClickListener(clickListener);
        mBinder.toolbarLayout.setFilterCount("");

        solarInspectionViewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);

        solarInspectionViewModel.initRepository(this);

        adapter = new RooftopInspectionAdapter(items, this);
        mBinder.recyclerView.setAdapter(adapter);
        // The flag starts true, so the first downward scroll shows the add button.
        final BooleanRef scrollFlag = new BooleanRef();
        scrollFlag.element = true;

        mBinder.recyclerView.addOnScrollListener(new ScrollListener(scrollFlag, this));

        // The first page replaces the list, later pages are appended.
        solarInspectionViewModel.getListLiveData().observe(this, apiResponse -> {
            // Every response, page 1 or later, clears isLoading and refreshes the binding's
            // loading state.
            filterListResponse = apiResponse;
            isLoading = false;
            mBinder.setLoading(isLoading);
            // With a page count of 3, page 1 sets totalPages to 3 and replaces the list, and
            // onLoadMore then appends pages 2 and 3 and stops.
            if (page == 1) {
                totalPages = apiResponse.getPageCount();
                items.clear();
                items.addAll(apiResponse.getResult());
                adapter.notifyDataSetChanged();
            } else {
                items.addAll(apiResponse.getResult());
                adapter.notifyDataSetChanged();
            }
            // The empty text appears only when no items remain after this update.
            mBinder.emptyLayout.emptyText.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        });

        mBinder.layoutSearchBar.edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Submitting a search stores the field text and restarts from page 1. Returning false
            // leaves the editor action unconsumed.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchText = ViewUtils.getTextValue(mBinder.layoutSearchBar.edtSearch);
                page = 1;
                requestInspections(true);
            }

            return false;
        });

        mBinder.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {}

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                // The clear button is visible exactly when the field holds text.
                mBinder.setClearButtonVisible(ViewUtils.getTextValue(mBinder.layoutSearchBar.edtSearch).length() > 0);

                // Clearing the search text reloads the unfiltered list.
                if (charSequence != null && searchText.length() > 0 && charSequence.length() == 0) {
                    hideKeyboard();
                    searchText = "";
                    page = 1;
                    requestInspections(true);
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });


        mBinder.fabAdd.setOnClickListener(clickListener);
        mBinder.layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
        mBinder.btnDownload.setOnClickListener(clickListener);

        // Initial load of page 1, which replaces the list.
        requestInspections(true);
    }

    public final ArrayList<PhotoViewModel> getItems() {
        return items;
    }

    public final SolarRooftopInspectionBinding getBinder() {
        return mBinder;
    }

    public final int getInstallerId() {
        return installerId;
    }

    public final int getStatusId() {
        return statusId;
    }

    public final int getUserId() {
        return userId;
    }

    public final SolarRooftopViewModel getSolarInspectionViewModel() {
        return solarInspectionViewModel;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final void setLoading(boolean loading) {
        isLoading = loading;
    }

    public final void setBinder(SolarRooftopInspectionBinding binder) {
        mBinder = binder;
    }

    public final void setSolarInspectionViewModel(SolarRooftopViewModel viewModel) {
        solarInspectionViewModel = viewModel;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 with data applies. A missing extra falls back to -1
        // (no filter), and a null filterCount clears the badge.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data != null) {
                installerId = data.getIntExtra("selectedInstallerId", -1);
                userId = data.getIntExtra("selectedUserId", -1);
                statusId = data.getIntExtra("selectedStatusId", -1);
                String filterCount = data.getStringExtra("filterCount");
                mBinder.toolbarLayout.setFilterCount(filterCount == null ? "" : filterCount);
                page = 1;
                requestInspections(true);
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onItemClick(int pos, int actionType) {

        // pos must be a valid index into items, or get throws.
        final PhotoViewModel photo = items.get(pos);

        // Actions 0 and 1 open the details screen with the id as a string, 3 opens the PDF at the
        // item's file path, and 2 opens the status sheet.
        switch (actionType) {
            case 0:
            case 1:
                Intent intent = new Intent();
                intent.putExtra("inspectionId", String.valueOf(photo.getId()));
                ViewUtils.startActivity(this, SolarRooftopInspectionDetailsActivity.class, false, intent, 0);
                break;

            case 3:
                openPdfFile(photo.getFilePath());
                break;

            case 2:
                new InspectionStatusSheet().newInstance(this, new SelectionListener() {
                    @Override
                    public void onResult(final Bundle bundle) {
                    }

                    /**
                     * Sends the chosen status and reloads the first page once it is saved.
                     */
                    @Override
                    public void onItemSelected(final int position, final int id, final String statusName) {
                        // requireNonNull throws before any request if statusName is null. The
                        // observer reloads page 1 only on true, so a false result leaves the list
                        // as it was.
                        LiveData<Boolean> result = solarInspectionViewModel.updateStatus(String.valueOf(photo.getId()), String.valueOf(id), Objects.requireNonNull(statusName));
                        result.observe(SolarRooftopInspectionActivity.this, apiResponse -> {
                            if (apiResponse) {
                                page = 1;
                                requestInspections(false);
                            }
                        });
                    }

                }).show(getSupportFragmentManager(), "taf");

                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadMore(final int mLoadPosition) {
        // The binding's loading flag is set after the check either way, so the indicator matches
        // isLoading even when no request is made.
        if (!isLoading && page < totalPages) {
            isLoading = true;
            page++;
            requestInspections(false);
        }

        mBinder.setLoading(isLoading);
    }
}
