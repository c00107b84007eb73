package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.attachments.CommonListItem;

/**
 * Binding of a row of a plain list: the item (data) whose value it shows.
 */
public abstract class RowCommonListBinding extends ViewDataBinding {

    protected CommonListItem mData;

    protected RowCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(CommonListItem data);
}
