/*
 * Lists proposal items with an image and an arrow per row, bound from
 * Proposal.Details.ProposalItem. Each click target reads the holder's current adapter position
 * when tapped and sends it, with an option number and a flag, to the MediaPickerListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.ArrowItemBinding;

import java.util.ArrayList;

import listener.MediaPickerListener;

import app.model2.Proposal;

public final class ProposalAdapter extends RecyclerView.Adapter<ProposalAdapter.ProposalViewHolder> {
    private final ArrayList<Proposal.Details.ProposalItem> items;
    private final MediaPickerListener clickListener;

    public ProposalAdapter(ArrayList<Proposal.Details.ProposalItem> items, MediaPickerListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProposalViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().imageView.setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after items are inserted or removed. NO_POSITION means the holder is no
            // longer tied to an item, so the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                // The image sends option 0 with true; the arrow below sends option 1 with false.
                clickListener.onOptionSelected(
                        pos,
                        0,
                        true
                );
            }
        });
        holder.getBinding().arrowView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            // Same guard as the image: taps are ignored when there is no listener or no valid
            // position.
            if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                clickListener.onOptionSelected(
                        pos,
                        1,
                        false
                );
            }
        });
    }

    @Override
    public ProposalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ArrowItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_proposal_item,
                parent,
                false
        );
        return new ProposalViewHolder(binding);
    }

    public static final class ProposalViewHolder extends RecyclerView.ViewHolder {
        private final ArrowItemBinding binding;

        public ProposalViewHolder(ArrowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Proposal.Details.ProposalItem data) {
            // Applies the proposal item at once, so the row is current before it is drawn.
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final ArrowItemBinding getBinding() {
            return binding;
        }
    }
}
