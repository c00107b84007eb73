/*
 * Shows a project's assumptions and, for users who are not installers, an upgrade prompt. onCreate
 * reads the project id from the intent first; initViews then sets up the binding and view model,
 * passes the id to deleteProject, and binds each ProjectAssumptionResponse emitted by
 * getDeleteLiveData. The upgrade button opens the upgrade screen.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.viewmodel.ProjectViewModel2;

import app.databinding.ActivityProjectAssumptionBinding;

import app.model2.ProjectAssumptionResponse;

import utils.ViewUtils;

public final class ProjectAssumptionActivity
        extends BaseActivity {

    /**
     * Stays empty when the "project_id" extra is missing; it is read once, before initViews uses
     * it.
     */
    private String projectId = "";
    public ProjectViewModel2 projectsViewModel;
    public ActivityProjectAssumptionBinding mBinder;
    public ProjectAssumptionResponse projectAssumptionResponse;
    private final View.OnClickListener onClickListener;

    public ProjectAssumptionActivity() {
        onClickListener = view -> onClick(this, view);
    }

    private static final void onClick(ProjectAssumptionActivity activity, View view) {
        // The only click this listener handles is the upgrade button; any other id does nothing.
        if (view.getId() == R.id.btnUpgrade) {
            ViewUtils.openScreen(activity, UpgradeToProActivity.class, false);
        }
    }

    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_assumption);
        this.setMBinder((ActivityProjectAssumptionBinding) binding);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        String string = this.getString(R.string.str_project_assumption);
        this.setupToolbar(toolbar, string, true);
        ViewModel viewModel = (new ViewModelProvider(this)).get(ProjectViewModel2.class);
        this.setProjectsViewModel((ProjectViewModel2) viewModel);
        // The repository must be ready before the call below goes through the view model.
        this.getProjectsViewModel().initRepository(this);
        this.getProjectsViewModel().deleteProject(this.projectId);
        // Each emitted response goes to onAssumptionLoaded, which stores it and binds it to the
        // layout.
        getProjectsViewModel().getDeleteLiveData().observe(this, (projectAssumptionResponse) -> onAssumptionLoaded(this, projectAssumptionResponse));
        this.getMBinder().upgradeButton.setOnClickListener(onClickListener);
        int visibility;
        // Installers never see the upgrade container; every other user does.
        if (this.getLoginData().isInstaller()) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        this.getMBinder().upgradeContainer.setVisibility(visibility);
    }

    private final void readIntentProjectId() {
        if (this.getIntent() != null) {
            String extraProjectId = this.getIntent().getStringExtra("project_id");
            if (extraProjectId != null) {
                this.setProjectId(extraProjectId);
            }
        }
    }

    public final ActivityProjectAssumptionBinding getMBinder() {
        return this.mBinder;
    }

    public final ProjectAssumptionResponse getProjectAssumptionResponse() {
        return this.projectAssumptionResponse;
    }

    public final ProjectViewModel2 getProjectsViewModel() {
        return this.projectsViewModel;
    }

    private static final void onAssumptionLoaded(ProjectAssumptionActivity activity, ProjectAssumptionResponse projectAssumptionResponse) {
        // A null response is ignored, so the layout keeps showing the last bound assumption.
        if (projectAssumptionResponse != null) {
            activity.setProjectAssumptionResponse(projectAssumptionResponse);
            activity.getMBinder().setAssumption(activity.getProjectAssumptionResponse());
        }
    }

    public final void setMBinder(ActivityProjectAssumptionBinding value) {
        this.mBinder = value;
    }

    public final void setProjectAssumptionResponse(ProjectAssumptionResponse value) {
        this.projectAssumptionResponse = value;
    }

    public final void setProjectId(String value) {
        this.projectId = value;
    }

    public final void setProjectsViewModel(ProjectViewModel2 value) {
        this.projectsViewModel = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which passes projectId to the view model.
        this.readIntentProjectId();
        this.initViews();
    }
}
