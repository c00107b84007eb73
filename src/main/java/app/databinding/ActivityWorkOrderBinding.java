/*
 * Binds the work order screen onto fields declared in DetailFormBinding. The constructor casts
 * twenty-four view slots into the base constructor, and five variables each own one dirty bit,
 * with 0x20 meaning all of them. executeBindings snapshots the bits under the lock and runs only
 * the blocks whose mask touches a changed variable: work order text, the adapter of the second
 * list, the image, and two visibilities. The included toolbar is a child binding that is
 * invalidated, polled and executed together with this one, so it must be in place before the
 * constructor's invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.adapter.MediaAdapter;
import app.model.WorkOrder;
import utils.ViewUtils;

/**
 * The work order: the work order number, date, applicant, application date, warranty, financial
 * year, the advance received with its payment method, reference and receipt, the capacity and net
 * payable of the loaded work order (formState), the work order image (title), the documents and
 * receipt images (itemState) and the confirm, cancel, save and payment reminder controls; the
 * loaded work order also fills the fields it was saved with. flagA
 * shows the payment details while an advance is entered; flagB the payment receipt. The
 * empty-state member is not used here.
 */
public class ActivityWorkOrderBinding extends DetailFormBinding {

    /**
     * The toolbar include fills slot 1, twenty slots are found by view id, and slots 0, 4 and 12
     * come from layout tags.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstLabel, 2);
        sViewsWithIds.put(R.id.secondLabel, 3);
        sViewsWithIds.put(R.id.edtWorkOrderNo, 5);
        sViewsWithIds.put(R.id.edtDate, 6);
        sViewsWithIds.put(R.id.edtApplicantName, 7);
        sViewsWithIds.put(R.id.edtApplicationSubmitedDate, 8);
        sViewsWithIds.put(R.id.edtWarrantyInMonth, 9);
        sViewsWithIds.put(R.id.edtFinancialYear, 10);
        sViewsWithIds.put(R.id.edtAdvancedReceived, 11);
        sViewsWithIds.put(R.id.edtPaymentMethod, 13);
        sViewsWithIds.put(R.id.edtOtherPaymentMethod, 14);
        sViewsWithIds.put(R.id.edtReferenceNo, 15);
        sViewsWithIds.put(R.id.llPaymentReceipt, 16);
        sViewsWithIds.put(R.id.fieldEleven, 17);
        sViewsWithIds.put(R.id.firstList, 18);
        sViewsWithIds.put(R.id.secondList, 19);
        sViewsWithIds.put(R.id.cardViewConfirm, 20);
        sViewsWithIds.put(R.id.cardViewCancel, 21);
        sViewsWithIds.put(R.id.btnPaymentReminder, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView4;
    private final LinearLayout mboundView12;
    private long mDirtyFlags = -1L;

    public ActivityWorkOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityWorkOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order. Fifteen slots are passed
        // twice, and one parameter gets null because no slot of this layout supplies it.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[23]
                , (AppCompatButton) bindings[22]
                , (CardView) bindings[20]
                , (CardView) bindings[21]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (EditText) bindings[13]
                , (EditText) bindings[14]
                , (EditText) bindings[15]
                , (EditText) bindings[17]
                , (ImageView) bindings[4]
                , null
                , (LinearLayout) bindings[16]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[19]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[11]
                , (AppCompatButton) bindings[22]
                , (AppCompatButton) bindings[23]
                , (LinearLayout) bindings[16]
                , (EditText) bindings[10]
                , (EditText) bindings[13]
                , (CardView) bindings[20]
                , (CardView) bindings[21]
                , (EditText) bindings[6]
                , (EditText) bindings[8]
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (EditText) bindings[15]
                , (EditText) bindings[14]
                , (EditText) bindings[9]
        );
        // Registers the toolbar include as a child binding before invalidateAll reaches it.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // The last step marks everything dirty and invalidates the toolbar, so the first pass runs
        // every block.
        invalidateAll();
    }

    @Override
    public void setFormState(WorkOrder formState) {
        // Bit 0x1 reaches only the work order block (mask 0x21). The other setters likewise own
        // 0x2, 0x4, 0x8 and 0x10.
        this.formState = formState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setItemState(MediaAdapter itemState) {
        this.itemState = itemState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setFlagA(Boolean flagA) {
        this.flagA = flagA;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setFlagB(Boolean flagB) {
        this.flagB = flagB;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkOrder formState = this.formState;
        MediaAdapter itemState = this.itemState;
        String title = this.title;
        Boolean flagA = this.flagA;
        Boolean flagB = this.flagB;
        // Mask 0x21 means formState or a full invalidation. The two labels are always written, and
        // are cleared to null when formState is null. The eight edit fields are written only for a
        // non-null work order, so setFormState(null) leaves their text as it was.
        if ((dirtyFlags & 0x21L) != 0) {
            String capacity = formState != null ? formState.getCapacity() : null;
            String netPayable = formState != null ? formState.getNetPayableAmount() : null;
            TextViewBindingAdapter.setText(this.firstLabel, capacity);
            TextViewBindingAdapter.setText(this.secondLabel, netPayable);
            if (formState != null) {
                // The financial year, payment method and fieldEleven edits get no value in this
                // block.
                TextViewBindingAdapter.setText(this.edtWorkOrderNo, formState.getWorkOrderNo());
                TextViewBindingAdapter.setText(this.edtDate, formState.getWorkOrderDate());
                TextViewBindingAdapter.setText(this.edtApplicantName, formState.getApplicantName());
                TextViewBindingAdapter.setText(this.edtApplicationSubmitedDate, formState.getSubmittedDate());
                TextViewBindingAdapter.setText(this.edtAdvancedReceived, formState.getAdvancedAmount());
                TextViewBindingAdapter.setText(this.edtReferenceNo, formState.getReferenceNo());
                TextViewBindingAdapter.setText(this.edtOtherPaymentMethod, formState.getOtherPayment());
                TextViewBindingAdapter.setText(this.edtWarrantyInMonth, formState.getWarrantyTime());
            }
        }
        // Mask 0x22. A null itemState detaches any adapter from the second list; the first list is
        // not touched here.
        if ((dirtyFlags & 0x22L) != 0) {
            this.secondList.setAdapter(itemState);
        }
        // Mask 0x24. The title string is handed to ViewUtils.loadImage for the image in slot 4,
        // not to any text view.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewUtils.loadImage(this.mboundView4, title);
        }
        // Mask 0x28. safeUnbox maps a null flagA to false, and that value sets the visibility of
        // the container in slot 12.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewUtils.setVisible(this.mboundView12, safeUnbox(flagA));
        }
        // Mask 0x30. flagB drives the base's contentLayout in the same way, with null counting as
        // false.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtils.setVisible(this.contentLayout, safeUnbox(flagB));
        }
        // Runs on every pass, after this binding's own blocks.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding pending too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is set alone and is part of all five masks. For example, 0x20 & 0x28 is
            // non-zero, so every block reruns.
            mDirtyFlags = 0x20L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
