/*
 * Pushes seven bindable values into the three-step solar calculator screen and runs an included
 * toolbar's bindings. Setters store a value, set one dirty bit, notify observers and schedule a
 * rebind. executeBindings consumes the bits and shows or hides the step buttons, hours and mobile
 * fields. It also enables the step labels and submit button, fills project details, and finally
 * runs the toolbar's own pass. The toolbar binding is registered as a nested binding, and its
 * pending work counts in hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;

import app.model2.ProjectDetailResponse;

/**
 * Binds activity_solar_calculator: step shows or hides btnNextStep1; step shows or hides
 * btnNextStep2; step shows or hides btnSubmit; stepOneDone enables txtStep2; stepTwoDone enables
 * txtStep3; submitting enables btnSubmit; backupType shows or hides edtHours; mobileVisible shows
 * or hides edtMobileNo; projectDetail fills edtProjectName, edtAddress and the saved roof area,
 * units and bill.
 */
public class ActivitySolarCalculatorBinding extends ViewDataBinding {

    /**
     * 23 slots in all. The root in slot 0 includes toolbar_simple_back, and mapBindings places
     * that include's binding in slot 22.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{22},
                new int[]{R.layout.toolbar_simple_back});
        // Views with ids but no expressions take slots 10 to 21. Views with expressions sit in
        // slots 1 to 9 and are found by binding tag, which is why their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.edtName, 10);
        sViewsWithIds.put(R.id.edtRoofTopArea, 11);
        sViewsWithIds.put(R.id.edtMonthlyConsumed, 12);
        sViewsWithIds.put(R.id.edtMonthlyBill, 13);
        sViewsWithIds.put(R.id.edtBackupType, 14);
        sViewsWithIds.put(R.id.edtSource, 15);
        sViewsWithIds.put(R.id.txtAreaInMeter, 16);
        sViewsWithIds.put(R.id.txtAreaInFeet, 17);
        sViewsWithIds.put(R.id.rvCategories, 18);
        sViewsWithIds.put(R.id.cardBackupType, 19);
        sViewsWithIds.put(R.id.txtStep1, 20);
        sViewsWithIds.put(R.id.tilLocation, 21);
    }

    // 0x1L: step changed, 0x2L: stepOneDone changed, 0x4L: stepTwoDone changed, 0x8L: submitting changed, 0x10L: backupType changed, 0x20L: mobileVisible changed, 0x40L: projectDetail changed, 0x80L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText edtProjectName;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtMobileNo;
    @NonNull
    public final EditText edtRoofTopArea;
    @NonNull
    public final EditText edtMonthlyConsumed;
    @NonNull
    public final EditText edtMonthlyBill;
    @NonNull
    public final EditText edtHours;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final EditText edtBackupType;
    @NonNull
    public final EditText edtSource;
    @NonNull
    public final TextView txtAreaInMeter;
    @NonNull
    public final TextView txtAreaInFeet;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final CardView cardBackupType;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Button btnNextStep1;
    @NonNull
    public final Button btnNextStep2;
    @NonNull
    public final TextView txtStep1;
    @NonNull
    public final TextView txtStep2;
    @NonNull
    public final TextView txtStep3;
    @NonNull
    public final TextInputLayout tilLocation;
    /**
     * Inputs to executeBindings, written only by the setters. step is compared with 1, 2 and 3,
     * and backupType with 0.
     */
    protected int step;
    protected boolean stepOneDone;
    protected boolean stepTwoDone;
    protected boolean submitting;
    protected int backupType;
    protected boolean mobileVisible;
    protected ProjectDetailResponse projectDetail;
    private final LinearLayout mboundView0;
    /**
     * Binding of the included toolbar. Each pass here also runs its bindings.
     */
    private final ToolbarSimpleBackBinding mboundView22;

