/*
 * Fills the ACDB inspection form from a saved InspectionDetails and switches its voltage fields
 * between single- and three-phase layouts. setInspection and setSinglePhase each set one dirty
 * bit, notify observers and request a rebind. executeBindings takes and clears the flags, then
 * runs the inspection block on mask 0x5 and the phase block on mask 0x6; both masks include the
 * invalidate bit 0x4. Saved answers come from inspection.getData(): yes/no pairs are checked from
 * the strings "1" and "0", and text fields take the stored values directly. The footer layout is
 * bound on its own from slot 39, not through the includes table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model.InspectionDetails;

/**
 * Binds activity_inspection_acdb_details: singlePhase checks switchSinglePhase, hides edtYN and
 * edtBN and shows edtPhaseToPhaseVolatage; inspection shows or hides btnSave, and its saved
 * answers (data) fill the yes/no choices, remarks, readings and time.
 */
public class ActivityInspectionAcdbDetailsBinding extends InspectionAcdbBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 39 come from this table. Slots 1 to 5 are the bound views (three edit texts,
        // the switch and the save button), and slot 0 is the root, giving the forty slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.edtRIrms, 6);
        sViewsWithIds.put(R.id.edtYIrms, 7);
        sViewsWithIds.put(R.id.edtBIrms, 8);
        sViewsWithIds.put(R.id.edtTotalIrms, 9);
        sViewsWithIds.put(R.id.edtRPower, 10);
        sViewsWithIds.put(R.id.edtYPower, 11);
        sViewsWithIds.put(R.id.edtBPower, 12);
        sViewsWithIds.put(R.id.edtTotalPower, 13);
        sViewsWithIds.put(R.id.edtRN, 14);
        sViewsWithIds.put(R.id.rbAcdbInsYes, 15);
        sViewsWithIds.put(R.id.rbMcbYes, 16);
        sViewsWithIds.put(R.id.rbSurgeYes, 17);
        sViewsWithIds.put(R.id.rbInstalledYes, 18);
        sViewsWithIds.put(R.id.rbCablesYes, 19);
        sViewsWithIds.put(R.id.edtRemarksACDBInstallation, 20);
        sViewsWithIds.put(R.id.edtRemarksMcbMccbRccbProtection, 21);
        sViewsWithIds.put(R.id.edtRemarksSurgeProtectionDeviceAvailable, 22);
        sViewsWithIds.put(R.id.edtRemarksAcdbInstalledProperly, 23);
        sViewsWithIds.put(R.id.edtRemarksCableTerminatedProperly, 24);
        sViewsWithIds.put(R.id.edtRFrequency, 25);
        sViewsWithIds.put(R.id.edtRPowerFactor, 26);
        sViewsWithIds.put(R.id.edtYFrequency, 27);
        sViewsWithIds.put(R.id.edtBFrequency, 28);
        sViewsWithIds.put(R.id.edtTotalFrequency, 29);
        sViewsWithIds.put(R.id.edtYPowerFactor, 30);
        sViewsWithIds.put(R.id.edtBPowerFactor, 31);
        sViewsWithIds.put(R.id.edtTotalPowerFactor, 32);
        sViewsWithIds.put(R.id.edtPhaseVoltageTime, 33);
        sViewsWithIds.put(R.id.rbAcdbInsNo, 34);
        sViewsWithIds.put(R.id.rbMcbNo, 35);
        sViewsWithIds.put(R.id.rbSurgeNo, 36);
        sViewsWithIds.put(R.id.rbInstalledNo, 37);
        sViewsWithIds.put(R.id.rbCablesNo, 38);
        sViewsWithIds.put(R.id.footerLayout, 39);
    }

    // 0x1L: inspection changed, 0x2L: singlePhase changed, 0x4L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityInspectionAcdbDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionAcdbDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order. Slots 1 to 3 hold
        // the edit texts whose visibility follows singlePhase, slot 4 the switch and slot 5 the
        // save button. The footer is bound from its view when slot 39 holds one, and is null
        // otherwise.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[14]
                , (EditText) bindings[3]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[19]
                , (EditText) bindings[20]
                , (EditText) bindings[21]
                , (EditText) bindings[22]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (SwitchCompat) bindings[4]
                , (EditText) bindings[25]
                , (EditText) bindings[26]
                , (EditText) bindings[27]
                , (EditText) bindings[28]
                , (EditText) bindings[29]
                , (EditText) bindings[30]
                , (EditText) bindings[31]
                , (EditText) bindings[32]
                , (EditText) bindings[33]
                , (RadioButton) bindings[34]
                , (RadioButton) bindings[35]
                , (RadioButton) bindings[36]
                , (RadioButton) bindings[37]
                , (RadioButton) bindings[38]
                , (Button) bindings[5]
                , bindings[39] != null ? IncludeInspectionFooterBinding.bind((View) bindings[39]) : null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the inflation tags on the five bound views, as for the root.
        this.edtBN.setTag(null);
        this.edtPhaseToPhaseVolatage.setTag(null);
        this.edtYN.setTag(null);
        this.switchSinglePhase.setTag(null);
        this.btnSave.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass runs both blocks.
        invalidateAll();
    }

    @Override
    public void setInspection(InspectionDetails inspection) {
        this.inspection = inspection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The number is the property id passed to observers; the rebind itself is only scheduled.
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public void setSinglePhase(Boolean singlePhase) {
        this.singlePhase = singlePhase;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a setter called during the pass is picked
        // up by the next one.
        InspectionDetails inspection = this.inspection;
        Boolean singlePhase = this.singlePhase;

        if ((dirtyFlags & 0x5L) != 0) {
            // btnSave shows for any non-null inspection, even one whose data is null.
            this.btnSave.setVisibility(inspection != null ? View.VISIBLE : View.GONE);
            InspectionDetails.Data data = inspection != null ? inspection.getData() : null;
            // With null data the form keeps whatever the views already hold; nothing is cleared.
            if (data != null) {
                // Each pair is driven by one value: "1" checks Yes and unchecks No, "0" does the
                // reverse, and null or any other string unchecks both. Calling equals on the
                // literal needs no null check.
                CompoundButtonBindingAdapter.setChecked(this.rbAcdbInsYes, "1".equals(data.getAcdbIns()));
                CompoundButtonBindingAdapter.setChecked(this.rbAcdbInsNo, "0".equals(data.getAcdbIns()));
                CompoundButtonBindingAdapter.setChecked(this.rbMcbYes, "1".equals(data.getAcdbMcb()));
                CompoundButtonBindingAdapter.setChecked(this.rbMcbNo, "0".equals(data.getAcdbMcb()));
                CompoundButtonBindingAdapter.setChecked(this.rbSurgeYes, "1".equals(data.getAcdbSurge()));
                CompoundButtonBindingAdapter.setChecked(this.rbSurgeNo, "0".equals(data.getAcdbSurge()));
                CompoundButtonBindingAdapter.setChecked(this.rbInstalledYes, "1".equals(data.getAcdbInstalled()));
                CompoundButtonBindingAdapter.setChecked(this.rbInstalledNo, "0".equals(data.getAcdbInstalled()));
                CompoundButtonBindingAdapter.setChecked(this.rbCablesYes, "1".equals(data.getAcdbCables()));
                CompoundButtonBindingAdapter.setChecked(this.rbCablesNo, "0".equals(data.getAcdbCables()));
                TextViewBindingAdapter.setText(this.edtRemarksACDBInstallation, data.getAcdbInsRemark());
                TextViewBindingAdapter.setText(this.edtRemarksMcbMccbRccbProtection, data.getAcdbMcbRemark());
                TextViewBindingAdapter.setText(this.edtRemarksSurgeProtectionDeviceAvailable, data.getAcdbSurgeRemark());
                TextViewBindingAdapter.setText(this.edtRemarksAcdbInstalledProperly, data.getAcdbInstalledRemark());
                TextViewBindingAdapter.setText(this.edtRemarksCableTerminatedProperly, data.getAcdbCablesRemark());
                // Voltages and currents first: the screen's watchers recompute the powers and
                // totals from them, which then show the saved values.
                TextViewBindingAdapter.setText(this.edtPhaseToPhaseVolatage, data.getAcdbPhaseVoltage());
                TextViewBindingAdapter.setText(this.edtRN, data.getRN());
                TextViewBindingAdapter.setText(this.edtYN, data.getYN());
                TextViewBindingAdapter.setText(this.edtBN, data.getBN());
                TextViewBindingAdapter.setText(this.edtRIrms, data.getRIrms());
                TextViewBindingAdapter.setText(this.edtYIrms, data.getYIrms());
                TextViewBindingAdapter.setText(this.edtBIrms, data.getBIrms());
                // The total fields take the saved totals directly; no sum is computed here.
                TextViewBindingAdapter.setText(this.edtTotalIrms, data.getTIrms());
                TextViewBindingAdapter.setText(this.edtRPower, data.getRPower());
                TextViewBindingAdapter.setText(this.edtYPower, data.getYPower());
                TextViewBindingAdapter.setText(this.edtBPower, data.getBPower());
                TextViewBindingAdapter.setText(this.edtTotalPower, data.getTPower());
                TextViewBindingAdapter.setText(this.edtRFrequency, data.getRFre());
                TextViewBindingAdapter.setText(this.edtYFrequency, data.getYFre());
                TextViewBindingAdapter.setText(this.edtBFrequency, data.getBFre());
                TextViewBindingAdapter.setText(this.edtTotalFrequency, data.getTFre());
                TextViewBindingAdapter.setText(this.edtRPowerFactor, data.getRPf());
                TextViewBindingAdapter.setText(this.edtYPowerFactor, data.getYPf());
                TextViewBindingAdapter.setText(this.edtBPowerFactor, data.getBPf());
                TextViewBindingAdapter.setText(this.edtTotalPowerFactor, data.getTPf());
                // A null time sets null text. Otherwise hour and minute are joined with a colon as
                // returned, with no padding added here.
                InspectionDetails.Time time = data.getAcdbTime();
                TextViewBindingAdapter.setText(this.edtPhaseVoltageTime, time != null ? time.getHour() + ":" + time.getMinute() : null);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null singlePhase to false, which gives the three-phase layout: the
            // switch is off, edtYN and edtBN are visible and edtPhaseToPhaseVolatage is gone. True
            // gives the reverse.
            CompoundButtonBindingAdapter.setChecked(this.switchSinglePhase, safeUnbox(singlePhase));
            this.edtYN.setVisibility(!safeUnbox(singlePhase) ? View.VISIBLE : View.GONE);
            this.edtBN.setVisibility(!safeUnbox(singlePhase) ? View.VISIBLE : View.GONE);
            this.edtPhaseToPhaseVolatage.setVisibility(safeUnbox(singlePhase) ? View.VISIBLE : View.GONE);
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
            // Assigns rather than ORs; both masks contain 0x4, so setter bits need not survive.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
