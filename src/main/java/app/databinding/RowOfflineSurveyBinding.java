/*
 * Fills an offline-survey row from a DualImageItem, writing only the surveyor name into one
 * TextView. Another TextView and two ImageViews are passed to the superclass and have their
 * binding tags cleared. setItem sets bit 0x1 and schedules a rebind, invalidateAll sets 0x2, and
 * executeBindings consumes the bits under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attachments.DualImageItem;

/**
 * An offline survey row: the title and subtitle, the surveyor (item) and the upload and delete
 * controls (secondImage and firstImage).
 */
public class RowOfflineSurveyBinding extends DualImageBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * All five views are found through binding tags: 0 is the root, 1 and 2 are TextViews, and 3
     * and 4 are ImageViews.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public RowOfflineSurveyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowOfflineSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The three inherited views have their tags cleared after mapping, just as the two views
        // kept in this class do above.
        this.textView.setTag(null);
        this.imageView2.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(DualImageItem item) {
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
        DualImageItem item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // The surveyor name comes from getSurveyerName; with a null item the text becomes null
            // and the view shows nothing.
            String surveyor = item != null ? item.getSurveyerName() : null;
            TextViewBindingAdapter.setText(this.mboundView2, surveyor);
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
            // Setting 0x2 instead of OR-ing drops the item bit but keeps the binding pending, and
            // the 0x3 mask treats both bits the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
