/*
 * Shows a project's scanned inverter, module and other serial numbers as three collapsible
 * sections. onCreate reads the project id, then initViews binds the layout and gives each of the
 * three lists to its own adapter. It then hides every section, observes the view model's result,
 * wires the header clicks and requests the data. The three list objects are shared with their
 * adapters and are refilled in place by onDataLoaded, so the adapters are never replaced. A header
 * tap opens or closes its section through toggleSection.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BarcodeSerialAdapter;

import listener.ItemClickListener2;

import app.viewmodel.ProjectExecutionViewModel;

import app.databinding.DashboardBinding;

import app.model.BarcodeList;

import utils.ViewUtils;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Lists the scanned inverter, module and other serial numbers of a project.
 * The project id comes from the intent extra {@code project_id}; each group is shown
 * as a collapsible section once {@link #onDataLoaded} receives the data.
 */
public final class ScannedBarcodeActivity extends BaseActivity implements ItemClickListener2 {
    /**
     * Empty when the intent has no project_id extra; fetchData sends it as it is.
     */
    private String projectId = "";
    /**
     * Each list object is handed to its adapter in initViews and afterwards only cleared and
     * refilled, never reassigned, so the adapter always reads the current contents.
     */
    private ArrayList<BarcodeList.BarcodeItem> inverterList = new ArrayList<>();
    private ArrayList<BarcodeList.BarcodeItem> moduleList = new ArrayList<>();
    private ArrayList<BarcodeList.BarcodeItem> otherList = new ArrayList<>();
    private BarcodeSerialAdapter inverterAdapter, moduleAdapter, otherAdapter;
    public ProjectExecutionViewModel viewModel;
    public DashboardBinding mBinder;

    @Override
    public void onLoadMore(int pos) {

    }

    @Override
    public void onItemClick(int pos, int action) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, because fetchData at the end of initViews reads projectId.
        readProjectId();
        initViews();
    }

    private void readProjectId() {
        String fromIntent = getIntent().getStringExtra("project_id");
        projectId = fromIntent == null ? "" : fromIntent;
    }

    /**
     * Sends a one-entry map to saveExecution; the answer arrives through the getChecklistResult
     * observer registered in initViews, not as a return value.
     */
    private void fetchData() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        viewModel.saveExecution(map);
    }

    /**
     * Inverter uses the views numbered 2, module the unnumbered ones and other the views numbered
     * 3, so the pairing must match the layout's ids.
     */
    private final View.OnClickListener clicks = v -> {
        switch (v.getId()) {
            case R.id.llInverterMain:
                toggleSection(inverterList, mBinder.llSerialNoTitle2, mBinder.rvInverter, mBinder.imgViewDownArrow2);
                break;
            case R.id.llModuleMain:
                toggleSection(moduleList, mBinder.llSerialNoTitle, mBinder.rvModule, mBinder.imgViewDownArrow);
                break;
            case R.id.llOtherMain:
                toggleSection(otherList, mBinder.llSerialNoTitle3, mBinder.rvOther, mBinder.imgViewDownArrow3);
                break;
        }
    };

    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_scanned_barcode);
        setupToolbar(findViewById(R.id.toolbar), getString(R.string.str_scanned_barcode), true);

        viewModel = new ViewModelProvider(this).get(ProjectExecutionViewModel.class);
        // Called before any request so the view model has its repository when fetchData runs.
        viewModel.initRepository(this);

        mBinder.rvInverter.setNestedScrollingEnabled(false);
        inverterAdapter = new BarcodeSerialAdapter(inverterList, this);
        mBinder.rvInverter.setAdapter(inverterAdapter);
        mBinder.rvModule.setNestedScrollingEnabled(false);
        moduleAdapter = new BarcodeSerialAdapter(moduleList, this);
        mBinder.rvModule.setAdapter(moduleAdapter);
        mBinder.rvOther.setNestedScrollingEnabled(false);
        otherAdapter = new BarcodeSerialAdapter(otherList, this);
        mBinder.rvOther.setAdapter(otherAdapter);

        // All sections start collapsed; toggleSection treats the recycler's visibility as the open
        // or closed state.
        hideSections();

        // Registered before fetchData so the first result is not missed.
        viewModel.getChecklistResult().observe(this, this::onDataLoaded);

        mBinder.llModuleMain.setOnClickListener(clicks);
        mBinder.llInverterMain.setOnClickListener(clicks);
        mBinder.llOtherMain.setOnClickListener(clicks);
        fetchData();
    }

    private void hideSections() {
        mBinder.llSerialNoTitle.setVisibility(View.GONE);
        mBinder.llSerialNoTitle2.setVisibility(View.GONE);
        mBinder.llSerialNoTitle3.setVisibility(View.GONE);
        mBinder.rvModule.setVisibility(View.GONE);
        mBinder.rvInverter.setVisibility(View.GONE);
        mBinder.rvOther.setVisibility(View.GONE);
    }

    /**
     * An empty list only shows a message and leaves the section as it is. Otherwise the header and
     * recycler flip together, and the arrow gets 180 degrees when open and 360 (drawn like 0) when
     * closed.
     */
    private void toggleSection(ArrayList<BarcodeList.BarcodeItem> list, LinearLayout header, RecyclerView rv, ImageView arrow) {
        if (list.size() == 0) {
            ViewUtils.showMessage(this, getString(R.string.no_result_found));
            return;
        }
        float r;
        if (rv.getVisibility() == View.VISIBLE) {
            rv.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
            r = 360;
        } else {
            rv.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
            r = 180;
        }
        arrow.setRotation(r);
    }

    /**
     * Replaces the old contents rather than merging, so a repeated result does not duplicate rows;
     * open or closed state of each section is kept.
     */
    private void onDataLoaded(BarcodeList model) {
        moduleList.clear();
        inverterList.clear();
        otherList.clear();
        moduleList.addAll(model.getModules());
        inverterList.addAll(model.getInverters());
        otherList.addAll(model.getOthers());

        // Without these calls the adapters would keep drawing the old rows, since they hold the
        // same list objects that were just refilled.
        inverterAdapter.notifyDataSetChanged();
        moduleAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }

    public final ArrayList<BarcodeList.BarcodeItem> getInverterList() {
        return inverterList;
    }

    public final DashboardBinding getMBinder() {
        return mBinder;
    }

    public final ArrayList<BarcodeList.BarcodeItem> getModuleList() {
        return moduleList;
    }

    public final ArrayList<BarcodeList.BarcodeItem> getOtherList() {
        return otherList;
    }

    public final ProjectExecutionViewModel getViewModel() {
        return viewModel;
    }

    public final void setMBinder(DashboardBinding binder) {
        mBinder = binder;
    }

    public final void setViewModel(ProjectExecutionViewModel model) {
        viewModel = model;
    }
}
