/*
 * Shows the fields of one ProjectAssumptionResponse as text. setAssumption stores the object,
 * marks bit 0x1 and requests a rebind, and executeBindings writes all eight text views from it in
 * one block. The included toolbar in slot 9 is registered as a child and rebound after the texts
 * on every pass. The upgrade button and its container are exposed for the screen to wire up; no
 * value here is bound to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model2.ProjectAssumptionResponse;

/**
 * Binds activity_project_assumption: assumption fills mboundView1; assumption fills mboundView2;
 * assumption fills mboundView3; assumption fills mboundView4; assumption fills mboundView5;
 * assumption fills mboundView6; the depreciation rates over 10 and 15 years fill mboundView10 and
 * mboundView11.
 */
public class ActivityProjectAssumptionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve slots match the count passed to mapBindings; the toolbar include sits under the
        // root in slot 0 and is placed in slot 9.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{9},
                new int[]{R.layout.toolbar_simple_back});
        // Views with ids fill slots 7 and 8. The text views in slots 1 to 6, 10 and 11 are read
        // from the array without being listed here.
        sViewsWithIds.put(R.id.btnUpgrade, 7);
        sViewsWithIds.put(R.id.upgradeContainer, 8);
    }

    // 0x1L: assumption changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button upgradeButton;
    @NonNull
    public final LinearLayout upgradeContainer;
    /**
     * Protected rather than private; it holds the last object given to setAssumption and may be
     * null.
     */
    protected ProjectAssumptionResponse assumption;
    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView9;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView10;
    private final TextView mboundView11;

    public ActivityProjectAssumptionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds the twelve-slot array from the inflated root; the private constructor
        // casts each slot to the type the layout places there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityProjectAssumptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.upgradeButton = (Button) bindings[7];
        this.upgradeContainer = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound text view has its binding tag cleared once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (ToolbarSimpleBackBinding) bindings[9];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // Schedules the first pass with the full-invalidate bit, so the texts are written even if
        // setAssumption is never called.
        invalidateAll();
    }

    public void setAssumption(ProjectAssumptionResponse assumption) {
        this.assumption = assumption;
        synchronized (this) {
            // Set under the lock that executeBindings uses, so a bit raised during a pass survives
            // into the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen together, so bits set by a later setter call are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectAssumptionResponse assumption = this.assumption;

        // Mask 0x3 covers both bits. A new assumption and a full invalidate therefore take the
        // same path and rewrite all eight views, never a subset.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null assumption every text view is given null, so old values are replaced
            // rather than kept.
            TextViewBindingAdapter.setText(this.mboundView1, assumption != null ? assumption.getDebt() : null);
            TextViewBindingAdapter.setText(this.mboundView2, assumption != null ? assumption.getInterestRate() : null);
            TextViewBindingAdapter.setText(this.mboundView3, assumption != null ? assumption.getOmCost() : null);
            TextViewBindingAdapter.setText(this.mboundView4, assumption != null ? assumption.getEscalationOm() : null);
            TextViewBindingAdapter.setText(this.mboundView5, assumption != null ? assumption.getInsuranceCost() : null);
            TextViewBindingAdapter.setText(this.mboundView6, assumption != null ? assumption.getRateOfAccDesp() : null);
            TextViewBindingAdapter.setText(this.mboundView10, assumption != null ? assumption.getRateOfDesp10() : null);
            TextViewBindingAdapter.setText(this.mboundView11, assumption != null ? assumption.getRateOfDesp15() : null);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.mboundView9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any own bit is set or the toolbar has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1; both fall in the 0x3 mask, so no update is
            // lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
