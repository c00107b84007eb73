/*
 * Lists a project's material dispatch entries page by page, with a download action that opens
 * DownloadChallanActivity for the same project. The project id comes from the launching intent.
 * Each onResume reloads from page 1, and onLoadMore fetches later pages until totalPages is
 * reached. Each page arrives through the view model's observed LiveData, is appended to
 * dispatchItems, and then the adapter is notified. The isLoading flag keeps page requests from
 * overlapping and is copied to the binding.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.adapter.ProcurementAdapter;

import listener.ItemClickListener2;

import app.viewmodel.ProjectViewModel;

import java.util.ArrayList;

import app.databinding.MaterialDispatchBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model2.MaterialDispatchResponse;

import utils.ViewUtils;

public final class MaterialDispatchActivity extends BaseActivity implements ItemClickListener2 {
    private ProcurementAdapter adapter;
    public MaterialDispatchBinding mBinder;
    /**
     * Set from the "project_id" intent extra, or left empty when that extra is missing.
     */
    private String projectId = "";
    public ProjectViewModel viewModel;
    /**
     * True while a page request is outstanding. It starts true and each response clears it.
     */
    private boolean isLoading = true;
    private final View.OnClickListener clickListener = view -> handleClick(MaterialDispatchActivity.this, view);
    /**
     * 1-based page to request next. totalPages is refreshed only from the response to page 1.
     */
    private int pageNumber = 1;
    private int totalPages = 1;
    private ArrayList<MaterialDispatchResponse.ChoiceViewModel> dispatchItems = new ArrayList<>();

    /**
     * Only the download view reacts, and the project id is passed on as "project_id".
     */
    private static final void handleClick(MaterialDispatchActivity materialDispatchActivity, View view) {
        Intrinsics.checkNotNullParameter(materialDispatchActivity, "materialDispatchActivity");
        if (view.getId() == R.id.llDownload) {
            Intent intent = new Intent();
            intent.putExtra("project_id", materialDispatchActivity.projectId);
            ViewUtils.navigateForResult(materialDispatchActivity,
              DownloadChallanActivity.class, false, intent, 0);
        }
    }

    @Override
    public void onItemClick(int position, int pageSize) {

    }

    /**
     * A refresh resets to page 1 and marks loading. On load-more, onLoadMore has already advanced
     * pageNumber, so this only sends the request with the page number as a string.
     */
    private final void loadDispatches(boolean refresh) {
        if (refresh) {
            this.pageNumber = 1;
            this.isLoading = true;
        }
        getViewModel().fetchProjectPage(String.valueOf(pageNumber), projectId);
    }

    /**
     * Handles each page. It clears loading, and on page 1 it takes totalPages and empties the list
     * before appending, so a refresh replaces the old rows while later pages add to them. The
     * empty view shows only when the list is still empty after the append.
     */
    private static final void onDispatchResponse(MaterialDispatchActivity materialDispatchActivity, MaterialDispatchResponse materialDispatchResponse) {
        Intrinsics.checkNotNullParameter(materialDispatchActivity, "materialDispatchActivity");
        materialDispatchActivity.setLoading(false);
        materialDispatchActivity.getMBinder().setIsLoading(materialDispatchActivity.isLoading());
        if (materialDispatchActivity.pageNumber == 1) {
            materialDispatchActivity.totalPages = materialDispatchResponse.getTotalPages();
            materialDispatchActivity.getDispatchItems().clear();
        }
        materialDispatchActivity.getDispatchItems().addAll(materialDispatchResponse.getData().getItems());
        ProcurementAdapter procurementAdapter = materialDispatchActivity.adapter;
        if (procurementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            procurementAdapter = null;
        }
        procurementAdapter.notifyDataSetChanged();
        materialDispatchActivity.getMBinder().layoutEmpty.viewEmpty
                .setVisibility(materialDispatchActivity.getDispatchItems().size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The project id is read before anything else, so the first request in onResume has it. The
     * observer is registered here in onCreate, before that first load.
     */
    private final void initViews() {
        String stringExtra = getIntent().getStringExtra("project_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.projectId = stringExtra;
        MaterialDispatchBinding materialDispatchBinding = (MaterialDispatchBinding) DataBindingUtil.setContentView(this, R.layout.activity_material_dispatch);
        Intrinsics.checkNotNullExpressionValue(materialDispatchBinding, "setContentView(this, R.layout.activity_material_dispatch)");
        setMBinder(materialDispatchBinding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Material Dispatch", true);
        ViewModel model = new ViewModelProvider(this).get(ProjectViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(MaterialDispatchViewModel::class.java)");
        setViewModel((ProjectViewModel) model);
        getViewModel().initRepository(this);
        LinearLayout linearLayout = getMBinder().toolbar.llDownload;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.toolbar.llDownload");
        ViewUtils.showView(linearLayout);
        getMBinder().toolbar.llDownload.setOnClickListener(this.clickListener);
        // The adapter is built over the dispatchItems list, with this activity passed as its
        // listener.
        this.adapter = new ProcurementAdapter(this.dispatchItems, this);
        RecyclerView recyclerView = getMBinder().recyclerView;
        ProcurementAdapter procurementAdapter = this.adapter;
        if (procurementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(procurementAdapter);
        getViewModel().getProjectPage().observe(this, materialDispatchResponse -> onDispatchResponse(MaterialDispatchActivity.this, materialDispatchResponse));
        getMBinder().btnAction.setOnClickListener(this.clickListener);
    }

    public final ArrayList<MaterialDispatchResponse.ChoiceViewModel> getDispatchItems() {
        return this.dispatchItems;
    }

    public final MaterialDispatchBinding getMBinder() {
        MaterialDispatchBinding materialDispatchBinding = this.mBinder;
        if (materialDispatchBinding != null) {
            return materialDispatchBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final ProjectViewModel getViewModel() {
        ProjectViewModel materialDispatchViewModel = this.viewModel;
        if (materialDispatchViewModel != null) {
            return materialDispatchViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public final void setMBinder(MaterialDispatchBinding materialDispatchBinding) {
        Intrinsics.checkNotNullParameter(materialDispatchBinding, "<set-?>");
        this.mBinder = materialDispatchBinding;
    }

    public final void setViewModel(ProjectViewModel materialDispatchViewModel) {
        Intrinsics.checkNotNullParameter(materialDispatchViewModel, "<set-?>");
        this.viewModel = materialDispatchViewModel;
    }

    /**
     * Example: page 1 reports 3 pages and clears loading. The first call then moves to page 2 and
     * sets loading, so later calls do nothing until the page 2 response clears it. Once pageNumber
     * reaches 3, no more requests go out.
     */
    @Override
    public void onLoadMore(int position) {
        // Request the next page only when idle and more pages remain
        if (!this.isLoading && this.pageNumber < this.totalPages) {
            this.isLoading = true;
            this.pageNumber++;
            loadDispatches(false);
        }
        // The binding's loading state is updated on every call, whether or not a request was sent.
        getMBinder().setIsLoading(this.isLoading);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    /**
     * Reloading on each resume rebuilds the list from page 1 when the user comes back from another
     * screen, such as the challan download.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDispatches(true);
    }
}
