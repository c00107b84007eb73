/*
 * Binds the terms-and-conditions form layout to a data binding. A static table gives each view id
 * a slot number, mapBindings fills the slots from the inflated root, and the private constructor
 * casts the slots and hands the views to the parent class. The one bound variable is the terms
 * section, whose offer validity hint fills tilValidityOfOfferInWeek. setSection and invalidateAll
 * set bits in a shared dirty mask under the object's lock and request a rebind. executeBindings
 * later takes and clears that mask, and writes only that hint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.model.TermsData;
import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;

/**
 * Binding of fragment_terms_and_condition_detail: six collapsible sections of terms (general,
 * warranty, AMC, O&M charges, SIM and data, additional details) and the save button. The section
 * (the loaded details) gives the offer validity's hint.
 */
public class FragmentTermsAndConditionDetailBinding extends LargeFormBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to bind.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 48 and must
     * match the indices the private constructor reads, so a new view needs both an entry here and
     * a cast there. Slot 0 is the root LinearLayout, which the constructor reads separately as
     * mboundView0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGeneralParent, 1);
        sViewsWithIds.put(R.id.ivGeneralDownArrow, 2);
        sViewsWithIds.put(R.id.llGeneralChild, 3);
        sViewsWithIds.put(R.id.tilValidityOfOfferInWeek, 4);
        sViewsWithIds.put(R.id.edtValidityOfOfferInWeek, 5);
        sViewsWithIds.put(R.id.edtProjectCompletionReportInWeek, 6);
        sViewsWithIds.put(R.id.edtInstallationOfSolarPlant, 7);
        sViewsWithIds.put(R.id.edtGovernmentFeesAndDeposit, 8);
        sViewsWithIds.put(R.id.edtTaxesAndDuties, 9);
        sViewsWithIds.put(R.id.edtUnforseenTaxes, 10);
        sViewsWithIds.put(R.id.edtProjectStartDate, 11);
        sViewsWithIds.put(R.id.edtTransportCharges, 12);
        sViewsWithIds.put(R.id.edtInsuranceCharges, 13);
        sViewsWithIds.put(R.id.edtGeoTechnicalSurvey, 14);
        sViewsWithIds.put(R.id.edtSoilTest, 15);
        sViewsWithIds.put(R.id.edtStructuralAudit, 16);
        sViewsWithIds.put(R.id.edtJurisdiction, 17);
        sViewsWithIds.put(R.id.llWarrantyParent, 18);
        sViewsWithIds.put(R.id.ivWarrantyDownArrow, 19);
        sViewsWithIds.put(R.id.llWarrantyChild, 20);
        sViewsWithIds.put(R.id.edtSystemWorkmanshipWarrantyInYears, 21);
        sViewsWithIds.put(R.id.edtModuleOutputWarrantyInYears, 22);
        sViewsWithIds.put(R.id.edtInverterWarrantyInYears, 23);
        sViewsWithIds.put(R.id.llAmcParent, 24);
        sViewsWithIds.put(R.id.ivAmcDownArrow, 25);
        sViewsWithIds.put(R.id.llAmcChild, 26);
        sViewsWithIds.put(R.id.edtAmcDurationInYears, 27);
        sViewsWithIds.put(R.id.edtVisitsDuringAmcNos, 28);
        sViewsWithIds.put(R.id.edtCleaningContractRs, 29);
        sViewsWithIds.put(R.id.edtExtraVisitChargesInRs, 30);
        sViewsWithIds.put(R.id.llOMChargesParent, 31);
        sViewsWithIds.put(R.id.ivOMChargesDownArrow, 32);
        sViewsWithIds.put(R.id.llOMChargesChild, 33);
        sViewsWithIds.put(R.id.edtOmEscalation, 34);
        sViewsWithIds.put(R.id.edtApproxGenerationKwhPerAnnum, 35);
        sViewsWithIds.put(R.id.llSimDataParent, 36);
        sViewsWithIds.put(R.id.ivSimDataDownArrow, 37);
        sViewsWithIds.put(R.id.llSimDataChild, 38);
        sViewsWithIds.put(R.id.edtSimCardChargesInRs, 39);
        sViewsWithIds.put(R.id.edtDataLoggerInRs, 40);
        sViewsWithIds.put(R.id.llAdditionalDetailParent, 41);
        sViewsWithIds.put(R.id.ivAdditionalDetailDownArrow, 42);
        sViewsWithIds.put(R.id.llAdditionalDetailChild, 43);
        sViewsWithIds.put(R.id.ediCableLossInPercent, 44);
        sViewsWithIds.put(R.id.edtWindVelocityInKmph, 45);
        sViewsWithIds.put(R.id.edtDelayOfProjectPenaltyCharges, 46);
        sViewsWithIds.put(R.id.edtLessGenerationPenaltyCharges, 47);
        sViewsWithIds.put(R.id.btnSave, 48);
    }

    /**
     * The layout's root, taken from slot 0; its tag is cleared in the constructor once mapping is
     * done.
     */
    private final LinearLayout mboundView0;
    // 0x1: section, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public FragmentTermsAndConditionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 49 slots, one for each index from 0 to 48, so the array reaches the
        // highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type before passing it to the parent. A slot whose view is not
     * of the cast type throws ClassCastException here, so the layout and the id table must agree.
     */
    private FragmentTermsAndConditionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[48]
                , (EditText) bindings[44]
                , (EditText) bindings[27]
                , (EditText) bindings[35]
                , (EditText) bindings[29]
                , (EditText) bindings[40]
                , (EditText) bindings[46]
                , (EditText) bindings[30]
                , (EditText) bindings[14]
                , (EditText) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[13]
                , (EditText) bindings[23]
                , (EditText) bindings[17]
                , (EditText) bindings[47]
                , (EditText) bindings[22]
                , (EditText) bindings[34]
                , (EditText) bindings[6]
                , (EditText) bindings[11]
                , (EditText) bindings[39]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
                , (EditText) bindings[21]
                , (EditText) bindings[9]
                , (EditText) bindings[12]
                , (EditText) bindings[10]
                , (EditText) bindings[5]
                , (EditText) bindings[28]
                , (EditText) bindings[45]
                , (ImageView) bindings[42]
                , (ImageView) bindings[25]
                , (ImageView) bindings[2]
                , (ImageView) bindings[32]
                , (ImageView) bindings[37]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[18]
                , (TextInputLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextInputLayout) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (EditText) bindings[14]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                , (LinearLayout) bindings[18]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[20]
                , (EditText) bindings[21]
                , (EditText) bindings[22]
                , (EditText) bindings[23]
                , (LinearLayout) bindings[24]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[26]
                , (EditText) bindings[27]
                , (EditText) bindings[28]
                , (EditText) bindings[29]
                , (EditText) bindings[30]
                , (LinearLayout) bindings[31]
                , (ImageView) bindings[32]
                , (LinearLayout) bindings[33]
                , (EditText) bindings[34]
                , (EditText) bindings[35]
                , (LinearLayout) bindings[36]
                , (ImageView) bindings[37]
                , (LinearLayout) bindings[38]
                , (EditText) bindings[39]
                , (EditText) bindings[40]
                , (LinearLayout) bindings[41]
                , (ImageView) bindings[42]
                , (LinearLayout) bindings[43]
                , (EditText) bindings[44]
                , (EditText) bindings[45]
                , (EditText) bindings[46]
                , (EditText) bindings[47]
                , (AppCompatButton) bindings[48]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was needed only while mapBindings placed the views.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the hint even if setSection is
        // never called; with no section the hint becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it, because the 0x2 bit alone already
            // passes the 0x3 test in executeBindings. The starting value -1 had every bit set;
            // this narrows it to 0x2, which is still non-zero, so a rebind stays pending.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit from setSection or invalidateAll means executeBindings has not run since
            // the last change; with no included layouts there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSection(TermsData.TermsDetails section) {
        // The field is written before the dirty bit, so the executeBindings run that sees bit 0x1
        // also reads this section.
        this.section = section;
        synchronized (this) {
            // Takes the same lock as executeBindings, so the bit cannot be lost while the mask is
            // being copied and cleared.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that this variable changed before the rebind is scheduled.
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step. A setSection that arrives during the
        // refresh then sets a fresh bit and gets its own rebind instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the mask is taken; a section set during this run is picked up on the
        // next pass.
        TermsData.TermsDetails section = this.section;
        // 0x3 covers both a new section (0x1) and a full invalidation (0x2). For example, after
        // setSection alone the mask is 0x1, 0x1 & 0x3 = 1, so the hint is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null section clears the hint instead of leaving the previous one in place.
            this.tilValidityOfOfferInWeek.setHint(section != null ? section.getOfferValidityHint() : null);
        }
    }
}
