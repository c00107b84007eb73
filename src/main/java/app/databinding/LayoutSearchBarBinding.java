/*
 * Concrete search bar binding. mapBindings collects the root LinearLayout at index 0, and through
 * sViewsWithIds the search field at 1 and the cancel image at 2. setRefreshing stores the flag,
 * marks bit 0x1 dirty, notifies observers and requests a rebind, and executeBindings then sets the
 * cancel image's visibility from the flag. invalidateAll marks bit 0x2, so a full rebind runs that
 * same step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * refreshing (a search is typed) shows the clear control; the including screen may also drive the
 * views directly.
 */
public class LayoutSearchBarBinding extends SearchBarBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the bindings[] casts in the constructor, and mapBindings is
        // asked for 3 slots so that indexes 0 to 2 fit.
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.imageViewCancel, 2);
    }

    private long mDirtyFlags = -1L;

    public LayoutSearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutSearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed twice, so the superclass's second and third view parameters both
        // refer to the same ImageView.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clearing the root's mapping tag comes before setRootTag, which records this binding on
        // the root view.
        this.llSearchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRefreshing(Boolean refreshing) {
        // The value is stored before the dirty bit is set, so the rebind that follows always reads
        // the new flag.
        this.mRefreshing = refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean refreshing = this.mRefreshing;
        // The mask 0x3 covers the setRefreshing bit 0x1 and the invalidateAll bit 0x2. For
        // example, after invalidateAll alone dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so
        // the visibility step runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Until setRefreshing runs the clear control keeps the visibility the screen gave it.
            if (refreshing != null) {
                ViewUtils.setVisible(this.imageViewCancel, refreshing);
            }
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
            // 0x2 differs from the setRefreshing bit, yet the 0x3 mask in executeBindings still
            // sends a full rebind through the visibility step.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
