/*
 * Abstract binding base with no view fields, carrying only a FollowUpItem entry supplied through
 * setEntry.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.FollowUpItem;

public abstract class HeaderItemBinding extends ViewDataBinding {
    protected HeaderItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null until a subclass assigns it.
     */
    protected FollowUpItem entry;

    public abstract void setEntry(FollowUpItem entry);
}
