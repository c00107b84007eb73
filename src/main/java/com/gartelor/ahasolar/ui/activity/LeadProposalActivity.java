/*
 * Shows a lead's proposal screen: it loads the proposal data for the lead id in the starting
 * intent, lets the user edit up to four additional cost items, pick module and inverter makes, and
 * then submit or download the proposal. Each make type is kept as a pair of lists, a quick list of
 * offered makes and a selected list. Their selected flags are kept in step by the toggle, remove
 * and refreshSelection methods and by the result returned from SelectModuleListActivity. The lists
 * are handed to their adapters once in initViews and afterwards only changed in place, each change
 * followed by notifyDataSetChanged on the affected adapters. onCreate must set leadId before
 * initViews, because the first fetch uses it.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.AdditionalItemAdapter;
import app.adapter.QuickModuleAdapter;
import app.adapter.SelectedModuleAdapter;

import com.greensolar.app.R;

import okhttp3.ResponseBody;

import listener.ItemClickListener2;
import listener.MediaPickerListener;

import app.viewmodel.LeadViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.databinding.DetailScreenBinding;

import app.attachments.FilterOption;

import app.model2.LeadToProposalResponse;

import utils.ViewUtils;

/**
 * Implements both adapter callback interfaces; the numeric feature argument of each callback picks
 * the action, as traced in onItemClick and onMediaAction.
 */
public final class LeadProposalActivity extends BaseActivity implements ItemClickListener2, MediaPickerListener {
    public DetailScreenBinding binder;
    private LeadViewModel leadViewModel;
    public AdditionalItemAdapter adapter;
    private QuickModuleAdapter quickModuleAdapter;
    private SelectedModuleAdapter selectedModuleAdapter;
    private QuickModuleAdapter quickInverterAdapter;
    private SelectedModuleAdapter selectedInverterAdapter;
    /**
     * Cost after subsidy from the loaded proposal; updateTotal adds the item rates on top of it.
     */
    private double baseAmount;
    /**
     * Additional items shown in firstList; addItem refuses to add a fifth entry.
     */
    private ArrayList<LeadToProposalResponse.AdditionalItem> selectedItems = new ArrayList<>();
    /**
     * Makes offered for quick selection; an entry's selected flag marks that a matching id is in
     * selectedModules.
     */
    private ArrayList<FilterOption> quickModules = new ArrayList<>();
    /**
     * Chosen modules, submitted as module_make through selectedModuleAdapter.joinIds() and
     * exchanged with SelectModuleListActivity.
     */
    private ArrayList<FilterOption> selectedModules = new ArrayList<>();
    private ArrayList<FilterOption> quickInverters = new ArrayList<>();
    private ArrayList<FilterOption> selectedInverters = new ArrayList<>();
    /**
     * Stays empty rather than null when the intent carries no lead id.
     */
    private String leadId = "";

