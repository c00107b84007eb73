/*
 * Shows a project's information entries as a list and reacts to taps on location and image
 * entries. initViews binds the layout, reads the project id, initialises the view model's
 * repository and observes loadProjectNotes. Each emitted list goes through applyInfoList, which
 * copies it into infoList and sets a new adapter. onItemClick reads entries from infoList, opening
 * maps for geo entries and an image preview for image entries.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommonListAdapter;

import listener.ItemClickListener2;

import app.viewmodel.ProjectViewModel2;

import app.databinding.ProjectInformationBinding;

import app.attachments.CommonListItem;

import kotlin.text.Regex;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Collection;

public final class ProjectInformationActivity extends BaseActivity implements ItemClickListener2 {

    private String projectId = "";
    /**
     * Copy of the latest emitted list, which onItemClick indexes into. The adapter itself is built
     * from the emitted list.
     */
    private ArrayList<CommonListItem> infoList = new ArrayList<>();
    public ProjectInformationBinding binder;
    public ProjectViewModel2 projectsViewModel;

    @Override
    public void onLoadMore(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_project_information);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_project_information)");
        setBinder((ProjectInformationBinding) viewDataBinding);
        String stringExtra = getIntent().getStringExtra("project_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.projectId = stringExtra;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Project Information", true);
        ViewModel viewModel = new ViewModelProvider(this).get(ProjectViewModel2.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ProjectsViewModel::class.java)");
        setProjectsViewModel((ProjectViewModel2) viewModel);
        getProjectsViewModel().initRepository(this);
        // Every emission replaces the whole list and installs a new adapter.
        getProjectsViewModel().loadProjectNotes(this.projectId).observe(this, list -> applyInfoList(this, (ArrayList)list));
    }

    private static final void applyInfoList(ProjectInformationActivity activity, ArrayList<CommonListItem> list) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getInfoList().clear();
        activity.getInfoList().addAll(list);
        RecyclerView recyclerView = activity.getBinder().recyclerView;
        Intrinsics.checkNotNullExpressionValue(list, "infoList");
        // A fresh adapter is created for each emission, with this activity as its click listener.
        recyclerView.setAdapter(new CommonListAdapter(list, activity));
    }

    @Override
    public void onItemClick(final int position, int childIndex) {
        Collection collection = this.infoList;
        // i serves as a flag where 1 means there is nothing to show. It is set first for an empty
        // list and later for a missing image.
        int i = 0;
        if (collection == null || collection.isEmpty()) {
            i = 1;
        }
        // For geo entries, the lazy pattern removes each tag separately, so "<b>abc</b>" becomes
        // "abc" rather than an empty string. Types other than geo and image do nothing.
        if (i != 0) {
            return;
        }
        else if (Intrinsics.areEqual(infoList.get(position).getType(),"geo")) {
            // Strips markup tags before opening the location
            openLocationInMaps(new Regex("<.+?>").replace(this.infoList.get(position).getValue(), ""));
        } else if (Intrinsics.areEqual(infoList.get(position).getType(),"image")) {
            // A value of "-" or an empty value means no image and shows a toast. Otherwise the
            // value is shown as the single preview item at index 0.
            CharSequence imageValue = this.infoList.get(position).getValue();
            if (Intrinsics.areEqual(imageValue, "-") || imageValue.length() == 0) {
                i = 1;
            }
            if (i == 0) {
                ArrayList values = new ArrayList();
                values.add(imageValue);
                showImagePreviewDialog(0, values);
                return;
            }
            ViewUtils.showToast(this, "No image available.");
        }
        return;
    }

    public final ArrayList<CommonListItem> getInfoList() {
        return this.infoList;
    }

    public final ProjectInformationBinding getBinder() {
        ProjectInformationBinding projectInformationBinding = this.binder;
        if (projectInformationBinding != null) {
            return projectInformationBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }


    public final ProjectViewModel2 getProjectsViewModel() {
        ProjectViewModel2 projectViewModel2 = this.projectsViewModel;
        if (projectViewModel2 != null) {
            return projectViewModel2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
        throw null;
    }


    public final void setBinder(ProjectInformationBinding projectInformationBinding) {
        Intrinsics.checkNotNullParameter(projectInformationBinding, "<set-?>");
        this.binder = projectInformationBinding;
    }


    public final void setProjectsViewModel(ProjectViewModel2 projectViewModel2) {
        Intrinsics.checkNotNullParameter(projectViewModel2, "<set-?>");
        this.projectsViewModel = projectViewModel2;
    }
}
