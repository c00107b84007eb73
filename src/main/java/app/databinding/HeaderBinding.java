/*
 * Abstract binding base with no view fields, whose only state is a CartItem header that subclasses
 * take through setHeader.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.attachments.CartItem;

/** Auto-generated DataBinding base. */
public abstract class HeaderBinding extends ViewDataBinding {
    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected CartItem header;

    public abstract void setHeader(CartItem header);
}
