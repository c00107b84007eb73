/*
 * Shows a paged, searchable and filterable list of solar enquiries, and lets the user act on each
 * one. Requests go through fetchEnquiries to the view model, and its enquiry-list LiveData feeds
 * an observer that replaces the list on page 1 and appends on later pages; the page, totalPages
 * and loading fields tie this to onLoadMore. Filter choices live in fields that the filter screen
 * reads and then rewrites through onActivityResult. The filter options arrive through a second
 * LiveData and must be stored before the filter screen can open. Search, the cancel icon, filter
 * results and onResume all reset to page 1 before fetching.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.SolarEnquiryAdapter;

import app.attachments.SolarEnquiryModel;

import app.databinding.FabListBinding;

import app.decoration.AppUtils;

import app.model2.SolarEnquiryFilterListResponse;

import app.viewmodel.SolarEnquiryViewModel;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterSolarEnquiryOnResultActivity;
import com.greensolar.app.R;

import listener.ItemClickListener2;

import utils.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GetSolarEnquiryActivity extends BaseActivity implements ItemClickListener2 {

    /**
     * Shared by the filter button, the search cancel icon and the add FAB; onViewClick dispatches
     * on the view id.
     */
    private final View.OnClickListener clickListener;
    public SolarEnquiryViewModel viewModel;
    public SolarEnquiryFilterListResponse filterListResponse;
    /**
     * Sent with the filter screen launch and checked in onActivityResult; results carrying any
     * other request code are ignored.
     */
    private final int filterRequestCode = 1001;
    private SolarEnquiryAdapter adapter;
    /**
     * One-based page of the latest request; every reset to the first page sets it to 1, and only
     * onLoadMore advances it.
     */
    private int page = 1;
    /**
     * Replaced from the response's page count only when page 1 arrives, so later pages never
     * change the limit that onLoadMore checks.
     */
    private int totalPages = 1;
    private String searchText = "";
    /**
     * For each of these ids, -1 means no filter, and fetchEnquiries sends an empty string instead.
     */
    private int assignTo = -1;
    private int coWorkerId = -1;
    private int categoryId = -1;
    private int priorityId = -1;
    private int statusId = -1;
    /**
     * Capacity bounds are sent as they are; they start empty and are replaced by the strings the
     * filter screen returns.
     */
    private String minCapacity = "";
    private String maxCapacity = "";
    /**
     * True while a request is outstanding; it starts true, so onLoadMore does nothing before the
     * first response arrives.
     */
    private boolean loading = true;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private ArrayList<SolarEnquiryModel> items = new ArrayList<>();
    public FabListBinding binding;

    {
        clickListener = view -> onViewClick(GetSolarEnquiryActivity.this, view);
    }

    /**
     * Static handler that receives the activity explicitly; clicks on ids not listed here fall
     * through and do nothing.
     */
    private static final void onViewClick(GetSolarEnquiryActivity getSolarEnquiryActivity, View v) {
        Intrinsics.checkNotNullParameter(getSolarEnquiryActivity, "getSolarEnquiryActivity");
        switch (v.getId()) {
            case R.id.fabAddEnquiry: {
                ViewUtils.openActivity(getSolarEnquiryActivity, CreateEnquiryActivity.class, false);
                break;
            }
            case R.id.llFilter: {
                // The filter screen needs the filter options, which arrive asynchronously
                if (getSolarEnquiryActivity.filterListResponse != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedAssignTo", getSolarEnquiryActivity.getAssignTo());
                    intent.putExtra("selectedCoWorkerId", getSolarEnquiryActivity.getCoWorkerId());
                    intent.putExtra("selectedCategoryId", getSolarEnquiryActivity.getCategoryId());
                    intent.putExtra("selectedPriorityId", getSolarEnquiryActivity.getPriorityId());
                    intent.putExtra("selectedStatusId", getSolarEnquiryActivity.getStatusId());
                    intent.putExtra("minCapacity", getSolarEnquiryActivity.getMinCapacity());
                    intent.putExtra("maxCapacity", getSolarEnquiryActivity.getMaxCapacity());
                    intent.putExtra("filterListResponse", getSolarEnquiryActivity.getFilterListResponse());
                    // The current selections and the option list go out with the request code, so
                    // the result can be matched in onActivityResult.
                    ViewUtils.openActivityForResult(getSolarEnquiryActivity, FilterSolarEnquiryOnResultActivity.class, getSolarEnquiryActivity.filterRequestCode, intent);
                    break;
                }
                break;
            }
            case R.id.imageViewCancel: {
                // Clearing the field also fires the text watcher; after that the keyboard is
                // hidden and the list reloads from page 1 with no search term.
                getSolarEnquiryActivity.getBinding().layoutSearchBar.edtSearch.setText("");
                getSolarEnquiryActivity.hideKeyboard();
                getSolarEnquiryActivity.searchText = "";
                getSolarEnquiryActivity.page = 1;
                getSolarEnquiryActivity.fetchEnquiries(true);
                break;
            }
        }
    }

    /**
     * Sends the current page, search text and filters to the view model; results come back through
     * the enquiry-list observer, not a return value. Each unset id (-1) becomes "", so coWorkerId
     * 7 with categoryId -1 is sent as "7" and "". A page-1 request sets loading so onLoadMore
     * waits, while onLoadMore sets loading itself before asking for later pages. isShowPB is
     * passed through unchanged: onLoadMore passes false and every other caller passes true.
     */
    private final void fetchEnquiries(boolean isShowPB) {
        if (this.page == 1) {
            this.loading = true;
        }
        getViewModel().getEnquiryList(String.valueOf(this.page),
                this.searchText,
                this.coWorkerId != -1 ? String.valueOf(this.coWorkerId) : "",
                this.categoryId != -1 ? String.valueOf(this.categoryId) : "",
                this.priorityId != -1 ? String.valueOf(this.priorityId) : "",
                this.statusId != -1 ? String.valueOf(this.statusId) : "",
                this.assignTo != -1 ? String.valueOf(this.assignTo) : "",
                this.minCapacity,
                this.maxCapacity,
                isShowPB);
    }

    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_get_solar_enquiry);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_get_solar_enquiry)");
        setBinding((FabListBinding) binding);

        // The launching intent may preset the assign filter; without that extra it stays -1 and is
        // sent as an empty string.
        assignTo = getIntent().getIntExtra("ASSIGN_NOT_ASSIGN_ENQ_ID", -1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Enquiry", true);

        findViewById(R.id.toolbar).<LinearLayout>findViewById(R.id.llFilter).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar).<LinearLayout>findViewById(R.id.llFilter).setOnClickListener(clickListener);

        getBinding().includedBinding.setFilterCount("");
        // The view model is created and initialised before the adapter and observers are set up,
        // because the observers below call getViewModel.
        setViewModel(new ViewModelProvider(this).get(SolarEnquiryViewModel.class));
        getViewModel().init(this);

        adapter = new SolarEnquiryAdapter(items, this);
        getBinding().listView.setAdapter(adapter);

        // On page 1 this takes totalPages from the response and clears the list, so a refresh
        // replaces the rows instead of appending; other pages append. With a page count of 3, page
        // 1 fills the list and onLoadMore then adds pages 2 and 3. The no-data text shows only
        // when the combined list is empty.
        getViewModel().getEnquiryListResponse().observe(this, response -> {
            setLoading(false);
            getBinding().setEnabled(isLoading());
            if (page == 1) {
                totalPages = response.getPageCount();
                getItems().clear();
            }
            getItems().addAll(response.getList());
            adapter.notifyDataSetChanged();

            getBinding().topBinding.tvNoData.setVisibility(getItems().size() > 0 ? View.GONE : View.VISIBLE);
        });

        // Storing the options is what lets the filter button open; each non-null delivery also
        // reloads the current page.
        getViewModel().getFilterListResponse().observe(this, response -> {
            if (response != null) {
                setFilterListResponse(response);
                fetchEnquiries(true);
            }
        });


        // Only the search action commits the typed text to searchText and restarts at page 1;
        // returning false leaves the event unconsumed, so default handling still runs.
        getBinding().layoutSearchBar.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = ViewUtils.getText(getBinding().layoutSearchBar.edtSearch);
                page = 1;
                fetchEnquiries(true);
            }
            return false;
        });

        getBinding().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sets the binding's visible flag from whether the field currently holds any text.
                getBinding().setVisible(ViewUtils.getText(getBinding().layoutSearchBar.edtSearch).length() > 0);
                if (s != null) {
                    // Reloads only when a committed search exists and the field becomes empty, so
                    // clearing text that was never searched sends no request.
                    if (searchText.length() > 0 && s.length() == 0) {
                        GetSolarEnquiryActivity.this.hideKeyboard();
                        searchText = "";
                        page = 1;
                        fetchEnquiries(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getBinding().layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
        getBinding().fab.setOnClickListener(clickListener);
    }

    /**
     * The view id picks the action for the enquiry at the given position: 2 previews its visiting
     * card, 1 dials its mobile number, 1001 opens assignment with the id as a string, 1002 passes
     * the whole item to lead creation, 1003 opens a follow-up with the id and source "E", and 1004
     * asks before deleting. Any other id does nothing.
     */
    @Override
    public void onItemClick(int position, final int viewId) {
        final SolarEnquiryModel enquiryModel = items.get(position);
        switch (viewId) {
            case 2: {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(enquiryModel.getVisitingCard());
                showImagePreviewDialog(0, imgList);
                break;
            }

            case 1: {
                dialPhoneNumber(enquiryModel.getMobile());
                break;
            }

            case 1001: {
                Intent intent = new Intent();
                intent.putExtra("enquiryId", String.valueOf(items.get(position).getId()));
                ViewUtils.openActivityWithData(this, AssignSolarEnquiryActivity.class, false, intent, 0);
                break;
            }

            case 1002: {
                Intent intent = new Intent();
                intent.putExtra("enquiryItem", items.get(position));
                intent.putExtra("isFromSolarEnquiry", true);
                ViewUtils.openActivityWithData(this, AddLeadActivity.class, false, intent, 0);
                break;
            }

            case 1003:{
                Intent intent = new Intent();
                intent.putExtra("project_id", enquiryModel.getId());
                intent.putExtra("isFrom", "E");
                ViewUtils.openActivityWithData(this, AddFollowUpActivity.class, false, intent, 0);
                break;
            }

            case 1004:{
                String message = getString(R.string.alert_msg_enquiry_delete);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.alert_msg_enquiry_delete)");
                // The position is captured now, and onDeleteConfirmed uses it later, once the
                // dialog is answered.
                showYesNoDialog(message, (dialog, which) -> onDeleteConfirmed(GetSolarEnquiryActivity.this, position, dialog, which));
                break;
            }
        }
    }

    /**
     * Asks for the next page only when no request is pending and pages remain. With page 2 of 3,
     * it sets loading, moves to page 3 and fetches without the progress indicator; at page 3 of 3
     * it does nothing.
     */
    @Override
    public void onLoadMore(int totalItemsCount) {
        if (!loading && page < totalPages) {
            loading = true;
            ++page;
            fetchEnquiries(false);
        }
        getBinding().setEnabled(loading);
    }

    /**
     * Throws if read before initViews has set the view model.
     */
    public final SolarEnquiryViewModel getViewModel() {
        SolarEnquiryViewModel solarEnquiryViewModel = this.viewModel;
        if (solarEnquiryViewModel != null) {
            return solarEnquiryViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryViewModel");
        throw null;
    }

    public final void setViewModel(SolarEnquiryViewModel solarEnquiryViewModel) {
        Intrinsics.checkNotNullParameter(solarEnquiryViewModel, "<set-?>");
        this.viewModel = solarEnquiryViewModel;
    }


    public final boolean isLoading() {
        return this.loading;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final ArrayList<SolarEnquiryModel> getItems() {
        return this.items;
    }

    /**
     * Throws if read before initViews has set the binding.
     */
    public final FabListBinding getBinding() {
        FabListBinding relSolarEnquiryLandingBinding = this.binding;
        if (relSolarEnquiryLandingBinding != null) {
            return relSolarEnquiryLandingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final void setBinding(FabListBinding relSolarEnquiryLandingBinding) {
        Intrinsics.checkNotNullParameter(relSolarEnquiryLandingBinding, "<set-?>");
        this.binding = relSolarEnquiryLandingBinding;
    }

    /**
     * Throws until the filter-options observer has stored a response; onViewClick reads the field
     * directly to avoid this.
     */
    public final SolarEnquiryFilterListResponse getFilterListResponse() {
        SolarEnquiryFilterListResponse solarEnquiryFilterListResponse = this.filterListResponse;
        if (solarEnquiryFilterListResponse != null) {
            return solarEnquiryFilterListResponse;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterListResponse");
        throw null;
    }

    public final void setFilterListResponse(SolarEnquiryFilterListResponse solarEnquiryFilterListResponse) {
        Intrinsics.checkNotNullParameter(solarEnquiryFilterListResponse, "<set-?>");
        this.filterListResponse = solarEnquiryFilterListResponse;
    }

    public final int getAssignTo() {
        return this.assignTo;
    }


    public final int getCoWorkerId() {
        return this.coWorkerId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getPriorityId() {
        return this.priorityId;
    }

    public final int getStatusId() {
        return this.statusId;
    }


    public final String getMinCapacity() {
        return this.minCapacity;
    }


    public final String getMaxCapacity() {
        return this.maxCapacity;
    }

    /**
     * Applies the filter screen's result: each id falls back to -1 when absent, while the capacity
     * bounds and the filter count must be present or the null checks throw. The count is shown on
     * the filter badge and the list restarts at page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == filterRequestCode && data != null) {
            assignTo = data.getIntExtra("selectedAssignTo",-1);
            coWorkerId = data.getIntExtra("selectedCoWorkerId", -1);
            categoryId = data.getIntExtra("selectedCategoryId", -1);
            priorityId = data.getIntExtra("selectedPriorityId", -1);
            statusId = data.getIntExtra("selectedStatusId", -1);
            minCapacity = data.getStringExtra("minCapacity");
            Intrinsics.checkNotNull(minCapacity);
            Intrinsics.checkNotNullExpressionValue(minCapacity, "data!!.getStringExtra(\"minCapacity\")!!");
            maxCapacity = data.getStringExtra("maxCapacity");
            Intrinsics.checkNotNull(maxCapacity);
            Intrinsics.checkNotNullExpressionValue(maxCapacity, "data!!.getStringExtra(\"maxCapacity\")!!");

            String filterCount = data.getStringExtra("filterCount");
            Intrinsics.checkNotNull(filterCount);
            getBinding().includedBinding.setFilterCount(filterCount);
            page = 1;
            fetchEnquiries(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with AppUtils under its class name before any views are built.
        AppUtils.INSTANCE.registerActivity("GetSolarEnquiryActivity", this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the screen from the first page, using the current filters.
        page = 1;
        fetchEnquiries(true);
    }

    /**
     * Deletes the enquiry at pos through the view model and, on a true result, removes that row
     * locally instead of fetching the list again. A false result leaves the list unchanged.
     */
    private static final void onDeleteConfirmed(GetSolarEnquiryActivity getSolarEnquiryActivity, int pos, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(getSolarEnquiryActivity, "getSolarEnquiryActivity");
        SolarEnquiryModel enquiryModel = getSolarEnquiryActivity.getItems().get(pos);
        getSolarEnquiryActivity.getViewModel().deleteEnquiry(
                String.valueOf(enquiryModel.getId())
        ).observe(getSolarEnquiryActivity, aBoolean -> {
            Intrinsics.checkNotNullParameter(getSolarEnquiryActivity, "getSolarEnquiryActivity");
            Intrinsics.checkNotNullExpressionValue(aBoolean, "isSuccessful");
            if (aBoolean) {
                getSolarEnquiryActivity.getItems().remove(pos);
                getSolarEnquiryActivity.adapter.notifyDataSetChanged();
            }
        });
    }

}
