/*
 * Binds the complaint-comments screen. The constructor keeps the views and the included toolbar,
 * and setSelected stores a flag and marks bit 0x1 dirty. executeBindings applies that flag to
 * primaryList before running the toolbar's pass. Bit 0x2 stands for a full refresh and is what
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * A complaint's comments: the toolbar (close and approve ticket actions), the comments
 * (secondaryList), the attached media (primaryList, hidden while there is none: selected), the
 * attach control, the message field and the send button.
 */
public class ActivityRecentComplainHistoryBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, 0 to 6: the toolbar is included into the root at slot 1 and five views are
        // located by id.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondaryList, 2);
        sViewsWithIds.put(R.id.primaryList, 3);
        // addAttachment lands in slot 4, which the constructor stores as headerImage, and
        // sendMessage in slot 6, stored as fabAction.
        sViewsWithIds.put(R.id.addAttachment, 4);
        sViewsWithIds.put(R.id.editTextMessageInput, 5);
        sViewsWithIds.put(R.id.sendMessage, 6);
    }

    public final EditText editTextMessageInput;
    public final FloatingActionButton fabAction;
    public final ImageView headerImage;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final ToolbarSimpleBackBinding toolbar;

    private final LinearLayout mboundView0;
    private boolean mSelected;
    private long mDirtyFlags = -1L;

    public ActivityRecentComplainHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The slot array from mapBindings feeds the private constructor; its size 7 must exceed
        // every index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRecentComplainHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.editTextMessageInput = (EditText) bindings[5];
        this.fabAction = (FloatingActionButton) bindings[6];
        this.headerImage = (ImageView) bindings[4];
        this.primaryList = (RecyclerView) bindings[3];
        this.secondaryList = (RecyclerView) bindings[2];
        this.toolbar = (ToolbarSimpleBackBinding) bindings[1];
        // Registers the toolbar as a child so its pass and invalidation follow this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-refresh bit so the first pass sets
        // primaryList.
        invalidateAll();
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        // The bit is set under the lock so a pass snapshotting the flags at the same moment does
        // not drop it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so bits set afterwards wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        // 0x3 is selected's bit or the full-refresh bit. Example: setSelected(true) sets 0x1, 0x1
        // & 0x3 is nonzero, and primaryList is hidden; setSelected(false) shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.primaryList, !selected);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or the toolbar has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone forces primaryList to be set, so overwriting the flags loses nothing.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
