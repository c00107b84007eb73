/*
 * Lists external projects page by page and opens ExecutionActivity for the project the user taps.
 * loadProjects asks the view model for the page in pageNumber, and the one observer of
 * getPageLiveData handles each response. When page 1 arrives it clears the list and takes the page
 * count; other pages are appended. onLoadMore moves to the next page, and isLoading blocks a new
 * request until the previous page has arrived. onResume goes back to page 1, so the list reloads
 * each time the screen returns.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ExternalProjectAdapter;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import app.viewmodel.ProjectViewModel2;

import java.util.ArrayList;

import app.databinding.ActivityExternalProjectListBinding;

import app.model.ExternalProject;

import app.attachments.ModulePermissions;

import app.model2.ProjectDetailResponse2;
import app.model2.ExternalProjectListResponse;

import utils.ViewUtils;

public final class ExternalProjectListActivity extends BaseActivity implements ItemClickListener2 {
    /**
     * pageNumber is the page last requested; pageCount is taken only from page-1 responses, which
     * sets how far onLoadMore may go.
     */
    private int pageNumber = 1;
    private int pageCount = 1;
    /**
     * Starts as true, so scrolling cannot request another page before the first response arrives.
     */
    private boolean isLoading = true;
    private ArrayList<ExternalProject> projects = new ArrayList<>();
    private ExternalProjectAdapter adapter;
    public ProjectViewModel2 viewModel;
    private ModulePermissions permission = new ModulePermissions();
    public ActivityExternalProjectListBinding binder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binder != null) {
            // Resetting to page 1 makes the observer clear the list and replace pageCount when the
            // next response arrives.
            pageNumber = 1;
            isLoading = true;
            loadProjects(false);
        }
    }

    private void initViews() {
        binder = DataBindingUtil.setContentView(
                this,
                com.greensolar.app.R.layout.activity_external_project_list
        );
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "External Projects", true);
        viewModel = new ViewModelProvider(this).get(
                ProjectViewModel2.class
        );
        viewModel.initRepository(this);
        adapter = new ExternalProjectAdapter(projects, this);
        binder.recyclerProjects.setAdapter(adapter);
        viewModel.getPageLiveData().observe(this, (ExternalProjectListResponse response) -> {
            // Every response, not only page 1, replaces the permissions that onItemClick checks.
            permission = response.getPermissions();
            isLoading = false;
            binder.setIsLoading(isLoading);
            // For example, page 1 reports pageCount 3; pages 2 and 3 are then appended, and after
            // that onLoadMore stops because pageNumber equals pageCount.
            if (pageNumber == 1) {
                pageCount = response.getPageCount();
                projects.clear();
            }
            projects.addAll(response.getResults());
            adapter.notifyDataSetChanged();
            binder.layoutNoData.noDataView.setVisibility(
                    projects.size() > 0 ? View.GONE : View.VISIBLE);
        });
        loadProjects(true);
    }

    @Override
    public void onItemClick(int index, int id) {
        ExternalProject model = projects.get(index);
        // Either add or edit permission lets the user open the project; the same permission object
        // is passed on to ExecutionActivity.
        if (permission.getEdit() || permission.getAdd()) {
            Intent intent = new Intent();
            intent.putExtra("isFromExternalProject", true);
            intent.putExtra("project_id", model.getProjectId());
            intent.putExtra("project_name", model.getProjectName());
            intent.putExtra("executionTab", new ProjectDetailResponse2.ExecutionTab(0, 0, 0, 1));
            intent.putExtra("permission", permission);
            ViewUtils.openActivity(
                    this,
                    ExecutionActivity.class,
                    false,
                    intent,
                    0
            );
        } else ViewUtils.showPermissionDenied(this);
    }

    // Loads the next page when the list is scrolled to its end
    @Override
    public void onLoadMore(int lastVisibleItemPosition) {
        // Requests the next page only when no request is pending and pages remain; the observer
        // clears the flag set here.
        if (!isLoading && pageNumber < pageCount) {
            isLoading = true;
            pageNumber++;
            loadProjects(false);
        }
        // Runs even when no page is requested, so the loading indicator always matches the current
        // flag.
        binder.setIsLoading(isLoading);
    }

    private void loadProjects(boolean showLoader) {
        viewModel.fetchProjectPage(pageNumber, showLoader);
    }

    public final ArrayList<ExternalProject> getProjects() {
        return projects;
    }

    public final ActivityExternalProjectListBinding getBinder() {
        return binder;
    }

    public final ProjectViewModel2 getViewModel() {
        return viewModel;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setBinder(ActivityExternalProjectListBinding binder) {
        this.binder = binder;
    }

    public final void setPermission(ModulePermissions permission) {
        this.permission = permission;
    }

    public final void setViewModel(ProjectViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
