/*
 * Wraps a layout rooted at a CoordinatorLayout and declares an observable LastComment item
 * variable. mItem is protected so the concrete subclass implementing setItem can keep the comment
 * it binds from.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.model.LastComment;

public abstract class CoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;

    protected LastComment mItem;

    protected CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(LastComment item);
}
