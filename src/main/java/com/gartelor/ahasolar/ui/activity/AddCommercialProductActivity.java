/*
 * Shows a form for adding a product line to a project's commercial breakup, or editing an existing
 * one, and sends it through CommercialViewModel. onCreate reads the intent extras first; initViews
 * then binds the layout, preselects tax and discount types and observes the category list. When a
 * "model" extra with a positive id is present, onCategoriesLoaded fills the form from it once
 * categories arrive. Category, item code, tax type and discount type are picked through
 * SelectionDialog, and an item-code pick loads item details into the form. Edits to the numeric
 * fields rerun calculateTotals, and Add or Delete asks for confirmation before the request,
 * finishing the activity when the view model reports success.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.SelectionDialog;

import com.greensolar.app.R;

import app.listener.SelectionListener;

import kotlin.math.MathKt;

import app.util.ToastHelper;

import utils.ViewUtils;

import app.viewmodel.CommercialViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ProductFormBinding;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.FilterOption;

import app.model2.CommercialCategory;
import app.model2.CommercialCategoryItemDetail;
import app.model2.CommercialProductCategoryItemList;
import app.model2.CommercialProductCategoryList;
import app.model2.ApiResult;

public final class AddCommercialProductActivity extends BaseActivity {
    /**
     * Item codes of the currently chosen category. The list object is never replaced, only cleared
     * and refilled, so code holding it through getItemCodeOptions sees the new contents.
     */
    private final ArrayList<CommercialProductCategoryItemList> itemCodeOptions = new ArrayList<>();
    /**
     * Starts as an empty item and is replaced only by the "model" extra; every add-versus-edit
     * check in this class tests whether its id is positive.
     */
    private CommercialCategory.CommercialItem existingModel = new CommercialCategory.CommercialItem();
    /**
     * Set from the item detail's make id when that id is positive, and blank otherwise; when
     * non-empty, saveProduct sends it as "eqp_name" instead of the equipment name field's text.
     */
    private String equipmentNameOverride = "";
    /**
     * Empty while adding; set to the existing item's id in edit mode, and saveProduct adds it as
     * "breakup_id" only when it is non-empty.
     */
    private String breakupId = "";
    /**
     * When false, the category dialog rejects ids 10001 and 10002 with a toast and leaves the
     * selection unchanged.
     */
    private boolean allowModuleInverterSelection = true;
    /**
     * Only the value 1 matters: initViews hands the binding true for 1 and false for anything
     * else.
     */
    private int showFieldMode;
    public ProductFormBinding binding;
    /**
     * 0 means no category is chosen yet; validateSelection and the item-code click both refuse to
     * go on while it is 0.
     */
    private int categoryId;
    /**
     * The value 1 selects the branch in calculateTotals that adds tax on top of the price; any
     * other id treats the entered price as already including tax.
     */
    private int taxTypeId;
    private int discountTypeId;
    private int unitMeasurementId;
    private double projectCapacity;
    /**
     * Set only when the user picks an item code and cleared when an existing item is loaded, so
     * loaded details recompute the quantity only after a fresh pick.
     */
    private boolean needsRatingRecalc;
    private ArrayList<CommercialProductCategoryList> categoryOptions = new ArrayList<>();
    private String selectedItemCode = "";
    private ArrayList<FilterOption> taxTypeList = new ArrayList<>();
    private ArrayList<FilterOption> unitOfMeasurementList = new ArrayList<>();
    private ArrayList<FilterOption> discountTypeList = new ArrayList<>();
    private String projectId = "";
    private String epcType = "";
    private String additionalData = "";
    private String isLumpsum = "";
    private CommercialViewModel commercialViewModel;
    /**
     * One listener serves all six clickable views, and onViewClicked tells them apart by view id.
     */
    private final View.OnClickListener clickListener = (v) -> this.onViewClicked(v);
    /**
     * Attached to the quantity, rating, unit price, discount and tax fields, so any change to
     * them, whether typed or set in code, refreshes the three amount fields.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "s");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
            // Recalculates on every change rather than after editing ends. A partly typed number
            // that fails to parse is handled inside calculateTotals.
            AddCommercialProductActivity.this.calculateTotals();
        }

        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
        }
    };

    /**
     * Fills the quantity field with the project capacity times 1000, divided by the rating and
     * rounded to a whole number. For example, capacity 5 and rating 250 give 5000 / 250 = 20.
     * Setting the quantity also fires the text watcher, so the totals follow.
     */
    private final void calculateQuantityFromRating() {
        try {
            EditText ratingField = this.getBinder().edtRating;
            Intrinsics.checkNotNullExpressionValue(ratingField, "mBinder.edtRating");
            double rating;
            // An empty rating sets the divisor to 1, but the check below writes "0" for that case,
            // so the fallback divisor is never used to produce a quantity.
            if (ViewUtils.getText(ratingField).length() > 0) {
                // Unlike calculateTotals, this parse does not strip commas, so a rating like
                // "1,000" throws and the catch below leaves the quantity as it was.
                rating = Double.parseDouble(ViewUtils.getText(ratingField));
            } else {
                rating = 1.0D;
            }

            if (ViewUtils.getText(ratingField).length() > 0) {
                double quantity = this.projectCapacity * (double) 1000 / rating;
                this.getBinder().edtQuantity.setText(Intrinsics.stringPlus("", MathKt.roundToInt(quantity)));
            } else {
                this.getBinder().edtQuantity.setText("0");
            }
        } catch (Exception e) {
            // an unparsable rating leaves the quantity unchanged
        }

    }

    /**
     * Needs readIntentExtras to have run first, because it reads showFieldMode and the tax and
     * discount lists filled from the intent.
     */
    private final void initViews() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.greensolar.app.R.layout.activity_add_commercial_product);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_add_commercial_product)");
        // Must come before any getBinder call, since getBinder throws while the binding is unset.
        this.setBinder((ProductFormBinding) contentBinding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String title = this.getResources().getString(com.greensolar.app.R.string.str_title_add_equipment);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.str_title_add_equipment)");
        this.setupToolbar(toolbar, title, true);
        this.getBinder().setShowFieldMode(this.showFieldMode == 1);
        ViewModel viewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(CommercialViewModel::class.java)");
        this.commercialViewModel = (CommercialViewModel) viewModel;
        CommercialViewModel commercialModel = this.commercialViewModel;
        if (commercialModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commercialViewModel");
        }

        // The repository is set up before any request, and every later request goes through this
        // same view model instance.
        commercialModel.initRepository(this);
        // Preselects the first tax type as the default for a new item. In edit mode,
        // onCategoriesLoaded later overwrites both the id and the text from the saved item.
        if (this.taxTypeList != null && !this.taxTypeList.isEmpty()) {
            this.taxTypeId = this.taxTypeList.get(0).getId();
            this.getBinder().edtTaxType.setText(this.taxTypeList.get(0).getName());
        }

        // The first discount type is the default in the same way; only its displayed text decides
        // whether calculateTotals treats the discount as a percentage.
        if (this.discountTypeList != null && !this.discountTypeList.isEmpty()) {
            this.discountTypeId = this.discountTypeList.get(0).getId();
            this.getBinder().edtDiscountType.setText(this.discountTypeList.get(0).getName());
        }

        commercialModel = this.commercialViewModel;
        if (commercialModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commercialViewModel");
        }

        // The observer runs again on every emission of the returned data, so onCategoriesLoaded
        // may run more than once.
        commercialModel.fetchItemList().observe(this, (list) -> this.onCategoriesLoaded(list));
        // The watchers are attached after the default tax and discount types are written, so those
        // writes do not trigger a totals pass.
        this.getBinder().edtQuantity.addTextChangedListener(this.textWatcher);
        this.getBinder().edtRating.addTextChangedListener(this.textWatcher);
        this.getBinder().edtUnitPrice.addTextChangedListener(this.textWatcher);
        this.getBinder().edtDiscount.addTextChangedListener(this.textWatcher);
        this.getBinder().edtTax.addTextChangedListener(this.textWatcher);
        this.getBinder().edtCategory.setOnClickListener(this.clickListener);
        this.getBinder().edtItemCode.setOnClickListener(this.clickListener);
        this.getBinder().edtTaxType.setOnClickListener(this.clickListener);
        this.getBinder().edtDiscountType.setOnClickListener(this.clickListener);
        this.getBinder().btnAdd.setOnClickListener(this.clickListener);
        this.getBinder().btnDelete.setOnClickListener(this.clickListener);
    }

    /**
     * Reads five numeric fields, computes the amount before tax, the tax amount and the total, and
     * writes all three as formatted amounts. An empty field counts as 0, except rating, which
     * counts as 1 so it does not zero the product.
     */
    private final void calculateTotals() {
        double tax = 0.0D;
        double discount = 0.0D;
        double rating = 0.0D;
        double quantity = 0.0D;
        double unitPrice = 0.0D;

        // A field that fails to parse stops the reading. That field and all later ones keep their
        // starting values of 0, rating included, so a bad quantity makes the gross 0.
        try {
            EditText quantityField = this.getBinder().edtQuantity;
            Intrinsics.checkNotNullExpressionValue(quantityField, "mBinder.edtQuantity");
            CharSequence quantityText = ViewUtils.getText(quantityField);
            if (quantityText != null && quantityText.length() != 0) {
                quantity = Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(quantityField)));
            } else {
                quantity = 0.0D;
            }

            EditText ratingField = this.getBinder().edtRating;
            Intrinsics.checkNotNullExpressionValue(ratingField, "mBinder.edtRating");
            CharSequence ratingText = ViewUtils.getText(ratingField);
            if (ratingText != null && ratingText.length() != 0) {
                rating = Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(ratingField)));
            } else {
                rating = 1.0D;
            }

            EditText unitPriceField = this.getBinder().edtUnitPrice;
            Intrinsics.checkNotNullExpressionValue(unitPriceField, "mBinder.edtUnitPrice");
            CharSequence unitPriceText = ViewUtils.getText(unitPriceField);
            if (unitPriceText != null && unitPriceText.length() != 0) {
                unitPrice = Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(unitPriceField)));
            } else {
                unitPrice = 0.0D;
            }

            EditText discountField = this.getBinder().edtDiscount;
            Intrinsics.checkNotNullExpressionValue(discountField, "mBinder.edtDiscount");
            CharSequence discountText = ViewUtils.getText(discountField);
            if (discountText != null && discountText.length() != 0) {
                discount = Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(discountField)));
            } else {
                discount = 0.0D;
            }

            EditText taxField = this.getBinder().edtTax;
            Intrinsics.checkNotNullExpressionValue(taxField, "mBinder.edtTax");
            CharSequence taxText = ViewUtils.getText(taxField);
            if (taxText != null && taxText.length() != 0) {
                tax = Double.parseDouble(ViewUtils.removeCommas(ViewUtils.getText(taxField)));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        double taxableAmount;
        double taxAmount;
        double totalAmount;
        // With tax type 1, tax is added on top. For example, rating 2 × quantity 10 × price 50
        // gives 1000; a "%" discount of 10 leaves 900; tax 18 adds 162, for a total of 1062.
        if (this.taxTypeId == 1) {
            double grossAmount = rating * quantity * unitPrice;
            EditText discountTypeField = this.getBinder().edtDiscountType;
            Intrinsics.checkNotNullExpressionValue(discountTypeField, "mBinder.edtDiscountType");
            // The discount is a percentage only when the discount type field shows exactly "%".
            // Any other text subtracts the discount as a flat amount.
            taxableAmount = grossAmount - (Intrinsics.areEqual(ViewUtils.getText(discountTypeField), "%") ? discount * grossAmount / (double) 100 : discount);
            taxAmount = tax * taxableAmount / (double) 100;
            totalAmount = taxableAmount + taxAmount;
        } else {
            // the entered price already includes tax, so take the tax out first
            double hundred = 100;
            // Strips the tax out of the price first. For example, price 118 with tax 18 gives 118
            // × 100 / 118 = 100, which with no discount yields tax 18 and a total of 118.
            double grossAmount = unitPrice * quantity * rating * (hundred / (hundred + tax));
            EditText discountTypeField = this.getBinder().edtDiscountType;
            Intrinsics.checkNotNullExpressionValue(discountTypeField, "mBinder.edtDiscountType");
            taxableAmount = grossAmount - (Intrinsics.areEqual(ViewUtils.getText(discountTypeField), "%") ? discount * grossAmount / hundred : discount);
            taxAmount = tax * taxableAmount / hundred;
            totalAmount = taxableAmount + taxAmount;
        }

        this.getBinder().edtAmount.setText(ViewUtils.formatAmount(taxableAmount));
        this.getBinder().edtTaxAmount.setText(ViewUtils.formatAmount(taxAmount));
        this.getBinder().edtTotalAmount.setText(ViewUtils.formatAmount(totalAmount));
    }

    /**
     * Checks the category and then the item code, shows an error on the first field that is
     * missing, and returns true only when both are set.
     */
    private final boolean validateSelection() {
        EditText field;
        String message;
        if (this.categoryId == 0) {
            field = this.getBinder().edtCategory;
            Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtCategory");
            message = this.getString(com.greensolar.app.R.string.error_select_category_first);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_select_category_first)");
        } else {
            EditText itemCodeField = this.getBinder().edtItemCode;
            Intrinsics.checkNotNullExpressionValue(itemCodeField, "mBinder.edtItemCode");
            CharSequence itemCode = ViewUtils.getText(itemCodeField);
            // The item code is judged by the field's text, not by selectedItemCode, so any
            // non-empty text passes.
            if (itemCode != null && itemCode.length() != 0) {
                return true;
            }

            field = this.getBinder().edtItemCode;
            Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtItemCode");
            message = this.getString(com.greensolar.app.R.string.please_select_item_code);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_select_item_code)");
        }

        ViewUtils.showError(field, message);
        return false;
    }

    /**
     * Selection fields open their dialog and return directly. Only Add and Delete break out of the
     * switch to reach the shared yes/no confirmation, with a message and an action chosen per
     * button.
     */
    private final void onViewClicked(View view) {
        String message;
        DialogInterface.OnClickListener listener;
        DialogFragment selectionDialog;
        switch (view.getId()) {
            case com.greensolar.app.R.id.btnAdd:
                if (this.validateSelection()) {
                    message = this.getString(com.greensolar.app.R.string.alert_msg_commercial_save_product);
                    // Saving runs only after the user confirms. The same path serves both adding
                    // and editing, because saveProduct tells them apart by breakupId.
                    listener = (dialogInterface, which) -> this.saveProduct(true);
                    break;
                }
                return;
            case com.greensolar.app.R.id.btnDelete:
                // Delete asks for confirmation only for an existing item, one with a positive id.
                // For a new item the click does nothing.
                if (this.existingModel.getId() > 0) {
                    message = this.getString(com.greensolar.app.R.string.alert_msg_commercial_delete_product);
                    listener = (dialogInterface, which) -> this.deleteProduct();
                    break;
                }
                return;
            case com.greensolar.app.R.id.edtCategory:
                if (this.categoryOptions.size() > 0) {
                    String title = this.getString(com.greensolar.app.R.string.hint_select_category);
                    selectionDialog = new SelectionDialog().newInstance(this, this.categoryOptions, title, this.categoryId, new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                            Intrinsics.checkNotNullParameter(bundle, "bundle");
                        }

                        @Override
                        public void onItemSelected(int position, int id, String name) {
                            // The check uses the picked id, not the list position, and a rejected
                            // pick keeps the previous category and its item codes.
                            if (!allowModuleInverterSelection && (id == 10001 || id == 10002)) {
                                ToastHelper.showToast(AddCommercialProductActivity.this, "You can not select Inverters or Modules");
                                return;
                            }
                            categoryId = id;
                            getBinder().edtCategory.setText(name);
                            // Changing the category replaces the item-code options with those of
                            // the picked entry, looked up by its dialog position, and clears the
                            // item code and equipment name so no code from the old category
                            // remains.
                            getItemCodeOptions().clear();
                            getItemCodeOptions().addAll(categoryOptions.get(position).getItemCodeDetail());
                            selectedItemCode = "";
                            getBinder().edtItemCode.setText(selectedItemCode);
                            getBinder().edtEquipmentName.setText("");
                            updateFieldVisibility(id);
                        }
                    });
                    selectionDialog.show(this.getSupportFragmentManager(), "dialog");
                    return;
                }
                ToastHelper.showToast(this, this.getString(com.greensolar.app.R.string.error_select_category));
                return;
            case com.greensolar.app.R.id.edtDiscountType:
                if (this.getDiscountTypeList().size() > 0) {
                    String title = this.getString(com.greensolar.app.R.string.hint_select_discount_type);
                    selectionDialog = new SelectionDialog().newInstance(this, this.getDiscountTypeList(), title, this.discountTypeId, new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                            Intrinsics.checkNotNullParameter(bundle, "bundle");
                        }

                        @Override
                        public void onItemSelected(int position, int id, String name) {
                            discountTypeId = id;
                            getBinder().edtDiscountType.setText(name);
                            calculateTotals();
                        }
                    });
                    selectionDialog.show(this.getSupportFragmentManager(), "dialog");
                    return;
                }
                ToastHelper.showToast(this, this.getString(com.greensolar.app.R.string.error_select_discount_type));
                return;
            case com.greensolar.app.R.id.edtItemCode:
                // Item codes depend on the category, so a category must be picked first; after
                // that, an empty option list gets its own toast.
                if (this.categoryId == 0) {
                    ToastHelper.showToast(this, this.getString(com.greensolar.app.R.string.error_select_category_first));
                    return;
                }
                if (this.getItemCodeOptions().size() > 0) {
                    String title = this.getString(com.greensolar.app.R.string.hint_select_item_code);
                    // The current selection is passed as the item-code string, while the other
                    // dialogs pass an int id.
                    selectionDialog = new SelectionDialog().newInstance(this, this.getItemCodeOptions(), title, this.selectedItemCode, new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                            Intrinsics.checkNotNullParameter(bundle, "bundle");
                        }

                        @Override
                        public void onItemSelected(int position, int id, String name) {
                            Intrinsics.checkNotNull(name);
                            selectedItemCode = name;
                            getBinder().edtItemCode.setText(selectedItemCode);
                            // Name and price are cleared before the details request so stale
                            // values from the previous item do not remain. The flag lets the
                            // loaded details recompute the quantity.
                            getBinder().edtEquipmentName.setText("");
                            getBinder().edtUnitPrice.setText("");
                            needsRatingRecalc = true;
                            fetchItemDetails(selectedItemCode);
                        }
                    });
                    selectionDialog.show(this.getSupportFragmentManager(), "dialog");
                    return;
                }
                ToastHelper.showToast(this, this.getString(com.greensolar.app.R.string.error_select_items));
                return;
            case com.greensolar.app.R.id.edtTaxType:
                if (this.getTaxTypeList().size() > 0) {
                    String title = this.getString(com.greensolar.app.R.string.hint_select_tax_type);
                    selectionDialog = new SelectionDialog().newInstance(this, this.getTaxTypeList(), title, this.taxTypeId, new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                            Intrinsics.checkNotNullParameter(bundle, "bundle");
                        }

                        @Override
                        public void onItemSelected(int position, int id, String name) {
                            taxTypeId = id;
                            getBinder().edtTaxType.setText(name);
                            calculateTotals();
                        }
                    });
                    selectionDialog.show(this.getSupportFragmentManager(), "dialog");
                    return;
                }
                ToastHelper.showToast(this, this.getString(com.greensolar.app.R.string.error_select_tax_type));
                return;
            default:
                return;
        }

        this.showYesNoDialog(message, listener);
    }

    /**
     * Sends the project id and the existing item's id to the view model and closes the screen only
     * when the returned result is true. A false result leaves the form open.
     */
    private final void deleteProduct() {
        CommercialViewModel commercialModel = this.commercialViewModel;
        if (commercialModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commercialViewModel");
        }

        commercialModel.fetchByProjectAndBreakup(this.projectId, String.valueOf(this.existingModel.getId())).observe(this, (isSuccessful) -> {
            if (isSuccessful) {
                this.finish();
            }
        });
    }

    /**
     * The details arrive asynchronously through the observer, so the form fields are filled later,
     * in onItemDetailsLoaded.
     */
    private final void fetchItemDetails(String itemCode) {
        CommercialViewModel commercialModel = this.commercialViewModel;
        if (commercialModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commercialViewModel");
        }

        commercialModel.fetchItem(itemCode).observe(this, (detail) -> this.onItemDetailsLoaded(detail));
    }

    /**
     * A null detail leaves the form untouched. Otherwise, rating, description, unit and
     * equipment-name override are taken from the item.
     */
    private final void onItemDetailsLoaded(CommercialCategoryItemDetail detail) {
        if (detail != null) {
            this.getBinder().setItemDetail(detail);
            EditText ratingField = this.getBinder().edtRating;
            double rating = ViewUtils.parseDoubleSafe(detail.getRating());
            // The rating goes through parseDoubleSafe and string concatenation, so "250" shows as
            // "250.0". A value of 0 or less clears the field. Setting it fires the text watcher
            // and updates the totals.
            ratingField.setText(rating > 0.0D ? Intrinsics.stringPlus("", ViewUtils.parseDoubleSafe(detail.getRating())) : "");
            EditText descriptionField = this.getBinder().edtDescription;
            Intrinsics.checkNotNullExpressionValue(descriptionField, "mBinder.edtDescription");
            // Only an empty description is filled, so text the user already typed is kept across
            // item-code changes.
            if (ViewUtils.getText(descriptionField).length() == 0) {
                this.getBinder().edtDescription.setText(Intrinsics.stringPlus("", detail.getItemDescription()));
            }

            this.unitMeasurementId = detail.getUnitOfMeasure();
            this.equipmentNameOverride = detail.getMakeId() > 0 ? String.valueOf(detail.getMakeId()) : "";
            // Only category 10001 derives its quantity from the rating, matching the quantity
            // field being disabled for that category in edit mode.
            if (this.categoryId == 10001 && this.needsRatingRecalc) {
                this.calculateQuantityFromRating();
            }
        }
    }

    /**
     * Copies the launch parameters into fields. Missing string extras become empty strings, and
     * the three list extras are required: the null checks throw if any is absent.
     */
    private final void readIntentExtras() {
        if (this.getIntent() != null) {
            String value = this.getIntent().getStringExtra("project_id");
            if (value == null) {
                value = "";
            }

            this.projectId = value;
            value = this.getIntent().getStringExtra("epcType");
            if (value == null) {
                value = "";
            }

            this.epcType = value;
            value = this.getIntent().getStringExtra("isLumpsum");
            if (value == null) {
                value = "";
            }

            this.isLumpsum = value;
            value = this.getIntent().getStringExtra("additionalData");
            if (value == null) {
                value = "";
            }

            this.additionalData = value;
            // Defaults to true, so without this extra every category can be picked.
            this.allowModuleInverterSelection = this.getIntent().getBooleanExtra("isAllowToSelectModuleAndInverter", true);
            this.showFieldMode = this.getIntent().getIntExtra("isShowField", 0);
            // Used only by calculateQuantityFromRating; a missing extra gives 0, and then the
            // computed quantity is 0.
            this.projectCapacity = this.getIntent().getDoubleExtra("projectCapacity", (double) 0);
            ArrayList arrTaxType = this.getIntent().getParcelableArrayListExtra("arrTaxType");
            Intrinsics.checkNotNull((Object) arrTaxType);
            Intrinsics.checkNotNullExpressionValue(arrTaxType, "intent.getParcelableArrayListExtra(\"arrTaxType\")!!");
            this.taxTypeList = arrTaxType;
            ArrayList arrUnitMeasurement = this.getIntent().getParcelableArrayListExtra("arrUnitOfMeasurement");
            Intrinsics.checkNotNull((Object) arrUnitMeasurement);
            Intrinsics.checkNotNullExpressionValue(arrUnitMeasurement, "intent.getParcelableArrayListExtra(\"arrUnitOfMeasurement\")!!");
            this.unitOfMeasurementList = arrUnitMeasurement;
            ArrayList arrDiscountType = this.getIntent().getParcelableArrayListExtra("arrDiscountType");
            Intrinsics.checkNotNull((Object) arrDiscountType);
            Intrinsics.checkNotNullExpressionValue(arrDiscountType, "intent.getParcelableArrayListExtra(\"arrDiscountType\")!!");
            this.discountTypeList = arrDiscountType;
            // The "model" extra is optional. Its presence, and a positive id on the item it holds,
            // is what puts the screen into edit mode.
            if (this.getIntent().hasExtra("model")) {
                Parcelable parcelable = this.getIntent().getParcelableExtra("model");
                Intrinsics.checkNotNull((Object) parcelable);
                Intrinsics.checkNotNullExpressionValue(parcelable, "intent.getParcelableExtra(\"model\")!!");
                this.existingModel = (CommercialCategory.CommercialItem) parcelable;
            }
        }

    }

    /**
     * Stores the loaded categories and, in edit mode, restores the saved item into the form. A
     * null or empty list is ignored, so the previous options stay.
     */
    private final void onCategoriesLoaded(ArrayList<CommercialProductCategoryList> categories) {
        if (categories != null && !categories.isEmpty()) {
            this.categoryOptions.clear();
            this.categoryOptions.addAll(categories);
            if (this.existingModel.getId() > 0) {
                Iterator<CommercialProductCategoryList> iterator = this.categoryOptions.iterator();

                while (iterator.hasNext()) {
                    CommercialProductCategoryList category = iterator.next();
                    // Matches the saved item's category by id, loads that category's item codes,
                    // and picks the one equal to the saved item code, which also becomes the
                    // toolbar title.
                    if (category.getId() == this.existingModel.getCategoryId()) {
                        this.categoryId = category.getId();
                        this.updateFieldVisibility(this.categoryId);
                        this.getBinder().edtCategory.setText(category.getName());
                        this.getItemCodeOptions().clear();
                        this.getItemCodeOptions().addAll(category.getItemCodeDetail());
                        int count = this.getItemCodeOptions().size();
                        for (int i = 0; i < count; i++) {
                            CommercialProductCategoryItemList itemCode = this.getItemCodeOptions().get(i);
                            Intrinsics.checkNotNullExpressionValue(itemCode, "arrCategoryItem[i]");
                            if (Intrinsics.areEqual(itemCode.getItemCode(), this.existingModel.getItemCode())) {
                                this.selectedItemCode = itemCode.getItemCode();
                                this.getBinder().edtItemCode.setText(this.selectedItemCode);
                                this.getBinder().edtEquipmentName.setText("");
                                Toolbar toolbar = this.findViewById(R.id.toolbar);
                                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                                this.setupToolbar(toolbar, this.selectedItemCode, true);
                            }
                        }

                        // For category 10001 the quantity is locked, because it is derived from
                        // the rating.
                        this.getBinder().edtQuantity.setEnabled(this.categoryId != 10001);
                        this.getBinder().btnAdd.setText((CharSequence) "Save");
                        // Delete is offered for every category except 10001 and 10002.
                        if (this.categoryId != 10001 && this.categoryId != 10002) {
                            AppCompatButton deleteButton = this.getBinder().btnDelete;
                            Intrinsics.checkNotNullExpressionValue(deleteButton, "mBinder.btnDelete");
                            ViewUtils.show(deleteButton);
                        } else {
                            AppCompatButton deleteButton = this.getBinder().btnDelete;
                            Intrinsics.checkNotNullExpressionValue(deleteButton, "mBinder.btnDelete");
                            ViewUtils.hide(deleteButton);
                        }

                        this.needsRatingRecalc = false;
                    }
                }

                // Setting breakupId makes a later save carry "breakup_id", so the request refers
                // to this existing entry.
                this.breakupId = String.valueOf(this.existingModel.getId());
                this.discountTypeId = this.existingModel.getDiscountTypeId();
                this.taxTypeId = this.existingModel.getTaxTypeId();
                this.unitMeasurementId = this.existingModel.getUnitMeasurementId();
                // Only tax type id 1 maps to the first list entry; every other id shows the second
                // entry. The same rule applies to discount type on the next line.
                this.getBinder().edtTaxType.setText(this.existingModel.getTaxTypeId() == 1 ? this.getTaxTypeList().get(0).getName() : this.getTaxTypeList().get(1).getName());
                this.getBinder().edtDiscountType.setText(this.existingModel.getDiscountTypeId() == 1 ? this.getDiscountTypeList().get(0).getName() : this.getDiscountTypeList().get(1).getName());
                // These setText calls on watched fields each trigger calculateTotals, so the
                // amount fields are filled from the saved values.
                this.getBinder().edtQuantity.setText(this.existingModel.getQuantity());
                this.getBinder().edtUnitPrice.setText(this.existingModel.getUnitPrice());
                this.getBinder().edtTax.setText(this.existingModel.getTax());
                this.getBinder().edtDiscount.setText(this.existingModel.getDiscount());
                this.getBinder().edtHSNCode.setText(this.existingModel.getHsnCode());
                String rating = this.existingModel.getRating();
                this.getBinder().edtRating.setText(rating.length() > 0 ? Intrinsics.stringPlus("", ViewUtils.parseDoubleSafe(this.existingModel.getRating())) : "");
                String equipmentName;
                // An empty equipment name falls back to the saved item name.
                if (this.existingModel.getEquipmentName().length() == 0) {
                    equipmentName = this.existingModel.getItemName();
                } else {
                    equipmentName = this.existingModel.getEquipmentName();
                }

                this.getBinder().edtEquipmentName.setText(equipmentName);
                this.getBinder().edtDescription.setText(this.existingModel.getDescription());
                // In edit mode the category and unit fields are disabled, so the saved item's
                // category and unit stay as loaded.
                this.getBinder().edtCategory.setEnabled(false);
                this.getBinder().edtUnitOfMeasurement.setEnabled(false);
                ArrayList<FilterOption> matchingUnits = new ArrayList<>();
                for (FilterOption option : this.getUnitOfMeasurementList()) {
                    if (option.getId() == this.existingModel.getUnitMeasurementId()) {
                        matchingUnits.add(option);
                    }
                }

                // Shows the name of the first unit whose id matches the saved one, or an empty
                // field when none matches.
                this.getBinder().edtUnitOfMeasurement.setText(!matchingUnits.isEmpty() ? matchingUnits.get(0).getName() : "");
            }
        }

    }

    /**
     * Builds the "data_breakup" JSON from the form, wraps it with project-level parameters, and
     * sends a first request whose result decides, in onSaveResult, how the same parameters are
     * submitted.
     */
    private final void saveProduct(boolean confirmed) {
        try {
            JSONObject jsonObject = new JSONObject();
            String equipmentName;
            if (this.equipmentNameOverride.length() > 0) {
                equipmentName = this.equipmentNameOverride;
            } else {
                EditText equipmentNameField = this.getBinder().edtEquipmentName;
                Intrinsics.checkNotNullExpressionValue(equipmentNameField, "mBinder.edtEquipmentName");
                equipmentName = ViewUtils.getText(equipmentNameField);
            }

            jsonObject.put("eqp_name", equipmentName);
            jsonObject.put("price", ViewUtils.getText(this.getBinder().edtUnitPrice));
            jsonObject.put("units", ViewUtils.getText(this.getBinder().edtQuantity));
            String wattPeak;
            // An empty rating or exactly "0" is sent as "1", so "wp" is never empty or zero; text
            // like "0.0" is sent as typed.
            if (ViewUtils.getText(this.getBinder().edtRating).length() > 0) {
                if (!Intrinsics.areEqual(ViewUtils.getText(this.getBinder().edtRating), "0")) {
                    wattPeak = ViewUtils.getText(this.getBinder().edtRating);
                } else {
                    wattPeak = "1";
                }
            } else {
                wattPeak = "1";
            }

            jsonObject.put("wp", wattPeak);
            jsonObject.put("tax", ViewUtils.getText(this.getBinder().edtTax));
            jsonObject.put("discount", ViewUtils.getText(this.getBinder().edtDiscount));
            jsonObject.put("description", ViewUtils.getText(this.getBinder().edtDescription));
            jsonObject.put("tax_type", String.valueOf(this.taxTypeId));
            jsonObject.put("hsncode", ViewUtils.getText(this.getBinder().edtHSNCode));
            String discountType = ViewUtils.getText(this.getBinder().edtDiscountType);
            int discountTypeValue;
            // The discount type is derived from the displayed text, not from discountTypeId:
            // exactly "Rs." sends 1, and any other text sends 2.
            if (Intrinsics.areEqual(discountType, "Rs.")) {
                discountTypeValue = 1;
            } else {
                discountTypeValue = 2;
            }

            jsonObject.put("discount_type", discountTypeValue);
            jsonObject.put("unit_measurement", this.unitMeasurementId);
            jsonObject.put("item_code", ViewUtils.getText(this.getBinder().edtItemCode));
            LinkedHashMap<String, String> param = new LinkedHashMap<>();
            param.put("project_id", this.projectId);
            param.put("category_id", String.valueOf(this.categoryId));
            param.put("data_breakup", jsonObject.toString());
            param.put("epc_type", this.epcType);
            // The lump-sum flag is passed through only when epcType is "1"; every other epc type
            // sends "0".
            param.put("is_lumpsum", Intrinsics.areEqual(this.epcType, "1") ? this.isLumpsum : "0");
            param.put("additional_data", this.additionalData);
            if (this.breakupId.length() > 0) {
                param.put("breakup_id", this.breakupId);
            }

            CommercialViewModel commercialModel = this.commercialViewModel;
            if (commercialModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commercialViewModel");
            }

            // The parameter map is captured so that the same request can be submitted later
            // without rebuilding the form data.
            commercialModel.fetchDetailsByRequest(param).observe(this, (result) -> this.onSaveResult(param, result));
        } catch (JSONException e) {
            // JSONObject.put declares JSONException; it is rethrown unchanged as an unchecked
            // throw instead of being handled here.
            throw sneakyThrow(e);
        }
    }

    /**
     * A null result does nothing. Status 1 shows the server's message and submits only if the user
     * confirms. Any other status submits at once. Either path finishes the activity on success.
     */
    private final void onSaveResult(LinkedHashMap<String, String> apiRequest, ApiResult result) {
        if (result != null) {
            if (result.getStatus() == 1) {
                this.showYesNoDialog(result.getMessage(), (dialogInterface, which) -> this.submitProduct(apiRequest));
            } else {
                CommercialViewModel commercialModel = this.commercialViewModel;
                if (commercialModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commercialViewModel");
                }

                commercialModel.fetchByRequest(apiRequest).observe(this, (isSuccessful) -> {
                    if (isSuccessful) {
                        this.finish();
                    }
                });
            }
        }
    }

    /**
     * Sends the prepared parameters and closes the screen when the result is true. On false the
     * form stays open with its contents.
     */
    private final void submitProduct(LinkedHashMap<String, String> apiRequest) {
        CommercialViewModel commercialModel = this.commercialViewModel;
        if (commercialModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commercialViewModel");
        }

        commercialModel.fetchByRequest(apiRequest).observe(this, (isSuccessful) -> {
            if (isSuccessful) {
                this.finish();
            }
        });
    }

    /**
     * Category ids decide the layout: 10001 and 10002 show rating and quantity, 10003 to 10012
     * show only quantity, 10013 hides both, and any other id leaves the layout as it was.
     */
    private final void updateFieldVisibility(int categoryId) {
        LinearLayout ratingLayout;
        LinearLayout quantityLayout;
        switch (categoryId) {
            case 10001:
            case 10002:
                ratingLayout = this.getBinder().llRating;
                Intrinsics.checkNotNullExpressionValue(ratingLayout, "mBinder.llRating");
                ViewUtils.show(ratingLayout);
                quantityLayout = this.getBinder().llQuantity;
                Intrinsics.checkNotNullExpressionValue(quantityLayout, "mBinder.llQuantity");
                ViewUtils.show(quantityLayout);
                return;
            case 10003:
            case 10004:
            case 10005:
            case 10006:
            case 10007:
            case 10008:
            case 10009:
            case 10010:
            case 10011:
            case 10012:
                ratingLayout = this.getBinder().llRating;
                Intrinsics.checkNotNullExpressionValue(ratingLayout, "mBinder.llRating");
                ViewUtils.hide(ratingLayout);
                quantityLayout = this.getBinder().llQuantity;
                Intrinsics.checkNotNullExpressionValue(quantityLayout, "mBinder.llQuantity");
                ViewUtils.show(quantityLayout);
                return;
            case 10013:
                ratingLayout = this.getBinder().llRating;
                Intrinsics.checkNotNullExpressionValue(ratingLayout, "mBinder.llRating");
                ViewUtils.hide(ratingLayout);
                quantityLayout = this.getBinder().llQuantity;
                Intrinsics.checkNotNullExpressionValue(quantityLayout, "mBinder.llQuantity");
                ViewUtils.hide(quantityLayout);
                return;
            default:
        }
    }

    /**
     * Returns the field itself, not a copy, so callers that clear or fill it change this
     * activity's options.
     */
    public final ArrayList<CommercialProductCategoryItemList> getItemCodeOptions() {
        return this.itemCodeOptions;
    }

    public final ArrayList<FilterOption> getDiscountTypeList() {
        return this.discountTypeList;
    }

    public final ArrayList<FilterOption> getTaxTypeList() {
        return this.taxTypeList;
    }

    public final ArrayList<FilterOption> getUnitOfMeasurementList() {
        return this.unitOfMeasurementList;
    }

    /**
     * The extras must be read before initViews, because view setup uses the lists and flags they
     * provide.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readIntentExtras();
        this.initViews();
    }

    /**
     * Throws if called before initViews has set the binding, so every view access depends on
     * onCreate having run first.
     */
    public final ProductFormBinding getBinder() {
        ProductFormBinding binder = this.binding;
        if (binder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        }

        return binder;
    }

    public final void setBinder(ProductFormBinding binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.binding = binder;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked at run time, so the original checked exception propagates
        // as is. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
