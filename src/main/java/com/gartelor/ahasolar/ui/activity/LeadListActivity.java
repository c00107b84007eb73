/*
 * Shows a paged lead list screen with two tabs, one backed by leads and LeadAdapter and one by
 * ahaLeads and AhaLeadAdapter, and turns user actions into LeadViewModel requests. initViews wires
 * the views, adapters and LiveData observers. loadLeads builds each request from the shared page,
 * search and filter state, and the observers replace or append rows when results arrive. Search,
 * the filter screen result, tab changes and onResume all reset page to 1 before reloading, while
 * onLoadMore moves it forward up to totalPages. Row actions check lead permissions, confirm
 * through a dialog, then remove the row or open another screen once the request reports success.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.AhaLeadAdapter;
import app.adapter.LeadAdapter;
import app.media.BaseActivity;
import app.databinding.FabTabListBinding;
import com.greensolar.app.R;
import listener.ItemClickListener2;
import app.model.FormViewModel;
import app.model.ImageItem;
import app.model2.AllLeadsData;
import app.model2.InstallerProjectLead;
import app.model2.SolarEnquiryFilterListResponse;
import utils.ViewUtils;
import app.viewmodel.LeadViewModel;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterLeadOnResultActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as both the screen and the row action listener handed to both adapters. The two tabs share
 * one set of paging and loading fields, so a tab change resets page to 1 before reloading.
 */
