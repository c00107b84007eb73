/*
 * Binds a three-phase reading row: nine edit fields take the reading's per-phase values (R, Y and
 * B phase plus the RY, RN, YB, YN, RB and BN values), and a delete image is handed to the
 * superclass. setData stores the reading, marks bit 0x1 and schedules a rebind, and invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock, then writes all nine fields
 * when either bit is set and a reading is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model2.ReadingDetailOffline;

/**
 * The reading (data) fills the nine values.
 */
public class RowSiteSurveyReadingThreePhaseBinding extends SiteSurveyReadingRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the delete image is id-mapped, to slot 1; the nine edit fields occupy slots 2 to 10
        // through their binding tags.
        sViewsWithIds.put(R.id.imgDelete, 1);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RowSiteSurveyReadingThreePhaseBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, the delete image and nine edit fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowSiteSurveyReadingThreePhaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from the slot order: slot 10 goes first and the
        // image last, so each cast is matched to its field by position. Any change to the layout's
        // view order must be reflected in this list.
        super(bindingComponent, root, 0
                , (EditText) bindings[10]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of the nine edit fields has its binding tag cleared once captured.
        this.etRPhase.setTag(null);
        this.etRY.setTag(null);
        this.etRN.setTag(null);
        this.etYPhase.setTag(null);
        this.etYB.setTag(null);
        this.etYN.setTag(null);
        this.etBPhase.setTag(null);
        this.etRB.setTag(null);
        this.etBN.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(ReadingDetailOffline data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing inside one synchronized block means a setter running during the pass
        // sets a fresh bit and schedules another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadingDetailOffline data = this.mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null reading skips every write, so all nine fields keep whatever text they held;
            // nothing is cleared.
            if (data != null) {
                TextViewBindingAdapter.setText(this.etRPhase, data.getRPhase());
                TextViewBindingAdapter.setText(this.etRY, data.getRPhaseRy());
                TextViewBindingAdapter.setText(this.etRN, data.getRPhaseRn());
                TextViewBindingAdapter.setText(this.etYPhase, data.getYPhase());
                TextViewBindingAdapter.setText(this.etYB, data.getYPhaseYb());
                TextViewBindingAdapter.setText(this.etYN, data.getYPhaseYn());
                TextViewBindingAdapter.setText(this.etBPhase, data.getBPhase());
                TextViewBindingAdapter.setText(this.etRB, data.getBPhaseRb());
                TextViewBindingAdapter.setText(this.etBN, data.getBPhaseBn());
            }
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
            // 0x2 passes the 0x3 test, so the next pass rewrites all nine fields if a reading is
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
