/*
 * Fills the project details screen from one inspection record. setInspectionDetails stores the
 * record in the inherited field, sets bit 0x1 and requests a rebind. executeBindings then consumes
 * the flags under the lock, ticks one of the two make radios from the module make code, and copies
 * the saved project fields and inspection time. The included toolbar binding is a child: pending
 * state, invalidation and execution are each forwarded to it from the matching method here, so it
 * redraws alongside this screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model.InspectionDetails;

/**
 * The inspection details (inspectionDetails) tick the module make, Indian make or other, and their
 * saved answers (data) fill the project's fields and inspection time.
 */
public class ActivityInspectionProjectDetailsBinding extends ProjectDetailsBinding {

    /**
     * There is one include, toolbar_simple_back, placed inside the root (slot 0) and bound into
     * slot 1.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Makes room for 21 slots, matching the size passed to mapBindings.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Slot 11, the second make radio, is absent here because it is found by its binding tag.
        sViewsWithIds.put(R.id.edtRegistrationNo, 2);
        sViewsWithIds.put(R.id.edtConsumerName, 3);
        sViewsWithIds.put(R.id.edtInstallerName, 4);
        sViewsWithIds.put(R.id.edtMobileNo, 5);
        sViewsWithIds.put(R.id.edtRegisterCapacity, 6);
        sViewsWithIds.put(R.id.edtAddress, 7);
        sViewsWithIds.put(R.id.edtInspectionDate, 8);
        sViewsWithIds.put(R.id.edtInspectionTime, 9);
        sViewsWithIds.put(R.id.rbIndianMake, 10);
        sViewsWithIds.put(R.id.imgAddMorePvModule, 12);
        sViewsWithIds.put(R.id.rvPvModuleList, 13);
        sViewsWithIds.put(R.id.edtTotalModuleCapacity, 14);
        sViewsWithIds.put(R.id.imgAddMoreInverter, 15);
        sViewsWithIds.put(R.id.rvInvertReg, 16);
        sViewsWithIds.put(R.id.edtTotalInverterCapacity, 17);
        sViewsWithIds.put(R.id.imgAddMorePowerInformation, 18);
        sViewsWithIds.put(R.id.rvActualModPowerInfo, 19);
        sViewsWithIds.put(R.id.btnSubmit, 20);
    }

    private final LinearLayout mboundView0;
    private final RadioButton mboundView11;
    /**
     * Bit 0x1 marks a new inspection record and 0x2 a full invalidation; starting at -1 sets every
     * bit before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityInspectionProjectDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionProjectDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[20]
                , (EditText) bindings[7]
                , (EditText) bindings[3]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[2]
                , (EditText) bindings[17]
                , (EditText) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[18]
                , (ImageView) bindings[12]
                , (RadioButton) bindings[10]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[13]
                , (ToolbarSimpleBackBinding) bindings[1]
        );
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInspectionDetails(InspectionDetails inspectionDetails) {
        // The field lives in the superclass, which is how the activity reads the current record.
        this.mInspectionDetails = inspectionDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionDetails inspectionDetails = this.mInspectionDetails;
        // Mask 0x3 accepts either a new record or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // -1 stands for no record and matches neither radio, so both end up unchecked; a code
            // of 1 ticks rbIndianMake, 0 ticks the other radio, and any other value unchecks both.
            int indianMake = inspectionDetails != null ? inspectionDetails.getModuleIndianMake() : -1;
            CompoundButtonBindingAdapter.setChecked(this.rbIndianMake, indianMake == 1);
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, indianMake == 0);
            InspectionDetails.Data data = inspectionDetails != null ? inspectionDetails.getData() : null;
            // Without data, the text fields keep their previous contents, although the radios
            // above are still reset.
            if (data != null) {
                TextViewBindingAdapter.setText(this.edtRegistrationNo, data.getRegistarionNumber());
                TextViewBindingAdapter.setText(this.edtConsumerName, data.getNameOfUser());
                TextViewBindingAdapter.setText(this.edtInstallerName, data.getEmpaneledVendor());
                TextViewBindingAdapter.setText(this.edtMobileNo, data.getConsumerMobile());
                TextViewBindingAdapter.setText(this.edtRegisterCapacity, data.getPvCapacity());
                TextViewBindingAdapter.setText(this.edtAddress, data.getAddress());
                TextViewBindingAdapter.setText(this.edtInspectionDate, data.getInspectionDate());
                InspectionDetails.Time time = data.getPvModuleTime();
                // Hour and minute are joined with a colon and nothing is padded here, so 9 and 5
                // show as 9:5; a missing time passes null to the field.
                TextViewBindingAdapter.setText(this.edtInspectionTime, time != null ? time.getHour() + ":" + time.getMinute() : null);
            }
        }
        // This runs on every pass, not only when bits are set, so the toolbar's own pending
        // changes are applied too.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes inside the toolbar also count, so executing pending bindings covers both
        // layouts.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the next pass redraws it as well.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }
}
