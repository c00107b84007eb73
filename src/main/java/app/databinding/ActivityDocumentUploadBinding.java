/*
 * Binds the document upload layout, which has no variables. It hands the list and the submit
 * button, found by id, to the base class and keeps the root and the included toolbar itself.
 * Rebinds, pending checks and invalidation are forwarded to that toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binds activity_document_upload, which has no bound expressions.
 */
public class ActivityDocumentUploadBinding extends DocumentUploadBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits in the root (slot 0) and binds into slot 3, while slots 1 and 2 are the
        // list and the button found by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{3},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /**
     * The toolbar binding is kept here because the base class receives only the list and the
     * button.
     */
    private final ToolbarSimpleBackBinding mboundView3;

    public ActivityDocumentUploadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (Button) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ToolbarSimpleBackBinding) bindings[3];
        // The included toolbar is registered as a child binding of this one.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock even though only the toolbar has work
            // to do.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked only when this binding has no bit set.
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well makes its next pass redo all of its bindings.
        mboundView3.invalidateAll();
        requestRebind();
    }
}
