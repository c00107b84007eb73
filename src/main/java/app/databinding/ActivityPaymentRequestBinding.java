/*
 * Binds the payment request screen's layout to three values held here: whether the load-more
 * footer shows, whether the selection row shows, and the total amount text. Each setter stores its
 * value, sets one dirty bit under the lock and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose masks match. The included toolbar, empty state
 * and footer bindings are registered as children, so invalidation, pending checks and each binding
 * pass reach them after this class's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The payment requests: the toolbar (filter action and badge), the transaction info control, the
 * requests, their empty state, a load-more footer (loaderVisible), and in selection mode the total
 * amount and the pay-now button.
 */
public class ActivityPaymentRequestBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots, the same count given to mapBindings. The three included layouts are children
        // of the root in slot 0 and land in slots 1, 4 and 5, which the constructor casts to their
        // binding types.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 4, 5},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        // Views located by id go to slots 2, 3 and 8. Slots 6 and 7 are not listed here, but the
        // constructor still reads them from the array and then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewTransactionInfo, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnPayNow, 8);
    }

    public final NoDataFoundBinding emptyState;
    public final AppCompatButton payNowButton;
    public final RecyclerView recyclerView;
    public final ToolbarSimpleBackBinding toolbar;
    public final ImageView transactionInfoImage;

    private final LinearLayout mboundView0;
    private final LoadMoreProgressBarBinding mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private boolean mLoaderVisible;
    private boolean mSelectionMode;
    private String mTotalAmount;
    /**
     * Bits: 0x1 loader, 0x2 selection mode, 0x4 total amount, 0x8 everything. The -1 start value
     * is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentRequestBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor unpacks; a cast fails if the layout puts a different view type in
        // that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyState = (NoDataFoundBinding) bindings[4];
        this.payNowButton = (AppCompatButton) bindings[8];
        this.recyclerView = (RecyclerView) bindings[3];
        this.toolbar = (ToolbarSimpleBackBinding) bindings[1];
        this.transactionInfoImage = (ImageView) bindings[2];
        // Registers the included bindings as children of this one; mboundView5 is registered the
        // same way below.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; slots 6 and 7 get the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView5 = (LoadMoreProgressBarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first full pass is scheduled.
        invalidateAll();
    }

    public void setLoaderVisible(boolean loaderVisible) {
        this.mLoaderVisible = loaderVisible;
        // The bit is ORed under the same lock that executeBindings uses to take and clear the
        // flags. A bit set during a pass is therefore kept for the next pass instead of being
        // wiped.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the property id before the rebind is requested; the other two
        // setters follow the same three steps with bits 0x2 and 0x4.
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    public boolean getLoaderVisible() {
        return mLoaderVisible;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.mSelectionMode = selectionMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    public boolean getSelectionMode() {
        return mSelectionMode;
    }

    public void setTotalAmount(String totalAmount) {
        this.mTotalAmount = totalAmount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    public String getTotalAmount() {
        return mTotalAmount;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take the bits and reset them in one locked step; setters that run after this point
            // mark a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loaderVisible = this.mLoaderVisible;
        boolean selectionMode = this.mSelectionMode;
        String totalAmount = this.mTotalAmount;
        // Mask 0x9 is the loader bit or the full-invalidate bit. After setLoaderVisible(true) the
        // flags are 0x1 and only this block runs, since 0x1 & 0xa and 0x1 & 0xc are both zero.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewUtils.setVisible(this.mboundView5.getRoot(), loaderVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.setVisible(this.mboundView6, selectionMode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, totalAmount);
        }
        // Children are driven on every pass, whichever bits were set, so their own pending changes
        // apply even when nothing here changed.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit here is set or any of the three children has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x8 falls in all three masks, so single bits already set add
            // nothing.
            mDirtyFlags = 0x8L;
        }
        this.emptyState.invalidateAll();
        this.toolbar.invalidateAll();
        // Children are invalidated too, so the next pass redraws the toolbar, empty state and
        // footer in full.
        this.mboundView5.invalidateAll();
        requestRebind();
    }
}
