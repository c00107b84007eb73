/*
 * Binds a selectable icon row: setViewModel stores a SelectableIconItem and marks bit 0x1, and
 * executeBindings applies its label, icon resource and selected flag to the title, image and items
 * layout. With no id map, every view is taken from the bindings array by position. Changes are
 * recorded in a flag word under the instance lock and taken in one locked step by the binding
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.SelectableIconItem;

/**
 * Binds row_category_item: viewModel fills titleView; viewModel sets imageView; viewModel sets
 * itemsLayout.
 */
public class RowCategoryItemBinding extends ItemDocumentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: viewModel changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RowCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, image at 1, items layout at 2 and title at 3, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.itemsLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits -1 start with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setViewModel(SelectableIconItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps a setViewModel made during the pass from
            // being lost; it sets 0x1 again and causes another bind.
            mDirtyFlags = 0;
        }
        SelectableIconItem viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModel != null ? viewModel.getLabel() : null);
            // The icon is set only for a non-null view model, so with null the image keeps
            // whatever resource it last had, while the title and selection are reset.
            if (viewModel != null) {
                this.imageView.setImageResource(viewModel.getIconResId());
            }
            // Null counts as not selected, so the layout's selected state goes false.
            this.itemsLayout.setSelected(viewModel != null && viewModel.getSelected());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
