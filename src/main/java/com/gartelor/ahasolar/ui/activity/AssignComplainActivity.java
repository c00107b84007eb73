/*
 * Shows the people a complaint can be assigned to and sends the chosen ones to the view model.
 * initViews sets up the binding, toolbar and ComplainViewModel, and reads the "id" and "projectId"
 * extras, using "" when either is absent. It then attaches an adapter over the shared items list
 * and observes getReplies, appending each emission to that list. The assign button sends the
 * adapter's selected ids with both ids through addCoworker, and the screen closes once the result
 * is true. The binding, view model and adapter stay unset until initViews runs, so their getters
 * throw if called earlier.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AssigneeAdapter;

import app.databinding.ActivityAssignComplainBinding;

import app.model.AssigneeItem;

import app.viewmodel.ComplainViewModel;

import com.greensolar.app.R;

import utils.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AssignComplainActivity extends BaseActivity {
    public ActivityAssignComplainBinding binding;
    public ComplainViewModel viewModel;
    private AssigneeAdapter adapter;
    /**
     * The adapter is built over this same list object, so new rows appear by adding to it and
     * calling notifyDataSetChanged; assigning a new list here would leave the adapter showing the
     * old one.
     */
    private ArrayList<AssigneeItem> items = new ArrayList<>();
    private String id = "";
    private String projectId = "";


    /**
     * Click handler for the assign button; clicks from any other view id are ignored.
     */
    private static final void onAssignClick(AssignComplainActivity assignComplainActivity, View view) {
        Intrinsics.checkNotNullParameter(assignComplainActivity, "assignComplainActivity");
        if (view.getId() == R.id.btnAssign) {
            AssigneeAdapter assigneeAdapter = null;
            AssigneeAdapter currentAdapter = assignComplainActivity.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            } else {
                assigneeAdapter = currentAdapter;
            }
            // Selected ids come back as a string, and an empty one means nothing is ticked, so a
            // toast is shown and no request is made.
            if (assigneeAdapter.getSelectedIds().length() > 0) {
                // Each click with a selection calls addCoworker again and observes what it
                // returns, with this activity as lifecycle owner.
                assignComplainActivity.getViewModel().addCoworker(assignComplainActivity.id, assignComplainActivity.projectId, assigneeAdapter.getSelectedIds()).observe(assignComplainActivity, isSuccessful -> onAssignResult(assignComplainActivity, isSuccessful));
                return;
            }
            ViewUtils.showToast(assignComplainActivity, "Please select atleast one item.");
        }
    }

    private final View.OnClickListener onAssignClickListener = view -> onAssignClick(this, view);

    /**
     * Closes the screen only on true; false keeps it open with the current selection.
     */
    private static final void onAssignResult(AssignComplainActivity assignComplainActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(assignComplainActivity, "assignComplainActivity");
        Intrinsics.checkNotNullExpressionValue(bool, "isSuccessful");
        if (bool.booleanValue()) {
            assignComplainActivity.finish();
        }
    }

    /**
     * Called for every emission of getReplies; the whole emitted list is appended to items.
     */
    private static final void onItemsLoaded(AssignComplainActivity assignComplainActivity, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(assignComplainActivity, "assignComplainActivity");
        assignComplainActivity.items.addAll(arrayList);
        AssigneeAdapter assigneeAdapter = assignComplainActivity.adapter;
        if (assigneeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            assigneeAdapter = null;
        }
        assigneeAdapter.notifyDataSetChanged();
        // A non-empty list hides the empty text and an empty one shows it. Items are appended
        // without clearing, so each emission adds to what is already listed.
        assignComplainActivity.getBinding().emptyState.emptyText.setVisibility((assignComplainActivity.items.size() > 0 ? 1 : (assignComplainActivity.items.size() == 0 ? 0 : -1)) > 0 ? View.GONE : View.VISIBLE);
    }

    private final void initViews() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_assign_complain);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_assign_complain)");
        setBinding((ActivityAssignComplainBinding) contentBinding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Assign Complaint", true);
        // A ViewModelProvider scoped to this activity hands back the same ComplainViewModel across
        // configuration changes; initRepository then gets this activity.
        ViewModel providedViewModel = new ViewModelProvider(this).get(ComplainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProvider(this).get(RecentComplainViewModel::class.java)");
        setViewModel((ComplainViewModel) providedViewModel);
        getViewModel().initRepository(this);
        Intent intent = getIntent();
        Intrinsics.checkNotNull(intent);
        String projectIdExtra = "";
        // projectIdExtra is still "" here, so a missing "id" extra leaves id empty.
        this.id = intent.getStringExtra("id") != null ? getIntent().getStringExtra("id") : projectIdExtra;
        Intent projectIntent = getIntent();
        Intrinsics.checkNotNull(projectIntent);
        if (projectIntent.getStringExtra("projectId") != null) {
            projectIdExtra = getIntent().getStringExtra("projectId");
        }
        this.projectId = projectIdExtra;
        this.adapter = new AssigneeAdapter(this.items, false);
        RecyclerView recyclerView = getBinding().recyclerView;
        AssigneeAdapter assigneeAdapter = this.adapter;
        if (assigneeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            assigneeAdapter = null;
        }
        recyclerView.setAdapter(assigneeAdapter);
        // Observation starts only after the adapter is attached, so the first emission already has
        // a list to draw into.
        getViewModel().getReplies(this.id, this.projectId).observe(this, list -> onItemsLoaded(this, list));
        getBinding().btnAssign.setOnClickListener(this.onAssignClickListener);
    }

    public final String getId() {
        return this.id;
    }

    public final ArrayList<AssigneeItem> getItems() {
        return this.items;
    }

    /**
     * Throws when read before initViews has set the binding.
     */
    public final ActivityAssignComplainBinding getBinding() {
        ActivityAssignComplainBinding activityAssignComplainBinding = this.binding;
        if (activityAssignComplainBinding != null) {
            return activityAssignComplainBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final ComplainViewModel getViewModel() {
        ComplainViewModel complainViewModel = this.viewModel;
        if (complainViewModel != null) {
            return complainViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setBinding(ActivityAssignComplainBinding activityAssignComplainBinding) {
        Intrinsics.checkNotNullParameter(activityAssignComplainBinding, "<set-?>");
        this.binding = activityAssignComplainBinding;
    }

    public final void setViewModel(ComplainViewModel complainViewModel) {
        Intrinsics.checkNotNullParameter(complainViewModel, "<set-?>");
        this.viewModel = complainViewModel;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The base class is set up first, then initViews builds the whole screen.
        super.onCreate(bundle);
        initViews();
    }
}
