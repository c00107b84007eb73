/*
 * Inflates the shared toolbar into a 21-slot array, passes the action views to the base, and binds
 * the two counts. It tracks them with dirty bits: 0x1 for filterCount, 0x2 for cartCount and 0x4
 * for everything. The setters store a value, mark its bit, notify and request a rebind.
 * executeBindings writes each count into its own TextView and shows that view only while the text
 * is non-empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * Binds the filter count and the cart count into their badges: a badge shows while its text is not
 * empty.
 */
public class ToolbarSimpleBackBinding2 extends ToolbarSimpleBackBinding {

    /**
     * The toolbar includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot map for mapBindings. Slots 0, 17 and 19 have no id entry and are read below
        // as the root Toolbar and the two count TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEditApplication, 1);
        sViewsWithIds.put(R.id.llUpdate, 2);
        sViewsWithIds.put(R.id.llMapView, 3);
        sViewsWithIds.put(R.id.llPaymentMileStone, 4);
        sViewsWithIds.put(R.id.llAdd, 5);
        sViewsWithIds.put(R.id.llReset, 6);
        sViewsWithIds.put(R.id.llEmail, 7);
        sViewsWithIds.put(R.id.llMakeZip, 8);
        sViewsWithIds.put(R.id.llDownload, 9);
        sViewsWithIds.put(R.id.llSearch, 10);
        sViewsWithIds.put(R.id.llScan, 11);
        sViewsWithIds.put(R.id.llPaymentHistory, 12);
        sViewsWithIds.put(R.id.llRemarks, 13);
        sViewsWithIds.put(R.id.llCloseTicket, 14);
        sViewsWithIds.put(R.id.llApproveTicket, 15);
        sViewsWithIds.put(R.id.llFilter, 16);
        sViewsWithIds.put(R.id.llCart, 18);
        sViewsWithIds.put(R.id.btnSave, 20);
    }

    /**
     * mboundView17 is the filter count badge and mboundView19 the cart count badge.
     */
    private final Toolbar mboundView0;
    private final TextView mboundView17;
    private final TextView mboundView19;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ToolbarSimpleBackBinding2(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the highest index used is 20, for btnSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ToolbarSimpleBackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, btnSave then llAdd, llApproveTicket,
        // llCart and so on, not slot order. Slot 20 comes first because it is the button.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[20]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
        );
        // Clears the tags of the views bound by expression once they are taken from the array.
        this.mboundView0 = (Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        setRootTag(root);
        // Marks everything dirty so both badges get their text and visibility on the first pass.
        invalidateAll();
    }

    @Override
    public void setFilterCount(String filterCount) {
        // The field is written before bit 0x1 is set, so the next pass reads this value.
        this.mFilterCount = filterCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 229 and schedules a pass; the view itself is not touched until
        // executeBindings runs.
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setCartCount(String cartCount) {
        this.mCartCount = cartCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // cartCount notifies property 223 and uses bit 0x2.
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear are one locked step, so a setter that runs mid-pass leaves
            // its bit for the following pass.
            mDirtyFlags = 0;
        }
        String filterCount = this.mFilterCount;
        String cartCount = this.mCartCount;
        // 0x5 is the filter bit plus 0x4. setFilterCount("2") gives flags 0x1, so "2" is written
        // and the badge shown. setFilterCount(null) or "" hides it.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, filterCount);
            // Unlike ToolbarMainLandingBinding, which toggles a separate layout, this toggles the
            // text view itself.
            ViewUtils.setVisible(this.mboundView17, filterCount != null && !filterCount.isEmpty());
        }
        // 0x6 is the cart bit 0x2 plus 0x4. A cart-only change skips the filter block because 0x2
        // & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, cartCount);
            ViewUtils.setVisible(this.mboundView19, cartCount != null && !cartCount.isEmpty());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a badge has not been written yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because 0x4 alone matches both masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
