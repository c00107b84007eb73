/*
 * Concrete binding for the selection dialog. The public constructor maps the inflated tree into a
 * four-slot array, with the root at slot 0 and the views listed in sViewsWithIds after it, and the
 * private constructor casts each slot to its field. The dialog has no variables, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears the flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binding of dialog_common_spinner, the selection dialog: title, search field and option list.
 */
public class DialogCommonSpinnerBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array. The casts in the private constructor
        // read the same slots, so the two must change together.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.optionList, 3);
    }

    public final RecyclerView optionList;
    public final EditText searchInput;
    public final TextView title;

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public DialogCommonSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 4 covers the root plus the three listed views. It must grow if an id
        // is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogCommonSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.optionList = (RecyclerView) bindings[3];
        this.searchInput = (EditText) bindings[2];
        this.title = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
}
