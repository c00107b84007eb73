package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A video row: the video's thumbnail and its menu control (itemMenu), shown in selection mode.
 */
public abstract class MediaVideoItemBinding extends ViewDataBinding {

    public final ImageView itemMenu;

    @Bindable
    protected String mItem;

    protected MediaVideoItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView itemMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMenu = itemMenu;
    }

    public abstract void setItem(String item);

    public String getItem() {
        return mItem;
    }
}
