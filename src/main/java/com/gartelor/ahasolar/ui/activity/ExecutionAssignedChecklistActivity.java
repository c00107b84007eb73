/*
 * Lists the checklist tasks assigned to a project, with one header and a recycler view. initViews
 * reads "projectId", gets ProjectExecutionViewModel and initialises its repository, sets
 * ExecutionCheckListAdapter over items, and then calls observeChecklist. Each non-null list from
 * the view model's fetchProjectTasks LiveData replaces items and shows or hides the empty view.
 * Clicking a child entry passes that child's title to an image preview dialog when the title is
 * non-empty.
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

import app.adapter.ExecutionCheckListAdapter;

import com.greensolar.app.R;

import listener.ItemClickListener;

import app.viewmodel.ProjectExecutionViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.ListHeaderBinding2;

import kotlin.jvm.internal.Intrinsics;

import app.model.AssignedChecklist;

public final class ExecutionAssignedChecklistActivity extends BaseActivity implements ItemClickListener {
    public ExecutionCheckListAdapter adapter;
    public ListHeaderBinding2 mBinder;
    private String projectId;
    /**
     * The adapter holds this same list instance, so it is refilled in place and never reassigned.
     */
    private final ArrayList<AssignedChecklist> items;
    public ProjectExecutionViewModel viewModel;

    public ExecutionAssignedChecklistActivity() {
        this.projectId = "";
        this.items = new ArrayList<>();
    }

    /**
     * The activity is the lifecycle owner, so results arrive only while it is active and the
     * observer is removed on destroy. It must run after setAdapter, because the callback calls
     * getAdapter.
     */
    private final void observeChecklist() {
        getViewModel().fetchProjectTasks(this.projectId).observe(this, arrayList ->
                onChecklistLoaded(ExecutionAssignedChecklistActivity.this, arrayList));
    }

    private static void onChecklistLoaded(ExecutionAssignedChecklistActivity executionAssignedChecklistActivity, ArrayList<AssignedChecklist> arrayList) {
        Intrinsics.checkNotNullParameter(executionAssignedChecklistActivity, "executionAssignedChecklistActivity");
        // A null emission changes nothing: the previous items and the empty-view state remain.
        if (arrayList != null) {
            // Clearing and refilling keeps the list instance shared with the adapter instead of
            // replacing it.
            executionAssignedChecklistActivity.getItems().clear();
            executionAssignedChecklistActivity.getItems().addAll(arrayList);
            executionAssignedChecklistActivity.getAdapter().notifyDataSetChanged();
            // Example: an emission of 0 tasks shows the empty view, and 3 tasks hide it.
            executionAssignedChecklistActivity.getMBinder().header.emptyView.setVisibility(executionAssignedChecklistActivity.getItems().isEmpty() ? View.VISIBLE : View.GONE);

        }
    }

    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_execution_assigned_checklist);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_execution_assigned_checklist)");
        setMBinder((ListHeaderBinding2) binding);
        // Read after the binding is set; a missing extra becomes "" and is passed on as is to
        // fetchProjectTasks.
        this.projectId = Objects.toString(getIntent().getStringExtra("projectId"), "");
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Assigned CheckList", true);
        // ViewModelProvider(this) returns the same view model instance to this activity across
        // configuration changes.
        ViewModel model = new ViewModelProvider(this).get(ProjectExecutionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(ExecutionViewModel::class.java)");
        setViewModel((ProjectExecutionViewModel) model);
        // Called before observeChecklist, so the repository is set up before fetchProjectTasks
        // runs.
        getViewModel().initRepository(this);
        setAdapter(new ExecutionCheckListAdapter(this.items, this));
        getMBinder().recyclerView.setAdapter(getAdapter());
        observeChecklist();
    }

    public ExecutionCheckListAdapter getAdapter() {
        ExecutionCheckListAdapter executionCheckListAdapter = this.adapter;
        if (executionCheckListAdapter != null) {
            return executionCheckListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public ArrayList<AssignedChecklist> getItems() {
        return this.items;
    }

    public ListHeaderBinding2 getMBinder() {
        ListHeaderBinding2 listHeaderBinding2 = this.mBinder;
        if (listHeaderBinding2 != null) {
            return listHeaderBinding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public ProjectExecutionViewModel getViewModel() {
        ProjectExecutionViewModel executionViewModel = this.viewModel;
        if (executionViewModel != null) {
            return executionViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    @Override
    public void onItemClick(int parentIndex, int childIndex, int action) {
        // A parentIndex or childIndex outside the current lists is ignored.
        if (getItems().size() <= parentIndex || getItems().get(parentIndex).getChildren().size() <= childIndex) {
            return;
        }
        // The child's title is the single entry given to showImagePreviewDialog, which opens at
        // index 0; an empty title opens no dialog.
        String title = getItems().get(parentIndex).getChildren().get(childIndex).getTitle();
        if (title.length() > 0) {
            ArrayList<String> list = new ArrayList<>();
            list.add(title);
            showImagePreviewDialog(0, list);
        }
    }

    public void setAdapter(ExecutionCheckListAdapter executionCheckListAdapter) {
        Intrinsics.checkNotNullParameter(executionCheckListAdapter, "<set-?>");
        this.adapter = executionCheckListAdapter;
    }

    public void setMBinder(ListHeaderBinding2 listHeaderBinding2) {
        Intrinsics.checkNotNullParameter(listHeaderBinding2, "<set-?>");
        this.mBinder = listHeaderBinding2;
    }

    public void setViewModel(ProjectExecutionViewModel executionViewModel) {
        Intrinsics.checkNotNullParameter(executionViewModel, "<set-?>");
        this.viewModel = executionViewModel;
    }
}
