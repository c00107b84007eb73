/*
 * Binds a chat message row from a ChatMessageModel: setItem stores it and sets bit 0x1, and
 * executeBindings writes the author, message text and time into three text views. The class builds
 * directly on ViewDataBinding, so it holds the model and all four views itself, taken from the
 * bindings array by position. Dirty flags are set by setItem and invalidateAll and read and
 * cleared by the binding pass, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ChatMessageModel;

/**
 * Binds row_chat_item_right: item fills mboundView1; item fills mboundView2; item fills
 * mboundView3.
 */
public class RowChatItemRightBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Protected, so subclasses can read the model; setItem is its only writer here.
     */
    protected ChatMessageModel item;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public RowChatItemRightBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root layout at 0, then the author, message and time text views at 1, 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowChatItemRightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the base class; every view field is assigned below from the
        // array.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the starting all-bits -1 with 0x2 so the first bind sees only the invalidate
        // bit.
        invalidateAll();
    }

    public void setItem(ChatMessageModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A setItem during this pass sets 0x1 again after the clear and so schedules its own
            // bind.
            mDirtyFlags = 0;
        }
        ChatMessageModel item = this.item;

        // Either bit passes 0x3; a null item leaves all three texts empty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getCommentBy() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getMessage() : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getTime() : null);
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