    /**
     * Routes clicks by view id from the five views registered at the end of initViews.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.imgAddItem:
                addItem();
                return;
            case R.id.ivAddModule:
                openSelectList(true);
                return;
            case R.id.ivAddInverter:
                openSelectList(false);
                return;
            case R.id.btnSubmit:
                if (validateCapacity()) {
                    // A LinkedHashMap keeps the request fields in the order they are put here.
                    LinkedHashMap<String, String> requestObject = new LinkedHashMap<>();
                    requestObject.put("lead_id", getLeadId());
                    requestObject.put("pv_ac_capacity", ViewUtils.getText(getBinder().edittextProjectPvCapacity));
                    // additional_items is the adapter's own JSON form of the items, not built from
                    // selectedItems in this class.
                    requestObject.put("additional_items", getAdapter().toJson());
                    requestObject.put("module_make", selectedModuleAdapter.joinIds());
                    requestObject.put("inverter_make", selectedInverterAdapter.joinIds());
                    requestObject.put("send_email", getBinder().selectCheckBox.isChecked() ? "1" : "0");
                    leadViewModel.fetchLeadsByRequest(requestObject).observe(this, isSuccess -> {
                        // the submit result is observed but not acted upon
                        isSuccess.booleanValue();
                    });
                }
                return;
            case R.id.llDownload:
                // Fetches the proposal file for this lead and saves it as a PDF named from the
                // lead id, so lead "57" gives "Lead_Proposal_57"; a null result saves nothing.
                leadViewModel.fetchLeadStatus(getLeadId()).observe(this, file -> {
                    if (file != null) {
                        savePdfData(file, "Lead_Proposal_" + getLeadId());
                    }
                });
                return;
            default:
                return;
        }
    };

    private void initViews() {
        // Inflates the layout through data binding and keeps the binding, so every later view
        // access goes through getBinder().
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lead_proposal);
        setBinder((DetailScreenBinding) binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Proposal Lead", true);
        // The ViewModel is scoped to this activity, and initRepository is called before the first
        // fetch below.
        leadViewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        leadViewModel.initRepository(this);
        setAdapter(new AdditionalItemAdapter(selectedItems, this));

        getBinder().firstList.setAdapter(getAdapter());
        // The module adapters get true and the inverter adapters get false, matching the isItem
        // split in onMediaAction.
        quickModuleAdapter = new QuickModuleAdapter(quickModules, this, true);
        getBinder().thirdList.setAdapter(quickModuleAdapter);
        selectedModuleAdapter = new SelectedModuleAdapter(selectedModules, this, true);
        getBinder().fifthList.setAdapter(selectedModuleAdapter);
        quickInverterAdapter = new QuickModuleAdapter(quickInverters, this, false);
        getBinder().secondList.setAdapter(quickInverterAdapter);
        selectedInverterAdapter = new SelectedModuleAdapter(selectedInverters, this, false);
        getBinder().fourthList.setAdapter(selectedInverterAdapter);
        // All five lists are cleared before refilling, so a repeated emission replaces their
        // content instead of appending to it.
        leadViewModel.fetchLeadDocuments(leadId).observe(this, response -> {
            if (response != null) {
                getBinder().setItemState(response.getInformation());
                selectedItems.clear();
                quickModules.clear();
                selectedModules.clear();
                quickInverters.clear();
                selectedInverters.clear();

                selectedItems.addAll(response.getAdditionalItems());
                getAdapter().notifyDataSetChanged();
                // The status text starts at the server's total estimated cost, while baseAmount
                // holds the cost after subsidy; the first updateTotal call replaces the text with
                // base amount plus item rates.
                getBinder().statusText.setText(response.getInformation().getTotalEstimatedCost());
                setBaseAmount(response.getInformation().getCostAfterSubsidy());
                quickModules.addAll(response.getModuleMake());
                quickModuleAdapter.notifyDataSetChanged();
                selectedModules.addAll(response.getSelectedModuleMake());
                selectedModuleAdapter.notifyDataSetChanged();
                quickInverters.addAll(response.getInverterMake());
                quickInverterAdapter.notifyDataSetChanged();
                selectedInverters.addAll(response.getSelectedInverterMake());
                selectedInverterAdapter.notifyDataSetChanged();
                // Recomputes the flags for both make types once the quick and selected lists of
                // each are filled.
                refreshSelection(true);
                refreshSelection(false);
                // These views are made visible only after a non-null response has arrived.
                ViewUtils.show(getBinder().llMain);
                ViewUtils.show(getBinder().btnSubmit);
                ViewUtils.show(getBinder().toolbar.llDownload);
            }
        });
        getBinder().toolbar.llDownload.setOnClickListener(clickListener);
        getBinder().imgAddItem.setOnClickListener(clickListener);
        getBinder().btnSubmit.setOnClickListener(clickListener);
        getBinder().ivAddModule.setOnClickListener(clickListener);
        getBinder().ivAddInverter.setOnClickListener(clickListener);
    }

    /**
     * Opens the selection screen with request code 1001 and the current selected list for the
     * chosen type; onActivityResult reads the edited list back under the same extra keys.
     */
    private void openSelectList(boolean isModule) {
        Intent bundle = new Intent();
        bundle.putExtra("isModule", isModule);
        bundle.putExtra("leadId", leadId);
        bundle.putExtra("moduleOrInverterList", isModule ? selectedModules : selectedInverters);
        ViewUtils.startActivityForResult(this, SelectModuleListActivity.class, 1001, bundle);
    }

