/*
 * Gives the notification category row a data slot and nothing else. No views are exposed, and the
 * category enters only through setData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.attachments.NotificationCategory;

/**
 * Binding of a notification category row (data).
 */
public abstract class NotificationCategoryRowBinding extends ViewDataBinding {

    protected NotificationCategory mData;

    /**
     * Takes no view arguments, so callers reach the row's views only through getRoot.
     */
    protected NotificationCategoryRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(NotificationCategory data);
}
