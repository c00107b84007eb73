/*
 * Binds the subscription renewal screen on top of RenewSubscriptionBinding, which holds the named
 * views and the two Boolean flags. The constructor maps thirteen slots and hands eleven of them to
 * the base. The setters store a flag, set its dirty bit and request a rebind, and executeBindings
 * applies each flag whose own bit or the full-refresh bit is set. The layout has no included
 * bindings, so pending work is judged by this binding's flags alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_renew_subscription; isSelectedUsers swaps the user count for the user list,
 * and isLoading shows the progress bar and holds the pay button.
 */
public class ActivityRenewSubscriptionBinding extends RenewSubscriptionBinding {

    /**
     * Null because the layout includes no other layouts; slots are filled only from the root, the
     * views listed below and the unnamed progress bar at slot 1.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.edtDuration, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.edtUsers, 5);
        sViewsWithIds.put(R.id.rvUsers, 6);
        sViewsWithIds.put(R.id.edtPromoCode, 7);
        sViewsWithIds.put(R.id.btnApply, 8);
        sViewsWithIds.put(R.id.tvTotalAmount, 9);
        sViewsWithIds.put(R.id.tvDiscount, 10);
        sViewsWithIds.put(R.id.tvPayableAmount, 11);
        sViewsWithIds.put(R.id.btnPayNow, 12);
    }

    private final LinearLayout mboundView0;
    private final ProgressBar mboundView1;
    // 0x1: isSelectedUsers, 0x2: isLoading, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityRenewSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Size 13 covers slots 0 to 12; slot 0 is the root and slot 1 the progress bar, neither
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRenewSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in the order of its parameters, which is not slot
        // order: btnApply is slot 8, btnPayNow slot 12, edtDuration slot 3.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[12]
                , (EditText) bindings[3]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (RecyclerView) bindings[6]
                , (NestedScrollView) bindings[2]
                , (TabLayout) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Full refresh first, so both flags are applied on the first pass even if never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone drives every view, so earlier single bits are not kept.
            mDirtyFlags = 0x4L;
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
    public void setIsSelectedUsers(Boolean isSelectedUsers) {
        // The field is a Boolean and may be null; executeBindings treats null as false.
        this.mIsSelectedUsers = isSelectedUsers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together, so a setter racing this pass keeps its bit for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelectedUsers = this.mIsSelectedUsers;
        Boolean isLoading = this.mIsLoading;
        // 0x5 is isSelectedUsers's bit or full refresh. safeUnbox turns null into false, so by
        // default the count field edtUsers shows and the list rvUsers is hidden; true swaps them.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.rvUsers, safeUnbox(isSelectedUsers));
            ViewUtils.setVisible(this.edtUsers, !safeUnbox(isSelectedUsers));
        }
        // 0x6 is isLoading's bit or full refresh. Example: setIsLoading(true) sets 0x2; 0x2 & 0x6
        // is 2, so the progress bar appears and btnPayNow is disabled, and false reverses both.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.mboundView1, safeUnbox(isLoading));
            ViewUtils.setEnabled(this.btnPayNow, !safeUnbox(isLoading));
        }
    }
}
