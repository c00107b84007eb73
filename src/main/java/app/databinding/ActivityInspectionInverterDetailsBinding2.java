/*
 * Implements the inverter inspection binding for its layout. The constructor maps 23 views by id,
 * passes them to the abstract base in its parameter order, and marks everything dirty. setDetails
 * stores the model, raises a dirty bit and schedules a rebind. executeBindings then reads and
 * clears the bits under the lock and, when a bit is set and the model has data, copies the IP
 * protection text, nine check states and eleven remarks onto the views. Nothing inside the model
 * is observed, so its changes appear only after setDetails or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.InspectionDetails;
import com.greensolar.app.R;

/**
 * Binding of activity_inspection_inverter_details. The details' saved answers (data) fill the checks,
 * the IP protection and the remarks; the screen fills the month and year itself.
 */
public class ActivityInspectionInverterDetailsBinding2 extends ActivityInspectionInverterDetailsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 23 follow the layout order, with the root ScrollView at 0, which is why
        // mapBindings is asked for 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtManufactureMonathAndYear, 1);
        sViewsWithIds.put(R.id.edtRemarksInverterYearOfManufacture, 2);
        sViewsWithIds.put(R.id.edtInverterIPProtection, 3);
        sViewsWithIds.put(R.id.edtRemarksInverterIpProtection, 4);
        sViewsWithIds.put(R.id.chkInverterInstallation, 5);
        sViewsWithIds.put(R.id.edtRemarksInverterInstallation, 6);
        sViewsWithIds.put(R.id.chkInverterWakeup, 7);
        sViewsWithIds.put(R.id.edtRemarksInverterWakeup, 8);
        sViewsWithIds.put(R.id.chkInverterAntiIslanding, 9);
        sViewsWithIds.put(R.id.edtRemarksInverterAntiIslandingProtection, 10);
        sViewsWithIds.put(R.id.chkInverterBuiltIn, 11);
        sViewsWithIds.put(R.id.edtRemarksInverterBuiltIn, 12);
        sViewsWithIds.put(R.id.chkInverterMarketing, 13);
        sViewsWithIds.put(R.id.edtRemarksMarking, 14);
        sViewsWithIds.put(R.id.chkInverterInstalled, 15);
        sViewsWithIds.put(R.id.edtRemarksInverterProperlyInstalled, 16);
        sViewsWithIds.put(R.id.chkCablesTerminated, 17);
        sViewsWithIds.put(R.id.edtRemarksCableTerminatedProperly, 18);
        sViewsWithIds.put(R.id.chkInverterDcDisconnect, 19);
        sViewsWithIds.put(R.id.edtRemarksInverterDcDisconnect, 20);
        sViewsWithIds.put(R.id.chkInverterTerminalEarthing, 21);
        sViewsWithIds.put(R.id.edtRemarksInverterTerminalEarthing, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
    }

    /**
     * Root view in slot 0; only its tag is cleared, and it gets no values.
     */
    private final ScrollView mboundView0;
    // 0x1: details, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityInspectionInverterDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionInverterDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical order, not slot order. For example,
        // chkCablesTerminated comes from slot 17 and edtManufactureMonathAndYear from slot 1.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[17]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[19]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[15]
                , (CheckBox) bindings[13]
                , (CheckBox) bindings[21]
                , (CheckBox) bindings[7]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[18]
                , (EditText) bindings[10]
                , (EditText) bindings[12]
                , (EditText) bindings[20]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (EditText) bindings[16]
                , (EditText) bindings[22]
                , (EditText) bindings[8]
                , (EditText) bindings[2]
                , (EditText) bindings[14]
                , (Button) bindings[23]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first pass; with no details set, that
        // pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x2 bit alone passes the 0x3 test in executeBindings, so a pending 0x1 bit need
            // not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any setDetails or
            // invalidateAll until the next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetails(InspectionDetails details) {
        // Writes the base class's mDetails, which executeBindings reads; null is accepted.
        this.mDetails = details;
        synchronized (this) {
            // Sets bit 0x1. From 0 the flags become 1, and 1 & 0x3 is nonzero, so the next pass
            // rebinds every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with field id 211 and schedules the pass rather than binding now, so
        // repeated calls share one pass.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during the pass raises its bit again and gets a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionDetails details = this.mDetails;

        if ((dirtyFlags & 0x3L) != 0) {
            InspectionDetails.Data data = details != null ? details.getData() : null;
            // Null details or null data leave all views unchanged, including any text typed
            // earlier.
            if (data != null) {
                // Only the remark for the manufacture date is bound; edtManufactureMonathAndYear
                // keeps whatever text it already has.
                TextViewBindingAdapter.setText(this.edtRemarksInverterYearOfManufacture, data.getYearManufacturingRemark());
                TextViewBindingAdapter.setText(this.edtInverterIPProtection, data.getInverterProtection());
                TextViewBindingAdapter.setText(this.edtRemarksInverterIpProtection, data.getInverterProtectionRemark());
                // Each check box is checked only for the string "1". A value of "0", null, empty
                // or anything else unchecks it, so a missing answer shows as unchecked.
                CompoundButtonBindingAdapter.setChecked(this.chkInverterInstallation, "1".equals(data.getInverterInstallation()));
                // Each remark is copied as stored text right after its check; the adapter skips
                // the update when the shown text already matches.
                TextViewBindingAdapter.setText(this.edtRemarksInverterInstallation, data.getInverterInstallationRemark());
                CompoundButtonBindingAdapter.setChecked(this.chkInverterWakeup, "1".equals(data.getInverterWakeup()));
                TextViewBindingAdapter.setText(this.edtRemarksInverterWakeup, data.getInverterWakeupRemark());
                CompoundButtonBindingAdapter.setChecked(this.chkInverterAntiIslanding, "1".equals(data.getInverterAnti()));
                TextViewBindingAdapter.setText(this.edtRemarksInverterAntiIslandingProtection, data.getInverterAntiRemark());
                CompoundButtonBindingAdapter.setChecked(this.chkInverterBuiltIn, "1".equals(data.getInverterBuiltin()));
                TextViewBindingAdapter.setText(this.edtRemarksInverterBuiltIn, data.getInverterBuiltinRemark());
                CompoundButtonBindingAdapter.setChecked(this.chkInverterMarketing, "1".equals(data.getInverterMarketing()));
                TextViewBindingAdapter.setText(this.edtRemarksMarking, data.getInverterMarketingRemark());
                CompoundButtonBindingAdapter.setChecked(this.chkInverterInstalled, "1".equals(data.getInverterInstalled()));
                TextViewBindingAdapter.setText(this.edtRemarksInverterProperlyInstalled, data.getInverterInstalledRemark());
                CompoundButtonBindingAdapter.setChecked(this.chkCablesTerminated, "1".equals(data.getInverterCablesTer()));
                TextViewBindingAdapter.setText(this.edtRemarksCableTerminatedProperly, data.getInverterCablesTerRemark());
                CompoundButtonBindingAdapter.setChecked(this.chkInverterDcDisconnect, "1".equals(data.getInverterDcDis()));
                TextViewBindingAdapter.setText(this.edtRemarksInverterDcDisconnect, data.getInverterDcDisRemark());
                // Adding another check needs a slot in sViewsWithIds, a matching base constructor
                // parameter, and a check-and-remark pair here.
                CompoundButtonBindingAdapter.setChecked(this.chkInverterTerminalEarthing, "1".equals(data.getInverterTerEar()));
                TextViewBindingAdapter.setText(this.edtRemarksInverterTerminalEarthing, data.getInverterTerEarRemark());
            }
        }
    }
}
