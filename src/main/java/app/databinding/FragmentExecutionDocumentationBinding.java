/*
 * Binds the execution documentation form by mapping 42 view slots into the fields of
 * RegistrationFormBinding3 and filling them from three variables. Each setter stores its value and
 * sets its own dirty bit: 0x1 for nameValid, 0x2 for emailValid and 0x4 for formViewModel. It then
 * notifies observers and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set, with 0x8 from invalidateAll
 * standing for every variable. The layout includes no other binding, so pending state depends on
 * this binding's flags alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model2.DocumentationModules;
import utils.ViewUtils;

/**
 * The execution documentation: start and end dates, location with its address control, the module
 * and inverter types (each with an other-type field shown when that choice is made: emailValid for
 * modules, nameValid for inverters), the module and inverter details with their total wattage, the
 * phase, connectivity level and voltage, the bi-directional and solar meters, the document photos
 * for the grid, inverter and PV modules, the other serial numbers and the save button. The loaded
 * section (formViewModel) is written into the lists by the screen.
 */
public class FragmentExecutionDocumentationBinding extends RegistrationFormBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 13, 18 and 20 have no id
        // entry here and are located by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.edtStartDate, 3);
        sViewsWithIds.put(R.id.edtEndDate, 4);
        sViewsWithIds.put(R.id.addressLabel, 5);
        sViewsWithIds.put(R.id.imgGetAddress, 6);
        sViewsWithIds.put(R.id.edtLatitude, 7);
        sViewsWithIds.put(R.id.edtLongitude, 8);
        sViewsWithIds.put(R.id.edtSelectTypeOfModules, 9);
        sViewsWithIds.put(R.id.edtOtherTypeOfModules, 10);
        sViewsWithIds.put(R.id.cityLabel, 11);
        sViewsWithIds.put(R.id.listFive, 12);
        sViewsWithIds.put(R.id.edtSelectTypeOfInverter, 14);
        sViewsWithIds.put(R.id.edtOtherTypeOfInverter, 15);
        sViewsWithIds.put(R.id.validName, 16);
        sViewsWithIds.put(R.id.listThree, 17);
        sViewsWithIds.put(R.id.edtSelectTypeOfPhase, 19);
        sViewsWithIds.put(R.id.radio1Phase, 21);
        sViewsWithIds.put(R.id.radio3Phase, 22);
        sViewsWithIds.put(R.id.edtConnectivityLevel, 23);
        sViewsWithIds.put(R.id.edtGridConnectivityVoltage, 24);
        sViewsWithIds.put(R.id.countryLabel, 25);
        sViewsWithIds.put(R.id.edtBiDirectionalMeterManufactureName, 26);
        sViewsWithIds.put(R.id.edtBiDirectionalMeterSerialNo, 27);
        sViewsWithIds.put(R.id.passwordLabel, 28);
        sViewsWithIds.put(R.id.edtDateOfBiDirectionalMeterInstallation, 29);
        sViewsWithIds.put(R.id.dobLabel, 30);
        sViewsWithIds.put(R.id.edtSolarMeterManufactureName, 31);
        sViewsWithIds.put(R.id.edtSolarMeterSerialNo, 32);
        sViewsWithIds.put(R.id.imgAddDocumentForGrid, 33);
        sViewsWithIds.put(R.id.listOne, 34);
        sViewsWithIds.put(R.id.imgAddDocumentForInverter, 35);
        sViewsWithIds.put(R.id.listTwo, 36);
        sViewsWithIds.put(R.id.imgAddDocumentForPvModules, 37);
        sViewsWithIds.put(R.id.listFour, 38);
        sViewsWithIds.put(R.id.llOtherBarcode, 39);
        sViewsWithIds.put(R.id.footerText, 40);
        sViewsWithIds.put(R.id.btnSave, 41);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentExecutionDocumentationBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is the slot count: the root in slot 0 plus the views up to slot 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FragmentExecutionDocumentationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order. Every
        // slot from 1 to 41 appears once, and slots 3, 4, 7, 8, 10, 15, 23, 24, 26, 27, 29, 31 and
        // 32 appear a second time, so two superclass fields point to each of those views and a
        // change through either reaches the same widget.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[41]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[18]
                , (TextView) bindings[16]
                , (EditText) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (EditText) bindings[13]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (TextView) bindings[25]
                , (EditText) bindings[26]
                , (TextView) bindings[28]
                , (EditText) bindings[27]
                , (EditText) bindings[29]
                , (TextView) bindings[30]
                , (EditText) bindings[14]
                , (EditText) bindings[9]
                , (EditText) bindings[19]
                , (EditText) bindings[31]
                , (EditText) bindings[32]
                , (EditText) bindings[15]
                , (TextView) bindings[40]
                , (ImageView) bindings[33]
                , (ImageView) bindings[35]
                , (ImageView) bindings[6]
                , (ImageView) bindings[37]
                , (LinearLayout) bindings[39]
                , (AppCompatRadioButton) bindings[21]
                , (AppCompatRadioButton) bindings[22]
                , (RecyclerView) bindings[34]
                , (RecyclerView) bindings[36]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[38]
                , (RecyclerView) bindings[12]
                , (RadioGroup) bindings[20]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[29]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[10]
                , (EditText) bindings[15]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (EditText) bindings[26]
                , (EditText) bindings[27]
                , (EditText) bindings[31]
                , (EditText) bindings[32]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapping is done, the tags of the root and of streetInput, phoneInput and
        // genderGroup are cleared, so the binding tags used to locate views do not stay on them.
        this.mboundView0.setTag(null);
        this.streetInput.setTag(null);
        this.phoneInput.setTag(null);
        this.genderGroup.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass. That pass applies both
        // visibility flags even before any setter runs; with nameValid and emailValid still null,
        // safeUnbox gives false for both.
        invalidateAll();
    }

    @Override
    public void setNameValid(Boolean nameValid) {
        this.nameValid = nameValid;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setEmailValid(Boolean emailValid) {
        this.emailValid = emailValid;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setFormViewModel(DocumentationModules.DocumentationSection formViewModel) {
        this.formViewModel = formViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every step of this pass works on the same
        // values.
        Boolean nameValid = this.nameValid;
        Boolean emailValid = this.emailValid;
        DocumentationModules.DocumentationSection formViewModel = this.formViewModel;
        // Mask 0x9 is the nameValid bit plus the invalidate-all bit; a null flag unboxes to false.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewUtils.setVisible(this.remarksInput, safeUnbox(nameValid));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.setVisible(this.validEmail, safeUnbox(emailValid));
        }
        // The saved form is shown again, so saving it unchanged keeps it.
        if ((dirtyFlags & 0xcL) != 0 && formViewModel != null) {
            // With a null section none of these lines run, so the inputs keep whatever text they
            // already had, including text typed by the user.
            TextViewBindingAdapter.setText(this.edtStartDate, formViewModel.getStartDate());
            TextViewBindingAdapter.setText(this.edtEndDate, formViewModel.getEndDate());
            TextViewBindingAdapter.setText(this.edtLatitude, formViewModel.getLatitude());
            TextViewBindingAdapter.setText(this.edtLongitude, formViewModel.getLongitude());
            TextViewBindingAdapter.setText(this.edtOtherTypeOfModules, formViewModel.getModuleTypeOther());
            TextViewBindingAdapter.setText(this.edtOtherTypeOfInverter, formViewModel.getInverterTypeOther());
            TextViewBindingAdapter.setText(this.edtConnectivityLevel, formViewModel.getConnectivityLevel());
            // The phase string picks the radio: "1" checks maleRadio and "3" checks femaleRadio.
            // Any other value, null included, leaves both unchecked; for example "2" unchecks
            // both.
            this.maleRadio.setChecked("1".equals(formViewModel.getConnectivityLevelPhase()));
            this.femaleRadio.setChecked("3".equals(formViewModel.getConnectivityLevelPhase()));
            TextViewBindingAdapter.setText(this.edtGridConnectivityVoltage, formViewModel.getConnectivityLevelVoltage());
            TextViewBindingAdapter.setText(this.edtBiDirectionalMeterManufactureName, formViewModel.getMeterManufacture());
            TextViewBindingAdapter.setText(this.edtBiDirectionalMeterSerialNo, formViewModel.getMeterSerialNo());
            TextViewBindingAdapter.setText(this.edtSolarMeterManufactureName, formViewModel.getSolarMeterManufacture());
            TextViewBindingAdapter.setText(this.edtSolarMeterSerialNo, formViewModel.getSolarMeterSerialNo());
            TextViewBindingAdapter.setText(this.edtDateOfBiDirectionalMeterInstallation, formViewModel.getBiDate());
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
        // 0x8 is part of every step mask (0x9, 0xa, 0xc), so the next pass reapplies all three
        // variables.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
