/*
 * Binds the payment history layout, whose root at slot 0 contains two includes:
 * toolbar_simple_back at slot 1 and layout_no_data_found at slot 8. The views are found once in a
 * 9-slot array and handed to SummaryBinding2. That class's header and toolbar fields are bindings,
 * and this class registers and drives both. No value is bound here, so each rebind only forwards
 * invalidation and pending work to those two nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * The payment history screen: the toolbar, the estimated, pending and total amounts, the tax and
 * discount texts, the transaction list and its empty state.
 */
public class ActivityApplicationPaymentHistoryBinding extends SummaryBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 8},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEstimatedCost, 2);
        sViewsWithIds.put(R.id.tvPendingAmount, 3);
        sViewsWithIds.put(R.id.tvTotalAmount, 4);
        sViewsWithIds.put(R.id.taxText, 5);
        sViewsWithIds.put(R.id.discountText, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplicationPaymentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityApplicationPaymentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list. Slots 7, 4 and 8 are each passed
        // twice, so the parent receives the same view or binding under two of its parameters.
        super(bindingComponent, root, 0
                , (NoDataFoundBinding) bindings[8]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (NoDataFoundBinding) bindings[8]
        );
        // Both nested bindings are registered as contained, so their rebind requests are forwarded
        // here. This has to come after super, which assigns header and toolbar.
        setContainedBinding(this.header);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of both nested bindings within this pass; this binding has no
        // view of its own to update.
        executeBindingsOn(this.header);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding makes this binding pending, because this binding's
        // executeBindings runs it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. header and toolbar are invalidated through
            // their own calls below.
            mDirtyFlags = 0x1L;
        }
        this.header.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
