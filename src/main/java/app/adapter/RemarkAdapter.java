/*
 * Shows remark entries as read-only rows. Each row binds one RemarksModel.Result through the
 * layout's item variable. The only callback is onLoadMore, sent when the final position is bound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RemarkItemBinding;
import app.model.RemarksModel;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

public final class RemarkAdapter
        extends RecyclerView.Adapter<RemarkAdapter.RemarkViewHolder> {
    /**
     * Kept by reference and never modified here. getItemCount reads its size on each call, so
     * changes the caller makes take effect after a notify.
     */
    private ArrayList<RemarksModel.Result> items;
    private final ItemClickListener2 listener;

    public RemarkAdapter(ArrayList<RemarksModel.Result> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(RemarkViewHolder holder, int position) {
        Object object = this.items.get(position);
        holder.bind((RemarksModel.Result) object);
        // Tell the listener once the last row has been bound
        if (position == (getItemCount() - 1)) {
            // A null listener is allowed; the load-more call is then skipped.
            ItemClickListener2 listener = this.listener;
            if (listener != null)
                listener.onLoadMore(position);
        }
    }

    @Override
    public RemarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_remark_item, parent, false);
        RemarkItemBinding binding = (RemarkItemBinding) viewDataBinding;
        return new RemarkViewHolder(binding);
    }

    public static final class RemarkViewHolder
            extends RecyclerView.ViewHolder {
        private final RemarkItemBinding binding;

        public RemarkViewHolder(RemarkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the item and executes the binding at once, so recycled rows show the new remark
         * without a frame of stale text.
         */
        public final void bind(RemarksModel.Result data) {
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }
    }
}
