/*
 * Shows the module makes or inverter makes for a lead, chosen by the "isModule" extra, and returns
 * the ones the user ticks. Extras are read before initViews because the toolbar title and the
 * fetch depend on them. The selection passed in is copied into the fetched list by matching id,
 * and on submit selectedItems is rebuilt from each option's own selected flag and sent back
 * together with isModule.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.SelectModuleAdapter;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import app.viewmodel.LeadViewModel;

import java.util.ArrayList;

import app.databinding.ButtonListBinding2;

import app.attachments.FilterOption;

import utils.ViewUtils;

public final class SelectModuleListActivity extends BaseActivity implements ItemClickListener2 {
    public ButtonListBinding2 binder;
    private LeadViewModel leadViewModel;
    private String leadId = "";
    private ArrayList<FilterOption> moduleOrInverterList = new ArrayList<>();
    private ArrayList<FilterOption> selectedItems = new ArrayList<>();
    private boolean isModule;
    private SelectModuleAdapter adapter;
    /**
     * Only btnSubmit uses this listener; other ids fall through to the default case.
     */
    private final View.OnClickListener clickListener = (view) -> handleSubmitClick(this, view);

    @SuppressLint("NonConstantResourceId")
    private static void handleSubmitClick(@NonNull SelectModuleListActivity selectModuleListActivity, View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Clearing first means only the items currently ticked in the fetched list are
                // returned; passed-in items missing from that list are dropped.
                selectModuleListActivity.selectedItems.clear();
                for (FilterOption option : selectModuleListActivity.moduleOrInverterList) {
                    if (option.isSelected()) {
                        selectModuleListActivity.selectedItems.add(option);
                    }
                }

                Intent data = new Intent();
                // isModule is echoed back so the caller can tell which kind of list the result
                // holds.
                data.putExtra("isModule", selectModuleListActivity.isModule);
                data.putExtra("moduleOrInverterList", selectModuleListActivity.selectedItems);

                selectModuleListActivity.setResult(Activity.RESULT_OK, data);
                selectModuleListActivity.finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        getIntent();
        isModule = getIntent().getBooleanExtra("isModule", false);
        leadId = getIntent().getStringExtra("leadId");
        if (leadId == null)
            leadId = "";
        selectedItems.clear();
        // The caller must always pass "moduleOrInverterList", even if empty, because the extra
        // goes straight into addAll.
        selectedItems.addAll(getIntent().getParcelableArrayListExtra("moduleOrInverterList"));
    }

    private void initViews() {
        setBinder(DataBindingUtil.setContentView(
                this,
                R.layout.activity_select_module_list));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar,
                getString(R.string.select) + ' ' + getString(isModule ? R.string.module_make : R.string.str_inverter_make),
                true);

        leadViewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        leadViewModel.initRepository(this);

        adapter = new SelectModuleAdapter(moduleOrInverterList, this);
        getBinder().recyclerViewModule.setAdapter(adapter);

        leadViewModel.getLeadModule().observe(this, resource -> {
            // Each emission replaces the list, so a repeated response does not duplicate items.
            moduleOrInverterList.clear();
            ViewUtils.addAllItems(moduleOrInverterList, resource.getResult());

            // carry over the selection state of the items passed in
            for (int x = 0; x <= moduleOrInverterList.size() - 1; x++) {
                for (int y = 0; y <= selectedItems.size() - 1; y++) {
                    // Ids are compared with ==. For example, a passed-in option with id 7 marked
                    // selected makes the fetched option with id 7 appear selected.
                    if (moduleOrInverterList.get(x).getId() == selectedItems.get(y).getId()) {
                        moduleOrInverterList.get(x).setSelected(selectedItems.get(y).isSelected());
                    }
                }
            }

            adapter.notifyDataSetChanged();

            getBinder().layoutNoData.noDataView.setVisibility(moduleOrInverterList.size() > 0 ? View.GONE : View.VISIBLE);
        });

        getBinder().btnSubmit.setOnClickListener(clickListener);
        // The fetch starts only after the observer and the submit listener are in place.
        leadViewModel.fetchLeadModule(leadId, isModule);
    }

    public ArrayList<FilterOption> getModuleOrInverterList() {
        return moduleOrInverterList;
    }

    public ButtonListBinding2 getBinder() {
        return this.binder;
    }

    public void setBinder(ButtonListBinding2 binding) {
        this.binder = binding;
    }

    public ArrayList<FilterOption> getSelectedItems() {
        return selectedItems;
    }

    public boolean isModule() {
        return isModule;
    }

    public void setLeadId(String id) {
        this.leadId = id;
    }

    public void setModule(boolean module) {
        this.isModule = module;
    }

    /**
     * Selection is not tracked by this callback; submit reads each option's isSelected flag
     * instead.
     */
    @Override
    public void onItemClick(int pos, int type) {
        FilterOption item = moduleOrInverterList.get(pos);
    }

    @Override
    public void onLoadMore(int currentPage) {

    }
}
