/*
 * Binds the customer detail layout. Four setters each store a variable, OR their own bit into a
 * dirty mask and request a rebind, and executeBindings later copies the values out to the views.
 * customerDetail fills the address fields, and projectDetail fills the application, contact, bank
 * and capacity fields and two yes radio buttons. chequeImage decides whether the add-cheque row or
 * the cheque list is shown, and mediaAdapter is attached to that list. Bit 0x10 stands for a full
 * invalidation, so after invalidateAll every group is re-evaluated on the next pass, and the
 * included toolbar binding is rebound and invalidated together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;

import app.adapter.MediaAdapter;
import app.model.CustomerDetail;
import app.model.CustomerInfoModel;
import utils.ViewUtils;

/**
 * The project detail (projectDetail) fills the consumer and bank fields; the cheque image hides
 * the add-cheque row once chosen and shows the cheque list, whose adapter is mediaAdapter. The
 * customer detail is kept for the screen.
 */
public class ActivityCustomerDetailBinding extends CustomerDetailBinding {

    /**
     * Records that the view in slot 0 holds one include of toolbar_simple_back, whose binding
     * lands in slot 1 of a 44-slot bindings array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(44);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        // Maps resource ids to slots so mapBindings can find those views by id. Slots 0, 1 and 42
        // are absent because the root, the include and the cheque list are not located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llConsumerInfoTitle, 2);
        sViewsWithIds.put(R.id.ivConsumerArrow, 3);
        sViewsWithIds.put(R.id.llConsumerInfo, 4);
        sViewsWithIds.put(R.id.edtApplicationNo, 5);
        sViewsWithIds.put(R.id.edtConsumerNo, 6);
        sViewsWithIds.put(R.id.edtCustomerState, 7);
        sViewsWithIds.put(R.id.edtDiscom, 8);
        sViewsWithIds.put(R.id.edtProjectCapacity, 9);
        sViewsWithIds.put(R.id.llContactNo, 10);
        sViewsWithIds.put(R.id.tilAddress, 11);
        sViewsWithIds.put(R.id.edtAddress, 12);
        sViewsWithIds.put(R.id.edtCity, 13);
        sViewsWithIds.put(R.id.edtState, 14);
        sViewsWithIds.put(R.id.edtCountry, 15);
        sViewsWithIds.put(R.id.edtPincode, 16);
        sViewsWithIds.put(R.id.rbLoanYes, 17);
        sViewsWithIds.put(R.id.rbLoanNo, 18);
        sViewsWithIds.put(R.id.rgEnhancement, 19);
        sViewsWithIds.put(R.id.rbProjectenhancementYes, 20);
        sViewsWithIds.put(R.id.rbProjectenhancementNo, 21);
        sViewsWithIds.put(R.id.llEnhancement, 22);
        sViewsWithIds.put(R.id.llDisplayCapacity, 23);
        sViewsWithIds.put(R.id.edtPVCapacity, 24);
        sViewsWithIds.put(R.id.edtDate, 25);
        sViewsWithIds.put(R.id.edtCustomerEmailId, 26);
        sViewsWithIds.put(R.id.edtCustomerMobileNo, 27);
        sViewsWithIds.put(R.id.edtPanCardNo, 28);
        sViewsWithIds.put(R.id.llBankDetailTitle, 29);
        sViewsWithIds.put(R.id.ivBankArrow, 30);
        sViewsWithIds.put(R.id.llBankDetails, 31);
        sViewsWithIds.put(R.id.rbAccountSaving, 32);
        sViewsWithIds.put(R.id.rbAccountCurrent, 33);
        sViewsWithIds.put(R.id.edtBankAccountNo, 34);
        sViewsWithIds.put(R.id.edtBankAccountHolderName, 35);
        sViewsWithIds.put(R.id.edtIFSCCode, 36);
        sViewsWithIds.put(R.id.edtMicrCode, 37);
        sViewsWithIds.put(R.id.edtBankName, 38);
        sViewsWithIds.put(R.id.edtBankBranch, 39);
        sViewsWithIds.put(R.id.edtBankAddress, 40);
        sViewsWithIds.put(R.id.llCanceledCheque, 41);
        sViewsWithIds.put(R.id.btnSubmit, 43);
    }

    private final LinearLayout mboundView0;
    /**
     * The cheque list has no id entry, so it is held here rather than in the base class; it
     * receives both the visibility switch and the adapter.
     */
    private final RecyclerView mboundView42;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Bits: 0x1 customerDetail, 0x2 projectDetail, 0x4 chequeImage, 0x8 mediaAdapter, 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 44-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the base-class constructor parameters; a slot passed
        // in the wrong position would fail its cast or bind the wrong view.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[43]
                , (EditText) bindings[12]
                , (EditText) bindings[5]
                , (EditText) bindings[35]
                , (EditText) bindings[34]
                , (EditText) bindings[40]
                , (EditText) bindings[39]
                , (EditText) bindings[38]
                , (EditText) bindings[13]
                , (EditText) bindings[6]
                , (EditText) bindings[15]
                , (EditText) bindings[26]
                , (EditText) bindings[27]
                , (EditText) bindings[7]
                , (EditText) bindings[25]
                , (EditText) bindings[8]
                , (EditText) bindings[36]
                , (EditText) bindings[37]
                , (EditText) bindings[28]
                , (EditText) bindings[16]
                , (EditText) bindings[9]
                , (EditText) bindings[24]
                , (EditText) bindings[14]
                , (ImageView) bindings[30]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[22]
                , (RadioButton) bindings[33]
                , (RadioButton) bindings[32]
                , (RadioButton) bindings[21]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[17]
                , (RadioGroup) bindings[19]
                , (TextInputLayout) bindings[11]
                , (ToolbarSimpleBackBinding) bindings[1]
        );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView42 = (RecyclerView) bindings[42];
        this.mboundView42.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views; requestRebind schedules that
        // pass rather than running it inside the constructor.
        invalidateAll();
    }

    @Override
    public void setCustomerDetail(CustomerDetail customerDetail) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees the
        // bit also sees the new value.
        this.mCustomerDetail = customerDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        // Setters called in a row share one pass, because each only ORs in its own bit before
        // asking for the rebind.
        super.requestRebind();
    }

    @Override
    public void setProjectDetail(CustomerInfoModel projectDetail) {
        this.mProjectDetail = projectDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setChequeImage(String chequeImage) {
        this.mChequeImage = chequeImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mMediaAdapter = mediaAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A setter that runs
            // during this pass then sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so all views in this pass see the same values.
        CustomerDetail customerDetail = this.mCustomerDetail;
        CustomerInfoModel projectDetail = this.mProjectDetail;
        String chequeImage = this.mChequeImage;
        MediaAdapter mediaAdapter = this.mMediaAdapter;
        // 0x11 combines the customerDetail bit with the full-invalidation bit. A null
        // customerDetail leaves the address fields with whatever text they already had.
        if ((dirtyFlags & 0x11L) != 0 && customerDetail != null) {
            TextViewBindingAdapter.setText(this.edtAddress, customerDetail.getAddress());
            TextViewBindingAdapter.setText(this.edtCity, customerDetail.getCity());
            TextViewBindingAdapter.setText(this.edtState, customerDetail.getState());
            TextViewBindingAdapter.setText(this.edtCountry, customerDetail.getCountry());
            TextViewBindingAdapter.setText(this.edtPincode, customerDetail.getPincode());
        }
        // 0x12 fires on a projectDetail change or a full invalidation; with a null projectDetail
        // none of these fields are touched.
        if ((dirtyFlags & 0x12L) != 0) {
            if (projectDetail != null) {
                TextViewBindingAdapter.setText(this.edtApplicationNo, projectDetail.getApplicationNo());
                TextViewBindingAdapter.setText(this.edtConsumerNo, projectDetail.getConsumerNo());
                TextViewBindingAdapter.setText(this.edtDate, projectDetail.getSubmbitedDate());
                TextViewBindingAdapter.setText(this.edtCustomerEmailId, projectDetail.getEmailAddress());
                TextViewBindingAdapter.setText(this.edtCustomerMobileNo, projectDetail.getMobileNumber());
                TextViewBindingAdapter.setText(this.edtPanCardNo, projectDetail.getPan());
                TextViewBindingAdapter.setText(this.edtBankAccountNo, projectDetail.getBankAcNo());
                TextViewBindingAdapter.setText(this.edtBankAccountHolderName, projectDetail.getAcHolderName());
                TextViewBindingAdapter.setText(this.edtIFSCCode, projectDetail.getIfscCode());
                TextViewBindingAdapter.setText(this.edtMicrCode, projectDetail.getMicrCodeValue());
                TextViewBindingAdapter.setText(this.edtBankName, projectDetail.getBankName());
                TextViewBindingAdapter.setText(this.edtBankBranch, projectDetail.getBranchName());
                TextViewBindingAdapter.setText(this.edtBankAddress, projectDetail.getBankAddress());
                // The capacity value is turned into text with String.valueOf before it is set.
                TextViewBindingAdapter.setText(this.edtProjectCapacity, String.valueOf(projectDetail.getCapacityKw()));
                // Only a value of exactly 1 checks the yes button: 1 gives checked, while 0 or 2
                // gives unchecked. The no buttons are not set here.
                CompoundButtonBindingAdapter.setChecked(this.rbLoanYes, projectDetail.getLoanRequiredValue() == 1);
                CompoundButtonBindingAdapter.setChecked(this.rbEnhancementYes, projectDetail.getIsEnhancement() == 1);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Null and the empty string both count as no cheque. For "" hasCheque is false, so the
            // add-cheque row shows and the list hides; any non-empty string swaps them.
            boolean hasCheque = chequeImage != null && !chequeImage.isEmpty();
            ViewUtils.setVisible(this.llCanceledCheque, !hasCheque);
            ViewUtils.setVisible(this.mboundView42, hasCheque);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on an adapter change or a full invalidation; passing a null adapter detaches
            // the current one from the list.
            this.mboundView42.setAdapter(mediaAdapter);
        }
        // The included toolbar's own pending bindings run as part of this pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit of this binding is set or while the included toolbar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The single 0x10 bit already matches every mask in
            // executeBindings, so the individual bits are not needed.
            mDirtyFlags = 0x10L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
