/*
 * Binds the drawing layout from one variable, hasItems, which sets the visibility of the list and
 * the submit button together. setHasItems sets bit 0x1 and requests a rebind, invalidateAll sets
 * 0x2, and executeBindings applies hasItems when either bit is set. Here the root is a
 * FrameLayout, and the toolbar include sits inside the LinearLayout at slot 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_drawing; hasItems shows the list and the submit button.
 */
public class ActivityDrawingBinding extends DrawingBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is registered under slot 4, the LinearLayout that holds it, and binds into
        // slot 5 of a 6-slot array.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(4, new String[]{"toolbar_simple_back"}, new int[]{5},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.fabAddDocument, 3);
    }

    /**
     * This is the LinearLayout that contains the toolbar include; it has no id entry, so it is
     * kept here.
     */
    private final LinearLayout mboundView4;
    private final ToolbarSimpleBackBinding mboundView5;
    private final FrameLayout mboundView0;
    // 0x1: hasItems, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityDrawingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDrawingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: button, floating button, then list.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ToolbarSimpleBackBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 only; since the mask 0x3 includes that bit, the next
            // pass still re-applies hasItems.
            mDirtyFlags = 0x2L;
        }
        this.mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHasItems(Boolean hasItems) {
        // The value is stored before the bit is set, so the pass that sees the bit reads this
        // value.
        this.mHasItems = hasItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setHasItems made during the pass triggers
            // another one.
            mDirtyFlags = 0;
        }
        Boolean hasItems = this.mHasItems;
        // 0x3 fires on a hasItems change or a full invalidation. safeUnbox turns null into false,
        // so before setHasItems is called both views get false; a true value passes true to both.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.recyclerView, safeUnbox(hasItems));
            ViewUtils.setVisible(this.btnSubmit, safeUnbox(hasItems));
        }
        // The toolbar's pending bindings run in the same pass.
        executeBindingsOn(this.mboundView5);
    }
}
