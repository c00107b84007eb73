/*
 * Gives the media row's generated binding one select button and a String item. The item has no
 * getter, so a caller that needs it later keeps its own copy.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_media_item binding: the views and variables its users reach.
 */
public abstract class MediaItemBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSelect;

    /**
     * Not bindable and not assigned here, so it is null until a subclass stores a value.
     */
    protected String item;

    protected MediaItemBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               Button btnSelect) {
        super(bindingComponent, root, localFieldCount);
        this.btnSelect = btnSelect;
    }

    public abstract void setItem(String item);
}
