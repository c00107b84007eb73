/*
 * Binds the email login layout. mapBindings fills seven slots: the root ScrollView at 0 and the
 * six id'd views at 1–6, and the constructor passes them on to ProfileEditBinding. With no binding
 * variables, invalidateAll only raises the single flag bit and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binding of activity_login_with_email_address.
 */
public class ActivityLoginWithEmailAddressBinding extends ProfileEditBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextEmail, 1);
        sViewsWithIds.put(R.id.edittextPassword, 2);
        sViewsWithIds.put(R.id.textViewForgotPassword, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.textDontHaveAccount, 5);
        sViewsWithIds.put(R.id.textViewSignUp, 6);
    }

    private final ScrollView mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityLoginWithEmailAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, the root plus the six mapped ids; the values in sViewsWithIds index
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginWithEmailAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3, 4 and 6 each reach the base class twice, while slot 5 is passed once, so
        // some base fields alias the same view.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[4]
                , (AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock means any invalidation made after this read is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
    }
}
