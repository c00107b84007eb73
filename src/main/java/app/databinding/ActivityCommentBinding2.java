/*
 * Wires the comment screen's root layout, five views with ids and an included toolbar into
 * ActivityCommentBinding, and keeps the media list's visibility in step with the mediaListEmpty
 * flag. setMediaListEmpty marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock, applies only the branch whose bits were set, and then
 * lets the toolbar binding run its own pass. invalidateAll and hasPendingBindings also forward to
 * the toolbar, so callers can treat the pair as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_comment; mediaListEmpty hides the attachment list when nothing is picked.
 */
public class ActivityCommentBinding2 extends ActivityCommentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 to 5 are the views listed below and 6 is the toolbar
        // include.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{6},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewMessages, 1);
        sViewsWithIds.put(R.id.recyclerViewMedia, 2);
        sViewsWithIds.put(R.id.addAttachment, 3);
        sViewsWithIds.put(R.id.editTextMessageInput, 4);
        sViewsWithIds.put(R.id.sendMessage, 5);
    }

    private final ToolbarSimpleBackBinding mboundView6;
    private final LinearLayout mboundView0;
    // 0x1: mediaListEmpty, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityCommentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]
                , (ImageView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ToolbarSimpleBackBinding) bindings[6];
        // Links the toolbar binding to this one as its container, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // Replaces the all-ones start value with the single bit 0x2, which the mask in
        // executeBindings includes, so the first pass sets the media list even before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is part of every mask and any bit already set
            // would add nothing.
            mDirtyFlags = 0x2L;
        }
        this.mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a setter change not yet applied, counts as pending; otherwise
            // the toolbar decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setMediaListEmpty(Boolean mediaListEmpty) {
        this.mMediaListEmpty = mediaListEmpty;
        synchronized (this) {
            // ORing keeps bits from other changes that are still waiting for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under the same lock, so a setter running while
            // views update sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mediaListEmpty = this.mMediaListEmpty;
        // 0x3 covers the setter bit 0x1 and the invalidate bit 0x2. safeUnbox turns null into
        // false, so with mediaListEmpty null the call receives true, and with TRUE it receives
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.recyclerViewMedia, !safeUnbox(mediaListEmpty));
        }
        // The toolbar's pending bindings run after this binding's own view.
        executeBindingsOn(this.mboundView6);
    }
}
