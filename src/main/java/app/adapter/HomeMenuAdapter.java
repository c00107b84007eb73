/*
 * Renders home-screen menu entries in a RecyclerView. A tap on a row goes to the listener with the
 * row index and that entry's own action type, so each MenuItem2 decides what its tap means. The
 * list is a plain List, kept as given.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.List;

import app.attachments.MenuItem2;
import app.databinding.ImageTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.HomeMenuViewHolder> {

    /**
     * Kept by reference; the action types are read from it at tap time.
     */
    private final List<MenuItem2> items;
    private final ItemClickListener2 clickListener;

    public HomeMenuAdapter(List<MenuItem2> items, ItemClickListener2 clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(HomeMenuViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // There is no separate null check on the element; bind's parameter check throws if the
        // list holds null at this index.
        holder.bind(this.items.get(position));
        holder.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                // If items[2] has action type 5, tapping row 2 calls onItemAction(2, 5).
                clickListener.onItemAction(position, items.get(position).getActionType());
            }
        }));
    }

    @Override
    public HomeMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row view is not attached here because RecyclerView attaches it. The cast assumes
        // this layout generates ImageTextBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_menu_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.home_menu_item, parent, false)");
        ImageTextBinding itemBinding = (ImageTextBinding)binding;
        return new HomeMenuViewHolder(itemBinding);
    }

    public static final class HomeMenuViewHolder extends RecyclerView.ViewHolder {
        private final ImageTextBinding binding;

        public HomeMenuViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * This layout's binding variable is viewModel rather than item. It is applied immediately
         * so a recycled row shows the new entry at once.
         */
        public final void bind(MenuItem2 data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setViewModel(data);
            this.binding.executePendingBindings();
        }

        public final ImageTextBinding getBinding() {
            return this.binding;
        }
    }
}
