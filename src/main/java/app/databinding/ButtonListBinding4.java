/*
 * Abstract binding base for a layout with an action button, an icon, a list and a nested
 * SearchBarBinding, plus a Boolean checked variable set through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Auto-generated DataBinding base.
 */
public abstract class ButtonListBinding4 extends ViewDataBinding {

    protected ButtonListBinding4(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatButton actionButton, ImageView iconImage,
                                  SearchBarBinding itemBinding, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.itemBinding = itemBinding;
        this.listView = listView;
    }

    public final AppCompatButton actionButton;
    public final ImageView iconImage;
    /**
     * This is a nested binding, not a view, and its own setters such as setEnabled and setIsEmpty
     * update that included part.
     */
    public final SearchBarBinding itemBinding;
    public final RecyclerView listView;
    /**
     * Because it is a boxed Boolean, null is possible and is separate from false.
     */
    protected Boolean checked;

    public abstract void setChecked(Boolean checked);
}
