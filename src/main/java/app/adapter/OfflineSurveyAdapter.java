/*
 * Shows survey entries as rows with two images and a caption, each row bound to a DualImageItem.
 * On bind, the holder receives the item and the caption may be replaced by a title and subtitle
 * pair. The two images report taps to ItemClickListener2 with the row position and a code for
 * which image was tapped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.attachments.DualImageItem;
import app.databinding.DualImageBinding;

public final class OfflineSurveyAdapter extends RecyclerView.Adapter<OfflineSurveyAdapter.OfflineSurveyViewHolder> {

    private final ArrayList<DualImageItem> items;
    private final ItemClickListener2 clickListener;

    public OfflineSurveyAdapter(ArrayList<DualImageItem> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public OfflineSurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.row_offline_survey, parent, false);
        return new OfflineSurveyViewHolder((DualImageBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OfflineSurveyViewHolder holder, int position) {
        holder.bind(items.get(position));

        // The text is replaced only when both title and subtitle are non-null and non-empty, so
        // "Roof" and "North" give "Roof,North". Otherwise setText is not called here.
        if (items.get(position).getTitle() != null && !items.get(position).getTitle().isEmpty()
                && items.get(position).getSubtitle() != null && !items.get(position).getSubtitle().isEmpty())
            holder.getBinding().textView.setText(items.get(position).getTitle() + "," + items.get(position).getSubtitle());

        // Code 1 is the second image and code 2 the first. The listener is called without a null
        // check, so it must be non-null before any tap.
        holder.getBinding().secondImage.setOnClickListener(view -> clickListener.onItemAction(position, 1));
        holder.getBinding().firstImage.setOnClickListener(view -> clickListener.onItemAction(position, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class OfflineSurveyViewHolder extends RecyclerView.ViewHolder {
        private final DualImageBinding binding;

        public OfflineSurveyViewHolder(DualImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(DualImageItem data) {
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final DualImageBinding getBinding() {
            return binding;
        }
    }

}
