/*
 * Binds the DCDB inspection layout to an InspectionDetails model. The constructor maps 16 ids, one
 * of them the included view wrapped as handler, plus a save button at slot 1. setViewModel and
 * invalidateAll raise dirty bits and schedule a rebind. executeBindings then clears the bits under
 * the lock and, when any bit is set, shows or hides the save button and copies five yes/no answers
 * and five remarks onto the views. The radio buttons are paired by answer rather than by name:
 * optionTen goes with optionOne, optionEight with optionFour, and so on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import app.model.InspectionDetails;

/**
 * Binds activity_inspection_dcdb_details: viewModel shows or hides btnSave, and its saved answers
 * (data) fill the yes/no choices and remarks.
 */
public class ActivityInspectionDcdbDetailsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 2 because slot 0 is the root LinearLayout and slot 1 is the save
     * button. The button is located through its binding tag, since executeBindings sets its
     * visibility. That makes 18 slots for mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.optionTen, 2);
        sViewsWithIds.put(R.id.optionEight, 3);
        sViewsWithIds.put(R.id.optionNine, 4);
        sViewsWithIds.put(R.id.optionSeven, 5);
        sViewsWithIds.put(R.id.optionSix, 6);
        sViewsWithIds.put(R.id.edtRemarksDCDBInstallation, 7);
        sViewsWithIds.put(R.id.edtRemarksFuseMcbMccbProtection, 8);
        sViewsWithIds.put(R.id.edtRemarksSurgeProtectionDeviceAvailable, 9);
        sViewsWithIds.put(R.id.edtRemarksDcdbInstalledAndMountedProperly, 10);
        sViewsWithIds.put(R.id.edtRemarksCableTerminatedProperly, 11);
        sViewsWithIds.put(R.id.optionOne, 12);
        sViewsWithIds.put(R.id.optionFour, 13);
        sViewsWithIds.put(R.id.optionFive, 14);
        sViewsWithIds.put(R.id.optionThree, 15);
        sViewsWithIds.put(R.id.optionTwo, 16);
        sViewsWithIds.put(R.id.handler, 17);
    }

    // 0x1L: viewModel changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final RadioButton optionTen;
    @NonNull
    public final RadioButton optionEight;
    @NonNull
    public final RadioButton optionNine;
    @NonNull
    public final RadioButton optionSeven;
    @NonNull
    public final RadioButton optionSix;
    @NonNull
    public final EditText edtRemarksDCDBInstallation;
    @NonNull
    public final EditText edtRemarksFuseMcbMccbProtection;
    @NonNull
    public final EditText edtRemarksSurgeProtectionDeviceAvailable;
    @NonNull
    public final EditText edtRemarksDcdbInstalledAndMountedProperly;
    @NonNull
    public final EditText edtRemarksCableTerminatedProperly;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final RadioButton optionOne;
    @NonNull
    public final RadioButton optionFour;
    @NonNull
    public final RadioButton optionFive;
    @NonNull
    public final RadioButton optionThree;
    @NonNull
    public final RadioButton optionTwo;
    /**
     * Binding of the included view in slot 17; null when mapBindings found no view for that slot.
     */
    @NonNull
    public final IncludeInspectionActionBinding handler;
    /**
     * Model last set through setViewModel. It is protected so subclasses can read it, and it is
     * null until set.
     */
    protected InspectionDetails viewModel;
    private final LinearLayout mboundView0;

    public ActivityInspectionDcdbDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 18 slots, which the private constructor casts into the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionDcdbDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so changes inside the model show only after setViewModel
        // or invalidateAll.
        super(bindingComponent, root, 0);
        this.optionTen = (RadioButton) bindings[2];
        this.optionEight = (RadioButton) bindings[3];
        this.optionNine = (RadioButton) bindings[4];
        this.optionSeven = (RadioButton) bindings[5];
        this.optionSix = (RadioButton) bindings[6];
        this.edtRemarksDCDBInstallation = (EditText) bindings[7];
        this.edtRemarksFuseMcbMccbProtection = (EditText) bindings[8];
        this.edtRemarksSurgeProtectionDeviceAvailable = (EditText) bindings[9];
        this.edtRemarksDcdbInstalledAndMountedProperly = (EditText) bindings[10];
        this.edtRemarksCableTerminatedProperly = (EditText) bindings[11];
        this.btnSave = (Button) bindings[1];
        this.optionOne = (RadioButton) bindings[12];
        this.optionFour = (RadioButton) bindings[13];
        this.optionFive = (RadioButton) bindings[14];
        this.optionThree = (RadioButton) bindings[15];
        this.optionTwo = (RadioButton) bindings[16];
        // The included view comes back from mapBindings as a plain view, so it is wrapped with its
        // own binding here.
        this.handler = bindings[17] != null ? IncludeInspectionActionBinding.bind((View) bindings[17]) : null;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The save button carried a binding tag so mapBindings could find it; clearing it frees
        // the view's tag.
        this.btnSave.setTag(null);
        setRootTag(root);
        // Flags go from -1 to 0x2, so the first pass runs and hides the save button while no model
        // is set.
        invalidateAll();
    }

    public void setViewModel(InspectionDetails viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 passes the 0x3 mask test, so the next pass redoes the visibility and every
            // answer view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with field id 135, then schedules the pass rather than binding now.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter racing the
            // pass raises its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionDetails viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility depends only on whether a model exists. Any model, even one with null
            // data, shows the button; null hides it with GONE, so it takes no space.
            this.btnSave.setVisibility(viewModel != null ? View.VISIBLE : View.GONE);
            InspectionDetails.Data data = viewModel != null ? viewModel.getData() : null;
            // Null data keeps the radio buttons and remarks as they are, while the button
            // visibility above is still updated.
            if (data != null) {
                // For DCDB installation, "1" checks optionTen and "0" checks optionOne; any other
                // or null value unchecks both. The same "1"/"0" rule holds for the four pairs
                // below.
                CompoundButtonBindingAdapter.setChecked(this.optionTen, "1".equals(data.getDcdbIns()));
                CompoundButtonBindingAdapter.setChecked(this.optionOne, "0".equals(data.getDcdbIns()));
                CompoundButtonBindingAdapter.setChecked(this.optionEight, "1".equals(data.getMccbPro()));
                CompoundButtonBindingAdapter.setChecked(this.optionFour, "0".equals(data.getMccbPro()));
                CompoundButtonBindingAdapter.setChecked(this.optionNine, "1".equals(data.getSurgeProtection()));
                CompoundButtonBindingAdapter.setChecked(this.optionFive, "0".equals(data.getSurgeProtection()));
                CompoundButtonBindingAdapter.setChecked(this.optionSeven, "1".equals(data.getDcdbMounted()));
                CompoundButtonBindingAdapter.setChecked(this.optionThree, "0".equals(data.getDcdbMounted()));
                CompoundButtonBindingAdapter.setChecked(this.optionSix, "1".equals(data.getCablesTerminated()));
                CompoundButtonBindingAdapter.setChecked(this.optionTwo, "0".equals(data.getCablesTerminated()));
                // Remarks are copied as stored text; the adapter skips the update when the shown
                // text already matches.
                TextViewBindingAdapter.setText(this.edtRemarksDCDBInstallation, data.getDcdbInsRemark());
                TextViewBindingAdapter.setText(this.edtRemarksFuseMcbMccbProtection, data.getMccbProRemark());
                TextViewBindingAdapter.setText(this.edtRemarksSurgeProtectionDeviceAvailable, data.getSurgeProtectionRemark());
                TextViewBindingAdapter.setText(this.edtRemarksDcdbInstalledAndMountedProperly, data.getDcdbMountedRemark());
                TextViewBindingAdapter.setText(this.edtRemarksCableTerminatedProperly, data.getCablesTerminatedRemark());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 alone. That bit passes the 0x3 test, so a pending 0x1
            // bit adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
