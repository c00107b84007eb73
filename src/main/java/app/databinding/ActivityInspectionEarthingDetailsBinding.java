/*
 * Fills the earthing inspection form from an InspectionDetails model on top of SurveyFormBinding,
 * which holds the view fields and the answers model. The constructor maps the views by id, gets
 * the toolbar as an included binding in slot 1, and hands the views to the base constructor.
 * setAnswers and invalidateAll raise dirty bits and schedule a rebind. executeBindings checks the
 * radio buttons whose code matches each stored answer, copies two text answers, and then runs the
 * toolbar's pending bindings. Pending state and invalidation also pass through to the toolbar, so
 * the screen rebinds as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model.InspectionDetails;

/**
 * The earthing inspection: the earthing type, the number of earthings, whether the earth pit is
 * built, the lightning arrester type (optionGroup; its card asks the arrester details), the result
 * list and the save button. The saved answers (answers.data) fill the choices, the number of
 * earthings and the arrester height; the screen fills the result list.
 */
public class ActivityInspectionEarthingDetailsBinding extends SurveyFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots: the root at 0, the included toolbar at 1, and the ids below at 2 to 19.
        sIncludes = new IncludedLayouts(20);
        // Declares that the root (slot 0) includes the toolbar_simple_back layout, whose binding
        // mapBindings places in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionFour, 2);
        sViewsWithIds.put(R.id.optionSeven, 3);
        sViewsWithIds.put(R.id.optionTen, 4);
        sViewsWithIds.put(R.id.optionOne, 5);
        sViewsWithIds.put(R.id.edtTotalNumberOfEarthing, 6);
        sViewsWithIds.put(R.id.optionThree, 7);
        sViewsWithIds.put(R.id.optionTwo, 8);
        sViewsWithIds.put(R.id.optionGroup, 9);
        sViewsWithIds.put(R.id.radioButtonLANA, 10);
        sViewsWithIds.put(R.id.radioButtonES, 11);
        sViewsWithIds.put(R.id.radioButtonFranklin, 12);
        sViewsWithIds.put(R.id.cardViewLightningArresterLa, 13);
        sViewsWithIds.put(R.id.optionTwelve, 14);
        sViewsWithIds.put(R.id.optionEleven, 15);
        sViewsWithIds.put(R.id.optionEight, 16);
        sViewsWithIds.put(R.id.edtLAHeight, 17);
        sViewsWithIds.put(R.id.resultList, 18);
        sViewsWithIds.put(R.id.btnSave, 19);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits), so hasPendingBindings is true until the first pass. Bit 0x1 marks
     * the answers as changed and 0x2 marks everything as invalidated.
     */
    private long mDirtyFlags = -1L;

    public ActivityInspectionEarthingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionEarthingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, which differs from slot
        // order. For example, the first argument is the save button from slot 19.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[19]
                , (CardView) bindings[13]
                , (EditText) bindings[6]
                , (EditText) bindings[17]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[8]
                , (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[2]
                , (AppCompatRadioButton) bindings[11]
                , (AppCompatRadioButton) bindings[10]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[16]
                , (AppCompatRadioButton) bindings[12]
                , (AppCompatRadioButton) bindings[4]
                , (AppCompatRadioButton) bindings[15]
                , (AppCompatRadioButton) bindings[14]
                , (RadioGroup) bindings[9]
                , (RecyclerView) bindings[18]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (CardView) bindings[13]
                , (EditText) bindings[6]
                , (EditText) bindings[17]
        );
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and invalidates the toolbar too, so the first pass binds both.
        invalidateAll();
    }

    @Override
    public void setAnswers(InspectionDetails answers) {
        // Stores into the base class's answers field; the 0x1 bit then makes the next pass rebind
        // every answer view.
        this.answers = answers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with field id 173, then schedules the pass instead of running it now.
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock. A setter racing the
            // pass raises its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        InspectionDetails answers = this.answers;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or null data leaves the answer views as they are; the toolbar step
            // below still runs.
            InspectionDetails.Data data = answers != null ? answers.getData() : null;
            if (data != null) {
                // Earth conductor codes pick one of four buttons: "1" is optionFour, "2"
                // optionSeven, "3" optionTen and "4" optionOne. For example, "3" checks only
                // optionTen, while null or "5" unchecks all four.
                CompoundButtonBindingAdapter.setChecked(this.optionFour, "1".equals(data.getEarthConductor()));
                CompoundButtonBindingAdapter.setChecked(this.optionSeven, "2".equals(data.getEarthConductor()));
                CompoundButtonBindingAdapter.setChecked(this.optionTen, "3".equals(data.getEarthConductor()));
                CompoundButtonBindingAdapter.setChecked(this.optionOne, "4".equals(data.getEarthConductor()));
                // The earthing count is shown as its stored string, with no number parsing.
                TextViewBindingAdapter.setText(this.edtTotalNumberOfEarthing, data.getNoEarthing());
                // Earth pit answer: "1" checks optionThree, "0" checks optionTwo, and anything
                // else checks neither.
                CompoundButtonBindingAdapter.setChecked(this.optionThree, "1".equals(data.getEarthpitConstructor()));
                CompoundButtonBindingAdapter.setChecked(this.optionTwo, "0".equals(data.getEarthpitConstructor()));
                // The screen's listener on optionGroup shows the arrester card for ES and Franklin.
                CompoundButtonBindingAdapter.setChecked(this.optionSix, "1".equals(data.getLightningArrester()));
                CompoundButtonBindingAdapter.setChecked(this.optionFive, "2".equals(data.getLightningArrester()));
                CompoundButtonBindingAdapter.setChecked(this.optionNine, "3".equals(data.getLightningArrester()));
                // The second arrester answer uses codes "1" to "3" for optionTwelve, optionEleven
                // and optionEight; other values uncheck all three.
                CompoundButtonBindingAdapter.setChecked(this.optionTwelve, "1".equals(data.getLightningArrester2()));
                CompoundButtonBindingAdapter.setChecked(this.optionEleven, "2".equals(data.getLightningArrester2()));
                CompoundButtonBindingAdapter.setChecked(this.optionEight, "3".equals(data.getLightningArrester2()));
                TextViewBindingAdapter.setText(this.edtLAHeight, data.getLaInst());
            }
        }
        // Runs whether or not this binding had dirty bits, so toolbar changes are applied in the
        // same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar has some, so executePendingBindings on
        // this binding still reaches it.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated first; this binding's own pass then runs the toolbar's
        // bindings too.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
