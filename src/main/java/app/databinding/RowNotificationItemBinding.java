/*
 * Binds a notification row directly on ViewDataBinding, holding its own NotificationModel and
 * title TextView instead of inheriting them. setNotification and invalidateAll mark dirty bits
 * under the instance lock and schedule a rebind. executeBindings snapshots and clears those bits
 * and copies the notification's title into the TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.NotificationModel;

/**
 * Binds row_notification_item: notification fills title.
 */
public class RowNotificationItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: notification changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView title;
    /**
     * Read only by getNotification and executeBindings; assigning it directly skips the dirty
     * flags, so only setNotification triggers a rebind.
     */
    protected NotificationModel notification;
    private final LinearLayout mboundView0;

    public RowNotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots, 0 for the root LinearLayout and 1 for the title, and both are found
        // by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowNotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public NotificationModel getNotification() {
        return notification;
    }

    public void setNotification(NotificationModel notification) {
        this.notification = notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationModel notification = this.notification;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null notification sets the title to null, leaving it empty.
            TextViewBindingAdapter.setText(this.title, notification != null ? notification.getTitle() : null);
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