public final class LeadListActivity
    extends BaseActivity
    implements ItemClickListener2
{
    /**
     * Set once in initViews from the content view. onResume checks it for null so that no load
     * runs before the views exist.
     */
    public FabTabListBinding binding;
    
    /**
     * Obtained and given its repository in initViews. Every list load and row action goes through
     * it, and each result comes back as LiveData observed by this activity.
     */
    private LeadViewModel leadViewModel;
    
    /**
     * Stays null until the filter-list observer delivers a response. Until then the filter button
     * does nothing, and loadLeads resolves a chosen status through this response's status list.
     */
    public SolarEnquiryFilterListResponse filterResponse;
    
    /**
     * Both adapters wrap the two lists below directly, so a list is refreshed by changing it and
     * then calling notifyDataSetChanged. The recycler view holds only one adapter at a time, and
     * the selected tab decides which one.
     */
    public LeadAdapter leadAdapter;
    
    public AhaLeadAdapter ahaAdapter;
    
    /**
     * Rows of the first tab. Page 1 results replace its contents and later pages append to it, and
     * the row positions passed to onItemClick index into it.
     */
    private final ArrayList<FormViewModel> leads;
    
    /**
     * Rows of the second tab, kept the same way as leads and indexed by the positions of actions
     * 2001 to 2005.
     */
    private final ArrayList<ImageItem> ahaLeads;
    
    /**
     * True while a page request is outstanding. onLoadMore starts no new request while it is set,
     * and both result observers clear it.
     */
    private boolean isLoading;
    
    /**
     * Each selected id uses -1 for no choice, and loadLeads then sends an empty string in its
     * place. All of these ids go to the filter screen and come back in onActivityResult.
     */
    private int selectedCommonMeterId;
    
    private int selectedNetworkId;
    
    private int selectedBranchId;
    
    private int selectedStatusId;
    
    private int selectedCoWorkerId;
    
    private int selectedCategoryId;
    
    private int selectedSGLeadId;
    
    /**
     * Passed to the request unchanged. Stays empty until the filter screen returns a value.
     */
    private String minCapacity;
    
    private String maxCapacity;
    
    /**
     * One-based page to request next. The value 1 means the result replaces the list instead of
     * being appended to it.
     */
    private int page;
    
    /**
     * Taken only from page 1 results and used as the bound in onLoadMore. It starts at 1, so no
     * further page is requested before the first result arrives.
     */
    private int totalPages;
    
    /**
     * Applied only on the first tab. The search action sets it, and the cancel button or emptying
     * the text clears it.
     */
    private String searchQuery;
    
    /**
     * When true, the first tab is shown, with filtered requests, the filter button, the add button
     * and the search bar. When false, the second tab is shown and only a plain page request is
     * sent.
     */
    private boolean isMyLeadsSelected;
    
    /**
     * One listener serves the filter, cancel and add views. It dispatches on the view id in the
     * static onItemClick.
     */
    private final View.OnClickListener itemClickListener;
    
    public LeadListActivity() {
        super();
        this.leads = new ArrayList<FormViewModel>();
        this.ahaLeads = new ArrayList<ImageItem>();
        // The value -1 marks every filter as unset, and the empty strings send empty capacity and
        // search values.
        this.selectedCommonMeterId = -1;
        this.selectedNetworkId = -1;
        this.selectedBranchId = -1;
        this.selectedStatusId = -1;
        this.selectedCoWorkerId = -1;
        this.selectedCategoryId = -1;
        this.selectedSGLeadId = -1;
        this.minCapacity = "";
        this.maxCapacity = "";
        // Paging starts at page 1 with one known page until the first result sets totalPages.
        this.page = 1;
        this.totalPages = 1;
        this.searchQuery = "";
        this.isMyLeadsSelected = true;
        // The lambda captures this instance, so the static handler can act on the activity that
        // owns the clicked view.
        this.itemClickListener = view -> onItemClick(this, view);
    }
    
    public final void setLeadAdapter(LeadAdapter leadAdapter) {
        this.leadAdapter = leadAdapter;
    }
    
    public final void setAhaAdapter(AhaLeadAdapter ahaAdapter) {
        this.ahaAdapter = ahaAdapter;
    }
    
    public final void setFilterResponse(SolarEnquiryFilterListResponse filterResponse) {
        this.filterResponse = filterResponse;
    }
    
    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
    
    public final void setBinding(FabTabListBinding binding) {
        this.binding = binding;
    }
    
    public final void setMyLeadsSelected(boolean isMyLeadsSelected) {
        this.isMyLeadsSelected = isMyLeadsSelected;
    }
    
    public final void setPage(int page) {
        this.page = page;
    }
    
    public final void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
    
    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
    
    /**
     * Static entry used by the anonymous listeners in initViews to reach the private loadLeads.
     */
    public static final void reloadLeads(LeadListActivity activity, boolean showProgress) {
        activity.loadLeads(showProgress);
    }
    
    /**
     * Runs when the delete request's LiveData emits. On true it drops the row at the position
     * captured when the action was chosen and redraws the first tab's list. On false the list is
     * left as it is.
     */
    private static final void removeLeadResult(LeadListActivity leadListActivity, int position, Boolean isSuccessful) {
        if (isSuccessful) {
            leadListActivity.getLeads().remove(position);
            leadListActivity.getLeadAdapter().notifyDataSetChanged();
        }
    }
    
    public final LeadAdapter getLeadAdapter() {
        return leadAdapter;
    }
    
    public final AhaLeadAdapter getAhaAdapter() {
        return ahaAdapter;
    }
    
    public final SolarEnquiryFilterListResponse getFilterResponse() {
        return filterResponse;
    }
    
    public final ArrayList<FormViewModel> getLeads() {
        return leads;
    }
    
    public final ArrayList<ImageItem> getAhaLeads() {
        return ahaLeads;
    }
    
    /**
     * Called when more rows are wanted; the item count is not used here. Example: at page 2 of 5
     * with no request pending, it sets isLoading, moves to page 3 and loads with showProgress
     * false. At page 5 of 5 nothing is requested. The binding always receives the current flag, so
     * its loading indicator matches.
     */
    @Override
    public void onLoadMore(int itemCount) {
        if (!isLoading) {
            int currentPage = page;
            if (currentPage < totalPages) {
                isLoading = true;
                page = currentPage + 1;
                loadLeads(false);
            }
        }
        getBinding().setIsLoading(isLoading);
    }
    
    /**
     * Dispatches the shared click listener by view id. The add button opens AddLeadActivity if the
     * user may edit leads. The cancel button resets the search. The filter button opens
     * FilterLeadOnResultActivity with request code 1001, but only once a filter response exists.
     * Other ids do nothing.
     */
    private static final void onItemClick(LeadListActivity leadListActivity, View v) {
        int id = v.getId();
        if (id != com.greensolar.app.R.id.fabAddLead) {
            if (id != com.greensolar.app.R.id.imageViewCancel) {
                if (id == com.greensolar.app.R.id.llFilter && leadListActivity.getFilterResponse() != null) {
                    // Sends the current selections so the filter screen can show them.
                    // onActivityResult reads the same keys back.
                    Intent intent = new Intent();
                    intent.putExtra("selectedCommonMeterId", leadListActivity.getSelectedCommonMeterId());
                    intent.putExtra("selectedNetworkId", leadListActivity.getSelectedNetworkId());
                    intent.putExtra("selectedBranchId", leadListActivity.getSelectedBranchId());
                    intent.putExtra("selectedStatusId", leadListActivity.getSelectedStatusId());
                    intent.putExtra("selectedCoWorkerId", leadListActivity.getSelectedCoWorkerId());
                    intent.putExtra("selectedCategoryId", leadListActivity.getSelectedCategoryId());
                    intent.putExtra("selectedSGLeadId", leadListActivity.getSelectedSGLeadId());
                    intent.putExtra("minCapacity", leadListActivity.getMinCapacity());
                    intent.putExtra("maxCapacity", leadListActivity.getMaxCapacity());
                    intent.putExtra("filterListResponse", leadListActivity.getFilterResponse());
                    ViewUtils.openActivityForResult(leadListActivity, FilterLeadOnResultActivity.class, 1001, intent);
                }
            } else {
                // setText fires the text watcher synchronously. If a search was active, the
                // watcher has already reset and reloaded before the following lines run, and these
                // lines then make sure the query is empty and page 1 is loaded.
                leadListActivity.getBinding().layoutSearchBar.edtSearch.setText("");
                leadListActivity.hideKeyboard();
                leadListActivity.setSearchQuery("");
                leadListActivity.setPage(1);
                leadListActivity.loadLeads(true);
            }
        } else if (leadListActivity.getLoginData().getRights().getLeadPermission().canEdit()) {
            Intent intent = new Intent();
            // Sends an empty leadId, whereas row action 1003 sends the lead's id to the same
            // screen.
            intent.putExtra("leadId", "");
            ViewUtils.openActivity(leadListActivity, AddLeadActivity.class, false, intent, 0);
        } else {
            ViewUtils.showAccessDenied(leadListActivity);
        }
    }
    
    public final FabTabListBinding getBinding() {
        return binding;
    }
    
    public final String getMaxCapacity() {
        return maxCapacity;
    }
    
    public final String getMinCapacity() {
        return minCapacity;
    }
    
    public final int getPage() {
        return page;
    }
    
    public final String getSearchQuery() {
        return searchQuery;
    }
    
    public final int getSelectedBranchId() {
        return selectedBranchId;
    }
    
    public final int getSelectedCategoryId() {
        return selectedCategoryId;
    }
    
    public final int getSelectedCoWorkerId() {
        return selectedCoWorkerId;
    }
    
    public final int getSelectedCommonMeterId() {
        return selectedCommonMeterId;
    }
    
    public final int getSelectedNetworkId() {
        return selectedNetworkId;
    }
    
    public final int getSelectedSGLeadId() {
        return selectedSGLeadId;
    }
    
    public final int getSelectedStatusId() {
        return selectedStatusId;
    }
    
    /**
     * Requests the current page. Results come back through the LiveData observers set up in
     * initViews, not as a return value. Page 1 sets isLoading here, while later pages rely on
     * onLoadMore having already set it. Example: coworker 7 with no network chosen sends "7" for
     * the coworker and an empty string for the network.
     */
    private final void loadLeads(boolean showProgress) {
        if (page == 1) {
            isLoading = true;
        }
        if (isMyLeadsSelected) {
            leadViewModel.fetchFilteredLeads(
                    page,
                    searchQuery,
                    selectedCoWorkerId != -1 ? String.valueOf(selectedCoWorkerId) : "",
                    selectedCommonMeterId != -1 ? String.valueOf(selectedCommonMeterId) : "",
                    selectedNetworkId != -1 ? String.valueOf(selectedNetworkId) : "",
                    // the selected status is kept as a position in the filter's status list
                    selectedStatusId != -1 ? getFilterResponse().getStatusList().get(selectedStatusId).getValue() : "",
                    selectedBranchId != -1 ? String.valueOf(selectedBranchId) : "",
                    selectedCategoryId != -1 ? String.valueOf(selectedCategoryId) : "",
                    selectedSGLeadId != -1 ? String.valueOf(selectedSGLeadId) : "",
                    minCapacity,
                    maxCapacity,
                    showProgress);
        } else {
            // The second tab ignores the search and filter state and sends an empty string as the
            // second argument.
            leadViewModel.fetchLeadsPage(page, "", showProgress);
        }
    }
    
    /**
     * The order of steps matters. The binding must exist before the toolbar and views are used.
     * The adapters must exist before the recycler view gets one, and the view model before its
     * LiveData is observed. The tab listener is added before the later tab selection so that this
     * selection runs it.
     */
    private final void initViews() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.greensolar.app.R.layout.activity_lead_list);
        setBinding((FabTabListBinding) contentBinding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Leads", true);
        String leadStatus = getIntent().getStringExtra("AHA_LEAD_STATUS");
        // A non-empty AHA_LEAD_STATUS extra skips the IS_MY_LEADS_SELECTED extra and keeps the
        // first tab. Otherwise that extra picks the tab, with the first tab as the default.
        if ((leadStatus == null ? "" : leadStatus).length() == 0) {
            isMyLeadsSelected = getIntent().getBooleanExtra("IS_MY_LEADS_SELECTED", true);
        }
        ViewGroup toolbarGroup = (Toolbar) findViewById(R.id.toolbar);
        ((LinearLayout) toolbarGroup.findViewById(R.id.llFilter)).setVisibility(View.VISIBLE);
        ((LinearLayout) ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.llFilter)).setOnClickListener(itemClickListener);
        setLeadAdapter(new LeadAdapter(leads, this));
        // The third argument is whether the login user type equals 1.
        setAhaAdapter(new AhaLeadAdapter(ahaLeads, this, getLoginData().getUserType() == 1));
        // The first tab's adapter is shown to start with; the tab listener swaps adapters later.
        getBinding().recyclerView.setAdapter(getLeadAdapter());
        leadViewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        leadViewModel.initRepository(this);
        // Starts with an empty filter count until the filter screen returns one.
        getBinding().layoutFilterCount.setFilterCount("");
        leadViewModel.getLeadList().observe(this, leadData -> onLeadsLoaded(this, leadData));
        leadViewModel.getLeadDetails().observe(this, resource -> onAhaLeadsLoaded(this, resource));
        // When the filter-list response arrives, it triggers another page load, so the list is
        // loaded again once filter data exists.
        leadViewModel.fetchRandomLeadsData().observe(this, filterListResponse -> onFilterLoaded(this, filterListResponse));
        getBinding().layoutSearchBar.edtSearch.setOnEditorActionListener((t, i, keyEvent) -> onSearchAction(this, t, i, keyEvent));
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            // Position 0 is the first tab, and the filter button, add button and search bar show
            // only there. Setting the adapter to null before setting the new one drops the old
            // rows from view. page resets to 1 because both tabs share the paging state.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LeadListActivity activity = LeadListActivity.this;
                activity.setMyLeadsSelected(tab.getPosition() == 0);
                ((LinearLayout) ((Toolbar) LeadListActivity.this.findViewById(R.id.toolbar)).findViewById(R.id.llFilter))
                        .setVisibility(LeadListActivity.this.isMyLeadsSelected() ? View.VISIBLE : View.GONE);
                LeadListActivity.this.getBinding().fabAddLead.setVisibility(LeadListActivity.this.isMyLeadsSelected() ? View.VISIBLE : View.GONE);
                LeadListActivity.this.getBinding().layoutSearchBar.llSearchBar.setVisibility(!LeadListActivity.this.isMyLeadsSelected() ? View.GONE : View.VISIBLE);
                LeadListActivity.this.getBinding().recyclerView.setAdapter(null);
                LeadListActivity.this.getBinding().recyclerView
                        .setAdapter(LeadListActivity.this.isMyLeadsSelected() ? LeadListActivity.this.getLeadAdapter() : LeadListActivity.this.getAhaAdapter());
                LeadListActivity.this.setPage(1);
                LeadListActivity.reloadLeads(LeadListActivity.this, true);
            }
        });
        getBinding().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                FabTabListBinding listBinding = LeadListActivity.this.getBinding();
                AppCompatEditText edtSearch = LeadListActivity.this.getBinding().layoutSearchBar.edtSearch;
                // Shows the clear button whenever the field holds any text.
                listBinding.setShowClearSearch(ViewUtils.getText(edtSearch).length() > 0);
                // reload the unfiltered list once a previous search text is cleared
                if (sequence != null && LeadListActivity.this.getSearchQuery().length() > 0
                        && sequence.length() == 0) {
                    LeadListActivity.this.hideKeyboard();
                    LeadListActivity.this.setSearchQuery("");
                    LeadListActivity.this.setPage(1);
                    LeadListActivity.reloadLeads(LeadListActivity.this, true);
                }
            }
        });
        // selectTab runs the listener above, which sets up the second tab and reloads it. The
        // first tab is selected by default, so it needs no call.
        if (!isMyLeadsSelected) {
            getBinding().tabLayout.selectTab(getBinding().tabLayout.getTabAt(1));
        }
        getBinding().layoutSearchBar.imageViewCancel.setOnClickListener(itemClickListener);
        getBinding().fabAddLead.setOnClickListener(itemClickListener);
    }
    
    /**
     * Handles each first-tab result. It clears isLoading, and on page 1 it takes totalPages and
     * replaces the rows; on later pages it appends them. Example: page 1 with 20 rows and 3 pages
     * leaves 20 rows, and page 2 then brings the list to 40. The no-data view shows only when the
     * list ends up empty.
     */
    private static final void onLeadsLoaded(LeadListActivity leadListActivity, AllLeadsData leadData) {
        leadListActivity.setLoading(false);
        leadListActivity.getBinding().setIsLoading(leadListActivity.isLoading());
        if (leadListActivity.getPage() == 1) {
            leadListActivity.setTotalPages(leadData.getTotalPages());
            leadListActivity.getLeads().clear();
        }
        leadListActivity.getBinding().textViewCount.setText(leadData.getTotalCount());
        leadListActivity.getLeads().addAll(leadData.getLeads());
        leadListActivity.getLeadAdapter().notifyDataSetChanged();
        leadListActivity.getBinding().layoutNoData.llNoData.setVisibility(leadListActivity.getLeads().size() > 0 ? View.GONE : View.VISIBLE);
    }
    
    /**
     * Same steps as onLeadsLoaded, applied to ahaLeads, the second tab's adapter and its own
     * no-data check.
     */
    private static final void onAhaLeadsLoaded(LeadListActivity leadListActivity, InstallerProjectLead resource) {
        leadListActivity.setLoading(false);
        leadListActivity.getBinding().setIsLoading(leadListActivity.isLoading());
        if (leadListActivity.getPage() == 1) {
            leadListActivity.setTotalPages(resource.getTotalPages());
            leadListActivity.getAhaLeads().clear();
        }
        leadListActivity.getBinding().textViewCount.setText(resource.getTotalCount());
        leadListActivity.getAhaLeads().addAll(resource.getLeads());
        leadListActivity.getAhaAdapter().notifyDataSetChanged();
        leadListActivity.getBinding().layoutNoData.llNoData.setVisibility(leadListActivity.getAhaLeads().size() > 0 ? View.GONE : View.VISIBLE);
    }
    
    /**
     * A null response is ignored, which leaves filterResponse unset and keeps the filter button
     * from opening anything.
     */
    private static final void onFilterLoaded(LeadListActivity leadListActivity, SolarEnquiryFilterListResponse filterListResponse) {
        if (filterListResponse != null) {
            leadListActivity.setFilterResponse(filterListResponse);
            leadListActivity.loadLeads(true);
        }
    }
    
    /**
     * Only the search key applies the typed text as the query and reloads from page 1. Returning
     * false in every case leaves the event unconsumed, so the editor's default handling still
     * runs.
     */
    private static final boolean onSearchAction(LeadListActivity leadListActivity, TextView t, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            AppCompatEditText edtSearch = leadListActivity.getBinding().layoutSearchBar.edtSearch;
            leadListActivity.setSearchQuery(ViewUtils.getText(edtSearch));
            leadListActivity.setPage(1);
            leadListActivity.loadLeads(true);
        }
        return false;
    }
    
    /**
     * Only a successful result for request code 1001 with data is applied. Missing id extras fall
     * back to -1, meaning unset. Afterwards the filter count badge is updated and the list reloads
     * from page 1 with progress shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen must return minCapacity, maxCapacity and filterCount. A missing one
        // makes requireNonNull throw here.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            selectedCommonMeterId = data.getIntExtra("selectedCommonMeterId", -1);
            selectedNetworkId = data.getIntExtra("selectedNetworkId", -1);
            selectedBranchId = data.getIntExtra("selectedBranchId", -1);
            selectedStatusId = data.getIntExtra("selectedStatusId", -1);
            selectedCoWorkerId = data.getIntExtra("selectedCoWorkerId", -1);
            selectedCategoryId = data.getIntExtra("selectedCategoryId", -1);
            selectedSGLeadId = data.getIntExtra("selectedSGLeadId", -1);
            minCapacity = Objects.requireNonNull(data.getStringExtra("minCapacity"));
            maxCapacity = Objects.requireNonNull(data.getStringExtra("maxCapacity"));
            getBinding().layoutFilterCount.setFilterCount(Objects.requireNonNull(data.getStringExtra("filterCount")));
            page = 1;
            loadLeads(true);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
    
    /**
     * Reloads page 1 without progress each time the screen comes back to the front, so changes
     * made in screens opened from here show up. The null check skips the load if initViews has not
     * yet set the binding.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getBinding() != null) {
            page = 1;
            loadLeads(false);
        }
    }
    
    public final boolean isLoading() {
        return isLoading;
    }
    
    public final boolean isMyLeadsSelected() {
        return isMyLeadsSelected;
    }
    
    /**
     * Action ids 1001 to 1003 come from the own-leads list and index into leads. Ids 2001 to 2004
     * come from the AHA list; 2005 (generate proposal) comes from either list and reads the lead of
     * the tab shown. These ids are separate from request code 1001. Unknown ids are ignored.
     */
    @Override
    public void onItemClick(final int position, int actionId) {
        Intent intent;
        String message;
        switch (actionId) {
            // actions on the own leads list
            case 1001:
                // Opens the follow-up screen with the lead's id and isFrom "L", but only for users
                // who may edit leads.
                if (getLoginData().getRights().getLeadPermission().canEdit()) {
                    intent = new Intent();
                    intent.putExtra("project_id", leads.get(position).getId());
                    intent.putExtra("isFrom", "L");
                    ViewUtils.openActivity(this, AddFollowUpActivity.class, false, intent, 0);
                    return;
                }
                ViewUtils.showAccessDenied(this);
                return;
            case 1002:
                // The delete runs only from the dialog callback, and the row goes only after the
                // request reports success.
                if (getLoginData().getRights().getLeadPermission().canDelete()) {
                    message = getString(com.greensolar.app.R.string.alert_msg_lead_delete);
                    showAlertWithCustomButtons(message, "Yes", "No", (d, i) -> confirmDeleteLead(this, position, d, i));
                    return;
                }
                ViewUtils.showAccessDenied(this);
                return;
            case 1003:
                if (getLoginData().getRights().getLeadPermission().canEdit()) {
                    intent = new Intent();
                    intent.putExtra("leadId", String.valueOf(leads.get(position).getId()));
                    ViewUtils.openActivity(this, AddLeadActivity.class, false, intent, 0);
                    return;
                }
                ViewUtils.showAccessDenied(this);
                return;
            // actions on the AHA leads list
            case 2001:
                // Every second-tab action, accept included, is gated by canDelete, unlike the
                // first tab's edit actions.
                if (getLoginData().getRights().getLeadPermission().canDelete()) {
                    message = getString(com.greensolar.app.R.string.alert_msg_lead_accept);
                    showAlertWithCustomButtons(message, "Yes", "No", (d, i) -> confirmAcceptAhaLead(this, position, d, i));
                    return;
                }
                ViewUtils.showAccessDenied(this);
                return;
            case 2002:
                if (getLoginData().getRights().getLeadPermission().canDelete()) {
                    message = getString(com.greensolar.app.R.string.alert_msg_lead_reject);
                    showAlertWithCustomButtons(message, "Yes", "No", (d, i) -> confirmRejectAhaLead(this, position, d, i));
                    return;
                }
                ViewUtils.showAccessDenied(this);
                return;
            case 2003:
                if (getLoginData().getRights().getLeadPermission().canDelete()) {
                    message = getString(com.greensolar.app.R.string.alert_msg_lead_forward);
                    showAlertWithCustomButtons(message, "Yes", "No", (dialog, i) -> onForwardConfirmed(dialog, i));
                    return;
                }
                ViewUtils.showAccessDenied(this);
                return;
            case 2004:
                if (getLoginData().getRights().getLeadPermission().canDelete()) {
                    message = getString(com.greensolar.app.R.string.alert_msg_lead_delete);
                    showAlertWithCustomButtons(message, "Yes", "No", (d, i) -> confirmDeleteAhaLead(this, position, d, i));
                    return;
                }
                ViewUtils.showAccessDenied(this);
                return;
            case 2005:
                // Unlike every other action, this one applies no permission check.
                intent = new Intent();
                intent.putExtra("leadId", String.valueOf(isMyLeadsSelected ? leads.get(position).getId() : ahaLeads.get(position).getId()));
                ViewUtils.openActivity(this, LeadProposalActivity.class, false, intent, 0);
                return;
            default:
                return;
        }
    }
    
    /**
     * Asks for the lead at position to be deleted and observes the returned LiveData. The dialog
     * arguments are not used, and removeLeadResult removes the row only on success.
     */
    private static final void confirmDeleteLead(LeadListActivity leadListActivity, int position, DialogInterface d, int i) {
        leadListActivity.leadViewModel.fetchLeadsById(String.valueOf(leadListActivity.getLeads().get(position).getId()))
                .observe(leadListActivity, isSuccessful -> removeLeadResult(leadListActivity, position, isSuccessful));
    }
    
    private static final void onDeleteAhaResult(LeadListActivity leadListActivity, int position, Boolean isSuccess) {
        if (isSuccess) {
            leadListActivity.getAhaLeads().remove(position);
            leadListActivity.getAhaAdapter().notifyDataSetChanged();
        }
    }
    
    /**
     * Same pattern for the second tab: it sends the AHA lead's id through fetchProjectLeads and
     * removes the row in onDeleteAhaResult on success.
     */
    private static final void confirmDeleteAhaLead(LeadListActivity leadListActivity, int position, DialogInterface d, int i) {
        leadListActivity.leadViewModel.fetchProjectLeads(String.valueOf(leadListActivity.getAhaLeads().get(position).getId()))
                .observe(leadListActivity, isSuccess -> onDeleteAhaResult(leadListActivity, position, isSuccess));
    }
    
    private static final void onForwardConfirmed(DialogInterface dialog, int i) {
    }
    
    /**
     * Reject ends like delete: on success the row leaves the second tab's list and its adapter
     * redraws.
     */
    private static final void onRejectAhaResult(LeadListActivity leadListActivity, int position, Boolean isSuccess) {
        if (isSuccess) {
            leadListActivity.getAhaLeads().remove(position);
            leadListActivity.getAhaAdapter().notifyDataSetChanged();
        }
    }
    
    /**
     * Sends false to updateProjectStatus for a reject, while accept sends true to the same call.
     */
    private static final void confirmRejectAhaLead(LeadListActivity leadListActivity, int position, DialogInterface d, int i) {
        leadListActivity.leadViewModel.updateProjectStatus(String.valueOf(leadListActivity.getAhaLeads().get(position).getId()), false)
                .observe(leadListActivity, isSuccess -> onRejectAhaResult(leadListActivity, position, isSuccess));
    }
    
    private static final void confirmAcceptAhaLead(LeadListActivity leadListActivity, int position, DialogInterface d, int i) {
        leadListActivity.leadViewModel.updateProjectStatus(String.valueOf(leadListActivity.getAhaLeads().get(position).getId()), true)
                .observe(leadListActivity, isSuccessful -> openAssignProjectIfAccepted(leadListActivity, position, isSuccessful));
    }
    
    /**
     * On a successful accept, the row stays in the list and the lead's id is passed as project_id
     * to AssignProjectActivity.
     */
    private static final void openAssignProjectIfAccepted(LeadListActivity leadListActivity, int position, Boolean isSuccessful) {
        if (isSuccessful) {
            Intent intent = new Intent();
            intent.putExtra("project_id", leadListActivity.getAhaLeads().get(position).getId());
            ViewUtils.openActivity(leadListActivity, AssignProjectActivity.class, false, intent, 0);
        }
    }
}
