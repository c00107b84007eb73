/*
 * Displays a ScheduledVisitModel's date, time and status in three text views. The row's root
 * LinearLayout and its call button are held by the superclass. setViewModel stores the model, sets
 * bit 0x1 and requests a rebind, and executeBindings reads and clears the mask under the lock
 * before writing the three texts. invalidateAll runs at the end of construction and sets 0x2, so a
 * first pass happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model.ScheduledVisitModel;

/**
 * A scheduled visit row: the visit's date, time and status and the call button.
 */
public class RowScheduledVisitItemBinding extends ContainerBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnCall fills slot 4; slots 1 to 3 hold the tagged text views and slot 0 holds the root.
        sViewsWithIds.put(R.id.btnCall, 4);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowScheduledVisitItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowScheduledVisitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatButton) bindings[4]
        );
        // The root also serves as container, so its tag is cleared through that field.
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ScheduledVisitModel viewModel) {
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
        ScheduledVisitModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model skips all three writes, so the texts keep whatever they showed before.
            if (viewModel != null) {
                TextViewBindingAdapter.setText(this.mboundView1, viewModel.getScheduleDate());
                TextViewBindingAdapter.setText(this.mboundView2, viewModel.getScheduleTime());
                TextViewBindingAdapter.setText(this.mboundView3, viewModel.getStatus());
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
        // Overwrites the mask with 0x2, which still passes the 0x3 check, so the next pass writes
        // the texts whenever a model is set.
        requestRebind();
    }
}
