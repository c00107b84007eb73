/*
 * Binds the cart layout and drives it from one bound flag, selected. setSelected stores the value,
 * marks bit 0x1 dirty and asks for a rebind. executeBindings then passes the flag to
 * ViewUtils.setVisible for the send button and its negation for the empty-state text.
 * invalidateAll sets bit 0x2 instead, which the same 0x3 mask also matches, so a full refresh
 * reapplies the flag. The included toolbar and empty-state bindings are registered as children and
 * receive every refresh, pending check and binding pass this class makes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The cart: the toolbar, the cart items, their empty state (shown while the cart is empty) and the
 * send-request button, shown while the cart holds items (selected).
 */
public class ActivityEMarketPlaceCartBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // Two layouts are included under the root: the toolbar into slot 1 and the empty state
        // into slot 3. The list and button are found by id into slots 2 and 4, for 5 slots in all.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 3},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnSendRequest, 4);
    }

    public final AppCompatButton btnSendRequest;
    public final NoDataFoundBinding emptyState;
    public final RecyclerView recyclerView;

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    /**
     * Starts false, so the first pass after construction passes false for the button and true for
     * the empty text until setSelected(true) runs.
     */
    private boolean mSelected;
    private long mDirtyFlags = -1L;

    public ActivityEMarketPlaceCartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEMarketPlaceCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSendRequest = (AppCompatButton) bindings[4];
        this.emptyState = (NoDataFoundBinding) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        setContainedBinding(this.emptyState);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // The field is written before the flag, and the flag set under the lock is what makes
            // the next pass pick the new value up.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property by its generated id before the rebind is requested.
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        // Example: after setSelected(true) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // button gets true and the empty text false. A pass with flags 0 skips both calls.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.btnSendRequest, selected);
            ViewUtils.setVisible(this.emptyState.emptyText, !selected);
        }
        // Children run after the flags are applied, on every pass, whether or not this binding's
        // bits were set.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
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
            // Assigns rather than ORs, so any pending 0x1 bit is dropped. 0x2 alone still matches
            // the 0x3 mask, so the current selected value is applied anyway.
            mDirtyFlags = 0x2L;
        }
        this.emptyState.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
