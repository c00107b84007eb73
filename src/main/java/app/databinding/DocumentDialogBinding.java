/*
 * Binds the add-document dialog layout to the view fields it inherits. It declares no bindable
 * variables, so a binding pass has nothing to set and only clears the dirty state. The public
 * constructor maps the view tree into an eight-slot array, and the private constructor hands slots
 * 0 through 7 to the superclass in the order it expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

public class DocumentDialogBinding extends BottomsheetAddCommentToRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        INCLUDES = null;
        // Each id maps to its slot in the array built by mapBindings. Slot 0 is the root, so ids
        // start at 1, and the highest slot, 7, gives an array size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleDialog, 1);
        sViewsWithIds.put(R.id.layoutMainContains, 2);
        sViewsWithIds.put(R.id.edtReason, 3);
        sViewsWithIds.put(R.id.edtComments, 4);
        sViewsWithIds.put(R.id.imgAddDocument, 5);
        sViewsWithIds.put(R.id.recyclerViewDocument, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }


    private long mDirtyFlags = -1L;

    public DocumentDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }
    private DocumentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // set dirty flags off
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending work, and executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

}
