/*
 * Concrete binding for the payment milestone screen. It maps nine slots, passes four views to
 * ActivityPaymentMilestoneBinding, and keeps the three amount text views and the toolbar include
 * for itself. setModel stores the data, sets bit 0x1 and requests a rebind; executeBindings then
 * writes the three amounts, or clears them when the model is null. The toolbar and empty-state
 * includes are contained bindings, reached by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

import app.model2.PaymentRemindersModel;

/**
 * The payment data (model) fills the net, paid and pending amounts.
 */
public class ActivityPaymentMilestoneBinding2 extends ActivityPaymentMilestoneBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes under the root take slots 1 and 7, and id'd views take 5, 6 and 8. The amount
        // texts at slots 2 to 4 have no id and are reached by slot only.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 7},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewNote, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.fabAddPaymentMileStone, 8);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Bit 0x1 is the model and 0x2 a full rebind; the starting -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentMilestoneBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentMilestoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the order of the base constructor: the add button, the empty state, the list,
        // then the note.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[8]
                , (NoDataFoundBinding) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
        );
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first bind runs the amount block even before a model is
        // set; with a null model, that clears the three texts.
        invalidateAll();
    }

    @Override
    public void setModel(PaymentRemindersModel.Data model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentRemindersModel.Data model = this.mModel;
        // 0x3 is the model's bit or the full-rebind bit, so both setModel and invalidateAll reach
        // this block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // Each amount is turned into text with String.valueOf before it is set.
                TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(model.getNetAmount()));
                TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(model.getPaidAmount()));
                TextViewBindingAdapter.setText(this.mboundView4, String.valueOf(model.getPendingAmount()));
            } else {
                // With no model, all three texts are set to null rather than left showing old
                // values.
                TextViewBindingAdapter.setText(this.mboundView2, null);
                TextViewBindingAdapter.setText(this.mboundView3, null);
                TextViewBindingAdapter.setText(this.mboundView4, null);
            }
        }
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding's own bits are set or either include still has pending work.
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: a pending model bit is dropped, but 0x2 also matches 0x3.
            mDirtyFlags = 0x2L;
        }
        this.layoutNoData.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
