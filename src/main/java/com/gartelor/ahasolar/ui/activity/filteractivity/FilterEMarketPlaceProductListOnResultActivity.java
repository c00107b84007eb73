package com.gartelor.ahasolar.ui.activity.filteractivity;

import app.media.BaseActivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.greensolar.app.R;

import app.adapter.CommonOptionAdapter;
import app.adapter.OptionAdapter;

import listener.ItemClickListener2;

import java.util.ArrayList;
import java.util.Calendar;

import app.databinding.ActivityFilterEMarketPlaceProductListOnResultBinding;

import app.attachments.FilterItem;
import app.attachments.FilterOption;

/**
 * Filters of the marketplace product list, received and returned under "filterListResponse".
 * The main list shows the filters; the selected one shows its options (type 1), a text field
 * (type 0) or a date field (type 2). The product list reads back each filter's selected flag,
 * its value and, for type 1, its selected option.
 */
public final class FilterEMarketPlaceProductListOnResultActivity extends BaseActivity implements ItemClickListener2 {

    public ActivityFilterEMarketPlaceProductListOnResultBinding binding;

    /**
     * The option adapter holds this exact list, so it is cleared and refilled rather than
     * replaced.
     */
    private final ArrayList<FilterOption> subOptions = new ArrayList<>();

    private ArrayList<FilterItem> filterItems = new ArrayList<>();

    /**
     * Index into filterItems of the filter being edited; the text field, the date picker and
     * option clicks all write to it.
     */
    private int selectedPosition;

    public OptionAdapter mainOptionAdapter;

    public CommonOptionAdapter optionAdapter;

    /** Set while selectItem fills the text field, so that filling it is not taken as an edit. */
    private boolean showingItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentData();
    }

    private final View.OnClickListener clickListener = (View view) -> {
        switch (view.getId()) {
            case R.id.edtSelectDateField:
                showDatePicker();
                break;
            case R.id.btnClearFilter:
                // Every filter is unselected and emptied, its options unchecked, and the list goes
                // back so the product list reloads without filters.
                for (FilterItem item : filterItems) {
                    item.setSelected(false);
                    item.setValue("");
                    for (FilterOption option : item.getOptions()) {
                        option.setSelected(false);
                    }
                }
                returnFilters();
                break;
            case R.id.btnApplyFilter:
                returnFilters();
                break;
            default:
                break;
        }
    };

    private void returnFilters() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("filterListResponse", filterItems);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void loadIntentData() {
        if (getIntent() != null) {
            ArrayList<FilterItem> items = getIntent().getParcelableArrayListExtra("filterListResponse");
            if (items != null) {
                // Edits are made on the caller's items, which go back as they are.
                this.filterItems = items;
            }
        }
        initViews();
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (datePicker, year, month, day) -> {
            String monthStr = "" + (month + 1);
            String dayStr = "" + day;
            if (monthStr.length() == 1) {
                monthStr = "0" + monthStr;
            }
            if (dayStr.length() == 1) {
                dayStr = "0" + dayStr;
            }
            String date = dayStr + "-" + monthStr + "-" + year;
            filterItems.get(selectedPosition).setValue(date);
            filterItems.get(selectedPosition).setSelected(true);
            mainOptionAdapter.notifyItemChanged(selectedPosition);
            selectItem(selectedPosition);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void selectItem(int position) {
        FilterItem item = filterItems.get(position);
        binding.setFilterItem(item);
        showingItem = true;
        if (item.getType() == 0) {
            binding.edtSearchField.setText(item.getValue());
        } else if (item.getType() == 2) {
            binding.edtSelectDateField.setText(item.getValue());
        }
        showingItem = false;
        if (item.getType() == 1) {
            subOptions.clear();
            subOptions.addAll(item.getOptions());
            optionAdapter.notifyDataSetChanged();
        }
    }

    private void initSelection() {
        if (!filterItems.isEmpty()) {
            for (FilterItem item : filterItems) {
                item.setExpanded(Boolean.FALSE);
            }
            filterItems.get(selectedPosition).setExpanded(Boolean.TRUE);
            selectItem(selectedPosition);
            mainOptionAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_e_market_place_product_list_on_result);
        setupToolbar(findViewById(R.id.toolbar), "Filter By", true);

        // Both adapters must exist before initSelection, which uses them.
        optionAdapter = new CommonOptionAdapter(subOptions, this);
        binding.rvOptions.setAdapter(optionAdapter);
        mainOptionAdapter = new OptionAdapter(filterItems, this);
        binding.rvMainOptions.setAdapter(mainOptionAdapter);

        binding.edtSearchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (showingItem || filterItems.isEmpty()) {
                    return;
                }
                // The filter is selected exactly while its text is not empty.
                String value = editable.toString().trim();
                filterItems.get(selectedPosition).setValue(value);
                filterItems.get(selectedPosition).setSelected(value.length() > 0);
                mainOptionAdapter.notifyItemChanged(selectedPosition);
            }
        });

        binding.btnApplyFilter.setOnClickListener(clickListener);
        binding.btnClearFilter.setOnClickListener(clickListener);
        binding.edtSelectDateField.setOnClickListener(clickListener);
        initSelection();
    }

    private static boolean hasValue(FilterItem item) {
        if (item.getType() == 1) {
            for (FilterOption option : item.getOptions()) {
                if (option.isSelected()) {
                    return true;
                }
            }
            return false;
        }
        return item.getValue() != null && item.getValue().length() > 0;
    }

    @Override
    public void onLoadMore(int position) {
    }

    @Override
    public void onItemClick(int position, int optionType) {
        // Type 1 is a click in the main list, type 2 a click on an option of the selected filter.
        if (optionType == 1) {
            selectedPosition = position;
            // The main list marks only the clicked filter as selected; each filter's selected
            // flag is set back to whether it holds a value, which is what the product list reads.
            for (int i = 0; i < filterItems.size(); i++) {
                filterItems.get(i).setExpanded(i == position);
                filterItems.get(i).setSelected(hasValue(filterItems.get(i)));
            }
            mainOptionAdapter.notifyDataSetChanged();
            selectItem(position);
        } else if (optionType == 2) {
            // One option at a time: the clicked one toggles and the others are unchecked.
            for (int i = 0; i < subOptions.size(); i++) {
                if (i == position) {
                    subOptions.get(i).setSelected(!subOptions.get(i).isSelected());
                } else {
                    subOptions.get(i).setSelected(false);
                }
            }
            filterItems.get(selectedPosition).setSelected(subOptions.get(position).isSelected());
            mainOptionAdapter.notifyItemChanged(selectedPosition);
            optionAdapter.notifyDataSetChanged();
        }
    }
}
