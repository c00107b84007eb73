/*
 * Binds the dashboard filter form on top of ButtonEditFormBinding. Twelve slots hold the root, the
 * included toolbar in slot 11 and ten inputs and buttons, which go to the base constructor. The
 * Boolean enabled makes editText35 and editTextAmount3 VISIBLE or GONE: setEnabled marks bit 0x1
 * and invalidateAll marks 0x2. executeBindings applies the visibility when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binds activity_filter_my_dashboard_on_result: enabled shows or hides editText35; enabled shows
 * or hides editTextAmount3.
 */
public class ActivityFilterMyDashboardOnResultBinding extends ButtonEditFormBinding {

    /**
     * Twelve slots; slots 1 and 2 are not in the id table, so they are found by tag.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar (toolbar_simple_back) under the root takes the last index.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{11},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds.put(R.id.btnApplyFilter, 3);
        sViewsWithIds.put(R.id.btnClearFilter, 4);
        sViewsWithIds.put(R.id.edtBranch, 5);
        sViewsWithIds.put(R.id.edtCategory, 6);
        sViewsWithIds.put(R.id.edtCoWorker, 7);
        sViewsWithIds.put(R.id.edtDateRange, 8);
        sViewsWithIds.put(R.id.edtProjectType, 9);
        sViewsWithIds.put(R.id.edtScheme, 10);
    }

    // 0x1L: enabled changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityFilterMyDashboardOnResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityFilterMyDashboardOnResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty views in all: slots 3 and 4 are passed as Button and again as AppCompatButton,
        // and each input slot appears twice, so each pair of parameters gets the same object.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[4]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // editText35 and editTextAmount3 are fields of the base class; their tags are cleared once
        // they are mapped.
        this.editText35.setTag(null);
        this.editTextAmount3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // Stored as a Boolean, so null is allowed; executeBindings unboxes it with safeUnbox.
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.mEnabled;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null enabled makes both fields GONE. Example:
            // setEnabled(Boolean.TRUE) sets flag 0x1, which passes the 0x3 mask, and both fields
            // become VISIBLE.
            this.editText35.setVisibility(safeUnbox(enabled) ? View.VISIBLE : View.GONE);
            this.editTextAmount3.setVisibility(safeUnbox(enabled) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flags are checked.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
