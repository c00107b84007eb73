/*
 * Assigns one execution checklist of a project to internal team members, an external dealer, or a
 * partner registered installer, and submits the choice together with the checklist quantities. A
 * member type string, "0" for internal, "1" for registered installer or "2" for external, is the
 * shared state behind the category dialog, the restored assignment, validation and the submit map;
 * each type also sets the binding's enabled, visible and loading flags. onCreate reads
 * "project_id" and "checklistId", builds three lists with their adapters and the view model, and
 * then fetchTemplate fills the members, the quantity rows and any earlier assignment. Picking a
 * registered installer opens another screen with request code 1001, and its answer comes back
 * through onActivityResult. A true submit result closes the screen.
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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.AssigneeMemberAdapter;
import app.adapter.InstallationQuantityAdapter;

import app.attachments.FilterOption;

import app.databinding.ActivityAssignExecutionChecklistBinding;

import app.model2.CheckList;
import app.model2.ExecutionInstallationListAndSettingResponse;
import app.model2.InvoiceInfo;

import app.viewmodel.ProjectExecutionViewModel;

import com.greensolar.app.R;

import app.dialog.SelectionDialog;

import app.listener.SelectionListener;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AssignExecutionCheckListActivity extends BaseActivity {
    /**
     * Shown in thirdList over internalMembers; its selected names become cust_id for type "0".
     */
    public AssigneeMemberAdapter internalMemberAdapter;
    /**
     * Shown in firstList over externalMembers; its selected names become cust_id for type "2".
     */
    public AssigneeMemberAdapter externalMemberAdapter;
    /**
     * One click handler for the assign button and the category, internal member and registered
     * installer fields; any other view id does nothing.
     */
    private static final void onClick(AssignExecutionCheckListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (view.getId()) {
            case R.id.btnAssign:
                // validateSelection shows its own toast, so a failed check simply stops the
                // submit.
                if (!activity.validateSelection()) {
                    return;
                }
                // A LinkedHashMap keeps the request keys in the order they are put.
                LinkedHashMap<String, String> submitParam = new LinkedHashMap<>();
                submitParam.put("project_id", activity.getProjectId());
                submitParam.put("is_external", activity.getMemberType());
                submitParam.put("checklist_id", activity.getChecklistId());
                // quantity is the quantity adapter's rows written out as one JSON string.
                submitParam.put("quantity", activity.getChecklistAdapter().toJsonString());
                String customId;
                // cust_id depends on the type: "0" sends the internal adapter's selected names,
                // "2" the external adapter's, and any other type, meaning "1" here, the
                // installerId picked on the installer screen.
                if (Intrinsics.areEqual(activity.getMemberType(), "0")) {
                    customId = activity.getInternalMemberAdapter().getSelectedNames();
                } else if (Intrinsics.areEqual(activity.getMemberType(), "2")) {
                    customId = activity.getExternalMemberAdapter().getSelectedNames();
                } else {
                    customId = activity.getInstallerId();
                }
                submitParam.put("cust_id", customId);
                String internal;
                // internal_with carries internalMemberId for types "1" and "2" and "" for "0".
                // Validation already rejects -1 for those two types, so a chosen id is sent, for
                // example "17" for member 17.
                if (Intrinsics.areEqual(activity.getMemberType(), "2") || Intrinsics.areEqual(activity.getMemberType(), "1")) {
                    internal = String.valueOf(activity.getInternalMemberId());
                } else {
                    internal = "";
                }
                submitParam.put("internal_with", internal);
                // Observed with this activity as owner; only a true result closes the screen.
                activity.getViewModel().submitExecution(submitParam).observe(activity, isSuccessful -> onAssignResult(activity, isSuccessful));
            break;
            case R.id.edtAhaRegisterInstaller:
                Intent intent = new Intent();
                // Hands the installer screen the raw installer list string from the loaded data
                // and the current id so it can preselect; the answer returns to onActivityResult
                // under 1001.
                intent.putExtra("data", activity.checklistData.getInstallerList());
                intent.putExtra("selectedId", activity.getInstallerId());
                ViewUtils.startActivityForResult(activity, ExecutionAhaRegisterInstallerOnResultActivity.class, 1001, intent);
            break;
            case R.id.edtCategory:
                // Lists the three category options from registeredInstallers, with the current
                // dropdownIndex as the preselected id.
                SelectionDialog.setup(new SelectionDialog(), activity, activity.getRegisteredInstallers(), activity.getString(R.string.hint_select_category), activity.getDropdownIndex(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onItemSelected(int position, int selectedId, String selectedName) {
                        // The chosen option id, not its position, sets the type. Id 1 gives "0"
                        // with enabled on, id 2 gives "2" with visible on, and id 3 gives "1" with
                        // loading on. The option numbers and type strings do not line up, so
                        // option 3 maps to type "1".
                        activity.setDropdownIndex(selectedId);
                        activity.getBinding().edtCategory.setText(selectedName);
                        if (selectedId != 1) {
                            if (selectedId != 2) {
                                if (selectedId != 3) {
                                    // An id outside 1 to 3 updates only the index and the text and
                                    // keeps the earlier member type.
                                    return;
                                }

                                ActivityAssignExecutionChecklistBinding checklistBinding = activity.getBinding();
                                checklistBinding.setEnabled(false);
                                checklistBinding = activity.getBinding();
                                checklistBinding.setVisible(false);
                                checklistBinding = activity.getBinding();
                                checklistBinding.setLoading(true);
                                activity.setMemberType("1");
                            } else {

                                ActivityAssignExecutionChecklistBinding checklistBinding = activity.getBinding();
                                checklistBinding.setEnabled(false);
                                checklistBinding = activity.getBinding();
                                checklistBinding.setVisible(true);
                                checklistBinding = activity.getBinding();
                                checklistBinding.setLoading(false);
                                activity.setMemberType("2");
                            }
                        } else {

                            ActivityAssignExecutionChecklistBinding checklistBinding = activity.getBinding();
                            checklistBinding.setEnabled(true);
                            checklistBinding = activity.getBinding();
                            checklistBinding.setVisible(false);
                            checklistBinding = activity.getBinding();
                            checklistBinding.setLoading(false);
                            activity.setMemberType("0");
                        }
                    }
                }, false, 32, null)
                    .show(activity.getSupportFragmentManager(), "dialog");
            break;
            case R.id.edtInternal:
                // Lists the internal members built by onChecklistLoaded, with the current
                // internalMemberId preselected.
                SelectionDialog.setup(new SelectionDialog(), activity, activity.getInternalDropDownList(), "Select Internal", activity.getInternalMemberId(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onItemSelected(int position, int selectedId, String selectedName) {
                        // selectedId is the FilterOption id, which was copied from the member's
                        // id, so it can be sent directly as internal_with.
                        activity.setInternalMemberId(selectedId);
                        activity.getBinding().edtInternal.setText(selectedName);
                    }
                }, false, 32, null)
                    .show(activity.getSupportFragmentManager(), "dialog");
            break;
        }
    }
    
    /**
     * Dialog options that mirror internalMembers; they are rebuilt on every load.
     */
    private ArrayList<FilterOption> internalDropDownList = new ArrayList<>();
    /**
     * Category option id, 1 to 3, or -1 before anything is chosen or restored.
     */
    private int dropdownIndex = -1;
    /**
     * -1 means no internal member has been chosen; validation rejects that for types "1" and "2".
     */
    private int internalMemberId = -1;
    /**
     * Registered installer id for type "1", set from the loaded checklist or from the installer
     * screen's result.
     */
    private String installerId = "";
    
    private ArrayList<InvoiceInfo> externalMembers = new ArrayList<>();
    private ArrayList<InvoiceInfo> internalMembers = new ArrayList<>();
    private ArrayList<FilterOption> registeredInstallers = new ArrayList<>();
    /**
     * Defaults to "0", so before any load or choice the screen validates and submits as internal.
     */
    private String memberType = "0";
    
    /**
     * Default response held until fetchTemplate delivers one; onChecklistLoaded replaces it, and
     * the installer list is read from whichever is current.
     */
    private ExecutionInstallationListAndSettingResponse checklistData = new ExecutionInstallationListAndSettingResponse(null, 0, null, null, null, null, null, 127, null);
    
    private String projectId = "";
    private String checklistId = "";
    /**
     * Shared with the quantity adapter; it is cleared and refilled in place, never replaced.
     */
    private ArrayList<CheckList.CheckListItem> checklistItems = new ArrayList<>();
    public InstallationQuantityAdapter checklistAdapter;
    /**
     * Holds the matching checklist's getInternalWith value; for type "1" it is compared as a
     * string with internal member ids.
     */
    private String installerName = "";
    public ActivityAssignExecutionChecklistBinding binding;
    public ProjectExecutionViewModel viewModel;
    private final View.OnClickListener onClickListener = (view -> onClick(this, view));
    
    /**
     * Closes the screen only when the submit result is true.
     */
    private static final void onAssignResult(AssignExecutionCheckListActivity assignExecutionCheckListActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(assignExecutionCheckListActivity, "assignExecutionCheckListActivity");
        Intrinsics.checkNotNullExpressionValue(bool, "isSuccessful");
        if (bool.booleanValue()) {
            assignExecutionCheckListActivity.finish();
        }
    }

    private final void observeChecklist() {
        // Loads the template for projectId with "" as the second argument, observed with this
        // activity as owner.
        getViewModel().fetchTemplate(projectId, "").observe(this, checklistData -> onChecklistLoaded(AssignExecutionCheckListActivity.this, checklistData));
    }

    /**
     * A null emission is ignored and the screen keeps its previous state.
     */
    private static final void onChecklistLoaded(AssignExecutionCheckListActivity activity, ExecutionInstallationListAndSettingResponse checklistData) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (checklistData == null) {
            return;
        }

        activity.checklistData = checklistData;
        // Every checklist is scanned. The one whose id, as a string, equals checklistId supplies
        // the bound user, type, internal_with, installer and quantity rows; if none matches, those
        // keep their earlier values, and if several match, the last one wins.
        Iterator<CheckList> it = checklistData.getCheckList().iterator();
        while (true) {
            // Reset on every pass so one checklist's flag does not carry over to the next.
            boolean isExternalEmpty = true;
            if (!it.hasNext()) {
                break;
            }
            CheckList next = it.next();
            if (Intrinsics.areEqual(String.valueOf(next.getCheckListId()), activity.getChecklistId())) {
                activity.getBinding().setUser(next);
                AssignExecutionCheckListActivity assignExecutionCheckListActivity = activity;
                CharSequence isExternal = next.getIsExternal();
                if (isExternal != null) {
                    if (isExternal.length() != 0) {
                        isExternalEmpty = false;
                    }
                }

                // A null or empty isExternal means "0"; otherwise the value is parsed to an int
                // and turned back into a string, so "2" stays "2".
                assignExecutionCheckListActivity.setMemberType(isExternalEmpty ? "0" : String.valueOf(ViewUtils.parseInt(next.getIsExternal())));
                activity.setInstallerName(next.getInternalWith());
                activity.setInstallerId(next.getCustId());
                activity.getChecklistItems().clear();
                activity.getChecklistItems().addAll(next.getChecklist());
                activity.getChecklistAdapter().notifyDataSetChanged();
            }
        }

        // Member lists are cleared and refilled in place so both member adapters pick up the new
        // content after notify.
        activity.getInternalMembers().clear();
        activity.getInternalMembers().addAll(checklistData.getExecutionCoworkerList());
        activity.getExternalMembers().clear();
        activity.getExternalMembers().addAll(checklistData.getExecutionDealerList());
        activity.getInternalMemberAdapter().notifyDataSetChanged();
        activity.getExternalMemberAdapter().notifyDataSetChanged();
        // Visible is true when there are external members, but the type switch below sets it again
        // for types "0", "1" and "2".
        activity.getBinding().setVisible(Boolean.valueOf(activity.getExternalMembers().isEmpty() ^ true));
        activity.getInternalDropDownList().clear();
        for (InvoiceInfo invoiceInfo : activity.getInternalMembers()) {
            // Each option carries the member's id and name, so a dialog pick maps straight back to
            // a member id.
            activity.getInternalDropDownList().add(new FilterOption(invoiceInfo.getId(), "", invoiceInfo.getName(), false, 0, null, null, null, 248, null));
        }

        String memberType = activity.getMemberType();
        // 48, 49 and 50 are the String hash codes of "0", "1" and "2". The equals checks confirm
        // the match, and any other type leaves the binding flags and category text as they are.
        switch (memberType.hashCode()) {
            case 48:
                if (memberType.equals("0")) {
                    activity.getBinding().setEnabled(true);
                    activity.getBinding().setVisible(false);
                    activity.getBinding().setLoading(false);
                    activity.getBinding().edtCategory.setText((CharSequence) "Internal");
                    // Stores the category option id that maps to this type, so the category dialog
                    // opens with it preselected.
                    activity.setDropdownIndex(1);
                    return;
                }

                return;
            case 49:
                if (memberType.equals("1")) {
                    activity.getBinding().setEnabled(false);
                    activity.getBinding().setVisible(false);
                    activity.getBinding().setLoading(true);
                    activity.getBinding().edtCategory.setText((CharSequence) "Partner Registered Installer");
                    activity.setDropdownIndex(3);
                    // Restores the internal member by matching internal_with against option ids. A
                    // match is marked selected, stored as internalMemberId and its name is shown;
                    // with no match, internalMemberId keeps its previous value.
                    if (activity.getInstallerName().length() > 0) {
                        int size = activity.getInternalDropDownList().size();
                        if (size > 0) {
                            int index = 0;


                            // Visits indexes 0 to size minus 1; the size check above keeps an
                            // empty list out of the loop.
                            do {
                                int current = index;
                                index++;
                                FilterOption filterOption = activity.getInternalDropDownList().get(current);
                                Intrinsics.checkNotNullExpressionValue(filterOption, "itemsInternalMemberDropDownList[i]");
                                FilterOption filter = filterOption;
                                if (Intrinsics.areEqual(String.valueOf(filter.getId()), activity.getInstallerName())) {
                                    filter.setSelected(true);
                                    activity.setInternalMemberId(filter.getId());
                                    activity.getBinding().edtInternal.setText((CharSequence) filter.getName());
                                }
                                if (index >= size) {
                                    break;
                                }
                            } while (true);
                        }
                    }

                    // The installer list is read as a JSON object whose values are arrays of
                    // objects with "installer_id" and "installer_name". Every array is scanned,
                    // and the name of each entry whose id matches installerId is written into the
                    // field.
                    if ((activity.getInstallerId().length() > 0) && activity.checklistData.getInstallerList().length() > 0) {
                        try {
                            JSONObject jsonObject = new JSONObject(activity.checklistData.getInstallerList());
                            Iterator<String> keys = jsonObject.keys();
                            Intrinsics.checkNotNullExpressionValue(keys, "jsonObject.keys()");
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray jsonArray = jsonObject.getJSONArray(key);
                                int length = jsonArray.length();
                                if (length > 0) {
                                    int index = 0;
                                    do {
                                        int current = index;
                                        index++;
                                        JSONObject installer = jsonArray.getJSONObject(current);
                                        if (Intrinsics.areEqual(installer.getString("installer_id"), activity.getInstallerId())) {
                                            activity.getBinding().edtAhaRegisterInstaller.setText((CharSequence) installer.getString("installer_name"));
                                        }

                                        if (index >= length) {
                                            break;
                                        }
                                    } while (true);
                                }
                            }
                        } catch (JSONException exception) {
                            // A malformed installer list is rethrown unchecked inside the load
                            // callback.
                            throw sneakyThrow(exception);
                        }
                    }
                }

                return;
            case 50:
                if (memberType.equals("2")) {
                    activity.getBinding().setEnabled(false);
                    activity.getBinding().setVisible(true);
                    activity.getBinding().setLoading(false);
                    activity.getBinding().edtCategory.setText((CharSequence) "External/Dealer");
                    activity.setDropdownIndex(2);
                    return;
                }

                return;
            default:
        }
    }

    private final void readIntentExtras() {
        if (getIntent() != null) {
            // A missing extra becomes "", which then matches no checklist id.
            projectId = getIntent().getStringExtra("project_id") != null ? getIntent().getStringExtra("project_id") : "";
            checklistId = getIntent().getStringExtra("checklistId") != null ? getIntent().getStringExtra("checklistId") : "";
        }

        // The views are built only after both ids are read, because initViews starts the load that
        // uses projectId and checklistId.
        initViews();
    }

    private final void initViews() {
        // The binding comes first because the adapters and click listeners below are attached to
        // its views.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_assign_execution_checklist);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_assign_execution_checklist)");
        setBinding((ActivityAssignExecutionChecklistBinding) contentBinding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String string = this.getString(R.string.header_assign_project);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.header_assign_project)");
        setupToolbar(toolbar, string, true);
        // thirdList holds internal members, secondList the checklist quantities and firstList
        // external members.
        setInternalMemberAdapter(new AssigneeMemberAdapter(internalMembers));
        getBinding().thirdList.setAdapter(getInternalMemberAdapter());
        setChecklistAdapter(new InstallationQuantityAdapter(checklistItems));
        getBinding().secondList.setAdapter(getChecklistAdapter());
        setExternalMemberAdapter(new AssigneeMemberAdapter(externalMembers));
        getBinding().firstList.setAdapter(getExternalMemberAdapter());
        ViewModel providedViewModel = new ViewModelProvider(this).get(ProjectExecutionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProvider(this).get(ExecutionViewModel::class.java)");
        // The view model is created before observeChecklist, which reads it through getViewModel.
        setViewModel((ProjectExecutionViewModel) providedViewModel);
        getViewModel().initRepository(this);
        // Option ids 1, 2 and 3 are the values the category listener switches on.
        registeredInstallers.add(new FilterOption(1, "", "Internal", false, 0, null, null, null, 248, null));
        registeredInstallers.add(new FilterOption(2, "", "External/Dealer", false, 0, null, null, null, 248, null));
        registeredInstallers.add(new FilterOption(3, "", "Partner Registered Installer", false, 0, null, null, null, 248, null));
        getBinding().btnAssign.setOnClickListener(onClickListener);
        getBinding().edtCategory.setOnClickListener(onClickListener);
        getBinding().edtInternal.setOnClickListener(onClickListener);
        getBinding().edtAhaRegisterInstaller.setOnClickListener(onClickListener);
        // The load starts last, so every adapter exists when the first result arrives.
        observeChecklist();
    }

    // Shows a message and returns false when the chosen member type has no selection.
    private final boolean validateSelection() {
        // The cases have no break and fall through, but each one re-checks memberType with equals,
        // so only the current type's rule can fail. Type "0" needs an internal selection, "1"
        // needs an internal member and an installerId, and "2" needs an internal member and an
        // external selection; any other type passes.
        switch (memberType.hashCode()) {
            case 48:
                if (memberType.equals("0") && getInternalMemberAdapter().getSelectedNames().length() == 0) {
                    ViewUtils.showToast(this, "Please select at least one team member");
                    return false;
                }
            case 49:
                if (memberType.equals("1") && (internalMemberId == -1 || installerId.length() == 0)) {
                    ViewUtils.showToast(this, "Please select at least one team member");
                    return false;
                }
            case 50:
                if (memberType.equals("2") && (internalMemberId == -1 || getExternalMemberAdapter().getSelectedNames().length() == 0)) {
                    ViewUtils.showToast(this, "Please select at least one team member");
                    return false;
                }
            default:

        }
        return true;
    }

    /**
     * Throws when read before initViews sets the quantity adapter.
     */
    public final InstallationQuantityAdapter getChecklistAdapter() {
        InstallationQuantityAdapter installationQuantityAdapter = checklistAdapter;
        if (installationQuantityAdapter != null) {
            return installationQuantityAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    /**
     * Throws when read before initViews sets the external adapter.
     */
    public final AssigneeMemberAdapter getExternalMemberAdapter() {
        AssigneeMemberAdapter assigneeMemberAdapter = externalMemberAdapter;
        if (assigneeMemberAdapter != null) {
            return assigneeMemberAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterExternalOrDealerMemberList");
        return null;
    }

    /**
     * Throws when read before initViews sets the internal adapter.
     */
    public final AssigneeMemberAdapter getInternalMemberAdapter() {
        AssigneeMemberAdapter assigneeMemberAdapter = internalMemberAdapter;
        if (assigneeMemberAdapter != null) {
            return assigneeMemberAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterInternalMemberList");
        return null;
    }

    public final String getChecklistId() {
        return checklistId;
    }

    public final String getInstallerName() {
        return installerName;
    }

    public final ArrayList<CheckList.CheckListItem> getChecklistItems() {
        return this.checklistItems;
    }

    public final ArrayList<InvoiceInfo> getExternalMembers() {
        return externalMembers;
    }

    public final ArrayList<FilterOption> getInternalDropDownList() {
        return internalDropDownList;
    }

    public final ArrayList<InvoiceInfo> getInternalMembers() {
        return internalMembers;
    }

    public final ArrayList<FilterOption> getRegisteredInstallers() {
        return registeredInstallers;
    }

    /**
     * Throws when read before initViews sets the binding.
     */
    public final ActivityAssignExecutionChecklistBinding getBinding() {
        ActivityAssignExecutionChecklistBinding checklistBinding = binding;
        if (checklistBinding != null) {
            return checklistBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final String getInstallerId() {
        return installerId;
    }

    public final int getInternalMemberId() {
        return internalMemberId;
    }

    public final int getDropdownIndex() {
        return dropdownIndex;
    }

    /**
     * Throws when read before initViews sets the view model.
     */
    public final ProjectExecutionViewModel getViewModel() {
        ProjectExecutionViewModel executionViewModel = viewModel;
        if (executionViewModel != null) {
            return executionViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final String getMemberType() {
        return memberType;
    }

    public final void setChecklistAdapter(InstallationQuantityAdapter installationQuantityAdapter) {
        Intrinsics.checkNotNullParameter(installationQuantityAdapter, "<set-?>");
        checklistAdapter = installationQuantityAdapter;
    }

    public final void setExternalMemberAdapter(AssigneeMemberAdapter assigneeMemberAdapter) {
        Intrinsics.checkNotNullParameter(assigneeMemberAdapter, "<set-?>");
        externalMemberAdapter = assigneeMemberAdapter;
    }

    public final void setInternalMemberAdapter(AssigneeMemberAdapter assigneeMemberAdapter) {
        Intrinsics.checkNotNullParameter(assigneeMemberAdapter, "<set-?>");
        internalMemberAdapter = assigneeMemberAdapter;
    }

    /**
     * Only "0", "1" or "2" are matched by the type switches, validation and submit; any other
     * value submits installerId as cust_id with an empty internal_with.
     */
    public final void setMemberType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        memberType = type;
    }

    public final void setInstallerName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        installerName = name;
    }

    public final void setBinding(ActivityAssignExecutionChecklistBinding checklistBinding) {
        Intrinsics.checkNotNullParameter(checklistBinding, "<set-?>");
        binding = checklistBinding;
    }

    /**
     * For type "1" an empty id makes validation fail.
     */
    public final void setInstallerId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        installerId = id;
    }

    /**
     * Takes a member id, or -1 for none.
     */
    public final void setInternalMemberId(int memberId) {
        internalMemberId = memberId;
    }

    public final void setDropdownIndex(int index) {
        dropdownIndex = index;
    }

    public final void setViewModel(ProjectExecutionViewModel executionViewModel) {
        Intrinsics.checkNotNullParameter(executionViewModel, "<set-?>");
        viewModel = executionViewModel;
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Missing extras become "", so an empty id clears the installer, and validation then
        // blocks type "1".
        if (resultCode == RESULT_OK && requestCode == 1001 && intent != null) {
            // Cancelled results and other request codes leave installerId and the installer field
            // as they were.
            String selectedInstallerName = "";
            String stringExtra = intent.getStringExtra("selectedId");
            if (stringExtra == null) {
                stringExtra = "";
            }

            // installerId is what gets submitted; the name is only shown in the field.
            installerId = stringExtra;
            EditText editText = getBinding().edtAhaRegisterInstaller;
            String installerNameExtra = intent.getStringExtra("selectedInstallerName");
            if (installerNameExtra != null) {
                selectedInstallerName = installerNameExtra;
            }

            editText.setText(selectedInstallerName);
        }
    }

    @Override

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs readIntentExtras, which calls initViews, which starts the checklist load.
        readIntentExtras();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the original exception pass through unchanged, and the
        // declared RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
