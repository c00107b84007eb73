/*
 * Drives the connect-with-installer screen for a basic user, binding one Boolean, enabled, to the
 * disconnect button. The constructor maps nine slots (root at 0, views at 1 to 7, the back toolbar
 * include at 8) and passes the views to ThreeButtonFormBinding, with the reference-code field and
 * three buttons passed twice each. setEnabled raises bit 0x1 and requests a rebind.
 * executeBindings unboxes the value, passes it to ViewUtils.setEnabled for btnDisconnected, and
 * then runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_connect_with_installer_basic_user; enabled (the user is connected) enables
 * the disconnect button.
 */
public class ActivityConnectWithInstallerBasicUserBinding extends ThreeButtonFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(9);
        // The toolbar include takes the last slot, 8, after the seven id-mapped views.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{8},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.editTextInstallerReferCode, 3);
        sViewsWithIds.put(R.id.btnFindInstaller, 4);
        sViewsWithIds.put(R.id.suggestions, 5);
        sViewsWithIds.put(R.id.btnConnect, 6);
        sViewsWithIds.put(R.id.btnDisconnected, 7);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView8;
    // 0x1: enabled, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityConnectWithInstallerBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root, seven id-mapped views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityConnectWithInstallerBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; slots 3, 4, 6 and 7 appear in both halves
        // of the list.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (Button) bindings[4]
                , (EditText) bindings[3]
                , (RecyclerView) bindings[5]
                , (TextInputLayout) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (EditText) bindings[3]
                , (Button) bindings[4]
                , (Button) bindings[6]
                , (Button) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ToolbarSimpleBackBinding) bindings[8];
        // Registers the toolbar's binding as a child of this one.
        setContainedBinding(this.mboundView8);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, which discards a pending 0x1; 0x2 still passes the 0x3 test,
            // so the button state is reapplied.
            mDirtyFlags = 0x2L;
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
        // The toolbar's pending work also counts as pending here.
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // Stored before the bit is raised, so the scheduled pass reads the new value.
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so false is passed both before setEnabled
            // is first called and after setEnabled(null).
            ViewUtils.setEnabled(this.btnDisconnected, safeUnbox(enabled));
        }
        // Runs on every pass, whatever this binding's flags.
        executeBindingsOn(this.mboundView8);
    }
}
