/*
 * Shows a dashboard of enquiry, lead, project and application counts, lets the user narrow it with
 * filters, and opens a matching list screen when a tile is tapped. onCreateView inflates the
 * binding, finds the toolbar filter views when none were given, and calls setupViews. setupViews
 * builds the view model, binds a placeholder response, observes the dashboard LiveData and sends
 * the first request. Each response replaces the bound data, the stored filterResponse that click
 * routing reads, and the filterList handed to the filter screen. Filter choices live in six id
 * fields plus two date strings, with -1 and "" meaning unset; openFilter sends them out,
 * onActivityResult reads them back, and fetchDashboard turns them into request parameters.
 */
package app.documents;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.LeadListActivity;
import com.gartelor.ahasolar.ui.activity.MyApplicationActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyDashboardOnResultActivity;

import com.greensolar.app.R;

import utils.ViewUtils;

import app.viewmodel.DashboardViewModel;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.databinding.MyDashboardBinding;

import app.model.DashboardResponse;

public final class MyDashboardFragment extends BaseFragment {

    /**
     * Set in onCreateView before setupViews runs; getMBinder throws IllegalStateException if it is
     * read before that.
     */
    public MyDashboardBinding mBinder;

    /**
     * Assigned in setupViews from a ViewModelProvider scoped to this fragment; getViewModel throws
     * while it is still null, so fetchDashboard can only run after setupViews has started.
     */
    public DashboardViewModel viewModel;

    /**
     * The tappable filter control, either given to the constructor or found in the activity by
     * onCreateView; setupViews attaches the shared listener to it, so it must be non-null by then.
     */
    private LinearLayout filterView;

    /**
     * One listener for every tile and the filter view; handleClick tells them apart by view id.
     */
    private final View.OnClickListener clickListener;

    /**
     * Latest dashboard data, starting as the placeholder built in the constructor and replaced by
     * handleResponse; handleClick reads the status ids for each tile from its sections.
     */
    private DashboardResponse filterResponse;

    /**
     * Option lists for the filter screen, copied from each response; openFilter returns without
     * doing anything while this is null.
     */
    private DashboardResponse.FilterListResponse filterList;

    // Request code for the filter screen
    private final int requestCode = 1001;

    /**
     * Badge holding the number of active filters; setupViews resets it and onActivityResult sets
     * it from the filter screen's "filterCount" result.
     */
    private TextView filterCountView;

    /**
     * This and the next five ids hold the current filter selection; -1 means nothing is selected,
     * and fetchDashboard then sends an empty string for that parameter.
     */
    private int projectTypeId;

    private int coworkerId;

    private int branchId;

    private int categoryId;

    private int schemeId;

    /**
     * The value 7 makes fetchDashboard also send fromDate and toDate.
     */
    private int dateRangeId;

    /**
     * fromDate and toDate default to "" and are sent only with dateRangeId 7; onActivityResult
     * replaces both with the strings the filter screen returns.
     */
    private String fromDate;

    private String toDate;

    /**
     * The constructor the system uses when it re-creates this fragment; onCreateView then takes
     * the filter and its badge from the host's toolbar.
     */
    public MyDashboardFragment() {
        this(null);
    }

    /**
     * filterView must already sit in a hierarchy that contains textViewFilterCount, because the
     * badge is looked up from its root view here. If it is not found, filterCountView stays null
     * and every later badge update receives null. A null filterView is looked up in onCreateView.
     */
    public MyDashboardFragment(final LinearLayout filterView) {
        super();
        // Built with null for almost every field; setupViews binds it so the layout has an object
        // to read before the first response arrives.
        this.filterResponse = new DashboardResponse(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
                , null, null, null, null, null, null, null, null, null, null, null, null, null, 2147483647, null);
        this.filterList = new DashboardResponse.FilterListResponse(null, null, null, null, null, null, 63, null);
        // Every id starts unset, so the first request carries empty values for all six filter
        // parameters.
        this.projectTypeId = -1;
        this.coworkerId = -1;
        this.branchId = -1;
        this.categoryId = -1;
        this.schemeId = -1;
        this.dateRangeId = -1;
        this.fromDate = "";
        this.toDate = "";
        this.filterView = filterView;
        if (filterView != null) {
            View findViewById = filterView.getRootView().findViewById(R.id.textViewFilterCount);
            this.filterCountView = (TextView) findViewById;
        }
        // The lambda captures this fragment and passes it to the static handleClick; only
        // NullPointerException is caught, so any other exception from a click propagates.
        this.clickListener = view -> {
            try {
                handleClick(this, view);
            } catch (NullPointerException e) {
                // Sections are null until a response with data has arrived
            }
        };
    }

