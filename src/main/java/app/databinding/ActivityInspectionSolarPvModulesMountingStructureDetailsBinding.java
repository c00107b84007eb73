/*
 * Maps the inspection screen's views into the RadioGroupFormBinding fields and pushes two
 * InspectionDetails values into them. setFilter and setItem store the value, set a dirty bit and
 * ask for a rebind; executeBindings later reads the bits once and refreshes only the views tied to
 * what changed. The dirty bits are the one shared state, and every read and write of them after
 * construction happens under the binding's own lock, so a setter that runs during a pass leaves
 * its bit for the next pass. The constructor ends with invalidateAll, so the first pass refreshes
 * everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model.InspectionDetails;

/**
 * Binds activity_inspection_solar_pv_modules_mounting_structure_details: filter shows or hides
 * button; item enables button, and its saved answers (data) fill the in / out choices, heights and
 * remarks.
 */
public class ActivityInspectionSolarPvModulesMountingStructureDetailsBinding extends RadioGroupFormBinding {

    /**
     * No included layouts here, so mapBindings gets null and only the id table below guides it.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; the constructor casts each
     * slot by this index, so a slot moved here must be moved in the constructor too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chkInStructureMaterial, 2);
        sViewsWithIds.put(R.id.chkInFastners, 3);
        sViewsWithIds.put(R.id.chkInStructureSteelThikness, 4);
        sViewsWithIds.put(R.id.chkInStructureProperlyInstalled, 5);
        sViewsWithIds.put(R.id.chkInStructureFoundationGrouting, 6);
        sViewsWithIds.put(R.id.chkOutStructureMaterial, 7);
        sViewsWithIds.put(R.id.chkOutFastners, 8);
        sViewsWithIds.put(R.id.chkOutStructureSteelThikness, 9);
        sViewsWithIds.put(R.id.chkOutStructureProperlyInstalled, 10);
        sViewsWithIds.put(R.id.chkOutStructureFoundationGrouting, 11);
        // Slot 12 holds the included save form's root; the constructor wraps it with
        // IncludeInspectionFormSaveBinding.bind only when that slot is non-null, and passes null
        // otherwise.
        sViewsWithIds.put(R.id.inspectionForm, 12);
        sViewsWithIds.put(R.id.edtMinimumHeightOfPvModules, 13);
        sViewsWithIds.put(R.id.edtMaximumHeightOfPvModules, 14);
        sViewsWithIds.put(R.id.edtRemarksStructureMaterial, 15);
        sViewsWithIds.put(R.id.edtRemarksFastners, 16);
        sViewsWithIds.put(R.id.edtRemarksStructureSteelThikness, 17);
        sViewsWithIds.put(R.id.edtRemarksStructureProperlyInstalled, 18);
        sViewsWithIds.put(R.id.edtRemarksStructureGrountingFoundation, 19);
        sViewsWithIds.put(R.id.edtRemarksMinimumHeightOfPvModules, 20);
        sViewsWithIds.put(R.id.edtRemarksMaximumHeightOfPvModules, 21);
        sViewsWithIds.put(R.id.edtNotes, 22);
        // Slots 23 to 32 are the ten radio options, passed to the superclass in this same order.
        sViewsWithIds.put(R.id.firstOption, 23);
        sViewsWithIds.put(R.id.secondOption, 24);
        sViewsWithIds.put(R.id.thirdOption, 25);
        sViewsWithIds.put(R.id.fourthOption, 26);
        sViewsWithIds.put(R.id.fifthOption, 27);
        sViewsWithIds.put(R.id.sixthOption, 28);
        sViewsWithIds.put(R.id.seventhOption, 29);
        sViewsWithIds.put(R.id.eighthOption, 30);
        sViewsWithIds.put(R.id.ninthOption, 31);
        sViewsWithIds.put(R.id.tenthOption, 32);
    }

    // 0x1L: filter changed, 0x2L: item changed, 0x4L: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;

    public ActivityInspectionSolarPvModulesMountingStructureDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the array size, slots 0 to 32: slot 0 is the root, and slot 1, the button, is
        // absent from the id table and is found by its binding tag instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionSolarPvModulesMountingStructureDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13 to 22 are each passed twice, and slot 1 as both Button and AppCompatButton, so
        // those pairs of superclass parameters receive one view object; the last argument is null.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[6]
                , (EditText) bindings[13]
                , (EditText) bindings[14]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                , (EditText) bindings[18]
                , (EditText) bindings[19]
                , (EditText) bindings[20]
                , (EditText) bindings[21]
                , (EditText) bindings[22]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[10]
                , (CheckBox) bindings[11]
                , (Button) bindings[1]
                , bindings[12] != null ? IncludeInspectionFormSaveBinding.bind((View) bindings[12]) : null
                , (AppCompatButton) bindings[1]
                , (EditText) bindings[13]
                , (EditText) bindings[14]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                , (EditText) bindings[18]
                , (EditText) bindings[19]
                , (EditText) bindings[20]
                , (EditText) bindings[21]
                , (EditText) bindings[22]
                , (AppCompatRadioButton) bindings[23]
                , (AppCompatRadioButton) bindings[24]
                , (AppCompatRadioButton) bindings[25]
                , (AppCompatRadioButton) bindings[26]
                , (AppCompatRadioButton) bindings[27]
                , (AppCompatRadioButton) bindings[28]
                , (AppCompatRadioButton) bindings[29]
                , (AppCompatRadioButton) bindings[30]
                , (AppCompatRadioButton) bindings[31]
                , (AppCompatRadioButton) bindings[32]
                , null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and button tags served mapBindings; they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the invalidate-all bit and requests a rebind, so the first pass fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void setFilter(InspectionDetails filter) {
        this.filter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setItem(InspectionDetails item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets its bit for
        // the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the two blocks below work on the same values even if a setter
        // replaces them mid-pass.
        InspectionDetails filter = this.filter;
        InspectionDetails item = this.item;

        // 0x5 is the filter bit or the invalidate-all bit. Example: after setItem alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // Visible whenever a filter is set; GONE, taking no space, when filter is null.
            this.button.setVisibility(filter != null ? View.VISIBLE : View.GONE);
        }

        // 0x6 is the item bit or the invalidate-all bit; after setItem, 0x2 & 0x6 is 2, so this
        // block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // The button is enabled whenever an item is present, whether or not that item has
            // data.
            this.button.setEnabled(item != null);
            InspectionDetails.Data data = item != null ? item.getData() : null;
            // With a null item or null data, the checkboxes and texts are left untouched and keep
            // what they showed before.
            if (data != null) {
                // Each question has an In and an Out box driven by one value: "1" checks In, "0"
                // checks Out, and null or any other string unchecks both; equals is called on the
                // literal, so a null value never throws.
                CompoundButtonBindingAdapter.setChecked(this.chkInStructureMaterial, "1".equals(data.getStructureMaterial()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutStructureMaterial, "0".equals(data.getStructureMaterial()));
                CompoundButtonBindingAdapter.setChecked(this.chkInFastners, "1".equals(data.getStainless()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutFastners, "0".equals(data.getStainless()));
                CompoundButtonBindingAdapter.setChecked(this.chkInStructureSteelThikness, "1".equals(data.getThickness()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutStructureSteelThikness, "0".equals(data.getThickness()));
                CompoundButtonBindingAdapter.setChecked(this.chkInStructureProperlyInstalled, "1".equals(data.getStructureIns()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutStructureProperlyInstalled, "0".equals(data.getStructureIns()));
                CompoundButtonBindingAdapter.setChecked(this.chkInStructureFoundationGrouting, "1".equals(data.getStructureFound()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutStructureFoundationGrouting, "0".equals(data.getStructureFound()));
                // Saved strings go into the text fields as they are;
                // TextViewBindingAdapter.setText skips the write when the content is unchanged.
                TextViewBindingAdapter.setText(this.edtMinimumHeightOfPvModules, data.getMmsMinHeight());
                TextViewBindingAdapter.setText(this.edtMaximumHeightOfPvModules, data.getMmsMaxHeight());
                TextViewBindingAdapter.setText(this.edtRemarksStructureMaterial, data.getStructureMaterialRemark());
                TextViewBindingAdapter.setText(this.edtRemarksFastners, data.getStainlessRemark());
                TextViewBindingAdapter.setText(this.edtRemarksStructureSteelThikness, data.getThicknessRemark());
                TextViewBindingAdapter.setText(this.edtRemarksStructureProperlyInstalled, data.getStructureInsRemark());
                TextViewBindingAdapter.setText(this.edtRemarksStructureGrountingFoundation, data.getStructureFoundRemark());
                TextViewBindingAdapter.setText(this.edtRemarksMinimumHeightOfPvModules, data.getMmsMinHeightRemark());
                TextViewBindingAdapter.setText(this.edtRemarksMaximumHeightOfPvModules, data.getMmsMaxHeightRemark());
                TextViewBindingAdapter.setText(this.edtNotes, data.getNoteTab3());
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
