/*
 * Binds the login landing layout. The data-binding library's mapBindings walks the inflated root
 * and fills a five-slot array: slot 0 is the root LinearLayout and slots 1–4 are the views whose
 * ids are mapped in sViewsWithIds. The private constructor hands those views to ButtonBarBinding.
 * The layout has no binding variables, so the dirty flag only records that a full rebind was
 * requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * The login landing: a title, the email and mobile login buttons and the sign-up link.
 */
public class ActivityLoginLandingBinding extends ButtonBarBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.btnEmail, 2);
        sViewsWithIds.put(R.id.btnLoginWithMobile, 3);
        sViewsWithIds.put(R.id.textViewSignUp, 4);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLoginLandingBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count, the root plus the four mapped ids, so each value put in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLoginLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 are each passed twice, so two base-class fields share the same button
        // or text view.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[4]
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and cleared under the lock, so a call to invalidateAll after this
            // point stays pending for the next pass; no view is written here.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
