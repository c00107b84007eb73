/*
 * Shows a list of DrawingItem rows in a RecyclerView and turns taps on each row's camera and
 * gallery buttons into onMediaClick calls on the supplied listener. onCreateViewHolder inflates
 * row_drawing_item through data binding and wraps the binding in the nested holder.
 * onBindViewHolder pushes the item into that binding and attaches both button handlers for the
 * row's current position. The adapter keeps a reference to the caller's list rather than a copy,
 * so the caller must notify the adapter after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawingRowBinding;
import listener.MediaPickerListener;
import app.model.DrawingItem;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class DrawingAdapter extends RecyclerView.Adapter<DrawingAdapter.DrawingViewHolder> {
    /**
     * Receives every button tap and is called without a null check, so the constructor must be
     * given a non-null listener.
     */
    private final MediaPickerListener clickListener;
    private final ArrayList<DrawingItem> items;

    public DrawingAdapter(ArrayList<DrawingItem> items, MediaPickerListener clickListener, int i) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public DrawingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_drawing_item, parent, false);
        return new DrawingViewHolder((DrawingRowBinding) binding);
    }

    @Override
    public void onBindViewHolder(DrawingViewHolder holder, final int position) {
        holder.bind(this.items.get(position));
        // Both handlers are set again on every bind, so a recycled holder reports the position it
        // was most recently bound to.
        holder.getBinding().cameraButton.setOnClickListener(view -> onCameraClick(this, position, view));
        holder.getBinding().galleryButton.setOnClickListener(view -> onGalleryClick(this, position, view));
    }

    private static final void onCameraClick(DrawingAdapter adapter, int position, View view) {
        // The camera button sends 2 and the gallery button sends 3, both with false as the third
        // argument.
        adapter.clickListener.onMediaClick(position, 2, false);
    }

    private static final void onGalleryClick(DrawingAdapter adapter, int position, View view) {
        adapter.clickListener.onMediaClick(position, 3, false);
    }

    public static final class DrawingViewHolder extends RecyclerView.ViewHolder {
        private final DrawingRowBinding binding;

        public DrawingViewHolder(DrawingRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final DrawingRowBinding getBinding() {
            return this.binding;
        }

        public final void bind(DrawingItem drawingItem) {
            // Applying the binding now, rather than on the next frame, lets the row show the new
            // item before RecyclerView measures it.
            this.binding.setData(drawingItem);
            this.binding.executePendingBindings();
        }
    }
}
