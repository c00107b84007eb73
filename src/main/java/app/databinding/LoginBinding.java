/*
 * Binds a login screen whose only bound value is the Boolean given to setChecked, which sets the
 * state of the live-URL card through ViewUtils.setViewState. setChecked stores the value, sets bit
 * 1 and requests a rebind; invalidateAll sets bit 2, and executeBindings reacts to either. The
 * layout has no includes, so hasPendingBindings looks only at this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.greensolar.app.R;

import utils.ViewUtils;

public class LoginBinding extends SwitchFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout emailLoginContainer;
    private final CardView liveUrlCard;
    private final LinearLayout loginContainer;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtPhoneNumber, 4);
        sViewsWithIds.put(R.id.btnContinueWithMobile, 5);
        sViewsWithIds.put(R.id.txtOr, 6);
        sViewsWithIds.put(R.id.btnEmail, 7);
        sViewsWithIds.put(R.id.textDontHaveAccount, 8);
        sViewsWithIds.put(R.id.textViewSignUp, 9);
        sViewsWithIds.put(R.id.switchLiveUrl, 10);
        sViewsWithIds.put(R.id.textViewUrl, 11);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root, 1 the email container, 2 the card, 3 a separately bound
        // view, and 4 to 11 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatButton) bindings[7], (EditText) bindings[4], (SwitchMaterial) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (TextView) bindings[11], (TextView) bindings[6], (EditText) bindings[4], (TextView) bindings[11]);
        this.loginContainer = (LinearLayout) bindings[0];
        this.loginContainer.setTag(null);
        this.emailLoginContainer = (LinearLayout) bindings[1];
        this.emailLoginContainer.setTag(null);
        // Slot 3 is checked for null before use; when present it is bound through
        // LoginIncludeBinding, but the result is not kept, so this binding's rebinds do not reach
        // it.
        if (bindings[3] != null) {
            LoginIncludeBinding.bind((View) bindings[3]);
        }
        this.liveUrlCard = (CardView) bindings[2];
        this.liveUrlCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            // Sets bit 1, which the mask 3 in executeBindings matches.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a setChecked call made during this pass
            // for the next pass.
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        boolean isChecked = false;
        // 3 is 1 plus 2, so both setChecked and the full refresh from invalidateAll() update the card.
        long checkedDirty = dirtyFlags & 3;
        if (checkedDirty != 0) {
            // A null value unboxes to false.
            isChecked = ViewDataBinding.safeUnbox(checked);
        }
        if (checkedDirty != 0) {
            ViewUtils.setViewState(this.liveUrlCard, isChecked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, as it has no child bindings.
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
            // Replaces any pending setter bit with 2, which the mask 3 still matches, so the card
            // is refreshed.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

}
