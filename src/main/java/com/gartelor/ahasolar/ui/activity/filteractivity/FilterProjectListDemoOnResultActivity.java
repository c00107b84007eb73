/*
 * Shows a filter editor over a list of FilterItem objects received from the caller and returns the
 * edited list as the activity result. rvMainOptions shows every item, and rvOptions shows the sub
 * options of the item at selectedPosition; both adapters are built with this activity, whose
 * onItemClick takes optionType 1 to change the current item and 2 to toggle a sub option. Text
 * typed in the search field and dates from the picker become the current item's value, while sub
 * options behave as a single choice. Items are edited in place, so Apply returns the same list and
 * Clear returns it after blanking every item.
 */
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
import java.util.Objects;

import app.databinding.FilterProjectListDemoOnResultBinding;

import app.attachments.FilterItem;
import app.attachments.FilterOption;

public final class FilterProjectListDemoOnResultActivity extends BaseActivity implements ItemClickListener2 {

    public FilterProjectListDemoOnResultBinding binding;

    /**
     * Shared with the option adapter. It is cleared and refilled in place, never reassigned, so
     * the adapter keeps showing the current contents.
     */
    private ArrayList<FilterOption> subOptions = new ArrayList<>();

    /**
     * Replaced by the caller's list in loadIntentData before initViews hands it to the main
     * adapter; all edits on this screen go into these same objects.
     */
    private ArrayList<FilterItem> filterItems = new ArrayList<>();

    /**
     * Index of the filter item being edited. It starts at 0, so the first item is current when the
     * screen opens.
     */
    private int selectedPosition;

    public OptionAdapter commonMainOptionAdapter;

