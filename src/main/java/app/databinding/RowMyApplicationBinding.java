/*
 * Shows one application entry from a MyApplicationItem: its application id goes into a TextView,
 * and an inherited ImageView is shown or hidden according to the item's edit flag. setViewModel
 * and invalidateAll record dirty bits under the instance lock and schedule a pass. executeBindings
 * then applies both view updates together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.MyApplicationItem;
import utils.ViewUtils;

/**
 * An application row: the application id (viewModel) and an edit mark shown while the application
 * can be edited.
 */
public class RowMyApplicationBinding extends ImageOnlyBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: all three slots, including the ImageView, are found through the
     * layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public RowMyApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowMyApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The ImageView carries a bound expression, so its binding tag is cleared here, in the
        // same way as for the two bound views above.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(MyApplicationItem viewModel) {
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
        MyApplicationItem viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            String applicationId = viewModel != null ? viewModel.getApplicationId() : null;
            // Only the exact string "1" counts as editable; a null item, a null flag, or values
            // such as "0" or "true" give false. Calling equals on the literal keeps a null flag
            // from throwing.
            boolean editable = viewModel != null && "1".equals(viewModel.getIsEdit());
            TextViewBindingAdapter.setText(this.mboundView1, applicationId);
            ViewUtils.setVisible(this.imageView, editable);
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
