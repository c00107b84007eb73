/*
 * Fills an option row from a FilterOption. The name goes into titleView, and the selected state
 * decides, through ViewUtils.setVisible, whether imageView is shown. The constructor maps four
 * tagged slots, passes slots 3, 1 and 2 to the superclass as image, items layout and title, and
 * calls invalidateAll. setViewModel marks bit 0x1 and asks for a rebind, which executeBindings
 * performs after clearing the flags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attachments.FilterOption;
import utils.ViewUtils;

/**
 * An option row: the option's name (viewModel) and a mark shown while it is selected.
 */
public class RowCommonOptionBinding extends ItemDocumentFieldBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No id table: all four views are located through their binding tags, which the constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. -1L keeps every bit set until
     * the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public RowCommonOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowCommonOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemsLayout.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FilterOption viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterOption viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            String name = viewModel != null ? viewModel.getName() : null;
            // A null view model counts as not selected, so setVisible gets false while the title
            // is set to null.
            boolean selected = viewModel != null && viewModel.isSelected();
            TextViewBindingAdapter.setText(this.titleView, name);
            ViewUtils.setVisible(this.imageView, selected);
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
            // 0x2 lies within the 0x3 mask that executeBindings tests, so this alone refreshes
            // both the title and the mark.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
