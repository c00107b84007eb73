/*
 * Binds the state-picker dialog. It writes the title into the untagged TextView at slot 1 and
 * installs the adapter in listItems, flagging tvEmpty when there is nothing to list. setTitle and
 * setModel each mark their own bit and request a rebind. executeBindings applies only the parts
 * whose bits, or the invalidate bit 0x4, are set. The flags are shared under a lock on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DialogStateAdapter;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of dialog_state, the state picker: title is shown over the list, model (the state
 * adapter) fills the list, and the empty text shows while it has no states.
 */
public class DialogStateBinding extends TextListBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listItems, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: title, 0x2: model, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public DialogStateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, title 1, listItems 2, tvEmpty 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the two id views go to the superclass; the root and the title stay as local fields
        // here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so it refreshes the title and the list
            // together.
            mDirtyFlags = 0x4L;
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
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setModel(DialogStateAdapter model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter running during the pass sets a
            // new bit rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        DialogStateAdapter model = this.mModel;
        // 0x5 covers the title bit and the invalidate bit. For example, flags of 0x2 from setModel
        // alone give 0x2 & 0x5 = 0, which leaves the title untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.listItems.setAdapter(model);
            // Passes true when there is no adapter or it reports zero items. This runs only when
            // setModel or invalidateAll has marked the list, so later changes to the adapter's
            // contents are not re-checked here.
            ViewUtils.setVisible(this.tvEmpty, model == null || model.getItemCount() == 0);
        }
    }
}
