/*
 * Binds a solar enquiry row: four text views show the enquiry's name, mobile, address and created
 * date, and one image view loads the visiting card. setViewModel stores the enquiry, marks bit 0x1
 * and schedules a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock and, when either bit is set and an enquiry is present, writes all five views. The
 * superclass receives seven image references built from four mapped slots, and only thirdImage
 * gets data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attachments.SolarEnquiryModel;
import utils.ViewUtils;

/**
 * A solar enquiry row: the enquirer's name, mobile, address and date and the visiting card
 * (viewModel), the call and message controls (primaryView and secondaryView) and the menu control
 * (menuAnchor).
 */
public class RowSolarEnquiryItemBinding extends ImageGroupBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;

    public RowSolarEnquiryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, four text views at 1, 3, 4 and 5, and image views at 2, 6, 7 and
        // 8, all found by binding tags since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowSolarEnquiryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is an image view, so the private text fields skip it and take slots 1, 3, 4 and
        // 5.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.fourthImage.setTag(null);
        this.thirdImage.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SolarEnquiryModel viewModel) {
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
        // The flags are copied and zeroed together under the lock, so bits set after this point
        // wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SolarEnquiryModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null enquiry skips every write, so the five views keep what they showed before.
            if (viewModel != null) {
                TextViewBindingAdapter.setText(this.mboundView1, viewModel.getName());
                TextViewBindingAdapter.setText(this.mboundView3, viewModel.getMobile());
                TextViewBindingAdapter.setText(this.mboundView4, viewModel.getAddress());
                TextViewBindingAdapter.setText(this.mboundView5, viewModel.getCreatedDate());
                // The visiting card value is handed straight to ViewUtils.loadImage; no other
                // image view is filled by this binding.
                ViewUtils.loadImage(this.thirdImage, viewModel.getVisitingCard());
            }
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
            // 0x2 falls inside the 0x3 mask, so the next pass rewrites all five views when an
            // enquiry is present.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