    /**
     * Builds the request in a LinkedHashMap, which keeps insertion order: the six id parameters
     * are always present, then start_date and end_date for a custom range only. Example:
     * projectTypeId 3 with every other id at -1 gives para_project_type_id "3" and "" for
     * created_by, branch_id, customer_type, scheme_id and date_range_id. The result comes back
     * through the LiveData observed in setupViews, not as a return value.
     */
    private void fetchDashboard() {
        String projectType;
        String createdBy;
        String branch;
        String customerType;
        String scheme;
        String dateRange;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Each id follows the same rule: -1 becomes "", any other value its decimal text.
        if (this.projectTypeId != -1) {
            projectType = String.valueOf(this.projectTypeId);
        }
        else {
            projectType = "";
        }
        params.put("para_project_type_id", projectType);
        if (this.coworkerId != -1) {
            createdBy = String.valueOf(this.coworkerId);
        }
        else {
            createdBy = "";
        }
        params.put("created_by", createdBy);
        if (this.branchId != -1) {
            branch = String.valueOf(this.branchId);
        }
        else {
            branch = "";
        }
        params.put("branch_id", branch);
        if (this.categoryId != -1) {
            customerType = String.valueOf(this.categoryId);
        }
        else {
            customerType = "";
        }
        params.put("customer_type", customerType);
        if (this.schemeId != -1) {
            scheme = String.valueOf(this.schemeId);
        }
        else {
            scheme = "";
        }
        params.put("scheme_id", scheme);
        if (this.dateRangeId != -1) {
            dateRange = String.valueOf(this.dateRangeId);
        }
        else {
            dateRange = "";
        }
        params.put("date_range_id", dateRange);
        // A custom date range carries explicit start and end dates
        if (this.dateRangeId == 7) {
            // Dates are sent as stored, so they may be "" if the filter screen returned empty
            // strings.
            params.put("start_date", this.fromDate);
            params.put("end_date", this.toDate);
        }
        this.getViewModel().fetchDashboard(params);
    }

    /**
     * Runs on every LiveData emission. Binding happens first, then the response is stored for
     * click routing, then its filter list. A response with a null filter list leaves openFilter
     * inert until a later response carries one.
     */
    private void handleResponse(DashboardResponse response) {
        this.getMBinder().setData(response);
        this.setFilterResponse(response);
        this.filterList = response.getFilterList();
    }

