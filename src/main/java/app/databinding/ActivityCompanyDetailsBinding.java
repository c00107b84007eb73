/*
 * Fills the company-details form from an AreaOfOperation profile. The constructor maps thirteen
 * view slots, passes twelve of them to the parent binding as its fields, and invalidates
 * everything. setAreaOfOperation stores the profile, raises bit 0x1 and requests a rebind, and
 * executeBindings later copies ten profile strings into the edit texts. The flags are read and
 * cleared under the object lock, so a setter that runs during a pass raises its bit for the next
 * pass instead of losing it. A null profile skips the copy and leaves the fields as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.AreaOfOperation;
import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;

/**
 * Binding of activity_company_details; the loaded profile (areaOfOperation) fills the contact,
 * tax numbers, address and about fields.
 */
public class ActivityCompanyDetailsBinding extends CompanyDetailsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0, the root ScrollView, is
        // found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtAddress, 1);
        sViewsWithIds.put(R.id.edtCity, 2);
        sViewsWithIds.put(R.id.stateLayout, 3);
        sViewsWithIds.put(R.id.edtState, 4);
        sViewsWithIds.put(R.id.edtPincode, 5);
        sViewsWithIds.put(R.id.edtPanCardNo, 6);
        sViewsWithIds.put(R.id.edtGstNumber, 7);
        sViewsWithIds.put(R.id.edtContactPerson, 8);
        sViewsWithIds.put(R.id.edtDesignation, 9);
        sViewsWithIds.put(R.id.edtLandline, 10);
        sViewsWithIds.put(R.id.edtAboutCompany, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }

    private final ScrollView mboundView0;
    // 0x1: areaOfOperation, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityCompanyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the root at 0 plus the twelve id-mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not slot order, so slot 12 (btnNext)
        // comes first and slot 3 (the state TextInputLayout) last.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (EditText) bindings[11]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[7]
                , (EditText) bindings[10]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[3]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
            // test in executeBindings, so every field is refilled.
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
    public void setAreaOfOperation(AreaOfOperation areaOfOperation) {
        // The field is written before the bit is raised, so the pass that the bit triggers reads
        // the new profile.
        this.mAreaOfOperation = areaOfOperation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock; the view updates below run outside it.
            mDirtyFlags = 0;
        }
        AreaOfOperation areaOfOperation = mAreaOfOperation;
        // 0x3 covers the profile bit and the invalidate-all bit: after setAreaOfOperation the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the ten fields refresh; with a null profile nothing
        // is written.
        if ((dirtyFlags & 0x3L) != 0 && areaOfOperation != null) {
            TextViewBindingAdapter.setText(this.edtContactPerson, areaOfOperation.getContactPerson());
            TextViewBindingAdapter.setText(this.edtDesignation, areaOfOperation.getDesignation());
            TextViewBindingAdapter.setText(this.edtLandline, areaOfOperation.getLandline());
            TextViewBindingAdapter.setText(this.edtPanCardNo, areaOfOperation.getPanNumber());
            TextViewBindingAdapter.setText(this.edtGstNumber, areaOfOperation.getGstNumber());
            TextViewBindingAdapter.setText(this.edtAddress, areaOfOperation.getAddress());
            TextViewBindingAdapter.setText(this.edtCity, areaOfOperation.getCity());
            TextViewBindingAdapter.setText(this.edtState, areaOfOperation.getState());
            TextViewBindingAdapter.setText(this.edtPincode, areaOfOperation.getPincode());
            TextViewBindingAdapter.setText(this.edtAboutCompany, areaOfOperation.getAboutCompany());
        }
    }
}
