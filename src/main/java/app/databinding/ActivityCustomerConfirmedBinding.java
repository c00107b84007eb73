/*
 * Binds the customer confirmation screen to a CustomerDetail formState and the included back
 * toolbar. setFormState raises bit 0x1 and requests a rebind. executeBindings writes the
 * customer's name and mobile into the title and contact text. A status of 1 switches the form to
 * its confirmed state: the subtitle shows the customer_confirmed string, and false is passed for
 * both the code container and the submit button. Any other status, or a null formState, blanks the
 * subtitle and passes true for both. Pending checks and invalidation are forwarded to the toolbar
 * after this binding's own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model.CustomerDetail;
import utils.ViewUtils;

/**
 * The customer confirmation form: the customer header, the contact row (dials the number), the
 * confirmation code and the save button; the main layout shows once the customer detail
 * (formState) has loaded, which fills the name and number; a confirmed customer's form shows
 * that it is confirmed, without the code and the save button.
 */
public class ActivityCustomerConfirmedBinding extends InputFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(13);
        // Slot 0's layout includes the back toolbar into slot 1; IncludedLayouts is sized to the
        // thirteen slots.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        // Id-mapped views fill slots 2 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainLayout, 2);
        sViewsWithIds.put(R.id.hintText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.llContactNo, 6);
        sViewsWithIds.put(R.id.txtContactNo, 7);
        sViewsWithIds.put(R.id.frameContainer, 8);
        sViewsWithIds.put(R.id.edtCode, 9);
        sViewsWithIds.put(R.id.errorText, 10);
        sViewsWithIds.put(R.id.footerText, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCustomerConfirmedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerConfirmedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (edtCode) goes to the parent twice, and the toolbar binding from slot 1 becomes
        // the parent field toolbarBinding.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[12]
                , (EditText) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[8]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (EditText) bindings[9]
                , (LinearLayout) bindings[2]
        );
        // Registered after super because toolbarBinding is only set by the parent constructor.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFormState(CustomerDetail formState) {
        this.formState = formState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerDetail formState = this.formState;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null formState gives a null name and mobile, which clears both text views.
            String name = formState != null ? formState.getName() : null;
            String mobile = formState != null ? formState.getMobile() : null;
            // A confirmed customer (status 1) says so and is no longer asked for the code.
            boolean confirmed = formState != null && formState.getStatus() == 1;
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.txtContactNo, mobile);
            // When the customer is not confirmed, null is written, which clears any earlier text:
            // status 1 on one pass and status 0 on a later pass removes the subtitle.
            TextViewBindingAdapter.setText(this.subtitleText, confirmed
                    ? this.subtitleText.getResources().getString(R.string.customer_confirmed) : null);
            // Worked case: status 1 passes false to both setVisible calls, while status 0 or 2
            // passes true.
            ViewUtils.setVisible(this.frameContainer, !confirmed);
            ViewUtils.setVisible(this.submitButton, !confirmed);
        }
        // The toolbar's bindings run on every pass, after this form's own.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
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
        // The toolbar is invalidated too, so both layouts are fully rebound on the next pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
