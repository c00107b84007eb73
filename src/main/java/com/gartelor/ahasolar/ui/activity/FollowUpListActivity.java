/*
 * Shows a paged list of follow-ups that can be narrowed by a search box and by filters chosen on a
 * separate screen. Every load goes through loadFollowUps, which turns the current page, search
 * text and filter selections into strings for FollowUpViewModel. Results arrive on one observed
 * LiveData: page 1 replaces the list and records the page count, and later pages append. Search
 * submit, search clear, a filter result and onResume each reset to page 1 before loading. Filter
 * options fetched at start are kept in filterResponse, passed to the filter screen, and used to
 * map selected indexes to request values.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FollowUpAdapter;
import app.media.BaseActivity;
import app.databinding.FollowUpListBinding;
import app.databinding.ToolbarSimpleBackBinding;
import app.attachments.FilterOption;
import listener.ItemClickListener2;
import app.model.FollowUpItem2;
import app.model2.FollowUpFilterResponse;
import app.model2.FollowUpListResponse;
import utils.ViewUtils;
import app.viewmodel.FollowUpViewModel;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterFollowUpOnResultActivity;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Objects;

public final class FollowUpListActivity extends BaseActivity implements ItemClickListener2 {
   private FollowUpAdapter adapter;
   public FollowUpListBinding mBinder;
   /**
    * 1-based page number of the next or latest request.
    */
   private int currentPage = 1;
   private String customDateFrom = "";
   private String customDateTo = "";
   public FollowUpViewModel followUpViewModel;
   private ArrayList<FollowUpItem2> followUps = new ArrayList<>();
   private FollowUpFilterResponse filterResponse;
   /**
    * Set while a request is in flight so onLoadMore does not start a second page load.
    */
   private boolean loading;
   private final View.OnClickListener onClickListener;
   private String searchText;
   private int selectedBranchId;
   private int selectedCategoryId;
   private int selectedCoWorkerId;
   private int selectedDateRangeId;
   private int selectedForId;
   private int selectedStatusId;
   /**
    * Updated only from page-1 responses, so it reflects the latest filter and search.
    */
   private int totalPages;

   public FollowUpListActivity() {
      // Starting at 1 means load-more does nothing until the first response reports the real page
      // count.
      this.totalPages = 1;
      this.searchText = "";
      // -1 means "not selected" for every filter id. loadFollowUps sends an empty string for it.
      this.selectedStatusId = -1;
      this.selectedForId = -1;
      this.selectedCategoryId = -1;
      this.selectedCoWorkerId = -1;
      this.selectedBranchId = -1;
      this.selectedDateRangeId = -1;
      // Placeholder until onFilterLoaded receives real options, so the filter screen always gets a
      // non-null object.
      this.filterResponse = new FollowUpFilterResponse(null, null, null, null, null, null, null, null, 255, null);
      // True from the start because initViews issues the first load before any response.
      this.loading = true;
      this.onClickListener = view -> onViewClicked(this, view);
   }

   public final String getCustomDateFrom() {
      return this.customDateFrom;
   }

   public final String getCustomDateTo() {
      return this.customDateTo;
   }

   public final FollowUpViewModel getFollowUpViewModel() {
      return this.followUpViewModel;
   }

   public final void setFollowUpViewModel(FollowUpViewModel viewModel) {
      this.followUpViewModel = viewModel;
   }

   public final ArrayList<FollowUpItem2> getFollowUps() {
      return this.followUps;
   }

   public final boolean isLoading() {
      return this.loading;
   }

   public final void setLoading(boolean loading) {
      this.loading = loading;
   }

   public final FollowUpListBinding getMBinder() {
      return this.mBinder;
   }

   public final void setMBinder(FollowUpListBinding binding) {
      this.mBinder = binding;
   }

   public final int getSelectedBranchId() {
      return this.selectedBranchId;
   }

   public final int getSelectedCoWorkerId() {
      return this.selectedCoWorkerId;
   }

   public final int getSelectedDateRangeId() {
      return this.selectedDateRangeId;
   }

   public final int getSelectedCategoryId() {
      return this.selectedCategoryId;
   }

   public final int getSelectedForId() {
      return this.selectedForId;
   }

   public final int getSelectedStatusId() {
      return this.selectedStatusId;
   }

   @Override
   public void onItemClick(int position, int action) {
      // Action 1 calls the follow-up's mobile number. Action 2 opens it for editing unless its
      // status, compared case-insensitively, is "close".
      FollowUpItem2 item = this.followUps.get(position);
      if (action == 1) {
         this.dialPhoneNumber(item.getMobileNo());
      } else if (action == 2) {
         String status = item.getStatus().toLowerCase();
         if (!status.equals("close")) {
            Intent intent = new Intent();
            intent.putExtra("project_id", item.getProjectId());
            intent.putExtra("followUpId", String.valueOf(item.getFollowUpId()));
            intent.putExtra("isFrom", item.getIsFrom());
            ViewUtils.startActivity(this, AddFollowUpActivity.class, false, intent, 0);
         }
      }

   }

   @Override
   public void onLoadMore(int position) {
      // Example: with currentPage 2 and totalPages 3, page 3 is requested. At page 3 of 3, nothing
      // is sent.
      if (!this.loading && this.currentPage < this.totalPages) {
         this.loading = true;
         this.currentPage = this.currentPage + 1;
         this.loadFollowUps(false);
      }

      // Runs whether or not a request started, so the footer spinner always shows the current
      // loading flag.
      this.getMBinder().setLoading(this.loading);
   }

   private final void initViews() {
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_up_list);
      this.setMBinder((FollowUpListBinding) binding);
      Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
      this.setupToolbar(toolbar, "Follow-Up", true);
      ((LinearLayout) ((Toolbar) this.findViewById(R.id.toolbar)).findViewById(R.id.llFilter)).setVisibility(View.VISIBLE);
      ((LinearLayout) ((Toolbar) this.findViewById(R.id.toolbar)).findViewById(R.id.llFilter)).setOnClickListener(this.onClickListener);
      // An empty count is set until a filter result supplies one.
      this.getMBinder().layoutToolbar.setFilterCount("");
      ViewModel viewModel = new ViewModelProvider(this).get(FollowUpViewModel.class);
      this.setFollowUpViewModel((FollowUpViewModel) viewModel);
      this.getFollowUpViewModel().initRepository(this);
      this.adapter = new FollowUpAdapter(this.followUps, this);
      RecyclerView rvFollowUps = this.getMBinder().rvFollowUps;
      rvFollowUps.setAdapter(this.adapter);
      // All loadFollowUps results arrive through this single observer, whichever action started
      // them.
      this.getFollowUpViewModel().getFollowUpLiveData().observe(this, response -> onFollowUpsLoaded(this, response));
      // Its results are FollowUpFilterResponse values, which onFilterLoaded stores as the filter
      // options.
      this.getFollowUpViewModel().fetchRandomToken().observe(this, response -> onFilterLoaded(this, response));
      this.getMBinder().layoutSearchBar.edtSearch.setOnEditorActionListener((view, actionId, event) -> onSearchAction(this, view, actionId, event));
      this.getMBinder().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            // The clear icon shows only while the box has text.
            FollowUpListActivity.this.getMBinder().setShowClear(ViewUtils.getText(FollowUpListActivity.this.getMBinder().layoutSearchBar.edtSearch).length() > 0);
            // Clearing the search box reloads the unfiltered list
            if (text != null && FollowUpListActivity.this.searchText.length() > 0 && text.length() == 0) {
               FollowUpListActivity.this.hideKeyboard();
               FollowUpListActivity.this.searchText = "";
               FollowUpListActivity.this.currentPage = 1;
               FollowUpListActivity.this.loadFollowUps(true);
            }

         }
      });
      this.getMBinder().layoutSearchBar.imageViewCancel.setOnClickListener(this.onClickListener);
      // First load, with the progress indicator shown.
      this.loadFollowUps(true);
   }

   /**
    * The cancel icon empties the search and reloads page 1. The filter entry opens the filter
    * screen with the current selections and options so it can show them preselected.
    */
   private static final void onViewClicked(FollowUpListActivity activity, View view) {
      int id = view.getId();
      if (id != R.id.imageViewCancel) {
         if (id == R.id.llFilter && activity.filterResponse != null) {
            Intent intent = new Intent();
            intent.putExtra("selectedFollowUpStatusId", activity.selectedStatusId);
            intent.putExtra("selectedFollowUpForId", activity.selectedForId);
            intent.putExtra("selectedFollowUpCategoryId", activity.selectedCategoryId);
            intent.putExtra("selectedCoWorkerId", activity.selectedCoWorkerId);
            intent.putExtra("selectedBranchId", activity.selectedBranchId);
            intent.putExtra("selectedDateRangeId", activity.selectedDateRangeId);
            intent.putExtra("customDateFrom", activity.customDateFrom);
            intent.putExtra("customDateTo", activity.customDateTo);
            intent.putExtra("filterListResponse", activity.filterResponse);
            ViewUtils.startActivityForResult(activity, FilterFollowUpOnResultActivity.class, 1001, intent);
         }
      } else {
         activity.getMBinder().layoutSearchBar.edtSearch.setText("");
         activity.hideKeyboard();
         activity.searchText = "";
         activity.currentPage = 1;
         activity.loadFollowUps(true);
      }

   }

   private final void loadFollowUps(boolean showProgress) {
      this.loading = true;
      // For and category selections are indexes into filterResponse lists and are sent as those
      // entries' values. Branch, co-worker, status and date range are sent as the numbers
      // themselves. Example: selectedForId 2 sends getFollowUpFor().get(2).getValue(), and
      // selectedBranchId 7 sends "7"; -1 sends "".
      this.getFollowUpViewModel().loadFollowUps(String.valueOf(this.currentPage), this.searchText, this.selectedForId > -1 ? this.filterResponse.getFollowUpFor().get(this.selectedForId).getValue() : "", this.selectedCategoryId > -1 ? this.filterResponse.getAllCategoryList().get(this.selectedCategoryId).getValue() : "", this.selectedBranchId > -1 ? String.valueOf(this.selectedBranchId) : "", this.selectedCoWorkerId > -1 ? String.valueOf(this.selectedCoWorkerId) : "", this.selectedStatusId > -1 ? String.valueOf(this.selectedStatusId) : "", this.selectedDateRangeId > -1 ? String.valueOf(this.selectedDateRangeId) : "", this.customDateFrom, this.customDateTo, showProgress);
   }

   private static final void onFollowUpsLoaded(FollowUpListActivity activity, FollowUpListResponse response) {
      activity.setLoading(false);
      activity.getMBinder().setLoading(activity.isLoading());
      // A page-1 response replaces the list and the page count; later pages are appended as they
      // arrive.
      if (activity.currentPage == 1) {
         activity.totalPages = response.getPageCount();
         activity.getFollowUps().clear();
      }

      activity.getFollowUps().addAll(response.getResults());
      activity.adapter.notifyDataSetChanged();
      // The empty state shows only when no follow-ups are held after the merge.
      activity.getMBinder().layoutNoData.noDataView.setVisibility(activity.getFollowUps().size() > 0 ? View.GONE : View.VISIBLE);
   }

   private static final void onFilterLoaded(FollowUpListActivity activity, FollowUpFilterResponse response) {
      // A null response keeps the previous options, at worst the placeholder.
      if (response != null) {
         activity.filterResponse = response;
      }

   }

   private static final boolean onSearchAction(FollowUpListActivity activity, TextView view, int actionId, KeyEvent event) {
      // Only the keyboard's search action applies the typed text. Returning false leaves the event
      // unconsumed for default handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
         activity.searchText = ViewUtils.getText(activity.getMBinder().layoutSearchBar.edtSearch);
         activity.currentPage = 1;
         activity.loadFollowUps(true);
      }

      return false;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Any result code is applied as long as data came back. Missing extras fall back to -1 or an
      // empty string.
      if (requestCode == 1001 && data != null) {
         this.selectedStatusId = data.getIntExtra("selectedFollowUpStatusId", -1);
         this.selectedForId = data.getIntExtra("selectedFollowUpForId", -1);
         this.selectedCategoryId = data.getIntExtra("selectedFollowUpCategoryId", -1);
         this.selectedCoWorkerId = data.getIntExtra("selectedCoWorkerId", -1);
         this.selectedBranchId = data.getIntExtra("selectedBranchId", -1);
         this.selectedDateRangeId = data.getIntExtra("selectedDateRangeId", -1);
         String dateFrom = data.getStringExtra("customDateFrom");
         this.customDateFrom = dateFrom == null ? "" : dateFrom;
         String dateTo = data.getStringExtra("customDateTo");
         this.customDateTo = dateTo != null ? dateTo : "";
         ToolbarSimpleBackBinding toolbarBinding = this.getMBinder().layoutToolbar;
         String filterCount = data.getStringExtra("filterCount");
         // requireNonNull throws if the filter screen returned no filterCount extra.
         toolbarBinding.setFilterCount(Objects.requireNonNull(filterCount));
         this.currentPage = 1;
         this.loadFollowUps(true);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViews();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // onResume also runs right after onCreate, so the first start issues this load after the one
      // in initViews. Afterwards it refreshes page 1 whenever the screen returns to the
      // foreground.
      if (this.getMBinder() != null) {
         this.currentPage = 1;
         this.loadFollowUps(false);
      }

   }
}
