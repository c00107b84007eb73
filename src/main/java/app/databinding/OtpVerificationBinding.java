/*
 * Binds a one-time-code screen with no includes and no bound values: mapBindings finds six digit
 * fields, a combined code field, a button and three text views by id, and the parent receives
 * them. executeBindings only clears the flags, so a rebind changes no view. The flags just make
 * hasPendingBindings report work between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

public class OtpVerificationBinding extends DetailFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMobileNumber, 1);
        sViewsWithIds.put(R.id.txtChange, 2);
        sViewsWithIds.put(R.id.edtOtp1, 3);
        sViewsWithIds.put(R.id.edtOtp2, 4);
        sViewsWithIds.put(R.id.edtOtp3, 5);
        sViewsWithIds.put(R.id.edtOtp4, 6);
        sViewsWithIds.put(R.id.edtOtp5, 7);
        sViewsWithIds.put(R.id.edtOtp6, 8);
        sViewsWithIds.put(R.id.edtOtp, 9);
        sViewsWithIds.put(R.id.btnVerifyOtp, 10);
        sViewsWithIds.put(R.id.txtResendOtp, 11);
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and the eleven views found by id at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[10], (EditText) bindings[9], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[11], (EditText) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads the flags, so the pass only resets them.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, only this binding's own flags decide the answer.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the binding as pending, and requestRebind schedules the pass that clears
            // it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
