/*
 * Lists surveyed buildings, each row showing a Building through an image and caption binding. On
 * bind, the caption may be replaced by the building's coordinates. The badge and image report taps
 * to MediaPickerListener with the row position, a code for the tapped view and a false flag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.MediaPickerListener;

import java.util.ArrayList;

import app.databinding.ImageCaptionBinding;
import app.model2.Building;

public final class SiteSurveyAdapter extends RecyclerView.Adapter<SiteSurveyAdapter.SiteSurveyViewHolder> {
    private final ArrayList<Building> items;

    private final MediaPickerListener clickListener;

    public SiteSurveyAdapter(ArrayList<Building> buildings, MediaPickerListener click) {
        items = buildings;
        clickListener = click;
    }

    @NonNull
    @Override
    public SiteSurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.row_site_survey_building, parent, false);
        return new SiteSurveyViewHolder((ImageCaptionBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SiteSurveyViewHolder holder, int position) {
        holder.bind(items.get(position));

        // Latitude and longitude must both be non-null and non-empty, so "23.02" and "72.57" give
        // the caption "23.02,72.57". Otherwise setText is not called here.
        if (items.get(position).getSiteLat() != null && !items.get(position).getSiteLat().isEmpty()
                && items.get(position).getSiteLog() != null && !items.get(position).getSiteLog().isEmpty())
            holder.getBinding().caption.setText(items.get(position).getSiteLat() + "," + items.get(position).getSiteLog());

        // Badge taps send code 1 and image taps send code 2. The listener is called without a null
        // check, so it must be set before any tap.
        holder.getBinding().badge.setOnClickListener(view -> clickListener.onItemAction(position, 1, false));
        holder.getBinding().image.setOnClickListener(view -> clickListener.onItemAction(position, 2, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class SiteSurveyViewHolder extends RecyclerView.ViewHolder {
        private final ImageCaptionBinding binding;

        public SiteSurveyViewHolder(ImageCaptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Building data) {
            binding.setModel(data);
            // Bindings run here, before onBindViewHolder sets the caption, so the coordinate text
            // set afterwards is not replaced by a pending binding.
            binding.executePendingBindings();
        }

        public final ImageCaptionBinding getBinding() {
            return binding;
        }
    }
}
