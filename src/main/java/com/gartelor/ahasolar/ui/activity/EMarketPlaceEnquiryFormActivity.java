/*
 * Renders a dynamic enquiry form for one product category and submits it together with the cart
 * JSON passed in by the cart screen. initViews reads the categoryId and productListInfo extras,
 * then the view model's fetchSubcategories fills items, whose input fields MarketPlaceFormAdapter
 * draws. Picker clicks come back through onItemClick, which stores the chosen option; for a field
 * named state it also loads that state's options into the city field. On submit, onSubmitClick
 * gathers the fields into a request map, stops at the first field that fails validation and
 * otherwise calls checkoutCart. A non-empty reply shows a success dialog that closes this screen
 * and EMarketPlaceProductDetailsActivity, either on tap or after ten seconds.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MarketPlaceFormAdapter;
import app.attachments.EnquiryItem;
import app.databinding.ActivityEMarketPlaceEnquiryFormBinding;
import app.databinding.DialogEnquirySumittedSuccessfulBinding;
import app.decoration.AppUtils;
import app.dialog.SelectionDialog;
import app.viewmodel.ProductViewModel;

import com.greensolar.app.R;

import listener.ItemClickListener;
import app.listener.SelectionListener;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public final class EMarketPlaceEnquiryFormActivity extends BaseActivity implements ItemClickListener {

    private ProductViewModel viewModel;
    /**
     * Both default to "" and are reset to "" when the intent extra is missing, so later code never
     * sees null.
     */
    private String categoryId = "";
    private String productListInfo = "";

    /**
     * Shared with MarketPlaceFormAdapter; selections, the invalid flag and city options are
     * changed on these objects, and the adapter row is refreshed afterwards.
     */
    private ArrayList<EnquiryItem> items = new ArrayList<>();
    /**
     * Set only while the success dialog is showing; it is cancelled on the close tap and in
     * onDestroy so its delayed finish does not run after the screen is gone.
     */
    private Timer dialogCloseDelay;
    private final View.OnClickListener onClickListener = (v) -> onSubmitClick(EMarketPlaceEnquiryFormActivity.this, v);
    public MarketPlaceFormAdapter adapter;
    public ActivityEMarketPlaceEnquiryFormBinding mBinder;

    private static void onSubmitClick(EMarketPlaceEnquiryFormActivity self, View v) {
        if(v.getId() == R.id.btnSubmit) {
            // Insertion order is kept, with cart_items first; a later field that shares an input
            // name replaces the earlier value under that key.
            LinkedHashMap<String, String> request = new LinkedHashMap<>();
            request.put("cart_items", self.getProductListInfo());
            for(int i=0; i < self.getItems().size(); i++) {
                for(int j=0; j < self.getItems().get(i).getInputFields().size(); j++) {
                    switch(self.getItems().get(i).getInputFields().get(j).getType()) {
                        case "checkbox":
                            // Checked indices are joined with commas in the set's iteration order,
                            // e.g. {1, 4} gives "1,4"; when nothing is checked, no entry is added.
                            String checkedValues = "";
                            if(!self.getItems().get(i).getInputFields().get(j).getCheckedValues().isEmpty()) {
                                Set<Integer> set = self.getItems().get(i).getInputFields().get(j).getCheckedValues();
                                for(int k : set) {
                                    checkedValues += (checkedValues.length() == 0 ? k : "," + k);
                                }
                                request.put(self.getItems().get(i).getInputFields().get(j).getInputName(), checkedValues);
                            }
                            break;
                        case "radio":
                            // Radio and select send the selected index as text, and only when
                            // something is chosen, meaning the index is above -1.
                            if(self.getItems().get(i).getInputFields().get(j).getSelectedIndex() > -1) {
                                request.put(self.getItems().get(i).getInputFields().get(j).getInputName(), String.valueOf(self.getItems().get(i).getInputFields().get(j).getSelectedIndex()));
                            }
                            break;
                        case "select":
                            if(self.getItems().get(i).getInputFields().get(j).getSelectedIndex() > -1) {
                                request.put(self.getItems().get(i).getInputFields().get(j).getInputName(), String.valueOf(self.getItems().get(i).getInputFields().get(j).getSelectedIndex()));
                            }
                            break;
                        default:
                            // Every other type sends its raw value, which may be empty.
                            request.put(self.getItems().get(i).getInputFields().get(j).getInputName(), self.getItems().get(i).getInputFields().get(j).getValue());
                            break;
                    }

                    // A required field fails when its entry is missing (such as an unchecked
                    // checkbox or an unset picker), empty, or rejected by validateField. The field
                    // is then flagged, its row redrawn, and submission stops without sending
                    // anything.
                    if(self.getItems().get(i).getInputFields().get(j).getRequired() == 1) {
                        if(request.get(self.getItems().get(i).getInputFields().get(j).getInputName()) == null || request.get(self.getItems().get(i).getInputFields().get(j).getInputName()).length() == 0 || self.validateField(self.getItems().get(i).getInputFields().get(j).getType(), request.get(self.getItems().get(i).getInputFields().get(j).getInputName()), self.getItems().get(i).getInputFields().get(j).getValidations())) {
                            self.getItems().get(i).getInputFields().get(j).setInvalid(true);
                            self.getAdapter().notifyItemChanged(i);
                            return;
                        }
                    } else {
                        // Optional fields are only checked when they are email: an empty value
                        // passes, and a non-empty one must match the platform email pattern.
                        switch(self.getItems().get(i).getInputFields().get(j).getType()) {
                            case "email":
                                if(!(request.get(self.getItems().get(i).getInputFields().get(j).getInputName()) == null || request.get(self.getItems().get(i).getInputFields().get(j).getInputName()).length() == 0 || Patterns.EMAIL_ADDRESS.matcher(request.get(self.getItems().get(i).getInputFields().get(j).getInputName())).matches())) {
                                    self.getItems().get(i).getInputFields().get(j).setInvalid(true);
                                    self.getAdapter().notifyItemChanged(i);
                                    return;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // Reached only when every field of every item has passed.
            self.viewModel.checkoutCart(request).observe(self, (msg) -> onSubmitResult(self, msg));
        }
    }

    private static void onSubmitResult(EMarketPlaceEnquiryFormActivity self, String msg) {
        // An empty message shows no dialog, and the user stays on the form.
        if(msg.length()>0) {
            self.showSuccessDialog(msg);
        }
    }

    // Returns true when the value breaks one of the field's validation rules
    private boolean validateField(String type, String value, ArrayList<EnquiryItem.FormField.FieldValidation> validations) {
        // Example for text with a length rule of 10: "98765" has 5 characters, so this returns
        // true, while a 10-character value passes. Types not listed return false, so they fail
        // only the caller's missing-or-empty check.
        switch(type) {
            case "text":
            case "number":
            case "textarea":
                for (EnquiryItem.FormField.FieldValidation validation : validations) {
                    if("length".equals(validation.getRule()) && value.length() < validation.getLength()) {
                        return true;
                    }
                }
                return false;
            case "select":
                for (EnquiryItem.FormField.FieldValidation validation : validations) {
                    // Only the first not_empty rule is consulted, and its result decides.
                    if("not_empty".equals(validation.getRule())) {
                        return value.length() == 0;
                    }
                }
                return false;
            case "radio":
                // -1 is the index that an unselected picker holds.
                return "-1".equals(value);
            case "email":
                // An empty email is not flagged here; the caller catches emptiness of a required
                // field.
                return value.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(value).matches();
        }
        return false;
    }

    private void showSuccessDialog(String msg) {
        // Inflated without a parent so its root can become the dialog content.
        ViewDataBinding binding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_enquiry_sumitted_successful, null, false);
        DialogEnquirySumittedSuccessfulBinding actionBinder = (DialogEnquirySumittedSuccessfulBinding) binding_;
        actionBinder.setLabel(msg);

        Dialog dialogFilter = new Dialog(this, R.style.MaterialDialogSheetWithoutAnimation);
        dialogFilter.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFilter.setContentView(actionBinder.getRoot());
        ViewUtils.setupDialog(dialogFilter);

        Window window = dialogFilter.getWindow();
        Objects.requireNonNull(window);
        window.setAttributes(window.getAttributes());

        actionBinder.actionButton.setOnClickListener((v) -> onDialogCloseClick(EMarketPlaceEnquiryFormActivity.this, dialogFilter, v));

        // Non-daemon timer: after 10000 ms it closes this screen, asks AppUtils to finish
        // EMarketPlaceProductDetailsActivity and dismisses the dialog, the same steps as the close
        // button.
        dialogCloseDelay = new Timer("DialogClose",false);
        dialogCloseDelay.schedule(new TimerTask() {
            @Override
            public void run() {
                finish();
                AppUtils.INSTANCE.finishActivity("EMarketPlaceProductDetailsActivity");
                dialogFilter.dismiss();
            }
        }, 10000);

        dialogFilter.show();
    }

    private static void onDialogCloseClick(EMarketPlaceEnquiryFormActivity self, Dialog dialogFilter, View v) {
        // Cancelling first stops the pending timer from repeating these steps after the user has
        // already closed the dialog.
        if(self.dialogCloseDelay != null) {
            self.dialogCloseDelay.cancel();
        }
        self.finish();
        AppUtils.INSTANCE.finishActivity("EMarketPlaceProductDetailsActivity");
        dialogFilter.dismiss();
    }

    private void initViews() {
        ViewDataBinding binding_ = DataBindingUtil.setContentView(this, R.layout.activity_e_market_place_enquiry_form);
        mBinder = (ActivityEMarketPlaceEnquiryFormBinding) binding_;
        // Both extras come from the cart screen: categoryId picks which form to fetch, and
        // productListInfo is the cart JSON sent back as cart_items.
        categoryId = getIntent().getStringExtra("categoryId");
        if(categoryId == null) {
            categoryId = "";
        }
        productListInfo = getIntent().getStringExtra("productListInfo");
        if(productListInfo == null) {
            productListInfo = "";
        }

        Toolbar toolBar = findViewById(R.id.toolbar);
        setupToolbar(toolBar, "Enquiry Form", true);

        adapter = new MarketPlaceFormAdapter(this, getItems(), this);
        getMBinder().recyclerView.setAdapter(getAdapter());

        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        viewModel.initRepository(this);

        viewModel.fetchSubcategories(categoryId).observe(this, (cartItems) -> onItemsLoaded(EMarketPlaceEnquiryFormActivity.this, cartItems));
        getMBinder().btnSubmit.setOnClickListener(onClickListener);
    }

    private static void onItemsLoaded(EMarketPlaceEnquiryFormActivity self, ArrayList<EnquiryItem> cartItems) {
        // Each emission is appended to items rather than replacing them.
        self.getItems().addAll(cartItems);
        self.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle inState) {
        super.onCreate(inState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending dialog timer so it cannot finish activities after this one is destroyed.
        if(dialogCloseDelay != null) {
            dialogCloseDelay.cancel();
        }
        super.onDestroy();
    }

    // action 101 opens the option picker for a selectable field
    @Override
    public void onItemClick(int pos, int fldPos, int act) {
        if(act == 101) {
            SelectionDialog selectionDialog = new SelectionDialog();
            // Kotlin default-argument bridge: mask 32 leaves the trailing flag at its default
            SelectionDialog.newInstance(selectionDialog, this, items.get(pos).getInputFields().get(fldPos).getOptions(), items.get(pos).getInputFields().get(fldPos).getTitle(), items.get(pos).getInputFields().get(fldPos).getSelectedIndex(), new SelectionListener() {

                @Override
                public void onItemSelected(int index, int value, String label) {
                    // The listener's second argument becomes the field's selectedIndex, which is
                    // what submit sends, and the label becomes its shown value.
                    items.get(pos).getInputFields().get(fldPos).setSelectedIndex(value);
                    items.get(pos).getInputFields().get(fldPos).setValue(String.valueOf(label));
                    getAdapter().notifyItemChanged(pos);

                    // Choosing a state fetches districts for the chosen value, and these replace
                    // the options of the city field in the same item.
                    if("state".equals(items.get(pos).getInputFields().get(fldPos).getInputName())) {
                        viewModel.fetchDistricts(String.valueOf(value)).observe(EMarketPlaceEnquiryFormActivity.this, (options) -> updateCityOptions(EMarketPlaceEnquiryFormActivity.this, pos, options));
                    }
                    getAdapter().notifyItemChanged(pos);
                }

                @Override
                public void onResult(Bundle args) {
                }
            }, false, 32, null).show(getSupportFragmentManager(), "dialog");
        }
    }

    private static void updateCityOptions(EMarketPlaceEnquiryFormActivity self, int pos, ArrayList options) {
        // Every field named city in the item at pos gets new options and has its choice reset to
        // -1 and "". This means a city picked under the previous state cannot be submitted, and a
        // required city must be picked again.
        int lastIndex = self.getItems().get(pos).getInputFields().size();
        for(int i=0;i < lastIndex; i++) {
            if("city".equals(self.getItems().get(pos).getInputFields().get(i).getInputName())) {
                self.getItems().get(pos).getInputFields().get(i).getOptions().clear();
                self.getItems().get(pos).getInputFields().get(i).getOptions().addAll(options);
                self.getItems().get(pos).getInputFields().get(i).setSelectedIndex(-1);
                self.getItems().get(pos).getInputFields().get(i).setValue("");
            }
        }
        self.getAdapter().notifyItemChanged(pos);
    }

    public final MarketPlaceFormAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(MarketPlaceFormAdapter value) {
        adapter = value;
    }

    public final ActivityEMarketPlaceEnquiryFormBinding getMBinder() {
    return mBinder;
    }

    public final void setMBinder(ActivityEMarketPlaceEnquiryFormBinding value) {
        mBinder = value;
    }

    public final ArrayList<EnquiryItem> getItems() {
        return items;
    }

    public final String getProductListInfo() {
        return productListInfo;
    }
}
