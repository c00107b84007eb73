/*
 * Binds a single-phase reading row: the reading's R-phase value fills one edit field and its
 * R-to-neutral value the other, and an action button is handed to the superclass. setData stores
 * the reading, marks bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings swaps the flags for zero under the lock and rewrites both fields when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model2.ReadingDetailOffline;

/**
 * Binds row_site_survey_reading_one_phase: data fills edtRPhase; data fills edtRn.
 */
public class RowSiteSurveyReadingOnePhaseBinding extends SiteSurveyReadingOnePhaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the button is id-mapped, to slot 3; the two edit fields in slots 1 and 2 are found
        // by their binding tags.
        sViewsWithIds.put(R.id.actionButton, 3);
    }

    // 0x1L: data changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RowSiteSurveyReadingOnePhaseBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, two edit fields and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowSiteSurveyReadingOnePhaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (Button) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edtRPhase.setTag(null);
        this.edtRn.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind finds all three views already assigned.
        invalidateAll();
    }

    @Override
    public void setData(ReadingDetailOffline data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadingDetailOffline data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null data writes null to both fields; otherwise the fields take the R-phase and
            // R-to-neutral values.
            TextViewBindingAdapter.setText(this.edtRPhase, data != null ? data.getRPhase() : null);
            TextViewBindingAdapter.setText(this.edtRn, data != null ? data.getRPhaseRn() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit from a setter or invalidateAll has not yet been consumed by
        // executeBindings.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
