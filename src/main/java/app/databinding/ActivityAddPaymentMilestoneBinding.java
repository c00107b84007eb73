/*
 * Holds the views of the payment-milestone form, located once by mapBindings in an 11-slot array,
 * and keeps its included toolbar binding in step with it. Slot 0 is the root layout, slot 1 the
 * toolbar_simple_back include, and slots 2 to 10 the views in the ID table. The toolbar is public,
 * so callers reach its views through this binding. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to the toolbar, and no view of this layout takes a bound
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binding of activity_add_payment_milestone, the form that adds or edits one payment milestone:
 * the milestone and payment type (chosen from lists), amount, date, remarks and documents.
 */
public class ActivityAddPaymentMilestoneBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots match the count given to mapBindings: the root, one include and nine IDs.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRemainingAmount, 2);
        sViewsWithIds.put(R.id.edtMilestone, 3);
        sViewsWithIds.put(R.id.edtPaymentType, 4);
        sViewsWithIds.put(R.id.edtAmount, 5);
        sViewsWithIds.put(R.id.edtPaymentDate, 6);
        sViewsWithIds.put(R.id.edtRemarks, 7);
        sViewsWithIds.put(R.id.imgAddDocument, 8);
        sViewsWithIds.put(R.id.rvDocuments, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
    }

    /**
     * Nested binding for slot 1. It is exposed to callers and also registered as contained, so its
     * rebind requests reach this binding.
     */
    public final ToolbarSimpleBackBinding toolbar;
    public final TextView tvRemainingAmount;
    public final EditText edtMilestone;
    public final EditText edtPaymentType;
    public final EditText edtAmount;
    public final EditText edtPaymentDate;
    public final EditText edtRemarks;
    public final ImageView imgAddDocument;
    public final RecyclerView rvDocuments;
    public final Button btnSubmit;

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddPaymentMilestoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAddPaymentMilestoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (ToolbarSimpleBackBinding) bindings[1];
        // toolbar must be assigned before the invalidateAll call at the end of the constructor,
        // because invalidateAll calls toolbar.invalidateAll and would throw on null.
        setContainedBinding(this.toolbar);
        this.tvRemainingAmount = (TextView) bindings[2];
        this.edtMilestone = (EditText) bindings[3];
        this.edtPaymentType = (EditText) bindings[4];
        this.edtAmount = (EditText) bindings[5];
        this.edtPaymentDate = (EditText) bindings[6];
        this.edtRemarks = (EditText) bindings[7];
        this.imgAddDocument = (ImageView) bindings[8];
        this.rvDocuments = (RecyclerView) bindings[9];
        this.btnSubmit = (Button) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no local view depends on them; only the
        // toolbar's bindings run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings is what runs it.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.toolbar.invalidateAll();
        // Schedules a pass on the next frame rather than running the bindings at once.
        requestRebind();
    }
}
