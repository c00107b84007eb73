/*
 * Shows a user's projects page by page, with search, server-side filters, a project-type sheet and
 * a map view, and either opens per-project screens or returns a chosen project to the caller.
 * onCreate reads the intent extras before building views, because the toolbar title, the top card
 * and the adapter flags depend on them. Every reload goes through loadProjects, which sends the
 * current page, search text, statuses and selectedFilters to ProjectViewModel2. Results come back
 * through the project-list LiveData observer, which replaces the list on page 1 and appends on
 * later pages. Each path that starts a fresh search sets page back to 1 before it calls
 * loadProjects.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ProjectAdapter;
import app.media.BaseActivity;
import app.attachments.FilterItem;
import app.attachments.FilterOption;
import app.attachments.NotificationCategory;
import app.databinding.CardListBinding;
import app.dialog2.ProjectFilterSheet;
import app.model.ProjectItem;
import app.viewmodel.ProjectViewModel2;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterProjectListDemoOnResultActivity;
import com.greensolar.app.R;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

import utils.ViewUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class MyProjectProUserActivity extends BaseActivity implements ItemClickListener2 {
    private boolean isFromQuickMenu;
    private boolean isFromQuickLink;
    private boolean isFromReceivePayment;
    /**
     * When true the screen works as a picker: the title becomes "Select Project", the top card
     * stays hidden, and a chosen project is returned through setResult.
     */
    private boolean isActivityForResult;
    /**
     * Filter definitions start as the list from loadRandomProjects and are replaced by the list
     * the filter screen returns, so each filter's state carries over between visits to that
     * screen.
     */
    private ArrayList<FilterItem> filterList = new ArrayList<>();
    /**
     * -1 means no status filter; loadProjects sends an empty string in that case.
     */
    private int projectStatus = -1;
    private int workOrderStatus = -1;
    /**
     * The two request codes let onActivityResult tell a filter result from a map result.
     */
    private final int filterRequestCode = 1001;
    private final int mapRequestCode = 1002;
    /**
     * page starts at 1; maxPage is taken from the first page's pageCount, and onLoadMore stops
     * once page reaches it. With maxPage 3, pages 2 and 3 are requested and then nothing more.
     */
    private int page = 1;
    private int maxPage = 1;
    private int quickLinkType;
    /**
     * Holds the committed search term. It changes only on the keyboard search action or when the
     * field is cleared, not on every keystroke.
     */
    private String searchText = "";
    /**
     * Never null after readIntentExtras, so the string switch in onItemClick cannot throw a
     * NullPointerException.
     */
    private String quickMenuAction = "";
    /**
     * Passed to ProjectAdapter by reference and changed in place, so the adapter shows new rows
     * once notifyDataSetChanged runs.
     */
    private ArrayList<ProjectItem> projects = new ArrayList<>();
    /**
     * Filled from the first response that finds it empty, and supplies the project-type sheet.
     */
    private ArrayList<NotificationCategory> projectTypes = new ArrayList<>();
    public ProjectViewModel2 projectsViewModel;
    public CardListBinding mBinder;
    public ProjectAdapter adapter;
    /**
     * Set when onLoadMore asks for a page and cleared when any response arrives, so pagination
     * requests don't overlap.
     */
    private boolean loading;
    /**
     * Maps each applied filter's key to its value, in insertion order. It is rebuilt from scratch
     * each time the filter screen returns.
     */
    private LinkedHashMap<String, String> selectedFilters = new LinkedHashMap<>();

    /**
     * A single listener sends every click to onViewClick, which picks the action by view id.
     */
    private final View.OnClickListener clickListener =
            view -> onViewClick(view);

    /**
     * The defaults apply when an extra is absent: false for the flags, 0 for the quick-link type
     * and -1 for both statuses.
     */
    private void readIntentExtras() {

        isActivityForResult = getIntent().getBooleanExtra("isActivityForResult", false);
        isFromReceivePayment = getIntent().getBooleanExtra("isFromReceivePayment", false);
        isFromQuickMenu = getIntent().getBooleanExtra("isFromQuickMenu", false);
        isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
        quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        projectStatus = getIntent().getIntExtra("PROJECT_STATUS", -1);
        workOrderStatus = getIntent().getIntExtra("WORK_ORDER_STATUS", -1);
        // getStringExtra returns null when the extra is missing, and the next lines replace that
        // with "".
        quickMenuAction = getIntent().getStringExtra("quickMenuAction");
        if (quickMenuAction == null) {
            quickMenuAction = "";
        }
    }

    /**
     * showLoader is true for a fresh load and false for a pagination step. The heading is read
     * again from Paper storage on each call, under "projectTypeName" with "All" as the default.
     */
    private void loadProjects(boolean showLoader) {
        mBinder.tvHeading.setText(Paper.book().read("projectTypeName", "All"));
        // The result arrives later through getProjectListLiveData rather than as a return value,
        // so nothing after this call can use the new list.
        projectsViewModel.loadProjectList(
                page,
                searchText,
                (projectStatus != -1 ? String.valueOf(projectStatus) : ""),
                (workOrderStatus != -1 ? String.valueOf(workOrderStatus) : ""),
                isFromReceivePayment,
                isFromQuickLink,
                quickLinkType,
                selectedFilters,
                showLoader
        );
    }

    private void onViewClick(View view) {
        // Views without a case here fall through and do nothing.
        switch (view.getId()) {
            case R.id.cardViewProjectType:
                showProjectTypeDialog();
                break;
            case R.id.llFilter:
                // Sends the current filter definitions so the filter screen opens with the
                // selections already applied.
                if (filterList != null) {
                    Intent intent = new Intent();
                    intent.putExtra("filterListResponse", filterList);
                    ViewUtils.launchActivityForResult(this, FilterProjectListDemoOnResultActivity.class, filterRequestCode, intent);
                }
                break;
            case R.id.imageViewCancel:
                // Clears the field and the committed search term, then reloads from page 1 with
                // the loader shown.
                mBinder.layoutSearchBar.edtSearch.setText("");
                hideKeyboard();
                searchText = "";
                page = 1;
                loadProjects(true);
                break;
            case R.id.cardViewMapView:
                // The map opens only when projects are loaded. It gets the current list and the
                // origin flags, and its request code lets onActivityResult pass a project picked
                // on the map back to this screen's caller.
                if (!projects.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("projectList", projects);
                    intent.putExtra("isFromQuickLink", isFromQuickLink);
                    intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                    intent.putExtra("isActivityForResult", isActivityForResult);
                    intent.putExtra("isFromQuickMenu", isFromQuickMenu);
                    ViewUtils.launchActivityForResult(this, ProjectListMapViewActivity.class, mapRequestCode, intent);
                }
                break;
            case R.id.btnSelectProject:
                // Returns a project only when the adapter has a selected item whose selected flag
                // is set; otherwise a toast asks the user to choose one.
                if (adapter.getSelectedItem() != null && adapter.getSelectedItem().isSelected()) {
                    Intent intent = new Intent();
                    intent.putExtra("projectName", adapter.getSelectedItem().getProjectName());
                    intent.putExtra("project_id", adapter.getSelectedItem().getProjectId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ViewUtils.showToast(this, "Please select your project.");
                }
                break;

        }
    }

    /**
     * Must run after readIntentExtras, because the title, the card visibility and the adapter
     * arguments read those flags.
     */
    private void initViews() {

        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_my_project_pro_user);
        // The ViewModel is scoped to this activity, and initRepository runs before any load is
        // requested.
        projectsViewModel = new ViewModelProvider(this).get(ProjectViewModel2.class);
        projectsViewModel.initRepository(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Regular browsing shows the My Projects title; picker or quick-link mode shows "Select
        // Project".
        setupToolbar(toolbar, (!isActivityForResult && !isFromQuickLink) ? getString(R.string.heder_title_my_projects) : "Select Project", true);
        mBinder.btnRetry.setVisibility(View.GONE);  // Hide retry button
        // Set here for the empty state and set again after each response, once the list size is
        // known.
        mBinder.cardTop.setVisibility(!isActivityForResult ? View.VISIBLE : View.GONE);
        LinearLayout ll_filter = findViewById(R.id.toolbar).findViewById(R.id.llFilter);
        ViewUtils.makeVisible(ll_filter);

        findViewById(R.id.toolbar).findViewById(R.id.llFilter).setOnClickListener(clickListener);
        mBinder.includeProgress.setFilterCount("");
        // The project list is first loaded only after the filter definitions arrive. Each non-null
        // emission stores them, builds a new adapter over the shared projects list, with user type
        // 1 passed as a flag, and loads page 1.
        projectsViewModel.loadRandomProjects().observe(this, list -> {
            if (list != null) {
                filterList = list;
                adapter = new ProjectAdapter(
                        getProjects(), this, getLoginData().getUserType() == 1,
                        isActivityForResult, isFromQuickLink, getQuickLinkType()
                );
                getBinding().listResults.setAdapter(adapter);
                loadProjects(true);
            }
        });
        // Every response ends the loading state, whether it came from a fresh load or from
        // pagination.
        projectsViewModel.getProjectListLiveData().observe(this, response -> {
            setLoading(false);
            mBinder.setLoading(isLoading());


            // Page 1 replaces the list and sets maxPage; later pages keep the existing rows and
            // append to them.
            if (getPage() == 1) {
                setMaxPage(response.getPageCount());
                getProjects().clear();
            }
            // The footer shows the total project and capacity text from each response.
            getBinding().tvFooter.setText(response.getTotalProjectAndCapacity());
            if (isFromQuickMenu()) {
                switch (getQuickMenuAction()) {
                    case "projectInformation":
                        break;
                    case "siteSurveyPhotos":
                        break;
                    case "scheduleVisit":
                        break;
                    case "comments":
                        break;
                    case "paymentHistory":
                        break;
                    case "uploadDocument":
                        break;
                    case "documentReceived":
                        break;
                }
            }
            // Rows are appended after the page-1 clear above, so a fresh search never mixes with
            // earlier results.
            getProjects().addAll(response.getList());
            if (getAdapter() != null) {
                getAdapter().notifyDataSetChanged();
            }
            // Project types are taken only while the list is empty, so later responses don't add
            // duplicates to the sheet.
            if (getProjectTypes().isEmpty()) {
                getProjectTypes().addAll(response.getProjectType());
            }
            // The empty view shows only when no projects are loaded; the top card needs at least
            // one project and must not be in picker mode.
            mBinder.includeHeader.emptyView.setVisibility(getProjects().size() > 0 ? View.GONE : View.VISIBLE);
            mBinder.cardTop.setVisibility(!isActivityForResult && getProjects().size() > 0 ? View.VISIBLE : View.GONE);
        });
        // The keyboard search action commits the field text and reloads from page 1. Returning
        // false lets the default editor-action handling continue.
        mBinder.layoutSearchBar.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = ViewUtils.getText(mBinder.layoutSearchBar.edtSearch);
                page = 1;
                loadProjects(true);
            }
            return false;
        });
        mBinder.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                // setEmpty gets whether the field currently has text.
                mBinder.setEmpty(ViewUtils.getText(mBinder.layoutSearchBar.edtSearch).length() > 0);
                if (charSequence != null) {
                    // A reload happens only when the field goes empty after a search was
                    // committed, so typing alone never starts a search.
                    if (searchText.length() > 0 && charSequence.length() == 0) {
                        hideKeyboard();
                        searchText = "";
                        page = 1;
                        loadProjects(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinder.layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
        mBinder.btnRetry.setOnClickListener(clickListener);
        mBinder.cardTop.setOnClickListener(clickListener);
        mBinder.cardBottom.setOnClickListener(clickListener);


    }

    /**
     * The sheet lists projectTypes. A selection resets page to 1 and reloads, and loadProjects
     * reads the heading from Paper again.
     */
    private void showProjectTypeDialog() {
        ProjectFilterSheet dialog = new ProjectFilterSheet();
        dialog.newInstance(this, projectTypes, new SelectionListener() {
            @Override
            public void onItemSelected(int pos, int id, String label) {
                page = 1;
                loadProjects(true);
            }

            @Override
            public void onResult(Bundle savedInstanceState) {

            }

        }).show(getSupportFragmentManager(), "taf");
    }

    /**
     * Returns the value of the first selected option of a filter item
     */
    private String getSelectedOptionValue(FilterItem item) {
        // The financial-year filter sends the selected option's name; every other key sends its
        // id. If the first selected option has id 7 the result is "7", and with no selected option
        // the result is "".
        boolean isFinancialYear = "finacial_year".equals(item.getKey());
        for (FilterOption option : item.getOptions()) {
            if (option.isSelected()) {
                return isFinancialYear
                        ? option.getName()               // financial year string
                        : String.valueOf(option.getId());           // option id
            }
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The extras must be read before initViews, which uses them.
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();

    }

    /**
     * type is an action code from the adapter. Code 1000 returns the tapped project to the caller,
     * codes 1001 to 1004 are the call, assign, follow-up and map actions, and the small codes open
     * project screens.
     */
    @Override
    public void onItemClick(int position, int type) {
        Intent intent;
        switch (type) {
            case 1000:
                intent = new Intent();
                intent.putExtra("projectName", projects.get(position).getProjectName());
                intent.putExtra("project_id", projects.get(position).getProjectId());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case 0:
                if (isFromQuickMenu) {
                    Class<?> classTo;
                    // The quick-menu action chosen on the previous screen decides the target. An
                    // action with no case here returns without opening anything.
                    switch (quickMenuAction) {
                        case "projectInformation":
                            intent = new Intent();
                            // Most targets get project_id as a String. Cases 1000 and 1000 + 3 pass
                            // the raw value from getProjectId, 1000 + 2 the int its receiver reads,
                            // so each receiver must read the matching type.
                            intent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                            intent.putExtra("projectDetails", projects.get(position));
                            intent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            classTo = ProjectInformationActivity.class;
                            break;
                        case "siteSurveyPhotos":
                            intent = new Intent();
                            intent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                            intent.putExtra("projectName", projects.get(position).getProjectName());
                            intent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            classTo = SiteSurveyPhotosActivity.class;
                            break;
                        case "comments":
                            intent = new Intent();
                            intent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                            intent.putExtra("projectName", projects.get(position).getProjectName());
                            intent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            classTo = CommentActivity.class;
                            break;
                        case "paymentHistory":
                            intent = new Intent();
                            intent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                            classTo = ApplicationPaymentHistoryActivity.class;
                            break;
                        case "uploadDocument":
                            intent = new Intent();
                            intent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                            intent.putExtra("projectName", projects.get(position).getProjectName());
                            intent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            classTo = DocumentUploadActivity.class;
                            break;
                        case "documentReceived":
                            intent = new Intent();
                            intent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                            intent.putExtra("projectName", projects.get(position).getProjectName());
                            intent.putExtra("isFromQuickMenu", isFromQuickMenu);
                            classTo = DocumentReceivedActivity.class;
                            break;
                        default:
                            return;
                    }
                    // classTo and intent are both assigned on every path that reaches this line,
                    // because the default case returns first.
                    ViewUtils.launchActivity(this, classTo, false, intent, 0);
                } else {
                    // Outside the quick menu, a row tap opens the project details, passing the
                    // quick-link origin on.
                    Intent detailsIntent = new Intent();
                    detailsIntent.putExtra("header_title", projects.get(position).getProjectName());
                    detailsIntent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                    detailsIntent.putExtra("isFromQuickLink", isFromQuickLink);
                    detailsIntent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                    ViewUtils.launchActivity(this, ProjectDetailsProUserActivity.class, false, detailsIntent, 0);
                }
                break;
            case 1:
                // Opens the same details screen as a plain row tap outside the quick menu.
                Intent projectDetailsIntent = new Intent();
                projectDetailsIntent.putExtra("header_title", projects.get(position).getProjectName());
                projectDetailsIntent.putExtra("isFromQuickLink", isFromQuickLink);
                projectDetailsIntent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                projectDetailsIntent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                ViewUtils.launchActivity(this, ProjectDetailsProUserActivity.class, false, projectDetailsIntent, 0);
                break;
            case 2:
                // The work-order screen gets the project with isFromWorkOrderQuickLink set; note
                // the key project_name here, not projectName.
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                intent.putExtra("project_name", projects.get(position).getProjectName());
                intent.putExtra("isFromWorkOrderQuickLink", true);
                intent.putExtra("isFromQuickLink", isFromQuickLink);
                intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                ViewUtils.launchActivity(this, WorkOrderActivity.class, false, intent, 0);
                break;
            case 3:
                // The payment-milestone screen gets the project with
                // isFromPaymentMilestoneQuickLink set.
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                intent.putExtra("project_name", projects.get(position).getProjectName());
                intent.putExtra("isFromPaymentMilestoneQuickLink", true);
                intent.putExtra("isFromQuickLink", isFromQuickLink);
                intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                ViewUtils.launchActivity(this, PaymentMileStoneActivity.class, false, intent, 0);
                break;
            case 1000 + 1:
                // Passes the project's phone number to the dialer helper.
                dialPhoneNumber(projects.get(position).getPhoneNumber());
                break;
            case 1000 + 2:
                intent = new Intent();
                intent.putExtra("project_id", ViewUtils.parseInt(projects.get(position).getProjectId()));
                ViewUtils.launchActivity(this, AssignProjectActivity.class, false, intent, 0);
                break;
            case 1000 + 3:
                intent = new Intent();
                intent.putExtra("project_id", projects.get(position).getProjectId());
                intent.putExtra("isFrom", "P");
                ViewUtils.launchActivity(this, AddFollowUpActivity.class, false, intent, 0);
                break;
            case 1000 + 4:
                // Builds a "latitude,longitude" pair for the maps helper; for example 12.9 and
                // 77.6 give "12.9,77.6".
                String lt_lng = projects.get(position).getLatitude() + "," + projects.get(position).getLongitude();
                openLocationInMaps(lt_lng);
                break;
            case 4:

                // Opens the schedule-visit screen with the project and all three origin flags.
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projects.get(position).getProjectId()));
                intent.putExtra("projectName", projects.get(position).getProjectName());
                intent.putExtra("isFromQuickMenu", isFromQuickMenu);
                intent.putExtra("isFromQuickLink", isFromQuickLink);
                intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                ViewUtils.launchActivity(this, ScheduleVisitActivity.class, false, intent, 0);
                break;
        }
    }

    @Override
    public void onLoadMore(int position) {
        // Asks for the next page only when no request is pending and pages remain. With page 2 of
        // 3 it requests page 3 without the loader; at page 3 of 3 nothing is sent.
        if (!loading && page < maxPage) {
            loading = true;
            page = page + 1;
            loadProjects(false);
        }
        // Refreshes the binding's loading state even when no request was made.
        getBinding().setLoading(loading);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A project picked on the map goes back to this screen's caller.
        if (resultCode == RESULT_OK && requestCode == mapRequestCode && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }

        if (resultCode == RESULT_OK && requestCode == filterRequestCode && data != null) {
            // Retrieve the filter list from result intent
            filterList = Objects.requireNonNull(data.getParcelableArrayListExtra("filterListResponse"));
            // Cleared first so that filters removed on the filter screen no longer reach the
            // server.
            selectedFilters.clear();

            // Count active filters
            int activeFiltersCount = 0;
            // Only applied filters are counted and sent. Types 0 and 2 send their stored value,
            // type 1 sends its selected option, and an unknown type sends "".
            for (FilterItem filterItem : filterList) {
                if (filterItem.isApplied()) {
                    activeFiltersCount++;

                    String value;
                    switch (filterItem.getType()) {
                        case 0:
                            value = filterItem.getValue();
                            break;

                        case 1:
                            value = getSelectedOptionValue(filterItem);
                            break;

                        case 2:
                            value = filterItem.getValue();
                            break;

                        default:
                            value = "";
                            break;
                    }

                    // If two applied items share a key, the later value replaces the earlier one
                    // but keeps the first one's position in the map.
                    selectedFilters.put(filterItem.getKey(), value);
                }
            }

            // Update UI with count
            mBinder.includeProgress.setFilterCount(activeFiltersCount > 0 ? String.valueOf(activeFiltersCount) : "");

            // Reset page for pagination and reload data
            page = 1;
            loadProjects(true);
        }
    }

    /**
     * These accessors return the live fields and not copies; the observers above call them and
     * change the shared state in place.
     */
    public ProjectAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ProjectAdapter adapter) {
        this.adapter = adapter;
    }

    public ArrayList<ProjectItem> getProjects() {
        return projects;
    }

    public CardListBinding getBinding() {
        return mBinder;
    }

    /**
     * The response observer compares this to 1 to choose between replacing and appending.
     */
    public int getPage() {
        return page;
    }

    public ArrayList<NotificationCategory> getProjectTypes() {
        return projectTypes;
    }

    public ProjectViewModel2 getProjectsViewModel() {
        return projectsViewModel;
    }

    public int getQuickLinkType() {
        return quickLinkType;
    }

    public String getQuickMenuAction() {
        return quickMenuAction;
    }

    public LinkedHashMap<String, String> getSelectedFilters() {
        return selectedFilters;
    }

    public String getSearchText() {
        return searchText;
    }

    public boolean isActivityForResult() {
        return isActivityForResult;
    }

    public boolean isFromQuickLink() {
        return isFromQuickLink;
    }

    public boolean isFromQuickMenu() {
        return isFromQuickMenu;
    }

    /**
     * loading is read when a response ends pagination and is reset through setLoading.
     */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setBinding(CardListBinding mBinder) {
        this.mBinder = mBinder;
    }

    public void setProjectsViewModel(ProjectViewModel2 projectsViewModel) {
        this.projectsViewModel = projectsViewModel;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Set only from a page-1 response; onLoadMore uses it as the upper bound.
     */
    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