    public ActivitySolarCalculatorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 23-slot array, indices 0 to 22, that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivitySolarCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so only the setters trigger updates.
        super(bindingComponent, root, 0);
        this.edtProjectName = (EditText) bindings[1];
        this.edtName = (EditText) bindings[10];
        this.edtMobileNo = (EditText) bindings[2];
        this.edtRoofTopArea = (EditText) bindings[11];
        this.edtMonthlyConsumed = (EditText) bindings[12];
        this.edtMonthlyBill = (EditText) bindings[13];
        this.edtHours = (EditText) bindings[3];
        this.edtAddress = (EditText) bindings[4];
        this.edtBackupType = (EditText) bindings[14];
        this.edtSource = (EditText) bindings[15];
        this.txtAreaInMeter = (TextView) bindings[16];
        this.txtAreaInFeet = (TextView) bindings[17];
        this.rvCategories = (RecyclerView) bindings[18];
        this.cardBackupType = (CardView) bindings[19];
        this.btnSubmit = (Button) bindings[5];
        this.btnNextStep1 = (Button) bindings[6];
        this.btnNextStep2 = (Button) bindings[7];
        this.txtStep1 = (TextView) bindings[20];
        this.txtStep2 = (TextView) bindings[8];
        this.txtStep3 = (TextView) bindings[9];
        this.tilLocation = (TextInputLayout) bindings[21];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings used to locate these views once they are held in
        // fields.
        this.edtProjectName.setTag(null);
        this.edtMobileNo.setTag(null);
        this.edtHours.setTag(null);
        this.edtAddress.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnNextStep1.setTag(null);
        this.btnNextStep2.setTag(null);
        this.txtStep2.setTag(null);
        this.txtStep3.setTag(null);
        this.mboundView22 = (ToolbarSimpleBackBinding) bindings[22];
        // Links the toolbar binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit so the first pass writes every bound
        // view.
        invalidateAll();
    }

    /**
     * Same order in every setter: store the value, set its bit under the lock, notify observers,
     * then schedule a rebind. The pass that consumes the bit therefore reads the new value.
     */
    public void setStep(int step) {
        this.step = step;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    public void setStepOneDone(boolean stepOneDone) {
        this.stepOneDone = stepOneDone;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public void setStepTwoDone(boolean stepTwoDone) {
        this.stepTwoDone = stepTwoDone;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    public void setBackupType(int backupType) {
        this.backupType = backupType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    public void setMobileVisible(boolean mobileVisible) {
        this.mobileVisible = mobileVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    /**
     * A null detail is accepted. It marks 0x40, and executeBindings then writes null to name and
     * address only.
     */
    public void setProjectDetail(ProjectDetailResponse projectDetail) {
        this.projectDetail = projectDetail;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the bits under the setters' lock, so changes made during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step = this.step;
        boolean stepOneDone = this.stepOneDone;
        boolean stepTwoDone = this.stepTwoDone;
        boolean submitting = this.submitting;
        int backupType = this.backupType;
        boolean mobileVisible = this.mobileVisible;
        ProjectDetailResponse projectDetail = this.projectDetail;

        // 0x81 is the step bit plus invalidate-all. Steps 1, 2 and 3 each show exactly one of the
        // three buttons; for example, step 2 shows btnNextStep2 and hides the other two. Any other
        // value, including the default 0, hides all three.
        if ((dirtyFlags & 0x81L) != 0) {
            this.btnNextStep1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
            this.btnNextStep2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
            this.btnSubmit.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // Step 2's label stays disabled until stepOneDone is true. stepTwoDone gates step 3's
            // label the same way.
            this.txtStep2.setEnabled(stepOneDone);
        }

        if ((dirtyFlags & 0x84L) != 0) {
            this.txtStep3.setEnabled(stepTwoDone);
        }

        if ((dirtyFlags & 0x88L) != 0) {
            // Inverted: the submit button is disabled while submitting is true and enabled again
            // once it is set back to false.
            this.btnSubmit.setEnabled(!submitting);
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // Any nonzero backupType shows the hours field. 0, the default, hides it.
            this.edtHours.setVisibility(backupType != 0 ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            this.edtMobileNo.setVisibility(mobileVisible ? View.VISIBLE : View.GONE);
        }

        // With a detail, all five fields are written, the three numbers through String.valueOf.
        // With null, name and address receive null while roof area, consumption and bill keep
        // their previous text.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.edtProjectName, projectDetail != null ? projectDetail.getProjName() : null);
            TextViewBindingAdapter.setText(this.edtAddress, projectDetail != null ? projectDetail.getAddress() : null);
            if (projectDetail != null) {
                TextViewBindingAdapter.setText(this.edtRoofTopArea, String.valueOf(projectDetail.getRoofArea()));
                TextViewBindingAdapter.setText(this.edtMonthlyConsumed, String.valueOf(projectDetail.getEnergyCon()));
                TextViewBindingAdapter.setText(this.edtMonthlyBill, String.valueOf(projectDetail.getBill()));
            }
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(this.mboundView22);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar has some, even if this binding's bits
        // are all clear.
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every mask above, so the next pass rewrites all bound views. The
            // toolbar binding is not invalidated here.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
