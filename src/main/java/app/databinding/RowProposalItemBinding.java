/*
 * Keeps a proposal row's two text views in step with a Proposal.Details.ProposalItem. setItem
 * stores the item, sets bit 0x1 in mDirtyFlags and asks for a rebind, and executeBindings then
 * writes "Version " plus the id and the created value. mDirtyFlags is the only shared state and is
 * guarded by the instance lock. The constructor ends with invalidateAll, so the first pass writes
 * both texts even before any item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.Proposal;
import com.greensolar.app.R;

/**
 * Binding of row_proposal_item: the proposal's version and the day it was generated, with its
 * delete (imageView) and download (arrowView) controls.
 */
public class RowProposalItemBinding extends ArrowItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 3 and 4 of the bindings array; the root and the two text
        // views are found by tag in slots 0 to 2.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.arrowView, 4);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowProposalItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowProposalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setItem(Proposal.Details.ProposalItem item) {
        this.item = item;
        synchronized (this) {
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
        Proposal.Details.ProposalItem item = this.item;
        // Either bit triggers a rewrite: invalidateAll followed by setItem leaves the flags at
        // 0x3, and a null item writes null to both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // An item whose id is 7 shows as "Version 7".
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? "Version " + item.getId() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getCreated() : null);
        }
    }
}
