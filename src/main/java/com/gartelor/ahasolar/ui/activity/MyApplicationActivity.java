/*
 * Shows a paged, filterable list of applications that are fetched through ApplyOnlineViewModel.
 * onCreate reads an optional starting status from the launching intent, then initViews binds the
 * layout, wires the search bar and filter button, and observes two LiveData streams. When a filter
 * response arrives it is stored and starts a refresh. When list results arrive they replace the
 * items on page 1 and are appended on later pages. Searching, clearing the search and returning
 * from the filter screen all reset page to 1 and refetch with the current filter fields, while
 * onLoadMore moves forward one page at a time, guarded by isLoading.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MyApplicationAdapter;

import com.greensolar.app.R;

import app.databinding.MyApplicationBinding;

import app.model.MyApplicationItem;

import app.model2.MyApplicationFilterResponse;

import app.viewmodel.ApplyOnlineViewModel;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyApplicationOnResultActivity;

import listener.ItemClickListener2;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MyApplicationActivity extends BaseActivity implements ItemClickListener2 {
    public MyApplicationBinding binding;
    private ApplyOnlineViewModel applyOnlineViewModel;
    private MyApplicationAdapter adapter;
    /**
     * The page number is 1-based; it is reset to 1 before every refresh so the list observer
     * clears the old items and rereads totalPages.
     */
    private int page = 1;
    /**
     * totalPages is read only from page-1 responses; starting at 1 keeps onLoadMore idle until the
     * first response sets it.
     */
    private int totalPages = 1;
    private String consumerNo = "";
    /**
     * A value of -1 means nothing is selected; fetchApplications sends an empty string for any id
     * below 0.
     */
    private int applicationStatus = -1, categoryId = -1, coWorkerId = -1, branchId = -1, projectId = -1, schemeId = -1;
    /**
     * Empty strings mean there is no date bound, and they are sent as empty values.
     */
    private String customDateFrom = "", customDateTo = "";
    /**
     * isLoading starts true so onLoadMore cannot ask for page 2 before the first list response
     * clears it.
     */
    private boolean isLoading = true;
    /**
     * The adapter is built on this same list instance, so it must be changed in place and never
     * reassigned.
     */
    private ArrayList<MyApplicationItem> items = new ArrayList<>();

    // Bit mask 2047 leaves all eleven constructor arguments at their defaults
    private MyApplicationFilterResponse filterListResponse = new MyApplicationFilterResponse(null, null, null, null, null, null, 0, 0, 0, 0, 0, 2047, null);

    public final String getCustomDateFrom() {
        return this.customDateFrom;
    }

    public final String getCustomDateTo() {
        return this.customDateTo;
    }

    public final ArrayList<MyApplicationItem> getItems() {
        return this.items;
    }

    /**
     * One listener serves both the toolbar filter button and the search bar's cancel icon, which
     * is why it switches on the view id.
     */
    private final View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.llFilter:
                if (this.filterListResponse != null) {
                    // The current selections go to the filter screen so it can show them
                    // preselected; its answer comes back in onActivityResult.
                    Intent intent = new Intent();
                    intent.putExtra("selectedStatusId", this.getApplicationStatus());
                    intent.putExtra("selectedCategoryId", this.getCategoryId());
                    intent.putExtra("selectedCoWorkerId", this.getCoWorkerId());
                    intent.putExtra("selectedBranchId", this.getBranchId());
                    intent.putExtra("selectedProjectId", this.getProjectId());
                    intent.putExtra("selectedSchemeId", this.getSchemeId());
                    intent.putExtra("customDateFrom", this.getCustomDateFrom());
                    intent.putExtra("customDateTo", this.getCustomDateTo());
                    intent.putExtra("filterListResponse", this.filterListResponse);
                    // Request code 1001 must match the check in onActivityResult, or the chosen
                    // filters are ignored.
                    ViewUtils.launchForResult(this, FilterMyApplicationOnResultActivity.class, 1001, intent);
                }
                break;

            case R.id.imageViewCancel:
                this.getBinding().layoutSearchBar.edtSearch.setText("");
                this.hideKeyboard();
                // With consumerNo empty, the next request leaves out the consumer_no key entirely.
                this.consumerNo = "";
                page = 1;
                this.fetchApplications(true);
                break;
        }
    };

    /**
     * Throws if it is called before initViews has set the binding.
     */
    public final MyApplicationBinding getBinding() {
        MyApplicationBinding myApplicationBinding = this.binding;
        if (myApplicationBinding != null) {
            return myApplicationBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final int getBranchId() {
        return this.branchId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getCoWorkerId() {
        return this.coWorkerId;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    public final int getSchemeId() {
        return this.schemeId;
    }

    public final int getApplicationStatus() {
        return this.applicationStatus;
    }

    private final void readApplicationStatus() {
        applicationStatus = getIntent().getIntExtra("APPLICATION_STATUS", -1);
    }

    /**
     * Builds the request parameters from the current state and passes isRefresh through to the
     * view model. For example, with page 2, status 3, an empty consumerNo and every other filter
     * unset, the map is page=2, status=3, and empty strings for customer_type through to_date,
     * with no consumer_no key.
     */
    private final void fetchApplications(boolean isRefresh) {
        if (isRefresh) {
            isLoading = true;
        }
        LinkedHashMap<String, String> keyValueMap = new LinkedHashMap<>();
        keyValueMap.put("page", String.valueOf(this.page));
        // consumer_no is added only when a search is active, while every filter key is always
        // present, even when empty.
        if (this.consumerNo.length() > 0) {
            keyValueMap.put("consumer_no", this.consumerNo);
        }
        keyValueMap.put("status", this.applicationStatus > -1 ? String.valueOf(this.applicationStatus) : "");
        keyValueMap.put("customer_type", this.categoryId > -1 ? String.valueOf(this.categoryId) : "");
        keyValueMap.put("created_by", this.coWorkerId > -1 ? String.valueOf(this.coWorkerId) : "");
        keyValueMap.put("branch_id", this.branchId > -1 ? String.valueOf(this.branchId) : "");
        keyValueMap.put("para_project_type_id", this.projectId > -1 ? String.valueOf(this.projectId) : "");
        keyValueMap.put("scheme_id", this.schemeId > -1 ? String.valueOf(this.schemeId) : "");
        keyValueMap.put("from_date", this.customDateFrom.length() > 0 ? this.customDateFrom : "");
        keyValueMap.put("to_date", this.customDateTo.length() > 0 ? this.customDateTo : "");
        ApplyOnlineViewModel applyOnlineViewModel = this.applyOnlineViewModel;
        if (applyOnlineViewModel != null) {
            applyOnlineViewModel.submitApplication(keyValueMap, isRefresh);
        } else {
            // This is reached only if the view model was not created in initViews.
            Intrinsics.throwUninitializedPropertyAccessException("applyOnlineViewModel");
            throw null;
        }
    }

    /**
     * The order of steps matters: the binding must exist before any getBinding call, and the view
     * model and adapter must exist before the observers that use them are registered.
     */
    private final void initViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_application);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_my_application)");
        setBinding((MyApplicationBinding) viewDataBinding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "My Applications", true);
        // Because the provider is scoped to this activity, the same view model instance is
        // returned again after a configuration change.
        ViewModel viewModel = new ViewModelProvider(this).get(ApplyOnlineViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ApplyOnlineViewModel::class.java)");
        this.applyOnlineViewModel = (ApplyOnlineViewModel) viewModel;
        ApplyOnlineViewModel applyOnlineViewModel = this.applyOnlineViewModel;
        if (applyOnlineViewModel != null) {
            applyOnlineViewModel.initRepository(this);
            LinearLayout linearLayout = this.getBinding().toolbar.llFilter;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.toolbar.llFilter");
            ViewUtils.show(linearLayout);
            this.getBinding().toolbar.llFilter.setOnClickListener(onClickListener);
            this.getBinding().toolbar.setFilterCount("");
            // The adapter receives the shared items list and this activity as its listener for
            // item clicks and load-more calls.
            this.adapter = new MyApplicationAdapter(items, this);
            RecyclerView recyclerView = this.getBinding().recyclerView;
            MyApplicationAdapter myApplicationAdapter = this.adapter;
            if (myApplicationAdapter != null) {
                recyclerView.setAdapter(myApplicationAdapter);
                ApplyOnlineViewModel applyOnlineViewModel2 = this.applyOnlineViewModel;
                if (applyOnlineViewModel2 != null) {
                    // For example, a page-1 response with totalPages 3 and 10 rows clears items
                    // and leaves 10 in it, and a later page-2 response appends its rows to those.
                    // The page field is read when the response arrives.
                    applyOnlineViewModel2.getListLiveData().observe(this, response -> {
                        isLoading = false;
                        getBinding().setIsLoading(isLoading);
                        if (page == 1) {
                            totalPages = response.getTotalPages();
                            getItems().clear();
                        }
                        getItems().addAll(response.getData());
                        MyApplicationAdapter myApplicationAdapter2 = this.adapter;
                        if (myApplicationAdapter2 != null) {
                            myApplicationAdapter2.notifyDataSetChanged();
                            MyApplicationActivity myApplicationActivity = this;
                            // The no-data view shows only while the list is empty.
                            myApplicationActivity.getBinding().layoutNoData.noDataView.setVisibility(myApplicationActivity.getItems().size() > 0 ? View.GONE : View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    });
                    applyOnlineViewModel2 = this.applyOnlineViewModel;
                    if (applyOnlineViewModel2 != null) {
                        // The first list request is made here, once a non-null filter response
                        // arrives, and not in onCreate. Each later non-null response also triggers
                        // a refresh with the current page value.
                        applyOnlineViewModel2.fetchRandomData().observe(this, myApplicationFilterResponse -> {
                            if (myApplicationFilterResponse != null) {
                                this.filterListResponse = myApplicationFilterResponse;
                                this.fetchApplications(true);
                            }
                        });
                        // The search action takes the field text as the consumer number and
                        // restarts from page 1. Returning false lets the default editor-action
                        // handling go on.
                        this.getBinding().layoutSearchBar.edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                AppCompatEditText appCompatEditText = this.getBinding().layoutSearchBar.edtSearch;
                                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.layoutSearchBar.edtSearch");
                                this.consumerNo = ViewUtils.getText(appCompatEditText);
                                page = 1;
                                this.fetchApplications(true);
                            }
                            return false;
                        });
                        this.getBinding().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void afterTextChanged(Editable editable) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                // The clear icon stays visible only while the search field holds
                                // text.
                                MyApplicationActivity.this.getBinding().setIsClearVisible(ViewUtils.getText(MyApplicationActivity.this.getBinding().layoutSearchBar.edtSearch).length() > 0);
                                // A refetch happens only when a submitted search exists and the
                                // field has just become empty, so editing text without searching
                                // sends no requests.
                                if (charSequence != null && MyApplicationActivity.this.consumerNo.length() > 0 && charSequence.length() == 0) {
                                    MyApplicationActivity.this.hideKeyboard();
                                    MyApplicationActivity.this.consumerNo = "";
                                    MyApplicationActivity.this.page = 1;
                                    MyApplicationActivity.this.fetchApplications(true);
                                }
                            }
                        });
                        this.getBinding().layoutSearchBar.imageViewCancel.setOnClickListener(onClickListener);
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("applyOnlineViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applyOnlineViewModel");
        throw null;
    }

    /**
     * Only type 1 opens the details screen; other click types do nothing.
     */
    @Override
    public void onItemClick(int pos, int type) {
        // pos indexes into items, the list the adapter displays.
        MyApplicationItem item = this.items.get(pos);
        Intrinsics.checkNotNullExpressionValue(item, "items[pos]");
        MyApplicationItem applicationItem = item;
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("application_id", applicationItem.getApplicationId());
            intent.putExtra("isEdit", applicationItem.getIsEdit());
            ViewUtils.launchActivity(this, ApplicationDetailsActivity.class, false, intent, 0);
        }
    }

    // Requests the next page once the list reaches its end
    @Override
    public void onLoadMore(int position) {
        // For example, with page 2, totalPages 3 and no request in flight, page becomes 3 and is
        // fetched; at page 3 nothing more is requested.
        if (!isLoading && page < totalPages) {
            isLoading = true;
            page += 1;
            fetchApplications(false);
        }
        // The binding's loading flag is refreshed whether or not a request was made.
        getBinding().setIsLoading(isLoading);
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final void setLoading(boolean loading) {
        isLoading = loading;
    }

    public final void setBinding(MyApplicationBinding projectDetailsBinding) {
        Intrinsics.checkNotNullParameter(projectDetailsBinding, "<set-?>");
        binding = projectDetailsBinding;
    }

    /**
     * A filter result replaces every filter field. Missing ids fall back to -1, missing dates to
     * empty strings, and then the list restarts from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && data != null) {

            applicationStatus = data.getIntExtra("selectedStatusId", -1);
            categoryId = data.getIntExtra("selectedCategoryId", -1);
            coWorkerId = data.getIntExtra("selectedCoWorkerId", -1);
            branchId = data.getIntExtra("selectedBranchId", -1);
            projectId = data.getIntExtra("selectedProjectId", -1);
            schemeId = data.getIntExtra("selectedSchemeId", -1);
            String stringExtra = data.getStringExtra("customDateFrom");
            customDateFrom = stringExtra == null ? "" : stringExtra;
            String stringExtra2 = data.getStringExtra("customDateTo");
            customDateTo = stringExtra2 == null ? "" : stringExtra2;
            String filterCount = data.getStringExtra("filterCount");
            // filterCount has no fallback, so a result without it throws here.
            Intrinsics.checkNotNull(filterCount);
            getBinding().toolbar.setFilterCount(filterCount);

            page = 1;
            fetchApplications(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status is read before initViews so that the first fetch, started by the filter
        // observer, already includes it.
        readApplicationStatus();
        initViews();
    }
}
