/*
 * Lists PhotoViewModel rows from row_solar_rooftop_inspection_item, each binding holding imageOne,
 * imageTwo and imageThree views. Taps are reported to an ItemClickListener2 with a code that tells
 * which part was hit: 0 for the row itself, and 2, 3 and 1 for imageOne, imageTwo and imageThree.
 * Binding the final row also calls onLoadMore with that position. Every callback goes through
 * getClickListener and is skipped when the listener is null, so the adapter also works without
 * one.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemImageTripleBinding;
import listener.ItemClickListener2;
import app.model.PhotoViewModel;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class RooftopInspectionAdapter extends RecyclerView.Adapter<RooftopInspectionAdapter.RooftopInspectionViewHolder> {
    private final ItemClickListener2 clickListener;
    /**
     * Refers to the caller's list directly, so the count and every bind reflect its current
     * contents once the adapter is notified.
     */
    private ArrayList<PhotoViewModel> items;

    public RooftopInspectionAdapter(ArrayList<PhotoViewModel> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    public final ItemClickListener2 getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RooftopInspectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_solar_rooftop_inspection_item, parent, false);
        return new RooftopInspectionViewHolder((ItemImageTripleBinding) binding);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onBindViewHolder(RooftopInspectionViewHolder holder, int position) {
        holder.bind(this.items.get(position));
        // The row and each image get their own handlers; a tap on an image is handled by that
        // image's handler, because a view with a click listener consumes the click before the row
        // sees it.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
        holder.getBinding().imageThree.setOnClickListener(view -> onImageThreeClick(this, position, view));
        holder.getBinding().imageOne.setOnClickListener(view -> onImageOneClick(this, position, view));
        holder.getBinding().imageTwo.setOnClickListener(view -> onImageTwoClick(this, position, view));
        // Tell the listener when the last row is bound.
        if (position == getItemCount() - 1) {
            ItemClickListener2 listener = this.clickListener;
            if (listener != null) {
                // Example: with 4 photos, binding position 3 calls onLoadMore(3), and rebinding
                // that row later calls it again.
                listener.onLoadMore(position);
            }
        }
    }

    private static final void onItemClick(RooftopInspectionAdapter adapter, int position, View view) {
        if (adapter.getClickListener() != null) {
            // Code 0 stands apart from the image codes 1 to 3, so the listener can tell a row tap
            // from an image tap.
            adapter.getClickListener().onItemClick(position, 0);
        }
    }

    private static final void onImageThreeClick(RooftopInspectionAdapter adapter, int position, View view) {
        if (adapter.getClickListener() != null) {
            // The codes do not follow the view names: imageThree sends 1, imageOne sends 2 and
            // imageTwo sends 3.
            adapter.getClickListener().onItemClick(position, 1);
        }
    }

    private static final void onImageOneClick(RooftopInspectionAdapter adapter, int position, View view) {
        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onItemClick(position, 2);
        }
    }

    private static final void onImageTwoClick(RooftopInspectionAdapter adapter, int position, View view) {
        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onItemClick(position, 3);
        }
    }

    public static final class RooftopInspectionViewHolder extends RecyclerView.ViewHolder {
        private final ItemImageTripleBinding binding;

        public RooftopInspectionViewHolder(ItemImageTripleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemImageTripleBinding getBinding() {
            return this.binding;
        }

        public final void bind(PhotoViewModel photoViewModel) {
            // Applies the photo data at once, so a recycled row does not briefly show the previous
            // row's images.
            this.binding.setViewModel(photoViewModel);
            this.binding.executePendingBindings();
        }
    }
}
