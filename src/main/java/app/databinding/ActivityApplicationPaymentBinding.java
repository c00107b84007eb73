/*
 * Binds the application payment layout, where a single value, showBank, controls the LinearLayout
 * at slot 1. The root ScrollView and that LinearLayout carry layout tags, and the other twelve
 * views are found by ID. The constructor hands those twelve views to ApplicationPaymentBinding,
 * which holds them as fields. setShowBank stores the value and marks it dirty, and a later
 * executeBindings applies it to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_application_payment; showBank shows the bank field.
 */
public class ActivityApplicationPaymentBinding extends ApplicationPaymentBinding {

    /**
     * There are no includes, so mapBindings gets null and works from the ID table and the layout
     * tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtPaymentMode, 2);
        sViewsWithIds.put(R.id.edtSelectBank, 3);
        sViewsWithIds.put(R.id.edtAmount, 4);
        sViewsWithIds.put(R.id.edtRemarks, 5);
        sViewsWithIds.put(R.id.tvConvenienceFee, 6);
        sViewsWithIds.put(R.id.imageViewInfoConvenienceFee, 7);
        sViewsWithIds.put(R.id.tvTransactionCharge, 8);
        sViewsWithIds.put(R.id.tvGstLabel, 9);
        sViewsWithIds.put(R.id.tvGst, 10);
        sViewsWithIds.put(R.id.tvTotalAmount, 11);
        sViewsWithIds.put(R.id.cbProceed, 12);
        sViewsWithIds.put(R.id.btnPayNow, 13);
    }

    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    // 0x1: showBank, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityApplicationPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: slots 0 and 1 are the tagged ScrollView and LinearLayout, and slots 2 to
        // 13 are the IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityApplicationPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast must match the parent parameter at that position.
        super(bindingComponent, root, 0
                , (Button) bindings[13]
                , (CheckBox) bindings[12]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit 0x2. executeBindings tests 0x3, so this bit alone
            // is enough to reapply showBank.
            mDirtyFlags = 0x2L;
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
    public void setShowBank(Boolean showBank) {
        // The value is written before the dirty bit is set, so any pass that sees the bit also
        // sees the new value.
        this.mShowBank = showBank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners of the change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showBank = this.mShowBank;
        // 0x3 combines the showBank bit with the invalidate-all bit. After only setShowBank, the
        // flags are 0x1 and 0x1 & 0x3 is 1, so the view is updated; with the flags at 0, nothing
        // is done.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null showBank into false, so an unset value is passed to
            // ViewUtils.setVisible as false rather than throwing.
            ViewUtils.setVisible(this.mboundView1, safeUnbox(showBank));
        }
    }
}
