/*
 * Shows a project's option tabs, grouped in sections, as a refreshable list and opens the matching
 * screen when a tab is tapped. initViews reads the project id and title from the launching intent,
 * binds the layout, creates the view model and adapter, and starts the first load. onResume and
 * swipe-to-refresh load again without the loader. Each response flows through applyProjectDetails,
 * which assigns tab icons, refills the sections list given to the adapter, and stores the
 * execution, application and consumer values that onItemClick later passes on. The toolbar's
 * payment history and remarks shortcuts use their own click listener.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ProjectDetailOptionAdapter;

import listener.ItemClickListener;

import app.decoration.AppUtils;

import app.viewmodel.ProjectViewModel2;

import app.databinding.SwipeRefreshListBinding;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.model.ProjectOptionMenuModel;
import app.model.ProjectItem;

import app.attachments.ModulePermissions;

import app.model2.ProjectDetailResponse2;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class ProjectDetailsProUserActivity extends BaseActivity implements ItemClickListener{
    /**
     * Both default to empty and are reset to empty in initViews when the intent lacks the extra,
     * so the string calls made on them later do not meet null from this source.
     */
    private String projectId = "", projectName = "";
    /**
     * The quick-link flag and type come from the launching intent. The flag is also passed to
     * loadProposals, and both are forwarded to the site survey, commercial and work order screens.
     */
    private int quickLinkType;
    private boolean fromQuickLink;
    /**
     * Holds the sections currently shown. This same list object is handed to the adapter in
     * initViews, so it is cleared and refilled in place and never reassigned.
     */
    private ArrayList<ProjectDetailResponse2.ProjectOptionSection> sections = new ArrayList<>();
    public ProjectDetailOptionAdapter adapter;
    public ProjectViewModel2 projectsViewModel;
    public SwipeRefreshListBinding binder;
    /**
     * Default execution data, replaced by the execution tab of each response and sent to the
     * execution screen when tab type 13 is opened.
     */
    private ProjectDetailResponse2.ExecutionTab executionTab = new ProjectDetailResponse2.ExecutionTab(0,0,0,0,15, null);
    /**
     * These three values are filled from each response and sent to the application tracking
     * screen. They stay empty strings until the first response arrives.
     */
    private String applicationNo = "";
    private String consumerNo = "";
    private String consumerMobileNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads without the loader each time the screen comes to the foreground, which includes
        // the first time, right after onCreate.
        if(getProjectsViewModel() != null)
            fetchProjectDetails(false);
    }

    private void initViews(){
        this.projectId = getIntent().getStringExtra("project_id");
        if (this.projectId == null) {
            this.projectId = "";
        }
        this.projectName = getIntent().getStringExtra("header_title");
        if (this.projectName == null) {
            this.projectName = "";
        }
        Log.e("ProjectDetails", Intrinsics.stringPlus("Project Id: ", this.projectId));
        // The binding must be stored here before any getBinder call below, because getBinder
        // throws while the field is unset.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_project_details_pro_user);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_project_details_pro_user)");
        setBinder((SwipeRefreshListBinding) viewDataBinding);

        this.fromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
        this.quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The intent's header title is used first. If it is empty, applyProjectDetails later
        // replaces it with the project name from the response.
        setupToolbar(toolbar, this.projectName, true);

        LinearLayout linearLayout = getBinder().toolbar.llPaymentHistory;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.toolbar.llPaymentHistory");
        // Makes the payment history and remarks shortcuts visible and routes both to
        // clickListener, which picks the target screen by view id.
        ViewUtils.makeVisible(linearLayout);
        getBinder().toolbar.llPaymentHistory.setOnClickListener(this.clickListener);
        LinearLayout remarksLayout = getBinder().toolbar.llRemarks;
        Intrinsics.checkNotNullExpressionValue(remarksLayout, "mBinder.toolbar.llRemarks");
        ViewUtils.makeVisible(remarksLayout);
        getBinder().toolbar.llRemarks.setOnClickListener(this.clickListener);

        // Clears any bound project item and forces the binding to re-evaluate all of its
        // expressions.
        getBinder().setItems((ProjectItem) null);
        getBinder().invalidateAll();

        ViewModel viewModel = new ViewModelProvider(this).get(ProjectViewModel2.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ProjectsViewModel::class.java)");
        setProjectsViewModel((ProjectViewModel2) viewModel);
        // The repository must be initialised before fetchProjectDetails calls loadProposals.
        getProjectsViewModel().initRepository(this);

        // The adapter must exist before the first fetch, because applyProjectDetails notifies it.
        // This activity receives the tab clicks through onItemClick.
        setAdapter(new ProjectDetailOptionAdapter(this.sections, this));
        getBinder().recyclerView.setAdapter(getAdapter());

        getBinder().swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh(this));
        // Only this first load shows the loader. Reloads from onResume and from the swipe gesture
        // pass false.
        fetchProjectDetails(true);
    }

    // Sets each tab's icon according to its type; unknown types get the project information icon
    private ArrayList<ProjectDetailResponse2.ProjectOptionSection> assignSectionIcons(ArrayList<ProjectDetailResponse2.ProjectOptionSection> arrayList) {
        int i;
        // size holds the last index, not the count, so an empty list gives -1 and the loop is
        // skipped. With 3 sections, indices 0, 1 and 2 are visited, and the loop stops once
        // nextSectionIndex reaches 3, which exceeds 2.
        int size = arrayList.size() - 1;
        if (size >= 0) {
            int sectionIndex = 0;
            do {
                int nextSectionIndex = sectionIndex + 1;
                // The same last-index logic applies to each section's tabs. A section with no tabs
                // gives -1 and is passed over.
                int size2 = arrayList.get(sectionIndex).getChild().size() - 1;
                if (size2 >= 0) {
                    int tabIndex = 0;
                    do {
                        int nextTabIndex = tabIndex + 1;
                        ProjectOptionMenuModel projectOptionMenuModel = arrayList.get(sectionIndex).getChild().get(tabIndex);
                        // Example: a tab with id 13 gets ic_execution, while ids 6, 17, 18 and 22,
                        // and any unlisted id such as 30, fall to ic_project_information.
                        switch (arrayList.get(sectionIndex).getChild().get(tabIndex).getId()) {
                            case 1:
                                i = R.drawable.ic_customer_details;
                                break;
                            case 2:
                                i = R.drawable.ic_customized_report;
                                break;
                            case 3:
                                i = R.drawable.ic_apply_online;
                                break;
                            case 4:
                                i = R.drawable.ic_documents_received;
                                break;
                            case 5:
                                i = R.drawable.ic_comments;
                                break;
                            case 6:
                            case 17:
                            case 18:
                            case 22:
                            default:
                                i = R.drawable.ic_project_information;
                                break;
                            case 7:
                                i = R.drawable.ic_customer_confirm;
                                break;
                            case 8:
                                i = R.drawable.ic_site_survey;
                                break;
                            case 9:
                                i = R.drawable.ic_commercial;
                                break;
                            case 10:
                                i = R.drawable.ic_terms_and_condition;
                                break;
                            case 11:
                                i = R.drawable.ic_proposal;
                                break;
                            case 12:
                                i = R.drawable.ic_work_order;
                                break;
                            case 13:
                                i = R.drawable.ic_execution;
                                break;
                            case 14:
                                i = R.drawable.ic_commissioning;
                                break;
                            case 15:
                                i = R.drawable.ic_expense;
                                break;
                            case 16:
                                i = R.drawable.ic_payment;
                                break;
                            case 19:
                                i = R.drawable.ic_schedule_visit;
                                break;
                            case 20:
                                i = R.drawable.ic_material_dispatch;
                                break;
                            case 21:
                                i = R.drawable.ic_complaint;
                                break;
                            case 23:
                                i = R.drawable.ic_drawings;
                                break;
                            case 24:
                                i = R.drawable.ic_liasoning;
                                break;
                            case 25:
                                i = R.drawable.ic_remarks;
                                break;
                            case 26:
                                i = R.drawable.ic_application_details;
                                break;
                            case 27:
                                i = R.drawable.ic_generation_monitoring;
                                break;
                        }
                        // The icon is written into the tab model itself, so the list returned is
                        // the same list that was passed in, now updated.
                        projectOptionMenuModel.setIcon(i);
                        if (nextTabIndex > size2) {
                            break;
                        }
                        tabIndex = nextTabIndex;
                    } while (true);
                }
                if (nextSectionIndex > size) {
                    break;
                }
                sectionIndex = nextSectionIndex;
            } while (true);
        }
        return arrayList;
    }

    // Opens payment history or remarks from the toolbar shortcuts
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            Intent intent;
            Class<?> c;
            // Views other than the two shortcuts are ignored. Both destinations receive the same
            // project id and name extras; only the target screen differs.
            if (id != R.id.llPaymentHistory) {
                if (id != R.id.llRemarks) {
                    return;
                }
                intent = new Intent();
                intent.putExtra("project_id", getProjectId());
                intent.putExtra("project_name", getProjectName());
                c = RemarksListActivity.class;
            } else {
                intent = new Intent();
                intent.putExtra("project_id", getProjectId());
                intent.putExtra("project_name", getProjectName());
                c = ApplicationPaymentHistoryActivity.class;
            }
            ViewUtils.startActivity(ProjectDetailsProUserActivity.this, c, false, intent, 0);
        }
    };

    @Override
    public void onItemClick(int position, int childPosition, int type) {
        // position selects the section and childPosition the tab inside it. Both index into
        // sections as last filled by applyProjectDetails.
        ModulePermissions permissionModel = sections.get(position).getChild().get(childPosition).getPermissions();

        int i = 0;
        // A tab is blocked when its execution flag is 0 or the user has none of the view, edit or
        // create permissions.
        if (sections.get(position).getChild().get(childPosition).getExecutionAllowed() == 0 || (!permissionModel.canView() && !permissionModel.canEdit() && !permissionModel.canCreate())) {
            CharSequence subTitle = sections.get(position).getChild().get(childPosition).getExecutionText();


            CharSequence charSequence = subTitle;
            // A blocked tab shows the server's execution text as a toast, or the generic no-data
            // message when that text is empty.
            if (charSequence.length() == 0) {
                i = 1;
            }
            if (i != 0) {
                ViewUtils.showNoData(this);
                return;
            } else
                ViewUtils.showToast(this, sections.get(position).getChild().get(childPosition).getExecutionText());

            return;
        }

        else {
            // Implementation of the Card Click Listener
            if (!AppUtils.INSTANCE.isNetworkAvailable(this)) {
                // Past the permission check, nothing opens without a network connection. The user
                // sees the no-internet message instead.
                showNoInternetMessage();
                return;
            }
            Intent intent;
            // type chooses the destination, and values 17, 18 and any value not listed below fall
            // through with no action. Extra keys differ between destinations (project_name versus
            // projectName), and each key must match what the opened screen reads.
            switch (type) {
                case 1:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    // Screens that take the permission extra receive the tapped tab's
                    // ModulePermissions object.
                    intent.putExtra("permission", permissionModel);
                    ViewUtils.startActivity(this, CustomerDetailActivity.class, false, intent, 0);
                    return;
                case 2:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("isFrom", "edit");
                    intent.putExtra("permission", permissionModel);
                    ViewUtils.startActivity(this, CustomizeProjectReportActivity.class, false, intent, 0);

                    return;
                case 3:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("isFrom", "project");
                    ViewUtils.startActivity(this, ApplyOnlineStepTwoActivity.class, false, intent, 0);
                    return;
                case 4:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("projectName", getProjectName());
                    ViewUtils.startActivity(this, DocumentReceivedActivity.class, false, intent, 0);
                    return;
                case 5:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    ViewUtils.startActivity(this, CommentActivity.class, false, intent, 0);
                    return;
                case 6:
                    intent = new Intent();
                    ViewUtils.startActivity(this, GetSolarEnquiryActivity.class, false, intent, 0);
                    return;
                case 7:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("project_name", getProjectName());
                    intent.putExtra("permission", sections.get(position).getChild().get(childPosition).getPermissions());
                    ViewUtils.startActivity(this, CustomerConfirmedActivity.class, false, intent, 0);
                    return;

                case 8:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("projectName", getProjectName());
                    // Site survey, commercial and work order also receive the quick-link flag and
                    // type that this screen was opened with.
                    intent.putExtra("isFromQuickLink", fromQuickLink);
                    intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                    intent.putExtra("permission", sections.get(position).getChild().get(childPosition).getPermissions());
                    ViewUtils.startActivity(this, SiteSurveyDetailActivity.class, false, intent, 0);
                    return;
                case 9:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("projectName", getProjectName());
                    intent.putExtra("isFromQuickLink", fromQuickLink);
                    intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                    ViewUtils.startActivity(this, CommercialStep1CostingActivity.class, false, intent, 0);
                    return;
                case 10:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("project_name", getProjectName());
                    intent.putExtra("permission", sections.get(position).getChild().get(childPosition).getPermissions());
                    ViewUtils.startActivity(this, TermsAndConditionActivity.class, false, intent, 0);
                    return;
                case 11:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("projectName", getProjectName());
                    ViewUtils.startActivity(this, ProposalActivity.class, false, intent, 0);
                    return;
                case 12:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("project_name", getProjectName());
                    intent.putExtra("isFromQuickLink", fromQuickLink);
                    intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                    ViewUtils.startActivity(this, WorkOrderActivity.class, false, intent, 0);
                    return;
                case 13:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("project_name", getProjectName());
                    // Passes the execution tab stored from the latest response, or the field's
                    // default if no response has arrived yet.
                    intent.putExtra("executionTab", executionTab);
                    intent.putExtra("permission", sections.get(position).getChild().get(childPosition).getPermissions());
                    ViewUtils.startActivity(this, ExecutionActivity.class, false, intent, 0);
                    return;
                case 14:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("project_name", getProjectName());
                    intent.putExtra("permission", sections.get(position).getChild().get(childPosition).getPermissions());
                    ViewUtils.startActivity(this, CommissioningActivity.class, false, intent, 0);
                    return;
                case 15:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("projectName", getProjectName());
                    ViewUtils.startActivity(this, ExpenseListActivity.class, false, intent, 0);
                    return;
                case 16:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("projectName", getProjectName());
                    ViewUtils.startActivity(this, PaymentMileStoneActivity.class, false, intent, 0);
                    return;
                case 19:
                    Intent scheduleVisitIntent = new Intent();
                    scheduleVisitIntent.putExtra("project_id", getProjectId());
                    scheduleVisitIntent.putExtra("projectName", getProjectName());
                    ViewUtils.startActivity(this, ScheduleVisitActivity.class, false, scheduleVisitIntent, 0);
                    return;
                case 20:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("projectName", getProjectName());
                    ViewUtils.startActivity(this, MaterialDispatchActivity.class, false, intent, 0);
                    return;
                case 21:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("projectName", getProjectName());
                    ViewUtils.startActivity(this, RecentComplainActivity.class, false, intent, 0);

                    return;
                case 22:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    ViewUtils.startActivity(this, ProjectInformationActivity.class, false, intent, 0);

                    return;
                case 23:
                    Intent drawingIntent = new Intent();
                    drawingIntent.putExtra("project_id", getProjectId());
                    drawingIntent.putExtra("projectName", getProjectName());
                    ViewUtils.startActivity(this, DrawingActivity.class, false, drawingIntent, 0);
                    return;
                case 24:
                    Intent liasoningIntent = new Intent();
                    liasoningIntent.putExtra("project_id", getProjectId());
                    liasoningIntent.putExtra("projectName", getProjectName());
                    ViewUtils.startActivity(this, LiasoningActivity.class, false, liasoningIntent, 0);
                    return;
                case 25:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("project_name", getProjectName());
                    ViewUtils.startActivity(this, RemarksListActivity.class, false, intent, 0);

                    return;
                case 26:
                    String encodedId = sections.get(position).getChild().get(childPosition).getAppIdEncode();
                    // Application details need the tab's encoded application id rather than the
                    // project id. A null or empty id shows a toast and opens nothing.
                    if (encodedId == null || encodedId.length() == 0) {
                        ViewUtils.showToast(this, "Project encode id is not available");
                        return;
                    }

                    Intent applicationDetailsIntent = new Intent();
                    applicationDetailsIntent.putExtra("application_id", sections.get(position).getChild().get(childPosition).getAppIdEncode());
                    applicationDetailsIntent.putExtra("isEdit", false);
                    ViewUtils.startActivity(this, ApplicationDetailsActivity.class, false, applicationDetailsIntent, 0);
                    return;
                case 27:
                    Intent generationMonitoringIntent = new Intent();
                    generationMonitoringIntent.putExtra("project_id", getProjectId());
                    generationMonitoringIntent.putExtra("project_name", getProjectName());
                    ViewUtils.startActivity(this, GenerationMonitoringActivity.class, false, generationMonitoringIntent, 0);
                    return;
                case 28:
                    intent = new Intent();
                    intent.putExtra("project_id", getProjectId());
                    intent.putExtra("project_name", getProjectName());
                    // These three values come from the latest response and are empty strings
                    // before it arrives.
                    intent.putExtra("applicationNo", applicationNo);
                    intent.putExtra("consumerNo",consumerNo);
                    intent.putExtra("consumerMobileNo", consumerMobileNo);
                    ViewUtils.startActivity(this, TrackApplicationActivity.class, false, intent, 0);
                    return;
            }
        }
    }

    public final void fetchProjectDetails(boolean showLoader) {
        // Each call registers an observer on the data returned by loadProposals, and every
        // emission is handed to applyProjectDetails. showLoader is true only for the first load
        // from initViews.
        getProjectsViewModel().loadProposals(projectId, fromQuickLink, showLoader).observe(this, details -> applyProjectDetails(this, details));
    }

    private static final void applyProjectDetails(ProjectDetailsProUserActivity activity, ProjectDetailResponse2 details) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Turns off the swipe indicator that the refresh gesture left running, so it stops once
        // data arrives.
        if (activity.getBinder().swipeRefresh.isRefreshing()) {
            activity.getBinder().swipeRefresh.setRefreshing(false);
        }
        // Clearing before adding makes each emission replace the list rather than append to it.
        // For example, 3 old sections and 4 new ones leave 4.
        activity.getSections().clear();
        ArrayList<ProjectDetailResponse2.ProjectOptionSection> arrayList = activity.getSections();
        ArrayList<ProjectDetailResponse2.ProjectOptionSection> assignSectionIcons = activity.assignSectionIcons(details.getProjectStatus());
        arrayList.addAll(assignSectionIcons);
        activity.getAdapter().notifyDataSetChanged();
        // These setters reject null, so a response missing any of these four values throws here,
        // after the list has already been updated.
        activity.setExecutionTab(details.getExecutionTab());
        activity.setApplicationNo(details.getApplicationNo());
        activity.setConsumerNo(details.getConsumerno());
        activity.setConsumerMobileNo(details.getCustomerMobile());
        // The response's project name becomes the toolbar title only when no header_title came
        // with the intent.
        if (activity.getProjectName().length() == 0) {
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            activity.setupToolbar(toolbar, details.getProjectName(), true);
        }
    }

    /**
     * Empties the list and notifies the adapter so the old tabs disappear while reloading. The
     * swipe indicator shows progress until applyProjectDetails turns it off.
     */
    private static final void onSwipeRefresh(ProjectDetailsProUserActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getSections().clear();
        activity.getAdapter().notifyDataSetChanged();
        activity.fetchProjectDetails(false);
    }

    /**
     * Throws if called before initViews sets the adapter. getBinder and getProjectsViewModel
     * follow the same pattern for their fields.
     */
    public final ProjectDetailOptionAdapter getAdapter() {
        ProjectDetailOptionAdapter projectDetailOptionAdapter = this.adapter;
        if (projectDetailOptionAdapter != null) {
            return projectDetailOptionAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final SwipeRefreshListBinding getBinder() {
        SwipeRefreshListBinding swipeRefreshListBinding = this.binder;
        if (swipeRefreshListBinding != null) {
            return swipeRefreshListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final ProjectViewModel2 getProjectsViewModel() {
        ProjectViewModel2 projectViewModel2 = this.projectsViewModel;
        if (projectViewModel2 != null) {
            return projectViewModel2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
        throw null;
    }

    public final ArrayList<ProjectDetailResponse2.ProjectOptionSection> getSections() {
        return this.sections;
    }

    /**
     * Each setter rejects a null argument by throwing before the field is changed.
     */
    public final void setAdapter(ProjectDetailOptionAdapter projectDetailOptionAdapter) {
        Intrinsics.checkNotNullParameter(projectDetailOptionAdapter, "<set-?>");
        this.adapter = projectDetailOptionAdapter;
    }

    public final void setBinder(SwipeRefreshListBinding swipeRefreshListBinding) {
        Intrinsics.checkNotNullParameter(swipeRefreshListBinding, "<set-?>");
        this.binder = swipeRefreshListBinding;
    }

    public final void setApplicationNo(String applicationNo) {
        Intrinsics.checkNotNullParameter(applicationNo, "<set-?>");
        this.applicationNo = applicationNo;
    }

    public final void setConsumerMobileNo(String consumerMobileNo) {
        Intrinsics.checkNotNullParameter(consumerMobileNo, "<set-?>");
        this.consumerMobileNo = consumerMobileNo;
    }

    public final void setConsumerNo(String consumerNo) {
        Intrinsics.checkNotNullParameter(consumerNo, "<set-?>");
        this.consumerNo = consumerNo;
    }

    public final void setExecutionTab(ProjectDetailResponse2.ExecutionTab executionTab) {
        Intrinsics.checkNotNullParameter(executionTab, "<set-?>");
        this.executionTab = executionTab;
    }

    public final void setProjectsViewModel(ProjectViewModel2 projectViewModel2) {
        Intrinsics.checkNotNullParameter(projectViewModel2, "<set-?>");
        this.projectsViewModel = projectViewModel2;
    }
}
