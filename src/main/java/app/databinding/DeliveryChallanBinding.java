/*
 * Binds a ChallanItem to a delivery challan row: a count-and-quantity line, the reference number,
 * a date text and a container whose visibility flag is the reverse of the date's. mapBindings
 * finds seven views; the two looked up by id go to the superclass and the five bound ones are held
 * here. setViewModel and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * takes and clears the mask under the lock and, if bit 0x1 or 0x2 is set, reads the model and
 * writes all five bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ChallanItem;
import utils.ViewUtils;

import com.greensolar.app.R;

public class DeliveryChallanBinding extends DeliveryChallanBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions: llDeliveryChallan sits at index 5 and llGatePass at
     * index 6 of the array mapBindings returns, matching the casts passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llDeliveryChallan, 5);
        sViewsWithIds.put(R.id.llGatePass, 6);
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;

    /**
     * Every bit is set at creation, so hasPendingBindings is true until the first executeBindings
     * clears the mask.
     */
    private long mDirtyFlags = -1L;
    public DeliveryChallanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryChallanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at a default so a null model still yields a full set of arguments for
        // the view writes below.
        java.lang.String viewModelDate = null;
        java.lang.String stringValueOfViewModelCount = null;
        java.lang.String viewModelQuantity = null;
        ChallanItem viewModel = this.viewModel;
        boolean viewModelCount = false;
        java.lang.String viewModelReferenceNumber = null;
        java.lang.String viewModelDateIsEmptyViewModelReference = null;
        int viewModelCount1 = 0;
        boolean isEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves count at 0 and every string null.
                if (viewModel != null) {
                    // read viewModel.referenceNumber
                    viewModelReferenceNumber = viewModel.getReferenceNumber();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.count
                    viewModelCount1 = viewModel.getCount();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }


                        // read (viewModel.count) + ()
                        stringValueOfViewModelCount = java.lang.String.valueOf(viewModelCount1);


                    // Example: count 5 and quantity "Panels" give "5 Panels"; with a null model
                    // the concatenation gives "0 null", since Java string concatenation writes
                    // null as "null".
                    viewModelDateIsEmptyViewModelReference = (stringValueOfViewModelCount) + (" ");
                    viewModelDateIsEmptyViewModelReference = (viewModelDateIsEmptyViewModelReference) + (viewModelQuantity);
                // viewModelCount holds date.isEmpty() and stays false for a null date; isEmpty
                // below is its negation.
                if(viewModelDate != null) {
                    // read viewModel.date.isEmpty()
                    viewModelCount = viewModelDate.isEmpty();
                }
                    // read !(viewModel.date.isEmpty())
                    isEmpty = !viewModelCount;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDateIsEmptyViewModelReference);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelReferenceNumber);
            // The date text gets true when the date is null or non-empty, and mboundView4 gets
            // true only for an empty date, so in each case exactly one of the two receives true.
            ViewUtils.setVisible(this.mboundView3, isEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDate);
            ViewUtils.setVisible(this.mboundView4, viewModelCount);
        }
    }
    @Override
    public void setViewModel(ChallanItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
}
