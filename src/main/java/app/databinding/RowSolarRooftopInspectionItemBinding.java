/*
 * Binds a rooftop inspection photo row: the photo's file path is loaded into an image view, and a
 * caption reads "Inspection " followed by the photo's id. Three more image views are passed to the
 * superclass and left untouched. setViewModel stores the photo, marks bit 0x1 and schedules a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock
 * and updates both views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.PhotoViewModel;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of row_solar_rooftop_inspection_item: a photo of the inspection, loaded from its file,
 * and its number, with its three action images.
 */
public class RowSolarRooftopInspectionItemBinding extends ItemImageTripleBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // imageOne, imageTwo and imageThree map to slots 3 to 5; the photo image and caption in
        // slots 1 and 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageOne, 3);
        sViewsWithIds.put(R.id.imageTwo, 4);
        sViewsWithIds.put(R.id.imageThree, 5);
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // 0x1: viewModel, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowSolarRooftopInspectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the tagged photo image and caption, and the three id-mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowSolarRooftopInspectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test, so the image and caption are reloaded on the next pass.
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
    public void setViewModel(PhotoViewModel viewModel) {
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
        PhotoViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes a null path to ViewUtils.loadImage.
            ViewUtils.loadImage(this.mboundView1, viewModel != null ? viewModel.getFilePath() : null);
            // The caption prefix is built here, so a photo with id 7 shows "Inspection 7"; a null
            // model gives null text instead.
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? "Inspection " + viewModel.getId() : null);
        }
    }
}
