/*
 * Fills an editable checklist row from an AssignedChecklist.ChecklistItem. The check box shows the
 * title and done state, four edit texts show the start date, end date, text and quantity, one
 * image view loads the item's picture and another is shown only when there is one. The constructor
 * hands the mapped views to the FormFieldsBinding base, clears their tags and invalidates
 * everything. setViewModel then stores the item, sets bit 0x1 and requests a rebind, and
 * executeBindings copies the item's values into the views, with mDirtyFlags shared by those
 * methods under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.AssignedChecklist;
import utils.ViewUtils;

/**
 * A checklist row: the item's title and done mark, its start and end dates (option1 and option2
 * pick them), its text (valueText), its quantity, and its image with the add, remove and preview
 * controls (option3 to option5).
 */
public class RowExecutionEditCheckListItemBinding extends FormFieldsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RowExecutionEditCheckListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowExecutionEditCheckListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six of the mapped views (indices 2, 3, 4, 6, 7 and 8) are passed twice, so one view
        // object fills two of the base class's parameters; index 8 comes before index 7 both
        // times.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (EditText) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag(null);
        this.firstImage.setTag(null);
        this.thirdImage.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(AssignedChecklist.ChecklistItem viewModel) {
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
        AssignedChecklist.ChecklistItem viewModel = this.mViewModel;
        // Both bits are tested, so a new item or a full invalidation rewrites all views. With a
        // null view model nothing is written, and the views keep what they showed before.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                TextViewBindingAdapter.setText(this.checkBox, viewModel.getTitle());
                // Only an isChecked value of 1 checks the box; 0 or any other number leaves it
                // unchecked.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModel.getIsChecked() == 1);
                TextViewBindingAdapter.setText(this.firstEditText, viewModel.getStartDate());
                TextViewBindingAdapter.setText(this.secondEditText, viewModel.getEndDate());
                TextViewBindingAdapter.setText(this.thirdEditText, viewModel.getText());
                TextViewBindingAdapter.setText(this.fourthEditText, viewModel.getQuantity());
                // hasImage is false for a null or empty image path, and then secondImage is hidden
                // while thirdImage is still given the path to load.
                boolean hasImage = viewModel.getImage() != null && !viewModel.getImage().isEmpty();
                ViewUtils.loadImage(this.thirdImage, viewModel.getImage());
                ViewUtils.setVisible(this.secondImage, hasImage);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
