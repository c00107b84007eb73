/*
 * Lists the site surveys stored on the device through ProjectRepository, loading them once when
 * the screen is created. Tapping a survey opens SiteSurveyDetailActivity in offline edit mode with
 * the survey's project id, name and the user's site-survey permission. There is no paging, so
 * onLoadMore does nothing.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.OfflineSurveyAdapter;

import app.attachments.DualImageItem;

import com.greensolar.app.R;

import app.databinding.ListToggleBinding;

import app.storage.ProjectRepository;

import listener.ItemClickListener2;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MyOfflineSiteSurveyActivity extends BaseActivity implements ItemClickListener2 {
    public ListToggleBinding binding;
    public OfflineSurveyAdapter adapter;
    /**
     * The adapter shares this list, so surveys are added to it in place and then the adapter is
     * notified.
     */
    private ArrayList<DualImageItem> surveyList = new ArrayList<>();

    public final OfflineSurveyAdapter getAdapter() {
        OfflineSurveyAdapter offlineSurveyAdapter = this.adapter;
        if (offlineSurveyAdapter != null) {
            return offlineSurveyAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ListToggleBinding getBinding() {
        ListToggleBinding listToggleBinding = this.binding;
        if (listToggleBinding != null) {
            return listToggleBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    private final void initViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_offline_survey);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_my_offline_survey)");
        setBinding((ListToggleBinding) viewDataBinding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String string = getString(R.string.str_title_offline_site_survey);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_title_offline_site_survey)");
        setupToolbar(toolbar, string, true);
        // The adapter must be set before getAdapter is called, since getAdapter throws while it is
        // unset.
        setAdapter(new OfflineSurveyAdapter(surveyList, this));
        getBinding().recyclerView.setAdapter(getAdapter());
        // Surveys saved on the device while offline
        ProjectRepository projectRepository = new ProjectRepository(this);
        // Stored surveys are copied only when the repository returns a non-empty list; otherwise
        // the list stays empty and the no-data state is shown.
        if (projectRepository.getOfflineSurveys() != null && projectRepository.getOfflineSurveys().size() > 0) {
            surveyList.addAll(projectRepository.getOfflineSurveys());
            getAdapter().notifyDataSetChanged();
        }
        // The expanded state and the empty state are both derived from the final list size, so
        // exactly one of them is true.
        getBinding().setExpanded(surveyList.size() > 0);
        getBinding().layoutNoData.setIsEmpty(surveyList.isEmpty());
    }

    public final void setAdapter(OfflineSurveyAdapter offlineSurveyAdapter) {
        Intrinsics.checkNotNullParameter(offlineSurveyAdapter, "<set-?>");
        adapter = offlineSurveyAdapter;
    }

    public final void setBinding(ListToggleBinding listToggleBinding) {
        Intrinsics.checkNotNullParameter(listToggleBinding, "<set-?>");
        binding = listToggleBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    /**
     * All surveys are loaded at once, so there is nothing more to load.
     */
    @Override
    public void onLoadMore(int position) {
    }

    @Override
    public void onItemClick(int pos, int type) {
        Intent intent = new Intent();
        intent.putExtra("project_id", surveyList.get(pos).getProjectId());
        intent.putExtra("projectName", surveyList.get(pos).getProjectName());
        // isFromOfflineEdit tells the detail screen that this survey comes from local storage.
        intent.putExtra("isFromOfflineEdit", true);
        // The permission value comes from the logged-in user's dashboard module permissions.
        intent.putExtra("permission", getLoginData().getMobileDashboardModulePermission().dashboard().siteSurvey());
        ViewUtils.launchActivity(this, SiteSurveyDetailActivity.class, false, intent, 0);
    }
}
