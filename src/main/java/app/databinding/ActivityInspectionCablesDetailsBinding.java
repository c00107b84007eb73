/*
 * Connects the cables-inspection layout to an InspectionDetails model. The constructor looks up 21
 * views by id, and executeBindings copies the model's saved answers onto them. setViewModel and
 * invalidateAll only mark the binding dirty and ask for a rebind. The rebind later runs
 * executeBindings, which reads and clears the dirty flags under the object's lock. Each yes/no
 * question is a pair of radio buttons driven by one string answer, and the sizes and remarks are
 * plain text fields. The two RecyclerViews, the two image views and the save button get no values
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InspectionDetails;
import com.greensolar.app.R;

/**
 * Binding of activity_inspection_cables_details: the yes/no questions on the cables, the cable sizes,
 * the two photo lists and remarks. The inspection's saved answers (viewModel.data) fill the questions,
 * sizes and remarks; the screen fills the photo lists.
 */
public class ActivityInspectionCablesDetailsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // ScrollView, so slots 1 to 21 plus the root need the array length 22 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioSolarDcYes, 1);
        sViewsWithIds.put(R.id.radioSolarDcNo, 2);
        sViewsWithIds.put(R.id.radioSolarDcTinedYes, 3);
        sViewsWithIds.put(R.id.radioSolarDcTinedNo, 4);
        sViewsWithIds.put(R.id.radioVoltageGradeYes, 5);
        sViewsWithIds.put(R.id.radioVoltageGradeNo, 6);
        sViewsWithIds.put(R.id.radioAcCableInsulationYes, 7);
        sViewsWithIds.put(R.id.radioAcCableInsulationNo, 8);
        sViewsWithIds.put(R.id.edtStringCableSize, 9);
        sViewsWithIds.put(R.id.edtAcCablesSize1, 10);
        sViewsWithIds.put(R.id.edtAcCablesSize2, 11);
        sViewsWithIds.put(R.id.radioInstalledYes, 12);
        sViewsWithIds.put(R.id.radioInstalledNo, 13);
        sViewsWithIds.put(R.id.radioSpecOptionYes, 14);
        sViewsWithIds.put(R.id.radioSpecOptionNo, 15);
        sViewsWithIds.put(R.id.imgAddDocumentPvPlant, 16);
        sViewsWithIds.put(R.id.rvImgPvPlant, 17);
        sViewsWithIds.put(R.id.imgAddDocumentWithConsumer, 18);
        sViewsWithIds.put(R.id.rvImgConsumer, 19);
        sViewsWithIds.put(R.id.edtRemarks, 20);
        sViewsWithIds.put(R.id.btnSave, 21);
    }

    /**
     * View references cast from the mapped array; each is final and set once in the constructor.
     */
    public final Button btnSave;
    public final EditText edtAcCablesSize1;
    public final EditText edtAcCablesSize2;
    public final EditText edtRemarks;
    public final EditText edtStringCableSize;
    public final ImageView imgAddDocumentPvPlant;
    public final ImageView imgAddDocumentWithConsumer;
    public final RadioButton radioAcCableInsulationNo;
    public final RadioButton radioAcCableInsulationYes;
    public final RadioButton radioInstalledNo;
    public final RadioButton radioInstalledYes;
    public final RadioButton radioSolarDcNo;
    public final RadioButton radioSolarDcTinedNo;
    public final RadioButton radioSolarDcTinedYes;
    public final RadioButton radioSolarDcYes;
    public final RadioButton radioSpecOptionNo;
    public final RadioButton radioSpecOptionYes;
    public final RadioButton radioVoltageGradeNo;
    public final RadioButton radioVoltageGradeYes;
    public final RecyclerView rvImgConsumer;
    public final RecyclerView rvImgPvPlant;

    /**
     * Model last passed to setViewModel. It may be null, and then executeBindings leaves the views
     * as they are.
     */
    private InspectionDetails mViewModel;

    /**
     * Root view in slot 0; only its tag is cleared, and it gets no values.
     */
    private final ScrollView mboundView0;
    // 0x1: viewModel, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityInspectionCablesDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and returns 22 slots indexed as in
        // sViewsWithIds, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionCablesDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing inside the model is watched, so edits to it show
        // only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        this.btnSave = (Button) bindings[21];
        this.edtAcCablesSize1 = (EditText) bindings[10];
        this.edtAcCablesSize2 = (EditText) bindings[11];
        this.edtRemarks = (EditText) bindings[20];
        this.edtStringCableSize = (EditText) bindings[9];
        this.imgAddDocumentPvPlant = (ImageView) bindings[16];
        this.imgAddDocumentWithConsumer = (ImageView) bindings[18];
        this.radioAcCableInsulationNo = (RadioButton) bindings[8];
        this.radioAcCableInsulationYes = (RadioButton) bindings[7];
        this.radioInstalledNo = (RadioButton) bindings[13];
        this.radioInstalledYes = (RadioButton) bindings[12];
        this.radioSolarDcNo = (RadioButton) bindings[2];
        this.radioSolarDcTinedNo = (RadioButton) bindings[4];
        this.radioSolarDcTinedYes = (RadioButton) bindings[3];
        this.radioSolarDcYes = (RadioButton) bindings[1];
        this.radioSpecOptionNo = (RadioButton) bindings[15];
        this.radioSpecOptionYes = (RadioButton) bindings[14];
        this.radioVoltageGradeNo = (RadioButton) bindings[6];
        this.radioVoltageGradeYes = (RadioButton) bindings[5];
        this.rvImgConsumer = (RecyclerView) bindings[19];
        this.rvImgPvPlant = (RecyclerView) bindings[17];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before any model is set; with no
        // model that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The 0x2 bit alone already passes the 0x3 mask test
            // in executeBindings, so a pending 0x1 bit need not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since the flags start at -1 (all bits)
            // and invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(InspectionDetails viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x1. For example, flags of 0 become 1, and 1 & 0x3 is nonzero, so the next
            // pass rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding about field id 210.
        notifyPropertyChanged(210);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setter that runs during the pass
            // raises its bit again and schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionDetails viewModel = this.mViewModel;

        // The 0x3 mask covers both the model bit and the invalidate-all bit; with neither set,
        // nothing is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            InspectionDetails.Data data = viewModel != null ? viewModel.getData() : null;
            // A null model or null data leaves every view in its current state rather than
            // clearing it.
            if (data != null) {
                // Each answer string checks Yes for "1" and No for "0". Null, empty or any other
                // value such as "2" unchecks both. Calling equals on the literal avoids a null
                // dereference.
                CompoundButtonBindingAdapter.setChecked(this.radioSolarDcYes, "1".equals(data.getSolarDcCableUv()));
                CompoundButtonBindingAdapter.setChecked(this.radioSolarDcNo, "0".equals(data.getSolarDcCableUv()));
                CompoundButtonBindingAdapter.setChecked(this.radioSolarDcTinedYes, "1".equals(data.getSolarDcCableMulti()));
                CompoundButtonBindingAdapter.setChecked(this.radioSolarDcTinedNo, "0".equals(data.getSolarDcCableMulti()));
                CompoundButtonBindingAdapter.setChecked(this.radioVoltageGradeYes, "1".equals(data.getVoltageGrade()));
                CompoundButtonBindingAdapter.setChecked(this.radioVoltageGradeNo, "0".equals(data.getVoltageGrade()));
                CompoundButtonBindingAdapter.setChecked(this.radioAcCableInsulationYes, "1".equals(data.getAcCableInsulation()));
                CompoundButtonBindingAdapter.setChecked(this.radioAcCableInsulationNo, "0".equals(data.getAcCableInsulation()));
                // Sizes are copied as stored text without parsing; the adapter skips the update
                // when the shown text already matches.
                TextViewBindingAdapter.setText(this.edtStringCableSize, data.getStringCabSize());
                TextViewBindingAdapter.setText(this.edtAcCablesSize1, data.getStringAcCab1());
                TextViewBindingAdapter.setText(this.edtAcCablesSize2, data.getStringAcCab2());
                CompoundButtonBindingAdapter.setChecked(this.radioInstalledYes, "1".equals(data.getIsInstalled()));
                CompoundButtonBindingAdapter.setChecked(this.radioInstalledNo, "0".equals(data.getIsInstalled()));
                CompoundButtonBindingAdapter.setChecked(this.radioSpecOptionYes, "1".equals(data.getIsPerSpecification()));
                CompoundButtonBindingAdapter.setChecked(this.radioSpecOptionNo, "0".equals(data.getIsPerSpecification()));
                TextViewBindingAdapter.setText(this.edtRemarks, data.getNoteTab9());
            }
        }
    }
}
