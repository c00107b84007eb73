/*
 * Lets the user pick the areas they operate in and sends that choice to the server. initViews
 * binds the list through AreaOfOperationAdapter over the workAreas list and loads the areas with
 * GenericViewModel.fetchRequest. computeWorkAreas then refills that list and marks the first item
 * selected. On Next, the ids of every operation with status 1 are joined with "#" and, if any
 * exist, posted through fetchDetails as work_areas. A true reply opens
 * CompanyDefaultMilestoneActivity.
 */
package com.gartelor.ahasolar.ui.activity;

import app.adapter.AreaOfOperationAdapter;
import app.media.BaseActivity;
import app.databinding.AreaOfOperationBinding;
import listener.ItemClickListener;
import app.model.AreaOfOperation;
import utils.ViewUtils;
import app.viewmodel.GenericViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.NotImplementedError;

public final class AreaOfOperationActivity extends BaseActivity implements ItemClickListener {
    public AreaOfOperationBinding mBinder;
    public GenericViewModel viewModel;
    public AreaOfOperationAdapter adapter;
    /**
     * The same list object the adapter is built with; it is refilled in place and never reassigned
     * after construction.
     */
    private ArrayList<AreaOfOperation.AreaItem> workAreas;
    private final View.OnClickListener onClickListener;

    public AreaOfOperationActivity() {
        new ArrayList<>();
        workAreas = new ArrayList<>();
        // The id string is built on every click, before the view id is checked, and only btnNext
        // submits it.
        onClickListener = view -> {
            String areaList = getHashSepratedStateId().toString();
            if (view.getId() == R.id.btnNext && validateWorkAreas(areaList)) {
                submitWorkAreas(areaList);
            }
        };
    }

    /**
     * An empty string means no operation has status 1; a toast is shown and nothing is sent.
     */
    private boolean validateWorkAreas(String areaList) {
        if (areaList == null || areaList.length() == 0) {
            ViewUtils.showToast(this, getString(R.string.please_select_at_least_one_work_area));
            return false;
        }
        return true;
    }

    private void loadWorkAreas() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The request carries only a value from ViewUtils.randomString(5) under "random".
        map.put("random", ViewUtils.randomString(5));
        getViewModel().fetchRequest(map).observe(this, this::computeWorkAreas);
    }

    /**
     * A null response is ignored and the current list is kept. After each load the first area is
     * marked selected, before the adapter redraws.
     */
    private void computeWorkAreas(AreaOfOperation response) {
        if (response != null) {
            workAreas.clear();
            workAreas.addAll(response.getAreaItems());
            if (!workAreas.isEmpty()) {
                workAreas.get(0).setSelected(true);
            }
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position, int layoutResId, int viewResId) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Walks every operation of every area in order, appending each id with status 1 plus "#", then
     * drops the trailing "#"; ids 4 and 9 give "4#9#" and then "4#9", and no match leaves an empty
     * builder.
     */
    private StringBuilder getHashSepratedStateId() {
        StringBuilder areaList = new StringBuilder();
        for (int position = 0; position < workAreas.size(); position++) {
            for (AreaOfOperation.AreaItem.AreaOperationItem area : workAreas.get(position).getOperations()) {
                if (area.getStatus() == 1) {
                    areaList.append(area.getId() + "#");
                }
            }
        }
        if (areaList.length() > 0)
            areaList.setLength(areaList.length() - 1);
        return areaList;
    }

    private void submitWorkAreas(String areaList) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("work_areas", areaList);
        // Only a true result moves on to the next screen; false does nothing here.
        getViewModel().fetchDetails(map)
                .observe(this, (Boolean isSuccessful) -> {
                    if (isSuccessful) {
                        ViewUtils.openActivity(AreaOfOperationActivity.this, CompanyDefaultMilestoneActivity.class, false);
                    }
                });
    }

    public AreaOfOperationAdapter getAdapter() {
        return adapter;
    }

    public AreaOfOperationBinding getMBinder() {
        return mBinder;
    }

    public GenericViewModel getViewModel() {
        return viewModel;
    }

    public void setAdapter(AreaOfOperationAdapter adapter) {
        this.adapter = adapter;
    }

    public void setMBinder(AreaOfOperationBinding mBinder) {
        this.mBinder = mBinder;
    }

    public void setViewModel(GenericViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setMBinder(DataBindingUtil.setContentView(
                this,
                R.layout.activity_area_of_operation
        ));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.str_area_of_operation), true);
        setViewModel(new ViewModelProvider(this).get(GenericViewModel.class));
        getViewModel().initRepository(this);
        // The adapter must exist before loadWorkAreas, because computeWorkAreas calls
        // notifyDataSetChanged on it.
        setAdapter(new AreaOfOperationAdapter(workAreas, this));
        getMBinder().btnNextList.setAdapter(getAdapter());
        loadWorkAreas();
        getMBinder().btnNext.setOnClickListener(onClickListener);
    }
}
