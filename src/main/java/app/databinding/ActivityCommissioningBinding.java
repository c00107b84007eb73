/*
 * Binds the commissioning screen onto ProfileFormBinding3. The root layout, the views in slots 2
 * to 14 and the included toolbar go to the superclass constructor. Two variables, the
 * CommissioningResponse profile and an enabled flag, drive the updates. Setters OR a bit (0x1 for
 * profile, 0x2 for enabled) and request a rebind, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits, writes the two date texts when the profile or invalidate bit is
 * set, sets gridView's visibility when the enabled or invalidate bit is set, then runs the
 * toolbar's binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model.CommissioningResponse;
import utils.ViewUtils;

/**
 * The commissioning screen: the completion and warranty dates, the certificate number, the three
 * request cards, the document and image lists and the save and complete buttons. The commissioning
 * record fills the two dates; enabled (true while no image is attached) hides the image list.
 */
public class ActivityCommissioningBinding extends ProfileFormBinding3 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 slots: 0 is the root, 1 the toolbar include and 2 to 14 the ids below.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtProjectCompletionDate, 2);
        sViewsWithIds.put(R.id.edtWarrantyValidUptoDate, 3);
        sViewsWithIds.put(R.id.edtCommissioningCertificateNo, 4);
        sViewsWithIds.put(R.id.ivProjectCompletionReportDownload, 5);
        sViewsWithIds.put(R.id.ivWarrantyCardDownload, 6);
        sViewsWithIds.put(R.id.cvDistributionCompanyRequest, 7);
        sViewsWithIds.put(R.id.cvChiefElectricalInspectorRequest, 8);
        sViewsWithIds.put(R.id.cvStateEnergyNodalAgencyRequest, 9);
        sViewsWithIds.put(R.id.rvDocuments, 10);
        sViewsWithIds.put(R.id.llCommissioningImage, 11);
        sViewsWithIds.put(R.id.rvCommissioningImages, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
        sViewsWithIds.put(R.id.btnProjectComplete, 14);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCommissioningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityCommissioningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. Slots 2 to 14 each appear twice, once
        // in each run of parameters, while slot 1 appears once.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[13]
                , (AppCompatButton) bindings[14]
                , (CardView) bindings[7]
                , (CardView) bindings[8]
                , (CardView) bindings[9]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , null
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[12]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[12]
                , (AppCompatButton) bindings[13]
                , (AppCompatButton) bindings[14]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (CardView) bindings[7]
                , (CardView) bindings[8]
                , (CardView) bindings[9]
                , (LinearLayout) bindings[11]
                , (EditText) bindings[4]
        );
        // toolbarBinding is the child that the other methods forward to; linking it here routes
        // its rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass writes both dates as null until a profile is set, and passes
        // true to the gridView visibility call because a null enabled unboxes to false.
        invalidateAll();
    }

    @Override
    public void setProfile(CommissioningResponse profile) {
        // Setting the same response again still marks bit 0x1, so both date fields are rewritten
        // from the record on the next pass.
        this.profile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset share one lock, so a setter racing with this pass keeps its
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommissioningResponse profile = this.profile;
        Boolean enabled = this.enabled;
        // 0x5 is 0x1 | 0x4. Both dates come from the same profile and both become null when it is
        // null; nameField gets the completion date and emailField the warranty date.
        if ((dirtyFlags & 0x5L) != 0) {
            String completeDate = profile != null ? profile.getProjectCompleteDate() : null;
            String warrantyDate = profile != null ? profile.getWarrantyCardDate() : null;
            TextViewBindingAdapter.setText(this.nameField, completeDate);
            TextViewBindingAdapter.setText(this.emailField, warrantyDate);
        }
        // 0x6 is 0x2 | 0x4. setEnabled(true) passes false to the call, while setEnabled(false) or
        // null passes true.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.gridView, !safeUnbox(enabled));
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, this binding is pending only if the toolbar is.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 is in both masks, so the next pass reapplies
            // everything.
            mDirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
