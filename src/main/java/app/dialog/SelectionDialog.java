package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.adapter.CommercialProductAdapter;
import app.adapter.CommercialProductCategoryAdapter;
import app.adapter.PaymentModeAdapter;
import app.adapter.SpinnerOptionAdapter;
import app.attachments.FilterOption;
import app.databinding.DialogCommonSpinnerBinding;
import app.listener.SelectionListener;
import app.model2.CommercialProductCategoryItemList;
import app.model2.CommercialProductCategoryList;
import app.model2.PaymentModeSource;

import listener.ItemClickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists options under a title and reports the one picked to the listener as (position in the
 * given list, the option's id, its name), then closes. The entry whose id equals the selected id
 * is shown as selected. FilterOption lists get the spinner rows and a search box; category, item
 * code and payment mode lists get their own rows; any other list (ListItem, text) is shown as
 * spinner rows made from each entry's id and name.
 */
public final class SelectionDialog extends DialogFragment implements ItemClickListener2 {
    private Context mContext;
    private List<?> items = new ArrayList<>();
    private String title = "";
    private int selectedId = -1;
    /**
     * Item codes have no id, so the current one is matched by its code.
     */
    private String selectedCode = "";
    private SelectionListener listener;
    private DialogCommonSpinnerBinding binding;
    /**
     * Rows of the spinner adapter, in the order of items; null while items are shown by another
     * adapter.
     */
    private ArrayList<FilterOption> options;
    private SpinnerOptionAdapter optionAdapter;

    /**
     * Keeps the list, title, selected id and listener for the dialog about to be shown.
     * isCancelable false keeps the dialog open until an option is picked.
     */
    public SelectionDialog setup(Context context, List<?> list, String title, int selectedId,
                                 SelectionListener listener, boolean isCancelable) {
        this.mContext = context;
        this.items = list;
        this.title = title;
        this.selectedId = selectedId;
        this.listener = listener;
        setCancelable(isCancelable);
        return this;
    }

    public SelectionDialog setup(Context context, List<?> list, String title, int selectedId,
                                 SelectionListener listener) {
        return setup(context, list, title, selectedId, listener, true);
    }

    /**
     * The shape of a call that leaves isCancelable out: bit 0x20 of mask gives it its default.
     */
    public static SelectionDialog setup(SelectionDialog dialog, Context context, List<?> list, String title,
                                        int selectedId, SelectionListener listener, boolean isCancelable,
                                        int mask, Object marker) {
        return dialog.setup(context, list, title, selectedId, listener, (mask & 0x20) != 0 || isCancelable);
    }

    public SelectionDialog newInstance(Context context, List<?> list, String title, int selectedId,
                                       SelectionListener listener, boolean isCancelable) {
        return setup(context, list, title, selectedId, listener, isCancelable);
    }

    public SelectionDialog newInstance(Context context, List<?> list, String title, int selectedId,
                                       SelectionListener listener) {
        return setup(context, list, title, selectedId, listener, true);
    }

    /**
     * For item codes, which are matched by their code.
     */
    public SelectionDialog newInstance(Context context, List<?> list, String title, String selectedCode,
                                       SelectionListener listener) {
        this.selectedCode = selectedCode;
        return setup(context, list, title, -1, listener, true);
    }

    public static SelectionDialog newInstance(SelectionDialog dialog, Context context, List<?> list, String title,
                                              int selectedId, SelectionListener listener, boolean isCancelable,
                                              int mask, Object marker) {
        return setup(dialog, context, list, title, selectedId, listener, isCancelable, mask, marker);
    }

    public SelectionDialog create(Context context, List<?> list, String title, int selectedId,
                                  SelectionListener listener, boolean isCancelable) {
        return setup(context, list, title, selectedId, listener, isCancelable);
    }

    public SelectionDialog create(Context context, List<?> list, String title, int selectedId,
                                  SelectionListener listener) {
        return setup(context, list, title, selectedId, listener, true);
    }

    public SelectionDialog showDialog(Context context, List<?> list, String title, int selectedId,
                                      SelectionListener listener, boolean isCancelable) {
        return setup(context, list, title, selectedId, listener, isCancelable);
    }

    public static SelectionDialog showDialog(SelectionDialog dialog, Context context, List<?> list, String title,
                                             int selectedId, SelectionListener listener, boolean isCancelable,
                                             int mask, Object marker) {
        return setup(dialog, context, list, title, selectedId, listener, isCancelable, mask, marker);
    }

    public SelectionDialog configure(Context context, List<?> list, String title, int selectedId,
                                     SelectionListener listener) {
        return setup(context, list, title, selectedId, listener, true);
    }

    public static SelectionDialog configure(SelectionDialog dialog, Context context, List<?> list, String title,
                                            int selectedId, SelectionListener listener, boolean isCancelable,
                                            int mask, Object marker) {
        return setup(dialog, context, list, title, selectedId, listener, isCancelable, mask, marker);
    }

    public SelectionDialog setData(Context context, List<?> list, String title, int selectedId,
                                   SelectionListener listener) {
        return setup(context, list, title, selectedId, listener, true);
    }

    public SelectionDialog setListener(Context context, List<?> list, String title, int selectedId,
                                       SelectionListener listener) {
        return setup(context, list, title, selectedId, listener, true);
    }

    public static SelectionDialog setUp(SelectionDialog dialog, Context context, List<?> list, String title,
                                        int selectedId, SelectionListener listener, boolean isCancelable,
                                        int mask, Object marker) {
        return setup(dialog, context, list, title, selectedId, listener, isCancelable, mask, marker);
    }

    public static SelectionDialog initialize(SelectionDialog dialog, Context context, List<?> list, String title,
                                             int selectedId, SelectionListener listener, boolean isCancelable,
                                             int mask, Object marker) {
        return setup(dialog, context, list, title, selectedId, listener, isCancelable, mask, marker);
    }

    public static SelectionDialog showDialogWithDefaults(SelectionDialog dialog, Context context, List<?> list,
                                                         String title, int selectedId, SelectionListener listener,
                                                         boolean isCancelable, int mask, Object marker) {
        return setup(dialog, context, list, title, selectedId, listener, isCancelable, mask, marker);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common_spinner, container, false);
        binding.title.setText(title);
        binding.optionList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.optionList.setAdapter(createAdapter());
        if (optionAdapter != null) {
            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    optionAdapter.createFilter().filter(s.toString());
                }
            });
        } else {
            binding.searchInput.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.Adapter<?> createAdapter() {
        Object first = items.isEmpty() ? null : items.get(0);
        if (first instanceof CommercialProductCategoryList) {
            ArrayList<CommercialProductCategoryList> categories = (ArrayList<CommercialProductCategoryList>) items;
            for (CommercialProductCategoryList category : categories) {
                category.setSelected(category.getId() == selectedId);
            }
            return new CommercialProductCategoryAdapter(mContext, categories, this);
        }
        if (first instanceof CommercialProductCategoryItemList) {
            ArrayList<CommercialProductCategoryItemList> codes = (ArrayList<CommercialProductCategoryItemList>) items;
            for (CommercialProductCategoryItemList code : codes) {
                code.setSelected(code.getItemCode().equals(selectedCode));
            }
            return new CommercialProductAdapter(mContext, codes, this);
        }
        if (first instanceof PaymentModeSource.PaymentMode) {
            return new PaymentModeAdapter((List<PaymentModeSource.PaymentMode>) items, this);
        }
        options = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            FilterOption option;
            if (item instanceof FilterOption) {
                option = (FilterOption) item;
            } else {
                // plain text: the position stands for the id
                option = new FilterOption(i, String.valueOf(item), String.valueOf(item), false, 0);
            }
            option.setSelected(option.getId() == selectedId);
            options.add(option);
        }
        // a copy, so searching narrows the rows and never the caller's list
        optionAdapter = new SpinnerOptionAdapter(new ArrayList<>(options), this);
        return optionAdapter;
    }

    /**
     * A row was tapped: its adapter position is turned back into the position in the given list
     * (they differ while a search narrows the spinner rows).
     */
    @Override
    public void onItemClick(int position, int action) {
        int index = position;
        int id;
        String name;
        if (optionAdapter != null) {
            index = options.indexOf(optionAdapter.getSelectedItem());
            FilterOption option = options.get(index);
            id = option.getId();
            name = option.getShownName();
        } else {
            Object item = items.get(index);
            if (item instanceof CommercialProductCategoryList) {
                id = ((CommercialProductCategoryList) item).getId();
                name = ((CommercialProductCategoryList) item).getName();
            } else if (item instanceof CommercialProductCategoryItemList) {
                id = index;
                name = ((CommercialProductCategoryItemList) item).getItemCode();
            } else {
                // a payment mode or bank is reported by its code
                id = index;
                name = ((PaymentModeSource.PaymentMode) item).getCode();
            }
        }
        listener.onItemSelected(index, id, name);
        dismiss();
    }

    /**
     * The option lists are shown whole, so there is no next page to ask for.
     */
    @Override
    public void onLoadMore(int position) {
    }
}
