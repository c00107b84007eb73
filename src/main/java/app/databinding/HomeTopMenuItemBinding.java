/*
 * Binds one top menu item from two variables. statusState is a MenuItem2 whose title and icon fill
 * statusText and iconImage, and flagEnabled sets statusLayout's selected state through ViewUtils.
 * Each setter sets its own dirty bit (0x1 for the item, 0x2 for the flag) and requests a rebind.
 * invalidateAll sets 0x4, which both checks in executeBindings accept, so the first pass after
 * construction writes the title, the icon and the selection together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.MenuItem2;
import utils.ViewUtils;

/**
 * A top menu item: its icon and title (statusState, also item); highlighted (flagEnabled) marks
 * the item selected.
 */
public class HomeTopMenuItemBinding extends StatusBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only statusLayout has an id entry (slot 1); slots 2 and 3, the icon and the title, are
     * placed without one.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusLayout, 1);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HomeTopMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 is statusLayout, 2 is the icon and 3 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeTopMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStatusState(MenuItem2 statusState) {
        this.statusState = statusState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setFlagEnabled(Boolean flagEnabled) {
        this.flagEnabled = flagEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem2 statusState = this.statusState;
        Boolean flagEnabled = this.flagEnabled;
        // 0x5 means an item change or a full invalidation. A flag change alone skips this block,
        // so the icon is not reloaded: for a mask of 0x2, 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            String title = statusState != null ? statusState.getTitle() : null;
            int icon = statusState != null ? statusState.getIcon() : 0;
            TextViewBindingAdapter.setText(this.statusText, title);
            // An icon of 0, which includes the case of a null item, leaves the image view showing
            // whatever it had.
            if (icon != 0) {
                this.iconImage.setImageResource(icon);
            }
        }
        // 0x6 means a flag change or a full invalidation; for a mask of 0x1, 0x1 & 0x6 = 0, so an
        // item change alone leaves the selection as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, so the item shows as not selected.
            ViewUtils.setSelectedState(this.statusLayout, safeUnbox(flagEnabled));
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
            // 0x4 serves as the all-dirty bit here because 0x1 and 0x2 already belong to the two
            // variables.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
