/*
 * Shows one documentation module entry as a single line of text inside a LinearLayout row. The
 * public constructor maps the row's two views, clears their tags and calls invalidateAll, so the
 * first executeBindings pass fills the text even before any entry is set. setData later stores the
 * entry, marks it dirty and asks for another pass. mDirtyFlags is the shared state: setData and
 * invalidateAll write it, and executeBindings reads and clears it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.DocumentationModules;
import com.greensolar.app.R;

/**
 * Binding of row_execution_documentation_modules_info: the module information shows its count and
 * capacity.
 */
public class RowExecutionDocumentationModulesInfoBinding2 extends RowExecutionDocumentationModulesInfoBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: data, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowExecutionDocumentationModulesInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views by their binding index, 0 for the root layout and 1 for
        // the text. Both lookup tables are null because the layout has no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowExecutionDocumentationModulesInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so after construction the flags equal 0x2 whatever the
            // field initializer held.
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
        return false;
    }

    @Override
    public void setData(DocumentationModules.DocumentationSection.DocumentationModuleInfo data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentationModules.DocumentationSection.DocumentationModuleInfo data = this.mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // The module's count and capacity, e.g. "10 x 540".
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getQuantity() + " x " + data.getCapacity() : null);
        }
    }
}
