/*
 * Abstract binding base for an item row with an icon and two TextViews, plus a ChatMessageModel
 * item variable supplied through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ChatMessageModel;

/**
 * Auto-generated DataBinding base.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Nothing in this class writes item, so it stays null unless a subclass's setItem assigns it.
     */
    protected ChatMessageModel item;

    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView icon, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(ChatMessageModel item);
}
