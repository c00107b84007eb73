/*
 * Binds an option row built on ItemTitleBinding, putting a FilterItem's label title into
 * titleView. Four view slots are mapped: the root and titleView from binding tags, and the image
 * view and container through the id table. setViewModel sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock and writes the title, or null when the view
 * model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.FilterItem;

/**
 * Binds row_common_main_option: the filter's title (label_title) fills titleView.
 */
public class RowCommonMainOptionBinding extends ItemTitleBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers so that views without binding tags still land in the bindings
     * array: R.id.imageView goes to slot 2 and R.id.container to slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    // 0x1L: viewModel changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RowCommonMainOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowCommonMainOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views have their tags cleared here. The image view and container
        // were found by id, and their tags are left as they are.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FilterItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The initial 0 is overwritten straight away inside the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItem viewModel = this.mViewModel;

        // Either bit 0x1 (view model set) or bit 0x2 (invalidateAll) refreshes the title.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModel != null ? viewModel.getLabelTitle() : null);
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
