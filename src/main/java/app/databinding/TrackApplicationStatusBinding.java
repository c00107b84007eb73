/*
 * Keeps a status row's three variables: the item and two flags, set only through abstract setters
 * that subclasses implement. The class holds no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.TrackStatusItem;

/**
 * Base of the row_track_application_status binding: the views and variables its users reach.
 */
public abstract class TrackApplicationStatusBinding extends ViewDataBinding {

    protected TrackStatusItem item;

    /**
     * As primitives, hasPrevious and hasNext read false until set, while item starts null.
     */
    protected boolean hasPrevious;

    protected boolean hasNext;

    protected TrackApplicationStatusBinding(Object bindingComponent,
                                            View root,
                                            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(TrackStatusItem item);

    public abstract void setHasPrevious(boolean hasPrevious);

    public abstract void setHasNext(boolean hasNext);
}
