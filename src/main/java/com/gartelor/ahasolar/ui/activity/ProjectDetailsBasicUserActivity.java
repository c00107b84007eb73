/*
 * Shows a project's details to a basic user along with a list of options, each of which opens
 * another screen for the same project. initViews reads the project id, clears the bound item and
 * starts loadProjectDetails. onDetailsLoaded stores and binds the details, then asks the view
 * model for the option list, which showOptions puts into a new adapter with this activity as click
 * listener. onItemClick maps each option's action code to a target screen and passes the project
 * id and, for some screens, the name or the whole details object. onResume reloads the details
 * without a progress indicator, so changes show when the user comes back.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.adapter.ProjectDetailsOptionAdapter;

import listener.ItemClickListener2;

import app.viewmodel.ProjectViewModel2;

import java.util.ArrayList;

import app.databinding.ActivityProjectDetailsBasicUserBinding;

import app.model.ProjectItem;

import app.attachments.ModulePermissions;

import utils.ViewUtils;

public final class ProjectDetailsBasicUserActivity
        extends BaseActivity
        implements ItemClickListener2 {

    /**
     * Taken from the "project_id" extra, or empty if it is missing; it is used for loading and for
     * the edit screen.
     */
    private String projectId = "";
    public ActivityProjectDetailsBasicUserBinding mBinder;
    // Empty details until the real ones are loaded
    private ProjectItem projectDetails =
            new ProjectItem(
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0,
                    0.0,
                    0.0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    0,
                    null,
                    null,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    false, -1, 3, null
            );
    public ProjectViewModel2 projectsViewModel;
    private final View.OnClickListener onClickListener;

    public ProjectDetailsBasicUserActivity() {
        // One listener serves the edit image; onClick dispatches on the view id.
        onClickListener = view -> onClick(this, view);
    }

    private static final void onClick(ProjectDetailsBasicUserActivity activity, View view) {
        // Editing opens SolarCalculatorActivity in edit mode with this project's id.
        if (view.getId() == R.id.imageViewEditProject) {

            Intent intent = new Intent();
            intent.putExtra("isFrom", "edit");
            intent.putExtra("isFromSuryaGujarat", false);
            intent.putExtra("project_id", activity.getProjectId());
            ViewUtils.openScreenWithIntent(activity, SolarCalculatorActivity.class, true, intent, 0);
        }
    }

    private static final void onDetailsLoaded(ProjectDetailsBasicUserActivity activity, ProjectItem details) {
        // The loaded details replace the placeholder, and these are what onItemClick reads later.
        activity.projectDetails = details;
        activity.getMBinder().setItem(activity.projectDetails);
        // The options depend on the loaded details, so they are requested only after the details
        // arrive, and each load builds a new adapter.
        activity.getProjectsViewModel().loadProjectTasks(details)
                .observe(activity, optionList -> showOptions(activity, optionList));
    }

    private static final void showOptions(ProjectDetailsBasicUserActivity activity, ArrayList optionList) {
        RecyclerView listView = activity.getMBinder().listView;
        // This activity is passed as the listener, so option taps reach onItemClick.
        listView.setAdapter(new ProjectDetailsOptionAdapter(optionList, activity));
    }

    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_details_basic_user);
        this.setMBinder((ActivityProjectDetailsBasicUserBinding) binding);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);

        String title = this.getString(R.string.project_details);
        this.setupToolbar(toolbar, title, true);
        String extraProjectId = this.getIntent().getStringExtra("project_id");
        if (extraProjectId == null) {
            extraProjectId = "";
        }
        this.projectId = extraProjectId;
        // Logs the id at error level, including when it is empty.
        Log.e("ProjectDetails", "Project Id: " + extraProjectId);
        // Clearing the bound item and running pending bindings at once empties the layout before
        // the first details arrive.
        this.getMBinder().setItem(null);
        this.getMBinder().executePendingBindings();
        ViewModel viewModel = (new ViewModelProvider(this)).get(ProjectViewModel2.class);
        this.setProjectsViewModel((ProjectViewModel2) viewModel);
        // The repository must be ready before loadProjectDetails goes through the view model.
        this.getProjectsViewModel().initRepository(this);
        this.getMBinder().imageView.setOnClickListener(onClickListener);
        this.loadProjectDetails(true);
    }

    public final void loadProjectDetails(boolean progress) {
        // Each call observes a new LiveData from loadProjectInfo, and every result goes through
        // onDetailsLoaded, which also reloads the options.
        this.getProjectsViewModel().loadProjectInfo(this.projectId, progress)
                .observe(this, details -> onDetailsLoaded(this, details));
    }

    public final ActivityProjectDetailsBasicUserBinding getMBinder() {
        return this.mBinder;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final ProjectViewModel2 getProjectsViewModel() {
        return this.projectsViewModel;
    }

    public final void setMBinder(ActivityProjectDetailsBasicUserBinding value) {
        this.mBinder = value;
    }

    public final void setProjectsViewModel(ProjectViewModel2 value) {
        this.projectsViewModel = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch initViews has already started a load, so this one repeats it without the
        // progress indicator; on return from any target screen it refreshes the details.
        if (this.getMBinder() != null) {
            this.loadProjectDetails(false);
        }
    }

    @Override
    public void onLoadMore(int pos) {
    }

    @Override
    public void onItemClick(int pos, int action) {
        // Taps are ignored if a load delivered null details.
        if (this.projectDetails == null) {
            return;
        }

        Intent intent;
        // Each case passes the numeric id as text, so id 42 becomes "42". Cases 3 and 4 open the
        // same installer screen and differ only in "isFrom" and, for case 4, the
        // "isActivityForResult" flag.
        switch (action) {
            case 1:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("projectDetails", this.projectDetails);
                ViewUtils.openScreenWithIntent(this, ProjectInformationActivity.class, false, intent, 0);
                break;
            case 2:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("projectDetails", this.projectDetails);
                intent.putExtra("isFrom", "edit");
                // The report screen gets a ModulePermissions built with all three flags true.
                intent.putExtra("permission", new ModulePermissions(true, true, true));
                ViewUtils.openScreenWithIntent(this, CustomizeProjectReportActivity.class, false, intent, 0);
                break;
            case 3:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("isFrom", "projectDetails_connect_with_installer");
                ViewUtils.openScreenWithIntent(this, FindInstallerBasicUserActivity.class, false, intent, 0);
                break;
            case 4:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("isFrom", "projectDetails_find_Installer");
                intent.putExtra("isActivityForResult", true);
                ViewUtils.openScreenWithIntent(this, FindInstallerBasicUserActivity.class, false, intent, 0);
                break;
            case 5:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("projectName", this.projectDetails.getName());
                ViewUtils.openScreenWithIntent(this, ScheduleVisitActivity.class, false, intent, 0);
                break;
            case 6:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("projectName", this.projectDetails.getName());
                ViewUtils.openScreenWithIntent(this, RecentComplainActivity.class, false, intent, 0);
                break;
            case 7:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("projectName", this.projectDetails.getName());
                ViewUtils.openScreenWithIntent(this, CommentActivity.class, false, intent, 0);
                break;
            case 8:
                // Only a project with a positive id can open the online application step;
                // otherwise the tap does nothing.
                if (this.projectDetails.getId() <= 0) {
                    return;
                }

                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("isFrom", "project");
                ViewUtils.openScreenWithIntent(this, ApplyOnlineStepTwoActivity.class, false, intent, 0);
                break;
            case 9:
                CharSequence applicationId = this.projectDetails.getApplicationId();
                // Application details need a non-empty application id; otherwise the tap is
                // ignored.
                if (applicationId == null || applicationId.length() == 0) {
                    return;
                }

                intent = new Intent();
                intent.putExtra("application_id", this.projectDetails.getApplicationId());
                intent.putExtra("isEdit", false);
                ViewUtils.openScreenWithIntent(this, ApplicationDetailsActivity.class, false, intent, 0);
                break;
            case 10:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("projectName", this.projectDetails.getName());
                ViewUtils.openScreenWithIntent(this, DocumentUploadActivity.class, false, intent, 0);
                break;
            case 11:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("projectName", this.projectDetails.getName());
                ViewUtils.openScreenWithIntent(this, SiteSurveyPhotosActivity.class, false, intent, 0);
                break;
            case 12:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("projectName", this.projectDetails.getName());
                ViewUtils.openScreenWithIntent(this, DocumentReceivedActivity.class, false, intent, 0);
                break;
            case 13:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                intent.putExtra("projectName", this.projectDetails.getName());
                ViewUtils.openScreenWithIntent(this, ApplicationPaymentActivity.class, false, intent, 0);
                break;
            case 14:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(this.projectDetails.getId()));
                ViewUtils.openScreenWithIntent(this, ReceivePaymentActivity.class, false, intent, 0);
                break;
            // Unknown action codes do nothing.
            default:
        }
    }
}