    /**
     * Appends a blank item unless four are already present, then scrolls the list to the new last
     * row.
     */
    private void addItem() {
        if (selectedItems.size() == 4) {
            ViewUtils.showToast(this, "You can not add more than 4 item.");
        } else {
            selectedItems.add(new LeadToProposalResponse.AdditionalItem(null, null, 3, null));
            getAdapter().notifyDataSetChanged();
            getBinder().firstList.scrollToPosition(selectedItems.size() - 1);
        }
    }

    /**
     * Sums the parsed rates of all items plus baseAmount and shows the formatted result. An empty
     * rate adds zero; a null or unparseable one throws inside the try and is skipped. Example:
     * base 50000 with rates "1200", "" and "abc" shows formatPrice("51200.0").
     */
    private void updateTotal() {
        double amount = 0.0;
        for (LeadToProposalResponse.AdditionalItem item : selectedItems) {
            try {
                amount += item.getRate().length() > 0 ? Double.parseDouble(item.getRate()) : 0.0;
            } catch (Exception e) {}
        }
        try {
            amount += baseAmount;
        } catch (Exception e) {}
        getBinder().statusText.setText(formatPrice(String.valueOf(amount)));
    }

    /**
     * Only the exact text "." is rejected; empty text or any other value passes and is sent as
     * entered.
     */
    private boolean validateCapacity() {
        EditText input = getBinder().edittextProjectPvCapacity;
        if (".".equals(ViewUtils.getText(input))) {
            ViewUtils.showError(input, "Invalid input");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Removes the item, refreshes the list and recomputes the total so the shown amount drops that
     * item's rate.
     */
    private void deleteItem(int position) {
        getSelectedItems().remove(position);
        getAdapter().notifyDataSetChanged();
        updateTotal();
    }

    /**
     * The item is deleted only once the user confirms in the yes/no dialog.
     */
    private void confirmDelete(int position) {
        String message = getString(R.string.str_delete_this_item);
        showYesNoDialog(message, (dialog, which) -> deleteItem(position));
    }

    /**
     * Clears the selected flag on every quick entry sharing the removed inverter's id, so that
     * make can be toggled on again from the quick list.
     */
    private void removeInverter(int position) {
        int id = selectedInverters.get(position).getId();
        for (FilterOption filterOption : quickInverters) {
            if (filterOption.getId() == id) {
                filterOption.setSelected(false);
            }
        }
        selectedInverters.remove(position);
        selectedInverterAdapter.notifyDataSetChanged();
        quickInverterAdapter.notifyDataSetChanged();
    }

    /**
     * Module counterpart of removeInverter: clears matching quick flags, then removes the entry at
     * the given position.
     */
    private void removeModule(int position) {
        int id = selectedModules.get(position).getId();
        for (FilterOption filterOption : quickModules) {
            if (filterOption.getId() == id) {
                filterOption.setSelected(false);
            }
        }

        selectedModules.remove(position);
        selectedModuleAdapter.notifyDataSetChanged();
        quickModuleAdapter.notifyDataSetChanged();
    }

    /**
     * First clears every quick flag, then copies each selected entry's flag onto quick entries
     * with the same id, then copies the quick flags back onto matching selected entries. Example:
     * quick ids 1, 2, 3 and selected [id 2, selected] leave only quick entry 2 flagged; an id only
     * in the quick list ends unflagged.
     */
    private void refreshSelection(boolean isModule) {
        if (isModule) {
            for (FilterOption filterOption : quickModules) {
                filterOption.setSelected(false);
            }
            for (FilterOption filterOption : selectedModules) {
                for (FilterOption filterOptionS : quickModules) {
                    if (filterOption.getId() == filterOptionS.getId()) {
                        filterOptionS.setSelected(filterOption.isSelected());
                    }
                }
            }
            for (FilterOption filterOption : quickModules) {
                for (FilterOption filterOptionS : selectedModules) {
                    if (filterOptionS.getId() == filterOption.getId()) {
                        filterOptionS.setSelected(filterOption.isSelected());
                    }
                }
            }
            quickModuleAdapter.notifyDataSetChanged();
            selectedModuleAdapter.notifyDataSetChanged();
        } else {
            for (FilterOption filterOption : quickInverters) {
                filterOption.setSelected(false);
            }
            for (FilterOption filterOption : selectedInverters) {
                for (FilterOption filterOptionS : quickInverters) {
                    if (filterOption.getId() == filterOptionS.getId()) {
                        filterOptionS.setSelected(filterOption.isSelected());
                    }
                }
            }
            for (FilterOption filterOption : quickInverters) {
                for (FilterOption filterOptionS : selectedInverters) {
                    if (filterOptionS.getId() == filterOption.getId()) {
                        filterOptionS.setSelected(filterOption.isSelected());
                    }
                }
            }
            quickInverterAdapter.notifyDataSetChanged();
            selectedInverterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Feature 1 asks to delete an additional item, 1000 toggles a quick entry and 1001 removes a
     * selected entry; isItem true targets modules and false targets inverters.
     */
    @Override
    public void onMediaAction(int position, int feature, boolean isItem) {
        switch (feature) {
            case 1:
                confirmDelete(position);
                break;
            case 1000:
                if (isItem) {
                    toggleModule(isItem, position);
                } else {
                    toggleInverter(isItem, position);
                }
                break;
            case 1001:
                if (isItem) {
                    removeModule(position);
                } else {
                    removeInverter(position);
                }
                break;
        }
    }

    /**
     * If the quick entry is flagged, it removes the first selected entry with that id and unflags
     * the quick entry; if no match is found the flag stays set. Otherwise it adds a new selected
     * entry built from the quick entry's id and name.
     */
    private void toggleModule(boolean isItem, int position) {
        int id = quickModules.get(position).getId();
        if (quickModules.get(position).isSelected()) {
            for (int index = 0; index < selectedModules.size(); index++) {
                if (selectedModules.get(index).getId() == id) {
                    quickModules.get(position).setSelected(false);
                    selectedModules.remove(index);
                    break;
                }
            }
            selectedModuleAdapter.notifyDataSetChanged();
            quickModuleAdapter.notifyDataSetChanged();
            return;
        }

        // When the id is already in the selected list but the quick entry is unflagged, nothing
        // changes.
        if (!containsId(selectedModules, id)) {
            selectedModules.add(new FilterOption(
                    quickModules.get(position).getId(),
                    quickModules.get(position).getName(),
                    quickModules.get(position).getName(),
                    true, 0, null, null, null, 240, null));
        } else {
            return;
        }
        // Reached only when the entry was unflagged, so this flip always sets it to selected.
        quickModules.get(position).setSelected(!quickModules.get(position).isSelected());
        quickModuleAdapter.notifyDataSetChanged();
        selectedModuleAdapter.notifyDataSetChanged();
    }

    /**
     * Inverter counterpart of toggleModule, with the same flag and duplicate handling.
     */
    private void toggleInverter(boolean isItem, int position) {
        int id = quickInverters.get(position).getId();
        if (quickInverters.get(position).isSelected()) {
            for (int index = 0; index < selectedInverters.size(); index++) {
                if (selectedInverters.get(index).getId() == id) {
                    quickInverters.get(position).setSelected(false);
                    selectedInverters.remove(index);
                    break;
                }
            }
            quickInverterAdapter.notifyDataSetChanged();
            selectedInverterAdapter.notifyDataSetChanged();
            return;
        }
        if (!containsId(selectedInverters, id)) {
            selectedInverters.add(new FilterOption(
                    quickInverters.get(position).getId(),
                    quickInverters.get(position).getName(),
                    quickInverters.get(position).getName(),
                    true, 0, null, null, null, 240, null));
        } else {
            return;
        }
        quickInverters.get(position).setSelected(!quickInverters.get(position).isSelected());
        quickInverterAdapter.notifyDataSetChanged();
        selectedInverterAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan by id; the add paths in this class use it to keep each id at most once in a
     * selected list.
     */
    private static boolean containsId(ArrayList<FilterOption> options, int id) {
        for (FilterOption option : options) {
            if (option.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Feature 1 asks to delete an item, 2 adds the quick inverter at that position to the selected
     * list without changing its quick flag, and 3 recomputes the total after an item edit.
     */
    @Override
    public void onItemClick(int position, int feature) {
        switch (feature) {
            case 1:
                confirmDelete(position);
                break;
            case 2: {
                int id = quickInverters.get(position).getId();
                // A duplicate id shows a toast naming the make and adds nothing.
                if (!containsId(selectedInverters, id)) {
                    selectedInverters.add(new FilterOption(
                            quickInverters.get(position).getId(),
                            quickInverters.get(position).getName(),
                            quickInverters.get(position).getName(),
                            true, 0, null, null, null, 240, null));
                    selectedInverterAdapter.notifyDataSetChanged();
                } else {
                    ViewUtils.showToast(this, quickInverters.get(position).getName() + " is already added in list.");
                    return;
                }
                break;
            }
            case 3:
                updateTotal();
                break;
        }
    }

    /**
     * These accessors return the activity's own fields, not copies, so callers see and change the
     * same lists and binding.
     */
    public final AdditionalItemAdapter getAdapter() {
        return adapter;
    }

    public final ArrayList<LeadToProposalResponse.AdditionalItem> getSelectedItems() {
        return selectedItems;
    }

    public final String getLeadId() {
        return leadId;
    }

    public final DetailScreenBinding getBinder() {
        return binder;
    }

    public final ArrayList<FilterOption> getQuickInverters() {
        return quickInverters;
    }

    public final ArrayList<FilterOption> getQuickModules() {
        return quickModules;
    }

    public final ArrayList<FilterOption> getSelectedInverters() {
        return selectedInverters;
    }

    public final ArrayList<FilterOption> getSelectedModules() {
        return selectedModules;
    }

    public final void setAdapter(AdditionalItemAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Setting the base amount does not refresh the shown total; updateTotal must run for the new
     * base to appear.
     */
    public final void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public final void setBinder(DetailScreenBinding binder) {
        this.binder = binder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lead id is read before initViews because the initial fetch and the download file
        // name depend on it.
        String stringExtra = getIntent().getStringExtra("leadId");
        leadId = stringExtra == null ? "" : stringExtra;
        initViews();
    }

    /**
     * Handles only a successful result for request code 1001 that carries data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null) {
                    boolean isModule = data.getBooleanExtra("isModule", false);
                    ArrayList<FilterOption> list;
                    if (isModule) {
                        // The chosen list is cleared first, so the returned list replaces the old
                        // selection entirely.
                        selectedModules.clear();
                        list = selectedModules;
                    } else {
                        selectedInverters.clear();
                        list = selectedInverters;
                    }
                    ArrayList<FilterOption> result = data.getParcelableArrayListExtra("moduleOrInverterList");
                    list.addAll(result);
                    // Re-derives the quick flags for that type from the returned selection.
                    refreshSelection(isModule);
                }
            }
        }
    }

    /**
     * Has no effect in this activity.
     */
    @Override
    public void onLoadMore(int position) {
    }
}
