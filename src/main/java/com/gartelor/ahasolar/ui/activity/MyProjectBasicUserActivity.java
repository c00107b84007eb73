/*
 * Shows a paged, searchable list of projects loaded through ProjectViewModel2 and decides what a
 * tap on a project does, based on how the screen was started. initViews reads the launch extras,
 * wires the adapter, the view model observer and the search bar, then makes the first request.
 * Every request goes through fetchProjects, which sends the current page, the search text and two
 * flags taken from the quick-menu action. Results arrive in onProjectsLoaded, which replaces the
 * list on page 1 and appends on later pages, while onLoadMore moves to the next page only when the
 * loading flag is clear. A tap on an item opens a screen chosen by the quick-menu action, opens
 * the project details, or asks for confirmation before putting the project on hold and removing it
 * from the list.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MyProjectAdapter;
import app.databinding.ActivityMyProjectBasicUserBinding;
import app.model.ProjectItem;
import app.model2.ProjectListResponse;
import app.viewmodel.ProjectViewModel2;

import listener.ItemClickListener2;

import utils.ViewUtils;

import com.greensolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ItemClickListener2 lets the adapter report item taps to onItemClick and scroll-end
 * events to onLoadMore.
 */
public final class MyProjectBasicUserActivity extends BaseActivity implements ItemClickListener2 {
    /**
     * Assigned once in initViews; getAdapter throws if this is read before that.
     */
    public MyProjectAdapter adapter;

    public ActivityMyProjectBasicUserBinding binder;
    /**
     * One listener serves the select button, the cancel icon and the map card; onViewClick tells
     * them apart by view id.
     */
    private final View.OnClickListener onClickListener = view -> onViewClick(this, view);
    /**
     * The activity owns this list and passes the same object to the adapter's constructor. Every
     * change to it is followed by notifyDataSetChanged so the adapter stays in step.
     */
    private ArrayList<ProjectItem> projects = new ArrayList<>();
    public ProjectViewModel2 projectsViewModel;
    /**
     * Set to "" when the launch intent has no action. It chooses the request flags, the filtering
     * in onProjectsLoaded and the target screen in onItemClick.
     */
    private String quickMenuAction = "";

    private String searchText = "";
    /**
     * Pages are counted from 1, and page 1 is the signal to clear the list when results arrive.
     */
    private int page = 1;
    /**
     * Updated only from a page-1 response, so a new search resets the limit while later pages keep
     * it.
     */
    private int totalPages = 1;
    /**
     * True from the moment onLoadMore sends a request until onProjectsLoaded handles the reply, so
     * a second scroll event cannot send a duplicate request.
     */
    private boolean loading;
    private boolean activityForResult;
    private boolean fromQuickMenu;

    /**
     * Builds the two request flags from the quick-menu action. For example, "scheduleVisit" gives
     * ("1", "") and "comments" gives ("", "1"). Any other action, including "", leaves both flags
     * as "". showProgress is false only when paging.
     */
    private final void fetchProjects(boolean showProgress) {
        String action = this.quickMenuAction;
        String enabled = "1";
        String commentsFlag = "";
        String scheduleVisitFlag = Intrinsics.areEqual(action, "scheduleVisit") ? enabled : commentsFlag;
        String currentAction = this.quickMenuAction;
        if (Intrinsics.areEqual(currentAction, "comments")) {
            commentsFlag = enabled;
        }
        // The reply is delivered through the visits LiveData observed in initViews, not returned
        // here.
        getProjectsViewModel().loadVisitList(this.page, this.searchText, scheduleVisitFlag, commentsFlag, showProgress);
    }

