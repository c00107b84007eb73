/*
 * Binds one PV module row through the fields of FormAddressBinding: the constructor hands the card
 * root, the edit texts and a TextInputLayout to that parent, and executeBindings writes an
 * AddressViewModel's make, modules, capacity, type-other and model number into the parent's
 * nameInput, phoneInput, emailInput, addressInput and cityInput. setViewModel raises dirty bit 0x1
 * and invalidateAll replaces the flags with 0x2, both requesting a rebind; the bind takes and
 * clears the flags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attachments.AddressViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;

/**
 * Binding of row_inspection_pv_modules, one PV module of the inspection: make, modules, capacity,
 * serial number and type. The module (viewModel) fills the text fields; the adapter shows the type.
 */
public class RowInspectionPvModulesBinding extends FormAddressBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0, the card at the root, has no id entry here but is still read from the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtMake, 1);
        sViewsWithIds.put(R.id.edtModules, 2);
        sViewsWithIds.put(R.id.edtCapacity, 3);
        sViewsWithIds.put(R.id.addressLayout, 4);
        sViewsWithIds.put(R.id.edtTypeOther, 5);
        sViewsWithIds.put(R.id.edtSerialNo, 6);
        sViewsWithIds.put(R.id.edtTypeModules, 7);
    }

    // 0x1: viewModel, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowInspectionPvModulesBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowInspectionPvModulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (EditText) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (TextInputLayout) bindings[4]
        );
        // cardView is the parent's field; clearing its tag drops the binding marker the layout
        // gave it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a waiting 0x1 is dropped, but 0x2 alone still passes the 0x3
            // test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits after a set or invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AddressViewModel viewModel) {
        // mViewModel is a parent field, stored before the flag is raised so the next bind reads
        // it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the model changed before the rebind is requested.
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressViewModel module = this.mViewModel;
        // One test for both: a null module writes nothing even after invalidateAll, so the fields
        // keep their text.
        if ((dirtyFlags & 0x3L) != 0 && module != null) {
            TextViewBindingAdapter.setText(this.nameInput, module.getMake());
            TextViewBindingAdapter.setText(this.phoneInput, module.getModules());
            TextViewBindingAdapter.setText(this.emailInput, module.getCapacity());
            TextViewBindingAdapter.setText(this.addressInput, module.getTypeOther());
            TextViewBindingAdapter.setText(this.cityInput, module.getModelNo());
        }
    }
}
