/*
 * Binds the last comment sheet, which shows a LastComment's message, author and creation time in
 * three text views. No view has an id, so mapBindings finds all five slots by binding tag: the
 * root CoordinatorLayout at 0, a LinearLayout at 1 and the text views at 2 to 4. setItem and
 * invalidateAll set separate bits in mDirtyFlags, and executeBindings refreshes all three texts
 * when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.LastComment;

/**
 * The last comment sheet: the comment's message, author and time.
 */
public class BottomsheetViewLastCommentBinding extends CoordinatorBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding needs carries a binding tag, so none is looked up by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    public BottomsheetViewLastCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomsheetViewLastCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(LastComment item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 marks a new item; OR preserves a pending 0x2 full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LastComment item = this.mItem;
        // Mask 0x3 covers both bits, so a new item or a full invalidation rewrites all three views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets every text to null, clearing what an earlier item left. For
            // example, setItem(null) after showing a comment empties all three views.
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getMessage() : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getCommentBy() : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getCreated() : null);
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
