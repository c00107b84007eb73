/*
 * Shows Expense rows, each with an action button and a nested list of the expense's document
 * names. Taps on the action button go to a MediaPickerListener as the row position with code 1001
 * and false. The same listener and the row's position are passed to a nested MediaAdapter that is
 * built anew on every bind. The list is held by reference and only read.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCategoryBinding;
import app.model.Expense;

import com.greensolar.app.R;

import listener.MediaPickerListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseItemAdapter extends RecyclerView.Adapter<ExpenseItemAdapter.ExpenseViewHolder> {
    /**
     * Kept by reference; each bind reads the Expense at that index directly from the caller's
     * list.
     */
    private ArrayList<Expense> items;
    private final MediaPickerListener clickListener;

    public final MediaPickerListener getClickListener() {
        return this.clickListener;
    }

    public ExpenseItemAdapter(ArrayList<Expense> arrayList, MediaPickerListener mediaPickerListener) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(mediaPickerListener, "clickListener");
        this.items = arrayList;
        this.clickListener = mediaPickerListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ExpenseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_expense_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_expense_item, parent, false)");
        return new ExpenseViewHolder((ItemCategoryBinding) binding);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onBindViewHolder(ExpenseViewHolder expenseViewHolder, int position) {
        Intrinsics.checkNotNullParameter(expenseViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        expenseViewHolder.bind((Expense) obj, this.clickListener, position);
        // The position is captured at bind time and reported with code 1001 and false.
        expenseViewHolder.getBinding().actionButton.setOnClickListener(view -> onActionClick(this, position, view));
    }

    private static final void onActionClick(ExpenseItemAdapter expenseItemAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(expenseItemAdapter, "expenseItemAdapter");
        MediaPickerListener clickListener = expenseItemAdapter.getClickListener();
        if (clickListener != null) {
            clickListener.onMediaAction(position, 1001, false);
        }
    }

    public static final class ExpenseViewHolder extends RecyclerView.ViewHolder {
        private final ItemCategoryBinding binding;

        public final ItemCategoryBinding getBinding() {
            return this.binding;
        }

        public ExpenseViewHolder(ItemCategoryBinding itemCategoryBinding) {
            super(itemCategoryBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemCategoryBinding, "binding");
            this.binding = itemCategoryBinding;
        }

        public final void bind(Expense expense, MediaPickerListener mediaPickerListener, int position) {
            Intrinsics.checkNotNullParameter(expense, "data");
            Intrinsics.checkNotNullParameter(mediaPickerListener, "clickListener");
            this.binding.setViewModel(expense);
            // Collects only the document names, in the expense's own order. An expense with no
            // documents gives an empty list and so an empty nested list.
            ArrayList<String> arrayList = new ArrayList<>();
            for (Expense.ExpenseDocument name : expense.getDocuments()) {
                arrayList.add(name.getName());
            }
            // A fresh MediaAdapter is created on every bind, so a recycled row never keeps the
            // previous expense's documents. It receives the same listener as the action button and
            // this row's position.
            MediaAdapter mediaAdapter = new MediaAdapter(arrayList, mediaPickerListener, position);
            this.binding.recyclerView.setAdapter(mediaAdapter);
            // Applies the view model and nested adapter before the row is drawn instead of on the
            // next frame.
            this.binding.executePendingBindings();
        }
    }
}
