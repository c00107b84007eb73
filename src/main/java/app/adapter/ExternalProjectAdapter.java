/*
 * Lists ExternalProject entries through data binding; a tap anywhere on a row reports its position
 * to the listener with code 0. The adapter creates one holder for each inflated
 * row_external_project_item and binds a project into it on every bind. It asks the listener for
 * the next page when the last index is bound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.ExternalProjectBinding;

import app.model.ExternalProject;

public final class ExternalProjectAdapter extends RecyclerView.Adapter<ExternalProjectAdapter.ExternalProjectViewHolder> {
    /**
     * Read only by getItemCount and onBindViewHolder; the adapter never adds or removes entries
     * itself.
     */
    private ArrayList<ExternalProject> items;
    private final ItemClickListener2 clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(ExternalProjectViewHolder holder, int position) {
        ExternalProject item = items.get(position);
        holder.bind(item);
        // The listener is reset on every bind, so a recycled row reports its current position and
        // not the one it held before.
        holder.getBinding().getRoot()
                .setOnClickListener(view -> {
                    if (getClickListener() != null) {
                        getClickListener().onItemClick(position, 0);
                    }
                });

        // With 12 items this fires at position 11 and passes 11; a null listener skips paging.
        if (position == getItemCount() - 1) {
            if (clickListener != null) {
                clickListener.onLoadMore(position);
            }
        }

    }

    @Override
    public ExternalProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_external_project_item, parent, false);
        // The cast throws ClassCastException if the inflated layout's binding is not
        // ExternalProjectBinding.
        ExternalProjectBinding notificationBinding = (ExternalProjectBinding) binding;
        return new ExternalProjectViewHolder(notificationBinding);
    }

    public static final class ExternalProjectViewHolder extends RecyclerView.ViewHolder {
        private final ExternalProjectBinding binding;

        public ExternalProjectViewHolder(ExternalProjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ExternalProject data) {
            // The project is set as the layout variable and flushed at once, so the recycled row
            // shows the new project before it is drawn.
            binding.setProject(data);
            binding.executePendingBindings();
        }

        public final ExternalProjectBinding getBinding() {
            return binding;
        }
    }

    public ExternalProjectAdapter(ArrayList<ExternalProject> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }
}