    /**
     * Puts status into APPLICATION_STATUS and opens the application list. Any exception, including
     * the one requireNonNull throws when the fragment has no activity, ends the method without
     * opening a screen.
     */
    private void openApplications(int status) {
        try {
            Intent intent = new Intent();
            intent.putExtra("APPLICATION_STATUS", status);
            ViewUtils.startActivity(Objects.requireNonNull(this.getActivity()), MyApplicationActivity.class, false, intent, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Converts the id to an int extra: null or "" becomes -1 and "12" becomes 12. Text that is not
     * a number makes parseInt throw NumberFormatException; the catch block absorbs it and no
     * screen opens.
     */
    private void openEnquiries(String enquiryId) {
        try {
            // An empty id opens the unfiltered list
            String id = (enquiryId == null || enquiryId.length() == 0) ? "-1" : enquiryId;
            Intent intent = new Intent();
            intent.putExtra("ASSIGN_NOT_ASSIGN_ENQ_ID", Integer.parseInt(id));
            ViewUtils.startActivity(Objects.requireNonNull(this.getActivity()), GetSolarEnquiryActivity.class, false, intent, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Passes the current selections so the filter screen can show them, together with filterList;
     * the screen's answer returns to onActivityResult under request code 1001.
     */
    private void openFilter() {
        if (this.filterList == null) {
            return;
        }
        else {
            Intent intent = new Intent(this.getActivity(), FilterMyDashboardOnResultActivity.class);
            intent.putExtra("SELECTED_PROJECT_TYPE_ID", this.projectTypeId);
            intent.putExtra("SELECTED_COWORKER_ID", this.coworkerId);
            intent.putExtra("SELECTED_BRANCH_ID", this.branchId);
            intent.putExtra("SELECTED_CATEGORY_ID", this.categoryId);
            intent.putExtra("SELECTED_SCHEME_ID", this.schemeId);
            intent.putExtra("SELECTED_DATE_RANGE_ID", this.dateRangeId);
            intent.putExtra("SELECTED_FROM_DATE", this.fromDate);
            intent.putExtra("SELECTED_TO_DATE", this.toDate);
            intent.putExtra("FILTER_LIST_RESPONSE", this.filterList);
            this.startActivityForResult(intent, this.requestCode);
        }
    }

    /**
     * Uses the same mapping as openEnquiries: null or "" becomes -1, numeric text becomes its int
     * value, and non-numeric text opens nothing.
     */
    private void openLeadsByStatus(String status) {
        try {
            // An empty status opens the unfiltered list
            String id = (status == null || status.length() == 0) ? "-1" : status;
            Intent intent = new Intent();
            intent.putExtra("AHA_LEAD_STATUS", Integer.parseInt(id));
            ViewUtils.startActivity(Objects.requireNonNull(this.getActivity()), LeadListActivity.class, false, intent, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the lead list with IS_MY_LEADS_SELECTED set to false.
     */
    private void openMyLeads(String leadStatus) {
        try {
            Intent intent = new Intent();
            intent.putExtra("IS_MY_LEADS_SELECTED", false);
            ViewUtils.startActivity(Objects.requireNonNull(this.getActivity()), LeadListActivity.class, false, intent, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Sends both statuses; callers pass -1 for a status they do not filter on, for example
     * llMyProject passes -1 for both.
     */
    private void openProjects(int projectStatus, int workOrderStatus) {
        try {
            Intent intent = new Intent();
            intent.putExtra("PROJECT_STATUS", projectStatus);
            intent.putExtra("WORK_ORDER_STATUS", workOrderStatus);
            ViewUtils.startActivity(Objects.requireNonNull(this.getActivity()), MyProjectProUserActivity.class, false, intent, 0);
        } catch (Exception e) {
        }
    }

    /**
     * The order matters: the view model must exist before the observer and the fetch, the
     * placeholder is bound before any response can arrive, and the fetch comes last so every
     * listener is attached first. The observer is tied to the view lifecycle, so it stops when the
     * view is destroyed, and a new view registers a new one.
     */
    private void setupViews() {
        DashboardViewModel viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.setViewModel(viewModel);
        // Throws NullPointerException if the fragment has no activity at this point.
        this.getViewModel().initRepository(Objects.requireNonNull(this.getActivity()));
        ViewUtils.bindFilterView(this.filterView);
        ViewUtils.resetFilterCount(this.filterCountView);
        this.getMBinder().setData(this.filterResponse);
        LiveData<DashboardResponse> data = this.getViewModel().getDashboardData();
        // The observer's lifecycle owner is the fragment's view, not the activity.
        data.observe(this.getViewLifecycleOwner(), response -> handleResponse(response));
        // Every tile gets the same listener; handleClick's switch on the view id decides what each
        // tap opens.
        this.getMBinder().llEnq.setOnClickListener(this.clickListener);
        this.getMBinder().llEnqNotAssign.setOnClickListener(this.clickListener);
        this.getMBinder().llEnqAssign.setOnClickListener(this.clickListener);
        this.getMBinder().llEnqTotal.setOnClickListener(this.clickListener);
        this.getMBinder().llEnqNotAssign2.setOnClickListener(this.clickListener);
        this.getMBinder().llEnqAssign2.setOnClickListener(this.clickListener);
        this.getMBinder().llEnqTotal2.setOnClickListener(this.clickListener);
        this.getMBinder().llAhaLeads.setOnClickListener(this.clickListener);
        this.getMBinder().llPending1.setOnClickListener(this.clickListener);
        this.getMBinder().llPending2.setOnClickListener(this.clickListener);
        this.getMBinder().llAccept1.setOnClickListener(this.clickListener);
        this.getMBinder().llAccept2.setOnClickListener(this.clickListener);
        this.getMBinder().llReject1.setOnClickListener(this.clickListener);
        this.getMBinder().llReject2.setOnClickListener(this.clickListener);
        this.getMBinder().llForward1.setOnClickListener(this.clickListener);
        this.getMBinder().llForward2.setOnClickListener(this.clickListener);
        this.getMBinder().llMyLead.setOnClickListener(this.clickListener);
        this.getMBinder().llStillLead1.setOnClickListener(this.clickListener);
        this.getMBinder().llStillLead1.setOnClickListener(this.clickListener);
        this.getMBinder().llLeadConverted1.setOnClickListener(this.clickListener);
        this.getMBinder().llLeadConverted2.setOnClickListener(this.clickListener);
        this.getMBinder().llLeadLost1.setOnClickListener(this.clickListener);
        this.getMBinder().llLeadLost2.setOnClickListener(this.clickListener);
        this.getMBinder().llNotIntrested1.setOnClickListener(this.clickListener);
        this.getMBinder().llNotIntrested2.setOnClickListener(this.clickListener);
        this.getMBinder().llNotQualified1.setOnClickListener(this.clickListener);
        this.getMBinder().llNotQualified1.setOnClickListener(this.clickListener);
        this.getMBinder().llMyProject.setOnClickListener(this.clickListener);
        this.getMBinder().llSiteSurvey.setOnClickListener(this.clickListener);
        this.getMBinder().llProposal.setOnClickListener(this.clickListener);
        this.getMBinder().llOrderConfirmed.setOnClickListener(this.clickListener);
        this.getMBinder().llCommissioning.setOnClickListener(this.clickListener);
        this.getMBinder().llApplicationSubmitted.setOnClickListener(this.clickListener);
        this.getMBinder().llDocumentVerified.setOnClickListener(this.clickListener);
        this.getMBinder().llDiscomLetter.setOnClickListener(this.clickListener);
        this.getMBinder().llFeasibilityApproval.setOnClickListener(this.clickListener);
        this.getMBinder().llceiApproval.setOnClickListener(this.clickListener);
        this.getMBinder().llWorkExecution.setOnClickListener(this.clickListener);
        this.getMBinder().llCeiInspection.setOnClickListener(this.clickListener);
        this.getMBinder().llMeterInstallation.setOnClickListener(this.clickListener);
        this.getMBinder().llSubsidyClaimed.setOnClickListener(this.clickListener);
        // filterView must be non-null here; a tap reaches openFilter only if this view's id is
        // llFilter.
        this.filterView.setOnClickListener(this.clickListener);
        // The first request uses whatever filter state the fields hold, which on a fresh instance
        // is all unset.
        this.fetchDashboard();
    }

    /**
     * Throws IllegalStateException until onCreateView has stored the binding.
     */
    public MyDashboardBinding getMBinder() {
        MyDashboardBinding myDashboardBinding = this.mBinder;
        if (myDashboardBinding != null) {
            return myDashboardBinding;
        }
        else {
            throw new IllegalStateException("lateinit property mBinder has not been initialized");
        }
    }

    /**
     * Returns the constructor's placeholder until the first response has been stored.
     */
    public DashboardResponse getFilterResponse() {
        return this.filterResponse;
    }

    /**
     * Throws IllegalStateException until setupViews has stored the view model.
     */
    public DashboardViewModel getViewModel() {
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        else {
            throw new IllegalStateException("lateinit property viewModel has not been initialized");
        }
    }

    /**
     * Only a RESULT_OK result for request code 1001 that carries data is applied. Missing int
     * extras fall back to -1, which means unset. The two date extras and filterCount must be
     * present, or requireNonNull throws before the reload. An empty filterCount hides the badge,
     * while "2" shows "2". filterCountView must be non-null here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Apply the selections returned by the filter screen and reload
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode && data != null) {
            this.projectTypeId = data.getIntExtra("SELECTED_PROJECT_TYPE_ID", -1);
            this.coworkerId = data.getIntExtra("SELECTED_COWORKER_ID", -1);
            this.branchId = data.getIntExtra("SELECTED_BRANCH_ID", -1);
            this.categoryId = data.getIntExtra("SELECTED_CATEGORY_ID", -1);
            this.schemeId = data.getIntExtra("SELECTED_SCHEME_ID", -1);
            this.dateRangeId = data.getIntExtra("SELECTED_DATE_RANGE_ID", -1);
            fromDate = Objects.requireNonNull(data.getStringExtra("SELECTED_FROM_DATE"));
            toDate = Objects.requireNonNull(data.getStringExtra("SELECTED_TO_DATE"));
            filterCountView.setText(Objects.requireNonNull(data.getStringExtra("filterCount")));
            filterCountView.setVisibility(Objects.requireNonNull(data.getStringExtra("filterCount")).length() == 0 ? View.GONE : View.VISIBLE);
            this.fetchDashboard();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with the activity's inflater rather than the one passed in, and with
        // attachToRoot false because the fragment manager attaches the returned view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.getActivity()), R.layout.fragment_my_dashboard, viewGroup, false);
        this.setMBinder((MyDashboardBinding) binding);
        // For an instance made without a filter view, the host activity's layout must contain
        // llFilter and textViewFilterCount; otherwise both stay null.
        if (this.filterView == null) {
            this.filterView = requireActivity().findViewById(R.id.llFilter);
            this.filterCountView = requireActivity().findViewById(R.id.textViewFilterCount);
        }
        this.setupViews();
        return this.getMBinder().getRoot();
    }

    /**
     * Called once per onCreateView; a new view replaces the earlier binding.
     */
    public void setMBinder(MyDashboardBinding myDashboardBinding) {
        this.mBinder = myDashboardBinding;
    }

    /**
     * handleResponse calls this with each response, so click routing always reads the most recent
     * data.
     */
    public void setFilterResponse(DashboardResponse filterResponse) {
        this.filterResponse = filterResponse;
    }

    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * Routes a tap by view id. Enquiry tiles call openEnquiries, lead tiles call openMyLeads or
     * openLeadsByStatus, and stage tiles call openProjects or openApplications, with ids read from
     * the matching section of getFilterResponse(). An id not listed falls to default and does
     * nothing. Reading a section that is null throws NullPointerException, which the shared
     * listener catches.
     */
    private static void handleClick(MyDashboardFragment fragment, View view) {
        String id;
        int status;

        switch (view.getId()) {
            case R.id.llEnq:
            case R.id.llEnqTotal2:
            case R.id.llEnqTotal:
                // Total tiles pass "", which openEnquiries maps to -1, the unfiltered list.
                fragment.openEnquiries("");
                return;
            case R.id.llEnqAssign:
            case R.id.llEnqAssign2:
                // Assigned and not-assigned tiles pass the id string the response gives for that
                // group.
                id = fragment.getFilterResponse().getEnquiry().getAssignedId();
                fragment.openEnquiries(id);
                return;
            case R.id.llEnqNotAssign:
            case R.id.llEnqNotAssign2:
                id = fragment.getFilterResponse().getEnquiry().getNotAssignedId();
                fragment.openEnquiries(id);
                return;
            case R.id.llPending1:
            case R.id.llPending2:
                id = fragment.getFilterResponse().getAhaLeads().getPendingId();
                fragment.openMyLeads(id);
                return;
            case R.id.llAccept1:
            case R.id.llAccept2:
                id = fragment.getFilterResponse().getAhaLeads().getAcceptId();
                fragment.openMyLeads(id);
                return;
            case R.id.llForward1:
            case R.id.llForward2:
                id = fragment.getFilterResponse().getAhaLeads().getForwardId();
                fragment.openMyLeads(id);
                return;
            case R.id.llReject1:
            case R.id.llReject2:
                id = fragment.getFilterResponse().getAhaLeads().getRejectId();
                fragment.openMyLeads(id);
                return;
            // Each pair of tiles (1 and 2) opens the same list with the same status id.
            case R.id.llLeadConverted1:
            case R.id.llLeadConverted2:
                id = fragment.getFilterResponse().getMyLeads().getLeadConvertedId();
                fragment.openLeadsByStatus(id);
                return;
            case R.id.llNotIntrested1:
            case R.id.llNotIntrested2:
                id = fragment.getFilterResponse().getMyLeads().getNotInterestedId();
                fragment.openLeadsByStatus(id);
                return;
            case R.id.llLeadLost1:
            case R.id.llLeadLost2:
                id = fragment.getFilterResponse().getMyLeads().getLeadLostId();
                fragment.openLeadsByStatus(id);
                return;
            case R.id.llMyLead:
                // Passing "" opens the unfiltered lead list, since openLeadsByStatus maps it to
                // -1.
                fragment.openLeadsByStatus("");
                return;
            case R.id.llNotQualified1:
                id = fragment.getFilterResponse().getMyLeads().getNotQualifiedId();
                fragment.openLeadsByStatus(id);
                return;
            case R.id.llStillLead1:
                id = fragment.getFilterResponse().getMyLeads().getStillLeadId();
                fragment.openLeadsByStatus(id);
                return;
            case R.id.llCommissioning:
                status = fragment.getFilterResponse().getCommissioning().getStatus();
                // Survey, proposal and commissioning filter projects by project status and leave
                // the work order status at -1.
                fragment.openProjects(status, -1);
                return;
            case R.id.llWorkExecution:
                status = fragment.getFilterResponse().getWorkExecution().getStatusId();
                // Approval and inspection stages filter the application list by each section's
                // status id.
                fragment.openApplications(status);
                return;
            case R.id.llProposal:
                status = fragment.getFilterResponse().getProposal().getStatus();
                fragment.openProjects(status, -1);
                return;
            case R.id.llceiApproval:
                status = fragment.getFilterResponse().getCeiApproval().getStatusId();
                fragment.openApplications(status);
                return;
            case R.id.llCeiInspection:
                status = fragment.getFilterResponse().getCeiInspection().getStatusId();
                fragment.openApplications(status);
                return;
            case R.id.llSiteSurvey:
                status = fragment.getFilterResponse().getSiteSurvey().getStatus();
                fragment.openProjects(status, -1);
                return;
            case R.id.llDiscomLetter:
                status = fragment.getFilterResponse().getDiscomLetter().getStatusId();
                fragment.openApplications(status);
                return;
            case R.id.llMeterInstallation:
                status = fragment.getFilterResponse().getMeterInstallation().getStatusId();
                fragment.openApplications(status);
                return;
            case R.id.llOrderConfirmed:
                // Order confirmed is the reverse case: the project status is -1 and the filter is
                // the work order status.
                fragment.openProjects(-1, fragment.getFilterResponse().getOrderConfirmed().getWorkOrderStatus());
                return;
            case R.id.llFeasibilityApproval:
                status = fragment.getFilterResponse().getFeasibilityApproval().getStatusId();
                fragment.openApplications(status);
                return;
            case R.id.llDocumentVerified:
                status = fragment.getFilterResponse().getDocumentVerified().getStatusId();
                fragment.openApplications(status);
                return;
            case R.id.llApplicationSubmitted:
                status = fragment.getFilterResponse().getApplicationSubmitted().getStatus();
                fragment.openApplications(status);
                return;
            case R.id.llMyProject:
                // The project total opens the list with neither status filtered.
                fragment.openProjects(-1, -1);
                return;
            case R.id.llSubsidyClaimed:
                status = fragment.getFilterResponse().getSubsidyClaimed().getStatusId();
                fragment.openApplications(status);
                return;
            case R.id.llAhaLeads:
                fragment.openMyLeads("");
                return;
            case R.id.llFilter:
                // Only a view with id llFilter opens the filter screen.
                fragment.openFilter();
                return;
            default:
                return;
        }
    }

}
