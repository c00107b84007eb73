/*
 * Shows a paged list of help-desk complaints that can be narrowed by search text, a status value
 * and a project, and routes each row's menu actions to calls, maps, deletion or other screens.
 * Every reload goes through loadComplaints, which passes the current page, query, status, project
 * and intent project id to the view model. Results come back through the observer set up in
 * initViews: page 1 replaces the shared complaints list, and later pages are appended to it. The
 * page, totalPages and isIdle fields together make sure only one page request runs at a time.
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.RecentComplainAdapter;

import app.dialog2.ComplainFilterSheet;

import listener.ItemClickListener2;

import app.listener.SelectionListener;

import app.viewmodel.ComplainViewModel;

import utils.ViewUtils;

import app.databinding.FabListBinding4;

import app.attachments.ModulePermissions;
import app.attachments.ComplainModel;
import app.attachments.FilterOption;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class RecentComplainActivity extends BaseActivity implements ItemClickListener2 {
    public FabListBinding4 binding;
    private RecentComplainAdapter adapter;
    private ComplainViewModel viewModel;

    /**
     * One-based page number. Every search, filter change, clear and onResume sets it back to 1,
     * which makes the result observer replace the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Only updated from page-1 responses, so paging stops at the count reported by the first page
     * of the current query.
     */
    private int totalPages = 1;
    private String searchQuery = "";
    /**
     * Default status value. The filter badge only counts it when it is non-empty and differs from
     * "1".
     */
    private String fStatus = "1";
    private ArrayList<FilterOption> projects = new ArrayList<>();
    /**
     * -1 means no project filter; loadComplaints then sends an empty string instead of an index.
     */
    private int selectedProject = -1;
    /**
     * Set to true when a page-1 or next-page request starts and to false when its result arrives.
     * onLoadMore only proceeds while it is false, and the add button's visibility follows it.
     */
    private boolean isIdle = true;
    /**
     * Comes from the intent extra. It is sent with every search and forwarded to
     * AddComplainActivity.
     */
    private String pId = "";
    private String pName = "";

    /**
     * The adapter holds this same list instance, so the code changes it in place and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<ComplainModel> complaints = new ArrayList<>();

    /**
     * Replaced in initViews by the complaint module permissions from the login data.
     */
    private ModulePermissions permissions = new ModulePermissions();

    public final ArrayList<ComplainModel> getComplaints() {
        return complaints;
    }

    public final FabListBinding4 getBinding() {
        return binding;
    }

    public final String getPId() {
        return pId;
    }

    public final String getPName() {
        return pName;
    }

    @Override
    public void onLoadMore(int total) {
        // Example: with page=2, totalPages=3 and isIdle false, isIdle becomes true, page becomes 3
        // and loading runs without a progress indicator. With page equal to totalPages, nothing is
        // requested.
        if (!isIdle) {
            if (page < totalPages) {
                isIdle = true;
                page++;
                loadComplaints(false);
            }
        }
        // Runs whether or not a load started, so the add button always matches the current isIdle
        // state.
        getBinding().setFabVisible(isIdle);
    }

    public final int getSelectedProject() {
        return selectedProject;
    }

    public final boolean isIdle() {
        return isIdle;
    }

    public final void setIdle(boolean idle) {
        isIdle = idle;
    }

    public final void setBinding(FabListBinding4 binding) {
        this.binding = binding;
    }

    public final void setSelectedProject(int selectedProject) {
        this.selectedProject = selectedProject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume refreshes the list after returning from the add,
        // history or assign screens. On first launch, the project-list observer also triggers its
        // own load.
        page = 1;
        loadComplaints(false);
    }

    /**
     * Missing extras are turned into empty strings, so later search calls and intents never carry
     * null.
     */
    private void readIntentExtras() {
        pId = getIntent().getStringExtra("project_id");
        if (pId == null) {
            pId = "";
        }
        pName = getIntent().getStringExtra("projectName");
        if (pName == null) {
            pName = "";
        }
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent_complain);
        setupToolbar(findViewById(R.id.toolbar), "Help Desk", true);
        ((LinearLayout) findViewById(R.id.toolbar).findViewById(R.id.llFilter)).setVisibility(View.VISIBLE);
        ((LinearLayout) findViewById(R.id.toolbar).findViewById(R.id.llFilter)).setOnClickListener(clickListener);
        // Starts with no badge because no filter is active yet.
        binding.toolbar.setBadgeText("");

        viewModel = new ViewModelProvider(this).get(ComplainViewModel.class);
        // The repository must be set up before any observer or search call uses the view model.
        viewModel.initRepository(this);
        adapter = new RecentComplainAdapter(complaints, getLoginData().isInstaller(), this);
        binding.itemList.setAdapter(adapter);
        permissions = getLoginData().getModules().getComplainModule().getPermissions();

        /*
         * Obtain complaint list.
         */
        viewModel.getInfo().observe(this, info -> {
            // Every result clears the in-flight flag. Page 1 also records totalPages and drops the
            // old rows before the new items are added.
            setIdle(false);
            binding.setFabVisible(isIdle());
            if (page == 1) {
                totalPages = info.getTotalPages();
                complaints.clear();
            }
            complaints.addAll(info.getItems());
            adapter.notifyDataSetChanged();

            // The empty view is driven by the merged list size, not by the size of the last page.
            binding.headerList.emptyView.setVisibility((complaints.size() > 0) ? View.GONE : View.VISIBLE);
            // The add button shows whatever the total, so the first complaint can be raised too.
            binding.addFab.setVisibility(View.VISIBLE);
        });

        /*
         * Obtain project list.
         */
        viewModel.loadCoworkers(true).observe(this, filterOptionArrayList -> {
            // The project options are replaced in place, so the filter sheet always receives the
            // latest list. The complaints are then reloaded with a progress indicator.
            projects.clear();
            projects.addAll(filterOptionArrayList);
            loadComplaints(true);
        });

        /*
         * Search button callback. Reloads complaint list.
         */
        binding.sortList.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action applies the typed text. Returning false leaves the editor's
            // default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchQuery = ViewUtils.getText(binding.sortList.edtSearch);
                page = 1;
                loadComplaints(true);
            }
            return false;
        });

        /*
         * Search text change callback.
         */
        binding.sortList.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setRefreshing(ViewUtils.getText(binding.sortList.edtSearch).length() > 0);
                if (s != null) {
                    // Clearing the box after a search was applied (searchQuery non-empty) drops
                    // the query and reloads page 1. Clearing text that was never submitted
                    // triggers no reload.
                    if (searchQuery.length() > 0 && s.length() == 0) {
                        hideKeyboard();
                        searchQuery = "";
                        page = 1;
                        loadComplaints(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // clear button
        binding.sortList.ivCancel.setOnClickListener(clickListener);

        // register add button click callback
        binding.addFab.setOnClickListener(clickListener);
    }

    @Override
    public void onItemClick(int itemPosition, int menuItemIndex) {
        Intent intent = null;
        Class targetClass = null;
        switch (menuItemIndex) {
            // call the complainant
            case 1001:
                dialPhoneNumber(complaints.get(itemPosition).getMobile());
                return;
            // open project details
            case 2:
                intent = new Intent();
                intent.putExtra("header_title", complaints.get(itemPosition).getTitle());
                intent.putExtra("project_id", String.valueOf(complaints.get(itemPosition).getProjectId()));
                // The installer flag from the login data decides which project details screen
                // opens.
                targetClass = getLoginData().isInstaller() ? ProjectDetailsProUserActivity.class : ProjectDetailsBasicUserActivity.class;
                break;
            // show location
            case 1003:
                openLocationInMaps(complaints.get(itemPosition).getLatitude() + "," + complaints.get(itemPosition).getLongitude());
                return;
            // delete ticket
            case 1004:
                // Permission is checked before the confirmation dialog is shown. Without it, only
                // the permission-denied message appears.
                if (permissions.canDelete()) {
                    showYesNoDialog(getString(R.string.alert_msg_complaint_delete_complaint),
                            (dialog, which) -> {
                                viewModel.deleteTicket(String.valueOf(complaints.get(itemPosition).getId()))
                                        .observe(this, isSuccessful -> {
                                            if (isSuccessful) {
                                                // The row is removed locally using the position
                                                // captured when the menu was tapped, and only if the
                                                // view model reports success.
                                                complaints.remove(itemPosition);
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                            });
                } else {
                    ViewUtils.showPermissionDenied(this);
                }
                return;
            // view ticket history
            case 1:
                intent = new Intent();
                intent.putExtra("ticket_id", String.valueOf(complaints.get(itemPosition).getId()));
                intent.putExtra("projectName", complaints.get(itemPosition).getTitle());
                intent.putExtra("projectId", String.valueOf(complaints.get(itemPosition).getProjectId()));
                intent.putExtra("directClose", String.valueOf(complaints.get(itemPosition).getDirectClose()));
                intent.putExtra("ticketStatus", String.valueOf(complaints.get(itemPosition).getStatus()));
                // Sent as a boolean that is true only when the model value is exactly 1.
                intent.putExtra("canCloseTicket", complaints.get(itemPosition).getCanCloseTicket() == 1);
                targetClass = RecentComplainHistoryActivity.class;
                break;
            // assign to user
            case 1002: {
                intent = new Intent();
                intent.putExtra("id", String.valueOf(complaints.get(itemPosition).getId()));
                intent.putExtra("projectId", String.valueOf(complaints.get(itemPosition).getProjectId()));
                targetClass = AssignComplainActivity.class;
                break;
            }
            default:
                return;
        }
        // Only the navigation cases reach this line, so intent and targetClass have always been
        // set here.
        ViewUtils.startActivity(this, targetClass, false, intent, 0);
    }

    private final View.OnClickListener clickListener = v -> {
        // One listener shared by several views, dispatched on the clicked view's id.
        switch (v.getId()) {
            // clear search
            case R.id.imageViewCancel:
                // The search state is reset here directly, as well as by the text watcher, so the
                // list reloads from page 1 with no query.
                binding.sortList.edtSearch.setText("");
                hideKeyboard();
                searchQuery = "";
                page = 1;
                loadComplaints(true);
                break;

            case R.id.llFilter:
                ComplainFilterSheet bottomSheetDialogFragment = new ComplainFilterSheet().
                        newInstance(RecentComplainActivity.this, fStatus, getSelectedProject(), projects, new SelectionListener() {
                            @Override
                            public void onItemSelected(int f_cat, int f_project, String fMyComplain) {
                                setSelectedProject(f_project);
                                // A null status from the sheet keeps the previous value.
                                if (fMyComplain != null) {
                                    fStatus = fMyComplain;
                                }
                                // Example: project 4 with status "2" gives 1 + 1 = 2 and the badge
                                // shows "2". Project -1 with status "1" gives 0 and the badge is
                                // cleared.
                                int count = (getSelectedProject() > -1 ? 1 : 0) + ((fStatus.length() > 0 && !fStatus.equals("1")) ? 1 : 0);
                                binding.toolbar.setBadgeText(count > 0 ? String.valueOf(count) : "");
                                page = 1;
                                loadComplaints(true);
                            }

                            @Override
                            public void onResult(Bundle bundle) {

                            }
                        });
                bottomSheetDialogFragment.show(getSupportFragmentManager(), "bottomSheet");
                break;

            // add helpdesk
            case R.id.floatingRaiseComplain:
                // Passes on the project this screen was opened for, which is empty when none was
                // given.
                Intent intent = new Intent();
                intent.putExtra("project_id", getPId());
                intent.putExtra("projectName", getPName());
                ViewUtils.startActivity(this, AddComplainActivity.class, false, intent, 0);
                break;
        }
    };

    private void loadComplaints(boolean showProgress) {
        // A page-1 load marks a request as in flight so onLoadMore waits for the result. For later
        // pages, onLoadMore has already set the flag.
        if (page == 1) {
            isIdle = true;
        }
        // The page is sent as a string, and the project filter becomes "" when none is selected.
        viewModel.searchComplains(String.valueOf(page), searchQuery, fStatus, (selectedProject > -1 ? String.valueOf(selectedProject) : ""), getPId(), showProgress);
    }
}
