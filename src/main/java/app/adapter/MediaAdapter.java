/*
 * Lists media entries given as strings and reports taps to a MediaPickerListener along with the
 * adapter's mode. A boolean tells whether the select button (true) or the row body (false) was
 * tapped. The mode is fixed at construction and also decides, in each holder, whether the select
 * button is made visible.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.MediaPickerListener;

import java.util.ArrayList;

import app.databinding.MediaItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    private final ArrayList<String> items;
    private final MediaPickerListener clickListener;
    /**
     * Passed to each holder's bind and to every callback. Only the value 1001 changes the layout,
     * by showing btnSelect.
     */
    private final int mode;

    public MediaAdapter(ArrayList<String> items, MediaPickerListener clickListener, int mode) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Read by the click listeners, so each callback reports the same mode the rows were bound
     * with.
     */
    public final int getMode() {
        return this.mode;
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        // mode goes to the holder so it can decide the button's visibility during bind.
        holder.bind((String)item, mode);
        holder.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                // false marks a tap on the row body rather than on the button.
                clickListener.onMediaAction(position, getMode(), false);
            }
        }));
        holder.getBinding().btnSelect.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                // true marks a tap on btnSelect. The button consumes its own click, so one tap
                // produces one callback, not two.
                clickListener.onMediaAction(position, getMode(), true);
            }
        }));
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row view is not attached here because RecyclerView attaches it. The cast assumes
        // this layout generates MediaItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_media_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_media_item, parent, false)");
        MediaItemBinding itemBinding = (MediaItemBinding)binding;
        return new MediaViewHolder(itemBinding);
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        private final MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(String data, int mode) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
            // Because mode is the same for every row of one adapter, every holder gets the same
            // outcome. Other modes leave the button's visibility as the layout defines it.
            if (mode == 1001) {
                this.binding.btnSelect.setVisibility(View.VISIBLE);
            }

        }

        public final MediaItemBinding getBinding() {
            return this.binding;
        }
    }
}
