/*
 * Collects a solar lead in one form, either new or editing an existing one, and posts it with its
 * attachments through LeadViewModel. onCreate reads the intent extras first, then initViews builds
 * the screen and fetches the dropdown lists. When the lists arrive, the form may be prefilled from
 * a solar enquiry, and for an existing lead id the lead's details are fetched and applied. The
 * selected ids, the area unit, the location fields and mediaList are shared between the dialog
 * callbacks, the prefill code and the submit branch of clickListener. Submitting runs
 * validateForm, builds a parameter map and a file map, and closes the screen when the post
 * succeeds.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CategoryAdapter;
import app.adapter.LeadNoteAdapter;
import app.adapter.MediaAdapter;

import app.attachments.FilterOption;
import app.attachments.SolarEnquiryModel;

import app.databinding.RegistrationFormBinding;

import app.model.FormViewModel;

import app.dialog.SelectionDialog;

import app.decoration.AppUtils;

import com.greensolar.app.R;

import listener.ItemActionListener;
import listener.ItemClickListener2;
import listener.MediaPickerListener;
import app.listener.SelectionListener;

import app.model2.LeadDropDownResponse;
import app.model2.SelectableIconItem;

import utils.ViewUtils;

import app.viewmodel.LeadViewModel;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddLeadActivity extends BaseActivity implements MediaPickerListener, ItemClickListener2, ItemActionListener {
    /**
     * Read from the "isFromSolarEnquiry" extra. When true, the dropdown callback prefills from
     * enquiryItem, and a successful "convert_enquiry" submit opens the lead list instead of simply
     * finishing.
     */
    private boolean isFromSolarEnquiry;
    /**
     * Late-set by initViews; getAdapter throws the uninitialized-property exception if it is read
     * before that.
     */
    public CategoryAdapter adapter;
    public RegistrationFormBinding binding;
    /**
     * Toggled by the llLeadDetails click and mirrored into the binding's valid flag; it starts
     * false.
     */
    private boolean isLeadExpanded;
    private LeadViewModel leadViewModel;
    public MediaAdapter mediaAdapter;

    /**
     * Apart from statusIndex, these hold the id of the chosen option, not a list position, and -1
     * means nothing is chosen. validateForm rejects -1 for category, project type, source, status
     * and branch, but not for dealer.
     */
    private int projectTypeIndex = -1;
    private int categoryIndex = -1;
    private int sourceIndex = -1;
    /**
     * Unlike its siblings, this is a position in statuses, because the submit code and
     * validateForm index statuses with it directly.
     */
    private int statusIndex = -1;
    private int branchIndex = -1;
    private int dealerIndex = -1;

    /**
     * Sent as area_type. "2001" goes with the txtAreaInMeter button and "2002" with txtAreaInFeet,
     * and "2001" is also the fallback when a prefill source has an empty or "-" area type.
     */
    private String areaUnit = "2001";
    /**
     * Kept as text because they go straight into the request map. They are replaced by the map
     * result in onActivityResult or by the enquiry in fillFromEnquiry, and otherwise "0.0" is
     * sent.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    /**
     * Filled only by the map result in onActivityResult. Until then each is sent as an empty
     * string.
     */
    private String city = "";
    private String state = "";
    private String stateCode = "";
    private String postalCode = "";
    private String country = "";
    /**
     * Holds local file paths and remote URLs together, and any entry starting with "http" counts
     * as remote. The same list is handed to MediaAdapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<String> mediaList = new ArrayList<>();
    /**
     * A placeholder enquiry with id 0. It is replaced only when the intent carries an
     * "enquiryItem" parcelable, and an id of 0 keeps inquiry_id out of the request.
     */
    private SolarEnquiryModel enquiryItem = new SolarEnquiryModel(0, null, null, null, 0.0d, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, null, null, 0, 0, null, 0, null, null, 0, Integer.MAX_VALUE, null);
    /**
     * A placeholder until fetchLeadDetail returns. remoteMediaId reads its media list to find the
     * server id of a remote attachment.
     */
    private FormViewModel leadDetails = new FormViewModel(0, 0, 0, 0, null, 0, null, null, null, null, null, null, null, 0.0d, 0.0d, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0, null, null, null, null, null, 0, 0.0d, 0.0d, null, null, 0, false, null, null, 0, null, 0, 0.0d, 0, null, 0, 0, 0, 0, 0.0d, null, 0, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, -1, -1, 31, null);
    /**
     * Filled with five fixed items in initViews and shown by CategoryAdapter. Each item's selected
     * flag marks the item whose id equals categoryIndex.
     */
    private ArrayList<SelectableIconItem> categories = new ArrayList<>();
    private boolean isCustomerExpanded = true;
    private boolean isTechnicalExpanded = false;
    /**
     * Filled by ViewUtils.replaceItems when the dropdown response reports type "ok". Until then
     * the selection dialogs open with empty lists.
     */
    private ArrayList<FilterOption> sources = new ArrayList<>();
    private ArrayList<FilterOption> projectTypes = new ArrayList<>();
    private ArrayList<FilterOption> dealers = new ArrayList<>();
    private ArrayList<FilterOption> branches = new ArrayList<>();
    /**
     * The children of the chosen branch. The dealer dialog offers this list, not dealers.
     */
    private ArrayList<FilterOption> branchDealers = new ArrayList<>();
    private ArrayList<FilterOption> statuses = new ArrayList<>();
    /**
     * Empty means a new lead. Any other value triggers the detail fetch, adds an "id" parameter on
     * submit and stops category clicks in onItemClick.
     */
    private String leadId = "";
    /**
     * One listener registered on many views. It dispatches on the clicked view's id, so views
     * whose id matches no case do nothing.
     */
    private final View.OnClickListener clickListener;

    public final CategoryAdapter getAdapter() {
        CategoryAdapter categoryAdapter = this.adapter;
        if (categoryAdapter != null) {
            return categoryAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ArrayList<FilterOption> getBranches() {
        return this.branches;
    }

    public final ArrayList<SelectableIconItem> getCategories() {
        return this.categories;
    }

    public final ArrayList<FilterOption> getBranchDealers() {
        return this.branchDealers;
    }

    public final ArrayList<FilterOption> getDealers() {
        return this.dealers;
    }

    public final ArrayList<FilterOption> getProjectTypes() {
        return this.projectTypes;
    }

    public final ArrayList<FilterOption> getSources() {
        return this.sources;
    }

    public final ArrayList<FilterOption> getStatuses() {
        return this.statuses;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLeadId() {
        return this.leadId;
    }

    public final FormViewModel getLeadDetails() {
        return this.leadDetails;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    /**
     * Throws if the binding is read before initViews has set it.
     */
    public final RegistrationFormBinding getBinding() {
        RegistrationFormBinding registrationFormBinding = this.binding;
        if (registrationFormBinding != null) {
            return registrationFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final MediaAdapter getMediaAdapter() {
        MediaAdapter mediaAdapter = this.mediaAdapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
        throw null;
    }

    public final ArrayList<String> getMediaList() {
        return this.mediaList;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getAreaUnit() {
        return this.areaUnit;
    }

    public final int getBranchIndex() {
        return this.branchIndex;
    }

    public final int getCategoryIndex() {
        return this.categoryIndex;
    }

    public final int getDealerIndex() {
        return this.dealerIndex;
    }

    public final int getProjectTypeIndex() {
        return this.projectTypeIndex;
    }

    public final int getSourceIndex() {
        return this.sourceIndex;
    }

    public final int getStatusIndex() {
        return this.statusIndex;
    }

    public final SolarEnquiryModel getEnquiryItem() {
        return this.enquiryItem;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateCode() {
        return this.stateCode;
    }

    /**
     * The listener is built here, not at the field, so that it can reach the activity's fields and
     * the helper methods used on submit.
     */
    public AddLeadActivity() {
        this.clickListener = view -> {
            String coldCalling;
            String leadReference;
            String leadOther;
            String archivedReason;
            String existingCapacity;
            switch (view.getId()) {
                // Validation stops the submit on the first failing field, so a failed check sends
                // nothing.
                case com.greensolar.app.R.id.btnSubmit:
                    if (validateForm()) {
                        Map<String, String> uploadFiles = new LinkedHashMap<>();
                        Map<String, String> params = new LinkedHashMap<>();
                        // An empty string stands for no selection. validateForm already rejects
                        // -1, so in practice the selected category id is sent.
                        params.put("category_id", getCategoryIndex() > -1 ? String.valueOf(getCategoryIndex()) : "");
                        EditText editText = this.binding.edtNameOfTheClient;
                        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtNameOfTheClient");
                        params.put("project_name", ViewUtils.getText(editText));
                        // The chkAgree checkbox is sent as "1" or "0" under the organization key.
                        params.put("organization", this.binding.chkAgree.isChecked() ? "1" : "0");
                        EditText addressField = this.binding.edtAddress;
                        Intrinsics.checkNotNullExpressionValue(addressField, "mBinder.edtAddress");
                        params.put("location", ViewUtils.getText(addressField));
                        params.put("latitude", getLatitude());
                        params.put("longitude", getLongitude());
                        EditText monthlyBillField = this.binding.edtAvarageMonthlyBill;
                        Intrinsics.checkNotNullExpressionValue(monthlyBillField, "mBinder.edtAvarageMonthlyBill");
                        params.put("avg_monthly_bill", ViewUtils.getText(monthlyBillField));
                        EditText energyConsumptionField = this.binding.edtAvarageEnergyConsumption;
                        Intrinsics.checkNotNullExpressionValue(energyConsumptionField, "mBinder.edtAvarageEnergyConsumption");
                        params.put("avg_energy_consum", ViewUtils.getText(energyConsumptionField));
                        EditText contractLoadField = this.binding.edtContractLoad;
                        Intrinsics.checkNotNullExpressionValue(contractLoadField, "mBinder.edtContractLoad");
                        params.put("contract_load", ViewUtils.getText(contractLoadField));
                        // The source id is sent as given, even -1, which validateForm would have
                        // blocked before this point.
                        params.put("source_lead", String.valueOf(getSourceIndex()));
                        EditText coldCallingSourceField = this.binding.edtOtherSource;
                        Intrinsics.checkNotNullExpressionValue(coldCallingSourceField, "mBinder.edtOtherSource");
                        // edtOtherSource is one field whose text goes to exactly one of three
                        // keys, chosen by source id: 1 goes to lead_cold_calling, 2 to
                        // lead_reference and 7 to lead_other. For example, with source 2 and text
                        // "X", lead_reference is "X" and the other two keys are empty.
                        if (ViewUtils.getText(coldCallingSourceField).length() <= 0 || getSourceIndex() != 1) {
                            coldCalling = "";
                        } else {
                            EditText coldCallingField = this.binding.edtOtherSource;
                            Intrinsics.checkNotNullExpressionValue(coldCallingField, "mBinder.edtOtherSource");
                            coldCalling = ViewUtils.getText(coldCallingField);
                        }
                        params.put("lead_cold_calling", coldCalling);
                        EditText referenceSourceField = this.binding.edtOtherSource;
                        Intrinsics.checkNotNullExpressionValue(referenceSourceField, "mBinder.edtOtherSource");
                        if (ViewUtils.getText(referenceSourceField).length() <= 0 || getSourceIndex() != 2) {
                            leadReference = "";
                        } else {
                            EditText referenceField = this.binding.edtOtherSource;
                            Intrinsics.checkNotNullExpressionValue(referenceField, "mBinder.edtOtherSource");
                            leadReference = ViewUtils.getText(referenceField);
                        }
                        params.put("lead_reference", leadReference);
                        EditText otherLeadSourceField = this.binding.edtOtherSource;
                        Intrinsics.checkNotNullExpressionValue(otherLeadSourceField, "mBinder.edtOtherSource");
                        if (ViewUtils.getText(otherLeadSourceField).length() <= 0 || getSourceIndex() != 7) {
                            leadOther = "";
                        } else {
                            EditText otherLeadField = this.binding.edtOtherSource;
                            Intrinsics.checkNotNullExpressionValue(otherLeadField, "mBinder.edtOtherSource");
                            leadOther = ViewUtils.getText(otherLeadField);
                        }
                        params.put("lead_other", leadOther);
                        // statusIndex is a list position, which validateForm has already checked
                        // is at least 0, so this lookup stays in range.
                        params.put("status", this.statuses.get(getStatusIndex()).getValue());
                        // A reason is sent only for the three statuses that validateForm also
                        // requires a reason for. Any other status sends an empty status_archived.
                        if (Intrinsics.areEqual(this.statuses.get(getStatusIndex()).getValue(), "archived") || Intrinsics.areEqual(this.statuses.get(getStatusIndex()).getValue(), "not_intrested") || Intrinsics.areEqual(this.statuses.get(getStatusIndex()).getValue(), "not_qualified")) {
                            EditText reasonField = this.binding.edtReason;
                            Intrinsics.checkNotNullExpressionValue(reasonField, "mBinder.edtReason");
                            archivedReason = ViewUtils.getText(reasonField);
                        } else {
                            archivedReason = "";
                        }
                        params.put("status_archived", archivedReason);
                        EditText roofTopAreaField = this.binding.edtRoofTopArea;
                        Intrinsics.checkNotNullExpressionValue(roofTopAreaField, "mBinder.edtRoofTopArea");
                        params.put("area", ViewUtils.getText(roofTopAreaField));
                        params.put("area_type", getAreaUnit());
                        EditText leadNoteField = this.binding.edtLeadNote;
                        Intrinsics.checkNotNullExpressionValue(leadNoteField, "mBinder.edtLeadNote");
                        params.put("new_notes", ViewUtils.getText(leadNoteField));
                        // The user's own coordinates are read from Paper under "lat" and "lon". An
                        // empty string is sent when nothing has been stored.
                        String read = Paper.book().read("lat", "");
                        Intrinsics.checkNotNullExpressionValue(read, "book().read(LAT, \"\")");
                        params.put("userlat", read);
                        String read2 = Paper.book().read("lon", "");
                        Intrinsics.checkNotNullExpressionValue(read2, "book().read(LON, \"\")");
                        params.put("userlong", read2);
                        EditText mobileField = this.binding.edtClientMobileNo;
                        Intrinsics.checkNotNullExpressionValue(mobileField, "mBinder.edtClientMobileNo");
                        params.put("contact_no", ViewUtils.getText(mobileField));
                        EditText emailField = this.binding.edtClientEmail;
                        Intrinsics.checkNotNullExpressionValue(emailField, "mBinder.edtClientEmail");
                        params.put("email", ViewUtils.getText(emailField));
                        // Branch and dealer fall back to an empty string at -1. A dealer is not
                        // required, so dealer_id is often empty.
                        params.put("branch_id", getBranchIndex() > -1 ? String.valueOf(getBranchIndex()) : "");
                        EditText alternateMobileField = this.binding.edtClientAlternateMobileNo;
                        Intrinsics.checkNotNullExpressionValue(alternateMobileField, "mBinder.edtClientAlternateMobileNo");
                        params.put("mobile_no", ViewUtils.getText(alternateMobileField));
                        params.put("dealer_id", getDealerIndex() > -1 ? String.valueOf(getDealerIndex()) : "");
                        params.put("project_type_id", String.valueOf(getProjectTypeIndex()));
                        // These radio buttons are looked up by id, not taken from the binding. A
                        // checked button sends "1" and an unchecked one "0".
                        String commonMeter = ((AppCompatRadioButton) findViewById(R.id.radioYesCommonMeter)).isChecked() ? "1" : "0";
                        params.put("comman_meter", commonMeter);
                        // The mapping is reversed here: a checked rural button sends "0" and an
                        // unchecked one sends "1".
                        params.put("network", ((AppCompatRadioButton) findViewById(R.id.radioNetworkRural)).isChecked() ? "0" : "1");
                        EditText pvCapacityField = this.binding.edtPVCapacity;
                        Intrinsics.checkNotNullExpressionValue(pvCapacityField, "mBinder.edtPVCapacity");
                        params.put("capacity_kw", ViewUtils.getText(pvCapacityField));
                        params.put("loan_required", ((AppCompatRadioButton) findViewById(R.id.radioYesNeedSolarLoad)).isChecked() ? "1" : "0");
                        params.put("is_enhancement", ((AppCompatRadioButton) findViewById(R.id.radioYesProjectEnhancement)).isChecked() ? "1" : "0");
                        EditText enhancementCapacityField = this.binding.edtPVCapacityEnhancement;
                        Intrinsics.checkNotNullExpressionValue(enhancementCapacityField, "mBinder.edtPVCapacityEnhancement");
                        // existing_capacity is sent only when the enhancement capacity field has
                        // text, and is empty otherwise.
                        if (ViewUtils.getText(enhancementCapacityField).length() > 0) {
                            EditText existingCapacityField = this.binding.edtPVCapacityEnhancement;
                            Intrinsics.checkNotNullExpressionValue(existingCapacityField, "mBinder.edtPVCapacityEnhancement");
                            existingCapacity = ViewUtils.getText(existingCapacityField).toString();
                        } else {
                            existingCapacity = "";
                        }
                        params.put("existing_capacity", existingCapacity);
                        params.put("city", getCity());
                        params.put("state", getState());
                        params.put("state_short_name", getStateCode());
                        params.put("country", getCountry());
                        params.put("postal_code", getPostalCode());
                        // Only an edit carries "id", which lets the same request serve both
                        // creating and updating a lead.
                        if (getLeadId().length() > 0) {
                            params.put("id", getLeadId());
                        }
                        // Only a real enquiry id above 0 adds inquiry_id, so the placeholder
                        // enquiryItem with id 0 never links the lead to an enquiry.
                        if (getEnquiryItem() != null && getEnquiryItem().getId() > 0) {
                            params.put("inquiry_id", String.valueOf(getEnquiryItem().getId()));
                        }
                        // The key index is the entry's position in mediaList, so the numbering can
                        // skip. For example, with [remote URL, local path], only leads_image[1] is
                        // added.
                        int size = getMediaList().size();
                        // only local files are uploaded, remote ones are already stored
                        for (int i = 0; i < size; i++) {
                            String media = getMediaList().get(i);
                            Intrinsics.checkNotNullExpressionValue(media, "mediaList[i]");
                            if (media.length() > 0 && !StringsKt.startsWith(media, "http", false)) {
                                uploadFiles.put("leads_image[" + i + "]", media);
                            }
                        }
                        LeadViewModel viewModel = this.leadViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("leadViewModel");
                            throw null;
                        }
                        // The request is observed for the lifetime of this activity. A false
                        // result leaves the form open with everything the user entered.
                        viewModel.postLeadRequest((LinkedHashMap<String, String>) params, (LinkedHashMap<String, String>) uploadFiles).observe(this, isSuccessfull -> {
                            Intrinsics.checkNotNullExpressionValue(isSuccessfull, "isSuccessfull");
                            if (isSuccessfull.booleanValue()) {
                                // A converted enquiry closes GetSolarEnquiryActivity and opens the
                                // lead list, so the user does not return to the enquiry screen.
                                if (this.isFromSolarEnquiry() && Intrinsics.areEqual(this.statuses.get(getStatusIndex()).getValue(), "convert_enquiry")) {
                                    AppUtils.INSTANCE.finishActivity("GetSolarEnquiryActivity");
                                    ViewUtils.launchActivity(this, LeadListActivity.class, true);
                                    return;
                                }
                                finish();
                            }
                        });
                        return;
                    }
                    return;
                // The current project type id is passed in as the preselection, so the dialog can
                // show the existing choice.
                case com.greensolar.app.R.id.edtProjectType:
                    SelectionDialog selectionDialog = new SelectionDialog();
                    ArrayList<FilterOption> dropDownItems = getProjectTypes();
                    String string = getString(com.greensolar.app.R.string.hint_select_project_type);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.hint_select_project_type)");
                    SelectionDialog.newInstance(selectionDialog, this, dropDownItems, string, getProjectTypeIndex(), new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onItemSelected(int position, int id, String name) {
                            // The option's id, not its position, is stored. The submit code sends
                            // this value as project_type_id.
                            setProjectTypeIndex(id);
                            getBinding().edtProjectType.setText(name);
                        }
                    }, false, 32, null).show(getSupportFragmentManager(), "dialog");
                    return;
                // Choosing source 1, 2 or 7 enables the extra source text field and seeds it with
                // the enquiry's sourceOther text. This matches the three keys filled on submit.
                case com.greensolar.app.R.id.edtSource:
                    SelectionDialog selectionDialog2 = new SelectionDialog();
                    ArrayList<FilterOption> dropDownItems2 = getSources();
                    String sourceHint = getString(com.greensolar.app.R.string.hint_select_source);
                    Intrinsics.checkNotNullExpressionValue(sourceHint, "getString(R.string.hint_select_source)");
                    SelectionDialog.newInstance(selectionDialog2, this, dropDownItems2, sourceHint, getSourceIndex(), new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onItemSelected(int position, int id, String name) {
                            setSourceIndex(id);
                            // The chosen source name is shown in etSignature, and fillFromEnquiry
                            // and the detail load write the source name to the same view.
                            getBinding().etSignature.setText(name);
                            if (getSourceIndex() == 7 || getSourceIndex() == 2 || getSourceIndex() == 1) {
                                getBinding().setEnabled(Boolean.TRUE);
                                getBinding().edtOtherSource.setText(getEnquiryItem().getSourceOther());
                            }
                        }
                    }, false, 32, null).show(getSupportFragmentManager(), "dialog");
                    return;
                case com.greensolar.app.R.id.edtStatus:
                    SelectionDialog selectionDialog3 = new SelectionDialog();
                    ArrayList<FilterOption> dropDownItems3 = getStatuses();
                    String statusHint = getString(com.greensolar.app.R.string.hint_select_status);
                    Intrinsics.checkNotNullExpressionValue(statusHint, "getString(R.string.hint_select_status)");
                    SelectionDialog.newInstance(selectionDialog3, this, dropDownItems3, statusHint, getStatusIndex(), new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onItemSelected(int position, int id, String name) {
                            // Unlike the other dialogs, this stores the position, because statuses
                            // is indexed by statusIndex elsewhere. An id of -1 from the dialog
                            // clears the selection.
                            setStatusIndex(id > -1 ? position : -1);
                            if (id > -1) {
                                getBinding().etPromo.setText(name);
                                // The binding's editing flag is true only for archived,
                                // not_intrested and not_qualified, which are the same statuses
                                // that require a reason on submit.
                                getBinding().setEditing(Intrinsics.areEqual(getStatuses().get(position).getValue(), "archived")
                                        || Intrinsics.areEqual(getStatuses().get(position).getValue(), "not_intrested")
                                        || Intrinsics.areEqual(getStatuses().get(position).getValue(), "not_qualified"));
                            } else {
                                getBinding().setEditing(Boolean.FALSE);
                                getBinding().etPromo.setText("");
                            }
                        }
                    }, false, 32, null).show(getSupportFragmentManager(), "dialog");
                    return;
                case com.greensolar.app.R.id.llAddDocument:
                    // Every entry counts, remote ones included, so a lead that already has two
                    // attachments cannot open the picker again.
                    if (getMediaList().size() == 0 || getMediaList().size() < 2) {
                        showMediaSelectionDialog(1, "", true);
                        return;
                    } else {
                        ViewUtils.showToast(this, "Maximum two attachments are allowed");
                        return;
                    }
                // The three section headers each flip their own flag and push the new value into a
                // separate binding variable: saving, valid or dirty.
                case com.greensolar.app.R.id.llCustomerDetails:
                    this.isCustomerExpanded = !this.isCustomerExpanded;
                    this.binding.setSaving(Boolean.valueOf(isCustomerExpanded()));
                    return;
                case com.greensolar.app.R.id.llLeadDetails:
                    this.isLeadExpanded = !this.isLeadExpanded;
                    this.binding.setValid(Boolean.valueOf(isLeadExpanded()));
                    return;
                case com.greensolar.app.R.id.llTechnicalDetails:
                    this.isTechnicalExpanded = !this.isTechnicalExpanded;
                    this.binding.setDirty(Boolean.valueOf(isTechnicalExpanded()));
                    return;
                // The two unit buttons act as a pair. Each click sets areaUnit and marks one
                // button selected and the other not.
                case com.greensolar.app.R.id.txtAreaInFeet:
                    this.areaUnit = "2002";
                    TextView textView = this.binding.txtAreaInMeter;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinder.txtAreaInMeter");
                    ViewUtils.setSelectedState(textView, false);
                    TextView selectedFeetButton = this.binding.txtAreaInFeet;
                    Intrinsics.checkNotNullExpressionValue(selectedFeetButton, "mBinder.txtAreaInFeet");
                    ViewUtils.setSelectedState(selectedFeetButton, true);
                    return;
                case com.greensolar.app.R.id.txtAreaInMeter:
                    this.areaUnit = "2001";
                    TextView selectedMeterButton = this.binding.txtAreaInMeter;
                    Intrinsics.checkNotNullExpressionValue(selectedMeterButton, "mBinder.txtAreaInMeter");
                    ViewUtils.setSelectedState(selectedMeterButton, true);
                    TextView unselectedFeetButton = this.binding.txtAreaInFeet;
                    Intrinsics.checkNotNullExpressionValue(unselectedFeetButton, "mBinder.txtAreaInFeet");
                    ViewUtils.setSelectedState(unselectedFeetButton, false);
                    return;
                case com.greensolar.app.R.id.edtBranch:
                    SelectionDialog selectionDialog4 = new SelectionDialog();
                    ArrayList<FilterOption> dropDownItems4 = getBranches();
                    String branchHint = getString(com.greensolar.app.R.string.hint_select_branch);
                    Intrinsics.checkNotNullExpressionValue(branchHint, "getString(R.string.hint_select_branch)");
                    SelectionDialog.newInstance(selectionDialog4, this, dropDownItems4, branchHint, getBranchIndex(), new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onItemSelected(int position, int id, String name) {
                            // The branch id is stored, and the branch's children become the dealer
                            // choices only when the branch has any.
                            setBranchIndex(id);
                            getBinding().etAddress.setText(name);
                            if (getBranches().get(position).getChildren().size() > 0) {
                                getBranchDealers().clear();
                                getBranchDealers().addAll(getBranches().get(position).getChildren());
                            }
                            // The dealer is reset on every branch change, so a dealer id picked
                            // under an earlier branch is not sent with the new one.
                            setDealerIndex(-1);
                            // The editable flag tells the binding whether the chosen branch has
                            // dealers to pick from.
                            getBinding().setEditable(getBranches().get(position).getChildren().size() > 0);
                        }
                    }, false, 32, null).show(getSupportFragmentManager(), "dialog");
                    return;
                case com.greensolar.app.R.id.edtDealer:
                    SelectionDialog selectionDialog5 = new SelectionDialog();
                    // Dealer choices come from branchDealers, so this list stays empty until a
                    // branch with children has been chosen.
                    ArrayList<FilterOption> dropDownItems5 = getBranchDealers();
                    String dealerHint = getString(com.greensolar.app.R.string.hint_select_dealer);
                    Intrinsics.checkNotNullExpressionValue(dealerHint, "getString(R.string.hint_select_dealer)");
                    SelectionDialog.newInstance(selectionDialog5, this, dropDownItems5, dealerHint, getDealerIndex(), new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onItemSelected(int position, int id, String name) {
                            // The dealer's id is stored and its name is shown in etState, the same
                            // view the detail load fills.
                            setDealerIndex(id);
                            getBinding().etState.setText(name);
                        }
                    }, false, 32, null).show(getSupportFragmentManager(), "dialog");
                    return;
                default:
                    return;
            }
        };
    }

    /**
     * Runs from the dropdown callback, because the source name lookup needs sources to be filled
     * first. It copies the enquiry's customer and technical values into the form and selects the
     * matching category and source.
     */
    private final void fillFromEnquiry() {
        if (this.enquiryItem != null) {
            this.binding.edtNameOfTheClient.setText(this.enquiryItem.getName());
            this.binding.edtClientMobileNo.setText(this.enquiryItem.getMobile());
            this.binding.edtClientEmail.setText(this.enquiryItem.getEmail());
            this.binding.edtAddress.setText(this.enquiryItem.getAddress());
            // "-" in the enquiry counts as no value and leaves the field blank.
            this.binding.edtRoofTopArea.setText(Intrinsics.areEqual(this.enquiryItem.getRooftopArea(), "-") ? "" : this.enquiryItem.getRooftopArea());
            this.binding.edtAvarageMonthlyBill.setText(Intrinsics.areEqual(this.enquiryItem.getMonthlyBill(), "-") ? "" : this.enquiryItem.getMonthlyBill());
            this.binding.edtPVCapacity.setText(String.valueOf(this.enquiryItem.getPvCapacity()));
            this.latitude = this.enquiryItem.getLatitude();
            this.longitude = this.enquiryItem.getLongitude();
            // A missing or "-" area type falls back to "2001", and the unit buttons are then set
            // to match the chosen value.
            String b = this.enquiryItem.getAreaType().length() > 0 && !Intrinsics.areEqual(this.enquiryItem.getAreaType(), "-") ? this.enquiryItem.getAreaType() : "2001";
            this.areaUnit = b;
            if (Intrinsics.areEqual(b, "2001")) {
                TextView textView = this.binding.txtAreaInMeter;
                Intrinsics.checkNotNullExpressionValue(textView, "mBinder.txtAreaInMeter");
                ViewUtils.setSelectedState(textView, true);
                TextView unselectedFeetButton = this.binding.txtAreaInFeet;
                Intrinsics.checkNotNullExpressionValue(unselectedFeetButton, "mBinder.txtAreaInFeet");
                ViewUtils.setSelectedState(unselectedFeetButton, false);
            } else {
                TextView unselectedMeterButton = this.binding.txtAreaInMeter;
                Intrinsics.checkNotNullExpressionValue(unselectedMeterButton, "mBinder.txtAreaInMeter");
                ViewUtils.setSelectedState(unselectedMeterButton, false);
                TextView selectedFeetButton = this.binding.txtAreaInFeet;
                Intrinsics.checkNotNullExpressionValue(selectedFeetButton, "mBinder.txtAreaInFeet");
                ViewUtils.setSelectedState(selectedFeetButton, true);
            }
            // The enquiry's loan flag checks radioChoice7 when it is 1, and radioChoice4 for any
            // other value.
            if (this.enquiryItem.getLoanRequired() == 1) {
                this.binding.radioChoice7.setChecked(true);
            } else {
                this.binding.radioChoice4.setChecked(true);
            }
            // A category is selected only if its id exists in categories. For example, 3002
            // selects Industrial, while an unknown 3999 leaves categoryIndex at -1 and no item
            // selected.
            int categoryId = this.enquiryItem.getCategoryId();
            if (categoryId > 0) {
                List<SelectableIconItem> categoryList = new ArrayList<>();
                for (SelectableIconItem category : this.categories) {
                    if (category.getItemId() == categoryId) {
                        categoryList.add(category);
                    }
                }
                this.categoryIndex = categoryList.isEmpty() ? -1 : categoryList.get(0).getItemId();
                for (int i = 0; i < this.categories.size(); i++) {
                    this.categories.get(i).setSelected(this.categories.get(i).getItemId() == this.categoryIndex);
                }
                getAdapter().notifyDataSetChanged();
            }
            // A null, empty or "-" source leaves sourceIndex untouched. Otherwise the text is
            // converted with ViewUtils.toInt and the name is looked up among sources by id, with a
            // blank name shown when nothing matches.
            String source = this.enquiryItem.getSource();
            if (!(source == null || source.length() == 0) && !Intrinsics.areEqual(source, "-")) {
                this.sourceIndex = ViewUtils.toInt(source);
                List<FilterOption> sourceList = new ArrayList<>();
                for (FilterOption option : this.sources) {
                    if (option.getId() == getSourceIndex()) {
                        sourceList.add(option);
                    }
                }
                this.binding.etSignature.setText(sourceList.isEmpty() ? "" : sourceList.get(0).getName());
                if (this.sourceIndex == 7 || this.sourceIndex == 2 || this.sourceIndex == 1) {
                    this.binding.setEnabled(Boolean.TRUE);
                    this.binding.edtOtherSource.setText(this.enquiryItem.getSourceOther());
                }
            }
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure, returning false after
     * marking that field or showing a toast. Optional inputs, the alternate mobile and the email,
     * are checked only when they are non-empty. Dealer is never required.
     */
    private final boolean validateForm() {
        EditText editText = this.binding.edtNameOfTheClient;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtNameOfTheClient");
        if (ViewUtils.getText(editText).length() == 0) {
            EditText clientNameErrorField = this.binding.edtNameOfTheClient;
            Intrinsics.checkNotNullExpressionValue(clientNameErrorField, "mBinder.edtNameOfTheClient");
            ViewUtils.showError(clientNameErrorField, "Please Enter Name of Client");
            return false;
        }
        EditText mobileField = this.binding.edtClientMobileNo;
        Intrinsics.checkNotNullExpressionValue(mobileField, "mBinder.edtClientMobileNo");
        // ViewUtils.isValidMobile decides on its own. This method adds no message of its own when
        // it fails.
        if (!ViewUtils.isValidMobile(mobileField, this)) {
            return false;
        }
        EditText alternateMobileField = this.binding.edtClientAlternateMobileNo;
        Intrinsics.checkNotNullExpressionValue(alternateMobileField, "mBinder.edtClientAlternateMobileNo");
        if (ViewUtils.getText(alternateMobileField).length() > 0) {
            EditText alternateMobileInput = this.binding.edtClientAlternateMobileNo;
            Intrinsics.checkNotNullExpressionValue(alternateMobileInput, "mBinder.edtClientAlternateMobileNo");
            if (!ViewUtils.isValidMobile(alternateMobileInput, this)) {
                return false;
            }
        }
        EditText emailField = this.binding.edtClientEmail;
        Intrinsics.checkNotNullExpressionValue(emailField, "mBinder.edtClientEmail");
        if (ViewUtils.getText(emailField).length() > 0) {
            EditText emailInput = this.binding.edtClientEmail;
            Intrinsics.checkNotNullExpressionValue(emailInput, "mBinder.edtClientEmail");
            if (!ViewUtils.isValidEmail(emailInput, this)) {
                return false;
            }
        }
        EditText addressField = this.binding.edtAddress;
        Intrinsics.checkNotNullExpressionValue(addressField, "mBinder.edtAddress");
        if (ViewUtils.getText(addressField).length() == 0) {
            // The address field gets its error and focus directly, not through
            // ViewUtils.showError.
            this.binding.edtAddress.setError("Please Enter Address");
            this.binding.edtAddress.requestFocus();
            return false;
        }
        EditText roofTopAreaField = this.binding.edtRoofTopArea;
        Intrinsics.checkNotNullExpressionValue(roofTopAreaField, "mBinder.edtRoofTopArea");
        if (ViewUtils.getText(roofTopAreaField).length() == 0) {
            EditText roofTopAreaErrorField = this.binding.edtRoofTopArea;
            Intrinsics.checkNotNullExpressionValue(roofTopAreaErrorField, "mBinder.edtRoofTopArea");
            ViewUtils.showError(roofTopAreaErrorField, "Please Enter Roof Top Area");
            return false;
        }
        EditText monthlyBillField = this.binding.edtAvarageMonthlyBill;
        Intrinsics.checkNotNullExpressionValue(monthlyBillField, "mBinder.edtAvarageMonthlyBill");
        if (ViewUtils.getText(monthlyBillField).length() == 0) {
            EditText monthlyBillErrorField = this.binding.edtAvarageMonthlyBill;
            Intrinsics.checkNotNullExpressionValue(monthlyBillErrorField, "mBinder.edtAvarageMonthlyBill");
            ViewUtils.showError(monthlyBillErrorField, "Please Enter Average Monthly Bill");
            return false;
        }
        EditText energyConsumptionField = this.binding.edtAvarageEnergyConsumption;
        Intrinsics.checkNotNullExpressionValue(energyConsumptionField, "mBinder.edtAvarageEnergyConsumption");
        if (ViewUtils.getText(energyConsumptionField).length() == 0) {
            EditText energyConsumptionErrorField = this.binding.edtAvarageEnergyConsumption;
            Intrinsics.checkNotNullExpressionValue(energyConsumptionErrorField, "mBinder.edtAvarageEnergyConsumption");
            ViewUtils.showError(energyConsumptionErrorField, "Please Enter Average Energy Consumption");
            return false;
        }
        EditText contractLoadField = this.binding.edtContractLoad;
        Intrinsics.checkNotNullExpressionValue(contractLoadField, "mBinder.edtContractLoad");
        if (ViewUtils.getText(contractLoadField).length() == 0) {
            EditText contractLoadErrorField = this.binding.edtContractLoad;
            Intrinsics.checkNotNullExpressionValue(contractLoadErrorField, "mBinder.edtContractLoad");
            ViewUtils.showError(contractLoadErrorField, "Please Enter Contract Load");
            return false;
        } else if (this.categoryIndex <= -1) {
            ViewUtils.showToast(this, "Please Select Category.");
            return false;
        } else if (this.projectTypeIndex <= -1) {
            ViewUtils.showToast(this, "Please Select Project Type.");
            return false;
        } else if (this.sourceIndex <= -1) {
            ViewUtils.showToast(this, "Please Select Source Of Lead.");
            return false;
        }
        // Sources 1, 2 and 7 are the ones whose detail text is sent on submit, so the text is
        // required for exactly those.
        if (this.sourceIndex == 7 || this.sourceIndex == 2 || this.sourceIndex == 1) {
            EditText otherSourceField = this.binding.edtOtherSource;
            Intrinsics.checkNotNullExpressionValue(otherSourceField, "mBinder.edtOtherSource");
            if (ViewUtils.getText(otherSourceField).length() == 0) {
                EditText otherSourceErrorField = this.binding.edtOtherSource;
                Intrinsics.checkNotNullExpressionValue(otherSourceErrorField, "mBinder.edtOtherSource");
                ViewUtils.showError(otherSourceErrorField, "Please enter Source Of Lead.");
                return false;
            }
        }
        if (this.statusIndex <= -1) {
            ViewUtils.showToast(this, "Please Select Status Of Lead.");
            return false;
        }
        // statusIndex is known to be at least 0 here, so it is safe to use as an index into
        // statuses.
        if (Intrinsics.areEqual(this.statuses.get(this.statusIndex).getValue(), "archived") || Intrinsics.areEqual(this.statuses.get(this.statusIndex).getValue(), "not_intrested") || Intrinsics.areEqual(this.statuses.get(this.statusIndex).getValue(), "not_qualified")) {
            EditText reasonField = this.binding.edtReason;
            Intrinsics.checkNotNullExpressionValue(reasonField, "mBinder.edtReason");
            if (ViewUtils.getText(reasonField).length() == 0) {
                EditText reasonErrorField = this.binding.edtReason;
                Intrinsics.checkNotNullExpressionValue(reasonErrorField, "mBinder.edtReason");
                ViewUtils.showError(reasonErrorField, "Please enter Reason");
                return false;
            }
        }
        // Branch is the last required choice, and passing this check is the only way the method
        // returns true.
        if (this.branchIndex > -1) {
            return true;
        } else {
            ViewUtils.showToast(this, "Please Select Branch.");
            return false;
        }
    }

    /**
     * Must run before initViews, because the dropdown callback reads leadId and
     * isFromSolarEnquiry. A missing lead id becomes "", and a missing enquiry keeps the
     * placeholder model.
     */
    private final void readIntentExtras() {
        if (getIntent() != null) {
            AddLeadActivity addLeadActivity = this;
            String stringExtra = getIntent().getStringExtra("leadId");
            if (stringExtra == null) {
                stringExtra = "";
            }
            addLeadActivity.leadId = stringExtra;
            this.isFromSolarEnquiry = getIntent().getBooleanExtra("isFromSolarEnquiry", false);
            AddLeadActivity addLeadActivity2 = this;
            SolarEnquiryModel item = (SolarEnquiryModel) getIntent().getParcelableExtra("enquiryItem");
            if (item != null) {
                addLeadActivity2.setEnquiryItem(item);
            }
        }
    }

    /**
     * Order matters here: the binding is set before anything calls getBinding, and the view model
     * is created and its repository initialized before any fetch.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private final void initViews() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.greensolar.app.R.layout.activity_add_lead);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_add_lead)");
        setBinding((RegistrationFormBinding) contentBinding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Customer Lead", true);
        ViewModel viewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(LeadViewModel::class.java)");
        LeadViewModel leadViewModel2 = (LeadViewModel) viewModel;
        this.leadViewModel = leadViewModel2;
        leadViewModel2.initRepository(this);
        // The response feeds every dropdown list at once. A response whose type is not "ok" leaves
        // all lists empty and skips the prefill and the detail load.
        this.leadViewModel.fetchRandomToken().observe(this, (LeadDropDownResponse response) -> {
            if (response.getType() != null && Intrinsics.areEqual(response.getType(), "ok")) {
                ViewUtils.replaceItems(this.getSources(), response.getSourceLead());
                ViewUtils.replaceItems(this.getProjectTypes(), response.getProjectType());
                ViewUtils.replaceItems(this.getDealers(), response.getPriority());
                ViewUtils.replaceItems(this.getBranches(), response.getBranchList());
                ViewUtils.replaceItems(this.getStatuses(), response.getStatusLead());
                if (this.isFromSolarEnquiry()) {
                    this.fillFromEnquiry();
                }
                Collection<FilterOption> projectTypeList = this.getProjectTypes();
                // A single project type is selected automatically, so the user does not have to
                // open the dialog to choose from one option.
                if (!(projectTypeList == null || projectTypeList.isEmpty()) && this.getProjectTypes().size() == 1) {
                    this.setProjectTypeIndex(this.getProjectTypes().get(0).getId());
                    EditText editText = this.getBinding().edtProjectType;
                    Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtProjectType");
                    ViewUtils.fillText(editText, this.getProjectTypes().get(0).getName());
                }
                // The detail fetch is nested inside the dropdown callback, so branches, statuses
                // and project types are already present when the lead's ids are matched against
                // them.
                if (this.getLeadId().length() > 0) {
                    LeadViewModel detailViewModel = this.leadViewModel;
                    if (detailViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("leadViewModel");
                        throw null;
                    }
                    // A null result leaves the form as the dropdown step left it.
                    detailViewModel.fetchLeadDetail(this.getLeadId()).observe(this, (FormViewModel leadDetails) -> {
                        if (leadDetails != null) {
                            this.getBinding().setViewModel(leadDetails);
                            this.setLeadDetails(leadDetails);
                            // The editing flag follows the same three-status rule as the status
                            // dialog, applied to the loaded lead's status.
                            getBinding().setEditing(Boolean.valueOf(Intrinsics.areEqual(getLeadDetails().getStatus(), "archived") || Intrinsics.areEqual(getLeadDetails().getStatus(), "not_intrested") || Intrinsics.areEqual(getLeadDetails().getStatus(), "not_qualified")));
                            // Each stored 0 or 1 value checks one radio of its pair. A value other
                            // than 0 or 1 leaves both radios unchecked.
                            getBinding().radioChoice6.setChecked(leadDetails.getCommonMeter() == 1);
                            getBinding().radioChoice3.setChecked(leadDetails.getCommonMeter() == 0);
                            getBinding().radioChoice2.setChecked(leadDetails.getNetwork() == 0);
                            getBinding().radioChoice1.setChecked(leadDetails.getNetwork() == 1);
                            getBinding().radioChoice7.setChecked(leadDetails.getLoanRequired() == 1);
                            getBinding().radioChoice4.setChecked(leadDetails.getLoanRequired() == 0);
                            getBinding().radioChoice8.setChecked(leadDetails.getIsEnhancement() == 1);
                            getBinding().radioChoice5.setChecked(leadDetails.getIsEnhancement() == 0);
                            this.getBinding().setChecked(Boolean.valueOf(leadDetails.getIsEnhancement() == 1));
                            // The branch id is applied before dealers are looked for, because the
                            // dealer choices come from that branch's children.
                            this.setBranchIndex(leadDetails.getBranchId());
                            for (FilterOption item : this.getBranches()) {
                                if (item.getId() == this.getBranchIndex()) {
                                    this.getBinding().setEditable(Boolean.valueOf(item.getChildren().size() > 0));
                                    if (item.getChildren().size() > 0) {
                                        this.getBranchDealers().clear();
                                        this.getBranchDealers().addAll(item.getChildren());
                                        // The saved dealer is restored only if it is a child of
                                        // the saved branch. Otherwise dealerIndex stays -1.
                                        for (FilterOption dealer : item.getChildren()) {
                                            if (dealer.getId() == leadDetails.getDealerId()) {
                                                this.getBinding().etState.setText(dealer.getName());
                                                this.setDealerIndex(dealer.getId());
                                            }
                                        }
                                    }
                                }
                            }
                            // The lead's status text is matched against the status values to
                            // recover a list position. With duplicate values the last match wins,
                            // and with no match the previous index is kept.
                            if (leadDetails.getStatus().length() > 0) {
                                int size = this.getStatuses().size();
                                for (int i = 0; i < size; i++) {
                                    if (Intrinsics.areEqual(this.getStatuses().get(i).getValue(), leadDetails.getStatus())) {
                                        this.setStatusIndex(i);
                                    }
                                }
                            }
                            this.setAreaUnit(leadDetails.getAreaType().length() > 0 && !Intrinsics.areEqual(leadDetails.getAreaType(), "-") ? leadDetails.getAreaType() : "2001");
                            if (Intrinsics.areEqual(this.getAreaUnit(), "2001")) {
                                TextView textView = this.getBinding().txtAreaInMeter;
                                Intrinsics.checkNotNullExpressionValue(textView, "mBinder.txtAreaInMeter");
                                ViewUtils.setSelectedState(textView, true);
                                TextView unselectedFeetButton = this.getBinding().txtAreaInFeet;
                                Intrinsics.checkNotNullExpressionValue(unselectedFeetButton, "mBinder.txtAreaInFeet");
                                ViewUtils.setSelectedState(unselectedFeetButton, false);
                            } else {
                                TextView unselectedMeterButton = this.getBinding().txtAreaInMeter;
                                Intrinsics.checkNotNullExpressionValue(unselectedMeterButton, "mBinder.txtAreaInMeter");
                                ViewUtils.setSelectedState(unselectedMeterButton, false);
                                TextView selectedFeetButton = this.getBinding().txtAreaInFeet;
                                Intrinsics.checkNotNullExpressionValue(selectedFeetButton, "mBinder.txtAreaInFeet");
                                ViewUtils.setSelectedState(selectedFeetButton, true);
                            }
                            // The category id is taken as given and is not checked against the
                            // list. An unknown id marks no item selected but remains in
                            // categoryIndex.
                            this.setCategoryIndex(leadDetails.getCategoryId());
                            for (int i2 = 0; i2 < this.getCategories().size(); i2++) {
                                this.getCategories().get(i2).setSelected(this.getCategories().get(i2).getItemId() == this.getCategoryIndex());
                            }
                            this.getAdapter().notifyDataSetChanged();
                            // The project type is kept only if it exists in projectTypes, and
                            // becomes -1 with a blank field otherwise.
                            this.setProjectTypeIndex(leadDetails.getProjectTypeId());
                            if (this.getProjectTypeIndex() > -1) {
                                List<FilterOption> matchingProjectTypes = new ArrayList<>();
                                for (FilterOption option : this.getProjectTypes()) {
                                    if (option.getId() == this.getProjectTypeIndex()) {
                                        matchingProjectTypes.add(option);
                                    }
                                }
                                this.setProjectTypeIndex(matchingProjectTypes.isEmpty() ? -1 : matchingProjectTypes.get(0).getId());
                                this.getBinding().edtProjectType.setText(matchingProjectTypes.isEmpty() ? "" : matchingProjectTypes.get(0).getName());
                            }
                            this.setSourceIndex(leadDetails.getSourceLead());
                            this.getBinding().etSignature.setText(leadDetails.getSourceLeadName());
                            // The source detail field is enabled only for sources 1, 2 and 7. It
                            // is filled from the matching stored field, for example leadReference
                            // for source 2.
                            this.getBinding().setEnabled(Boolean.valueOf(this.getSourceIndex() == 1 || this.getSourceIndex() == 2 || this.getSourceIndex() == 7));
                            this.getBinding().edtOtherSource.setText(this.getSourceIndex() == 1 ? leadDetails.getLeadColdCalling() : this.getSourceIndex() == 2 ? leadDetails.getLeadReference() : this.getSourceIndex() == 7 ? leadDetails.getLeadOther() : "");
                            // In edit mode the client's identity, site data and source are locked,
                            // while contact details, status, branch and technical radios stay
                            // editable.
                            this.getBinding().edtProjectType.setEnabled(false);
                            this.getBinding().chkAgree.setEnabled(false);
                            this.getBinding().edtNameOfTheClient.setEnabled(false);
                            this.getBinding().edtAddress.setEnabled(false);
                            this.getBinding().edtRoofTopArea.setEnabled(false);
                            this.getBinding().txtAreaInMeter.setEnabled(false);
                            this.getBinding().txtAreaInFeet.setEnabled(false);
                            this.getBinding().edtAvarageMonthlyBill.setEnabled(false);
                            this.getBinding().edtAvarageEnergyConsumption.setEnabled(false);
                            this.getBinding().etSignature.setEnabled(false);
                            this.getBinding().edtOtherSource.setEnabled(false);
                            // Remote media are appended in the order of leadDetails.getMedia().
                            // Deletion in onMediaAction matches them back by URL.
                            for (FormViewModel.MediaItem mediaItem : leadDetails.getMedia()) {
                                this.getMediaList().add(mediaItem.getUrl());
                            }
                            this.getMediaAdapter().notifyDataSetChanged();
                            Collection<String> loadedMedia = this.getMediaList();
                            // The required flag is true while mediaList is empty and is recomputed
                            // after each change to the list.
                            this.getBinding().setRequiredFlag(Boolean.valueOf(loadedMedia == null || loadedMedia.isEmpty()));
                            // The lead's saved notes are listed read-only. A new note typed in
                            // edtLeadNote goes out as new_notes on submit.
                            this.getBinding().listPhotos.setAdapter(new LeadNoteAdapter(leadDetails.getNotes()));
                        }
                    });
                }
            }
        });
        // Category ids 3001 to 3005 are fixed here, and the selected item's id is what is sent as
        // category_id.
        this.categories.add(new SelectableIconItem(3001, "Residential", com.greensolar.app.R.drawable.ic_cat_residential, false));
        this.categories.add(new SelectableIconItem(3002, "Industrial", com.greensolar.app.R.drawable.ic_cat_industrial, false));
        this.categories.add(new SelectableIconItem(3003, "Commercial", com.greensolar.app.R.drawable.ic_cat_commercial, false));
        this.categories.add(new SelectableIconItem(3004, "Government", com.greensolar.app.R.drawable.ic_cat_goverment, false));
        this.categories.add(new SelectableIconItem(3005, "Agriculture", com.greensolar.app.R.drawable.ic_cat_agriculture, false));
        setAdapter(new CategoryAdapter(this.categories, this));
        this.binding.listAttachments.setHasFixedSize(true);
        this.binding.listAttachments.setAdapter(getAdapter());
        // The MediaAdapter receives the shared mediaList and the code 1001, and its callbacks come
        // back through onMediaAction.
        setMediaAdapter(new MediaAdapter(this.mediaList, this, 1001));
        this.binding.listItems.setAdapter(getMediaAdapter());
        // The initial binding flags are set before any data arrives, so hidden sections start in a
        // known state.
        this.binding.setRequiredFlag(Boolean.valueOf(this.mediaList == null || this.mediaList.isEmpty()));
        this.binding.setChecked(Boolean.FALSE);
        this.binding.setEditing(Boolean.FALSE);
        this.binding.setEditable(Boolean.FALSE);
        // Any change in this radio group sets the checked flag to whether radioChoice8 is on,
        // which matches how the detail load sets it from isEnhancement.
        this.binding.radioGroupType.setOnCheckedChangeListener((group, checkedId) -> {
            this.binding.setChecked(Boolean.valueOf(this.binding.radioChoice8.isChecked()));
        });
        this.binding.layoutPersonal.setOnClickListener(this.clickListener);
        this.binding.edtProjectType.setOnClickListener(this.clickListener);
        this.binding.etSignature.setOnClickListener(this.clickListener);
        this.binding.etPromo.setOnClickListener(this.clickListener);
        this.binding.etAddress.setOnClickListener(this.clickListener);
        this.binding.etState.setOnClickListener(this.clickListener);
        this.binding.txtAreaInMeter.setOnClickListener(this.clickListener);
        this.binding.txtAreaInFeet.setOnClickListener(this.clickListener);
        this.binding.btnSubmit.setOnClickListener(this.clickListener);
        this.binding.layoutReview.setOnClickListener(this.clickListener);
        this.binding.layoutContact.setOnClickListener(this.clickListener);
        this.binding.layoutAddress.setOnClickListener(this.clickListener);
        // The header title shows the logged-in user's name from BaseActivity's login data.
        this.binding.tvTitle.setText(getLoginData().getName());
        this.binding.setSaving(Boolean.valueOf(this.isCustomerExpanded));
        // The end icon opens the map picker. Its result comes back through onActivityResult with
        // result code 1001.
        this.binding.inputLayoutEmail.setEndIconOnClickListener(view -> {
            ViewUtils.launchActivityForResult(this, CommonMapActivity.class, 1001, new Intent());
        });
    }

    public final boolean isFromSolarEnquiry() {
        return this.isFromSolarEnquiry;
    }

    public final boolean isCustomerExpanded() {
        return this.isCustomerExpanded;
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        this.mediaList.addAll(imageList);
        getMediaAdapter().notifyDataSetChanged();
        this.binding.setRequiredFlag(Boolean.valueOf(this.mediaList == null || this.mediaList.isEmpty()));
    }

    public final boolean isLeadExpanded() {
        return this.isLeadExpanded;
    }

    public final boolean isTechnicalExpanded() {
        return this.isTechnicalExpanded;
    }

    /**
     * Nothing on this screen pages, so the callback does nothing.
     */
    @Override
    public void onLoadMore(int pos) {
    }

    public final void setBinding(RegistrationFormBinding registrationFormBinding) {
        Intrinsics.checkNotNullParameter(registrationFormBinding, "<set-?>");
        this.binding = registrationFormBinding;
    }

    public final void setCustomerExpanded(boolean expanded) {
        this.isCustomerExpanded = expanded;
    }

    /**
     * The null check rejects null, so enquiryItem is never null once it has been set.
     */
    public final void setEnquiryItem(SolarEnquiryModel solarEnquiryModel) {
        Intrinsics.checkNotNullParameter(solarEnquiryModel, "<set-?>");
        this.enquiryItem = solarEnquiryModel;
    }

    public final void setLeadDetails(FormViewModel formViewModel) {
        Intrinsics.checkNotNullParameter(formViewModel, "<set-?>");
        this.leadDetails = formViewModel;
    }

    public final void setLeadExpanded(boolean expanded) {
        this.isLeadExpanded = expanded;
    }

    public final void setTechnicalExpanded(boolean expanded) {
        this.isTechnicalExpanded = expanded;
    }

    public final void setAdapter(CategoryAdapter categoryAdapter) {
        Intrinsics.checkNotNullParameter(categoryAdapter, "<set-?>");
        this.adapter = categoryAdapter;
    }

    public final void setAreaUnit(String areaUnit) {
        Intrinsics.checkNotNullParameter(areaUnit, "<set-?>");
        this.areaUnit = areaUnit;
    }

    public final void setBranchIndex(int i) {
        this.branchIndex = i;
    }

    public final void setCategoryIndex(int i) {
        this.categoryIndex = i;
    }

    public final void setDealerIndex(int i) {
        this.dealerIndex = i;
    }

    public final void setProjectTypeIndex(int i) {
        this.projectTypeIndex = i;
    }

    public final void setSourceIndex(int i) {
        this.sourceIndex = i;
    }

    public final void setStatusIndex(int i) {
        this.statusIndex = i;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.mediaAdapter = mediaAdapter;
    }

    @Override
    public void onMediaAction(int index, int requestCode, boolean delete) {
        if (this.mediaList.size() > 0) {
            String path = this.mediaList.get(index);
            Intrinsics.checkNotNullExpressionValue(path, "mediaList[pos]");
            String pathList = path;
            if (!delete) {
                String mediaPath = this.mediaList.get(index);
                Intrinsics.checkNotNullExpressionValue(mediaPath, "mediaList[pos]");
                if (StringsKt.endsWith(mediaPath, ".pdf", false)) {
                    String pdfPath = this.mediaList.get(index);
                    Intrinsics.checkNotNullExpressionValue(pdfPath, "mediaList[pos]");
                    openPdfFile(pdfPath);
                    return;
                }
                showImagePreviewDialog(index, this.mediaList);
            } else if (StringsKt.startsWith(pathList, "http", false)) {
                LeadViewModel documentViewModel = this.leadViewModel;
                if (documentViewModel != null) {
                    // The server id is taken from the leadDetails entry with the same URL.
                    documentViewModel.fetchLeadDocumentById(remoteMediaId(pathList, index)).observe(this, isDeleted -> {
                        Intrinsics.checkNotNullExpressionValue(isDeleted, "isDeleted");
                        if (isDeleted.booleanValue()) {
                            // The index captured when the delete was requested is reused here,
                            // once the server result arrives.
                            this.getMediaList().remove(index);
                            this.getMediaAdapter().notifyDataSetChanged();
                            Collection<String> remainingMedia = this.getMediaList();
                            this.getBinding().setRequiredFlag(Boolean.valueOf(remainingMedia == null || remainingMedia.isEmpty()));
                        }
                    });
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("leadViewModel");
                throw null;
            } else {
                // A local path was never uploaded, so removing it from the list is enough.
                this.mediaList.remove(index);
                getMediaAdapter().notifyDataSetChanged();
                this.binding.setRequiredFlag(Boolean.valueOf(this.mediaList == null || this.mediaList.isEmpty()));
            }
        }
    }

    /**
     * Finds the server id of a remote attachment by matching its URL against leadDetails media.
     * For example, with media [urlA id 5, urlB id 9], deleting urlB returns "9".
     */
    private String remoteMediaId(String url, int index) {
        for (FormViewModel.MediaItem mediaItem : this.leadDetails.getMedia()) {
            if (Intrinsics.areEqual(mediaItem.getUrl(), url)) {
                return String.valueOf(mediaItem.getId());
            }
        }
        // With no URL match, the id of the leadDetails entry at the same position is used instead.
        return String.valueOf(this.leadDetails.getMedia().get(index).getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the result code, not the request code. 1001 with a "locationBundle"
        // updates the address and location fields, and 1002 closes this screen.
        if (resultCode == 1001 && data != null) {
            if (data.getBundleExtra("locationBundle") != null) {
                Bundle bundle = data.getBundleExtra("locationBundle");
                EditText addressText = this.binding.edtAddress;
                Intrinsics.checkNotNull(bundle);
                addressText.setText(bundle.getString("address"));
                // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate is
                // stored as "0.0".
                this.latitude = String.valueOf(bundle.getDouble("latitude"));
                this.longitude = String.valueOf(bundle.getDouble("longitude"));
                bundle.getString("address");
                // String.valueOf on a missing string key stores the text "null", and that text is
                // sent with the lead.
                this.city = String.valueOf(bundle.getString("city"));
                this.state = String.valueOf(bundle.getString("state"));
                this.stateCode = String.valueOf(bundle.getString("stateCode"));
                this.postalCode = String.valueOf(bundle.getString("postalCode"));
                this.country = String.valueOf(bundle.getString("country"));
            }
        } else if (resultCode == 1002) {
            finish();
        }
        // The base class receives every result, handled here or not, so pickers it starts can
        // still get their results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The picker listener is registered before any view exists, so results from BaseActivity's
        // media pickers reach onImagesSelected and onDocumentsSelected.
        setImagePickerListener(this);
        readIntentExtras();
        initViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        Intrinsics.checkNotNullParameter(documentList, "documentList");
        this.mediaList.addAll(documentList);
        getMediaAdapter().notifyDataSetChanged();
        this.binding.setRequiredFlag(Boolean.valueOf(this.mediaList == null || this.mediaList.isEmpty()));
    }

    @Override
    public void onItemClick(int position, int requestCode) {
        // Categories can be changed only on a new lead and only for request code 101. Exactly one
        // item ends up selected, for example position 2 selects Commercial and sets categoryIndex
        // to 3003.
        if ((this.leadId.length() == 0) && requestCode == 101) {
            for (int i = 0; i < this.categories.size(); i++) {
                this.categories.get(i).setSelected(i == position);
            }
            this.categoryIndex = this.categories.get(position).getItemId();
            getAdapter().notifyDataSetChanged();
        }
    }
}
