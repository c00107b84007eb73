/*
 * Displays lead notes as a read-only list. Each row is inflated from the lead note layout and
 * bound to one FormViewModel.LeadNoteItem through data binding. No click or input handlers are
 * attached, so the adapter only maps positions to items. The list it shows is the caller's own
 * instance, so whoever changes it must also notify the adapter for rows to update.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import java.util.ArrayList;

import app.databinding.LeadNoteRowBinding;

import app.model.FormViewModel;

public final class LeadNoteAdapter extends RecyclerView.Adapter<LeadNoteAdapter.LeadNoteViewHolder> {
    private final ArrayList<FormViewModel.LeadNoteItem> items;

    public LeadNoteAdapter(ArrayList<FormViewModel.LeadNoteItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(LeadNoteViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LeadNoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LeadNoteRowBinding binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.row_lead_note,
                parent,
                false
            );
        return new LeadNoteViewHolder(binding);
    }

    public static final class LeadNoteViewHolder extends RecyclerView.ViewHolder {
        private final LeadNoteRowBinding binding;

        public LeadNoteViewHolder(LeadNoteRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(FormViewModel.LeadNoteItem data) {
            binding.setItem(data);
            // Forces the binding to apply now, so a recycled row shows this note's text on its
            // first draw rather than the previous note's.
            binding.executePendingBindings();
        }
    }
}
