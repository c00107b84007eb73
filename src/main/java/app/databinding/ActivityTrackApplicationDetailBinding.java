/*
 * Binds the track-application detail screen: a consumer name text, two lists taking a
 * QuickMenuAdapter and a TrackStatusAdapter, and two buttons whose visibility follows
 * hasAllComments and hasLastComment. Each of the five setters stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings reads and clears the bits under lock and
 * updates only the views whose bit, or the full-invalidation bit 0x20, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TrackStatusAdapter;
import com.greensolar.app.R;
import quickmenu.QuickMenuAdapter;
import utils.ViewUtils;

/**
 * Binding of activity_track_application_detail; the adapters go to their lists and the comment
 * flags show their buttons.
 */
public class ActivityTrackApplicationDetailBinding extends TrackApplicationDetailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two buttons are found by id, at slots 4 and 5. The name text and the two lists
        // in slots 1 to 3 are tagged views kept privately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnViewAll, 4);
        sViewsWithIds.put(R.id.btnViewLastComment, 5);
    }

    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final RecyclerView mboundView2;
    private final RecyclerView mboundView3;
    // 0x1: hasAllComments, 0x2: hasLastComment, 0x4: quickMenuAdapter, 0x8: trackStatusAdapter, 0x10: consumerName, 0x20: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityTrackApplicationDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTrackApplicationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x20, which every mask below includes, so the
        // first pass sets all five outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
    public void setHasAllComments(Boolean hasAllComments) {
        // A null is stored as it is and only unboxed when the views are bound.
        this.mHasAllComments = hasAllComments;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void setHasLastComment(Boolean hasLastComment) {
        this.mHasLastComment = hasLastComment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setQuickMenuAdapter(QuickMenuAdapter quickMenuAdapter) {
        this.mQuickMenuAdapter = quickMenuAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setTrackStatusAdapter(TrackStatusAdapter trackStatusAdapter) {
        this.mTrackStatusAdapter = trackStatusAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public void setConsumerName(String consumerName) {
        this.mConsumerName = consumerName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasAllComments = this.mHasAllComments;
        Boolean hasLastComment = this.mHasLastComment;
        QuickMenuAdapter quickMenuAdapter = this.mQuickMenuAdapter;
        TrackStatusAdapter trackStatusAdapter = this.mTrackStatusAdapter;
        String consumerName = this.mConsumerName;
        // 0x21 is hasAllComments or full invalidation. safeUnbox turns a null into false, so a
        // null flag passes false to ViewUtils.setVisible.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewUtils.setVisible(this.viewAllButton, safeUnbox(hasAllComments));
        }
        // 0x22 is hasLastComment or full invalidation, with the same null-to-false unboxing.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewUtils.setVisible(this.viewLastCommentButton, safeUnbox(hasLastComment));
        }
        // For example, after setQuickMenuAdapter only 0x4 is set, so 0x4 & 0x24 is nonzero and
        // just this list gets the adapter; the other four blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView2.setAdapter(quickMenuAdapter);
        }
        // 0x28 is the status adapter or full invalidation, and a null adapter is set as it is.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setAdapter(trackStatusAdapter);
        }
        // 0x30 is consumerName (0x10) or full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, consumerName);
        }
    }
}
