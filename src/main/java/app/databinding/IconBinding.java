/*
 * Abstract binding base that holds one icon ImageView and a FilterOption owner variable, which
 * subclasses receive through setOwner.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.attachments.FilterOption;

/** auto-generated binding base */
public abstract class IconBinding extends ViewDataBinding {
    protected IconBinding(Object c, View root, int i, ImageView icon) {
        super(c, root, i);
        this.icon = icon;
    }
    public final ImageView icon;
    /**
     * Null until a subclass assigns it.
     */
    protected FilterOption owner;
    public abstract void setOwner(FilterOption owner);
}
