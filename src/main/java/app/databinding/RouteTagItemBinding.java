package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.RouteProjectItem;

/**
 * A chosen project or lead of a route, shown as a tag button (btnTag) that removes it.
 */
public abstract class RouteTagItemBinding extends ViewDataBinding {

    public final AppCompatButton btnTag;

    @Bindable
    protected RouteProjectItem mItem;

    protected RouteTagItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTag = btnTag;
    }

    public abstract void setItem(RouteProjectItem item);

    public RouteProjectItem getItem() {
        return mItem;
    }
}
