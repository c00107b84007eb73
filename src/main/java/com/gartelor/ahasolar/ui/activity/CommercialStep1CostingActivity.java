/*
 * Shows and edits the costing of one project, reached with a project id and name in the intent.
 * onCreate registers the screen, reads the extras and builds the views; each onResume then calls
 * loadProject, which refills the shared option lists and adapters from the view model and hands
 * the data to bindProject to fill the form. Text watchers and selection dialogs keep the totals
 * current through recalculateLumpsum or recalculateEpcTotal. The fields isLumpsum and epcType hold
 * the last confirmed choices, so a refused or cancelled radio change can be put back.
 * buildSaveParams turns the form into request fields for saveCommercialData, which either reloads
 * or moves on to the next screen.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.adapter.CommercialCategoryAdapter;
import app.attachments.FilterOption;
import app.attachments.ModulePermissions;
import app.databinding.FormDetailsBinding;
import app.decoration.AppUtils;
import app.decoration.DecimalRangeFilter;
import app.dialog.SelectionDialog;
import listener.ItemClickListener;
import app.listener.SelectionListener;
import app.media.BaseActivity;
import app.model2.CommercialCategory;
import utils.ViewUtils;
import app.viewmodel.CommercialViewModel;

import kotlin.text.StringsKt;

public final class CommercialStep1CostingActivity extends BaseActivity implements ItemClickListener {
    public FormDetailsBinding binding;
    private CommercialViewModel viewModel;
    public CommercialCategoryAdapter categoryAdapter;
    public CommercialCategoryAdapter additionalItemsAdapter;
    /**
     * The three *Index fields hold the id of the chosen option, not its position in the list,
     * because findSingleById later looks options up by id.
     */
    private int taxTypeIndex;
    private int incTaxTypeIndex;
    /**
     * -1 means no discount type was stored; any value other than 1, -1 included, is treated as a
     * percentage in the totals.
     */
    private int discountTypeIndex;
    private int defaultTemplateIndex;
    /**
     * Set from the loaded capacity value, and used as the starting total by recalculateLumpsum
     * when price breakup is selected.
     */
    private double lumpsumCapacity;
    /**
     * Parsed from the loaded capacity string (0.0 when that string is empty) and passed to the
     * product screen.
     */
    private double projectCapacity;
    private boolean isFromQuickLink;
    private ArrayList<CommercialCategory.CommercialSubCategory> categories = new ArrayList<>();
    private ArrayList<CommercialCategory.CommercialSubCategory> additionalCategories = new ArrayList<>();
    private final ArrayList<FilterOption> taxTypes = new ArrayList<>();
    private final ArrayList<FilterOption> unitsOfMeasurement = new ArrayList<>();
    private final ArrayList<FilterOption> discountTypes = new ArrayList<>();
    private final ArrayList<FilterOption> defaultTemplates = new ArrayList<>();
    /**
     * "1" for non-residential and "2" for residential. It stays empty until the first bindProject,
     * so the consumer radio handlers do nothing before data has loaded.
     */
    private String epcType = "";
    /**
     * Last confirmed pricing mode. The radio handlers read it to put both buttons back after a
     * refusal or a No answer.
     */
    private boolean isLumpsum = true;
    /**
     * Holds the loaded record's id as text, not a capacity, and is sent to updateCommercial when
     * the consumer type changes.
     */
    private String capacityValue = "";
    private String projectId = "";
    private String projectName = "";
    /**
     * PV capacity text as it was loaded; the update card is shown only while the field holds
     * something else.
     */
    private String initialPvCapacity = "";
    /**
     * Kept so bindProject can detach the previous watcher before adding a new one.
     */
    private TextWatcher pvCapacityWatcher;
    /**
     * Starts as a fresh object and is replaced by the server's permissions on every loadProject.
     */
    private ModulePermissions permissions = new ModulePermissions();

    /**
     * Attached to the lumpsum cost, tax and I&C fields. It recalculates only for non-residential
     * consumers, because the residential totals go through recalculateEpcTotal instead.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (binding.radioNonResidentialConsumer.isChecked()) {
                recalculateLumpsum();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    // Shared by every clickable view of the screen, dispatched on the view id.
    private final View.OnClickListener clickListener = view -> onViewClick(view);

    /**
     * Anchors the menu on the toolbar add view. The consumer radio decides which menu resource is
     * inflated, so the two consumer types offer different entries.
     */
    private void showAddMenu() {
        PopupMenu popup = new PopupMenu(this, binding.toolbar.llAdd);
        if (binding.radioResidentialConsumer.isChecked()) {
            popup.inflate(R.menu.menu_commercial_residential);
        } else {
            popup.inflate(R.menu.menu_commercial_nonresidential);
        }
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                // Additional data items always send isShowField 1 and never allow module and
                // inverter selection, whatever the pricing mode.
                case R.id.action_add_additional_data:
                    if (!permissions.canAdd()) {
                        ViewUtils.showPermissionDenied(this);
                    } else {
                        Intent addCapacityIntent = new Intent();
                        addCapacityIntent.putExtra("project_id", projectId);
                        addCapacityIntent.putExtra("isFrom", "add_additional_data");
                        addCapacityIntent.putExtra("additionalData", "1");
                        addCapacityIntent.putExtra("isAllowToSelectModuleAndInverter", false);
                        addCapacityIntent.putExtra("epcType", binding.radioResidentialConsumer.isChecked() ? "2" : "1");
                        addCapacityIntent.putExtra("isLumpsum", binding.radioLumpsum.isChecked() ? "1" : "0");
                        addCapacityIntent.putExtra("isShowField", 1);
                        addCapacityIntent.putExtra("projectCapacity", projectCapacity);
                        addCapacityIntent.putParcelableArrayListExtra("arrTaxType", taxTypes);
                        addCapacityIntent.putParcelableArrayListExtra("arrUnitOfMeasurement", unitsOfMeasurement);
                        addCapacityIntent.putParcelableArrayListExtra("arrDiscountType", discountTypes);
                        ViewUtils.navigateToActivity(this, AddCommercialProductActivity.class, false, addCapacityIntent, 0);
                    }
                    break;
                // Module and inverter selection is allowed unless the project is non-residential
                // with price breakup. isShowField is 0 when residential or lumpsum is checked; for
                // example, non-residential with price breakup gives 1.
                case R.id.action_add_more:
                    if (!permissions.canAdd()) {
                        ViewUtils.showPermissionDenied(this);
                    } else {
                        Intent addCapacityIntent = new Intent();
                        addCapacityIntent.putExtra("project_id", projectId);
                        addCapacityIntent.putExtra("isFrom", "add_more");
                        addCapacityIntent.putExtra("additionalData", "0");
                        addCapacityIntent.putExtra("isAllowToSelectModuleAndInverter",
                                !binding.radioNonResidentialConsumer.isChecked() || !binding.radioPriceBreakup.isChecked());
                        addCapacityIntent.putExtra("epcType", binding.radioResidentialConsumer.isChecked() ? "2" : "1");
                        addCapacityIntent.putExtra("isLumpsum", binding.radioLumpsum.isChecked() ? "1" : "0");
                        addCapacityIntent.putExtra("isShowField",
                                binding.radioResidentialConsumer.isChecked() || binding.radioLumpsum.isChecked() ? 0 : 1);
                        addCapacityIntent.putExtra("projectCapacity", projectCapacity);
                        addCapacityIntent.putParcelableArrayListExtra("arrTaxType", taxTypes);
                        addCapacityIntent.putParcelableArrayListExtra("arrUnitOfMeasurement", unitsOfMeasurement);
                        addCapacityIntent.putParcelableArrayListExtra("arrDiscountType", discountTypes);
                        ViewUtils.navigateToActivity(this, AddCommercialProductActivity.class, false, addCapacityIntent, 0);
                    }
                    break;
                default:
                    break;
            }
            // Returning true marks every menu item as handled, including ids that match no case.
            return true;
        });
        popup.show();
    }

    /**
     * Opens the product screen on an existing item, passing it as "model" together with the same
     * option lists the add menu sends. For example, a non-residential project in price breakup
     * mode with an item whose additional data is 0 gives (false || false) && true = false, so
     * isShowField is 1 and module selection is not allowed.
     */
    private void openEditProduct(CommercialCategory.CommercialItem item) {
        Intent addCapacityIntent = new Intent();
        addCapacityIntent.putExtra("project_id", projectId);
        addCapacityIntent.putExtra("model", item);
        addCapacityIntent.putExtra("additionalData", String.valueOf(item.getAdditionalData()));
        addCapacityIntent.putExtra("isAllowToSelectModuleAndInverter",
                binding.radioNonResidentialConsumer.isChecked() && binding.radioLumpsum.isChecked());
        addCapacityIntent.putExtra("epcType", binding.radioResidentialConsumer.isChecked() ? "2" : "1");
        addCapacityIntent.putExtra("isLumpsum", binding.radioLumpsum.isChecked() ? "1" : "0");
        addCapacityIntent.putExtra("isShowField",
                (binding.radioResidentialConsumer.isChecked() || binding.radioLumpsum.isChecked())
                        && item.getAdditionalData() == 0 ? 0 : 1);
        addCapacityIntent.putExtra("projectCapacity", projectCapacity);
        addCapacityIntent.putParcelableArrayListExtra("arrTaxType", taxTypes);
        addCapacityIntent.putParcelableArrayListExtra("arrUnitOfMeasurement", unitsOfMeasurement);
        addCapacityIntent.putParcelableArrayListExtra("arrDiscountType", discountTypes);
        ViewUtils.navigateToActivity(this, AddCommercialProductActivity.class, false, addCapacityIntent, 0);
    }

    /**
     * Sends every listed view to onViewClick; views not listed here never reach that switch.
     */
    private void setOnClickListener() {
        binding.toolbar.llAdd.setOnClickListener(clickListener);
        binding.btnNext.setOnClickListener(clickListener);
        binding.cardViewUpdateCapacity.setOnClickListener(clickListener);
        binding.imgAdditionalDetail.setOnClickListener(clickListener);
        binding.edtTaxType.setOnClickListener(clickListener);
        binding.edtIAndCTaxType.setOnClickListener(clickListener);
        binding.edtDiscountType.setOnClickListener(clickListener);
        binding.edtDefaultTemplate.setOnClickListener(clickListener);
        binding.btnSaveDefaultTemplate.setOnClickListener(clickListener);
        binding.radioLumpsum.setOnClickListener(clickListener);
        binding.radioPriceBreakup.setOnClickListener(clickListener);
        binding.radioNonResidentialConsumer.setOnClickListener(clickListener);
        binding.radioResidentialConsumer.setOnClickListener(clickListener);
    }

    /**
     * requireNonNull throws a NullPointerException when project_id or projectName is missing, so
     * callers must always send both.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            projectId = Objects.requireNonNull(getIntent().getStringExtra("project_id"));
            projectName = Objects.requireNonNull(getIntent().getStringExtra("projectName"));
            isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
        }
    }

    /**
     * Returns 0.0 for empty text, for exactly "0.0", or when it starts with ".".
     * Otherwise it parses the text after stripFormatting. Double.parseDouble throws
     * NumberFormatException if what remains is not a number.
     */
    private double parseEditTextValue(EditText editText) {
        return !ViewUtils.getTextValue(editText).isEmpty() && !ViewUtils.getTextValue(editText).equals("0.0")
                && !StringsKt.startsWith(ViewUtils.getTextValue(editText), ".", false)
                ? Double.parseDouble(ViewUtils.stripFormatting(ViewUtils.getTextValue(editText))) : 0.0;
    }

    /**
     * Same rules as parseEditTextValue, applied to a read-only TextView.
     */
    private double parseTextViewValue(TextView textView) {
        return !ViewUtils.getTextViewValue(textView).isEmpty() && !ViewUtils.getTextViewValue(textView).equals("0.0")
                && !StringsKt.startsWith(ViewUtils.getTextViewValue(textView), ".", false)
                ? Double.parseDouble(ViewUtils.stripFormatting(ViewUtils.getTextViewValue(textView))) : 0.0;
    }

    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.llAdd:
                showAddMenu();
                break;
            // Clicking the mode that is already selected does nothing. Switching asks for
            // confirmation first, because the saved data for the other mode is replaced.
            case R.id.radioLumpsum:
                // Without add or edit permission, both radios are reset from isLumpsum, which
                // undoes the check the click has already applied.
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                    binding.radioLumpsum.setChecked(isLumpsum);
                    binding.radioPriceBreakup.setChecked(!isLumpsum);
                } else if (!isLumpsum) {
                    showYesNoDialogWithListeners(
                            getString(R.string.alert_msg_commercial_your_existing_data_remove),
                            (dialog, which) -> {
                                // The radios are set before buildSaveParams runs, so is_lumpsum in
                                // the saved request matches the new choice. Saving with reload
                                // then redraws the form from the server.
                                isLumpsum = true;
                                binding.radioPriceBreakup.setChecked(false);
                                binding.radioLumpsum.setChecked(true);
                                binding.setShowOptions(Boolean.TRUE);
                                recalculateLumpsum();
                                saveCommercialData(true, buildSaveParams());
                            },
                            (dialog, which) -> {
                                isLumpsum = false;
                                binding.radioPriceBreakup.setChecked(true);
                                binding.radioLumpsum.setChecked(false);
                                binding.setShowOptions(Boolean.FALSE);
                            });
                }
                break;
            case R.id.radioPriceBreakup:
                // Mirrors the lumpsum case with the roles swapped.
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                    binding.radioLumpsum.setChecked(isLumpsum);
                    binding.radioPriceBreakup.setChecked(!isLumpsum);
                } else if (isLumpsum) {
                    showYesNoDialogWithListeners(
                            getString(R.string.alert_msg_commercial_your_existing_data_remove),
                            (dialog, which) -> {
                                isLumpsum = false;
                                binding.radioPriceBreakup.setChecked(true);
                                binding.radioLumpsum.setChecked(false);
                                binding.setShowOptions(Boolean.FALSE);
                                recalculateLumpsum();
                                saveCommercialData(true, buildSaveParams());
                            },
                            (dialog, which) -> {
                                isLumpsum = true;
                                binding.radioPriceBreakup.setChecked(false);
                                binding.radioLumpsum.setChecked(true);
                                binding.setShowOptions(Boolean.TRUE);
                            });
                }
                break;
            // The switch only happens when the stored type is "1" (non-residential). Without
            // permission, the radios are restored from epcType unless no project has been bound
            // yet.
            case R.id.radioResidentialConsumer:
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                    if (!epcType.isEmpty()) {
                        binding.radioResidentialConsumer.setChecked("2".equals(epcType));
                        binding.radioNonResidentialConsumer.setChecked("1".equals(epcType));
                    }
                } else if ("1".equals(epcType)) {
                    showYesNoDialogWithListeners(
                            getString(R.string.alert_msg_commercial_your_existing_data_remove),
                            (dialog, which) -> {
                                binding.radioResidentialConsumer.setChecked(true);
                                binding.radioNonResidentialConsumer.setChecked(false);
                                binding.setShowAgree(binding.radioResidentialConsumer.isChecked());
                                // Reads the radio that was just checked, so epcType always becomes
                                // "2" here.
                                epcType = binding.radioResidentialConsumer.isChecked() ? "2" : "1";
                                // The default template is cleared because templates are fetched
                                // per consumer type, and the old choice would not fit the new
                                // type.
                                defaultTemplateIndex = 0;
                                binding.edtDefaultTemplate.setText("");
                                // Sends the stored record id with the new type, and reloads the
                                // project only when the server reports success.
                                viewModel.updateCommercial(projectId, capacityValue, epcType).observe(this,
                                        isSuccessfull -> {
                                            if (isSuccessfull) {
                                                loadProject();
                                            }
                                        });
                            },
                            (dialog, which) -> {
                                binding.radioResidentialConsumer.setChecked(false);
                                binding.radioNonResidentialConsumer.setChecked(true);
                                binding.setShowAgree(binding.radioResidentialConsumer.isChecked());
                            });
                }
                break;
            case R.id.radioNonResidentialConsumer:
                // Mirrors the residential case: it acts only when the stored type is "2", and Yes
                // always sets epcType to "1".
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                    if (!epcType.isEmpty()) {
                        binding.radioResidentialConsumer.setChecked("2".equals(epcType));
                        binding.radioNonResidentialConsumer.setChecked("1".equals(epcType));
                    }
                } else if ("2".equals(epcType)) {
                    showYesNoDialogWithListeners(
                            getString(R.string.alert_msg_commercial_your_existing_data_remove),
                            (dialog, which) -> {
                                binding.radioNonResidentialConsumer.setChecked(true);
                                binding.radioResidentialConsumer.setChecked(false);
                                binding.setShowAgree(binding.radioResidentialConsumer.isChecked());
                                epcType = binding.radioResidentialConsumer.isChecked() ? "2" : "1";
                                defaultTemplateIndex = 0;
                                binding.edtDefaultTemplate.setText("");
                                viewModel.updateCommercial(projectId, capacityValue, epcType).observe(this,
                                        isSuccessfull -> {
                                            if (isSuccessfull) {
                                                loadProject();
                                            }
                                        });
                            },
                            (dialog, which) -> {
                                binding.radioNonResidentialConsumer.setChecked(false);
                                binding.radioResidentialConsumer.setChecked(true);
                                binding.setShowAgree(binding.radioResidentialConsumer.isChecked());
                            });
                }
                break;
            // This dialog lists the same taxTypes options as the lumpsum tax field, but stores its
            // choice in incTaxTypeIndex. That value decides how recalculateLumpsum splits the I&C
            // amount.
            case R.id.edtIAndCTaxType:
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                } else if (taxTypes.size() > 0) {
                    new SelectionDialog().showDialog(
                            this,
                            taxTypes,
                            getString(R.string.hint_select_i_and_c_tax_type),
                            incTaxTypeIndex,
                            new SelectionListener() {
                                @Override
                                public void onResult(Bundle bundle) {
                                }

                                @Override
                                public void onItemSelected(int position, int id, String name) {
                                    // Stores the option id, then recalculates the lumpsum totals
                                    // whatever the consumer type is.
                                    incTaxTypeIndex = id;
                                    binding.edtIAndCTaxType.setText(name);
                                    recalculateLumpsum();
                                }
                            },
                            false)
                            .show(getSupportFragmentManager(), "dialog");
                } else {
                    ViewUtils.showToast(this, getString(R.string.error_select_tax_type));
                }
                break;
            case R.id.edtTaxType:
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                } else if (taxTypes.size() > 0) {
                    new SelectionDialog().showDialog(
                            this,
                            taxTypes,
                            getString(R.string.hint_select_tax_type),
                            taxTypeIndex,
                            new SelectionListener() {
                                @Override
                                public void onResult(Bundle bundle) {
                                }

                                @Override
                                public void onItemSelected(int position, int id, String name) {
                                    taxTypeIndex = id;
                                    binding.edtTaxType.setText(name);
                                    recalculateLumpsum();
                                }
                            },
                            false)
                            .show(getSupportFragmentManager(), "dialog");
                } else {
                    ViewUtils.showToast(this, getString(R.string.error_select_tax_type));
                }
                break;
            case R.id.edtDiscountType:
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                } else if (discountTypes.size() > 0) {
                    new SelectionDialog().showDialog(
                            this,
                            discountTypes,
                            getString(R.string.hint_select_discount_type),
                            discountTypeIndex,
                            new SelectionListener() {
                                @Override
                                public void onResult(Bundle bundle) {
                                }

                                @Override
                                public void onItemSelected(int position, int id, String name) {
                                    // Type 1 is handled as a fixed amount limited to 10
                                    // characters. Every other type is a percentage, limited to
                                    // 0.1–100 by DecimalRangeFilter. The filter is swapped here so
                                    // the field's input rules match the totals logic.
                                    discountTypeIndex = id;
                                    binding.edtDiscountType.setText(name);
                                    binding.edtDiscount.setFilters(discountTypeIndex == 1
                                            ? new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(10)}
                                            : new InputFilter[]{new DecimalRangeFilter(0.1, 100.0)});
                                    // Non-residential totals come from recalculateLumpsum;
                                    // residential totals come only from the EPC total.
                                    if (binding.radioNonResidentialConsumer.isChecked()) {
                                        recalculateLumpsum();
                                    } else {
                                        recalculateEpcTotal();
                                    }
                                }
                            },
                            false)
                            .show(getSupportFragmentManager(), "dialog");
                } else {
                    ViewUtils.showToast(this, getString(R.string.error_select_discount_type));
                }
                break;
            case R.id.imgAdditionalDetail:
                // Works as a toggle: it shows the section when it is not visible and hides it
                // otherwise.
                binding.setShowPhoto(binding.llAdditionalDetail.getVisibility() != View.VISIBLE);
                break;
            case R.id.btnNext:
                // Sends the save parameters to deleteByRequest first. If the reply has status 1,
                // its message is shown and the save runs only after Yes. Any other status saves
                // straight away. Both paths save without reload, so a successful save moves on to
                // the next screen.
                viewModel.deleteByRequest(buildSaveParams()).observe(this, apiResult -> {
                    if (apiResult.getStatus() == 1) {
                        showYesNoDialog(apiResult.getMessage(),
                                (dialog, which) -> saveCommercialData(false, buildSaveParams()));
                    } else {
                        saveCommercialData(false, buildSaveParams());
                    }
                });
                break;
            case R.id.cardViewUpdateCapacity:
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                } else if (!ViewUtils.getTextValue(binding.edtPVCapacity).isEmpty()) {
                    showYesNoDialog(
                            getString(R.string.alert_msg_commercial_update_capacity),
                            (dialog, which) -> viewModel
                                    .updateCapacity(projectId, ViewUtils.getTextValue(binding.edtPVCapacity))
                                    .observe(this, isSuccessfull -> {
                                        if (isSuccessfull) {
                                            loadProject();
                                        }
                                    }));
                } else {
                    ViewUtils.showErrorOnField(binding.edtPVCapacity, "Please enter PV Capacity");
                }
                break;
            case R.id.btnSaveDefaultTemplate:
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                } else if (!ViewUtils.getTextValue(binding.edtTemplateName).isEmpty()) {
                    // The template name is sent as typed. On success the reload refetches the
                    // project and its template list.
                    viewModel.updateTemplate(projectId, ViewUtils.getTextValue(binding.edtTemplateName)).observe(this,
                            isSuccessfull -> {
                                if (isSuccessfull) {
                                    loadProject();
                                }
                            });
                } else {
                    ViewUtils.showErrorOnField(binding.edtTemplateName, "Please enter template name");
                }
                break;
            case R.id.edtDefaultTemplate:
                if (!permissions.canAdd() && !permissions.canEdit()) {
                    ViewUtils.showPermissionDenied(this);
                } else if (defaultTemplates.size() > 0) {
                    SelectionDialog.showDialogWithDefaults(
                            new SelectionDialog(),
                            this,
                            defaultTemplates,
                            getString(R.string.hint_select_default_template),
                            defaultTemplateIndex,
                            new SelectionListener() {
                                @Override
                                public void onResult(Bundle bundle) {
                                }

                                @Override
                                public void onItemSelected(int position, int id, String name) {
                                    // The chosen template replaces the existing data. So the
                                    // index, the field text and the server call all wait for Yes,
                                    // and No leaves the previous template shown.
                                    showYesNoDialog(
                                            getString(R.string.alert_msg_commercial_your_existing_data_remove_and_replace),
                                            (dialog, which) -> {
                                                defaultTemplateIndex = id;
                                                binding.edtDefaultTemplate.setText(name);
                                                viewModel.updateTemplateEpc(
                                                        projectId,
                                                        String.valueOf(defaultTemplateIndex),
                                                        epcType
                                                ).observe(CommercialStep1CostingActivity.this, isSuccessfull -> {
                                                    if (isSuccessfull) {
                                                        loadProject();
                                                    }
                                                });
                                            });
                                }
                            },
                            false, 32, null)
                            .show(getSupportFragmentManager(), "dialog");
                } else {
                    ViewUtils.showToast(this, "No Default Template Available.");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears and refills defaultTemplates in place when the fetch for the given consumer type
     * arrives; the template dialog reads from this list.
     */
    private void loadDefaultTemplates(String type) {
        viewModel.fetchEpcTypes(type).observe(this, templates -> {
            defaultTemplates.clear();
            ViewUtils.addAllItems(defaultTemplates, templates);
        });
    }

    /**
     * Every reload goes through here: on resume, after saves and after each update. Permissions
     * are replaced first so later clicks check the server's values. Double.parseDouble throws on a
     * capacity string that is not a number.
     */
    private void loadProject() {
        viewModel.fetchProjectInfo(projectId).observe(this, commercialDataResult -> {
            permissions = commercialDataResult.getData().getPermissions();
            binding.setViewModel(commercialDataResult.getData());
            projectCapacity = commercialDataResult.getData().getCapacityString().length() > 0
                    ? Double.parseDouble(commercialDataResult.getData().getCapacityString()) : 0.0;
            // The lists are cleared and refilled in place rather than reassigned; updateAdapters
            // then notifies the two adapters, which were built with these list objects.
            categories.clear();
            additionalCategories.clear();
            taxTypes.clear();
            unitsOfMeasurement.clear();
            discountTypes.clear();
            capacityValue = String.valueOf(commercialDataResult.getData().getId());
            ViewUtils.addAllItems(categories, commercialDataResult.getData().getCategoryList());
            ViewUtils.addAllItems(additionalCategories, commercialDataResult.getData().getAdditionalCategoryList());
            ViewUtils.addAllItems(taxTypes, commercialDataResult.getData().getTaxTypeList());
            ViewUtils.addAllItems(unitsOfMeasurement, commercialDataResult.getData().getUnitList());
            ViewUtils.addAllItems(discountTypes, commercialDataResult.getData().getDiscountList());
            // The adapters and lists are refreshed before bindProject, because bindProject needs
            // taxTypes and discountTypes filled to look up option names.
            updateAdapters();
            bindProject(commercialDataResult.getData());
        });
    }

    /**
     * The binding must exist before anything else touches views. initRepository is called before
     * the view model is used. The adapters receive item types 11 and 21, which onItemClick gets
     * back to tell the two lists apart.
     */
    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commercial_step1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, getResources().getString(R.string.str_title_commercial_step_1), true);
        ViewUtils.setupView(binding.toolbar.llAdd);

        viewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        viewModel.initRepository(this);
        categoryAdapter = new CommercialCategoryAdapter(this, categories, unitsOfMeasurement, 11, this);
        binding.rvCategory.setAdapter(categoryAdapter);
        additionalItemsAdapter = new CommercialCategoryAdapter(this, additionalCategories, unitsOfMeasurement, 21, this);
        binding.rvAdditionalItems.setAdapter(additionalItemsAdapter);
        binding.checkBoxShowList.setOnCheckedChangeListener((buttonView, isChecked) -> binding.setShowList(isChecked));
        binding.edtIAndCAmount.addTextChangedListener(textWatcher);
        binding.edtIAndCTaxes.addTextChangedListener(textWatcher);
        binding.edtSpecialProvisionOrFeature.addTextChangedListener(textWatcher);
        binding.edtLumpsumCost.addTextChangedListener(textWatcher);
        binding.edtTaxes.addTextChangedListener(textWatcher);
        // The discount field has its own watcher because it must recalculate for both consumer
        // types, choosing the formula by the checked radio.
        binding.edtDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.radioNonResidentialConsumer.isChecked()) {
                    recalculateLumpsum();
                } else {
                    recalculateEpcTotal();
                }
            }
        });
        binding.edtTemplateName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The save button is visible only while the template name has at least one
                // character.
                binding.btnSaveDefaultTemplate.setVisibility(String.valueOf(s).length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateAdapters();
        setOnClickListener();
        // Tax input is limited to the 0.1–100 range, matching its use as a percentage when
        // taxTypeIndex is 1.
        binding.edtTaxes.setFilters(new InputFilter[]{new DecimalRangeFilter(0.1, 100.0)});
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            loadProject();
        }
    }

    /**
     * The two visibility flags follow list emptiness, so they must be refreshed after every change
     * to the lists.
     */
    private void updateAdapters() {
        categoryAdapter.notifyDataSetChanged();
        binding.setShowCancel(categories.size() > 0);
        additionalItemsAdapter.notifyDataSetChanged();
        binding.setShowSubmit(additionalCategories.size() > 0);
    }

    /**
     * Each setText below fires the text watchers, so totals are recalculated several times while
     * fields are still only partly filled. The explicit recalculation near the end produces the
     * final figures once every field and index is set.
     */
    private void bindProject(CommercialCategory caseDetails) {
        if (caseDetails.getEpcType() == 1) {
            binding.radioNonResidentialConsumer.setChecked(true);
            binding.radioResidentialConsumer.setChecked(false);
        } else {
            binding.radioNonResidentialConsumer.setChecked(false);
            binding.radioResidentialConsumer.setChecked(true);
        }
        binding.edtLumpsumCost.setText(caseDetails.getLumpsumCost());
        binding.edtCapacityAmount.setText(ViewUtils.formatDouble(caseDetails.getCapacityAmount()));
        binding.edtPVCapacity.setText(caseDetails.getPvCapacity());
        initialPvCapacity = ViewUtils.getTextValue(binding.edtPVCapacity);
        binding.edtTaxes.setText(caseDetails.getTaxes());
        binding.edtIAndCAmount.setText(caseDetails.getIncAmount());
        binding.edtIAndCTaxes.setText(caseDetails.getIncTaxes());
        binding.edtSubsidyAmount.setText(ViewUtils.formatDouble(caseDetails.getSubsidyAmount()));
        binding.edtDiscount.setText(caseDetails.getDiscount());
        binding.edtDiscountAmount.setText(caseDetails.getDiscount());
        binding.edtCostOne.setText(ViewUtils.formatDouble(caseDetails.getCostOne()));
        binding.edtCostTwo.setText(ViewUtils.formatDouble(caseDetails.getCostTwo()));
        binding.edtCostThree.setText(ViewUtils.formatDouble(caseDetails.getCostThree()));
        // epcType is taken from the radios just set from getEpcType: 1 gives "1", and any other
        // value gives "2".
        epcType = binding.radioResidentialConsumer.isChecked() ? "2" : "1";
        binding.setShowAgree(binding.radioResidentialConsumer.isChecked());
        lumpsumCapacity = caseDetails.getCapacityValue();
        isLumpsum = caseDetails.getLumpsumFlag() == 1;
        if (caseDetails.getLumpsumFlag() == 1) {
            binding.radioLumpsum.setChecked(true);
            binding.radioPriceBreakup.setChecked(false);
        } else {
            binding.radioLumpsum.setChecked(false);
            binding.radioPriceBreakup.setChecked(true);
        }
        binding.setShowOptions(binding.radioLumpsum.isChecked());
        caseDetails.prepareForEdit();
        taxTypeIndex = caseDetails.getTaxTypeId();
        incTaxTypeIndex = caseDetails.getIncTaxTypeId();
        // findSingleById throws when a stored id is missing from the list or appears twice, so the
        // tax ids must match exactly one option each time the list is not empty.
        if (!taxTypes.isEmpty()) {
            binding.edtTaxType.setText(findSingleById(taxTypes, taxTypeIndex).getName());
            binding.edtIAndCTaxType.setText(findSingleById(taxTypes, incTaxTypeIndex).getName());
        }
        CharSequence discountTypeValue = caseDetails.getDiscountTypeValue();
        // An empty or null discount type maps to -1, and the discount type field is then left
        // blank.
        discountTypeIndex = discountTypeValue == null || discountTypeValue.length() == 0
                ? -1 : ViewUtils.parseIntValue(caseDetails.getDiscountTypeValue());
        if (!discountTypes.isEmpty()) {
            binding.edtDiscountType.setText(discountTypeIndex == -1 ? "" : findSingleById(discountTypes, discountTypeIndex).getName());
            binding.edtDiscount.setFilters(discountTypeIndex == 1
                    ? new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(10)}
                    : new InputFilter[]{new DecimalRangeFilter(0.1, 100.0)});
        }
        binding.edtTotalEPCCost.setText(ViewUtils.formatDouble(caseDetails.getCapacityValue()));
        binding.edtSpecialProvisionOrFeature.setText(caseDetails.getSpecialProvision());
        // The final recalculation runs with all fields and indexes in place, using the same
        // consumer split as the watchers.
        if (caseDetails.getEpcType() == 1) {
            recalculateLumpsum();
        } else {
            recalculateEpcTotal();
        }

        // Templates are fetched for the consumer type just bound, so a type change followed by a
        // reload brings the matching list.
        loadDefaultTemplates(epcType);
        // The card is hidden and the old watcher removed before the new one is added. Otherwise
        // each reload would stack another watcher. Adding it after the setText calls above means
        // loading the value never shows the card.
        binding.cardViewUpdateCapacity.setVisibility(View.GONE);
        if (pvCapacityWatcher != null) {
            binding.edtPVCapacity.removeTextChangedListener(pvCapacityWatcher);
        }
        pvCapacityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.cardViewUpdateCapacity.setVisibility(String.valueOf(s).length() == 0
                        || String.valueOf(s).equals(initialPvCapacity) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.edtPVCapacity.addTextChangedListener(pvCapacityWatcher);
    }

    // Returns the only option with the given id; fails when there is none or more than one.
    private static FilterOption findSingleById(ArrayList<FilterOption> options, int id) {
        FilterOption match = null;
        boolean found = false;
        for (FilterOption option : options) {
            if (option.getId() == id) {
                if (found) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                match = option;
                found = true;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return match;
    }

    /**
     * Worked example, lumpsum mode: rate 50000 × project capacity 10 = 500000, and with
     * taxTypeIndex 1 and taxes 12 this becomes 560000. With incTaxTypeIndex 1, an I&C amount of
     * 10000 at 18 adds 1800, giving 11800. Grand total is 571800. A 5 percentage discount is
     * 28590; with no subsidy, the net is 543210.
     */
    private void recalculateLumpsum() {
        double totalCost;
        if (binding.radioLumpsum.isChecked()) {
            double lumpsum = parseEditTextValue(binding.edtLumpsumCost);
            totalCost = lumpsum * parseTextViewValue(binding.edtProjectPvCapacity);
            double taxes = parseEditTextValue(binding.edtTaxes);
            if (taxTypeIndex == 1) {
                totalCost += taxes * totalCost / 100;
            }
            // In lumpsum mode the three breakup costs are zeroed, and the EPC total shows the
            // computed lumpsum cost.
            binding.edtCostThree.setText("0");
            binding.edtCostTwo.setText("0");
            binding.edtCostOne.setText("0");
            binding.edtTotalEPCCost.setText(ViewUtils.formatDouble(totalCost));
        } else {
            // In price breakup mode, the base is the loaded capacity value, and the cost fields
            // and EPC total are left as they were loaded.
            totalCost = lumpsumCapacity;
        }
        double ic = parseEditTextValue(binding.edtIAndCAmount);
        double tax = parseEditTextValue(binding.edtIAndCTaxes);
        // With incTaxTypeIndex 1, the entered amount is net and tax is added on top. For any other
        // id the amount is treated as including tax, for example 11800 at 18 becomes 11800 × 100 /
        // 118 = 10000 net plus 1800 tax.
        if (incTaxTypeIndex == 1) {
            tax = tax * ic / 100;
        } else {
            // The entered amount includes tax: split out the net amount first.
            ic *= 100.0 / (100.0 + tax);
            tax = tax * ic / 100;
        }
        binding.edtIAndCCost.setText(ViewUtils.formatDouble(ic));
        binding.edtIAndCTaxAmount.setText(ViewUtils.formatDouble(tax));
        ic += tax;
        binding.edtIAndCTotal.setText(ViewUtils.formatDouble(ic));

        double special = parseEditTextValue(binding.edtSpecialProvisionOrFeature);
        totalCost = totalCost + ic + special;
        binding.edtGrandTotal.setText(ViewUtils.formatDouble(totalCost));

        double discount = parseEditTextValue(binding.edtDiscount);
        // Type 1 subtracts the entered discount as a fixed amount. Any other id, -1 included,
        // takes it as a percentage of the grand total.
        if (discountTypeIndex != 1) {
            discount = discount * totalCost / 100;
        }
        binding.edtDiscountAmount.setText(ViewUtils.formatDouble(discount));
        // Subsidy and discount are both taken off the grand total to give the net amount.
        totalCost = totalCost - parseTextViewValue(binding.edtSubsidyAmount) - discount;
        binding.edtNetAmount.setText(ViewUtils.formatDouble(totalCost));
    }

    /**
     * Residential path: it starts from the EPC total shown on screen, adds the special provision,
     * then takes off the discount and subsidy. For example, 200000 with a 10 percentage discount
     * and a 30000 subsidy gives 200000 − 30000 − 20000 = 150000.
     */
    private void recalculateEpcTotal() {
        double epcCost = parseTextViewValue(binding.edtTotalEPCCost);

        epcCost += parseEditTextValue(binding.edtSpecialProvisionOrFeature);
        binding.edtGrandTotal.setText(ViewUtils.formatDouble(epcCost));

        double discount = parseEditTextValue(binding.edtDiscount);
        if (discountTypeIndex != 1) {
            discount = discount * epcCost / 100;
        }
        binding.edtDiscountAmount.setText(ViewUtils.formatDouble(discount));
        epcCost = epcCost - parseTextViewValue(binding.edtSubsidyAmount) - discount;
        binding.edtNetAmount.setText(ViewUtils.formatDouble(epcCost));
    }

    /**
     * The local capacityValue shadows the field of the same name and holds the project PV capacity
     * shown on screen. LinkedHashMap keeps the fields in insertion order.
     */
    private LinkedHashMap<String, String> buildSaveParams() {
        double lumpsumValue = parseEditTextValue(binding.edtPVCapacity);
        double capacityValue = parseTextViewValue(binding.edtProjectPvCapacity);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("project_id", projectId);
        params.put("inc_cost", ViewUtils.getTextValue(binding.edtIAndCAmount));
        params.put("inc_tax", ViewUtils.getTextValue(binding.edtIAndCTaxes));
        params.put("inc_taxtype", String.valueOf(incTaxTypeIndex));
        params.put("special_provision", ViewUtils.getTextValue(binding.edtSpecialProvisionOrFeature));
        params.put("pv_capacity", ViewUtils.getTextValue(binding.edtPVCapacity));
        // A PV capacity above zero is sent as lumpsum_capacity; otherwise the project capacity is
        // sent. For example, an empty field and a shown capacity of 10 send "10.0".
        params.put("lumpsum_capacity", lumpsumValue > 0.0 ? String.valueOf(lumpsumValue) : String.valueOf(capacityValue));
        params.put("lumpsum_taxes", ViewUtils.getTextValue(binding.edtTaxes));
        params.put("epc_type", binding.radioResidentialConsumer.isChecked() ? "2" : "1");
        params.put("grand_discount", ViewUtils.getTextValue(binding.edtDiscount));
        // A missing discount type (-1) is sent as "1", and the same mapping applies to the lumpsum
        // tax type below.
        params.put("grand_discount_type", discountTypeIndex == -1 ? "1" : String.valueOf(discountTypeIndex));
        params.put("lumpsum_cost", ViewUtils.getTextValue(binding.edtLumpsumCost));
        params.put("lumpsum_taxtype", taxTypeIndex == -1 ? "1" : String.valueOf(taxTypeIndex));
        // Lumpsum is sent as "1" and price breakup as "2", unlike the "1"/"0" pair used in the
        // product screen extras.
        params.put("is_lumpsum", binding.radioLumpsum.isChecked() ? "1" : "2");
        return params;
    }

    /**
     * Nothing happens when the save fails. On success, shouldReload true redraws this screen;
     * false moves to the proposal screen when opened from a quick link, otherwise to step 2 with
     * the current permissions.
     */
    private void saveCommercialData(boolean shouldReload, LinkedHashMap<String, String> data) {
        viewModel.submitByRequest(data).observe(this, isSuccessfull -> {
            if (isSuccessfull) {
                if (shouldReload) {
                    loadProject();
                } else {
                    Intent groupIntent = new Intent();
                    Class<?> cls;
                    if (isFromQuickLink) {
                        groupIntent.putExtra("project_id", projectId);
                        groupIntent.putExtra("projectName", projectName);
                        cls = ProposalActivity.class;
                    } else {
                        groupIntent.putExtra("project_id", projectId);
                        groupIntent.putExtra("projectName", projectName);
                        groupIntent.putExtra("permissions", permissions);
                        cls = CommercialStep2AssumptionActivity.class;
                    }
                    ViewUtils.navigateToActivity(this, cls, false, groupIntent, 0);
                }
            }
        });
    }

    /**
     * These accessors return the live fields themselves, so callers share the same lists and
     * adapters this screen refreshes.
     */
    public final CommercialCategoryAdapter getAdditionalItemsAdapter() {
        return additionalItemsAdapter;
    }

    public final ArrayList<CommercialCategory.CommercialSubCategory> getAdditionalCategories() {
        return additionalCategories;
    }

    public final ArrayList<CommercialCategory.CommercialSubCategory> getCategories() {
        return categories;
    }

    public final ArrayList<FilterOption> getDefaultTemplates() {
        return defaultTemplates;
    }

    public final ArrayList<FilterOption> getDiscountTypes() {
        return discountTypes;
    }

    public final ArrayList<FilterOption> getTaxTypes() {
        return taxTypes;
    }

    public final ArrayList<FilterOption> getUnitsOfMeasurement() {
        return unitsOfMeasurement;
    }

    public final CommercialCategoryAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    public final FormDetailsBinding getBinding() {
        return binding;
    }

    public final ModulePermissions getPermissions() {
        return permissions;
    }

    public final void setAdditionalItemsAdapter(CommercialCategoryAdapter adapter) {
        additionalItemsAdapter = adapter;
    }

    public final void setCategoryAdapter(CommercialCategoryAdapter adapter) {
        categoryAdapter = adapter;
    }

    public final void setBinding(FormDetailsBinding formDetailsBinding) {
        binding = formDetailsBinding;
    }

    public final void setPermissions(ModulePermissions modulePermissions) {
        permissions = modulePermissions;
    }

    /**
     * super is not called: the back key closes this screen through the instance registered in onCreate.
     */
    @Override
    public void onBackPressed() {
        AppUtils.INSTANCE.finishActivity("CommercialStep1Activity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under the same name onBackPressed uses to close the screen. Extras are read
        // before the first onResume, because loadProject needs projectId.
        AppUtils.INSTANCE.registerActivity("CommercialStep1Activity", this);
        readIntentExtras();
        initViews();
    }

    @Override
    public void onItemClick(int parentPos, int childPos, int itemType) {
        // Positions come from the adapters, which report item type 11 for the category list and 21
        // for the additional list.
        Log.e("commercial", parentPos + "," + childPos + "," + itemType);
        if (itemType == 11) {
            // Positions outside the current lists are ignored, which covers clicks that arrive
            // after a reload has shrunk the lists.
            if (categories.size() <= parentPos || categories.get(parentPos).getItems().size() <= childPos) {
                return;
            }
            openEditProduct(categories.get(parentPos).getItems().get(childPos));
        } else if (itemType == 21) {
            if (additionalCategories.size() <= parentPos
                    || additionalCategories.get(parentPos).getItems().size() <= childPos) {
                return;
            }
            openEditProduct(additionalCategories.get(parentPos).getItems().get(childPos));
        }
    }
}
