/*
 * Lists messages, each set as the item view model of a data-bound row. Rows are inflated with the
 * Context given at construction, not the parent's. A tap anywhere on a row sends its position with
 * action code 1 to the ItemClickListener2.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.ItemBinding;

import java.util.ArrayList;

import listener.ItemClickListener2;

import app.model.Message;

public final class TrackAppMessageAdapter extends RecyclerView.Adapter<TrackAppMessageAdapter.TrackAppMessageViewHolder> {
    private final Context context;
    /**
     * Only assigned in the constructor and read by index when counting and binding rows.
     */
    private ArrayList<Message> items;
    private final ItemClickListener2 clickListener;

    public TrackAppMessageAdapter(
            Context context,
            ArrayList<Message> items,
            ItemClickListener2 clickListener
    ) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    /**
     * Turns off the Android lint warning about restricted API use, for this method only.
     */
    @SuppressLint(
            "RestrictedApi"
    )
    @Override
    public void onBindViewHolder(TrackAppMessageViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener is called with no null check, so it must be non-null; the position is the
        // one captured at bind time.
        holder.getBinding().getRoot()
                .setOnClickListener(view -> getClickListener().onItemClick(position, 1));
    }

    @Override
    public TrackAppMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stored context supplies the inflater, while parent still provides the layout
        // parameters, because attachToParent is false.
        ItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_track_app_message,
                parent,
                false
        );
        return new TrackAppMessageViewHolder(binding);
    }

    public static final class TrackAppMessageViewHolder extends RecyclerView.ViewHolder {
        private final ItemBinding binding;

        public TrackAppMessageViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Message data) {
            // The message becomes the item view model and is applied at once, so a recycled row
            // shows the new message straight away.
            binding.setItemViewModel(data);
            binding.executePendingBindings();
        }

        public final ItemBinding getBinding() {
            return binding;
        }
    }
}
