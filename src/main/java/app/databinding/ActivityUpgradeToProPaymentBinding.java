/*
 * Binds the upgrade-to-pro payment form. Many views found by id, plus two tagged buttons, are
 * handed to the base class, and two loading values drive whether those buttons are enabled.
 * setLoading stores a Boolean and marks 0x1, setIsLoading stores a primitive boolean and marks
 * 0x2, and both request a rebind. executeBindings reads and clears the flags under lock, then
 * enables btnCollateral when loading is not true and btnSite when isLoading is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;

/**
 * Binds activity_upgrade_to_pro_payment: loading enables btnCollateral; isLoading enables
 * btnSite.
 */
public class ActivityUpgradeToProPaymentBinding extends TabbedFormBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 15 are found by id. Slots 1 and 2 are the two tagged buttons and slot 0 is
        // the root, sixteen slots in all.
        sViewsWithIds.put(R.id.btnApply, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.edtCompanyName, 5);
        sViewsWithIds.put(R.id.edtUsers, 6);
        sViewsWithIds.put(R.id.edtDuration, 7);
        sViewsWithIds.put(R.id.edtPromoCode, 8);
        sViewsWithIds.put(R.id.edtLinkCode, 9);
        sViewsWithIds.put(R.id.layoutFirstTab, 10);
        sViewsWithIds.put(R.id.layoutSecondTab, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.txtDiscount, 13);
        sViewsWithIds.put(R.id.txtTotalAmount, 14);
        sViewsWithIds.put(R.id.txtPayableAmount, 15);
    }

    // 0x1L: loading changed, 0x2L: isLoading changed, 0x4L: everything invalidated
    private long mDirtyFlags = -1L;
    private java.lang.Boolean mLoading;
    private final LinearLayout mboundView0;

    public ActivityUpgradeToProPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityUpgradeToProPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several views are passed twice, once as a plain type and once as a more specific one, so
        // two constructor parameters receive the same view. The nulls go to parameters for which
        // this layout supplies no view.
        super(bindingComponent, root, 0
                , (AutoCompleteTextView) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (CardView) bindings[4]
                , (AutoCompleteTextView) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (TabLayout) bindings[12]
                , null
                , null
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // btnCollateral and btnSite are the views bound below, and their layout tags are cleared
        // just as the root's is.
        this.btnCollateral.setTag(null);
        this.btnSite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(java.lang.Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        // isLoading is a primitive, so unlike with setLoading, a null cannot reach the binding.
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mLoading;
        boolean isLoading = this.isLoading;

        // 0x5 is loading or full invalidation. safeUnbox turns null into false, so a loading value
        // of null or false enables the button and true disables it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCollateral.setEnabled(!safeUnbox(loading));
        }

        // 0x6 is isLoading or full invalidation. For example, setIsLoading(true) marks 0x2, and
        // 0x2 & 0x6 is nonzero, so btnSite is disabled on the next pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSite.setEnabled(!isLoading);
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
            // Replaces the initial -1 with 0x4, which both masks include, so the first pass sets
            // both buttons.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
