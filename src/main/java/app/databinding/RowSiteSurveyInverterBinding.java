/*
 * Binds an inverter card row: the detail model's kVA goes into the first edit field and its hours
 * into the second. The image and card views are only passed on to the superclass. setItem stores
 * the model, sets bit 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock and writes both fields when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model2.InverterDetailModel;

/**
 * Binds row_site_survey_inverter: item fills firstEditText; item fills secondEditText.
 */
public class RowSiteSurveyInverterBinding extends EditCardBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only imageView and cardView are id-mapped, to slots 3 and 4; slots 1 and 2 are filled from
     * the edit fields' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.cardView, 4);
    }

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RowSiteSurveyInverterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two tagged edit fields and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowSiteSurveyInverterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (CardView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(InverterDetailModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InverterDetailModel item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 combines the item bit and the invalidate bit. Right after construction the flags
            // are 0x2, and 0x2 & 0x3 = 2, so both fields are written, with null if no item has
            // been set yet.
            TextViewBindingAdapter.setText(this.firstEditText, item != null ? item.getKva() : null);
            TextViewBindingAdapter.setText(this.secondEditText, item != null ? item.getHours() : null);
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
            // Assigning 0x2 discards a pending 0x1, but 0x2 passes the same mask, so the item is
            // still bound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
