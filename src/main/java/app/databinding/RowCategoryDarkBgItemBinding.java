/*
 * Binds a category row from a Category view model: setViewModel stores it and sets bit 0x1, and
 * executeBindings writes its category name into titleView. The image view and container come in
 * through the id map and the root slot and are passed to the base class; no data is bound to the
 * image here. Dirty bits are swapped out under the instance lock, so later changes schedule
 * another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attachments.Category;
import com.greensolar.app.R;

/**
 * Binding of row_category_dark_bg_item: the category's name under its image.
 */
public class RowCategoryDarkBgItemBinding extends ImageLabelBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * imageView goes to slot 1 and titleView to slot 2; the root at slot 0 becomes the container.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
    }

    // 0x1: viewModel, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowCategoryDarkBgItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCategoryDarkBgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        // Only the container's tag is reset; there is no separate root field because the root is
        // held as container.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the -1 starting flags with 0x2, so the first pass runs with the invalidate bit
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(Category viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category viewModel = this.mViewModel;
        // Either bit passes 0x3; with a null view model the title is set to null and shows no
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModel != null ? viewModel.getCategoryName() : null);
        }
    }
}