    private final void initViews() {
        // These three extras decide the screen's mode: whether it returns a picked project,
        // whether it was opened from the quick menu, and which quick-menu action applies.
        this.activityForResult = getIntent().getBooleanExtra("isActivityForResult", false);
        this.fromQuickMenu = getIntent().getBooleanExtra("isFromQuickMenu", false);
        String action = getIntent().getStringExtra("quickMenuAction");
        this.quickMenuAction = action == null ? "" : action;
        // The content view must be set before findViewById and every getBinder call below, because
        // getBinder throws while the binder is unset.
        setBinder((ActivityMyProjectBasicUserBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_project_basic_user));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // In result mode the title asks the user to pick a project; otherwise it is the plain list
        // title.
        String string = this.activityForResult ? getString(R.string.hint_select_project) : getString(R.string.heder_title_my_projects);
        Intrinsics.checkNotNullExpressionValue(string, "if (isActivityForResult) getString(R.string.hint_select_project) else getString(R.string.heder_title_my_projects)");
        setupToolbar(toolbar, string, true);
        // The select button only shows when a result is expected.
        getBinder().btnSelectProject.setVisibility(this.activityForResult ? View.VISIBLE : View.GONE);
        // The third argument is true in result mode, and the last one is true only when no
        // quick-menu action was given.
        MyProjectAdapter myProjectAdapter = new MyProjectAdapter(this.projects, this, this.activityForResult, false, this.quickMenuAction.length() == 0);
        setAdapter(myProjectAdapter);
        getBinder().recyclerView.setAdapter(getAdapter());
        // ViewModelProvider scopes the view model to this activity. initRepository and the
        // observer are both set up before the first fetchProjects call at the end of this method.
        ProjectViewModel2 projectViewModel2 = (ProjectViewModel2) new ViewModelProvider(this).get(ProjectViewModel2.class);
        Intrinsics.checkNotNullExpressionValue(projectViewModel2, "ViewModelProvider(this).get(ProjectsViewModel::class.java)");
        setProjectsViewModel(projectViewModel2);
        getProjectsViewModel().initRepository(this);
        // Each reply is handled by onProjectsLoaded, with the activity passed in as a parameter.
        getProjectsViewModel().getVisitsLiveData().observe(this, projectListResponse -> onProjectsLoaded(this, projectListResponse));
        getBinder().btnSelectProject.setOnClickListener(this.onClickListener);
        // Pressing the keyboard's search key starts a new search through onSearchAction.
        getBinder().layoutSearchBar.edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> onSearchAction(this, textView, actionId, keyEvent));
        getBinder().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                ActivityMyProjectBasicUserBinding binding = MyProjectBasicUserActivity.this.getBinder();
                AppCompatEditText edtSearch = MyProjectBasicUserActivity.this.getBinder().layoutSearchBar.edtSearch;
                Intrinsics.checkNotNullExpressionValue(edtSearch, "mBinder.layoutSearchBar.edtSearch");
                // The clear icon is shown whenever the field holds any text.
                binding.setShowClear(ViewUtils.getText(edtSearch).length() > 0);
                // Reload the full list once the user clears a previously entered search
                if (text != null && MyProjectBasicUserActivity.this.getSearchText().length() > 0 && text.length() == 0) {
                    MyProjectBasicUserActivity.this.hideKeyboard();
                    MyProjectBasicUserActivity.this.setSearchText("");
                    MyProjectBasicUserActivity.this.setPage(1);
                    MyProjectBasicUserActivity.this.fetchProjects(true);
                }
            }
        });
        getBinder().layoutSearchBar.imageViewCancel.setOnClickListener(this.onClickListener);
        getBinder().cardViewMapView.setOnClickListener(this.onClickListener);
        // The first page is requested with the progress indicator shown.
        fetchProjects(true);
    }

    /**
     * Runs for every LiveData emission, both first pages and later pages. It always clears the
     * loading flag first so that onLoadMore can request again.
     */
    private static final void onProjectsLoaded(MyProjectBasicUserActivity myProjectBasicUserActivity, ProjectListResponse projectListResponse) {
        boolean matches;
        Intrinsics.checkNotNullParameter(myProjectBasicUserActivity, "myProjectBasicUserActivity");
        myProjectBasicUserActivity.loading = false;
        myProjectBasicUserActivity.getBinder().setIsLoading(myProjectBasicUserActivity.loading);
        int visibility = View.VISIBLE;
        // A page-1 reply starts a fresh list and sets the page limit. For example, a page count of
        // 3 lets onLoadMore request pages 2 and 3.
        if (myProjectBasicUserActivity.page == 1) {
            myProjectBasicUserActivity.totalPages = projectListResponse.getPageCount();
            myProjectBasicUserActivity.projects.clear();
        }
        // Only the "documentReceived" action filters the results; every other case, including no
        // quick menu at all, adds the whole page.
        if (!myProjectBasicUserActivity.fromQuickMenu) {
            myProjectBasicUserActivity.projects.addAll(projectListResponse.getList());
        } else if (myProjectBasicUserActivity.quickMenuAction.equals("uploadDocument") || myProjectBasicUserActivity.quickMenuAction.equals("siteSurveyPhotos") || myProjectBasicUserActivity.quickMenuAction.equals("projectInformation")) {
            myProjectBasicUserActivity.projects.addAll(projectListResponse.getList());
        } else if (myProjectBasicUserActivity.quickMenuAction.equals("documentReceived")) {
            // Only projects with a document status of 1 are listed for this action
            ArrayList<ProjectItem> projectList = myProjectBasicUserActivity.projects;
            List<ProjectItem> list = projectListResponse.getList();
            ArrayList<ProjectItem> filtered = new ArrayList<>();
            // Filtering is applied to each page after it arrives, so a page can add no rows while
            // totalPages still counts every page the server has.
            for (ProjectItem item : list) {
                if (item.getDocumentStatus() == 1) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (matches) {
                    filtered.add(item);
                }
            }
            projectList.addAll(filtered);
        } else {
            myProjectBasicUserActivity.projects.addAll(projectListResponse.getList());
        }
        myProjectBasicUserActivity.getAdapter().notifyDataSetChanged();
        // Visibility is checked against the whole accumulated list, not only the page just
        // received.
        View emptyView = myProjectBasicUserActivity.getBinder().layoutNoData.container;
        // The empty view shows only when no project is left after filtering.
        if (myProjectBasicUserActivity.projects.size() > 0) {
            visibility = View.GONE;
        }
        emptyView.setVisibility(visibility);
    }

    /**
     * Any editor action other than search is passed on by returning false.
     */
    private static final boolean onSearchAction(MyProjectBasicUserActivity myProjectBasicUserActivity, TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(myProjectBasicUserActivity, "myProjectBasicUserActivity");
        // Only the keyboard Search action runs a search.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        AppCompatEditText appCompatEditText = myProjectBasicUserActivity.getBinder().layoutSearchBar.edtSearch;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.layoutSearchBar.edtSearch");
        // The text is stored so that later pages requested by onLoadMore use the same query.
        myProjectBasicUserActivity.searchText = ViewUtils.getText(appCompatEditText);
        myProjectBasicUserActivity.page = 1;
        myProjectBasicUserActivity.fetchProjects(true);
        // Returns false even after starting a search, so the action is not reported as consumed.
        return false;
    }

    /**
     * Handles clicks from the three views that share onClickListener; clicks from any other view
     * id do nothing.
     */
    private static final void onViewClick(MyProjectBasicUserActivity myProjectBasicUserActivity, View view) {
        Intrinsics.checkNotNullParameter(myProjectBasicUserActivity, "myProjectBasicUserActivity");
        int viewId = view.getId();
        if (viewId != R.id.btnSelectProject) {
            if (viewId != R.id.cardViewMapView) {
                if (viewId == R.id.imageViewCancel) {
                    // Clearing the search resets the text, the stored query and the page, then
                    // reloads from page 1 with the progress indicator shown.
                    myProjectBasicUserActivity.getBinder().layoutSearchBar.edtSearch.setText("");
                    myProjectBasicUserActivity.hideKeyboard();
                    myProjectBasicUserActivity.searchText = "";
                    myProjectBasicUserActivity.page = 1;
                    myProjectBasicUserActivity.fetchProjects(true);
                }
            } else if (!myProjectBasicUserActivity.projects.isEmpty()) {
                Intent intent = new Intent();
                intent.putExtra("projectList", myProjectBasicUserActivity.projects);
                ViewUtils.launchActivity(myProjectBasicUserActivity, ProjectListMapViewActivity.class, false, intent, 0);
            }
        } else if (myProjectBasicUserActivity.getAdapter().getSelectedItem() == null || !myProjectBasicUserActivity.getAdapter().getSelectedItem().isSelected()) {
            ViewUtils.showToast(myProjectBasicUserActivity, "Please select your project.");
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("projectName", myProjectBasicUserActivity.getAdapter().getSelectedItem().getProjectName());
            resultIntent.putExtra("project_id", myProjectBasicUserActivity.getAdapter().getSelectedItem().getProjectId());
            // The caller reads "projectName" and "project_id".
            myProjectBasicUserActivity.setResult(RESULT_OK, resultIntent);
            myProjectBasicUserActivity.finish();
        }
    }

    /**
     * Throws an uninitialized-property error if called before initViews has set the adapter.
     */
    public final MyProjectAdapter getAdapter() {
        MyProjectAdapter myProjectAdapter = this.adapter;
        if (myProjectAdapter != null) {
            return myProjectAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ArrayList<ProjectItem> getProjects() {
        return this.projects;
    }

    /**
     * Same guard as getAdapter: it throws until initViews has set the binding, and the error names
     * the property "mBinder".
     */
    public final ActivityMyProjectBasicUserBinding getBinder() {
        ActivityMyProjectBasicUserBinding binding = this.binder;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * Throws until initViews has obtained the view model from ViewModelProvider.
     */
    public final ProjectViewModel2 getProjectsViewModel() {
        ProjectViewModel2 projectViewModel2 = this.projectsViewModel;
        if (projectViewModel2 != null) {
            return projectViewModel2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
        throw null;
    }

    public final String getQuickMenuAction() {
        return this.quickMenuAction;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final boolean isFromQuickMenu() {
        return this.fromQuickMenu;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final void setAdapter(MyProjectAdapter myProjectAdapter) {
        Intrinsics.checkNotNullParameter(myProjectAdapter, "<set-?>");
        this.adapter = myProjectAdapter;
    }

    public final void setBinder(ActivityMyProjectBasicUserBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binder = binding;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setProjectsViewModel(ProjectViewModel2 projectViewModel2) {
        Intrinsics.checkNotNullParameter(projectViewModel2, "<set-?>");
        this.projectsViewModel = projectViewModel2;
    }

    public final void setSearchText(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "<set-?>");
        this.searchText = searchText;
    }

    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    /**
     * The adapter reports action 1 for opening a project and action 2 for the hold request; any
     * other value is ignored.
     */
    @Override
    public void onItemClick(int position, int action) {
        if (action == 1) {
            if (this.fromQuickMenu) {
                String currentAction = this.quickMenuAction;
                Intent intent = null;
                // quickMenuAction is never null here because initViews replaces a missing extra
                // with "". Each case passes the project id as a String, along with the quick-menu
                // flag.
                switch (currentAction) {
                    case "projectInformation":
                        intent = new Intent();
                        intent.putExtra("project_id", String.valueOf(this.projects.get(position).getProjectId()));
                        intent.putExtra("projectDetails", this.projects.get(position));
                        intent.putExtra("isFromQuickMenu", this.fromQuickMenu);
                        ViewUtils.launchActivity(this, ProjectInformationActivity.class, false, intent, 0);
                        return;
                    case "siteSurveyPhotos":
                        Intent sitePhotosIntent = new Intent();
                        sitePhotosIntent.putExtra("project_id", String.valueOf(this.projects.get(position).getProjectId()));
                        sitePhotosIntent.putExtra("projectName", this.projects.get(position).getProjectName());
                        sitePhotosIntent.putExtra("isFromQuickMenu", this.fromQuickMenu);
                        ViewUtils.launchActivity(this, SiteSurveyPhotosActivity.class, false, sitePhotosIntent, 0);
                        return;
                    case "uploadDocument":
                        Intent uploadDocumentIntent = new Intent();
                        uploadDocumentIntent.putExtra("project_id", String.valueOf(this.projects.get(position).getProjectId()));
                        uploadDocumentIntent.putExtra("projectName", this.projects.get(position).getProjectName());
                        uploadDocumentIntent.putExtra("isFromQuickMenu", this.fromQuickMenu);
                        ViewUtils.launchActivity(this, DocumentUploadActivity.class, false, uploadDocumentIntent, 0);
                        return;
                    case "scheduleVisit":
                        Intent scheduleVisitIntent = new Intent();
                        scheduleVisitIntent.putExtra("project_id", String.valueOf(this.projects.get(position).getProjectId()));
                        scheduleVisitIntent.putExtra("projectName", this.projects.get(position).getProjectName());
                        scheduleVisitIntent.putExtra("isFromQuickMenu", this.fromQuickMenu);
                        ViewUtils.launchActivity(this, ScheduleVisitActivity.class, false, scheduleVisitIntent, 0);
                        return;
                    case "comments":
                        Intent commentsIntent = new Intent();
                        commentsIntent.putExtra("project_id", String.valueOf(this.projects.get(position).getProjectId()));
                        commentsIntent.putExtra("projectName", this.projects.get(position).getProjectName());
                        commentsIntent.putExtra("isFromQuickMenu", this.fromQuickMenu);
                        ViewUtils.launchActivity(this, CommentActivity.class, false, commentsIntent, 0);
                        return;
                    case "documentReceived":
                        Intent documentReceivedIntent = new Intent();
                        documentReceivedIntent.putExtra("project_id", String.valueOf(this.projects.get(position).getProjectId()));
                        documentReceivedIntent.putExtra("projectName", this.projects.get(position).getProjectName());
                        documentReceivedIntent.putExtra("isFromQuickMenu", this.fromQuickMenu);
                        ViewUtils.launchActivity(this, DocumentReceivedActivity.class, false, documentReceivedIntent, 0);
                        return;
                    // An unknown or empty action makes the tap do nothing while the screen was
                    // opened from the quick menu.
                    default:
                        return;
                }
            } else {
                // Outside the quick menu, a tap opens the details screen, titled with the project
                // name.
                Intent detailsIntent = new Intent();
                detailsIntent.putExtra("header_title", this.projects.get(position).getProjectName());
                detailsIntent.putExtra("project_id", String.valueOf(this.projects.get(position).getProjectId()));
                ViewUtils.launchActivity(this, ProjectDetailsBasicUserActivity.class, false, detailsIntent, 0);
            }
        } else if (action == 2) {
            String string = getString(R.string.alert_msg_project_delete_project);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.alert_msg_project_delete_project)");
            // The position is captured when the dialog is shown and is used by onHoldConfirmed
            // only if the user confirms.
            showYesNoDialog(string, (dialogInterface, which) -> onHoldConfirmed(this, position, dialogInterface, which));
        }
    }

    /**
     * Sends the on-hold request, then removes the row at once without waiting for the result. The
     * request must be built before the removal, because the removal changes which project sits at
     * that position.
     */
    private static final void onHoldConfirmed(MyProjectBasicUserActivity myProjectBasicUserActivity, int position, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(myProjectBasicUserActivity, "myProjectBasicUserActivity");
        myProjectBasicUserActivity.getProjectsViewModel().setProjectOnHold(String.valueOf(myProjectBasicUserActivity.projects.get(position).getProjectId()), true);
        myProjectBasicUserActivity.projects.remove(position);
        myProjectBasicUserActivity.getAdapter().notifyDataSetChanged();
    }

    /**
     * Ignored while a page is already loading or when the last page has been reached. For example,
     * with page 1 of 3, this marks loading, moves to page 2 and fetches it without the progress
     * indicator.
     */
    @Override
    public void onLoadMore(int position) {
        if (!this.loading && this.page < this.totalPages) {
            this.loading = true;
            this.page++;
            fetchProjects(false);
        }
        // Runs on every call, so the footer reflects the current loading state even when no
        // request was sent.
        getBinder().setIsLoading(this.loading);
    }
}
