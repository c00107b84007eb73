/*
 * Fills the performance ratio screen from two variables. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes
 * and clears the bits in one locked step and updates only the views whose bits are set. The ratio
 * verdict toggles the TextView at slot 2, while the inspection record toggles btnSave and, when it
 * carries data, writes every reading, reason tick and free text. invalidateAll sets a bit that
 * both masks accept, so a fresh binding redraws everything once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model.InspectionDetails;

/**
 * Binds activity_inspection_performance_raio_of_the_system: isPerformanceRatioGood shows or hides
 * mboundView1; inspectionDetails shows or hides btnSave, and its saved answers (data) fill the
 * readings, the ratio and the reasons.
 */
public class ActivityInspectionPerformanceRatioOfTheSystemBinding extends ActivityInspectionPerformanceRaioOfTheSystemBinding {

    /**
     * There are no included layouts, so mapBindings only walks this layout's own views.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 (the root, btnSave and the
     * TextView) are absent because they are found through their binding tags, which the
     * constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edtAcPowerAtInverter, 3);
        sViewsWithIds.put(R.id.edtIrradianceKw, 4);
        sViewsWithIds.put(R.id.edtModuleArea, 5);
        sViewsWithIds.put(R.id.edtTotalNUmberOfModule, 6);
        sViewsWithIds.put(R.id.edtModuleEfficiency, 7);
        sViewsWithIds.put(R.id.edtPerformanceRaioOfTheSystem, 8);
        sViewsWithIds.put(R.id.cbTechnicalReason1, 9);
        sViewsWithIds.put(R.id.cbTechnicalReason2, 10);
        sViewsWithIds.put(R.id.cbTechnicalReason3, 11);
        sViewsWithIds.put(R.id.cbTechnicalReason4, 12);
        sViewsWithIds.put(R.id.cbTechnicalReason5, 13);
        sViewsWithIds.put(R.id.cbTechnicalReason6, 14);
        sViewsWithIds.put(R.id.cbOtherReason, 15);
        sViewsWithIds.put(R.id.edtOtherReason, 16);
        sViewsWithIds.put(R.id.layoutOtherReason, 17);
    }

    // 0x1L: isPerformanceRatioGood changed, 0x2L: inspectionDetails changed, 0x4L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /**
     * This TextView is shown only while the ratio is not good.
     */
    private final TextView mboundView1;

    /**
     * The array has 18 slots, one for each index from 0 to 17 used below.
     */
    public ActivityInspectionPerformanceRatioOfTheSystemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionPerformanceRatioOfTheSystemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, so only the two setters mark this binding
        // dirty; note that btnSave comes from slot 1.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[10]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[13]
                , (CheckBox) bindings[14]
                , (CheckBox) bindings[15]
                , (EditText) bindings[16]
                , (LinearLayout) bindings[17]
                , (Button) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on bound views are cleared once they have been looked up, and setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views reflect the initial state even if no setter is called:
        // false gives a VISIBLE message, and a null record gives a GONE btnSave.
        invalidateAll();
    }

    @Override
    public void setIsPerformanceRatioGood(boolean isPerformanceRatioGood) {
        this.isPerformanceRatioGood = isPerformanceRatioGood;
        // This lock pairs with the one in executeBindings, so a bit set while a pass is running is
        // kept for the next pass rather than lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setInspectionDetails(InspectionDetails inspectionDetails) {
        this.inspectionDetails = inspectionDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means any setter that runs after this point
        // schedules another pass instead of being folded into this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPerformanceRatioGood = this.isPerformanceRatioGood;
        InspectionDetails inspectionDetails = this.inspectionDetails;

        // Mask 0x5 matches the verdict bit 0x1 or the invalidate bit 0x4; a good ratio (true)
        // hides the message with GONE, and false shows it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(!isPerformanceRatioGood ? View.VISIBLE : View.GONE);
        }

        // Mask 0x6 matches the record bit 0x2 or the invalidate bit 0x4; the save button is
        // visible only while a record is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSave.setVisibility(inspectionDetails != null ? View.VISIBLE : View.GONE);
            InspectionDetails.Data data = inspectionDetails != null ? inspectionDetails.getData() : null;
            // With no record or no data, the fields keep whatever they held, so clearing the
            // record does not erase what the user typed.
            if (data != null) {
                // The inputs first: the screen's watchers recompute the ratio, which then shows the
                // saved value.
                TextViewBindingAdapter.setText(this.edtAcPowerAtInverter, data.getActualEnergyGen());
                TextViewBindingAdapter.setText(this.edtIrradianceKw, data.getIrradiance());
                TextViewBindingAdapter.setText(this.edtModuleArea, data.getModuleArea());
                TextViewBindingAdapter.setText(this.edtModuleEfficiency, data.getModuleEfficiency());
                TextViewBindingAdapter.setText(this.edtTotalNUmberOfModule, data.getTotalPvModules());
                TextViewBindingAdapter.setText(this.edtPerformanceRaioOfTheSystem, data.getPerformanceRatioSys());
                // Putting the literal first means a null reason leaves the box unchecked; reason 2
                // is ticked only for "2", so a "1" in that slot ticks nothing.
                CompoundButtonBindingAdapter.setChecked(this.cbTechnicalReason1, "1".equals(data.getTechnicalReason1()));
                CompoundButtonBindingAdapter.setChecked(this.cbTechnicalReason2, "2".equals(data.getTechnicalReason2()));
                CompoundButtonBindingAdapter.setChecked(this.cbTechnicalReason3, "3".equals(data.getTechnicalReason3()));
                CompoundButtonBindingAdapter.setChecked(this.cbTechnicalReason4, "4".equals(data.getTechnicalReason4()));
                CompoundButtonBindingAdapter.setChecked(this.cbTechnicalReason5, "5".equals(data.getTechnicalReason5()));
                CompoundButtonBindingAdapter.setChecked(this.cbTechnicalReason6, "6".equals(data.getTechnicalReason6()));
                // The other-reason box uses code "7" from the seventh reason getter.
                CompoundButtonBindingAdapter.setChecked(this.cbOtherReason, "7".equals(data.getTechnicalReason7()));
                TextViewBindingAdapter.setText(this.edtOtherReason, data.getOtherText());
            }
        }
    }

    /**
     * Pending work is judged only from this binding's own flags, since it has no included layouts.
     */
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
            // Assigning rather than OR-ing drops the finer bits, which changes nothing because 0x4
            // passes both masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
