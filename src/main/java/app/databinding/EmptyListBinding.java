package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type of an included empty-list layout (layout_no_data_found). It declares no views
 * of its own; NoDataFoundBinding below it holds them.
 */
public abstract class EmptyListBinding extends ViewDataBinding {

    protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
