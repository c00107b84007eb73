/*
 * Shows the recent activity list for one project. It reads the project_id extra (an empty string
 * if absent), builds the adapter over activityList, and observes HomeViewModel.loadProjectDetails
 * for that id. Each emission is appended to the list the adapter already holds, followed by a
 * refresh and a no-data check. Tapping a row with a non-empty activity id opens the installer or
 * basic project details screen, depending on the login type.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.adapter.LastActivityAdapter;

import listener.ItemClickListener2;

import app.viewmodel.HomeViewModel;

import java.util.ArrayList;

import app.databinding.ActivityUserLastActivityListBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.UserLastActivityModel;

import utils.ViewUtils;

public final class UserRecentActivityListActivity extends BaseActivity implements ItemClickListener2 {
    public LastActivityAdapter adapter;
    public HomeViewModel homeViewModel;

    private String projectId = "";
    /**
     * The adapter holds this same instance, so the list is only ever mutated in place. Assigning a
     * new list would leave the adapter showing the old one.
     */
    private ArrayList<UserLastActivityModel> activityList = new ArrayList<>();
    /**
     * Cleared when data arrives and mirrored into the binding's isLoading variable.
     */
    private boolean isLoading;
    public ActivityUserLastActivityListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    private final void initViews() {
        this.setBinder((ActivityUserLastActivityListBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_last_activity_list));
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        this.setupToolbar(toolbar, "Recent Activity", true);
        // A missing extra becomes an empty string, which is still passed to loadProjectDetails.
        String extra = this.getIntent().getStringExtra("project_id");
        String id = extra;
        if (extra == null) {
            id = "";
        }

        this.projectId = id;
        // The activity passes itself as the ItemClickListener2, so row taps come back to
        // onItemClick.
        this.setAdapter(new LastActivityAdapter(this.activityList, this));
        this.getBinder().recyclerView.setAdapter(this.getAdapter());
        ViewModel viewModel = (new ViewModelProvider(this)).get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(HomeViewModel::class.java)");
        this.setHomeViewModel((HomeViewModel) viewModel);
        this.getHomeViewModel().initRepository(this);
        final UserRecentActivityListActivity activity = this;
        // The second argument is passed as true. Results arrive in onActivitiesLoaded only while
        // this activity is active.
        this.getHomeViewModel().loadProjectDetails(this.projectId, true).observe(this, list -> onActivitiesLoaded(activity, list));
    }


    private static final void onActivitiesLoaded(UserRecentActivityListActivity userRecentActivityListActivity, ArrayList activities) {
        Intrinsics.checkNotNullParameter(userRecentActivityListActivity, "userRecentActivityListActivity");
        userRecentActivityListActivity.isLoading = false;
        ActivityUserLastActivityListBinding binder = userRecentActivityListActivity.getBinder();
        binder.setIsLoading(userRecentActivityListActivity.isLoading);
        // Results are appended rather than replacing the list, so two emissions of 3 items each
        // show 6 rows.
        userRecentActivityListActivity.activityList.addAll(activities);

        userRecentActivityListActivity.getAdapter().notifyDataSetChanged();
        binder = userRecentActivityListActivity.getBinder();
        // The no-data text is visible only when the combined list is still empty after the append.
        if (userRecentActivityListActivity.activityList.size() > 0) {
            binder.layoutNoData.txtNoData.setVisibility(View.GONE);
        } else {
            binder.layoutNoData.txtNoData.setVisibility(View.VISIBLE);
        }

    }

    public final LastActivityAdapter getAdapter() {
        LastActivityAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            return listAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }
    }

    public final HomeViewModel getHomeViewModel() {
        HomeViewModel viewModel = this.homeViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            return null;
        }
    }

    public final ArrayList<UserLastActivityModel> getActivityList() {
        return this.activityList;
    }

    public final ActivityUserLastActivityListBinding getBinder() {
        ActivityUserLastActivityListBinding binder = this.binding;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    @Override
    public void onItemClick(int position, int loginType) {
        // The row's activity id is both the guard and the value later sent as project_id. Rows
        // whose id is null or empty do nothing when tapped.
        CharSequence projectId = (CharSequence) this.activityList.get(position).getActivityId();
        boolean isEmpty;
        if (projectId != null && projectId.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            Intent intent;
            Class targetClass;
            // Both branches put the same header_title and project_id extras. Only the target
            // screen differs, chosen by whether the login data marks an installer.
            if (this.getLoginData().isInstaller()) {
                intent = new Intent();
                intent.putExtra("header_title", this.activityList.get(position).getProjectName());
                intent.putExtra("project_id", this.activityList.get(position).getActivityId());
                targetClass = ProjectDetailsProUserActivity.class;
                ViewUtils.navigate((BaseActivity) this, targetClass, false, intent, 0);
            } else {
                intent = new Intent();
                intent.putExtra("header_title", this.activityList.get(position).getProjectName());
                intent.putExtra("project_id", this.activityList.get(position).getActivityId());
                targetClass = ProjectDetailsBasicUserActivity.class;
                ViewUtils.navigate((BaseActivity) this, targetClass, false, intent, 0);
            }

        }
    }

    @Override
    public void onLoadMore(int index) {
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setAdapter(LastActivityAdapter listAdapter) {
        Intrinsics.checkNotNullParameter(listAdapter, "<set-?>");
        this.adapter = listAdapter;
    }

    public final void setHomeViewModel(HomeViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.homeViewModel = viewModel;
    }

    public final void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public final void setBinder(ActivityUserLastActivityListBinding binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.binding = binder;
    }
}
