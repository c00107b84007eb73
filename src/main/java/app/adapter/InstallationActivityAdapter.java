/*
 * Shows the checklist items of one section as avatar rows, each bound from a
 * CheckList.CheckListItem. A tap on the avatar sends the section id, the row position and action
 * code 102 to an ItemClickListener, so one listener shared by several section lists can tell which
 * section was tapped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.AvatarBinding;

import java.util.ArrayList;

import listener.ItemClickListener;

import app.model2.CheckList;

public final class InstallationActivityAdapter
        extends RecyclerView.Adapter<InstallationActivityAdapter.InstallationActivityViewHolder> {
    /**
     * Set once per adapter and sent unchanged with every click, along with the position inside
     * this section.
     */
    private final int sectionId;
    private final ArrayList<CheckList.CheckListItem> items;
    private final ItemClickListener clickListener;

    public InstallationActivityAdapter(int sectionId, ArrayList<CheckList.CheckListItem> items,
                                       ItemClickListener clickListener) {
        this.sectionId = sectionId;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(InstallationActivityViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The null check makes a missing listener turn avatar taps into no-ops rather than a
        // crash.
        holder.getBinding().avatar.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(
                        sectionId,
                        position,
                        102
                );
            }
        });
    }

    @Override
    public InstallationActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AvatarBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_installation_inner_activity_item,
                parent,
                false
        );
        return new InstallationActivityViewHolder(binding);
    }

    public static final class InstallationActivityViewHolder extends RecyclerView.ViewHolder {
        private final AvatarBinding binding;

        public InstallationActivityViewHolder(AvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(CheckList.CheckListItem data) {
            // The checklist item is set as the binding's user variable and applied at once, so
            // recycled avatars show the new item straight away.
            binding.setUser(data);
            binding.executePendingBindings();
        }

        public final AvatarBinding getBinding() {
            return binding;
        }
    }
}
