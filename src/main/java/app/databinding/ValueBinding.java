/*
 * Abstract binding base with no view fields and only a FilterOption value, supplied through the
 * abstract setValue.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.attachments.FilterOption;

/** Auto-generated DataBinding base. */
public abstract class ValueBinding extends ViewDataBinding {
    protected ValueBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Stays null unless a subclass assigns it.
     */
    protected FilterOption value;

    public abstract void setValue(FilterOption value);
}
