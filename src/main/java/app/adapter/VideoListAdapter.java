/*
 * Lists video entries given as strings, binding each to a row with an optional menu button. The
 * adapter's selectionMode is fixed at construction; it decides whether that button is shown and is
 * passed back on every tap. A row tap calls MediaPickerListener.onMediaAction with the position,
 * selectionMode and false. A tap on itemMenu sends the same values with true.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaVideoItemBinding;

import com.greensolar.app.R;

import listener.MediaPickerListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListViewHolder> {

    private final ArrayList<String> items;
    private final MediaPickerListener clickListener;
    /**
     * Compared with 1002 in bind and forwarded as the second argument of onMediaAction.
     */
    private final int selectionMode;

    public static final class VideoListViewHolder extends RecyclerView.ViewHolder {

        private final MediaVideoItemBinding binding;

        public VideoListViewHolder(MediaVideoItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(String data, int selectionMode) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setItem(data);
            binding.executePendingBindings();
            // itemMenu is only ever made visible here; for other modes it keeps the visibility set
            // in the layout. selectionMode never changes for an adapter, so every recycled holder
            // takes the same branch.
            if (selectionMode == 1002) {
                binding.itemMenu.setVisibility(View.VISIBLE);
            }
        }

        public final MediaVideoItemBinding getBinding() {
            return binding;
        }
    }

    public VideoListAdapter(ArrayList<String> items, MediaPickerListener clickListener, int selectionMode) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
        this.selectionMode = selectionMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final int getSelectionMode() {
        return this.selectionMode;
    }

    private static final void onItemClick(VideoListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.clickListener.onMediaAction(position, adapter.getSelectionMode(), false);
    }

    /**
     * Runs on a tap of itemMenu, as wired in onBindViewHolder. It differs from onItemClick only in
     * passing true.
     */
    private static final void onItemLongClick(VideoListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.clickListener.onMediaAction(position, adapter.getSelectionMode(), true);
    }

    public void onBindViewHolder(VideoListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position), selectionMode);

        // Both lambdas capture the position given at bind time.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            onItemClick(VideoListAdapter.this, position, view);
        });
        holder.getBinding().itemMenu.setOnClickListener(view -> {
            onItemLongClick(VideoListAdapter.this, position, view);
        });
    }

    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the view itself. The cast below
        // requires the layout's binding to be a MediaVideoItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_media_video_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_media_video_item, parent, false)");
        MediaVideoItemBinding itemBinding = (MediaVideoItemBinding) binding;
        return new VideoListViewHolder(itemBinding);
    }
}
