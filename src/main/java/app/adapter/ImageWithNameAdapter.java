/*
 * Shows document items in rows that each offer three option views, all data-bound from a
 * DocumentItem. Each option view sends the row position, an option number from 1 to 3, and false
 * to the MediaPickerListener, so a single listener handles every row and option.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.ImageWithNameItemBinding;

import java.util.ArrayList;

import listener.MediaPickerListener;

import app.model.DocumentItem;

public final class ImageWithNameAdapter extends RecyclerView.Adapter<ImageWithNameAdapter.ImageWithNameViewHolder> {
    private final ArrayList<DocumentItem> items;
    private final MediaPickerListener clickListener;

    /**
     * Only the items and the listener are stored on the adapter.
     */
    public ImageWithNameAdapter(ArrayList<DocumentItem> items, MediaPickerListener clickListener, int mode) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ImageWithNameViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The first, second and third views send 1, 2 and 3 in turn. The listener is called with
        // no null check, so it must be non-null, and the third argument is always false here.
        holder.getBinding().firstOptionView.setOnClickListener(view ->
                clickListener.onOptionSelected(position, 1, false)
        );
        holder.getBinding().secondOptionView.setOnClickListener(view ->
                clickListener.onOptionSelected(
                        position,
                        2,
                        false
                )
        );
        holder.getBinding().thirdOptionView.setOnClickListener(view ->
                clickListener.onOptionSelected(
                        position,
                        3,
                        false
                )
        );
    }

    @Override
    public ImageWithNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageWithNameItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_image_with_name_item,
                parent,
                false
        );
        return new ImageWithNameViewHolder(binding);
    }

    public static final class ImageWithNameViewHolder extends RecyclerView.ViewHolder {
        private final ImageWithNameItemBinding binding;

        public ImageWithNameViewHolder(ImageWithNameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(DocumentItem data) {
            binding.setItem(data);
            // Applies the bound item at once, so a recycled row does not briefly show the previous
            // document.
            binding.executePendingBindings();
        }

        public final ImageWithNameItemBinding getBinding() {
            return binding;
        }
    }
}
