/*
 * Shows a list of ConnectedInstaller rows through data binding and reports taps to an
 * ItemClickListener2 as a row position plus an action code. onCreateViewHolder inflates the row
 * layout and wraps its binding in a holder. onBindViewHolder pushes the item into that binding and
 * wires three views to codes 1, 2 and 3. The adapter keeps the caller's list by reference, so the
 * caller owns any change to it and must notify the adapter itself.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.attachments.ConnectedInstaller;
import app.databinding.ConnectedInstallerBinding;

import listener.ItemClickListener2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedInstallerAdapter extends RecyclerView.Adapter<ConnectedInstallerAdapter.ConnectedInstallerViewHolder> {
    private final List<ConnectedInstaller> items;
    private final ItemClickListener2 clickListener;

    /**
     * Both arguments are checked with Kotlin's Intrinsics, which throws at once on null rather
     * than at the first bind or click.
     */
    public ConnectedInstallerAdapter(List<ConnectedInstaller> items, ItemClickListener2 clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ConnectedInstallerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The click lambdas below capture the position passed to this bind, so a tap reports the
        // index the row had when it was last bound.
        holder.bind(items.get(position));

        // A tap anywhere on the row root reports code 1; the second and third action views have
        // their own listeners and report 2 and 3 instead.
        holder.getBinding().getRoot()
                .setOnClickListener(view -> onFirstActionClick(ConnectedInstallerAdapter.this, position, view));

        holder.getBinding().secondActionView
                .setOnClickListener(view -> onSecondActionClick(ConnectedInstallerAdapter.this, position, view));

        holder.getBinding().thirdActionView
                .setOnClickListener(view -> onThirdActionClick(ConnectedInstallerAdapter.this, position, view));
    }

    /**
     * The click helpers are static and take the adapter explicitly; the View argument is not used,
     * and only the position and a fixed code reach the listener.
     */
    private static final void onFirstActionClick(ConnectedInstallerAdapter monthlyBillAdapter, int position, View view) {

        monthlyBillAdapter.clickListener.onItemClick(position, 1);
    }

    private static final void onSecondActionClick(ConnectedInstallerAdapter monthlyBillAdapter, int position, View view) {

        monthlyBillAdapter.clickListener.onItemClick(position, 2);
    }

    private static final void onThirdActionClick(ConnectedInstallerAdapter monthlyBillAdapter, int position, View view) {

        monthlyBillAdapter.clickListener.onItemClick(position, 3);
    }

    @Override
    public ConnectedInstallerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_connected_installer_item_basic_user, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_connected_installer_item_basic_user, parent, false)");
        // The cast requires the layout's generated binding to be ConnectedInstallerBinding; any
        // other binding class would throw ClassCastException here.
        ConnectedInstallerBinding connectedInstallerBinding = (ConnectedInstallerBinding) binding;
        return new ConnectedInstallerViewHolder(connectedInstallerBinding);
    }


    public static final class ConnectedInstallerViewHolder extends RecyclerView.ViewHolder {

        private final ConnectedInstallerBinding binding;

        public ConnectedInstallerViewHolder(ConnectedInstallerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ConnectedInstallerBinding getBinding() {
            return this.binding;
        }

        public final void bind(ConnectedInstaller data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // executePendingBindings applies the new item immediately instead of on the next
            // frame, so a recycled row never shows the previous item's values.
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }
    }
}
