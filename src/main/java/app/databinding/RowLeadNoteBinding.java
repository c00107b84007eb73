/*
 * Binds one lead note row: the parent takes no views, and this class keeps the root and the note
 * text. setItem stores a LeadNoteItem and raises dirty bit 0x1, invalidateAll replaces the flags
 * with 0x2, and executeBindings takes and clears them under the lock, then writes the note.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.FormViewModel;
import com.greensolar.app.R;

/**
 * Binding of row_lead_note: the note (item) shows its text.
 */
public class RowLeadNoteBinding extends LeadNoteRowBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings still fills both slots read by the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowLeadNoteBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots, the root and the note text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowLeadNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            // Assignment, not OR: 0x2 alone still passes the 0x3 test, so the full bind runs.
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
    public void setItem(FormViewModel.LeadNoteItem item) {
        // mItem is a parent field, stored before the flag is raised so the next bind reads it.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the item changed before the rebind is requested.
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
        FormViewModel.LeadNoteItem item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null, which empties the note text.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getNote() : null);
        }
    }
}
