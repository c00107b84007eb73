/*
 * Concrete binding for an email entry dialog with an edit text and a submit button, and with no
 * binding variables. Views are looked up by id into fixed slots. executeBindings has nothing to
 * apply and only clears the dirty flags. The binding's work is therefore to hand the widgets to
 * the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

public class LoginFormBinding2 extends DialogAddEmailBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout mboundView0;
    
    static {
        // With no includes, slot 0 is the tagged root, and the id lookups put edtEmail in slot 1
        // and btnSubmit in slot 2.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.edtEmail, 1);
        LoginFormBinding2.sViewsWithIds.put(R.id.btnSubmit, 2);
    }
    
    public LoginFormBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, LoginFormBinding2.sIncludes, LoginFormBinding2.sViewsWithIds));
    }
    
    private LoginFormBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The button from slot 2 and the edit text from slot 1 are passed in the superclass's
        // order, button first.
        super(dataBindingComponent, view, 0, (AppCompatButton)array[2], (AppCompatEditText)array[1]);
        this.dirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until the first
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
