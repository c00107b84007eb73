/*
 * Lists Category entries as rows inflated from R.layout.row_category_dark_bg_item and filled
 * through data binding. A tap on any row goes to the ItemClickListener2 as its position with
 * action code 101. The adapter keeps the caller's list as given and never modifies it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.Category;
import app.databinding.ImageLabelBinding;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {
    private final ItemClickListener2 clickListener;
    /**
     * Held by reference, so getItemCount and onBindViewHolder always read the list's current
     * contents.
     */
    private final ArrayList<Category> items;

    public CategoryAdapter2(ArrayList<Category> arrayList, ItemClickListener2 itemClickListener2) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(itemClickListener2, "clickListener");
        this.items = arrayList;
        this.clickListener = itemClickListener2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_category_dark_bg_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_category_dark_bg_item, parent, false)");
        // The inflated binding is cast to ImageLabelBinding, so the layout must generate that
        // binding class or this throws ClassCastException.
        return new CategoryViewHolder((ImageLabelBinding) binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        categoryViewHolder.bind((Category) obj);
        // The position is captured when the row is bound, and that index is what the listener
        // receives.
        categoryViewHolder.getBinding().getRoot().setOnClickListener(view -> onRowClick(this, position, view));
    }

    private static final void onRowClick(CategoryAdapter2 categoryAdapter2, int position, View view) {
        Intrinsics.checkNotNullParameter(categoryAdapter2, "categoryAdapter2");
        // Every row reports the same action code, 101, so the listener tells rows apart only by
        // position.
        categoryAdapter2.clickListener.onItemAction(position, 101);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ImageLabelBinding binding;

        public final ImageLabelBinding getBinding() {
            return this.binding;
        }

        public CategoryViewHolder(ImageLabelBinding imageLabelBinding) {
            super(imageLabelBinding.getRoot());
            Intrinsics.checkNotNullParameter(imageLabelBinding, "binding");
            this.binding = imageLabelBinding;
        }

        public final void bind(Category category) {
            Intrinsics.checkNotNullParameter(category, "data");
            this.binding.setViewModel(category);
            // executePendingBindings applies the new Category immediately rather than on the next
            // frame. A recycled row therefore never shows the previous category's image or label.
            this.binding.executePendingBindings();
        }
    }
}
