/*
 * Lists FinancialIncentiveStateList rows in a RecyclerView and forwards taps to an
 * ItemClickListener2 that is supplied after construction. The listener must be given through
 * setClickListener or bindClickListener before the first tap, because both click helpers read it
 * through getClickListener. A tap on the row root reports code 2 and a tap on cardView reports
 * code 1, each with the position the row had when it was bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.CardItemBinding;
import app.model2.FinancialIncentiveStateList;

import listener.ItemClickListener2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DialogStateAdapter extends RecyclerView.Adapter<DialogStateAdapter.DialogStateViewHolder> {
    private final List<FinancialIncentiveStateList> items;
    /**
     * Public and null until set; the click helpers read it through getClickListener, so an unset
     * listener fails with a named exception rather than a bare NullPointerException.
     */
    public ItemClickListener2 clickListener;

    public DialogStateAdapter(List<FinancialIncentiveStateList> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DialogStateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));

        holder.getBinding().getRoot()
                .setOnClickListener(view -> onPrimaryClick(DialogStateAdapter.this,position,view));

        holder.getBinding().cardView
                .setOnClickListener(view -> onSecondaryClick(DialogStateAdapter.this,position,view));
    }

    /**
     * The View argument is not used; only the captured position and code 2 are forwarded, while
     * the cardView helper below sends code 1.
     */
    private static final void onPrimaryClick(DialogStateAdapter monthlyBillAdapter, int pos, View view) {

        monthlyBillAdapter.getClickListener().onItemClick(pos, 2);
    }

    private static final void onSecondaryClick(DialogStateAdapter monthlyBillAdapter, int pos, View view) {

        monthlyBillAdapter.getClickListener().onItemClick(pos, 1);
    }

    @Override
    public DialogStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_dialog_state, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_dialog_state, parent, false)");
        // The cast requires the generated binding for row_dialog_state to be CardItemBinding.
        CardItemBinding cardItemBinding = (CardItemBinding) binding;
        return new DialogStateViewHolder(cardItemBinding);
    }


    public static final class DialogStateViewHolder extends RecyclerView.ViewHolder {

        private final CardItemBinding binding;

        public DialogStateViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CardItemBinding getBinding() {
            return this.binding;
        }

        public final void bind(FinancialIncentiveStateList data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Setting the item and executing pending bindings right away keeps a recycled row from
            // showing the previous state entry until the next frame.
            this.binding.setItem(data);
            binding.executePendingBindings();
        }
    }

    // Throws when the listener was never set.
    public final ItemClickListener2 getClickListener() {
        ItemClickListener2 itemClickListener2 = this.clickListener;
        if (itemClickListener2 != null) {
            return itemClickListener2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickListener");
        // Unreachable, since the call above always throws; it only lets the method end without
        // returning a value.
        throw null;
    }

    public final void setClickListener(ItemClickListener2 itemClickListener2) {
        Intrinsics.checkNotNullParameter(itemClickListener2, "<set-?>");
        this.clickListener = itemClickListener2;
    }

    /**
     * Same effect as setClickListener, including the null check on the argument.
     */
    public final void bindClickListener(ItemClickListener2 click) {
        Intrinsics.checkNotNullParameter(click, "click");
        this.setClickListener(click);
    }
}