    public CommonOptionAdapter commonOptionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentData();
    }

    /**
     * Handles the date field and both buttons; each button finishes with RESULT_OK and the list
     * under the key filterListResponse.
     */
    private final View.OnClickListener clickListener = (View view) -> {
        Intent resultIntent;
        switch (view.getId()) {
            case R.id.edtSelectDateField:
                showDatePicker();
                break;
            case R.id.btnClearFilter:
                // The last >= 0 guard keeps the do-while from touching an empty list; otherwise
                // each item is unselected and its value emptied.
                int last = getFilterItems().size() - 1;
                if (last >= 0) {
                    int i = 0;
                    do {
                        int j = i + 1;
                        getFilterItems().get(i).setSelected(false);
                        getFilterItems().get(i).setValue("");
                        i = j;
                    } while (i <= last);
                }
                resultIntent = new Intent();
                resultIntent.putExtra("filterListResponse",
                                      getFilterItems());

                setResult(RESULT_OK, resultIntent);
                finish();
                break;
            // Returns the list with whatever was typed, picked or checked on this screen.
            case R.id.btnApplyFilter:
                resultIntent = new Intent();
                resultIntent.putExtra("filterListResponse",
                                      getFilterItems());

                setResult(RESULT_OK, resultIntent);
                finish();
                break;
            default:
                break;
        }
    };

    /**
     * Must run before initViews, which passes filterItems to the main adapter.
     */
    private void loadIntentData() {
        if (getIntent() != null) {
            this.filterItems = getIntent().getParcelableArrayListExtra("filterListResponse");
        }
        initViews();
    }

    /**
     * Opens a picker set to today and stores the choice in the current item as dd-MM-yyyy. For
     * example, month index 0 and day 9 give "09-01-" plus the year. The item is then marked
     * selected, its row refreshed, and selectItem binds it again.
     */
    private void showDatePicker() {
        Calendar mcurrentDate = Calendar.getInstance();
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mYear = mcurrentDate.get(Calendar.YEAR);
        DatePickerDialog mDatePicker = new DatePickerDialog(this,
                                                            (datePicker, selectedyear, selectedmonth, selectedday) -> {
                                                                String monthStr = "" + (selectedmonth + 1);
                                                                String dayStr = "" + selectedday;

                                                                if (monthStr.length() == 1) {
                                                                    monthStr = "0" + monthStr;
                                                                }
                                                                if (dayStr.length() == 1) {
                                                                    dayStr = "0" + dayStr;
                                                                }

                                                                String date = (dayStr + "-" + monthStr + "-" + selectedyear);

                                                                filterItems.get(selectedPosition).setValue(date);
                                                                filterItems.get(selectedPosition).setSelected(true);
                                                                getMainAdapter()
                                                                        .notifyItemChanged(selectedPosition);
                                                                selectItem(selectedPosition);
                                                            }, mYear, mMonth, mDay);
        mDatePicker.show();
    }

    /**
     * Has no effect on this screen.
     */
    @Override
    public void onLoadMore(final int position) {
    }

    /**
     * Binds the item to the layout. Only type 1 refills the option list from the item's sub
     * options; other types leave the previous sub options in place.
     */
    private void selectItem(final int position) {
        binding.setFilterItem(filterItems.get(position));
        // Items of type 1 show their sub options in the option list
        switch (filterItems.get(position).getType()) {
            case 1:
                subOptions.clear();
                subOptions.addAll(filterItems.get(position)
                                          .getSubOptions());
                getOptionAdapter().notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    /**
     * Collapses every item except the one at selectedPosition, which is 0 here, then shows that
     * item. Does nothing for an empty list.
     */
    private void initSelection() {
        if (!filterItems.isEmpty()) {
            for (FilterItem mainOption : filterItems) {
                mainOption.setExpanded(Boolean.FALSE);
            }
            filterItems.get(selectedPosition).setExpanded(Boolean.TRUE);
            selectItem(selectedPosition);
            getMainAdapter().notifyDataSetChanged();
        }
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_project_list_demo_on_result);
        setupToolbar(findViewById(R.id.toolbar), "Filter By", true);

        setOptionAdapter(new CommonOptionAdapter(subOptions, this));
        binding.rvOptions.setAdapter(getOptionAdapter());

        setMainAdapter(new OptionAdapter(filterItems, this));
        binding.rvMainOptions.setAdapter(getMainAdapter());

        // Typed text becomes the current item's value. The item counts as selected only while that
        // value is non-empty, and its row is refreshed after each edit.
        binding.edtSearchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence oldValue, final int start, final int before,
                                          final int count) {
            }

            @Override
            public void onTextChanged(final CharSequence changedText, final int start, final int before,
                                      final int count) {
                filterItems.get(selectedPosition)
                        .setValue(changedText.length() == 0 ? "" : changedText.toString());
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                filterItems.get(selectedPosition)
                        .setSelected(filterItems.get(selectedPosition).getValue().length() > 0);
                getMainAdapter().notifyItemChanged(selectedPosition);
            }
        });

        binding.btnApplyFilter.setOnClickListener(clickListener);
        binding.btnClearFilter.setOnClickListener(clickListener);
        binding.edtSelectDateField.setOnClickListener(clickListener);
        initSelection();
    }

    /**
     * The adapters are assigned in initViews; before that these getters return null.
     */
    public final OptionAdapter getMainAdapter() {
        return this.commonMainOptionAdapter;
    }

    public final CommonOptionAdapter getOptionAdapter() {
        return this.commonOptionAdapter;
    }

    public final FilterProjectListDemoOnResultBinding getBinder() {
        return this.binding;
    }

    public final ArrayList<FilterItem> getFilterItems() {
        return this.filterItems;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setMainAdapter(OptionAdapter optionAdapter) {
        this.commonMainOptionAdapter = optionAdapter;
    }

    public final void setOptionAdapter(CommonOptionAdapter commonOptionAdapter) {
        this.commonOptionAdapter = commonOptionAdapter;
    }

    public final void setBinder(FilterProjectListDemoOnResultBinding projectListBinding) {
        this.binding = projectListBinding;
    }

    @Override
    public void onItemClick(final int position, final int optionType) {
        // Type 1 makes the clicked item current; type 2 treats position as an index into
        // subOptions.
        switch (optionType) {
            case 1: {
                selectedPosition = position;
                selectItem(position);
                break;
            }
            case 2: {
                // Single-choice toggle: the clicked option flips and every other one is unchecked,
                // so at most one stays checked. Clicking the checked option again leaves none
                // checked.
                int last = subOptions.size() - 1;
                if (last >= 0) {
                    int i = 0;
                    do {
                        int j = i + 1;
                        if (position == i) {
                            subOptions.get(i).setChecked(!subOptions.get(i).isChecked());
                        } else {
                            subOptions.get(i).setChecked(false);
                        }
                        i = j;
                    } while (i <= last);
                }
                // The item's selected flag follows the clicked option, so unchecking it also
                // unselects the item.
                filterItems.get(selectedPosition).setSelected(subOptions.get(position).isChecked());
                // A checked state unselects the discom filter and passes it the state's id
                int last2 = subOptions.size() - 1;
                // Acts only when the current item's key is state_id. Every item keyed discom_id
                // then gets the checked option's valueId as its optionId. With no option checked,
                // nothing changes.
                if (last2 >= 0) {
                    int i = 0;
                    do {
                        int j = i + 1;
                        if (subOptions.get(i).isChecked() && Objects.equals(
                                filterItems.get(selectedPosition).getKey(),
                                "state_id")) {
                            int last3 = filterItems.size() - 1;
                            if (last3 >= 0) {
                                int k = 0;
                                do {
                                    int l = k + 1;
                                    if (Objects.equals(
                                            filterItems.get(k).getKey(),
                                            "discom_id")) {
                                        filterItems.get(k).setSelected(false);
                                        filterItems.get(k).setOptionId(subOptions.get(i).getValueId());
                                    }
                                    k = l;
                                } while (k <= last3);
                            }
                        }
                        i = j;
                    } while (i <= last2);
                }
                // Refreshes the current row for its selected flag, and the whole option list,
                // since any option's check may have changed.
                getMainAdapter().notifyItemChanged(selectedPosition);
                getOptionAdapter().notifyDataSetChanged();
                break;
            }
            default:
        }
    }
}
