/*
 * Concrete SearchBarBinding for a layout whose root is a ConstraintLayout holding one TextView; it
 * drives that root's enabled state and visibility from two variables. Each setter stores its
 * value, sets a dirty bit under the object lock, notifies property listeners and requests a
 * rebind. executeBindings later takes and clears the bits under the same lock and applies, through
 * ViewUtils, only the updates those bits select. The constructor's invalidateAll marks the enabled
 * update as pending, so the first pass always applies it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import utils.ViewUtils;

public class HomeTextBinding extends SearchBarBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Maps the TextView's id to slot 1 of the array that mapBindings fills. Slot 0 holds the
        // root, which is why the array size below is 2.
        viewIds.put(R.id.textView, 1);
    }

    /**
     * invalidateAll in the constructor overwrites this with 2 before any binding runs.
     */
    private long dirtyFlags = -1L;

    public HomeTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIds));
    }

    private HomeTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ConstraintLayout) objects[0], (TextView) objects[1]);
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            // Bit 4 marks isEmpty as changed.
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter running during this pass
        // sets a bit that the next pass picks up instead of losing it.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean enabled = this.enabled;

        // Example: right after construction the flags are 2, and 2 & 3 is nonzero, so enabled is
        // applied. After only setIsEmpty the flags are 4, and 4 & 3 is 0, so this step is skipped.
        if ((dirtyFlags & 3L) != 0L) {
            ViewUtils.setEnabled(this.layout, enabled);
        }
        Boolean isEmpty = this.mIsEmpty;
        // Until setIsEmpty runs the layout keeps the visibility the screen gave it.
        if ((dirtyFlags & 6L) != 0L && isEmpty != null) {
            ViewUtils.setVisible(this.layout, isEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit remains, so the binding keeps reporting pending work until
            // executeBindings clears the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
