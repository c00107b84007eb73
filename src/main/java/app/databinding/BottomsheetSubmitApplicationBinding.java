/*
 * Binds the submit application sheet, whose one bound value is title, shown in the EditText at
 * slot 1. mapBindings fills five slots: the root CoordinatorLayout at 0, the tagged text field at
 * 1 (found without an id), and the submit button, cancel button and submitted-date field at 2 to
 * 4. setTitle and invalidateAll set separate bits, and executeBindings writes the title whenever
 * either is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

/**
 * Binds bottomsheet_submit_application: title fills secondInput.
 */
public class BottomsheetSubmitApplicationBinding extends CoordinatorFormBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 has no entry because its view is found by its binding tag rather than by id.
        sViewsWithIds.put(R.id.buttonSubmit, 2);
        sViewsWithIds.put(R.id.buttonCancel, 3);
        sViewsWithIds.put(R.id.edtApplicationSubmittedDate, 4);
    }

    // 0x1L: title changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetSubmitApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomsheetSubmitApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (EditText) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[1]
        );
        this.coordinator.setTag(null);
        // Clears the binding tag on the bound text field once mapBindings has found it.
        this.secondInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // OR keeps a pending full invalidation; for example, setTitle right after construction
            // leaves flags 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;

        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids resetting the field's cursor. A null title clears a non-empty field.
            TextViewBindingAdapter.setText(this.secondInput, title);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
