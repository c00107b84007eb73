/*
 * Lists the delivery challans and gate passes of a project and downloads the files the user asks
 * for. initViews reads the project id, binds the layout, prepares ProjectViewModel and its
 * adapter, and then observes fetchProjectItems. Each result replaces the shared challans list,
 * refreshes the adapter and toggles the no-data view. Row clicks come back through onItemClick,
 * which starts a download only when the matching status equals "1".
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
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChallanAdapter;

import app.databinding.DownloadChallanBinding;

import app.model.ChallanItem;

import app.viewmodel.ProjectViewModel;

import listener.ItemClickListener2;

import utils.ViewUtils;

import com.greensolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DownloadChallanActivity extends BaseActivity implements ItemClickListener2 {
    private ChallanAdapter adapter;
    public DownloadChallanBinding binder;
    private String projectId = "";
    /**
     * This same list object is given to ChallanAdapter, so results are copied into it in place
     * rather than assigned to the field.
     */
    private ArrayList<ChallanItem> challans = new ArrayList<>();
    public ProjectViewModel viewModel;

    /**
     * Clears the list and refills it from the result, so a repeated delivery shows only the latest
     * items and never appends duplicates.
     */
    private static final void onChallansLoaded(DownloadChallanActivity downloadChallanActivity, ArrayList list) {
        Intrinsics.checkNotNullParameter(downloadChallanActivity, "downloadChallanActivity");
        downloadChallanActivity.getChallans().clear();
        downloadChallanActivity.getChallans().addAll(list);
        RecyclerView.Adapter<?> adaptor = downloadChallanActivity.adapter;
        if (adaptor == null) {
            // Throws at once if the adapter has not been created yet; the null assignment after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adaptor = null;
        }
        adaptor.notifyDataSetChanged();
        // The no-data view appears only when the list is empty.
        downloadChallanActivity.getBinder().noDataLayout.noDataView.setVisibility(downloadChallanActivity.getChallans().size() > 0 ? View.GONE : View.VISIBLE);
    }

    private final void initViews() {
        String it = getIntent().getStringExtra("project_id");
        // A missing extra becomes the empty string, which is passed to fetchProjectItems as is.
        this.projectId = it != null ? it : "";
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_download_challan);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_download_challan)");
        setBinder((DownloadChallanBinding) binding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarId);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Revision", true);

        ViewModel viewModel = new ViewModelProvider(this).get(ProjectViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(MaterialDispatchViewModel::class.java)");
        setViewModel((ProjectViewModel) viewModel);
        // The repository must be initialised before fetchProjectItems is called further down.
        getViewModel().initRepository(this);
        this.adapter = new ChallanAdapter(this.challans, this);
        RecyclerView recyclerView = getBinder().recyclerView;
        ChallanAdapter challanAdapter = this.adapter;
        if (challanAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            challanAdapter = null;
        }
        recyclerView.setAdapter(challanAdapter);
        // The observer is attached after the adapter is set on the recycler view, so the first
        // result always has an adapter to refresh.
        getViewModel().fetchProjectItems(this.projectId).observe(this, list -> onChallansLoaded(this, list));
    }

    public final ArrayList<ChallanItem> getChallans() {
        return this.challans;
    }

    public final DownloadChallanBinding getBinder() {
        DownloadChallanBinding downloadChallanBinding = this.binder;
        if (downloadChallanBinding != null) {
            return downloadChallanBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final ProjectViewModel getViewModel() {
        ProjectViewModel materialDispatchViewModel = this.viewModel;
        if (materialDispatchViewModel != null) {
            return materialDispatchViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    public void onLoadMore(int position) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onItemClick(int position, int action) {
        // Action 1 is the delivery challan and action 2 is the gate pass. Each one downloads only
        // when its status string equals "1" and shows a toast otherwise; any other action is
        // ignored.
        if (action == 1) {
            // areEqual also accepts a null status and returns false for it, which leads to the
            // toast branch.
            if (Intrinsics.areEqual(this.challans.get(position).getChallanStatus(), "1")) {
                downloadFile(this.challans.get(position).getChallanUrl());
                return;
            } else {
                ViewUtils.showToast(this, "You can not download delivery Challan");
                return;
            }
        }
        if (action == 2) {
            if (Intrinsics.areEqual(this.challans.get(position).getGatePassStatus(), "1")) {
                downloadFile(this.challans.get(position).getGatePassUrl());
            } else {
                ViewUtils.showToast(this, "You can not download Gate Pass");
            }
        }
    }

    public final void setBinder(DownloadChallanBinding downloadChallanBinding) {
        Intrinsics.checkNotNullParameter(downloadChallanBinding, "<set-?>");
        this.binder = downloadChallanBinding;
    }

    public final void setViewModel(ProjectViewModel materialDispatchViewModel) {
        Intrinsics.checkNotNullParameter(materialDispatchViewModel, "<set-?>");
        this.viewModel = materialDispatchViewModel;
    }
}
