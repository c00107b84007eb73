/*
 * Fills an editable milestone row from a DefaultMileStoneModel.Result: the milestone name,
 * percentage and day count go into three EditTexts. The action button is passed to the superclass
 * and left untouched. All four of these views are located through the id table, so only the root
 * carries a binding tag. setItem sets bit 0x1 and requests a rebind. executeBindings clears the
 * flags under the lock and rewrites all three fields when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.DefaultMileStoneModel;
import com.greensolar.app.R;

/**
 * Binding of row_default_milestone_item; the item fills the three fields.
 */
public class RowDefaultMilestoneItemBinding extends MilestoneRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: etName 1, etPercentage 2, etDays 3, btnAction 4. The superclass receives them in
        // the order button, days, name, percentage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.etPercentage, 2);
        sViewsWithIds.put(R.id.etDays, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
    }

    private final LinearLayout mboundView0;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowDefaultMilestoneItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowDefaultMilestoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public void setItem(DefaultMileStoneModel.Result item) {
        this.mItem = item;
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
        DefaultMileStoneModel.Result item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etName, item != null ? item.getMilestone() : null);
            // A whole percentage is written without ".0" (40, not 40.0): the percentage watcher reads
            // text with a dot as 0.
            double percentage = item != null ? item.getPercentage() : 0.0;
            // With no item the value stays 0.0 but is never shown, since the null check writes
            // null instead. Otherwise, Math.rint gives the nearest whole value: 12.5 gives 12.0,
            // the test fails, and the text is "12.5".
            TextViewBindingAdapter.setText(this.etPercentage, item == null ? null
                    : percentage == Math.rint(percentage) ? String.valueOf((long) percentage) : String.valueOf(percentage));
            // String.valueOf turns the day count into text; with no item the field gets null.
            TextViewBindingAdapter.setText(this.etDays, item != null ? String.valueOf(item.getDays()) : null);
        }
    }
}
