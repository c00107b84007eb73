/*
 * Shows an inspection's saved answers on the PV modules form. setItem stores the record, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock and, when
 * the record has data, sets every in/out radio pair, remark and weather choice from string codes.
 * The constructor maps the 32 slots found in the layout, hands them to the superclass (several of
 * them twice, in two argument groups) and wraps the included save form in its own binding when it
 * is present. Views are written only during a pass, so a record with no data leaves the form as it
 * was.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.InspectionDetails;
import com.greensolar.app.R;

/**
 * Binding of activity_inspection_solar_pv_modules_installed_details: an in / out choice with remarks
 * for each module check, the weather, remarks and the save buttons. The inspection's saved answers
 * (item.data) fill the choices, the weather and the remarks.
 */
public class ActivityInspectionSolarPvModulesInstalledDetailsBinding extends OptionsFormBinding {

    /**
     * There are no include entries; the save form in slot 31 is bound by hand in the constructor
     * instead.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each check takes three consecutive slots from 2 to 25: the in radio, the out radio and the
     * remarks. Slots 26 to 29 are the weather radios, 30 holds the general remarks and 31 the
     * inspectionForm view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chkInIECCertificate, 2);
        sViewsWithIds.put(R.id.chkOutIECCertificate, 3);
        sViewsWithIds.put(R.id.edtRemarksIECCertificate, 4);
        sViewsWithIds.put(R.id.chkInPvModuleBroken, 5);
        sViewsWithIds.put(R.id.chkOutPvModuleBroken, 6);
        sViewsWithIds.put(R.id.edtRemarksPvModuleBroken, 7);
        sViewsWithIds.put(R.id.chkInPresenceOfSnailTrailEtc, 8);
        sViewsWithIds.put(R.id.chkOutPresenceOfSnailTrailEtc, 9);
        sViewsWithIds.put(R.id.edtRemarksPresenceOfSnailTrailEtc, 10);
        sViewsWithIds.put(R.id.chkInIsModuleEarthingProperly, 11);
        sViewsWithIds.put(R.id.chkOutIsModuleEarthingProperly, 12);
        sViewsWithIds.put(R.id.edtRemarksIsModuleEarthingProperly, 13);
        sViewsWithIds.put(R.id.chkInModuleProtection, 14);
        sViewsWithIds.put(R.id.chkOutModuleProtection, 15);
        sViewsWithIds.put(R.id.edtRemarksModuleProtection, 16);
        sViewsWithIds.put(R.id.chkInModuleInterConnectionCableProtected, 17);
        sViewsWithIds.put(R.id.chkOutModuleInterConnectionCableProtected, 18);
        sViewsWithIds.put(R.id.edtRemarksModuleInterConnectionCableProtected, 19);
        sViewsWithIds.put(R.id.chkInPvModuleNeatAndClean, 20);
        sViewsWithIds.put(R.id.chkOutPvModuleNeatAndClean, 21);
        sViewsWithIds.put(R.id.edtRemarksPvModuleNeatAndClean, 22);
        sViewsWithIds.put(R.id.chkInPvModuleConnectionTightAndSecure, 23);
        sViewsWithIds.put(R.id.chkOutPvModuleConnectionTightAndSecure, 24);
        sViewsWithIds.put(R.id.edtRemarksPvModuleConnectionTightAndSecure, 25);
        sViewsWithIds.put(R.id.rb_is_module_brocken, 26);
        sViewsWithIds.put(R.id.rb_presence_of_snail_trail_etc, 27);
        sViewsWithIds.put(R.id.rb_iec_certificate, 28);
        sViewsWithIds.put(R.id.rb_other, 29);
        sViewsWithIds.put(R.id.edtRemarks, 30);
        sViewsWithIds.put(R.id.inspectionForm, 31);
    }

    /**
     * The root ScrollView sits at slot 0; the save button at slot 1 is the only other bound view
     * and is found by its tag.
     */
    private final ScrollView mboundView0;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    /**
     * The 32 slots cover indexes 0 to 31.
     */
    public ActivityInspectionSolarPvModulesInstalledDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionSolarPvModulesInstalledDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in two groups. The first orders remarks and radios its
        // own way, and the second repeats slots 2 to 30 in layout order, so two superclass fields
        // can name the same view; slot 1 is passed both first and last.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (EditText) bindings[30]
                , (EditText) bindings[4]
                , (EditText) bindings[13]
                , (EditText) bindings[19]
                , (EditText) bindings[16]
                , (EditText) bindings[10]
                , (EditText) bindings[7]
                , (EditText) bindings[25]
                , (EditText) bindings[22]
                , (AppCompatRadioButton) bindings[2]
                , (AppCompatRadioButton) bindings[11]
                , (AppCompatRadioButton) bindings[17]
                , (AppCompatRadioButton) bindings[14]
                , (AppCompatRadioButton) bindings[8]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[23]
                , (AppCompatRadioButton) bindings[20]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[12]
                , (AppCompatRadioButton) bindings[18]
                , (AppCompatRadioButton) bindings[15]
                , (AppCompatRadioButton) bindings[9]
                , (AppCompatRadioButton) bindings[6]
                , (AppCompatRadioButton) bindings[24]
                , (AppCompatRadioButton) bindings[21]
                , (AppCompatRadioButton) bindings[28]
                , (AppCompatRadioButton) bindings[26]
                , (AppCompatRadioButton) bindings[29]
                , (AppCompatRadioButton) bindings[27]
                , null
                , (AppCompatRadioButton) bindings[2]
                , (AppCompatRadioButton) bindings[3]
                , (EditText) bindings[4]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[6]
                , (EditText) bindings[7]
                , (AppCompatRadioButton) bindings[8]
                , (AppCompatRadioButton) bindings[9]
                , (EditText) bindings[10]
                , (AppCompatRadioButton) bindings[11]
                , (AppCompatRadioButton) bindings[12]
                , (EditText) bindings[13]
                , (AppCompatRadioButton) bindings[14]
                , (AppCompatRadioButton) bindings[15]
                , (EditText) bindings[16]
                , (AppCompatRadioButton) bindings[17]
                , (AppCompatRadioButton) bindings[18]
                , (EditText) bindings[19]
                , (AppCompatRadioButton) bindings[20]
                , (AppCompatRadioButton) bindings[21]
                , (EditText) bindings[22]
                , (AppCompatRadioButton) bindings[23]
                , (AppCompatRadioButton) bindings[24]
                , (EditText) bindings[25]
                , (AppCompatRadioButton) bindings[26]
                , (AppCompatRadioButton) bindings[27]
                , (AppCompatRadioButton) bindings[28]
                , (AppCompatRadioButton) bindings[29]
                , (EditText) bindings[30]
                , bindings[31] != null ? IncludeInspectionFormSaveBinding.bind((View) bindings[31]) : null
                , (AppCompatButton) bindings[1]
        );
        // Clears the binding tags of the two tagged views once they are stored, then tags the root
        // with this binding.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass runs even if setItem is never called; with a
        // null item, that pass changes nothing on screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs; 0x2 alone passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; the wrapped save form is not consulted.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(InspectionDetails item) {
        // item is a superclass field, so the activity sees the same record that the binding
        // renders.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked block means a setItem call during the pass sets a
        // fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionDetails item = this.item;

        // Mask 0x3 accepts a new item (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            InspectionDetails.Data data = item != null ? item.getData() : null;
            // No item or no data skips every write, leaving radios and remarks as they were.
            if (data != null) {
                // "1" ticks the in radio and "0" the out radio; null or any other code, such as
                // "2", ticks neither. Both radios are written on each pass, so a change from "1"
                // to "0" unchecks in as it checks out.
                CompoundButtonBindingAdapter.setChecked(this.chkInIECCertificate, "1".equals(data.getPvModuleIec()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutIECCertificate, "0".equals(data.getPvModuleIec()));
                TextViewBindingAdapter.setText(this.edtRemarksIECCertificate, data.getPvModuleIecRemark());
                // The broken module check follows the same "1"/"0" rule, and its remark text is
                // copied as given.
                CompoundButtonBindingAdapter.setChecked(this.chkInPvModuleBroken, "1".equals(data.getModuleBroken()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutPvModuleBroken, "0".equals(data.getModuleBroken()));
                TextViewBindingAdapter.setText(this.edtRemarksPvModuleBroken, data.getModuleBrokenRemark());
                // The snail trail pair reads getModulePresenceSnail with the same codes.
                CompoundButtonBindingAdapter.setChecked(this.chkInPresenceOfSnailTrailEtc, "1".equals(data.getModulePresenceSnail()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutPresenceOfSnailTrailEtc, "0".equals(data.getModulePresenceSnail()));
                TextViewBindingAdapter.setText(this.edtRemarksPresenceOfSnailTrailEtc, data.getModulePresenceSnailRemark());
                // The earthing pair reads its code from getModuleEartingDone, while its remark
                // comes from a separately named getter.
                CompoundButtonBindingAdapter.setChecked(this.chkInIsModuleEarthingProperly, "1".equals(data.getModuleEartingDone()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutIsModuleEarthingProperly, "0".equals(data.getModuleEartingDone()));
                TextViewBindingAdapter.setText(this.edtRemarksIsModuleEarthingProperly, data.getModuleEartingRemark());
                CompoundButtonBindingAdapter.setChecked(this.chkInModuleProtection, "1".equals(data.getModuleProtection()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutModuleProtection, "0".equals(data.getModuleProtection()));
                TextViewBindingAdapter.setText(this.edtRemarksModuleProtection, data.getModuleProtectionRemark());
                // The interconnection cable pair takes its code from getModuleConnector.
                CompoundButtonBindingAdapter.setChecked(this.chkInModuleInterConnectionCableProtected, "1".equals(data.getModuleConnector()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutModuleInterConnectionCableProtected, "0".equals(data.getModuleConnector()));
                TextViewBindingAdapter.setText(this.edtRemarksModuleInterConnectionCableProtected, data.getModuleConnectorRemark());
                // The neat-and-clean pair takes its code from getModuleNeat.
                CompoundButtonBindingAdapter.setChecked(this.chkInPvModuleNeatAndClean, "1".equals(data.getModuleNeat()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutPvModuleNeatAndClean, "0".equals(data.getModuleNeat()));
                TextViewBindingAdapter.setText(this.edtRemarksPvModuleNeatAndClean, data.getModuleNeatRemark());
                // The tight-and-secure pair takes its code from getModuleEle.
                CompoundButtonBindingAdapter.setChecked(this.chkInPvModuleConnectionTightAndSecure, "1".equals(data.getModuleEle()));
                CompoundButtonBindingAdapter.setChecked(this.chkOutPvModuleConnectionTightAndSecure, "0".equals(data.getModuleEle()));
                TextViewBindingAdapter.setText(this.edtRemarksPvModuleConnectionTightAndSecure, data.getModuleEleRemark());
                // Weather is one code for four radios: "1" to "4" tick rb_is_module_brocken,
                // rb_presence_of_snail_trail_etc, rb_iec_certificate and rb_other in turn. Each
                // radio is set true or false, so exactly one is ticked for those codes and none
                // for null or any other value.
                CompoundButtonBindingAdapter.setChecked(this.rb_is_module_brocken, "1".equals(data.getWeather()));
                CompoundButtonBindingAdapter.setChecked(this.rb_presence_of_snail_trail_etc, "2".equals(data.getWeather()));
                CompoundButtonBindingAdapter.setChecked(this.rb_iec_certificate, "3".equals(data.getWeather()));
                CompoundButtonBindingAdapter.setChecked(this.rb_other, "4".equals(data.getWeather()));
                // The general remarks come from getNoteTab2, not from any per-check remark.
                TextViewBindingAdapter.setText(this.edtRemarks, data.getNoteTab2());
            }
        }
    }
}
