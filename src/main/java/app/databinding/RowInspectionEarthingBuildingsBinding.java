/*
 * Shows four yes/no questions about earthing pits as four pairs of radio buttons. Each button's
 * checked state comes from an InspectionEarthing item and its enabled state comes from the
 * editable flag. setItem and setEditable each store their value in the InspectionEarthingBinding
 * base field, set their own dirty bit and request a rebind. executeBindings then updates only the
 * group whose bit, or the full-invalidation bit, is set. The constructor's invalidateAll call sets
 * that full bit, so the first pass fills both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.attachments.InspectionEarthing;

/**
 * Binds row_inspection_earthing_buildings: editable enables firstYesButton; editable enables
 * firstNoButton; editable enables secondYesButton; editable enables secondNoButton; editable
 * enables thirdYesButton; editable enables thirdNoButton; editable enables fourthYesButton;
 * editable enables fourthNoButton; item checks firstYesButton; item checks firstNoButton; item
 * checks secondYesButton; item checks secondNoButton; item checks thirdYesButton; item checks
 * thirdNoButton; item checks fourthYesButton; item checks fourthNoButton.
 */
public class RowInspectionEarthingBuildingsBinding extends InspectionEarthingBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: item changed, 0x2L: editable changed, 0x4L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RowInspectionEarthingBuildingsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight radio buttons at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowInspectionEarthingBuildingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstYesButton.setTag(null);
        this.firstNoButton.setTag(null);
        this.secondYesButton.setTag(null);
        this.secondNoButton.setTag(null);
        this.thirdYesButton.setTag(null);
        this.thirdNoButton.setTag(null);
        this.fourthYesButton.setTag(null);
        this.fourthNoButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(InspectionEarthing item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionEarthing item = this.item;
        boolean editable = this.editable;

        // 0x5 tests the item bit and the full bit, and 0x6 tests the editable bit and the full
        // bit. For example, after setEditable(false) alone the flags are 0x2. 0x2 & 0x5 is 0, so
        // the checked states stay as they were, and 0x2 & 0x6 is 2, so all eight buttons are
        // disabled.
        if ((dirtyFlags & 0x5L) != 0) {
            // A pit value of "1" checks the yes button and "0" checks the no button. A null value,
            // any other string or a null item leaves both unchecked, since the constant is on the
            // left of equals.
            CompoundButtonBindingAdapter.setChecked(this.firstYesButton, item != null && "1".equals(item.getBodyPit1()));
            CompoundButtonBindingAdapter.setChecked(this.firstNoButton, item != null && "0".equals(item.getBodyPit1()));
            CompoundButtonBindingAdapter.setChecked(this.secondYesButton, item != null && "1".equals(item.getBodyPit2()));
            CompoundButtonBindingAdapter.setChecked(this.secondNoButton, item != null && "0".equals(item.getBodyPit2()));
            CompoundButtonBindingAdapter.setChecked(this.thirdYesButton, item != null && "1".equals(item.getLightningPit1()));
            CompoundButtonBindingAdapter.setChecked(this.thirdNoButton, item != null && "0".equals(item.getLightningPit1()));
            CompoundButtonBindingAdapter.setChecked(this.fourthYesButton, item != null && "1".equals(item.getLightningPit2()));
            CompoundButtonBindingAdapter.setChecked(this.fourthNoButton, item != null && "0".equals(item.getLightningPit2()));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // editable is read from the field when the pass starts, so the last value set before
            // the pass wins.
            this.firstYesButton.setEnabled(editable);
            this.firstNoButton.setEnabled(editable);
            this.secondYesButton.setEnabled(editable);
            this.secondNoButton.setEnabled(editable);
            this.thirdYesButton.setEnabled(editable);
            this.thirdNoButton.setEnabled(editable);
            this.fourthYesButton.setEnabled(editable);
            this.fourthNoButton.setEnabled(editable);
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
            // Overwrites any pending item or editable bit with 0x4, which both masks include, so
            // the next pass redoes both groups.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
