/*
 * Holds direct references to the sign-up form's views. mapBindings resolves eight views by ID into
 * slots 1 to 8, with the root LinearLayout in slot 0, and the constructor casts each slot into a
 * public final field. The layout has no expressions and no includes, so binding passes only clear
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

/**
 * Binds activity_sign_up, which has no bound expressions.
 */
public class ActivitySignUpBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each form view's ID to the slot the constructor reads it from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edtState, 1);
        sViewsWithIds.put(R.id.editTextFullName, 2);
        sViewsWithIds.put(R.id.editTextEmail, 3);
        sViewsWithIds.put(R.id.editTextMobileNumber, 4);
        sViewsWithIds.put(R.id.edittextPassword, 5);
        sViewsWithIds.put(R.id.checkBoxTerms, 6);
        sViewsWithIds.put(R.id.textViewTerms, 7);
        sViewsWithIds.put(R.id.btnSignUp, 8);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText edtState;
    @NonNull
    public final EditText editTextFullName;
    @NonNull
    public final EditText editTextEmail;
    @NonNull
    public final EditText editTextMobileNumber;
    @NonNull
    public final EditText edittextPassword;
    @NonNull
    public final CheckBox checkBoxTerms;
    @NonNull
    public final TextView textViewTerms;
    @NonNull
    public final Button btnSignUp;
    private final LinearLayout mboundView0;

    public ActivitySignUpBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0.
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        this.edtState = (EditText) bindings[1];
        this.editTextFullName = (EditText) bindings[2];
        this.editTextEmail = (EditText) bindings[3];
        this.editTextMobileNumber = (EditText) bindings[4];
        this.edittextPassword = (EditText) bindings[5];
        this.checkBoxTerms = (CheckBox) bindings[6];
        this.textViewTerms = (TextView) bindings[7];
        this.btnSignUp = (Button) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag from the root once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The pass has nothing to apply; taking the flags only resets the pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag set by invalidateAll can make this true.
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
            // Overwrites any earlier flags with the single invalidate-all bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
